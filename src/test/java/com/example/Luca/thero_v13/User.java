package com.example.Luca.thero_v13;

import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.example.diego.thero_v301.R;

import controller.StartApp;

import org.robolectric.android.controller.ActivityController;

/** What a user does and sees on the running app, for the tests. */
class User {

    /** A press and a release on the view, as a finger gives them. */
    static void Touch(View view) {
        Press(view, MotionEvent.ACTION_DOWN);
        Press(view, MotionEvent.ACTION_UP);
        StartApp.Wait(0.1);
    }

    static void Press(View view, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 1, 1, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The user leaves the app for another and comes back; the page shown keeps its view. */
    static void LeaveAndReturn(ActivityController<DeviceControlActivity> app) {
        app.pause().stop().restart().resume();
        StartApp.Wait(1);
    }

    /** Touches the view with that id on the page shown, then lets the app run that long. */
    static void Touch(DeviceControlActivity activity, int id, double seconds) {
        Touch(activity.findViewById(id));
        StartApp.Wait(seconds);
    }

    /** The page shown in the frame. */
    static Fragment Page(DeviceControlActivity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.frameLayout);
    }

    /** The name of the page shown, e.g. "InfoPage_t90". */
    static String Shown(DeviceControlActivity activity) {
        return Page(activity).getClass().getSimpleName();
    }

    /** The picture resource that a view shows as its background. */
    static int Picture(DeviceControlActivity activity, int id) {
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /** Forgets what an earlier run left in the shared fields. */
    static void Fresh() {
        DeviceControlActivity.BTdataAvailable = false;
        DeviceControlActivity.BTdataAvailableMove = false;
        DeviceControlActivity.BTdataAvailable1 = false;
        DeviceControlActivity.BufferSelect = "run";
        DeviceControlActivity.BTcommandString = "";
    }

    /** The view id that a model's pages give to name + "_" + model, e.g. "next_button" and "t90". */
    static int OpenId(DeviceControlActivity activity, String name, String model) {
        String pack = activity.getPackageName();
        int id = activity.getResources().getIdentifier(name + "_" + model, "id", pack);
        // SettingPage2_cfb names its keys next_button__cfb, exit_button__cfb
        return activity.findViewById(id) != null ? id : activity.getResources().getIdentifier(name + "__" + model, "id", pack);
    }

    /** From the main page: the info page, its settings key, then the code typed on the keypad. */
    static void OpenWithCode(DeviceControlActivity activity, String model, String code) {
        Touch(activity, OpenId(activity, "user_button", model), 1);
        OpenKeypadCode(activity, model, code);
    }

    /** From the info page: its settings key, then the code typed on the keypad. */
    static void OpenKeypadCode(DeviceControlActivity activity, String model, String code) {
        Touch(activity, OpenId(activity, "set_button", model), 1);
        for (char digit : code.toCharArray()) Touch(activity, OpenId(activity, "button" + digit, model), 0);
        StartApp.Wait(1);
    }

    /** Touches the page's Next key that many times. */
    static void OpenNext(DeviceControlActivity activity, String model, int times) {
        for (int i = 0; i < times; i++) Touch(activity, OpenId(activity, "next_button", model), 1);
    }
}
