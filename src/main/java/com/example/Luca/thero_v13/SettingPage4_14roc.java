/*
 * Builds a settings screen where the user picks one of two unit options and one of six press
 * settings, and queues the choice as a command string for the device. onCreateView places every
 * view by scaled absolute coordinates, calls PrintSettingData(externalSource) to load both choices
 * from DeviceControlActivity and paint them, and then attaches touch listeners. The unit listeners
 * store "0" or "1" in TDSoption and repaint through PrintSettingData(internalSource). The press
 * listeners store "1" to "6" in ISTsetValue and recolour the six buttons directly. Save writes
 * "S_4=<TDSoption>,<ISTsetValue>" into DeviceControlActivity.BTcommandString, and Exit and Next
 * swap this fragment out of R.id.frameLayout.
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

public class SettingPage4_14roc extends Fragment {

    // screen scale factor
    static float Xscale, Yscale;

    // Native screen sizes
    public static final int NativeHeight = 1280;
    public static final int NativeWidth = 720;

    // Screen sizes
    static float PanelHigh;
    static float PanelWidht;

    ImageView DataBackgroundView;
    ImageView LabelView;
    Button ExitButton;
    Button NextButton;
    Button SaveButton;

    public static int cnt = 0;

    /**
     * Current selections as strings: TDSoption is "0" (uS_Button) or "1" (TDS_Button), and
     * ISTsetValue is "1" to "6" for the press buttons. They are static, so they outlive an
     * instance, but each onCreateView reloads both from DeviceControlActivity. PrintSettingData
     * calls contentEquals on them, so they must hold a value before it runs.
     */
    public static String TDSoption;
    public static String ISTsetValue;

    Button TDS_Button;
    Button uS_Button;

    /**
     * The six press buttons act as one radio group. After a touch, the touched button shows
     * round_blue, the other five show round_gray, and its 1-based index is stored in ISTsetValue.
     */
    Button PressSet1Button;
    Button PressSet2Button;
    Button PressSet3Button;
    Button PressSet4Button;
    Button PressSet5Button;
    Button PressSet6Button;

    /**
     * Created in onCreateView on the UI thread, so it posts to that thread's Looper. It is used to
     * re-enable ExitButton after a save press.
     */
    private Handler mHandler;

    /**
     * Values for PrintSettingData's source argument. externalSource first copies both selections
     * from DeviceControlActivity. internalSource paints from the values already held in TDSoption
     * and ISTsetValue, so a choice the user just made is not overwritten.
     */
    public static final int externalSource=1;
    public static final int internalSource=2;

    public SettingPage4_14roc()
    {
    }

    /**
     * Inflates the layout, positions each view, paints the stored settings, and then wires the
     * listeners. Each listener returns true for every event. Consuming ACTION_DOWN is what lets
     * the same view receive the ACTION_UP on which Save is enabled or navigation happens.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.setting_page4_14roc, container, false);

        // Sizes are multiplied by Xscale in both dimensions so images keep their proportions.
        // Vertical positions of the top label, background and bottom row use Yscale, so they
        // spread with a taller screen.
        Xscale = DeviceControlActivity.x_scale;
        Yscale = DeviceControlActivity.y_scale;

        // Top menu
        LabelView = (ImageView) view.findViewById(R.id.label_view_14roc);
        LabelView.setX(0);
        LabelView.setY(100*Yscale);
        // Example: with Xscale 1.5 the label becomes 1080 by 300 pixels, the same 720:200
        // proportion as at native size.
        LabelView.getLayoutParams().height = (int)(200 * Xscale);
        LabelView.getLayoutParams().width = (int)(720 * Xscale);

        LabelView.setBackgroundResource(R.mipmap.tecn_menu2);

        // Data background
        float shift= (Yscale-Xscale)*320;
        DataBackgroundView = (ImageView) view.findViewById(R.id.press_view_14roc);
        DataBackgroundView.setX(0);
        // The background's top follows Yscale while its height follows Xscale. The option buttons
        // below are aligned to this top edge through the shift value.
        DataBackgroundView.setY(320*Yscale);
        DataBackgroundView.getLayoutParams().height = (int)(547 * Xscale);
        DataBackgroundView.getLayoutParams().width = (int)(720 * Xscale);

        DataBackgroundView.setBackgroundResource(R.mipmap.data_background5_online);

        // ********** Buttons **************************************************************************
        //save Button
        SaveButton = (Button)view.findViewById(R.id.save_button_14roc);
        SaveButton.getLayoutParams().height = (int)(150 * Xscale);
        SaveButton.getLayoutParams().width = (int)(150 * Xscale);
        SaveButton.setX(100 * Xscale);
        SaveButton.setY(920 * Yscale);
        SaveButton.setBackgroundColor(Color.TRANSPARENT);
        SaveButton.setBackgroundResource(R.mipmap.save_icon);
        // Save starts disabled. Android does not call a disabled view's OnTouchListener, so no
        // command can be written until an option listener enables Save on ACTION_UP.
        SaveButton.setEnabled(false);

        //next Button
        NextButton = (Button)view.findViewById(R.id.next_button_14roc);
        NextButton.getLayoutParams().height = (int)(150 * Xscale);
        NextButton.getLayoutParams().width = (int)(150 * Xscale);
        // The bottom row sits at x 100, 285 and 470 on the 720-wide canvas, with 150-wide buttons.
        // That leaves 35-unit gaps between them and 100-unit margins on both sides.
        NextButton.setX(285 * Xscale);
        NextButton.setY(920 * Yscale);
        NextButton.setBackgroundColor(Color.TRANSPARENT);
        NextButton.setBackgroundResource(R.mipmap.next_icon);
        NextButton.setEnabled(true);

        //exit Button
        ExitButton = (Button)view.findViewById(R.id.exit_button_14roc);
        ExitButton.getLayoutParams().height = (int)(150 * Xscale);
        ExitButton.getLayoutParams().width = (int)(150 * Xscale);
        ExitButton.setX(470 * Xscale);
        ExitButton.setY(920 * Yscale);
        ExitButton.setBackgroundColor(Color.TRANSPARENT);
        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
        ExitButton.setEnabled(true);

        // TDS option button
        uS_Button = (Button)view.findViewById(R.id.tank_button_14roc);
        uS_Button.getLayoutParams().height = (int)(65 * Xscale);
        uS_Button.getLayoutParams().width = (int)(65 * Xscale);
        uS_Button.setX(295*Xscale);
        // shift equals (Yscale - Xscale) * 320, so 432 * Xscale + shift equals 320 * Yscale + 112
        // * Xscale. The button therefore sits 112 Xscale units below the background's top,
        // matching the image drawn at Xscale. Example: Xscale 1.0 and Yscale 1.2 give shift 64 and
        // y 496, which is 384 + 112.
        uS_Button.setY(432*Xscale+shift);
        uS_Button.setBackgroundColor(Color.TRANSPARENT);
        // Both unit buttons start gray. PrintSettingData then turns the stored one blue, or leaves
        // both gray if TDSoption is neither "0" nor "1".
        uS_Button.setBackgroundResource(R.mipmap.round_gray);
        uS_Button.setEnabled(true);

        TDS_Button = (Button)view.findViewById(R.id.faucet_button_14roc);
        TDS_Button.getLayoutParams().height = (int)(65 * Xscale);
        TDS_Button.getLayoutParams().width = (int)(65 * Xscale);
        TDS_Button.setX(540*Xscale);
        TDS_Button.setY(432*Xscale+shift);
        TDS_Button.setBackgroundColor(Color.TRANSPARENT);
        TDS_Button.setBackgroundResource(R.mipmap.round_gray);
        TDS_Button.setEnabled(true);

        // Press select buttons -------------------------------
        // press set buttpn #1
        PressSet1Button = (Button)view.findViewById(R.id.press1_button_14roc);
        // The press buttons get no image here, only a transparent colour. PrintSettingData assigns
        // their backgrounds, so if ISTsetValue is not one of "1" to "6" they show no image.
        PressSet1Button.getLayoutParams().height = (int)(65 * Xscale);
        PressSet1Button.getLayoutParams().width = (int)(65 * Xscale);
        PressSet1Button.setX(295*Xscale);
        PressSet1Button.setY(638*Xscale+shift);
        PressSet1Button.setBackgroundColor(Color.TRANSPARENT);
        PressSet1Button.setEnabled(true);

        PressSet2Button = (Button)view.findViewById(R.id.press2_button_14roc);
        PressSet2Button.getLayoutParams().height = (int)(65 * Xscale);
        PressSet2Button.getLayoutParams().width = (int)(65 * Xscale);
        PressSet2Button.setX(540*Xscale);
        PressSet2Button.setY(638*Xscale+shift);
        PressSet2Button.setBackgroundColor(Color.TRANSPARENT);
        PressSet2Button.setEnabled(true);

        PressSet3Button = (Button)view.findViewById(R.id.press3_button_14roc);
        PressSet3Button.getLayoutParams().height = (int)(65 * Xscale);
        PressSet3Button.getLayoutParams().width = (int)(65 * Xscale);
        PressSet3Button.setX(295*Xscale);
        PressSet3Button.setY(705*Xscale+shift);
        PressSet3Button.setBackgroundColor(Color.TRANSPARENT);
        PressSet3Button.setEnabled(true);

        PressSet4Button = (Button)view.findViewById(R.id.press4_button_14roc);
        PressSet4Button.getLayoutParams().height = (int)(65 * Xscale);
        PressSet4Button.getLayoutParams().width = (int)(65 * Xscale);
        PressSet4Button.setX(540*Xscale);
        PressSet4Button.setY(706*Xscale+shift);
        PressSet4Button.setBackgroundColor(Color.TRANSPARENT);
        PressSet4Button.setEnabled(true);

        PressSet5Button = (Button)view.findViewById(R.id.press5_button_14roc);
        PressSet5Button.getLayoutParams().height = (int)(65 * Xscale);
        PressSet5Button.getLayoutParams().width = (int)(65 * Xscale);
        PressSet5Button.setX(295*Xscale);
        PressSet5Button.setY(772*Xscale+shift);
        PressSet5Button.setBackgroundColor(Color.TRANSPARENT);
        PressSet5Button.setEnabled(true);

        PressSet6Button = (Button)view.findViewById(R.id.press6_button_14roc);
        PressSet6Button.getLayoutParams().height = (int)(65 * Xscale);
        PressSet6Button.getLayoutParams().width = (int)(65 * Xscale);
        PressSet6Button.setX(540*Xscale);
        PressSet6Button.setY(772*Xscale+shift);
        PressSet6Button.setBackgroundColor(Color.TRANSPARENT);
        PressSet6Button.setEnabled(true);

        // ************** PRINT DATA ***********************************************
        PrintSettingData(externalSource);

        // PrintSettingData has already run above. It runs before any listener is attached, so the
        // initial painting never enables Save.
        mHandler = new Handler();

        // ******************* listeners ***********************        // units option
        uS_Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // ACTION_DOWN records the choice and repaints with internalSource. With
                // externalSource, the activity's value would overwrite the "0" just stored.
                // Releasing the touch enables Save.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        TDSoption = "0";
                        // Besides the unit pair, this repaint also redraws the press group and
                        // re-applies OperatingMode enabling from the current ISTsetValue.
                        PrintSettingData(internalSource);
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });
        // TDS option
        TDS_Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // "1" makes PrintSettingData paint TDS_Button blue and uS_Button gray, the
                        // reverse of the "0" case.
                        TDSoption = "1";
                        PrintSettingData(internalSource);
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });
        // press set button
        PressSet1Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // This paints the online-style images without checking OperatingMode. That
                        // matches because Android only calls the listener while the button is
                        // enabled, and PrintSettingData enables the press buttons only in mode
                        // "2".
                        PressSet1Button.setBackgroundResource(R.mipmap.round_blue);
                        PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet6Button.setBackgroundResource(R.mipmap.round_gray);

                        // Stored as a string so the Save listener can concatenate it directly into
                        // the command.
                        ISTsetValue = "1";
                        break;
                    case MotionEvent.ACTION_UP:
                        // Enabled on release, so a completed touch on any option makes the Save
                        // button respond.
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });

        PressSet2Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Same pattern as PressSet1Button, with the blue image and the stored
                        // index moved to button 2.
                        PressSet2Button.setBackgroundResource(R.mipmap.round_blue);
                        PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet6Button.setBackgroundResource(R.mipmap.round_gray);

                        ISTsetValue = "2";
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });

        PressSet3Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        PressSet3Button.setBackgroundResource(R.mipmap.round_blue);
                        PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet6Button.setBackgroundResource(R.mipmap.round_gray);

                        ISTsetValue = "3";
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });
        PressSet4Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        PressSet4Button.setBackgroundResource(R.mipmap.round_blue);
                        PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet6Button.setBackgroundResource(R.mipmap.round_gray);

                        ISTsetValue = "4";
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });

        PressSet5Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        PressSet5Button.setBackgroundResource(R.mipmap.round_blue);
                        PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet6Button.setBackgroundResource(R.mipmap.round_gray);

                        // Each press listener differs only in which button turns blue and which
                        // digit is stored.
                        ISTsetValue = "5";
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });

        PressSet6Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        PressSet6Button.setBackgroundResource(R.mipmap.round_blue);
                        PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet5Button.setBackgroundResource(R.mipmap.round_gray);

                        ISTsetValue = "6";
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });

        // exit button
        ExitButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The pressed image is shown while the finger is down and restored on
                        // release, just before leaving the page.
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon_p);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Leaving through Exit does not touch BTcommandString; only the Save
                        // listener writes it. A selection that was not saved is replaced by the
                        // activity's values the next time this page is created.
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
                        // Go to info page
                        LoadInfoPage();
                        break;
                }
                return true;
            }
        });
        // Next button
        NextButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        NextButton.setBackgroundResource(R.mipmap.next_icon_p);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Next also leaves without writing a command. Any change that was not
                        // saved stays only in the static fields.
                        NextButton.setBackgroundResource(R.mipmap.next_icon);
                        // Go to setting page 5
                        LoadSettingPage5();
                        break;
                }
                return true;
            }
        });
        SaveButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The command is built on ACTION_DOWN from the current fields. Example:
                        // TDSoption "1" and ISTsetValue "3" produce "S_4=1,3". Save stays enabled
                        // afterwards, so pressing again rewrites the same string.
                        SaveButton.setBackgroundResource(R.mipmap.save_icon_p);

                        // send BT command to the device
                        DeviceControlActivity.BTcommandString="S_4="+TDSoption+","+ISTsetValue;

                        // Exit stops receiving touches for 3000 ms after a save press. The posted
                        // Runnable re-enables it on the UI thread. Next is not held off.
                        ExitButton.setEnabled(false);
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ExitButton.setEnabled(true);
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

        return view;
    }

    // load Info page
    public void LoadInfoPage() {

        // Replaces whatever fragment occupies R.id.frameLayout with a new InfoPage_14roc. Without
        // addToBackStack, Back does not return to this page. getFragmentManager needs this
        // fragment to be attached, and commit applies the change asynchronously.
        Fragment fr = new InfoPage_14roc();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }
    // load Setting page
    public void LoadSettingPage5() {

        // Same replacement as LoadInfoPage, targeting SettingPage5_14roc in the same container.
        Fragment fr = new SettingPage5_14roc();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }
    /**
     * Repaints the screen from TDSoption, ISTsetValue and DeviceControlActivity.OperatingMode in
     * three independent steps: the unit pair, the enabled state and background for the operating
     * mode, then the press group. Each step matches exact strings, and a value outside the listed
     * ones leaves the affected backgrounds as they were.
     */
    public void PrintSettingData(int source){

        if (source==externalSource)
        {
            // Only the externalSource path reads the activity, taking its TDSoption and ISTset.
            // The internalSource path keeps what the listeners stored.
            TDSoption = DeviceControlActivity.TDSoption;
            ISTsetValue = DeviceControlActivity.ISTset;}

        // These two checks are mutually exclusive. If TDSoption is neither "1" nor "0", neither
        // unit button is repainted.
        if (TDSoption.contentEquals("1"))
        {
            TDS_Button.setBackgroundResource(R.mipmap.round_blue);
            uS_Button.setBackgroundResource(R.mipmap.round_gray);
        }
        if (TDSoption.contentEquals("0"))
        {
            TDS_Button.setBackgroundResource(R.mipmap.round_gray);
            uS_Button.setBackgroundResource(R.mipmap.round_blue);
        }

        // Mode "2" shows the online background and enables all six press buttons. Any other mode
        // shows the offline background and disables them, so their listeners stop firing until a
        // later repaint in mode "2".
        if (DeviceControlActivity.OperatingMode.contentEquals("2")) {
            //data background
            DataBackgroundView.setBackgroundResource(R.mipmap.data_background5_online);

            PressSet1Button.setEnabled(true);
            PressSet2Button.setEnabled(true);
            PressSet3Button.setEnabled(true);
            PressSet4Button.setEnabled(true);
            PressSet5Button.setEnabled(true);
            PressSet6Button.setEnabled(true);
        } else {
            //data background
            DataBackgroundView.setBackgroundResource(R.mipmap.data_background5_offline);

            PressSet1Button.setEnabled(false);
            PressSet2Button.setEnabled(false);
            PressSet3Button.setEnabled(false);
            PressSet4Button.setEnabled(false);
            PressSet5Button.setEnabled(false);
            PressSet6Button.setEnabled(false);
        }

        // Each of the six branches marks one button. In mode "2" the chosen button gets round_blue
        // and the rest round_gray; otherwise the _transp variants are used. Example: ISTsetValue
        // "4" in mode "1" gives PressSet4Button round_blue_transp, the other five round_transp,
        // and all six disabled.
        if (ISTsetValue.contentEquals("1"))
        {
            if (DeviceControlActivity.OperatingMode.contentEquals("2")) {

                PressSet1Button.setBackgroundResource(R.mipmap.round_blue);
                PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet6Button.setBackgroundResource(R.mipmap.round_gray);
            }
            else
            {
                // Outside mode "2", the stored choice stays marked with round_blue_transp even
                // though every press button was just disabled.
                PressSet1Button.setBackgroundResource(R.mipmap.round_blue_transp);
                PressSet2Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet3Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet4Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet5Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet6Button.setBackgroundResource(R.mipmap.round_transp);
            }
        }

        if (ISTsetValue.contentEquals("2"))
        {
            if (DeviceControlActivity.OperatingMode.contentEquals("2")) {

                PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet2Button.setBackgroundResource(R.mipmap.round_blue);
                PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet6Button.setBackgroundResource(R.mipmap.round_gray);
            }
            else
            {
                PressSet1Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet2Button.setBackgroundResource(R.mipmap.round_blue_transp);
                PressSet3Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet4Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet5Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet6Button.setBackgroundResource(R.mipmap.round_transp);
            }
        }

        if (ISTsetValue.contentEquals("3"))
        {
            if (DeviceControlActivity.OperatingMode.contentEquals("2")) {

                PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet3Button.setBackgroundResource(R.mipmap.round_blue);
                PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet6Button.setBackgroundResource(R.mipmap.round_gray);
            }
            else
            {
                PressSet1Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet2Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet3Button.setBackgroundResource(R.mipmap.round_blue_transp);
                PressSet4Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet5Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet6Button.setBackgroundResource(R.mipmap.round_transp);
            }
        }

        if (ISTsetValue.contentEquals("4"))
        {
            if (DeviceControlActivity.OperatingMode.contentEquals("2")) {

                PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet4Button.setBackgroundResource(R.mipmap.round_blue);
                PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet6Button.setBackgroundResource(R.mipmap.round_gray);
            }
            else
            {
                PressSet1Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet2Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet3Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet4Button.setBackgroundResource(R.mipmap.round_blue_transp);
                PressSet5Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet6Button.setBackgroundResource(R.mipmap.round_transp);
            }
        }

        if (ISTsetValue.contentEquals("5"))
        {
            if (DeviceControlActivity.OperatingMode.contentEquals("2")) {

                PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet5Button.setBackgroundResource(R.mipmap.round_blue);
                PressSet6Button.setBackgroundResource(R.mipmap.round_gray);
            }
            else
            {
                PressSet1Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet2Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet3Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet4Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet5Button.setBackgroundResource(R.mipmap.round_blue_transp);
                PressSet6Button.setBackgroundResource(R.mipmap.round_transp);
            }
        }

        // This is the last branch. A value outside "1" to "6" matches none of them and leaves the
        // press backgrounds unchanged.
        if (ISTsetValue.contentEquals("6"))
        {
            if (DeviceControlActivity.OperatingMode.contentEquals("2")) {

                PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
                PressSet6Button.setBackgroundResource(R.mipmap.round_blue);
            }
            else
            {
                PressSet1Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet2Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet3Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet4Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet5Button.setBackgroundResource(R.mipmap.round_transp);
                PressSet6Button.setBackgroundResource(R.mipmap.round_blue_transp);
            }
        }
    }
}
