package com.example.Luca.thero_v13;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.example.diego.thero_v301.R;

/**
 * Settings page 4: chooses between uS and TDS and one of six pressure sets, and stores the choice
 * as a command in DeviceControlActivity. All views are placed absolutely on a 720x1280 native
 * grid, scaled by the device factors read from DeviceControlActivity.
 */
public class SettingPage4_cfb extends Fragment {

    //Variables----------------------------------------------------------------
    Button SaveButton, NextButton, ExitButton, uS_Button, TDS_Button, PressSet1Button, PressSet2Button,
    PressSet3Button, PressSet4Button, PressSet5Button, PressSet6Button;
    /**
     * Static, so the selection is shared by every instance of this page and outlives it. "0"
     * selects uS and "1" selects TDS, matching the touch handlers below.
     */
    public static String TDSoption;
    /**
     * Static IST set selection, "1" to "6". It is joined with TDSoption into the save
     * command.
     */
    public static String ISTsetValue;

    //Parameters----------------------------------------------------------------
    static float Xscale; //device scale to be applied
    static float Yscale; //device scale to be applied
    ImageView DataBackgroundView, LabelView;
    public static final int NativeWidth = 720; //Native screen size
    public static final int NativeHeight = 1280; //Native screen size
    static float PanelWidht, PanelHigh; //Background panel size
    /**
     * Values for the source argument of PrintSettingData; only externalSource changes its
     * behaviour.
     */
    public static final int externalSource = 1; //external source
    public static final int internalSource = 2; //internal source
    public static int cnt = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.setting_page4_cfb, container, false);
        //create layout--------------------------------------------------------------------

        //Create activity scale------------------------------------------------
        Xscale = DeviceControlActivity.x_scale;
        // Both factors are read from DeviceControlActivity on every view creation, so they must be
        // set before this page is shown. They map the native 720x1280 grid to the screen.
        Yscale = DeviceControlActivity.y_scale;

        //label image----------------------------------------------------------
        LabelView = (ImageView) rootView.findViewById(R.id.label_view_cfb); //crete image
        LabelView.setX(0*Xscale);
        LabelView.setY(100*Yscale);
        // Height and width are both scaled by Xscale so the image keeps its native 720x200
        // proportions; only the position uses Yscale. For example, Xscale 1.5 gives 1080x300.
        LabelView.getLayoutParams().height = (int)(200*Xscale); // high
        LabelView.getLayoutParams().width = (int)(720*Xscale);
        LabelView.setBackgroundResource(R.mipmap.tecn_menu2);

        // Moves the option rows so they follow the background panel. The panel starts at
        // 320*Yscale but its height is scaled by Xscale. Yoffset + n*Xscale equals 320*Yscale +
        // (n-320)*Xscale, so a row n native pixels down sits (n-320) scaled pixels below the panel
        // top. With Xscale 1.5 and Yscale 1.6875, Yoffset is 60 and a row at 432 lands at 708,
        // which is 540 + 112*1.5. When both scales match, Yoffset is 0.
        float Yoffset = (Yscale - Xscale)*320;

        //press image----------------------------------------------------------
        DataBackgroundView = (ImageView) rootView.findViewById(R.id.press_view_cfb); //crete image
        DataBackgroundView.setX(0*Xscale);
        DataBackgroundView.setY(320*Yscale);
        // Scaled by Xscale like the width, keeping the 720x547 proportions. The option rows depend
        // on this through Yoffset.
        DataBackgroundView.getLayoutParams().height = (int)(547*Xscale); // high
        DataBackgroundView.getLayoutParams().width = (int)(720*Xscale);
        DataBackgroundView.setBackgroundResource(R.mipmap.data_background5_online);

        //Buttons ------------------------------------------------------------------
        //Save button----------------------------------------------------------------
        SaveButton = (Button) rootView.findViewById(R.id.save_button_cfb); //find button
        // Buttons are square and sized by Xscale only, so they keep their shape on any screen.
        SaveButton.getLayoutParams().height = (int)(150*Xscale); //size multiple the native size previously finded
        SaveButton.getLayoutParams().width = (int)(150*Xscale);
        SaveButton.setX(100*Xscale); //absolute position respect to the smartphone in use
        SaveButton.setY(920*Yscale);
        SaveButton.setBackgroundColor(Color.TRANSPARENT); //transparent background
        SaveButton.setBackgroundResource(R.mipmap.save_icon); //save button image
        // Stays disabled until an option is released. Every option handler enables it on
        // ACTION_UP, so there is nothing to save before a change.
        SaveButton.setEnabled(false);

        //Next button----------------------------------------------------------------
        NextButton = (Button) rootView.findViewById(R.id.next_button_cfb); //find button
        NextButton.getLayoutParams().height = (int)(150*Xscale); //size multiple the native size previously finded
        NextButton.getLayoutParams().width = (int)(150*Xscale);
        NextButton.setX(285*Xscale); //absolute position respect to the smartphone in use
        NextButton.setY(920*Yscale);
        NextButton.setBackgroundColor(Color.TRANSPARENT); //transparent background
        NextButton.setBackgroundResource(R.mipmap.next_icon); //next button image
        NextButton.setEnabled(true);

        //Exit button----------------------------------------------------------------
        ExitButton = (Button) rootView.findViewById(R.id.exit_button_cfb); //find button
        ExitButton.getLayoutParams().height = (int)(150*Xscale); //size multiple the native size previously finded
        ExitButton.getLayoutParams().width = (int)(150*Xscale);
        ExitButton.setX(470*Xscale); //absolute position respect to the smartphone in use
        ExitButton.setY(920*Yscale);
        ExitButton.setBackgroundColor(Color.TRANSPARENT); //transparent background
        ExitButton.setBackgroundResource(R.mipmap.exit_icon); //exit button image
        ExitButton.setEnabled(true);

        //uS button----------------------------------------------------------------
        uS_Button = (Button) rootView.findViewById(R.id.tank_button_cfb); //find button
        uS_Button.getLayoutParams().height = (int)(65*Xscale); //size multiple the native size previously finded
        uS_Button.getLayoutParams().width = (int)(65*Xscale);
        uS_Button.setX(295*Xscale); //absolute position respect to the smartphone in use
        uS_Button.setY(Yoffset + 432*Xscale);
        uS_Button.setBackgroundColor(Color.TRANSPARENT); //transparent background
        uS_Button.setBackgroundResource(R.mipmap.round_gray); //unselected option image
        uS_Button.setEnabled(true);

        //TDS button----------------------------------------------------------------
        TDS_Button = (Button) rootView.findViewById(R.id.faucet_button_cfb); //find button
        TDS_Button.getLayoutParams().height = (int)(65*Xscale); //size multiple the native size previously finded
        TDS_Button.getLayoutParams().width = (int)(65*Xscale);
        TDS_Button.setX(540*Xscale); //absolute position respect to the smartphone in use
        TDS_Button.setY(Yoffset + 432*Xscale);
        TDS_Button.setBackgroundColor(Color.TRANSPARENT); //transparent background
        TDS_Button.setBackgroundResource(R.mipmap.round_gray); //unselected option image
        TDS_Button.setEnabled(true);

        //PressSet1 button----------------------------------------------------------------
        PressSet1Button = (Button) rootView.findViewById(R.id.press1_button_cfb); //find button
        PressSet1Button.getLayoutParams().height = (int)(65*Xscale); //size multiple the native size previously finded
        PressSet1Button.getLayoutParams().width = (int)(65*Xscale);
        PressSet1Button.setX(295*Xscale); //absolute position respect to the smartphone in use
        PressSet1Button.setY(Yoffset+638*Xscale);
        PressSet1Button.setBackgroundColor(Color.TRANSPARENT); //transparent background
        // No image is set here; PrintSettingData(externalSource) picks blue or gray for each pressure button
        // from the loaded value.
        PressSet1Button.setEnabled(true);

        //PressSet2 button----------------------------------------------------------------
        PressSet2Button = (Button) rootView.findViewById(R.id.press2_button_cfb); //find button
        PressSet2Button.getLayoutParams().height = (int)(65*Xscale); //size multiple the native size previously finded
        PressSet2Button.getLayoutParams().width = (int)(65*Xscale);
        PressSet2Button.setX(540*Xscale); //absolute position respect to the smartphone in use
        PressSet2Button.setY(Yoffset + 638*Xscale);
        PressSet2Button.setBackgroundColor(Color.TRANSPARENT); //transparent background
        PressSet2Button.setEnabled(true);

        //PressSet3 button----------------------------------------------------------------
        PressSet3Button = (Button) rootView.findViewById(R.id.press3_button_cfb); //find button
        PressSet3Button.getLayoutParams().height = (int)(65*Xscale); //size multiple the native size previously finded
        PressSet3Button.getLayoutParams().width = (int)(65*Xscale);
        PressSet3Button.setX(295*Xscale); //absolute position respect to the smartphone in use
        PressSet3Button.setY(Yoffset + 705*Xscale);
        PressSet3Button.setBackgroundColor(Color.TRANSPARENT); //transparent background
        PressSet3Button.setEnabled(true);

        //PressSet4 button----------------------------------------------------------------
        PressSet4Button = (Button) rootView.findViewById(R.id.press4_button_cfb); //find button
        PressSet4Button.getLayoutParams().height = (int)(65*Xscale); //size multiple the native size previously finded
        PressSet4Button.getLayoutParams().width = (int)(65*Xscale);
        PressSet4Button.setX(540*Xscale); //absolute position respect to the smartphone in use
        PressSet4Button.setY(Yoffset + 706*Xscale);
        PressSet4Button.setBackgroundColor(Color.TRANSPARENT); //transparent background
        PressSet4Button.setEnabled(true);

        //PressSet5 button----------------------------------------------------------------
        PressSet5Button = (Button) rootView.findViewById(R.id.press5_button_cfb); //find button
        PressSet5Button.getLayoutParams().height = (int)(65*Xscale); //size multiple the native size previously finded
        PressSet5Button.getLayoutParams().width = (int)(65*Xscale);
        PressSet5Button.setX(295*Xscale); //absolute position respect to the smartphone in use
        PressSet5Button.setY(Yoffset + 772*Xscale);
        PressSet5Button.setBackgroundColor(Color.TRANSPARENT); //transparent background
        PressSet5Button.setEnabled(true);

        //PressSet6 button----------------------------------------------------------------
        PressSet6Button = (Button) rootView.findViewById(R.id.press6_button_cfb); //find button
        PressSet6Button.getLayoutParams().height = (int)(65*Xscale); //size multiple the native size previously finded
        PressSet6Button.getLayoutParams().width = (int)(65*Xscale);
        PressSet6Button.setX(540*Xscale); //absolute position respect to the smartphone in use
        PressSet6Button.setY(Yoffset + 772*Xscale);
        PressSet6Button.setBackgroundColor(Color.TRANSPARENT); //transparent background
        PressSet6Button.setEnabled(true);

        // Must run after every button has been looked up, since it sets their images. externalSource
        // first copies the current values from DeviceControlActivity, so the page opens showing
        // those settings. Those values must not be null here, because contentEquals on a null
        // reference throws NullPointerException.
        PrintSettingData(externalSource);

        //Events--------------------------------------------------------------------
        uS_Button.setOnTouchListener(new View.OnTouchListener() { //button touch event
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // Only TDSoption changes here; PrintSettingData(internalSource) redraws both unit
                        // buttons without reloading from DeviceControlActivity.
                        TDSoption = "0";
                        PrintSettingData(internalSource);
                        break;
                    }

                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                // Returning true consumes the whole gesture, so its later events reach this
                // listener and the button's click handling is not used.
                return true;
            }
        });//end event

        TDS_Button.setOnTouchListener(new View.OnTouchListener() { //button touch event
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        TDSoption = "1";
                        PrintSettingData(internalSource);
                        break;
                    }

                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });//end event

        PressSet1Button.setOnTouchListener(new View.OnTouchListener() { //button touch event
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // The touched button turns blue and the other five gray, keeping exactly
                        // one pressure set highlighted. This matches what PrintSettingData draws
                        // for "1".
                        PressSet1Button.setBackgroundResource(R.mipmap.round_blue);
                        PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet6Button.setBackgroundResource(R.mipmap.round_gray);
                        ISTsetValue = "1";
                        break;
                    }

                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });//end event

        PressSet2Button.setOnTouchListener(new View.OnTouchListener() { //button touch event
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        PressSet2Button.setBackgroundResource(R.mipmap.round_blue);
                        PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet6Button.setBackgroundResource(R.mipmap.round_gray);
                        ISTsetValue = "2";
                        break;
                    }

                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });//end event

        PressSet3Button.setOnTouchListener(new View.OnTouchListener() { //button touch event
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        PressSet3Button.setBackgroundResource(R.mipmap.round_blue);
                        PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet6Button.setBackgroundResource(R.mipmap.round_gray);
                        ISTsetValue = "3";
                        break;
                    }

                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });//end event

        PressSet4Button.setOnTouchListener(new View.OnTouchListener() { //button touch event
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        PressSet4Button.setBackgroundResource(R.mipmap.round_blue);
                        PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet6Button.setBackgroundResource(R.mipmap.round_gray);
                        ISTsetValue = "4";
                        break;
                    }

                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });//end event

        PressSet5Button.setOnTouchListener(new View.OnTouchListener() { //button touch event
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        PressSet5Button.setBackgroundResource(R.mipmap.round_blue);
                        PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet6Button.setBackgroundResource(R.mipmap.round_gray);
                        ISTsetValue = "5";
                        break;
                    }

                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });//end event

        PressSet6Button.setOnTouchListener(new View.OnTouchListener() { //button touch event
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        PressSet6Button.setBackgroundResource(R.mipmap.round_blue);
                        PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
                        ISTsetValue = "6";
                        break;
                    }

                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });//end event

        ExitButton.setOnTouchListener(new View.OnTouchListener() { //button touch event
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN: {
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon_p); //put the exit button in pressed status
                        break;
                    }

                    case MotionEvent.ACTION_UP: {
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon); //put the exit button out pressed status
                        // Navigation happens on release, after the normal image is restored.
                        LoadInfoPage();
                        break;
                    }
                }
                return true;
            }
        });

        NextButton.setOnTouchListener(new View.OnTouchListener() { //button touch event
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN: {
                        NextButton.setBackgroundResource(R.mipmap.next_icon_p); //put the next button in pressed status
                        break;
                    }

                    case MotionEvent.ACTION_UP: {
                        NextButton.setBackgroundResource(R.mipmap.next_icon); //put the next button out pressed status
                        LoadSettingPage5();
                        break;
                    }
                }
                return true;
            }
        });

        SaveButton.setOnTouchListener(new View.OnTouchListener() { //button touch event
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN: {
                        // Created on the thread handling the touch, which is the UI thread, so the
                        // delayed runnable runs there and may change the button.
                        final Handler mHandler = new Handler();
                        SaveButton.setBackgroundResource(R.mipmap.save_icon_p); //put the save button in pressed status

                        // Builds the command as "S_4=" followed by the unit choice and the
                        // pressure set, comma separated. For example, choosing TDS and set 3 gives
                        // "S_4=1,3". This only stores the string in
                        // DeviceControlActivity.BTcommandString; nothing in this class transmits
                        // it. It is stored on ACTION_DOWN, so it happens even if the finger slides
                        // off before release.
                        DeviceControlActivity.BTcommandString = "S_4=" + TDSoption + "," + ISTsetValue;
                        //block exit for 3 seconds while the command is sent
                        ExitButton.setEnabled(false);
                        // Exit comes back after 3000 ms. Next stays enabled during that time, and
                        // the runnable still runs if the page has been replaced meanwhile.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ExitButton.setEnabled(true);
                            }
                        }, 3000);

                        break;
                    }

                    case MotionEvent.ACTION_UP: {
                        SaveButton.setBackgroundResource(R.mipmap.save_icon); //put the save button out pressed status
                        break;
                    }
                }
                return true;
            }
        });

        return rootView;
    }

    /**
     * Replaces this page with InfoPage_cfb in R.id.frameLayout. The image references are cleared
     * first; the button fields keep theirs. commit schedules the change rather than applying it at
     * once.
     */
    public void LoadInfoPage(){
        LabelView = null;
        DataBackgroundView = null;
        Fragment fr = new InfoPage_cfb();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    /**
     * Works the same as LoadInfoPage but moves on to SettingPage5_cfb. Unsaved selections remain
     * in the static fields.
     */
    public void LoadSettingPage5(){
        LabelView = null;
        DataBackgroundView = null;
        Fragment fr = new SettingPage5_cfb();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    /**
     * Redraws the selection images from TDSoption and ISTsetValue. With source equal to
     * externalSource, both values are first reloaded from DeviceControlActivity. Any other source,
     * such as the internalSource passed by the touch handlers, keeps the values already set. A value outside
     * "0"/"1" or "1".."6" matches no branch and leaves those images as they were.
     */
    public void PrintSettingData(int source){
        if(source == externalSource){
            TDSoption = DeviceControlActivity.TDSoption;
            ISTsetValue = DeviceControlActivity.ISTset;
        }

        // contentEquals compares the characters. The "1" and "0" checks exclude each other, so at
        // most one unit button is blue.
        if(TDSoption.contentEquals("1")){
            TDS_Button.setBackgroundResource(R.mipmap.round_blue);
            uS_Button.setBackgroundResource(R.mipmap.round_gray);
        }
        if(TDSoption.contentEquals("0")){
            TDS_Button.setBackgroundResource(R.mipmap.round_gray);
            uS_Button.setBackgroundResource(R.mipmap.round_blue);
        }

        if(ISTsetValue.contentEquals("1")){
            PressSet1Button.setBackgroundResource(R.mipmap.round_blue);
            PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet6Button.setBackgroundResource(R.mipmap.round_gray);
        }
        if(ISTsetValue.contentEquals("2")){
            PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet2Button.setBackgroundResource(R.mipmap.round_blue);
            PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet6Button.setBackgroundResource(R.mipmap.round_gray);
        }
        if(ISTsetValue.contentEquals("3")){
            PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet3Button.setBackgroundResource(R.mipmap.round_blue);
            PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet6Button.setBackgroundResource(R.mipmap.round_gray);
        }
        if(ISTsetValue.contentEquals("4")){
            PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet4Button.setBackgroundResource(R.mipmap.round_blue);
            PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet6Button.setBackgroundResource(R.mipmap.round_gray);
        }
        if(ISTsetValue.contentEquals("5")){
            PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet5Button.setBackgroundResource(R.mipmap.round_blue);
            PressSet6Button.setBackgroundResource(R.mipmap.round_gray);
        }
        if(ISTsetValue.contentEquals("6")){
            PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet6Button.setBackgroundResource(R.mipmap.round_blue);
        }
    }
    }//end class
