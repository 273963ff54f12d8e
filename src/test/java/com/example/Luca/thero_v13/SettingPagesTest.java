package com.example.Luca.thero_v13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The technician's setting pages 1 to 4: what they show, what Save sends, what comes back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingPagesTest {
    static final Map<String, String> NAMES = Map.of("t90", "BWT T90", "14roc", "BWT 14ROC", "16roc", "BWT 16ROC",
            "cfb", "14ROC COFFEE", "move", "BWT MOVE");
    DeviceControlActivity activity;
    Controller controller;
    String display;

    @Before
    public void Fresh() {
        User.Fresh();
    }

    /**
     * Starts the model (the app before closes: one phone runs one), opens the info page with the
     * main page's button, keeps what its data shows, and opens setting page 1 with the settings key.
     */
    void Open(String model, Controller controller) {
        Fresh();
        this.controller = controller;
        activity = StartApp.Launch(controller);
        Tap("user_button", model, 1);
        display = Display(model);
        User.OpenKeypadCode(activity, model, "10101");
    }

    /** The picture behind the info page's data: µS or TDS. */
    String Display(String model) {
        return activity.getResources().getResourceEntryName(Picture("data_view", model));
    }

    Controller Model(String model) {
        return new Controller(NAMES.get(model));
    }

    View View(String name, String model) {
        return activity.findViewById(User.OpenId(activity, name, model));
    }

    void Tap(String name, String model, double seconds) {
        User.Touch(View(name, model));
        StartApp.Wait(seconds);
    }

    int Picture(String name, String model) {
        return User.Picture(activity, View(name, model).getId());
    }

    String Page() {
        return User.Shown(activity);
    }

    String Sent() {
        return controller.Received.get(controller.Received.size() - 1);
    }

    /** Saves, waits out the 3 s lock of pages 3 and 4 and exits to the info page. */
    void SaveAndExit(String model, String command) {
        Tap("save_button", model, 3);
        assertEquals(model, command, Sent());
        Tap("exit_button", model, 2);
        assertEquals("InfoPage_" + model, Page());
    }

    /** From the info page, the settings again, then Next that many times. */
    void Reopen(String model, int nexts) {
        User.OpenKeypadCode(activity, model, "10101");
        for (int i = 0; i < nexts; i++) Tap("next_button", model, 1);
    }

    /** Page 1: inlet litres and days (move: its alarm condition), each on or off, as S_1. */
    @Test
    public void ServiceRemindersGoToTheControllerAndComeBack() {
        for (String model : new String[]{"t90", "14roc", "16roc", "cfb", "move"}) {
            Open(model, Model(model).Set("ServiceLTin", "2").Set("ServiceDayOnOff", "1").Set("AlarmCondOnOff", "1"));
            assertEquals(model, R.mipmap.round_blue, Picture("lt20000_button", model));
            assertEquals(model, R.mipmap.round_blue, Picture("day180_button", model));
            assertEquals(model, R.mipmap.oval_blue, Picture("serv_day_onoff_button", model));
            Tap("lt50000_button", model, 0);
            Tap("day365_button", model, 0);
            Tap("serv_day_onoff_button", model, 0);
            SaveAndExit(model, "S_1=5,1,2,0");
            Reopen(model, 0);
            assertEquals("5", controller.Get("ServiceLTin"));
            assertEquals("2", controller.Get(model.equals("move") ? "AlarmCondValue" : "ServiceDay"));
            assertEquals(model, R.mipmap.round_blue, Picture("lt50000_button", model));
            assertEquals(model, R.mipmap.round_gray, Picture("lt20000_button", model));
            assertEquals(model, R.mipmap.round_blue, Picture("day365_button", model));
            assertEquals(model, R.mipmap.oval_gray, Picture("serv_day_onoff_button", model));
        }
    }

    /** Page 2: outlet litres and WCF limit, each on or off, as S_2. */
    @Test
    public void OutletLitresAndWcfLimitGoToTheControllerAndComeBack() {
        for (String model : new String[]{"14roc", "16roc", "cfb", "move"}) {
            // the second and the fifth litre button: 9000 and 12000 L, on the coffee machine 3000 and 6000 L
            String second = model.equals("cfb") ? "lt3000_button" : "lt9000_button";
            String fifth = model.equals("cfb") ? "lt6000_button" : "lt12000_button";
            Open(model, Model(model).Set("ServiceLTout", "2"));
            Tap("next_button", model, 1);
            assertEquals(model, R.mipmap.round_blue, Picture(second, model));
            assertEquals(model, R.mipmap.round_blue, Picture("wcf30_button", model));
            assertEquals(model, R.mipmap.oval_gray, Picture("wcf_onoff_button", model));
            Tap(fifth, model, 0);
            Tap("wcf40_button", model, 0);
            Tap("wcf_onoff_button", model, 0);
            SaveAndExit(model, "S_2=5,0,2,1");
            Reopen(model, 1);
            assertEquals("2", controller.Get("WCFlimit"));
            assertEquals(model, R.mipmap.round_blue, Picture(fifth, model));
            assertEquals(model, R.mipmap.round_gray, Picture(second, model));
            assertEquals(model, R.mipmap.round_blue, Picture("wcf40_button", model));
            assertEquals(model, R.mipmap.oval_blue, Picture("wcf_onoff_button", model));
        }
    }

    /** Page 3: tank mode and the pressure set, as S_3 (the coffee machine hides the mode and keeps it). */
    @Test
    public void ModeAndPressureGoToTheControllerAndComeBack() {
        for (String model : new String[]{"14roc", "16roc", "cfb"}) {
            boolean cfb = model.equals("cfb");
            Open(model, Model(model).Set("OperatingMode", cfb ? "2" : "1").Set("PressSet", "2"));
            Tap("next_button", model, 1);
            Tap("next_button", model, 1);
            if (!cfb) {
                assertEquals(model, R.mipmap.round_blue, Picture("faucet_button", model));
                Tap("tank_button", model, 0);
            }
            assertEquals(model, R.mipmap.round_blue, Picture("press2_button", model));
            Tap("press5_button", model, 0);
            SaveAndExit(model, "S_3=2,5");
            Reopen(model, 2);
            assertEquals("2", controller.Get("OperatingMode"));
            assertEquals("5", controller.Get("PressSet"));
            if (!cfb) assertEquals(model, R.mipmap.round_blue, Picture("tank_button", model));
            assertEquals(model, R.mipmap.round_blue, Picture("press5_button", model));
            assertEquals(model, R.mipmap.round_gray, Picture("press2_button", model));
        }
    }

    /** Page 4: µS or TDS on the info page and the IST set (move: kept, with its pressures shown), as S_4. */
    @Test
    public void TdsDisplayAndIstGoToTheControllerAndComeBack() {
        for (String model : new String[]{"14roc", "16roc", "cfb", "move"}) {
            boolean move = model.equals("move");
            String us = move ? "uS_button" : "tank_button", tds = move ? "tds_button" : "faucet_button";
            Open(model, Model(model).Set("ISTset", "2").Set("MoveStopPressTh", "3.8").Set("MoveStartPressTh", "2.2")
                    .Set("MoveHystPress", "1.6"));
            for (int i = move ? 2 : 3; i > 0; i--) Tap("next_button", model, 1);
            assertEquals(model, R.mipmap.round_blue, Picture(us, model));
            if (move) {
                // the rows read stop threshold, start threshold, hysteresis
                assertEquals("3.8", ((TextView) View("textStart", model)).getText().toString());
                assertEquals("2.2", ((TextView) View("textStop", model)).getText().toString());
                assertEquals("1.6", ((TextView) View("textHyst", model)).getText().toString());
            } else {
                assertEquals(model, R.mipmap.round_blue, Picture("press2_button", model));
                Tap("press6_button", model, 0);
            }
            Tap(tds, model, 0);
            SaveAndExit(model, move ? "S_4=1,2" : "S_4=1,6");
            assertTrue(display, display.startsWith("data_background_us"));
            assertTrue(Display(model), Display(model).startsWith("data_background_tds"));
            Reopen(model, move ? 2 : 3);
            assertEquals("1", controller.Get("TDSoption"));
            assertEquals(model, R.mipmap.round_blue, Picture(tds, model));
            assertEquals(model, R.mipmap.round_gray, Picture(us, model));
            if (!move) assertEquals(model, R.mipmap.round_blue, Picture("press6_button", model));
        }
    }

    /** Next goes through the model's own pages: t90 1, 5; move 1, 2, 4, 5; the others 1 to 5. */
    @Test
    public void NextGoesThroughTheModelsPages() {
        String[][] ways = {{"t90", "1", "5"}, {"14roc", "1", "2", "3", "4", "5"}, {"16roc", "1", "2", "3", "4", "5"},
                {"cfb", "1", "2", "3", "4", "5"}, {"move", "1", "2", "4", "5"}};
        for (String[] way : ways) {
            String model = way[0];
            Open(model, Model(model));
            List<String> pages = new ArrayList<>();
            for (int i = 1; i < way.length; i++) {
                pages.add(Page().replace("SettingPage", "").replace("_" + model, ""));
                if (i < way.length - 1) Tap("next_button", model, 1);
            }
            assertEquals(Arrays.asList(way).subList(1, way.length), pages);
        }
    }

    /**
     * Each option button saves its own code and shows alone in blue: litres 1..6 from the smallest,
     * 180/365 days and WCF 30/40 as 1/2, faucet/tank as 1/2, pressure and IST 1..5 and 1..6, µS/TDS 0/1.
     */
    @Test
    public void EachOptionButtonSavesItsCode() {
        // page (Nexts from page 1), value's place in the command, first code, the group's buttons
        Object[][] groups = {
                {"14roc", 0, 0, 1, "lt10000", "lt20000", "lt30000", "lt40000", "lt50000", "lt60000"},
                {"14roc", 0, 2, 1, "day180", "day365"},
                {"cfb", 0, 0, 1, "lt4000", "lt20000", "lt30000", "lt40000", "lt50000", "lt60000"},
                {"14roc", 1, 0, 1, "lt8000", "lt9000", "lt10000", "lt11000", "lt12000", "lt13000"},
                {"14roc", 1, 2, 1, "wcf30", "wcf40"},
                {"cfb", 1, 0, 1, "lt2000", "lt3000", "lt4000", "lt5000", "lt6000", "lt10000"},
                {"14roc", 2, 1, 1, "press1", "press2", "press3", "press4", "press5"},
                {"14roc", 2, 0, 1, "faucet", "tank"},
                {"14roc", 3, 1, 1, "press1", "press2", "press3", "press4", "press5", "press6"},
                {"14roc", 3, 0, 0, "tank", "faucet"}};
        for (Object[] group : groups) {
            String model = (String) group[0];
            Open(model, Model(model));
            for (int i = 0; i < (int) group[1]; i++) Tap("next_button", model, 1);
            for (int i = 4; i < group.length; i++) {
                Tap(group[i] + "_button", model, 0);
                Tap("save_button", model, 0.3);
                String[] values = Sent().substring(4).split(",");
                assertEquals(Sent(), String.valueOf((int) group[3] + i - 4), values[(int) group[2]]);
                for (int j = 4; j < group.length; j++)
                    assertEquals(group[j] + " after " + group[i], i == j ? R.mipmap.round_blue : R.mipmap.round_gray,
                            Picture(group[j] + "_button", model));
            }
        }
    }

    /** In mode 1 (faucet) the pressure and IST buttons are off and shown clear; the coffee machine keeps them. */
    @Test
    public void ThePressureButtonsFollowTheMode() {
        for (String model : new String[]{"14roc", "16roc"}) {
            Open(model, Model(model).Set("OperatingMode", "1").Set("PressSet", "4").Set("ISTset", "5"));
            Tap("next_button", model, 1);
            Tap("next_button", model, 1);
            assertFalse(View("press1_button", model).isEnabled());
            assertEquals(model, R.mipmap.round_blue_transp, Picture("press4_button", model));
            Tap("press2_button", model, 0);
            assertEquals(model, R.mipmap.round_blue_transp, Picture("press4_button", model));
            Tap("faucet_button", model, 0);
            Tap("save_button", model, 3.5);
            assertEquals("S_3=1,4", Sent());
            Tap("next_button", model, 1);
            assertFalse(View("press6_button", model).isEnabled());
            assertEquals(model, R.mipmap.round_blue_transp, Picture("press5_button", model));
        }
        Open("cfb", Model("cfb").Set("OperatingMode", "1"));
        Tap("next_button", "cfb", 1);
        Tap("next_button", "cfb", 1);
        assertEquals(View.INVISIBLE, View("tank_button", "cfb").getVisibility());
        Tap("press1_button", "cfb", 0);
        Tap("save_button", "cfb", 0.3);
        assertEquals("S_3=1,1", Sent());
    }
}
