/*
 * Runs the app under Robolectric against a simulated Controller for each model in MODELS, and
 * checks the technician's pages 5 to 7 and the no-water threshold page. Some tests launch the app,
 * reach a page with a code and Next touches, and compare the last command the controller received
 * with what it sends back. Others show a page fragment directly in a bare activity, set
 * DeviceControlActivity's static fields or call Receive, and read BTcommandString or the views.
 * Helpers find views through User.OpenId with the model's suffix, so one loop covers every model's
 * own page classes and layouts.
 */
package com.example.Luca.thero_v13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.widget.TextView;

import com.example.diego.thero_v301.R;

import controller.Controller;
import controller.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

/** The technician's pages 5 to 7 and the no-water threshold page, on every model. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ServicePagesTest {

    /** Name, page suffix, Next touches from page 1 to page 5, and what page 7 shows: view=field or text ($ = sw_ver). */
    static final String[][] MODELS = {
            {"BWT T90", "t90", "1", "text1=TotLitersIN,text3=PmpLife,text4=HQLTV4.7,text5=THERV$"},
            {"BWT 14ROC", "14roc", "4", "text1=TotLitersIN,text2=TotLitersOUT,text3=PmpLife,text4=HQLTV4.7,text5=THERV$"},
            {"BWT 16ROC", "16roc", "4", "text_TotalLTin=TotLitersINwide,text_TotalLTout=TotLitersOUTwide,"
                    + "text_PMPlifeTM=PmpLife,text_SWrelease=V4.7,textHW_ROC=V2.1,text_APPrelease=THERO V$"},
            {"14ROC COFFEE", "cfb", "4", "text1=TotLitersIN,text2=TotLitersOUT,text3=PmpLife,text4=HQLTV4.7,text5=THERV$"},
            {"BWT MOVE", "move", "3", "text_TotalLTin=TotLitersINwide,text_TotalLTout=TotLitersOUTwide,"
                    + "text_PMPlifeTM=PmpLife,text_SWrelease=V4.7,textHW_ROC=V2.1,textSW=V5,textHW=V3.2,text_APPrelease=THERO V$"}};
    /**
     * The keys are ordered by level digit, so LEVELS[d] is the key that level d lights and saves,
     * and the tests index it with the digit itself.
     */
    static final int[] LEVELS = {R.id.btn_Default, R.id.btn_Hi, R.id.btn_Mid, R.id.btn_Low, R.id.btn_VeryLow};

    @Before
    public void Fresh() {
        User.Fresh();
    }

    /**
     * Clears User's state again before each launch, since one test method starts a new app for
     * every model in turn.
     */
    static DeviceControlActivity Start(Controller controller) {
        User.Fresh();
        return StartApp.Launch(controller);
    }

    /** A controller that has pumped for an hour, 120 L/min in and 60 L/min out, then stopped. */
    static DeviceControlActivity StartRun(Controller controller) {
        // The controller pumps at status 2 with these flows. After Wait(3600) it has run an hour,
        // which page 7 later reads as pump life 00001, and status 1 then stops it.
        DeviceControlActivity activity = Start(controller.Set("StatusFlag", "2").Set("FlowIN", "120").Set("FlowOUT", "60"));
        StartApp.Wait(3600);
        controller.Set("StatusFlag", "1");
        StartApp.Wait(2);
        return activity;
    }

    /**
     * Returns the newest command the controller received; tests read it right after a touch that
     * sends one.
     */
    static String Last(Controller controller) {
        return controller.Received.get(controller.Received.size() - 1);
    }

    static String Text(DeviceControlActivity activity, String name, String model) {
        return ((TextView) activity.findViewById(User.OpenId(activity, name, model))).getText().toString();
    }

    static String Picture(DeviceControlActivity activity, int id) {
        // Turns the image id that User.Picture reports into its resource name, such as round_blue,
        // so assertions compare names.
        return activity.getResources().getResourceEntryName(User.Picture(activity, id));
    }

    /** The icon of a service-log row (SettingPage6_cfb's ids have no suffix). */
    static String Icon(DeviceControlActivity activity, int row, String model) {
        int id = User.OpenId(activity, "icon_" + row, model);
        // A zero from OpenId means there is no suffixed id, so the plain icon_ id is looked up
        // instead.
        return Picture(activity, id != 0 ? id : activity.getResources().getIdentifier("icon_" + row, "id", activity.getPackageName()));
    }

    static void Touch(DeviceControlActivity activity, String name, String model) {
        User.Touch(activity, User.OpenId(activity, name, model), 0);
    }

    /** The app with no controller near, showing that page. */
    static DeviceControlActivity Showing(DeviceControlActivity activity, Fragment page) {
        // A null activity builds a bare one, and callers pass the returned activity back in so
        // later pages reuse it.
        if (activity == null) activity = Robolectric.buildActivity(DeviceControlActivity.class).setup().get();
        activity.getFragmentManager().beginTransaction().replace(R.id.frameLayout, page).commit();
        // The wait lets the committed transaction run before the page is read.
        StartApp.Wait(1);
        return activity;
    }

    static Fragment Page(String name, String model) throws Exception {
        // Builds the page class by name; for example, SettingPage6 and t90 give SettingPage6_t90.
        // The class needs a public no-argument constructor.
        return (Fragment) Class.forName("com.example.Luca.thero_v13." + name + "_" + model).newInstance();
    }

    /** After psw2 the counters chosen on page 5 go as R_1, and the controller zeroes them. */
    @Test
    public void CountersChosenOnPage5AreZeroedByTheController() {
        for (String[] m : MODELS) {
            Controller controller = new Controller(m[0]);
            DeviceControlActivity activity = StartRun(controller);
            // Litres out before the reset is kept because t90 must leave it as it was.
            String out = DeviceControlActivity.LitersOUT;
            assertNotEquals("00000", DeviceControlActivity.LitersIN);
            assertNotEquals("00000", DeviceControlActivity.PmpLife);
            // 20202 is psw2, the code that lets the pump-life key work.
            User.OpenWithCode(activity, m[1], "20202");
            User.OpenNext(activity, m[1], Integer.parseInt(m[2]));
            assertEquals("SettingPage5_" + m[1], User.Shown(activity));
            for (String key : new String[]{"resetLTin", "resetLTout", "resetDay", "resetPmpLife", "save"})
                Touch(activity, key + "_button", m[1]);
            StartApp.Wait(2);
            boolean t90 = m[1].equals("t90"); // its litres-out reset is hidden
            // With all four keys touched, every place is 1 except t90's second.
            assertEquals(t90 ? "R_1=1,0,1,1" : "R_1=1,1,1,1", Last(controller));
            assertEquals("00000", DeviceControlActivity.LitersIN);
            assertEquals("0000000", DeviceControlActivity.LitersINwide);
            assertEquals(t90 ? out : "00000", DeviceControlActivity.LitersOUT);
            assertEquals("00000", DeviceControlActivity.PmpLife);
            User.Touch(activity, User.OpenId(activity, "exit_button", m[1]), 1);
            assertEquals("InfoPage_" + m[1], User.Shown(activity));
        }
    }

    /** Page 6 asks for the service log and shows it, the reset just made first; Exit brings run data back. */
    @Test
    public void ServiceLogOnPage6ShowsTheResetJustMade() {
        for (String[] m : MODELS) {
            Controller controller = new Controller(m[0]);
            DeviceControlActivity activity = Start(controller);
            User.OpenWithCode(activity, m[1], "10101");
            User.OpenNext(activity, m[1], Integer.parseInt(m[2]));
            // Resetting litres in and days makes row 1 the icon serv_ynyn, with y in the first and
            // third places, as in R_1.
            Touch(activity, "resetLTin_button", m[1]);
            Touch(activity, "resetDay_button", m[1]);
            Touch(activity, "save_button", m[1]);
            StartApp.Wait(1);
            // One Next from page 5 reaches page 6, whose request D_serv is asserted exactly,
            // trailing space included.
            User.OpenNext(activity, m[1], 1);
            StartApp.Wait(2);
            assertEquals("SettingPage6_" + m[1], User.Shown(activity));
            assertEquals("D_serv ", Last(controller));
            assertEquals("serv_ynyn", Icon(activity, 1, m[1]));
            assertTrue(Text(activity, "text1", m[1]).matches("\\d\\d/\\d\\d/\\d\\d"));
            for (int row = 2; row <= 10; row++) assertEquals("-- -- --", Text(activity, "text" + row, m[1]));
            User.Touch(activity, User.OpenId(activity, "exit_button", m[1]), 1);
            assertEquals("InfoPage_" + m[1], User.Shown(activity));
            controller.Set("Temp", "21");
            StartApp.Wait(2);
            assertEquals("21", DeviceControlActivity.Temp);
        }
    }

    /** Page 7, after page 6's Next asks for run data, shows the controller's totals, pump life and versions, and the app's. */
    @Test
    public void Page7ShowsTotalsPumpLifeAndVersions() {
        for (String[] m : MODELS) {
            Controller controller = new Controller(m[0]).Set("SWver", "4.7").Set("RocHwVersion", "2.1")
                    .Set("LcdHwVersion", "3.2").Set("LcdSwMajorVersion", "5");
            DeviceControlActivity activity = StartRun(controller);
            User.OpenWithCode(activity, m[1], "10101");
            // Two Nexts past page 5 reach page 7.
            User.OpenNext(activity, m[1], Integer.parseInt(m[2]) + 2);
            StartApp.Wait(1);
            assertEquals("SettingPage7_" + m[1], User.Shown(activity));
            assertEquals("D_run", Last(controller));
            assertEquals("00001", controller.Get("PmpLife"));
            // Each entry of m[3] is view=field, with $ replaced by the app's sw_ver text. When Get
            // gives null for the right side, as for text4=HQLTV4.7, the view must show that text
            // as written.
            for (String shown : m[3].replace("$", activity.getString(R.string.sw_ver)).split(",")) {
                String[] view = shown.split("=");
                String field = controller.Get(view[1]);
                assertEquals(shown, field != null ? field : view[1], Text(activity, view[0], m[1]));
            }
            User.Touch(activity, User.OpenId(activity, "exit_button", m[1]), 1);
            assertEquals("InfoPage_" + m[1], User.Shown(activity));
        }
    }

    /** psw5 opens the no-water threshold page, lit at the controller's level; Save sets a new one. */
    @Test
    public void NoWaterThresholdSavedComesBackFromTheController() {
        for (String[] m : MODELS) {
            // Level digit 3 starts lit on btn_Low. Touching Mid and saving sends S_5=2, and
            // reopening must show Mid from the controller's stored value.
            Controller controller = new Controller(m[0]).Set("NoWaterThresholdCorrectionSet", "3");
            DeviceControlActivity activity = Start(controller);
            User.OpenWithCode(activity, m[1], "50505");
            // Models other than move share the 16roc threshold page.
            assertEquals(m[1].equals("move") ? "SpecialFunctionPage2_move" : "SpecialFunctionPage2_16roc", User.Shown(activity));
            assertEquals("round_blue", Picture(activity, R.id.btn_Low));
            User.Touch(activity, R.id.btn_Mid, 0);
            User.Touch(activity, R.id.btn_SavePrsPump, 2);
            assertEquals("S_5=2", Last(controller));
            User.Touch(activity, R.id.btn_Exit, 1);
            assertEquals("InfoPage_" + m[1], User.Shown(activity));
            User.OpenKeypadCode(activity, m[1], "50505");
            assertEquals("round_blue", Picture(activity, R.id.btn_Mid));
            assertEquals("round_gray", Picture(activity, R.id.btn_Low));
        }
    }

    /** Back in the app, page 6 turns its spinner and takes the log again, and page 7 refreshes its counters again. */
    @Test
    public void Pages6And7RefreshAgainWhenTheUserComesBack() throws Exception {
        // One activity serves every model, so each page is shown in turn inside the same app and
        // LeaveAndReturn acts on it each time.
        ActivityController<DeviceControlActivity> app = Robolectric.buildActivity(DeviceControlActivity.class).setup();
        for (int i = 0; i < MODELS.length; i++) {
            String[] m = MODELS[i];
            User.Fresh();
            DeviceControlActivity activity = Showing(app.get(), Page("SettingPage6", m[1]));
            User.LeaveAndReturn(app);
            assertNotNull(m[1], activity.findViewById(User.OpenId(activity, "motion_view", m[1])).getAnimation());
            // the log comes after the return: a litres-in reset (b) first
            String date = "0" + (i + 1) + "/01/26";
            // The message holds one event b with that date, then nine '-' events with empty dates,
            // closed by a line end: ten rows in all.
            DeviceControlActivity.Receive(("#b;" + date + ";-;".repeat(9) + "\n").getBytes(StandardCharsets.US_ASCII));
            StartApp.Wait(2);
            // b is 1 after a, so only the last place is y, giving serv_nnny.
            assertEquals(m[1], "serv_nnny", Icon(activity, 1, m[1]));
            assertEquals(m[1], date, Text(activity, "text1", m[1]));
            Showing(activity, Page("SettingPage7", m[1]));
            User.LeaveAndReturn(app);
            // Sets a pump life unique to each model, such as 00042 for the third, straight into
            // the static field that the shown text must match.
            DeviceControlActivity.PmpLife = "0004" + i;
            StartApp.Wait(2);
            // The regex takes the view bound to PmpLife in m[3]: text3 for t90 and text_PMPlifeTM
            // for 16roc.
            assertEquals(m[1], DeviceControlActivity.PmpLife, Text(activity, m[3].replaceAll(".*?(\\w+)=PmpLife.*", "$1"), m[1]));
        }
    }

    /** Each reset key fills its own place of R_1 (litres in, litres out, days, pump life), a second touch clears it; t90 has no litres-out key. */
    @Test
    public void EachResetKeyFillsItsOwnPlaceOfR1() throws Exception {
        // The flag is set on every model's password page so that page 5, shown here without any
        // code, lets the pump-life key work.
        PasswordPage_t90.PMPlifeResetFlag = PasswordPage_14roc.PMPlifeResetFlag = PasswordPage_16roc.PMPlifeResetFlag = 1;
        PasswordPage_cfb.PMPlifeResetFlag = PasswordPage_move.PMPlifeResetFlag = 1;
        String[][] keys = {{"resetLTin", "R_1=1,0,0,0"}, {"resetDay", "R_1=0,0,1,0"}, {"resetLTout", "R_1=0,1,0,0"}, {"resetPmpLife", "R_1=0,0,0,1"}};
        DeviceControlActivity activity = null;
        for (String[] m : MODELS) {
            activity = Showing(activity, Page("SettingPage5", m[1]));
            for (String[] key : keys) {
                Touch(activity, key[0] + "_button", m[1]);
                Touch(activity, "save_button", m[1]);
                boolean none = m[1].equals("t90") && key[0].equals("resetLTout");
                // BTcommandString holds the command that Save built, read here with no controller
                // linked.
                assertEquals(m[1] + " " + key[0], none ? "R_1=0,0,0,0" : key[1], DeviceControlActivity.BTcommandString);
                // The second touch turns the key off again, so the next key's command starts from
                // all zeros.
                Touch(activity, key[0] + "_button", m[1]);
            }
        }
    }

    /** psw2 lets the pump life be reset on page 5; psw1 does not. */
    @Test
    public void OnlyPsw2LetsThePumpLifeBeReset() throws Exception {
        DeviceControlActivity activity = null;
        for (String[] m : MODELS) {
            for (String code : new String[]{"20202", "10101"}) {
                activity = Showing(activity, Page("PasswordPage", m[1]));
                // Types the code on the keypad keys button0 to button9, one digit at a time.
                for (char digit : code.toCharArray()) Touch(activity, "button" + digit, m[1]);
                StartApp.Wait(1);
                assertEquals("SettingPage1_" + m[1], User.Shown(activity));
                activity = Showing(activity, Page("SettingPage5", m[1]));
                // Only 20202 must leave the key enabled; 10101 reaches page 1 too but keeps the
                // key off.
                assertEquals(m[1] + " " + code, code.equals("20202"), activity.findViewById(User.OpenId(activity, "resetPmpLife_button", m[1])).isEnabled());
            }
        }
    }

    /** Event letters a..p give the icons nnnn..yyyy (y for each counter reset, as in R_1); "-" is an empty row. */
    @Test
    public void EachEventLetterGivesItsIconAndDashAnEmptyRow() throws Exception {
        DeviceControlActivity activity = null;
        for (String[] m : MODELS) {
            // Sixteen letters a to p are spread over two passes, and the second pass ends with
            // four '-' rows.
            for (String events : new String[]{"abcdefghij", "klmnop----"}) {
                for (int row = 1; row <= 10; row++) {
                    // The public static fields Serv1_event to Serv10_event and their _data twins
                    // are set by reflection, with null as the target.
                    DeviceControlActivity.class.getField("Serv" + row + "_event").set(null, events.substring(row - 1, row));
                    DeviceControlActivity.class.getField("Serv" + row + "_data").set(null, "0" + row + "/01/26");
                }
                // Marks the log as received, so page 6 takes its rows from these fields.
                DeviceControlActivity.BTdataAvailable1 = true;
                activity = Showing(activity, Page("SettingPage6", m[1]));
                for (int row = 1; row <= 10; row++) {
                    char event = events.charAt(row - 1);
                    String where = m[1] + " row " + row;
                    if (event == '-') {
                        assertEquals(where, "-- -- --", Text(activity, "text" + row, m[1]));
                        continue;
                    }
                    String icon = "serv_";
                    // Reads the letter minus 'a' as four bits, highest first. For example, k is
                    // 10, or 1010, giving serv_ynyn, and p is 15, giving serv_yyyy.
                    for (int bit = 3; bit >= 0; bit--) icon += ((event - 'a') >> bit & 1) == 1 ? "y" : "n";
                    assertEquals(where, icon, Icon(activity, row, m[1]));
                    assertEquals(where, "0" + row + "/01/26", Text(activity, "text" + row, m[1]));
                }
            }
        }
    }

    /** The level digit lights its key (0 Default, 1 Hi, 2 Mid, 3 Low, 4 VeryLow), and each key saves its digit as S_5. */
    @Test
    public void EachNoWaterLevelLightsAndSavesItsKey() throws Exception {
        DeviceControlActivity activity = null;
        // The other models open the 16roc page, so these two classes cover them all.
        for (String model : new String[]{"16roc", "move"}) {
            for (int level = 0; level < 5; level++) {
                DeviceControlActivity.NoWaterThresholdCorrectionSet = String.valueOf(level);
                activity = Showing(activity, Page("SpecialFunctionPage2", model));
                for (int key = 0; key < 5; key++)
                    assertEquals(model + " " + level, key == level ? "round_blue" : "round_gray", Picture(activity, LEVELS[key]));
                // Picks the next level round, so level 4 touches level 0's key and a different key
                // is always saved.
                int other = (level + 1) % 5;
                User.Touch(activity, LEVELS[other], 0);
                User.Touch(activity, R.id.btn_SavePrsPump, 0);
                assertEquals("S_5=" + other, DeviceControlActivity.BTcommandString);
                // The key lit on entry must go gray once another is chosen.
                assertEquals("round_gray", Picture(activity, LEVELS[level]));
            }
        }
    }
}
