/*
 * Shows a settings page with two on/off toggles and two pick-one groups (two round buttons and six
 * round buttons), each held as a digit string in a static field. onCreateView inflates the layout
 * and places every view in 720×1280 design units scaled by factors read from
 * DeviceControlActivity. It then calls GetSettingData, which copies the four current values from
 * DeviceControlActivity and paints the matching buttons blue. Touch listeners change the strings
 * and images on ACTION_DOWN and enable the save button on ACTION_UP. Saving writes one
 * comma-separated command into DeviceControlActivity.BTcommandString, and the next and exit
 * buttons swap this fragment for another page inside R.id.frameLayout.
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
 * The four selection strings are reloaded from DeviceControlActivity on every onCreateView, so a
 * recreated page shows the stored values rather than edits that were never saved.
 */
public class SettingPage2_14roc extends Fragment {

    /**
     * Design canvas in pixels. The positions and sizes in onCreateView are written for this
     * canvas: the label and the data panel both span the full 720 width. Multiplying by Xscale or
     * Yscale maps them to the real screen.
     */
    public static final int NativeWidth = 720;
    public static final int NativeHeight = 1280;

    ImageView DataBackground;
    ImageView LabelView;

    boolean ButtonPushed = false;

    Button SaveButton;
    Button NextButton;
    Button ExitButton;

    Button WCFonOffButton;
    Button ServLTonOffButton;
    Button wcf30Button;
    Button wcf40Button;
    Button LT8000Button;
    Button LT9000Button;
    Button LT10000Button;
    Button LT11000Button;
    Button LT12000Button;
    Button LT13000Button;

    /**
     * Copied from DeviceControlActivity on each onCreateView. Xscale multiplies all sizes and
     * horizontal positions, while Yscale only sets the vertical anchors of the label, the panel
     * and the bottom row, so views keep their shape when the screen ratio differs from 720×1280.
     */
    static float Xscale;
    static float Yscale;
    static float PanelWidht;
    static float PanelHigh;

    public static int cnt = 0;

    /**
     * Current selections as digit strings. The two on/off values are "0" or "1", WCFvalue is "1"
     * or "2" for the two round buttons, and ServLTValue is "1" to "6" for the six. These are the
     * values the save button puts into the command.
     */
    public static String WCFonOff;
    public static String WCFvalue;
    public static String ServLTOnoff;
    public static String ServLTValue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself; attaching it here as well would add it a second time.
        View v = inflater.inflate(R.layout.setting_page2_14roc, container, false);

        // These must be read before any placement below, since every coordinate and size in this
        // method uses the two factors.
        Xscale = DeviceControlActivity.x_scale;
        Yscale = DeviceControlActivity.y_scale;

        LabelView = (ImageView) v.findViewById(R.id.label_view_14roc);
        LabelView.setX(0);
        LabelView.setY(100 * Yscale);
        // Height is scaled by Xscale, not Yscale, so the 720×200 image keeps its aspect ratio;
        // only its top edge at design y 100 follows Yscale.
        LabelView.getLayoutParams().height = (int) (200 * Xscale);
        LabelView.getLayoutParams().width = (int) (720 * Xscale);
        LabelView.setBackgroundResource(R.mipmap.tecn_menu2);

        // vertical shift of the data panel when the screen ratio differs from the native one
        float OffsetH = 320*Yscale - 320 * Xscale;

        // With Xscale 1.5 and Yscale 1.6875 (a 1080×2160 screen), the panel top lands at 540 and
        // OffsetH is 60. A control at design y 350 then goes to 350×1.5+60 = 585, which is the
        // panel top plus 30×1.5, so controls keep their place inside the panel.
        DataBackground = (ImageView) v.findViewById(R.id.data_background_14roc);
        DataBackground.setX(0);
        DataBackground.setY(320 * Yscale );
        // Height 547 is scaled by Xscale like the controls, so the panel and the buttons on it
        // grow together.
        DataBackground.getLayoutParams().height = (int) (547 * Xscale);
        DataBackground.getLayoutParams().width = (int) (720 * Xscale);
        DataBackground.setBackgroundResource(R.mipmap.data_background3);

        // The three bottom buttons share one row at design y 920, starting at x 100 and spaced 185
        // units apart, each 150 units square.
        SaveButton = (Button) v.findViewById(R.id.save_button_14roc);
        SaveButton.getLayoutParams().height = (int) (150 * Xscale);
        SaveButton.getLayoutParams().width = (int) (150 * Xscale);
        SaveButton.setX(100 * Xscale);
        SaveButton.setY(920 * Yscale);
        SaveButton.setBackgroundColor(Color.TRANSPARENT);
        SaveButton.setBackgroundResource(R.mipmap.save_icon);
        // Starts disabled and is enabled only by an ACTION_UP on one of the option buttons. While
        // a view is disabled, Android does not pass touches to its OnTouchListener, so no command
        // can be built until the user has touched an option.
        SaveButton.setEnabled(false);

        NextButton = (Button) v.findViewById(R.id.next_button_14roc);
        NextButton.getLayoutParams().height = (int) (150 * Xscale);
        NextButton.getLayoutParams().width = (int) (150 * Xscale);
        NextButton.setX(285 * Xscale);
        NextButton.setY(920 * Yscale);
        NextButton.setBackgroundColor(Color.TRANSPARENT);
        NextButton.setBackgroundResource(R.mipmap.next_icon);
        NextButton.setEnabled(true);

        ExitButton = (Button) v.findViewById(R.id.exit_button_14roc);
        ExitButton.getLayoutParams().height = (int) (150 * Xscale);
        ExitButton.getLayoutParams().width = (int) (150 * Xscale);
        ExitButton.setX(470 * Xscale);
        ExitButton.setY(920 * Yscale);
        ExitButton.setBackgroundColor(Color.TRANSPARENT);
        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
        ExitButton.setEnabled(true);

        // The two oval toggles share x 473 and sit 210 design units apart. They start with the
        // gray image, and GetSettingData repaints them once the stored values are known.
        WCFonOffButton = (Button) v.findViewById(R.id.wcf_onoff_button_14roc);
        WCFonOffButton.getLayoutParams().height = (int) (65 * Xscale);
        WCFonOffButton.getLayoutParams().width = (int) (135 * Xscale);
        WCFonOffButton.setX(473 * Xscale);
        // Y uses Xscale plus OffsetH rather than Yscale, which places the toggle (350−320)×Xscale
        // below the panel top whatever the screen ratio.
        WCFonOffButton.setY(350 * Xscale + OffsetH);
        WCFonOffButton.setBackgroundColor(Color.TRANSPARENT);
        WCFonOffButton.setBackgroundResource(R.mipmap.oval_gray);
        WCFonOffButton.setEnabled(true);

        ServLTonOffButton = (Button) v.findViewById(R.id.serv_lt_onoff_button_14roc);
        ServLTonOffButton.getLayoutParams().height = (int) (65 * Xscale);
        ServLTonOffButton.getLayoutParams().width = (int) (135 * Xscale);
        ServLTonOffButton.setX(473 * Xscale);
        ServLTonOffButton.setY(560 * Xscale + OffsetH);
        ServLTonOffButton.setBackgroundColor(Color.TRANSPARENT);
        ServLTonOffButton.setBackgroundResource(R.mipmap.oval_gray);
        ServLTonOffButton.setEnabled(true);

        // The round choice buttons form two columns at x 295 and 540. The WCF pair shares row 430,
        // and the six LT buttons fill rows 640, 705 and 770. The rows are 65 units apart, which
        // equals the button size, so the rows touch.
        wcf30Button = (Button) v.findViewById(R.id.wcf30_button_14roc);
        wcf30Button.getLayoutParams().height = (int) (65 * Xscale);
        wcf30Button.getLayoutParams().width = (int) (65 * Xscale);
        wcf30Button.setX(295 * Xscale);
        wcf30Button.setY(430 * Xscale + OffsetH);
        wcf30Button.setBackgroundColor(Color.TRANSPARENT);
        wcf30Button.setBackgroundResource(R.mipmap.round_gray);
        wcf30Button.setEnabled(true);

        wcf40Button = (Button) v.findViewById(R.id.wcf40_button_14roc);
        wcf40Button.getLayoutParams().height = (int) (65 * Xscale);
        wcf40Button.getLayoutParams().width = (int) (65 * Xscale);
        wcf40Button.setX(540 * Xscale);
        wcf40Button.setY(430 * Xscale + OffsetH);
        wcf40Button.setBackgroundColor(Color.TRANSPARENT);
        wcf40Button.setBackgroundResource(R.mipmap.round_gray);
        wcf40Button.setEnabled(true);

        LT8000Button = (Button) v.findViewById(R.id.lt8000_button_14roc);
        LT8000Button.getLayoutParams().height = (int) (65 * Xscale);
        LT8000Button.getLayoutParams().width = (int) (65 * Xscale);
        LT8000Button.setX(295 * Xscale);
        LT8000Button.setY(640 * Xscale + OffsetH);
        LT8000Button.setBackgroundColor(Color.TRANSPARENT);
        LT8000Button.setBackgroundResource(R.mipmap.round_gray);
        LT8000Button.setEnabled(true);

        LT9000Button = (Button) v.findViewById(R.id.lt9000_button_14roc);
        LT9000Button.getLayoutParams().height = (int) (65 * Xscale);
        LT9000Button.getLayoutParams().width = (int) (65 * Xscale);
        LT9000Button.setX(540 * Xscale);
        LT9000Button.setY(640 * Xscale + OffsetH);
        LT9000Button.setBackgroundColor(Color.TRANSPARENT);
        LT9000Button.setBackgroundResource(R.mipmap.round_gray);
        LT9000Button.setEnabled(true);

        LT10000Button = (Button) v.findViewById(R.id.lt10000_button_14roc);
        LT10000Button.getLayoutParams().height = (int) (65 * Xscale);
        LT10000Button.getLayoutParams().width = (int) (65 * Xscale);
        LT10000Button.setX(295 * Xscale);
        LT10000Button.setY(705 * Xscale + OffsetH);
        LT10000Button.setBackgroundColor(Color.TRANSPARENT);
        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
        LT10000Button.setEnabled(true);

        LT11000Button = (Button) v.findViewById(R.id.lt11000_button_14roc);
        LT11000Button.getLayoutParams().height = (int) (65 * Xscale);
        LT11000Button.getLayoutParams().width = (int) (65 * Xscale);
        LT11000Button.setX(540 * Xscale);
        LT11000Button.setY(705 * Xscale + OffsetH);
        LT11000Button.setBackgroundColor(Color.TRANSPARENT);
        LT11000Button.setBackgroundResource(R.mipmap.round_gray);
        LT11000Button.setEnabled(true);

        LT12000Button = (Button) v.findViewById(R.id.lt12000_button_14roc);
        LT12000Button.getLayoutParams().height = (int) (65 * Xscale);
        LT12000Button.getLayoutParams().width = (int) (65 * Xscale);
        LT12000Button.setX(295 * Xscale);
        LT12000Button.setY(770 * Xscale + OffsetH);
        LT12000Button.setBackgroundColor(Color.TRANSPARENT);
        LT12000Button.setBackgroundResource(R.mipmap.round_gray);
        LT12000Button.setEnabled(true);

        LT13000Button = (Button) v.findViewById(R.id.lt13000_button_14roc);
        LT13000Button.getLayoutParams().height = (int) (65 * Xscale);
        LT13000Button.getLayoutParams().width = (int) (65 * Xscale);
        LT13000Button.setX(540 * Xscale);
        LT13000Button.setY(770 * Xscale + OffsetH);
        LT13000Button.setBackgroundColor(Color.TRANSPARENT);
        LT13000Button.setBackgroundResource(R.mipmap.round_gray);
        LT13000Button.setEnabled(true);

        // Must come after every button has been looked up, because it sets their images. It calls
        // contentEquals on the four DeviceControlActivity strings, so those must be non-null. A
        // stored value outside the expected digits leaves the gray images set above.
        GetSettingData();

//-----------------------------EVENT LISTENERS----------------------------------------------------------------------------------------------//

        WCFonOffButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The action is compared whole. ACTION_MOVE, ACTION_CANCEL and any other action
                // match no case and change nothing, so a gesture cancelled after the press keeps
                // the new value but leaves the save button as it was.
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:

                        // Flips on press: "0" becomes "1" with the blue image, and any other value
                        // becomes "0" with the gray one, so an unexpected stored value turns into
                        // off on the first touch.
                        if (WCFonOff.contentEquals("0")) {
                            WCFonOffButton.setBackgroundResource(R.mipmap.oval_blue);
                            WCFonOff = "1";
                        }else {
                            WCFonOffButton.setBackgroundResource(R.mipmap.oval_gray);
                            WCFonOff = "0";
                        }
                        break;

                    // Every option listener ends this way, so any touch unlocks saving, even two
                    // toggles that bring the value back to where it started.
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                // Returning true claims the gesture. If ACTION_DOWN were not consumed, the view
                // would not receive the later ACTION_UP, and the save button would never be
                // enabled.
                return true;
            }
        });

        wcf30Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Radio-style pair: pressing one button paints it blue and the other gray
                        // and stores its index, "1" for this button and "2" for wcf40Button.
                        // Pressing the already chosen button simply repeats the same state.
                        wcf30Button.setBackgroundResource(R.mipmap.round_blue);
                        wcf40Button.setBackgroundResource(R.mipmap.round_gray);
                        WCFvalue = "1";
                        break;

                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });

        wcf40Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        wcf40Button.setBackgroundResource(R.mipmap.round_blue);
                        wcf30Button.setBackgroundResource(R.mipmap.round_gray);
                        WCFvalue = "2";
                        break;

                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });

        ServLTonOffButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:

                        // Uses the same flip rule as the WCF toggle, applied to ServLTOnoff.
                        if (ServLTOnoff.contentEquals("0")) {
                            ServLTonOffButton.setBackgroundResource(R.mipmap.oval_blue);
                            ServLTOnoff = "1";
                        }else {
                            ServLTonOffButton.setBackgroundResource(R.mipmap.oval_gray);
                            ServLTOnoff = "0";
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });

        LT8000Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Each of the six LT listeners paints its own button blue and the other
                        // five gray, then stores its position in the group, from "1" for
                        // LT8000Button up to "6" for LT13000Button. Adding a button to the group
                        // means extending the gray list in all six listeners and the matching
                        // branch in GetSettingData.
                        LT8000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT9000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT11000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT12000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT13000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue = "1";
                        break;

                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });

        LT9000Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        LT9000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT8000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT11000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT12000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT13000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue = "2";
                        break;

                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });

        LT10000Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        LT10000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT9000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT8000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT11000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT12000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT13000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue = "3";
                        break;

                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });

        LT11000Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        LT11000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT9000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT8000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT12000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT13000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue = "4";
                        break;

                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });

        LT12000Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        LT12000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT9000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT11000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT8000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT13000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue = "5";
                        break;

                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });

        LT13000Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        LT13000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT9000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT11000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT12000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT8000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue = "6";
                        break;

                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });

        ExitButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Exit and next show a pressed image while held and restore the normal
                        // image on release before navigating, so the page switch happens when the
                        // finger lifts, not when it touches.
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon_p);
                        break;

                    case MotionEvent.ACTION_UP:
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
                        // Leaves without writing BTcommandString, so selections that were never
                        // saved are not put into a command.
                        LoadInfoPage();
                        break;
                }
                return true;
            }
        });

        NextButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        NextButton.setBackgroundResource(R.mipmap.next_icon_p);
                        break;

                    case MotionEvent.ACTION_UP:
                        NextButton.setBackgroundResource(R.mipmap.next_icon);
                        // Moves on without building a command, so this step does not send unsaved
                        // selections.
                        LoadSettingPage3();
                        break;
                }
                return true;
            }
        });

        SaveButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        SaveButton.setBackgroundResource(R.mipmap.save_icon_p);
                        // The command is built on press from the four strings in the fixed order
                        // ServLTValue, ServLTOnoff, WCFvalue, WCFonOff. For example, "3", "1",
                        // "2", "0" give "S_2=3,1,2,0". Each press overwrites the previous command
                        // with the current values.
                        DeviceControlActivity.BTcommandString = "S_2="+ServLTValue+","+ServLTOnoff+","+WCFvalue+","+WCFonOff;
                        break;

                    case MotionEvent.ACTION_UP:
                        // Only the image is restored on release; the save button stays enabled
                        // after saving, so it can be pressed again.
                        SaveButton.setBackgroundResource(R.mipmap.save_icon);
                        break;
                }
                return true;
            }
        });

        return v;
    }

    /**
     * Replaces the fragment in R.id.frameLayout with a new InfoPage_14roc. The transaction is not
     * added to the back stack, so Back does not return to this page through the fragment manager.
     * commit schedules the change rather than running it at once.
     */
    public void LoadInfoPage(){

        Fragment fr = new InfoPage_14roc();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    /**
     * Uses the same replace pattern as LoadInfoPage, with a new SettingPage3_14roc instance, so
     * that page builds its views from scratch each time.
     */
    public void LoadSettingPage3(){

        Fragment fr = new SettingPage3_14roc();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    /**
     * Copies the four values from DeviceControlActivity into this page's static fields, then
     * paints each group to match. The tests are independent ifs on distinct strings, so at most
     * one branch per group runs. A value outside the expected set leaves that group with the gray
     * images from onCreateView and nothing shown as chosen.
     */
    public void GetSettingData(){

        WCFonOff = DeviceControlActivity.WCFonOff;
        WCFvalue = DeviceControlActivity.WCFlimit;
        ServLTOnoff = DeviceControlActivity.ServiceLToutOnOff;
        ServLTValue = DeviceControlActivity.ServiceLTout;

        if(WCFonOff.contentEquals("1")) {
            WCFonOffButton.setBackgroundResource(R.mipmap.oval_blue);
        }

        if(WCFonOff.contentEquals("0")) {
            WCFonOffButton.setBackgroundResource(R.mipmap.oval_gray);
        }

        // "1" selects wcf30Button and "2" selects wcf40Button, the same codes the touch listeners
        // store, so a saved value comes back as the same selection.
        if(WCFvalue.contentEquals("1")) {
            wcf30Button.setBackgroundResource(R.mipmap.round_blue);
            wcf40Button.setBackgroundResource(R.mipmap.round_gray);
        }

        if(WCFvalue.contentEquals("2")) {
            wcf30Button.setBackgroundResource(R.mipmap.round_gray);
            wcf40Button.setBackgroundResource(R.mipmap.round_blue);
        }

        if(ServLTOnoff.contentEquals("1")) {
            ServLTonOffButton.setBackgroundResource(R.mipmap.oval_blue);
        }

        if(ServLTOnoff.contentEquals("0")) {
            ServLTonOffButton.setBackgroundResource(R.mipmap.oval_gray);
        }

        // ServLTValue "1" to "6" map in order to LT8000Button through LT13000Button. Each branch
        // repaints all six buttons, so the group never shows more than one blue button.
        if(ServLTValue.contentEquals("1")) {
            LT8000Button.setBackgroundResource(R.mipmap.round_blue);
            LT9000Button.setBackgroundResource(R.mipmap.round_gray);
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT11000Button.setBackgroundResource(R.mipmap.round_gray);
            LT12000Button.setBackgroundResource(R.mipmap.round_gray);
            LT13000Button.setBackgroundResource(R.mipmap.round_gray);
        }

        if(ServLTValue.contentEquals("2")) {
            LT8000Button.setBackgroundResource(R.mipmap.round_gray);
            LT9000Button.setBackgroundResource(R.mipmap.round_blue);
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT11000Button.setBackgroundResource(R.mipmap.round_gray);
            LT12000Button.setBackgroundResource(R.mipmap.round_gray);
            LT13000Button.setBackgroundResource(R.mipmap.round_gray);
        }

        if(ServLTValue.contentEquals("3")) {
            LT8000Button.setBackgroundResource(R.mipmap.round_gray);
            LT9000Button.setBackgroundResource(R.mipmap.round_gray);
            LT10000Button.setBackgroundResource(R.mipmap.round_blue);
            LT11000Button.setBackgroundResource(R.mipmap.round_gray);
            LT12000Button.setBackgroundResource(R.mipmap.round_gray);
            LT13000Button.setBackgroundResource(R.mipmap.round_gray);
        }

        if(ServLTValue.contentEquals("4")) {
            LT8000Button.setBackgroundResource(R.mipmap.round_gray);
            LT9000Button.setBackgroundResource(R.mipmap.round_gray);
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT11000Button.setBackgroundResource(R.mipmap.round_blue);
            LT12000Button.setBackgroundResource(R.mipmap.round_gray);
            LT13000Button.setBackgroundResource(R.mipmap.round_gray);
        }

        if(ServLTValue.contentEquals("5")) {
            LT8000Button.setBackgroundResource(R.mipmap.round_gray);
            LT9000Button.setBackgroundResource(R.mipmap.round_gray);
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT11000Button.setBackgroundResource(R.mipmap.round_gray);
            LT12000Button.setBackgroundResource(R.mipmap.round_blue);
            LT13000Button.setBackgroundResource(R.mipmap.round_gray);
        }

        if(ServLTValue.contentEquals("6")) {
            LT8000Button.setBackgroundResource(R.mipmap.round_gray);
            LT9000Button.setBackgroundResource(R.mipmap.round_gray);
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT11000Button.setBackgroundResource(R.mipmap.round_gray);
            LT12000Button.setBackgroundResource(R.mipmap.round_gray);
            LT13000Button.setBackgroundResource(R.mipmap.round_blue);
        }
    }
}
