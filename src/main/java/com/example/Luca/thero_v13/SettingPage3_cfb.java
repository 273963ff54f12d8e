/*
 * A settings page that lets the user pick an operating mode and one of five pressure levels, and
 * stages them as a command string in DeviceControlActivity.BTcommandString. onCreateView places
 * every view by multiplying 720x1280 design coordinates by the scale factors DeviceControlActivity
 * provides. It then loads the stored values through PrintSettingData(externalSource). Each
 * selection button's touch handler changes the static OpModeValue or PressSetValue and redraws on
 * press, then enables Save on release. Save builds the command and locks Next for three seconds,
 * while Next and Exit replace this fragment in R.id.frameLayout.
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

public class SettingPage3_cfb extends Fragment{
    ImageView LabelView;
    ImageView DataBackgroundView;
    Button TankButton;
    Button FaucetButton;
    Button PressSet1Button;
    Button PressSet2Button;
    Button PressSet3Button;
    Button PressSet4Button;
    Button PressSet5Button;
    Button SaveButton;
    Button NextButton;
    Button ExitButton;

    boolean ButtonPushed=false;

    /**
     * Static, so every instance and any other class share these values; onCreateView overwrites
     * Xscale and Yscale from DeviceControlActivity on each creation.
     */
    static float Xscale,Yscale,PanelWidht, PanelHigh;

    public static final int NativeWidth=720;
    public static final int NativeHeight=1280;
    /**
     * Static strings holding the current selection; they are read when Save builds the command and
     * are overwritten from DeviceControlActivity whenever PrintSettingData runs with
     * externalSource.
     */
    public static String OpModeValue;
    public static String PressSetValue;

    public static int cnt=0;
    /**
     * Source codes passed to PrintSettingData; only externalSource triggers a reload, so any other
     * int, internalSource included, redraws from the current values.
     */
    public static final int externalSource=1;
    public static final int internalSource=2;

    /**
     * Sizes and places every view, draws the stored setting, then attaches the touch handlers; the
     * scale fields must already be set in DeviceControlActivity, since every size here multiplies
     * by them.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        float Yshift;
        View view = inflater.inflate(R.layout.setting_page3_cfb, container, false);

        Xscale= DeviceControlActivity.x_scale;
        Yscale=DeviceControlActivity.y_scale;
        //------------------impostazioni immagine sfondo png----------------------------------------------
        LabelView = (ImageView)view.findViewById(R.id.label_view_cfb);
        LabelView.setX(0);
        // Heights and widths use Xscale so images keep their design aspect ratio, while vertical
        // positions such as this one use Yscale to follow the screen height.
        LabelView.setY(Yscale*100);
        LabelView.getLayoutParams().height= (int)(Xscale*200);
        LabelView.getLayoutParams().width= (int)(Xscale*720);
        LabelView.setBackgroundResource(R.mipmap.tecn_menu2);


        // Yshift makes the buttons drawn over the data panel keep their place on it: the panel top
        // sits at Yscale*320, and the buttons use Xscale*y+Yshift. With Xscale 1.5 and Yscale 1.6,
        // Yshift is 32 and the panel top is 512. PressSet1 then sits at 1.5*638+32 = 989, which is
        // 477 (1.5*318) below the panel top, so the offset scales with width like the panel's own
        // image.
        Yshift=(Yscale-Xscale)*320;
        DataBackgroundView = (ImageView)view.findViewById(R.id.press_view_cfb);
        DataBackgroundView.setX(0);
        DataBackgroundView.setY(Yscale*320);
        DataBackgroundView.getLayoutParams().height= (int)(Xscale*547);
        DataBackgroundView.getLayoutParams().width= (int)(Xscale*720);
        DataBackgroundView.setBackgroundResource(R.mipmap.data_background4);

        //--------------------impostazioni pulsanti-----------------------------------------

        SaveButton= (Button) view.findViewById(R.id.save_button_cfb);
        SaveButton.getLayoutParams().height=(int)(Xscale*150);
        SaveButton.getLayoutParams().width=(int)(Xscale*150);
        SaveButton.setX(Xscale*100);
        SaveButton.setY(Yscale*920);
        SaveButton.setBackgroundColor(Color.TRANSPARENT);
        SaveButton.setBackgroundResource(R.mipmap.save_icon);
        // Save starts disabled and is enabled only by the ACTION_UP branch of a selection button,
        // so nothing can be staged until the user touches one.
        SaveButton.setEnabled(false);

        NextButton= (Button) view.findViewById(R.id.next_button_cfb);
        NextButton.getLayoutParams().height=(int)(Xscale*150);
        NextButton.getLayoutParams().width=(int)(Xscale*150);
        NextButton.setX(Xscale*285);
        NextButton.setY(Yscale*920);
        NextButton.setBackgroundColor(Color.TRANSPARENT);
        NextButton.setBackgroundResource(R.mipmap.next_icon);
        NextButton.setEnabled(true);

        ExitButton= (Button) view.findViewById(R.id.exit_button_cfb);
        ExitButton.getLayoutParams().height=(int)(Xscale*150);
        ExitButton.getLayoutParams().width=(int)(Xscale*150);
        ExitButton.setX(Xscale*470);
        ExitButton.setY(Yscale*920);
        ExitButton.setBackgroundColor(Color.TRANSPARENT);
        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
        ExitButton.setEnabled(true);

        TankButton= (Button) view.findViewById(R.id.tank_button_cfb);
        TankButton.getLayoutParams().height=(int)(Xscale*65);
        TankButton.getLayoutParams().width=(int)(Xscale*65);
        TankButton.setX(Xscale*295);
        TankButton.setY(Xscale*432+Yshift);
        TankButton.setBackgroundColor(Color.TRANSPARENT);
        TankButton.setBackgroundResource(R.mipmap.round_gray);
        TankButton.setEnabled(true);
        // Tank and faucet buttons are created hidden; their listeners are still attached below.
        TankButton.setVisibility(View.INVISIBLE);


        FaucetButton= (Button) view.findViewById(R.id.faucet_button_cfb);
        FaucetButton.getLayoutParams().height=(int)(Xscale*65);
        FaucetButton.getLayoutParams().width=(int)(Xscale*65);
        FaucetButton.setX(Xscale*540);
        FaucetButton.setY(Xscale*432+Yshift);
        FaucetButton.setBackgroundColor(Color.TRANSPARENT);
        FaucetButton.setBackgroundResource(R.mipmap.round_gray);
        FaucetButton.setEnabled(true);
        FaucetButton.setVisibility(View.INVISIBLE);

        PressSet1Button= (Button) view.findViewById(R.id.press1_button_cfb);
        PressSet1Button.getLayoutParams().height=(int)(Xscale*65);
        PressSet1Button.getLayoutParams().width=(int)(Xscale*65);
        PressSet1Button.setX(Xscale*295);
        PressSet1Button.setY(Xscale*638+Yshift);
        PressSet1Button.setBackgroundColor(Color.TRANSPARENT);
        // No background is set for the five pressure buttons here; PrintSettingData, called right
        // after, gives each one its blue or gray image.
        PressSet1Button.setEnabled(true);


        PressSet2Button= (Button) view.findViewById(R.id.press2_button_cfb);
        PressSet2Button.getLayoutParams().height=(int)(Xscale*65);
        PressSet2Button.getLayoutParams().width=(int)(Xscale*65);
        PressSet2Button.setX(Xscale*540);
        PressSet2Button.setY(Xscale*638+Yshift);
        PressSet2Button.setBackgroundColor(Color.TRANSPARENT);
        PressSet2Button.setEnabled(true);

        PressSet3Button= (Button) view.findViewById(R.id.press3_button_cfb);
        PressSet3Button.getLayoutParams().height=(int)(Xscale*65);
        PressSet3Button.getLayoutParams().width=(int)(Xscale*65);
        PressSet3Button.setX(Xscale*295);
        PressSet3Button.setY(Xscale*705+Yshift);
        PressSet3Button.setBackgroundColor(Color.TRANSPARENT);
        PressSet3Button.setEnabled(true);


        PressSet4Button= (Button) view.findViewById(R.id.press4_button_cfb);
        PressSet4Button.getLayoutParams().height=(int)(Xscale*65);
        PressSet4Button.getLayoutParams().width=(int)(Xscale*65);
        PressSet4Button.setX(Xscale*540);
        PressSet4Button.setY(Xscale*706+Yshift);
        PressSet4Button.setBackgroundColor(Color.TRANSPARENT);
        PressSet4Button.setEnabled(true);

        PressSet5Button= (Button) view.findViewById(R.id.press5_button_cfb);
        PressSet5Button.getLayoutParams().height=(int)(Xscale*65);
        PressSet5Button.getLayoutParams().width=(int)(Xscale*65);
        PressSet5Button.setX(Xscale*295);
        PressSet5Button.setY(Xscale*772+Yshift);
        PressSet5Button.setBackgroundColor(Color.TRANSPARENT);
        PressSet5Button.setEnabled(true);

        // externalSource loads both values from DeviceControlActivity before drawing, so the page opens
        // on the stored settings.
        PrintSettingData(externalSource);

//----------------------------impostazioni click pulsanti---------------------------------
        TankButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every listener returns true, which consumes ACTION_DOWN so the view keeps
                // receiving the ACTION_UP of the same gesture; returning false on DOWN would stop
                // the UP branch from ever running.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Tank sets mode "2" and faucet sets "1". internalSource redraws from the values
                        // already held here, without reloading them.
                        OpModeValue="2";
                        PrintSettingData(internalSource);

                        break;

                    // The selection happens on press and Save is enabled on release, so a gesture
                    // that never delivers ACTION_UP changes the value but leaves Save disabled.
                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });

        FaucetButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        OpModeValue="1";
                        PrintSettingData(internalSource);


                        break;

                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });

        PressSet1Button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Stores the level as a one-character string "1" to "5", matching the
                        // strings PrintSettingData compares against and the text Save
                        // concatenates.
                        PressSetValue="1";
                        PrintSettingData(internalSource);
                        break;

                    case MotionEvent.ACTION_UP:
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
                        PressSetValue="2";
                        PrintSettingData(internalSource);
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
                        PressSetValue="3";
                        PrintSettingData(internalSource);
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
                        PressSetValue="4";
                         PrintSettingData(internalSource);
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
                        // Unlike the other four pressure handlers, this one sets the five
                        // backgrounds itself instead of calling PrintSettingData, giving the same
                        // result as its "5" branch.
                        PressSet5Button.setBackgroundResource(R.mipmap.round_blue);
                        PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
                        PressSetValue="5";
                        break;

                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;
                }
                return true;
            }
        });




        ExitButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Exit and Next swap to a pressed image on DOWN and restore it on UP, and
                        // they only navigate on UP, so sliding off a button still navigates once
                        // the finger lifts.
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon_p);
                        break;

                    // skin when button released
                    case MotionEvent.ACTION_UP:
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
                        LoadInfoPage();

                        break;

                }
                return true;
            }
        });

        NextButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        NextButton.setBackgroundResource(R.mipmap.next_icon_p);
                        break;

                    case MotionEvent.ACTION_UP:
                        NextButton.setBackgroundResource(R.mipmap.next_icon);
                        LoadSettingPage4();
                        break;


                }
                return true;
            }
        });

        SaveButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A new Handler is made on each press; created on the UI thread that delivers
                // touch events, it posts the delayed Runnable back to that thread, where enabling
                // NextButton is allowed.
                Handler mHandler;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mHandler = new Handler();
                        SaveButton.setBackgroundResource(R.mipmap.save_icon_p);
                        // The command has the form "S_3=<mode>,<pressure>"; with mode "2" (tank)
                        // and pressure "4" it is "S_3=2,4". Java string concatenation turns a null
                        // value into the text "null". This line only assigns the shared field and
                        // sends nothing itself.
                        DeviceControlActivity.BTcommandString ="S_3="+OpModeValue+","+PressSetValue;
                        // Next stays disabled for 3000 ms after each Save press, so leaving this
                        // page is blocked during that window; pressing Save again posts another
                        // timer, and the earliest one to fire re-enables Next.
                        NextButton.setEnabled(false);
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // This method will be executed once the timer is over
                                NextButton.setEnabled(true);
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

        // The listeners above capture these views, so they stay valid only while this inflated
        // view is in use.
        return view;
    }

    /**
     * Shows InfoPage_cfb in place of this fragment; LoadSettingPage4 follows the same steps with
     * SettingPage4_cfb.
     */
    public void LoadInfoPage(){
        Fragment fr;
        // Drops the references to the two image views before the fragment is replaced; the button
        // fields are left set.
        LabelView=null;
        DataBackgroundView=null;
        fr= new InfoPage_cfb();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // replace removes whatever fragment occupies R.id.frameLayout, and without addToBackStack
        // the system back action does not return to this page.
        fragmentTransaction.replace(R.id.frameLayout, fr);
        // commit schedules the transaction rather than running it at once, so code after this call
        // still runs with this fragment attached.
        fragmentTransaction.commit();
    }

    public void LoadSettingPage4(){
        Fragment fr;
        LabelView=null;
        DataBackgroundView=null;
        fr= new SettingPage4_cfb();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    /**
     * Redraws the pressure buttons so that only the one matching PressSetValue is blue.
     * OpModeValue is stored but not drawn here. externalSource first copies both values from
     * DeviceControlActivity, and any other source keeps the current values.
     */
    public void PrintSettingData(int source){
        // Loading from DeviceControlActivity overwrites any unsaved choice, so calling this with
        // externalSource discards selections not yet staged by Save.
        if(source==externalSource) {
            OpModeValue=DeviceControlActivity.OperatingMode;
            PressSetValue=DeviceControlActivity.PressSet;
        }
        // A null PressSetValue makes this first contentEquals call throw NullPointerException; a
        // value other than "1" to "5" matches no branch and leaves all five backgrounds unchanged.
        if(PressSetValue.contentEquals("1")){
            // Each matching branch sets all five backgrounds, not just the chosen one, so the
            // previous blue button turns gray without tracking which one it was.
            PressSet1Button.setBackgroundResource(R.mipmap.round_blue);
            PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
        }
        if(PressSetValue.contentEquals("2")){
            PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet2Button.setBackgroundResource(R.mipmap.round_blue);
            PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
        }
        if(PressSetValue.contentEquals("3")){
            PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet3Button.setBackgroundResource(R.mipmap.round_blue);
            PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
        }
        if(PressSetValue.contentEquals("4")){
            PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet4Button.setBackgroundResource(R.mipmap.round_blue);
            PressSet5Button.setBackgroundResource(R.mipmap.round_gray);
        }
        // The branches are separate ifs rather than else-ifs; only one can match a given string,
        // so at most one button ends up blue.
        if(PressSetValue.contentEquals("5")){
            PressSet1Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet2Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet3Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet4Button.setBackgroundResource(R.mipmap.round_gray);
            PressSet5Button.setBackgroundResource(R.mipmap.round_blue);
        }


    }



}
