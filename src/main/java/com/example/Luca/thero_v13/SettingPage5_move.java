/*
 * Builds one settings screen as a Fragment, placing every view by hand in a 720 by 1280 design
 * space multiplied by the scale factors that DeviceControlActivity exposes, then attaching touch
 * listeners. Four reset toggles each flip an instance string between "0" and "1" and swap their
 * oval icon, and lifting a finger from any toggle enables Save. Pressing Save joins the four flags
 * into an R_1= command string and stores it in a static field of DeviceControlActivity. Exit and
 * Next replace this fragment in R.id.frameLayout with the info page or the sixth settings page.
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

/**
 * Each instance keeps its own toggle flags, so a newly created page starts with all four at "0"
 * and Save disabled.
 */
public class SettingPage5_move extends Fragment{

    /**
     * These are static, so every instance shares the scale factors last read in onCreateView.
     * Xscale sets sizes and positions inside the data panel, and Yscale sets vertical placement on
     * the screen.
     */
    static float Xscale,Yscale,PanelWidht,PanelHigh;
    /**
     * This is the design-space width: the label and background are each given 720 units before
     * scaling, so they span the full design width.
     */
    public static final int NativeWidth = 720;
    public static final int NativeHeight = 1280;

    public static int cnt =0;

    ImageView DataBackground,LabelView;
    Button ExitButton;
    Button NextButton;
    Button SaveButton;
    Button LTinResetButton;
    Button LToutResetButton;
    Button DayResetButton;
    Button PMPlifeTMbutton;

    boolean ButtonPushed;

    /**
     * These are the flags sent in the Save command, where "0" means leave alone and "1" means
     * reset. They are strings because they are concatenated straight into that command, and the
     * toggle listeners only ever write "0" or "1".
     */
    public String ResetLTin="0";
    public String ResetLTout="0";
    public String ResetDay="0";
    public String ResetPMPlife="0";


    public SettingPage5_move() {
        ButtonPushed = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,

                             Bundle savedInstanceState) {

        // attachToRoot is false because the Fragment framework adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.setting_page5_move, container, false);

        //SCALE FACTOR
        Xscale = DeviceControlActivity.x_scale;
        // These are read once per view creation. If either is still 0, every size and position
        // derived from it below becomes 0.
        Yscale = DeviceControlActivity.y_scale;

//LABEL ==================================================================
        LabelView = (ImageView) v.findViewById(R.id.label_view_move);
        LabelView.setX(0);
        LabelView.setY(100*Yscale);
        // Height and width both use Xscale so the image keeps its 200:720 proportion, while its
        // top edge uses Yscale.
        LabelView.getLayoutParams().height = (int) (200*Xscale);
        LabelView.getLayoutParams().width = (int) (720*Xscale);
        LabelView.setBackgroundResource(R.mipmap.tecn_menu1);
        // This offset lets the toggles use Xscale for their place inside the panel while the panel
        // itself starts at 320*Yscale, since 430*Xscale + shiftY equals 320*Yscale + 110*Xscale.
        // For example, Xscale 1 and Yscale 1.2 give shiftY 64, a panel top of 384 and the LT in
        // toggle at 494, which is 110 units into the panel.
        float shiftY = 320*(Yscale-Xscale);
//BACKGROUND ===========================================================
        DataBackground = (ImageView) v.findViewById(R.id.data_background_move);
        DataBackground.setX(0);
        DataBackground.setY(320*Yscale);
        // The panel height scales with Xscale, the same factor as the toggle offsets, so the
        // toggles stay lined up with the panel image.
        DataBackground.getLayoutParams().height = (int) (547*Xscale);
        DataBackground.getLayoutParams().width = (int) (720*Xscale);
        DataBackground.setBackgroundResource(R.mipmap.data_background6);
//SAVE BUTTON ==========================================================
        SaveButton = (Button) v.findViewById(R.id.save_button_move);
        SaveButton.getLayoutParams().height = (int) (150* Xscale);
        SaveButton.getLayoutParams().width = (int) (150* Xscale);
        // The three bottom buttons are each 150 units wide at x 100, 285 and 470. That leaves
        // 35-unit gaps between them and 100-unit margins on both sides of the 720-unit width.
        SaveButton.setX(100* Xscale);
        SaveButton.setY(920* Yscale);
        SaveButton.setBackgroundColor(Color.TRANSPARENT);
        SaveButton.setBackgroundResource(R.mipmap.save_icon);
        // Save starts disabled. Android does not call an OnTouchListener on a disabled view, so
        // the Save listener below cannot fire until a toggle has been released.
        SaveButton.setEnabled(false);
//NEXT BUTTON ========================================================
        NextButton = (Button) v.findViewById(R.id.next_button_move);
        NextButton.getLayoutParams().height = (int) (150* Xscale);
        NextButton.getLayoutParams().width = (int) (150* Xscale);
        NextButton.setX(285* Xscale);
        NextButton.setY(920* Yscale);
        NextButton.setBackgroundColor(Color.TRANSPARENT);
        NextButton.setBackgroundResource(R.mipmap.next_icon);
        NextButton.setEnabled(true);
//EXIT BUTTON ==========================================================
        ExitButton = (Button) v.findViewById(R.id.exit_button_move);
        ExitButton.getLayoutParams().height = (int) (150* Xscale);
        ExitButton.getLayoutParams().width = (int) (150* Xscale);
        ExitButton.setX(470* Xscale);
        ExitButton.setY(920* Yscale);
        ExitButton.setBackgroundColor(Color.TRANSPARENT);
        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
        ExitButton.setEnabled(true);

//RESET LT IN ==========================================================
        LTinResetButton = (Button) v.findViewById(R.id.resetLTin_button_move);
        LTinResetButton.getLayoutParams().height =  (int) (65*Xscale);
        LTinResetButton.getLayoutParams().width =  (int) (135*Xscale);
        LTinResetButton.setX(480* Xscale);
        // The toggles sit 68 design units apart (430, 498, 566, 634) and are 65 high, leaving
        // 3-unit gaps. Their on-screen order is LT in, Day, LT out, PMP life, which differs from
        // the field order in the Save command.
        LTinResetButton.setY(430* Xscale+shiftY);
        LTinResetButton.setBackgroundColor(Color.TRANSPARENT);
        LTinResetButton.setBackgroundResource(R.mipmap.oval_gray);
        LTinResetButton.setEnabled(true);
        //RESET DAY ===========================================================
        DayResetButton = (Button) v.findViewById(R.id.resetDay_button_move);
        DayResetButton.getLayoutParams().height =  (int) (65*Xscale);
        DayResetButton.getLayoutParams().width =  (int) (135*Xscale);
        DayResetButton.setX(480* Xscale);
        DayResetButton.setY(498* Xscale+shiftY);
        DayResetButton.setBackgroundColor(Color.TRANSPARENT);
        DayResetButton.setBackgroundResource(R.mipmap.oval_gray);
        DayResetButton.setEnabled(true);
        //RESET LT Out ========================================================
        LToutResetButton = (Button) v.findViewById(R.id.resetLTout_button_move);
        LToutResetButton.getLayoutParams().height =  (int) (65*Xscale);
        LToutResetButton.getLayoutParams().width =  (int) (135*Xscale);
        LToutResetButton.setX(480* Xscale);
        LToutResetButton.setY(566*Xscale+shiftY);
        LToutResetButton.setBackgroundColor(Color.TRANSPARENT);
        LToutResetButton.setBackgroundResource(R.mipmap.oval_gray);
        LToutResetButton.setEnabled(true);
        //RESET PMP LIFE =======================================================
        PMPlifeTMbutton = (Button) v.findViewById(R.id.resetPmpLife_button_move);
        PMPlifeTMbutton.getLayoutParams().height =  (int) (65*Xscale);
        PMPlifeTMbutton.getLayoutParams().width =  (int) (135*Xscale);
        PMPlifeTMbutton.setX(480* Xscale);
        PMPlifeTMbutton.setY(634* Xscale+shiftY);
        PMPlifeTMbutton.setBackgroundColor(Color.TRANSPARENT);
        PMPlifeTMbutton.setBackgroundResource(R.mipmap.oval_gray);

        // The flag is checked only here, at view creation, so a later change to
        // PasswordPage_move.PMPlifeResetFlag takes effect only when the view is rebuilt. Any value
        // other than 1 disables the button, which keeps ResetPMPlife at "0" in the command.
        if(PasswordPage_move.PMPlifeResetFlag==1){
            PMPlifeTMbutton.setEnabled(true);
        }else {
            PMPlifeTMbutton.setEnabled(false);
        }

//================================================================================================
//                                      TOUCH EVENTS
//================================================================================================
//RESET TOUCH =======================================================================================
        LTinResetButton.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The flag flips on ACTION_DOWN, so each press toggles exactly once whatever moves
                // follow. Returning true consumes the whole gesture, so the Button's own click
                // handling never runs.
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // contentEquals compares characters rather than references. Any value
                        // other than "0" counts as set and is turned back to "0".
                        if (ResetLTin.contentEquals("0")) {
                            LTinResetButton.setBackgroundResource(R.mipmap.oval_blue);
                            ResetLTin = "1";
                        } else {
                            LTinResetButton.setBackgroundResource(R.mipmap.oval_gray);
                            ResetLTin = "0";
                        }

                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        // Save is enabled on release even when the toggle has just gone back to
                        // "0". With every flag at "0", Save then writes R_1=0,0,0,0.
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });

        DayResetButton.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // This uses the same flip-on-press pattern as LT in, for the Day flag, which takes
                // the third slot of the command.
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        if (ResetDay.contentEquals("0")) {
                            DayResetButton.setBackgroundResource(R.mipmap.oval_blue);
                            ResetDay = "1";
                        } else {
                            DayResetButton.setBackgroundResource(R.mipmap.oval_gray);
                            ResetDay = "0";
                        }

                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);

                        break;
                }
                return true;
            }
        });

        LToutResetButton.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The LT out flag takes the second slot of the command, although its toggle is
                // third on screen.
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        if (ResetLTout.contentEquals("0")) {
                            LToutResetButton.setBackgroundResource(R.mipmap.oval_blue);
                            ResetLTout = "1";
                        } else {
                            LToutResetButton.setBackgroundResource(R.mipmap.oval_gray);
                            ResetLTout = "0";
                        }

                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);


                        break;
                }
                return true;
            }
        });

        PMPlifeTMbutton.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // This listener only runs when the flag check above left the button enabled.
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        if (ResetPMPlife.contentEquals("0")) {
                            PMPlifeTMbutton.setBackgroundResource(R.mipmap.oval_blue);
                            ResetPMPlife = "1";
                        } else {
                            PMPlifeTMbutton.setBackgroundResource(R.mipmap.oval_gray);
                            ResetPMPlife = "0";
                        }

                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });


        //EXIT ==========================================================================================
        ExitButton.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The pressed icon shows on down and is restored on up. Navigation runs on up
                // without checking where the finger is, so sliding off the button and releasing
                // still leaves the page.
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon_p);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
                        LoadInfoPage();
                        break;
                }
                return true;
            }
        });
//NEXT ==========================================================================================
        NextButton.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // This follows the same press-then-navigate-on-release pattern as Exit,
                        // but the destination is the sixth settings page.
                        NextButton.setBackgroundResource(R.mipmap.next_icon_p);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        NextButton.setBackgroundResource(R.mipmap.next_icon);
                        LoadSettingPage6();
                        break;
                }
                return true;
            }
        });
//SAVE====================================================================================
        SaveButton.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        SaveButton.setBackgroundResource(R.mipmap.save_icon_p);
                        // The command is built on ACTION_DOWN, not on release, from the current
                        // flags in the order LT in, LT out, Day, PMP life. With LT in and Day set
                        // it becomes R_1=1,0,1,0. This only assigns the shared static field, and
                        // since Save stays enabled, a second press rewrites it with whatever the
                        // flags are then.
                        DeviceControlActivity.BTcommandString =
                                "R_1=" + ResetLTin+","+ResetLTout+","+
                                        ResetDay+","+ResetPMPlife;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setBackgroundResource(R.mipmap.save_icon);
                        break;
                }
                return true;
            }
        });

        return v;
    }

    /**
     * This swaps a new InfoPage_move into R.id.frameLayout without adding a back-stack entry. The
     * toggle flags live in this instance and are not passed on.
     */
    public void LoadInfoPage(){
        //Load next Fragment
        Fragment fr;
        fr = new InfoPage_move();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    /**
     * This is the same transaction as LoadInfoPage but targets SettingPage6_move. commit schedules
     * the swap rather than running it at once.
     */
    public void LoadSettingPage6(){
        //Load next Fragment
        Fragment fr;
        fr = new SettingPage6_move();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

}
