/*
 * Builds a scaled live-status screen for a unit and refreshes it once a second from static fields
 * of DeviceControlActivity. onCreateView sizes and places every view from the shared X and Y scale
 * factors, picks what is shown by test mode, starts a Handler loop and wires three touch
 * listeners. The Timer runnable copies readings, status and service flags into the text views and
 * reposts itself. The reset listener and Timer share a press flag and tick counter. The loop is
 * stopped before the settings button opens the password page, and again in onDestroyView.
 */
package com.example.Luca.thero_v13;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.diego.thero_v301.R;

public class InfoPage_t90 extends Fragment{

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Timer reposts itself, so however the page goes, its loop ends with its view.
        MainTimer.removeCallbacks(Timer);
    }

    /**
     * Sets up every view in order (label, data background, buttons, readings, info lines), then
     * starts the refresh loop and attaches listeners. Timer reads the view fields assigned here,
     * so it must be posted only after they are set.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.info_page_t90, container, false);

        // The scales are copied into static fields on each view creation, so they follow whatever
        // DeviceControlActivity holds at that moment.
        Xscale = DeviceControlActivity.x_scale;
        Yscale = DeviceControlActivity.y_scale;

        float YDisp;

        LabelView = (ImageView)rootView.findViewById(R.id.label_view_t90);
        LabelView.setX(0);
        LabelView.setY(130 * Yscale);
        // Sizes are scaled by Xscale alone so images keep their aspect ratio, while vertical
        // positions use Yscale to spread the layout over taller screens.
        LabelView.getLayoutParams().height = (int)(60 * Xscale);
        LabelView.getLayoutParams().width = (int)(720 * Xscale);
        LabelView.setBackgroundResource(R.mipmap.bwt_thero_90);

        // The label shows only outside test mode, the reverse of the reset button and the three
        // info lines below.
        if(!DeviceControlActivity.AppInTest) {
            LabelView.setVisibility(View.VISIBLE);
        }else{
            LabelView.setVisibility(View.INVISIBLE);
        }

        // YDisp lines the data block up with 328 units of screen height while its contents stay in
        // Xscale units; for Xscale 1.5 and Yscale 1.6, YDisp is 32.8 and the background top is 492
        // + 32.8 = 524.8, the same as 328 * 1.6.
        YDisp = ((Yscale- Xscale)*328);
        DataBackgroundview = (ImageView)rootView.findViewById(R.id.data_view_t90);
        DataBackgroundview.setX(0);
        DataBackgroundview.setY(328 * Xscale + YDisp);
        DataBackgroundview.getLayoutParams().height = (int)(510 * Xscale);
        DataBackgroundview.getLayoutParams().width = (int)(720 * Xscale);
        DataBackgroundview.setBackgroundResource(R.mipmap.data_background1);

        SettingButton = (Button)rootView.findViewById(R.id.set_button_t90);
        SettingButton.getLayoutParams().height = (int)(150 * Xscale);
        SettingButton.getLayoutParams().width = (int)(150 * Xscale);
        SettingButton.setX(115 * Xscale);
        SettingButton.setY(920 * Yscale);
        SettingButton.setBackgroundColor(Color.TRANSPARENT);
        SettingButton.setBackgroundResource(R.mipmap.set_icon);
        SettingButton.setEnabled(true);

        ExitButton = (Button)rootView.findViewById(R.id.exit_button_t90);
        ExitButton.getLayoutParams().height = (int)(150 * Xscale);
        ExitButton.getLayoutParams().width = (int)(150 * Xscale);
        ExitButton.setX(455 * Xscale);
        ExitButton.setY(920 * Yscale);
        ExitButton.setBackgroundColor(Color.TRANSPARENT);
        ExitButton.setBackgroundResource(R.mipmap.back_icon);
        ExitButton.setEnabled(true);

        ResetButton = (Button)rootView.findViewById(R.id.reset_button_t90);
        ResetButton.getLayoutParams().height = (int)(100 * Xscale);
        ResetButton.getLayoutParams().width = (int)(600 * Xscale);
        ResetButton.setY(810 * Yscale);
        ResetButton.setBackgroundColor(Color.WHITE);
        ResetButton.setText("*** RESET EEPROM ***");
        ResetButton.setEnabled(true);

        if(DeviceControlActivity.AppInTest) {
            ResetButton.setVisibility(View.VISIBLE);
        }else{
            ResetButton.setVisibility(View.INVISIBLE);
        }

        CONDtext = (TextView)rootView.findViewById(R.id.text1_t90);
        // The typeface is loaded once per view creation and shared by all the text views below.
        Typeface myTypeface = Typeface.createFromAsset(getActivity().getAssets(),"font/arial_mt.ttf");
        CONDtext.setTypeface(myTypeface);
        // The size is in pixels, so Android applies no density or font-size scaling on top of
        // Xscale.
        CONDtext.setTextSize(TypedValue.COMPLEX_UNIT_PX,40*Xscale);
        CONDtext.setX(-520* Xscale);
        // Each reading's Y adds the same YDisp as the background, so a value at 347 sits 19 Xscale
        // units below the background's top on any screen.
        CONDtext.setY(347*Xscale + YDisp);
        CONDtext.setTextColor(Color.WHITE);
        CONDtext.setText("0");

        TEMPtext = (TextView)rootView.findViewById(R.id.text2_t90);
        TEMPtext.setTypeface(myTypeface);
        TEMPtext.setTextSize(TypedValue.COMPLEX_UNIT_PX,40*Xscale);
        TEMPtext.setX(-195* Xscale);
        TEMPtext.setY(347*Xscale + YDisp);
        TEMPtext.setTextColor(Color.WHITE);
        TEMPtext.setText("0");

        PressOutText = (TextView)rootView.findViewById(R.id.text3_t90);
        PressOutText.setTypeface(myTypeface);
        PressOutText.setTextSize(TypedValue.COMPLEX_UNIT_PX,40*Xscale);
        PressOutText.setX(-528* Xscale);
        PressOutText.setY(473*Xscale + YDisp);
        PressOutText.setTextColor(Color.WHITE);
        PressOutText.setText("0");

        DAYStext = (TextView)rootView.findViewById(R.id.text4_t90);
        DAYStext.setTypeface(myTypeface);
        DAYStext.setTextSize(TypedValue.COMPLEX_UNIT_PX,40*Xscale);
        DAYStext.setX(-190* Xscale);
        DAYStext.setY(473*Xscale + YDisp);
        DAYStext.setTextColor(Color.WHITE);
        DAYStext.setText("--");

        LTINtext = (TextView)rootView.findViewById(R.id.text5_t90);
        LTINtext.setTypeface(myTypeface);
        LTINtext.setTextSize(TypedValue.COMPLEX_UNIT_PX,40*Xscale);
        LTINtext.setX(-500* Xscale);
        LTINtext.setY(600*Xscale + YDisp);
        LTINtext.setTextColor(Color.WHITE);
        LTINtext.setText("0");

        PMPlifeText = (TextView)rootView.findViewById(R.id.text6_t90);
        PMPlifeText.setTypeface(myTypeface);
        PMPlifeText.setTextSize(TypedValue.COMPLEX_UNIT_PX,40*Xscale);
        PMPlifeText.setX(-190* Xscale);
        PMPlifeText.setY(600*Xscale + YDisp);
        PMPlifeText.setTextColor(Color.WHITE);
        PMPlifeText.setText("0");

        InfoText = (TextView)rootView.findViewById(R.id.text_info_t90);
        InfoText.setTypeface(myTypeface);
        InfoText.setTextSize(TypedValue.COMPLEX_UNIT_PX,40*Xscale);
        InfoText.setY(60 * Yscale);
        InfoText.setTextColor(Color.WHITE);
        InfoText.setText("---");

        InfoText1 = (TextView)rootView.findViewById(R.id.text_info1_t90);
        InfoText1.setTypeface(myTypeface);
        InfoText1.setTextSize(TypedValue.COMPLEX_UNIT_PX,40*Xscale);
        InfoText1.setY(1070 * Yscale);
        InfoText1.setTextColor(Color.WHITE);
        InfoText1.setText("---");

        InfoText2 = (TextView)rootView.findViewById(R.id.text_info2_t90);
        InfoText2.setTypeface(myTypeface);
        InfoText2.setTextSize(TypedValue.COMPLEX_UNIT_PX,50*Xscale);
        InfoText2.setY(250 * Yscale);
        InfoText2.setTextColor(Color.WHITE);
        InfoText2.setText("---");

        if(DeviceControlActivity.AppInTest) {
            InfoText.setVisibility(View.VISIBLE);
            InfoText1.setVisibility(View.VISIBLE);
            InfoText2.setVisibility(View.VISIBLE);
        }else{
            InfoText.setVisibility(View.INVISIBLE);
            InfoText1.setVisibility(View.INVISIBLE);
            InfoText2.setVisibility(View.INVISIBLE);
        }

        // A no-argument Handler posts to the looper of the thread running onCreateView, so Timer
        // runs on the same thread as the touch listeners. The first refresh comes after 500 ms,
        // and Timer sets the 1000 ms pace after that.
        MainTimer = new Handler();
        MainTimer.postDelayed(Timer, 500);

        // The reset command is only sent if the button was held for at least two timer ticks
        ResetButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Masking strips the pointer index, so extra fingers land in the POINTER cases,
                // which do nothing.
                switch (event.getAction() & MotionEvent.ACTION_MASK)
                {
                    case MotionEvent.ACTION_DOWN:
                        // The counter restarts on every new press, so ticks from an earlier press
                        // never count.
                        resetButtonFlag=1;
                        ResetButtonCnt = 0;
                        ResetButton.setBackgroundColor(Color.GRAY);
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        resetButtonFlag=0;
                        ResetButton.setBackgroundColor(Color.WHITE);
                        // Timer adds one per tick while the flag is 1; pressing just after a tick
                        // gives count 1 near one second and 2 near two seconds, so release after
                        // that sends the command, and an earlier release sends nothing.
                        if(ResetButtonCnt>=2) {
                            DeviceControlActivity.BTcommandString = "R_0=160039355";
                        }
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        break;
                }
                // Returning true consumes every event, so the button's own click handling is never
                // reached.
                return true;
            }
        });

        SettingButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction() & MotionEvent.ACTION_MASK)
                {
                    case MotionEvent.ACTION_DOWN:
                        // Only the pressed icon changes on touch down; the page switch waits for
                        // the finger to lift.
                        SettingButton.setBackgroundResource(R.mipmap.set_icon_p);
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        // The loop is removed before the replace, so no tick runs while the
                        // transaction is pending; the later removal in onDestroyView then finds
                        // nothing queued.
                        MainTimer.removeCallbacks(Timer);
                        LoadPasswordPage();
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        break;
                }
                return true;
            }
        });

        ExitButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction() & MotionEvent.ACTION_MASK)
                {
                    case MotionEvent.ACTION_DOWN:
                        ExitButton.setBackgroundResource(R.mipmap.back_icon_p);
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        // The main page replaces this fragment in the same container without a
                        // back stack entry.
                        Fragment fr = new MainPage_t90();
                        FragmentManager fm = getFragmentManager();
                        FragmentTransaction fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.replace(R.id.frameLayout, fr);
                        fragmentTransaction.commit();
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        break;
                }
                return true;
            }
        });

        return rootView;
    }

    /**
     * Written by the reset listener and read and changed by Timer; the count only means something
     * while the flag is 1, since each tick without a press sets it back to 0.
     */
    int resetButtonFlag = 0;
    int ResetButtonCnt = 0;

    private Handler MainTimer;
    /**
     * Each run overwrites every dynamic text from the current static values, so a value that has
     * not changed is simply written again.
     */
    private final Runnable Timer = new Runnable() {
        public void run()
        {
            // The conductivity figure is shown only while StatusFlag is "2"; in any other state it
            // shows dashes.
            if(DeviceControlActivity.StatusFlag.contentEquals("2")){
                CONDtext.setText(DeviceControlActivity.TDS);
            }else{
                CONDtext.setText("---");
            }
            TEMPtext.setText(DeviceControlActivity.Temp);
            PressOutText.setText(DeviceControlActivity.PressureOUTstr);
            // Liters-in turns red for service flags 2, 4, 6 and 7, and white for any other value.
            if ((DeviceControlActivity.ServiceFlag.contentEquals("2")) || DeviceControlActivity.ServiceFlag.contentEquals("4") || DeviceControlActivity.ServiceFlag.contentEquals("6") || DeviceControlActivity.ServiceFlag.contentEquals("7")) {
                LTINtext.setTextColor(Color.RED);
            } else {
                LTINtext.setTextColor(Color.WHITE);
            }
            LTINtext.setText(DeviceControlActivity.LitersIN);
            // Days turns red for 1, 4, 5 and 7, so flags 4 and 7 mark both fields red at once.
            if ((DeviceControlActivity.ServiceFlag.contentEquals("1")) || DeviceControlActivity.ServiceFlag.contentEquals("4") || DeviceControlActivity.ServiceFlag.contentEquals("5") || DeviceControlActivity.ServiceFlag.contentEquals("7")) {
                DAYStext.setTextColor(Color.RED);
            } else {
                DAYStext.setTextColor(Color.WHITE);
            }
            DAYStext.setText(DeviceControlActivity.Days);

            InfoText.setText("TOTAL LITER INLET----"+DeviceControlActivity.TotLitersIN+"\nPMP LIFE-------------------"+DeviceControlActivity.PmpLife+"\nHQLTV---"+DeviceControlActivity.SWver+"\n");

            // These tests compare against different strings, so at most one matches; a flag none
            // of them lists leaves the last status text and color in place, or "---" before the
            // first match.
            if (DeviceControlActivity.StatusFlag.contentEquals("1")) {
                InfoText2.setTextColor(Color.GREEN);
                InfoText2.setText("READY");
            }
            if (DeviceControlActivity.StatusFlag.contentEquals("2")) {
                InfoText2.setTextColor(Color.GREEN);
                InfoText2.setText("WORKING");
            }
            if (DeviceControlActivity.StatusFlag.contentEquals("9")) {
                InfoText2.setTextColor(Color.GREEN);
                InfoText2.setText("RINSING");
            }
            if (DeviceControlActivity.StatusFlag.contentEquals("3")) {
                InfoText2.setTextColor(Color.YELLOW);
                InfoText2.setText("NO WATER");
            }
            if (DeviceControlActivity.StatusFlag.contentEquals("3")){
                InfoText2.setTextColor(Color.YELLOW);
                InfoText2.setText("NO WATER");
            }
            if (DeviceControlActivity.StatusFlag.contentEquals("4")){
                InfoText2.setTextColor(Color.RED);
                InfoText2.setText("LEAKAGE");
            }
            if (DeviceControlActivity.StatusFlag.contentEquals("6")){
                InfoText2.setTextColor(Color.RED);
                InfoText2.setText("FAULT");
            }

            InfoText1.setText("INPUT: "+DeviceControlActivity.IOst+"     RTC:  "+DeviceControlActivity.RTCst);

            // The reset hold count advances here, once per tick, giving the touch listener its
            // measure of how long the button is held.
            if(resetButtonFlag==1) {
                ResetButtonCnt++;
            } else {
                ResetButtonCnt = 0;
            }

            PMPlifeText.setText(DeviceControlActivity.PmpLife);

            // Reposting at the end keeps one pending run at a time; removing Timer from the
            // Handler is the only way the loop stops.
            MainTimer.postDelayed(Timer, 1000);
        }
    };

    ImageView DataBackgroundview,LabelView;
    TextView CONDtext,TEMPtext,PressOutText,DAYStext,LTINtext,InfoText,InfoText1,InfoText2,PMPlifeText;
    Button SettingButton,ResetButton,ExitButton;

    /**
     * Set from DeviceControlActivity in onCreateView and used to turn the fixed layout numbers
     * into pixels.
     */
    static float Xscale,Yscale,PanelWidht,PanelHigh;
    static RelativeLayout LAYOUT;
    /**
     * The fixed positions and sizes in onCreateView fit this design space, such as the 720-unit
     * widths of the label and data background.
     */
    public static final int NativeWidth = 720;
    public static final int NativeHeight = 1280;

    /**
     * Swaps in the password page in the same container; with no back stack entry, Back does not
     * return to this page.
     */
    public void LoadPasswordPage(){
        Fragment fr = new PasswordPage_t90();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }
}
