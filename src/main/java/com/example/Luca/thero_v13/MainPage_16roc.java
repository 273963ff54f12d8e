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

/**
 * This page shows the device status image, an animated motion ring and a connecting message. It
 * refreshes from DeviceControlActivity flags every 500 ms.
 */
public class MainPage_16roc extends Fragment {


    //===========variabil stuff===============

    public static final int NativeWidth = 720;
    public static final int NativeHeight = 1280;
    static float Xscale = 0;
    static float Yscale = 0;
    static float PanelWidht = 0;
    static float PanelHigh = 0;
    static RelativeLayout LAYOUT;
    ImageView LabelView;
    ImageView StatusView;
    ImageView MotionView;
    ImageView Label1View;
    TextView Connecting;
    Button UserButton;
    boolean ButtonPushed = false;
    boolean MotionRun = false;
    public static int cnt = 0;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Timer reposts itself, so however the page goes, its loop ends with its view.
        MainTimer.removeCallbacks(Timer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_page_16roc, container, false);

        Xscale = DeviceControlActivity.x_scale;
        Yscale = DeviceControlActivity.y_scale;

        /************************************
         * Sovrascrivo label view
         ************************************/

        LabelView = (ImageView) view.findViewById(R.id.label_view_16roc);
        LabelView.setX(0);
        LabelView.setY(130 * Yscale);
        // Heights are scaled by Xscale, like widths, so images keep their aspect ratio when the
        // screen ratio differs from 720x1280.
        LabelView.getLayoutParams().height = (int) (60 * Xscale);
        LabelView.getLayoutParams().width = (int) (720 * Xscale);
        LabelView.setBackgroundResource(R.mipmap.bwt_bestaqua_16roc);

        /************************************
         * Sovrascrivo StatusView view
         ************************************/
        StatusView = (ImageView) view.findViewById(R.id.status_view_16roc);
        StatusView.setX(0);
        StatusView.setY(0);
        StatusView.getLayoutParams().height = (int) (480 * Xscale);
        StatusView.getLayoutParams().width = (int) (720 * Xscale);
        StatusView.setBackgroundResource(R.mipmap.empty);

        /************************************
         * Sovrascrivo Motion view
         ************************************/
        MotionView = (ImageView) view.findViewById(R.id.motion_view_16roc);
        MotionView.setX(0);
        MotionView.setY(0);
        MotionView.getLayoutParams().height = (int) (480 * Xscale);
        // The view is square so the rotation around its centre stays inside the same 480x480 area.
        MotionView.getLayoutParams().width = (int) (480 * Xscale);
        MotionView.setBackgroundResource(R.mipmap.motion_empty);

        /*********************************************
         * Sovrascrivo score view e label1view
         *********************************************/
        float offset = 173 * (Yscale - Xscale) / 2;
        Label1View = (ImageView) view.findViewById(R.id.infobar_view_16roc);
        Label1View.setX(0);
        // The bar is sized with Xscale but placed in a slot sized with Yscale, so half the height
        // difference is added to centre it. For example, with Xscale 1.0 and Yscale 1.2 the offset
        // is 173 * 0.2 / 2 = 17.3 px and Y = 17.3 + 898 * 1.2 = 1094.9 px.
        Label1View.setY(offset+ 898 * Yscale);
        Label1View.getLayoutParams().height = (int) (173 * Xscale);
        Label1View.getLayoutParams().width = (int) (720 * Xscale);
        Label1View.setBackgroundResource(R.mipmap.bwt_water_and_more);
        //--------------------------------------------
        // settaggio dei vari text per le scritte
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "font/arial_mt.ttf");
        Connecting = (TextView) view.findViewById(R.id.text3_16roc);
        Connecting.setTypeface(font);
        // Size is given in raw pixels and scaled with the width, so text follows the layout rather
        // than the display density.
        Connecting.setTextSize(TypedValue.COMPLEX_UNIT_PX, 34 * Xscale);
        Connecting.setY(Yscale * 225);
        Connecting.setTextColor(Color.WHITE);

        // The text starts empty and is filled by the timer once the connection state is known.
        Connecting.setText("");

        /*********************************************
         * Sovrascrivo il bottone per i setiings
         *********************************************/
        UserButton = (Button) view.findViewById(R.id.user_button_16roc);
        UserButton.getLayoutParams().height = (int) (350 * Xscale);
        UserButton.getLayoutParams().width = (int) (350 * Xscale);
        // Transparent, so the button catches touches without covering the images behind it.
        UserButton.setBackgroundColor(Color.TRANSPARENT);
        UserButton.setEnabled(true);

        MainTimer = new Handler();
        // A 1 ms delay starts the polling loop almost at once. Timer then reschedules itself on
        // the same handler.
        MainTimer.postDelayed(Timer, 1);

        // Pivot 0.5/0.5 relative to the view turns it around its centre. One full turn takes 4000
        // ms, repeated without end at constant speed.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(4000);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);
        MotionView.setAnimation(rotate);

        UserButton.setOnTouchListener(new View.OnTouchListener() {
            @Override

            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) //uso questo metodo per poter scegliere l'azione quando premo giu e su.
                {
                    case MotionEvent.ACTION_DOWN:
                        //il flag bluetooth mi dice se il dispositivo è connesso al BT.
                        if (DeviceControlActivity.BTdataAvailable) {
                            // The info page opens only when data is arriving and the status is not
                            // 4, 5, a or b. Statuses 5, a and b are answered on ACTION_UP with a
                            // command instead. Status 4 does nothing on touch.
                            if(!DeviceControlActivity.StatusFlag.contentEquals("4") && !DeviceControlActivity.StatusFlag.contentEquals("5") && !DeviceControlActivity.StatusFlag.contentEquals("a") && !DeviceControlActivity.StatusFlag.contentEquals("b"))
                            LoadInfoPage();
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        ButtonPushed = false;



                        // StatusFlag holds one value at a time, so at most one of these
                        // assignments runs. Unlike ACTION_DOWN, this path does not check
                        // BTdataAvailable.
                        if (DeviceControlActivity.StatusFlag.contentEquals("5")) //faucet drip
                        {
                            DeviceControlActivity.BTcommandString = "ST_1";

                        }
                        if (DeviceControlActivity.StatusFlag.contentEquals("a")) //SUPPPLY
                        {
                            DeviceControlActivity.BTcommandString = "ST_a";

                        }
                        if (DeviceControlActivity.StatusFlag.contentEquals("b")) //PRESSURE
                        {
                            DeviceControlActivity.BTcommandString = "ST_b";

                        }

                        break;

                }

                // Returning true for every event consumes the touch, so this listener keeps
                // receiving the gesture. Without it, ACTION_UP would not arrive after ACTION_DOWN.
                return true;
            }
        });
        return view;
    }

    //kill the threads and change the fragment
    public void LoadInfoPage() {

        // The timer reposts itself every 500 ms. It must be removed before the replace, or it
        // would keep updating this fragment's views after the fragment leaves the screen.
        MainTimer.removeCallbacks(Timer);

        Fragment fragment = new InfoPage_16roc();

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.replace(R.id.frameLayout, fragment);
        transaction.commit();

    }

    /********************************************
     * decido quale stato impostare
     *******************************************/
    public void SetStatusView() {

        /*******************************
         *STAND BY
         *******************************/
        if (DeviceControlActivity.StatusFlag.contentEquals("1") && (DeviceControlActivity.ServiceFlag.contentEquals("0") || DeviceControlActivity.ServiceFlag.contentEquals("a"))) {
            //settando a 0 posso rimuovere l'immagine, ma non c'e bisogno
            StatusView.setBackgroundResource(R.mipmap.ready);

        }
        // Each status picks the plain image when ServiceFlag is "0" or "a" and the _service image
        // otherwise. Statuses 3, 4 and 6 ignore ServiceFlag. A StatusFlag matched by no branch
        // leaves the previous image in place.
        if (DeviceControlActivity.StatusFlag.contentEquals("1") && !DeviceControlActivity.ServiceFlag.contentEquals("0") && !DeviceControlActivity.ServiceFlag.contentEquals("a")) {
            //settando a 0 posso rimuovere l'immagine, ma non c'e bisogno
            StatusView.setBackgroundResource(R.mipmap.ready_service);

        }
        /*******************************
         * RIPULIZIA LA MOTION VIEW SE NO RINSE  E NO WORKING
         *******************************/
        if (!DeviceControlActivity.StatusFlag.contentEquals("2") && !DeviceControlActivity.StatusFlag.contentEquals("9"))
        {
            MotionView.setBackgroundResource(R.mipmap.motion_empty);
        }

        /*******************************
         *WORKING
         *******************************/
        if (DeviceControlActivity.StatusFlag.contentEquals("2") && (DeviceControlActivity.ServiceFlag.contentEquals("0") || DeviceControlActivity.ServiceFlag.contentEquals("a"))) {
            //settando a 0 posso rimuovere l'immagine, ma non c'e bisogno
            StatusView.setBackgroundResource(R.mipmap.working);

            // In this branch ServiceFlag is "0" or "a", so "0" gives the blue motion image and "a"
            // gives yellow.
            if(!DeviceControlActivity.ServiceFlag.contentEquals("a") && !DeviceControlActivity.ServiceFlag.contentEquals("b") && !DeviceControlActivity.ServiceFlag.contentEquals("c") && !DeviceControlActivity.ServiceFlag.contentEquals("d") && !DeviceControlActivity.ServiceFlag.contentEquals("e") && !DeviceControlActivity.ServiceFlag.contentEquals("f") && !DeviceControlActivity.ServiceFlag.contentEquals("g") && !DeviceControlActivity.ServiceFlag.contentEquals("h"))
            {
                MotionView.setBackgroundResource(R.mipmap.motion_blu);
            }
            else
            {
                MotionView.setBackgroundResource(R.mipmap.motion_yellow);
            }


            MotionRun = true;
        }
        if (DeviceControlActivity.StatusFlag.contentEquals("2") && !DeviceControlActivity.ServiceFlag.contentEquals("0") && !DeviceControlActivity.ServiceFlag.contentEquals("a")) {
            //settando a 0 posso rimuovere l'immagine, ma non c'e bisogno
            StatusView.setBackgroundResource(R.mipmap.working_service);


            // In this branch ServiceFlag is neither "0" nor "a". Values b to h give yellow, and
            // any other value gives blue.
            if(!DeviceControlActivity.ServiceFlag.contentEquals("a") && !DeviceControlActivity.ServiceFlag.contentEquals("b") && !DeviceControlActivity.ServiceFlag.contentEquals("c") && !DeviceControlActivity.ServiceFlag.contentEquals("d") && !DeviceControlActivity.ServiceFlag.contentEquals("e") && !DeviceControlActivity.ServiceFlag.contentEquals("f") && !DeviceControlActivity.ServiceFlag.contentEquals("g") && !DeviceControlActivity.ServiceFlag.contentEquals("h"))
            {
                MotionView.setBackgroundResource(R.mipmap.motion_blu);
            }
            else
            {
                MotionView.setBackgroundResource(R.mipmap.motion_yellow);
            }

            MotionRun = true;
        }
        /*******************************
         * NO WATER
         ******************************/
        if (DeviceControlActivity.StatusFlag.contentEquals("3")) {
            //settando a 0 posso rimuovere l'immagine, ma non c'e bisogno
            StatusView.setBackgroundResource(R.mipmap.no_water);

        }

        /*******************************
         * LEAKAGE
         ******************************/
        if (DeviceControlActivity.StatusFlag.contentEquals("4")) {
            //settando a 0 posso rimuovere l'immagine, ma non c'e bisogno
            StatusView.setBackgroundResource(R.mipmap.leakage);

        }
        /*******************************
         * FAUCET DRIP
         ******************************/
        if (DeviceControlActivity.StatusFlag.contentEquals("5") && (DeviceControlActivity.ServiceFlag.contentEquals("0") || DeviceControlActivity.ServiceFlag.contentEquals("a"))) {
            //settando a 0 posso rimuovere l'immagine, ma non c'e bisogno
            StatusView.setBackgroundResource(R.mipmap.faucet_drip);

        }
        if (DeviceControlActivity.StatusFlag.contentEquals("5") && !DeviceControlActivity.ServiceFlag.contentEquals("0") && !DeviceControlActivity.ServiceFlag.contentEquals("a")) {
            //settando a 0 posso rimuovere l'immagine, ma non c'e bisogno
            StatusView.setBackgroundResource(R.mipmap.faucet_drip_service);

        }
        /*******************************
         * FAULT
         ******************************/
        if (DeviceControlActivity.StatusFlag.contentEquals("6")) {
            float FwVer=0;

            try {
                // A non-numeric version string leaves FwVer at 0, which shows the plain fault
                // image. A null string throws NullPointerException, which this catch does not
                // handle.
                FwVer = Float.parseFloat(DeviceControlActivity.SWverDecine);
            } catch (NumberFormatException e) {
            }

            //settando a 0 posso rimuovere l'immagine, ma non c'e bisogno
            if(FwVer>=4)
            {
            StatusView.setBackgroundResource(R.mipmap.vacuum_fault);
            }
            else
            {
                StatusView.setBackgroundResource(R.mipmap.fault);
            }
        }

        /*******************************
         * PUMP COOLING
         ******************************/
        if (DeviceControlActivity.StatusFlag.contentEquals("7") && (DeviceControlActivity.ServiceFlag.contentEquals("0") || DeviceControlActivity.ServiceFlag.contentEquals("a"))) {
            //settando a 0 posso rimuovere l'immagine, ma non c'e bisogno
            StatusView.setBackgroundResource(R.mipmap.pump_cool);

        }
        if (DeviceControlActivity.StatusFlag.contentEquals("7") && !DeviceControlActivity.ServiceFlag.contentEquals("0") && !DeviceControlActivity.ServiceFlag.contentEquals("a")) {
            //settando a 0 posso rimuovere l'immagine, ma non c'e bisogno
            StatusView.setBackgroundResource(R.mipmap.pump_cool_service);

        }

        /*******************************
         * RINSING
         ******************************/
        if (DeviceControlActivity.StatusFlag.contentEquals("9") && (DeviceControlActivity.ServiceFlag.contentEquals("0") || DeviceControlActivity.ServiceFlag.contentEquals("a"))) {
            //settando a 0 posso rimuovere l'immagine, ma non c'e bisogno
            StatusView.setBackgroundResource(R.mipmap.rinsing);
            MotionView.setBackgroundResource(R.mipmap.motion_blue_green);
        }
        if (DeviceControlActivity.StatusFlag.contentEquals("9") && !DeviceControlActivity.ServiceFlag.contentEquals("0") && !DeviceControlActivity.ServiceFlag.contentEquals("a")) {
            //settando a 0 posso rimuovere l'immagine, ma non c'e bisogno
            StatusView.setBackgroundResource(R.mipmap.rinsing_service);
            MotionView.setBackgroundResource(R.mipmap.motion_blue_green);
        }




        /*******************************
         * NOT ENOUGHT FLOW
         ******************************/
        if (DeviceControlActivity.StatusFlag.contentEquals("a") && (DeviceControlActivity.ServiceFlag.contentEquals("0") || DeviceControlActivity.ServiceFlag.contentEquals("a"))) {
            //settando a 0 posso rimuovere l'immagine, ma non c'e bisogno
            StatusView.setBackgroundResource(R.mipmap.not_enought_flow);

        }
        if (DeviceControlActivity.StatusFlag.contentEquals("a") && !DeviceControlActivity.ServiceFlag.contentEquals("0") && !DeviceControlActivity.ServiceFlag.contentEquals("a")) {
            //settando a 0 posso rimuovere l'immagine, ma non c'e bisogno
            StatusView.setBackgroundResource(R.mipmap.not_enought_flow_service);

        }
        /*******************************
         * PUMP PRESSURE
         ******************************/
        if (DeviceControlActivity.StatusFlag.contentEquals("b") && (DeviceControlActivity.ServiceFlag.contentEquals("0") || DeviceControlActivity.ServiceFlag.contentEquals("a"))) {
            //settando a 0 posso rimuovere l'immagine, ma non c'e bisogno
            StatusView.setBackgroundResource(R.mipmap.pump_pressure);

        }
        if (DeviceControlActivity.StatusFlag.contentEquals("b") && !DeviceControlActivity.ServiceFlag.contentEquals("0") && !DeviceControlActivity.ServiceFlag.contentEquals("a")) {
            //settando a 0 posso rimuovere l'immagine, ma non c'e bisogno
            StatusView.setBackgroundResource(R.mipmap.pump_pressure_service);

        }
        /*******************************
         * FAULT INLET
         ******************************/
        if (DeviceControlActivity.StatusFlag.contentEquals("e") && (DeviceControlActivity.ServiceFlag.contentEquals("0") || DeviceControlActivity.ServiceFlag.contentEquals("a"))) {
            //settando a 0 posso rimuovere l'immagine, ma non c'e bisogno
            StatusView.setBackgroundResource(R.mipmap.fault_inlet);

        }
        if (DeviceControlActivity.StatusFlag.contentEquals("e") && !DeviceControlActivity.ServiceFlag.contentEquals("0") && !DeviceControlActivity.ServiceFlag.contentEquals("a")) {
            //settando a 0 posso rimuovere l'immagine, ma non c'e bisogno
            StatusView.setBackgroundResource(R.mipmap.fault_inlet_service);

        }
        /*******************************
         * PUMP SENSOR FAULT
         ******************************/
        if (DeviceControlActivity.StatusFlag.contentEquals("f") && (DeviceControlActivity.ServiceFlag.contentEquals("0") || DeviceControlActivity.ServiceFlag.contentEquals("a"))) {
            //settando a 0 posso rimuovere l'immagine, ma non c'e bisogno
            StatusView.setBackgroundResource(R.mipmap.pump_sensor_fault);

        }
        if (DeviceControlActivity.StatusFlag.contentEquals("f") && !DeviceControlActivity.ServiceFlag.contentEquals("0") && !DeviceControlActivity.ServiceFlag.contentEquals("a")) {
            //settando a 0 posso rimuovere l'immagine, ma non c'e bisogno
            StatusView.setBackgroundResource(R.mipmap.pump_sensor_fault_service);

        }


    }


    /*******************************************
     * semplice funzione per far attendere il thred
     *******************************************/
    public void Delay(int milliseconds) {
        try {
            Thread.sleep(milliseconds);
        } catch (InterruptedException ex) {
        }
    }

    /**********************************************************
     *application timer
     **********************************************************/

    private Handler MainTimer;

    private final Runnable Timer = new Runnable() {
        public void run() {

            //if no data is coming from the device i set this text
            if (DeviceControlActivity.BTdataAvailable) {
                Connecting.setText("");
                SetStatusView();

            } else {
                Connecting.setText("Connecting..");
            }


            // This self-post is what keeps the refresh running. It stops only through
            // removeCallbacks in LoadInfoPage or onDestroyView.
            MainTimer.postDelayed(this, 500); //update the core every 500 msec
        }
    };

    private class LongOperation extends AsyncTask<String, Void, String> {


        @Override
        protected String doInBackground(String... params) {
            // Do the long time operation here

            int angle = 0;

            // The loop runs while MotionRun is true. In this file MotionRun is only set to true,
            // in the working branches of SetStatusView.
            while (MotionRun) {
                Delay(25);
                MotionView.setRotation(angle);

                angle = angle + 2;
                // The angle advances 2 degrees every 25 ms, which is 80 degrees per second, or
                // about 4.5 s per turn. After 358 the next value is 2, not 0.
                if (angle >= 360) {
                    angle = 2;
                }
            }

            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {

            // Runs on the UI thread after the loop ends and resets the motion image to empty.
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
