/*
 * Drives each model's info page and settings keypad in Robolectric against a simulated controller,
 * one model after another inside each test. Start resets the shared state, binds the model suffix
 * used to build view ids and page class names, and launches the app. The helpers then touch views,
 * type codes key by key and read back the shown page, its texts and their colours. Because every
 * test loops over MODELS, each model's run relies on Start calling Fresh to clear what the
 * previous model left in static fields.
 */
package com.example.Luca.thero_v13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.graphics.Color;
import android.widget.TextView;

import com.example.diego.thero_v301.R;

import controller.Controller;
import controller.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The info page's live data and the keypad behind its settings key. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InfoKeypadTest {
    /**
     * Each pair is a controller's advertised name and the suffix of that model's page classes.
     * DeviceControlActivity.MainPageFor checks COFFEE before 14ROC, so "14ROC COFFEE" maps to
     * "cfb".
     */
    static final String[][] MODELS = {{"BWT T90", "t90"}, {"BWT 14ROC", "14roc"}, {"BWT 16ROC", "16roc"},
            {"14ROC COFFEE", "cfb"}, {"BWT MOVE", "move"}};

    DeviceControlActivity activity;
    Controller controller;
    String m;

    @Before
    public void Fresh() {
        User.Fresh();
        ShadowToast.reset();
        // The password pages' reset flags are static, so they outlive a test and a model.
        // EachCodeDoesItsOwnThing reads them after a code is typed.
        PasswordPage_t90.PMPlifeResetFlag = PasswordPage_14roc.PMPlifeResetFlag = PasswordPage_16roc.PMPlifeResetFlag = 0;
        PasswordPage_cfb.PMPlifeResetFlag = PasswordPage_move.PMPlifeResetFlag = 0;
    }

    /** Starts the app for a model, fresh, against its controller. */
    void Start(String[] model, Controller c) {
        // @Before runs once per test, but Start runs once per model, so the reset is repeated
        // here.
        Fresh();
        m = model[1];
        controller = c;
        activity = StartApp.Launch(c);
    }

    int Id(String name) {
        return User.OpenId(activity, name, m);
    }

    void Touch(String name) throws Exception {
        User.Touch(activity, Id(name), 1);
    }

    TextView Text(String name) throws Exception {
        return activity.findViewById(Id(name));
    }

    boolean Red(String name) throws Exception {
        return Text(name).getCurrentTextColor() == Color.RED;
    }

    void Type(String code) throws Exception {
        // Each character becomes the id "button" + key, so "30303" touches button3, button0,
        // button3, button0, button3. The single wait after the last key gives the page time to act
        // on the code.
        for (char key : code.toCharArray()) User.Touch(activity.findViewById(Id("button" + key)));
        StartApp.Wait(1);
    }

    String Page() {
        return User.Shown(activity);
    }

    Class<?> Class(String page) throws Exception {
        // Page classes end in the model suffix; for example, "InfoPage" with m "16roc" gives
        // InfoPage_16roc.
        return Class.forName("com.example.Luca.thero_v13." + page + "_" + m);
    }

    /** Puts a page of this model in the frame, as the page before it does. */
    void Show(String page) throws Exception {
        // This skips the touches that would otherwise lead to the page.
        activity.getFragmentManager().beginTransaction().replace(R.id.frameLayout, (Fragment) Class(page).newInstance()).commit();
        StartApp.Wait(1);
    }

    /** A touch on the main page opens the live data, refreshed each second, also back from another app; Exit goes back. */
    @Test
    public void TheInfoPageShowsTheLiveDataAndExitReturns() throws Exception {
        for (String[] model : MODELS) {
            Start(model, new Controller(model[0]).Set("StatusFlag", "2").Set("FlowOUT", "045").Set("TDS", "042").Set("ServiceFlag", "4"));
            Touch("user_button");
            assertEquals("InfoPage_" + m, Page());
            assertEquals(m, "042 18 2.5 180", Text("text1").getText() + " " + Text("text2").getText() + " "
                    + Text("text3").getText() + " " + Text("text4").getText());
            // ServiceFlag "4" is in both "1457befh" and "2467cegh", so the days and litres-in
            // counters are red, as in ServiceFlagMarksItsCountersRed.
            assertTrue(m, Red("text4") && Red("text5"));
            if (!m.equals("t90")) assertTrue(m, Text("text8").getText().toString().equals("045") && !Red("text7"));
            controller.Set("Temp", "23");
            StartApp.Wait(1.5);
            assertEquals(m, "23", Text("text2").getText().toString());
            User.LeaveAndReturn(StartApp.Running);
            controller.Set("Temp", "22");
            StartApp.Wait(1.5);
            TextView temperature = Text("text2");
            assertEquals(m, "22", temperature.getText().toString());
            // Only on cfb is "D_start " expected among the commands the controller received.
            assertEquals(m, m.equals("cfb"), controller.Received.contains("D_start "));
            Touch("exit_button");
            assertEquals("MainPage_" + m, Page());
            // the page left refreshes no more
            controller.Set("Temp", "21");
            StartApp.Wait(1.5);
            // temperature is the view found before Exit, so it keeps "22" once its page is gone.
            assertEquals(m, "22", temperature.getText().toString());
        }
    }

    /** The settings key opens the keypad, whose Exit goes back and whose keys take a code. */
    @Test
    public void TheSettingsKeyOpensTheKeypadWhoseKeysTakeACode() throws Exception {
        for (String[] model : MODELS) {
            Start(model, new Controller(model[0]));
            Touch("user_button");
            Touch("set_button");
            assertEquals("PasswordPage_" + m, Page());
            Touch("button_exit");
            assertEquals("InfoPage_" + m, Page());
            Touch("set_button");
            Type("10101");
            assertEquals("SettingPage1_" + m, Page());
        }
    }

    /** A touch on the main page keeps it in the statuses that a touch answers otherwise (or not at all). */
    @Test
    public void StatusesThatKeepTheMainPage() throws Exception {
        // Column i belongs to MODELS[i]. The first row lists statuses whose touch keeps the main
        // page; the second lists statuses whose touch opens the info page. For 16roc, "45ab" + "2"
        // is walked, and only '2' expects InfoPage_16roc.
        String[][] statuses = {{"45", "45", "45ab", "45", "45abd"}, {"3", "39", "2", "1", "c"}};
        for (int i = 0; i < MODELS.length; i++) {
            Start(MODELS[i], new Controller(MODELS[i][0]));
            for (char status : (statuses[0][i] + statuses[1][i]).toCharArray()) {
                controller.Set("StatusFlag", String.valueOf(status));
                StartApp.Wait(1.5);
                Touch("user_button");
                assertEquals(m + status, (statuses[0][i].indexOf(status) >= 0 ? "MainPage_" : "InfoPage_") + m, Page());
                // Exit restores the main page, so the next status starts from there.
                if (Page().startsWith("Info")) Touch("exit_button");
            }
        }
    }

    /** Which counters each ServiceFlag marks red: days, litres in, litres out; t90 only by digits, with no litres out. */
    @Test
    public void ServiceFlagMarksItsCountersRed() throws Exception {
        for (String[] model : MODELS) {
            Start(model, new Controller(model[0]));
            Show("InfoPage");
            boolean t90 = m.equals("t90");
            for (char flag : "01234567abcdefgh".toCharArray()) {
                controller.Set("ServiceFlag", String.valueOf(flag));
                StartApp.Wait(2);
                // text7 is read only off t90, since t90 has no litres-out counter.
                String marks = (Red("text4") ? "D" : "") + (Red("text5") ? "I" : "") + (!t90 && Red("text7") ? "O" : "");
                // Example: flag 'f' is in "1457befh" and "3567dfgh", so "DO" is expected. On t90,
                // letters expect nothing and digits drop the O, so '5' expects "D" there.
                String expected = ("1457befh".indexOf(flag) >= 0 ? "D" : "") + ("2467cegh".indexOf(flag) >= 0 ? "I" : "")
                        + ("3567dfgh".indexOf(flag) >= 0 ? "O" : "");
                if (t90) expected = flag >= 'a' ? "" : expected.replace("O", "");
                assertEquals(m + flag, expected, marks);
            }
        }
    }

    /** A wrong code or the C key clears the entry; 30303 resets the controller; 20202 allows the pump-life reset, 10101 not. */
    @Test
    public void EachCodeDoesItsOwnThing() throws Exception {
        for (String[] model : MODELS) {
            Start(model, new Controller(model[0]).Set("ServiceLTin", "4"));
            Show("PasswordPage");
            // "30304" differs from 30303 only in its last digit, so it counts as a wrong code and
            // the entry is expected to be cleared.
            Type("30304");
            assertEquals(m, "", Text("password_text1").getText().toString());
            Type("30");
            Touch("button_canc");
            assertEquals(m, "", Text("password_text1").getText().toString());
            Type("30303");
            StartApp.Wait(2);
            assertEquals(m, "PasswordPage_" + m, Page());
            // The last command the controller received must be exactly this string.
            assertEquals(m, "R_0=160039355", controller.Received.get(controller.Received.size() - 1));
            // ServiceLTin was "4" from Start and is expected back at "1" after the controller's
            // reset.
            assertEquals(m, "1", DeviceControlActivity.ServiceLTin);
            Type("20202");
            assertEquals("SettingPage1_" + m, Page());
            // getField reads the static flag on this model's own PasswordPage class.
            assertEquals(m, 1, Class("PasswordPage").getField("PMPlifeResetFlag").getInt(null));
            Show("PasswordPage");
            Type("10101");
            assertEquals("SettingPage1_" + m, Page());
            assertEquals(m, 0, Class("PasswordPage").getField("PMPlifeResetFlag").getInt(null));
        }
    }

    /** 50505 opens the no-water threshold page from firmware 4.5 on; below, it says the function is not supported. */
    @Test
    public void TheThresholdCodeNeedsFirmware45() throws Exception {
        for (String[] model : MODELS) {
            Start(model, new Controller(model[0]).Set("SWver", "4.4"));
            Show("PasswordPage");
            Type("50505");
            assertEquals(m, "Function not supported, update the firmware with v4.5 or higher!", ShadowToast.getTextOfLatestToast());
            // Page and entry text are joined so one assertion checks that the page stays and the
            // entry is cleared.
            assertEquals(m, "PasswordPage_" + m + " ", Page() + " " + Text("password_text1").getText());
            controller.Set("SWver", "4.5");
            // The wait lets the new version reach DeviceControlActivity's fields before the code
            // is typed again.
            StartApp.Wait(2);
            Type("50505");
            // Every model except move expects the 16roc threshold page.
            assertEquals(m, m.equals("move") ? "SpecialFunctionPage2_move" : "SpecialFunctionPage2_16roc", Page());
        }
    }
}
