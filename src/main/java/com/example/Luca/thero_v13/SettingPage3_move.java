/*
 * Shows a settings page where the user picks an operating mode with two round buttons and one of
 * five pressure presets, and stages that choice as a command string. onCreateView places every
 * view by hand, using scale factors read from DeviceControlActivity. It then draws the stored
 * settings through PrintSettingData(externalSource) and installs touch listeners. Mode and
 * pressure buttons write the public static OpModeValue or PressSetValue on touch-down and redraw
 * through PrintSettingData(internalSource), and lifting the finger enables Save. Save writes
 * "S_3=<mode>,<pressure>" into DeviceControlActivity.BTcommandString and blocks Next for three
 * seconds, while Next and Exit swap this fragment for another in R.id.frameLayout.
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
 * Uses the platform android.app.Fragment, so getFragmentManager below returns the framework
 * manager, not a support-library one.
 */
public class SettingPage3_move extends Fragment {
    public static final int NativeHeight = 1280;
    public static final int NativeWidth = 720;
    static float PanelHigh;
    static float PanelWidht;
    /**
     * Static copies of DeviceControlActivity's scale factors, refreshed each time onCreateView
     * runs; all layout coordinates below are multiplied by one of them.
     */
    static float Xscale;
    static float Yscale;
    /**
     * Selector values for PrintSettingData: externalSource reloads both settings from
     * DeviceControlActivity first, internalSource redraws from the static fields as they stand.
     */
    public static final int externalSource = 1;
    public static final int internalSource = 2;
    public static int cnt = 0;

    ImageView LabelView;
    ImageView DataBackgroundView;

    Button SaveButton;
    Button NextButton;
    Button ExitButton;

    Button TankButton;
    Button FaucetButton;

    Button PressSet1Button;
    Button PressSet2Button;
    Button PressSet3Button;
    Button PressSet4Button;
    Button PressSet5Button;

    /**
     * Public static and shared by every instance of this page; written by the mode touch handlers
     * and by PrintSettingData(externalSource), and read when Save builds the command.
     */
    public static String OpModeValue;   // = 1=Allacciato    2=In torre
    /**
     * Set to the literals "1" to "5" by the pressure buttons; PrintSettingData highlights a button
     * only for those five strings.
     */
    public static String PressSetValue; // = 1 2 3 4 5

    boolean ButtonPushed = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // view to the container itself.
        final View view = inflater.inflate(R.layout.setting_page3_move, container, false);

        // These must already hold valid factors when the page is created, since every size and
        // position that follows is derived from them.
        Xscale=DeviceControlActivity.x_scale;
        Yscale=DeviceControlActivity.y_scale;

        // Vertical shift of the data background when the screen aspect differs from the native one
        final float fixed_Y_offset = 320*(Yscale-Xscale);

        // Full-width views use 720, the NativeWidth value, so a width of 720*Xscale spans the same
        // horizontal extent as the reference layout.
        LabelView = (ImageView) view.findViewById(R.id.label_view_move);

        LabelView.setX(0*Xscale);
        LabelView.setY(100*Yscale);

        // Heights are scaled by Xscale, not Yscale, so images keep their aspect ratio; only
        // vertical positions use Yscale. With Xscale 1.5 the label becomes 1080 by 300 pixels.
        LabelView.getLayoutParams().height = (int)(200*Xscale);
        LabelView.getLayoutParams().width  = (int)(720*Xscale);
        LabelView.setBackgroundResource(R.mipmap.tecn_menu1);

        DataBackgroundView = (ImageView) view.findViewById(R.id.press_view_move);

        DataBackgroundView.setX(0*Xscale);
        DataBackgroundView.setY(320*Yscale);

        // The background is 547*Xscale tall, so the buttons placed on it below also use Xscale
        // offsets from its top edge to stay aligned with its artwork.
        DataBackgroundView.getLayoutParams().height = (int)(547*Xscale);
        DataBackgroundView.getLayoutParams().width  = (int)(720*Xscale);
        DataBackgroundView.setBackgroundResource(R.mipmap.data_background4_online);

        SaveButton = (Button) view.findViewById(R.id.save_button_move);
        SaveButton.getLayoutParams().height = (int)(150*Xscale);
        SaveButton.getLayoutParams().width  = (int)(150*Xscale);

        // Icons are 150 wide at X 100, 285 and 470, leaving equal 35-unit gaps: 100+150=250 to
        // 285, and 285+150=435 to 470.
        SaveButton.setX(100*Xscale);
        SaveButton.setY(920*Yscale);

        SaveButton.setBackgroundColor(Color.TRANSPARENT);
        SaveButton.setBackgroundResource(R.mipmap.save_icon);
        // Save stays disabled until any mode or pressure button is released. A disabled view does
        // not pass touches to its OnTouchListener, so Save's listener cannot run before then.
        SaveButton.setEnabled(false);

        NextButton = (Button) view.findViewById(R.id.next_button_move);
        NextButton.getLayoutParams().height = (int)(150*Xscale);
        NextButton.getLayoutParams().width  = (int)(150*Xscale);

        NextButton.setX(285*Xscale);
        NextButton.setY(920*Yscale);

        NextButton.setBackgroundColor(Color.TRANSPARENT);
        NextButton.setBackgroundResource(R.mipmap.next_icon);
        NextButton.setEnabled(true);

        ExitButton = (Button) view.findViewById(R.id.exit_button_move);
        ExitButton.getLayoutParams().height = (int)(150*Xscale);
        ExitButton.getLayoutParams().width  = (int)(150*Xscale);

        ExitButton.setX(470*Xscale);
        ExitButton.setY(920*Yscale);

        ExitButton.setBackgroundColor(Color.TRANSPARENT);
        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
        ExitButton.setEnabled(true);

        TankButton = (Button) view.findViewById(R.id.tank_button_move);
        // The selector buttons are 65-unit squares in two columns, at X 295 and 540.
        TankButton.getLayoutParams().height = (int)(65*Xscale);
        TankButton.getLayoutParams().width  = (int)(65*Xscale);

        TankButton.setX((295)*Xscale);
        // Y equals 320*Yscale + (432-320)*Xscale, i.e. 112 reference units below the background's
        // top, scaled like the background. With Xscale 1.5 and Yscale 1.6 the offset is 32, so Y
        // is 648+32=680, and the background top is at 512; 680-512=168=112*1.5.
        TankButton.setY((432*Xscale + fixed_Y_offset));

        TankButton.setBackgroundColor(Color.TRANSPARENT);
        TankButton.setBackgroundResource(R.mipmap.round_gray);
        TankButton.setEnabled(true);

        FaucetButton = (Button) view.findViewById(R.id.faucet_button_move);
        FaucetButton.getLayoutParams().height = (int)(65*Xscale);
        FaucetButton.getLayoutParams().width  = (int)(65*Xscale);

        FaucetButton.setX((540)*Xscale);
        FaucetButton.setY((432*Xscale + fixed_Y_offset));

        FaucetButton.setBackgroundColor(Color.TRANSPARENT);
        FaucetButton.setBackgroundResource(R.mipmap.round_gray);
        FaucetButton.setEnabled(true);

        PressSet1Button = (Button) view.findViewById(R.id.press1_button_move);
        PressSet1Button.getLayoutParams().height = (int)(65*Xscale);
        PressSet1Button.getLayoutParams().width  = (int)(65*Xscale);

        PressSet1Button.setX((295)*Xscale);
        // Pressure rows sit at 638, 705 and 772, a 67-unit pitch. Buttons 1, 3 and 5 fill the left
        // column and 2 and 4 the right.
        PressSet1Button.setY((638*Xscale + fixed_Y_offset));

        PressSet1Button.setBackgroundColor(Color.TRANSPARENT);
        // No background image is set for the pressure buttons here; PrintSettingData chooses it
        // from PressSetValue and the mode.
        PressSet1Button.setEnabled(true);

        PressSet2Button = (Button) view.findViewById(R.id.press2_button_move);
        PressSet2Button.getLayoutParams().height = (int)(65*Xscale);
        PressSet2Button.getLayoutParams().width  = (int)(65*Xscale);

        PressSet2Button.setX((540)*Xscale);
        PressSet2Button.setY((638*Xscale + fixed_Y_offset));

        PressSet2Button.setBackgroundColor(Color.TRANSPARENT);
        PressSet2Button.setEnabled(true);

        PressSet3Button = (Button) view.findViewById(R.id.press3_button_move);
        PressSet3Button.getLayoutParams().height = (int)(65*Xscale);
        PressSet3Button.getLayoutParams().width  = (int)(65*Xscale);

        PressSet3Button.setX((295)*Xscale);
        PressSet3Button.setY((705*Xscale + fixed_Y_offset));

        PressSet3Button.setBackgroundColor(Color.TRANSPARENT);
        PressSet3Button.setEnabled(true);

        PressSet4Button = (Button) view.findViewById(R.id.press4_button_move);
        PressSet4Button.getLayoutParams().height = (int)(65*Xscale);
        PressSet4Button.getLayoutParams().width  = (int)(65*Xscale);

        PressSet4Button.setX((540)*Xscale);
        PressSet4Button.setY((706*Xscale + fixed_Y_offset));

        PressSet4Button.setBackgroundColor(Color.TRANSPARENT);
        PressSet4Button.setEnabled(true);

        PressSet5Button = (Button) view.findViewById(R.id.press5_button_move);
        PressSet5Button.getLayoutParams().height = (int)(65*Xscale);
        PressSet5Button.getLayoutParams().width  = (int)(65*Xscale);

        PressSet5Button.setX((295)*Xscale);
        PressSet5Button.setY((772*Xscale + fixed_Y_offset));

        PressSet5Button.setBackgroundColor(Color.TRANSPARENT);
        PressSet5Button.setEnabled(true);

        // This must run after every view field is assigned, because it touches all of them.
        // externalSource reloads both values from DeviceControlActivity. A null OperatingMode or
        // PressSet there throws at the first contentEquals.
        PrintSettingData (externalSource);

        //----------------------------------------------------------------------------      VIEW modo operativo
        TankButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getAction is compared whole, so a second finger's pointer event carries an index
                // and matches no case; only single-touch DOWN, MOVE and UP are handled.
                int action = event.getAction();

                switch (action) {
                    case MotionEvent.ACTION_DOWN: {
                        // Only this page's static field changes.
                        // DeviceControlActivity.OperatingMode is untouched, so a later
                        // PrintSettingData(externalSource), for example when the page is rebuilt,
                        // replaces this choice with that value.
                        OpModeValue = "2";   // Cambia immagine al bottone
                        PrintSettingData(internalSource);
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        break;
                    }

                    case MotionEvent.ACTION_UP:
                    {
                        // Save becomes available on release even if the finger slid off the
                        // button, because the choice was already made on touch-down.
                        SaveButton.setEnabled(true);
                        break;
                    }
                }

                // Returning true consumes ACTION_DOWN, which is what makes the later MOVE and UP
                // events of the gesture reach this listener.
                return true;
            }
        });

        FaucetButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();

                switch (action) {
                    case MotionEvent.ACTION_DOWN: {
                        // With "1" the pressure buttons are redrawn with the transparent images,
                        // because their coloring checks for the literal "2".
                        OpModeValue = "1";    // Cambia immagine al bottone
                        PrintSettingData(internalSource);
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        break;
                    }

                    case MotionEvent.ACTION_UP:
                    {
                        SaveButton.setEnabled(true);
                        break;
                    }
                }

                return true;
            }
        });

        //----------------------------------------------------------------------------      VIEW pressioni
        PressSet1Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();

                switch (action) {
                    case MotionEvent.ACTION_DOWN: {
                        // These pressure listeners only fire while the buttons are enabled.
                        // PrintSettingData disables all five in the offLine mode, so the preset
                        // cannot change then.
                        PressSetValue = "1";
                        PrintSettingData(internalSource);

                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        break;
                    }

                    case MotionEvent.ACTION_UP:
                    {
                        SaveButton.setEnabled(true);
                        break;
                    }
                }

                return true;
            }
        });

        PressSet2Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();

                switch (action) {
                    case MotionEvent.ACTION_DOWN: {
                        PressSetValue = "2";
                        PrintSettingData(internalSource);

                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        break;
                    }

                    case MotionEvent.ACTION_UP:
                    {
                        SaveButton.setEnabled(true);
                        break;
                    }
                }

                return true;
            }
        });

        PressSet3Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();

                switch (action) {
                    case MotionEvent.ACTION_DOWN: {
                        PressSetValue = "3";
                        PrintSettingData(internalSource);

                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        break;
                    }

                    case MotionEvent.ACTION_UP:
                    {
                        SaveButton.setEnabled(true);
                        break;
                    }
                }

                return true;
            }
        });

        PressSet4Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();

                switch (action) {
                    case MotionEvent.ACTION_DOWN: {
                        PressSetValue = "4";
                        PrintSettingData(internalSource);

                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        break;
                    }

                    case MotionEvent.ACTION_UP:
                    {
                        SaveButton.setEnabled(true);
                        break;
                    }
                }

                return true;
            }
        });

        PressSet5Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();

                switch (action) {
                    case MotionEvent.ACTION_DOWN: {
                        PressSetValue = "5";
                        PrintSettingData(internalSource);

                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                    {
                        break;
                    }

                    case MotionEvent.ACTION_UP:
                    {
                        SaveButton.setEnabled(true);
                        break;
                    }
                }

                return true;
            }
        });

        //----------------------------------------------------------------------------      ExitButton
        ExitButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();

                switch (action) {
                    case MotionEvent.ACTION_DOWN: {
                        // The pressed image is shown on touch-down and restored on release, giving
                        // press feedback without a selector drawable.
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon_p);

                        break;
                    }

                    case MotionEvent.ACTION_MOVE: {
                        break;
                    }

                    case MotionEvent.ACTION_UP: {
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
                        // Navigation happens on every release, with no check that the finger is
                        // still over the button.
                        LoadInfoPage();
                        break;
                    }
                }
                return true;
            }
        });

        //----------------------------------------------------------------------------      NextButton
        NextButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();

                switch (action) {
                    case MotionEvent.ACTION_DOWN: {
                        NextButton.setBackgroundResource(R.mipmap.next_icon_p);

                        break;
                    }

                    case MotionEvent.ACTION_MOVE: {
                        break;
                    }

                    case MotionEvent.ACTION_UP: {
                        NextButton.setBackgroundResource(R.mipmap.next_icon);
                        // During the three seconds after a Save press, Next is disabled, so this
                        // listener is not called and the page cannot be left that way.
                        LoadSettingPage4();
                        break;
                    }
                }
                return true;
            }
        });

        //----------------------------------------------------------------------------      SaveButton
        SaveButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();

                switch (action) {
                    case MotionEvent.ACTION_DOWN: {
                        // The Handler is created on the UI thread inside onTouch, so the delayed
                        // runnable runs on that thread and may touch NextButton.
                        final Handler mHandler = new Handler(); 

                        SaveButton.setBackgroundResource(R.mipmap.save_icon_p);
                        // Only the shared command string is assigned here. With mode "2" and
                        // preset "3" it becomes "S_3=2,3". Pressing again before it is consumed
                        // overwrites the earlier value.
                        DeviceControlActivity.BTcommandString = "S_3=" + OpModeValue + "," + PressSetValue;

                        // Each press posts its own runnable, and no earlier one is removed.
                        // Presses at 0 s and 2 s re-enable Next at 3 s; the second runnable at 5 s
                        // changes nothing.
                        NextButton.setEnabled(false);

                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Re-enable the next button after 3 seconds
                                NextButton.setEnabled(true);
                            }
                        }, 3000);

                        break;
                    }

                    case MotionEvent.ACTION_MOVE: {
                        break;
                    }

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

    public void LoadInfoPage()
    {
        // Replacing the page in R.id.frameLayout without addToBackStack means the back key will
        // not return here; commit schedules the swap rather than doing it at once.
        Fragment fr = new InfoPage_move();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    public void LoadSettingPage4()
    {
        // Uses the same replace-and-commit sequence as LoadInfoPage, with SettingPage4_move as the
        // next page.
        Fragment fr = new SettingPage4_move();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    /**
     * Redraws the mode buttons, the background and the five pressure buttons from OpModeValue and
     * PressSetValue. Both must be non-null, or contentEquals throws. With externalSource it first copies both
     * values from DeviceControlActivity; with any other value it uses the static fields as they
     * are.
     */
    public void PrintSettingData (int FirstView){
        // Any value other than externalSource, including internalSource, skips this reload and
        // redraws from whatever the touch handlers last stored.
        if (FirstView == externalSource){
            OpModeValue = DeviceControlActivity.OperatingMode;
            PressSetValue = DeviceControlActivity.PressSet;
        }

        // This branch shows the faucet button as selected, swaps in the offline background and
        // disables all five pressure buttons.
        if (OpModeValue.contentEquals(getString(R.string.offLine))){
            FaucetButton.setBackgroundResource(R.mipmap.round_blue);
            TankButton.setBackgroundResource(R.mipmap.round_gray);

            DataBackgroundView.setBackgroundResource(R.mipmap.data_background4_offline);
            PressSet1Button.setEnabled(false);
            PressSet2Button.setEnabled(false);
            PressSet3Button.setEnabled(false);
            PressSet4Button.setEnabled(false);
            PressSet5Button.setEnabled(false);
        }

        // This is a separate if, not an else. A mode string matching neither resource changes none
        // of these views, so they keep their previous images and enabled states.
        if (OpModeValue.contentEquals(getString(R.string.onLine))){
            FaucetButton.setBackgroundResource(R.mipmap.round_gray);
            TankButton.setBackgroundResource(R.mipmap.round_blue);

            DataBackgroundView.setBackgroundResource(R.mipmap.data_background4_online);
            PressSet1Button.setEnabled(true);
            PressSet2Button.setEnabled(true);
            PressSet3Button.setEnabled(true);
            PressSet4Button.setEnabled(true);
            PressSet5Button.setEnabled(true);
        }

        //-------------------------------------------------------------------------------------------------------------      PressSetValue
        if ( PressSetValue.contentEquals("1")){
            // Mode "2" uses the opaque blue and gray images, and any other mode the transparent
            // set. This check uses the literal "2", independent of the onLine and offLine resource
            // strings.
            if (OpModeValue.contentEquals("2")){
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

        // PressSetValue equals at most one literal, so at most one of these five blocks runs. Any
        // other value leaves all pressure backgrounds unchanged.
        if ( PressSetValue.contentEquals("2")){
            if (OpModeValue.contentEquals("2")){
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

        // The third preset gets the blue image and the other four get gray or transparent,
        // depending on the mode test below.
        if ( PressSetValue.contentEquals("3")){
            if (OpModeValue.contentEquals("2")){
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

        // The fourth preset gets the blue image; the same opaque-or-transparent rule applies.
        if ( PressSetValue.contentEquals("4")){
            if (OpModeValue.contentEquals("2")){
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

        // The fifth preset is the last case; each block resets all five buttons, so no highlight
        // left over from an earlier preset remains.
        if ( PressSetValue.contentEquals("5")){
            if (OpModeValue.contentEquals("2")){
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
