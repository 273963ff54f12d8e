/*
 * Shows a numeric keypad for entering a five-digit code and, depending on which configured code
 * matches, either swaps in another page or hands a command string to DeviceControlActivity. Every
 * position and size is written in 720x1280 reference units and multiplied by the activity's
 * x_scale and y_scale. Each digit key adds its digit to the static PswString on press and calls
 * Checkpassword on release. Checkpassword counts releases in KeyPadCounter, grows the gray mask,
 * and from the fifth release on compares PswString with four string resources. Entry state sits in
 * static fields, so it outlives a single instance until ResetPassword or a mismatch clears it.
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
 * Every page change made here replaces the container with id frameLayout, so the hosting activity
 * must provide that container.
 */
public class PasswordPage_move extends Fragment   {

    /**
     * Digits entered since the last reset, built by string concatenation in the touch listeners;
     * onCreateView empties it before any listener is attached.
     */
    public static String PswString;
    /**
     * Reference design size; the 720 matches the full label width set in onCreateView.
     */
    public static final int NativeWidth =720;
    public static final int NativeHeight =1280;
    /**
     * Copied from DeviceControlActivity in onCreateView; with Xscale 1.5, a 150-unit key becomes
     * (int)(150*1.5) = 225 px.
     */
    static float Xscale;
    static float Yscale;
    static float PanelWidht;
    static float PanelHigh;


    ImageView LabelView;

    TextView PasswordText,PasswordText1;
    Button Button1,Button2,Button3,Button4,Button5,Button6,Button7,Button8,Button9,ButtonC,Button0,ButtonExit;

    /**
     * Key grid in reference units: columns sit at x = 110, 280 and 450 (origin plus 0, 1 or 2
     * shifts), and rows start at y = 440; a 170 shift with 150-unit keys leaves a 20-unit gap.
     */
    public static int keyPadOriginX=110;
    public static int keyPadOriginY=440;
    public static int keyPadSchift=170;

    /**
     * Number of key releases since the last reset; it drives the mask text and starts the code
     * comparison when it reaches 5.
     */
    public static int KeyPadCounter=0;
    /**
     * Set by Checkpassword to 0 or 1, depending on which of the two codes opened SettingPage1.
     */
    public static int PMPlifeResetFlag=0;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.password_page_move, container, false);

        // The scales must be read before any of the layout below, because every coordinate is
        // multiplied by them.
        Xscale= DeviceControlActivity.x_scale;
        Yscale= DeviceControlActivity.y_scale;

        LabelView= (ImageView) rootView.findViewById(R.id.label_view_move);
        LabelView.setX(0);
        LabelView.setY(110*Yscale);
        // Both height and width use Xscale, so the label keeps its 720:200 shape even when the
        // vertical scale differs.
        LabelView.getLayoutParams().height = (int)(200*Xscale);
        LabelView.getLayoutParams().width = (int)(720*Xscale);
        LabelView.setBackgroundResource(R.mipmap.password_title_t90);


        //label text
        Typeface tf2 = Typeface.createFromAsset(getActivity().getAssets(), "font/arial_mt.ttf");
        // The white "X X X X X" is a fixed row of placeholders; PasswordText1 sits at the same
        // position in gray and is filled one X per key release, drawing over them.
        PasswordText = (TextView)rootView.findViewById(R.id.password_text_move);
        PasswordText.setTypeface(tf2);
        PasswordText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 60 * Xscale);
        PasswordText.setX(235*Xscale);
        PasswordText.setY(350*Yscale);
        PasswordText.setTextColor(Color.WHITE);
        PasswordText.setText("X X X X X");

        Typeface.createFromAsset(getActivity().getAssets(), "font/arial_mt.ttf");
        PasswordText1 = (TextView)rootView.findViewById(R.id.password_text1_move);
        PasswordText1.setTypeface(tf2);
        PasswordText1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 60 * Xscale);
        PasswordText1.setX(235*Xscale);
        PasswordText1.setY(350*Yscale);
        PasswordText1.setTextColor(Color.GRAY);
        // Starts empty; ResetPassword and Checkpassword are the only code that changes this text
        // afterwards.
        PasswordText1.setText("");

        Button1=(Button)rootView.findViewById(R.id.button1_move);
        Button1.getLayoutParams().height = (int)(150*Xscale);
        Button1.getLayoutParams().width = (int)(150*Xscale);
        // First row: keys 1, 2 and 3 share the origin's y and step right by one shift each.
        Button1.setX(keyPadOriginX*Xscale);
        Button1.setY(keyPadOriginY*Yscale);
        Button1.setBackgroundColor(Color.TRANSPARENT);
        Button1.setBackgroundResource(R.mipmap.key1);
        Button1.setEnabled(true);

        Button2=(Button)rootView.findViewById(R.id.button2_move);
        Button2.getLayoutParams().height = (int)(150*Xscale);
        Button2.getLayoutParams().width = (int)(150*Xscale);
        Button2.setX((keyPadOriginX+keyPadSchift)*Xscale);
        Button2.setY(keyPadOriginY*Yscale);
        Button2.setBackgroundColor(Color.TRANSPARENT);
        Button2.setBackgroundResource(R.mipmap.key2);
        Button2.setEnabled(true);

        Button3=(Button)rootView.findViewById(R.id.button3_move);
        Button3.getLayoutParams().height = (int)(150*Xscale);
        Button3.getLayoutParams().width = (int)(150*Xscale);
        Button3.setX((keyPadOriginX+keyPadSchift+keyPadSchift)*Xscale);
        Button3.setY(keyPadOriginY*Yscale);
        Button3.setBackgroundColor(Color.TRANSPARENT);
        Button3.setBackgroundResource(R.mipmap.key3);
        Button3.setEnabled(true);

        Button4=(Button)rootView.findViewById(R.id.button4_move);
        Button4.getLayoutParams().height = (int)(150*Xscale);
        Button4.getLayoutParams().width = (int)(150*Xscale);
        Button4.setX(keyPadOriginX*Xscale);
        // The row offset is multiplied by Xscale while the origin uses Yscale, so row spacing
        // matches the square key size; with Yscale 1.5 and Xscale 1.5, row two sits at 660 + 255 =
        // 915 px.
        Button4.setY((keyPadOriginY*Yscale)+(keyPadSchift*Xscale));
        Button4.setBackgroundColor(Color.TRANSPARENT);
        Button4.setBackgroundResource(R.mipmap.key4);
        Button4.setEnabled(true);

        Button5=(Button)rootView.findViewById(R.id.button5_move);
        Button5.getLayoutParams().height = (int)(150*Xscale);
        Button5.getLayoutParams().width = (int)(150*Xscale);
        Button5.setX((keyPadOriginX+keyPadSchift)*Xscale);
        Button5.setY((keyPadOriginY*Yscale)+(keyPadSchift*Xscale));
        Button5.setBackgroundColor(Color.TRANSPARENT);
        Button5.setBackgroundResource(R.mipmap.key5);
        Button5.setEnabled(true);

        Button6=(Button)rootView.findViewById(R.id.button6_move);
        Button6.getLayoutParams().height = (int)(150*Xscale);
        Button6.getLayoutParams().width = (int)(150*Xscale);
        Button6.setX((keyPadOriginX+keyPadSchift+keyPadSchift)*Xscale);
        Button6.setY((keyPadOriginY*Yscale)+(keyPadSchift*Xscale));
        Button6.setBackgroundColor(Color.TRANSPARENT);
        Button6.setBackgroundResource(R.mipmap.key6);
        Button6.setEnabled(true);

        Button7=(Button)rootView.findViewById(R.id.button7_move);
        Button7.getLayoutParams().height = (int)(150*Xscale);
        Button7.getLayoutParams().width = (int)(150*Xscale);
        Button7.setX(keyPadOriginX*Xscale);
        Button7.setY(keyPadOriginY*Yscale+((keyPadSchift+keyPadSchift)*Xscale));
        Button7.setBackgroundColor(Color.TRANSPARENT);
        Button7.setBackgroundResource(R.mipmap.key7);
        Button7.setEnabled(true);

        Button8=(Button)rootView.findViewById(R.id.button8_move);
        Button8.getLayoutParams().height = (int)(150*Xscale);
        Button8.getLayoutParams().width = (int)(150*Xscale);
        Button8.setX((keyPadOriginX+keyPadSchift)*Xscale);
        Button8.setY(keyPadOriginY*Yscale+((keyPadSchift+keyPadSchift)*Xscale));
        Button8.setBackgroundColor(Color.TRANSPARENT);
        Button8.setBackgroundResource(R.mipmap.key8);
        Button8.setEnabled(true);

        Button9=(Button)rootView.findViewById(R.id.button9_move);
        Button9.getLayoutParams().height = (int)(150*Xscale);
        Button9.getLayoutParams().width = (int)(150*Xscale);
        Button9.setX((keyPadOriginX+keyPadSchift+keyPadSchift)*Xscale);
        Button9.setY(keyPadOriginY*Yscale+((keyPadSchift+keyPadSchift)*Xscale));
        Button9.setBackgroundColor(Color.TRANSPARENT);
        Button9.setBackgroundResource(R.mipmap.key9);
        Button9.setEnabled(true);

        // The bottom row holds clear, 0 and exit at three shifts down: 440*Yscale + 510*Xscale.
        ButtonC=(Button)rootView.findViewById(R.id.button_canc_move);
        ButtonC.getLayoutParams().height = (int)(150*Xscale);
        ButtonC.getLayoutParams().width = (int)(150*Xscale);
        ButtonC.setX(keyPadOriginX*Xscale);
        ButtonC.setY(keyPadOriginY*Yscale+((keyPadSchift+keyPadSchift+keyPadSchift)*Xscale));
        ButtonC.setBackgroundColor(Color.TRANSPARENT);
        ButtonC.setBackgroundResource(R.mipmap.keycanc);
        ButtonC.setEnabled(true);

        Button0=(Button)rootView.findViewById(R.id.button0_move);
        Button0.getLayoutParams().height = (int)(150*Xscale);
        Button0.getLayoutParams().width = (int)(150*Xscale);
        Button0.setX((keyPadOriginX+keyPadSchift)*Xscale);
        Button0.setY(keyPadOriginY*Yscale+((keyPadSchift+keyPadSchift+keyPadSchift)*Xscale));
        Button0.setBackgroundColor(Color.TRANSPARENT);
        Button0.setBackgroundResource(R.mipmap.key0);
        Button0.setEnabled(true);

        ButtonExit=(Button)rootView.findViewById(R.id.button_exit_move);
        ButtonExit.getLayoutParams().height = (int)(150*Xscale);
        ButtonExit.getLayoutParams().width = (int)(150*Xscale);
        ButtonExit.setX((keyPadOriginX+keyPadSchift+keyPadSchift)*Xscale);
        ButtonExit.setY(keyPadOriginY*Yscale+((keyPadSchift+keyPadSchift+keyPadSchift)*Xscale));
        ButtonExit.setBackgroundColor(Color.TRANSPARENT);
        ButtonExit.setBackgroundResource(R.mipmap.keyexit);
        ButtonExit.setEnabled(true);

        // Clears any entry left in the static fields by an earlier visit, before any listener can
        // add to it.
        ResetPassword();

        //DEBUG
        if (DeviceControlActivity.AppInTest) { LoadSettingPage1(); }



        // Every key listener follows one pattern: ACTION_DOWN shows the pressed image and applies
        // the key, ACTION_UP restores the image and finishes the action. Returning true consumes
        // the event, which is what makes the view receive the later ACTION_UP. Other actions are
        // ignored, so a gesture ending in ACTION_CANCEL adds its digit without a Checkpassword
        // call.
        Button0.setOnTouchListener(new View.OnTouchListener(){
            public boolean onTouch(View v, MotionEvent event)
            {
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        Button0.setBackgroundResource(R.mipmap.key0_p);
                        PswString=PswString+"0";
                        break;

                    case MotionEvent.ACTION_UP:
                        Button0.setBackgroundResource(R.mipmap.key0);
                        Checkpassword();
                        break;
                }
                return true;
            }
        });

        Button1.setOnTouchListener(new View.OnTouchListener(){
            public boolean onTouch(View v, MotionEvent event)
            {
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        Button1.setBackgroundResource(R.mipmap.key1_p);
                        PswString=PswString+"1";
                        break;

                    case MotionEvent.ACTION_UP:
                        Button1.setBackgroundResource(R.mipmap.key1);
                        Checkpassword();
                        break;
                }
                return true;
            }
        });

        Button2.setOnTouchListener(new View.OnTouchListener(){
            public boolean onTouch(View v, MotionEvent event)
            {
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        Button2.setBackgroundResource(R.mipmap.key2_p);
                        PswString=PswString+"2";
                        break;

                    case MotionEvent.ACTION_UP:
                        Button2.setBackgroundResource(R.mipmap.key2);
                        Checkpassword();
                        break;

                }
                return true;
            }
        });

        Button3.setOnTouchListener(new View.OnTouchListener(){
            public boolean onTouch(View v, MotionEvent event)
            {
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        Button3.setBackgroundResource(R.mipmap.key3_p);
                        PswString=PswString+"3";
                        break;

                    case MotionEvent.ACTION_UP:
                        Button3.setBackgroundResource(R.mipmap.key3);
                        Checkpassword();
                        break;
                }
                return true;
            }
        });

        Button4.setOnTouchListener(new View.OnTouchListener(){
            public boolean onTouch(View v, MotionEvent event)
            {
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        Button4.setBackgroundResource(R.mipmap.key4_p);
                        PswString=PswString+"4";
                        break;

                    case MotionEvent.ACTION_UP:
                        Button4.setBackgroundResource(R.mipmap.key4);
                        Checkpassword();
                        break;
                }
                return true;
            }
        });

        Button5.setOnTouchListener(new View.OnTouchListener(){
            public boolean onTouch(View v, MotionEvent event)
            {
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        Button5.setBackgroundResource(R.mipmap.key5_p);
                        PswString=PswString+"5";
                        break;

                    case MotionEvent.ACTION_UP:
                        Button5.setBackgroundResource(R.mipmap.key5);
                        Checkpassword();
                        break;
                }
                return true;
            }
        });

        Button6.setOnTouchListener(new View.OnTouchListener(){
            public boolean onTouch(View v, MotionEvent event)
            {
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        Button6.setBackgroundResource(R.mipmap.key6_p);
                        PswString=PswString+"6";
                        break;

                    case MotionEvent.ACTION_UP:
                        Button6.setBackgroundResource(R.mipmap.key6);
                        Checkpassword();
                        break;
                }
                return true;
            }
        });

        Button7.setOnTouchListener(new View.OnTouchListener(){
            public boolean onTouch(View v, MotionEvent event)
            {
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        Button7.setBackgroundResource(R.mipmap.key7_p);
                        PswString=PswString+"7";
                        break;

                    case MotionEvent.ACTION_UP:
                        Button7.setBackgroundResource(R.mipmap.key7);
                        Checkpassword();
                        break;
                }
                return true;
            }
        });

        Button8.setOnTouchListener(new View.OnTouchListener(){
            public boolean onTouch(View v, MotionEvent event)
            {
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        Button8.setBackgroundResource(R.mipmap.key8_p);
                        PswString=PswString+"8";
                        break;

                    case MotionEvent.ACTION_UP:
                        Button8.setBackgroundResource(R.mipmap.key8);
                        Checkpassword();
                        break;
                }
                return true;
            }
        });

        Button9.setOnTouchListener(new View.OnTouchListener(){
            public boolean onTouch(View v, MotionEvent event)
            {
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        Button9.setBackgroundResource(R.mipmap.key9_p);
                        PswString=PswString+"9";
                        break;

                    case MotionEvent.ACTION_UP:
                        // Here Checkpassword runs before the image is restored; if it has queued a
                        // page change, the restore still applies to this fragment's button.
                        Checkpassword();
                        Button9.setBackgroundResource(R.mipmap.key9);
                        break;
                }
                return true;
            }
        });

        // The digit added on press does not last, because ResetPassword on release empties the
        // string, the count and the mask.
        ButtonC.setOnTouchListener(new View.OnTouchListener(){
            public boolean onTouch(View v, MotionEvent event)
            {
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        ButtonC.setBackgroundResource(R.mipmap.keycanc_p);
                        PswString=PswString+"0";
                        break;

                    case MotionEvent.ACTION_UP:
                        ButtonC.setBackgroundResource(R.mipmap.keycanc);
                        ResetPassword();
                        break;
                }
                return true;
            }
        });

        // The entry is cleared as soon as the exit key goes down, and the info page is loaded only
        // when it is released.
        ButtonExit.setOnTouchListener(new View.OnTouchListener(){
            public boolean onTouch(View v, MotionEvent event)
            {
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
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

        return rootView;

    }


    /**
     * No addToBackStack call is made, so the back button does not return to this keypad after the
     * swap.
     */
    public void LoadInfoPage() {
        Fragment fr = new InfoPage_move();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
        }

    /**
     * Each call counts one key release and shows that many gray X characters, up to five. Example:
     * pressing 1, 2, 3, 4, 5 gives PswString "12345" and count 5, and only then are the resources
     * compared. contentEquals needs an exact character match, so a resource of any other length
     * never matches the five entered digits.
     */
    public void Checkpassword(){
        KeyPadCounter++;
        if (KeyPadCounter==1) {PasswordText1.setText("X ");}
        if (KeyPadCounter==2) {PasswordText1.setText("X X ");}
        if (KeyPadCounter==3) {PasswordText1.setText("X X X ");}
        if (KeyPadCounter==4) {PasswordText1.setText("X X X X ");}
        if (KeyPadCounter==5) {PasswordText1.setText("X X X X X");}
        // If the string matches none of the four codes, the entry is cleared so the next press
        // starts a new code. A matching string is left in place so the checks below can see it.
        if (KeyPadCounter>=5){
            if ((PswString.contentEquals(getString(R.string.psw1)))||
                (PswString.contentEquals(getString(R.string.psw2)))||
                (PswString.contentEquals(getString(R.string.psw3)))||
                (PswString.contentEquals(getString(R.string.psw5)))){}
            else{
                KeyPadCounter = 0;
                PswString = "";
                PasswordText1.setText("");
                }

            // psw1 and psw2 both open SettingPage1 and differ only in the flag value. commit only
            // schedules the transaction, so the flag is set before the new page is built. The
            // entry is not cleared here; ResetPassword in onCreateView clears it on the next
            // visit.
            if (PswString.contentEquals(getString(R.string.psw1))) {
                LoadSettingPage1();
                PMPlifeResetFlag=0;
            }

            if (PswString.contentEquals(getString(R.string.psw2))) {
                LoadSettingPage1();
                PMPlifeResetFlag=1;
            }

            if (PswString.contentEquals(getString(R.string.psw3))) {

                // This code stays on the keypad: it stores a fixed command string on
                // DeviceControlActivity and clears the entry for the next code.
                DeviceControlActivity.BTcommandString = "R_0=160039355";
                KeyPadCounter = 0;
                PswString = "";
                PasswordText1.setText("");
                }

            if (PswString.contentEquals(getString(R.string.psw5))) {
                // SWver is parsed as a float, and text that cannot be parsed leaves 0, which takes
                // the toast branch. Example: "4.5" opens page 2, while "4.10" parses as 4.1 and
                // shows the toast.
                float FwVerInt = 0;
                try { FwVerInt = Float.parseFloat(DeviceControlActivity.SWver); } catch(NumberFormatException nfe) {}
                if (FwVerInt>=4.5f) {LoadTestSettingPage2();}
                else {
                        Toast.makeText(getActivity(), "Function not supported, update the firmware with v4.5 or higher!", Toast.LENGTH_LONG).show();
                        KeyPadCounter = 0;
                        PswString = "";
                        PasswordText1.setText("");
                    }
                }
        }
    }

    /**
     * Clears the counter, the gray mask and the entered digits. It runs at view creation and from
     * the clear and exit keys; it needs PasswordText1, so it can only run after onCreateView has
     * looked that view up.
     */
    public void ResetPassword(){
        KeyPadCounter=0;
        PasswordText1.setText("");
        PswString="";
    }

    /**
     * Uses the same replace-and-commit pattern as LoadInfoPage; it is reached from codes psw1 and
     * psw2 and from test mode.
     */
    void LoadSettingPage1() {
        Fragment fr = new SettingPage1_move();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    /**
     * Replaces the frameLayout contents with SpecialFunctionPage, using the same pattern as the
     * other loaders.
     */
    void LoadTestSettingPage() {
        Fragment fr = new SpecialFunctionPage();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    /**
     * Reached from code psw5 only when the parsed firmware version is at least 4.5.
     */
    void LoadTestSettingPage2() {
        Fragment fr = new SpecialFunctionPage2_move();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }


}
