/*
 * Builds a settings screen with two option buttons, of which one is shown as chosen, and six
 * pressure buttons, of which one is shown as chosen. It sizes and places every view from the
 * device scale factors and turns the chosen pair into a command string. onCreateView lays out the
 * views and then calls PrintSettingData with externalSource, which loads TDSoption and ISTsetValue
 * from DeviceControlActivity and paints the current choice; only after that does it attach the
 * touch listeners. Touching an option or pressure button changes one of the two static fields and
 * enables Save. Touching Save writes DeviceControlActivity.BTcommandString and locks Exit for
 * three seconds. Exit and Next replace this fragment in R.id.frameLayout.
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
 * Fourth settings page. Shows the TDS option (uS or TDS) and one of six pressure settings and lets
 * the user change them. On Save it writes "S_4=<TDSoption>,<ISTsetValue>" into
 * DeviceControlActivity.BTcommandString. Positions are given in 720 by 1280 units and multiplied
 * by the device scale.
 */
public class SettingPage4_16roc extends Fragment {

    /**
     * Save starts disabled in onCreateView and is enabled by the release of any option or pressure
     * button. Android does not call a touch listener on a disabled view, so no command is written
     * until one of those buttons has been touched on this visit.
     */
    Button SaveButton;
    Button NextButton;
    Button ExitButton;
    Button PressSet1Button;
    Button PressSet2Button;
    Button PressSet3Button;
    Button PressSet4Button;
    Button PressSet5Button;
    Button PressSet6Button;
    Button uS_Button;
    Button TDS_Button;
    /**
     * Copied from DeviceControlActivity each time the view is built. Every size uses Xscale so the
     * images keep their shape, while the top edges of the label, the background and the bottom row
     * use Yscale.
     */
    static float Xscale;
    static float Yscale;
    ImageView LabelView;
    ImageView DataBackgroundView;

    static float PanelWidht, PanelHigh;
    /**
     * Created on the thread that builds the view, so the Runnable that Save posts runs on that
     * thread and may change ExitButton there.
     */
    private Handler mHandler;
    public static final int NativeWidth = 720;
    public static final int NativeHeight = 1280;

    /**
     * Only compared for equality in PrintSettingData. Any argument other than externalSource,
     * including internalSource, skips the reload and paints from the current static values.
     */
    public static final int externalSource = 1;
    public static final int internalSource = 2;

    public static int cnt = 0;

    /**
     * Static, so the working selection is shared by every instance of this page and outlives the
     * fragment. It is overwritten from DeviceControlActivity on every onCreateView, so a choice
     * that was never saved is lost when the page is built again.
     */
    public static String TDSoption, ISTsetValue;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment manager attaches the
        // returned root itself.
        View rootView = inflater.inflate(R.layout.setting_page4_16roc, container, false);

        // Must be read before any view is placed, since every position and size below multiplies
        // by these factors.
        Xscale = DeviceControlActivity.x_scale;
        Yscale = DeviceControlActivity.y_scale;

        //********************** LABEL VIEW CONFIG *************************************************************************************************

        LabelView = (ImageView)rootView.findViewById(R.id.label_view_16roc);
        LabelView.setX(0);
        // The top uses Yscale but the height uses Xscale, which keeps the 720 by 200 proportions.
        // With Xscale 1.0 and Yscale 1.2, the label spans 120 to 320 and the background starts at
        // 384, which leaves a 64 pixel gap.
        LabelView.setY(100*Yscale);
        LabelView.getLayoutParams().height = (int)(200*Xscale);
        LabelView.getLayoutParams().width = (int)(720*Xscale);
        LabelView.setBackgroundResource(R.mipmap.tecn_menu2);

        // The background below is placed at 320*Yscale but sized with Xscale, so the content drawn
        // on it grows by Xscale from that top edge. Buttons on it use y = n*Xscale + offset, which
        // equals 320*Yscale + (n - 320)*Xscale and keeps each button at the same spot on the
        // image. For example, Xscale 1.0 and Yscale 1.2 give an offset of 384 - 320 = 64, so the
        // uS button at n = 432 lands at 496, which is 112 below the background top at 384.
        float offset= 320*Yscale - 320*Xscale;


        //********************** DATA VIEW BACKGROUND CONFIGURATION *************************************************************************************************

        DataBackgroundView = (ImageView)rootView.findViewById(R.id.press_view_16roc);
        DataBackgroundView.setX(0);
        // This top edge must match the 320 used in offset. Changing one without the other moves
        // every option and pressure button away from its spot on the image.
        DataBackgroundView.setY(320*Yscale);
        DataBackgroundView.getLayoutParams().height = (int)(547*Xscale);
        DataBackgroundView.getLayoutParams().width = (int)(720*Xscale);
        DataBackgroundView.setBackgroundResource(R.mipmap.data_background5_online);

        //********************** SAVE BUTTON CONFIG **************************************************************************************************************************************
        SaveButton = (Button)rootView.findViewById(R.id.save_button_16roc);
        // Save, Next and Exit form one row of 150 by 150 squares at x = 100, 285 and 470, each
        // multiplied by Xscale.
        SaveButton.getLayoutParams().height = (int)(150*Xscale);
        SaveButton.getLayoutParams().width = (int)(150*Xscale);
        SaveButton.setX(100*Xscale);
        // The row is tied to the page height through Yscale and not through offset. With Yscale
        // 1.2 it sits at 1104, no matter where the data background ends.
        SaveButton.setY(920*Yscale);
        // The transparent colour is replaced by the image set on the next line; only the last
        // background call is kept.
        SaveButton.setBackgroundColor(Color.TRANSPARENT);
        SaveButton.setBackgroundResource(R.mipmap.save_icon);
        // Starts disabled so that a touch on Save before any change writes nothing.
        SaveButton.setEnabled(false);


        //********************** NEXT BUTTON CONFIG **************************************************************************************************************************************

        NextButton = (Button)rootView.findViewById(R.id.next_button_16roc);
        NextButton.getLayoutParams().height = (int)(150*Xscale);
        NextButton.getLayoutParams().width = (int)(150*Xscale);
        NextButton.setX(285*Xscale);
        NextButton.setY(920*Yscale);
        NextButton.setBackgroundColor(Color.TRANSPARENT);
        NextButton.setBackgroundResource(R.mipmap.next_icon);
        NextButton.setEnabled(true);


        //********************** EXIT BUTTON CONFIG **************************************************************************************************************************************

        ExitButton = (Button)rootView.findViewById(R.id.exit_button_16roc);
        ExitButton.getLayoutParams().height = (int)(150*Xscale);
        ExitButton.getLayoutParams().width = (int)(150*Xscale);
        ExitButton.setX(470*Xscale);
        ExitButton.setY(920*Yscale);
        ExitButton.setBackgroundColor(Color.TRANSPARENT);
        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
        ExitButton.setEnabled(true);

        //**********************uS BUTTON CONFIG **************************************************************************************************************************************

        uS_Button = (Button)rootView.findViewById(R.id.tank_button_16roc);
        uS_Button.getLayoutParams().height = (int)(65*Xscale);
        uS_Button.getLayoutParams().width = (int)(65*Xscale);
        uS_Button.setX(295*Xscale);
        uS_Button.setY(432*Xscale + offset);
        uS_Button.setBackgroundColor(Color.TRANSPARENT);
        // Gray is only the starting image. PrintSettingData turns one of the two blue when
        // TDSoption is "0" or "1".
        uS_Button.setBackgroundResource(R.mipmap.round_gray);
        uS_Button.setEnabled(true);

        //**********************TDS BUTTON CONFIG **************************************************************************************************************************************

        TDS_Button = (Button)rootView.findViewById(R.id.faucet_button_16roc);
        TDS_Button.getLayoutParams().height = (int)(65*Xscale);
        TDS_Button.getLayoutParams().width = (int)(65*Xscale);
        TDS_Button.setX(540*Xscale);
        TDS_Button.setY(432*Xscale + offset);
        TDS_Button.setBackgroundColor(Color.TRANSPARENT);
        TDS_Button.setBackgroundResource(R.mipmap.round_gray);
        TDS_Button.setEnabled(true);

        //**********************PressureSet_1 BUTTON CONFIG **************************************************************************************************************************************

        PressSet1Button = (Button)rootView.findViewById(R.id.press1_button_16roc);
        PressSet1Button.getLayoutParams().height = (int)(65*Xscale);
        PressSet1Button.getLayoutParams().width = (int)(65*Xscale);
        // The six pressure buttons form two columns at x = 295 and 540 and three rows. Odd numbers
        // are in the left column and even numbers in the right.
        PressSet1Button.setX(295*Xscale);
        PressSet1Button.setY(638*Xscale + offset);
        PressSet1Button.setBackgroundColor(Color.TRANSPARENT);
        // No image is set here, so a pressure button shows only the transparent colour until
        // PrintSettingData paints it. With an ISTsetValue outside "1" to "6", all six keep that
        // look.
        PressSet1Button.setEnabled(true);

        //**********************PressureSet_2 BUTTON CONFIG **************************************************************************************************************************************

        PressSet2Button = (Button)rootView.findViewById(R.id.press2_button_16roc);
        PressSet2Button.getLayoutParams().height = (int)(65*Xscale);
        PressSet2Button.getLayoutParams().width = (int)(65*Xscale);
        PressSet2Button.setX(540*Xscale);
        PressSet2Button.setY(638*Xscale + offset);
        PressSet2Button.setBackgroundColor(Color.TRANSPARENT);
        PressSet2Button.setEnabled(true);

        //**********************PressureSet_3 BUTTON CONFIG **************************************************************************************************************************************

        PressSet3Button = (Button)rootView.findViewById(R.id.press3_button_16roc);
        PressSet3Button.getLayoutParams().height = (int)(65*Xscale);
        PressSet3Button.getLayoutParams().width = (int)(65*Xscale);
        PressSet3Button.setX(295*Xscale);
        PressSet3Button.setY(705*Xscale + offset);
        PressSet3Button.setBackgroundColor(Color.TRANSPARENT);
        PressSet3Button.setEnabled(true);

        //**********************PressureSet_4 BUTTON CONFIG **************************************************************************************************************************************

        PressSet4Button = (Button)rootView.findViewById(R.id.press4_button_16roc);
        PressSet4Button.getLayoutParams().height = (int)(65*Xscale);
        PressSet4Button.getLayoutParams().width = (int)(65*Xscale);
        PressSet4Button.setX(540*Xscale);
        PressSet4Button.setY(706*Xscale + offset);
        PressSet4Button.setBackgroundColor(Color.TRANSPARENT);
        PressSet4Button.setEnabled(true);

        //**********************PressureSet_5 BUTTON CONFIG **************************************************************************************************************************************

        PressSet5Button = (Button)rootView.findViewById(R.id.press5_button_16roc);
        PressSet5Button.getLayoutParams().height = (int)(65*Xscale);
        PressSet5Button.getLayoutParams().width = (int)(65*Xscale);
        PressSet5Button.setX(295*Xscale);
        PressSet5Button.setY(772*Xscale + offset);
        PressSet5Button.setBackgroundColor(Color.TRANSPARENT);
        PressSet5Button.setEnabled(true);

        //**********************PressureSet_6 BUTTON CONFIG **************************************************************************************************************************************

        PressSet6Button = (Button)rootView.findViewById(R.id.press6_button_16roc);
        PressSet6Button.getLayoutParams().height = (int)(65*Xscale);
        PressSet6Button.getLayoutParams().width = (int)(65*Xscale);
        PressSet6Button.setX(540*Xscale);
        PressSet6Button.setY(772*Xscale + offset);
        PressSet6Button.setBackgroundColor(Color.TRANSPARENT);
        PressSet6Button.setEnabled(true);

        // Must run after every view above has been found, because it sets their backgrounds and
        // enabled state. It also replaces any selection left in the static fields from an earlier
        // visit with the values held by DeviceControlActivity.
        PrintSettingData(externalSource);

        // Created after the first paint, since only the Save listener below uses it.
        mHandler = new Handler();

        //********************************** uS BUTTON FUNCTION **************************************************************************************************************************************

        uS_Button.setOnTouchListener(new View.OnTouchListener() {
            // Returning true consumes every event, so the button gets no built-in click or pressed
            // handling and all feedback comes from this switch. The value is set on press, and
            // Save is enabled on release.
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        TDSoption = "0";
                        // Repainting through PrintSettingData, instead of swapping the two images
                        // here, also checks OperatingMode again and repaints the pressure buttons
                        // from ISTsetValue, which keeps both groups consistent.
                        PrintSettingData(internalSource);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Only a release enables Save. Other actions such as ACTION_MOVE or
                        // ACTION_CANCEL match no case and change nothing.
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });


        //********************************** TDS BUTTON FUNCTION **************************************************************************************************************************************

        TDS_Button.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // "1" is the value PrintSettingData paints by making TDS_Button blue and
                        // uS_Button gray.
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

        //********************************** PRESS SET_1 BUTTON FUNCTION **************************************************************************************************************************************

        PressSet1Button.setOnTouchListener(new View.OnTouchListener() {
            // This listener only runs while the button is enabled, which PrintSettingData allows
            // only when OperatingMode is "2". That is why the solid blue and gray images, the ones
            // for that mode, are used here.
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        PressSet1Button.setBackgroundResource(R.mipmap.round_blue);
                        PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet6Button.setBackgroundResource(R.mipmap.round_gray);

                        // The string stored here becomes the second field of the Save command;
                        // with TDSoption "0" the command reads "S_4=0,1".
                        ISTsetValue = "1";
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });


        //********************************** PRESS SET_2 BUTTON FUNCTION **************************************************************************************************************************************

        PressSet2Button.setOnTouchListener(new View.OnTouchListener() {
            // Same pattern as the first pressure button: this button turns blue, the other five
            // turn gray, and ISTsetValue becomes "2".
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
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


        //********************************** PRESS SET_3 BUTTON FUNCTION **************************************************************************************************************************************

        PressSet3Button.setOnTouchListener(new View.OnTouchListener() {
            // Same pattern with ISTsetValue "3"; all six images are set on each press, so only one
            // button can ever be blue.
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

        //********************************** PRESS SET_4 BUTTON FUNCTION **************************************************************************************************************************************

        PressSet4Button.setOnTouchListener(new View.OnTouchListener() {
            // Same pattern with ISTsetValue "4".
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

        //********************************** PRESS SET_5 BUTTON FUNCTION **************************************************************************************************************************************

        PressSet5Button.setOnTouchListener(new View.OnTouchListener() {
            // Same pattern with ISTsetValue "5".
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        PressSet5Button.setBackgroundResource(R.mipmap.round_blue);
                        PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet6Button.setBackgroundResource(R.mipmap.round_gray);

                        ISTsetValue = "5";
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });

        //********************************** PRESS SET_6 BUTTON FUNCTION **************************************************************************************************************************************

        PressSet6Button.setOnTouchListener(new View.OnTouchListener() {
            // Same pattern with ISTsetValue "6"; like the others, Save is enabled on release and
            // not on press.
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

        //********************************** BUTTON FUNCTIONS **********************************************************************************************************************************

        //******* EXIT BUTTON FUNCTION *********************************************************************************************************************

        ExitButton.setOnTouchListener(new View.OnTouchListener() {
            // Exit shows its pressed image on ACTION_DOWN and changes page on ACTION_UP. For 3000
            // ms after a touch on Save this listener is not called, because the button is
            // disabled.
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon_p);
                        break;
                    case MotionEvent.ACTION_UP:
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
                        // Leaves without writing BTcommandString. A choice not written by Save
                        // stays only in the static fields, and the next onCreateView reloads them
                        // from DeviceControlActivity.
                        LoadInfoPage();
                        break;
                }
                return true;
            }
        });

        //********* NEXT BUTTON FUNCTION *********************************************************************************************************************

        NextButton.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        NextButton.setBackgroundResource(R.mipmap.next_icon_p);
                        break;
                    case MotionEvent.ACTION_UP:
                        NextButton.setBackgroundResource(R.mipmap.next_icon);
                        // Like Exit, this leaves without writing the command. Save does not lock
                        // Next, so it can be touched during the 3000 ms in which Exit is disabled.
                        LoadSettingPage5();
                        break;
                }
                return true;
            }
        });

        //********* SAVE BUTTON FUNCTION *********************************************************************************************************************

        SaveButton.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        SaveButton.setBackgroundResource(R.mipmap.save_icon_p);
                        // The command is built on ACTION_DOWN, not on release, so touching Save is
                        // enough even if the finger slides off. Example: TDSoption "1" and
                        // ISTsetValue "3" give "S_4=1,3". A null value would be joined in as the
                        // text "null".
                        DeviceControlActivity.BTcommandString = "S_4=" + TDSoption + "," + ISTsetValue;

                        // Each touch on Save posts its own Runnable. After several quick touches,
                        // Exit is therefore enabled 3000 ms after the first of them, and the later
                        // Runnables only enable it again.
                        ExitButton.setEnabled(false);
                        mHandler.postDelayed(new Runnable() {
                            @Override public void run() { ExitButton.setEnabled(true); }}, 3000);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Only the image is restored on release. Save stays enabled, so touching
                        // it again builds and writes the same command once more.
                        SaveButton.setBackgroundResource(R.mipmap.save_icon);
                        break;
                }
                return true;
            }
        });

        return rootView;
    }

    /**
     * Swaps this page for InfoPage_16roc in R.id.frameLayout. The transaction is not added to the
     * back stack, so Back does not bring this page back through the fragment manager.
     */
    public void LoadInfoPage() {
        Fragment fr = new InfoPage_16roc();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    /**
     * Same replacement as LoadInfoPage, but with SettingPage5_16roc. It is called from a touch on
     * this fragment's own view, while the fragment is attached to its manager.
     */
    public void LoadSettingPage5() {
        Fragment fr = new SettingPage5_16roc();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    /**
     * Repaints the TDS and pressure selections. externalSource first reloads both values from
     * DeviceControlActivity, while internalSource keeps the values already held here. TDSoption,
     * ISTsetValue and DeviceControlActivity.OperatingMode must be non-null, since contentEquals
     * is called on each. A TDSoption other than "0" or "1", or an ISTsetValue outside "1" to "6",
     * leaves those buttons' backgrounds as they were.
     */
    public void PrintSettingData(int source) {

        // This reload is what makes a rebuilt page show the values held by DeviceControlActivity
        // instead of the last touched ones.
        if (source == externalSource) {
            TDSoption = DeviceControlActivity.TDSoption;
            ISTsetValue = DeviceControlActivity.ISTset;
        }

        //Print the TDS_Option selection
        if(TDSoption.contentEquals("1")) { TDS_Button.setBackgroundResource(R.mipmap.round_blue); uS_Button.setBackgroundResource(R.mipmap.round_gray); }
        // These are two separate exact-string tests. Any other TDSoption keeps the previous
        // images, which on the first paint are the gray ones set in onCreateView.
        if(TDSoption.contentEquals("0")) { TDS_Button.setBackgroundResource(R.mipmap.round_gray); uS_Button.setBackgroundResource(R.mipmap.round_blue); }

        // This one test chooses both the background image and whether the six pressure buttons
        // accept touches. Each ISTsetValue branch below checks it again to choose the set of
        // images.
        if(DeviceControlActivity.OperatingMode.contentEquals("2")) {

            DataBackgroundView.setBackgroundResource(R.mipmap.data_background5_online);

            //Set all the press buttons as enabled
            PressSet1Button.setEnabled(true);
            PressSet2Button.setEnabled(true);
            PressSet3Button.setEnabled(true);
            PressSet4Button.setEnabled(true);
            PressSet5Button.setEnabled(true);
            PressSet6Button.setEnabled(true);

        } else  {
            // Every OperatingMode other than exactly "2" takes this branch. The pressure buttons
            // then get no touch callbacks, so ISTsetValue cannot change on this page, yet Save
            // still writes the value currently held.
            DataBackgroundView.setBackgroundResource(R.mipmap.data_background5_offline);

            //Set all the press buttons as disabled
            PressSet1Button.setEnabled(false);
            PressSet2Button.setEnabled(false);
            PressSet3Button.setEnabled(false);
            PressSet4Button.setEnabled(false);
            PressSet5Button.setEnabled(false);
            PressSet6Button.setEnabled(false);

        }

        // At most one of the six tests matches, since each compares ISTsetValue with a different
        // single digit. Mode "2" paints the chosen button blue and the others gray. Any other mode
        // uses the transparent pair, so the disabled buttons still show which value is set. For
        // example, ISTsetValue "4" with mode "1" gives round_blue_transp on button 4 and
        // round_transp on the other five.
        if(ISTsetValue.contentEquals("1")) { if(DeviceControlActivity.OperatingMode.contentEquals("2")) {
            PressSet1Button.setBackgroundResource(R.mipmap.round_blue);
            PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet6Button.setBackgroundResource(R.mipmap.round_gray);
        } else {
            PressSet1Button.setBackgroundResource(R.mipmap.round_blue_transp);
            PressSet2Button.setBackgroundResource(R.mipmap.round_transp);
            PressSet3Button.setBackgroundResource(R.mipmap.round_transp);
            PressSet4Button.setBackgroundResource(R.mipmap.round_transp);
            PressSet5Button.setBackgroundResource(R.mipmap.round_transp);
            PressSet6Button.setBackgroundResource(R.mipmap.round_transp);

        }}
        // Same as the "1" case, with button 2 highlighted in either image set.
        if(ISTsetValue.contentEquals("2")) { if(DeviceControlActivity.OperatingMode.contentEquals("2")) {
            PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet2Button.setBackgroundResource(R.mipmap.round_blue);
            PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet6Button.setBackgroundResource(R.mipmap.round_gray);
        } else {
            PressSet1Button.setBackgroundResource(R.mipmap.round_transp);
            PressSet2Button.setBackgroundResource(R.mipmap.round_blue_transp);
            PressSet3Button.setBackgroundResource(R.mipmap.round_transp);
            PressSet4Button.setBackgroundResource(R.mipmap.round_transp);
            PressSet5Button.setBackgroundResource(R.mipmap.round_transp);
            PressSet6Button.setBackgroundResource(R.mipmap.round_transp);

        }}
        // Same as the "1" case, with button 3 highlighted.
        if(ISTsetValue.contentEquals("3")) { if(DeviceControlActivity.OperatingMode.contentEquals("2")) {
            PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet3Button.setBackgroundResource(R.mipmap.round_blue);
            PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet6Button.setBackgroundResource(R.mipmap.round_gray);
        } else {
            PressSet1Button.setBackgroundResource(R.mipmap.round_transp);
            PressSet2Button.setBackgroundResource(R.mipmap.round_transp);
            PressSet3Button.setBackgroundResource(R.mipmap.round_blue_transp);
            PressSet4Button.setBackgroundResource(R.mipmap.round_transp);
            PressSet5Button.setBackgroundResource(R.mipmap.round_transp);
            PressSet6Button.setBackgroundResource(R.mipmap.round_transp);

        }}
        // Same as the "1" case, with button 4 highlighted.
        if(ISTsetValue.contentEquals("4")) { if(DeviceControlActivity.OperatingMode.contentEquals("2")) {
            PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet4Button.setBackgroundResource(R.mipmap.round_blue);
            PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet6Button.setBackgroundResource(R.mipmap.round_gray);
        } else {
            PressSet1Button.setBackgroundResource(R.mipmap.round_transp);
            PressSet2Button.setBackgroundResource(R.mipmap.round_transp);
            PressSet3Button.setBackgroundResource(R.mipmap.round_transp);
            PressSet4Button.setBackgroundResource(R.mipmap.round_blue_transp);
            PressSet5Button.setBackgroundResource(R.mipmap.round_transp);
            PressSet6Button.setBackgroundResource(R.mipmap.round_transp);

        }}
        // Same as the "1" case, with button 5 highlighted.
        if(ISTsetValue.contentEquals("5")) { if(DeviceControlActivity.OperatingMode.contentEquals("2")) {
            PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet5Button.setBackgroundResource(R.mipmap.round_blue);
            PressSet6Button.setBackgroundResource(R.mipmap.round_gray);
        } else {
            PressSet1Button.setBackgroundResource(R.mipmap.round_transp);
            PressSet2Button.setBackgroundResource(R.mipmap.round_transp);
            PressSet3Button.setBackgroundResource(R.mipmap.round_transp);
            PressSet4Button.setBackgroundResource(R.mipmap.round_transp);
            PressSet5Button.setBackgroundResource(R.mipmap.round_blue_transp);
            PressSet6Button.setBackgroundResource(R.mipmap.round_transp);

        }}
        // Same as the "1" case, with button 6 highlighted. With no match, the pressure backgrounds
        // stay as the last paint or touch left them.
        if(ISTsetValue.contentEquals("6")) { if(DeviceControlActivity.OperatingMode.contentEquals("2")) {
            PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet6Button.setBackgroundResource(R.mipmap.round_blue);
        } else {
            PressSet1Button.setBackgroundResource(R.mipmap.round_transp);
            PressSet2Button.setBackgroundResource(R.mipmap.round_transp);
            PressSet3Button.setBackgroundResource(R.mipmap.round_transp);
            PressSet4Button.setBackgroundResource(R.mipmap.round_transp);
            PressSet5Button.setBackgroundResource(R.mipmap.round_transp);
            PressSet6Button.setBackgroundResource(R.mipmap.round_blue_transp);

        }}

    }
}
