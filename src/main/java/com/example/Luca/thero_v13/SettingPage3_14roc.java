/*
 * Builds a settings page fragment where the user picks an operating mode, through the tank or
 * faucet button, and one of five pressure levels, then queues them as a command string on
 * DeviceControlActivity. onCreateView scales and places every view from a 720x1280 design grid
 * using the activity's scale factors, then calls PrintSettingData with the activity's current
 * values so the page opens on the device's state. Touch handlers write the static OpModeValue and
 * PressSetValue and call PrintSettingData again to redraw the highlights. The Save, Next and Exit
 * handlers send the command or swap this fragment for another one in R.id.frameLayout.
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

public class SettingPage3_14roc extends Fragment {

    ImageView LabelView;
    ImageView DataBackgroundView;

    Button ExitButton;
    Button NextButton;
    Button SaveButton;
    Button FaucetButton;
    Button TankButton;
    Button PressSet1Button;
    Button PressSet2Button;
    Button PressSet3Button;
    Button PressSet4Button;
    Button PressSet5Button;

    /**
     * Tells PrintSettingData where the values come from: externalSource reloads them from
     * DeviceControlActivity, while internalSource keeps the values a touch handler has just
     * written.
     */
    public static final int externalSource = 1;
    public static final int internalSource = 2;
    boolean ButtonPushed = false;

    public static int cnt = 0;
    /**
     * Static, so the chosen mode and pressure outlive this fragment instance; each onCreateView
     * overwrites them from the activity through PrintSettingData(externalSource).
     */
    public static String OpModeValue;
    public static String PressSetValue;

    /**
     * Copied from DeviceControlActivity on each onCreateView; every position and size below is a
     * design-pixel value multiplied by one of these.
     */
    static float Xscale;
    static float Yscale;
    static float PanelWidht;
    static float PanelHigh;
    public static final int NativeWidth = 720; // Native width in pixel
    public static final int NativeHeight = 1280; // Native height in pixel

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.setting_page3_14roc, container, false);
        float label_y_offset = 100;
        float label_x_offset = 0;
        float data_background_y = 320;
        float data_background_x = 0;

        // Sizes use Xscale only, so images keep their aspect ratio, while vertical positions of
        // top-level views use Yscale. With Xscale 1.5 the 720x200 label becomes 1080x300 pixels.
        Xscale = DeviceControlActivity.x_scale;
        Yscale = DeviceControlActivity.y_scale;
        // Get references to the object
        LabelView = (ImageView) rootView.findViewById(R.id.label_view_14roc);
        LabelView.setX(label_x_offset);
        LabelView.setY(Yscale*label_y_offset);
        final int LabelHigh = 200;   // in pixel
        final int LabelWidht = 720;   // in pixel
        LabelView.getLayoutParams().height = (int) (LabelHigh * Xscale);
        LabelView.getLayoutParams().width = (int) (LabelWidht * Xscale);
        LabelView.setBackgroundResource(R.mipmap.tecn_menu2);

        final int DataBackgroundHigh = 547;   // in pixel
        final int DataBackgroundWidht = 720;   // in pixel
        float ArrowIconsHigh = 65;   // in pixel
        float ArrowIconsWidht = 65;// in pixel

        float offset_x_arrow1 = 295;
        float offset_x_arrow2 = 540;
        float offset_y_arrow1 = 432;
        // Define the relative deltas in the Y.
        float deltaY = (Yscale - Xscale) * data_background_y;


        DataBackgroundView = (ImageView) rootView.findViewById(R.id.press_view_14roc);
        DataBackgroundView.setX(data_background_x);
        DataBackgroundView.setY(data_background_y * Yscale);
        DataBackgroundView.getLayoutParams().height = (int) (DataBackgroundHigh * Xscale);
        DataBackgroundView.getLayoutParams().width = (int) (DataBackgroundWidht * Xscale);

        DataBackgroundView.setBackgroundResource(R.mipmap.data_background4_online);

        // Save starts disabled and is enabled only when a mode or pressure touch ends. A disabled
        // view does not receive its OnTouchListener calls, so nothing can be saved before a choice
        // is made on this page.
        SaveButton = (Button) rootView.findViewById(R.id.save_button_14roc);
        SaveButton.getLayoutParams().height = (int) (150 * Xscale);
        SaveButton.getLayoutParams().width = (int) (150 * Xscale);
        SaveButton.setX(100 * Xscale);
        SaveButton.setY(920 * Yscale);
        SaveButton.setBackgroundColor(Color.TRANSPARENT);
        SaveButton.setBackgroundResource(R.mipmap.save_icon);
        SaveButton.setEnabled(false);

        NextButton = (Button) rootView.findViewById(R.id.next_button_14roc);
        NextButton.getLayoutParams().height = (int) (150 * Xscale);
        NextButton.getLayoutParams().width = (int) (150 * Xscale);
        NextButton.setX(285 * Xscale);
        NextButton.setY(920 * Yscale);
        NextButton.setBackgroundColor(Color.TRANSPARENT);
        NextButton.setBackgroundResource(R.mipmap.next_icon);
        NextButton.setEnabled(true);


        ExitButton = (Button) rootView.findViewById(R.id.exit_button_14roc);
        ExitButton.getLayoutParams().height = (int) (150 * Xscale);
        ExitButton.getLayoutParams().width = (int) (150 * Xscale);
        ExitButton.setX(470 * Xscale);
        ExitButton.setY(920 * Yscale);
        ExitButton.setBackgroundColor(Color.TRANSPARENT);
        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
        ExitButton.setEnabled(true);

        // Tank and faucet share one row at design y 432, in the left (295) and right (540)
        // columns. PrintSettingData later sets which of them is blue.
        TankButton = (Button) rootView.findViewById(R.id.tank_button_14roc);
        TankButton.getLayoutParams().height = (int) (ArrowIconsHigh * Xscale);
        TankButton.getLayoutParams().width = (int) (ArrowIconsWidht * Xscale);
        TankButton.setX(offset_x_arrow1 * Xscale);
        TankButton.setY(offset_y_arrow1 *Xscale+ deltaY);
        TankButton.setBackgroundColor(Color.TRANSPARENT);
        TankButton.setBackgroundResource(R.mipmap.round_gray);
        TankButton.setEnabled(true);

        FaucetButton = (Button) rootView.findViewById(R.id.faucet_button_14roc);
        FaucetButton.getLayoutParams().height = (int) (ArrowIconsHigh * Xscale);
        FaucetButton.getLayoutParams().width = (int) (ArrowIconsWidht * Xscale);
        FaucetButton.setX(offset_x_arrow2 * Xscale);
        FaucetButton.setY(offset_y_arrow1 *Xscale + deltaY);
        FaucetButton.setBackgroundColor(Color.TRANSPARENT);
        FaucetButton.setBackgroundResource(R.mipmap.round_gray);
        FaucetButton.setEnabled(true);

        // The five pressure buttons form a two-column grid that reuses the arrow x columns, with
        // rows at design y 638, 705/706 and 772. They get no image here; PrintSettingData assigns
        // one when PressSetValue is one of "1" to "5".
        PressSet1Button = (Button) rootView.findViewById(R.id.press1_button_14roc);
        PressSet1Button.getLayoutParams().height = (int) (ArrowIconsHigh * Xscale);
        PressSet1Button.getLayoutParams().width = (int) (ArrowIconsWidht * Xscale);
        PressSet1Button.setX(offset_x_arrow1 * Xscale);
        PressSet1Button.setY(Xscale * 638 + deltaY);
        PressSet1Button.setBackgroundColor(Color.TRANSPARENT);
        PressSet1Button.setEnabled(true);

        PressSet2Button = (Button) rootView.findViewById(R.id.press2_button_14roc);
        PressSet2Button.getLayoutParams().height = (int) (ArrowIconsHigh * Xscale);
        PressSet2Button.getLayoutParams().width = (int) (ArrowIconsWidht * Xscale);
        PressSet2Button.setX(offset_x_arrow2 * Xscale);
        PressSet2Button.setY(638 * Xscale + deltaY);
        PressSet2Button.setBackgroundColor(Color.TRANSPARENT);
        PressSet2Button.setEnabled(true);

        PressSet3Button = (Button) rootView.findViewById(R.id.press3_button_14roc);
        PressSet3Button.getLayoutParams().height = (int) (ArrowIconsHigh * Xscale);
        PressSet3Button.getLayoutParams().width = (int) (ArrowIconsWidht * Xscale);
        PressSet3Button.setX(offset_x_arrow1 * Xscale);
        PressSet3Button.setY(705 * Xscale + deltaY);
        PressSet3Button.setBackgroundColor(Color.TRANSPARENT);
        PressSet3Button.setEnabled(true);

        PressSet4Button = (Button) rootView.findViewById(R.id.press4_button_14roc);
        PressSet4Button.getLayoutParams().height = (int) (ArrowIconsHigh * Xscale);
        PressSet4Button.getLayoutParams().width = (int) (ArrowIconsWidht * Xscale);
        PressSet4Button.setX(offset_x_arrow2 * Xscale);
        PressSet4Button.setY(706 * Xscale + deltaY);
        PressSet4Button.setBackgroundColor(Color.TRANSPARENT);
        PressSet4Button.setEnabled(true);

        PressSet5Button = (Button) rootView.findViewById(R.id.press5_button_14roc);
        PressSet5Button.getLayoutParams().height = (int) (ArrowIconsHigh * Xscale);
        PressSet5Button.getLayoutParams().width = (int) (ArrowIconsWidht * Xscale);
        PressSet5Button.setX(offset_x_arrow1 * Xscale );
        PressSet5Button.setY(772 * Xscale + deltaY);
        PressSet5Button.setBackgroundColor(Color.TRANSPARENT);
        PressSet5Button.setEnabled(true);

        // Must run after every button has been looked up, because PrintSettingData sets
        // backgrounds and enabled state on all of them.
        PrintSettingData(externalSource); // External event

        // Each selection handler uses the same pattern: on press it writes a value and redraws at
        // once, and on release it enables Save. Returning true consumes the gesture so the
        // ACTION_UP for the same touch is still delivered here.
        TankButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Tank selects mode "2". In PrintSettingData this is the value that gives
                        // the pressure buttons solid rather than transparent icons.
                        OpModeValue = "2";
                        PrintSettingData(internalSource);
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                    default:
                }
                return true;
            }
        });
        FaucetButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Faucet selects mode "1". Any mode other than "2" gives the pressure
                        // icons their transparent variants.
                        OpModeValue = "1";
                        PrintSettingData(internalSource);
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                    default:
                }
                return true;
            }
        });
        PressSet1Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Only the pressure value changes here; the mode stays as it was, so the
                        // redraw keeps the current solid or transparent style.
                        PressSetValue = "1";
                        PrintSettingData(internalSource);
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                    default:
                }
                return true;
            }
        });
        PressSet2Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        PressSetValue = "2";
                        PrintSettingData(internalSource);
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                    default:
                }
                return true;
            }
        });
        PressSet3Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        PressSetValue = "3";
                        PrintSettingData(internalSource);
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                    default:
                }
                return true;
            }
        });
        PressSet4Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        PressSetValue = "4";
                        PrintSettingData(internalSource);
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                    default:
                }
                return true;
            }
        });
        PressSet5Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        PressSetValue = "5";
                        PrintSettingData(internalSource);
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                    default:
                }
                return true;
            }
        });

        // Exit shows a pressed icon while held and leaves only on release, going to the info page
        // with nothing saved.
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
                    default:
                }
                return true;
            }
        });

        // Next restores its icon on release and moves to the next settings page. The Save handler
        // can disable this button for a short time.
        NextButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        NextButton.setBackgroundResource(R.mipmap.next_icon_p);
                        break;
                    case MotionEvent.ACTION_UP:
                        NextButton.setBackgroundResource(R.mipmap.next_icon);
                        LoadSettingPage4();
                        break;
                    default:
                }
                return true;
            }
        });

        // Save acts on press rather than release, so the command is queued as soon as the finger
        // touches down.
        SaveButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The Handler is tied to the thread running onTouch, the UI thread, so the
                        // delayed re-enable of Next also runs there and may touch the view.
                        final Handler mHandler = new Handler();
                        SaveButton.setBackgroundResource(R.mipmap.save_icon_p);
                        // Joins the page tag with mode and pressure. Example: mode "2" and
                        // pressure "3" give "S_3=2,3". The string is only placed on
                        // DeviceControlActivity; sending it is left to code elsewhere.
                        DeviceControlActivity.BTcommandString = "S_3=" + OpModeValue + "," + PressSetValue;
                        // Next stays disabled for 3000 ms after each Save press. Pressing Save
                        // again within that time posts another re-enable, so each press runs its
                        // own 3000 ms timer.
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
                    default:
                }
                return true;
            }
        });
        return rootView;
    }

    /**
     * Replaces whatever fragment fills R.id.frameLayout with a new InfoPage_14roc. There is no
     * addToBackStack call, so the back key does not return to this page.
     */
    public void LoadInfoPage() {
        Fragment fr = new InfoPage_14roc();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    /**
     * Same replacement as LoadInfoPage, but with a new SettingPage4_14roc. The static values
     * chosen here remain set when the next page opens.
     */
    public void LoadSettingPage4() {
        Fragment fr = new SettingPage4_14roc();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    /**
     * Redraws mode and pressure indicators from OpModeValue and PressSetValue. The mode section
     * and the pressure section are separate if chains, so a value that matches none of their
     * literals leaves the matching views as they were.
     */
    public void PrintSettingData(int source) {

        // Only the opening call copies the device state. Touch calls pass internalSource so the
        // user's choice is not replaced by the activity's values.
        if (source == externalSource) {
            OpModeValue = DeviceControlActivity.OperatingMode;
            PressSetValue = DeviceControlActivity.PressSet;
        }

        // Offline state: faucet highlighted, offline background, and all five pressure buttons
        // disabled. While disabled they ignore touches, so the pressure cannot be changed in this
        // state.
        if (OpModeValue.contentEquals(getString(R.string.offLine))) {
            FaucetButton.setBackgroundResource(R.mipmap.round_blue);
            TankButton.setBackgroundResource(R.mipmap.round_gray);
            DataBackgroundView.setBackgroundResource(R.mipmap.data_background4_offline);
            PressSet1Button.setEnabled(false);
            PressSet2Button.setEnabled(false);
            PressSet3Button.setEnabled(false);
            PressSet4Button.setEnabled(false);
            PressSet5Button.setEnabled(false);
        }

        // Online state: tank highlighted, online background, and the pressure buttons enabled
        // again. The checks use string resources, not the literals "1" and "2" written by the
        // handlers.
        if (OpModeValue.contentEquals(getString(R.string.onLine))) {
            FaucetButton.setBackgroundResource(R.mipmap.round_gray);
            TankButton.setBackgroundResource(R.mipmap.round_blue);
            DataBackgroundView.setBackgroundResource(R.mipmap.data_background4_online);
            PressSet1Button.setEnabled(true);
            PressSet2Button.setEnabled(true);
            PressSet3Button.setEnabled(true);
            PressSet4Button.setEnabled(true);
            PressSet5Button.setEnabled(true);
        }

        // Exactly one of the five pressure buttons gets a blue icon and the others a neutral one.
        // Mode "2" picks solid blue and gray, and any other mode picks the transparent pair.
        // Example: pressure "4" with mode "1" sets button 4 to round_blue_transp and the rest to
        // round_transp.
        if (PressSetValue.contentEquals("1")) {
            if (OpModeValue.contentEquals("2")) {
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

        // Same layout as the "1" case with button 2 highlighted. Each of the five blocks sets all
        // five buttons, so no earlier highlight remains.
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

        // Button 3 highlighted, otherwise the same as the other pressure cases.
        if (PressSetValue.contentEquals("3")) {
            if (OpModeValue.contentEquals("2")) {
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

        // Button 4 highlighted, otherwise the same as the other pressure cases.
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

        // Button 5 highlighted. A pressure value outside "1" to "5" matches none of these blocks,
        // and the buttons keep their previous images.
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
