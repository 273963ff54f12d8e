/*
 * Builds a fixed-position page that shows litre totals, PMP lifetime and two release strings,
 * keeping the first three current while visible. onCreateView inflates the layout, sizes and
 * places every view from DeviceControlActivity's scale factors, fills placeholders and starts a
 * Handler loop. The Timer runnable copies three static values from DeviceControlActivity into the
 * text views once a second. onPause cancels the loop and onResume posts it again. Releasing a
 * button clears the two image view fields and replaces this fragment in R.id.frameLayout with the
 * info page or the first setting page.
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

public class SettingPage7_cfb extends Fragment {

    /**
     * Created in onCreateView on that method's thread so Timer runs where the views can be
     * updated; onPause and onResume use it after that.
     */
    private Handler MainTimer;
    // screen resolution parameter
    public static final int NativeHeight = 1280;
    public static final int NativeWidth = 720;
    static float PanelWidht, PanelHigh;
    /**
     * Static, so shared by all instances of this class; refreshed from the activity at each
     * onCreateView before any view is placed.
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

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the queued Timer post, ending the one-second refresh while the page is paused or
        // replaced.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View v = inflater.inflate(R.layout.setting_page7_cfb, container, false);

        //screen resolution definition
        Xscale = DeviceControlActivity.x_scale;
        Yscale = DeviceControlActivity.y_scale;

        // background logo
        LabelView = (ImageView) v.findViewById(R.id.label_view_cfb);
        LabelView.setX(0);
        // Top position uses the vertical factor, size the horizontal one, so the 720-wide design
        // keeps its proportions; at Xscale 1.5 the label is 1080 by 300 px.
        LabelView.setY(100*Yscale);
        LabelView.getLayoutParams().height = (int)(200*Xscale);
        LabelView.getLayoutParams().width = (int)(720*Xscale);
        LabelView.setBackgroundResource(R.mipmap.tecn_menu2);

        // Shifts the data block so its top sits at 328*Yscale while content inside it keeps Xscale
        // spacing. With Xscale 1.5 and Yscale 1.6: y_shift = 32.8, the background top is 492 +
        // 32.8 = 524.8, and the row at 447 lands at 703.3, 178.5 px below it.
        float y_shift = (Yscale - Xscale)*328;

        // data background
        DataBackgroundview = (ImageView) v.findViewById(R.id.data_view_cfb);
        DataBackgroundview.setX(0);
        DataBackgroundview.setY(328*Xscale + y_shift);
        DataBackgroundview.getLayoutParams().height = (int)(510*Xscale);
        DataBackgroundview.getLayoutParams().width = (int)(720*Xscale);
        DataBackgroundview.setBackgroundResource(R.mipmap.data_background7);

        // next button management
        NextButton = (Button) v.findViewById(R.id.next_button_cfb);
        NextButton.getLayoutParams().height = (int)(150*Xscale);
        NextButton.getLayoutParams().width = (int)(150*Xscale);
        // Both buttons are 150 design px square at 920*Yscale; next spans 285 to 435 and exit
        // starts at 470.
        NextButton.setX(285*Xscale);
        NextButton.setY(920*Yscale);
        NextButton.setBackgroundColor(Color.TRANSPARENT);
        NextButton.setBackgroundResource(R.mipmap.next_icon);
        NextButton.setEnabled(true);
        // exit button management
        ExitButton = (Button) v.findViewById(R.id.exit_button_cfb);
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
        TotalLTin = (TextView) v.findViewById(R.id.text1_cfb);
        TotalLTin.setTypeface(font);
        // Raw pixel units, so the size is 24 design px times Xscale with no density conversion.
        TotalLTin.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24*Xscale);
        TotalLTin.setX(-70*Xscale);
        TotalLTin.setY(447*Xscale + y_shift);
        TotalLTin.setTextColor(Color.WHITE);
        // Six-digit placeholder shown until Timer first runs, 500 ms after onCreateView posts it.
        TotalLTin.setText("000000");
        //total liters output
        TotalLTout = (TextView) v.findViewById(R.id.text2_cfb);
        TotalLTout.setTypeface(font);
        TotalLTout.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24*Xscale);
        TotalLTout.setX(-70*Xscale);
        TotalLTout.setY(508*Xscale + y_shift);
        TotalLTout.setTextColor(Color.WHITE);
        TotalLTout.setText("000000");
       //PMP lifetime
        PMPlifeTM = (TextView) v.findViewById(R.id.text3_cfb);
        PMPlifeTM.setTypeface(font);
        PMPlifeTM.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24*Xscale);
        PMPlifeTM.setX(-70*Xscale);
        PMPlifeTM.setY(570*Xscale + y_shift);
        PMPlifeTM.setTextColor(Color.WHITE);
        // Four-digit placeholder, replaced by DeviceControlActivity.PmpLife on the first Timer
        // run.
        PMPlifeTM.setText("0000");
        //SW release
        SWrelease = (TextView) v.findViewById(R.id.text4_cfb);
        SWrelease.setTypeface(font);
        SWrelease.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24*Xscale);
        SWrelease.setX(-70*Xscale);
        SWrelease.setY(700*Xscale + y_shift);
        SWrelease.setTextColor(Color.WHITE);
        // Prefix plus DeviceControlActivity.SWver, set once here; Timer does not refresh the
        // release lines.
        SWrelease.setText("HQLTV"+DeviceControlActivity.SWver);
        //APP release
        APPrelease = (TextView) v.findViewById(R.id.text5_cfb);
        APPrelease.setTypeface(font);
        APPrelease.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24*Xscale);
        APPrelease.setX(-70*Xscale);
        APPrelease.setY(762*Xscale + y_shift);
        APPrelease.setTextColor(Color.WHITE);
        // The application version comes from the sw_ver string resource.
        APPrelease.setText("THERV"+getResources().getString(R.string.sw_ver));

        // Main timer control
        MainTimer = new Handler();
        // First refresh 500 ms after the view is built; each run queues the next one.
        MainTimer.postDelayed(Timer, 500);

        // Exit button touch management
        ExitButton.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                int action = event.getAction();
                // Only press and release are handled; other actions leave the icon unchanged but
                // are still consumed.
                switch (action)
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon_p);
                        break;
                    }
                    // Navigation runs on release after the normal icon is restored; as the last
                    // case it needs no break.
                    case MotionEvent.ACTION_UP:
                    {
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
                        LoadInfoPage();
                    }
                }
                // Returning true consumes every event, so the Button's own click handling never
                // runs.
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

        // setting objects to null
        LabelView = null;
        // Drops this fragment's references to the two image views before the page is replaced;
        // they are used only in onCreateView, which assigns them again if the view is rebuilt.
        DataBackgroundview = null;

        Fragment fr = new InfoPage_cfb();

        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // The replace sends this fragment through onPause, stopping Timer; commit schedules the
        // transaction rather than running it immediately.
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    // load setting page
    public void LoadSettingPage1() {

        // setting objects to null
        LabelView = null;
        DataBackgroundview = null;

        // Same replace pattern as LoadInfoPage, reached from the next button.
        Fragment fr = new SettingPage1_cfb();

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
            // Shows whatever these static fields of DeviceControlActivity hold at this tick; the
            // page never reads the device directly.
            TotalLTin.setText(DeviceControlActivity.TotLitersIN);
            TotalLTout.setText(DeviceControlActivity.TotLitersOUT);
            PMPlifeTM.setText(DeviceControlActivity.PmpLife);

            // Re-posting itself gives a one-second loop that lasts until onPause removes the
            // pending callback.
            MainTimer.postDelayed(Timer, 1000);
        }
    };
}
