/*
 * Builds the fourth "move" settings screen as a Fragment. onCreateView sizes and places every view
 * from 720-wide design coordinates, scaled by factors read from DeviceControlActivity. It fills
 * three threshold texts from that activity and calls PrintSettingData to load and show the uS/TDS
 * choice. The uS and TDS buttons write the static TDSoption and redraw through PrintSettingData,
 * and releasing either one enables Save. Save builds an S_4 command from TDSoption and ISTsetValue
 * into DeviceControlActivity.BTcommandString and briefly locks Exit. Next and Exit swap this
 * fragment for setting page 5 or the menu page.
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

//-------------------------------------------------------------------------------------------------------------------------------

public class SettingPage4_move extends Fragment {

    public final static int NativeWidth = 720;
    public final static int NativeHeight = 1280;
    /**
     * Copied from DeviceControlActivity at every onCreateView. Every size and X position is a
     * design value times Xscale; the Y positions of the label, panel and bottom buttons use Yscale
     * instead.
     */
    static float Xscale;
    static float Yscale;
    static float PanelWidht;
    static float PanelHigh;

    /**
     * Static, so both touch listeners and PrintSettingData share one value: "0" marks uS and "1"
     * marks TDS. Save puts this field, not DeviceControlActivity.TDSoption, into the command, so a
     * choice made here is sent before the activity's copy changes.
     */
    public static String TDSoption;
    /**
     * Mode codes for PrintSettingData that decide whether it reloads values before redrawing the
     * two selection buttons.
     */
    public static final int externalSource = 1;
    public static final int internalSource = 2;

    ImageView LabelView;
    ImageView DataBackgroundView;
    TextView StartPrsText;
    TextView StopPrsText;
    TextView HysteresisPrsText;
    Button SaveButton;
    Button NextButton;
    Button ExitButton;
    Button uS_Button;
    Button TDS_Button;
    Button PressSet1Button;
    Button PressSet2Button;
    Button PressSet3Button;
    Button PressSet4Button;
    Button PressSet5Button;
    Button PressSet6Button;

    /**
     * Assigned only when PrintSettingData runs with externalSource, and sent unchanged as the
     * second field of the S_4 command. Nothing on this screen edits it.
     */
    public static String ISTsetValue;

    public static int cnt = 0;

    private Handler mHandler;  // for handle delay (x msec)

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The fragment framework adds the returned view to container itself, so the inflated
        // layout must not be attached here as well.
        View view = inflater.inflate(R.layout.setting_page4_move, container, false); // false!
        Xscale = DeviceControlActivity.x_scale;
        Yscale = DeviceControlActivity.y_scale;

        // label setting page 4A - Move
        LabelView = (ImageView) view.findViewById(R.id.label_view_move);
        LabelView.setX(0);
        // Vertical placement of the label, panel and bottom row follows Yscale so they spread with
        // the screen height, while their sizes follow Xscale to keep the artwork's proportions.
        LabelView.setY(100*Yscale);
        LabelView.getLayoutParams().height = (int)(200*Xscale);
        LabelView.getLayoutParams().width = (int)(720*Xscale);
        LabelView.setBackgroundResource(R.mipmap.tecn_menu1);

        // Data Background setting page 4A - MOVE
        float delta_Y = (Yscale - Xscale)*320.0f;
        DataBackgroundView = (ImageView) view.findViewById(R.id.press_view_move);
        DataBackgroundView.setX(0);
        DataBackgroundView.setY(320*Yscale);
        DataBackgroundView.getLayoutParams().height = (int)(547*Xscale);
        DataBackgroundView.getLayoutParams().width = (int)(720*Xscale);
        DataBackgroundView.setBackgroundResource(R.mipmap.dati_page3_move);

        // Button SAVE setting page 4 - MOVE
        SaveButton = (Button) view.findViewById(R.id.save_button_move);
        SaveButton.getLayoutParams().height = (int)(150.0f*Xscale);
        SaveButton.getLayoutParams().width = (int)(150.0f*Xscale);
        SaveButton.setX(100*Xscale);
        SaveButton.setY(920*Yscale);
        SaveButton.setBackgroundColor(Color.TRANSPARENT);
        SaveButton.setBackgroundResource(R.mipmap.save_icon);
        // A disabled view does not pass touches to its OnTouchListener, so no command can be built
        // until a uS or TDS release enables this button.
        SaveButton.setEnabled(false);

        // Button NEXT setting page 4 - MOVE
        NextButton = (Button) view.findViewById(R.id.next_button_move);
        NextButton.getLayoutParams().height = (int)(150.0f*Xscale);
        NextButton.getLayoutParams().width = (int)(150.0f*Xscale);
        NextButton.setX(285*Xscale);
        NextButton.setY(920*Yscale);
        NextButton.setBackgroundColor(Color.TRANSPARENT);
        NextButton.setBackgroundResource(R.mipmap.next_icon);
        NextButton.setEnabled(true);

        // Button EXIT setting page 4 - MOVE
        ExitButton = (Button) view.findViewById(R.id.exit_button_move);
        ExitButton.getLayoutParams().height = (int)(150.0f*Xscale);
        ExitButton.getLayoutParams().width = (int)(150.0f*Xscale);
        ExitButton.setX(470*Xscale);
        ExitButton.setY(920*Yscale);
        ExitButton.setBackgroundColor(Color.TRANSPARENT);
        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
        ExitButton.setEnabled(true);

        // Button uS select - MOVE
        uS_Button = (Button) view.findViewById(R.id.uS_button_move);
        uS_Button.getLayoutParams().height = (int) (65.0f * Xscale);
        uS_Button.getLayoutParams().width = (int) (65.0f * Xscale);
        uS_Button.setX(295*Xscale);
        uS_Button.setY(432*Xscale + delta_Y);
        uS_Button.setBackgroundColor(Color.TRANSPARENT);
        uS_Button.setBackgroundResource(R.mipmap.round_gray);
        uS_Button.setEnabled(true);

        // Button TDS select - MOVE
        TDS_Button = (Button) view.findViewById(R.id.tds_button_move);
        TDS_Button.getLayoutParams().height = (int) (65.0f * Xscale);
        TDS_Button.getLayoutParams().width = (int) (65.0f * Xscale);
        TDS_Button.setX(540*Xscale);
        TDS_Button.setY( 432*Xscale + delta_Y);
        TDS_Button.setBackgroundColor(Color.TRANSPARENT);
        TDS_Button.setBackgroundResource(R.mipmap.round_gray);
        TDS_Button.setEnabled(true);

        //SettingPage4 - Text View Starting Point
        final float P0 = 668.0f;   // first text Y pos --> Starting Stop Threshold
        final float P1 = 54.0f;    // 2nd text Y pos increase --> Move Threshold
        final float P2 = 73.0f;    // 3rd text Y pos increase --> Hysteresis

        // SettingPage4 - STOP THRESHOLD
        Typeface face = Typeface.createFromAsset(getActivity().getAssets(), "font/arial_mt.ttf");
        StartPrsText = (TextView) view.findViewById(R.id.textStart_move);
        StartPrsText.setTypeface(face);
        StartPrsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 25.0f*Xscale);
        // Each text is shifted 190 design units left of its layout position; all three rows share
        // the same shift so they stay aligned.
        StartPrsText.setX(-190*Xscale);
        StartPrsText.setY(P0*Xscale + delta_Y);
        StartPrsText.setTextColor(Color.WHITE);
        StartPrsText.setText(DeviceControlActivity.MoveStopPressTh);  // we use "Stop threshold"!

        // SettingPage4 - MOVE THRESHOLD
        StopPrsText = (TextView) view.findViewById(R.id.textStop_move);
        StopPrsText.setTypeface(face);
        StopPrsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 25.0f*Xscale);
        StopPrsText.setX(-190*Xscale);
        StopPrsText.setY((P0+P1)*Xscale + delta_Y);
        StopPrsText.setTextColor(Color.WHITE);
        StopPrsText.setText(DeviceControlActivity.MoveStartPressTh); // we use "Start Threshold"

        // SettingPage4 - HYSTERESIS
        HysteresisPrsText = (TextView) view.findViewById(R.id.textHyst_move);
        HysteresisPrsText.setTypeface(face);
        HysteresisPrsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 25.0f*Xscale);
        HysteresisPrsText.setX(-190*Xscale);
        HysteresisPrsText.setY((P0+P1+P2)*Xscale + delta_Y);
        HysteresisPrsText.setTextColor(Color.WHITE);
        HysteresisPrsText.setText(DeviceControlActivity.MoveHystPress);


        // Load the current setup and show the uS/TDS selection
        PrintSettingData(externalSource);


        // A no-argument Handler binds to the looper of the thread running onCreateView, so
        // Runnables posted from the Save listener run on the UI thread and may touch the views.
        mHandler = new Handler();  // for handle delay (x msec)

        /////////////////////////////////////// Touch management ///////////////////////////////////////
        //------------------------------------------------------------------------------------------------
        // Button uS ******************************************************************************************
        uS_Button .setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the plain ACTION_DOWN and ACTION_UP codes are handled. Returning true
                // consumes the whole gesture, so the Button's own click handling never runs.
                int eventId = event.getAction();
                switch (eventId) {
                    case MotionEvent.ACTION_DOWN:
                        // The choice takes effect on press and reaches no device by itself. The
                        // next onCreateView reloads TDSoption from DeviceControlActivity through
                        // externalSource, which drops any choice that was never saved.
                        TDSoption = "0";
                        // internalSource leaves ISTsetValue as it is and only redraws the two buttons
                        // from TDSoption.
                        PrintSettingData(internalSource);
                        break;

                    case MotionEvent.ACTION_UP:
                        // The selection was already redrawn on press. Releasing enables Save even
                        // when the option pressed was already the current one.
                        SaveButton.setEnabled(true);
                        break;

                }
                return true;
            }
        });

        //------------------------------------------------------------------------------------------------
        // Button TDS ********************************************************************************************
        TDS_Button .setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int eventId = event.getAction();
                switch (eventId) {
                    case MotionEvent.ACTION_DOWN:
                        // Same flow as the uS listener with the value "1", which PrintSettingData
                        // shows by turning TDS blue and uS gray.
                        TDSoption = "1";
                        PrintSettingData(internalSource);

                        break;

                    case MotionEvent.ACTION_UP:
                        SaveButton.setEnabled(true);
                        break;

                }
                return true;
            }
        });

        //------------------------------------------------------------------------------------------------
        // Button Exit ******************************************************************************************
        ExitButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int eventId = event.getAction();
                switch (eventId) {
                    case MotionEvent.ACTION_DOWN:
                        // The pressed icon appears on ACTION_DOWN and the normal one returns on
                        // ACTION_UP. Navigation happens only on release.
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon_p);
                        break;

                    case MotionEvent.ACTION_UP:
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
                        LoadInfoPage(); // back to MENU
                        break;

                }
                return true;
            }
        });

        //------------------------------------------------------------------------------------------------
        // Button Next ******************************************************************************************
        NextButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int eventId = event.getAction();
                switch (eventId) {
                    case MotionEvent.ACTION_DOWN:
                        // Same press/release pattern as Exit. The release loads setting page 5,
                        // and a selection that was never saved is not carried into the command.
                        NextButton.setBackgroundResource(R.mipmap.next_icon_p);
                        break;

                    case MotionEvent.ACTION_UP:
                        NextButton.setBackgroundResource(R.mipmap.next_icon);
                        LoadSettingPage5(); // go to setting page 5
                        break;

                }
                return true;
            }
        });


        //------------------------------------------------------------------------------------------------
        // Button SAVE  ******************************************************************************************
        SaveButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int eventId = event.getAction();
                switch (eventId) {
                    case MotionEvent.ACTION_DOWN:
                        SaveButton.setBackgroundResource(R.mipmap.save_icon_p);
                        // Only the shared command string is set, and on ACTION_DOWN. Example:
                        // TDSoption "1" and ISTsetValue "25" give "S_4=1,25".
                        DeviceControlActivity.BTcommandString = "S_4=" + TDSoption + "," + ISTsetValue;

                        // Exit is disabled for 3000 ms after each Save press; while disabled, its
                        // touch listener receives nothing. Each press posts its own Runnable, so
                        // with presses at 0 s and 2 s, the first Runnable re-enables Exit at 3 s.
                        ExitButton.setEnabled(false);
                        mHandler.postDelayed(new Runnable() {
                            public void run() {
                                ExitButton.setEnabled(true);
                            }
                        }, 3000);  // wait 3sec
                        break;

                    case MotionEvent.ACTION_UP:
                        SaveButton.setBackgroundResource(R.mipmap.save_icon);
                        break;

                }
                return true;
            }
        });

        // return view
        return view;
    }
    //---------------------------------------------------------------------------------------------------------------
    //_____________________________________End with TOUCH management______________________________________________


    //---------------------------------------------------------------------------------------------------------------
    // Load MENU view
    public void LoadInfoPage(){
        // replace removes the fragment currently in R.id.frameLayout and adds a new InfoPage_move.
        // No addToBackStack call is made, and commit schedules the change instead of running it
        // immediately.
        Fragment fr = new InfoPage_move();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    // Load setting page 5
    public void LoadSettingPage5(){
        // Same replacement as LoadInfoPage, but with a new SettingPage5_move. TDSoption and
        // ISTsetValue are static, so they outlive this fragment instance.
        Fragment fr = new SettingPage5_move();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }



    // Show the current uS/TDS selection
    public void PrintSettingData(int sourceSetData) {

        // sourceSetData= 1 --> when view is loaded first time --> initial parameter
        // sourceSetData= 2 --> value changed due to button action --> need to update parameter after press save parameter (NOT SAVED YET)

        if (sourceSetData == externalSource) {
            // externalSource reloads both values from DeviceControlActivity; any other mode keeps what the
            // static fields already hold.
            TDSoption = DeviceControlActivity.TDSoption;
            // ISTsetValue is refreshed only here, so Save sends the value present at the most
            // recent externalSource load.
            ISTsetValue = DeviceControlActivity.ISTset;
        }
        // TDS selected
        if (TDSoption.contentEquals("1")) {
            // The two checks are independent. A value other than "0" or "1" changes neither
            // button, and both keep the gray background set in onCreateView.
            TDS_Button.setBackgroundResource(R.mipmap.round_blue);
            uS_Button.setBackgroundResource(R.mipmap.round_gray);
        }
        // uS selected
        if (TDSoption.contentEquals("0")) {
            TDS_Button.setBackgroundResource(R.mipmap.round_gray);
            uS_Button.setBackgroundResource(R.mipmap.round_blue);
        }

    }


} // END
//-------------------------------------------------------------------------------------------------------------------------------
