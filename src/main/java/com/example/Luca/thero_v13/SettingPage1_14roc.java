/*
 * Builds a settings screen with two on/off toggles and two single-choice groups, laid out by hand
 * from a 720-wide reference design: one group has two day buttons and the other has six liter
 * buttons. GetSettingData copies the current values from static fields of DeviceControlActivity
 * into this class's static string codes. It also paints each button blue when its state is
 * selected and gray otherwise. After that, touch listeners edit those codes: a press changes the
 * value and highlights the choice, and the release enables the save button. Save writes the four
 * codes into DeviceControlActivity.BTcommandString, while next and exit swap this fragment out of
 * the frameLayout container.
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
 * Extends the platform android.app.Fragment, so page changes go through getFragmentManager rather
 * than a support-library manager.
 */
public class SettingPage1_14roc extends Fragment {



    /**
     * Bottom row of navigation buttons; SaveButton starts disabled and is enabled by the first
     * release on any setting control.
     */
    Button ExitButton, NextButton, SaveButton;
    Button ServDayOnOffButton, ServLTonOffButton;
    /**
     * Radio-like groups: after any press in a group, only the pressed button of that group is
     * blue, because each handler grays the others.
     */
    Button Day180Button, Day365Button, LT10000Button, LT20000Button, LT30000Button, LT40000Button, LT50000Button, LT60000Button;

    ImageView LabelView, DataBackground, LitersView;

    /**
     * Copied from DeviceControlActivity.x_scale and y_scale on every onCreateView; all sizes and X
     * positions are multiplied by Xscale, and top-level Y positions by Yscale.
     */
    static float Xscale;
    static float Yscale;

    boolean ButtonPushed = false;

    static float PanelWidht;
    static float PanelHigh;

    /**
     * Reference design size; literal coordinates below, such as the 720 full width, are in this
     * 720 by 1280 space.
     */
    public static final int NativeWidth = 720;
    public static final int NativeHeight = 1280;

    /**
     * Setting codes kept as strings. The handlers write only "0" or "1" to the on/off flags, "1"
     * (180 button) or "2" (365 button) to ServDayValue, and "1" to "6" to ServLTValue for the
     * 10000 to 60000 buttons in order. Being static, they keep their last values after this
     * fragment is replaced.
     */
    public static String ServDayOnoff;
    public static String ServDayValue;
    public static String ServLTOnoff;
    public static String ServLTValue;
    public static int cnt=0;

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // the container itself.
        View v = inflater.inflate(R.layout.setting_page1_14roc, container, false);


    Xscale = DeviceControlActivity.x_scale;
    Yscale = DeviceControlActivity.y_scale;

    float NewDataPosition;

    // The banner's top uses Yscale, but both its sizes use Xscale, so the image keeps its 720:200
    // proportions on any screen shape.
    LabelView = v.findViewById(R.id.label_view_14roc);
    LabelView.setX(0);
    LabelView.setY(100*Yscale);
    LabelView.getLayoutParams().height = (int)(200*Xscale);
    LabelView.getLayoutParams().width = (int)(720*Xscale);
    LabelView.setBackgroundResource(R.mipmap.tecn_menu2);

    // vertical offset of the data panel between Y and X scaling
    NewDataPosition = (Yscale - Xscale)*320f;

    // The data panel's top is at reference y 320 scaled by Yscale, but its 547-high image is
    // scaled by Xscale. Controls inside it must therefore be placed relative to that top edge, not
    // with plain Yscale.
    DataBackground = v.findViewById(R.id.data_background_14roc);
    DataBackground.setX(0);
    DataBackground.setY(320*Yscale);
    DataBackground.getLayoutParams().height = (int)(547*Xscale);
    DataBackground.getLayoutParams().width = (int)(720f*Xscale);
    DataBackground.setBackgroundResource(R.mipmap.data_background2);


    SaveButton = v.findViewById(R.id.save_button_14roc);
    SaveButton.getLayoutParams().height = (int)(150*Xscale);
    SaveButton.getLayoutParams().width = (int)(150*Xscale);
    // Save, next and exit share reference y 920 and are spaced 185 units apart in x (100, 285,
    // 470).
    SaveButton.setX(100*Xscale);
    SaveButton.setY(920*Yscale);
    SaveButton.setBackgroundColor(Color.TRANSPARENT);
    SaveButton.setBackgroundResource(R.mipmap.save_icon);
    // A disabled view does not get its touch listener called, so this button reacts only after a
    // setting handler has enabled it on release.
    SaveButton.setEnabled(false);

    NextButton = v.findViewById(R.id.next_button_14roc);
    NextButton.getLayoutParams().height = (int)(150*Xscale);
    NextButton.getLayoutParams().width = (int)(150*Xscale);
    NextButton.setX(285*Xscale);
    NextButton.setY(920*Yscale);
    NextButton.setBackgroundColor(Color.TRANSPARENT);
    NextButton.setBackgroundResource(R.mipmap.next_icon);
    NextButton.setEnabled(true);


    ExitButton = v.findViewById(R.id.exit_button_14roc);
    ExitButton.getLayoutParams().height = (int)(150*Xscale);
    ExitButton.getLayoutParams().width = (int)(150*Xscale);
    ExitButton.setX(470*Xscale);
    ExitButton.setY(920*Yscale);
    ExitButton.setBackgroundColor(Color.TRANSPARENT);
    ExitButton.setBackgroundResource(R.mipmap.exit_icon);
    ExitButton.setEnabled(true);


    ////////////////////PULSANTE ON/OFF SERVIZIO SANIFICAZIONE PER TEMPO///////////
    ServDayOnOffButton = v.findViewById(R.id.serv_day_onoff_button_14roc);
    // The wide oval toggle is 135 by 65 reference units, right-aligned at x 473 in the first row
    // of the panel.
    ServDayOnOffButton.getLayoutParams().height = (int)(65*Xscale);
    ServDayOnOffButton.getLayoutParams().width = (int)(135*Xscale);
    ServDayOnOffButton.setX(473*Xscale);
    // Inner rows use a reference offset times Xscale plus NewDataPosition, which works out to
    // 320*Yscale + (350-320)*Xscale, i.e. 30 scaled units below the panel top. Example: with
    // Xscale 1.5 and Yscale 1.6875, NewDataPosition is 0.1875*320 = 60, so this y is 525 + 60 =
    // 585, the panel top 540 plus 45.
    ServDayOnOffButton.setY(350*Xscale + NewDataPosition);
    ServDayOnOffButton.setBackgroundColor(Color.TRANSPARENT);
    ServDayOnOffButton.setBackgroundResource(R.mipmap.oval_gray);
    ServDayOnOffButton.setEnabled(true);



    //////////////SELEZIONE 180 GIORNI/////////////////
    Day180Button = v.findViewById(R.id.day180_button_14roc);
    Day180Button.getLayoutParams().height = (int)(65*Xscale);
    Day180Button.getLayoutParams().width = (int)(65*Xscale);
    Day180Button.setX(295*Xscale);
    // Row at reference 430: the 180 choice takes the left column (x 295) and the 365 choice the
    // right column (x 540).
    Day180Button.setY(430*Xscale + NewDataPosition);
    Day180Button.setBackgroundColor(Color.TRANSPARENT);
    Day180Button.setBackgroundResource(R.mipmap.round_gray);
    Day180Button.setEnabled(true);

    //////////////SELEZIONE 365 GIORNI/////////////////
    Day365Button = v.findViewById(R.id.day365_button_14roc);
    Day365Button.getLayoutParams().height = (int)(65*Xscale);
    Day365Button.getLayoutParams().width = (int)(65*Xscale);
    Day365Button.setX(540*Xscale);
    Day365Button.setY(430*Xscale + NewDataPosition);
    Day365Button.setBackgroundColor(Color.TRANSPARENT);
    Day365Button.setBackgroundResource(R.mipmap.round_gray);
    Day365Button.setEnabled(true);


    ////////////////////PULSANTE ON/OFF SERVIZIO SANIFICAZIONE PER CONTEGGIO LT ACQUA UTILIZZATA/////////
    ServLTonOffButton = v.findViewById(R.id.serv_lt_onoff_button_14roc);
    ServLTonOffButton.getLayoutParams().height = (int)(65*Xscale);
    ServLTonOffButton.getLayoutParams().width = (int)(135*Xscale);
    ServLTonOffButton.setX(473*Xscale);
    // Same placement as the day toggle, 210 reference units lower.
    ServLTonOffButton.setY(560*Xscale + NewDataPosition);
    ServLTonOffButton.setBackgroundColor(Color.TRANSPARENT);
    ServLTonOffButton.setBackgroundResource(R.mipmap.oval_gray);
    ServLTonOffButton.setEnabled(true);



    //////////////SELEZIONE 10000 LT/////////////////
    LT10000Button = v.findViewById(R.id.lt10000_button_14roc);
    LT10000Button.getLayoutParams().height = (int)(65*Xscale);
    LT10000Button.getLayoutParams().width = (int)(65*Xscale);
    LT10000Button.setX(295*Xscale);
    // The six liter choices form a two-column grid: 10000, 30000 and 50000 on the left, the others
    // on the right. Rows are 65 apart (640, 705, 770), equal to the button height, so they stack
    // without overlapping.
    LT10000Button.setY(640*Xscale + NewDataPosition);
    LT10000Button.setBackgroundColor(Color.TRANSPARENT);
    LT10000Button.setBackgroundResource(R.mipmap.round_gray);
    LT10000Button.setEnabled(true);


    //////////////SELEZIONE 20000 LT/////////////////
    LT20000Button = v.findViewById(R.id.lt20000_button_14roc);
    LT20000Button.getLayoutParams().height = (int)(65*Xscale);
    LT20000Button.getLayoutParams().width = (int)(65*Xscale);
    LT20000Button.setX(540*Xscale);
    LT20000Button.setY(640*Xscale + NewDataPosition);
    LT20000Button.setBackgroundColor(Color.TRANSPARENT);
    LT20000Button.setBackgroundResource(R.mipmap.round_gray);
    LT20000Button.setEnabled(true);


    //////////////SELEZIONE 30000 LT/////////////////
    LT30000Button = v.findViewById(R.id.lt30000_button_14roc);
    LT30000Button.getLayoutParams().height = (int)(65*Xscale);
    LT30000Button.getLayoutParams().width = (int)(65*Xscale);
    LT30000Button.setX(295*Xscale);
    LT30000Button.setY(705*Xscale + NewDataPosition);
    LT30000Button.setBackgroundColor(Color.TRANSPARENT);
    LT30000Button.setBackgroundResource(R.mipmap.round_gray);
    LT30000Button.setEnabled(true);

    //////////////SELEZIONE 40000 LT/////////////////
    LT40000Button = v.findViewById(R.id.lt40000_button_14roc);
    LT40000Button.getLayoutParams().height = (int)(65*Xscale);
    LT40000Button.getLayoutParams().width = (int)(65*Xscale);
    LT40000Button.setX(540*Xscale);
    LT40000Button.setY(705*Xscale + NewDataPosition);
    LT40000Button.setBackgroundColor(Color.TRANSPARENT);
    LT40000Button.setBackgroundResource(R.mipmap.round_gray);
    LT40000Button.setEnabled(true);

    //////////////SELEZIONE 50000 LT/////////////////
    LT50000Button = v.findViewById(R.id.lt50000_button_14roc);
    LT50000Button.getLayoutParams().height = (int)(65*Xscale);
    LT50000Button.getLayoutParams().width = (int)(65*Xscale);
    LT50000Button.setX(295*Xscale);
    LT50000Button.setY(770*Xscale + NewDataPosition);
    LT50000Button.setBackgroundColor(Color.TRANSPARENT);
    LT50000Button.setBackgroundResource(R.mipmap.round_gray);
    LT50000Button.setEnabled(true);

    //////////////SELEZIONE 60000 LT/////////////////
    LT60000Button = v.findViewById(R.id.lt60000_button_14roc);
    LT60000Button.getLayoutParams().height = (int)(65*Xscale);
    LT60000Button.getLayoutParams().width = (int)(65*Xscale);
    LT60000Button.setX(540*Xscale);
    LT60000Button.setY(770*Xscale + NewDataPosition);
    LT60000Button.setBackgroundColor(Color.TRANSPARENT);
    LT60000Button.setBackgroundResource(R.mipmap.round_gray);
    LT60000Button.setEnabled(true);


    // Must follow every findViewById above because it sets backgrounds on these buttons. A code it
    // does not recognise leaves the gray default assigned above.
    GetSettingData ();

    // The flag flips on ACTION_DOWN, so it changes once per gesture; ACTION_UP only enables save.
    ServDayOnOffButton.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            switch(event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    // Any value other than "0", whether "1" or some other code, is switched to
                    // "0".
                    if (ServDayOnoff.contentEquals("0")) {
                        ServDayOnOffButton.setBackgroundResource(R.mipmap.oval_blue);
                        ServDayOnoff = "1";
                    } else {
                        ServDayOnOffButton.setBackgroundResource(R.mipmap.oval_gray);
                        ServDayOnoff = "0";
                    }

                    break;
                case MotionEvent.ACTION_UP:
                    SaveButton.setEnabled(true);
                    break;

            }

            // Returning true consumes the gesture. Without it the view would not receive the
            // following ACTION_UP, and this control would never enable save.
            return true;
        }

    });

    Day180Button.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            switch(event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    Day180Button.setBackgroundResource(R.mipmap.round_blue);
                    Day365Button.setBackgroundResource(R.mipmap.round_gray);
                    // Code "1" marks the 180 choice; GetSettingData uses the same mapping to
                    // restore it.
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

            switch(event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    Day365Button.setBackgroundResource(R.mipmap.round_blue);
                    Day180Button.setBackgroundResource(R.mipmap.round_gray);
                    // Code "2" marks the 365 choice; the 180 button is grayed so only one day
                    // option shows as selected.
                    ServDayValue = "2";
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

            switch(event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    // Same toggle rule as the day flag: "0" becomes "1" with a blue oval, and
                    // anything else becomes "0" with a gray one.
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

    // Each liter handler paints itself blue and the other five gray, then stores its position
    // code. The code follows button order, not grid position, so LT30000 in the left column of the
    // second row gives "3".
    LT10000Button.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            switch(event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    LT10000Button.setBackgroundResource(R.mipmap.round_blue);
                    LT20000Button.setBackgroundResource(R.mipmap.round_gray);
                    LT30000Button.setBackgroundResource(R.mipmap.round_gray);
                    LT40000Button.setBackgroundResource(R.mipmap.round_gray);
                    LT50000Button.setBackgroundResource(R.mipmap.round_gray);
                    LT60000Button.setBackgroundResource(R.mipmap.round_gray);
                    ServLTValue = "1";
                    break;
                case MotionEvent.ACTION_UP:
                    SaveButton.setEnabled(true);
                    break;

            }
            return true;

        }

    });


    // Code "2"; apart from the button it highlights and the code it stores, this handler matches
    // the other five liter handlers.
    LT20000Button.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            switch(event.getAction())
            {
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

     // Code "3" for the left button of the middle row.
     LT30000Button.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            switch(event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    LT30000Button.setBackgroundResource(R.mipmap.round_blue);
                    LT20000Button.setBackgroundResource(R.mipmap.round_gray);
                    LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                    LT40000Button.setBackgroundResource(R.mipmap.round_gray);
                    LT50000Button.setBackgroundResource(R.mipmap.round_gray);
                    LT60000Button.setBackgroundResource(R.mipmap.round_gray);
                    ServLTValue = "3";
                    break;
                case MotionEvent.ACTION_UP:
                    SaveButton.setEnabled(true);
                    break;

            }

            return true;
        }

    });

    // Code "4" for the right button of the middle row.
    LT40000Button.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            switch(event.getAction())
            {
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

    // Code "5" for the left button of the bottom row.
    LT50000Button.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            switch(event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    LT50000Button.setBackgroundResource(R.mipmap.round_blue);
                    LT20000Button.setBackgroundResource(R.mipmap.round_gray);
                    LT30000Button.setBackgroundResource(R.mipmap.round_gray);
                    LT40000Button.setBackgroundResource(R.mipmap.round_gray);
                    LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                    LT60000Button.setBackgroundResource(R.mipmap.round_gray);
                    ServLTValue = "5";
                    break;
                case MotionEvent.ACTION_UP:
                    SaveButton.setEnabled(true);
                    break;

            }

            return true;
        }

    });

    // Code "6" for the right button of the bottom row. Each liter handler names all five other
    // buttons, so adding a choice means editing every handler and GetSettingData.
    LT60000Button.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            switch(event.getAction())
            {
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



    // Exit and next show a pressed icon on touch down and restore the normal icon on release; they
    // navigate only on ACTION_UP.
    ExitButton.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            switch(event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    ExitButton.setBackgroundResource(R.mipmap.exit_icon_p);

                    break;
                case MotionEvent.ACTION_UP:
                    ExitButton.setBackgroundResource(R.mipmap.exit_icon);
                    // Leaves the page without writing BTcommandString, so unsaved selections stay
                    // only in the static code fields.
                    LoadInfoPage();
                    break;

            }

            return true;
        }

    });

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
                    // Same as exit but opens the second settings page; the codes chosen here
                    // remain in the static fields after the switch.
                    LoadSettingPage2();
                    break;

            }
            return true;
        }

    });

    // Unlike the other buttons, save does its work on touch down, using whatever codes are current
    // at that moment.
    SaveButton.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            switch(event.getAction())
            {
                case MotionEvent.ACTION_DOWN:

                    SaveButton.setBackgroundResource(R.mipmap.save_icon_p);
                    // The format is S_1= followed by liter code, liter flag, day code and day
                    // flag, comma separated. For example, codes 3, 1, 2, 0 give "S_1=3,1,2,0". The
                    // liter fields come first even though the day controls sit above them on
                    // screen.
                    DeviceControlActivity.BTcommandString = "S_1="+ServLTValue +","+ServLTOnoff+","+ServDayValue+","+ServDayOnoff;
                    break;
                case MotionEvent.ACTION_UP:
                    // Release only restores the icon; the button stays enabled, so another press
                    // rebuilds and rewrites the string from the current codes.
                    SaveButton.setBackgroundResource(R.mipmap.save_icon);
                    break;

            }

            return true;
        }

    });


    return  v;
}

    /**
     * Replaces whatever fragment is in frameLayout with a new InfoPage_14roc.
     */
    public void LoadInfoPage() {
    Fragment fr = new InfoPage_14roc();

    FragmentManager fm = getFragmentManager();
    FragmentTransaction fragmentTransaction = fm.beginTransaction();
    // Without addToBackStack, the back key cannot undo this replacement to return to this page.
    fragmentTransaction.replace(R.id.frameLayout, fr);
    // commit schedules the transaction on the main thread rather than running it immediately, so
    // this fragment stays until the current touch handling returns.
    fragmentTransaction.commit();
}

    /**
     * Same replacement pattern as LoadInfoPage, targeting a new SettingPage2_14roc in frameLayout.
     */
    public void LoadSettingPage2() {

    Fragment fr = new SettingPage2_14roc();

    FragmentManager fm = getFragmentManager();
    FragmentTransaction fragmentTransaction = fm.beginTransaction();
    fragmentTransaction.replace(R.id.frameLayout, fr);
    fragmentTransaction.commit();
}

    /**
     * Copies the four codes from DeviceControlActivity, then repaints the toggles and groups to
     * match. Each check is a separate if, so only an exact match changes a button; for example, a
     * day code of "3" leaves both day buttons at the gray set in onCreateView.
     */
    public void GetSettingData () {


        // These are reference assignments of immutable strings: the handlers later assign new
        // strings to this class's fields, which leaves the DeviceControlActivity values unchanged.
        ServDayOnoff = DeviceControlActivity.ServiceDayOnOff;
        ServDayValue = DeviceControlActivity.ServiceDay;
        ServLTOnoff = DeviceControlActivity.ServiceLTinOnOff;
        ServLTValue = DeviceControlActivity.ServiceLTin;


            // Only "1" and "0" repaint the oval; any other flag keeps the gray set during layout.
            if (ServDayOnoff.contentEquals("1")) {
                ServDayOnOffButton.setBackgroundResource(R.mipmap.oval_blue);
            }
            if (ServDayOnoff.contentEquals("0")) {
                ServDayOnOffButton.setBackgroundResource(R.mipmap.oval_gray);
            }


            // Both day buttons are set in each branch, so the result does not depend on what was
            // painted before.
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
            // Each liter branch sets all six buttons, with the blue one matching the code's
            // position in button order, 1 for LT10000 through 6 for LT60000.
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
