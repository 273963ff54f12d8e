package com.example.Luca.thero_v13;

import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.example.diego.thero_v301.R;

import controller.StartApp;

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

    /** Touches the view with that id on the page shown, then lets the app run that long. */
    static void Touch(DeviceControlActivity activity, int id, double seconds) {
        Touch(activity.findViewById(id));
        StartApp.Wait(seconds);
    }

    /** The page shown in the frame. */
    static Fragment Page(DeviceControlActivity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.frameLayout);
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

    /** The view with that name in R.id on the page shown, or null when the page has none. */
    static View Find(DeviceControlActivity activity, String name) {
        try {
            return activity.findViewById(R.id.class.getField(name).getInt(null));
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** From the info page: the settings key, then the technician's code 10101 on the keypad. */
    static void SettingsKey(DeviceControlActivity activity, String model) {
        Touch(Find(activity, "set_button_" + model));
        StartApp.Wait(1);
        for (char digit : "10101".toCharArray()) Touch(Find(activity, "button" + digit + "_" + model));
        StartApp.Wait(1);
    }
}
