/*
 * Builds a settings page where the user picks service thresholds: a day toggle with a two-choice
 * radio pair, and a liters toggle with a six-choice radio group. onCreateView inflates the layout
 * and places every view by multiplying fixed coordinates by scale factors taken from
 * DeviceControlActivity. It then calls GetSettingData, which copies the current values from
 * DeviceControlActivity into this class's static strings and paints the matching buttons. Touch
 * handlers change those strings and images, and Save joins them into
 * DeviceControlActivity.BTcommandString. Exit and Next swap this fragment out of R.id.frameLayout
 * for another page.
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

public class SettingPage1_16roc extends Fragment {

    // DEFINIZIONI
    public static final int NativeWidth=720;
    /**
     * Fixed reference resolution in pixels, alongside NativeWidth.
     */
    public static final int NativeHeight=1280;
    public static int cnt=0;

    /**
     * Static copies of DeviceControlActivity.x_scale and y_scale, refreshed on every onCreateView.
     * Every size here and every Y offset inside the data panel uses Xscale, while the panel's top
     * edges use Yscale.
     */
    static float Xscale;
    static float Yscale;
    static float PanelWidht;
    static float PanelHigh;

    ImageView LabelView;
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
    boolean ButtonPushed =false;
    ImageView LitersView;
    ImageView DataBackground;

    /**
     * The current selection, shared by every instance of this class because the fields are static.
     * The on/off fields hold "0" or "1". ServDayValue holds "1" (180 button) or "2" (365 button).
     * ServLTValue holds "1" to "6", one code per liter button in creation order. GetSettingData
     * overwrites all four each time the view is built.
     */
    public static String ServDayOnoff;
    public static String ServDayValue;
    public static String ServLTOnoff;
    public static String ServLTValue;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.setting_page1_16roc,container,false);

        // ESTRAGO LE INFORMAZIONI SULLE DIMENSIONI DELLA FINESTRA DEL TABLET PER SETTARE IL LAYOUT
        Xscale=DeviceControlActivity.x_scale;
        // Both scale factors must already be set in DeviceControlActivity before this fragment is
        // shown, since they are read here without any check.
        Yscale=DeviceControlActivity.y_scale;

        // OTTENGO I RIFERIMENTI AI PULSANTI dell'INTERFACCIA GRAFICA
        LabelView = (ImageView) v.findViewById(R.id.label_view_16roc);
        LabelView.setX(0);
        // Width and height both scale by Xscale, so the 720x200 label keeps its aspect ratio. Only
        // its vertical position uses Yscale.
        LabelView.setY(100*Yscale);
        // Setting label width & height
        LabelView.getLayoutParams().height =(int)(200*Xscale);
        LabelView.getLayoutParams().width = (int)(720*Xscale);
        LabelView.setBackgroundResource(R.mipmap.tecn_menu2);

        // Offset that makes shift + n*Xscale equal 320*Yscale + (n-320)*Xscale. Rows inside the
        // data panel therefore sit at Xscale-scaled distances below the panel's Yscale-placed top,
        // just as the panel image itself is sized by Xscale. Example with Xscale=1.5 and
        // Yscale=1.6: shift=32, the panel top is 512, and the day toggle lands at 32+525=557,
        // which is 45 = 30*1.5 below the top.
        float shift=(Yscale-Xscale)*320;


        DataBackground= (ImageView) v.findViewById(R.id.data_background_16roc);
        DataBackground.setX(0);
        DataBackground.setY(320*Yscale);
        // A height of 547*Xscale matches the 720*Xscale width, so the background image is not
        // stretched when Xscale and Yscale differ.
        DataBackground.getLayoutParams().height =(int)(547*Xscale);
        DataBackground.getLayoutParams().width = (int)(720*Xscale);
        DataBackground.setBackgroundResource(R.mipmap.dati_page1_16roc);

        SaveButton= (Button)v.findViewById(R.id.save_button_16roc);
        SaveButton.getLayoutParams().height = (int)(150*Xscale);
        SaveButton.getLayoutParams().width = (int)(150*Xscale);
        // Save, Next and Exit are each 150 units square, sit 185 units apart at X 100, 285 and
        // 470, and share one row at 920*Yscale.
        SaveButton.setX(100*Xscale);
        SaveButton.setY(920*Yscale);
        SaveButton.setBackgroundColor(Color.TRANSPARENT);
        SaveButton.setBackgroundResource(R.mipmap.save_icon);
        // Save starts disabled and is enabled only by the ACTION_UP of an option button. Android
        // delivers touch-listener events only to enabled views, so Save stays inert until the user
        // touches an option.
        SaveButton.setEnabled(false);

        NextButton= (Button)v.findViewById(R.id.next_button_16roc);
        NextButton.getLayoutParams().height = (int)(150*Xscale);
        NextButton.getLayoutParams().width = (int)(150*Xscale);
        NextButton.setX(285*Xscale);
        NextButton.setY(920*Yscale);
        NextButton.setBackgroundColor(Color.TRANSPARENT);
        NextButton.setBackgroundResource(R.mipmap.next_icon);
        NextButton.setEnabled(true);

        ExitButton= (Button)v.findViewById(R.id.exit_button_16roc);
        ExitButton.getLayoutParams().height = (int)(150*Xscale);
        ExitButton.getLayoutParams().width = (int)(150*Xscale);
        ExitButton.setX(470*Xscale);
        ExitButton.setY(920*Yscale);
        ExitButton.setBackgroundColor(Color.TRANSPARENT);
        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
        ExitButton.setEnabled(true);

        ServDayOnOffButton= (Button)v.findViewById(R.id.serv_day_onoff_button_16roc);
        ServDayOnOffButton.getLayoutParams().height = (int)(65*Xscale);
        ServDayOnOffButton.getLayoutParams().width = (int)(135*Xscale);
        ServDayOnOffButton.setX(473*Xscale);
        // The two toggles sit in the right-hand column at X 473: the day toggle at panel offset
        // 350 and the liters toggle at 560.
        ServDayOnOffButton.setY(shift+350*Xscale);
        ServDayOnOffButton.setBackgroundColor(Color.TRANSPARENT);
        ServDayOnOffButton.setBackgroundResource(R.mipmap.oval_gray);
        ServDayOnOffButton.setEnabled(true);

        ServLTonOffButton= (Button)v.findViewById(R.id.serv_lt_onoff_button_16roc);
        ServLTonOffButton.getLayoutParams().height = (int)(65*Xscale);
        ServLTonOffButton.getLayoutParams().width = (int)(135*Xscale);
        ServLTonOffButton.setX(473*Xscale);
        ServLTonOffButton.setY(shift+560*Xscale);
        ServLTonOffButton.setBackgroundColor(Color.TRANSPARENT);
        ServLTonOffButton.setBackgroundResource(R.mipmap.oval_gray);
        ServLTonOffButton.setEnabled(true);

        // Day180 and Day365 share the row at offset 430, in columns 295 and 540. The same two
        // columns are reused for the liter buttons.
        Day180Button= (Button)v.findViewById(R.id.day180_button_16roc);
        Day180Button.getLayoutParams().height = (int)(65*Xscale);
        Day180Button.getLayoutParams().width = (int)(65*Xscale);
        Day180Button.setX(295*Xscale);
        Day180Button.setY(shift+430*Xscale);
        Day180Button.setBackgroundColor(Color.TRANSPARENT);
        Day180Button.setBackgroundResource(R.mipmap.round_gray);
        Day180Button.setEnabled(true);

        Day365Button= (Button)v.findViewById(R.id.day365_button_16roc);
        Day365Button.getLayoutParams().height = (int)(65*Xscale);
        Day365Button.getLayoutParams().width = (int)(65*Xscale);
        Day365Button.setX(540*Xscale);
        Day365Button.setY(shift+430*Xscale);
        Day365Button.setBackgroundColor(Color.TRANSPARENT);
        Day365Button.setBackgroundResource(R.mipmap.round_gray);
        Day365Button.setEnabled(true);

        // The six liter buttons form three rows of two, at offsets 640, 705 and 770, which is 65
        // units apart, the same as each button's height. Odd codes go in the left column and even
        // codes in the right.
        LT10000Button= (Button)v.findViewById(R.id.lt10000_button_16roc);
        LT10000Button.getLayoutParams().height = (int)(65*Xscale);
        LT10000Button.getLayoutParams().width = (int)(65*Xscale);
        LT10000Button.setX(295*Xscale);
        LT10000Button.setY(shift+640*Xscale);
        LT10000Button.setBackgroundColor(Color.TRANSPARENT);
        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
        LT10000Button.setEnabled(true);

        LT20000Button= (Button)v.findViewById(R.id.lt20000_button_16roc);
        LT20000Button.getLayoutParams().height = (int)(65*Xscale);
        LT20000Button.getLayoutParams().width = (int)(65*Xscale);
        LT20000Button.setX(540*Xscale);
        LT20000Button.setY(shift+640*Xscale);
        LT20000Button.setBackgroundColor(Color.TRANSPARENT);
        LT20000Button.setBackgroundResource(R.mipmap.round_gray);
        LT20000Button.setEnabled(true);

        LT30000Button= (Button)v.findViewById(R.id.lt30000_button_16roc);
        LT30000Button.getLayoutParams().height = (int)(65*Xscale);
        LT30000Button.getLayoutParams().width = (int)(65*Xscale);
        LT30000Button.setX(295*Xscale);
        LT30000Button.setY(shift+705*Xscale);
        LT30000Button.setBackgroundColor(Color.TRANSPARENT);
        LT30000Button.setBackgroundResource(R.mipmap.round_gray);
        LT30000Button.setEnabled(true);

        LT40000Button= (Button)v.findViewById(R.id.lt40000_button_16roc);
        LT40000Button.getLayoutParams().height = (int)(65*Xscale);
        LT40000Button.getLayoutParams().width = (int)(65*Xscale);
        LT40000Button.setX(540*Xscale);
        LT40000Button.setY(shift+705*Xscale);
        LT40000Button.setBackgroundColor(Color.TRANSPARENT);
        LT40000Button.setBackgroundResource(R.mipmap.round_gray);
        LT40000Button.setEnabled(true);

        LT50000Button= (Button)v.findViewById(R.id.lt50000_button_16roc);
        LT50000Button.getLayoutParams().height = (int)(65*Xscale);
        LT50000Button.getLayoutParams().width = (int)(65*Xscale);
        LT50000Button.setX(295*Xscale);
        LT50000Button.setY(shift+770*Xscale);
        LT50000Button.setBackgroundColor(Color.TRANSPARENT);
        LT50000Button.setBackgroundResource(R.mipmap.round_gray);
        LT50000Button.setEnabled(true);

        LT60000Button= (Button)v.findViewById(R.id.lt60000_button_16roc);
        LT60000Button.getLayoutParams().height = (int)(65*Xscale);
        LT60000Button.getLayoutParams().width = (int)(65*Xscale);
        LT60000Button.setX(540*Xscale);
        LT60000Button.setY(shift+770*Xscale);
        LT60000Button.setBackgroundColor(Color.TRANSPARENT);
        LT60000Button.setBackgroundResource(R.mipmap.round_gray);
        LT60000Button.setEnabled(true);


        // Must run after every findViewById above, because it sets those buttons' backgrounds. It
        // must also run before any touch, because the handlers below read the static strings it
        // fills.
        GetSettingData();






        // GESTIONE DEI TASTI
        ServDayOnOffButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On press, the toggle flips by testing the current string. Only exactly "0" turns
                // it on; any other value, including "1", turns it off and stores "0". Returning
                // true consumes the gesture, so the ACTION_UP of the same touch still reaches this
                // listener.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // OFF ---> ON
                        if(SettingPage1_16roc.ServDayOnoff.contentEquals("0")){
                            ServDayOnOffButton.setBackgroundResource(R.mipmap.oval_blue);
                            ServDayOnoff="1";
                        }

                        // ON ---> OFF
                        else {
                            ServDayOnOffButton.setBackgroundResource(R.mipmap.oval_gray);
                            ServDayOnoff="0";
                        }
                        break;
                    // Save is enabled only on release. If the gesture ends with ACTION_CANCEL
                    // instead, the value has already changed on press but Save stays as it was.
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;

                }
                return true; }
        });

        Day180Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Pressing 180 stores code "1" and greys the 365 button. The two day buttons thus
                // behave as a radio pair, and pressing the already-selected one just reapplies the
                // same state.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Day180Button.setBackgroundResource(R.mipmap.round_blue);
                        Day365Button.setBackgroundResource(R.mipmap.round_gray);
                        ServDayValue="1";
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;

                }
                return true; }
        });

        Day365Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Mirror of the 180 handler: this one stores code "2" and greys the 180 button.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Day365Button.setBackgroundResource(R.mipmap.round_blue);
                        Day180Button.setBackgroundResource(R.mipmap.round_gray);
                        ServDayValue="2";

                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;

                }
                return true; }
        });

        ServLTonOffButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Same flip-on-press rule as the day toggle, applied to ServLTOnoff. It is
                // independent of the liter value buttons, which stay selectable whether the toggle
                // is on or off.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // OFF ---> ON
                        if(SettingPage1_16roc.ServLTOnoff.contentEquals("0")){
                            ServLTonOffButton.setBackgroundResource(R.mipmap.oval_blue);
                            ServLTOnoff="1";
                        }

                        // ON ---> OFF
                        else {
                            ServLTonOffButton.setBackgroundResource(R.mipmap.oval_gray);
                            ServLTOnoff="0";
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;

                }
                return true; }
        });

        LT10000Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each liter handler paints its own button blue and greys all five others, then
                // stores its code. This button stores "1". The other five handlers follow the same
                // pattern, with codes "2" to "6" in declaration order. Adding a seventh choice
                // would mean updating all six existing handlers and GetSettingData.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        LT10000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT20000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT30000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT40000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT50000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT60000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue="1";

                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;

                }
                return true; }
        });

        LT20000Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Code "2", the right-hand button of the first liter row.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        LT20000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT30000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT40000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT50000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT60000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue="2";

                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;

                }
                return true; }
        });

        LT30000Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Code "3", the left-hand button of the second liter row.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        LT30000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT20000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT40000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT50000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT60000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue="3";

                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;

                }
                return true; }
        });

        LT40000Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Code "4", the right-hand button of the second liter row.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        LT40000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT20000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT30000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT50000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT60000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue="4";

                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;

                }
                return true; }
        });

        LT50000Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Code "5", the left-hand button of the third liter row.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        LT50000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT20000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT30000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT40000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT60000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue="5";

                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;

                }
                return true; }
        });

        LT60000Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Code "6", the right-hand button of the third liter row.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        LT60000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT20000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT30000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT40000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT50000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue="6";

                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;

                }
                return true; }
        });

        ExitButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Shows the pressed icon on press, restores it on release, and only then
                // navigates. Leaving without Save does not write BTcommandString, so the selection
                // is kept only in this class's static strings.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon_p);
                        break;
                    case MotionEvent.ACTION_UP:
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
                        LoadInfoPage();
                        break;

                }
                return true; }
        });

        NextButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Goes to the second settings page on release, in the same way as Exit. Pending
                // choices are not written into BTcommandString.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        NextButton.setBackgroundResource(R.mipmap.next_icon_p);
                        break;
                    case MotionEvent.ACTION_UP:
                        NextButton.setBackgroundResource(R.mipmap.next_icon);
                        LoadSettingPage2();
                        break;

                }
                return true; }
        });

        SaveButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The command is built on press, not on release, and reads all four static strings
                // at that moment. Example: liters code "3", liters on "1", day code "2", day off
                // "0" gives "S_1=3,1,2,0". Save is not disabled again afterwards, so pressing it
                // repeatedly rebuilds the same string.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        SaveButton.setBackgroundResource(R.mipmap.save_icon_p);
                        DeviceControlActivity.BTcommandString = "S_1=" + ServLTValue + "," + ServLTOnoff + "," + ServDayValue + "," + ServDayOnoff;
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setBackgroundResource(R.mipmap.save_icon);
                        break;

                }
                return true; }
        });


        // stiamo nella pagina di impostazione 1
        return v; }


    // FUNZIONI DI COMANDO----------------------------------------------------------------------------------

    public void LoadInfoPage(){
        // Replaces whatever fragment currently fills R.id.frameLayout with a new info page.
        // Nothing is added to the back stack, so this page is not restored by going back. commit
        // only schedules the change, so it runs after this touch handler returns.
        Fragment fr=new InfoPage_16roc();
        FragmentManager fm=getFragmentManager();
        FragmentTransaction fragmentTransaction=fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout,fr);
        fragmentTransaction.commit();
    }


    public void  LoadSettingPage2(){
        // Same replace-and-commit sequence as LoadInfoPage, targeting the second settings page.
        Fragment fr=new SettingPage2_16roc();
        FragmentManager fm=getFragmentManager();
        FragmentTransaction fragmentTransaction=fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout,fr);
        fragmentTransaction.commit();
    }

    public void GetSettingData(){
        // ESTRAE I DATI DI SETTAGGIO DAL DEVICE CONTROL
        ServDayOnoff=DeviceControlActivity.ServiceDayOnOff;
        ServDayValue=DeviceControlActivity.ServiceDay;
        ServLTOnoff=DeviceControlActivity.ServiceLTinOnOff;
        ServLTValue=DeviceControlActivity.ServiceLTin;

        // SETTA I PULSANTI GIA AZIONATI
        if(ServDayOnoff.contentEquals("1")) {
            ServDayOnOffButton.setBackgroundResource(R.mipmap.oval_blue);
        }
        if(ServDayOnoff.contentEquals("0")) {
            ServDayOnOffButton.setBackgroundResource(R.mipmap.oval_gray);
        }

        // Day code "1" selects the 180 button and code "2" selects the 365 button. These match the
        // codes stored by the two day handlers.
        if(ServDayValue.contentEquals("1")) {
            Day365Button.setBackgroundResource(R.mipmap.round_gray);
            Day180Button.setBackgroundResource(R.mipmap.round_blue);
        }
        if(ServDayValue.contentEquals("2")) {
            Day365Button.setBackgroundResource(R.mipmap.round_blue);
            Day180Button.setBackgroundResource(R.mipmap.round_gray);
        }

        if(ServLTOnoff.contentEquals("1")) {
            ServLTonOffButton.setBackgroundResource(R.mipmap.oval_blue);
        }
        if(ServLTOnoff.contentEquals("0")) {
            ServLTonOffButton.setBackgroundResource(R.mipmap.oval_gray);
        }

        // Liter codes "1" to "6" each light exactly one of the six buttons and grey the rest. This
        // is the same mapping the liter touch handlers use, so a value saved here shows the same
        // way the next time the page opens.
        if(ServLTValue.contentEquals("1")) {
            LT10000Button.setBackgroundResource(R.mipmap.round_blue);
            LT20000Button.setBackgroundResource(R.mipmap.round_gray);
            LT30000Button.setBackgroundResource(R.mipmap.round_gray);
            LT40000Button.setBackgroundResource(R.mipmap.round_gray);
            LT50000Button.setBackgroundResource(R.mipmap.round_gray);
            LT60000Button.setBackgroundResource(R.mipmap.round_gray);
        }
        if(ServLTValue.contentEquals("2")) {
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT20000Button.setBackgroundResource(R.mipmap.round_blue);
            LT30000Button.setBackgroundResource(R.mipmap.round_gray);
            LT40000Button.setBackgroundResource(R.mipmap.round_gray);
            LT50000Button.setBackgroundResource(R.mipmap.round_gray);
            LT60000Button.setBackgroundResource(R.mipmap.round_gray);
        }
        if(ServLTValue.contentEquals("3")) {
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT20000Button.setBackgroundResource(R.mipmap.round_gray);
            LT30000Button.setBackgroundResource(R.mipmap.round_blue);
            LT40000Button.setBackgroundResource(R.mipmap.round_gray);
            LT50000Button.setBackgroundResource(R.mipmap.round_gray);
            LT60000Button.setBackgroundResource(R.mipmap.round_gray);
        }
        if(ServLTValue.contentEquals("4")) {
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT20000Button.setBackgroundResource(R.mipmap.round_gray);
            LT30000Button.setBackgroundResource(R.mipmap.round_gray);
            LT40000Button.setBackgroundResource(R.mipmap.round_blue);
            LT50000Button.setBackgroundResource(R.mipmap.round_gray);
            LT60000Button.setBackgroundResource(R.mipmap.round_gray);
        }
        if(ServLTValue.contentEquals("5")) {
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT20000Button.setBackgroundResource(R.mipmap.round_gray);
            LT30000Button.setBackgroundResource(R.mipmap.round_gray);
            LT40000Button.setBackgroundResource(R.mipmap.round_gray);
            LT50000Button.setBackgroundResource(R.mipmap.round_blue);
            LT60000Button.setBackgroundResource(R.mipmap.round_gray);
        }
        if(ServLTValue.contentEquals("6")) {
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT20000Button.setBackgroundResource(R.mipmap.round_gray);
            LT30000Button.setBackgroundResource(R.mipmap.round_gray);
            LT40000Button.setBackgroundResource(R.mipmap.round_gray);
            LT50000Button.setBackgroundResource(R.mipmap.round_gray);
            LT60000Button.setBackgroundResource(R.mipmap.round_blue);
        }

    }


}
