/*
 * Presents a five-digit numeric keypad as a fragment and lays out its images and buttons by
 * scaling 720x1280 reference coordinates with factors read from DeviceControlActivity. Each digit
 * button appends its digit to the shared static PswString on touch-down and calls Checkpassword on
 * touch-up. Checkpassword advances KeyPadCounter, redraws the gray progress mask and, once five
 * presses are counted, compares the string with four string resources. A match replaces this
 * fragment with a settings or special-function page, sets PMPlifeResetFlag, or stores a command in
 * DeviceControlActivity.BTcommandString, while a mismatch clears the entry. onCreateView calls
 * ResetPassword after building the views so each visit starts empty, and the exit key leads to the
 * info page.
 */
package com.example.Luca.thero_v13;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.diego.thero_v301.R;

/**
 * Extends the framework android.app.Fragment, so getFragmentManager in the loaders below returns
 * the matching framework manager.
 */
public class PasswordPage_14roc extends Fragment {
    /**
     * Reference screen size that the hard-coded coordinates below are written for; the title
     * image's 720-unit width spans this full reference width.
     */
    public static final int NativeWidth = 720;
    public static final int NativeHeight = 1280;
    /**
     * Scale factors copied from DeviceControlActivity at each onCreateView; a reference value
     * times its factor gives pixels, e.g. 280 units with Xscale 1.5 become 420 px.
     */
    static float Xscale, Yscale, PanelWidht, PanelHigh;
    ImageView LabelView;
    /**
     * Digits typed so far. Being static, it outlives a single fragment instance, which is why
     * onCreateView clears it through ResetPassword before any key can be pressed.
     */
    public static String PswString;
    /**
     * PasswordText is the fixed white mask of five X's; PasswordText1 sits at the same spot and
     * shows one gray X per counted key press on top of it.
     */
    TextView PasswordText, PasswordText1;
    Button Button0, Button1, Button2, Button3, Button4, Button5, Button6, Button7, Button8, Button9,
            ButtonC, ButtonExit;

    /**
     * Keypad geometry in reference units: the top-left key sits at (110, 440) and each further
     * column or row is offset by 170, so the 150-unit keys leave a 20-unit gap.
     */
    public static int keyPadOriginX = 110;
    public static int keyPadOriginY = 440;
    public static int keyPadSchift = 170;
    /**
     * Number of completed presses (touch-ups) in the current attempt; Checkpassword increments it
     * and compares the entry once it reaches five.
     */
    public static int KeyPadCounter = 0;
    /**
     * Set to 0 when the psw1 code opens the settings page and to 1 when the psw2 code does; every
     * other path here leaves it unchanged.
     */
    public static int PMPlifeResetFlag=0;

    public PasswordPage_14roc() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, because a fragment returns its root view and
        // the framework attaches it.
        View view = inflater.inflate(R.layout.password_page_14roc, container, false);

        // Read before any positioning below, since every size and coordinate in this method
        // depends on these two factors.
        Xscale = DeviceControlActivity.x_scale;
        Yscale = DeviceControlActivity.y_scale;

//load the image view
        LabelView = (ImageView) view.findViewById(R.id.label_view_14roc);
        // The title image starts at the left edge, 110 units down, and spans the full 720-unit
        // width; both its width and height scale with Xscale so its proportions stay fixed.
        LabelView.setX(0);
        LabelView.setY(110 * Yscale);
        LabelView.getLayoutParams().height = (int) (200 * Xscale);
        LabelView.getLayoutParams().width = (int) (720 * Xscale);
        LabelView.setBackgroundResource(R.mipmap.password_title_14roc);

        // One typeface loaded from assets is shared by both text views so the gray progress X's
        // line up with the white mask.
        Typeface tf2 = Typeface.createFromAsset(getActivity().getAssets(), "font/arial_mt.ttf");

// placeholder mask behind the entered digits
        PasswordText = (TextView) view.findViewById(R.id.password_text_14roc);
        PasswordText.setTypeface(tf2);
        // COMPLEX_UNIT_PX makes the size exact pixels, so the 60-unit reference size is scaled by
        // hand like the positions.
        PasswordText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 60 * Xscale);
        PasswordText.setX(235 * Xscale);
        PasswordText.setY(350 * Yscale);
        PasswordText.setTextColor(Color.WHITE);
        PasswordText.setText("X X X X X");

// overlay showing how many digits have been entered
        Typeface.createFromAsset(getActivity().getAssets(), "font/arial_mt.ttf");
        PasswordText1 = (TextView) view.findViewById(R.id.password_text1_14roc);
        PasswordText1.setTypeface(tf2);
        PasswordText1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 60 * Xscale);
        PasswordText1.setX(235 * Xscale);
        PasswordText1.setY(350 * Yscale);
        PasswordText1.setTextColor(Color.GRAY);
        // Empty at start because no key press has been counted yet.
        PasswordText1.setText("");

//Keypad buttons
        Button1 = (Button) view.findViewById(R.id.button1_14roc);
        // Each key is square, 150 units on a side scaled by Xscale in both directions, and its
        // background image is swapped between the normal and the _p version while pressed.
        Button1.getLayoutParams().height = (int) (150 * Xscale);
        Button1.getLayoutParams().width = (int) (150 * Xscale);
        Button1.setX(keyPadOriginX * Xscale);
        Button1.setY(keyPadOriginY * Yscale);
        Button1.setBackgroundColor(Color.TRANSPARENT);
        Button1.setBackgroundResource(R.mipmap.key1);
        Button1.setEnabled(true);

        Button2 = (Button) view.findViewById(R.id.button2_14roc);
        Button2.getLayoutParams().height = (int) (150 * Xscale);
        Button2.getLayoutParams().width = (int) (150 * Xscale);
        // Column offset: the second column sits at (110 + 170) units, i.e. 280 * Xscale, and the
        // third adds another 170.
        Button2.setX((keyPadOriginX + keyPadSchift) * Xscale);
        Button2.setY(keyPadOriginY * Yscale);
        Button2.setBackgroundColor(Color.TRANSPARENT);
        Button2.setBackgroundResource(R.mipmap.key2);
        Button2.setEnabled(true);

        Button3 = (Button) view.findViewById(R.id.button3_14roc);
        Button3.getLayoutParams().height = (int) (150 * Xscale);
        Button3.getLayoutParams().width = (int) (150 * Xscale);
        Button3.setX((keyPadOriginX + keyPadSchift + keyPadSchift) * Xscale);
        Button3.setY(keyPadOriginY * Yscale);
        Button3.setBackgroundColor(Color.TRANSPARENT);
        Button3.setBackgroundResource(R.mipmap.key3);
        Button3.setEnabled(true);

        Button4 = (Button) view.findViewById(R.id.button4_14roc);
        Button4.getLayoutParams().height = (int) (150 * Xscale);
        Button4.getLayoutParams().width = (int) (150 * Xscale);
        Button4.setX((keyPadOriginX) * Xscale);
        // Row offset: the second row adds 170 * Xscale to the 440 * Yscale origin; with both
        // factors at 1.5 that puts it at 660 + 255 = 915 px.
        Button4.setY(keyPadOriginY * Yscale + keyPadSchift * Xscale);
        Button4.setBackgroundColor(Color.TRANSPARENT);
        Button4.setBackgroundResource(R.mipmap.key4);
        Button4.setEnabled(true);

        Button5 = (Button) view.findViewById(R.id.button5_14roc);
        Button5.getLayoutParams().height = (int) (150 * Xscale);
        Button5.getLayoutParams().width = (int) (150 * Xscale);
        Button5.setX((keyPadOriginX + keyPadSchift) * Xscale);
        Button5.setY(keyPadOriginY * Yscale + keyPadSchift * Xscale);
        Button5.setBackgroundColor(Color.TRANSPARENT);
        Button5.setBackgroundResource(R.mipmap.key5);
        Button5.setEnabled(true);

        Button6 = (Button) view.findViewById(R.id.button6_14roc);
        Button6.getLayoutParams().height = (int) (150 * Xscale);
        Button6.getLayoutParams().width = (int) (150 * Xscale);
        Button6.setX((keyPadOriginX + keyPadSchift + keyPadSchift) * Xscale);
        Button6.setY(keyPadOriginY * Yscale + keyPadSchift * Xscale);
        Button6.setBackgroundColor(Color.TRANSPARENT);
        Button6.setBackgroundResource(R.mipmap.key6);
        Button6.setEnabled(true);

        Button7 = (Button) view.findViewById(R.id.button7_14roc);
        Button7.getLayoutParams().height = (int) (150 * Xscale);
        Button7.getLayoutParams().width = (int) (150 * Xscale);
        Button7.setX((keyPadOriginX) * Xscale);
        Button7.setY(keyPadOriginY * Yscale + (keyPadSchift + keyPadSchift) * Xscale);
        Button7.setBackgroundColor(Color.TRANSPARENT);
        Button7.setBackgroundResource(R.mipmap.key7);
        Button7.setEnabled(true);

        Button8 = (Button) view.findViewById(R.id.button8_14roc);
        Button8.getLayoutParams().height = (int) (150 * Xscale);
        Button8.getLayoutParams().width = (int) (150 * Xscale);
        Button8.setX((keyPadOriginX + keyPadSchift) * Xscale);
        Button8.setY(keyPadOriginY * Yscale + (keyPadSchift + keyPadSchift) * Xscale);
        Button8.setBackgroundColor(Color.TRANSPARENT);
        Button8.setBackgroundResource(R.mipmap.key8);
        Button8.setEnabled(true);

        Button9 = (Button) view.findViewById(R.id.button9_14roc);
        Button9.getLayoutParams().height = (int) (150 * Xscale);
        Button9.getLayoutParams().width = (int) (150 * Xscale);
        Button9.setX((keyPadOriginX + keyPadSchift + keyPadSchift) * Xscale);
        Button9.setY(keyPadOriginY * Yscale + (keyPadSchift + keyPadSchift) * Xscale);
        Button9.setBackgroundColor(Color.TRANSPARENT);
        Button9.setBackgroundResource(R.mipmap.key9);
        Button9.setEnabled(true);

        ButtonC = (Button) view.findViewById(R.id.button_canc_14roc);
        ButtonC.getLayoutParams().height = (int) (150 * Xscale);
        ButtonC.getLayoutParams().width = (int) (150 * Xscale);
        ButtonC.setX((keyPadOriginX) * Xscale);
        // The bottom row holds clear, zero and exit, three rows (510 units) below the origin.
        ButtonC.setY(keyPadOriginY * Yscale + (keyPadSchift + keyPadSchift + keyPadSchift) * Xscale);
        ButtonC.setBackgroundColor(Color.TRANSPARENT);
        ButtonC.setBackgroundResource(R.mipmap.keycanc);
        ButtonC.setEnabled(true);

        Button0 = (Button) view.findViewById(R.id.button0_14roc);
        Button0.getLayoutParams().height = (int) (150 * Xscale);
        Button0.getLayoutParams().width = (int) (150 * Xscale);
        Button0.setX((keyPadOriginX + keyPadSchift) * Xscale);
        Button0.setY(keyPadOriginY * Yscale + (keyPadSchift + keyPadSchift + keyPadSchift) * Xscale);
        Button0.setBackgroundColor(Color.TRANSPARENT);
        Button0.setBackgroundResource(R.mipmap.key0);
        Button0.setEnabled(true);

        ButtonExit = (Button) view.findViewById(R.id.button_exit_14roc);
        ButtonExit.getLayoutParams().height = (int) (150 * Xscale);
        ButtonExit.getLayoutParams().width = (int) (150 * Xscale);
        ButtonExit.setX((keyPadOriginX + keyPadSchift + keyPadSchift) * Xscale);
        ButtonExit.setY(keyPadOriginY * Yscale + (keyPadSchift + keyPadSchift + keyPadSchift) * Xscale);
        ButtonExit.setBackgroundColor(Color.TRANSPARENT);
        ButtonExit.setBackgroundResource(R.mipmap.keyexit);
        ButtonExit.setEnabled(true);

        // Clears the static entry state left from any earlier visit, before any listener is
        // attached.
        ResetPassword();

// For testing of the App
        if (DeviceControlActivity.AppInTest) {
            LoadSettingPage1();
        }
//                                        BUTTONS MANAGER
        Button0.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the gesture, which keeps the ACTION_UP of the same touch
                // coming to this listener; other actions such as moves are ignored.
                int eventAction = event.getAction();
                switch (eventAction) {
                    // The digit is recorded on touch-down but counted and checked only on
                    // touch-up, so PswString and KeyPadCounter advance together once the finger
                    // lifts.
                    case MotionEvent.ACTION_DOWN:
                        Button0.setBackgroundResource(R.mipmap.key0_p);
                        PswString = PswString + "0";
                        break;
                    case MotionEvent.ACTION_UP:
                        Button0.setBackgroundResource(R.mipmap.key0);
                        Checkpassword();
                        break;
                }
                return true;
            }
        });

        Button1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int eventAction = event.getAction();
                switch (eventAction) {
                    case MotionEvent.ACTION_DOWN:
                        Button1.setBackgroundResource(R.mipmap.key1_p);
                        PswString = PswString + "1";
                        break;
                    case MotionEvent.ACTION_UP:
                        Button1.setBackgroundResource(R.mipmap.key1);
                        Checkpassword();
                        break;
                }
                return true;
            }
        });

        Button2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int eventAction = event.getAction();
                switch (eventAction) {
                    case MotionEvent.ACTION_DOWN:
                        Button2.setBackgroundResource(R.mipmap.key2_p);
                        PswString = PswString + "2";
                        break;
                    case MotionEvent.ACTION_UP:
                        Button2.setBackgroundResource(R.mipmap.key2);
                        Checkpassword();
                        break;
                }
                return true;
            }
        });

        Button3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int eventAction = event.getAction();
                switch (eventAction) {
                    case MotionEvent.ACTION_DOWN:
                        Button3.setBackgroundResource(R.mipmap.key3_p);
                        PswString = PswString + "3";
                        break;
                    case MotionEvent.ACTION_UP:
                        Button3.setBackgroundResource(R.mipmap.key3);
                        Checkpassword();
                        break;
                }
                return true;
            }
        });

        Button4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int eventAction = event.getAction();
                switch (eventAction) {
                    case MotionEvent.ACTION_DOWN:
                        Button4.setBackgroundResource(R.mipmap.key4_p);
                        PswString = PswString + "4";
                        break;
                    case MotionEvent.ACTION_UP:
                        Button4.setBackgroundResource(R.mipmap.key4);
                        Checkpassword();
                        break;
                }
                return true;
            }
        });

        Button5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int eventAction = event.getAction();
                switch (eventAction) {
                    case MotionEvent.ACTION_DOWN:
                        Button5.setBackgroundResource(R.mipmap.key5_p);
                        PswString = PswString + "5";
                        break;
                    case MotionEvent.ACTION_UP:
                        Button5.setBackgroundResource(R.mipmap.key5);
                        Checkpassword();
                        break;
                }
                return true;
            }
        });

        Button6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int eventAction = event.getAction();
                switch (eventAction) {
                    case MotionEvent.ACTION_DOWN:
                        Button6.setBackgroundResource(R.mipmap.key6_p);
                        PswString = PswString + "6";
                        break;
                    case MotionEvent.ACTION_UP:
                        Button6.setBackgroundResource(R.mipmap.key6);
                        Checkpassword();
                        break;
                }
                return true;
            }
        });

        Button7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int eventAction = event.getAction();
                switch (eventAction) {
                    case MotionEvent.ACTION_DOWN:
                        Button7.setBackgroundResource(R.mipmap.key7_p);
                        PswString = PswString + "7";
                        break;
                    case MotionEvent.ACTION_UP:
                        Button7.setBackgroundResource(R.mipmap.key7);
                        Checkpassword();
                        break;
                }
                return true;
            }
        });

        Button8.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int eventAction = event.getAction();
                switch (eventAction) {
                    case MotionEvent.ACTION_DOWN:
                        Button8.setBackgroundResource(R.mipmap.key8_p);
                        PswString = PswString + "8";
                        break;
                    case MotionEvent.ACTION_UP:
                        Button8.setBackgroundResource(R.mipmap.key8);
                        Checkpassword();
                        break;
                }
                return true;
            }
        });

        Button9.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int eventAction = event.getAction();
                switch (eventAction) {
                    case MotionEvent.ACTION_DOWN:
                        Button9.setBackgroundResource(R.mipmap.key9_p);
                        PswString = PswString + "9";
                        break;
                    case MotionEvent.ACTION_UP:
                        // Same flow as the other digit keys: append on down, then count and check
                        // on up.
                        Checkpassword();
                        Button9.setBackgroundResource(R.mipmap.key9);
                        break;
                }
                return true;
            }
        });

        ButtonC.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int eventAction = event.getAction();
                switch (eventAction) {
                    case MotionEvent.ACTION_DOWN:
                        ButtonC.setBackgroundResource(R.mipmap.keycanc_p);
                        PswString = PswString + "0";
                        break;
                    case MotionEvent.ACTION_UP:
                        ButtonC.setBackgroundResource(R.mipmap.keycanc);
                        // The clear key calls ResetPassword on touch-up, which empties PswString
                        // and the progress mask and sets the counter back to zero, discarding
                        // whatever was appended on touch-down.
                        ResetPassword();
                        break;
                }
                return true;
            }
        });

        ButtonExit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int eventAction = event.getAction();
                switch (eventAction) {
                    case MotionEvent.ACTION_DOWN:
                        // The exit key clears the entry as soon as it is touched, then on touch-up
                        // swaps this fragment for the info page.
                        ButtonExit.setBackgroundResource(R.mipmap.keyexit_p);
                        ResetPassword();
                        break;
                    case MotionEvent.ACTION_UP:
                        ButtonExit.setBackgroundResource(R.mipmap.keyexit);
                        LoadInfoPage();
                        break;
                }
                return true;
            }
        });

        return view;
    }

    /**
     * Replaces whatever fragment is in R.id.frameLayout with a new InfoPage_14roc; commit
     * schedules the change rather than running it at once. The two other loaders follow the same
     * pattern with different pages.
     */
    public void LoadInfoPage() {
        Fragment fr = new InfoPage_14roc();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    public void Checkpassword() {
        // Runs once per completed digit press, after that digit was appended on touch-down.
        KeyPadCounter++;

        // Progress mask: the count selects how many gray X's cover the white ones, e.g. the third
        // press shows "X X X ".
        if (KeyPadCounter == 1) PasswordText1.setText("X ");
        if (KeyPadCounter == 2) PasswordText1.setText("X X ");
        if (KeyPadCounter == 3) PasswordText1.setText("X X X ");
        if (KeyPadCounter == 4) PasswordText1.setText("X X X X ");
        if (KeyPadCounter == 5) PasswordText1.setText("X X X X X");

        // Comparison happens only once five presses are counted; shorter entries just wait for
        // more digits.
        if (KeyPadCounter >= 5) {
            // If the five digits match none of psw1, psw2, psw3 or psw5, the counter, string and
            // mask are cleared so a new attempt starts from scratch.
            if (
                    (!PswString.contentEquals(getString(R.string.psw1))) &&
                            (!PswString.contentEquals(getString(R.string.psw2))) &&
                            (!PswString.contentEquals(getString(R.string.psw3))) &&
                            (!PswString.contentEquals(getString(R.string.psw5))))
            { KeyPadCounter = 0;
                PswString = "";
                PasswordText1.setText("");
            }
           // psw1 and psw2 both open SettingPage1_14roc and differ only in the flag they leave;
           // the counter and PswString are not cleared here and are reset by the next onCreateView
           // of this page.
           if (PswString.contentEquals(getString(R.string.psw1))) {LoadSettingPage1();PMPlifeResetFlag=0;}
           if (PswString.contentEquals(getString(R.string.psw2))) {LoadSettingPage1();PMPlifeResetFlag=1;}
           if (PswString.contentEquals(getString(R.string.psw3))) {
                // psw3 does not leave the page: it stores a fixed command in
                // DeviceControlActivity.BTcommandString and clears the entry for the next code.
                DeviceControlActivity.BTcommandString = "R_0=160039355";
                KeyPadCounter = 0;
                PswString = "";
                PasswordText1.setText("");
            }

            if (PswString.contentEquals(getString(R.string.psw5)))                                           //For Test purpose
           {  float FwVerInt;
                // The firmware version string is parsed as a float, and text that is not a number
                // counts as 0: "4.6" gives 4.6 and opens the test page, while "4.4" or "v4.6"
                // (parsed as 0) lead to the toast.
                try {FwVerInt = Float.parseFloat(DeviceControlActivity.SWver);}catch (NumberFormatException nfe){FwVerInt=0;}
                // Below 4.5 a long toast is shown and the entry cleared, so the keypad stays on
                // screen for another attempt.
                if (FwVerInt >= 4.5)LoadTestSettingPage2();else {Toast.makeText(getActivity(),"Function not supported, update the firmware with v4.5 or higher!", Toast.LENGTH_LONG).show();KeyPadCounter = 0;
                    PswString = "";
                    PasswordText1.setText("");} }
        }
    }

    /**
     * Shared by onCreateView, the clear key and the exit key; it writes to PasswordText1, so it
     * must run only after that view has been looked up.
     */
    public void ResetPassword() {
        KeyPadCounter = 0;
        PasswordText1.setText("");
        PswString = "";
    }

    /**
     * Opens the settings page reached by psw1, psw2 or test mode, replacing this fragment in
     * R.id.frameLayout.
     */
    void LoadSettingPage1() {
        Fragment fr = new SettingPage1_14roc();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    /**
     * Opens SpecialFunctionPage2_16roc, reached only through psw5 with a firmware version of 4.5
     * or higher.
     */
    void LoadTestSettingPage2() {
        Fragment fr = new SpecialFunctionPage2_16roc();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

}
