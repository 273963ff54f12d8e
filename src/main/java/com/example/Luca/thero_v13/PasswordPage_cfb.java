/*
 * Builds a full-screen numeric keypad page that asks for a code and then moves to another page or
 * queues a command. onCreateView scales and places a title image, two overlapping mark lines and
 * twelve keys, then wires a touch listener to each key. Each digit key adds its character to the
 * static PswString on press and calls Checkpassword on release. Checkpassword counts releases,
 * shows one gray mark per key, and from the fifth key on compares the entry with four string
 * resources. ResetPassword clears the counter, the marks and the entry, and each Load method swaps
 * a new fragment into R.id.frameLayout.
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
 * Every geometry value below is written in pixels of a 720 x 1280 layout and multiplied by Xscale
 * or Yscale when applied, so the page keeps its proportions on other screen sizes.
 */
public class PasswordPage_cfb extends Fragment {
    /**
     * Copied from DeviceControlActivity.x_scale and y_scale each time the view is created; they
     * are static, so all instances of this page share the last values read.
     */
    static float Xscale;                           //Scaling factor
    static float Yscale;
    /**
     * Reference screen size that the hard-coded coordinates in this class are written against; the
     * title image, for example, is 720 wide, the full native width.
     */
    public static final int NativeWidth=720;      //Native screen size in pixel
    public static final int NativeHeight=1280;
    static float PanelWidht;                        //Panel size in pixel
    static float PanelHigh;

    //Text
    TextView PasswordText;
    /**
     * PasswordText holds a fixed white five-mark template and PasswordText1 the gray marks for
     * keys already pressed. Both get the same font, size and position, so the gray string lines up
     * over the template.
     */
    TextView PasswordText1;
    /**
     * Top-left corner of the 3 x 4 key grid and the step between neighboring keys, in native
     * pixels. With 150-pixel keys, a step of 170 leaves a 20-pixel gap, and the columns start at x
     * = 110, 280 and 450.
     */
    public static int keyPadOriginX=110;
    public static int keyPadOriginY=440;
    public static int keyPadSchift=170;

    //Button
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
    Button Button0;
    Button ButtonExit;
    //materiale
    ImageView LabelView;
    /**
     * Static entry state shared by every instance and kept across page visits. PswString holds the
     * digits typed so far, and KeyPadCounter counts key releases, which drive the marks and the
     * comparison.
     */
    public static String PswString;
    public static int KeyPadCounter=0;
    /**
     * Set to 0 or 1 by Checkpassword, depending on which of the two settings codes matched, right
     * after the settings page transaction is committed.
     */
    public static int PMPlifeResetFlag=0;
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The third argument, false, lets the fragment manager attach the inflated view to the
        // container itself.
        final View view = inflater.inflate(R.layout.password_page_cfb, container, false);

        Xscale= DeviceControlActivity.x_scale;
        Yscale= DeviceControlActivity.y_scale;

        LabelView= (ImageView) view.findViewById(R.id.label_view_cfb);
        LabelView.setX(0);
        LabelView.setY(100*Yscale);
        // Height and width are both scaled by Xscale, so the 720 x 200 title keeps its aspect
        // ratio, while its top edge at native y = 100 is scaled by Yscale.
        LabelView.getLayoutParams().height=(int)(200*Xscale);
        LabelView.getLayoutParams().width=(int)(720*Xscale);
        LabelView.setBackgroundResource(R.mipmap.password_title_cfb);

        Typeface tf2 = Typeface.createFromAsset(getActivity().getAssets(),"font/arial_mt.ttf");

        // The asset font is loaded once here and also applied to PasswordText1 below.
        PasswordText = (TextView) view.findViewById(R.id.password_text_cfb);
        PasswordText.setTypeface(tf2);
        PasswordText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 60*Xscale);
        PasswordText.setX(235*Xscale);
        PasswordText.setY(350*Yscale);
        PasswordText.setTextColor(Color.WHITE);
        PasswordText.setText("X X X X X");

        Typeface tf3 = Typeface.createFromAsset(getActivity().getAssets(),"font/arial_mt.ttf");

        PasswordText1 = (TextView) view.findViewById(R.id.password_text1_cfb);
        PasswordText1.setTypeface(tf2);
        PasswordText1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 60*Xscale);
        PasswordText1.setX(235*Xscale);
        PasswordText1.setY(350*Yscale);
        PasswordText1.setTextColor(Color.GRAY);
        PasswordText1.setText("");

        //Button creation
        Button1=(Button) view.findViewById(R.id.button1_cfb);
        // Each key is a 150 x 150 native square. Its x is the grid origin plus a column number of
        // steps, scaled by Xscale. The transparent color is replaced right away by the key image
        // set as background.
        Button1.getLayoutParams().height=(int)(150*Xscale);
        Button1.getLayoutParams().width=(int)(150*Xscale);
        Button1.setX(keyPadOriginX*Xscale);
        Button1.setY(keyPadOriginY*Yscale);
        Button1.setBackgroundColor(Color.TRANSPARENT);
        Button1.setBackgroundResource(R.mipmap.key1);
        Button1.setEnabled(true);

        Button2=(Button) view.findViewById(R.id.button2_cfb);
        Button2.getLayoutParams().height=(int)(150*Xscale);
        Button2.getLayoutParams().width=(int)(150*Xscale);
        Button2.setX((keyPadOriginX+keyPadSchift)*Xscale);
        Button2.setY(keyPadOriginY*Yscale);
        Button2.setBackgroundColor(Color.TRANSPARENT);
        Button2.setBackgroundResource(R.mipmap.key2);
        Button2.setEnabled(true);

        Button3=(Button) view.findViewById(R.id.button3_cfb);
        Button3.getLayoutParams().height=(int)(150*Xscale);
        Button3.getLayoutParams().width=(int)(150*Xscale);
        Button3.setX((keyPadOriginX+keyPadSchift+keyPadSchift)*Xscale);
        Button3.setY(keyPadOriginY*Yscale);
        Button3.setBackgroundColor(Color.TRANSPARENT);
        Button3.setBackgroundResource(R.mipmap.key3);
        Button3.setEnabled(true);

        Button4=(Button) view.findViewById(R.id.button4_cfb);
        Button4.getLayoutParams().height=(int)(150*Xscale);
        Button4.getLayoutParams().width=(int)(150*Xscale);
        Button4.setX((keyPadOriginX)*Xscale);
        // Row offsets are added to the Yscale-scaled origin but are themselves scaled by Xscale.
        // For example, with both scales at 1.5, key 5 lands at x = (110 + 170) * 1.5 = 420 and y =
        // 440 * 1.5 + 170 * 1.5 = 915.
        Button4.setY((keyPadOriginY)*Yscale+keyPadSchift*Xscale);
        Button4.setBackgroundColor(Color.TRANSPARENT);
        Button4.setBackgroundResource(R.mipmap.key4);
        Button4.setEnabled(true);

        Button5=(Button) view.findViewById(R.id.button5_cfb);
        Button5.getLayoutParams().height=(int)(150*Xscale);
        Button5.getLayoutParams().width=(int)(150*Xscale);
        Button5.setX((keyPadOriginX+keyPadSchift)*Xscale);
        Button5.setY((keyPadOriginY)*Yscale+keyPadSchift*Xscale);
        Button5.setBackgroundColor(Color.TRANSPARENT);
        Button5.setBackgroundResource(R.mipmap.key5);
        Button5.setEnabled(true);

        Button6=(Button) view.findViewById(R.id.button6_cfb);
        Button6.getLayoutParams().height=(int)(150*Xscale);
        Button6.getLayoutParams().width=(int)(150*Xscale);
        Button6.setX((keyPadOriginX+keyPadSchift+keyPadSchift)*Xscale);
        Button6.setY((keyPadOriginY)*Yscale+keyPadSchift*Xscale);
        Button6.setBackgroundColor(Color.TRANSPARENT);
        Button6.setBackgroundResource(R.mipmap.key6);
        Button6.setEnabled(true);

        Button7=(Button) view.findViewById(R.id.button7_cfb);
        Button7.getLayoutParams().height=(int)(150*Xscale);
        Button7.getLayoutParams().width=(int)(150*Xscale);
        Button7.setX((keyPadOriginX)*Xscale);
        Button7.setY((keyPadOriginY)*Yscale+(keyPadSchift+keyPadSchift)*Xscale);
        Button7.setBackgroundColor(Color.TRANSPARENT);
        Button7.setBackgroundResource(R.mipmap.key7);
        Button7.setEnabled(true);

        Button8=(Button) view.findViewById(R.id.button8_cfb);
        Button8.getLayoutParams().height=(int)(150*Xscale);
        Button8.getLayoutParams().width=(int)(150*Xscale);
        Button8.setX(((keyPadOriginX+keyPadSchift))*Xscale);
        Button8.setY((keyPadOriginY)*Yscale+(keyPadSchift+keyPadSchift)*Xscale);
        Button8.setBackgroundColor(Color.TRANSPARENT);
        Button8.setBackgroundResource(R.mipmap.key8);
        Button8.setEnabled(true);

        Button9=(Button) view.findViewById(R.id.button9_cfb);
        Button9.getLayoutParams().height=(int)(150*Xscale);
        Button9.getLayoutParams().width=(int)(150*Xscale);
        Button9.setX((keyPadOriginX+keyPadSchift+keyPadSchift)*Xscale);
        Button9.setY((keyPadOriginY)*Yscale+(keyPadSchift+keyPadSchift)*Xscale);
        Button9.setBackgroundColor(Color.TRANSPARENT);
        Button9.setBackgroundResource(R.mipmap.key9);
        Button9.setEnabled(true);

        // The bottom row, three steps below the origin, holds the clear key, the 0 key and the
        // exit key, from left to right.
        ButtonC=(Button) view.findViewById(R.id.button_canc_cfb);
        ButtonC.getLayoutParams().height=(int)(150*Xscale);
        ButtonC.getLayoutParams().width=(int)(150*Xscale);
        ButtonC.setX(keyPadOriginX*Xscale);
        ButtonC.setY(keyPadOriginY*Yscale+(keyPadSchift+keyPadSchift+keyPadSchift)*Xscale);
        ButtonC.setBackgroundColor(Color.TRANSPARENT);
        ButtonC.setBackgroundResource(R.mipmap.keycanc);
        ButtonC.setEnabled(true);

        Button0=(Button) view.findViewById(R.id.button0_cfb);
        Button0.getLayoutParams().height=(int)(150*Xscale);
        Button0.getLayoutParams().width=(int)(150*Xscale);
        Button0.setX((keyPadOriginX+keyPadSchift)*Xscale);
        Button0.setY(keyPadOriginY*Yscale+(keyPadSchift+keyPadSchift+keyPadSchift)*Xscale);
        Button0.setBackgroundColor(Color.TRANSPARENT);
        Button0.setBackgroundResource(R.mipmap.key0);
        Button0.setEnabled(true);

        ButtonExit=(Button) view.findViewById(R.id.button_exit_cfb);
        ButtonExit.getLayoutParams().height=(int)(150*Xscale);
        ButtonExit.getLayoutParams().width=(int)(150*Xscale);
        ButtonExit.setX((keyPadOriginX+keyPadSchift+keyPadSchift)*Xscale);
        ButtonExit.setY(keyPadOriginY*Yscale+(keyPadSchift+keyPadSchift+keyPadSchift)*Xscale);
        ButtonExit.setBackgroundColor(Color.TRANSPARENT);
        ButtonExit.setBackgroundResource(R.mipmap.keyexit);
        ButtonExit.setEnabled(true);
        // This must run before any key is touched. PswString starts as null, and Java string
        // concatenation would turn null + "0" into "null0". It also wipes an entry left in the
        // static fields by an earlier visit.
        ResetPassword();

        // In test mode the keypad is skipped: the settings page transaction is committed while
        // this view is still being built, and the listeners below are still attached to this view.
        if(DeviceControlActivity.AppInTest==true)
        {
            //Jump to settings page for testing
            LoadSettingPage1();
        }

        // All ten digit listeners follow one pattern. ACTION_DOWN shows the pressed image and
        // appends the digit, and ACTION_UP restores the normal image and calls Checkpassword. Any
        // other action, such as ACTION_MOVE or ACTION_CANCEL, matches no case and changes nothing.
        Button0.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN: {
                        Button0.setBackgroundResource(R.mipmap.key0_p);
                        PswString=PswString+"0";
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        Button0.setBackgroundResource(R.mipmap.key0);
                        Checkpassword();
                        break;
                    }
                }
                // Returning true consumes the event. A view that returns false for ACTION_DOWN is
                // not sent the later ACTION_UP, so neither the image restore nor Checkpassword
                // would run.
                return true;
            }
        });

        Button1.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN: {
                        Button1.setBackgroundResource(R.mipmap.key1_p);
                        PswString=PswString+"1";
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
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN: {
                        Button2.setBackgroundResource(R.mipmap.key2_p);
                        PswString=PswString+"2";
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
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN: {
                        Button3.setBackgroundResource(R.mipmap.key3_p);
                        PswString=PswString+"3";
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
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN: {
                        Button4.setBackgroundResource(R.mipmap.key4_p);
                        PswString=PswString+"4";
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
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN: {
                        Button5.setBackgroundResource(R.mipmap.key5_p);
                        PswString=PswString+"5";
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        Button5.setBackgroundResource(R.mipmap.key5);
                        Checkpassword();
                        break;
                    }
                }
                return true;
            }});


        Button6.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN: {
                        Button6.setBackgroundResource(R.mipmap.key6_p);
                        PswString=PswString+"6";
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
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN: {
                        Button7.setBackgroundResource(R.mipmap.key7_p);
                        PswString=PswString+"7";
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
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN: {
                        Button8.setBackgroundResource(R.mipmap.key8_p);
                        PswString=PswString+"8";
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
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN: {
                        Button9.setBackgroundResource(R.mipmap.key9_p);
                        PswString=PswString+"9";
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        Checkpassword();
                        Button9.setBackgroundResource(R.mipmap.key9);
                        break;
                    }
                }
                return true;
            }
        });

        ButtonC.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    // On release this key calls ResetPassword, which empties PswString, so the
                    // character appended on press never reaches Checkpassword.
                    case MotionEvent.ACTION_DOWN: {
                        ButtonC.setBackgroundResource(R.mipmap.keycanc_p);
                        PswString=PswString+"0";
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

        // The entry is cleared on press, and the info page replaces this one on release.
        ButtonExit.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN: {
                        ButtonExit.setBackgroundResource(R.mipmap.keyexit_p);
                        ResetPassword();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        ButtonExit.setBackgroundResource(R.mipmap.keyexit);
                        LoadInfoPage1();
                        break;
                    }
                }
                return true;
            }
        });

        return view;
    }

    public void SetText1(){}


    /**
     * Swaps in InfoPage_cfb. The transaction is not added to the back stack, so the system back
     * action does not return to this keypad. The other Load methods work the same way.
     */
    public void LoadInfoPage1() {
        Fragment fr = new InfoPage_cfb();
        FragmentManager fm= getFragmentManager();
        FragmentTransaction fragmentTransaction =fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    /**
     * Called on every digit key release. It first updates the gray marks, and only once at least
     * five keys have been released does it compare PswString with the four code resources. Each
     * case either moves to another page or resets the entry so typing starts over.
     */
    public void Checkpassword() {

        //Show one mark per key pressed
        KeyPadCounter++;
        // The counter selects the mark string. For example, the third release turns 2 into 3 and
        // shows "X X X ". Past 5, none of these cases match, so the marks stay at five.
        if(KeyPadCounter==1)
        {
            PasswordText1.setText("X ");
        }
        if(KeyPadCounter==2)
        {
            PasswordText1.setText("X X ");
        }
        if(KeyPadCounter==3)
        {
            PasswordText1.setText("X X X ");
        }
        if(KeyPadCounter==4)
        {
            PasswordText1.setText("X X X X ");
        }
        if(KeyPadCounter==5)
        {
            PasswordText1.setText("X X X X X");
        }

        // For counts 1 to 4 nothing else happens and typing continues. On the fifth release with
        // no matching code, the first block sets the counter to 0, empties the entry and clears
        // the marks, so the sixth key starts a new entry.
        if(KeyPadCounter>=5) {
            // contentEquals compares the full character sequence, so the entry must equal a
            // resource exactly, with no prefix or extra digits.
            if (!PswString.contentEquals(getString(R.string.psw1)) &&
                    !PswString.contentEquals(getString(R.string.psw2))&&
                    !PswString.contentEquals(getString(R.string.psw3))&&
                    !PswString.contentEquals(getString(R.string.psw5)))
            {
                KeyPadCounter=0;
                PswString = "";
                PasswordText1.setText("");
            }

            // psw1 and psw2 both open the first settings page and differ only in the value left in
            // PMPlifeResetFlag. The counter and entry are not reset here; they are cleared when
            // this page is created again.
            if (PswString.contentEquals(getString(R.string.psw1)))
            {
                LoadSettingPage1();
                PMPlifeResetFlag=0;
            }

            if (PswString.contentEquals(getString(R.string.psw2)))
            {
                LoadSettingPage1();
                PMPlifeResetFlag=1;
            }

            // This code does not leave the page. It stores a fixed command string in
            // DeviceControlActivity.BTcommandString and then resets the entry so another code can
            // be typed.
            if (PswString.contentEquals(getString(R.string.psw3))) {
                DeviceControlActivity.BTcommandString="R_0=160039355";
                KeyPadCounter=0;
                PswString = "";
                PasswordText1.setText("");
            }

            /* Special function */
            if (PswString.contentEquals(getString(R.string.psw5))) {

                // If SWver cannot be parsed as a float, the value stays 0 and the code takes the
                // unsupported-firmware path.
                float FwVerInt=0;
                try
                {
                    // For example, SWver "4.6" parses to 4.6 and opens the special page, "4.4"
                    // gives 4.4 and shows the toast, and "v4.6" throws NumberFormatException,
                    // which leaves 0 and also shows the toast.
                    FwVerInt=Float.parseFloat(DeviceControlActivity.SWver);

                }catch(NumberFormatException ex){
                }

                // The float is widened to double for this comparison with 4.5.
                if(FwVerInt>=4.5) {
                    LoadTestSettingPage2();
                }
                else
                {
                    Toast.makeText(getActivity(),"Function not supported, update the firmware with v4.5 or higher!", Toast.LENGTH_LONG).show();
                    KeyPadCounter=0;
                    PswString = "";
                    PasswordText1.setText("");
                }
            }
        }
    }

    /**
     * Restores the starting state: no marks, an empty entry and a counter of 0, so the next
     * release counts as the first key again. Used at view creation, by the clear key and by the
     * exit key.
     */
    public void ResetPassword() {

        KeyPadCounter=0;
        PasswordText1.setText("");
        PswString = "";
    }

    /**
     * Replaces this page with SettingPage1_cfb. It is reached through the psw1 and psw2 codes and
     * through the test-mode jump in onCreateView.
     */
    void LoadSettingPage1() {
        Fragment fr= new SettingPage1_cfb();
        FragmentManager fm= getFragmentManager();
        FragmentTransaction fragmentTransaction =fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }


    /**
     * Replaces this page with SpecialFunctionPage2_16roc. Checkpassword calls it only for psw5
     * when the parsed firmware version is at least 4.5.
     */
    void LoadTestSettingPage2() {
        Fragment fr= new SpecialFunctionPage2_16roc();
        FragmentManager fm= getFragmentManager();
        FragmentTransaction fragmentTransaction =fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

}
