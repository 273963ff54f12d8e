/*
 * Builds a fixed-position page with litre totals, PMP lifetime and three release lines, refreshing
 * the first three once a second while shown. onCreateView inflates the layout and places every
 * view from the scale factors held on DeviceControlActivity, laying the six text rows out from a
 * base position, a row step and an extra gap. It then starts a Handler loop whose Timer runnable
 * copies the wide litre totals and the PMP lifetime from DeviceControlActivity's static fields
 * into the views. onPause cancels the loop and onResume posts it again. Releasing the exit or next
 * button replaces this fragment in R.id.frameLayout with the info page or the first setting page.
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

public class SettingPage7_16roc extends Fragment {

    /**
     * Built in onCreateView on the thread that runs it, so Timer runs where the views may be
     * changed; onPause and onResume depend on onCreateView having created it.
     */
    private Handler MainTimer;
    // screen resolution parameter
    public static final int NativeHeight = 1280;
    public static final int NativeWidth = 720;
    static float PanelWidht, PanelHigh;
    /**
     * Static fields shared by all instances of this class, overwritten from the activity at the
     * start of each onCreateView.
     */
    static float Xscale, Yscale;
    // background control graphical object
    ImageView DataBackgroundview;
    ImageView LabelView;
    // button definition
    Button NextButton;
    Button ExitButton;
    TextView SWrelease;
    TextView HwRocRelease;
    TextView APPrelease;
    TextView TotalLTin;
    TextView TotalLTout;
    TextView PMPlifeTM;

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the pending Timer post so the one-second loop stops while the page is paused or
        // being replaced.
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
        // attachToRoot is false; the fragment manager attaches the returned view to the container.
        View v = inflater.inflate(R.layout.setting_page7_16roc, container, false);

        //screen resolution definition
        Xscale = DeviceControlActivity.x_scale;
        Yscale = DeviceControlActivity.y_scale;

        // background logo
        LabelView = (ImageView) v.findViewById(R.id.label_view_16roc);
        LabelView.setX(0);
        // The top uses the vertical factor and the size the horizontal one, keeping the 720-wide
        // design's proportions: at Xscale 1.5 the label is 1080 by 300 px.
        LabelView.setY(100*Yscale);
        LabelView.getLayoutParams().height = (int)(200*Xscale);
        LabelView.getLayoutParams().width = (int)(720*Xscale);
        LabelView.setBackgroundResource(R.mipmap.tecn_menu2);

        // Puts the data block's top at 328*Yscale while rows inside it keep Xscale spacing. With
        // Xscale 1.5 and Yscale 1.6, y_shift is 32.8, so the background sits at 492 + 32.8 = 524.8
        // = 328*1.6, and the first row at 410*1.5 + 32.8 = 647.8.
        float y_shift = (Yscale - Xscale)*328;

        // data background
        DataBackgroundview = (ImageView) v.findViewById(R.id.data_view_16roc);
        DataBackgroundview.setX(0);
        DataBackgroundview.setY(328*Xscale + y_shift);
        DataBackgroundview.getLayoutParams().height = (int)(510*Xscale);
        DataBackgroundview.getLayoutParams().width = (int)(720*Xscale);
        DataBackgroundview.setBackgroundResource(R.mipmap.sfondo_info_16roc);

        // next button management
        NextButton = (Button) v.findViewById(R.id.next_button_16roc);
        NextButton.getLayoutParams().height = (int)(150*Xscale);
        NextButton.getLayoutParams().width = (int)(150*Xscale);
        // Two 150 design px square buttons on one row at 920*Yscale: next covers 285 to 435, exit
        // starts at 470.
        NextButton.setX(285*Xscale);
        NextButton.setY(920*Yscale);
        NextButton.setBackgroundColor(Color.TRANSPARENT);
        NextButton.setBackgroundResource(R.mipmap.next_icon);
        NextButton.setEnabled(true);
        // exit button management
        ExitButton = (Button) v.findViewById(R.id.exit_button_16roc);
        ExitButton.getLayoutParams().height = (int)(150*Xscale);
        ExitButton.getLayoutParams().width = (int)(150*Xscale);
        ExitButton.setX(470*Xscale);
        ExitButton.setY(920*Yscale);
        ExitButton.setBackgroundColor(Color.TRANSPARENT);
        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
        ExitButton.setEnabled(true);

        // Rows are placed from this base in design px: with 49 per step and a 20 gap before the
        // release block they sit at 410, 459, 508, 577, 626 and 675, each then multiplied by
        // Xscale and moved by y_shift.
        float y_var = 410f; // starting posistion
        float y_step = 49f; // step between two successive lines of text
        float y_step2 = 20f; // extra gap before the release lines
        // Create and set Arial font
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "font/arial_mt.ttf");
        //total liters input
        TotalLTin = (TextView) v.findViewById(R.id.text_TotalLTin_16roc);
        TotalLTin.setTypeface(font);
        // COMPLEX_UNIT_PX means raw pixels, so the text size scales with Xscale alone and ignores
        // screen density.
        TotalLTin.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24*Xscale);
        // Negative X moves each row 70 design px left of its layout position.
        TotalLTin.setX(-70*Xscale);
        TotalLTin.setY(y_var*Xscale + y_shift);
        TotalLTin.setTextColor(Color.WHITE);
        // Placeholder visible until Timer first runs, 500 ms after the post below.
        TotalLTin.setText("0000000");
        //total liters output
        TotalLTout = (TextView) v.findViewById(R.id.text_TotalLTout_16roc);
        TotalLTout.setTypeface(font);
        TotalLTout.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24*Xscale);
        TotalLTout.setX(-70*Xscale);
        TotalLTout.setY((y_var + 1*y_step)*Xscale + y_shift);
        TotalLTout.setTextColor(Color.WHITE);
        TotalLTout.setText("0000000");
        //PMP lifetime
        PMPlifeTM = (TextView) v.findViewById(R.id.text_PMPlifeTM_16roc);
        PMPlifeTM.setTypeface(font);
        PMPlifeTM.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24*Xscale);
        PMPlifeTM.setX(-70*Xscale);
        PMPlifeTM.setY((y_var + 2*y_step)*Xscale + y_shift);
        PMPlifeTM.setTextColor(Color.WHITE);
        PMPlifeTM.setText("00000");
        //SW release
        SWrelease = (TextView) v.findViewById(R.id.text_SWrelease_16roc);
        SWrelease.setTypeface(font);
        SWrelease.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24*Xscale);
        SWrelease.setX(-70*Xscale);
        // Release rows add y_step2 once, so the gap between PMP lifetime and this row is 69 design
        // px instead of 49.
        SWrelease.setY((y_var + y_step2 + 3*y_step)*Xscale + y_shift);
        SWrelease.setTextColor(Color.WHITE);
        SWrelease.setText("V"+DeviceControlActivity.SWver);
        //HW release
        HwRocRelease = (TextView) v.findViewById(R.id.textHW_ROC_16roc);
        HwRocRelease.setTypeface(font);
        HwRocRelease.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24 * Xscale);
        HwRocRelease.setX(-70*Xscale);
        HwRocRelease.setY((y_var + y_step2 + 4*y_step)*Xscale + y_shift);
        HwRocRelease.setTextColor(Color.WHITE);
        // Read once from DeviceControlActivity.RocHwVersion; like the other release lines it is
        // not refreshed by Timer.
        HwRocRelease.setText("V"+DeviceControlActivity.RocHwVersion);
        //APP release
        APPrelease = (TextView) v.findViewById(R.id.text_APPrelease_16roc);
        APPrelease.setTypeface(font);
        APPrelease.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24 * Xscale);
        APPrelease.setX(-70*Xscale);
        APPrelease.setY((y_var + y_step2 + 5*y_step)*Xscale + y_shift);
        APPrelease.setTextColor(Color.WHITE);
        // The application version comes from the sw_ver string resource rather than from the
        // device.
        APPrelease.setText("THERO V"+getResources().getString(R.string.sw_ver));

        // Main timer control
        MainTimer = new Handler();
        // First refresh after 500 ms; the runnable schedules each later one.
        MainTimer.postDelayed(Timer, 500);

        // Exit button touch management
        ExitButton.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                int action = event.getAction();
                // Only press and release change anything; other actions pass through the switch
                // but are still consumed.
                switch (action)
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon_p);
                        break;
                    }
                    // On release the normal icon is restored, then the page is replaced; being the
                    // last case it needs no break.
                    case MotionEvent.ACTION_UP:
                    {
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
                        LoadInfoPage();
                    }
                }
                // Consuming every event stops the Button's own click handling, so this listener is
                // the only response to touch.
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
        // Replacing this fragment sends it through onPause, which stops the refresh loop; commit
        // only schedules the transaction.
        Fragment fr = new InfoPage_16roc();

        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    // load setting page
    public void LoadSettingPage1() {
        // Same replace pattern as LoadInfoPage, triggered by the next button.
        Fragment fr = new SettingPage1_16roc();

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
            // Reads the wide variants of the litre totals held statically on
            // DeviceControlActivity; the page shows whatever they hold at each tick.
            TotalLTin.setText(DeviceControlActivity.TotLitersINwide);
            TotalLTout.setText(DeviceControlActivity.TotLitersOUTwide);
            PMPlifeTM.setText(DeviceControlActivity.PmpLife);

            // Posting itself again gives a one-second period until onPause removes the pending
            // callback.
            MainTimer.postDelayed(Timer, 1000);
        }
    };
}
