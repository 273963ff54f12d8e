/*
 * Shows a main status Fragment with a fixed product label and a second fixed image. onCreateView
 * sizes the labels, the status and motion images, the text and the transparent UserButton from
 * DeviceControlActivity's scale factors, then starts a Handler poll loop and an endless rotation
 * of MotionView. The Timer runnable first runs after 1 ms, then every 500 ms, and has
 * SetStatusView map StatusFlag and ServiceFlag to images while data is available. A press on
 * UserButton opens InfoPage_t90, or on release with StatusFlag "5" it sets BTcommandString to
 * "ST_1". LoadInfoPage and onDestroyView end the loop.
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
import android.widget.TextView;

import com.example.diego.thero_v301.R;

public class MainPage_t90 extends Fragment {

    ImageView LabeView,LabelView1;
    ImageView StatusView,MotionView;
    Button UserButton;
    TextView Connecting;
    /**
     * These are static, so all instances share them, and each onCreateView refreshes them from
     * DeviceControlActivity.
     */
    static float Xscale,Yscale, PanelWidht, PanelHigh;
    public final static int NativeWidth = 720;
    public final static int NativeHeight = 1280;
    public static int cnt = 0;
    public static int DoOnlyOneTime = 0;


    boolean ButtonPushed = false;
    boolean MotionRun = false;
    private Handler MainTimer;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Timer reposts itself, so however the page goes, its loop ends with its view.
        MainTimer.removeCallbacks(Timer);
    }


    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View MainPageView  = inflater.inflate(R.layout.main_page_t90, container, false);

        Xscale = DeviceControlActivity.x_scale;
        Yscale = DeviceControlActivity.y_scale;

        LabeView = (ImageView) MainPageView.findViewById(R.id.label_view_t90);
        LabeView.setX(0 * Xscale);
        LabeView.setY(130 * Yscale);
        // Heights use Xscale as the widths do, keeping each image's ratio; only Y offsets use
        // Yscale. With Xscale 1.5, the 60 here becomes 90 px.
        LabeView.getLayoutParams().height = (int) (60 * Xscale);
        LabeView.getLayoutParams().width = (int) (720 * Xscale);
        LabeView.setBackgroundResource(R.mipmap.bwt_thero_90);

        LabelView1 = (ImageView) MainPageView.findViewById(R.id.label_view1_t90);
        LabelView1.setX(0 * Xscale);
        LabelView1.setY(890 * Yscale);
        LabelView1.getLayoutParams().height = (int) (133 * Xscale);
        LabelView1.getLayoutParams().width = (int) (720 * Xscale);
        LabelView1.setBackgroundResource(R.mipmap.bwt_bestwatertechnology);


        StatusView = (ImageView) MainPageView.findViewById(R.id.status_view_t90);
        StatusView.setX(0 * Xscale);
        StatusView.setY(0 * Yscale);
        StatusView.getLayoutParams().height = (int) (480 * Xscale);
        StatusView.getLayoutParams().width = (int) (720 * Xscale);
        StatusView.setBackgroundResource(R.mipmap.empty);

        MotionView = (ImageView) MainPageView.findViewById(R.id.motion_view_t90);
        MotionView.setX(0 * Xscale);
        MotionView.setY(0 * Yscale);
        MotionView.getLayoutParams().height = (int) (480 * Xscale);
        MotionView.getLayoutParams().width = (int) (480 * Xscale);
        MotionView.setBackgroundResource(R.mipmap.motion_empty);

        // create the Typeface from the asset
        Typeface tf3 = Typeface.createFromAsset(getActivity().getAssets(),
                "font/arial_mt.ttf");

        Connecting = (TextView) MainPageView.findViewById(R.id.text3_t90);
        Connecting.setTypeface(tf3);
        // The size is in raw pixels, scaled like the layout: 34 becomes 51 px at Xscale 1.5.
        Connecting.setTextSize(TypedValue.COMPLEX_UNIT_PX , 34*Xscale);
        Connecting.setY (225 * Yscale);
        Connecting.setTextColor(Color.WHITE);
        Connecting.setText("");

        UserButton = (Button) MainPageView.findViewById(R.id.user_button_t90);
        UserButton.getLayoutParams().height = (int) (350 * Xscale);
        UserButton.getLayoutParams().width = (int) (350 * Xscale);
        UserButton.setBackgroundColor(Color.TRANSPARENT);
        UserButton.setEnabled(true);


        // Bound to the main thread's looper, since onCreateView runs there, so Timer may update
        // the views.
        MainTimer = new Handler();
        // First poll after 1 ms, so the status shows almost at once; Timer then repeats every 500
        // ms.
        MainTimer.postDelayed(Timer, 1);

        // Turns once every 4 s at constant speed and repeats forever; no field keeps it, only
        // MotionView holds it.
        RotateAnimation rotateAnim = new RotateAnimation(0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setDuration(4000);               // 4 sec
        rotateAnim.setInterpolator(new LinearInterpolator());
        rotateAnim.setRepeatCount(Animation.INFINITE);
        MotionView.setAnimation(rotateAnim);

        UserButton.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        // Needs live data and a StatusFlag other than "4" and "5" to open the info
                        // page.
                        if (DeviceControlActivity.BTdataAvailable == true)
                        {
                            if( !DeviceControlActivity.StatusFlag.contentEquals("4"))
                            {
                                if((!DeviceControlActivity.StatusFlag.contentEquals("5")))
                                {
                                    LoadInfoPage();
                                }

                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        ButtonPushed = false;
                        // The flag is read at release, so ST_1 is set only if StatusFlag is "5"
                        // when the finger lifts, with or without live data.
                        if(DeviceControlActivity.StatusFlag.contentEquals("5"))
                        {
                            DeviceControlActivity.BTcommandString = "ST_1";
                        }
                        break;
                }
                // Consumes every event, so the Button's own click handling never runs.
                return true;
            }



        });

        return MainPageView;
    }



    /**
     * Stops the poll loop before this page is replaced in R.id.frameLayout; the commit is applied
     * on a later main-thread pass, and with no back-stack entry this fragment is removed.
     */
    public void LoadInfoPage () {
        MainTimer.removeCallbacks(Timer);
        Fragment fr = new InfoPage_t90();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();

    }

    // polls the Bluetooth state every 500 ms and refreshes the status images
    private final Runnable  Timer  = new Runnable () {

        public void run () {

            // With data, the text is cleared and the images are redrawn; without data, only
            // "Connecting.." is shown and the last images stay.
            if (DeviceControlActivity.BTdataAvailable == true)
            {
                Connecting.setText("");
                SetStatusView();
            }
            else Connecting.setText("Connecting..");

            // Reposted unconditionally, so only removeCallbacks in LoadInfoPage or onDestroyView
            // ends the loop.
            MainTimer.postDelayed(Timer, 500);
        }
    };

    /**
     * Uses independent ifs, and for each status the two ServiceFlag variants are complementary, so
     * at most one StatusView image is set per call. Only ServiceFlag "0" picks the normal image;
     * any other value, "a" included, picks the _service variant. A status that no branch matches
     * leaves the previous image.
     */
    public void SetStatusView(){

        if(DeviceControlActivity.StatusFlag.contentEquals("1") && DeviceControlActivity.ServiceFlag.contentEquals("0") ) {StatusView.setBackgroundResource(R.mipmap.ready);}
        if(DeviceControlActivity.StatusFlag.contentEquals("1") && !DeviceControlActivity.ServiceFlag.contentEquals("0") ) {StatusView.setBackgroundResource(R.mipmap.ready_service);}
        // Reset to motion_empty for every status except "2" and "9", which set motion_blu and
        // motion_blue_green below.
        if(!DeviceControlActivity.StatusFlag.contentEquals("2") && (!DeviceControlActivity.StatusFlag.contentEquals("9"))) { MotionView.setBackgroundResource(R.mipmap.motion_empty);}
        if(DeviceControlActivity.StatusFlag.contentEquals("2") && DeviceControlActivity.ServiceFlag.contentEquals("0") ) {StatusView.setBackgroundResource(R.mipmap.working);
            MotionView.setBackgroundResource(R.mipmap.motion_blu);
            MotionRun = true;
        }
        // Status "2" shows motion_blu whatever ServiceFlag holds; only the status image differs.
        if(DeviceControlActivity.StatusFlag.contentEquals("2") && !DeviceControlActivity.ServiceFlag.contentEquals("0")) {StatusView.setBackgroundResource(R.mipmap.working_service);
            MotionView.setBackgroundResource(R.mipmap.motion_blu);
            MotionRun = true;
        }
        if(DeviceControlActivity.StatusFlag.contentEquals("3") ) {StatusView.setBackgroundResource(R.mipmap.no_water);}
        if(DeviceControlActivity.StatusFlag.contentEquals("4") )  {StatusView.setBackgroundResource(R.mipmap.leakage);}
        if(DeviceControlActivity.StatusFlag.contentEquals("5") && DeviceControlActivity.ServiceFlag.contentEquals("0") ) {StatusView.setBackgroundResource(R.mipmap.faucet_drip);}
        if(DeviceControlActivity.StatusFlag.contentEquals("5") && !DeviceControlActivity.ServiceFlag.contentEquals("0") ) {StatusView.setBackgroundResource(R.mipmap.faucet_drip_service);}
        if(DeviceControlActivity.StatusFlag.contentEquals("6") )
        {float FwVer = 0;
            // Text that does not parse leaves FwVer at 0. A value of "4.0" or above gives
            // vacuum_fault, while "3.9" or bad text gives fault.
            try { FwVer = Float.parseFloat(DeviceControlActivity.SWverDecine);
            } catch(NumberFormatException nfe) { }
            if(FwVer >= 4.0f) {StatusView.setBackgroundResource(R.mipmap.vacuum_fault);}
            else {StatusView.setBackgroundResource(R.mipmap.fault);}}
        // Both ServiceFlag cases of status "7" select pump_fault.
        if(DeviceControlActivity.StatusFlag.contentEquals("7") && DeviceControlActivity.ServiceFlag.contentEquals("0") ) {StatusView.setBackgroundResource(R.mipmap.pump_fault);}
        if(DeviceControlActivity.StatusFlag.contentEquals("7") && !DeviceControlActivity.ServiceFlag.contentEquals("0") ) {StatusView.setBackgroundResource(R.mipmap.pump_fault);}
        if(DeviceControlActivity.StatusFlag.contentEquals("9") && DeviceControlActivity.ServiceFlag.contentEquals("0") ) {StatusView.setBackgroundResource(R.mipmap.rinsing);MotionView.setBackgroundResource(R.mipmap.motion_blue_green);}
        if(DeviceControlActivity.StatusFlag.contentEquals("9") && !DeviceControlActivity.ServiceFlag.contentEquals("0") )  {StatusView.setBackgroundResource(R.mipmap.rinsing_service); MotionView.setBackgroundResource(R.mipmap.motion_blue_green);}

    }


    /**
     * Blocks the calling thread for mill milliseconds; an interrupt ends the sleep early and is
     * ignored.
     */
    public void Delay(int mill){
        try {
            Thread.sleep(mill);
        } catch (InterruptedException e) {
        }
    }
    private class LongOperation extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            int k = 0;
            while (MotionRun == true) {
                Delay(25);
                MotionView.setRotation(k);
                // k runs 0, 2 and so on up to 358, then wraps to 2 rather than 0, so later turns
                // take 179 steps of 25 ms, about 4.5 s plus sleep overhead.
                k = k + 2;
                if (k >= 360) {k = 2;}
            }
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the main thread once the loop ends and leaves MotionView with the empty
            // motion image.
            MotionView.setBackgroundResource(R.mipmap.motion_empty);
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }


}
