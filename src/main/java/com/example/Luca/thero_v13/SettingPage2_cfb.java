/*
 * Builds a settings screen with a WCF on/off switch, a two-way WCF choice, a ServLT on/off switch
 * and a six-way LT choice. Each view is sized and placed at runtime from scale factors copied from
 * DeviceControlActivity. The current values are read from DeviceControlActivity into four static
 * strings, which also set which buttons start blue. Touches then change those strings and the
 * button images, and enable Save. Save writes all four values into
 * DeviceControlActivity.BTcommandString, while Next and Exit swap this fragment for another one in
 * R.id.frameLayout.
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

/**
 * The view references are assigned in onCreateView, so the listeners and PrintSettingData depend
 * on onCreateView having run first. The selection state is held in static fields and is not kept
 * in the fragment instance.
 */
public class SettingPage2_cfb extends Fragment {
    ImageView LabelView;
    ImageView DataBackground;
    Button SaveButton;
    Button NextButton;
    Button ExitButton;
    Button WCFonOffButton;
    Button ServLTonOffButton;
    Button wcf30Button;
    Button wcf40Button;
    Button LT2000Button;
    Button LT3000Button;
    Button LT4000Button;
    Button LT5000Button;
    Button LT6000Button;
    Button LT10000Button;
    boolean ButtonPushed=false;
    /**
     * Both scales are copied from DeviceControlActivity each time the view is created. Being
     * static, they are shared by every instance of this fragment.
     */
    static float Yscale;
    static float Xscale;
    static float PanelHigh;
    static float PanelWidht;
    public static int cnt=0;
    /**
     * Each of the four values is a one-character string code. PrintSettingData loads them from
     * DeviceControlActivity, the touch listeners overwrite them, and Save joins them into the
     * command string. Because they are static, edits that are not saved survive leaving the page,
     * but the next onCreateView overwrites them again from DeviceControlActivity.
     */
    public static String WCFonOff;
    public static String WCFvalue;
    public static String ServLTOnoff;
    public static String ServLTValue;

    /**
     * The hard-coded design widths of 720 used below match NativeWidth, so a scale of 1.0
     * reproduces the design size exactly.
     */
    public static final int NativeWidth  = 720;
    public static final int NativeHeight = 1280;

    public SettingPage2_cfb() {
        // Required empty public constructor
    }

    @Override
    public void onPause() {
        super.onPause();


    }
    /**
     * Inflates the layout and positions every view in code rather than relying on the XML layout.
     * It then paints the saved state and attaches a touch listener to each of the fourteen
     * buttons. The order matters: the views must be found and sized before PrintSettingData uses
     * them, and the listeners read the static strings that PrintSettingData has just filled.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        View layout=inflater.inflate(R.layout.setting_page2_cfb, container, false);

        // These are read fresh on each creation, so a scale change in DeviceControlActivity takes
        // effect the next time this page is built.
        Xscale=DeviceControlActivity.x_scale;
        Yscale=DeviceControlActivity.y_scale;


        // Vertical position follows Yscale, but both width and height follow Xscale, so the image
        // keeps its aspect ratio. With Xscale 1.5 and Yscale 1.5 the label sits at y=150 and
        // measures 1080 by 300 pixels.
        LabelView=(ImageView) layout.findViewById((R.id.label_view_cfb));
        LabelView.setX(0);
        LabelView.setY(100*Yscale);
        LabelView.getLayoutParams().height=(int)(200*Xscale);
        LabelView.getLayoutParams().width=(int)(720*Xscale);
        LabelView.setBackgroundResource(R.mipmap.tecn_menu2);

        // This offset keeps the small buttons anchored to the data background. The background top
        // is at 320*Yscale, but its contents scale with Xscale, so a button designed at y=n lands
        // at n*Xscale + shift = 320*Yscale + (n-320)*Xscale. With Xscale 1.0 and Yscale 1.5, shift is
        // 160, and the switch designed at 350 lands at 510, which is 30 pixels below the
        // background top at 480.
        float shift= (Yscale-Xscale)*320;
        // The background top is at 320*Yscale, and the switches and choice buttons below are
        // positioned relative to that point through shift. With Yscale 1.0 it sits at y=320 and is
        // 547 pixels tall.
        DataBackground= (ImageView) layout.findViewById((R.id.data_background__cfb));
        DataBackground.setX(0);
        DataBackground.setY(320*Yscale);
        DataBackground.getLayoutParams().height=(int)(547*Xscale);
        DataBackground.getLayoutParams().width=(int)(720*Xscale);
        DataBackground.setBackgroundResource(R.mipmap.data_background10);


        // The three bottom icons are 150 design units square and spaced 185 units apart (x = 100,
        // 285, 470), all on the 920*Yscale line.
        SaveButton= (Button) layout.findViewById((R.id.save_button__cfb));
        SaveButton.getLayoutParams().height=(int)(150*Xscale);
        SaveButton.getLayoutParams().width=(int)(150*Xscale);
        SaveButton.setX((100*Xscale));
        SaveButton.setY((920*Yscale));
        SaveButton.setBackgroundColor(Color.TRANSPARENT);
        SaveButton.setBackgroundResource(R.mipmap.save_icon);
        // Save starts disabled. Android does not pass touches on a disabled view to its
        // OnTouchListener, so Save does nothing until one of the setting listeners enables it on
        // ACTION_UP.
        SaveButton.setEnabled(false);

        // Next and Exit are enabled from the start, so the user can leave the page without saving.
        NextButton =(Button) layout.findViewById((R.id.next_button__cfb));
        NextButton.getLayoutParams().height=(int)(150*Xscale);
        NextButton.getLayoutParams().width=(int)(150*Xscale);
        NextButton.setX((285*Xscale));
        NextButton.setY((920*Yscale));
        NextButton.setBackgroundColor(Color.TRANSPARENT);
        NextButton.setBackgroundResource(R.mipmap.next_icon);
        NextButton.setEnabled(true);

        ExitButton = (Button) layout.findViewById((R.id.exit_button__cfb));
        ExitButton.getLayoutParams().height=(int)(150*Xscale);
        ExitButton.getLayoutParams().width=(int)(150*Xscale);
        ExitButton.setX((470*Xscale));
        ExitButton.setY((920*Yscale));
        ExitButton.setBackgroundColor(Color.TRANSPARENT);
        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
        ExitButton.setEnabled(true);



        // The two on/off switches are 135 by 65 design units at x=473. Their y uses Xscale plus
        // shift, so they keep a fixed offset from the top of the data background.
        WCFonOffButton= (Button) layout.findViewById(R.id.wcf_onoff_button_cfb);
        WCFonOffButton.getLayoutParams().height=(int)(65*Xscale);
        WCFonOffButton.getLayoutParams().width=(int)(135*Xscale);
        WCFonOffButton.setX(473*Xscale);
        WCFonOffButton.setY(350*Xscale +shift); //limite superiore del pannellino
        WCFonOffButton.setBackgroundColor(Color.TRANSPARENT);
        WCFonOffButton.setBackgroundResource(R.mipmap.oval_gray);
        WCFonOffButton.setEnabled(true);

        ServLTonOffButton= (Button) layout.findViewById(R.id.serv_lt_onoff_button_cfb);
        ServLTonOffButton.getLayoutParams().height=(int)(65*Xscale);
        ServLTonOffButton.getLayoutParams().width=(int)(135*Xscale);
        ServLTonOffButton.setX(473*Xscale);
        ServLTonOffButton.setY(560*Xscale +shift); //limite superiore del pannellino
        ServLTonOffButton.setBackgroundColor(Color.TRANSPARENT);
        ServLTonOffButton.setBackgroundResource(R.mipmap.oval_gray);
        ServLTonOffButton.setEnabled(true);

        // The two WCF choice buttons share the row at design y=430, at x=295 and x=540, and start
        // gray until PrintSettingData paints the saved choice.
        wcf30Button= (Button) layout.findViewById(R.id.wcf30_button_cfb);
        wcf30Button.getLayoutParams().height=(int)(65*Xscale);
        wcf30Button.getLayoutParams().width=(int)(65*Xscale);
        wcf30Button.setX((295*Xscale));
        wcf30Button.setY((430*Xscale +shift));
        wcf30Button.setBackgroundColor(Color.TRANSPARENT);
        wcf30Button.setBackgroundResource(R.mipmap.round_gray);
        wcf30Button.setEnabled(true);

        wcf40Button= (Button) layout.findViewById(R.id.wcf40_button_cfb);
        wcf40Button.getLayoutParams().height=(int)(65*Xscale);
        wcf40Button.getLayoutParams().width=(int)(65*Xscale);
        wcf40Button.setX((540*Xscale));
        wcf40Button.setY((430*Xscale +shift));
        wcf40Button.setBackgroundColor(Color.TRANSPARENT);
        wcf40Button.setBackgroundResource(R.mipmap.round_gray);
        wcf40Button.setEnabled(true);

        // The six LT buttons form three rows of two, at x=295 and x=540 and design y = 640, 705
        // and 770. The row step of 65 equals the button height, so the rows touch with no gap.
        // With Xscale 1.0 and shift 0, the LT10000 button spans y 770 to 835.
        LT2000Button= (Button) layout.findViewById(R.id.lt2000_button_cfb);
        LT2000Button.getLayoutParams().height=(int)(65*Xscale);
        LT2000Button.getLayoutParams().width=(int)(65*Xscale);
        LT2000Button.setX((295*Xscale));
        LT2000Button.setY((640*Xscale+shift));
        LT2000Button.setBackgroundColor(Color.TRANSPARENT);
        LT2000Button.setBackgroundResource(R.mipmap.round_gray);
        LT2000Button.setEnabled(true);

        LT3000Button= (Button) layout.findViewById(R.id.lt3000_button_cfb);
        LT3000Button.getLayoutParams().height=(int)(65*Xscale);
        LT3000Button.getLayoutParams().width=(int)(65*Xscale);
        LT3000Button.setX((540*Xscale));
        LT3000Button.setY((640*Xscale+shift));
        LT3000Button.setBackgroundColor(Color.TRANSPARENT);
        LT3000Button.setBackgroundResource(R.mipmap.round_gray);
        LT3000Button.setEnabled(true);

        LT4000Button= (Button) layout.findViewById(R.id.lt4000_button_cfb);
        LT4000Button.getLayoutParams().height=(int)(65*Xscale);
        LT4000Button.getLayoutParams().width=(int)(65*Xscale);
        LT4000Button.setX((295*Xscale));
        LT4000Button.setY((705*Xscale+shift));
        LT4000Button.setBackgroundColor(Color.TRANSPARENT);
        LT4000Button.setBackgroundResource(R.mipmap.round_gray);
        LT4000Button.setEnabled(true);

        LT5000Button= (Button) layout.findViewById(R.id.lt5000_button_cfb);
        LT5000Button.getLayoutParams().height=(int)(65*Xscale);
        LT5000Button.getLayoutParams().width=(int)(65*Xscale);
        LT5000Button.setX((540*Xscale));
        LT5000Button.setY((705*Xscale+shift));
        LT5000Button.setBackgroundColor(Color.TRANSPARENT);
        LT5000Button.setBackgroundResource(R.mipmap.round_gray);
        LT5000Button.setEnabled(true);

        LT6000Button= (Button) layout.findViewById(R.id.lt6000_button_cfb);
        LT6000Button.getLayoutParams().height=(int)(65*Xscale);
        LT6000Button.getLayoutParams().width=(int)(65*Xscale);
        LT6000Button.setX((295*Xscale));
        LT6000Button.setY((770*Xscale+shift));
        LT6000Button.setBackgroundColor(Color.TRANSPARENT);
        LT6000Button.setBackgroundResource(R.mipmap.round_gray);
        LT6000Button.setEnabled(true);

        LT10000Button= (Button) layout.findViewById(R.id.lt10000_button_cfb);
        LT10000Button.getLayoutParams().height=(int)(65*Xscale);
        LT10000Button.getLayoutParams().width=(int)(65*Xscale);
        LT10000Button.setX((540*Xscale));
        LT10000Button.setY((770*Xscale+shift));
        LT10000Button.setBackgroundColor(Color.TRANSPARENT);
        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
        LT10000Button.setEnabled(true);

        // Must run after every findViewById above, because it sets backgrounds on these buttons.
        // It also fills the static strings that the listeners below read and flip.
        PrintSettingData();


        // Each setting listener returns true for every action, so the Button's own click handling
        // never runs. The value changes on ACTION_DOWN and Save is enabled on ACTION_UP.
        WCFonOffButton.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {   //bottone su app
                switch (motionEvent.getAction())

                {


                    case (MotionEvent.ACTION_DOWN):

                        // A flip of the stored code: "0" becomes "1" with a blue oval. Any other
                        // value, including "1", becomes "0" with a gray oval, so two presses bring
                        // "0" back to "0".
                        if(WCFonOff.contentEquals("0")){
                        WCFonOffButton.setBackgroundResource(R.mipmap.oval_blue);
                        WCFonOff="1";}
                        else {
                            WCFonOffButton.setBackgroundResource(R.mipmap.oval_gray);
                            WCFonOff="0";}


                        return true;



                    // A finished press enables Save, even when the new value equals the one first
                    // loaded.
                    case (MotionEvent.ACTION_UP):

                        SaveButton.setEnabled(true);

                        return true;





                }
                // Reached by ACTION_MOVE and the other actions, which are consumed without
                // changing anything.
                return true;

            }

        });

        // The two WCF buttons behave as a radio pair. Pressing one turns it blue and the other
        // gray, then stores "1" for wcf30 or "2" for wcf40.
        wcf30Button.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {   //bottone su app
                switch (motionEvent.getAction())

                {


                    case (MotionEvent.ACTION_DOWN):


                            wcf30Button.setBackgroundResource(R.mipmap.round_blue);
                            wcf40Button.setBackgroundResource(R.mipmap.round_gray);
                            WCFvalue="1";


                        return true;



                    case (MotionEvent.ACTION_UP):

                        SaveButton.setEnabled(true);

                        return true;





                }
                return true;

            }

        });


        // The mirror of the wcf30 listener; it stores "2", which PrintSettingData maps back to a
        // blue wcf40Button.
        wcf40Button.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {   //bottone su app
                switch (motionEvent.getAction())

                {


                    case (MotionEvent.ACTION_DOWN):


                        wcf40Button.setBackgroundResource(R.mipmap.round_blue);
                        wcf30Button.setBackgroundResource(R.mipmap.round_gray);
                        WCFvalue="2";


                        return true;



                    case (MotionEvent.ACTION_UP):

                        SaveButton.setEnabled(true);

                        return true;





                }
                return true;

            }

        });
        // Uses the same "0"/anything-else flip as the WCF switch, but on ServLTOnoff and its own
        // oval.
        ServLTonOffButton.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {   //bottone su app
                switch (motionEvent.getAction())

                {


                    case (MotionEvent.ACTION_DOWN):

                        if(ServLTOnoff.contentEquals("0")){
                            ServLTonOffButton.setBackgroundResource(R.mipmap.oval_blue);
                            ServLTOnoff="1";}
                            else { ServLTonOffButton.setBackgroundResource(R.mipmap.oval_gray);

                                ServLTOnoff="0";}


                        return true;



                    case (MotionEvent.ACTION_UP):

                        SaveButton.setEnabled(true);

                        return true;





                }
                return true;

            }

        });


        // The six LT listeners make one radio group. Each sets its own button blue and the other
        // five gray, and stores its position as a code. LT2000 stores "1", and the codes run
        // through "6" in the order 2000, 3000, 4000, 5000, 6000, 10000.
        LT2000Button.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {   //bottone su app
                switch (motionEvent.getAction())

                {


                    case (MotionEvent.ACTION_DOWN):

                            LT2000Button.setBackgroundResource(R.mipmap.round_blue);
                            LT3000Button.setBackgroundResource(R.mipmap.round_gray);
                            LT4000Button.setBackgroundResource(R.mipmap.round_gray);
                            LT5000Button.setBackgroundResource(R.mipmap.round_gray);
                            LT6000Button.setBackgroundResource(R.mipmap.round_gray);
                            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                            ServLTValue="1";



                        return true;



                    case (MotionEvent.ACTION_UP):

                        SaveButton.setEnabled(true);

                        return true;





                }
                return true;

            }

        });

        // Second in the LT group, so it stores "2"; PrintSettingData reverses this mapping when
        // the page is rebuilt.
        LT3000Button.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {   //bottone su app
                switch (motionEvent.getAction())

                {


                    case (MotionEvent.ACTION_DOWN):


                        LT3000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT2000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT4000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT5000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT6000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue="2";



                        return true;



                    case (MotionEvent.ACTION_UP):

                        SaveButton.setEnabled(true);

                        return true;





                }
                return true;

            }

        });


        // Stores "3". The gray resets cover all five other LT buttons, so only one can look
        // selected.
        LT4000Button.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {   //bottone su app
                switch (motionEvent.getAction())

                {


                    case (MotionEvent.ACTION_DOWN):


                        LT4000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT3000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT2000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT5000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT6000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue="3";



                        return true;



                    case (MotionEvent.ACTION_UP):

                        SaveButton.setEnabled(true);

                        return true;





                }
                return true;

            }

        });


        // Stores "4". The code matches the LT5000 branch in PrintSettingData.
        LT5000Button.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {   //bottone su app
                switch (motionEvent.getAction())

                {


                    case (MotionEvent.ACTION_DOWN):


                        LT5000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT3000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT4000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT2000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT6000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue="4";



                        return true;



                    case (MotionEvent.ACTION_UP):

                        SaveButton.setEnabled(true);

                        return true;





                }
                return true;

            }

        });
        // Stores "5"; note that the code is a position in the group, not the number in the button
        // name.
        LT6000Button.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {   //bottone su app
                switch (motionEvent.getAction())

                {


                    case (MotionEvent.ACTION_DOWN):

                        LT6000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT3000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT4000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT5000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT2000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue="5";



                        return true;



                    case (MotionEvent.ACTION_UP):

                        SaveButton.setEnabled(true);

                        return true;





                }
                return true;

            }

        });
        // Last in the group; it stores "6" for LT10000.
        LT10000Button.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {   //bottone su app
                switch (motionEvent.getAction())

                {


                    case (MotionEvent.ACTION_DOWN):

                        LT10000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT3000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT4000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT5000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT6000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT2000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue="6";



                        return true;



                    case (MotionEvent.ACTION_UP):

                        SaveButton.setEnabled(true);

                        return true;





                }
                return true;

            }

        });


        // ACTION_DOWN shows the pressed icon. ACTION_UP restores the normal icon before leaving,
        // so the swap only happens on a finished press.
        ExitButton.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {   //bottone su app
                switch (motionEvent.getAction())

                {


                    case (MotionEvent.ACTION_DOWN):

                        ExitButton.setBackgroundResource(R.mipmap.exit_icon_p);




                        return true;



                    case (MotionEvent.ACTION_UP):

                        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
                        // Leaves without building the command string, so unsaved edits reach only
                        // the static strings.
                        LoadInfoPage();



                        return true;





                }
                return true;

            }

        });
        // Built like Exit, with a pressed icon on ACTION_DOWN, but it moves on to
        // SettingPage3_cfb.
        NextButton.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {   //bottone su app
                switch (motionEvent.getAction())

                {


                    case (MotionEvent.ACTION_DOWN):

                        NextButton.setBackgroundResource(R.mipmap.next_icon_p);




                        return true;



                    case (MotionEvent.ACTION_UP):

                        NextButton.setBackgroundResource(R.mipmap.next_icon);
                        // Like Exit, this does not touch BTcommandString.
                        LoadSettingPage3();



                        return true;





                }
                return true;

            }

        });


        // The command is built on ACTION_DOWN; ACTION_UP only restores the icon. Save stays
        // enabled after use, so each later press rebuilds the same string from the current values.
        SaveButton.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {   //bottone su app
                switch (motionEvent.getAction())

                {


                    case (MotionEvent.ACTION_DOWN):

                        SaveButton.setBackgroundResource(R.mipmap.save_icon_p);

                        // The field order is ServLTValue, ServLTOnoff, WCFvalue, WCFonOff, which
                        // differs from the on-screen order. For LT4000 chosen, the ServLT switch
                        // on, wcf40 chosen and the WCF switch off, this gives "S_2=3,1,2,0".
                        DeviceControlActivity.BTcommandString="S_2="+ServLTValue+","+ServLTOnoff+","+WCFvalue+","+WCFonOff;


                        return true;



                    case (MotionEvent.ACTION_UP):

                        // Only visual; the command string was already set on ACTION_DOWN.
                        SaveButton.setBackgroundResource(R.mipmap.save_icon);




                        return true;





                }
                return true;

            }

        });






        // The returned view already has every listener attached and the saved state painted.
        return layout;
    }


    /**
     * Replaces whatever fragment is in R.id.frameLayout with a new InfoPage_cfb. There is no
     * addToBackStack call, so the transaction is not recorded on the back stack.
     */
    public void LoadInfoPage(){
        // Only the two image references are cleared; the button fields still point at their views.
        LabelView=null;
        DataBackground=null;
        Fragment fr=new InfoPage_cfb();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // replace removes this fragment from the container, and commit schedules that rather than
        // running it at once.
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }
    /**
     * The same transaction as LoadInfoPage, but it installs a new SettingPage3_cfb.
     */
    public void LoadSettingPage3(){
        LabelView=null;
        DataBackground=null;
        Fragment fr=new SettingPage3_cfb();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    /**
     * Copies the four current values from DeviceControlActivity into the static fields, then sets
     * each group's button images to match. The four DeviceControlActivity strings must be non-null
     * here, because contentEquals is called on each of them.
     */
    public void PrintSettingData(){

        // These copies replace any values left over from an earlier, unsaved visit to this page.
        WCFonOff=DeviceControlActivity.WCFonOff;
        WCFvalue=DeviceControlActivity.WCFlimit;
        ServLTOnoff=DeviceControlActivity.ServiceLToutOnOff;
        ServLTValue=DeviceControlActivity.ServiceLTout;

        // Only "1" and "0" change the oval; any other code leaves the gray oval set in
        // onCreateView.
        if( WCFonOff.contentEquals("1")){
            WCFonOffButton.setBackgroundResource(R.mipmap.oval_blue);}

        if( WCFonOff.contentEquals("0")){
            WCFonOffButton.setBackgroundResource(R.mipmap.oval_gray);}

        // A WCFvalue other than "1" or "2" leaves both round buttons gray, so neither looks
        // selected.
        if( WCFvalue.contentEquals("1")){
            wcf30Button.setBackgroundResource(R.mipmap.round_blue);
            wcf40Button.setBackgroundResource(R.mipmap.round_gray);
        }

        if( WCFvalue.contentEquals("2")){
            wcf30Button.setBackgroundResource(R.mipmap.round_gray);
            wcf40Button.setBackgroundResource(R.mipmap.round_blue);
        }


        if( ServLTOnoff.contentEquals("1")){
            ServLTonOffButton.setBackgroundResource(R.mipmap.oval_blue);}

        if( ServLTOnoff.contentEquals("0")){
            ServLTonOffButton.setBackgroundResource(R.mipmap.oval_gray);}



        // The six LT checks are mutually exclusive. Each one paints all six buttons, so the result
        // does not depend on which images were set before.
        if( ServLTValue.contentEquals("1")){

            LT2000Button.setBackgroundResource(R.mipmap.round_blue);
            LT3000Button.setBackgroundResource(R.mipmap.round_gray);
            LT4000Button.setBackgroundResource(R.mipmap.round_gray);
            LT5000Button.setBackgroundResource(R.mipmap.round_gray);
            LT6000Button.setBackgroundResource(R.mipmap.round_gray);
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
        }

        if( ServLTValue.contentEquals("2")){

            LT2000Button.setBackgroundResource(R.mipmap.round_gray);
            LT3000Button.setBackgroundResource(R.mipmap.round_blue);
            LT4000Button.setBackgroundResource(R.mipmap.round_gray);
            LT5000Button.setBackgroundResource(R.mipmap.round_gray);
            LT6000Button.setBackgroundResource(R.mipmap.round_gray);
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
        }

        if( ServLTValue.contentEquals("3")){

            LT2000Button.setBackgroundResource(R.mipmap.round_gray);
            LT3000Button.setBackgroundResource(R.mipmap.round_gray);
            LT4000Button.setBackgroundResource(R.mipmap.round_blue);
            LT5000Button.setBackgroundResource(R.mipmap.round_gray);
            LT6000Button.setBackgroundResource(R.mipmap.round_gray);
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
        }

        if( ServLTValue.contentEquals("4")){

            LT2000Button.setBackgroundResource(R.mipmap.round_gray);
            LT3000Button.setBackgroundResource(R.mipmap.round_gray);
            LT4000Button.setBackgroundResource(R.mipmap.round_gray);
            LT5000Button.setBackgroundResource(R.mipmap.round_blue);
            LT6000Button.setBackgroundResource(R.mipmap.round_gray);
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
        }
        if( ServLTValue.contentEquals("5")){

            LT2000Button.setBackgroundResource(R.mipmap.round_gray);
            LT3000Button.setBackgroundResource(R.mipmap.round_gray);
            LT4000Button.setBackgroundResource(R.mipmap.round_gray);
            LT5000Button.setBackgroundResource(R.mipmap.round_gray);
            LT6000Button.setBackgroundResource(R.mipmap.round_blue);
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
        }
        // An LT code outside "1" to "6" matches no branch, so all six LT buttons stay gray from
        // onCreateView.
        if( ServLTValue.contentEquals("6")){

            LT2000Button.setBackgroundResource(R.mipmap.round_gray);
            LT3000Button.setBackgroundResource(R.mipmap.round_gray);
            LT4000Button.setBackgroundResource(R.mipmap.round_gray);
            LT5000Button.setBackgroundResource(R.mipmap.round_gray);
            LT6000Button.setBackgroundResource(R.mipmap.round_gray);
            LT10000Button.setBackgroundResource(R.mipmap.round_blue);
        }
    }



}
