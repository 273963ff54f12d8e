/*
 * Shows a numeric keypad over a title image and a masked entry line, collects key presses into a
 * shared digit string, and sends the user to a different page depending on which stored code was
 * typed. onCreateView sizes and places every view from fixed coordinates, clears entry state
 * through ResetPassword, then attaches one touch listener per key. Each digit key appends its
 * character on press and calls Checkpassword on release. Checkpassword advances the shared
 * counter, redraws the mask, and at five releases compares the string against four string
 * resources. A match either replaces this fragment inside R.id.frameLayout through the
 * FragmentManager or stores a command string, and a mismatch clears the entry.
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
 * Entry state lives in static fields, so the typed digits and the press count are shared by every
 * instance and outlive a recreated fragment until ResetPassword or a mismatch clears them.
 */
public class PasswordPage_16roc extends Fragment  {

    /**
     * Reference screen size; the layout literals below, such as the 720 width given to the label,
     * are written against it and then multiplied by the scale factors.
     */
    public static final int NativeWidth = 720;
    public static final int NativeHeight = 1280;
    /**
     * Copied from DeviceControlActivity at the start of onCreateView; every position and size in
     * this class is a literal multiplied by one of these.
     */
    static float Xscale,Yscale;
    static float PanelWidht, PanelHigh;

    TextView PasswordText;
    TextView PasswordText1;
    /**
     * Digits typed so far, one character per ACTION_DOWN; it starts empty after ResetPassword and
     * is compared as a whole once five releases have been counted.
     */
    static public String PswString;
    /**
     * Top-left corner of the 1 key in reference units; every other key is offset from it in whole
     * steps of keyPadSchift.
     */
    public static int keyPadOriginX=110;
    public static int keyPadOriginY=440;
    /**
     * Step between neighbouring key origins in both directions; with keys 150 units wide this
     * leaves a 20-unit gap between keys.
     */
    public static int keyPadSchift = 170;
    /**
     * Key releases counted since the last reset; it picks the mask text and triggers the
     * comparison when it reaches five.
     */
    public static int KeyPadCounter = 0;
    /**
     * Set to 0 or 1 just before the first settings page loads, depending on whether psw1 or psw2
     * opened it; this class only writes it.
     */
    public static int PMPlifeResetFlag=0;

    ImageView LabelView;

    Button Button0;
    Button Button1;
    Button Button2;
    Button Button3;
    Button Button4;
    Button Button5;
    Button Button6;
    Button Button7;
    Button Button8;
    Button Button9;
    Button ButtonC;
    Button ButtonExit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.password_page_16roc, container, false);

        // Read once per view creation, so a change in DeviceControlActivity takes effect only the
        // next time this page is built.
        Xscale = DeviceControlActivity.x_scale;
        Yscale = DeviceControlActivity.y_scale;

        LabelView = (ImageView) rootView.findViewById(R.id.label_view_16roc);
        LabelView.setX(0);
        // The label's y uses Yscale, but both its height and width use Xscale, so its proportions
        // follow the horizontal scale only.
        LabelView.setY(110*Yscale);
        LabelView.getLayoutParams().height = (int) (200*Xscale);
        LabelView.getLayoutParams().width = (int) (720*Xscale);
        LabelView.setBackgroundResource(R.mipmap.password_title_14roc);

        // Loads the bundled Arial font from assets; both entry text views use it.
        Typeface face2 = Typeface.createFromAsset(getActivity().getAssets(), "font/arial_mt.ttf");

        // PasswordText and PasswordText1 are drawn at the same spot with the same font and size.
        // The white one always shows five placeholder marks, and the gray one is rewritten by
        // Checkpassword with one more mark per key release.
        PasswordText = (TextView) rootView.findViewById(R.id.password_text_16roc);
        PasswordText.setTypeface(face2);
        PasswordText.setTextSize(TypedValue.COMPLEX_UNIT_PX,60*Xscale);
        PasswordText.setX(235*Xscale);
        PasswordText.setY(350*Yscale);
        PasswordText.setTextColor(Color.WHITE);
        PasswordText.setText("X X X X X");

        Typeface face = Typeface.createFromAsset(getActivity().getAssets(), "font/arial_mt.ttf");

        PasswordText1 = (TextView) rootView.findViewById(R.id.password_text1_16roc);
        PasswordText1.setTypeface(face2);
        PasswordText1.setTextSize(TypedValue.COMPLEX_UNIT_PX,60*Xscale);
        PasswordText1.setX(235*Xscale);
        PasswordText1.setY(350*Yscale);
        PasswordText1.setTextColor(Color.GRAY);
        PasswordText1.setText("");

        // Keys form a 3-by-4 grid: x = (keyPadOriginX + col*keyPadSchift)*Xscale and y =
        // keyPadOriginY*Yscale + row*keyPadSchift*Xscale. For example, with both scales at 1.5 the
        // 5 key (col 1, row 1) lands at x = 280*1.5 = 420 and y = 660 + 255 = 915, sized 225 by
        // 225.
        Button1 = (Button) rootView.findViewById(R.id.button1_16roc);
        Button1.getLayoutParams().height = (int) (150*Xscale);
        Button1.getLayoutParams().width = (int) (150*Xscale);
        Button1.setX(keyPadOriginX*Xscale);
        Button1.setY(keyPadOriginY*Yscale);
        Button1.setBackgroundColor(Color.TRANSPARENT);
        Button1.setBackgroundResource(R.mipmap.key1);
        Button1.setEnabled(true);

        Button2 = (Button) rootView.findViewById(R.id.button2_16roc);
        Button2.getLayoutParams().height = (int) (150*Xscale);
        Button2.getLayoutParams().width = (int) (150*Xscale);
        Button2.setX((keyPadOriginX+keyPadSchift)*Xscale);
        Button2.setY(keyPadOriginY*Yscale);
        Button2.setBackgroundColor(Color.TRANSPARENT);
        Button2.setBackgroundResource(R.mipmap.key2);
        Button2.setEnabled(true);

        Button3 = (Button) rootView.findViewById(R.id.button3_16roc);
        Button3.getLayoutParams().height = (int) (150*Xscale);
        Button3.getLayoutParams().width = (int) (150*Xscale);
        Button3.setX((keyPadOriginX+keyPadSchift+keyPadSchift)*Xscale);
        Button3.setY(keyPadOriginY*Yscale);
        Button3.setBackgroundColor(Color.TRANSPARENT);
        Button3.setBackgroundResource(R.mipmap.key3);
        Button3.setEnabled(true);

        Button4 = (Button) rootView.findViewById(R.id.button4_16roc);
        Button4.getLayoutParams().height = (int) (150*Xscale);
        Button4.getLayoutParams().width = (int) (150*Xscale);
        Button4.setX(keyPadOriginX*Xscale);
        // Only the origin uses Yscale. The row step is multiplied by Xscale, the same factor used
        // for key size, so the gap between rows matches the gap between columns.
        Button4.setY(keyPadOriginY*Yscale+keyPadSchift*Xscale);
        Button4.setBackgroundColor(Color.TRANSPARENT);
        Button4.setBackgroundResource(R.mipmap.key4);
        Button4.setEnabled(true);

        Button5 = (Button) rootView.findViewById(R.id.button5_16roc);
        Button5.getLayoutParams().height = (int) (150*Xscale);
        Button5.getLayoutParams().width = (int) (150*Xscale);
        Button5.setX((keyPadOriginX+keyPadSchift)*Xscale);
        Button5.setY(keyPadOriginY*Yscale+keyPadSchift*Xscale);
        Button5.setBackgroundColor(Color.TRANSPARENT);
        Button5.setBackgroundResource(R.mipmap.key5);
        Button5.setEnabled(true);

        Button6 = (Button) rootView.findViewById(R.id.button6_16roc);
        Button6.getLayoutParams().height = (int) (150*Xscale);
        Button6.getLayoutParams().width = (int) (150*Xscale);
        Button6.setX((keyPadOriginX+keyPadSchift+keyPadSchift)*Xscale);
        Button6.setY(keyPadOriginY*Yscale+keyPadSchift*Xscale);
        Button6.setBackgroundColor(Color.TRANSPARENT);
        Button6.setBackgroundResource(R.mipmap.key6);
        Button6.setEnabled(true);

        Button7 = (Button) rootView.findViewById(R.id.button7_16roc);
        Button7.getLayoutParams().height = (int) (150*Xscale);
        Button7.getLayoutParams().width = (int) (150*Xscale);
        Button7.setX(keyPadOriginX*Xscale);
        Button7.setY(keyPadOriginY*Yscale+(keyPadSchift+keyPadSchift)*Xscale);
        Button7.setBackgroundColor(Color.TRANSPARENT);
        Button7.setBackgroundResource(R.mipmap.key7);
        Button7.setEnabled(true);

        Button8 = (Button) rootView.findViewById(R.id.button8_16roc);
        Button8.getLayoutParams().height = (int) (150*Xscale);
        Button8.getLayoutParams().width = (int) (150*Xscale);
        Button8.setX((keyPadOriginX+keyPadSchift)*Xscale);
        Button8.setY(keyPadOriginY*Yscale+(keyPadSchift+keyPadSchift)*Xscale);
        Button8.setBackgroundColor(Color.TRANSPARENT);
        Button8.setBackgroundResource(R.mipmap.key8);
        Button8.setEnabled(true);

        Button9 = (Button) rootView.findViewById(R.id.button9_16roc);
        Button9.getLayoutParams().height = (int) (150*Xscale);
        Button9.getLayoutParams().width = (int) (150*Xscale);
        Button9.setX((keyPadOriginX+keyPadSchift+keyPadSchift)*Xscale);
        Button9.setY(keyPadOriginY*Yscale+(keyPadSchift+keyPadSchift)*Xscale);
        Button9.setBackgroundColor(Color.TRANSPARENT);
        Button9.setBackgroundResource(R.mipmap.key9);
        Button9.setEnabled(true);

        ButtonC = (Button) rootView.findViewById(R.id.button_canc_16roc);
        ButtonC.getLayoutParams().height = (int) (150*Xscale);
        ButtonC.getLayoutParams().width = (int) (150*Xscale);
        ButtonC.setX(keyPadOriginX*Xscale);
        // The bottom row holds clear, 0 and exit at row index 3, three keyPadSchift steps below
        // the origin.
        ButtonC.setY(keyPadOriginY*Yscale+(keyPadSchift+keyPadSchift+keyPadSchift)*Xscale);
        ButtonC.setBackgroundColor(Color.TRANSPARENT);
        ButtonC.setBackgroundResource(R.mipmap.keycanc);
        ButtonC.setEnabled(true);

        Button0 = (Button) rootView.findViewById(R.id.button0_16roc);
        Button0.getLayoutParams().height = (int) (150*Xscale);
        Button0.getLayoutParams().width = (int) (150*Xscale);
        Button0.setX((keyPadOriginX+keyPadSchift)*Xscale);
        Button0.setY(keyPadOriginY*Yscale+(keyPadSchift+keyPadSchift+keyPadSchift)*Xscale);
        Button0.setBackgroundColor(Color.TRANSPARENT);
        Button0.setBackgroundResource(R.mipmap.key0);
        Button0.setEnabled(true);

        ButtonExit = (Button) rootView.findViewById(R.id.button_exit_16roc);
        ButtonExit.getLayoutParams().height = (int) (150*Xscale);
        ButtonExit.getLayoutParams().width = (int) (150*Xscale);
        ButtonExit.setX((keyPadOriginX+keyPadSchift+keyPadSchift)*Xscale);
        ButtonExit.setY(keyPadOriginY*Yscale+(keyPadSchift+keyPadSchift+keyPadSchift)*Xscale);
        ButtonExit.setBackgroundColor(Color.TRANSPARENT);
        ButtonExit.setBackgroundResource(R.mipmap.keyexit);
        ButtonExit.setEnabled(true);

        // Clears the static counter and string left from an earlier visit. It writes to
        // PasswordText1, so it has to run after that view is looked up.
        ResetPassword();

        // In test mode the page at once replaces itself with the first settings page. The code
        // below still runs and attaches listeners to this view.
        if(DeviceControlActivity.AppInTest){
            LoadSettingPage1();
        }

        Button0.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch (View v, MotionEvent event)
            {
                switch (event.getAction())
                 {
                     // The press appends the digit and shows the pressed image; counting and
                     // comparing happen only on the release below.
                     case MotionEvent.ACTION_DOWN:
                        {
                            Button0.setBackgroundResource(R.mipmap.key0_p);
                            PswString=PswString+"0";
                        }break;

                      // The release restores the normal image and lets Checkpassword count this
                      // key and, at five, compare the entry.
                      case MotionEvent.ACTION_UP:
                        {
                            Button0.setBackgroundResource(R.mipmap.key0);
                            Checkpassword();
                        }break;
                     default: break;
                 }
                // Returning true consumes the gesture, so this listener also receives the matching
                // ACTION_UP. Other actions, such as moves, fall to default and change nothing.
                return true;
            }
         }
        );
        Button1.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch (View v, MotionEvent event)
            {
                switch (event.getAction())
                 {
                     case MotionEvent.ACTION_DOWN:
                     {
                        Button1.setBackgroundResource(R.mipmap.key1_p);
                        PswString=PswString+"1";
                     }break;

                     case MotionEvent.ACTION_UP: {
                         Button1.setBackgroundResource(R.mipmap.key1);
                         Checkpassword();
                     } break;
                     default: break;
                 }
                return true;
            }
         }
        );
        Button2.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch (View v, MotionEvent event)
            {
                switch (event.getAction())
                 {
                     case MotionEvent.ACTION_DOWN:
                     {
                        Button2.setBackgroundResource(R.mipmap.key2_p);
                        PswString=PswString+"2";
                     }break;

                     case MotionEvent.ACTION_UP: {
                         Button2.setBackgroundResource(R.mipmap.key2);
                         Checkpassword();
                     } break;

                     default: break;
                 }
                return true;
            }
         }
        );
        Button3.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch (View v, MotionEvent event)
            {
                switch (event.getAction())
                 {
                     case MotionEvent.ACTION_DOWN:
                     {
                        Button3.setBackgroundResource(R.mipmap.key3_p);
                        PswString=PswString+"3";
                     }break;

                     case MotionEvent.ACTION_UP: {
                         Button3.setBackgroundResource(R.mipmap.key3);
                         Checkpassword();
                     } break;

                     default: break;
                 }
                return true;
            }
        }
        );
        Button4.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch (View v, MotionEvent event)
            {
                switch (event.getAction())
                 {
                     case MotionEvent.ACTION_DOWN:
                     {
                        Button4.setBackgroundResource(R.mipmap.key4_p);
                        PswString=PswString+"4";
                     }break;

                     case MotionEvent.ACTION_UP: {
                         Button4.setBackgroundResource(R.mipmap.key4);
                         Checkpassword();
                     } break;

                     default: break;
                 }
                return true;
            }
         }
        );
        Button5.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch (View v, MotionEvent event)
            {
                switch (event.getAction())
                 {
                     case MotionEvent.ACTION_DOWN:
                     {
                        Button5.setBackgroundResource(R.mipmap.key5_p);
                        PswString=PswString+"5";
                     }break;

                     case MotionEvent.ACTION_UP: {
                         Button5.setBackgroundResource(R.mipmap.key5);
                         Checkpassword();
                     } break;

                     default: break;
                 }
                return true;
            }
        }
        );
        Button6.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch (View v, MotionEvent event)
            {
                switch (event.getAction())
                 {
                     case MotionEvent.ACTION_DOWN:
                     {
                        Button6.setBackgroundResource(R.mipmap.key6_p);
                        PswString=PswString+"6";
                     }break;

                     case MotionEvent.ACTION_UP: {
                         Button6.setBackgroundResource(R.mipmap.key6);
                         Checkpassword();
                     } break;

                     default: break;
                 }
                return true;
            }
        }
        );
        Button7.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch (View v, MotionEvent event)
            {
                switch (event.getAction())
                 {
                     case MotionEvent.ACTION_DOWN:
                     {
                        Button7.setBackgroundResource(R.mipmap.key7_p);
                        PswString=PswString+"7";
                     }break;

                     case MotionEvent.ACTION_UP: {
                         Button7.setBackgroundResource(R.mipmap.key7);
                         Checkpassword();
                     } break;

                     default: break;
                 }
                return true;
            }
        }
        );
        Button8.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch (View v, MotionEvent event)
            {
                switch (event.getAction())
                 {
                     case MotionEvent.ACTION_DOWN:
                     {
                        Button8.setBackgroundResource(R.mipmap.key8_p);
                        PswString=PswString+"8";
                     }break;

                     case MotionEvent.ACTION_UP: {
                         Button8.setBackgroundResource(R.mipmap.key8);
                         Checkpassword();
                     } break;

                     default: break;
                 }
                return true;
            }
        }
        );
        Button9.setOnTouchListener(new View.OnTouchListener()
            {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN: {
                            Button9.setBackgroundResource(R.mipmap.key9_p);
                            PswString = PswString + "9";
                        }
                        break;

                        case MotionEvent.ACTION_UP: {
                            // Here the check runs before the image is restored, the reverse of the
                            // other digit keys; the shared entry state ends up the same.
                            Checkpassword();
                            Button9.setBackgroundResource(R.mipmap.key9);
                        }
                        break;

                        default:
                            break;
                    }
                    return true;
                }
            }
        );
        // Clear key: whatever its press appends is discarded when the release calls ResetPassword,
        // which empties the string, the count and the mask.
        ButtonC.setOnTouchListener(new View.OnTouchListener()
            {
                @Override
                public boolean onTouch (View v, MotionEvent event)
                {
                    switch (event.getAction())
                     {
                         case MotionEvent.ACTION_DOWN:
                         {
                            ButtonC.setBackgroundResource(R.mipmap.keycanc_p);
                            PswString=PswString+"0";
                        }break;

                         case MotionEvent.ACTION_UP: {
                             ButtonC.setBackgroundResource(R.mipmap.keycanc);
                             ResetPassword();
                         } break;

                         default: break;
                     }
                    return true;
                }
            }
        );
        // The exit key clears the entry on press so nothing typed carries over, then on release
        // swaps in the info page.
        ButtonExit.setOnTouchListener(new View.OnTouchListener()
            {
                @Override
                public boolean onTouch (View v, MotionEvent event)
                {
                    switch (event.getAction())
                     {
                         case MotionEvent.ACTION_DOWN:
                         {
                            ButtonExit.setBackgroundResource(R.mipmap.keyexit_p);
                            ResetPassword();
                        }break;

                         case MotionEvent.ACTION_UP: {
                             ButtonExit.setBackgroundResource(R.mipmap.keyexit);
                             LoadInfoPage();
                         } break;

                         default: break;
                     }
                    return true;
                }
            }
        );
        return rootView;
    }

    /**
     * Replaces the fragment in R.id.frameLayout with a new info page. There is no addToBackStack
     * call, so the transaction is not recorded on the back stack.
     */
    public void LoadInfoPage() {
        Fragment fr = new InfoPage_16roc();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    /**
     * Called once per key release, after the press has already appended to PswString, so by the
     * fifth call the string holds five characters unless a reset came in between. Each of the
     * first five calls redraws the mask with one more mark; from five on, the entry is compared
     * against the stored codes.
     */
    public void Checkpassword() {
        // Incremented before the mask is chosen, so the first release shows one mark.
        KeyPadCounter++;
        if (KeyPadCounter == 1) PasswordText1.setText("X ");
        if (KeyPadCounter == 2) PasswordText1.setText("X X ");
        if (KeyPadCounter == 3) PasswordText1.setText("X X X ");
        if (KeyPadCounter == 4) PasswordText1.setText("X X X X ");
        if (KeyPadCounter == 5) PasswordText1.setText("X X X X X");

        // Uses >= rather than ==, so when a code leaves the count at five without clearing it,
        // each later release compares the longer string again and resets unless it equals a code.
        if(KeyPadCounter >=5) {

            // If the entry matches none of the four codes, the string, count and mask are cleared,
            // so the next press starts a fresh five-key entry.
            if (!PswString.contentEquals(getString(R.string.psw1)) && !PswString.contentEquals(getString(R.string.psw2)) && !PswString.contentEquals(getString(R.string.psw3)) && !PswString.contentEquals(getString(R.string.psw5))) {
                KeyPadCounter = 0;
                PswString = "";
                PasswordText1.setText("");
            }

            // The first two codes open the same settings page and differ only in the flag they
            // set. The entry is not cleared here, so it stays in the static fields until the next
            // reset.
            if(PswString.contentEquals(getString(R.string.psw1))) {
                LoadSettingPage1();
                PMPlifeResetFlag = 0;
            }

            if(PswString.contentEquals(getString(R.string.psw2))) {
                LoadSettingPage1();
                PMPlifeResetFlag = 1;
            }

            // This code does not change page. It stores a fixed command text in the shared
            // DeviceControlActivity.BTcommandString field, then clears the entry so the keypad is
            // ready again.
            if(PswString.contentEquals(getString(R.string.psw3))) {
                DeviceControlActivity.BTcommandString = "R_0=160039355";
                KeyPadCounter = 0;
                PswString = "";
                PasswordText1.setText("");
            }

            if(PswString.contentEquals(getString(R.string.psw5))) {
                // The firmware version is parsed as a float from DeviceControlActivity.SWver; any
                // text Float.parseFloat rejects leaves 0, which falls into the unsupported branch.
                // For example, "4.6" gives 4.6 and opens the page, while "4.2" shows the toast.
                float   FwVerInt=0; try { FwVerInt = Float.parseFloat(DeviceControlActivity.SWver);    } catch (NumberFormatException e) { }
                if(FwVerInt >= 4.5) LoadTestSettingPage2();  // function available only for fw >= v4.5

                else {
                    // The unsupported branch clears the entry just as a mismatch does, so the user
                    // can type again after the toast.
                    Toast.makeText(getActivity(), "Function not supported, update the firmware with v4.5 or higher!", Toast.LENGTH_LONG).show();
                    KeyPadCounter = 0;
                    PswString = "";
                    PasswordText1.setText("");
                }
            }

        }
    }

    /**
     * Returns the keypad to its empty state: counter at zero, gray mask blank, string empty. It
     * runs on view creation, on the clear key's release and on the exit key's press.
     */
    public void ResetPassword(){
        KeyPadCounter = 0;
        PasswordText1.setText("");
        PswString="";
    }

    /**
     * Replaces the content of R.id.frameLayout with the first settings page, in the same way as
     * LoadInfoPage. It is reached from test mode in onCreateView and from the psw1 and psw2 codes.
     */
    void LoadSettingPage1(){
        Fragment fr = new SettingPage1_16roc();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
        }

    /**
     * Same replace pattern, targeting SpecialFunctionPage.
     */
    void LoadTestSettingPage(){
        Fragment fr = new SpecialFunctionPage();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
        }

    /**
     * Same replace pattern, targeting SpecialFunctionPage2_16roc; it is reached through the psw5
     * code when the parsed firmware version is at least 4.5.
     */
    void LoadTestSettingPage2(){
        Fragment fr = new SpecialFunctionPage2_16roc();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }
}
