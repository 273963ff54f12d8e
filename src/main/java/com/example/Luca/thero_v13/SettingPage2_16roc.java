/*
 * Builds a settings screen whose controls are placed by scaling coordinates from a 720 by 1280
 * design using factors taken from DeviceControlActivity. On creation it copies four setting
 * strings from DeviceControlActivity into static fields and paints each control blue or gray to
 * match. Touch handlers then edit those fields: two ovals flip between "0" and "1", one pair of
 * round buttons chooses "1" or "2", and a group of six chooses "1" to "6". Releasing any of these
 * enables Save, which packs the four strings into DeviceControlActivity.BTcommandString. Exit and
 * Next swap this fragment out of R.id.frameLayout for another page.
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
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.example.diego.thero_v301.R;

public class SettingPage2_16roc extends Fragment
{
    /**
     * Size of the design space. Every position and size below is given in these 720 by 1280 units
     * and then multiplied by Xscale or Yscale to reach real pixels.
     */
    public final static int NativeWidth = 720;
    public final static int NativeHeight = 1280;

    public static int cnt = 0;

    /**
     * Static, so they are shared by every instance of this page. onCreateView refreshes them from
     * DeviceControlActivity each time it runs.
     */
    static float Xscale;
    static float Yscale;
    static float PanelWidht;
    static float PanelHigh;

    /**
     * Views are looked up once in onCreateView. The touch listeners and GetSettingData reach them
     * through these fields, so the fields must be set before either runs.
     */
    ImageView LabelView;
    ImageView DataBackground;
    Button SaveButton;
    Button NextButton;
    Button ExitButton;
    Button ServLTonOffButton;
    Button WCFonOffButton;
    Button wcf30Button;
    Button wcf40Button;
    Button LT8000Button;
    Button LT9000Button;
    Button LT10000Button;
    Button LT11000Button;
    Button LT12000Button;
    Button LT13000Button;

    boolean ButtonPushed = false;

    /**
     * Working copy of the four settings. GetSettingData loads them, the touch handlers rewrite
     * them, and Save reads them. Nothing shown here writes them back into DeviceControlActivity's
     * own fields. The next GetSettingData therefore reloads the values from there and drops any
     * edits that were never sent. Each must be non-null, because every handler calls contentEquals
     * on it.
     */
    public static String WCFonOff;
    public static String WCFvalue;
    public static String ServLTOnoff;
    public static String ServLTValue;

    /**
     * Lays out every control, loads the stored settings into them and wires the touch handlers.
     * Layout and lookups come first because GetSettingData and the listeners act on the button
     * fields.
     */
    public View onCreateView (final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view;
        float y0Posit;

        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.setting_page2_16roc, container, false);

        Xscale = DeviceControlActivity.x_scale;
        Yscale = DeviceControlActivity.y_scale;

        LabelView = (ImageView) view.findViewById(R.id.label_view_16roc);
        LabelView.setX(0);
        // Vertical position uses Yscale, but both sizes use Xscale so the image keeps its design
        // aspect ratio. With Xscale 1.5 the label is 1080 by 300 pixels.
        LabelView.setY(Yscale*100);
        LabelView.getLayoutParams().height = (int)(Xscale*200);
        LabelView.getLayoutParams().width = (int)(Xscale*720);
        LabelView.setBackgroundResource(R.mipmap.tecn_menu2);

        // Fixes up vertical positions inside the data panel. The panel's top is placed with
        // Yscale, but the controls on it are spaced with Xscale like the panel image. A control at
        // design y Y therefore lands at Yscale*320 + Xscale*(Y-320), which equals y0Posit +
        // Xscale*Y. With Xscale 1.5 and Yscale 1.6875, y0Posit is 60 and the oval at 350 sits at
        // 585. That is 45 pixels, or 30 design units, below the panel top at 540.
        y0Posit = 320*(Yscale - Xscale);

        DataBackground = (ImageView) view.findViewById(R.id.data_background_16roc);
        DataBackground.setX(0);
        DataBackground.setY(Yscale*320);
        DataBackground.getLayoutParams().height = (int)(Xscale*547);
        DataBackground.getLayoutParams().width = (int)(Xscale*720);
        DataBackground.setBackgroundResource(R.mipmap.dati_page2_16roc);

        // The bottom row holds three 150-unit square buttons at x 100, 285 and 470, leaving 35
        // units between them. Their row height 920 is scaled by Yscale rather than offset from the
        // panel.
        SaveButton = (Button) view.findViewById(R.id.save_button_16roc);
        SaveButton.getLayoutParams().height = (int)(Xscale*150);
        SaveButton.getLayoutParams().width = (int)(Xscale*150);
        SaveButton.setX(Xscale*100);
        SaveButton.setY(Yscale*920);
        SaveButton.setBackgroundColor(Color.TRANSPARENT);
        SaveButton.setBackgroundResource(R.mipmap.save_icon);
        // Save starts disabled. A disabled view does not deliver touches to its OnTouchListener,
        // so its handler below stays inert until a setting button's ACTION_UP enables it.
        SaveButton.setEnabled(false);

        NextButton = (Button) view.findViewById(R.id.next_button_16roc);
        NextButton.getLayoutParams().height = (int)(Xscale*150);
        NextButton.getLayoutParams().width = (int)(Xscale*150);
        NextButton.setX(Xscale*285);
        NextButton.setY(Yscale*920);
        NextButton.setBackgroundColor(Color.TRANSPARENT);
        NextButton.setBackgroundResource(R.mipmap.next_icon);
        NextButton.setEnabled(true);

        ExitButton = (Button) view.findViewById(R.id.exit_button_16roc);
        ExitButton.getLayoutParams().height = (int)(Xscale*150);
        ExitButton.getLayoutParams().width = (int)(Xscale*150);
        ExitButton.setX(Xscale*470);
        ExitButton.setY(Yscale*920);
        ExitButton.setBackgroundColor(Color.TRANSPARENT);
        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
        ExitButton.setEnabled(true);

        // The two on/off ovals are 135 by 65 units at x 473. They are placed at design y 350 and
        // 560 through the y0Posit panel offset.
        WCFonOffButton = (Button) view.findViewById(R.id.wcf_onoff_button_16roc);
        WCFonOffButton.getLayoutParams().height = (int)(Xscale*65);
        WCFonOffButton.getLayoutParams().width = (int)(Xscale*135);
        WCFonOffButton.setX(Xscale*473);
        WCFonOffButton.setY(y0Posit + Xscale*350);
        WCFonOffButton.setBackgroundColor(Color.TRANSPARENT);
        WCFonOffButton.setBackgroundResource(R.mipmap.oval_gray);
        WCFonOffButton.setEnabled(true);

        ServLTonOffButton = (Button) view.findViewById(R.id.serv_lt_onoff_button_16roc);
        ServLTonOffButton.getLayoutParams().height = (int)(Xscale*65);
        ServLTonOffButton.getLayoutParams().width = (int)(Xscale*135);
        ServLTonOffButton.setX(Xscale*473);
        ServLTonOffButton.setY(y0Posit + Xscale*560);
        ServLTonOffButton.setBackgroundColor(Color.TRANSPARENT);
        ServLTonOffButton.setBackgroundResource(R.mipmap.oval_gray);
        ServLTonOffButton.setEnabled(true);

        // The two round buttons form one row at design y 430, with x 295 and 540. Only one of them
        // is shown blue at a time.
        wcf30Button = (Button) view.findViewById(R.id.wcf30_button_16roc);
        wcf30Button.getLayoutParams().height = (int)(Xscale*65);
        wcf30Button.getLayoutParams().width = (int)(Xscale*65);
        wcf30Button.setX(Xscale*295);
        wcf30Button.setY(y0Posit + Xscale*430);
        wcf30Button.setBackgroundColor(Color.TRANSPARENT);
        wcf30Button.setBackgroundResource(R.mipmap.round_gray);
        wcf30Button.setEnabled(true);

        wcf40Button = (Button) view.findViewById(R.id.wcf40_button_16roc);
        wcf40Button.getLayoutParams().height = (int)(Xscale*65);
        wcf40Button.getLayoutParams().width = (int)(Xscale*65);
        wcf40Button.setX(Xscale*540);
        wcf40Button.setY(y0Posit + Xscale*430);
        wcf40Button.setBackgroundColor(Color.TRANSPARENT);
        wcf40Button.setBackgroundResource(R.mipmap.round_gray);
        wcf40Button.setEnabled(true);

        // The six round buttons form a two-column grid at x 295 and 540. The rows sit at design y
        // 640, 705 and 770, 65 apart, which equals the button height, so the rows touch.
        LT8000Button = (Button) view.findViewById(R.id.lt8000_button_16roc);
        LT8000Button.getLayoutParams().height = (int)(Xscale*65);
        LT8000Button.getLayoutParams().width = (int)(Xscale*65);
        LT8000Button.setX(Xscale*295);
        LT8000Button.setY(y0Posit + Xscale*640);
        LT8000Button.setBackgroundColor(Color.TRANSPARENT);
        LT8000Button.setBackgroundResource(R.mipmap.round_gray);
        LT8000Button.setEnabled(true);

        LT9000Button = (Button) view.findViewById(R.id.lt9000_button_16roc);
        LT9000Button.getLayoutParams().height = (int)(Xscale*65);
        LT9000Button.getLayoutParams().width = (int)(Xscale*65);
        LT9000Button.setX(Xscale*540);
        LT9000Button.setY(y0Posit + Xscale*640);
        LT9000Button.setBackgroundColor(Color.TRANSPARENT);
        LT9000Button.setBackgroundResource(R.mipmap.round_gray);
        LT9000Button.setEnabled(true);

        LT10000Button = (Button) view.findViewById(R.id.lt10000_button_16roc);
        LT10000Button.getLayoutParams().height = (int)(Xscale*65);
        LT10000Button.getLayoutParams().width = (int)(Xscale*65);
        LT10000Button.setX(Xscale*295);
        LT10000Button.setY(y0Posit + Xscale*705);
        LT10000Button.setBackgroundColor(Color.TRANSPARENT);
        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
        LT10000Button.setEnabled(true);

        LT11000Button = (Button) view.findViewById(R.id.lt11000_button_16roc);
        LT11000Button.getLayoutParams().height = (int)(Xscale*65);
        LT11000Button.getLayoutParams().width = (int)(Xscale*65);
        LT11000Button.setX(Xscale*540);
        LT11000Button.setY(y0Posit + Xscale*705);
        LT11000Button.setBackgroundColor(Color.TRANSPARENT);
        LT11000Button.setBackgroundResource(R.mipmap.round_gray);
        LT11000Button.setEnabled(true);

        LT12000Button = (Button) view.findViewById(R.id.lt12000_button_16roc);
        LT12000Button.getLayoutParams().height = (int)(Xscale*65);
        LT12000Button.getLayoutParams().width = (int)(Xscale*65);
        LT12000Button.setX(Xscale*295);
        LT12000Button.setY(y0Posit + Xscale*770);
        LT12000Button.setBackgroundColor(Color.TRANSPARENT);
        LT12000Button.setBackgroundResource(R.mipmap.round_gray);
        LT12000Button.setEnabled(true);

        LT13000Button = (Button) view.findViewById(R.id.lt13000_button_16roc);
        LT13000Button.getLayoutParams().height = (int)(Xscale*65);
        LT13000Button.getLayoutParams().width = (int)(Xscale*65);
        LT13000Button.setX(Xscale*540);
        LT13000Button.setY(y0Posit + Xscale*770);
        LT13000Button.setBackgroundColor(Color.TRANSPARENT);
        LT13000Button.setBackgroundResource(R.mipmap.round_gray);
        LT13000Button.setEnabled(true);

        // Must come after every findViewById above, since it sets the backgrounds of these
        // buttons. Values it does not recognise leave the gray images set above.
        GetSettingData(); // importa e setta i valori dei parametri

        // Toggles on ACTION_DOWN, so the value flips as soon as the finger lands. Any value other
        // than "0" counts as on and turns into "0", so "1" becomes "0" and "0" becomes "1".
        WCFonOffButton.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        if(WCFonOff.contentEquals("0"))
                        {
                            WCFonOffButton.setBackgroundResource(R.mipmap.oval_blue);
                            WCFonOff = "1";
                        }
                        else
                        {
                            WCFonOffButton.setBackgroundResource(R.mipmap.oval_gray);
                            WCFonOff = "0";
                        }
                        break;
                    }

                    // Save is enabled on release rather than on press. getAction is compared
                    // unmasked, so secondary-pointer events match neither case and are simply
                    // consumed.
                    case MotionEvent.ACTION_UP:
                    {
                        SaveButton.setEnabled(true);
                        break;
                    }
                }
                // Returning true consumes every event, so the Button's own press and click
                // handling never runs. The image swaps here are the only visual feedback.
                return true;
            }
        });

        // Forms a pair with wcf40Button: pressing one paints it blue and the other gray. The press
        // stores code "1" here and "2" there, the same codes GetSettingData reads back.
        wcf30Button.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        wcf30Button.setBackgroundResource(R.mipmap.round_blue);
                        wcf40Button.setBackgroundResource(R.mipmap.round_gray);
                        WCFvalue = "1";
                        break;
                    }

                    case MotionEvent.ACTION_UP:
                    {
                        SaveButton.setEnabled(true);
                        break;
                    }
                }
                return true;
            }
        });

        // The second member of the pair stores "2". Pressing it again while already selected just
        // repaints and enables Save.
        wcf40Button.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        wcf40Button.setBackgroundResource(R.mipmap.round_blue);
                        wcf30Button.setBackgroundResource(R.mipmap.round_gray);
                        WCFvalue = "2";
                        break;
                    }

                    case MotionEvent.ACTION_UP:
                    {
                        SaveButton.setEnabled(true);
                        break;
                    }
                }
                return true;
            }
        });

        // Same toggle rule as the other oval: anything but "0" becomes "0", "0" becomes "1".
        ServLTonOffButton.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        if(ServLTOnoff.contentEquals("0"))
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

                    case MotionEvent.ACTION_UP:
                    {
                        SaveButton.setEnabled(true);
                        break;
                    }
                }
                return true;
            }
        });

        // The six round buttons act as one group. Each press paints the pressed button blue, grays
        // the other five and stores its code in ServLTValue. The codes run LT8000Button "1",
        // LT9000Button "2", LT10000Button "3", LT11000Button "4", LT12000Button "5", LT13000Button
        // "6".
        LT8000Button.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        LT8000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT9000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT11000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT12000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT13000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue = "1";
                        break;
                    }

                    case MotionEvent.ACTION_UP:
                    {
                        SaveButton.setEnabled(true);
                        break;
                    }
                }
                return true;
            }
        });

        // Code "2" in the group; the other five buttons are grayed.
        LT9000Button.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        LT9000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT8000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT11000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT12000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT13000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue = "2";
                        break;
                    }

                    case MotionEvent.ACTION_UP:
                {
                    SaveButton.setEnabled(true);
                    break;
                }
                }
                return true;
            }
        });

        // Code "3" in the group. Only the gray list's order differs from its neighbours; the
        // effect is the same.
        LT10000Button.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        LT10000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT9000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT8000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT11000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT12000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT13000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue = "3";
                        break;
                    }

                    case MotionEvent.ACTION_UP:
                    {
                        SaveButton.setEnabled(true);
                        break;
                    }
                }
                return true;
            }
        });

        // Code "4" in the group.
        LT11000Button.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        LT11000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT9000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT8000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT12000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT13000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue = "4";
                        break;
                    }

                    case MotionEvent.ACTION_UP:
                {
                    SaveButton.setEnabled(true);
                    break;
                }
                }
                return true;
            }
        });

        // Code "5" in the group.
        LT12000Button.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        LT12000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT9000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT11000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT8000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT13000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue = "5";
                        break;
                    }

                    case MotionEvent.ACTION_UP:
                    {
                        SaveButton.setEnabled(true);
                        break;
                    }
                }
                return true;
            }
        });

        // Code "6", the last in the group.
        LT13000Button.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        LT13000Button.setBackgroundResource(R.mipmap.round_blue);
                        LT9000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT10000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT11000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT12000Button.setBackgroundResource(R.mipmap.round_gray);
                        LT8000Button.setBackgroundResource(R.mipmap.round_gray);
                        ServLTValue = "6";
                        break;
                    }

                    case MotionEvent.ACTION_UP:
                    {
                        SaveButton.setEnabled(true);
                        break;
                    }
                }
                return true;
            }
        });

        // Shows the pressed image while held and leaves on release. Leaving sends nothing: edits
        // that were never saved stay only in the static strings until GetSettingData overwrites
        // them.
        ExitButton.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon_p);
                        break;
                    }

                    case MotionEvent.ACTION_UP:
                {
                    ExitButton.setBackgroundResource(R.mipmap.exit_icon);
                    // Runs on ACTION_UP wherever the finger is lifted, since no bounds check is
                    // made.
                    LoadInfoPage();
                    break;
                }
                }
                return true;
            }
        });

        // Same press and release pattern as Exit, but it moves on to the third settings page. As
        // with Exit, nothing is sent on leaving.
        NextButton.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        NextButton.setBackgroundResource(R.mipmap.next_icon_p);
                        break;
                    }

                    case MotionEvent.ACTION_UP:
                    {
                        NextButton.setBackgroundResource(R.mipmap.next_icon);
                        LoadSettingPage3();
                        break;
                    }
                }
                return true;
            }
        });

        // Builds the command when the finger goes down, not on release. Save is never disabled
        // again here, so repeated presses rebuild the same string.
        SaveButton.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        SaveButton.setBackgroundResource(R.mipmap.save_icon_p);
                        // The fields go in the fixed order ServLTValue, ServLTOnoff, WCFvalue,
                        // WCFonOff after the "S_2=" prefix. With "3", "1", "2", "0" the result is
                        // "S_2=3,1,2,0". Only the string field is assigned here; what consumes it
                        // lies outside this page.
                        DeviceControlActivity.BTcommandString = "S_2=" + ServLTValue + ","
                                                                        + ServLTOnoff + ","
                                                                        + WCFvalue +","
                                                                        + WCFonOff;
                        break;
                    }

                    case MotionEvent.ACTION_UP:
                    {
                        SaveButton.setBackgroundResource(R.mipmap.save_icon);
                        break;
                    }
                }
                return true;
            }
        });

        return view;
    }

    /**
     * Replaces whatever fragment is in R.id.frameLayout with a new InfoPage_16roc. commit only
     * schedules the change. No back-stack entry is added, so Back does not return to this page.
     */
    public void LoadInfoPage ()
    {
        Fragment fr = new InfoPage_16roc();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout,fr);
        fragmentTransaction.commit();
    }

    /**
     * Same replace pattern as LoadInfoPage, but with a fresh SettingPage3_16roc as the target.
     */
    public void LoadSettingPage3 ()
    {
        Fragment fr = new SettingPage3_16roc();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    /**
     * Copies the four settings from DeviceControlActivity and paints the controls to match. Each
     * group is matched against fixed codes with separate ifs. Any other value, such as "7" for
     * ServLTValue, leaves that group's buttons as they were. A null value from
     * DeviceControlActivity throws on the first contentEquals.
     */
    public void GetSettingData ()
    {
        WCFonOff = DeviceControlActivity.WCFonOff;
        WCFvalue = DeviceControlActivity.WCFlimit;
        ServLTOnoff = DeviceControlActivity.ServiceLToutOnOff;
        ServLTValue = DeviceControlActivity.ServiceLTout;

        // The oval is blue for "1" and gray for "0". The touch handler uses the same images, so
        // the display and the stored value stay in step.
        if (WCFonOff.contentEquals("1"))
        {
            WCFonOffButton.setBackgroundResource(R.mipmap.oval_blue);
        }
        if (WCFonOff.contentEquals("0"))
        {
            WCFonOffButton.setBackgroundResource(R.mipmap.oval_gray);
        }

        // "1" selects wcf30Button and "2" selects wcf40Button, the same codes those buttons store
        // when pressed.
        if (WCFvalue.contentEquals("1"))
        {
            wcf30Button.setBackgroundResource(R.mipmap.round_blue);
            wcf40Button.setBackgroundResource(R.mipmap.round_gray);
        }
        if (WCFvalue.contentEquals("2"))
        {
            wcf40Button.setBackgroundResource(R.mipmap.round_blue);
            wcf30Button.setBackgroundResource(R.mipmap.round_gray);
        }

        if (ServLTOnoff.contentEquals("1"))
        {
            ServLTonOffButton.setBackgroundResource(R.mipmap.oval_blue);
        }
        if (ServLTOnoff.contentEquals("0"))
        {
            ServLTonOffButton.setBackgroundResource(R.mipmap.oval_gray);
        }

        // The six blocks below use the same code-to-button mapping as the touch handlers, from "1"
        // for LT8000Button to "6" for LT13000Button. Each block paints one button blue and the
        // other five gray.
        if (ServLTValue.contentEquals("1"))
        {
            LT8000Button.setBackgroundResource(R.mipmap.round_blue);
            LT9000Button.setBackgroundResource(R.mipmap.round_gray);
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT11000Button.setBackgroundResource(R.mipmap.round_gray);
            LT12000Button.setBackgroundResource(R.mipmap.round_gray);
            LT13000Button.setBackgroundResource(R.mipmap.round_gray);
        }

        if (ServLTValue.contentEquals("2"))
        {
            LT9000Button.setBackgroundResource(R.mipmap.round_blue);
            LT8000Button.setBackgroundResource(R.mipmap.round_gray);
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT11000Button.setBackgroundResource(R.mipmap.round_gray);
            LT12000Button.setBackgroundResource(R.mipmap.round_gray);
            LT13000Button.setBackgroundResource(R.mipmap.round_gray);
        }

        if (ServLTValue.contentEquals("3"))
        {
            LT10000Button.setBackgroundResource(R.mipmap.round_blue);
            LT9000Button.setBackgroundResource(R.mipmap.round_gray);
            LT8000Button.setBackgroundResource(R.mipmap.round_gray);
            LT11000Button.setBackgroundResource(R.mipmap.round_gray);
            LT12000Button.setBackgroundResource(R.mipmap.round_gray);
            LT13000Button.setBackgroundResource(R.mipmap.round_gray);
        }

        if (ServLTValue.contentEquals("4"))
        {
            LT11000Button.setBackgroundResource(R.mipmap.round_blue);
            LT9000Button.setBackgroundResource(R.mipmap.round_gray);
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT8000Button.setBackgroundResource(R.mipmap.round_gray);
            LT12000Button.setBackgroundResource(R.mipmap.round_gray);
            LT13000Button.setBackgroundResource(R.mipmap.round_gray);
        }

        if (ServLTValue.contentEquals("5"))
        {
            LT12000Button.setBackgroundResource(R.mipmap.round_blue);
            LT9000Button.setBackgroundResource(R.mipmap.round_gray);
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT11000Button.setBackgroundResource(R.mipmap.round_gray);
            LT8000Button.setBackgroundResource(R.mipmap.round_gray);
            LT13000Button.setBackgroundResource(R.mipmap.round_gray);
        }

        if (ServLTValue.contentEquals("6"))
        {
            LT13000Button.setBackgroundResource(R.mipmap.round_blue);
            LT9000Button.setBackgroundResource(R.mipmap.round_gray);
            LT10000Button.setBackgroundResource(R.mipmap.round_gray);
            LT11000Button.setBackgroundResource(R.mipmap.round_gray);
            LT12000Button.setBackgroundResource(R.mipmap.round_gray);
            LT8000Button.setBackgroundResource(R.mipmap.round_gray);
        }
    }
}
