/*
 * Shows a settings page with the inlet litre total, pump life and two version strings, laid out
 * from a 720 by 1280 design using the scale factors in DeviceControlActivity. onCreateView
 * positions every view, sets the version rows once and starts a Handler loop that copies the two
 * counters from DeviceControlActivity each second. onPause and onResume stop and restart that
 * loop. Releasing Exit or Next replaces this fragment in frameLayout with the info page or the
 * first settings page.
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
import android.widget.TextView;

import com.example.diego.thero_v301.R;

public class SettingPage7_t90 extends Fragment  {


    Button ExitButton;
    Button NextButton;

    ImageView LabelView;
    ImageView DataBackgroundview;

    TextView TotalLTin;
    TextView PMPlifeTM;
    TextView SWrelease;
    TextView APPrelease;

    /**
     * Static, so shared by every instance and overwritten on each onCreateView.
     */
    static float Xscale,Yscale;   //x_end = x_scala * X_max;
    static float PanelHigh;
    static float PanelWidht;
    public final static int NativeWidth = 720;
    public final static int NativeHeight = 1280;

    private Handler MainTimer;
    /**
     * Posted to the UI-thread Handler built in onCreateView; each run re-posts itself after 1000
     * ms and refreshes only the two counters.
     */
    private final Runnable Timer = new Runnable() {
        public void run(){
            TotalLTin.setText(DeviceControlActivity.TotLitersIN);
            PMPlifeTM.setText(DeviceControlActivity.PmpLife);
            MainTimer.postDelayed(Timer, 1000);
        }
    };

    public void onPause() {
        super.onPause();
        // Stops the self-rescheduling loop; onResume starts it again.
        MainTimer.removeCallbacks(Timer);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back after onPause with the same view, the refresh starts again. The remove keeps the
        // first resume, just after onCreateView's post, to one loop.
        MainTimer.removeCallbacks(Timer);
        MainTimer.postDelayed(Timer, 500);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View MyView = inflater.inflate(R.layout.setting_page7_t90, container ,false);

        Xscale=DeviceControlActivity.x_scale;
        Yscale=DeviceControlActivity.y_scale;
        //riquadro principale
        LabelView = (ImageView) MyView.findViewById(R.id.label_view_t90);
        LabelView.setX(0);
        LabelView.setY(100*Yscale);
        // Both sides use Xscale, which keeps the design aspect ratio.
        LabelView.getLayoutParams().height = (int) (200 * Xscale);
        LabelView.getLayoutParams().width = (int) (720 * Xscale);
        LabelView.setBackgroundResource(R.mipmap.tecn_menu1);


        //riquadro data
        float y_offset=(Yscale-Xscale)*328;
        // y_offset makes the box top 328*Yscale while its size follows Xscale; Xscale 1.5 and
        // Yscale 1.6875 give a 61.5 px offset. Rows add the same offset, so they stay fixed
        // relative to the box.
        DataBackgroundview = (ImageView) MyView.findViewById(R.id.data_view_t90);
        DataBackgroundview.setX(0);
        DataBackgroundview.setY(328 * Xscale+y_offset);
        DataBackgroundview.getLayoutParams().height = (int) (510 * Xscale);
        DataBackgroundview.getLayoutParams().width = (int) (720 * Xscale);
        DataBackgroundview.setBackgroundResource(R.mipmap.data_background8);



        NextButton = (Button) MyView.findViewById(R.id.next_button_t90);
        NextButton.getLayoutParams().height = (int) (150 * Xscale);
        NextButton.getLayoutParams().width = (int) (150 * Xscale);
        NextButton.setX(285*Xscale);
        NextButton.setY(920*Yscale);
        NextButton.setBackgroundColor(Color.TRANSPARENT);
        NextButton.setBackgroundResource(R.mipmap.next_icon);
        NextButton.setEnabled(true);

        ExitButton = (Button) MyView.findViewById(R.id.exit_button_t90);
        ExitButton.getLayoutParams().height = (int) (150 * Xscale);
        ExitButton.getLayoutParams().width = (int) (150 * Xscale);
        ExitButton.setX(470*Xscale);
        ExitButton.setY(920*Yscale);
        ExitButton.setBackgroundColor(Color.TRANSPARENT);
        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
        ExitButton.setEnabled(true);

        Typeface type;

        //seting up font types
        type = Typeface.createFromAsset(getActivity().getAssets(),"font/arial_mt.ttf");


        //text view setup
        TotalLTin = (TextView) MyView.findViewById(R.id.text1_t90);
        TotalLTin.setTypeface(type);
        // Raw pixel size scaled by width, so the system font scale is ignored.
        TotalLTin.setTextSize(TypedValue.COMPLEX_UNIT_PX,24*Xscale);
        TotalLTin.setX(-70*Xscale);    // (-) per centrare il testo incolonnato
        TotalLTin.setY(447*Xscale+y_offset);
        TotalLTin.setTextColor(Color.WHITE);
        // Blank until the first timer run, half a second after creation.
        TotalLTin.setText("");


        //modify days pump is working
        PMPlifeTM = (TextView) MyView.findViewById(R.id.text3_t90);
        PMPlifeTM.setTypeface(type);
        PMPlifeTM.setTextSize(TypedValue.COMPLEX_UNIT_PX,24*Xscale);
        PMPlifeTM.setX(-70*Xscale);
        // Counter rows sit at 447 and 570 design units, 123 apart; the version rows use fixed
        // positions 700 and 762.
        PMPlifeTM.setY((447+123*1)*Xscale+y_offset);
        PMPlifeTM.setTextColor(Color.WHITE);
        PMPlifeTM.setText("");

        //modify SW release
        SWrelease = (TextView) MyView.findViewById(R.id.text4_t90);
        SWrelease.setTypeface(type);
        SWrelease.setTextSize(TypedValue.COMPLEX_UNIT_PX,24*Xscale);
        SWrelease.setX(-70*Xscale);
        SWrelease.setY(700*Xscale+y_offset);
        SWrelease.setTextColor(Color.WHITE);
        // Version text is set once; the literal prefix is part of the shown string.
        SWrelease.setText("HQLTV"+DeviceControlActivity.SWver);

        //modify APP release
        APPrelease = (TextView) MyView.findViewById(R.id.text5_t90);
        APPrelease.setTypeface(type);
        APPrelease.setTextSize(TypedValue.COMPLEX_UNIT_PX,24*Xscale);
        APPrelease.setX(-70*Xscale);
        APPrelease.setY(762*Xscale+y_offset);
        APPrelease.setTextColor(Color.WHITE);
        APPrelease.setText("THERV" + getResources().getString(R.string.sw_ver));

        //set up a fast timer

        MainTimer = new Handler();
        // First refresh after 500 ms, then every second until onPause.
        MainTimer.postDelayed(Timer, 500);

        ExitButton.setOnTouchListener(new Button.OnTouchListener() {


            @Override
            public boolean onTouch(View view, MotionEvent event) {

                // Returning true consumes every event, so DOWN and UP both reach this listener;
                // the pressed icon shows between them.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon_p);
                        break;
                    }
                    case MotionEvent.ACTION_UP:{
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
                        LoadInfoPage();
                        break;
                    }
                }
                return true;
            }
        });
        NextButton.setOnTouchListener(new Button.OnTouchListener() {


            @Override
            public boolean onTouch(View view, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        NextButton.setBackgroundResource(R.mipmap.next_icon_p);
                        break;
                    }
                    case MotionEvent.ACTION_UP:{
                        NextButton.setBackgroundResource(R.mipmap.next_icon);
                        LoadSettingPage1();
                        break;
                    }
                }
                return true;
            }
        });


        return MyView;

    }

    /**
     * Replaces this page in frameLayout without a back-stack entry; the removal runs onPause,
     * which stops the loop.
     */
    public void LoadInfoPage(){

        Fragment fr = new InfoPage_t90();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();

    }


    /**
     * Same replacement, targeting SettingPage1_t90.
     */
    public void LoadSettingPage1(){

        Fragment fr = new SettingPage1_t90();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();

    }



}
