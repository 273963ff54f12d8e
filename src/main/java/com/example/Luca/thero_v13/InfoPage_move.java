/*
 * Builds a device information screen whose widgets are placed by hand from scale factors read from
 * DeviceControlActivity, then refreshes them about once a second from that activity's static
 * fields. onCreateView inflates and positions every view, chooses visibility from the AppInTest
 * flag, starts the Handler loop and wires the touch listeners. The Timer runnable copies readings
 * such as TDS, temperature, pressures and liter counts into the text views, and recolors them from
 * the ServiceFlag and StatusFlag codes. The reset button and the Timer share resetButtonFlag and
 * ResetButtonCnt, so the length of a press is measured in ticks. The settings, exit and TAR PRS
 * buttons leave the page by replacing the fragment in R.id.frameLayout.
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
import android.widget.Toast;

import com.example.diego.thero_v301.R;

/**
 * The page keeps only widget references and the reset-press counters. Every displayed value is
 * read again from DeviceControlActivity on each tick, so the screen shows whatever that activity
 * last stored.
 */
public class InfoPage_move extends Fragment {
    ImageView LabelView;
    ImageView DataBackgroundview;
    Button SettingButton;
    Button ExitButton;
    Button ResetButton;
    Button TarButton;
    TextView CONDtext;
    TextView TEMPtext;
    TextView PressOutText;
    TextView DAYStext;
    TextView LTINtext;
    TextView PMPlifeText;
    TextView LTOUTtext;
    TextView FlowOUTtext;
    TextView InfoText;
    TextView InfoText1;
    TextView InfoText2;
    TextView PressPMPtext;
    /**
     * Scale factors are copied from DeviceControlActivity in onCreateView. Because they are
     * static, all instances of this page share them. Sizes and horizontal offsets are multiplied
     * by Xscale, while most top positions use Yscale.
     */
    static float Xscale;
    static float Yscale;
    static float PanelWidht;
    static float PanelHigh;
    /**
     * Coordinates in onCreateView are written in this 720-by-1280 frame. For example, the label
     * and the data background are 720 units wide, so each spans Xscale*720 pixels.
     */
    public static final int NativeWidth = 720;
    public static final int NativeHeight = 1280;

    /**
     * Used both to start and to cancel the Timer loop. It is assigned before onCreateView returns,
     * which onDestroyView relies on when it removes the callbacks.
     */
    private Handler MainTimer;

    /**
     * Holds 1 while the reset button is held and 0 otherwise. The reset touch listener sets it,
     * and the Timer reads it on each tick.
     */
    int resetButtonFlag = 0;
    /**
     * Counts the Timer ticks seen while the reset button was held. ACTION_DOWN clears it, and so
     * does any tick that finds resetButtonFlag at 0. Example: a press made just before one tick
     * and released just after the next one gives a count of 2, which is enough to queue the reset
     * command.
     */
    int ResetButtonCnt = 0;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Timer reposts itself, so however the page goes, its loop ends with its view.
        MainTimer.removeCallbacks(Timer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.info_page_move, container, false);
        // The scale factors must be read before any of the positioning below, because every size
        // and offset is multiplied by them.
        Xscale = DeviceControlActivity.x_scale;
        Yscale = DeviceControlActivity.y_scale;
        //-------------------------------------------------------------------------------------------------------
        LabelView = (ImageView) view.findViewById(R.id.label_view_move);
        LabelView.setX(0);
        // The label sits 130 vertically scaled units from the top and spans the full width. Its
        // 60-unit height is scaled by Xscale, so its proportions follow the width.
        LabelView.setY(Yscale * 130);
        LabelView.getLayoutParams().height = (int) (Xscale * 60);
        LabelView.getLayoutParams().width = (int) (Xscale * 720);
        LabelView.setBackgroundResource(R.mipmap.bwt_bestaqua_move);

        // The label's visibility is the inverse of the test-mode flag. In test mode the diagnostic
        // texts further down are shown instead.
        if(!DeviceControlActivity.AppInTest)
            LabelView.setVisibility(View.VISIBLE);
        else
            LabelView.setVisibility(View.INVISIBLE);

        // This offset lets rows positioned with Xscale line up under a background whose top sits
        // at Yscale*328. Example: with Xscale 1.5 and Yscale 1.6, shiftY is 0.1*328 = 32.8. The
        // background top is then 1.5*328 + 32.8 = 524.8, which equals 1.6*328. A row at 347 lands
        // at 520.5 + 32.8 = 553.3, which is 19*1.5 below that top.
        float shiftY = (Yscale - Xscale)*328;

        //-------------------------------------------------------------------------------------------------------
        DataBackgroundview = (ImageView) view.findViewById(R.id.data_view_move);
        DataBackgroundview.setX(0);
        // This works out to Yscale*328. The 510-unit height and all row offsets scale by Xscale,
        // so the rows keep the same spacing relative to the image, which is also sized by Xscale.
        DataBackgroundview.setY(Xscale * 328 + shiftY);
        DataBackgroundview.getLayoutParams().height = (int) (Xscale * 510);
        DataBackgroundview.getLayoutParams().width = (int) (Xscale * 720);

        // The background image is chosen only once, when the view is created. A later change to
        // TDSoption shows only the next time this page is built.
        if(DeviceControlActivity.TDSoption.contentEquals("0"))
            DataBackgroundview.setBackgroundResource(R.mipmap.data_background_us_move);
        else
            DataBackgroundview.setBackgroundResource(R.mipmap.data_background_tds_move);

        //---------SET BUTTON-------------------------------------------------------------------------------------------------
        SettingButton = (Button) view.findViewById(R.id.set_button_move);
        // Settings and exit are square 150-unit buttons on one row at Yscale*920, placed 340 units
        // apart horizontally.
        SettingButton.getLayoutParams().height = (int) (Xscale * 150);
        SettingButton.getLayoutParams().width = (int) (Xscale * 150);
        SettingButton.setX(Xscale * 115);
        SettingButton.setY(Yscale*920);
        SettingButton.setBackgroundColor(Color.TRANSPARENT);
        // setBackgroundResource replaces the transparent color set on the line before, so the icon
        // is what shows.
        SettingButton.setBackgroundResource(R.mipmap.set_icon);
        SettingButton.setEnabled(true);
        //-------EXIT BUTTON-----------------------------------------------------------------------------------------------------
        ExitButton = (Button) view.findViewById(R.id.exit_button_move);
        ExitButton.getLayoutParams().height = (int) (Xscale * 150);
        ExitButton.getLayoutParams().width = (int) (Xscale * 150);
        ExitButton.setX(Xscale * 455);
        ExitButton.setY(Yscale*920);
        ExitButton.setBackgroundColor(Color.TRANSPARENT);
        ExitButton.setBackgroundResource(R.mipmap.back_icon);
        ExitButton.setEnabled(true);
        //--------RESET Buton----------------------------------------------------------------------------------------------------
        ResetButton = (Button) view.findViewById(R.id.reset_button_move);
        ResetButton.getLayoutParams().height = (int) (Xscale * 100);
        ResetButton.getLayoutParams().width = (int) (Xscale * 600);
        // No X is set, so the reset button keeps its layout's horizontal position. It sits at
        // Yscale*810, above the settings and exit row at 920.
        ResetButton.setY(Yscale*810);
        ResetButton.setBackgroundColor(Color.WHITE);
        ResetButton.setText("*** RESET EEPROM ***");
        ResetButton.setEnabled(true);

        //-----------TAR PRESSURE------------------------------------------------------------------------------------------------------
        TarButton = (Button) view.findViewById(R.id.btnTar);
        TarButton.getLayoutParams().height = (int) (Xscale * 100);
        TarButton.getLayoutParams().width = (int) (Xscale * 300);
        TarButton.setBackgroundColor(Color.WHITE);
        TarButton.setText("TAR PRS");
        TarButton.setEnabled(false);

        // Only the reset button's visibility depends on test mode. The tare button is made
        // invisible in both branches.
        if(DeviceControlActivity.AppInTest) {
            ResetButton.setVisibility(View.VISIBLE);
            TarButton.setVisibility(View.INVISIBLE);
        }
        else {
            ResetButton.setVisibility(View.INVISIBLE);
            TarButton.setVisibility(View.INVISIBLE);
        }

//-------------------------------------------------------------------------------------------------------
        CONDtext = (TextView) view.findViewById(R.id.text1_move);
        // The typeface is loaded from assets once here and shared by every text view on the page.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "font/arial_mt.ttf");
        CONDtext.setTypeface(tf);
        // Text size is given in raw pixels, so it scales with Xscale rather than with the user's
        // font-size setting.
        CONDtext.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 40);
        // setX takes pixels, so each column offset is multiplied by Xscale. The data rows at 347,
        // 473, 600 and 726 add shiftY so they sit inside the data background.
        CONDtext.setX(-580 * Xscale);
        CONDtext.setY(Xscale * 347 + shiftY);
        CONDtext.setTextColor(Color.WHITE);
        // These placeholders stay until the first Timer tick, 500 ms after the view is created.
        CONDtext.setText("0");
        //-------------------------------------------------------------------------------------------------------
        TEMPtext = (TextView) view.findViewById(R.id.text2_move);
        TEMPtext.setTypeface(tf);
        TEMPtext.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 40);
        TEMPtext.setX(-430 * Xscale);
        TEMPtext.setY(Xscale * 347 + shiftY);
        TEMPtext.setTextColor(Color.WHITE);
        TEMPtext.setText("0");
        //-------------------------------------------------------------------------------------------------------
        PressOutText = (TextView) view.findViewById(R.id.text3_move);
        PressOutText.setTypeface(tf);
        PressOutText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 40);
        PressOutText.setX(-528 * Xscale);
        PressOutText.setY(Xscale * 473 + shiftY);
        PressOutText.setTextColor(Color.WHITE);
        PressOutText.setText("0");
        //-------------------------------------------------------------------------------------------------------
        DAYStext = (TextView) view.findViewById(R.id.text4_move);
        DAYStext.setTypeface(tf);
        DAYStext.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 40);
        DAYStext.setX(-162 * Xscale);
        DAYStext.setY(Xscale * 347 + shiftY);
        DAYStext.setTextColor(Color.WHITE);
        DAYStext.setText("--");
        //--------------------------------------------------------------------------------------------------------
        LTINtext = (TextView) view.findViewById(R.id.text5_move);
        LTINtext.setTypeface(tf);
        LTINtext.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 40);
        LTINtext.setX(Xscale * -500);
        LTINtext.setY(Xscale * 600 + shiftY);
        LTINtext.setTextColor(Color.WHITE);
        LTINtext.setText("0");
        //--------------------------------------------------------------------------------------------------------
        PMPlifeText = (TextView) view.findViewById(R.id.text6_move);
        PMPlifeText.setTypeface(tf);
        PMPlifeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 40);
        PMPlifeText.setX(Xscale * -190);
        PMPlifeText.setY(Xscale * 600 + shiftY);
        PMPlifeText.setTextColor(Color.WHITE);
        PMPlifeText.setText("0");
        //---------------------------------------------------------------------------------------------------------
        LTOUTtext = (TextView) view.findViewById(R.id.text7_move);
        LTOUTtext.setTypeface(tf);
        LTOUTtext.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 40);
        LTOUTtext.setX(Xscale * -500);
        LTOUTtext.setY(Xscale * 726+ shiftY);
        LTOUTtext.setTextColor(Color.WHITE);
        LTOUTtext.setText("0");
        //---------------------------------------------------------------------------------------------------------
        FlowOUTtext = (TextView) view.findViewById(R.id.text8_move);
        FlowOUTtext.setTypeface(tf);
        FlowOUTtext.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 40);
        FlowOUTtext.setX(-215 * Xscale);
        FlowOUTtext.setY(Xscale * 726 + shiftY);
        FlowOUTtext.setTextColor(Color.WHITE);
        FlowOUTtext.setText("---");
        //-----------------------------------------------------------------------------------------------------------
        InfoText = (TextView) view.findViewById(R.id.text_info_move);
        InfoText.setTypeface(tf);
        InfoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 40);
        // The three info texts set only Y and keep their layout's horizontal placement.
        InfoText.setY(Yscale * 60);
        InfoText.setTextColor(Color.WHITE);
        InfoText.setText("---");
        //-----------------------------------------------------------------------------------------------------------
        InfoText1 = (TextView) view.findViewById(R.id.text_info1_move);
        InfoText1.setTypeface(tf);
        InfoText1.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 40);
        InfoText1.setY(Yscale * 1070);
        InfoText1.setTextColor(Color.WHITE);
        InfoText1.setText("---");
        //-----------------------------------------------------------------------------------------------------------
        InfoText2 = (TextView) view.findViewById(R.id.text_info2_move);
        InfoText2.setTypeface(tf);
        // The status line uses a 50-unit size, larger than the 40-unit data texts.
        InfoText2.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 50);
        InfoText2.setY(Yscale * 250);
        InfoText2.setTextColor(Color.WHITE);
        InfoText2.setText("---");
        //-----------------------------------------------------------------------------------------------------------
        if (DeviceControlActivity.AppInTest) {
            InfoText.setVisibility(View.VISIBLE);
            InfoText1.setVisibility(View.VISIBLE);
            InfoText2.setVisibility(View.VISIBLE);
        }
        else {
            InfoText.setVisibility(View.INVISIBLE);
            InfoText1.setVisibility(View.INVISIBLE);
            InfoText2.setVisibility(View.INVISIBLE);
        }
        //----------------------------------------------------------------------------------------------------------
        PressPMPtext = (TextView) view.findViewById(R.id.text9_move);
        PressPMPtext.setTypeface(tf);
        PressPMPtext.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 40);
        PressPMPtext.setX(Xscale * -190);
        PressPMPtext.setY(Xscale * 473 + shiftY);
        PressPMPtext.setTextColor(Color.WHITE);
        PressPMPtext.setText("0");
        //-----------------------------------------------------------------------------------------------------------
        MainTimer = new Handler();
        MainTimer.postDelayed(Timer, 500);
        //-----------------------------------------------------------------------------------------------------------

        // The EEPROM reset command is sent only if the button was held across at least two timer ticks
        ResetButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();

                switch (action) {

                    case MotionEvent.ACTION_DOWN:
                        // Turns on tick counting and restarts the count, so an earlier press
                        // cannot add to this one.
                        resetButtonFlag = 1;
                        ResetButtonCnt=0;
                        ResetButton.setBackgroundColor(Color.GRAY);
                        break;
                    case MotionEvent.ACTION_UP:
                        resetButtonFlag = 0;
                        ResetButton.setBackgroundColor(Color.WHITE);
                        // The command string is only assigned to
                        // DeviceControlActivity.BTcommandString here, and nothing on this page
                        // transmits it. A release before two ticks have passed does nothing.
                        if(ResetButtonCnt>=2) {
                            DeviceControlActivity.BTcommandString = "R_0=160039355";
                        }
                        break;
                }
                // Returning true consumes the gesture. This keeps ACTION_UP coming to this
                // listener and stops the button's own click handling.
                return true;
            }
        });
        //-------------------------------------------------------------------------------
        TarButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();

                switch (action) {

                    case MotionEvent.ACTION_DOWN:
                        TarButton.setBackgroundColor(Color.GRAY);
                        break;
                    case MotionEvent.ACTION_UP:
                        TarButton.setBackgroundColor(Color.WHITE);
                        // The value stays 0 if SWver is not a number, so an unparsable version is
                        // treated as too old.
                        float FwVerInt=0;
                        try{
                            FwVerInt = Float.parseFloat(DeviceControlActivity.SWver);
                        }
                        catch (NumberFormatException e){
                        }
                        // Example: "4.3" shows the toast, while "4.4" or "4.5" opens
                        // SpecialFunctionPage. The comparison widens the float to double, and 4.4f
                        // is slightly above the double 4.4, so "4.4" passes.
                        if (FwVerInt>=4.4) {
                            LoadTestSettingPage();
                        }
                        else{
                            Toast.makeText(getActivity(), "Function not supported, update the firmware with v4.4 or higher!", Toast.LENGTH_LONG).show();
                        }
                        break;
                }
                return true;
            }
        });
        //-------SET BUTTON PROCEDURE-----------------------------------------------------------------------------------------------
        SettingButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();

                switch (action) {

                    case MotionEvent.ACTION_DOWN:
                        // The pressed icon is not restored on release because the page is replaced
                        // right after.
                        SettingButton.setBackgroundResource(R.mipmap.set_icon_p);
                        break;
                    case MotionEvent.ACTION_UP:
                        // The loop is stopped before the page is replaced so no further tick is
                        // scheduled. onDestroyView removes it again later, which has no further
                        // effect.
                        MainTimer.removeCallbacks(Timer);
                        LoadPasswordPage();
                        break;
                }
                return true;
            }
        });
        //-------EXIT BUTTON PROCEDURE-----------------------------------------------------------------------------------------------
        ExitButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();

                switch (action) {

                    case MotionEvent.ACTION_DOWN:
                        ExitButton.setBackgroundResource(R.mipmap.back_icon_p);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Exit does not cancel the Timer itself; onDestroyView does that when the
                        // replacement tears this view down.
                        Fragment fr;
                        fr = new MainPage_move();
                        FragmentManager fm = getFragmentManager();
                        FragmentTransaction fragmentTransaction = fm.beginTransaction();
                        fragmentTransaction.replace(R.id.frameLayout, fr);
                        // commit schedules the transaction on the main thread, so the new page
                        // appears after this touch event has finished.
                        fragmentTransaction.commit();
                        break;
                }
                return true;
            }
        });

        return view;
    }
//------------------------------------------------------------------------------------------------------
    public void LoadPasswordPage(){
        Fragment fr;
        fr = new PasswordPage_move();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }
    //-----------------------------------------------------------------------------------------------------------
    void LoadTestSettingPage()
    {
        // Follows the same replace pattern as LoadPasswordPage. It is reached only from the TAR
        // PRS listener when the firmware check passes.
        Fragment fr = new SpecialFunctionPage();
        FragmentManager fm = this.getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout,fr);
        fragmentTransaction.commit();
    }
    //____TIMER__________________________________________________________________________________________________
    private final Runnable Timer = new Runnable() {
        @Override
        public void run() {
            // Outside test mode, the conductivity reading is masked with "---" while FlowOUT is
            // exactly "000". In test mode the raw TDS value is shown every tick.
            if (!DeviceControlActivity.AppInTest) {
                if (!DeviceControlActivity.FlowOUT.contentEquals("000")) {
                    CONDtext.setText(DeviceControlActivity.TDS);
                    }
                else {
                    CONDtext.setText("---");
                }
            }
            else{
                CONDtext.setText(DeviceControlActivity.TDS);
            }

            TEMPtext.setText(DeviceControlActivity.Temp);
            // Values are copied as strings with no formatting or unit handling, so each text shows
            // exactly what DeviceControlActivity last stored.
            PressOutText.setText(DeviceControlActivity.PressureOUTstr);
            // HQLTV COLOR CHANGE---------------------------------------------------------------------------------------------------
            if (DeviceControlActivity.ServiceFlag.contentEquals("1") || DeviceControlActivity.ServiceFlag.contentEquals("4") ||
                    DeviceControlActivity.ServiceFlag.contentEquals("5") || DeviceControlActivity.ServiceFlag.contentEquals("7") ||
                    DeviceControlActivity.ServiceFlag.contentEquals("b") || DeviceControlActivity.ServiceFlag.contentEquals("e") ||
                    DeviceControlActivity.ServiceFlag.contentEquals("f") || DeviceControlActivity.ServiceFlag.contentEquals("h") ) {
                // Each of the three counters turns red on its own set of eight ServiceFlag codes,
                // and the sets overlap. "1" and "b" mark only DAYStext, "2" and "c" only LTINtext,
                // and "3" and "d" only LTOUTtext. "4" and "e" mark DAYStext and LTINtext, "5" and
                // "f" mark DAYStext and LTOUTtext, "6" and "g" mark LTINtext and LTOUTtext, and
                // "7" and "h" mark all three.
                DAYStext.setTextColor(Color.RED);
            }
            else {
                // Any code outside the set turns the text white again, so a cleared flag restores
                // the color on the next tick.
                DAYStext.setTextColor(Color.WHITE);
            }
            DAYStext.setText(DeviceControlActivity.Days);
            //---------------------------------------------------------------------------------------------------
            if (DeviceControlActivity.ServiceFlag.contentEquals("2") || DeviceControlActivity.ServiceFlag.contentEquals("4") ||
                    DeviceControlActivity.ServiceFlag.contentEquals("6") || DeviceControlActivity.ServiceFlag.contentEquals("7") ||
                    DeviceControlActivity.ServiceFlag.contentEquals("c") || DeviceControlActivity.ServiceFlag.contentEquals("e") ||
                    DeviceControlActivity.ServiceFlag.contentEquals("g") || DeviceControlActivity.ServiceFlag.contentEquals("h") ) {
                LTINtext.setTextColor(Color.RED);
            }
            else {
                LTINtext.setTextColor(Color.WHITE);
            }
            LTINtext.setText(DeviceControlActivity.LitersINwide);
            //---------------------------------------------------------------------------------------------------
              if (DeviceControlActivity.ServiceFlag.contentEquals("3") || DeviceControlActivity.ServiceFlag.contentEquals("5") ||
                    DeviceControlActivity.ServiceFlag.contentEquals("6") || DeviceControlActivity.ServiceFlag.contentEquals("7") ||
                    DeviceControlActivity.ServiceFlag.contentEquals("d") || DeviceControlActivity.ServiceFlag.contentEquals("f") ||
                    DeviceControlActivity.ServiceFlag.contentEquals("g") || DeviceControlActivity.ServiceFlag.contentEquals("h")  ) {
                LTOUTtext.setTextColor(Color.RED);
            }
            else {
                LTOUTtext.setTextColor(Color.WHITE);
            }
            LTOUTtext.setText(DeviceControlActivity.LitersOUTwide);
            //------------------------------------------------------------------------------------------------------------------
            PMPlifeText.setText(DeviceControlActivity.PmpLife);
            FlowOUTtext.setText(DeviceControlActivity.FlowOUT);
            PressPMPtext.setText(DeviceControlActivity.PmpPress);

            // This summary is visible only in test mode and puts each group of readings on its own
            // line.
            InfoText.setText("FLOW IN= " + DeviceControlActivity.FlowIN + "\nWCF= " + DeviceControlActivity.WCF + "\nPartial: " + DeviceControlActivity.MoveLitersOUT_partial +
                    "    Hist prs: "+ DeviceControlActivity.MoveHystPress +
                    "\nStart prs th: " + DeviceControlActivity.MoveStartPressTh + "   Stop prs th: " + DeviceControlActivity.MoveStopPressTh +
                    "\nHQLTV---" + DeviceControlActivity.SWver+ "\n");

            //-----------------------------------------
            if (DeviceControlActivity.StatusFlag.contentEquals("1")) { //the system is operative
                // Each StatusFlag check compares against a different value, so at most one text is
                // chosen per tick. An unknown code leaves InfoText2 with its previous text and
                // color, or "---" before any code has matched.
                InfoText2.setTextColor(Color.GREEN);
                InfoText2.setText("READY");
            }
            //---------------------------------------
            if (DeviceControlActivity.StatusFlag.contentEquals("2")) { //the system is producing
                InfoText2.setTextColor(Color.GREEN);
                InfoText2.setText("WORKING");
            }
            //---------------------------------------
            if (DeviceControlActivity.StatusFlag.contentEquals("9")) { //the system is rinsing
                InfoText2.setTextColor(Color.GREEN);
                InfoText2.setText("RINSING");
            }
            //---------------------------------------
            if (DeviceControlActivity.StatusFlag.contentEquals("c")) { //the system is paused
                InfoText2.setTextColor(Color.rgb(255,165,0)); //ORANGE
                InfoText2.setText("PAUSE");
            }
            //-----------------------------------------
            if (DeviceControlActivity.StatusFlag.contentEquals("3")) {
                InfoText2.setTextColor(Color.YELLOW);
                InfoText2.setText("NO WATER");
            }
            //----------------------------------------
            if (DeviceControlActivity.StatusFlag.contentEquals("3")) {
                InfoText2.setTextColor(Color.YELLOW);
                InfoText2.setText("NO WATER");
            }
            //-----------------------------------------
            if (DeviceControlActivity.StatusFlag.contentEquals("4")) {
                InfoText2.setTextColor(Color.RED);
                InfoText2.setText("LEAKAGE");
            }
            //----------------------------------------
            if (DeviceControlActivity.StatusFlag.contentEquals("6")) {
                InfoText2.setTextColor(Color.RED);
                InfoText2.setText("FAULT");
            }
            //---------------------------------------------------------------------------------------
            InfoText1.setText("INPUT: " + DeviceControlActivity.IOst + "     RTC:  " + DeviceControlActivity.RTCst);

            // Counts ticks while the reset button is held, and the listener reads the count on
            // ACTION_UP. The first tick after release clears it.
            if(resetButtonFlag==1)
                ResetButtonCnt++;
            else
                ResetButtonCnt=0;
            // The loop ends only through removeCallbacks, which the settings button and
            // onDestroyView call.
            MainTimer.postDelayed(Timer, 1000);
        }
    };
}
