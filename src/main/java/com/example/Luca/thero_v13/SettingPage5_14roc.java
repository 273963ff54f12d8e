/*
 * Builds a settings screen of four reset toggles as a Fragment. It sizes and places each view from
 * design coordinates scaled by the factors held in DeviceControlActivity. Each toggle flips its
 * own "0"/"1" string field on press and recolors its oval, and releasing any toggle enables Save.
 * Save concatenates the four flags into an R_1 command in DeviceControlActivity.BTcommandString.
 * Next and Exit replace this fragment with SettingPage6_14roc or InfoPage_14roc. The pump-life
 * toggle accepts touches only if PasswordPage_14roc.PMPlifeResetFlag is 1 when the view is
 * created.
 */
package com.example.Luca.thero_v13;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.example.diego.thero_v301.R;

//-------------------------------------------------------------------------------------------------------------------------------

public class SettingPage5_14roc extends Fragment {

    public final static int NativeWidth = 720;
    public final static int NativeHeight = 1280;
    /**
     * Taken from DeviceControlActivity in onCreateView. Sizes and X positions use Xscale, and the
     * Y positions of the label, panel and bottom row use Yscale.
     */
    static float Xscale;
    static float Yscale;
    static float PanelWidht;
    static float PanelHigh;

    ImageView LabelView;
    ImageView DataBackground;
    Button SaveButton;
    Button NextButton;
    Button ExitButton;
    Button LTinResetButton;
    Button DayResetButton;
    Button LToutResetButton;
    Button PMPlifeTMbutton;

    boolean ButtonPushed = false;

    public static int cnt = 0;

    /**
     * Instance fields, so each new fragment starts with all four flags at "0" no matter what was
     * sent before. Each field holds "0" or "1" and is changed only by its own toggle listener.
     */
    public String ResetLTin = "0";
    public String ResetLTout = "0";
    public String ResetDay ="0";
    public String ResetPMPlife ="0";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The fragment framework attaches the returned view to container itself, so it is inflated
        // without being attached.
        View view = inflater.inflate(R.layout.setting_page5_14roc, container, false); // false!
        Xscale = DeviceControlActivity.x_scale;
        Yscale = DeviceControlActivity.y_scale;

        // label setting page 5
        LabelView = (ImageView) view.findViewById(R.id.label_view_14roc);
        LabelView.setX(0);
        LabelView.setY(100*Yscale);
        LabelView.getLayoutParams().height = (int)(200*Xscale);
        LabelView.getLayoutParams().width = (int)(720*Xscale);
        LabelView.setBackgroundResource(R.mipmap.tecn_menu2);

        // Data Background setting page 5
        float delta_Y = (Yscale - Xscale)*320.0f;
        DataBackground = (ImageView) view.findViewById(R.id.data_background_14roc);
        DataBackground.setX(0);
        DataBackground.setY(320*Yscale);
        DataBackground.getLayoutParams().height = (int)(547*Xscale);
        DataBackground.getLayoutParams().width = (int)(720*Xscale);
        DataBackground.setBackgroundResource(R.mipmap.data_background6);

        // Button SAVE setting page 5
        SaveButton = (Button) view.findViewById(R.id.save_button_14roc);
        SaveButton.getLayoutParams().height = (int)(150.0f*Xscale);
        SaveButton.getLayoutParams().width = (int)(150.0f*Xscale);
        SaveButton.setX(100*Xscale);
        SaveButton.setY(920*Yscale);
        SaveButton.setBackgroundColor(Color.TRANSPARENT);
        SaveButton.setBackgroundResource(R.mipmap.save_icon);
        // Disabled views do not deliver touches to their OnTouchListener, so the R_1 command
        // cannot be built until a toggle release enables Save.
        SaveButton.setEnabled(false);

        // Button NEXT setting page 5
        NextButton = (Button) view.findViewById(R.id.next_button_14roc);
        NextButton.getLayoutParams().height = (int)(150.0f*Xscale);
        NextButton.getLayoutParams().width = (int)(150.0f*Xscale);
        NextButton.setX(285*Xscale);
        NextButton.setY(920*Yscale);
        NextButton.setBackgroundColor(Color.TRANSPARENT);
        NextButton.setBackgroundResource(R.mipmap.next_icon);
        NextButton.setEnabled(true);

        // Button EXIT setting page 5
        ExitButton = (Button) view.findViewById(R.id.exit_button_14roc);
        ExitButton.getLayoutParams().height = (int)(150.0f*Xscale);
        ExitButton.getLayoutParams().width = (int)(150.0f*Xscale);
        ExitButton.setX(470*Xscale);
        ExitButton.setY(920*Yscale);
        ExitButton.setBackgroundColor(Color.TRANSPARENT);
        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
        ExitButton.setEnabled(true);

        // Button Reset Life Time IN setting page 5
        LTinResetButton = (Button) view.findViewById(R.id.resetLTin_button_14roc);
        LTinResetButton.getLayoutParams().height = (int)(65.0f*Xscale);
        LTinResetButton.getLayoutParams().width = (int)(135.0f*Xscale);
        LTinResetButton.setX(480*Xscale);
        // The four toggles are stacked 68 design units apart (430, 498, 566, 634), leaving a
        // 3-unit gap below each oval, which is 65 units high.
        LTinResetButton.setY(430*Xscale + delta_Y);
        LTinResetButton.setBackgroundColor(Color.TRANSPARENT);
        LTinResetButton.setBackgroundResource(R.mipmap.oval_gray);
        LTinResetButton.setEnabled(true);


        // Button Reset Day Counter setting page 5
        DayResetButton = (Button) view.findViewById(R.id.resetDay_button_14roc);
        DayResetButton.getLayoutParams().height = (int)(65.0f*Xscale);
        DayResetButton.getLayoutParams().width = (int)(135.0f*Xscale);
        DayResetButton.setX(480*Xscale);
        DayResetButton.setY(498*Xscale + delta_Y);
        DayResetButton.setBackgroundColor(Color.TRANSPARENT);
        DayResetButton.setBackgroundResource(R.mipmap.oval_gray);
        DayResetButton.setEnabled(true);

        // Button Reset Life Time OUT setting page 5
        LToutResetButton = (Button) view.findViewById(R.id.resetLTout_button_14roc);
        LToutResetButton.getLayoutParams().height = (int)(65.0f*Xscale);
        LToutResetButton.getLayoutParams().width = (int)(135.0f*Xscale);
        LToutResetButton.setX(480*Xscale);
        LToutResetButton.setY(566*Xscale + delta_Y);
        LToutResetButton.setBackgroundColor(Color.TRANSPARENT);
        LToutResetButton.setBackgroundResource(R.mipmap.oval_gray);
        LToutResetButton.setEnabled(true);

        // Button Reset Life Time PMP setting page 5
        PMPlifeTMbutton = (Button) view.findViewById(R.id.resetPmpLife_button_14roc);
        PMPlifeTMbutton.getLayoutParams().height = (int)(65.0f*Xscale);
        PMPlifeTMbutton.getLayoutParams().width = (int)(135.0f*Xscale);
        PMPlifeTMbutton.setX(480*Xscale);
        PMPlifeTMbutton.setY(634*Xscale + delta_Y);
        PMPlifeTMbutton.setBackgroundColor(Color.TRANSPARENT);
        PMPlifeTMbutton.setBackgroundResource(R.mipmap.oval_gray);
        // The flag is read once, here, so a later change has no effect until the view is rebuilt.
        // If the button is disabled, its listener never receives touches and ResetPMPlife stays
        // "0" in every R_1 command.
        if (PasswordPage_14roc.PMPlifeResetFlag == 1){
            PMPlifeTMbutton.setEnabled(true);
        } else {
            PMPlifeTMbutton.setEnabled(false);
        }


       /////////////////////////////////////// Touch management ///////////////////////////////////////

        //------------------------------------------------------------------------------------------------
        // Button LTin Reset  ******************************************************************************************
        LTinResetButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches are handled by raw action code only, and returning true consumes the
                // gesture, so the Button's own click handling does not run.
                int eventId = event.getAction();
                switch (eventId) {
                    case MotionEvent.ACTION_DOWN:
                        // The flag flips on ACTION_DOWN, so each full tap flips it once: gray "0"
                        // becomes blue "1" and back. Any value other than "0" counts as set and
                        // returns to "0".
                        if (ResetLTin.contentEquals("0")) {
                            LTinResetButton.setBackgroundResource(R.mipmap.oval_blue);
                            ResetLTin = "1";
                        } else {
                            LTinResetButton.setBackgroundResource(R.mipmap.oval_gray);
                            ResetLTin = "0";
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        // Save is enabled on release even when the tap returned the flag to "0",
                        // so a command with all four fields "0" can still be built.
                        SaveButton.setEnabled(true);
                        break;

                }
                return true;
            }
        });

        //------------------------------------------------------------------------------------------------
        // Button Day Reset  ******************************************************************************************
        DayResetButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int eventId = event.getAction();
                switch (eventId) {
                    case MotionEvent.ACTION_DOWN:
                        // Same toggle as the LTin one, kept in ResetDay, for the second oval from
                        // the top.
                        if (ResetDay.contentEquals("0")) {
                            DayResetButton.setBackgroundResource(R.mipmap.oval_blue);
                            ResetDay = "1";
                        } else {
                            DayResetButton.setBackgroundResource(R.mipmap.oval_gray);
                            ResetDay = "0";
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;

                }
                return true;
            }
        });

        //------------------------------------------------------------------------------------------------
        // Button LTout Reset  ******************************************************************************************
        LToutResetButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int eventId = event.getAction();
                switch (eventId) {
                    case MotionEvent.ACTION_DOWN:
                        // Same toggle kept in ResetLTout, for the third oval from the top,
                        // although this flag is the second field of the command.
                        if (ResetLTout.contentEquals("0")) {
                            LToutResetButton.setBackgroundResource(R.mipmap.oval_blue);
                            ResetLTout = "1";
                        } else {
                            LToutResetButton.setBackgroundResource(R.mipmap.oval_gray);
                            ResetLTout = "0";
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;

                }
                return true;
            }
        });


        //------------------------------------------------------------------------------------------------
        // Button PMPlife Reset  ******************************************************************************************
        PMPlifeTMbutton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int eventId = event.getAction();
                switch (eventId) {
                    case MotionEvent.ACTION_DOWN:
                        // Reachable only when the button was enabled in onCreateView; otherwise
                        // ResetPMPlife keeps its initial "0".
                        if (ResetPMPlife.contentEquals("0")) {
                            PMPlifeTMbutton.setBackgroundResource(R.mipmap.oval_blue);
                            ResetPMPlife = "1";
                        } else {
                            PMPlifeTMbutton.setBackgroundResource(R.mipmap.oval_gray);
                            ResetPMPlife = "0";
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;

                }
                return true;
            }
        });



        //------------------------------------------------------------------------------------------------
        // Button Exit ******************************************************************************************
        ExitButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int eventId = event.getAction();
                switch (eventId) {
                    case MotionEvent.ACTION_DOWN:
                        // The pressed icon shows on ACTION_DOWN and the normal one returns on
                        // ACTION_UP. LoadInfoPage runs only on release.
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon_p);
                        break;

                    case MotionEvent.ACTION_UP:
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
                        LoadInfoPage(); // back to MENU
                        break;

                }
                return true;
            }
        });

        //------------------------------------------------------------------------------------------------
        // Button Next ******************************************************************************************
        NextButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int eventId = event.getAction();
                switch (eventId) {
                    case MotionEvent.ACTION_DOWN:
                        // Same press/release pattern as Exit. The flags live in this instance, so
                        // toggles that were not saved are dropped when SettingPage6_14roc replaces
                        // it.
                        NextButton.setBackgroundResource(R.mipmap.next_icon_p);
                        break;

                    case MotionEvent.ACTION_UP:
                        NextButton.setBackgroundResource(R.mipmap.next_icon);
                        LoadSettingPage6(); // go to setting page 6
                        break;

                }
                return true;
            }
        });


        //------------------------------------------------------------------------------------------------
        // Button SAVE  ******************************************************************************************
        SaveButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int eventId = event.getAction();
                switch (eventId) {
                    case MotionEvent.ACTION_DOWN:
                        SaveButton.setBackgroundResource(R.mipmap.save_icon_p);
                        // Fields are ordered LTin, LTout, Day, PMPlife, unlike the on-screen order
                        // of LTin, Day, LTout, PMP. Example: toggling only the day and pump-life
                        // ovals gives "R_1=0,0,1,1". The string is assigned on press, and the
                        // flags are not cleared afterwards.
                        DeviceControlActivity.BTcommandString = "R_1=" + ResetLTin + "," + ResetLTout + "," + ResetDay + "," + ResetPMPlife;
                        break;

                    case MotionEvent.ACTION_UP:
                        SaveButton.setBackgroundResource(R.mipmap.save_icon);
                        break;

                }
                return true;
            }
        });


        // return view
        return view;
    }
    //---------------------------------------------------------------------------------------------------------------
    //_____________________________________End with TOUCH management______________________________________________


    //---------------------------------------------------------------------------------------------------------------
    // Load MENU view
    public void LoadInfoPage(){
        // Replaces the fragment in R.id.frameLayout with a new InfoPage_14roc. No addToBackStack
        // call is made, and commit schedules the change rather than running it at once.
        Fragment fr = new InfoPage_14roc();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    // Load setting page 6
    public void LoadSettingPage6(){
        // Same replacement with a new SettingPage6_14roc. The reset flags belong to this instance
        // and are discarded with it.
        Fragment fr = new SettingPage6_14roc();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }


} // END
//-------------------------------------------------------------------------------------------------------------------------------
