package com.example.Luca.thero_v13;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.example.diego.thero_v301.R;

import controller.Controller;
import controller.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Before
    public void Fresh() {
        User.Fresh();
    }

    /** Each model's name opens its main page, which shows the status that the controller reports. */
    @Test
    public void EachModelOpensItsMainPageWithTheReportedStatus() {
        Object[][] models = {{"BWT T90", MainPage_t90.class, R.id.status_view_t90, R.id.text3_t90},
                {"BWT 14ROC", MainPage_14roc.class, R.id.status_view_14roc, R.id.text3_14roc},
                {"BWT 16ROC", MainPage_16roc.class, R.id.status_view_16roc, R.id.text3_16roc},
                {"14ROC COFFEE", MainPage_cfb.class, R.id.status_view_cfb, R.id.text3_cfb},
                {"14ROC MIN", MainPage_cfb.class, R.id.status_view_cfb, R.id.text3_cfb},
                {"BWT MOVE", MainPage_move.class, R.id.status_view_move, R.id.text3_move}};
        for (Object[] model : models) {
            // Repeated per model, because static buffers still hold the previous model's data.
            Fresh();
            // Status "3" is set before launch, so the first run message already carries it.
            DeviceControlActivity activity = StartApp.Launch(new Controller((String) model[0]).Set("StatusFlag", "3"));
            assertEquals(model[0], DeviceControlActivity.mDeviceNameCopy);
            assertEquals(model[1], User.Page(activity).getClass());
            assertEquals("", ((TextView) activity.findViewById((int) model[3])).getText().toString());
            // The model name is the failure message, telling which row failed.
            assertEquals(model[0] + "", R.mipmap.no_water, User.Picture(activity, (int) model[2]));
        }
    }

    /** A setting that a page saves is what the controller then reports. */
    @Test
    public void ASettingSavedOnAPageComesBackFromTheController() {
        Controller controller = new Controller("BWT 14ROC");
        DeviceControlActivity activity = StartApp.Launch(controller);
        activity.getFragmentManager().beginTransaction().replace(R.id.frameLayout, new SettingPage3_14roc()).commit();
        // Lets the committed fragment transaction run before its keys are touched.
        StartApp.Wait(1);
        User.Touch(activity, R.id.tank_button_14roc, 0);
        User.Touch(activity, R.id.press4_button_14roc, 0);
        // Two seconds let the written command reach the controller and a later run message carry
        // the values back.
        User.Touch(activity, R.id.save_button_14roc, 2);
        assertEquals("S_3=2,4", controller.Received.get(controller.Received.size() - 1));
        assertEquals("2", DeviceControlActivity.OperatingMode);
        // The controller's default PressSet is "3", so "4" proves the round trip; OperatingMode
        // "2" matches its default too.
        assertEquals("4", DeviceControlActivity.PressSet);
    }
}
