/*
 * Builds a fixed-position page that shows litre totals, PMP lifetime and two release strings, and
 * keeps the first three current while it is shown. onCreateView inflates the layout, sizes and
 * places every view from the scale factors held on DeviceControlActivity, fills the fields with
 * placeholders and starts a Handler loop. The Timer runnable then copies three static values from
 * DeviceControlActivity into the text views once a second. onPause cancels that loop and onResume
 * posts it again. Touch listeners on the two buttons show a pressed icon on press and, on release,
 * replace this fragment in R.id.frameLayout with another page.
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

public class SettingPage7_14roc extends Fragment {

    /**
     * Created in onCreateView on the thread that runs it, so Timer's posts run where the views may
     * be changed; onPause and onResume also use it and rely on onCreateView having run first.
     */
    private Handler MainTimer;
    // screen resolution parameter
    public static final int NativeHeight = 1280;
    public static final int NativeWidth = 720;
    static float PanelWidht, PanelHigh;
    /**
     * Static, so all instances of this class share them; each onCreateView overwrites them with
     * the activity's current factors before any placement uses them.
     */
    static float Xscale, Yscale;
    // background control graphical object
    ImageView DataBackgroundview;
    ImageView LabelView;
    // button definition
    Button NextButton;
    Button ExitButton;
    TextView APPrelease;
    TextView SWrelease;
    TextView TotalLTin;
    TextView TotalLTout;
    TextView PMPlifeTM;

    /**
     * Removing the pending callback ends the self-posting refresh loop, so the runnable stops
     * writing into these views once the page is paused or replaced. onResume posts it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        MainTimer.removeCallbacks(Timer);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back after onPause with the same view, the refresh starts again. The remove keeps the
        // first resume, just after onCreateView's post, to one loop.
        MainTimer.removeCallbacks(Timer);
        // The 500 ms first delay gives one early refresh, then the runnable's own 1000 ms period
        // takes over.
        MainTimer.postDelayed(Timer, 500);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.setting_page7_14roc, container, false);

        //screen resolution definition
        Xscale = DeviceControlActivity.x_scale;
        Yscale = DeviceControlActivity.y_scale;

        // background logo
        LabelView = (ImageView) v.findViewById(R.id.label_view_14roc);
        LabelView.setX(0);
        // The top edge follows the vertical factor while the size follows the horizontal one, so
        // the 720-wide design keeps its aspect ratio; with Xscale 1.5 the label is 1080 by 300 px.
        LabelView.setY(100*Yscale);
        LabelView.getLayoutParams().height = (int)(200*Xscale);
        LabelView.getLayoutParams().width = (int)(720*Xscale);
        LabelView.setBackgroundResource(R.mipmap.tecn_menu2);

        // Moves the data block's top from 328*Xscale to 328*Yscale while everything inside it
        // stays spaced by Xscale. With Xscale 1.5 and Yscale 1.6: y_shift = 0.1*328 = 32.8, the
        // background top is 492 + 32.8 = 524.8 = 328*1.6, and a text at 447 lands at 670.5 + 32.8
        // = 703.3, still 119*1.5 = 178.5 px below it.
        float y_shift = (Yscale - Xscale)*328;

        // data background
        DataBackgroundview = (ImageView) v.findViewById(R.id.data_view_14roc);
        DataBackgroundview.setX(0);
        DataBackgroundview.setY(328*Xscale + y_shift);
        DataBackgroundview.getLayoutParams().height = (int)(510*Xscale);
        DataBackgroundview.getLayoutParams().width = (int)(720*Xscale);
        DataBackgroundview.setBackgroundResource(R.mipmap.data_background7);

        // next button management
        NextButton = (Button) v.findViewById(R.id.next_button_14roc);
        NextButton.getLayoutParams().height = (int)(150*Xscale);
        NextButton.getLayoutParams().width = (int)(150*Xscale);
        // Both buttons are 150 design px square on one row at 920*Yscale; next spans 285 to 435
        // and exit starts at 470, leaving a 35 px gap, all times Xscale.
        NextButton.setX(285*Xscale);
        NextButton.setY(920*Yscale);
        NextButton.setBackgroundColor(Color.TRANSPARENT);
        NextButton.setBackgroundResource(R.mipmap.next_icon);
        NextButton.setEnabled(true);
        // exit button management
        ExitButton = (Button) v.findViewById(R.id.exit_button_14roc);
        ExitButton.getLayoutParams().height = (int)(150*Xscale);
        ExitButton.getLayoutParams().width = (int)(150*Xscale);
        ExitButton.setX(470*Xscale);
        ExitButton.setY(920*Yscale);
        ExitButton.setBackgroundColor(Color.TRANSPARENT);
        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
        ExitButton.setEnabled(true);

        // Create and set Arial font
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "font/arial_mt.ttf");
        //total liters input
        TotalLTin = (TextView) v.findViewById(R.id.text1_14roc);
        TotalLTin.setTypeface(font);
        // COMPLEX_UNIT_PX takes raw pixels with no density conversion, so the size follows only
        // the design scale: 24*1.5 gives 36 px.
        TotalLTin.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24*Xscale);
        // A negative X shifts the view 70 design px left of where the layout placed it.
        TotalLTin.setX(-70*Xscale);
        TotalLTin.setY(447*Xscale + y_shift);
        TotalLTin.setTextColor(Color.WHITE);
        // Placeholder shown until the first Timer run, 500 ms after onCreateView posts it.
        TotalLTin.setText("0000000");
        //total liters output
        TotalLTout = (TextView) v.findViewById(R.id.text2_14roc);
        TotalLTout.setTypeface(font);
        TotalLTout.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24*Xscale);
        TotalLTout.setX(-70*Xscale);
        TotalLTout.setY(508*Xscale + y_shift);
        TotalLTout.setTextColor(Color.WHITE);
        TotalLTout.setText("0000000");
        //PMP lifetime
        PMPlifeTM = (TextView) v.findViewById(R.id.text3_14roc);
        PMPlifeTM.setTypeface(font);
        PMPlifeTM.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24*Xscale);
        PMPlifeTM.setX(-70*Xscale);
        PMPlifeTM.setY(570*Xscale + y_shift);
        PMPlifeTM.setTextColor(Color.WHITE);
        PMPlifeTM.setText("00000");
        //SW release
        SWrelease = (TextView) v.findViewById(R.id.text4_14roc);
        SWrelease.setTypeface(font);
        SWrelease.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24*Xscale);
        SWrelease.setX(-70*Xscale);
        SWrelease.setY(700*Xscale + y_shift);
        SWrelease.setTextColor(Color.WHITE);
        // The fixed prefix followed by DeviceControlActivity.SWver; this text is set once here and
        // Timer never refreshes it.
        SWrelease.setText("HQLTV"+DeviceControlActivity.SWver);
        //APP release
        APPrelease = (TextView) v.findViewById(R.id.text5_14roc);
        APPrelease.setTypeface(font);
        APPrelease.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24*Xscale);
        APPrelease.setX(-70*Xscale);
        APPrelease.setY(762*Xscale + y_shift);
        APPrelease.setTextColor(Color.WHITE);
        // The application version comes from the sw_ver string resource, not from the device.
        APPrelease.setText("THERV"+getResources().getString(R.string.sw_ver));

        // Main timer control
        MainTimer = new Handler();
        // First refresh 500 ms after the view is built; each run then schedules the next.
        MainTimer.postDelayed(Timer, 500);

        // Exit button touch management
        ExitButton.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                int action = event.getAction();
                // Only press and release are handled; any other action leaves the icon as it is,
                // and the event is still consumed.
                switch (action)
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon_p);
                        break;
                    }
                    // Navigation happens on release, after the normal icon is restored; as the
                    // last case it needs no break.
                    case MotionEvent.ACTION_UP:
                    {
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
                        LoadInfoPage();
                    }
                }
                // Returning true consumes every event, so the Button's own click handling never
                // runs and all behaviour lives in this listener.
                return true;
            }
        });

        // Next button touch management
        NextButton.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                int action = event.getAction();
                switch (action)
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        NextButton.setBackgroundResource(R.mipmap.next_icon_p);
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    {
                        NextButton.setBackgroundResource(R.mipmap.next_icon);
                        LoadSettingPage1();
                    }
                }
                return true;
            }
        });


        return v;
    }


    // load info page
    public void LoadInfoPage() {
        // Replacing this fragment in R.id.frameLayout takes it through onPause, which stops Timer;
        // commit schedules the change rather than running it at once.
        Fragment fr = new InfoPage_14roc();

        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    // load setting page
    public void LoadSettingPage1() {
        // Same replace pattern as LoadInfoPage, reached from the next button instead of the exit
        // button.
        Fragment fr = new SettingPage1_14roc();

        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    // main timer
    private final Runnable Timer = new Runnable()
    {
        public void run()
        {
            // Shows whatever these static fields of DeviceControlActivity hold at this moment; the
            // page itself never reads the device.
            TotalLTin.setText(DeviceControlActivity.TotLitersIN);
            TotalLTout.setText(DeviceControlActivity.TotLitersOUT);
            PMPlifeTM.setText(DeviceControlActivity.PmpLife);

            // Re-posting itself makes a one-second loop that lasts until removeCallbacks in
            // onPause cancels the pending post.
            MainTimer.postDelayed(Timer, 1000);
        }
    };
}
