/*
 * Shows a live page of device readings, refreshed about once a second from static fields of
 * DeviceControlActivity, with extra detail texts and an EEPROM reset button shown only in test
 * mode. onCreateView sizes and places every view from scale factors against a 720x1280 design,
 * then starts the Handler loop Timer, whose first pass comes after 500 ms. Each pass copies values
 * into the text views, colors three counters by ServiceFlag and advances a hold counter. The reset
 * touch listener and Timer share resetButtonFlag and ResetButtonCnt, and a long enough hold writes
 * a command into DeviceControlActivity.BTcommandString. Settings stops the loop and swaps in the
 * password page, and Exit swaps in the main page.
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

public class InfoPage_14roc extends Fragment {

    TextView CONDtext, DAYStext, LTINtext, LTOUTtext, TEMPtext, PMPlifeText, FlowOUTtext, PressOutText;
    TextView InfoText;
    TextView InfoText1, InfoText2;
    Button SettingButton, ExitButton, ResetButton;
    ImageView DataBackgroundview, LabelView;
    /**
     * Created in onCreateView, so it is null until the view exists; it binds to the thread running
     * onCreateView, which lets Timer touch the views directly.
     */
    private Handler MainTimer;

    public static final int NativeWidth = 720;
    public static final int NativeHeight = 1280;

    /**
     * Static, so every instance shares them; each onCreateView overwrites them from the activity.
     */
    static float Xscale = 0; //scale factor for the width in pixel
    static float Yscale = 0; //scale factor for the height in pixel
    static float PanelWidht = 0;
    static float PanelHigh = 0;

    /**
     * Set to 1 by the reset listener on ACTION_DOWN and to 0 on ACTION_UP; Timer reads it on every
     * pass.
     */
    int resetButtonFlag=0;
    /**
     * Counts Timer passes while the reset button is held. Passes are about 1000 ms apart, so this
     * roughly counts whole seconds of the hold, and any pass with the flag at 0 puts it back to 0.
     */
    int ResetButtonCnt=0;

    private final Runnable Timer = new Runnable()
    {
        public void run()
        {
            // Outside test mode the conductivity shows "---" while FlowOUT is exactly "000", since
            // contentEquals compares characters, so "0" or "00" still shows TDS. In test mode TDS
            // is always shown.
            if(!DeviceControlActivity.AppInTest) {
                if (!DeviceControlActivity.FlowOUT.contentEquals("000")) {
                    CONDtext.setText(DeviceControlActivity.TDS);
                } else CONDtext.setText("---");
            }
            else CONDtext.setText(DeviceControlActivity.TDS);

            TEMPtext.setText(DeviceControlActivity.Temp);

            PressOutText.setText(DeviceControlActivity.PressureOUTstr);

            // The three counters each turn red for eight single-character codes, and the sets
            // overlap. "7" and "h" redden Days, LitersIN and LitersOUT together, "4" reddens Days
            // and LitersIN, "5" Days and LitersOUT, "6" LitersIN and LitersOUT, and "1" only Days.
            // Any other value, empty included, gives white.
            if(DeviceControlActivity.ServiceFlag.contentEquals("1") || DeviceControlActivity.ServiceFlag.contentEquals("4") || DeviceControlActivity.ServiceFlag.contentEquals("5")
                                    || DeviceControlActivity.ServiceFlag.contentEquals("7")|| DeviceControlActivity.ServiceFlag.contentEquals("b")
                                    || DeviceControlActivity.ServiceFlag.contentEquals("e")|| DeviceControlActivity.ServiceFlag.contentEquals("f")
                                    || DeviceControlActivity.ServiceFlag.contentEquals("h")
            ) DAYStext.setTextColor(Color.RED);
            else  DAYStext.setTextColor(Color.WHITE);
            // The color is set again on every pass, so a changed ServiceFlag recolors the field
            // within a second.
            DAYStext.setText(DeviceControlActivity.Days);

            if(DeviceControlActivity.ServiceFlag.contentEquals("2") || DeviceControlActivity.ServiceFlag.contentEquals("4") || DeviceControlActivity.ServiceFlag.contentEquals("6")
                                    || DeviceControlActivity.ServiceFlag.contentEquals("7")|| DeviceControlActivity.ServiceFlag.contentEquals("c")
                                    || DeviceControlActivity.ServiceFlag.contentEquals("e")|| DeviceControlActivity.ServiceFlag.contentEquals("g")
                                    || DeviceControlActivity.ServiceFlag.contentEquals("h")
            ) LTINtext.setTextColor(Color.RED);
            else  LTINtext.setTextColor(Color.WHITE);
            LTINtext.setText(DeviceControlActivity.LitersIN);

            if(DeviceControlActivity.ServiceFlag.contentEquals("3") || DeviceControlActivity.ServiceFlag.contentEquals("5") || DeviceControlActivity.ServiceFlag.contentEquals("6")
                    || DeviceControlActivity.ServiceFlag.contentEquals("7")|| DeviceControlActivity.ServiceFlag.contentEquals("d")
                    || DeviceControlActivity.ServiceFlag.contentEquals("f")|| DeviceControlActivity.ServiceFlag.contentEquals("g")
                    || DeviceControlActivity.ServiceFlag.contentEquals("h")
            ) LTOUTtext.setTextColor(Color.RED);
            else  LTOUTtext.setTextColor(Color.WHITE);
            LTOUTtext.setText(DeviceControlActivity.LitersOUT);

            PMPlifeText.setText(DeviceControlActivity.PmpLife);

            FlowOUTtext.setText(DeviceControlActivity.FlowOUT);
            // Rebuilt on every pass even though the view is invisible outside test mode.
            InfoText.setText("TOTAL LITER INLET= "+DeviceControlActivity.TotLitersIN
                            +"\nTOTAL LITER OUT= "+DeviceControlActivity.TotLitersOUT
                            +"\nFLOW IN= "+DeviceControlActivity.FlowIN
                            +"\nWCF= "+DeviceControlActivity.WCF
                            +"\nHQLTV= "+DeviceControlActivity.SWver
            +"\n");

            //setup info stato
            if (DeviceControlActivity.StatusFlag.contentEquals("1")) {
                InfoText2.setTextColor(Color.GREEN);
                InfoText2.setText("READY");
            }
            // These checks are separate ifs, not else-if. A StatusFlag matching none of them
            // leaves InfoText2 as the last matching pass wrote it, or "---" if none has matched
            // yet.
            if (DeviceControlActivity.StatusFlag.contentEquals("2")) {
                InfoText2.setTextColor(Color.GREEN);
                InfoText2.setText("WORKING");
            }
            if (DeviceControlActivity.StatusFlag.contentEquals("9")) {
                InfoText2.setTextColor(Color.GREEN);
                InfoText2.setText("RINSING");
            }
            if (DeviceControlActivity.StatusFlag.contentEquals("3")) {
                InfoText2.setTextColor(Color.YELLOW);
                InfoText2.setText("NO WATER");
            }

            if (DeviceControlActivity.StatusFlag.contentEquals("3")) {
                InfoText2.setTextColor(Color.YELLOW);
                InfoText2.setText("NO WATER");
            }
            if (DeviceControlActivity.StatusFlag.contentEquals("4")) {
                InfoText2.setTextColor(Color.RED);
                InfoText2.setText("LEAKAGE");
            }
            if (DeviceControlActivity.StatusFlag.contentEquals("6")) {
                InfoText2.setTextColor(Color.RED);
                InfoText2.setText("FAULT");
            }

           // IOst and RTCst are shown as received, with no formatting.
           InfoText1.setText("INPUT: "+DeviceControlActivity.IOst+"     RTC:  "+DeviceControlActivity.RTCst);

            //logica per funzione reset: conta i secondi di pressione
            if(resetButtonFlag==1)  ResetButtonCnt++;
            else ResetButtonCnt=0;

            // Posting itself again keeps the loop alive; in this class it stops only through
            // removeCallbacks when settings are opened or the view is destroyed.
            MainTimer.postDelayed(Timer, 1000);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Timer reposts itself, so however the page goes, its loop ends with its view.
        MainTimer.removeCallbacks(Timer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v =inflater.inflate(R.layout.info_page_14roc,container,false);

        // If these are still 0 when the page is built, every size and position computed below
        // comes out 0.
        Xscale =  DeviceControlActivity.x_scale;
        Yscale =  DeviceControlActivity.y_scale;

        // Extra vertical room a taller screen gives, measured at design y 328. With Xscale 1.5 and
        // Yscale 1.6875, shiftY = 0.1875 * 328 = 61.5.
        float shiftY = (Yscale - Xscale) * 328.0F;

        LabelView = (ImageView) v.findViewById(R.id.label_view_14roc);
        LabelView.setX(0.0f);
        LabelView.setY(Yscale * 130.0F);
        // Height and width both scale by Xscale so the image keeps its proportions, while its y
        // follows Yscale.
        LabelView.getLayoutParams().height = (int) (Xscale * 60.0F);
        LabelView.getLayoutParams().width = (int) (Xscale * 720);
        LabelView.setBackgroundResource(R.mipmap.bwt_bestaqua_14roc);
        if(!DeviceControlActivity.AppInTest) LabelView.setVisibility(View.VISIBLE);
        else LabelView.setVisibility(View.INVISIBLE); //nascosto in modalita test

        DataBackgroundview = (ImageView) v.findViewById(R.id.data_view_14roc);
        DataBackgroundview.setX(0.0f);
        // shiftY + Xscale*328 always equals Yscale*328, e.g. 61.5 + 492 = 553.5. The block's top
        // follows the screen height, while its size and the text offsets below scale by Xscale.
        DataBackgroundview.setY(shiftY + (Xscale * 328.0F));
        DataBackgroundview.getLayoutParams().height = (int) (Xscale * 510.0F);
        DataBackgroundview.getLayoutParams().width = (int) (Xscale * 720);
        // "0" picks one background; any other value, empty included, picks the TDS one.
        if(DeviceControlActivity.TDSoption.contentEquals("0")) DataBackgroundview.setBackgroundResource(R.mipmap.data_background_us);
        else DataBackgroundview.setBackgroundResource(R.mipmap.data_background_tds);

        //Settings pulsante impostazioni
        SettingButton = (Button) v.findViewById(R.id.set_button_14roc);
        SettingButton.getLayoutParams().height = (int) (150 * Xscale);
        SettingButton.getLayoutParams().width = (int) (150 * Xscale);
        // In design units Settings spans x 115–265 and Exit spans 455–605, both at y 920, so they
        // sit side by side below the reset button's row at 810.
        SettingButton.setX(Xscale * 115);
        SettingButton.setY(Yscale * 920);
        SettingButton.setBackgroundColor(Color.TRANSPARENT);
        SettingButton.setBackgroundResource(R.mipmap.set_icon);
        SettingButton.setEnabled(true);

        //EXIT pulsante exit
        ExitButton = (Button) v.findViewById(R.id.exit_button_14roc);
        ExitButton.getLayoutParams().height = (int) (150 * Xscale);
        ExitButton.getLayoutParams().width = (int) (150 * Xscale);
        ExitButton.setX(Xscale * 455);
        ExitButton.setY(Yscale * 920);
        ExitButton.setBackgroundColor(Color.TRANSPARENT);
        ExitButton.setBackgroundResource(R.mipmap.back_icon);
        ExitButton.setEnabled(true);

        //RESET pulsante reset
        ResetButton = (Button) v.findViewById(R.id.reset_button_14roc);
        ResetButton.getLayoutParams().height = (int) (100 * Xscale);
        ResetButton.getLayoutParams().width = (int) (600 * Xscale);
        // No setX here, so the reset button keeps the horizontal position the layout gives it.
        ResetButton.setY(Yscale * 810);
        ResetButton.setBackgroundColor(Color.WHITE);
        ResetButton.setText("*** RESET EEPROM ***");
        ResetButton.setEnabled(true);
        if(DeviceControlActivity.AppInTest) ResetButton.setVisibility(View.VISIBLE);
        else ResetButton.setVisibility(View.INVISIBLE);

        /*************** IMPOSTAZIONE PARAMETRI PAGINA *******************/
        Typeface CustomFont; //definisco un tipo di font

        //TESTO CONDUCIBILITA
        CONDtext = (TextView) v.findViewById(R.id.text1_14roc);
        // Loaded once from assets and shared by every text view on the page.
        CustomFont = Typeface.createFromAsset(getActivity().getAssets(), "font/arial_mt.ttf");
        CONDtext.setTypeface(CustomFont);
        // COMPLEX_UNIT_PX takes raw pixels and ignores the user's font-scale setting. Here 40
        // design pixels become 60 px when Xscale is 1.5.
        CONDtext.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 40);
        CONDtext.setX(Xscale * (-520));
        CONDtext.setY(shiftY + (Xscale * 347));
        CONDtext.setTextColor(Color.WHITE);
        // Placeholder until the first Timer pass, about 500 ms after creation.
        CONDtext.setText("0");
        //TESTO TEMPERATURA
        TEMPtext = (TextView) v.findViewById(R.id.text2_14roc);
        TEMPtext.setTypeface(CustomFont);
        TEMPtext.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 40);
        TEMPtext.setX(Xscale * (-195));
        TEMPtext.setY(shiftY + (Xscale * 347));
        TEMPtext.setTextColor(Color.WHITE);
        TEMPtext.setText("0");
        //TESTO PRESSIONE
        PressOutText = (TextView) v.findViewById(R.id.text3_14roc);
        PressOutText.setTypeface(CustomFont);
        PressOutText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 40);
        PressOutText.setX(Xscale * (-528));
        PressOutText.setY(shiftY + (Xscale *473));
        PressOutText.setTextColor(Color.WHITE);
        PressOutText.setText("0");

        //TESTO GIORNI
        DAYStext = (TextView) v.findViewById(R.id.text4_14roc);
        DAYStext.setTypeface(CustomFont);
        DAYStext.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 40);
        DAYStext.setX(Xscale * (-190));
        DAYStext.setY(shiftY + (Xscale * 473));
        DAYStext.setTextColor(Color.WHITE);
        DAYStext.setText("--");

        //TESTO LITRI IN
        LTINtext = (TextView) v.findViewById(R.id.text5_14roc);
        LTINtext.setTypeface(CustomFont);
        LTINtext.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 40);
        LTINtext.setX(Xscale * (-500));
        LTINtext.setY(shiftY + (Xscale * 600));
        LTINtext.setTextColor(Color.WHITE);
        LTINtext.setText("0");

        //TESTO PMP ON
        PMPlifeText = (TextView) v.findViewById(R.id.text6_14roc);
        PMPlifeText.setTypeface(CustomFont);
        PMPlifeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 40);
        PMPlifeText.setX(Xscale * (-190));
        PMPlifeText.setY(shiftY + (Xscale * 600));
        PMPlifeText.setTextColor(Color.WHITE);
        PMPlifeText.setText("0");

        //TESTO LITRI OUT
        LTOUTtext = (TextView) v.findViewById(R.id.text7_14roc);
        LTOUTtext.setTypeface(CustomFont);
        LTOUTtext.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 40);
        LTOUTtext.setX(Xscale * (-500));
        LTOUTtext.setY(shiftY + (Xscale * 726));
        LTOUTtext.setTextColor(Color.WHITE);
        LTOUTtext.setText("0");

        //TESTO FLOW OUT
        FlowOUTtext = (TextView) v.findViewById(R.id.text8_14roc);
        FlowOUTtext.setTypeface(CustomFont);
        FlowOUTtext.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 40);
        FlowOUTtext.setX(Xscale * (-215));
        FlowOUTtext.setY(shiftY + (Xscale * 726));
        FlowOUTtext.setTextColor(Color.WHITE);
        FlowOUTtext.setText("---");

        InfoText = (TextView) v.findViewById(R.id.text_info_14roc);
        InfoText.setTypeface(CustomFont);
        InfoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 40);
        InfoText.setY(Yscale * 60);
        InfoText.setTextColor(Color.WHITE);
        InfoText.setText("---");

        InfoText1 = (TextView) v.findViewById(R.id.text_info1_14roc);
        InfoText1.setTypeface(CustomFont);
        InfoText1.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 40);
        InfoText1.setY(Yscale * 1070);
        InfoText1.setTextColor(Color.WHITE);
        InfoText1.setText("---");

        InfoText2 = (TextView) v.findViewById(R.id.text_info2_14roc);
        InfoText2.setTypeface(CustomFont);
        InfoText2.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 50);
        InfoText2.setY(Yscale * 250);
        InfoText2.setTextColor(Color.WHITE);
        InfoText2.setText("---");

        // The three detail texts are shown only in test mode, the opposite of the label image
        // above.
        if(DeviceControlActivity.AppInTest) {
            InfoText.setVisibility(View.VISIBLE);
            InfoText1.setVisibility(View.VISIBLE);
            InfoText2.setVisibility(View.VISIBLE);
        }
        else
        {
            InfoText.setVisibility(View.INVISIBLE);
            InfoText1.setVisibility(View.INVISIBLE);
            InfoText2.setVisibility(View.INVISIBLE);
        }
        // The first pass comes after 500 ms, and each pass then reposts itself every 1000 ms.
        MainTimer = new Handler();
        MainTimer.postDelayed(Timer, 500);



        //gestione click sul pulsante
        ResetButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch (event.getAction() )
                {
                    case MotionEvent.ACTION_DOWN:
                        // Zeroing the counter on press makes each hold start from 0. From here
                        // Timer adds one per pass until release.
                        resetButtonFlag=1;
                        ResetButtonCnt=0;
                        ResetButton.setBackgroundColor(Color.GRAY);
                        break;

                    case MotionEvent.ACTION_UP:
                        ResetButton.setBackgroundColor(Color.WHITE);
                        resetButtonFlag=0;
                        // The command is sent only if at least two Timer passes fell inside the
                        // hold. Say a pass runs at t=0 and the press comes at t=0.1: a release at
                        // 2.05 has seen the passes at 1 and 2 and sends, while a release at 1.9
                        // has seen one and does nothing. The string is only stored here for other
                        // code to pick up.
                        if(ResetButtonCnt>=2) DeviceControlActivity.BTcommandString="R_0=160039355";
                        break;
                }
                // Returning true consumes ACTION_DOWN, which is what makes the later ACTION_UP of
                // the same gesture reach this listener.
                return true;
            }
        });

        //gestione click sul pulsante
        SettingButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch (event.getAction() )
                {
                    case MotionEvent.ACTION_DOWN:
                        // The pressed icon is never restored on release, because the page is
                        // replaced right away.
                        SettingButton.setBackgroundResource(R.mipmap.set_icon_p);
                        break;

                    case MotionEvent.ACTION_UP:
                        // The loop stops before the swap so no pass runs between the release and
                        // the view's destruction; onDestroyView removing it again is harmless.
                        MainTimer.removeCallbacks(Timer);
                        LoadPasswordPage();
                        break;
                }
                return true;
            }
        });

        //gestione click sul pulsante
        ExitButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                Fragment fr;
                switch (event.getAction() )
                {
                    case MotionEvent.ACTION_DOWN:
                        ExitButton.setBackgroundResource(R.mipmap.back_icon_p);
                        break;

                    case MotionEvent.ACTION_UP:

                        // Exit does not remove Timer itself; the loop ends through onDestroyView
                        // once the replace destroys this view.
                        fr = new MainPage_14roc();
                        FragmentManager fm = getFragmentManager();
                        FragmentTransaction fragmentTransaction = fm.beginTransaction();
                        // replace puts the main page in R.id.frameLayout without addToBackStack,
                        // so Back does not return to this page.
                        fragmentTransaction.replace(R.id.frameLayout, fr);
                        fragmentTransaction.commit();
                        break;
                }
                return true;
            }
        });
        return v;
    }

    /**
     * Swaps the password page into R.id.frameLayout without a back-stack entry. It does not stop
     * Timer, so a caller either removes it first, as the settings listener does, or relies on
     * onDestroyView.
     */
    public void LoadPasswordPage()
    {
        //si sostituisce il fragment
        Fragment fr = new PasswordPage_14roc();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

}
