/*
 * Shows a settings page where the user picks one of five levels for one device setting, and on
 * Save hands the matching command to DeviceControlActivity. onCreateView lays out every view from
 * a 720-wide design by multiplying coordinates with the scale factors that DeviceControlActivity
 * publishes in static fields. It then highlights the level already reported in
 * DeviceControlActivity.NoWaterThresholdCorrectionSet. Pressing a level turns it blue, greys the
 * other four and stores an "S_5=n" command. Releasing it enables Save, which copies that command
 * into DeviceControlActivity.BTcommandString. Exit swaps this fragment for an info page chosen
 * from the scanned device name.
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

public class SpecialFunctionPage2_16roc extends Fragment {
    ImageView LabelView;
    ImageView DataBackground;

    Button SaveButton;
    Button ExitButton;
    Button btn_Hi, btn_Default, btn_Mid, btn_Low, btn_VeryLow;

    /**
     * Copied from the static field when the fragment object is constructed, not when its view is
     * built, so a later change to mDeviceNameCopy is not seen by LoadInfoPage.
     */
    String mDeviceNameScanned = DeviceControlActivity.mDeviceNameCopy;

    public static final int NativeWidth = 720;
    public static final int NativeHeight = 1280;
    /**
     * Static and shared by all instances; each onCreateView call overwrites them with the
     * activity's current factors before any view is placed.
     */
    static float Xscale, Yscale;
    static float PanelWidht, PanelHigh;

    boolean ButtonPushed = false;

    public static int cnt = 0;

    /**
     * Holds the command for the level last pressed; it stays empty until a level button receives
     * ACTION_DOWN.
     */
    String StrSetThrHoldNoWater = "";

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.special_function_page2_16roc, container, false);

        Xscale = DeviceControlActivity.x_scale;
        Yscale = DeviceControlActivity.y_scale;



        LabelView = (ImageView)v.findViewById(R.id.label_view_16roc);
        LabelView.setX(0*Xscale);
        LabelView.setY(100*Yscale);
        // Height is scaled by Xscale, like the width, so the image keeps its 720:200 proportions
        // whatever the screen's aspect ratio.
        LabelView.getLayoutParams().height = (int)(200*Xscale);
        LabelView.getLayoutParams().width = (int)(720*Xscale);
        LabelView.setBackgroundResource(R.mipmap.tecn_menu2);

        // vertical offset so the buttons follow the background when the aspect ratio differs
        float ButtonBiasY = (Yscale - Xscale) * 320;

        DataBackground = (ImageView)v.findViewById(R.id.data_background_16roc);
        DataBackground.setX(0 * Xscale);
        // Only the top edge uses Yscale; the size uses Xscale, so the image keeps its shape and
        // just moves down on taller screens.
        DataBackground.setY(320 * Yscale);
        DataBackground.getLayoutParams().height = (int)(547*Xscale);
        DataBackground.getLayoutParams().width = (int)(720*Xscale);
        DataBackground.setBackgroundResource(R.mipmap.sfondo_secret_move_16roc);

        SaveButton = (Button) v.findViewById(R.id.btn_SavePrsPump);
        SaveButton.getLayoutParams().height = (int) (150 * Xscale);
        SaveButton.getLayoutParams().width = (int) (150 * Xscale);
        SaveButton.setX(100 * Xscale);
        SaveButton.setY(920 * Yscale);
        SaveButton.setBackgroundColor(Color.TRANSPARENT);
        SaveButton.setBackgroundResource(R.mipmap.save_icon);
        // Save starts disabled and is enabled only when a level button is released. By then that
        // button's ACTION_DOWN has already filled StrSetThrHoldNoWater.
        SaveButton.setEnabled(false);

        ExitButton = (Button) v.findViewById(R.id.btn_Exit);
        ExitButton.getLayoutParams().height = (int)(150 * Xscale);
        ExitButton.getLayoutParams().width = (int)(150 * Xscale);
        ExitButton.setX(470 * Xscale);
        ExitButton.setY(920 * Yscale);
        ExitButton.setBackgroundColor(Color.TRANSPARENT);
        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
        ExitButton.setEnabled(true);

        btn_Hi = (Button) v.findViewById(R.id.btn_Hi);
        btn_Hi.getLayoutParams().height = (int)(65 * Xscale);
        btn_Hi.getLayoutParams().width = (int)(65 * Xscale);
        btn_Hi.setX(295 * Xscale);
        // The Y position is 562*Xscale+ButtonBiasY, which equals 320*Yscale+(562-320)*Xscale. With
        // Xscale=1 and Yscale=1.25 the bias is 80, so the background top is at 400 and the button
        // at 642, i.e. 242 design pixels into the background, as on a 720x1280 screen.
        btn_Hi.setY(562 * Xscale + ButtonBiasY);
        btn_Hi.setBackgroundColor(Color.TRANSPARENT);
        btn_Hi.setBackgroundResource(R.mipmap.round_gray);
        btn_Hi.setEnabled(true);

        btn_Default = (Button) v.findViewById(R.id.btn_Default);
        btn_Default.getLayoutParams().height = (int)(65 * Xscale);
        btn_Default.getLayoutParams().width = (int)(65 * Xscale);
        btn_Default.setX(540 * Xscale);
        btn_Default.setY(562 * Xscale + ButtonBiasY);
        btn_Default.setBackgroundColor(Color.TRANSPARENT);
        btn_Default.setBackgroundResource(R.mipmap.round_gray);
        btn_Default.setEnabled(true);

        btn_Mid = (Button) v.findViewById(R.id.btn_Mid);
        btn_Mid.getLayoutParams().height = (int)(65 * Xscale);
        btn_Mid.getLayoutParams().width = (int)(65 * Xscale);
        btn_Mid.setX(295 * Xscale);
        btn_Mid.setY(630 * Xscale + ButtonBiasY);
        btn_Mid.setBackgroundColor(Color.TRANSPARENT);
        btn_Mid.setBackgroundResource(R.mipmap.round_gray);
        btn_Mid.setEnabled(true);

        btn_Low = (Button) v.findViewById(R.id.btn_Low);
        btn_Low.getLayoutParams().height = (int)(65 * Xscale);
        btn_Low.getLayoutParams().width = (int)(65 * Xscale);
        btn_Low.setX(540 * Xscale);
        btn_Low.setY(630 * Xscale + ButtonBiasY);
        btn_Low.setBackgroundColor(Color.TRANSPARENT);
        btn_Low.setBackgroundResource(R.mipmap.round_gray);
        btn_Low.setEnabled(true);

        btn_VeryLow = (Button) v.findViewById(R.id.btn_VeryLow);
        btn_VeryLow.getLayoutParams().height = (int)(65 * Xscale);
        btn_VeryLow.getLayoutParams().width = (int)(65 * Xscale);
        btn_VeryLow.setX(295 * Xscale);
        btn_VeryLow.setY(695 * Xscale + ButtonBiasY);
        btn_VeryLow.setBackgroundColor(Color.TRANSPARENT);
        btn_VeryLow.setBackgroundResource(R.mipmap.round_gray);
        btn_VeryLow.setEnabled(true);

        btn_Hi.setBackgroundResource(R.mipmap.round_gray);
        btn_Default.setBackgroundResource(R.mipmap.round_gray);
        btn_Mid.setBackgroundResource(R.mipmap.round_gray);
        btn_Low.setBackgroundResource(R.mipmap.round_gray);
        btn_VeryLow.setBackgroundResource(R.mipmap.round_gray);




        // Checks are substring tests in the order 0,1,2,3,4, so the first digit found in that
        // order decides the highlight. If none of those digits appears, all five stay grey. The
        // digit-to-button mapping (0 Default, 1 Hi, 2 Mid, 3 Low, 4 VeryLow) matches the digits
        // the listeners below put in their S_5 commands.
        if (DeviceControlActivity.NoWaterThresholdCorrectionSet.contains("0")) {
            btn_Default.setBackgroundResource(R.mipmap.round_blue);
        } else if (DeviceControlActivity.NoWaterThresholdCorrectionSet.contains("1")) {
            btn_Hi.setBackgroundResource(R.mipmap.round_blue);
        } else if (DeviceControlActivity.NoWaterThresholdCorrectionSet.contains("2")) {
            btn_Mid.setBackgroundResource(R.mipmap.round_blue);
        } else if (DeviceControlActivity.NoWaterThresholdCorrectionSet.contains("3")) {
            btn_Low.setBackgroundResource(R.mipmap.round_blue);
        } else if (DeviceControlActivity.NoWaterThresholdCorrectionSet.contains("4")) {
            btn_VeryLow.setBackgroundResource(R.mipmap.round_blue);
        }








        // Every level listener works the same way: ACTION_DOWN makes the radio-style highlight
        // exclusive and records the command, and ACTION_UP enables Save. Returning true consumes
        // ACTION_DOWN, which is what lets the listener receive the later ACTION_UP.
        btn_Hi.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        btn_Hi.setBackgroundResource(R.mipmap.round_blue);
                        btn_Default.setBackgroundResource(R.mipmap.round_gray);
                        btn_Mid.setBackgroundResource(R.mipmap.round_gray);
                        btn_Low.setBackgroundResource(R.mipmap.round_gray);
                        btn_VeryLow.setBackgroundResource(R.mipmap.round_gray);
                        StrSetThrHoldNoWater = "S_5=1";

                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });




        // Default sends digit 0, the same value that makes onCreateView highlight this button.
        btn_Default.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        btn_Hi.setBackgroundResource(R.mipmap.round_gray);
                        btn_Default.setBackgroundResource(R.mipmap.round_blue);
                        btn_Mid.setBackgroundResource(R.mipmap.round_gray);
                        btn_Low.setBackgroundResource(R.mipmap.round_gray);
                        btn_VeryLow.setBackgroundResource(R.mipmap.round_gray);
                        StrSetThrHoldNoWater = "S_5=0";

                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });

        // Mid sends digit 2.
        btn_Mid.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        btn_Hi.setBackgroundResource(R.mipmap.round_gray);
                        btn_Default.setBackgroundResource(R.mipmap.round_gray);
                        btn_Mid.setBackgroundResource(R.mipmap.round_blue);
                        btn_Low.setBackgroundResource(R.mipmap.round_gray);
                        btn_VeryLow.setBackgroundResource(R.mipmap.round_gray);
                        StrSetThrHoldNoWater = "S_5=2";

                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });

        // Low sends digit 3.
        btn_Low.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        btn_Hi.setBackgroundResource(R.mipmap.round_gray);
                        btn_Default.setBackgroundResource(R.mipmap.round_gray);
                        btn_Mid.setBackgroundResource(R.mipmap.round_gray);
                        btn_Low.setBackgroundResource(R.mipmap.round_blue);
                        btn_VeryLow.setBackgroundResource(R.mipmap.round_gray);
                        StrSetThrHoldNoWater = "S_5=3";

                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });

        // VeryLow sends digit 4.
        btn_VeryLow.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        btn_Hi.setBackgroundResource(R.mipmap.round_gray);
                        btn_Default.setBackgroundResource(R.mipmap.round_gray);
                        btn_Mid.setBackgroundResource(R.mipmap.round_gray);
                        btn_Low.setBackgroundResource(R.mipmap.round_gray);
                        btn_VeryLow.setBackgroundResource(R.mipmap.round_blue);
                        StrSetThrHoldNoWater = "S_5=4";

                        break;
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });



        //快捷菜单按键监控
        //Exit 按键
        ExitButton.setOnTouchListener(new View.OnTouchListener() {
            // Navigation happens on release, not on press, so the pressed icon shows while the
            // finger is down. The normal icon is restored just before the fragment is replaced.
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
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


        //Save 按键
        SaveButton.setOnTouchListener(new View.OnTouchListener() {

            // Save acts on ACTION_DOWN. Each press writes the current command again, and Save is
            // never disabled after it has been enabled.
            public boolean onTouch(View view, MotionEvent motionEvent) {

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        SaveButton.setBackgroundResource(R.mipmap.save_icon_p);

                        //保存
                        DeviceControlActivity.BTcommandString = StrSetThrHoldNoWater;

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
     * Replaces this page inside R.id.frameLayout with the model's info page.
     */
    public void LoadInfoPage() {
        // InfoPage_16roc is the fallback when the name contains none of the tested markers.
        Fragment fr;
        fr = new InfoPage_16roc();
        // the t90, 14roc and cfb keypads open this page too: back to their own info page
        if (mDeviceNameScanned.contains("COFFEE") || mDeviceNameScanned.contains("MIN")) fr = new InfoPage_cfb();
        else if (mDeviceNameScanned.contains("14ROC")) fr = new InfoPage_14roc();
        else if (mDeviceNameScanned.contains("T90")) fr = new InfoPage_t90();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // replace removes this fragment from R.id.frameLayout. The transaction is not added to the
        // back stack, so Back will not return to this page.
        fragmentTransaction.replace(R.id.frameLayout, fr);
        // commit only schedules the transaction; the swap happens later on the main thread, after
        // this touch handler has returned.
        fragmentTransaction.commit();


    }




}
