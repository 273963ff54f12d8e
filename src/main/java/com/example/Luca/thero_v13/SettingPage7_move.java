/*
 * Shows a settings page of running totals and version numbers, scaled from a 720 by 1280 design
 * onto the device screen. onCreateView inflates the layout, sizes and places every view from the
 * scale factors held in DeviceControlActivity, fills the version rows once, and starts a Handler
 * loop that copies the litre totals and pump life from DeviceControlActivity into their rows every
 * second. onPause and onResume stop and restart that loop. Touching Exit or Next swaps in a
 * pressed icon and, on release, replaces this fragment in the activity's frameLayout with the info
 * page or the first settings page.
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

public class SettingPage7_move extends Fragment  {


    Button ExitButton;
    Button NextButton;

    ImageView LabelView;
    ImageView DataBackgroundview;

    TextView TotalLTin;
    TextView TotalLTout;
    TextView PMPlifeTM;
    TextView SWrelease;
    TextView APPrelease;
    TextView HwRocRelease;
    TextView SwMoveRelease;
    TextView HwMoveRelease;

    /**
     * Copied from DeviceControlActivity on each onCreateView and static, so every instance shares
     * the latest values; each pixel size below is a design unit times one of these.
     */
    static float Xscale,Yscale;   //x_end = x_scala * X_max;
    static float PanelHigh;
    static float PanelWidht;
    /**
     * Size of the design grid the literal coordinates in onCreateView are written in.
     */
    public final static int NativeWidth = 720;
    public final static int NativeHeight = 1280;

    private Handler MainTimer;
    /**
     * The Handler is built in onCreateView on the UI thread, so this runs there and may set text
     * on the views. Each run re-posts itself one second later, so it repeats until removed.
     */
    private final Runnable Timer = new Runnable() {
        public void run(){
            TotalLTin.setText(DeviceControlActivity.TotLitersINwide);
            TotalLTout.setText(DeviceControlActivity.TotLitersOUTwide);
            PMPlifeTM.setText(DeviceControlActivity.PmpLife);
            MainTimer.postDelayed(Timer, 1000);
        }
    };

    public void onPause() {
        super.onPause();
        // Without this the runnable keeps rescheduling itself and writing into views of a page
        // that is no longer shown. onResume starts the loop again.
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
        View MyView = inflater.inflate(R.layout.setting_page7_move, container ,false);

        float y_offset;
        Xscale=DeviceControlActivity.x_scale;
        Yscale=DeviceControlActivity.y_scale;
        //riquadro principale
        LabelView = (ImageView) MyView.findViewById(R.id.label_view_move);
        LabelView.setX(0);
        LabelView.setY(100*Yscale);
        // Height and width both use Xscale so the image keeps its design aspect ratio; only the
        // top edge follows Yscale.
        LabelView.getLayoutParams().height = (int) (200 * Xscale);
        LabelView.getLayoutParams().width = (int) (720 * Xscale);
        LabelView.setBackgroundResource(R.mipmap.tecn_menu1);


        //riquadro data
        y_offset=(Yscale-Xscale)*328;

        // y_offset turns an Xscale-based Y into a Yscale one at the box top: 328*Xscale +
        // (Yscale-Xscale)*328 = 328*Yscale. With Xscale 1.5 and Yscale 1.6875 the offset is 61.5
        // and the box starts at 553.5 px. Rows inside the box add the same offset to Xscale-based
        // positions, so they keep their place relative to the box as it scales by width.
        DataBackgroundview = (ImageView) MyView.findViewById(R.id.data_view_move);
        DataBackgroundview.setX(0);
        DataBackgroundview.setY( 328 * Xscale + y_offset);
        DataBackgroundview.getLayoutParams().height = (int) (510 * Xscale);
        DataBackgroundview.getLayoutParams().width = (int) (720 * Xscale);
        DataBackgroundview.setBackgroundResource(R.mipmap.sfondo_info_move);



        NextButton = (Button) MyView.findViewById(R.id.next_button_move);
        // Buttons are square and sized by width, but sit on design row 920 times Yscale, so they
        // follow the screen height.
        NextButton.getLayoutParams().height = (int) (150 * Xscale);
        NextButton.getLayoutParams().width = (int) (150 * Xscale);
        NextButton.setX(285*Xscale);
        NextButton.setY(920*Yscale);
        NextButton.setBackgroundColor(Color.TRANSPARENT);
        NextButton.setBackgroundResource(R.mipmap.next_icon);
        NextButton.setEnabled(true);

        ExitButton = (Button) MyView.findViewById(R.id.exit_button_move);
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
        TotalLTin = (TextView) MyView.findViewById(R.id.text_TotalLTin_move);
        // The size is in raw pixels, 24 design units times Xscale, so text grows with screen width
        // and ignores the system font-size setting.
        TotalLTin.setTypeface(type);
        TotalLTin.setTextSize(TypedValue.COMPLEX_UNIT_PX,24*Xscale);
        TotalLTin.setX(-70*Xscale);    // (-) per centrare il testo incolonnato
        TotalLTin.setY(410*Xscale+y_offset);
        TotalLTin.setTextColor(Color.WHITE);
        // Placeholder shown until the first timer run, half a second after creation.
        TotalLTin.setText("0000000");

        //modify total lit out
        TotalLTout = (TextView) MyView.findViewById(R.id.text_TotalLTout_move);
        TotalLTout.setTypeface(type);
        TotalLTout.setTextSize(TypedValue.COMPLEX_UNIT_PX,24*Xscale);
        TotalLTout.setX(-70*Xscale);
        // Counter rows are 49 units apart: 410, 459, 508.
        TotalLTout.setY((410+49*1)*Xscale+y_offset);
        TotalLTout.setTextColor(Color.WHITE);
        TotalLTout.setText("0000000");


        //modify days pump is working
        PMPlifeTM = (TextView) MyView.findViewById(R.id.text_PMPlifeTM_move);
        PMPlifeTM.setTypeface(type);
        PMPlifeTM.setTextSize(TypedValue.COMPLEX_UNIT_PX,24*Xscale);
        PMPlifeTM.setX(-70*Xscale);
        PMPlifeTM.setY((410+49*2)*Xscale+y_offset);
        PMPlifeTM.setTextColor(Color.WHITE);
        PMPlifeTM.setText("00000");

        //modify SW release
        SWrelease = (TextView) MyView.findViewById(R.id.text_SWrelease_move);
        SWrelease.setTypeface(type);
        SWrelease.setTextSize(TypedValue.COMPLEX_UNIT_PX,24*Xscale);
        SWrelease.setX(-70*Xscale);
        // From this row on, an extra 20 units separates the version block from the counters, e.g.
        // 410+20+147 = 577.
        SWrelease.setY((410+20+49*3)*Xscale+y_offset);
        SWrelease.setTextColor(Color.WHITE);
        // Version rows are filled once here; the timer does not refresh them.
        SWrelease.setText("V"+DeviceControlActivity.SWver);

        //modify HW ROC release
        HwRocRelease = (TextView) MyView.findViewById(R.id.textHW_ROC_move);
        HwRocRelease.setTypeface(type);
        HwRocRelease.setTextSize(TypedValue.COMPLEX_UNIT_PX,24*Xscale);
        HwRocRelease.setX(-70*Xscale);
        HwRocRelease.setY((410+20+49*4)*Xscale+y_offset);
        HwRocRelease.setTextColor(Color.WHITE);
        HwRocRelease.setText("V"+DeviceControlActivity.RocHwVersion);

        //modify sw movimentation
        SwMoveRelease = (TextView) MyView.findViewById(R.id.textSW_move);
        SwMoveRelease.setTypeface(type);
        SwMoveRelease.setTextSize(TypedValue.COMPLEX_UNIT_PX,24*Xscale);
        SwMoveRelease.setX(-70*Xscale);
        SwMoveRelease.setY((410+20+49*5)*Xscale+y_offset);
        SwMoveRelease.setTextColor(Color.WHITE);
        SwMoveRelease.setText("V"+DeviceControlActivity.LcdSwMajorVersion);

        //modify HW movimentation
        HwMoveRelease = (TextView) MyView.findViewById(R.id.textHW_move);
        HwMoveRelease.setTypeface(type);
        HwMoveRelease.setTextSize(TypedValue.COMPLEX_UNIT_PX,24*Xscale);
        HwMoveRelease.setX(-70*Xscale);
        HwMoveRelease.setY((410+20+49*6)*Xscale+y_offset);
        HwMoveRelease.setTextColor(Color.WHITE);
        HwMoveRelease.setText("V"+DeviceControlActivity.LcdHwVersion);

        //modify APP release
        APPrelease = (TextView) MyView.findViewById(R.id.text_APPrelease_move);
        APPrelease.setTypeface(type);
        APPrelease.setTextSize(TypedValue.COMPLEX_UNIT_PX,24*Xscale);
        APPrelease.setX(-70*Xscale);
        APPrelease.setY((410+20+49*7)*Xscale+y_offset);
        APPrelease.setTextColor(Color.WHITE);
        // The app version comes from a string resource, not from DeviceControlActivity.
        APPrelease.setText("THERO V" + getResources().getString(R.string.sw_ver));

        //set up a fast timer

        MainTimer = new Handler();
        // First refresh after 500 ms; the Runnable then keeps a one-second period.
        MainTimer.postDelayed(Timer, 500);

        ExitButton.setOnTouchListener(new Button.OnTouchListener() {


            @Override
            public boolean onTouch(View view, MotionEvent event) {

                // Returning true for every event consumes the gesture, so UP still reaches this
                // listener after DOWN; only DOWN and UP change anything.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon_p);
                        break;
                    }
                    case MotionEvent.ACTION_UP:{
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
                        // Navigation happens on release, after the normal icon is restored.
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
     * Swaps this page for the info page in frameLayout. No back-stack entry is added, so Back does
     * not return here. Removing this fragment runs its onPause, which stops the refresh loop.
     */
    public void LoadInfoPage(){

        Fragment fr = new InfoPage_move();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();

    }


    /**
     * Same replacement as LoadInfoPage, targeting SettingPage1_move.
     */
    public void LoadSettingPage1(){

        Fragment fr = new SettingPage1_move();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();

    }

}
