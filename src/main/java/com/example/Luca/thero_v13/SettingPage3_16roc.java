/*
 * Setup page fragment that shows and edits two device settings: an operating mode (Tank or Faucet)
 * and one of five pressure-set choices. onCreateView sizes and places every view by multiplying
 * fixed layout units by the scale factors taken from DeviceControlActivity. It then calls
 * PrintSettingData(externalSource) to load both values from that activity and paint the current
 * selection. Touching a mode or pressure button overwrites the shared static OpModeValue or
 * PressSetValue, repaints through PrintSettingData(internalSource), and enables Save on release.
 * Save builds a command string into DeviceControlActivity.BTcommandString and locks Next for three
 * seconds, while Exit and Next swap this fragment out of R.id.frameLayout.
 */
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
 * Holds its views as instance fields and its two setting values as static fields, so the values
 * set here are visible to other classes and outlive any one instance of the page.
 */
public class SettingPage3_16roc extends Fragment {

    public static final int NativeWidth = 720;
    public static final int NativeHeight = 1280;
    /**
     * Source codes for PrintSettingData: externalSource reloads both values from
     * DeviceControlActivity first, while internalSource repaints from whatever the touch handlers
     * last stored in the static fields.
     */
    public static final int externalSource = 1;
    public static final int internalSource = 2;
    public static int cnt = 0;

    ImageView LabelView;
    ImageView DataBackgroundView;
    Button FaucetButton;
    Button TankButton;
    Button NextButton;
    Button ExitButton;
    Button SaveButton;
    Button PressSet1Button;
    Button PressSet2Button;
    Button PressSet3Button;
    Button PressSet4Button;
    Button PressSet5Button;

    /**
     * Copied from DeviceControlActivity on each onCreateView; Xscale drives every size and X
     * position and also the Y position of the selection buttons, while Yscale drives the Y
     * position of the other views.
     */
    static float Xscale;
    static float Yscale;
    static float PanelHigh;
    static float PanelWidht;

    /**
     * Mode value compared against the offLine and onLine string resources and against the literal
     * "2"; it must be non-null before PrintSettingData runs, because that method calls
     * contentEquals on it.
     */
    public static String OpModeValue;
    /**
     * Pressure choice as a digit string "1" to "5", sent in the Save command after the mode; like
     * OpModeValue it must be non-null when PrintSettingData runs.
     */
    public static String PressSetValue;

    boolean ButtonPushed = false;


    public SettingPage3_16roc() {
        // Required empty public constructor
    }

    /**
     * Inflates the layout, positions every view, paints the initial state and attaches all touch
     * listeners; it returns the inflated root so the framework can attach it to the container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView_setting_page3_16roc = inflater.inflate(R.layout.setting_page3_16roc, container, false);

        // The activity must already have set these scale factors, because every size and position
        // below is derived from them.
        Xscale = DeviceControlActivity.x_scale;
        Yscale = DeviceControlActivity.y_scale;

        //inizializza l'immagine Dell'etichetta centrale
        LabelView = (ImageView) rootView_setting_page3_16roc.findViewById(R.id.label_view_16roc);
        LabelView.setX(0* Xscale);
        LabelView.setY(100* Yscale);
        // Both height and width use Xscale, so the image keeps its shape on any screen: with
        // Xscale 1.5 it becomes 1080 by 300 pixels.
        LabelView.getLayoutParams().height = (int) (200 * Xscale);
        LabelView.getLayoutParams().width = (int) (720 * Xscale);
        LabelView.setBackgroundResource(R.mipmap.tecn_menu2);

        // Shift that keeps the selection buttons aligned with the data background. The
        // background's top sits at 320*Yscale but its content scales by Xscale, so a point n units
        // down the layout lands at 320*Yscale + (n-320)*Xscale, which equals n*Xscale + OffsetY.
        // With Xscale 1 and Yscale 1.2, OffsetY is 64, the background starts at 384, and
        // TankButton lands at 496, still 112 below the background top as in the layout.
        float OffsetY = (Yscale - Xscale) * 320;
        //inizializza l'immagine di sfondo dei dati
        DataBackgroundView = (ImageView) rootView_setting_page3_16roc.findViewById(R.id.press_view_16roc);
        DataBackgroundView.setX(0* Xscale);
        DataBackgroundView.setY(320* Yscale);
        // Height scaled by Xscale to match the width, so the background keeps its proportions and
        // OffsetY stays valid for the buttons drawn over it.
        DataBackgroundView.getLayoutParams().height = (int) (547 * Xscale);
        DataBackgroundView.getLayoutParams().width = (int) (720 * Xscale);
        DataBackgroundView.setBackgroundResource(R.mipmap.data_background4_online);

        // BUTTONS set size
        //inizializza i tasti della pagina
        SaveButton = (Button) rootView_setting_page3_16roc.findViewById(R.id.save_button_16roc);
        SaveButton.getLayoutParams().height     = (int) (150*Xscale);
        SaveButton.getLayoutParams().width      = (int) (150*Xscale);
        SaveButton.setX(100* Xscale);
        SaveButton.setY(920* Yscale);
        SaveButton.setBackgroundColor(Color.TRANSPARENT);
        SaveButton.setBackgroundResource(R.mipmap.save_icon);
        // Save starts disabled and only the ACTION_UP branch of a mode or pressure listener turns
        // it on. A disabled view does not get its OnTouchListener called, so nothing can be sent
        // until the user touches a selection.
        SaveButton.setEnabled(false);

        NextButton = (Button) rootView_setting_page3_16roc.findViewById(R.id.next_button_16roc);
        NextButton.getLayoutParams().height     = (int) (150*Xscale);
        NextButton.getLayoutParams().width      = (int) (150*Xscale);
        NextButton.setX(285* Xscale);
        NextButton.setY(920* Yscale);
        NextButton.setBackgroundColor(Color.TRANSPARENT);
        NextButton.setBackgroundResource(R.mipmap.next_icon);
        NextButton.setEnabled(true);

        ExitButton = (Button) rootView_setting_page3_16roc.findViewById(R.id.exit_button_16roc);
        ExitButton.getLayoutParams().height     = (int) (150*Xscale);
        ExitButton.getLayoutParams().width      = (int) (150*Xscale);
        ExitButton.setX(470* Xscale);
        ExitButton.setY(920* Yscale);
        ExitButton.setBackgroundColor(Color.TRANSPARENT);
        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
        ExitButton.setEnabled(true);

        //inizializza i tasti di selezione della pagina
        TankButton = (Button) rootView_setting_page3_16roc.findViewById(R.id.tank_button_16roc);
        TankButton.getLayoutParams().height     = (int) (65*Xscale);
        TankButton.getLayoutParams().width      = (int) (65*Xscale);
        TankButton.setX(295* Xscale);
        // The Y position uses Xscale plus OffsetY, not Yscale, so the button sits on the matching
        // spot of the background image drawn below it.
        TankButton.setY(432*Xscale  + OffsetY);
        TankButton.setBackgroundColor(Color.TRANSPARENT);
        TankButton.setBackgroundResource(R.mipmap.round_gray);
        TankButton.setEnabled(true);

        FaucetButton = (Button) rootView_setting_page3_16roc.findViewById(R.id.faucet_button_16roc);
        FaucetButton.getLayoutParams().height     = (int) (65*Xscale);
        FaucetButton.getLayoutParams().width      = (int) (65*Xscale);
        FaucetButton.setX(540* Xscale);
        FaucetButton.setY(432* Xscale  + OffsetY);
        FaucetButton.setBackgroundColor(Color.TRANSPARENT);
        FaucetButton.setBackgroundResource(R.mipmap.round_gray);
        FaucetButton.setEnabled(true);

        PressSet1Button = (Button) rootView_setting_page3_16roc.findViewById(R.id.press1_button_16roc);
        PressSet1Button.getLayoutParams().height     = (int) (65*Xscale);
        PressSet1Button.getLayoutParams().width      = (int) (65*Xscale);
        PressSet1Button.setX(295* Xscale);
        PressSet1Button.setY(638* Xscale  + OffsetY);
        PressSet1Button.setBackgroundColor(Color.TRANSPARENT);
        // No image is set here for the pressure buttons; PrintSettingData gives them one. If
        // PressSetValue is not "1" to "5", they keep only the transparent background.
        PressSet1Button.setEnabled(true);

        PressSet2Button = (Button) rootView_setting_page3_16roc.findViewById(R.id.press2_button_16roc);
        PressSet2Button.getLayoutParams().height     = (int) (65*Xscale);
        PressSet2Button.getLayoutParams().width      = (int) (65*Xscale);
        PressSet2Button.setX(540* Xscale);
        PressSet2Button.setY(638* Xscale  + OffsetY);
        PressSet2Button.setBackgroundColor(Color.TRANSPARENT);
        PressSet2Button.setEnabled(true);

        PressSet3Button = (Button) rootView_setting_page3_16roc.findViewById(R.id.press3_button_16roc);
        PressSet3Button.getLayoutParams().height     = (int) (65*Xscale);
        PressSet3Button.getLayoutParams().width      = (int) (65*Xscale);
        PressSet3Button.setX(295* Xscale);
        PressSet3Button.setY(705* Xscale  + OffsetY);
        PressSet3Button.setBackgroundColor(Color.TRANSPARENT);
        PressSet3Button.setEnabled(true);

        PressSet4Button = (Button) rootView_setting_page3_16roc.findViewById(R.id.press4_button_16roc);
        PressSet4Button.getLayoutParams().height     = (int) (65*Xscale);
        PressSet4Button.getLayoutParams().width      = (int) (65*Xscale);
        PressSet4Button.setX(540* Xscale);
        PressSet4Button.setY(706* Xscale  + OffsetY);
        PressSet4Button.setBackgroundColor(Color.TRANSPARENT);
        PressSet4Button.setEnabled(true);

        PressSet5Button = (Button) rootView_setting_page3_16roc.findViewById(R.id.press5_button_16roc);
        PressSet5Button.getLayoutParams().height     = (int) (65*Xscale);
        PressSet5Button.getLayoutParams().width      = (int) (65*Xscale);
        PressSet5Button.setX(295* Xscale);
        PressSet5Button.setY(772* Xscale  + OffsetY);
        PressSet5Button.setBackgroundColor(Color.TRANSPARENT);
        PressSet5Button.setEnabled(true);

        // Has to run after every view above is found, since it changes their images and enabled
        // state; externalSource makes it read the stored values from DeviceControlActivity.
        PrintSettingData(externalSource);

        // On press, sets mode "2" and repaints at once; on release, enables Save. Returning true
        // consumes the gesture, which keeps ACTION_UP coming to this listener.
        TankButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event)  {
                int action = event.getAction();
                switch(action) {
                    case MotionEvent.ACTION_DOWN :
                        OpModeValue = "2";
                        PrintSettingData(internalSource);
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }});

        // Same pattern as TankButton but stores mode "1", so PrintSettingData shows the other
        // mode's images.
        FaucetButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event)  {
                int action = event.getAction();
                switch(action) {
                    case MotionEvent.ACTION_DOWN :
                        OpModeValue = "1";
                        PrintSettingData(internalSource);
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }});

        // Each of the five pressure listeners stores its own digit and repaints on press, then
        // enables Save on release. They stop firing while PrintSettingData has the buttons
        // disabled.
        PressSet1Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event)  {
                int action = event.getAction();
                switch(action) {
                    case MotionEvent.ACTION_DOWN :
                        PressSetValue = "1";
                        PrintSettingData(internalSource);
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }});

        PressSet2Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event)  {
                int action = event.getAction();
                switch(action) {
                    case MotionEvent.ACTION_DOWN :
                        PressSetValue = "2";
                        PrintSettingData(internalSource);
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }});

        PressSet3Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event)  {
                int action = event.getAction();
                switch(action) {
                    case MotionEvent.ACTION_DOWN :
                        PressSetValue = "3";
                        PrintSettingData(internalSource);
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }});

        PressSet4Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event)  {
                int action = event.getAction();
                switch(action) {
                    case MotionEvent.ACTION_DOWN :
                        PressSetValue = "4";
                        PrintSettingData(internalSource);
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }});

        PressSet5Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        PressSetValue = "5";
                        PrintSettingData(internalSource);
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });

        //pulsante per uscita dal modo setup
        ExitButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event)  {
                int action = event.getAction();
                switch(action) {
                    case MotionEvent.ACTION_DOWN :
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon_p);
                        break;
                    case MotionEvent.ACTION_UP:
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
                        LoadInfoPage();
                        break;
                }
                return true;
            }});

        //pulsante per passare alla pagina di setup successiva
        NextButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event)  {
                int action = event.getAction();
                switch(action) {
                    case MotionEvent.ACTION_DOWN :
                        NextButton.setBackgroundResource(R.mipmap.next_icon_p);
                        break;
                    case MotionEvent.ACTION_UP:
                        NextButton.setBackgroundResource(R.mipmap.next_icon);
                        LoadSettingPage4();
                        break;
                }
                return true;
            }});

        /**************************************************************************************************
         *  pulsante per l'invio dei dati inseriti nei campi della pagina di setup
         **************************************************************************************************/
        SaveButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        final Handler mHandler = new Handler();
                        SaveButton.setBackgroundResource(R.mipmap.save_icon_p);
                        DeviceControlActivity.BTcommandString = "S_3=" + OpModeValue + "," + PressSetValue;
                        NextButton.setEnabled(false);
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                NextButton.setEnabled(true);
                            }
                        }, 3000);
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setBackgroundResource(R.mipmap.save_icon);
                        break;
                }
                return true;
            }
        });

        return rootView_setting_page3_16roc;
    }


    /**
     * Replaces whatever occupies R.id.frameLayout with a new InfoPage_16roc. No back-stack entry
     * is added, so Back does not return to this page, and the swap runs after commit on the main
     * thread, not at once.
     */
    public void LoadInfoPage(){
        Fragment fr = new InfoPage_16roc();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    /**
     * Same replacement as LoadInfoPage, but with a new SettingPage4_16roc; the values chosen here
     * stay in the static fields after the page is gone.
     */
    public void LoadSettingPage4(){
        Fragment fr = new SettingPage4_16roc();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    /************************************************************************************************************************************************
     * Stampa o aggiorna i dati nella schermata di setup in base a quello che vuole l'utente
     * ********************************************************************************************************************************************/
    public void PrintSettingData(int Source) {
        // With externalSource both values are reloaded from the activity, which discards any
        // unsaved touch choices; with internalSource the fields already hold the touched values.
        if(Source == externalSource) {
            OpModeValue  = DeviceControlActivity.OperatingMode;
            PressSetValue = DeviceControlActivity.PressSet;
        }

        // Matched against the offLine string resource: highlights Faucet, shows the offline
        // background and disables all five pressure buttons, so their listeners no longer fire.
        if (OpModeValue.contentEquals(getString(R.string.offLine))) {
            FaucetButton.setBackgroundResource(R.mipmap.round_blue);
            TankButton.setBackgroundResource(R.mipmap.round_gray);
            DataBackgroundView.setBackgroundResource(R.mipmap.data_background4_offline);
            // disattivo l'uso dei pulsanti per la pressione di set
            PressSet1Button.setEnabled(false);
            PressSet2Button.setEnabled(false);
            PressSet3Button.setEnabled(false);
            PressSet4Button.setEnabled(false);
            PressSet5Button.setEnabled(false);
        }
        // Matched against the onLine string resource: highlights Tank, shows the online background
        // and re-enables the pressure buttons. If OpModeValue matches neither resource, the images
        // and enabled states from the last call stay as they were.
        if (OpModeValue.contentEquals(getString(R.string.onLine))) {
            FaucetButton.setBackgroundResource(R.mipmap.round_gray);
            TankButton.setBackgroundResource(R.mipmap.round_blue);
            DataBackgroundView.setBackgroundResource(R.mipmap.data_background4_online);
            // attivo l'uso dei pulsanti per la pressione di set
            PressSet1Button.setEnabled(true);
            PressSet2Button.setEnabled(true);
            PressSet3Button.setEnabled(true);
            PressSet4Button.setEnabled(true);
            PressSet5Button.setEnabled(true);
        }
        // In each pressure block, mode "2" gives the chosen button round_blue and the rest
        // round_gray; any other mode gives the transparent variants instead. For example,
        // PressSetValue "4" with mode "1" gives round_blue_transp to the fourth button and
        // round_transp to the others.
        if (PressSetValue.contentEquals("1")) {
            if(OpModeValue.contentEquals("2")) {
                PressSet1Button.setBackgroundResource(R.mipmap.round_blue);
                PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
            } else {
                PressSet1Button.setBackgroundResource(R.mipmap.round_blue_transp);
                PressSet2Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet3Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet4Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet5Button.setBackgroundResource(R.mipmap.round_transp);
            }
        }
        // At most one of these five blocks matches, since PressSetValue is compared with distinct
        // literals, so every call repaints all five buttons or none of them.
        if (PressSetValue.contentEquals("2")) {
            if (OpModeValue.contentEquals("2")) {
                PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet2Button.setBackgroundResource(R.mipmap.round_blue);
                PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
            } else {
                PressSet1Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet2Button.setBackgroundResource(R.mipmap.round_blue_transp);
                PressSet3Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet4Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet5Button.setBackgroundResource(R.mipmap.round_transp);
            }
        }
        // Same as the other pressure blocks for choice 3; the mode test here is the literal "2",
        // not the onLine resource used above.
        if (PressSetValue.contentEquals("3")) {
            if(OpModeValue.contentEquals("2")) {
                PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet3Button.setBackgroundResource(R.mipmap.round_blue);
                PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
            } else {
                PressSet1Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet2Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet3Button.setBackgroundResource(R.mipmap.round_blue_transp);
                PressSet4Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet5Button.setBackgroundResource(R.mipmap.round_transp);
            }
        }
        // Choice 4: the fourth button gets the highlighted image in whichever style the current
        // mode selects.
        if (PressSetValue.contentEquals("4")) {
            if (OpModeValue.contentEquals("2")) {
                PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet4Button.setBackgroundResource(R.mipmap.round_blue);
                PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
            } else {
                PressSet1Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet2Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet3Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet4Button.setBackgroundResource(R.mipmap.round_blue_transp);
                PressSet5Button.setBackgroundResource(R.mipmap.round_transp);
            }
        }
        // Choice 5 ends the chain; values other than "1" to "5" fall through with no image change.
        if (PressSetValue.contentEquals("5")) {
            if (OpModeValue.contentEquals("2")) {
                PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet5Button.setBackgroundResource(R.mipmap.round_blue);
            } else {
                PressSet1Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet2Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet3Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet4Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet5Button.setBackgroundResource(R.mipmap.round_blue_transp);
            }
        }
    }
}
