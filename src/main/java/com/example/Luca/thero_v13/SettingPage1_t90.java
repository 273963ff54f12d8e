/*
 * Builds a settings screen with two on/off toggles and two pick-one selectors. It lets the user
 * change them by touch and turns the current choices into a command string on save. onCreateView
 * places every view on a 720x1280 design grid scaled by factors read from DeviceControlActivity.
 * It then calls GetSettingData, which copies the stored settings into the four public static
 * strings and paints the buttons to match. Touch listeners flip or select values in those strings
 * and enable Save when the finger lifts; Save writes them into
 * DeviceControlActivity.BTcommandString. Next and Exit swap this fragment for another page in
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
 * The setting state lives in static fields, so all instances, and any other class that reads them,
 * share one copy; the views are rebuilt and the strings reloaded on every onCreateView.
 */
public class SettingPage1_t90 extends Fragment {

    /**
     * Day toggle state, "0" or "1". Both the toggle listener and the Save command read it, so it
     * must hold a non-null string before any touch arrives.
     */
    public static String ServDayOnoff;
    /**
     * Selected day option: "1" for the Day180 button and "2" for the Day365 button, as set by
     * their listeners and mirrored by GetSettingData.
     */
    public static  String ServDayValue;
    /**
     * LT toggle state, "0" or "1", handled the same way as ServDayOnoff.
     */
    public static  String ServLTOnoff;
    /**
     * Selected LT option, "1" to "6", matching LT10000Button through LT60000Button in order; any
     * other value leaves all six buttons painted gray.
     */
    public static  String ServLTValue;

    /**
     * Copied from DeviceControlActivity in onCreateView. Xscale sizes every view and also sets the
     * vertical spacing of the setting controls, while Yscale places the fixed rows.
     */
    static float Xscale = 0;
    static float Yscale = 0;
    static float PanelWidht = 0;
    static float PanelHigh =0;

    boolean ButtonPushed =false;
    public static int cnt = 0;

    ImageView LabelView;
    ImageView DataBackground;

    Button NextButton;
    Button ExitButton;
    Button SaveButton;

    Button ServDayOnOffButton;
    Button ServLTonOffButton;
    Button Day365Button;
    Button Day180Button ;
    Button LT10000Button;
    Button LT20000Button;
    Button LT30000Button;
    Button LT40000Button;
    Button LT50000Button;
    Button LT60000Button;


    /**
     * Design canvas for the literal coordinates used below; full-width images, for example, are
     * 720 units wide before scaling.
     */
    public  static final int NativeWidth = 720;
    public  static final int NativeHeight = 1280;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager attaches the returned view to
        // its container itself.
        View v = inflater.inflate(R.layout.setting_page1_t90, container, false);
        // Read again on every view creation, so a changed scale in DeviceControlActivity takes
        // effect the next time the page opens.
        Xscale = DeviceControlActivity.x_scale;
        Yscale = DeviceControlActivity.y_scale;


        /***********************************************************************/
        /* layer label view */
        /***********************************************************************/
        LabelView = (ImageView) v.findViewById(R.id.label_view_t90);
        // The header image is pinned to the left edge, 100 design units down, measured with
        // Yscale.
        LabelView.setX(0 * Xscale);
        LabelView.setY(100 * Yscale);
        // Both width and height use Xscale, so images keep their aspect ratio; 200x720 design
        // units become 300x1080 px at Xscale 1.5.
        LabelView.getLayoutParams().height = (int) (200 * Xscale); /*image size*/
        LabelView.getLayoutParams().width = (int) (720 * Xscale);
        LabelView.setBackgroundResource(R.mipmap.tecn_menu1);

        // vertical shift for the setting controls when the screen aspect differs from native
        float YofSet = (Yscale-Xscale)*320;
        /***********************************************************************/
        /* layer data background view */
        /***********************************************************************/


        DataBackground = (ImageView) v.findViewById(R.id.data_background_t90);
        DataBackground.setX(0 * Xscale);
        // The panel top sits at 320*Yscale. The controls below are placed at row*Xscale+YofSet,
        // and because YofSet is (Yscale-Xscale)*320, design row 320 lands exactly on this top on
        // any aspect. Example: Xscale 1.5 and Yscale 1.6 give YofSet 32 and a panel top at 512, so
        // the day toggle at 350*1.5+32=557 sits 45 px (30*1.5) below it.
        DataBackground.setY(320 * Yscale);
        // Height scales with Xscale, like the spacing of the control rows, so the 547-unit panel
        // stretches in step with the rows it backs.
        DataBackground.getLayoutParams().height = (int) (547 * Xscale); /*image size*/
        DataBackground.getLayoutParams().width = (int) (720 * Xscale);
        DataBackground.setBackgroundResource(R.mipmap.data_background2);


        /***********************************************************************/
        /* save button */
        /***********************************************************************/

        SaveButton = (Button) v.findViewById(R.id.save_button_t90);
        // Square 150-unit icons; at x 100, 285 and 470 they leave 35 units between them, and at
        // Xscale 1.5 each icon is 225 px.
        SaveButton.getLayoutParams().height = (int) (150 * Xscale);  //image size
        SaveButton.getLayoutParams().width = (int) (150 * Xscale);
        SaveButton.setX(100 * Xscale);
        // The bottom icon row is anchored with Yscale alone, so on taller screens it moves
        // independently of the settings panel above.
        SaveButton.setY(920 * Yscale);
        SaveButton.setBackgroundColor(Color.TRANSPARENT); //set transparent color
        SaveButton.setBackgroundResource(R.mipmap.save_icon);
        // Save starts disabled, and a disabled view does not pass touches to its OnTouchListener.
        // No command can be built until some setting touch enables Save on ACTION_UP.
        SaveButton.setEnabled(false);

        /***********************************************************************/
        /* next button */
        /***********************************************************************/

        NextButton = (Button) v.findViewById(R.id.next_button_t90);
        NextButton.getLayoutParams().height = (int) (150 * Xscale);
        NextButton.getLayoutParams().width = (int) (150 * Xscale);
        NextButton.setX(285 * Xscale);
        NextButton.setY(920 * Yscale);
        NextButton.setBackgroundColor(Color.TRANSPARENT); //set transparent color
        NextButton.setBackgroundResource(R.mipmap.next_icon);
        // Next and Exit only navigate, so they are usable at once.
        NextButton.setEnabled(true);

        /***********************************************************************/
        /* exit button */
        /***********************************************************************/
        ExitButton = (Button) v.findViewById(R.id.exit_button_t90);
        ExitButton.getLayoutParams().height = (int) (150 * Xscale);
        ExitButton.getLayoutParams().width = (int) (150 * Xscale);
        ExitButton.setX(470 * Xscale);
        ExitButton.setY(920 * Yscale);
        ExitButton.setBackgroundColor(Color.TRANSPARENT);  //set transparent color
        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
        ExitButton.setEnabled(true);

        /***********************************************************************/
        /* on/off service days button */
        /***********************************************************************/
        ServDayOnOffButton = (Button) v.findViewById(R.id.serv_day_onoff_button_t90);
        // Toggles are 135x65-unit ovals and option buttons are 65x65 circles, all sized with
        // Xscale.
        ServDayOnOffButton.getLayoutParams().height = (int) (65* Xscale);
        ServDayOnOffButton.getLayoutParams().width = (int) (135* Xscale);
        ServDayOnOffButton.setX(473* Xscale);
        // Uses Xscale plus YofSet rather than Yscale, so the control stays in line with the data
        // background placed above.
        ServDayOnOffButton.setY(350*Xscale+YofSet);
        ServDayOnOffButton.setBackgroundColor(Color.TRANSPARENT); //set transparent color
        ServDayOnOffButton.setBackgroundResource(R.mipmap.oval_gray);
        ServDayOnOffButton.setEnabled(true);

        /***********************************************************************/
        /* on/off service LT button */
        /***********************************************************************/
        ServLTonOffButton = (Button) v.findViewById(R.id.serv_lt_onoff_button_t90);
        ServLTonOffButton.getLayoutParams().height = (int) (65* Xscale);
        ServLTonOffButton.getLayoutParams().width = (int) (135* Xscale);
        ServLTonOffButton.setX(473* Xscale);
        // Sits 210 design units below the day toggle; that gap grows with Xscale.
        ServLTonOffButton.setY(560*Xscale+YofSet);
        ServLTonOffButton.setBackgroundColor(Color.TRANSPARENT); //set transparent color
        ServLTonOffButton.setBackgroundResource(R.mipmap.oval_gray);
        ServLTonOffButton.setEnabled(true);

        /***********************************************************************/
        /* day 180 button  */
        /***********************************************************************/
        Day180Button = (Button) v.findViewById(R.id.day180_button_t90);
        Day180Button.getLayoutParams().height = (int) (65* Xscale);
        Day180Button.getLayoutParams().width = (int) (65* Xscale);
        Day180Button.setX(295 * Xscale);
        // Day180 and Day365 share a row 80 units under the day toggle, at x 295 and 540; the LT
        // buttons below reuse the same two columns.
        Day180Button.setY(430 * Xscale+YofSet);
        Day180Button.setBackgroundColor(Color.TRANSPARENT); //set transparent color
        Day180Button.setBackgroundResource(R.mipmap.round_gray);
        Day180Button.setEnabled(true);

        /***********************************************************************/
        /* day 365 button  */
        /***********************************************************************/
        Day365Button = (Button) v.findViewById(R.id.day365_button_t90);
        Day365Button.getLayoutParams().height = (int) (65* Xscale);
        Day365Button.getLayoutParams().width = (int) (65* Xscale);
        Day365Button.setX(540 * Xscale);
        Day365Button.setY(430 * Xscale+YofSet);
        Day365Button.setBackgroundColor(Color.TRANSPARENT); //set transparent color
        Day365Button.setBackgroundResource(R.mipmap.round_gray);
        Day365Button.setEnabled(true);

        /***********************************************************************/
        /* lt 10000 button  */
        /***********************************************************************/
        LT10000Button = (Button) v.findViewById(R.id.lt10000_button_t90);
        LT10000Button.getLayoutParams().height = (int) (65* Xscale);
        LT10000Button.getLayoutParams().width = (int) (65* Xscale);
        LT10000Button.setX(295 * Xscale);
        // The LT buttons form a three-row, two-column grid. Rows sit at 640, 705 and 770, 65
        // apart, which equals the button size, so the rows touch; odd options are in the left
        // column and even ones in the right.
        LT10000Button.setY(640 * Xscale+YofSet);
        LT10000Button.setBackgroundColor(Color.TRANSPARENT); //set transparent color
        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
        LT10000Button.setEnabled(true);

        /***********************************************************************/
        /* lt 20000 button  */
        /***********************************************************************/
        LT20000Button = (Button) v.findViewById(R.id.lt20000_button_t90);
        LT20000Button.getLayoutParams().height = (int) (65* Xscale);
        LT20000Button.getLayoutParams().width = (int) (65* Xscale);
        LT20000Button.setX(540 * Xscale);
        LT20000Button.setY(640 * Xscale+YofSet);
        LT20000Button.setBackgroundColor(Color.TRANSPARENT); //set transparent color
        LT20000Button.setBackgroundResource(R.mipmap.round_gray);
        LT20000Button.setEnabled(true);

        /***********************************************************************/
        /* lt 30000 button  */
        /***********************************************************************/
        LT30000Button = (Button) v.findViewById(R.id.lt30000_button_t90);
        LT30000Button.getLayoutParams().height = (int) (65* Xscale);
        LT30000Button.getLayoutParams().width = (int) (65* Xscale);
        LT30000Button.setX(295 * Xscale);
        LT30000Button.setY(705 * Xscale+YofSet);
        LT30000Button.setBackgroundColor(Color.TRANSPARENT); //set transparent color
        LT30000Button.setBackgroundResource(R.mipmap.round_gray);
        LT30000Button.setEnabled(true);

        /***********************************************************************/
        /* lt 40000 button  */
        /***********************************************************************/
        LT40000Button = (Button) v.findViewById(R.id.lt40000_button_t90);
        LT40000Button.getLayoutParams().height = (int) (65* Xscale);
        LT40000Button.getLayoutParams().width = (int) (65* Xscale);
        LT40000Button.setX(540 * Xscale);
        LT40000Button.setY(705 * Xscale+YofSet);
        LT40000Button.setBackgroundColor(Color.TRANSPARENT); //set transparent color
        LT40000Button.setBackgroundResource(R.mipmap.round_gray);
        LT40000Button.setEnabled(true);

        /***********************************************************************/
        /* lt 50000 button  */
        /***********************************************************************/
        LT50000Button = (Button) v.findViewById(R.id.lt50000_button_t90);
        LT50000Button.getLayoutParams().height = (int) (65* Xscale);
        LT50000Button.getLayoutParams().width = (int) (65* Xscale);
        LT50000Button.setX(295 * Xscale);
        LT50000Button.setY(770 * Xscale+YofSet);
        LT50000Button.setBackgroundColor(Color.TRANSPARENT); //set transparent color
        LT50000Button.setBackgroundResource(R.mipmap.round_gray);
        LT50000Button.setEnabled(true);

        /***********************************************************************/
        /* lt 60000 button  */
        /***********************************************************************/
        LT60000Button = (Button) v.findViewById(R.id.lt60000_button_t90);
        LT60000Button.getLayoutParams().height = (int) (65* Xscale);
        LT60000Button.getLayoutParams().width = (int) (65* Xscale);
        LT60000Button.setX(540 * Xscale);
        LT60000Button.setY(770 * Xscale+YofSet);
        LT60000Button.setBackgroundColor(Color.TRANSPARENT); //set transparent color
        LT60000Button.setBackgroundResource(R.mipmap.round_gray);
        LT60000Button.setEnabled(true);


        // Must run after every button above has been looked up, because it paints their
        // backgrounds. It must also run before any listener fires, because the listeners read the
        // strings it loads. The gray images set above stay in place for any value it does not
        // recognise.
        GetSettingData();  // get and set setting data

        /***********************************************************************/
        /* Service days onoff button action */
        /***********************************************************************/
        ServDayOnOffButton.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){

                // Only ACTION_DOWN and ACTION_UP are handled; moves and other actions fall through
                // and are still consumed by the return below.
                final int Action = event.getAction();
                switch(Action){

                    case MotionEvent.ACTION_DOWN:{

                        // Flips on finger down, so the change shows at once. "0" becomes "1", and
                        // anything else, "1" included, becomes "0"; a null ServDayOnoff throws
                        // here.
                        if (ServDayOnoff.contentEquals("0"))
                        {
                            ServDayOnOffButton.setBackgroundResource(R.mipmap.oval_blue);
                            ServDayOnoff = "1";
                        }
                        else
                        {
                            ServDayOnOffButton.setBackgroundResource(R.mipmap.oval_gray);
                            ServDayOnoff = "0";
                        }
                        break;
                    }

                    case MotionEvent.ACTION_UP:{
                        // Enabling Save on lift marks the page as changed. It is enabled even when
                        // a second tap has restored the original value.
                        SaveButton.setEnabled(true);
                        break;
                    }
                }
                // Returning true consumes the whole gesture, so the Button's own click and
                // pressed-state handling never runs; the swapped images are the only feedback.
                return true;

            }
        });

        /***********************************************************************/
        /* Day 180 button action */
        /***********************************************************************/
        Day180Button.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){

                final int Action = event.getAction();
                switch(Action){

                    case MotionEvent.ACTION_DOWN:{

                        // Radio behaviour is kept by hand: the chosen button turns blue, its
                        // partner turns gray, and ServDayValue records "1" for this option.
                        Day180Button.setBackgroundResource(R.mipmap.round_blue);
                        Day365Button.setBackgroundResource(R.mipmap.round_gray);
                        ServDayValue = "1";
                        break;
                    }

                    case MotionEvent.ACTION_UP:{
                        SaveButton.setEnabled(true);
                        break;
                    }
                }
                return true;

            }
        });

        /***********************************************************************/
        /* Day 365  button action */
        /***********************************************************************/
        Day365Button.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){

                final int Action = event.getAction();
                switch(Action){

                    case MotionEvent.ACTION_DOWN:{

                        // Mirror of the Day180 handler with the roles swapped, storing "2".
                        Day365Button.setBackgroundResource(R.mipmap.round_blue);
                        Day180Button.setBackgroundResource(R.mipmap.round_gray);
                        ServDayValue = "2";
                        break;
                    }

                    case MotionEvent.ACTION_UP:{
                        SaveButton.setEnabled(true);
                        break;
                    }
                }
                return true;

            }
        });

        /***********************************************************************/
        /* input LT service onoff button action */
        /***********************************************************************/
        ServLTonOffButton.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){

                final int Action = event.getAction();
                switch(Action){

                    case MotionEvent.ACTION_DOWN:{

                        // Same toggle rule as the day switch: "0" turns it on, and any other value
                        // turns it off.
                        if (ServLTOnoff.contentEquals("0"))
                        {
                            ServLTonOffButton.setBackgroundResource(R.mipmap.oval_blue);
                            ServLTOnoff = "1";
                        }
                        else
                        {
                            ServLTonOffButton.setBackgroundResource(R.mipmap.oval_gray);
                            ServLTOnoff = "0";
                        }
                        break;
                    }

                    case MotionEvent.ACTION_UP:{
                        // As with the day toggle, Save becomes enabled on lift whatever the new
                        // state is.
                        SaveButton.setEnabled(true);
                        break;
                    }
                }
                return true;

            }
        });
        /***********************************************************************/
        /* lt 10000 button action */
        /***********************************************************************/
        LT10000Button.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){

                final int Action = event.getAction();
                switch(Action){

                    case MotionEvent.ACTION_DOWN:{

                        // Paints all six LT buttons so that only this one is blue, whatever was
                        // selected before, and stores option "1".
                        LT10000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT20000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT30000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT40000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT50000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT60000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue = "1";
                        break;
                    }

                    case MotionEvent.ACTION_UP:{
                        SaveButton.setEnabled(true);
                        break;
                    }
                }
                return true;

            }
        });
        /***********************************************************************/
        /* lt 20000 button action */
        /***********************************************************************/
        LT20000Button.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){

                final int Action = event.getAction();
                switch(Action){

                    case MotionEvent.ACTION_DOWN:{

                        // Same pattern as the first LT button; the order of the gray calls differs
                        // between handlers, but the end state does not. Stores "2".
                        LT20000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT30000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT40000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT50000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT60000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue = "2";
                        break;
                    }

                    case MotionEvent.ACTION_UP:{
                        SaveButton.setEnabled(true);
                        break;
                    }
                }
                return true;

            }
        });
        /***********************************************************************/
        /* lt 30000 button action */
        /***********************************************************************/
        LT30000Button.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){

                final int Action = event.getAction();
                switch(Action){

                    case MotionEvent.ACTION_DOWN:{

                        // Middle row, left column; selecting it stores "3".
                        LT30000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT20000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT40000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT50000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT60000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue = "3";
                        break;
                    }

                    case MotionEvent.ACTION_UP:{
                        SaveButton.setEnabled(true);
                        break;
                    }
                }
                return true;

            }
        });

        /***********************************************************************/
        /* lt 40000 button action */
        /***********************************************************************/
        LT40000Button.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){

                final int Action = event.getAction();
                switch(Action){

                    case MotionEvent.ACTION_DOWN:{

                        // Middle row, right column; selecting it stores "4".
                        LT40000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT20000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT30000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT50000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT60000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue = "4";
                        break;
                    }

                    case MotionEvent.ACTION_UP:{
                        SaveButton.setEnabled(true);
                        break;
                    }
                }
                return true;

            }
        });

        /***********************************************************************/
        /* lt 50000 button action */
        /***********************************************************************/
        LT50000Button.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){

                final int Action = event.getAction();
                switch(Action){

                    case MotionEvent.ACTION_DOWN:{

                        // Bottom row, left column; selecting it stores "5".
                        LT50000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT20000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT30000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT40000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT60000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue = "5";
                        break;
                    }

                    case MotionEvent.ACTION_UP:{
                        SaveButton.setEnabled(true);
                        break;
                    }
                }
                return true;

            }
        });

        /***********************************************************************/
        /* lt 60000 button action */
        /***********************************************************************/
        LT60000Button.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){

                final int Action = event.getAction();
                switch(Action){

                    case MotionEvent.ACTION_DOWN:{

                        // Bottom row, right column; selecting it stores "6". All six handlers
                        // enable Save the same way on lift.
                        LT60000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT20000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT30000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT40000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT50000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue = "6";
                        break;
                    }

                    case MotionEvent.ACTION_UP:{
                        SaveButton.setEnabled(true);
                        break;
                    }
                }
                return true;

            }
        });
        /***********************************************************************/
        /* exit button action */
        /***********************************************************************/
        ExitButton.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){

                final int Action = event.getAction();
                switch(Action){

                    case MotionEvent.ACTION_DOWN:{
                        // The pressed image shows while the finger is down; navigation waits for
                        // the lift, so a press alone does not leave the page.
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon_p);


                        break;
                    }

                    case MotionEvent.ACTION_UP:{

                        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
                        // Navigates on any ACTION_UP this view receives, wherever the finger
                        // lifts. Edits not saved here are lost on return: the next onCreateView
                        // reloads the strings from DeviceControlActivity.
                        LoadInfoPage();


                        break;
                    }
                }
                return true;

            }
        });

        /***********************************************************************/
        /* next button action */
        /***********************************************************************/
        NextButton.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){

                final int Action = event.getAction();
                switch(Action){

                    case MotionEvent.ACTION_DOWN:{
                        // Same pressed-image feedback as Exit.
                        NextButton.setBackgroundResource(R.mipmap.next_icon_p);


                        break;
                    }

                    case MotionEvent.ACTION_UP:{

                        NextButton.setBackgroundResource(R.mipmap.next_icon);
                        // The edited strings are static, so they stay readable after this fragment
                        // is replaced, until a later onCreateView reloads them.
                        LoadSettingPage5();



                        break;
                    }
                }
                return true;

            }
        });

        /***********************************************************************/
        /* SaveButton button action */
        /***********************************************************************/
        SaveButton.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){

                final int Action = event.getAction();
                switch(Action){

                    case MotionEvent.ACTION_DOWN:{
                        SaveButton.setBackgroundResource(R.mipmap.save_icon_p);

                        // Built on finger down from the four strings in a fixed order: LT option,
                        // LT toggle, day option, day toggle. For example, "3", "1", "2" and "0"
                        // give "S_1=3,1,2,0". Only the shared field is written here; whatever
                        // reads BTcommandString handles it from there.
                        DeviceControlActivity.BTcommandString = "S_1="+ServLTValue+","+ServLTOnoff+","+ServDayValue+","+ServDayOnoff;

                        break;
                    }

                    case MotionEvent.ACTION_UP:{

                        // Save stays enabled afterwards, so pressing it again rebuilds and
                        // rewrites the same command.
                        SaveButton.setBackgroundResource(R.mipmap.save_icon);

                        break;
                    }
                }
                return true;

            }
        });

        // The listeners capture this instance's button fields, so they act on the views created in
        // this call.
        return v;
    }

    /***********************************************************************/
    /* Load InfoPage */
    /***********************************************************************/
    public void LoadInfoPage()
    {
        // A new InfoPage_t90 is created on every call; replace removes this fragment from
        // R.id.frameLayout.
        Fragment fr = new InfoPage_t90();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        // commit schedules the swap to run later on the main thread. No back-stack entry is added,
        // so Back does not return to this page through the fragment manager.
        fragmentTransaction.commit();
    }

    /***********************************************************************/
    /* Load settingpage5 */
    /***********************************************************************/
    public void LoadSettingPage5()
    {
        // Same transaction as LoadInfoPage, with SettingPage5_t90 as the target.
        Fragment fr = new SettingPage5_t90();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    /***************************************************************************/
    /* get and set setting */
    /***************************************************************************/
    public void GetSettingData()
    {
        // Overwrites the statics from DeviceControlActivity, discarding edits that were never
        // stored back there; this class never writes these four DeviceControlActivity fields. All
        // four sources must be non-null, because the checks below call contentEquals on them.
        ServDayOnoff        = DeviceControlActivity.ServiceDayOnOff;       // 0-1
        ServDayValue        = DeviceControlActivity.ServiceDay;            // 1,2
        ServLTOnoff         = DeviceControlActivity.ServiceLTinOnOff;      // 0-1
        ServLTValue         = DeviceControlActivity.ServiceLTin;           // 1-6


        // Two independent ifs rather than if/else: a value other than "0" or "1" matches neither,
        // and the gray image from onCreateView remains.
        if (ServDayOnoff.contentEquals("1"))
        {
            ServDayOnOffButton.setBackgroundResource(R.mipmap.oval_blue);
        }
        if (ServDayOnoff.contentEquals("0"))
        {
            ServDayOnOffButton.setBackgroundResource(R.mipmap.oval_gray);
        }


        // "1" selects Day180 and "2" selects Day365, the same values the day listeners store.
        if (ServDayValue.contentEquals("1"))
        {
            Day365Button.setBackgroundResource(R.mipmap.round_gray);
            Day180Button.setBackgroundResource(R.mipmap.round_blue);


        }
        if (ServDayValue.contentEquals("2"))
        {
            Day365Button.setBackgroundResource(R.mipmap.round_blue);
            Day180Button.setBackgroundResource(R.mipmap.round_gray);

        }

        // Same two-check rule as the day toggle.
        if (ServLTOnoff.contentEquals("1"))
        {
            ServLTonOffButton.setBackgroundResource(R.mipmap.oval_blue);
        }
        if (ServLTOnoff.contentEquals("0"))
        {
            ServLTonOffButton.setBackgroundResource(R.mipmap.oval_gray);
        }


        // Each branch paints all six buttons, and at most one branch can match because the values
        // differ; "4", for example, lights only LT40000Button.
        if (ServLTValue.contentEquals("1"))
        {
            LT10000Button.setBackgroundResource(R.mipmap.round_blue);
            LT20000Button.setBackgroundResource(R.mipmap.round_gray);
            LT30000Button.setBackgroundResource(R.mipmap.round_gray);
            LT40000Button.setBackgroundResource(R.mipmap.round_gray);
            LT50000Button.setBackgroundResource(R.mipmap.round_gray);
            LT60000Button.setBackgroundResource(R.mipmap.round_gray);

        }
        if (ServLTValue.contentEquals("2"))
        {
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT20000Button.setBackgroundResource(R.mipmap.round_blue);
            LT30000Button.setBackgroundResource(R.mipmap.round_gray);
            LT40000Button.setBackgroundResource(R.mipmap.round_gray);
            LT50000Button.setBackgroundResource(R.mipmap.round_gray);
            LT60000Button.setBackgroundResource(R.mipmap.round_gray);

        }
        if (ServLTValue.contentEquals("3"))
        {
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT20000Button.setBackgroundResource(R.mipmap.round_gray);
            LT30000Button.setBackgroundResource(R.mipmap.round_blue);
            LT40000Button.setBackgroundResource(R.mipmap.round_gray);
            LT50000Button.setBackgroundResource(R.mipmap.round_gray);
            LT60000Button.setBackgroundResource(R.mipmap.round_gray);

        }

        // Blue for the fourth option only.
        if (ServLTValue.contentEquals("4"))
        {
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT20000Button.setBackgroundResource(R.mipmap.round_gray);
            LT30000Button.setBackgroundResource(R.mipmap.round_gray);
            LT40000Button.setBackgroundResource(R.mipmap.round_blue);
            LT50000Button.setBackgroundResource(R.mipmap.round_gray);
            LT60000Button.setBackgroundResource(R.mipmap.round_gray);

        }

        // Blue for the fifth option only.
        if (ServLTValue.contentEquals("5"))
        {
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT20000Button.setBackgroundResource(R.mipmap.round_gray);
            LT30000Button.setBackgroundResource(R.mipmap.round_gray);
            LT40000Button.setBackgroundResource(R.mipmap.round_gray);
            LT50000Button.setBackgroundResource(R.mipmap.round_blue);
            LT60000Button.setBackgroundResource(R.mipmap.round_gray);

        }
        // Blue for the sixth option only; an unlisted value such as "7" matches no branch and
        // leaves all six gray.
        if (ServLTValue.contentEquals("6"))
        {
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT20000Button.setBackgroundResource(R.mipmap.round_gray);
            LT30000Button.setBackgroundResource(R.mipmap.round_gray);
            LT40000Button.setBackgroundResource(R.mipmap.round_gray);
            LT50000Button.setBackgroundResource(R.mipmap.round_gray);
            LT60000Button.setBackgroundResource(R.mipmap.round_blue);

        }
    }
}
