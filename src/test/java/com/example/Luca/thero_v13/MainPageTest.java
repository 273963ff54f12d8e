package com.example.Luca.thero_v13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.example.diego.thero_v301.R;

import controller.Controller;
import controller.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The owner's main page: the status that the controller reports, and its acknowledgement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainPageTest {

    Controller controller;
    DeviceControlActivity activity;
    String model;

    @Before
    public void Fresh() {
        User.Fresh();
    }

    /** Starts the app against a controller of that name; model is its pages' suffix, e.g. "16roc". */
    void Open(String name, String model) {
        Fresh();
        controller = new Controller(name);
        activity = StartApp.Launch(controller);
        this.model = model;
    }

    /** The controller reports these field, value pairs; the page picks them up. */
    void Report(String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) controller.Set(pairs[i], pairs[i + 1]);
        StartApp.Wait(1.5);
    }

    int Id(String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /** The picture of the page's view: "label", "status" or "motion" (the ring). */
    int Picture(String view) {
        return User.Picture(activity, Id(view + "_view_" + model));
    }

    String Text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The move bar, cursor 1 first: g for a green cursor, e for an empty one. */
    String Bar() {
        StringBuilder bar = new StringBuilder();
        for (int i = 1; i <= 45; i++) bar.append(User.Picture(activity, Id("curs" + i + "_view")) == R.mipmap.cursore_verde ? 'g' : 'e');
        return bar.toString();
    }

    /** The horizontal centre of a view. */
    float Centre(int id) {
        View view = activity.findViewById(id);
        return view.getX() + view.getLayoutParams().width / 2f;
    }

    @Test
    public void EachModelShowsTheStatusItsControllerReports() {
        Object[][] models = {{"BWT T90", "t90", R.mipmap.bwt_thero_90}, {"BWT 14ROC", "14roc", R.mipmap.bwt_bestaqua_14roc},
                {"BWT 16ROC", "16roc", R.mipmap.bwt_bestaqua_16roc}, {"14ROC COFFEE", "cfb", R.mipmap.bwt_14roc_coffee},
                {"14ROC MIN", "cfb", R.mipmap.bwt_14roc_min}, {"BWT MOVE", "move", R.mipmap.bwt_bestaqua_move}};
        Object[][] statuses = {{"1", R.mipmap.ready, R.mipmap.motion_empty}, {"2", R.mipmap.working, R.mipmap.motion_blu},
                {"3", R.mipmap.no_water, R.mipmap.motion_empty}, {"4", R.mipmap.leakage, R.mipmap.motion_empty},
                {"5", R.mipmap.faucet_drip, R.mipmap.motion_empty}, {"6", R.mipmap.vacuum_fault, R.mipmap.motion_empty},
                {"9", R.mipmap.rinsing, R.mipmap.motion_blue_green}};
        for (Object[] m : models) {
            Open((String) m[0], (String) m[1]);
            assertEquals(m[0] + "", m[2], Picture("label"));
            // 600 L/min out: the move counts the litres given while it works
            for (Object[] status : statuses) {
                Report("StatusFlag", (String) status[0], "FlowOUT", "600");
                assertEquals(m[0] + " " + status[0], status[1], Picture("status"));
                assertEquals(m[0] + " " + status[0], status[2], Picture("motion"));
            }
            Report("StatusFlag", "2", "ServiceFlag", "1");
            assertEquals(m[0] + "", R.mipmap.working_service, Picture("status"));
            if (!m[1].equals("move")) continue;
            // the litres given while it worked, the outlet pressure and the start and stop thresholds
            Report("StatusFlag", "1");
            assertEquals(controller.Get("MoveLitersOUT_partial"), Text(R.id.text_partial_counter));
            assertNotEquals("0000", Text(R.id.text_partial_counter));
            assertEquals("2.5", Text(R.id.value_prs_move));
            assertEquals("2.0", Text(R.id.start_value_prs_move));
            assertEquals("3.5", Text(R.id.stop_value_prs_move));
        }
    }

    @Test
    public void AReleaseAcknowledgesTheStatusAndThePageShowsTheNextOne() {
        String[][] models = {{"BWT T90", "t90", "5"}, {"BWT 14ROC", "14roc", "5"}, {"BWT 16ROC", "16roc", "5ab"},
                {"14ROC COFFEE", "cfb", "5"}, {"BWT MOVE", "move", "5abd"}};
        Object[][] pictures = {{"5", "ST_1", R.mipmap.faucet_drip}, {"a", "ST_a", R.mipmap.not_enought_flow},
                {"b", "ST_b", R.mipmap.pump_pressure}, {"d", "ST_d", R.mipmap.us_over_range}};
        for (String[] m : models) {
            Open(m[0], m[1]);
            Class<?> page = User.Page(activity).getClass();
            for (Object[] status : pictures) {
                if (!m[2].contains((String) status[0])) continue;
                Report("StatusFlag", (String) status[0]);
                assertEquals(m[0] + " " + status[0], status[2], Picture("status"));
                User.Touch(activity, Id("user_button_" + m[1]), 1.5);
                assertEquals(m[0], status[1], controller.Received.get(controller.Received.size() - 1));
                assertEquals(m[0], page, User.Page(activity).getClass());
                assertEquals(m[0] + " " + status[0], R.mipmap.ready, Picture("status"));
            }
        }
    }

    /** Back from another app the page shows the status again, its ring turning; once the app is closed, its page no longer follows the data. */
    @Test
    public void TheStatusRefreshesWhileThePageIsShownOnly() {
        String[][] models = {{"BWT T90", "t90"}, {"BWT 14ROC", "14roc"}, {"BWT 16ROC", "16roc"}, {"14ROC COFFEE", "cfb"}, {"BWT MOVE", "move"}};
        for (String[] m : models) {
            Open(m[0], m[1]);
            User.LeaveAndReturn(StartApp.Running);
            assertNotNull(m[0], activity.findViewById(Id("motion_view_" + model)).getAnimation());
            Report("StatusFlag", "3");
            assertEquals(m[0], R.mipmap.no_water, Picture("status"));
            View closed = activity.findViewById(Id("status_view_" + model));
            // the app closes and starts anew, its controller ready
            Open(m[0], m[1]);
            assertEquals(m[0], R.mipmap.ready, Picture("status"));
            assertEquals(m[0], R.mipmap.no_water, shadowOf(closed.getBackground()).getCreatedFromResId());
        }
    }

    /** t90 takes ServiceFlag "a" as a service alarm; the others take it as none but turn the ring yellow. */
    @Test
    public void TheServiceFlagPicksTheServicePictureAndTheRingColour() {
        Object[][] models = {{"BWT T90", "t90", R.mipmap.ready_service, R.mipmap.motion_blu},
                {"BWT 14ROC", "14roc", R.mipmap.ready, R.mipmap.motion_yellow},
                {"BWT 16ROC", "16roc", R.mipmap.ready, R.mipmap.motion_yellow},
                {"14ROC MIN", "cfb", R.mipmap.ready, R.mipmap.motion_yellow},
                {"BWT MOVE", "move", R.mipmap.ready, R.mipmap.motion_yellow}};
        for (Object[] m : models) {
            Open((String) m[0], (String) m[1]);
            Report("StatusFlag", "1", "ServiceFlag", "a");
            assertEquals(m[0] + "", m[2], Picture("status"));
            Report("StatusFlag", "2", "ServiceFlag", "a");
            assertEquals(m[0] + "", m[3], Picture("motion"));
            // letters b..h: service picture, and the same ring as "a"
            Report("ServiceFlag", "c");
            assertEquals(m[0] + "", R.mipmap.working_service, Picture("status"));
            assertEquals(m[0] + "", m[3], Picture("motion"));
            // digits 1..7: service picture, blue ring
            Report("StatusFlag", "9", "ServiceFlag", "7");
            assertEquals(m[0] + "", R.mipmap.rinsing_service, Picture("status"));
            Report("StatusFlag", "2");
            assertEquals(m[0] + "", R.mipmap.motion_blu, Picture("motion"));
        }
    }

    /** Statuses 7, e, f and c mean a picture of their own on some models; where a page knows none, the last one stays. */
    @Test
    public void SomeStatusesDifferByModel() {
        Object[][] models = {{"BWT T90", "t90", R.mipmap.pump_fault, R.mipmap.pump_fault, R.mipmap.pump_fault, R.mipmap.pump_fault},
                {"BWT 14ROC", "14roc", R.mipmap.pump_cool, R.mipmap.fault_inlet, R.mipmap.fault_inlet, R.mipmap.fault_inlet},
                {"BWT 16ROC", "16roc", R.mipmap.pump_cool, R.mipmap.fault_inlet, R.mipmap.pump_sensor_fault, R.mipmap.pump_sensor_fault},
                {"14ROC COFFEE", "cfb", R.mipmap.pump_cool, R.mipmap.fault_inlet, R.mipmap.fault_inlet, R.mipmap.fault_inlet},
                {"BWT MOVE", "move", R.mipmap.pump_fault, R.mipmap.fault_inlet_move, R.mipmap.pump_sensor_fault_move,
                        R.mipmap.pause_orange_1080x720}};
        String[] statuses = {"7", "e", "f", "c"};
        for (Object[] m : models) {
            Open((String) m[0], (String) m[1]);
            for (int i = 0; i < statuses.length; i++) {
                Report("StatusFlag", statuses[i]);
                assertEquals(m[0] + " " + statuses[i], m[2 + i], Picture("status"));
            }
        }
    }

    /** Status 6 is a vacuum fault from controller firmware 4.0 on, a plain fault before or when the version is unreadable. */
    @Test
    public void TheFaultPictureFollowsTheFirmwareVersion() {
        Open("BWT 14ROC", "14roc");
        Object[][] versions = {{"4.0", R.mipmap.vacuum_fault}, {"3.9", R.mipmap.fault}, {"x", R.mipmap.fault}};
        for (Object[] version : versions) {
            Report("StatusFlag", "6", "SWverDecine", (String) version[0]);
            assertEquals(version[0] + "", version[1], Picture("status"));
        }
    }

    /** On move, a StatusMOVE other than "0" takes the picture from StatusFlag, stops the ring and fills the counter. */
    @Test
    public void StatusMoveOverridesTheStatus() {
        Open("BWT MOVE", "move");
        Report("StatusFlag", "2", "StatusMOVE", "1", "PumpTemp", "41");
        assertEquals(R.mipmap.pump_cool, Picture("status"));
        assertEquals(R.mipmap.motion_empty, Picture("motion"));
        assertEquals(" 41\u00b0C ", Text(R.id.text_partial_counter));
        Report("StatusMOVE", "2", "ServiceFlag", "3");
        assertEquals(R.mipmap.fan_fault_service, Picture("status"));
        assertEquals(controller.Get("MoveLitersOUT_partial"), Text(R.id.text_partial_counter));
        Report("StatusFlag", "3", "StatusMOVE", "0");
        assertEquals(R.mipmap.no_water, Picture("status"));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.text_partial_counter).getVisibility());
    }

    /** One green cursor per PressureOUT_byte, up to all 45; each arrow stands over its threshold's cursor. */
    @Test
    public void TheMoveBarFollowsThePressureAndItsThresholds() {
        Open("BWT MOVE", "move");
        Object[][] pressures = {{"0.0", 0}, {"1.2", 12}, {"7.0", 45}};
        for (Object[] pressure : pressures) {
            Report("PressureOUTstr", (String) pressure[0]);
            int green = (int) pressure[1];
            assertEquals(pressure[0] + "", "g".repeat(green) + "e".repeat(45 - green), Bar());
        }
        Report("MoveStartPressTh", "1.5", "MoveStopPressTh", "4.0");
        assertEquals(Centre(R.id.curs15_view), Centre(R.id.arrow_start_view), 1);
        assertEquals(Centre(R.id.curs40_view), Centre(R.id.arrow_stop_view), 1);
        assertEquals("1.5", Text(R.id.start_value_prs_move));
        assertEquals("4.0", Text(R.id.stop_value_prs_move));
    }
}
