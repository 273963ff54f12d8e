/*
 * Builds a settings page with four reset toggles and turns their states into one command string.
 * onCreateView inflates the layout, places every view by scaling a 720 by 1280 reference frame
 * with factors read from DeviceControlActivity, and attaches touch listeners. Each toggle flips
 * its own "0"/"1" field when pressed and enables Save when released. Pressing Save writes the four
 * fields into DeviceControlActivity.BTcommandString. Exit and Next replace this fragment with
 * InfoPage_16roc or SettingPage6_16roc in R.id.frameLayout, so the toggle state lasts only as long
 * as this instance.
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

public class SettingPage5_16roc extends Fragment {

    public static int cnt = 0;
    /**
     * Static, so all instances share these; each onCreateView overwrites them from
     * DeviceControlActivity before any view is placed.
     */
    static float Xscale;
    static float Yscale;
    boolean ButtonPushed = false;

    Button LTinResetButton;
    Button LToutResetButton;
    Button DayResetButton;
    Button PMPlifeTMbutton;
    ImageView LabelView;
    ImageView DataBackground;
    Button SaveButton;
    Button NextButton;
    Button ExitButton;

    public static final int NativeWidth = 720; //x native dimension
    public static final int NativeHeight = 1280; //y native dimension
    static float PanelWidht;
    static float PanelHigh;

    /**
     * Held as the text "0" or "1" because Save concatenates them directly into the command; all
     * start at "0", so a freshly created page has every reset off.
     */
    public String ResetLTin ="0";
    public String ResetLTout ="0";
    public String ResetDay ="0";
    public String ResetPMPlife ="0";

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.setting_page5_16roc, container, false);

        Xscale = DeviceControlActivity.x_scale;
        Yscale = DeviceControlActivity.y_scale;


        LabelView = (ImageView)v.findViewById(R.id.label_view_16roc);
        LabelView.setX(0);
        // Vertical positions use Yscale while heights and widths use Xscale, so each image keeps
        // its reference aspect ratio and only its top edge follows the screen height.
        LabelView.setY(100 * Yscale);
        LabelView.getLayoutParams().height = (int)(200*Xscale);
        LabelView.getLayoutParams().width = (int)(720*Xscale);
        LabelView.setBackgroundResource(R.mipmap.tecn_menu2);


        // vertical offset compensating for the difference between the y and x scale
        float delta= 320*(Yscale-Xscale);

        DataBackground = (ImageView) v.findViewById(R.id.data_background_16roc);
        DataBackground.setX(0);
        DataBackground.setY(320 * Yscale);
        // The top follows Yscale but the 547-unit height follows Xscale, which is why the reset
        // buttons drawn over it need the delta offset instead of a plain Yscale position.
        DataBackground.getLayoutParams().height = (int)(547*Xscale);
        DataBackground.getLayoutParams().width = (int)(720*Xscale);
        DataBackground.setBackgroundResource(R.mipmap.data_background6);

        SaveButton = (Button) v.findViewById(R.id.save_button_16roc);
        SaveButton.getLayoutParams().height = (int)(150*Xscale);
        SaveButton.getLayoutParams().width = (int)(150*Xscale);
        SaveButton.setX(100*Xscale);
        SaveButton.setY(920*Yscale);
        SaveButton.setBackgroundColor(Color.TRANSPARENT);
        SaveButton.setBackgroundResource(R.mipmap.save_icon);
        // Save starts disabled and only a reset toggle's release enables it; Android does not pass
        // touches to a disabled view's listener, so Save cannot build a command before a toggle
        // has been touched.
        SaveButton.setEnabled((false));

        NextButton = (Button) v.findViewById(R.id.next_button_16roc);
        NextButton.getLayoutParams().height = (int)(150*Xscale);
        NextButton.getLayoutParams().width = (int)(150*Xscale);
        NextButton.setX(285*Xscale);
        NextButton.setY(920*Yscale);
        NextButton.setBackgroundColor(Color.TRANSPARENT);
        NextButton.setBackgroundResource(R.mipmap.next_icon);
        NextButton.setEnabled((true));

        ExitButton = (Button) v.findViewById(R.id.exit_button_16roc);
        ExitButton.getLayoutParams().height = (int)(150*Xscale);
        ExitButton.getLayoutParams().width = (int)(150*Xscale);
        ExitButton.setX(470*Xscale);
        ExitButton.setY(920*Yscale);
        ExitButton.setBackgroundColor(Color.TRANSPARENT);
        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
        ExitButton.setEnabled((true));

        LTinResetButton = (Button) v.findViewById(R.id.resetLTin_button_16roc);
        LTinResetButton.getLayoutParams().height = (int)(65*Xscale);
        LTinResetButton.getLayoutParams().width = (int)(135*Xscale);
        LTinResetButton.setX(480*Xscale);
        // Using 430*Xscale+delta keeps the button's distance below the background's top scaled by
        // Xscale: with Xscale 1.5 and Yscale 1.6, delta is 32, the background top is 512 and this
        // lands at 645+32=677, which is 110 reference units times 1.5 below it.
        LTinResetButton.setY(430*Xscale+delta);
        LTinResetButton.setBackgroundColor(Color.TRANSPARENT);
        LTinResetButton.setBackgroundResource(R.mipmap.oval_gray);
        LTinResetButton.setEnabled((true));

        DayResetButton = (Button) v.findViewById(R.id.resetDay_button_16roc);
        DayResetButton.getLayoutParams().height = (int)(65*Xscale);
        DayResetButton.getLayoutParams().width = (int)(135*Xscale);
        DayResetButton.setX(480*Xscale);
        // The toggles stack 68 reference units apart in the order LTin, Day, LTout, PMPlife, which
        // is not the order their values take in the Save command.
        DayResetButton.setY(498*Xscale+delta);
        DayResetButton.setBackgroundColor(Color.TRANSPARENT);
        DayResetButton.setBackgroundResource(R.mipmap.oval_gray);
        DayResetButton.setEnabled((true));

        LToutResetButton = (Button) v.findViewById(R.id.resetLTout_button_16roc);
        LToutResetButton.getLayoutParams().height = (int)(65*Xscale);
        LToutResetButton.getLayoutParams().width = (int)(135*Xscale);
        LToutResetButton.setX(480*Xscale);
        LToutResetButton.setY(566*Xscale+delta);
        LToutResetButton.setBackgroundColor(Color.TRANSPARENT);
        LToutResetButton.setBackgroundResource(R.mipmap.oval_gray);
        LToutResetButton.setEnabled((true));

        PMPlifeTMbutton = (Button) v.findViewById(R.id.resetPmpLife_button_16roc);
        PMPlifeTMbutton.getLayoutParams().height = (int)(65*Xscale);
        PMPlifeTMbutton.getLayoutParams().width = (int)(135*Xscale);
        PMPlifeTMbutton.setX(480*Xscale);
        PMPlifeTMbutton.setY(634*Xscale+delta);
        PMPlifeTMbutton.setBackgroundColor(Color.TRANSPARENT);
        PMPlifeTMbutton.setBackgroundResource(R.mipmap.oval_gray);
        // The flag is read only here, so a later change to PasswordPage_16roc.PMPlifeResetFlag
        // takes effect only when the view is created again; while the button is disabled it gets
        // no touches and ResetPMPlife stays "0".
        if(PasswordPage_16roc.PMPlifeResetFlag==1){
            PMPlifeTMbutton.setEnabled((true));
        }else{
            PMPlifeTMbutton.setEnabled((false));
        }
        // Every toggle listener follows the same pattern: ACTION_DOWN flips the field and its
        // image, ACTION_UP enables Save, and other actions such as ACTION_MOVE or ACTION_CANCEL
        // change nothing.
        LTinResetButton.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        // The field and the image change together, blue for "1" and gray for "0";
                        // pressing a toggle that is already blue sets it back to "0".
                        if(ResetLTin.contentEquals("0")){
                            LTinResetButton.setBackgroundResource(R.mipmap.oval_blue);
                            ResetLTin="1";


                        }else{
                            LTinResetButton.setBackgroundResource(R.mipmap.oval_gray);
                            ResetLTin="0";
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Save becomes enabled even if this release leaves every toggle at "0",
                        // and Save would then build a command of all zeros.
                        SaveButton.setEnabled((true));

                        break;

                }
                // Returning true consumes every event, so the button's own onTouchEvent click and
                // pressed-state handling never runs.
                return true;
            }

        });
        DayResetButton.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        if(ResetDay.contentEquals("0")){
                            DayResetButton.setBackgroundResource(R.mipmap.oval_blue);
                            ResetDay="1";
                        }else{
                            DayResetButton.setBackgroundResource(R.mipmap.oval_gray);
                            ResetDay="0";
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled((true));
                        break;

                }
                return true;
            }

        });


        LToutResetButton.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        if(ResetLTout.contentEquals("0")){
                            LToutResetButton.setBackgroundResource(R.mipmap.oval_blue);
                            ResetLTout="1";
                        }else{
                            LToutResetButton.setBackgroundResource(R.mipmap.oval_gray);
                            ResetLTout="0";
                        }

                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled((true));
                        break;

                }
                return true;
            }

        });
        // Follows the same toggle pattern, but can be reached only when the password page's flag
        // enabled this button above.
        PMPlifeTMbutton.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        if(ResetPMPlife.contentEquals("0")){
                            PMPlifeTMbutton.setBackgroundResource(R.mipmap.oval_blue);
                            ResetPMPlife="1";
                        }else{
                            PMPlifeTMbutton.setBackgroundResource(R.mipmap.oval_gray);
                            ResetPMPlife="0";
                        }

                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled((true));
                        break;

                }
                return true;
            }

        });


        //EXIT
        ExitButton.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch(event.getAction())
                {
                    // The press only swaps in the "_p" pressed image; the page change waits for
                    // the release.
                    case MotionEvent.ACTION_DOWN:

                        ExitButton.setBackgroundResource(R.mipmap.exit_icon_p);
                        break;
                    case MotionEvent.ACTION_UP:

                        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
                        // Navigation happens on any ACTION_UP, even one lifted outside the button,
                        // since no bounds check is made; toggles that were not saved are lost when
                        // this fragment is replaced.
                        LoadInfoPage();
                        break;

                }
                return true;
            }

        });

        //NEXT
        NextButton.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:

                        NextButton.setBackgroundResource(R.mipmap.next_icon_p);
                        break;
                    case MotionEvent.ACTION_UP:

                        NextButton.setBackgroundResource(R.mipmap.next_icon);
                        LoadSettingPage6();
                        break;

                }
                return true;
            }

        });

        //SAVE
        SaveButton.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:

                        SaveButton.setBackgroundResource(R.mipmap.save_icon_p);
                        // The command is built on the press, in the fixed order LTin, LTout, Day,
                        // PMPlife; with LTin and PMPlife on it reads "R_1=1,0,0,1". It overwrites
                        // any earlier value, and this listener only stores the string.
                        DeviceControlActivity.BTcommandString = "R_1="+ResetLTin+","+ResetLTout+","+ResetDay+","+ResetPMPlife;

                        break;
                    case MotionEvent.ACTION_UP:

                        // The release only restores the normal icon; Save stays enabled, so
                        // pressing it again rebuilds the command from the current toggle values.
                        SaveButton.setBackgroundResource(R.mipmap.save_icon);
                        break;

                }
                return true;
            }

        });


        return v;
    }

    /**
     * Calls getFragmentManager(), so it must run while this fragment is attached to an activity.
     */
    public void LoadInfoPage(){

        InfoPage_16roc nextFrag= new InfoPage_16roc();
        FragmentManager fm = this.getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // replace removes the fragment currently in R.id.frameLayout, which is this one, and the
        // transaction is not added to the back stack.
        fragmentTransaction.replace(R.id.frameLayout, nextFrag );
        fragmentTransaction.commit();
    }

    /**
     * Nothing from this page is passed to the new SettingPage6_16roc, so it starts from its own
     * state.
     */
    public void LoadSettingPage6(){

        SettingPage6_16roc nextFrag= new SettingPage6_16roc();
        FragmentManager fm = this.getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, nextFrag );
        fragmentTransaction.commit();
    }

}
