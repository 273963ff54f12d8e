/*
 * A fragment that shows a device's state as a set of images, laid out from 720×1280 design pixels
 * scaled by factors read from DeviceControlActivity. After onCreateView, a Handler-driven Runnable
 * runs on the main thread every 500 ms. It reads DeviceControlActivity's static BTdataAvailable,
 * StatusFlag and ServiceFlag and either shows "Connecting.." or calls SetStatusView to pick the
 * status and motion images. A transparent button over the status area reads the same shared flags:
 * pressing it can replace this page with InfoPage_14roc, and releasing it can write a command
 * string back into DeviceControlActivity. The polling loop runs until LoadInfoPage or
 * onDestroyView removes it.
 */
package com.example.Luca.thero_v13;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.diego.thero_v301.R;

public class MainPage_14roc extends Fragment {

    ImageView LabelView;
    ImageView StatusView;
    ImageView MotionView;
    ImageView Label1View;

    /**
     * Static, so they are shared by every instance. onCreateView copies them from
     * DeviceControlActivity each time the view is built.
     */
    static float Xscale, Yscale, PanelWidht, PanelHigh;
    static RelativeLayout LAYOUT;

    /**
     * Reference design size in pixels. The literal positions and sizes in onCreateView, such as
     * the 720-wide bars, are in this space.
     */
    public static final int NativeWidth = 720;
    public static final int NativeHeight = 1280;

    boolean ButtonPushed = false;
    /**
     * Set to true by SetStatusView for status "2". The loop in LongOperation keeps turning
     * MotionView only while it stays true.
     */
    boolean MotionRun = false;

    public static int cnt = 0;
    Button UserButton;

    /**
     * Built in onCreateView and used only to schedule Timer. Both LoadInfoPage and onDestroyView
     * remove Timer from it.
     */
    private Handler MainTimer;

    TextView Connecting;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Timer reposts itself, so however the page goes, its loop ends with its view.
        MainTimer.removeCallbacks(Timer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // attachToRoot is false because the container attaches the returned view itself.
        View view = inflater.inflate(R.layout.main_page_14roc, container, false);

        Xscale = DeviceControlActivity.x_scale;
        Yscale = DeviceControlActivity.y_scale;

        LabelView = view.findViewById(R.id.label_view_14roc);
        LabelView.setX(0);
        // Vertical positions use Yscale, but heights use Xscale like widths, so each image keeps
        // its aspect ratio. For example, with Xscale 1.5 and Yscale 1.6 this bar sits at y 208 and
        // is 90 px high.
        LabelView.setY(130 * Yscale);
        LabelView.getLayoutParams().height = (int)(60*Xscale);
        LabelView.getLayoutParams().width = (int)(720*Xscale);
        LabelView.setBackgroundResource(R.mipmap.bwt_bestaqua_14roc);

        StatusView = view.findViewById(R.id.status_view_14roc);
        StatusView.setX(0);
        StatusView.setY(0 * Yscale);
        StatusView.getLayoutParams().height = (int)(480 * Xscale);
        StatusView.getLayoutParams().width = (int)(720 * Xscale);
        StatusView.setBackgroundResource(R.mipmap.empty);

        MotionView = view.findViewById(R.id.motion_view_14roc);
        MotionView.setX(0);
        MotionView.setY(0 * Yscale);
        MotionView.getLayoutParams().height = (int)(480 * Xscale);
        MotionView.getLayoutParams().width = (int)(480 * Xscale);
        MotionView.setBackgroundResource(R.mipmap.motion_empty);

        // Half the gap between the bar's height scaled by Yscale and by Xscale, which centres the
        // Xscale-sized bar in the slot a Yscale-sized one would fill. With Xscale 1.0 and Yscale
        // 1.2 the offset is 17.3 px, so the bar lands at 1077.6 + 17.3 = 1094.9 px.
        float bwt_high_off = ((Yscale-Xscale)*173)/2;
        Label1View = view.findViewById(R.id.infobar_view_14roc);
        Label1View.setX(0);
        Label1View.setY(898 * Yscale + bwt_high_off);
        Label1View.getLayoutParams().height = (int)(173 * Xscale);
        Label1View.getLayoutParams().width = (int)(720 * Xscale);
        Label1View.setBackgroundResource(R.mipmap.bwt_water_and_more);

        // Loaded from the app's assets each time the view is created, so the font file must exist
        // at that path.
        Typeface tf3 = Typeface.createFromAsset(getActivity().getAssets(), "font/arial_mt.ttf");
        Connecting = view.findViewById(R.id.text3_14roc);
        Connecting.setTypeface(tf3);
        // The size is in raw pixels, so text scales by Xscale exactly like the images: 34 px at
        // Xscale 1.0, 51 px at 1.5.
        Connecting.setTextSize(TypedValue.COMPLEX_UNIT_PX, 34 * Xscale);
        Connecting.setY(225*Yscale);
        Connecting.setTextColor(Color.WHITE);
        // Left empty until Timer's first run decides between blank and "Connecting..".
        Connecting.setText("");

        UserButton = view.findViewById(R.id.user_button_14roc);
        UserButton.getLayoutParams().height = (int)(350 * Xscale);
        UserButton.getLayoutParams().width = (int)(350 * Xscale);
        // The button draws nothing and acts as an invisible touch area over the status image.
        UserButton.setBackgroundColor(Color.TRANSPARENT);
        UserButton.setEnabled(true);

        MainTimer = new Handler();
        // The first run comes after 1 ms, so the status shows almost at once instead of waiting a
        // full 500 ms period.
        MainTimer.postDelayed(Timer, 1);

        // Both pivots are 0.5 relative to the view, so MotionView spins about its own centre.
        RotateAnimation rotateAnim = new RotateAnimation(0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);

        rotateAnim.setDuration(4000);
        rotateAnim.setInterpolator(new LinearInterpolator());
        // Repeats forever. The linear interpolator keeps the speed constant at one turn per
        // 4000 ms.
        rotateAnim.setRepeatCount(Animation.INFINITE);
        MotionView.setAnimation(rotateAnim);

        // Returning true consumes every event, which is what lets this listener receive the
        // ACTION_UP that follows its ACTION_DOWN.
        UserButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_UP:
                        ButtonPushed = false;
                        // Only status "5" reacts to release, by storing "ST_1" in the shared
                        // static field. Nothing in this method sends it itself.
                        if (DeviceControlActivity.StatusFlag.contentEquals("5")){
                            DeviceControlActivity.BTcommandString = "ST_1";
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        // Pressing navigates only when data is available and the status is neither
                        // "4" nor "5". With status "5", a press does nothing and the release
                        // writes the command instead.
                        if (DeviceControlActivity.BTdataAvailable){
                            if (!DeviceControlActivity.StatusFlag.contentEquals("4") && !DeviceControlActivity.StatusFlag.contentEquals("5")) {
                                LoadInfoPage();
                            }
                        }
                        break;
                }
                return true;
            }
        });

        return view;
    }
    /**
     * Timer is removed first so it stops touching this fragment's views once it is replaced. The
     * replace has no addToBackStack, so Back does not return here.
     */
    public void LoadInfoPage(){
        MainTimer.removeCallbacks(Timer);
        Fragment fr = new InfoPage_14roc();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }
    // Polls the connection state every 500 ms and refreshes the status view
    private final Runnable Timer = new Runnable() {
        // Runs on the Handler's main-thread looper, so it can change views directly. It reposts
        // itself at the end in both branches.
        public void run() {

            if (DeviceControlActivity.BTdataAvailable){
                Connecting.setText("");
                SetStatusView();
            } else {
                Connecting.setText("Connecting..");
            }
            MainTimer.postDelayed(Timer, 500);

        }
    };

    /**
     * A chain of separate ifs, not else-ifs. Each StatusFlag value picks a status image, and a
     * ServiceFlag of "0" or "a" picks the plain variant while any other value picks the _service
     * one. A status matching no branch keeps the previous image. Example: StatusFlag "1" with
     * ServiceFlag "b" gives ready_service.
     */
    public void SetStatusView (){
        if (DeviceControlActivity.StatusFlag.contentEquals("1") &&
                (DeviceControlActivity.ServiceFlag.contentEquals("0") || DeviceControlActivity.ServiceFlag.contentEquals("a"))){
            StatusView.setBackgroundResource(R.mipmap.ready);
        }
        if (DeviceControlActivity.StatusFlag.contentEquals("1") &&
                (!DeviceControlActivity.ServiceFlag.contentEquals("0") && !DeviceControlActivity.ServiceFlag.contentEquals("a"))){
            StatusView.setBackgroundResource(R.mipmap.ready_service);
        }
        // The motion image is cleared for every status except "2" and "9", whose branches below
        // set their own.
        if (!DeviceControlActivity.StatusFlag.contentEquals("2") &&
            !DeviceControlActivity.StatusFlag.contentEquals("9")){
            MotionView.setBackgroundResource(R.mipmap.motion_empty);
        }
        if (DeviceControlActivity.StatusFlag.contentEquals("2") &&
                (DeviceControlActivity.ServiceFlag.contentEquals("0") || DeviceControlActivity.ServiceFlag.contentEquals("a"))) {
            StatusView.setBackgroundResource(R.mipmap.working);
            // Inside this branch ServiceFlag is already "0" or "a", so only "a" passes this test
            // and gets yellow, while "0" gets blue.
            if (DeviceControlActivity.ServiceFlag.contentEquals("a") ||
                    DeviceControlActivity.ServiceFlag.contentEquals("b")||
                    DeviceControlActivity.ServiceFlag.contentEquals("c")||
                    DeviceControlActivity.ServiceFlag.contentEquals("d") ||
                    DeviceControlActivity.ServiceFlag.contentEquals("e")||
                    DeviceControlActivity.ServiceFlag.contentEquals("f")||
                    DeviceControlActivity.ServiceFlag.contentEquals("g") ||
                    DeviceControlActivity.ServiceFlag.contentEquals("h")) {
                MotionView.setBackgroundResource(R.mipmap.motion_yellow);
            } else
                MotionView.setBackgroundResource(R.mipmap.motion_blu);
            MotionRun = true;
        }
        if (DeviceControlActivity.StatusFlag.contentEquals("2") &&
                (!DeviceControlActivity.ServiceFlag.contentEquals("0") && !DeviceControlActivity.ServiceFlag.contentEquals("a"))) {
            StatusView.setBackgroundResource(R.mipmap.working_service);
            // Here ServiceFlag is neither "0" nor "a", so "b" to "h" give yellow and anything
            // else, such as "1", gives blue.
            if (DeviceControlActivity.ServiceFlag.contentEquals("a") ||
                    DeviceControlActivity.ServiceFlag.contentEquals("b")||
                    DeviceControlActivity.ServiceFlag.contentEquals("c")||
                    DeviceControlActivity.ServiceFlag.contentEquals("d") ||
                    DeviceControlActivity.ServiceFlag.contentEquals("e")||
                    DeviceControlActivity.ServiceFlag.contentEquals("f")||
                    DeviceControlActivity.ServiceFlag.contentEquals("g") ||
                    DeviceControlActivity.ServiceFlag.contentEquals("h")) {
                MotionView.setBackgroundResource(R.mipmap.motion_yellow);
            } else
                MotionView.setBackgroundResource(R.mipmap.motion_blu);
            MotionRun = true;
        }
        if (DeviceControlActivity.StatusFlag.contentEquals("3")){
            StatusView.setBackgroundResource(R.mipmap.no_water);
        }
        if (DeviceControlActivity.StatusFlag.contentEquals("4")){
            StatusView.setBackgroundResource(R.mipmap.leakage);
        }
        if (DeviceControlActivity.StatusFlag.contentEquals("5") &&
                (DeviceControlActivity.ServiceFlag.contentEquals("0") || DeviceControlActivity.ServiceFlag.contentEquals("a"))) {
            StatusView.setBackgroundResource(R.mipmap.faucet_drip);
        }
        if (DeviceControlActivity.StatusFlag.contentEquals("5") &&
                (!DeviceControlActivity.ServiceFlag.contentEquals("0") && !DeviceControlActivity.ServiceFlag.contentEquals("a"))) {
            StatusView.setBackgroundResource(R.mipmap.faucet_drip_service);
        }
        if (DeviceControlActivity.StatusFlag.contentEquals("6")) {
            // An unparsable version string leaves 0.0, which selects the plain fault image. "4.1"
            // parses to 4.1, which is at least 4.0, so it selects vacuum_fault.
            float FwVer = 0.0f;
            try {
                FwVer = Float.parseFloat(DeviceControlActivity.SWverDecine);
            } catch(NumberFormatException nfe){ }
            if (FwVer >= 4.0f) StatusView.setBackgroundResource(R.mipmap.vacuum_fault);
            else StatusView.setBackgroundResource(R.mipmap.fault);
        }
        if (DeviceControlActivity.StatusFlag.contentEquals("7") &&
                (DeviceControlActivity.ServiceFlag.contentEquals("0") || DeviceControlActivity.ServiceFlag.contentEquals("a"))) {
            StatusView.setBackgroundResource(R.mipmap.pump_cool);
        }
        if (DeviceControlActivity.StatusFlag.contentEquals("7") &&
                (!DeviceControlActivity.ServiceFlag.contentEquals("0") && !DeviceControlActivity.ServiceFlag.contentEquals("a"))) {
            StatusView.setBackgroundResource(R.mipmap.pump_cool_service);
        }
        if (DeviceControlActivity.StatusFlag.contentEquals("9") &&
                (DeviceControlActivity.ServiceFlag.contentEquals("0") || DeviceControlActivity.ServiceFlag.contentEquals("a"))) {
            StatusView.setBackgroundResource(R.mipmap.rinsing);
            MotionView.setBackgroundResource(R.mipmap.motion_blue_green);
        }
        if (DeviceControlActivity.StatusFlag.contentEquals("e") &&
                (DeviceControlActivity.ServiceFlag.contentEquals("0") || DeviceControlActivity.ServiceFlag.contentEquals("a"))) {
            StatusView.setBackgroundResource(R.mipmap.fault_inlet);
        }
        if (DeviceControlActivity.StatusFlag.contentEquals("e") &&
                (!DeviceControlActivity.ServiceFlag.contentEquals("0") && !DeviceControlActivity.ServiceFlag.contentEquals("a"))) {
            StatusView.setBackgroundResource(R.mipmap.fault_inlet_service);
        }
        // It sits after the "e" checks, but its condition excludes every other branch, so its
        // position changes nothing.
        if (DeviceControlActivity.StatusFlag.contentEquals("9") &&
                (!DeviceControlActivity.ServiceFlag.contentEquals("0") && !DeviceControlActivity.ServiceFlag.contentEquals("a"))) {
            StatusView.setBackgroundResource(R.mipmap.rinsing_service);
            MotionView.setBackgroundResource(R.mipmap.motion_blue_green);
        }
    }
    /**
     * Blocks the calling thread for the given number of milliseconds and ignores any interrupt.
     */
    public void Delay (int mill){
        try{
            Thread.sleep(mill);
        }catch(InterruptedException ie){
        }
    }

    /**
     * While MotionRun stays true, it rotates MotionView by 2 degrees every 25 ms. That is 180
     * steps, or about 4500 ms per turn.
     */
    private class LongOperation extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            int angle = 0;
            while (MotionRun) {
                Delay(25);
                MotionView.setRotation(angle);
                angle += 2;
                // At 360 the angle resets to 2, not 0. The sequence runs 354, 356, 358, 2, so 0 is
                // set only on the very first step.
                if (angle >= 360) angle = 2;
            }
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the main thread after the loop ends and clears the motion image.
            MotionView.setBackgroundResource(R.mipmap.motion_empty);
        }

        @Override
        protected void onPreExecute() {}

        @Override
        protected void onProgressUpdate(Void... values) {}
    }
}
