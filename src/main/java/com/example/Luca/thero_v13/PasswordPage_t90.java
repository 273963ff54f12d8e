/*
 * Shows a numeric keypad that takes a five-key code and, depending on which string resource the
 * code matches, opens a settings page, opens a special-function page, or sets a command string on
 * DeviceControlActivity. onCreateView places every view from 720x1280 reference coordinates
 * multiplied by DeviceControlActivity's scale factors, then gives each key its own touch listener.
 * Digit keys add their digit to the static PswString on press and call Checkpassword on release.
 * Checkpassword counts keys, redraws the masked progress text and tests the code from the fifth
 * key on. ResetPassword must run before any key is handled, because it turns PswString from null
 * into an empty string.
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
 * The entry state (KeyPadCounter, PswString, PMPlifeResetFlag) is static, so it outlives any one
 * instance of the page and is shared by all of them; onCreateView resets it each time the view is
 * built.
 */
public class PasswordPage_t90 extends Fragment {


    /**
     * Reference screen size in pixels that the hard-coded coordinates below are written against,
     * before they are multiplied by Xscale or Yscale.
     */
    public static final int NativeWidth = 720;
    public static final int NativeHeight = 1280;

    static float PanelWidht;
    static float PanelHigh;
    /**
     * Copied from DeviceControlActivity in onCreateView, so they hold the values current when the
     * view was last built. Horizontal positions and all sizes use Xscale; vertical origins use
     * Yscale.
     */
    static float Xscale, Yscale; //scalatura android processore

    //IMPOSTAZIONI TASTIERA E TASTI CON CUI COSTRUISCO LA TASTIERA

    public static int keyPadOriginX = 110;
    /**
     * Keypad grid in reference pixels: the top-left key sits at (110, 440) and each further column
     * or row adds 170. Keys are 150 wide, so adjacent keys have a 20-pixel gap.
     */
    public static int keyPadOriginY = 440;
    public static int keyPadSchift = 170; //distanza tra i tasti della tastiera


    // BUTTON PER LA TASTIERA
    Button Button1;
    Button Button2;
    Button Button3;
    Button Button4;
    Button Button5;
    Button Button6;
    Button Button7;
    Button Button8;
    Button Button9;
    Button Button0, ButtonC, ButtonExit;

    //panel image label view
    ImageView LabelView;
    //IMPOSTAZIONI TESTO VISUALIZZATO SOPRA ALLA TASTIERA
    TextView PasswordText;
    TextView PasswordText1;

    /**
     * Counts key releases, while PswString grows on key presses. The two therefore advance on
     * different touch events of the same key.
     */
    public static int KeyPadCounter = 0;     //contatore tasti premuti immissione password
    /**
     * Stays null until ResetPassword runs. Concatenating onto null would give "null1" rather than
     * "1", so ResetPassword is called before the listeners are attached.
     */
    public static String PswString;   //stringa caratteri inseriti password
    /**
     * Records which settings code was accepted: 0 for psw1 and 1 for psw2. It is public static so
     * that code outside this page can read it.
     */
    public static int PMPlifeResetFlag = 0;


    /**
     * Inflates the layout, places and styles every view for the current scale, resets the entry
     * state, and attaches the key listeners. When DeviceControlActivity.AppInTest is set, it goes
     * straight to the settings page.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.password_page_t90,
                container, false);


        // Both factors must be set before this page is shown, because every coordinate and size
        // below is multiplied by them.
        Xscale = DeviceControlActivity.x_scale;
        Yscale = DeviceControlActivity.y_scale;

        LabelView = v.findViewById(R.id.label_view_t90);

        LabelView.setX(0);
        // The title image spans the full reference width of 720 at x = 0 and starts 110 reference
        // pixels down. Its height also uses Xscale, so its 720:200 aspect ratio holds on any
        // screen.
        LabelView.setY(110 * Yscale);
        LabelView.getLayoutParams().height = (int) (200 * Xscale);
        LabelView.getLayoutParams().width = (int) (720 * Xscale);
        LabelView.setBackgroundResource(R.mipmap.password_title_t90);


        Typeface tf2 = Typeface.createFromAsset(getActivity().getAssets(), "font/arial_mt.ttf");
        //CONTATORE PASSWORD
        PasswordText = v.findViewById(R.id.password_text_t90);
        PasswordText.setTypeface(tf2);
        // Sizes are in raw pixels (COMPLEX_UNIT_PX), so the 60-pixel reference size is scaled by
        // hand rather than by the system text scaling.
        PasswordText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 60 * Xscale);
        PasswordText.setX(235 * Xscale);
        PasswordText.setY(350 * Yscale);
        PasswordText.setTextColor(Color.WHITE);
        // The white "X X X X X" is the fixed five-slot background. PasswordText1 is drawn at the
        // same spot in gray and grows over it one "X" per key, which shows progress.
        PasswordText.setText("X X X X X");


        Typeface tf3 = Typeface.createFromAsset(getActivity().getAssets(), "font/arial_mt.ttf");
        // Same font, size and position as PasswordText, so the gray progress marks line up exactly
        // over the white slots.
        PasswordText1 = v.findViewById(R.id.password_text1_t90);
        PasswordText1.setTypeface(tf2);
        PasswordText1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 60 * Xscale);
        PasswordText1.setX(235 * Xscale);
        PasswordText1.setY(350 * Yscale);
        PasswordText1.setTextColor(Color.GRAY);
        PasswordText1.setText("");


        //DISEGNO IMMAGINI COME SFONDO DEI TASTI
        //CALCOLI PER CAMBIARE DIMENSIONE DEI TASTI PER I DIVERSI SMARTPHONE
        Button1 = v.findViewById(R.id.button1_t90);
        // Every key is square, using Xscale for both sides, so keys keep their shape even when
        // Xscale and Yscale differ.
        Button1.getLayoutParams().height = (int) (150 * Xscale);
        Button1.getLayoutParams().width = (int) (150 * Xscale);
        // Column 0 of the grid: x = 110 * Xscale. With Xscale = 1.5 the key lands at 165 pixels.
        Button1.setX(keyPadOriginX * Xscale);
        Button1.setY(keyPadOriginY * Yscale);
        Button1.setBackgroundColor(Color.TRANSPARENT);
        Button1.setBackgroundResource(R.mipmap.key1);
        Button1.setEnabled(true);


        Button2 = v.findViewById(R.id.button2_t90);
        Button2.getLayoutParams().height = (int) (150 * Xscale);
        Button2.getLayoutParams().width = (int) (150 * Xscale);
        // Column 1: x = (110 + 170) * Xscale. With Xscale = 1.5 that is 420 pixels.
        Button2.setX((keyPadOriginX + keyPadSchift) * Xscale);
        Button2.setY(keyPadOriginY * Yscale);
        Button2.setBackgroundColor(Color.TRANSPARENT);
        Button2.setBackgroundResource(R.mipmap.key2);
        Button2.setEnabled(true);


        Button3 = v.findViewById(R.id.button3_t90);
        Button3.getLayoutParams().height = (int) (150 * Xscale);
        Button3.getLayoutParams().width = (int) (150 * Xscale);
        // Column 2: x = (110 + 340) * Xscale, which is 675 pixels at Xscale = 1.5.
        Button3.setX((keyPadOriginX + keyPadSchift + keyPadSchift) * Xscale);
        Button3.setY(keyPadOriginY * Yscale);
        Button3.setBackgroundColor(Color.TRANSPARENT);
        Button3.setBackgroundResource(R.mipmap.key3);
        Button3.setEnabled(true);

        Button4 = v.findViewById(R.id.button4_t90);
        Button4.getLayoutParams().height = (int) (150 * Xscale);
        Button4.getLayoutParams().width = (int) (150 * Xscale);
        Button4.setX((keyPadOriginX) * Xscale);
        // Row 1: the origin uses Yscale but the row step uses Xscale. With Yscale = 1.6 and Xscale
        // = 1.5 this gives 704 + 255 = 959 pixels.
        Button4.setY(keyPadOriginY * Yscale + keyPadSchift * Xscale);
        Button4.setBackgroundColor(Color.TRANSPARENT);
        Button4.setBackgroundResource(R.mipmap.key4);
        Button4.setEnabled(true);

        Button5 = v.findViewById(R.id.button5_t90);
        Button5.getLayoutParams().height = (int) (150 * Xscale);
        Button5.getLayoutParams().width = (int) (150 * Xscale);
        Button5.setX((keyPadOriginX + keyPadSchift) * Xscale);
        Button5.setY(keyPadOriginY * Yscale + keyPadSchift * Xscale);
        Button5.setBackgroundColor(Color.TRANSPARENT);
        Button5.setBackgroundResource(R.mipmap.key5);
        Button5.setEnabled(true);

        Button6 = v.findViewById(R.id.button6_t90);
        Button6.getLayoutParams().height = (int) (150 * Xscale);
        Button6.getLayoutParams().width = (int) (150 * Xscale);
        Button6.setX((keyPadOriginX + keyPadSchift + keyPadSchift) * Xscale);
        Button6.setY(keyPadOriginY * Yscale + keyPadSchift * Xscale);
        Button6.setBackgroundColor(Color.TRANSPARENT);
        Button6.setBackgroundResource(R.mipmap.key6);
        Button6.setEnabled(true);

        Button7 = v.findViewById(R.id.button7_t90);
        Button7.getLayoutParams().height = (int) (150 * Xscale);
        Button7.getLayoutParams().width = (int) (150 * Xscale);
        Button7.setX((keyPadOriginX) * Xscale);
        // Row 2 adds two row steps: 440 * Yscale + 340 * Xscale.
        Button7.setY((keyPadOriginY) * Yscale + (keyPadSchift + keyPadSchift) * Xscale);
        Button7.setBackgroundColor(Color.TRANSPARENT);
        Button7.setBackgroundResource(R.mipmap.key7);
        Button7.setEnabled(true);

        Button8 = v.findViewById(R.id.button8_t90);
        Button8.getLayoutParams().height = (int) (150 * Xscale);
        Button8.getLayoutParams().width = (int) (150 * Xscale);
        Button8.setX((keyPadOriginX + keyPadSchift) * Xscale);
        Button8.setY((keyPadOriginY) * Yscale + (keyPadSchift + keyPadSchift) * Xscale);
        Button8.setBackgroundColor(Color.TRANSPARENT);
        Button8.setBackgroundResource(R.mipmap.key8);
        Button8.setEnabled(true);

        Button9 = v.findViewById(R.id.button9_t90);
        Button9.getLayoutParams().height = (int) (150 * Xscale);
        Button9.getLayoutParams().width = (int) (150 * Xscale);
        Button9.setX((keyPadOriginX + keyPadSchift + keyPadSchift) * Xscale);
        Button9.setY((keyPadOriginY) * Yscale + (keyPadSchift + keyPadSchift) * Xscale);
        Button9.setBackgroundColor(Color.TRANSPARENT);
        Button9.setBackgroundResource(R.mipmap.key9);
        Button9.setEnabled(true);

        ButtonC = v.findViewById(R.id.button_canc_t90);
        ButtonC.getLayoutParams().height = (int) (150 * Xscale);
        ButtonC.getLayoutParams().width = (int) (150 * Xscale);
        ButtonC.setX((keyPadOriginX) * Xscale);
        // The bottom row uses three row steps, giving the 4x3 layout 1-2-3 / 4-5-6 / 7-8-9 /
        // clear-0-exit.
        ButtonC.setY((keyPadOriginY) * Yscale + (keyPadSchift + keyPadSchift + keyPadSchift) * Xscale);
        ButtonC.setBackgroundColor(Color.TRANSPARENT);
        ButtonC.setBackgroundResource(R.mipmap.keycanc);
        ButtonC.setEnabled(true);

        Button0 = v.findViewById(R.id.button0_t90);
        Button0.getLayoutParams().height = (int) (150 * Xscale);
        Button0.getLayoutParams().width = (int) (150 * Xscale);
        Button0.setX((keyPadOriginX + keyPadSchift) * Xscale);
        Button0.setY((keyPadOriginY) * Yscale + (keyPadSchift + keyPadSchift + keyPadSchift) * Xscale);
        Button0.setBackgroundColor(Color.TRANSPARENT);
        Button0.setBackgroundResource(R.mipmap.key0);
        Button0.setEnabled(true);

        ButtonExit = v.findViewById(R.id.button_exit_t90);
        ButtonExit.getLayoutParams().height = (int) (150 * Xscale);
        ButtonExit.getLayoutParams().width = (int) (150 * Xscale);
        ButtonExit.setX((keyPadOriginX + keyPadSchift + keyPadSchift) * Xscale);
        ButtonExit.setY((keyPadOriginY) * Yscale + (keyPadSchift + keyPadSchift + keyPadSchift) * Xscale);
        ButtonExit.setBackgroundColor(Color.TRANSPARENT);
        ButtonExit.setBackgroundResource(R.mipmap.keyexit);
        ButtonExit.setEnabled(true);

        // Starts every visit with an empty code and a blank progress line, because the static
        // counter and string may still hold keys from an earlier visit.
        ResetPassword();
        // In test mode the password step is skipped. The settings page is committed while this
        // view is still being returned, so the keypad never stays in use.
        if (DeviceControlActivity.AppInTest) {
            LoadSettingPage1();
        }
        //CONTROLLO PREMUTA UNA QUALSIASI BUTTON
        //FACCIO EVENTO CON DOPPIO COMANDO PER DISTINGUERE I MOMENTI DI PREMUTA E RILASCIO
        Button0.setOnTouchListener(new View.OnTouchListener() {
            // Each digit listener follows the same pattern: on press it shows the pressed image
            // and adds its digit; on release it restores the image and calls Checkpassword.
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    // Adding the digit on press but counting it on release keeps PswString one key
                    // ahead of KeyPadCounter while a finger is down.
                    case MotionEvent.ACTION_DOWN: {

                        Button0.setBackgroundResource(R.mipmap.key0_p);
                        PswString = PswString + "0";   //premendo il pulsante aggiungo un carattere

                        break;
                    }
                    // Checkpassword runs only here, so a key that never gets ACTION_UP adds its
                    // digit without advancing the counter.
                    case MotionEvent.ACTION_UP: {
                        Button0.setBackgroundResource(R.mipmap.key0);
                        Checkpassword();

                        break;
                    }
                }
                // Returning true consumes ACTION_DOWN, which is needed for the view to receive the
                // later ACTION_UP for the same gesture.
                return true;
            }
        });
        Button1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        Button1.setBackgroundResource(R.mipmap.key1_p);
                        PswString = PswString + "1";   //premendo il pulsante aggiungo un carattere
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        Button1.setBackgroundResource(R.mipmap.key1);
                        Checkpassword();
                        break;
                    }
                }
                return true;
            }
        });
        Button2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {

                        Button2.setBackgroundResource(R.mipmap.key2_p);
                        PswString = PswString + "2";   //premendo il pulsante aggiungo un carattere
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        Button2.setBackgroundResource(R.mipmap.key2);
                        Checkpassword();
                        break;
                    }
                }
                return true;
            }
        });

        Button3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {

                        Button3.setBackgroundResource(R.mipmap.key3_p);
                        PswString = PswString + "3";   //premendo il pulsante aggiungo un carattere
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        Button3.setBackgroundResource(R.mipmap.key3);
                        Checkpassword();
                        break;
                    }
                }
                return true;
            }
        });
        Button4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {

                        Button4.setBackgroundResource(R.mipmap.key4_p);
                        PswString = PswString + "4";   //premendo il pulsante aggiungo un carattere

                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        Button4.setBackgroundResource(R.mipmap.key4);
                        Checkpassword();
                        break;
                    }
                }
                return true;
            }
        });
        Button5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {

                        Button5.setBackgroundResource(R.mipmap.key5_p);
                        PswString = PswString + "5";   //premendo il pulsante aggiungo un carattere
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        Button5.setBackgroundResource(R.mipmap.key5);
                        Checkpassword();
                        break;
                    }
                }
                return true;
            }
        });

        Button6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {

                        Button6.setBackgroundResource(R.mipmap.key6_p);
                        PswString = PswString + "6";   //premendo il pulsante aggiungo un carattere
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        Button6.setBackgroundResource(R.mipmap.key6);
                        Checkpassword();
                        break;
                    }
                }
                return true;
            }
        });
        Button7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        Button7.setBackgroundResource(R.mipmap.key7_p);
                        PswString = PswString + "7";   //premendo il pulsante aggiungo un carattere
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        Button7.setBackgroundResource(R.mipmap.key7);
                        Checkpassword();
                        break;
                    }
                }
                return true;
            }
        });

        Button8.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {

                        Button8.setBackgroundResource(R.mipmap.key8_p);
                        PswString = PswString + "8";   //premendo il pulsante aggiungo un carattere
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        Button8.setBackgroundResource(R.mipmap.key8);
                        Checkpassword();
                        break;
                    }
                }
                return true;
            }
        });

        Button9.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        Button9.setBackgroundResource(R.mipmap.key9_p);
                        PswString = PswString + "9";   //premendo il pulsante aggiungo un carattere

                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        // Unlike the other digit keys, this one calls Checkpassword before
                        // restoring the normal image. If Checkpassword replaces the page, the
                        // image is still reset on the old view.
                        Checkpassword();
                        Button9.setBackgroundResource(R.mipmap.key9);

                        break;
                    }
                }
                return true;
            }
        });
        // The clear key's press adds a "0", but its release calls ResetPassword, which empties
        // PswString and KeyPadCounter. The net effect of a full tap is an empty code.
        ButtonC.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        ButtonC.setBackgroundResource(R.mipmap.keycanc_p);
                        PswString = PswString + "0";   //premendo il pulsante aggiungo un carattere

                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        ButtonC.setBackgroundResource(R.mipmap.keycanc);
                        ResetPassword();

                        break;
                    }
                }
                return true;
            }
        });

        // The exit key changes no entry state. On release it swaps this page for InfoPage_t90.
        ButtonExit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        ButtonExit.setBackgroundResource(R.mipmap.keyexit_p);

                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        ButtonExit.setBackgroundResource(R.mipmap.keyexit);
                        LoadInfoPage();

                        break;
                    }
                }
                return true;
            }
        });

        return v;
    }


    public void SetText1() {


    }


    /**
     * Replaces whatever fragment occupies R.id.frameLayout, normally this page, with a new
     * InfoPage_t90. No back-stack entry is added.
     */
    public void LoadInfoPage() {
        Fragment fr = new InfoPage_t90();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        // commit() only schedules the transaction, so code after a Load* call still runs on this
        // fragment before the swap takes effect.
        fragmentTransaction.commit();
    }

    /**
     * Called after each digit release. It advances the counter, shows that many gray marks, and
     * from the fifth key compares PswString with the codes psw1, psw2, psw3 and psw5.
     */
    public void Checkpassword() {
        KeyPadCounter = KeyPadCounter + 1;  //incrementa il numero dei caratteri inseriti
        // Counts 1 to 5 each map to a fixed mark string. Above 5 the marks are left unchanged.
        if (KeyPadCounter == 1) {
            PasswordText1.setText("X ");
        }
        if (KeyPadCounter == 2) {
            PasswordText1.setText("X X ");
        }
        if (KeyPadCounter == 3) {
            PasswordText1.setText("X X X ");
        }
        if (KeyPadCounter == 4) {
            PasswordText1.setText("X X X X ");
        }
        if (KeyPadCounter == 5) {
            PasswordText1.setText("X X X X X");
        }
        // Any entry that matches none of the four codes at count 5 is wiped. So only entries whose
        // length equals the count when tested can ever be accepted; a sixth key is never reached
        // after a mismatch.
        if (KeyPadCounter >= 5) {

            // All four getString lookups run on every check. A code matches only if it has exactly
            // the same characters as the resource.
            if (!PswString.contentEquals(getString(R.string.psw1)) &&
                    !PswString.contentEquals(getString(R.string.psw2)) &&
                    !PswString.contentEquals(getString(R.string.psw3)) &&
                    !PswString.contentEquals(getString(R.string.psw5))) {
                // Resetting here means the equality tests below all see "" and do nothing, so a
                // wrong code falls through harmlessly.
                KeyPadCounter = 0;
                PswString = "";
                PasswordText1.setText("");
            }


            // For the two settings codes the counter and string are not cleared here.
            // ResetPassword in the next onCreateView clears them instead.
            if (PswString.contentEquals(getString(R.string.psw1))) {
                LoadSettingPage1();
                // The flag is set after commit() but before the scheduled transaction runs. The
                // new settings page therefore sees the updated value when it builds its view.
                PMPlifeResetFlag = 0;
            }
            if (PswString.contentEquals(getString(R.string.psw2))) {
                LoadSettingPage1();
                PMPlifeResetFlag = 1;
            }
            if (PswString.contentEquals(getString(R.string.psw3))) {
                // Places this literal in DeviceControlActivity.BTcommandString and stays on this
                // page, clearing the entry so another code can be typed straight away.
                DeviceControlActivity.BTcommandString = "R_0=160039355";
                KeyPadCounter = 0;
                PswString = "";
                PasswordText1.setText("");
            }
            // This code opens SpecialFunctionPage2_16roc only when the firmware version string
            // parses to at least 4.5.
            if (PswString.contentEquals(getString(R.string.psw5))) {
                float fwVersion = 0;
                try {
                    // If SWver is not a valid float, the exception is swallowed and fwVersion
                    // stays 0, so the code takes the "not supported" branch. For example, "4.5"
                    // passes and "4.4" or "abc" does not.
                    fwVersion = Float.parseFloat(DeviceControlActivity.SWver);
                } catch (NumberFormatException nfe) {
                }
                // The comparison promotes fwVersion to double against 4.5. Because 4.5 is exactly
                // representable in both float and double, "4.5" itself passes.
                if (fwVersion >= 4.5) {
                    LoadTestSettingPage2();
                } else {
                    // On rejection the entry is cleared, as for a wrong code, so the user can
                    // retry.
                    Toast.makeText(getActivity(), "Function not supported, update the firmware with v4.5 or higher!", Toast.LENGTH_LONG).show();
                    KeyPadCounter = 0;
                    PswString = "";
                    PasswordText1.setText("");
                }
            }
        }

    }

    /**
     * Swaps in SettingPage1_t90 in the same container. It is reached from a psw1 or psw2 match, or
     * directly from onCreateView in test mode.
     */
    void LoadSettingPage1() {
        Fragment fr = new SettingPage1_t90();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    /**
     * Swaps in SpecialFunctionPage2_16roc. Checkpassword reaches this only after the psw5 code and
     * the firmware version check pass.
     */
    void LoadTestSettingPage2() {
        Fragment fr = new SpecialFunctionPage2_16roc();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    /**
     * Clears the count, the gray progress marks and the entered digits. PasswordText1 must already
     * be bound, which is why onCreateView calls this only after findViewById.
     */
    public void ResetPassword() {
        KeyPadCounter = 0;
        PasswordText1.setText("");
        PswString = "";
    }


}
