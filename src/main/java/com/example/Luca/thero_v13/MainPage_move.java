/*
 * Builds and refreshes a status page for the connected device. onCreateView sizes and places the
 * views in a 720-wide design space, scaled by Xscale and Yscale, and then starts Timer on a
 * main-thread Handler. Timer first runs after 50 ms and then every 500 ms. Its first run makes the
 * status, ring and info views visible and calls ComputeYaxisObjectPosition; each run then shows
 * "Connecting.." or, once DeviceControlActivity reports data, calls SetStatusView. SetStatusView
 * picks the images and counter text from the static StatusMOVE, StatusFlag and ServiceFlag
 * strings, then calls ManagePumpPrsProgressBar, which fills a 45-cursor pressure bar and places
 * the start and stop threshold arrows. Touching the transparent button either opens InfoPage_move
 * on press or stores a command string in DeviceControlActivity.BTcommandString on release.
 */
package com.example.Luca.thero_v13;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.diego.thero_v301.R;

import static com.example.Luca.thero_v13.DeviceControlActivity.MoveLitersOUT_partial;
import static com.example.Luca.thero_v13.DeviceControlActivity.MoveStartPressTh;
import static com.example.Luca.thero_v13.DeviceControlActivity.MoveStartPressTh_byte;
import static com.example.Luca.thero_v13.DeviceControlActivity.MoveStopPressTh;
import static com.example.Luca.thero_v13.DeviceControlActivity.MoveStopPressTh_byte;
import static com.example.Luca.thero_v13.DeviceControlActivity.PressureOUT_byte;
import static com.example.Luca.thero_v13.DeviceControlActivity.PressureOUTstr;
import static com.example.Luca.thero_v13.DeviceControlActivity.PumpTemp;
import static com.example.Luca.thero_v13.DeviceControlActivity.SWverDecine;
import static com.example.Luca.thero_v13.DeviceControlActivity.ServiceFlag;
import static com.example.Luca.thero_v13.DeviceControlActivity.StatusFlag;
import static com.example.Luca.thero_v13.DeviceControlActivity.StatusMOVE;

/**
 * Device readings are not copied into fields here. Each tick reads them from the static fields of
 * DeviceControlActivity imported above, so the page shows whatever those fields hold when Timer
 * fires.
 */
public class MainPage_move extends Fragment {
    /**
     * Design size, in the same units as the hard-coded coordinates below. For example, LabelView
     * and StatusView are 720 * Xscale wide, the full design width.
     */
    public static final int NativeWidth = 720;
    public static final int NativeHeight = 1280;
    public static int cnt = 0;
    /**
     * Static initializers run once, when this class is first loaded. Xscale and Yscale therefore
     * keep the x_scale and y_scale values of that moment, every page instance shares them, and a
     * later change in DeviceControlActivity is not seen here.
     */
    static float Xscale=DeviceControlActivity.x_scale;
    static float Yscale=DeviceControlActivity.y_scale;
    static RelativeLayout LAYOUT;
    static float PanelWidht, PanelHigh;
    /**
     * Shows "Connecting.." while DeviceControlActivity.BTdataAvailableMove is false, and is
     * emptied on each tick once data is available.
     */
    TextView Connecting;
    /**
     * Square ring drawn over StatusView; its image (motion_empty, blue, yellow or blue-green)
     * shows the run state, and the RotateAnimation set in onCreateView spins it.
     */
    ImageView MotionView;
    ImageView LabelView,Label1View;
    /**
     * Transparent touch target; the listener set in onCreateView decides what press and release
     * do.
     */
    Button UserButton;
    ImageView StatusView;
    /**
     * Y of the partial counter in pixels, computed on the first Timer tick. Every element of the
     * pressure block below is placed relative to it.
     */
    int posY_PartialCounter;
    /**
     * Offsets in design units, each multiplied by Yscale when used and stacked down from
     * posY_PartialCounter: the bar image at +213, the cursors at +213+43, the arrows 26 below the
     * cursors, the threshold texts 10 below the arrows, and Label1View 60 below those.
     */
    int posY_LevelValuePrs=213;
    int posY_ProgBar=43;
    int posY_ArrowStartStop=26;
    int posY_ValueStartStop=10;
    int posY_Label1=60;
    /**
     * Shows the partial liters value, the pump temperature when StatusMOVE is "1", or nothing, as
     * SetStatusView decides.
     */
    TextView txtPartialCounter;
    ImageView viewLevelPrs;
    /**
     * Cursor k of the pressure bar (k = 1..45) sits k - 1 steps of PassoCursore right of
     * StartBarPosition. It is drawn green when PressureOUT_byte >= k and empty otherwise. The 45
     * are separate fields, so changing the count means editing onCreateView,
     * ManagePumpPrsProgressBar and ComputeYaxisObjectPosition alike.
     */
    ImageView viewCurs1;
    ImageView viewCurs2;
    ImageView viewCurs3;
    ImageView viewCurs4;
    ImageView viewCurs5;
    ImageView viewCurs6;
    ImageView viewCurs7;
    ImageView viewCurs8;
    ImageView viewCurs9;
    ImageView viewCurs10;
    ImageView viewCurs11;
    ImageView viewCurs12;
    ImageView viewCurs13;
    ImageView viewCurs14;
    ImageView viewCurs15;
    ImageView viewCurs16;
    ImageView viewCurs17;
    ImageView viewCurs18;
    ImageView viewCurs19;
    ImageView viewCurs20;
    ImageView viewCurs21;
    ImageView viewCurs22;
    ImageView viewCurs23;
    ImageView viewCurs24;
    ImageView viewCurs25;
    ImageView viewCurs26;
    ImageView viewCurs27;
    ImageView viewCurs28;
    ImageView viewCurs29;
    ImageView viewCurs30;
    ImageView viewCurs31;
    ImageView viewCurs32;
    ImageView viewCurs33;
    ImageView viewCurs34;
    ImageView viewCurs35;
    ImageView viewCurs36;
    ImageView viewCurs37;
    ImageView viewCurs38;
    ImageView viewCurs39;
    ImageView viewCurs40;
    ImageView viewCurs41;
    ImageView viewCurs42;
    ImageView viewCurs43;
    ImageView viewCurs44;
    ImageView viewCurs45;
    /**
     * Green and red markers under the cursor row, pointing at the cursors numbered
     * MoveStartPressTh_byte and MoveStopPressTh_byte; txtStartPrs and txtStopPrs sit under them.
     */
    ImageView viewArrowStart;
    ImageView viewArrowStop;
    /**
     * Text of PressureOUTstr, placed at x = 294 design units on the line of the bar image.
     */
    TextView txtValuePrs;
    TextView txtStartPrs;
    TextView txtStopPrs;
    boolean ButtonPushed = false;
    /**
     * Set true by SetStatusView whenever StatusFlag is "2"; it is the loop condition LongOperation
     * checks on each rotation step.
     */
    boolean MotionRun = false;
    /**
     * Guards the one-time reveal of the pressure-bar views at the end of the first
     * ManagePumpPrsProgressBar call.
     */
    boolean FlagOneTime = false;
    /**
     * Guards the one-time Y layout in Timer; it belongs to each fragment instance, so a newly
     * created page starts with it false.
     */
    boolean FlagOneTimeComputeYaxis = false;

    /**
     * Bar geometry in pixels, fixed when the instance is constructed from the static scales. With
     * Xscale = 1.5, StartBarPosition is 202.5 and PassoCursore is 15, so cursor 45 starts at 202.5
     * + 44 * 15 = 862.5. Each cursor is 12.9 wide, leaving a 2.1-pixel gap to the next.
     */
    float StartBarPosition = 135 * Xscale;
    float CursorHeight = 23.67f * Yscale;
    float CursorWidth = 8.6f * Xscale;
    float PassoCursore = 10 * Xscale;
    /**
     * Arrow size. ManagePumpPrsProgressBar subtracts half of ArrowsWidth to center an arrow on a
     * cursor.
     */
    float ArrowsHeight = 10.65f * Yscale;
    float ArrowsWidth = 11.83f * Xscale;

    /**
     * Created with the no-argument Handler constructor in onCreateView, which binds it to the
     * Looper of the calling thread. That is the main thread there, so Timer's view updates run on
     * the UI thread.
     */
    private Handler MainTimer;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Timer reposts itself, so however the page goes, its loop ends with its view.
        MainTimer.removeCallbacks(Timer);
    }

    /**
     * Inflates main_page_move, then sizes and places each view in pixels computed from design
     * units. Y positions that depend on laid-out views are left to the first Timer tick. Each call
     * also creates a new MainTimer and posts Timer, attaches the ring animation and sets the
     * button listener.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.main_page_move, container, false);
        /* main */
        LabelView = (ImageView) view.findViewById(R.id.label_view_move);
        LabelView.setX(0);
        LabelView.setY(130 * Yscale);
        // Height is scaled by Xscale, as are most sizes below, so each image keeps its design
        // aspect ratio whatever the screen's height ratio; CursorHeight and ArrowsHeight use
        // Yscale instead.
        LabelView.getLayoutParams().height = (int) (60 * Xscale);
        LabelView.getLayoutParams().width = (int) (720 * Xscale);
        LabelView.setBackgroundResource(R.mipmap.bwt_bestaqua_move);

        // Each createFromAsset call builds a new Typeface from the same asset file; tf6 is shared
        // by the start and stop texts.
        Typeface tf3 = Typeface.createFromAsset(getActivity().getAssets(), "font/arial_mt.ttf");
        Connecting = (TextView) view.findViewById(R.id.text3_move);
        Connecting.setTypeface(tf3);
        // COMPLEX_UNIT_PX makes the size raw pixels, so multiplying by Xscale is what keeps the
        // text in proportion with the scaled images.
        Connecting.setTextSize(TypedValue.COMPLEX_UNIT_PX, (32 * Xscale));
        Connecting.setY(190 * Yscale);
        Connecting.setTextColor(Color.WHITE);
        // Left empty here; the first Timer tick writes either "" or "Connecting..".
        Connecting.setText("");

        ///////////////////////
        /* STATUS FIELD */
        StatusView = (ImageView) view.findViewById(R.id.status_view_move);
        StatusView.setX(0);
        StatusView.setY(0);
        // 480 * Xscale tall and 720 * Xscale wide, a 3:2 frame spanning the design width.
        StatusView.getLayoutParams().height = (int) (480 * Xscale);
        StatusView.getLayoutParams().width = (int) (720 * Xscale);
        StatusView.setBackgroundResource(R.mipmap.empty);
        StatusView.setVisibility(View.INVISIBLE);       // rende invisibile il cerchio prima che il programma abbia terminato il computo della coordinata Y.

        /* MOTION */
        MotionView = (ImageView) view.findViewById(R.id.motion_view_move);
        MotionView.setX(0);
        MotionView.setY(0);
        MotionView.getLayoutParams().height = (int) (480 * Xscale);
        // Square, 480 * Xscale on each side; this height, read back through getHeight(), feeds the
        // counter position in ComputeYaxisObjectPosition.
        MotionView.getLayoutParams().width = (int) (480 * Xscale);
        MotionView.setBackgroundResource(R.mipmap.motion_empty);
        MotionView.setVisibility(View.INVISIBLE);       // rende invisibile il cerchio prima che il programma abbia terminato il computo della coordinata Y.

        /* USER BUTTON */
        UserButton = (Button) view.findViewById(R.id.user_button_move);
        UserButton.getLayoutParams().height = (int) (350 * Xscale);
        UserButton.getLayoutParams().width = (int) (350 * Xscale);
        // A transparent background hides the button's own drawing, while the button stays enabled
        // and receives touches.
        UserButton.setBackgroundColor(Color.TRANSPARENT);
        UserButton.setEnabled(true);

        ///////////////////////
        ///////////////////////

        ///////////////////////
        /* PARTIAL COUNTER FIELD */
        Typeface tf4 = Typeface.createFromAsset(getActivity().getAssets(), "font/arial_mt.ttf");
        txtPartialCounter = (TextView) view.findViewById(R.id.text_partial_counter);
        txtPartialCounter.setTypeface(tf4);
        // 50 design units, the largest text size set in this method.
        txtPartialCounter.setTextSize(TypedValue.COMPLEX_UNIT_PX, (50 * Xscale));
        txtPartialCounter.setTextColor(Color.WHITE);
        txtPartialCounter.setText("");

        /* PRESSIONE - progress bar orizzontale - START */
        viewLevelPrs = (ImageView) view.findViewById(R.id.level_prs_move);
        viewLevelPrs.setX(0);
        // Only X is set here; Y depends on posY_PartialCounter and is set on the first tick.
        viewLevelPrs.getLayoutParams().height = (int) (40 * Xscale);
        viewLevelPrs.getLayoutParams().width = (int) (1080 * Xscale);
        viewLevelPrs.setBackgroundResource(R.mipmap.livello_pressione);

        /* PRESSURE VALUE */
        Typeface tf5 = Typeface.createFromAsset(getActivity().getAssets(), "font/arial_mt.ttf");
        txtValuePrs = (TextView) view.findViewById(R.id.value_prs_move);
        txtValuePrs.setTypeface(tf5);
        txtValuePrs.setTextSize(TypedValue.COMPLEX_UNIT_PX, (35 * Xscale));
        // x = 294 design units; Y is set on the first tick, one design unit above the bar image.
        txtValuePrs.setX((220 + 74) * Xscale);
        txtValuePrs.setTextColor(Color.WHITE);
        txtValuePrs.setText("");

        /* CURSORI */
        viewCurs1 = (ImageView) view.findViewById(R.id.curs1_view);
        // Cursor k is placed at StartBarPosition + (k - 1) * PassoCursore.
        // ManagePumpPrsProgressBar repeats this formula to put an arrow over a cursor, so the two
        // must change together.
        viewCurs1.setX(StartBarPosition);
        viewCurs1.getLayoutParams().height = (int) CursorHeight;
        viewCurs1.getLayoutParams().width = (int) CursorWidth;

        viewCurs2 = (ImageView) view.findViewById(R.id.curs2_view);
        viewCurs2.setX(StartBarPosition + PassoCursore);
        viewCurs2.getLayoutParams().height = (int) CursorHeight;
        viewCurs2.getLayoutParams().width = (int) CursorWidth;

        viewCurs3 = (ImageView) view.findViewById(R.id.curs3_view);
        viewCurs3.setX(StartBarPosition + 2 * PassoCursore);
        viewCurs3.getLayoutParams().height = (int) CursorHeight;
        viewCurs3.getLayoutParams().width = (int) CursorWidth;

        viewCurs4 = (ImageView) view.findViewById(R.id.curs4_view);
        viewCurs4.setX(StartBarPosition + 3 * PassoCursore);
        viewCurs4.getLayoutParams().height = (int) CursorHeight;
        viewCurs4.getLayoutParams().width = (int) CursorWidth;

        viewCurs5 = (ImageView) view.findViewById(R.id.curs5_view);
        viewCurs5.setX(StartBarPosition + 4 * PassoCursore);
        viewCurs5.getLayoutParams().height = (int) CursorHeight;
        viewCurs5.getLayoutParams().width = (int) CursorWidth;

        viewCurs6 = (ImageView) view.findViewById(R.id.curs6_view);
        viewCurs6.setX(StartBarPosition + 5 * PassoCursore);
        viewCurs6.getLayoutParams().height = (int) CursorHeight;
        viewCurs6.getLayoutParams().width = (int) CursorWidth;

        viewCurs7 = (ImageView) view.findViewById(R.id.curs7_view);
        viewCurs7.setX(StartBarPosition + 6 * PassoCursore);
        viewCurs7.getLayoutParams().height = (int) CursorHeight;
        viewCurs7.getLayoutParams().width = (int) CursorWidth;

        viewCurs8 = (ImageView) view.findViewById(R.id.curs8_view);
        viewCurs8.setX(StartBarPosition + 7 * PassoCursore);
        viewCurs8.getLayoutParams().height = (int) CursorHeight;
        viewCurs8.getLayoutParams().width = (int) CursorWidth;

        viewCurs9 = (ImageView) view.findViewById(R.id.curs9_view);
        viewCurs9.setX(StartBarPosition + 8 * PassoCursore);
        viewCurs9.getLayoutParams().height = (int) CursorHeight;
        viewCurs9.getLayoutParams().width = (int) CursorWidth;

        viewCurs10 = (ImageView) view.findViewById(R.id.curs10_view);
        viewCurs10.setX(StartBarPosition + 9 * PassoCursore);
        viewCurs10.getLayoutParams().height = (int) CursorHeight;
        viewCurs10.getLayoutParams().width = (int) CursorWidth;

        viewCurs11 = (ImageView) view.findViewById(R.id.curs11_view);
        viewCurs11.setX(StartBarPosition + 10 * PassoCursore);
        viewCurs11.getLayoutParams().height = (int) CursorHeight;
        viewCurs11.getLayoutParams().width = (int) CursorWidth;

        viewCurs12 = (ImageView) view.findViewById(R.id.curs12_view);
        viewCurs12.setX(StartBarPosition + 11 * PassoCursore);
        viewCurs12.getLayoutParams().height = (int) CursorHeight;
        viewCurs12.getLayoutParams().width = (int) CursorWidth;

        viewCurs13 = (ImageView) view.findViewById(R.id.curs13_view);
        viewCurs13.setX(StartBarPosition + 12 * PassoCursore);
        viewCurs13.getLayoutParams().height = (int) CursorHeight;
        viewCurs13.getLayoutParams().width = (int) CursorWidth;

        viewCurs14 = (ImageView) view.findViewById(R.id.curs14_view);
        viewCurs14.setX(StartBarPosition + 13 * PassoCursore);
        viewCurs14.getLayoutParams().height = (int) CursorHeight;
        viewCurs14.getLayoutParams().width = (int) CursorWidth;

        viewCurs15 = (ImageView) view.findViewById(R.id.curs15_view);
        viewCurs15.setX(StartBarPosition + 14 * PassoCursore);
        viewCurs15.getLayoutParams().height = (int) CursorHeight;
        viewCurs15.getLayoutParams().width = (int) CursorWidth;

        viewCurs16 = (ImageView) view.findViewById(R.id.curs16_view);
        viewCurs16.setX(StartBarPosition + 15 * PassoCursore);
        viewCurs16.getLayoutParams().height = (int) CursorHeight;
        viewCurs16.getLayoutParams().width = (int) CursorWidth;

        viewCurs17 = (ImageView) view.findViewById(R.id.curs17_view);
        viewCurs17.setX(StartBarPosition + 16 * PassoCursore);
        viewCurs17.getLayoutParams().height = (int) CursorHeight;
        viewCurs17.getLayoutParams().width = (int) CursorWidth;

        viewCurs18 = (ImageView) view.findViewById(R.id.curs18_view);
        viewCurs18.setX(StartBarPosition + 17 * PassoCursore);
        viewCurs18.getLayoutParams().height = (int) CursorHeight;
        viewCurs18.getLayoutParams().width = (int) CursorWidth;

        viewCurs19 = (ImageView) view.findViewById(R.id.curs19_view);
        viewCurs19.setX(StartBarPosition + 18 * PassoCursore);
        viewCurs19.getLayoutParams().height = (int) CursorHeight;
        viewCurs19.getLayoutParams().width = (int) CursorWidth;

        viewCurs20 = (ImageView) view.findViewById(R.id.curs20_view);
        viewCurs20.setX(StartBarPosition + 19 * PassoCursore);
        viewCurs20.getLayoutParams().height = (int) CursorHeight;
        viewCurs20.getLayoutParams().width = (int) CursorWidth;

        viewCurs21 = (ImageView) view.findViewById(R.id.curs21_view);
        viewCurs21.setX(StartBarPosition + 20 * PassoCursore);
        viewCurs21.getLayoutParams().height = (int) CursorHeight;
        viewCurs21.getLayoutParams().width = (int) CursorWidth;

        viewCurs22 = (ImageView) view.findViewById(R.id.curs22_view);
        viewCurs22.setX(StartBarPosition + 21 * PassoCursore);
        viewCurs22.getLayoutParams().height = (int) CursorHeight;
        viewCurs22.getLayoutParams().width = (int) CursorWidth;

        viewCurs23 = (ImageView) view.findViewById(R.id.curs23_view);
        viewCurs23.setX(StartBarPosition + 22 * PassoCursore);
        viewCurs23.getLayoutParams().height = (int) CursorHeight;
        viewCurs23.getLayoutParams().width = (int) CursorWidth;

        viewCurs24 = (ImageView) view.findViewById(R.id.curs24_view);
        viewCurs24.setX(StartBarPosition + 23 * PassoCursore);
        viewCurs24.getLayoutParams().height = (int) CursorHeight;
        viewCurs24.getLayoutParams().width = (int) CursorWidth;

        viewCurs25 = (ImageView) view.findViewById(R.id.curs25_view);
        viewCurs25.setX(StartBarPosition + 24 * PassoCursore);
        viewCurs25.getLayoutParams().height = (int) CursorHeight;
        viewCurs25.getLayoutParams().width = (int) CursorWidth;

        viewCurs26 = (ImageView) view.findViewById(R.id.curs26_view);
        viewCurs26.setX(StartBarPosition + 25 * PassoCursore);
        viewCurs26.getLayoutParams().height = (int) CursorHeight;
        viewCurs26.getLayoutParams().width = (int) CursorWidth;

        viewCurs27 = (ImageView) view.findViewById(R.id.curs27_view);
        viewCurs27.setX(StartBarPosition + 26 * PassoCursore);
        viewCurs27.getLayoutParams().height = (int) CursorHeight;
        viewCurs27.getLayoutParams().width = (int) CursorWidth;

        viewCurs28 = (ImageView) view.findViewById(R.id.curs28_view);
        viewCurs28.setX(StartBarPosition + 27 * PassoCursore);
        viewCurs28.getLayoutParams().height = (int) CursorHeight;
        viewCurs28.getLayoutParams().width = (int) CursorWidth;

        viewCurs29 = (ImageView) view.findViewById(R.id.curs29_view);
        viewCurs29.setX(StartBarPosition + 28 * PassoCursore);
        viewCurs29.getLayoutParams().height = (int) CursorHeight;
        viewCurs29.getLayoutParams().width = (int) CursorWidth;

        viewCurs30 = (ImageView) view.findViewById(R.id.curs30_view);
        viewCurs30.setX(StartBarPosition + 29 * PassoCursore);
        viewCurs30.getLayoutParams().height = (int) CursorHeight;
        viewCurs30.getLayoutParams().width = (int) CursorWidth;

        viewCurs31 = (ImageView) view.findViewById(R.id.curs31_view);
        viewCurs31.setX(StartBarPosition + 30 * PassoCursore);
        viewCurs31.getLayoutParams().height = (int) CursorHeight;
        viewCurs31.getLayoutParams().width = (int) CursorWidth;

        viewCurs32 = (ImageView) view.findViewById(R.id.curs32_view);
        viewCurs32.setX(StartBarPosition + 31 * PassoCursore);
        viewCurs32.getLayoutParams().height = (int) CursorHeight;
        viewCurs32.getLayoutParams().width = (int) CursorWidth;

        viewCurs33 = (ImageView) view.findViewById(R.id.curs33_view);
        viewCurs33.setX(StartBarPosition + 32 * PassoCursore);
        viewCurs33.getLayoutParams().height = (int) CursorHeight;
        viewCurs33.getLayoutParams().width = (int) CursorWidth;

        viewCurs34 = (ImageView) view.findViewById(R.id.curs34_view);
        viewCurs34.setX(StartBarPosition + 33 * PassoCursore);
        viewCurs34.getLayoutParams().height = (int) CursorHeight;
        viewCurs34.getLayoutParams().width = (int) CursorWidth;

        viewCurs35 = (ImageView) view.findViewById(R.id.curs35_view);
        viewCurs35.setX(StartBarPosition + 34 * PassoCursore);
        viewCurs35.getLayoutParams().height = (int) CursorHeight;
        viewCurs35.getLayoutParams().width = (int) CursorWidth;

        viewCurs36 = (ImageView) view.findViewById(R.id.curs36_view);
        viewCurs36.setX(StartBarPosition + 35 * PassoCursore);
        viewCurs36.getLayoutParams().height = (int) CursorHeight;
        viewCurs36.getLayoutParams().width = (int) CursorWidth;

        viewCurs37 = (ImageView) view.findViewById(R.id.curs37_view);
        viewCurs37.setX(StartBarPosition + 36 * PassoCursore);
        viewCurs37.getLayoutParams().height = (int) CursorHeight;
        viewCurs37.getLayoutParams().width = (int) CursorWidth;

        viewCurs38 = (ImageView) view.findViewById(R.id.curs38_view);
        viewCurs38.setX(StartBarPosition + 37 * PassoCursore);
        viewCurs38.getLayoutParams().height = (int) CursorHeight;
        viewCurs38.getLayoutParams().width = (int) CursorWidth;

        viewCurs39 = (ImageView) view.findViewById(R.id.curs39_view);
        viewCurs39.setX(StartBarPosition + 38 * PassoCursore);
        viewCurs39.getLayoutParams().height = (int) CursorHeight;
        viewCurs39.getLayoutParams().width = (int) CursorWidth;

        viewCurs40 = (ImageView) view.findViewById(R.id.curs40_view);
        viewCurs40.setX(StartBarPosition + 39 * PassoCursore);
        viewCurs40.getLayoutParams().height = (int) CursorHeight;
        viewCurs40.getLayoutParams().width = (int) CursorWidth;

        viewCurs41 = (ImageView) view.findViewById(R.id.curs41_view);
        viewCurs41.setX(StartBarPosition + 40 * PassoCursore);
        viewCurs41.getLayoutParams().height = (int) CursorHeight;
        viewCurs41.getLayoutParams().width = (int) CursorWidth;

        viewCurs42 = (ImageView) view.findViewById(R.id.curs42_view);
        viewCurs42.setX(StartBarPosition + 41 * PassoCursore);
        viewCurs42.getLayoutParams().height = (int) CursorHeight;
        viewCurs42.getLayoutParams().width = (int) CursorWidth;

        viewCurs43 = (ImageView) view.findViewById(R.id.curs43_view);
        viewCurs43.setX(StartBarPosition + 42 * PassoCursore);
        viewCurs43.getLayoutParams().height = (int) CursorHeight;
        viewCurs43.getLayoutParams().width = (int) CursorWidth;

        viewCurs44 = (ImageView) view.findViewById(R.id.curs44_view);
        viewCurs44.setX(StartBarPosition + 43 * PassoCursore);
        viewCurs44.getLayoutParams().height = (int) CursorHeight;
        viewCurs44.getLayoutParams().width = (int) CursorWidth;

        viewCurs45 = (ImageView) view.findViewById(R.id.curs45_view);
        viewCurs45.setX(StartBarPosition + 44 * PassoCursore);
        viewCurs45.getLayoutParams().height = (int) CursorHeight;
        viewCurs45.getLayoutParams().width = (int) CursorWidth;

        // Arrows get their size here, X in ManagePumpPrsProgressBar and Y in
        // ComputeYaxisObjectPosition.
        viewArrowStart = (ImageView) view.findViewById(R.id.arrow_start_view);
        viewArrowStart.setBackgroundResource(R.mipmap.freccia_verde);
        viewArrowStart.getLayoutParams().height = (int) (ArrowsHeight);
        viewArrowStart.getLayoutParams().width = (int) (ArrowsWidth);

        Typeface tf6 = Typeface.createFromAsset(getActivity().getAssets(), "font/arial_mt.ttf");
        txtStartPrs = (TextView) view.findViewById(R.id.start_value_prs_move);
        txtStartPrs.setTypeface(tf6);
        txtStartPrs.setTextColor(Color.WHITE);
        txtStartPrs.setTextSize(TypedValue.COMPLEX_UNIT_PX, (20 * Xscale));
        // Placeholder until the first SetStatusView call writes MoveStartPressTh.
        txtStartPrs.setText("0.0");

        viewArrowStop = (ImageView) view.findViewById(R.id.arrow_stop_view);
        viewArrowStop.setBackgroundResource(R.mipmap.freccia_rossa);
        viewArrowStop.getLayoutParams().height = (int) (ArrowsHeight);
        viewArrowStop.getLayoutParams().width = (int) (ArrowsWidth);

        txtStopPrs = (TextView) view.findViewById(R.id.stop_value_prs_move);
        txtStopPrs.setTypeface(tf6);
        txtStopPrs.setTextColor(Color.WHITE);
        txtStopPrs.setTextSize(TypedValue.COMPLEX_UNIT_PX, (20 * Xscale));
        txtStopPrs.setText("0.0");
        ///////////////////////


        /* INFO BAR */
        Label1View = (ImageView) view.findViewById(R.id.infobar_view_move);
        Label1View.setX(0);
        Label1View.getLayoutParams().height = (int) (133 * Xscale);
        Label1View.getLayoutParams().width = (int) (720 * Xscale);
        Label1View.setBackgroundResource(R.mipmap.bwt_bestwatertechnology);
        // Hidden until the first tick, because its Y is computed then from posY_PartialCounter;
        // before that it would appear at its layout position.
        Label1View.setVisibility(View.INVISIBLE);


        // The first tick is posted 50 ms ahead. ComputeYaxisObjectPosition runs in it and reads
        // UserButton.getY() and MotionView.getHeight(), which are 0 until the views have been laid
        // out.
        MainTimer = new Handler();
        MainTimer.postDelayed(Timer, 50);

        // start spinner ImageView
        RotateAnimation rotateAnim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setDuration(4000); //< durata in ms di un giro completo
        rotateAnim.setInterpolator(new LinearInterpolator()); //< velocita' di rotazione costante
        rotateAnim.setRepeatCount(Animation.INFINITE); //< imposto la ripetizione infinita

        MotionView.setAnimation(rotateAnim);

        // ascolta l'evento "tocco" sul pulsante utente
        ////////////////////////////////////////////////////////
        UserButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN: {
                        // On press, the info page opens only when data has arrived and StatusFlag
                        // is not "4", "5", "a", "b" or "d". For "5", "a", "b" and "d" the release
                        // stores a command instead, and for "4" neither happens. For example,
                        // StatusFlag "1" with data changes page on press, while StatusFlag "a"
                        // does nothing on press and stores "ST_a" on release.
                        if ((DeviceControlActivity.BTdataAvailableMove == true) && !DeviceControlActivity.StatusFlag.contentEquals("4") && !DeviceControlActivity.StatusFlag.contentEquals("5") && !DeviceControlActivity.StatusFlag.contentEquals("a") && !DeviceControlActivity.StatusFlag.contentEquals("b") && !DeviceControlActivity.StatusFlag.contentEquals("d")) {
                            // Called on press, not release, so the page replacement is committed
                            // while the finger is still down.
                            LoadInfoPage();
                        }
                        break;
                    }

                    case MotionEvent.ACTION_UP: {
                        // ButtonPushed is cleared on every release. The command below is only
                        // stored in the static DeviceControlActivity.BTcommandString, with no
                        // check of BTdataAvailableMove. StatusFlag "5" maps to "ST_1", while "a",
                        // "b" and "d" map to "ST_" plus the same letter; any other status leaves
                        // BTcommandString unchanged.
                        ButtonPushed = false;

                        /////// here send BT data command ///////////////////////////////////////////////////////////
                        if(DeviceControlActivity.StatusFlag.contentEquals("5"))
                            DeviceControlActivity.BTcommandString = "ST_1";
                        else if(DeviceControlActivity.StatusFlag.contentEquals("a"))
                            DeviceControlActivity.BTcommandString = "ST_a";
                        else if(DeviceControlActivity.StatusFlag.contentEquals("b"))
                            DeviceControlActivity.BTcommandString = "ST_b";
                        else if(DeviceControlActivity.StatusFlag.contentEquals("d"))
                            DeviceControlActivity.BTcommandString = "ST_d";

                        break;
                    }
                }
                // Consuming each event keeps the rest of the gesture, including ACTION_UP, coming
                // to this listener after ACTION_DOWN. Returning false on the press would stop
                // later events of that touch from reaching it.
                return true;
            }
        });
        ////////////////////////////////////////////////////////
        return view;
    }

    /**
     * Stops Timer first, so no further tick runs on this page, then swaps InfoPage_move into
     * R.id.frameLayout. The transaction is not added to the back stack, so the fragment manager's
     * Back handling does not return to this page.
     */
    public void LoadInfoPage() {
        MainTimer.removeCallbacks(Timer);
        Fragment fr = new InfoPage_move();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        // commit() schedules the replacement on the main thread rather than performing it at once,
        // so this page's views stay in place until then.
        fragmentTransaction.commit();
    }

    /**
     * Runs on the main thread through MainTimer. The first run makes the hidden views visible and
     * lays out their Y positions once. Each run then refreshes the page from the current Bluetooth
     * fields or shows the connecting text.
     */
    private final Runnable Timer = new Runnable() {
        public void run() {
            if (FlagOneTimeComputeYaxis == false) {
                FlagOneTimeComputeYaxis = true;
                // rende visibili gli oggetti e ne calcola le coordinate Y.
                StatusView.setVisibility(View.VISIBLE);
                MotionView.setVisibility(View.VISIBLE);
                Label1View.setVisibility(View.VISIBLE);
                // Runs in the same tick as the setVisibility calls above, so the views are
                // positioned before the next frame draws them.
                ComputeYaxisObjectPosition();
            }

            // The flag is read fresh on each tick. When it drops back to false, SetStatusView is
            // skipped and the page keeps its last images; only the Connecting text changes.
            if (DeviceControlActivity.BTdataAvailableMove)
            // se i dati bluetooth sono disponibili
            {
                Connecting.setText("");
                SetStatusView();
            } else {
                Connecting.setText("Connecting..");
            }
            // Reschedules itself every 500 ms. Within this class, only LoadInfoPage and
            // onDestroyView remove the pending tick.
            MainTimer.postDelayed(Timer, 500);
        }
    };

    /**
     * Maps the status strings to images and counter text. StatusMOVE "0" selects the StatusFlag
     * table; any other value selects the pump table in the else branch. Both paths end in
     * ManagePumpPrsProgressBar, so the pressure bar refreshes on every call.
     */
    public void SetStatusView() {
        if(StatusMOVE.contentEquals("0")){
            /* INIZIO BLOCCO BACKGROUND STATUSVIEW */
            if ((StatusFlag.contentEquals("1")) && ((ServiceFlag.contentEquals("0")) || (ServiceFlag.contentEquals("a")))) {
                StatusView.setBackgroundResource(R.mipmap.ready);
            }
            if ((StatusFlag.contentEquals("1")) && (!ServiceFlag.contentEquals("0")) && (!ServiceFlag.contentEquals("a"))) {
                StatusView.setBackgroundResource(R.mipmap.ready_service);
            }
            if ((StatusFlag.contentEquals("c")) && ((ServiceFlag.contentEquals("0")) || (ServiceFlag.contentEquals("a")))) {
                StatusView.setBackgroundResource(R.mipmap.pause_orange_1080x720);
            }
            if ((StatusFlag.contentEquals("c")) && (!ServiceFlag.contentEquals("0")) && (!ServiceFlag.contentEquals("a"))) {
                StatusView.setBackgroundResource(R.mipmap.pause_orange_service_1080x720);
            }
            // Clears the ring for every status except "2" and "9" before their tests run. Those
            // two set their own ring image below, so this step must come first.
            if ((!StatusFlag.contentEquals("2"))&&(!StatusFlag.contentEquals("9"))){
                MotionView.setBackgroundResource(R.mipmap.motion_empty);
            }
            // The yellow test differs by branch. In the plain branch ServiceFlag can only be "0"
            // or "a", so only "a" gives yellow; in the _service branch any of "b" to "h" does, and
            // codes such as "z" keep blue. StatusFlag "2" with "a" gives working and yellow, with
            // "0" working and blue, and with "c" working_service and yellow.
            if ((StatusFlag.contentEquals("2")) && ((ServiceFlag.contentEquals("0")) || (ServiceFlag.contentEquals("a")))) {
                StatusView.setBackgroundResource(R.mipmap.working);
                if ((ServiceFlag.contentEquals("a")) || (ServiceFlag.contentEquals("b")) || (ServiceFlag.contentEquals("c")) || (ServiceFlag.contentEquals("d")) || (ServiceFlag.contentEquals("e")) || (ServiceFlag.contentEquals("f")) || (ServiceFlag.contentEquals("g")) || (ServiceFlag.contentEquals("h"))){
                    MotionView.setBackgroundResource(R.mipmap.motion_yellow);     // allarme servizio
                }else{
                    MotionView.setBackgroundResource(R.mipmap.motion_blu);
                }
                // MotionRun is the loop condition of LongOperation; this method sets it true and
                // does not clear it.
                MotionRun = true;
            }
            if ((StatusFlag.contentEquals("2")) && (!ServiceFlag.contentEquals("0")) && (!ServiceFlag.contentEquals("a"))) {
                StatusView.setBackgroundResource(R.mipmap.working_service);
                if ((ServiceFlag.contentEquals("a")) || (ServiceFlag.contentEquals("b")) || (ServiceFlag.contentEquals("c")) || (ServiceFlag.contentEquals("d")) || (ServiceFlag.contentEquals("e")) || (ServiceFlag.contentEquals("f")) || (ServiceFlag.contentEquals("g")) || (ServiceFlag.contentEquals("h"))){
                    MotionView.setBackgroundResource(R.mipmap.motion_yellow);     // allarme servizio
                }else{
                    MotionView.setBackgroundResource(R.mipmap.motion_blu);
                }
                MotionRun = true;
            }
            // no_water and leakage have no _service variant, so ServiceFlag is not read for "3"
            // and "4".
            if (StatusFlag.contentEquals("3")) {
                StatusView.setBackgroundResource(R.mipmap.no_water);
            }
            if (StatusFlag.contentEquals("4")) {
                StatusView.setBackgroundResource(R.mipmap.leakage);
            }
            if ((StatusFlag.contentEquals("5")) && ((ServiceFlag.contentEquals("0")) || (ServiceFlag.contentEquals("a")))) {
                StatusView.setBackgroundResource(R.mipmap.faucet_drip);
            }
            if ((StatusFlag.contentEquals("5")) && (!ServiceFlag.contentEquals("0")) && (!ServiceFlag.contentEquals("a"))) {
                StatusView.setBackgroundResource(R.mipmap.faucet_drip_service);
            }
            // StatusFlag "6" has no _service variant; the image depends on the firmware value
            // instead.
            if (StatusFlag.contentEquals("6")) {
                // funzione per distinguere di quale versione del firmware si tratta
                float FwVer = 0;
                try {
                    // Float.parseFloat throws NumberFormatException on text that is not a number,
                    // and the catch leaves FwVer at 0, so such text shows the fault image. For
                    // example, "4.0" or "4.2" gives vacuum_fault, and "3.9" gives fault.
                    FwVer = Float.parseFloat(SWverDecine);
                } catch (NumberFormatException nfe) {
                }
                if (FwVer >= 4.0f) {
                    StatusView.setBackgroundResource(R.mipmap.vacuum_fault);
                } else {
                    StatusView.setBackgroundResource(R.mipmap.fault);
                }
            }
            if ((StatusFlag.contentEquals("7")) && ((ServiceFlag.contentEquals("0")) || (ServiceFlag.contentEquals("a")))) {
                StatusView.setBackgroundResource(R.mipmap.pump_fault);
            }
            if ((StatusFlag.contentEquals("7")) && (!ServiceFlag.contentEquals("0")) && (!ServiceFlag.contentEquals("a"))) {
                StatusView.setBackgroundResource(R.mipmap.pump_fault_service);
            }
            // Rinsing sets its own ring image, which is not cleared because the earlier clearing
            // step skips "9".
            if ((StatusFlag.contentEquals("9"))  && ((ServiceFlag.contentEquals("0")) || (ServiceFlag.contentEquals("a")))) {
                StatusView.setBackgroundResource(R.mipmap.rinsing);
                MotionView.setBackgroundResource(R.mipmap.motion_blue_green);
            }
            if ((StatusFlag.contentEquals("9"))  && (!ServiceFlag.contentEquals("0")) && (!ServiceFlag.contentEquals("a"))) {
                StatusView.setBackgroundResource(R.mipmap.rinsing_service);
                MotionView.setBackgroundResource(R.mipmap.motion_blue_green);
            }
            if ((StatusFlag.contentEquals("a")) && ((ServiceFlag.contentEquals("0")) || (ServiceFlag.contentEquals("a")))) {
                StatusView.setBackgroundResource(R.mipmap.not_enought_flow);
            }
            if ((StatusFlag.contentEquals("a")) && (!ServiceFlag.contentEquals("0")) && (!ServiceFlag.contentEquals("a"))) {
                StatusView.setBackgroundResource(R.mipmap.not_enought_flow_service);
            }
            if ((StatusFlag.contentEquals("b")) && ((ServiceFlag.contentEquals("0")) || (ServiceFlag.contentEquals("a")))) {
                StatusView.setBackgroundResource(R.mipmap.pump_pressure);
            }
            if ((StatusFlag.contentEquals("b")) && (!ServiceFlag.contentEquals("0")) && (!ServiceFlag.contentEquals("a"))) {
                StatusView.setBackgroundResource(R.mipmap.pump_pressure_service);
            }
            if(StatusFlag.contentEquals("d")  && ((ServiceFlag.contentEquals("0")) || (ServiceFlag.contentEquals("a")))){
                StatusView.setBackgroundResource(R.mipmap.us_over_range);
            }
            if(StatusFlag.contentEquals("d")  && (!ServiceFlag.contentEquals("0")) && (!ServiceFlag.contentEquals("a"))){
                StatusView.setBackgroundResource(R.mipmap.us_over_range_service);
            }
            if(StatusFlag.contentEquals("e") && ((ServiceFlag.contentEquals("0")) || (ServiceFlag.contentEquals("a")))){
                StatusView.setBackgroundResource(R.mipmap.fault_inlet_move);
            }
            if(StatusFlag.contentEquals("e") && (!ServiceFlag.contentEquals("0")) && (!ServiceFlag.contentEquals("a"))){
                StatusView.setBackgroundResource(R.mipmap.fault_inlet_move_service);
            }
            if(StatusFlag.contentEquals("f") && ((ServiceFlag.contentEquals("0")) || (ServiceFlag.contentEquals("a")))){
                StatusView.setBackgroundResource(R.mipmap.pump_sensor_fault_move);
            }
            if(StatusFlag.contentEquals("f") && (!ServiceFlag.contentEquals("0")) && (!ServiceFlag.contentEquals("a"))){
                StatusView.setBackgroundResource(R.mipmap.pump_sensor_fault_move_service);
            }
            /* FINE BLOCCO BACKGROUND STATUSVIEW */

            /* COUNTER */
            if (StatusFlag.contentEquals("1") || StatusFlag.contentEquals("2") || StatusFlag.contentEquals("9") || StatusFlag.contentEquals("c") || StatusFlag.contentEquals("e") || StatusFlag.contentEquals("f"))
            {
                // Shown only for StatusFlag "1", "2", "9", "c", "e" and "f"; the else hides the
                // counter and clears its text.
                txtPartialCounter.setVisibility(View.VISIBLE);
                txtPartialCounter.setText(MoveLitersOUT_partial);
            } else {
                txtPartialCounter.setVisibility(View.INVISIBLE);
                txtPartialCounter.setText("");
            }
            /* FINE COUNTER */
        }

        else {
            // With StatusMOVE other than "0", this branch clears the ring and does not read
            // StatusFlag or change MotionRun.
            MotionView.setBackgroundResource(R.mipmap.motion_empty);

            /* INIZIO BLOCCO BACKGROUND STATUSVIEW */
            if (StatusMOVE.contentEquals("1") && ((ServiceFlag.contentEquals("0")) || (ServiceFlag.contentEquals("a")))) {
                StatusView.setBackgroundResource(R.mipmap.pump_cool);
            }
            if (StatusMOVE.contentEquals("1") && (!ServiceFlag.contentEquals("0")) && (!ServiceFlag.contentEquals("a"))) {
                StatusView.setBackgroundResource(R.mipmap.pump_cool_service);
            }
            if (StatusMOVE.contentEquals("2") && ((ServiceFlag.contentEquals("0")) || (ServiceFlag.contentEquals("a")))) {
                StatusView.setBackgroundResource(R.mipmap.fan_fault);
            }
            if (StatusMOVE.contentEquals("2")  && (!ServiceFlag.contentEquals("0")) && (!ServiceFlag.contentEquals("a"))) {
                StatusView.setBackgroundResource(R.mipmap.fan_fault_service);
            }
            /* FINE BLOCCO BACKGROUND STATUSVIEW */

            /* COUNTER */
            if (StatusMOVE.contentEquals("1")) // if pump in cooling mode, the text counter is replaced by the box temperature.
            {
                // With StatusMOVE "1" the counter shows PumpTemp padded with spaces and followed
                // by a degree Celsius sign; PumpTemp "42" shows " 42°C ".
                txtPartialCounter.setVisibility(View.VISIBLE);
                txtPartialCounter.setText((" " + PumpTemp + "\u00b0C "));
            } else if (StatusMOVE.contentEquals("2")) {
                // A fan fault keeps showing the liters counter.
                txtPartialCounter.setVisibility(View.VISIBLE);
                txtPartialCounter.setText(MoveLitersOUT_partial);
            } else {
                // Any other StatusMOVE hides the counter and empties it.
                txtPartialCounter.setVisibility(View.INVISIBLE);
                txtPartialCounter.setText("");
            }
            /* FINE COUNTER */
        }

        /* GRADIENTI PRESSIONE, partialcounter, cursori pressione */
        ManagePumpPrsProgressBar (); // aggiornamento dell'oggetto Progress Bar orizzontale per la pressione
    }




    /**
     * Writes the pressure and threshold texts, places the threshold arrows, then colors the 45
     * cursors from PressureOUT_byte; the first call also makes the whole bar visible. It reads
     * only DeviceControlActivity statics, so it can run on every tick.
     */
    public void ManagePumpPrsProgressBar() {
        /* PUMP PRESSURE PROGRESS BAR - RUN */
        txtValuePrs.setText(PressureOUTstr);
        // The texts are set before the X lines below read their widths. getWidth() returns the
        // width measured at the last layout pass, before these new texts are measured.
        txtStartPrs.setText(MoveStartPressTh);
        txtStopPrs.setText(MoveStopPressTh);
        // Centers the arrow on cursor number MoveStartPressTh_byte. The cursor's left edge is
        // StartBarPosition + (byte - 1) * PassoCursore, its center adds CursorWidth / 2, and the
        // arrow's left edge is that center minus ArrowsWidth / 2. With Xscale 1 and byte 5: 135 +
        // 40 + 4.3 - 5.915 = 173.385. A byte of 0 places the arrow one step left of cursor 1;
        // nothing clamps it.
        viewArrowStart.setX(StartBarPosition + ((PassoCursore * (MoveStartPressTh_byte - 1))) - (ArrowsWidth / 2) + (CursorWidth / 2));
        // Same center, offset by half the text's current width so the label sits centered under
        // its arrow; the stop pair below uses MoveStopPressTh_byte the same way.
        txtStartPrs.setX(StartBarPosition + ((PassoCursore * (MoveStartPressTh_byte - 1))) - (txtStartPrs.getWidth() / 2f) + (CursorWidth / 2));
        viewArrowStop.setX(StartBarPosition + ((PassoCursore * (MoveStopPressTh_byte - 1))) - (ArrowsWidth / 2) + (CursorWidth / 2));
        txtStopPrs.setX(StartBarPosition + ((PassoCursore * (MoveStopPressTh_byte - 1))) - (txtStopPrs.getWidth() / 2f) + (CursorWidth / 2));
        // Cursor k turns green when PressureOUT_byte >= k, so the bar fills from the left. A value
        // of 12 lights cursors 1 to 12 and empties 13 to 45; 0 or less empties all 45; anything
        // above 45 lights all of them. Every cursor is set on every call, so a falling value
        // empties the right-hand cursors again.
        if (PressureOUT_byte >= 1) {
            viewCurs1.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs1.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 2) {
            viewCurs2.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs2.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 3) {
            viewCurs3.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs3.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 4) {
            viewCurs4.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs4.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 5) {
            viewCurs5.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs5.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 6) {
            viewCurs6.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs6.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 7) {
            viewCurs7.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs7.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 8) {
            viewCurs8.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs8.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 9) {
            viewCurs9.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs9.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 10) {
            viewCurs10.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs10.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 11) {
            viewCurs11.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs11.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 12) {
            viewCurs12.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs12.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 13) {
            viewCurs13.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs13.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 14) {
            viewCurs14.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs14.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 15) {
            viewCurs15.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs15.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 16) {
            viewCurs16.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs16.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 17) {
            viewCurs17.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs17.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 18) {
            viewCurs18.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs18.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 19) {
            viewCurs19.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs19.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 20) {
            viewCurs20.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs20.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 21) {
            viewCurs21.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs21.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 22) {
            viewCurs22.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs22.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 23) {
            viewCurs23.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs23.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 24) {
            viewCurs24.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs24.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 25) {
            viewCurs25.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs25.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 26) {
            viewCurs26.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs26.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 27) {
            viewCurs27.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs27.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 28) {
            viewCurs28.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs28.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 29) {
            viewCurs29.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs29.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 30) {
            viewCurs30.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs30.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 31) {
            viewCurs31.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs31.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 32) {
            viewCurs32.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs32.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 33) {
            viewCurs33.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs33.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 34) {
            viewCurs34.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs34.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 35) {
            viewCurs35.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs35.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 36) {
            viewCurs36.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs36.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 37) {
            viewCurs37.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs37.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 38) {
            viewCurs38.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs38.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 39) {
            viewCurs39.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs39.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 40) {
            viewCurs40.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs40.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 41) {
            viewCurs41.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs41.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 42) {
            viewCurs42.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs42.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 43) {
            viewCurs43.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs43.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 44) {
            viewCurs44.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs44.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        if (PressureOUT_byte >= 45) {
            viewCurs45.setBackgroundResource(R.mipmap.cursore_verde);
        } else {
            viewCurs45.setBackgroundResource(R.mipmap.cursore_vuoto);
        }
        /* FINE BLOCCO PRESSIONE PROGRESS BAR */

        // rende visibili gli oggetti della progress bar al primo aggiornamento
        if(!FlagOneTime) {
            // Runs once per instance, after this first call has set texts, positions and colors,
            // so the bar first appears already filled.
            FlagOneTime = true;

            viewLevelPrs.setVisibility(View.VISIBLE);
            txtValuePrs.setVisibility(View.VISIBLE);
            txtStartPrs.setVisibility(View.VISIBLE);
            txtStopPrs.setVisibility(View.VISIBLE);
            viewArrowStart.setVisibility(View.VISIBLE);
            viewArrowStop.setVisibility(View.VISIBLE);
            viewCurs1.setVisibility(View.VISIBLE);
            viewCurs2.setVisibility(View.VISIBLE);
            viewCurs3.setVisibility(View.VISIBLE);
            viewCurs4.setVisibility(View.VISIBLE);
            viewCurs5.setVisibility(View.VISIBLE);
            viewCurs6.setVisibility(View.VISIBLE);
            viewCurs7.setVisibility(View.VISIBLE);
            viewCurs8.setVisibility(View.VISIBLE);
            viewCurs9.setVisibility(View.VISIBLE);
            viewCurs10.setVisibility(View.VISIBLE);
            viewCurs11.setVisibility(View.VISIBLE);
            viewCurs12.setVisibility(View.VISIBLE);
            viewCurs13.setVisibility(View.VISIBLE);
            viewCurs14.setVisibility(View.VISIBLE);
            viewCurs15.setVisibility(View.VISIBLE);
            viewCurs16.setVisibility(View.VISIBLE);
            viewCurs17.setVisibility(View.VISIBLE);
            viewCurs18.setVisibility(View.VISIBLE);
            viewCurs19.setVisibility(View.VISIBLE);
            viewCurs20.setVisibility(View.VISIBLE);
            viewCurs21.setVisibility(View.VISIBLE);
            viewCurs22.setVisibility(View.VISIBLE);
            viewCurs23.setVisibility(View.VISIBLE);
            viewCurs24.setVisibility(View.VISIBLE);
            viewCurs25.setVisibility(View.VISIBLE);
            viewCurs26.setVisibility(View.VISIBLE);
            viewCurs27.setVisibility(View.VISIBLE);
            viewCurs28.setVisibility(View.VISIBLE);
            viewCurs29.setVisibility(View.VISIBLE);
            viewCurs30.setVisibility(View.VISIBLE);
            viewCurs31.setVisibility(View.VISIBLE);
            viewCurs32.setVisibility(View.VISIBLE);
            viewCurs33.setVisibility(View.VISIBLE);
            viewCurs34.setVisibility(View.VISIBLE);
            viewCurs35.setVisibility(View.VISIBLE);
            viewCurs36.setVisibility(View.VISIBLE);
            viewCurs37.setVisibility(View.VISIBLE);
            viewCurs38.setVisibility(View.VISIBLE);
            viewCurs39.setVisibility(View.VISIBLE);
            viewCurs40.setVisibility(View.VISIBLE);
            viewCurs41.setVisibility(View.VISIBLE);
            viewCurs42.setVisibility(View.VISIBLE);
            viewCurs43.setVisibility(View.VISIBLE);
            viewCurs44.setVisibility(View.VISIBLE);
            viewCurs45.setVisibility(View.VISIBLE);
        }

    }


    /* INIZIO SUB ROUTINE POSIZIONAMENTO DELLE COORDINATE Y DI OGNI OGGETTO */
    public void ComputeYaxisObjectPosition() {
        // Computes UserButton.getY() + MotionView.getHeight() / 2 + 40 * Yscale, since dividing
        // the height by Yscale and multiplying back cancels out. With Yscale 1.5, button Y 300 and
        // ring height 720: 300 + (240 + 40) * 1.5 = 720. The int cast drops any fraction, and
        // every later Y here builds on this value.
        posY_PartialCounter=(int) (UserButton.getY() + (MotionView.getHeight()/Yscale/2+40)*Yscale);

        /* aggiornamento della posizione sull'asse delle ordinate di ogni oggetto */
        txtPartialCounter.setY(posY_PartialCounter);

        // From the example's 720: the bar image at 720 + 213 * 1.5 = 1039.5, and the value text
        // one design unit higher at 1038.
        viewLevelPrs.setY(posY_PartialCounter+posY_LevelValuePrs*Yscale);
        txtValuePrs.setY(posY_PartialCounter+(posY_LevelValuePrs-1)*Yscale);

        // All 45 cursors share one Y: 720 + (213 + 43) * 1.5 = 1104 in the example.
        viewCurs1.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs2.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs3.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs4.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs5.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs6.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs7.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs8.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs9.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs10.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs11.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs12.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs13.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs14.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs15.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs16.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs17.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs18.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs19.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs20.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs21.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs22.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs23.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs24.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs25.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs26.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs27.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs28.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs29.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs30.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs31.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs32.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs33.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs34.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs35.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs36.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs37.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs38.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs39.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs40.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs41.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs42.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs43.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs44.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);
        viewCurs45.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale);

        // Arrows sit 26 design units below the cursor row: 1104 + 39 = 1143. Start and stop use
        // the same Y and differ only in X.
        viewArrowStart.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale + posY_ArrowStartStop*Yscale);
        // Threshold texts sit a further 10 units down: 1104 + (26 + 10) * 1.5 = 1158.
        txtStartPrs.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale + (posY_ArrowStartStop+posY_ValueStartStop)*Yscale);

        viewArrowStop.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale + posY_ArrowStartStop*Yscale);
        txtStopPrs.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale + (posY_ArrowStartStop+posY_ValueStartStop)*Yscale);

        // The info bar is lowest, 60 more units down: 1104 + (26 + 10 + 60) * 1.5 = 1248.
        Label1View.setY(posY_PartialCounter+(posY_LevelValuePrs+posY_ProgBar)*Yscale + (posY_ArrowStartStop+posY_ValueStartStop+posY_Label1)*Yscale);
    }
    /* FINE SUB ROUTINE POSIZIONAMENTO */


    public void Delay(int mill) {
        // Blocks the calling thread for mill milliseconds. An interrupt ends the sleep early and
        // is swallowed; the throw clears the thread's interrupted status, so the caller cannot
        // tell a shortened delay from a full one.
        try {
            Thread.sleep(mill);
        } catch (InterruptedException e) {
            // Not bothered about this!
        }
    }





    // asynctask for rotating MotionView while MotionRun is set
    private class LongOperation extends AsyncTask<String, Void, String> {
        /**
         * Runs on a background thread and loops while MotionRun is true, stepping the rotation 2
         * degrees every 25 ms: about 80 degrees per second, a full turn in roughly 4.5 s.
         * MotionRun is read on each pass, so clearing it ends the loop after at most one more
         * step.
         */
        @Override
        protected String doInBackground(String... params) {
            int r = 0;
            while (MotionRun == true){
                Delay(25);
                MotionView.setRotation(r);
                r += 2;
                // At 360, r wraps to 2 rather than 0, so the sequence runs 0, 2, ..., 358, 2, 4,
                // and angle 0 appears only on the first pass.
                if (r >= 360) {
                    r = 2;
                }
            }
            return "Executed";
        }

        /**
         * Runs on the main thread after the loop ends and resets the ring to motion_empty.
         */
        @Override
        protected void onPostExecute(String result) {
            MotionView.setBackgroundResource(R.mipmap.motion_empty);
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }


}
