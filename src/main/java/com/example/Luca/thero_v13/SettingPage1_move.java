/*
 * Builds one settings screen with two on/off toggles and two pick-one groups, one with two day
 * buttons and one with six liter buttons, placed at absolute positions scaled by
 * DeviceControlActivity's x_scale and y_scale. onCreateView inflates and positions every view,
 * then GetSettingData copies four setting strings from DeviceControlActivity into this class's
 * static fields and paints the buttons to match. The touch listeners then edit those static
 * strings and enable Save. Pressing Save writes them as one "S_1=" line into
 * DeviceControlActivity.BTcommandString, and Next or Exit swap another fragment into
 * R.id.frameLayout.
 */
package com.example.Luca.thero_v13;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.example.diego.thero_v301.R;

import static android.graphics.Color.TRANSPARENT;

public class SettingPage1_move extends Fragment {
    /**
     * Header image across the top of the page, placed at 100 design units down and scaled by
     * Yscale.
     */
    ImageView LabelView;

    /**
     * Panel image drawn behind the option buttons. The option buttons' Y positions are computed so
     * they stay aligned with this panel.
     */
    ImageView DataBackground;

    Button SaveButton;

    Button NextButton;

    Button ExitButton;

    /**
     * Toggle whose look and value follow AlrmCondOnOff. The two buttons below it form the pick-one
     * group for AlrmCondValue.
     */
    Button ServDayOnOffButton;
    Button Day180Button;
    Button Day365Button;

    /**
     * Pick-one group for ServLTValue. From LT10000 to LT60000 the buttons store "1" to "6", and
     * ServLTonOffButton toggles ServLTOnoff.
     */
    Button LT10000Button;
    Button LT20000Button;
    Button LT30000Button;
    Button LT40000Button;
    Button LT50000Button;
    Button LT60000Button;
    Button ServLTonOffButton;

    ImageView LitersView;

    public static int cnt = 0;
    boolean ButtonPushed=false;
    public static final int NativeHeight=1280;
    public static final int NativeWidth=720;

    /**
     * "1" means on (blue oval) and "0" means off (gray oval). The field is static, so its value
     * outlives this fragment instance until GetSettingData reloads it.
     */
    public static String AlrmCondOnOff;
    /**
     * "1" selects Day180Button and "2" selects Day365Button. Any other value leaves both gray.
     */
    public static String AlrmCondValue;

    /**
     * Same "0"/"1" convention as AlrmCondOnOff, driving the ServLTonOffButton image.
     */
    public static String ServLTOnoff;
    /**
     * Holds "1" to "6" for the six liter buttons in order. It is sent first in the Save command
     * string.
     */
    public static String ServLTValue;

    /**
     * Copies of DeviceControlActivity's scale factors. Sizes use Xscale for both width and height,
     * so square icons stay square, while page-level Y positions use Yscale.
     */
    static float Xscale;
    static float Yscale;
    static float PanelHigh;
    static float PanelWidht;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.setting_page1_move, container, false);

        // Read on every onCreateView, so the layout follows whatever scale DeviceControlActivity
        // holds when this page is inflated.
        Xscale = DeviceControlActivity.x_scale;
        Yscale = DeviceControlActivity.y_scale;

        LabelView = (ImageView) v.findViewById(R.id.label_view_move);
        LabelView.setX(0);
        LabelView.setY(100*Yscale);
        // Height is scaled by Xscale, like the width, so the 720 by 200 image keeps its
        // proportions at full screen width.
        LabelView.getLayoutParams().height = (int)(200 * Xscale);
        LabelView.getLayoutParams().width = (int)(720 * Xscale);
        LabelView.setBackgroundResource(R.mipmap.tecn_menu1);

        // The panel's top sits at 320*Yscale, but its content is scaled by Xscale. A design Y
        // inside the panel therefore maps to Y*Xscale + 320*(Yscale-Xscale), which is what
        // StartPagePoint adds. For example, with Xscale 1.5 and Yscale 1.6 the offset is 32, the
        // panel top is at 512, and the toggle at design Y 350 lands at 525+32 = 557, i.e. 30*1.5
        // pixels into the panel.
        float DiffPanelHigh = Yscale-Xscale;
        float StartPagePoint = 320*DiffPanelHigh;
        DataBackground = (ImageView) v.findViewById(R.id.data_background_move);
        DataBackground.setX(0);
        DataBackground.setY(320*Yscale);
        DataBackground.getLayoutParams().height = (int)(547 * Xscale);
        DataBackground.getLayoutParams().width = (int)(720 * Xscale);
        DataBackground.setBackgroundResource(R.mipmap.dati_page1_move);

        SaveButton = (Button) v.findViewById(R.id.save_button_move);
        SaveButton.getLayoutParams().height = (int)(150 * Xscale);
        SaveButton.getLayoutParams().width = (int)(150 * Xscale);
        SaveButton.setX(Xscale*100);
        SaveButton.setY(Yscale*920);
        SaveButton.setBackgroundColor(TRANSPARENT);
        SaveButton.setBackgroundResource(R.mipmap.save_icon);
        // Save starts disabled and is enabled by the ACTION_UP branch of every option listener.
        // Android delivers touches to an OnTouchListener only while the view is enabled, so Save
        // ignores presses until some option is touched.
        SaveButton.setEnabled(false);

        NextButton = (Button) v.findViewById(R.id.next_button_move);
        NextButton.getLayoutParams().height = (int)(150 * Xscale);
        NextButton.getLayoutParams().width = (int)(150 * Xscale);
        NextButton.setX(Xscale*285);
        NextButton.setY(Yscale*920);
        NextButton.setBackgroundColor(TRANSPARENT);
        NextButton.setBackgroundResource(R.mipmap.next_icon);
        NextButton.setEnabled(true);

        ExitButton = (Button) v.findViewById(R.id.exit_button_move);
        ExitButton.getLayoutParams().height = (int)(150 * Xscale);
        ExitButton.getLayoutParams().width = (int)(150 * Xscale);
        ExitButton.setX(Xscale*470);
        ExitButton.setY(Yscale*920);
        ExitButton.setBackgroundColor(TRANSPARENT);
        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
        ExitButton.setEnabled(true);

        // The two toggles share X 473, at design rows 350 and 560. The pick-one buttons sit in two
        // columns at X 295 and 540.
        ServDayOnOffButton = (Button) v.findViewById(R.id.serv_day_onoff_button_move);
        ServDayOnOffButton.getLayoutParams().height = (int)(65 * Xscale);
        ServDayOnOffButton.getLayoutParams().width = (int)(135 * Xscale);
        ServDayOnOffButton.setX(Xscale*473);
        ServDayOnOffButton.setY((350*Xscale)+StartPagePoint);
        ServDayOnOffButton.setBackgroundColor(TRANSPARENT);
        ServDayOnOffButton.setBackgroundResource(R.mipmap.oval_gray);
        ServDayOnOffButton.setEnabled(true);

        ServLTonOffButton = (Button) v.findViewById(R.id.serv_lt_onoff_button_move);
        ServLTonOffButton.getLayoutParams().height = (int)(65 * Xscale);
        ServLTonOffButton.getLayoutParams().width = (int)(135 * Xscale);
        ServLTonOffButton.setX(Xscale*473);
        ServLTonOffButton.setY((560*Xscale)+StartPagePoint);
        ServLTonOffButton.setBackgroundColor(TRANSPARENT);
        ServLTonOffButton.setBackgroundResource(R.mipmap.oval_gray);
        ServLTonOffButton.setEnabled(true);

        // Day options share design row 430, the row between the two toggles.
        Day180Button = (Button) v.findViewById(R.id.day180_button_move);
        Day180Button.getLayoutParams().height = (int)(65 * Xscale);
        Day180Button.getLayoutParams().width = (int)(65 * Xscale);
        Day180Button.setX(Xscale*295);
        Day180Button.setY((430*Xscale)+StartPagePoint);
        Day180Button.setBackgroundColor(TRANSPARENT);
        Day180Button.setBackgroundResource(R.mipmap.round_gray);
        Day180Button.setEnabled(true);

        Day365Button = (Button) v.findViewById(R.id.day365_button_move);
        Day365Button.getLayoutParams().height = (int)(65 * Xscale);
        Day365Button.getLayoutParams().width = (int)(65 * Xscale);
        Day365Button.setX(Xscale*540);
        Day365Button.setY((430*Xscale)+StartPagePoint);
        Day365Button.setBackgroundColor(TRANSPARENT);
        Day365Button.setBackgroundResource(R.mipmap.round_gray);
        Day365Button.setEnabled(true);


        // Liter options fill three rows (640, 705, 770) of two columns. Reading left to right and
        // top to bottom, they store "1" to "6".
        LT10000Button = (Button) v.findViewById(R.id.lt10000_button_move);
        LT10000Button.getLayoutParams().height = (int)(65 * Xscale);
        LT10000Button.getLayoutParams().width = (int)(65 * Xscale);
        LT10000Button.setX(Xscale*295);
        LT10000Button.setY((640*Xscale)+StartPagePoint);
        LT10000Button.setBackgroundColor(TRANSPARENT);
        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
        LT10000Button.setEnabled(true);

        LT20000Button = (Button) v.findViewById(R.id.lt20000_button_move);
        LT20000Button.getLayoutParams().height = (int)(65 * Xscale);
        LT20000Button.getLayoutParams().width = (int)(65 * Xscale);
        LT20000Button.setX(Xscale*540);
        LT20000Button.setY((640*Xscale)+StartPagePoint);
        LT20000Button.setBackgroundColor(TRANSPARENT);
        LT20000Button.setBackgroundResource(R.mipmap.round_gray);
        LT20000Button.setEnabled(true);

        LT30000Button = (Button) v.findViewById(R.id.lt30000_button_move);
        LT30000Button.getLayoutParams().height = (int)(65 * Xscale);
        LT30000Button.getLayoutParams().width = (int)(65 * Xscale);
        LT30000Button.setX(Xscale*295);
        LT30000Button.setY((705*Xscale)+StartPagePoint);
        LT30000Button.setBackgroundColor(TRANSPARENT);
        LT30000Button.setBackgroundResource(R.mipmap.round_gray);
        LT30000Button.setEnabled(true);

        LT40000Button = (Button) v.findViewById(R.id.lt40000_button_move);
        LT40000Button.getLayoutParams().height = (int)(65 * Xscale);
        LT40000Button.getLayoutParams().width = (int)(65 * Xscale);
        LT40000Button.setX(Xscale*540);
        LT40000Button.setY((705*Xscale)+StartPagePoint);
        LT40000Button.setBackgroundColor(TRANSPARENT);
        LT40000Button.setBackgroundResource(R.mipmap.round_gray);
        LT40000Button.setEnabled(true);

        LT50000Button = (Button) v.findViewById(R.id.lt50000_button_move);
        LT50000Button.getLayoutParams().height = (int)(65 * Xscale);
        LT50000Button.getLayoutParams().width = (int)(65 * Xscale);
        LT50000Button.setX(Xscale*295);
        LT50000Button.setY((770*Xscale)+StartPagePoint);
        LT50000Button.setBackgroundColor(TRANSPARENT);
        LT50000Button.setBackgroundResource(R.mipmap.round_gray);
        LT50000Button.setEnabled(true);

        LT60000Button = (Button) v.findViewById(R.id.lt60000_button_move);
        LT60000Button.getLayoutParams().height = (int)(65 * Xscale);
        LT60000Button.getLayoutParams().width = (int)(65 * Xscale);
        LT60000Button.setX(Xscale*540);
        LT60000Button.setY((770*Xscale)+StartPagePoint);
        LT60000Button.setBackgroundColor(TRANSPARENT);
        LT60000Button.setBackgroundResource(R.mipmap.round_gray);
        LT60000Button.setEnabled(true);

        // Must run after every findViewById above, because it sets these buttons' backgrounds. It
        // must also run before any listener fires, because the listeners call contentEquals on the
        // strings it loads and would throw on null.
        GetSettingData();

        // ACTION_DOWN flips the value. "0" becomes "1" with a blue image, and any other value
        // becomes "0" with a gray image. ACTION_UP only enables Save. Returning true claims the
        // gesture, which Android needs in order to keep sending the later ACTION_UP to this
        // listener.
        ServDayOnOffButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        if(AlrmCondOnOff.contentEquals("0")) {
                            ServDayOnOffButton.setBackgroundResource(R.mipmap.oval_blue);
                            AlrmCondOnOff = "1";
                        }else{
                            ServDayOnOffButton.setBackgroundResource(R.mipmap.oval_gray);
                            AlrmCondOnOff = "0";
                        }

                        break;

                    case MotionEvent.ACTION_UP:

                        SaveButton.setEnabled(true);

                        break;
                }
                return true;
            }
        });

        // Selecting 180 stores "1" and grays the 365 button, so at most one of the pair shows
        // blue.
        Day180Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        Day180Button.setBackgroundResource(R.mipmap.round_blue);
                        Day365Button.setBackgroundResource(R.mipmap.round_gray);
                        AlrmCondValue = "1";

                        break;

                    case MotionEvent.ACTION_UP:

                        SaveButton.setEnabled(true);

                        break;
                }
                return true;
            }
        });

        // Mirror of the 180 handler. It stores "2" and grays Day180Button.
        Day365Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        Day365Button.setBackgroundResource(R.mipmap.round_blue);
                        Day180Button.setBackgroundResource(R.mipmap.round_gray);
                        AlrmCondValue = "2";

                        break;

                    case MotionEvent.ACTION_UP:

                        SaveButton.setEnabled(true);

                        break;
                }
                return true;
            }
        });

        // Same flip logic as the day toggle, but applied to ServLTOnoff and its own button.
        ServLTonOffButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        if(ServLTOnoff.contentEquals("0")) {
                            ServLTonOffButton.setBackgroundResource(R.mipmap.oval_blue);
                            ServLTOnoff = "1";
                        }else{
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

        // Each of the six liter handlers paints its own button blue and the other five gray, then
        // stores its position. This one stores "1". A new liter button must be added to all six
        // handlers and to GetSettingData to keep a single selection.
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
                        ServLTValue = "1";

                        break;

                    case MotionEvent.ACTION_UP:

                        SaveButton.setEnabled(true);

                        break;
                }
                return true;
            }
        });

        // Stores "2" for the second liter button.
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

        // Stores "3" for the third liter button.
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
                        ServLTValue = "3";

                        break;

                    case MotionEvent.ACTION_UP:

                        SaveButton.setEnabled(true);

                        break;
                }
                return true;
            }
        });

        // Stores "4" for the fourth liter button.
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

        // Stores "5" for the fifth liter button.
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
                        ServLTValue = "5";

                        break;

                    case MotionEvent.ACTION_UP:

                        SaveButton.setEnabled(true);

                        break;
                }
                return true;
            }
        });

        // Stores "6" for the sixth liter button.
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

        // Shows the pressed image while held, then restores it and switches to InfoPage_move on
        // release. Unsaved edits stay only in this class's static fields, and GetSettingData
        // overwrites them on the next visit.
        ExitButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        ExitButton.setBackgroundResource(R.mipmap.exit_icon_p);

                        break;

                    case MotionEvent.ACTION_UP:

                        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
                        LoadInfoPage();

                        break;
                }
                return true;
            }
        });

        // Same press-and-release pattern as Exit, switching to SettingPage2_move on release.
        NextButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        NextButton.setBackgroundResource(R.mipmap.next_icon_p);

                        break;

                    case MotionEvent.ACTION_UP:

                        NextButton.setBackgroundResource(R.mipmap.next_icon);
                        LoadSettingPage2();

                        break;
                }
                return true;
            }
        });

        // The command is built on ACTION_DOWN from the four static strings, in the order liter
        // value, liter on/off, day value, day on/off. For example, ServLTValue "3", ServLTOnoff
        // "1", AlrmCondValue "2" and AlrmCondOnOff "0" give "S_1=3,1,2,0". Only BTcommandString is
        // written back to DeviceControlActivity here, not the four source fields GetSettingData
        // reads.
        SaveButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        SaveButton.setBackgroundResource(R.mipmap.save_icon_p);



                        DeviceControlActivity.BTcommandString = "S_1=" + ServLTValue +","+ ServLTOnoff +","+ AlrmCondValue +","+ AlrmCondOnOff;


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
     * Replaces whatever fragment is in R.id.frameLayout with a new InfoPage_move. No back-stack
     * entry is added, so Back does not return to this page.
     */
    public void LoadInfoPage(){
        Fragment fr = new InfoPage_move();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    /**
     * Same replace pattern as LoadInfoPage, targeting SettingPage2_move in the same container.
     */
    public void LoadSettingPage2(){
        Fragment fr = new SettingPage2_move();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    /**
     * Loads the four current settings from DeviceControlActivity and paints the buttons to match.
     * Each value is tested with independent ifs, so a value outside its expected set leaves the
     * gray images from onCreateView. For example, ServLTValue "7" shows no liter button selected,
     * and Save would still send "7". All four source strings must be non-null, or contentEquals
     * throws.
     */
    public void GetSettingData(){

        // These two come from DeviceControlActivity's AlarmCond fields and drive the day toggle
        // and the 180/365 pair.
        AlrmCondOnOff = DeviceControlActivity.AlarmCondOnOff;
        AlrmCondValue = DeviceControlActivity.AlarmCondValue;

        if(AlrmCondOnOff.contentEquals("1")){
            ServDayOnOffButton.setBackgroundResource(R.mipmap.oval_blue);
        }
        if(AlrmCondOnOff.contentEquals("0")){
            ServDayOnOffButton.setBackgroundResource(R.mipmap.oval_gray);
        }
        // Both buttons are set in each branch, because this may run when a previous selection's
        // blue image is still showing.
        if(AlrmCondValue.contentEquals("1")){
            Day365Button.setBackgroundResource(R.mipmap.round_gray);
            Day180Button.setBackgroundResource(R.mipmap.round_blue);
        }
        if(AlrmCondValue.contentEquals("2")){
            Day365Button.setBackgroundResource(R.mipmap.round_blue);
            Day180Button.setBackgroundResource(R.mipmap.round_gray);
        }
        // The liter settings come from DeviceControlActivity's ServiceLTinOnOff and ServiceLTin
        // fields.
        ServLTOnoff = DeviceControlActivity.ServiceLTinOnOff;
        ServLTValue = DeviceControlActivity.ServiceLTin;

        if(ServLTOnoff.contentEquals("1")){
            ServLTonOffButton.setBackgroundResource(R.mipmap.oval_blue);
        }
        if(ServLTOnoff.contentEquals("0")){
            ServLTonOffButton.setBackgroundResource(R.mipmap.oval_gray);
        }
        // Each of the six blocks sets all six liter buttons, blue for the match and gray for the
        // rest. Only the block whose string matches changes anything.
        if(ServLTValue.contentEquals("1")){
            LT10000Button.setBackgroundResource(R.mipmap.round_blue);
            LT20000Button.setBackgroundResource(R.mipmap.round_gray);
            LT30000Button.setBackgroundResource(R.mipmap.round_gray);
            LT40000Button.setBackgroundResource(R.mipmap.round_gray);
            LT50000Button.setBackgroundResource(R.mipmap.round_gray);
            LT60000Button.setBackgroundResource(R.mipmap.round_gray);
        }
        if(ServLTValue.contentEquals("2")){
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT20000Button.setBackgroundResource(R.mipmap.round_blue);
            LT30000Button.setBackgroundResource(R.mipmap.round_gray);
            LT40000Button.setBackgroundResource(R.mipmap.round_gray);
            LT50000Button.setBackgroundResource(R.mipmap.round_gray);
            LT60000Button.setBackgroundResource(R.mipmap.round_gray);
        }
        if(ServLTValue.contentEquals("3")){
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT20000Button.setBackgroundResource(R.mipmap.round_gray);
            LT30000Button.setBackgroundResource(R.mipmap.round_blue);
            LT40000Button.setBackgroundResource(R.mipmap.round_gray);
            LT50000Button.setBackgroundResource(R.mipmap.round_gray);
            LT60000Button.setBackgroundResource(R.mipmap.round_gray);
        }
        if(ServLTValue.contentEquals("4")){
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT20000Button.setBackgroundResource(R.mipmap.round_gray);
            LT30000Button.setBackgroundResource(R.mipmap.round_gray);
            LT40000Button.setBackgroundResource(R.mipmap.round_blue);
            LT50000Button.setBackgroundResource(R.mipmap.round_gray);
            LT60000Button.setBackgroundResource(R.mipmap.round_gray);
        }
        if(ServLTValue.contentEquals("5")){
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT20000Button.setBackgroundResource(R.mipmap.round_gray);
            LT30000Button.setBackgroundResource(R.mipmap.round_gray);
            LT40000Button.setBackgroundResource(R.mipmap.round_gray);
            LT50000Button.setBackgroundResource(R.mipmap.round_blue);
            LT60000Button.setBackgroundResource(R.mipmap.round_gray);
        }
        if(ServLTValue.contentEquals("6")){
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT20000Button.setBackgroundResource(R.mipmap.round_gray);
            LT30000Button.setBackgroundResource(R.mipmap.round_gray);
            LT40000Button.setBackgroundResource(R.mipmap.round_gray);
            LT50000Button.setBackgroundResource(R.mipmap.round_gray);
            LT60000Button.setBackgroundResource(R.mipmap.round_blue);
        }




    }

}
