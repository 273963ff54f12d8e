/*
 * Builds a screen for choosing one of five levels, each mapped to a command string "S_5=0" through
 * "S_5=4", and for handing the chosen string to DeviceControlActivity. onCreateView inflates the
 * layout and places every view by multiplying fixed coordinates by the scale factors read from
 * DeviceControlActivity. It then marks the level already stored in
 * DeviceControlActivity.NoWaterThresholdCorrectionSet in blue. Touching a level button records its
 * command in StrSetThrHoldNoWater and enables Save. Save copies that string into
 * DeviceControlActivity.BTcommandString, and Exit swaps this fragment for InfoPage_move.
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

public class SpecialFunctionPage2_move extends Fragment {

    /**
     * Views are looked up once in onCreateView and then shared by all the touch listeners created
     * there.
     */
    ImageView DataBackground;
    ImageView LabelView;
    Button SaveButton;
    Button ExitButton;
    Button btn_Hi;
    Button btn_Default;
    Button btn_Mid;
    Button btn_Low;
    Button btn_VeryLow;
    /**
     * Holds the command for the level picked most recently and stays empty until a level button
     * gets ACTION_DOWN. Save is disabled until then, so Save never copies the empty value.
     */
    String StrSetThrHoldNoWater   = "";
    public static int cnt = 0;
    /**
     * Copied from DeviceControlActivity on every onCreateView, so those values must already be set
     * when this fragment is created. Being static, they are shared by every instance of this
     * class.
     */
    static float Xscale;
    static float Yscale;
    /**
     * Reference screen size whose width matches the 720 used below for full-width views. Positions
     * and sizes in this class are written in that space and then multiplied by Xscale or Yscale.
     */
    public static final int NativeWidth = 720;
    public static final int NativeHeight = 1280;



    /**
     * Lays out and wires the whole page and returns the inflated root view. Every view is placed
     * with absolute setX/setY values, so the layout file's own positions are overridden.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.special_function_page2_move, container, false);

/*-------------------------------- FRAGMENT CREATION  --------------------------------*/

        Xscale = DeviceControlActivity.x_scale;
        Yscale = DeviceControlActivity.y_scale;
        /*--------- LABEL VIEW CREATION ---------*/
        LabelView = (ImageView) rootView.findViewById(R.id.label_view_move);
        // Label sits at the left edge, 100 reference units down. Its height and width both scale
        // with Xscale, so the image keeps its aspect ratio when the two scales differ.
        LabelView.setX(0);
        LabelView.setY(100 * Yscale);
        LabelView.getLayoutParams().height = (int) (200 * Xscale);
        LabelView.getLayoutParams().width = (int) (720 * Xscale);
        LabelView.setBackgroundResource(R.mipmap.tecn_menu1);

        /*--------- DATA VIEW CREATION ---------*/

        DataBackground = (ImageView) rootView.findViewById(R.id.data_background_move);
        DataBackground.setX(0);
        // The background's top follows Yscale, but its height scales with Xscale. The level
        // buttons below are placed relative to this top using Xscale so that they stay aligned
        // with the artwork drawn on it.
        DataBackground.setY(320 * Yscale);
        DataBackground.getLayoutParams().height = (int) (547 * Xscale);
        DataBackground.getLayoutParams().width = (int) (720 * Xscale);
        DataBackground.setBackgroundResource(R.mipmap.sfondo_secret_move_16roc);

        /*--------- SAVE BUTTON CREATION --------*/
        SaveButton = (Button) rootView.findViewById(R.id.btn_SavePrsPump);
        SaveButton.getLayoutParams().height = (int) (150 * Xscale);
        SaveButton.getLayoutParams().width = (int) (150 * Xscale);
        SaveButton.setX((100) * Xscale);
        SaveButton.setY((920) * Yscale);
        // The later setBackgroundResource replaces this transparent colour, so the icon is what
        // shows.
        SaveButton.setBackgroundColor(Color.TRANSPARENT);
        SaveButton.setBackgroundResource(R.mipmap.save_icon);
        // Save starts disabled so nothing is stored before a level is chosen. A disabled view does
        // not dispatch touches to its OnTouchListener, so the Save listener cannot run yet.
        SaveButton.setEnabled(false);
        /*--------- EXIT BUTTON CREATION --------*/
        ExitButton = (Button) rootView.findViewById(R.id.btn_Exit);
        ExitButton.getLayoutParams().height = (int) (150 * Xscale);
        ExitButton.getLayoutParams().width = (int) (150 * Xscale);
        ExitButton.setX((470) * Xscale);
        ExitButton.setY((920) * Yscale);
        ExitButton.setBackgroundColor(Color.TRANSPARENT);
        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
        ExitButton.setEnabled(true);
        /*--------- HI BUTTON CREATION ---------*/
        btn_Hi = (Button) rootView.findViewById(R.id.btn_Hi);
        btn_Hi.getLayoutParams().height = (int) (65 * Xscale);
        btn_Hi.getLayoutParams().width = (int) (65 * Xscale);
        btn_Hi.setX(295 * Xscale);
        // Expands to 320*Yscale + 242*Xscale: the background's top plus 42 units inside the image,
        // after the 520 offset, measured at Xscale. Worked example: with Xscale 1.0 and Yscale 1.2
        // this gives 384 + 242 = 626 pixels.
        btn_Hi.setY((42 + 520) * Xscale + 320 * (Yscale - Xscale));
        btn_Hi.setBackgroundColor(Color.TRANSPARENT);
        btn_Hi.setBackgroundResource(R.mipmap.round_gray);
        btn_Hi.setEnabled(true);

        /*--------- DEFAULT BUTTON CREATION --------*/
        btn_Default = (Button) rootView.findViewById(R.id.btn_Default);
        btn_Default.getLayoutParams().height = (int) (65 * Xscale);
        btn_Default.getLayoutParams().width = (int) (65 * Xscale);
        btn_Default.setX(540 * Xscale);
        btn_Default.setY((42 + 520) * Xscale + 320 * (Yscale - Xscale));
        btn_Default.setBackgroundColor(Color.TRANSPARENT);
        btn_Default.setBackgroundResource(R.mipmap.round_gray);
        btn_Default.setEnabled(true);
        /*--------- MID BUTTON ---------*/
        btn_Mid = (Button) rootView.findViewById(R.id.btn_Mid);
        btn_Mid.getLayoutParams().height = (int) (65 * Xscale);
        btn_Mid.getLayoutParams().width = (int) (65 * Xscale);
        btn_Mid.setX(295 * Xscale);
        // Same form as the first row, 110 units into the image instead of 42. With Xscale 1.0 and
        // Yscale 1.2 this gives 384 + 310 = 694.
        btn_Mid.setY((110 + 520) * Xscale + 320 * (Yscale - Xscale));
        btn_Mid.setBackgroundColor(Color.TRANSPARENT);
        btn_Mid.setBackgroundResource(R.mipmap.round_gray);
        btn_Mid.setEnabled(true);

        /*--------- LOW BUTTON ---------*/
        btn_Low = (Button) rootView.findViewById(R.id.btn_Low);
        btn_Low.getLayoutParams().height = (int) (65 * Xscale);
        btn_Low.getLayoutParams().width = (int) (65 * Xscale);
        btn_Low.setX(540 * Xscale);
        btn_Low.setY((110 + 520) * Xscale + 320 * (Yscale - Xscale));
        btn_Low.setBackgroundColor(Color.TRANSPARENT);
        btn_Low.setBackgroundResource(R.mipmap.round_gray);
        btn_Low.setEnabled(true);

        /*--------- VERY LOW BUTTON ---------*/
        btn_VeryLow = (Button) rootView.findViewById(R.id.btn_VeryLow);
        btn_VeryLow.getLayoutParams().height = (int) (65 * Xscale);
        btn_VeryLow.getLayoutParams().width = (int) (65 * Xscale);
        btn_VeryLow.setX(295 * Xscale);
        // Third row, 175 units in, shown only in the left column at x = 295.
        btn_VeryLow.setY((175 + 520) * Xscale + 320 * (Yscale - Xscale));
        btn_VeryLow.setBackgroundColor(Color.TRANSPARENT);
        btn_VeryLow.setBackgroundResource(R.mipmap.round_gray);
        btn_VeryLow.setEnabled(true);

/*-------------------------------- BUTTON LISTENER --------------------------------*/

/*----------------------- Highlight the current threshold setting -----------------------------*/

        btn_Hi.setBackgroundResource(R.mipmap.round_gray);
        btn_Default.setBackgroundResource(R.mipmap.round_gray);
        btn_Mid.setBackgroundResource(R.mipmap.round_gray);
        btn_Low.setBackgroundResource(R.mipmap.round_gray);
        btn_VeryLow.setBackgroundResource(R.mipmap.round_gray);

        // Uses contains rather than equals, and "0" is tested first. A value such as "10"
        // therefore highlights Default, not Hi. If none of the digits 0 to 4 appear, every button
        // stays gray.
        if(DeviceControlActivity.NoWaterThresholdCorrectionSet.contains("0")){
            btn_Default.setBackgroundResource(R.mipmap.round_blue);
        } else if (DeviceControlActivity.NoWaterThresholdCorrectionSet.contains("1")){
            btn_Hi.setBackgroundResource(R.mipmap.round_blue);
        } else if(DeviceControlActivity.NoWaterThresholdCorrectionSet.contains("2")){
            btn_Mid.setBackgroundResource(R.mipmap.round_blue);
        } else if(DeviceControlActivity.NoWaterThresholdCorrectionSet.contains("3")){
            btn_Low.setBackgroundResource(R.mipmap.round_blue);
        } else if(DeviceControlActivity.NoWaterThresholdCorrectionSet.contains("4")){
            btn_VeryLow.setBackgroundResource(R.mipmap.round_blue);
        }


/*------------------------Btn Hi------------------------*/
        btn_Hi.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        btn_Hi.setBackgroundResource(R.mipmap.round_blue);
                        btn_Default.setBackgroundResource(R.mipmap.round_gray);
                        btn_Mid.setBackgroundResource(R.mipmap.round_gray);
                        btn_Low.setBackgroundResource(R.mipmap.round_gray);
                        btn_VeryLow.setBackgroundResource(R.mipmap.round_gray);
                        // Hi maps to 1, matching the highlight check above.
                        StrSetThrHoldNoWater = "S_5=1";
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                // Returning true consumes the gesture. Without it, the view would not receive the
                // ACTION_UP that enables Save.
                return true;
            }
        });
        /*---------------------------------------------------------------------*/

/*------------------------Btn Default------------------------*/
        btn_Default.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        btn_Hi.setBackgroundResource(R.mipmap.round_gray);
                        btn_Default.setBackgroundResource(R.mipmap.round_blue);
                        btn_Mid.setBackgroundResource(R.mipmap.round_gray);
                        btn_Low.setBackgroundResource(R.mipmap.round_gray);
                        btn_VeryLow.setBackgroundResource(R.mipmap.round_gray);
                        // Default maps to 0, matching the highlight check above.
                        StrSetThrHoldNoWater = "S_5=0";
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });
        /*---------------------------------------------------------------------*/
        /*btn_Mid*/
        btn_Mid.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        btn_Hi.setBackgroundResource(R.mipmap.round_gray);
                        btn_Default.setBackgroundResource(R.mipmap.round_gray);
                        btn_Mid.setBackgroundResource(R.mipmap.round_blue);
                        btn_Low.setBackgroundResource(R.mipmap.round_gray);
                        btn_VeryLow.setBackgroundResource(R.mipmap.round_gray);
                        // Mid maps to 2.
                        StrSetThrHoldNoWater = "S_5=2";
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });
        /*---------------------------------------------------------------------*/
        /*btn_Low*/
        btn_Low.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        btn_Hi.setBackgroundResource(R.mipmap.round_gray);
                        btn_Default.setBackgroundResource(R.mipmap.round_gray);
                        btn_Mid.setBackgroundResource(R.mipmap.round_gray);
                        btn_Low.setBackgroundResource(R.mipmap.round_blue);
                        btn_VeryLow.setBackgroundResource(R.mipmap.round_gray);
                        // Low maps to 3.
                        StrSetThrHoldNoWater = "S_5=3";
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });
        /*---------------------------------------------------------------------*/


        /*btn_VeryLow*/
        btn_VeryLow.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        btn_Hi.setBackgroundResource(R.mipmap.round_gray);
                        btn_Default.setBackgroundResource(R.mipmap.round_gray);
                        btn_Mid.setBackgroundResource(R.mipmap.round_gray);
                        btn_Low.setBackgroundResource(R.mipmap.round_gray);
                        btn_VeryLow.setBackgroundResource(R.mipmap.round_blue);
                        // Very Low maps to 4.
                        StrSetThrHoldNoWater = "S_5=4";
                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });
        /*---------------------------------------------------------------------*/



        /*-------------------------------- btn_Exit --------------------------------*/
        ExitButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Shows the pressed icon while the finger is down and restores the normal
                        // icon on release. Leaving the page happens only on ACTION_UP.
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon_p);
                        break;
                    case MotionEvent.ACTION_UP:
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
                        // Replaces this fragment, so nothing picked but not saved is kept.
                        LoadInfoPage();
                        break;
                }
                return true;
            }
        });

        // Runs only after a level button has enabled Save.
        SaveButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        SaveButton.setBackgroundResource(R.mipmap.save_icon_p);
                        // Stores the command on ACTION_DOWN rather than on release. This fragment
                        // does nothing else with the string after placing it in the shared static
                        // field.
                        DeviceControlActivity.BTcommandString =  StrSetThrHoldNoWater;
                        break;
                    case MotionEvent.ACTION_UP:
                        // Only restores the normal icon, because the command was already handed
                        // off on ACTION_DOWN.
                        SaveButton.setBackgroundResource(R.mipmap.save_icon);

                        break;
                }
                return true;
            }
        });
        return rootView;
    }

    /*-------------------------------- FUNCTIONS --------------------------------*/
    /*------- LEAVE THIS PAGE AND GO TO THE INFO PAGE -------*/
    public void LoadInfoPage() {
        Fragment fr = new InfoPage_move();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }
}
