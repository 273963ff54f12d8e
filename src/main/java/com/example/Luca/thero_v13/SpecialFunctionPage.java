/*
 * Shows a keypad of six keys plus an exit key and two pressure labels, all sized and placed from
 * design-unit numbers multiplied by the scale factors held in DeviceControlActivity. Pressing a
 * key stores a string resource in the static DeviceControlActivity.BTcommandString, and releasing
 * it restores the key's normal image. A Handler started in onCreateView runs Timer2, which
 * rewrites both labels from static pressure fields of DeviceControlActivity once a second until
 * onDestroyView removes it. Releasing the exit key calls LoadInfoPage, which swaps this fragment
 * for an info page chosen from the device name.
 */
package com.example.Luca.thero_v13;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.diego.thero_v301.R;

public class SpecialFunctionPage extends Fragment  {

    /**
     * Created in onCreateView, so it exists before onDestroyView calls removeCallbacks on it; new
     * Handler() binds to the looper of the thread running onCreateView, so Timer2 runs on that
     * same thread and may touch the views.
     */
    private  Handler RefreshDataTimer;

    TextView PressPMPtext;
    TextView PressOutText;

    ImageView LabelView;

    Button myBtnP1;
    Button myBtnP2;
    Button myBtnP3;
    Button myBtnP4;
    Button myBtnP5;
    Button myBtnP6;
    Button ButtonExit;

    /**
     * Static, so every instance shares the last values copied from DeviceControlActivity in
     * onCreateView.
     */
    static float Xscale,Yscale;

    /**
     * Keypad origin and key step are design units; each is multiplied by a scale factor before
     * use, e.g. with Xscale 1.5 the right-hand column sits at (110 + 170 + 170) * 1.5 = 675 px.
     */
    public static int keyPadOriginX = 110;
    public static int keyPadOriginY = 440;
    public static int keyPadSchift = 170;

    /**
     * Read once, when the fragment object is built, so later changes to mDeviceNameCopy are not
     * seen; it must not be null by onCreateView and LoadInfoPage, which call indexOf on it.
     */
    String mDeviceNameScanned = DeviceControlActivity.mDeviceNameCopy;



    /**
     * Each run schedules exactly one next run, so after the first post one pending run stays
     * queued until removeCallbacks.
     */
    private final Runnable Timer2 = new Runnable()  // Refreshes the pressure readings every second
    {
        public void run()
        {
            // Update pressure readings from the controller

            PressPMPtext.setText("Pump prs\n"+DeviceControlActivity.PmpPress+" bar");
            PressOutText.setText(("Out prs\n"+DeviceControlActivity.PressureOUTstr)+" bar");

            RefreshDataTimer.postDelayed(Timer2, 1000);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Timer2 reposts itself, so however the page goes, its loop ends with its view.
        RefreshDataTimer.removeCallbacks(Timer2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        final View myFragmentView = inflater.inflate(R.layout.special_function_page, container, false);

        // The scales must be copied before any sizing below, which reads these static fields.
        Xscale=DeviceControlActivity.x_scale;
        Yscale=DeviceControlActivity.y_scale;



        // button P1 ........................................................
        float filterXSize = 150;
        myBtnP1 = (Button) myFragmentView.findViewById(R.id.btnP1);
        // Width and height both use Xscale, so keys stay square even when Yscale differs, e.g. 150
        // * 1.5 = 225 px a side.
        myBtnP1.getLayoutParams().height = (int) (filterXSize  * Xscale);
        myBtnP1.getLayoutParams().width = (int) (filterXSize  * Xscale);
        myBtnP1.setX(keyPadOriginX * Xscale);
        myBtnP1.setY(keyPadOriginY * Yscale);
        myBtnP1.setBackgroundResource(R.mipmap.key1);

        myBtnP1.setEnabled(true);



        // button P2 ........................................................

        myBtnP2 = (Button) myFragmentView.findViewById(R.id.btnP2);
        myBtnP2.getLayoutParams().height = (int) (filterXSize  * Xscale);
        myBtnP2.getLayoutParams().width = (int) (filterXSize  * Xscale);
        // Only two columns are used, at the origin and two steps to its right; the single-step
        // position stays empty.
        myBtnP2.setX((keyPadOriginX + keyPadSchift + keyPadSchift)* Xscale);
        myBtnP2.setY(keyPadOriginY * Yscale);
        myBtnP2.setBackgroundColor(Color.TRANSPARENT);
        myBtnP2.setBackgroundResource(R.mipmap.key2);

        myBtnP2.setEnabled(true);

// button P3 ........................................................

        myBtnP3 = (Button) myFragmentView.findViewById(R.id.btnP3);
        myBtnP3.getLayoutParams().height = (int) (filterXSize  * Xscale);
        myBtnP3.getLayoutParams().width = (int) (filterXSize  * Xscale);
        myBtnP3.setX(keyPadOriginX * Xscale);
        // The row origin scales with Yscale but the row step with Xscale, e.g. Xscale 1 and Yscale
        // 1.2 put the second row at 440 * 1.2 + 170 = 698 px.
        myBtnP3.setY(keyPadOriginY * Yscale +
                keyPadSchift * Xscale);
        myBtnP3.setBackgroundColor(Color.TRANSPARENT);
        myBtnP3.setBackgroundResource(R.mipmap.key3);

        myBtnP3.setEnabled(true);

// button P4 ........................................................

        myBtnP4 = (Button) myFragmentView.findViewById(R.id.btnP4);
        myBtnP4.getLayoutParams().height = (int) (filterXSize  * Xscale);
        myBtnP4.getLayoutParams().width = (int) (filterXSize  * Xscale);
        myBtnP4.setX((keyPadOriginX + keyPadSchift + keyPadSchift)* Xscale);
        myBtnP4.setY(keyPadOriginY * Yscale +
                keyPadSchift * Xscale);
        myBtnP4.setBackgroundColor(Color.TRANSPARENT);
        myBtnP4.setBackgroundResource(R.mipmap.key4);

        myBtnP4.setEnabled(true);

// button P5 ........................................................

        myBtnP5 = (Button) myFragmentView.findViewById(R.id.btnP5);
        myBtnP5.getLayoutParams().height = (int) (filterXSize  * Xscale);
        myBtnP5.getLayoutParams().width = (int) (filterXSize  * Xscale);
        myBtnP5.setX(keyPadOriginX * Xscale);
        myBtnP5.setY(keyPadOriginY * Yscale + (keyPadSchift +keyPadSchift) * Xscale);
        myBtnP5.setBackgroundColor(Color.TRANSPARENT);
        myBtnP5.setBackgroundResource(R.mipmap.key5);

        myBtnP5.setEnabled(true);

// button P6 ........................................................

        myBtnP6 = (Button) myFragmentView.findViewById(R.id.btnP6);
        myBtnP6.getLayoutParams().height = (int) (filterXSize  * Xscale);
        myBtnP6.getLayoutParams().width = (int) (filterXSize  * Xscale);
        myBtnP6.setX((keyPadOriginX + keyPadSchift + keyPadSchift)* Xscale);
        myBtnP6.setY(keyPadOriginY * Yscale +
                (keyPadSchift +keyPadSchift)* Xscale);
        myBtnP6.setBackgroundColor(Color.TRANSPARENT);
        myBtnP6.setBackgroundResource(R.mipmap.key6);

        myBtnP6.setEnabled(true);

// button Exit ........................................................

        ButtonExit = (Button) myFragmentView.findViewById(R.id.btnExit);
        ButtonExit.getLayoutParams().height = (int) (filterXSize  * Xscale);
        ButtonExit.getLayoutParams().width = (int) (filterXSize  * Xscale);
        ButtonExit.setX((keyPadOriginX + keyPadSchift + keyPadSchift)* Xscale);
        // The exit key sits three steps below the first row in the right-hand column: 440 * Yscale
        // + 510 * Xscale.
        ButtonExit.setY(keyPadOriginY * Yscale +
                (keyPadSchift + keyPadSchift + keyPadSchift) * Xscale);
        ButtonExit.setBackgroundColor(Color.TRANSPARENT);
        ButtonExit.setBackgroundResource(R.mipmap.keyexit);

        ButtonExit.setEnabled(true);

        // SET CUSTOM FONT...................................................................
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "font/arial_mt.ttf");
        // ..................................................................................

        float YVoffset = (Yscale - Xscale) * 328 ; // Keyboard Voffset

        // Show pump pressure ........................................................

        PressPMPtext = (TextView) myFragmentView.findViewById(R.id.textPrsPump);
        PressPMPtext.setTypeface(tf);

        // Size is in pixels rather than sp, so text grows with the width scale, e.g. 40 * 1.5 = 60
        // px.
        PressPMPtext.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Xscale * 40));
        // This negative X and the matching values on PressOutText put both labels on one row with
        // the same size and Y.
        PressPMPtext.setX(Xscale * (-428));
        // YVoffset is zero when both scales match and moves the labels down on screens taller than
        // their width scale, e.g. (1.2 - 1.0) * 328 = 65.6 px.
        PressPMPtext.setY((Xscale * 340) + YVoffset);
        PressPMPtext.setTextColor(Color.WHITE);
        // Blank until Timer2 first runs, 500 ms after the post below.
        PressPMPtext.setText("");

        // Show Press OUT ........................................................

        PressOutText = (TextView) myFragmentView.findViewById(R.id.textPrsOut);
        PressOutText.setTypeface(tf);

        PressOutText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Xscale * 40));
        PressOutText.setX(Xscale * (-110));
        PressOutText.setY((Xscale * 340 + YVoffset));
        PressOutText.setTextColor(Color.WHITE);
        PressOutText.setText("");

        // LABEL VIEW ..............................................

            LabelView = (ImageView) myFragmentView.findViewById(R.id.label_view);
            LabelView.setX(0);
            // Y follows the height scale while the 720 x 60 size follows the width scale.
            LabelView.setY(Yscale * 130);
            LabelView.getLayoutParams().height = (int) (60 * Xscale);
            LabelView.getLayoutParams().width = (int) (720 * Xscale);

            // "16ROC" is tested first, so a name holding both substrings gets the 16ROC image; a
            // name holding neither keeps whatever background the layout gives.
            if (mDeviceNameScanned.indexOf("16ROC") > -1) {
                LabelView.setBackgroundResource(R.mipmap.bwt_bestaqua_16roc);
            } else if (mDeviceNameScanned.indexOf("MOVE") > -1) {
                LabelView.setBackgroundResource(R.mipmap.bwt_bestaqua_move);
            }


            RefreshDataTimer = new Handler();
            // The first refresh comes after 500 ms, then Timer2 repeats every 1000 ms.
            RefreshDataTimer.postDelayed(Timer2, 500);

        // ACTION_DOWN shows the pressed image and stores the command once per touch; ACTION_UP
        // restores the image, and other actions such as ACTION_MOVE or ACTION_CANCEL change
        // nothing.
        myBtnP1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        myBtnP1.setBackgroundResource(R.mipmap.key1_p);
                        // Keys P1 to P6 store R_2 to R_7 in turn; each press overwrites the
                        // previous value and releasing the key does not clear it.
                        DeviceControlActivity.BTcommandString = getString(R.string.R_2);
                        break;


                    case MotionEvent.ACTION_UP:


                        myBtnP1.setBackgroundResource(R.mipmap.key1);

                        break;
                }

                // Returning true consumes the touch, so the rest of the gesture, including
                // ACTION_UP, comes to this listener and no click handling runs.
                return true;
            }
        });
        // Same press and release pattern as P1, storing R_3.
        myBtnP2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        myBtnP2.setBackgroundResource(R.mipmap.key2_p);
                        DeviceControlActivity.BTcommandString = getString(R.string.R_3);
                        break;


                    case MotionEvent.ACTION_UP:


                        myBtnP2.setBackgroundResource(R.mipmap.key2);

                        break;
                }

                return true;
            }
        });
        // Same pattern, storing R_4.
        myBtnP3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        myBtnP3.setBackgroundResource(R.mipmap.key3_p);
                        DeviceControlActivity.BTcommandString = getString(R.string.R_4);
                        break;


                    case MotionEvent.ACTION_UP:


                        myBtnP3.setBackgroundResource(R.mipmap.key3);

                        break;
                }

                return true;
            }
        });
        // Same pattern, storing R_5.
        myBtnP4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        myBtnP4.setBackgroundResource(R.mipmap.key4_p);
                        DeviceControlActivity.BTcommandString = getString(R.string.R_5);
                        break;


                    case MotionEvent.ACTION_UP:


                        myBtnP4.setBackgroundResource(R.mipmap.key4);

                        break;
                }

                return true;
            }
        });
        // Same pattern, storing R_6.
        myBtnP5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        myBtnP5.setBackgroundResource(R.mipmap.key5_p);
                        DeviceControlActivity.BTcommandString = getString(R.string.R_6);
                        break;

                    case MotionEvent.ACTION_UP:
                        myBtnP5.setBackgroundResource(R.mipmap.key5);
                        break;
                }

                return true;
            }
        });
        // Same pattern, storing R_7.
        myBtnP6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        myBtnP6.setBackgroundResource(R.mipmap.key6_p);
                        DeviceControlActivity.BTcommandString = getString(R.string.R_7);
                        break;

                    case MotionEvent.ACTION_UP:
                        myBtnP6.setBackgroundResource(R.mipmap.key6);
                        break;
                }

                return true;
            }
        });

        // Unlike the other keys, the exit key stores no command and acts on release, so the page
        // changes only when the finger lifts.
        ButtonExit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        v.setBackgroundResource(R.mipmap.keyexit_p);
                        break;

                    case MotionEvent.ACTION_UP:
                        v.setBackgroundResource(R.mipmap.keyexit);
                        // The replace in LoadInfoPage removes this fragment, whose onDestroyView
                        // then stops Timer2.
                        LoadInfoPage();
                        break;
                }

                return true;
            }
        });


        return myFragmentView;
    }

    // ===========================================================================================

    public void LoadInfoPage(){


        // InfoPage_16roc stays the choice when the name contains neither substring.
        Fragment fr = new InfoPage_16roc();

            if (mDeviceNameScanned.indexOf("16ROC") > -1) {
                fr = new InfoPage_16roc();
            } else if (mDeviceNameScanned.indexOf("MOVE") > -1) {
                fr = new InfoPage_move();
            }

        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // R.id.frameLayout must be the container in the host activity that holds this fragment;
        // commit only schedules the transaction, so the swap happens after this touch event
        // returns.
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();

    }

}
