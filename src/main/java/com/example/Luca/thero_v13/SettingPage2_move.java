/*
 * Builds one settings screen as a Fragment: it sizes and places every view by multiplying
 * reference coordinates by the scale factors held in DeviceControlActivity, then shows four
 * setting values read from that activity as blue (selected) or gray button images. Touch listeners
 * keep working copies of those values in this class's static strings and enable Save once any
 * setting is released. Pressing Save joins the copies into DeviceControlActivity.BTcommandString.
 * Next and Exit swap this fragment for another one in the same container. GetSettingData must run
 * after the buttons are looked up and before any touch, because the listeners read the strings it
 * fills.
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
 * Screen fragment whose whole layout, state load and event wiring happen inside onCreateView; the
 * other public methods are called from its touch listeners.
 */
public class SettingPage2_move extends Fragment {

    public static int cnt = 0;

    /**
     * Reference screen size; the literal coordinates below are in this 720 by 1280 space, so
     * 720*Xscale spans the full scaled width.
     */
    public static final int NativeWidth = 720;
    public static final int NativeHeight = 1280;

    /**
     * Copied from DeviceControlActivity on every onCreateView, so a new instance always uses the
     * activity's current factors; they are static and therefore shared by every instance of this
     * class.
     */
    static float Xscale;
    static float Yscale;
    static float PanelWidht;
    static float PanelHigh;

    ImageView LabelView;
    ImageView DataBackground;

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

    Button SaveButton;
    Button NextButton;
    Button ExitButton;

    boolean ButtonPushed = false;

    /**
     * Working copies of the four settings, each a one-character code string. They are static, so
     * they outlive the view, but GetSettingData overwrites them from DeviceControlActivity on each
     * onCreateView. This class never assigns the activity's own fields, so an edit reaches the
     * device only through the command string that Save builds.
     */
    public static String WCFonOff;
    public static String WCFvalue;
    public static String ServLTOnoff;
    public static String ServLTValue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout is inflated without attaching it to the container (false), because the
        // FragmentManager adds the returned view itself.
        View view = inflater.inflate(R.layout.setting_page2_move, container, false);

        // These must be set before any positioning below; every size and coordinate in this method
        // is multiplied by one of them.
        Xscale = DeviceControlActivity.x_scale;
        Yscale = DeviceControlActivity.y_scale;

        // Heights use Xscale as well as widths, so the label and panel images keep their aspect
        // ratio, while their Y positions use Yscale so they follow the screen height.
        LabelView  = (ImageView) view.findViewById(R.id.label_view_move);
        LabelView.setX(0);
        LabelView.setY(100*Yscale);
        LabelView.getLayoutParams().height  = (int) (200*Xscale);
        LabelView.getLayoutParams().width   = (int) (720*Xscale);
        LabelView.setBackgroundResource(R.mipmap.tecn_menu1);

        // vertical offset between the Y-scaled panel and the X-scaled buttons
        float AdjSpace = 320*Yscale - 320*Xscale;

        // The panel top is placed with Yscale but its height and the buttons drawn over it use
        // Xscale; AdjSpace is the gap that lets those buttons land on the panel image.
        DataBackground  = (ImageView) view.findViewById(R.id.data_background_move);
        DataBackground.setX(0);
        DataBackground.setY(320*Yscale);
        DataBackground.getLayoutParams().height  = (int) (547*Xscale);
        DataBackground.getLayoutParams().width   = (int) (720*Xscale);
        DataBackground.setBackgroundResource(R.mipmap.dati_page2_move);

        // The three bottom buttons are 150 units wide at X 100, 285 and 470, leaving a 35 unit gap
        // between them; their Y of 920*Yscale ties them to the screen height instead of to the
        // panel.
        SaveButton = (Button) view.findViewById(R.id.save_button_move);
        SaveButton.getLayoutParams().height = (int) (150*Xscale);
        SaveButton.getLayoutParams().width = (int) (150*Xscale);
        SaveButton.setX(100*Xscale);
        SaveButton.setY(920*Yscale);
        SaveButton.setBackgroundColor(Color.TRANSPARENT);
        SaveButton.setBackgroundResource(R.mipmap.save_icon);
        // Save starts disabled. A View does not hand touches to its OnTouchListener while
        // disabled, so Save has no effect until a setting listener re-enables it on ACTION_UP.
        SaveButton.setEnabled(false);

        NextButton = (Button) view.findViewById(R.id.next_button_move);
        NextButton.getLayoutParams().height = (int) (150*Xscale);
        NextButton.getLayoutParams().width = (int) (150*Xscale);
        NextButton.setX(285*Xscale);
        NextButton.setY(920*Yscale);
        NextButton.setBackgroundColor(Color.TRANSPARENT);
        NextButton.setBackgroundResource(R.mipmap.next_icon);
        NextButton.setEnabled(true);

        ExitButton = (Button) view.findViewById(R.id.exit_button_move);
        ExitButton.getLayoutParams().height = (int) (150*Xscale);
        ExitButton.getLayoutParams().width = (int) (150*Xscale);
        ExitButton.setX(470*Xscale);
        ExitButton.setY(920*Yscale);
        ExitButton.setBackgroundColor(Color.TRANSPARENT);
        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
        ExitButton.setEnabled(true);

        WCFonOffButton = (Button) view.findViewById(R.id.wcf_onoff_button_move);
        WCFonOffButton.getLayoutParams().height = (int) (65*Xscale);
        WCFonOffButton.getLayoutParams().width = (int) (135*Xscale);
        WCFonOffButton.setX(473*Xscale);
        // Worked example with Xscale 1.5 and Yscale 1.6875: the panel top is 540 and AdjSpace is
        // 540 - 480 = 60, so this Y is 525 + 60 = 585. That puts the button 45 pixels (30
        // reference units times 1.5) below the panel top, the same offset it would have on a 16:9
        // screen.
        WCFonOffButton.setY(350*Xscale + AdjSpace);
        WCFonOffButton.setBackgroundColor(Color.TRANSPARENT);
        // Gray is drawn first so that any stored code GetSettingData does not recognise still
        // leaves a visible unselected button.
        WCFonOffButton.setBackgroundResource(R.mipmap.oval_gray);
        WCFonOffButton.setEnabled(true);

        // The on/off toggle for the second group sits 210 reference units below the first toggle,
        // in the same right-hand column at X 473.
        ServLTonOffButton = (Button) view.findViewById(R.id.serv_lt_onoff_button_move);
        ServLTonOffButton.getLayoutParams().height = (int) (65*Xscale);
        ServLTonOffButton.getLayoutParams().width = (int) (135*Xscale);
        ServLTonOffButton.setX(473*Xscale);
        ServLTonOffButton.setY(560*Xscale + AdjSpace);
        ServLTonOffButton.setBackgroundColor(Color.TRANSPARENT);
        ServLTonOffButton.setBackgroundResource(R.mipmap.oval_gray);
        ServLTonOffButton.setEnabled(true);

        // The two selectable values of the first group sit in one row at X 295 and X 540; only one
        // of them is drawn blue at a time.
        wcf30Button = (Button) view.findViewById(R.id.wcf30_button_move);
        wcf30Button.getLayoutParams().height = (int) (65*Xscale);
        wcf30Button.getLayoutParams().width = (int) (65*Xscale);
        wcf30Button.setX(295*Xscale);
        wcf30Button.setY(430*Xscale + AdjSpace);
        wcf30Button.setBackgroundColor(Color.TRANSPARENT);
        wcf30Button.setBackgroundResource(R.mipmap.round_gray);
        wcf30Button.setEnabled(true);

        wcf40Button = (Button) view.findViewById(R.id.wcf40_button_move);
        wcf40Button.getLayoutParams().height = (int) (65*Xscale);
        wcf40Button.getLayoutParams().width = (int) (65*Xscale);
        wcf40Button.setX(540*Xscale);
        wcf40Button.setY(430*Xscale + AdjSpace);
        wcf40Button.setBackgroundColor(Color.TRANSPARENT);
        wcf40Button.setBackgroundResource(R.mipmap.round_gray);
        wcf40Button.setEnabled(true);

        // The six choices of the second group form three rows of two, at Y 640, 705 and 770. The
        // 65 unit step equals the button height, so the rows touch. Left column buttons use X 295
        // and right column buttons use X 540.
        LT8000Button = (Button) view.findViewById(R.id.lt8000_button_move);
        LT8000Button.getLayoutParams().height = (int) (65*Xscale);
        LT8000Button.getLayoutParams().width = (int) (65*Xscale);
        LT8000Button.setX(295*Xscale);
        LT8000Button.setY(640*Xscale + AdjSpace);
        LT8000Button.setBackgroundColor(Color.TRANSPARENT);
        LT8000Button.setBackgroundResource(R.mipmap.round_gray);
        LT8000Button.setEnabled(true);

        LT9000Button = (Button) view.findViewById(R.id.lt9000_button_move);
        LT9000Button.getLayoutParams().height = (int) (65*Xscale);
        LT9000Button.getLayoutParams().width = (int) (65*Xscale);
        LT9000Button.setX(540*Xscale);
        LT9000Button.setY(640*Xscale + AdjSpace);
        LT9000Button.setBackgroundColor(Color.TRANSPARENT);
        LT9000Button.setBackgroundResource(R.mipmap.round_gray);
        LT9000Button.setEnabled(true);

        LT10000Button = (Button) view.findViewById(R.id.lt10000_button_move);
        LT10000Button.getLayoutParams().height = (int) (65*Xscale);
        LT10000Button.getLayoutParams().width = (int) (65*Xscale);
        LT10000Button.setX(295*Xscale);
        LT10000Button.setY(705*Xscale + AdjSpace);
        LT10000Button.setBackgroundColor(Color.TRANSPARENT);
        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
        LT10000Button.setEnabled(true);

        LT11000Button = (Button) view.findViewById(R.id.lt11000_button_move);
        LT11000Button.getLayoutParams().height = (int) (65*Xscale);
        LT11000Button.getLayoutParams().width = (int) (65*Xscale);
        LT11000Button.setX(540*Xscale);
        LT11000Button.setY(705*Xscale + AdjSpace);
        LT11000Button.setBackgroundColor(Color.TRANSPARENT);
        LT11000Button.setBackgroundResource(R.mipmap.round_gray);
        LT11000Button.setEnabled(true);

        LT12000Button = (Button) view.findViewById(R.id.lt12000_button_move);
        LT12000Button.getLayoutParams().height = (int) (65*Xscale);
        LT12000Button.getLayoutParams().width = (int) (65*Xscale);
        LT12000Button.setX(295*Xscale);
        LT12000Button.setY(770*Xscale + AdjSpace);
        LT12000Button.setBackgroundColor(Color.TRANSPARENT);
        LT12000Button.setBackgroundResource(R.mipmap.round_gray);
        LT12000Button.setEnabled(true);

        LT13000Button = (Button) view.findViewById(R.id.lt13000_button_move);
        LT13000Button.getLayoutParams().height = (int) (65*Xscale);
        LT13000Button.getLayoutParams().width = (int) (65*Xscale);
        LT13000Button.setX(540*Xscale);
        LT13000Button.setY(770*Xscale + AdjSpace);
        LT13000Button.setBackgroundColor(Color.TRANSPARENT);
        LT13000Button.setBackgroundResource(R.mipmap.round_gray);
        LT13000Button.setEnabled(true);

        // Must come after every findViewById above, since it repaints these buttons, and before
        // the listeners are used, since they call contentEquals on the strings it loads; the
        // activity's four fields therefore have to be non-null when this view is created.
        GetSettingData();

        // Toggles on ACTION_DOWN: "0" becomes "1" and turns blue, and any other value, not only
        // "1", becomes "0" and turns gray. So an unrecognised stored code turns into "0" on the
        // first tap.
        WCFonOffButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        if (WCFonOff.contentEquals("0")) {
                            WCFonOffButton.setBackgroundResource(R.mipmap.oval_blue);
                            WCFonOff = "1";
                        } else {
                            WCFonOffButton.setBackgroundResource(R.mipmap.oval_gray);
                            WCFonOff = "0";
                        }

                        break;
                    }
                    // Releasing the finger enables Save even if the value ends up back where it
                    // started, for example after two taps.
                    case MotionEvent.ACTION_UP: {
                        SaveButton.setEnabled(true);
                        break;
                    }
                }

                // Returning true consumes ACTION_DOWN; without it the view would not receive the
                // ACTION_UP that enables Save.
                return true;
            }
        });

        // The two buttons of this group act as a radio pair: each press paints itself blue and the
        // other gray and stores its own code, "1" here and "2" in the next listener.
        wcf30Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        wcf30Button.setBackgroundResource(R.mipmap.round_blue);
                        wcf40Button.setBackgroundResource(R.mipmap.round_gray);
                        WCFvalue = "1";

                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        SaveButton.setEnabled(true);
                        break;
                    }
                }

                return true;
            }
        });

        wcf40Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        wcf40Button.setBackgroundResource(R.mipmap.round_blue);
                        wcf30Button.setBackgroundResource(R.mipmap.round_gray);
                        WCFvalue = "2";

                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        SaveButton.setEnabled(true);
                        break;
                    }
                }

                return true;
            }
        });

        // Same toggle rule as the first on/off button, applied to ServLTOnoff; both toggles are
        // independent of the value buttons below them.
        ServLTonOffButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        if (ServLTOnoff.contentEquals("0")) {
                            ServLTonOffButton.setBackgroundResource(R.mipmap.oval_blue);
                            ServLTOnoff = "1";
                        } else {
                            ServLTonOffButton.setBackgroundResource(R.mipmap.oval_gray);
                            ServLTOnoff = "0";
                        }

                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        SaveButton.setEnabled(true);
                        break;
                    }
                }

                return true;
            }
        });

        // Each of the six value listeners paints its own button blue and the other five gray, so
        // exactly one stays blue. The codes run "1" to "6" in the order LT8000, LT9000, LT10000,
        // LT11000, LT12000, LT13000, matching the checks in GetSettingData.
        LT8000Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        LT8000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT9000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT11000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT12000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT13000Button.setBackgroundResource(R.mipmap.round_gray);
                        // Only the code is stored here; nothing is sent until Save is pressed.
                        ServLTValue = "1";

                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        SaveButton.setEnabled(true);
                        break;
                    }
                }

                return true;
            }
        });

        LT9000Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        LT9000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT8000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT11000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT12000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT13000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue = "2";

                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        SaveButton.setEnabled(true);
                        break;
                    }
                }

                return true;
            }
        });

        LT10000Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        LT10000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT9000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT8000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT11000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT12000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT13000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue = "3";

                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        SaveButton.setEnabled(true);
                        break;
                    }
                }

                return true;
            }
        });

        LT11000Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        LT11000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT9000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT8000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT12000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT13000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue = "4";

                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        SaveButton.setEnabled(true);
                        break;
                    }
                }

                return true;
            }
        });

        LT12000Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        LT12000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT9000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT11000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT8000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT13000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue = "5";

                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        SaveButton.setEnabled(true);
                        break;
                    }
                }

                return true;
            }
        });

        LT13000Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        LT13000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT9000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT11000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT12000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT8000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue = "6";

                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        SaveButton.setEnabled(true);
                        break;
                    }
                }

                return true;
            }
        });

        // Exit shows its pressed image on ACTION_DOWN and navigates on ACTION_UP. The release is
        // not checked against the button bounds, so lifting the finger anywhere after pressing
        // still navigates.
        ExitButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon_p);

                        break;
                    }
                    // Leaving does not send or keep unsaved choices in any effective way: the next
                    // onCreateView reloads the static copies from DeviceControlActivity and
                    // overwrites them.
                    case MotionEvent.ACTION_UP: {
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
                        LoadInfoPage();
                        break;
                    }
                }

                return true;
            }
        });

        // Same press and release pattern as Exit, but the release moves on to the next settings
        // page instead of the info page.
        NextButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        NextButton.setBackgroundResource(R.mipmap.next_icon_p);

                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        NextButton.setBackgroundResource(R.mipmap.next_icon);
                        LoadSettingPage4();
                        break;
                    }
                }

                return true;
            }
        });

        // Save builds the command on ACTION_DOWN, not on release, and stays enabled afterwards, so
        // each further press rebuilds the same string from the current copies.
        SaveButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        SaveButton.setBackgroundResource(R.mipmap.save_icon_p);

                        // Field order in the command is the second group's value, the second
                        // group's on/off flag, the first group's value, then the first group's
                        // on/off flag. For example ServLTValue "3", ServLTOnoff "1", WCFvalue "2"
                        // and WCFonOff "0" give "S_2=3,1,2,0".
                        DeviceControlActivity.BTcommandString = "S_2=" + ServLTValue + "," + ServLTOnoff + "," + WCFvalue + "," + WCFonOff;

                        break;
                    }
                    // Only the pressed image is undone here; the command string has already been
                    // written on ACTION_DOWN.
                    case MotionEvent.ACTION_UP: {
                        SaveButton.setBackgroundResource(R.mipmap.save_icon);
                        break;
                    }
                }

                return true;
            }
        });

        return view;
    }

    /**
     * Replaces whatever fragment is in R.id.frameLayout with a new InfoPage_move. The transaction
     * is not added to the back stack, so the Back key does not return to this page.
     * getFragmentManager needs this fragment to be attached, which holds while its buttons receive
     * touches.
     */
    public void LoadInfoPage() {
        Fragment fr = new InfoPage_move();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();

    }

    /**
     * Same replacement as LoadInfoPage, but with a new SettingPage4_move instance.
     */
    public void LoadSettingPage4() {
        Fragment fr = new SettingPage4_move ();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }


    /**
     * Loads the four codes from DeviceControlActivity into the static copies, then paints the
     * matching buttons. Each check is a separate if, and only the known codes ("0"/"1" for the
     * toggles, "1"/"2" and "1" to "6" for the values) repaint anything. Any other code leaves the
     * gray set in onCreateView, so no button is shown as selected.
     */
    public void GetSettingData()
    {
        // These are plain reference assignments. The listeners later replace the copies with new
        // literals and never modify the activity's strings themselves.
        WCFonOff       = DeviceControlActivity.WCFonOff;
        WCFvalue       = DeviceControlActivity.WCFlimit;
        ServLTOnoff    = DeviceControlActivity.ServiceLToutOnOff;
        ServLTValue    = DeviceControlActivity.ServiceLTout;

        // contentEquals is called on the loaded value, so a null field in the activity fails here,
        // before any listener can run.
        if(WCFonOff.contentEquals("1"))
        {
            WCFonOffButton.setBackgroundResource(R.mipmap.oval_blue);

        }
        if(WCFonOff.contentEquals("0"))
        {
            WCFonOffButton.setBackgroundResource(R.mipmap.oval_gray);

        }

        // For the first value pair, both buttons are set explicitly in each case, so the result
        // does not depend on the order of the two checks.
        if(WCFvalue.contentEquals("1"))
        {
            wcf30Button.setBackgroundResource(R.mipmap.round_blue);
            wcf40Button.setBackgroundResource(R.mipmap.round_gray);

        }
        if(WCFvalue.contentEquals("2"))
        {
            wcf30Button.setBackgroundResource(R.mipmap.round_gray);
            wcf40Button.setBackgroundResource(R.mipmap.round_blue);

        }
        if(ServLTOnoff.contentEquals("1"))
        {
            ServLTonOffButton.setBackgroundResource(R.mipmap.oval_blue);

        }
        if(ServLTOnoff.contentEquals("0"))
        {
            ServLTonOffButton.setBackgroundResource(R.mipmap.oval_gray);

        }
        // For the six-way group, each branch repaints all six buttons, so the one matching
        // ServLTValue is the only blue one. For example, "4" makes LT11000Button blue and the
        // other five gray.
        if(ServLTValue.contentEquals("1"))
        {
            LT8000Button.setBackgroundResource(R.mipmap.round_blue);
            LT9000Button.setBackgroundResource(R.mipmap.round_gray);
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT11000Button.setBackgroundResource(R.mipmap.round_gray);
            LT12000Button.setBackgroundResource(R.mipmap.round_gray);
            LT13000Button.setBackgroundResource(R.mipmap.round_gray);

        }
        if(ServLTValue.contentEquals("2"))
        {
            LT8000Button.setBackgroundResource(R.mipmap.round_gray);
            LT9000Button.setBackgroundResource(R.mipmap.round_blue);
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT11000Button.setBackgroundResource(R.mipmap.round_gray);
            LT12000Button.setBackgroundResource(R.mipmap.round_gray);
            LT13000Button.setBackgroundResource(R.mipmap.round_gray);

        }
        if(ServLTValue.contentEquals("3"))
        {
            LT8000Button.setBackgroundResource(R.mipmap.round_gray);
            LT9000Button.setBackgroundResource(R.mipmap.round_gray);
            LT10000Button.setBackgroundResource(R.mipmap.round_blue);
            LT11000Button.setBackgroundResource(R.mipmap.round_gray);
            LT12000Button.setBackgroundResource(R.mipmap.round_gray);
            LT13000Button.setBackgroundResource(R.mipmap.round_gray);

        }
        if(ServLTValue.contentEquals("4"))
        {
            LT8000Button.setBackgroundResource(R.mipmap.round_gray);
            LT9000Button.setBackgroundResource(R.mipmap.round_gray);
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT11000Button.setBackgroundResource(R.mipmap.round_blue);
            LT12000Button.setBackgroundResource(R.mipmap.round_gray);
            LT13000Button.setBackgroundResource(R.mipmap.round_gray);

        }
        if(ServLTValue.contentEquals("5"))
        {
            LT8000Button.setBackgroundResource(R.mipmap.round_gray);
            LT9000Button.setBackgroundResource(R.mipmap.round_gray);
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT11000Button.setBackgroundResource(R.mipmap.round_gray);
            LT12000Button.setBackgroundResource(R.mipmap.round_blue);
            LT13000Button.setBackgroundResource(R.mipmap.round_gray);

        }
        if(ServLTValue.contentEquals("6"))
        {
            LT8000Button.setBackgroundResource(R.mipmap.round_gray);
            LT9000Button.setBackgroundResource(R.mipmap.round_gray);
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT11000Button.setBackgroundResource(R.mipmap.round_gray);
            LT12000Button.setBackgroundResource(R.mipmap.round_gray);
            LT13000Button.setBackgroundResource(R.mipmap.round_blue);

        }

    }

}
