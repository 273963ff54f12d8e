/*
 * Shows a settings page with two on/off toggles and two groups of pick-one buttons, all sized and
 * placed by hand from scale factors read off DeviceControlActivity. onCreateView inflates the
 * layout and lays out every view. It then calls GetSettingData, which copies four string settings
 * from static fields of DeviceControlActivity into this fragment and paints each button blue or
 * gray to match. Touch listeners change those four strings and enable the save button when the
 * finger lifts. Pressing save writes one comma-separated command into
 * DeviceControlActivity.BTcommandString, while exit and next swap this fragment for another page
 * inside R.id.frameLayout.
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

public class SettingPage1_cfb extends Fragment {


    /**
     * Reference canvas size. The hard-coded positions and sizes in onCreateView are given in this
     * 720 by 1280 space; for example, the full-width views are 720 units wide, and the numbers are
     * then multiplied by the device scale factors.
     */
    public final int NativeWidth = 720;
    public final int NativeHeight = 1280;

    /**
     * Working copy of the settings, held as strings rather than numbers. The on/off pair uses "0"
     * and "1", ServDayValue uses "1" or "2", and ServLTValue uses "1" to "6". The listeners change
     * only these fields, so choices that are not saved stay in this fragment alone.
     */
    public String ServDayOnoff;
    public String ServDayValue;
    public String ServLTOnoff;
    public String ServLTValue;

    ImageView LabelView;
    ImageView DataBackground;

    Button SaveButton;
    Button NextButton;
    Button ExitButton;
    Button ServDayOnOffButton;
    Button ServLTonOffButton;
    Button Day180Button;
    Button Day365Button;
    Button LT10000Button;
    Button LT20000Button;
    Button LT30000Button;
    Button LT40000Button;
    Button LT50000Button;
    Button LT60000Button;

    public int cnt = 0;

    boolean ButtonPushed = false;

    float PanelHigh,
            PanelWidht, Yscale, Xscale;

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View InflRoot = inflater.inflate(R.layout.setting_page1_cfb, container, false);


        // Widths and heights below use only Xscale, so each image keeps its reference aspect
        // ratio. Yscale is used only for the top edge of blocks that must follow the screen
        // height.
        Xscale = DeviceControlActivity.x_scale;
        Yscale = DeviceControlActivity.y_scale;

        LabelView = (ImageView) InflRoot.findViewById(R.id.label_view_cfb);
        LabelView.setX(0);
        LabelView.setY(Yscale*100);
        // Height is 200 reference units times Xscale, not Yscale, so the label keeps its 720:200
        // shape on screens with a different aspect ratio.
        LabelView.getLayoutParams().height = (int) (Xscale*200);
        LabelView.getLayoutParams().width = (int) (Xscale*720);
        LabelView.setBackgroundResource(R.mipmap.tecn_menu2);

        // Offset that keeps the controls inside the data panel aligned with it. The panel top is
        // Yscale*320, but its contents scale with Xscale, so a point n units down the canvas lands
        // at Yscale*320 + Xscale*(n-320), which equals shift + Xscale*n. Example: with Xscale 1.0
        // and Yscale 1.2, shift is 64, and the day toggle at n=350 sits at 414, which is 30 units
        // below the panel top of 384.
        float shift = (Yscale-Xscale)*320;

        DataBackground = (ImageView) InflRoot.findViewById(R.id.data_background_cfb);
        DataBackground.setX(0);
        // Panel height 547*Xscale keeps its shape; the controls placed with shift below fall
        // inside it because they use the same Xscale.
        DataBackground.setY(Yscale*320);
        DataBackground.getLayoutParams().height = (int) (Xscale*547);
        DataBackground.getLayoutParams().width = (int) (Xscale*720);
        DataBackground.setBackgroundResource(R.mipmap.data_background2);

        SaveButton = (Button) InflRoot.findViewById(R.id.save_button_cfb);
        SaveButton.getLayoutParams().height = (int) (Xscale*150);
        SaveButton.getLayoutParams().width = (int) (Xscale*150);
        SaveButton.setX(Xscale*100);
        SaveButton.setY(Yscale*920);
        SaveButton.setBackgroundColor(Color.TRANSPARENT);
        SaveButton.setBackgroundResource(R.mipmap.save_icon);
        // Saving starts disabled. A disabled view does not pass touches to its OnTouchListener, so
        // saving works only after a setting button has been released. Nothing on this page
        // disables it again.
        SaveButton.setEnabled(false);

        NextButton = (Button) InflRoot.findViewById(R.id.next_button_cfb);
        NextButton.getLayoutParams().height = (int) (Xscale*150);
        NextButton.getLayoutParams().width = (int) (Xscale*150);
        // The three footer buttons sit at x = 100, 285 and 470, each 150 wide, which leaves
        // 35-unit gaps between them. Their shared top, Yscale*920, follows screen height rather
        // than the panel offset.
        NextButton.setX(Xscale*285);
        NextButton.setY(Yscale*920);
        NextButton.setBackgroundColor(Color.TRANSPARENT);
        NextButton.setBackgroundResource(R.mipmap.next_icon);
        NextButton.setEnabled(true);

        ExitButton = (Button) InflRoot.findViewById(R.id.exit_button_cfb);
        ExitButton.getLayoutParams().height = (int) (Xscale*150);
        ExitButton.getLayoutParams().width = (int) (Xscale*150);
        ExitButton.setX(Xscale*470);
        ExitButton.setY(Yscale*920);
        ExitButton.setBackgroundColor(Color.TRANSPARENT);
        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
        ExitButton.setEnabled(true);

        ServDayOnOffButton = (Button) InflRoot.findViewById(R.id.serv_day_onoff_button_cfb);
        ServDayOnOffButton.getLayoutParams().height = (int) (Xscale*65);
        ServDayOnOffButton.getLayoutParams().width = (int) (Xscale*135);
        ServDayOnOffButton.setX(Xscale*473);
        // Rows inside the panel, in reference units: day toggle at 350, day choices at 430, LT
        // toggle at 560, LT choices at 640, 705 and 770.
        ServDayOnOffButton.setY(shift+Xscale*350);
        ServDayOnOffButton.setBackgroundColor(Color.TRANSPARENT);
        ServDayOnOffButton.setBackgroundResource(R.mipmap.oval_gray);
        ServDayOnOffButton.setEnabled(true);

        ServLTonOffButton = (Button) InflRoot.findViewById(R.id.serv_lt_onoff_button_cfb);
        ServLTonOffButton.getLayoutParams().height = (int) (Xscale*65);
        ServLTonOffButton.getLayoutParams().width = (int) (Xscale*135);
        ServLTonOffButton.setX(Xscale*473);
        ServLTonOffButton.setY(shift+Xscale*560);
        ServLTonOffButton.setBackgroundColor(Color.TRANSPARENT);
        ServLTonOffButton.setBackgroundResource(R.mipmap.oval_gray);
        ServLTonOffButton.setEnabled(true);

        // The two day choices sit on one row in the columns at x = 295 and 540, the same columns
        // used by the LT grid below.
        Day180Button = (Button) InflRoot.findViewById(R.id.day180_button_cfb);
        Day180Button.getLayoutParams().height = (int) (Xscale*65);
        Day180Button.getLayoutParams().width = (int) (Xscale*65);
        Day180Button.setX(Xscale*295);
        Day180Button.setY(shift+Xscale*430);
        Day180Button.setBackgroundColor(Color.TRANSPARENT);
        Day180Button.setBackgroundResource(R.mipmap.round_gray);
        Day180Button.setEnabled(true);

        Day365Button = (Button) InflRoot.findViewById(R.id.day365_button_cfb);
        Day365Button.getLayoutParams().height = (int) (Xscale*65);
        Day365Button.getLayoutParams().width = (int) (Xscale*65);
        Day365Button.setX(Xscale*540);
        Day365Button.setY(shift+Xscale*430);
        Day365Button.setBackgroundColor(Color.TRANSPARENT);
        Day365Button.setBackgroundResource(R.mipmap.round_gray);
        Day365Button.setEnabled(true);

        // Start of a three-row, two-column grid of LT choices. Rows are 65 apart, the same as the
        // button height, so the rows touch; the left column holds values 1, 3 and 5 and the right
        // column holds 2, 4 and 6.
        LT10000Button = (Button) InflRoot.findViewById(R.id.lt4000_button_cfb);
        LT10000Button.getLayoutParams().height = (int) (Xscale*65);
        LT10000Button.getLayoutParams().width = (int) (Xscale*65);
        LT10000Button.setX(Xscale*295);
        LT10000Button.setY(shift+Xscale*640);
        LT10000Button.setBackgroundColor(Color.TRANSPARENT);
        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
        LT10000Button.setEnabled(true);

        LT20000Button = (Button) InflRoot.findViewById(R.id.lt20000_button_cfb);
        LT20000Button.getLayoutParams().height = (int) (Xscale*65);
        LT20000Button.getLayoutParams().width = (int) (Xscale*65);
        LT20000Button.setX(Xscale*540);
        LT20000Button.setY(shift+Xscale*640);
        LT20000Button.setBackgroundColor(Color.TRANSPARENT);
        LT20000Button.setBackgroundResource(R.mipmap.round_gray);
        LT20000Button.setEnabled(true);

        LT30000Button = (Button) InflRoot.findViewById(R.id.lt30000_button_cfb);
        LT30000Button.getLayoutParams().height = (int) (Xscale*65);
        LT30000Button.getLayoutParams().width = (int) (Xscale*65);
        LT30000Button.setX(Xscale*295);
        LT30000Button.setY(shift+Xscale*705);
        LT30000Button.setBackgroundColor(Color.TRANSPARENT);
        LT30000Button.setBackgroundResource(R.mipmap.round_gray);
        LT30000Button.setEnabled(true);

        LT40000Button = (Button) InflRoot.findViewById(R.id.lt40000_button_cfb);
        LT40000Button.getLayoutParams().height = (int) (Xscale*65);
        LT40000Button.getLayoutParams().width = (int) (Xscale*65);
        LT40000Button.setX(Xscale*540);
        LT40000Button.setY(shift+Xscale*705);
        LT40000Button.setBackgroundColor(Color.TRANSPARENT);
        LT40000Button.setBackgroundResource(R.mipmap.round_gray);
        LT40000Button.setEnabled(true);

        LT50000Button = (Button) InflRoot.findViewById(R.id.lt50000_button_cfb);
        LT50000Button.getLayoutParams().height = (int) (Xscale*65);
        LT50000Button.getLayoutParams().width = (int) (Xscale*65);
        LT50000Button.setX(Xscale*295);
        LT50000Button.setY(shift+Xscale*770);
        LT50000Button.setBackgroundColor(Color.TRANSPARENT);
        LT50000Button.setBackgroundResource(R.mipmap.round_gray);
        LT50000Button.setEnabled(true);

        LT60000Button = (Button) InflRoot.findViewById(R.id.lt60000_button_cfb);
        LT60000Button.getLayoutParams().height = (int) (Xscale*65);
        LT60000Button.getLayoutParams().width = (int) (Xscale*65);
        LT60000Button.setX(Xscale*540);
        LT60000Button.setY(shift+Xscale*770);
        LT60000Button.setBackgroundColor(Color.TRANSPARENT);
        LT60000Button.setBackgroundResource(R.mipmap.round_gray);
        LT60000Button.setEnabled(true);


        // Must run after every button above has been looked up, because it sets their backgrounds.
        // It must also run before any listener fires, since the listeners read the four fields it
        // fills. The DeviceControlActivity fields it copies must be non-null, because
        // contentEquals is called on each.
        GetSettingData();

        // Flips the day toggle on finger-down. Only "0" counts as off, so any other stored value
        // is treated as on and one tap turns it into "0". Returning true consumes the gesture so
        // ACTION_UP also arrives here. If the gesture is cancelled, the flip stays but save is not
        // enabled.
        ServDayOnOffButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        // Example: a stored "1" fails this test, so the button turns gray and the
                        // field becomes "0".
                        if (ServDayOnoff.contentEquals("0")) {

                            ServDayOnOffButton.setBackgroundResource(R.mipmap.oval_blue);
                            ServDayOnoff = "1";
                        } else {
                            ServDayOnOffButton.setBackgroundResource(R.mipmap.oval_gray);
                            ServDayOnoff = "0";
                        }


                        break;

                    case MotionEvent.ACTION_UP:

                        // Enabling happens on release, so the next gesture, not this one, is the
                        // first that can reach the save listener.
                        SaveButton.setEnabled(true);

                        break;

                }

                return true;
            }
        });

        // Radio-style pair: pressing either day button marks itself blue and the other gray, so
        // exactly one is highlighted after a press. Pressing the already-chosen button leaves the
        // value unchanged but still enables save.
        Day180Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        Day180Button.setBackgroundResource(R.mipmap.round_blue);
                        Day365Button.setBackgroundResource(R.mipmap.round_gray);
                        // "1" selects the 180-day button; GetSettingData maps "1" back to this
                        // same button when the page is reopened.
                        ServDayValue = "1";
                        break;

                    case MotionEvent.ACTION_UP:

                        SaveButton.setEnabled(true);

                        break;

                }

                return true;
            }
        });

        Day365Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        Day365Button.setBackgroundResource(R.mipmap.round_blue);
                        Day180Button.setBackgroundResource(R.mipmap.round_gray);
                        ServDayValue = "2";
                        break;

                    case MotionEvent.ACTION_UP:

                        SaveButton.setEnabled(true);

                        break;

                }

                return true;
            }
        });

        // Same toggle rule as the day toggle: anything other than "0" is read as on.
        ServLTonOffButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        if (ServLTOnoff.contentEquals("0")) {

                            ServLTonOffButton.setBackgroundResource(R.mipmap.oval_blue);
                            ServLTOnoff = "1";
                        } else {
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


        // Each LT listener paints itself blue, paints the other five gray, and stores its position
        // number. The six listeners differ only in which button is blue and which digit is stored.
        LT10000Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        LT10000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT20000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT30000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT40000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT50000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT60000Button.setBackgroundResource(R.mipmap.round_gray);
                        // Value "1" is the top-left grid cell; the digits run left to right, top
                        // to bottom, matching the checks in GetSettingData.
                        ServLTValue = "1";

                        break;

                    case MotionEvent.ACTION_UP:

                        SaveButton.setEnabled(true);

                        break;

                }

                return true;
            }
        });

        LT20000Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        LT20000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT30000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT40000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT50000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT60000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue = "2";

                        break;

                    case MotionEvent.ACTION_UP:

                        SaveButton.setEnabled(true);

                        break;

                }

                return true;
            }
        });

        LT30000Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        LT30000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT20000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT40000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT50000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT60000Button.setBackgroundResource(R.mipmap.round_gray);
                        // "3" is the left cell of the second row.
                        ServLTValue = "3";

                        break;

                    case MotionEvent.ACTION_UP:

                        SaveButton.setEnabled(true);

                        break;

                }

                return true;
            }
        });

        LT40000Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        LT40000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT20000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT30000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT50000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT60000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue = "4";

                        break;

                    case MotionEvent.ACTION_UP:

                        SaveButton.setEnabled(true);

                        break;

                }

                return true;
            }
        });

        LT50000Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        LT50000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT20000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT30000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT40000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT60000Button.setBackgroundResource(R.mipmap.round_gray);
                        // "5" is the left cell of the bottom row.
                        ServLTValue = "5";

                        break;

                    case MotionEvent.ACTION_UP:

                        SaveButton.setEnabled(true);

                        break;

                }

                return true;
            }
        });

        LT60000Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        LT60000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT20000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT30000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT40000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT50000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue = "6";

                        break;

                    case MotionEvent.ACTION_UP:

                        SaveButton.setEnabled(true);

                        break;

                }

                return true;
            }
        });
        // Swaps the pressed image in on down and restores it on up before leaving. Navigation runs
        // on any ACTION_UP, even if the finger moved off the button first.
        ExitButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        ExitButton.setBackgroundResource(R.mipmap.exit_icon_p);
                        break;

                    case MotionEvent.ACTION_UP:

                        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
                        // Leaves without writing anything, so choices changed here since the last
                        // save are not part of any command string.
                        LoadInfoPage();

                        break;

                }

                return true;
            }
        });

        NextButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        NextButton.setBackgroundResource(R.mipmap.next_icon_p);
                        break;

                    case MotionEvent.ACTION_UP:

                        NextButton.setBackgroundResource(R.mipmap.next_icon);
                        // Same flow as exit but opens the second settings page. Unsaved choices
                        // are not carried over because the new fragment is built fresh.
                        LoadSettingPage2();

                        break;

                }

                return true;
            }
        });

        // The command is built on finger-down, not on release. The field order is LT value, LT
        // on/off, day value, day on/off. Example: ServLTValue "3", ServLTOnoff "1", ServDayValue
        // "2", ServDayOnoff "0" gives "S_1=3,1,2,0". This listener only stores the string in the
        // shared static; it does not update DeviceControlActivity's ServiceDay or ServiceLTin
        // fields.
        SaveButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        SaveButton.setBackgroundResource(R.mipmap.save_icon_p);
                        DeviceControlActivity.BTcommandString = "S_1=" + ServLTValue + ","+
                                ServLTOnoff + "," +ServDayValue + ","+ ServDayOnoff;
                        break;

                    case MotionEvent.ACTION_UP:

                        // Release only restores the normal icon; the command was already stored on
                        // press.
                        SaveButton.setBackgroundResource(R.mipmap.save_icon);

                        break;

                }

                return true;
            }
        });

        return InflRoot;
    }

    /**
     * Replaces whatever fragment is in R.id.frameLayout with a new info page. Without
     * addToBackStack, the Back key does not bring this settings page back. It must be called while
     * this fragment is attached, or getFragmentManager has no manager to return.
     */
    public void LoadInfoPage(){

        Fragment fr = new InfoPage_cfb();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    /**
     * Same replacement pattern as LoadInfoPage, targeting the second settings page.
     */
    public void LoadSettingPage2(){

        Fragment fr = new SettingPage2_cfb();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    /**
     * Copies the shared settings into this fragment's fields, then paints each control to match.
     * The comparisons are exact string matches, so at most one branch in each group applies. A
     * value outside the expected set matches none, and those buttons keep the gray set in
     * onCreateView.
     */
    public void GetSettingData(){

        ServDayOnoff = DeviceControlActivity.ServiceDayOnOff;
        ServDayValue = DeviceControlActivity.ServiceDay;
        ServLTOnoff = DeviceControlActivity.ServiceLTinOnOff;
        ServLTValue = DeviceControlActivity.ServiceLTin;

        // Separate checks for "1" and "0": any other value leaves the toggle gray, yet the
        // listener treats it as on, so the first tap stores "0".
        if (ServDayOnoff.contentEquals("1")) {
            ServDayOnOffButton.setBackgroundResource(R.mipmap.oval_blue);
        }
        if (ServDayOnoff.contentEquals("0")) {
            ServDayOnOffButton.setBackgroundResource(R.mipmap.oval_gray);
        }

        // "1" highlights the 180-day button and "2" the 365-day button, the same mapping the two
        // day listeners write.
        if (ServDayValue.contentEquals("1")) {
            Day365Button.setBackgroundResource(R.mipmap.round_gray);
            Day180Button.setBackgroundResource(R.mipmap.round_blue);
        }
        if (ServDayValue.contentEquals("2")) {
            Day365Button.setBackgroundResource(R.mipmap.round_blue);
            Day180Button.setBackgroundResource(R.mipmap.round_gray);
        }

        if (ServLTOnoff.contentEquals("1")) {
            ServLTonOffButton.setBackgroundResource(R.mipmap.oval_blue);
        }
        if (ServLTOnoff.contentEquals("0")) {
            ServLTonOffButton.setBackgroundResource(R.mipmap.oval_gray);
        }

        // Each branch paints all six LT buttons, not just the chosen one. Only one branch can
        // match, so exactly one button ends up blue for values "1" to "6". Example: "4" turns only
        // the right cell of the second row blue.
        if (ServLTValue.contentEquals("1")) {
            LT10000Button.setBackgroundResource(R.mipmap.round_blue);
            LT20000Button.setBackgroundResource(R.mipmap.round_gray);
            LT30000Button.setBackgroundResource(R.mipmap.round_gray);
            LT40000Button.setBackgroundResource(R.mipmap.round_gray);
            LT50000Button.setBackgroundResource(R.mipmap.round_gray);
            LT60000Button.setBackgroundResource(R.mipmap.round_gray);
        }
        if (ServLTValue.contentEquals("2")) {
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT20000Button.setBackgroundResource(R.mipmap.round_blue);
            LT30000Button.setBackgroundResource(R.mipmap.round_gray);
            LT40000Button.setBackgroundResource(R.mipmap.round_gray);
            LT50000Button.setBackgroundResource(R.mipmap.round_gray);
            LT60000Button.setBackgroundResource(R.mipmap.round_gray);
        }
        if (ServLTValue.contentEquals("3")) {
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT20000Button.setBackgroundResource(R.mipmap.round_gray);
            LT30000Button.setBackgroundResource(R.mipmap.round_blue);
            LT40000Button.setBackgroundResource(R.mipmap.round_gray);
            LT50000Button.setBackgroundResource(R.mipmap.round_gray);
            LT60000Button.setBackgroundResource(R.mipmap.round_gray);
        }

        if (ServLTValue.contentEquals("4")) {
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT20000Button.setBackgroundResource(R.mipmap.round_gray);
            LT30000Button.setBackgroundResource(R.mipmap.round_gray);
            LT40000Button.setBackgroundResource(R.mipmap.round_blue);
            LT50000Button.setBackgroundResource(R.mipmap.round_gray);
            LT60000Button.setBackgroundResource(R.mipmap.round_gray);
        }
        if (ServLTValue.contentEquals("5")) {
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT20000Button.setBackgroundResource(R.mipmap.round_gray);
            LT30000Button.setBackgroundResource(R.mipmap.round_gray);
            LT40000Button.setBackgroundResource(R.mipmap.round_gray);
            LT50000Button.setBackgroundResource(R.mipmap.round_blue);
            LT60000Button.setBackgroundResource(R.mipmap.round_gray);
        }
        if (ServLTValue.contentEquals("6")) {
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT20000Button.setBackgroundResource(R.mipmap.round_gray);
            LT30000Button.setBackgroundResource(R.mipmap.round_gray);
            LT40000Button.setBackgroundResource(R.mipmap.round_gray);
            LT50000Button.setBackgroundResource(R.mipmap.round_gray);
            LT60000Button.setBackgroundResource(R.mipmap.round_blue);
        }
    }

}
