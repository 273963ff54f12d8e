/*
 * Shows a page of ten service rows, each a text value and a status image, filled from static
 * fields of DeviceControlActivity while a rotating image signals loading. onCreateView scales and
 * places every view from a 720 by 1280 design grid. It sets BTcommandString to "D_serv " and
 * BufferSelect to "service", and posts the Timer runnable on a Handler. Timer repaints all ten
 * rows on each tick and keeps reposting itself until DeviceControlActivity.BTdataAvailable1 is
 * true, then stops the spinner. onPause cancels the pending tick and onResume restarts it, and the
 * Exit and Next buttons reset the shared fields to "run" and "D_run" before swapping in another
 * page.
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
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.diego.thero_v301.R;

/**
 * An android.app Fragment, so it is created and replaced through getFragmentManager. Every view
 * field is looked up and sized in onCreateView, and onPause, onResume, Timer and the touch
 * listeners all assume those fields are already set.
 */
public class SettingPage6_move extends Fragment {
    /**
     * Design size in pixels of the layout. Every X, Y, width, height and text size below is
     * written in this 720 by 1280 grid and multiplied by Xscale or Yscale to reach the screen.
     */
    public static final int NativeWidth = 720;
    public static final int NativeHeight = 1280;
    /**
     * Static, so every instance shares one copy; onCreateView overwrites Xscale and Yscale from
     * DeviceControlActivity each time a view is built. X positions, widths, heights and text sizes
     * use Xscale and only Y positions use Yscale, so boxes keep their design shape even when the
     * two factors differ.
     */
    static float Xscale, Yscale, PanelWidht, PanelHigh;
    /**
     * Both image fields are set back to null by LoadInfoPage and LoadSettingPage7 just before this
     * page is replaced.
     */
    ImageView LabelView, DataBackgroundview;
    /**
     * Spinner image, also used by onPause and onResume as a flag: null means the page was paused
     * and must be restarted.
     */
    ImageView MotionView;
    /**
     * Built once in onCreateView and kept, so onResume can start the same endless rotation again
     * on the looked-up MotionView.
     */
    RotateAnimation rotate;
    Button NextButton, ExitButton;
    /**
     * Service1 to Service5 form the left column and Service6 to Service10 the right one. ServiceN
     * shows DeviceControlActivity.ServN_data, or a dash placeholder when ServN_event is "-".
     */
    TextView Service1, Service2, Service3, Service4, Service5, Service6, Service7, Service8, Service9, Service10;
    /**
     * IconN sits beside ServiceN and shows one of sixteen serv_ images chosen from the letter in
     * ServN_event.
     */
    ImageView Icon1, Icon2, Icon3, Icon4, Icon5,  Icon6, Icon7, Icon8, Icon9, Icon10;
    /**
     * Created in onCreateView on the thread that builds the view, so Timer runs on that same UI
     * thread and can change views directly. onPause and onResume use it to cancel and repost
     * Timer, so it must exist before either of them runs.
     */
    private Handler MainTimer;
    /**
     * Stops the page while it is out of view: the shared buffer goes back to "run", the queued
     * Timer tick is removed so it cannot touch views, and the rotation is cleared. This also runs
     * when LoadInfoPage or LoadSettingPage7 replaces the fragment, after they have already set
     * "run".
     */
    @Override
    public void onPause(){
        super.onPause();
        DeviceControlActivity.BufferSelect = "run";
        // Timer only reposts itself at the end of a run on this same thread, so removing the
        // queued callback here ends the polling loop until onResume posts it again.
        MainTimer.removeCallbacks(Timer);
        // Stops the endless rotation; onResume starts it again with the same rotate object.
        MotionView.clearAnimation();
        // From here until onResume or the next onCreateView, MotionView is null.
        MotionView = null;
    }

    /**
     * Tells a return after onPause apart from the first start by whether MotionView is null. Only
     * BufferSelect is set again here; BTcommandString keeps whatever value it has at this point.
     */
    @Override
    public void onResume(){
        super.onResume();
        // Back after onPause with the same view: what onPause stopped starts again. On the first
        // resume onCreateView has just started it, and MotionView is still set.
        if (MotionView == null) {
            // getView() returns the view built in onCreateView, so the lookup finds the same
            // ImageView again.
            MotionView = (ImageView) getView().findViewById(R.id.motion_view_move);
            // startAnimation begins the rotation at once, because the view is already laid out;
            // rotate still repeats without end.
            MotionView.startAnimation(rotate);
            DeviceControlActivity.BufferSelect = "service";
            // Same 500 ms first delay as in onCreateView; after that Timer schedules itself every
            // 1000 ms.
            MainTimer.postDelayed(Timer, 500);
        }
    }

    /**
     * Inflates the page, places and sizes every view in design pixels times the scale factors,
     * starts the polling and the spinner, and wires the two buttons. MotionView must be looked up
     * before rotate is attached to it, and Timer is posted here, so the first tick comes 500 ms
     * after this method runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.setting_page6_move, container,false);
        // The scale factors come from static fields of DeviceControlActivity and must be set
        // before this page is built. With Xscale 1.5, a 150-pixel design button becomes 225 pixels
        // square.
        Xscale = DeviceControlActivity.x_scale;
        Yscale = DeviceControlActivity.y_scale;

        LabelView = (ImageView) v.findViewById(R.id.label_view_move);
        LabelView.setX(0);
        // Y uses Yscale while height and width use Xscale, so the label keeps its 720 by 200
        // shape. With Xscale 1.0 and Yscale 1.2 it sits at y 120 with height 200.
        LabelView.setY(100*Yscale);
        LabelView.getLayoutParams().height = (int) (200*Xscale);
        LabelView.getLayoutParams().width = (int) (720*Xscale);
        LabelView.setBackgroundResource(R.mipmap.tecn_menu1);

        // Panel behind the rows: design y 328 and height 510, so it spans 328 to 838 and covers
        // the text rows at 447 to 647.
        DataBackgroundview = v.findViewById(R.id.data_view_move);
        DataBackgroundview.setX(0);
        DataBackgroundview.setY(328*Yscale);
        DataBackgroundview.getLayoutParams().height = (int) (510*Xscale);
        DataBackgroundview.getLayoutParams().width = (int) (720*Xscale);
        DataBackgroundview.setBackgroundResource(R.mipmap.data_background9);

        // Next and Exit are 150-pixel design squares on one row at y 920, with x 285 and 470. Next
        // ends at 285 + 150 = 435, leaving a 35-pixel gap before Exit.
        NextButton = (Button) v.findViewById(R.id.next_button_move);
        NextButton.getLayoutParams().height = (int)(150 * Xscale);
        NextButton.getLayoutParams().width = (int)(150 * Xscale);
        NextButton.setX(285*Xscale);
        NextButton.setY(920*Yscale);
        NextButton.setBackgroundColor(Color.TRANSPARENT);
        NextButton.setBackgroundResource(R.mipmap.next_icon);
        NextButton.setEnabled(true);

        ExitButton = (Button) v.findViewById(R.id.exit_button_move);
        ExitButton.getLayoutParams().height = (int)(150 * Xscale);
        ExitButton.getLayoutParams().width = (int)(150 * Xscale);
        ExitButton.setX(470*Xscale);
        ExitButton.setY(920*Yscale);
        ExitButton.setBackgroundColor(Color.TRANSPARENT);
        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
        ExitButton.setEnabled(true);

        // Spinner placed at the top-left corner, 200 design pixels square. It starts with
        // motion_empty until the first Timer tick switches it to motion_load.
        MotionView = (ImageView) v.findViewById(R.id.motion_view_move);
        MotionView.setX(0);
        MotionView.setY(0);
        MotionView.getLayoutParams().height = (int) (200*Xscale);
        MotionView.getLayoutParams().width = (int) (200*Xscale);
        MotionView.setBackgroundResource(R.mipmap.motion_empty);

        // Loaded from the app assets each time the view is built and shared by all ten text views.
        // Typeface.createFromAsset throws if the file is not found, which stops the page from
        // being built.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "font/arial_mt.ttf");

        Service1 = (TextView)v.findViewById(R.id.text1_move);
        Service1.setTypeface(tf);
        // COMPLEX_UNIT_PX makes the size raw pixels, so text follows Xscale like the rest of the
        // layout instead of screen density. For example, 24 design pixels become 36 pixels at
        // Xscale 1.5.
        Service1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24*Xscale);
        Service1.setX(50*Xscale);
        // Rows are 50 design pixels apart, from 447 down to 647, and the right column reuses the
        // same five Y values.
        Service1.setY(447*Yscale);
        Service1.setTextColor(Color.WHITE);
        // The left column starts blank and the right column starts with "-----"; the first Timer
        // tick overwrites both.
        Service1.setText("");

        Service2 = (TextView)v.findViewById(R.id.text2_move);
        Service2.setTypeface(tf);
        Service2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24*Xscale);
        Service2.setX(50*Xscale);
        Service2.setY(497*Yscale);
        Service2.setTextColor(Color.WHITE);
        Service2.setText("");

        Service3 = (TextView)v.findViewById(R.id.text3_move);
        Service3.setTypeface(tf);
        Service3.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24*Xscale);
        Service3.setX(50*Xscale);
        Service3.setY(547*Yscale);
        Service3.setTextColor(Color.WHITE);
        Service3.setText("");

        Service4 = (TextView)v.findViewById(R.id.text4_move);
        Service4.setTypeface(tf);
        Service4.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24*Xscale);
        Service4.setX(50*Xscale);
        Service4.setY(597*Yscale);
        Service4.setTextColor(Color.WHITE);
        Service4.setText("");

        Service5 = (TextView)v.findViewById(R.id.text5_move);
        Service5.setTypeface(tf);
        Service5.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24*Xscale);
        Service5.setX(50*Xscale);
        Service5.setY(647*Yscale);
        Service5.setTextColor(Color.WHITE);
        Service5.setText("");

        Service6 = (TextView)v.findViewById(R.id.text6_move);
        Service6.setTypeface(tf);
        Service6.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24*Xscale);
        // The right column starts at x 420, mirroring the left column at x 50.
        Service6.setX(420*Xscale);
        Service6.setY(447*Yscale);
        Service6.setTextColor(Color.WHITE);
        Service6.setText("-----");

        Service7 = (TextView)v.findViewById(R.id.text7_move);
        Service7.setTypeface(tf);
        Service7.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24*Xscale);
        Service7.setX(420*Xscale);
        Service7.setY(497*Yscale);
        Service7.setTextColor(Color.WHITE);
        Service7.setText("-----");

        Service8 = (TextView)v.findViewById(R.id.text8_move);
        Service8.setTypeface(tf);
        Service8.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24*Xscale);
        Service8.setX(420*Xscale);
        Service8.setY(547*Yscale);
        Service8.setTextColor(Color.WHITE);
        Service8.setText("-----");

        Service9 = (TextView)v.findViewById(R.id.text9_move);
        Service9.setTypeface(tf);
        Service9.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24*Xscale);
        Service9.setX(420*Xscale);
        Service9.setY(597*Yscale);
        Service9.setTextColor(Color.WHITE);
        Service9.setText("-----");

        Service10 = (TextView)v.findViewById(R.id.text10_move);
        Service10.setTypeface(tf);
        Service10.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24*Xscale);
        Service10.setX(420*Xscale);
        Service10.setY(647*Yscale);
        Service10.setTextColor(Color.WHITE);
        Service10.setText("-----");

        // Each icon sits 125 design pixels right of its text (175 against 50, and 550 against 420)
        // and 3 pixels lower, at 115 by 25 design pixels. All start with serv_nnnn, the same image
        // Timer shows for event "a".
        Icon1 = v.findViewById(R.id.icon_1_move);
        Icon1.setX(175*Xscale);
        Icon1.setY(450*Yscale);
        Icon1.getLayoutParams().height = (int) (25*Xscale);
        Icon1.getLayoutParams().width = (int) (115*Xscale);
        Icon1.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon2 = v.findViewById(R.id.icon_2_move);
        Icon2.setX(175*Xscale);
        Icon2.setY(500*Yscale);
        Icon2.getLayoutParams().height = (int) (25*Xscale);
        Icon2.getLayoutParams().width = (int) (115*Xscale);
        Icon2.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon3 = v.findViewById(R.id.icon_3_move);
        Icon3.setX(175*Xscale);
        Icon3.setY(550*Yscale);
        Icon3.getLayoutParams().height = (int) (25*Xscale);
        Icon3.getLayoutParams().width = (int) (115*Xscale);
        Icon3.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon4 = v.findViewById(R.id.icon_4_move);
        Icon4.setX(175*Xscale);
        Icon4.setY(600*Yscale);
        Icon4.getLayoutParams().height = (int) (25*Xscale);
        Icon4.getLayoutParams().width = (int) (115*Xscale);
        Icon4.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon5 = v.findViewById(R.id.icon_5_move);
        Icon5.setX(175*Xscale);
        Icon5.setY(650*Yscale);
        Icon5.getLayoutParams().height = (int) (25*Xscale);
        Icon5.getLayoutParams().width = (int) (115*Xscale);
        Icon5.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon6 = v.findViewById(R.id.icon_6_move);
        // Right-column icons at x 550 end at 665 design pixels, inside the 720-wide panel.
        Icon6.setX(550*Xscale);
        Icon6.setY(450*Yscale);
        Icon6.getLayoutParams().height = (int) (25*Xscale);
        Icon6.getLayoutParams().width = (int) (115*Xscale);
        Icon6.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon7 = v.findViewById(R.id.icon_7_move);
        Icon7.setX(550*Xscale);
        Icon7.setY(500*Yscale);
        Icon7.getLayoutParams().height = (int) (25*Xscale);
        Icon7.getLayoutParams().width = (int) (115*Xscale);
        Icon7.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon8 = v.findViewById(R.id.icon_8_move);
        Icon8.setX(550*Xscale);
        Icon8.setY(550*Yscale);
        Icon8.getLayoutParams().height = (int) (25*Xscale);
        Icon8.getLayoutParams().width = (int) (115*Xscale);
        Icon8.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon9 = v.findViewById(R.id.icon_9_move);
        Icon9.setX(550*Xscale);
        Icon9.setY(600*Yscale);
        Icon9.getLayoutParams().height = (int) (25*Xscale);
        Icon9.getLayoutParams().width = (int) (115*Xscale);
        Icon9.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon10 = v.findViewById(R.id.icon_10_move);
        Icon10.setX(550*Xscale);
        Icon10.setY(650*Yscale);
        Icon10.getLayoutParams().height = (int) (25*Xscale);
        Icon10.getLayoutParams().width = (int) (115*Xscale);
        Icon10.setBackgroundResource(R.mipmap.serv_nnnn);

        // Handler tied to the looper of the thread running onCreateView, which is where Timer's
        // posted runs will execute.
        MainTimer = new Handler();
        MainTimer.postDelayed(Timer, 500);

        // Static fields of DeviceControlActivity; the command string includes its trailing space.
        // LoadInfoPage and LoadSettingPage7 set these back to "D_run" and "run".
        DeviceControlActivity.BTcommandString = "D_serv ";
        DeviceControlActivity.BufferSelect = "service";

        // One full turn about the view's own centre (0.5, 0.5 relative to itself) every 2000 ms,
        // at constant speed through the linear interpolator, repeating until clearAnimation.
        rotate = new RotateAnimation(0, 360,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f );
        rotate.setDuration(2000);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);
        // setAnimation attaches the animation so it runs when the view is first drawn. onResume
        // uses startAnimation instead, because by then the view is already showing.
        MotionView.setAnimation(rotate);

        // A touch listener rather than a click listener, so the pressed image can show on
        // ACTION_DOWN before navigation happens on ACTION_UP.
        ExitButton.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon_p);
                        break;
                    // The normal image is restored before LoadInfoPage, since the fragment
                    // replacement then removes this view.
                    case MotionEvent.ACTION_UP:
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
                        LoadInfoPage();
                        break;
                }
                // Returning true for every event, including ACTION_DOWN, keeps the rest of the
                // gesture coming to this listener. Returning false on down would mean ACTION_UP
                // never arrives and the page never changes.
                return true;
            }
        });

        // Same press-and-release handling as Exit, leading to SettingPage7_move.
        NextButton.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        NextButton.setBackgroundResource(R.mipmap.next_icon_p);
                        break;
                    case MotionEvent.ACTION_UP:
                        NextButton.setBackgroundResource(R.mipmap.next_icon);
                        LoadSettingPage7();
                        break;
                }
                return true;
            }
        });

        return v;
    }

    /**
     * Polling step on the UI thread: each run copies the ten ServN_event and ServN_data values
     * into the rows, then either stops or schedules itself again 1000 ms later. Each row has its
     * own try with an empty catch, so an exception in one row skips the rest of that row and the
     * other rows still update. A null ServN_event would make contentEquals throw in this way.
     */
    private final Runnable Timer = new Runnable ()                               // function used as 1 second timer
    {
        public void run ()
        {
            try {
                // Letters a to p pick the icon, and the image suffixes follow a four-place binary
                // count over n and y. Letter f, index 5, is 0101 and gives serv_nyny. Each test is
                // a separate if, but a string can match only one letter; any other value leaves
                // the icon unchanged.
                if (DeviceControlActivity.Serv1_event.contentEquals("a")) Icon1.setBackgroundResource(R.mipmap.serv_nnnn);
                if (DeviceControlActivity.Serv1_event.contentEquals("b")) Icon1.setBackgroundResource(R.mipmap.serv_nnny);
                if (DeviceControlActivity.Serv1_event.contentEquals("c")) Icon1.setBackgroundResource(R.mipmap.serv_nnyn);
                if (DeviceControlActivity.Serv1_event.contentEquals("d")) Icon1.setBackgroundResource(R.mipmap.serv_nnyy);
                if (DeviceControlActivity.Serv1_event.contentEquals("e")) Icon1.setBackgroundResource(R.mipmap.serv_nynn);
                if (DeviceControlActivity.Serv1_event.contentEquals("f")) Icon1.setBackgroundResource(R.mipmap.serv_nyny);
                if (DeviceControlActivity.Serv1_event.contentEquals("g")) Icon1.setBackgroundResource(R.mipmap.serv_nyyn);
                if (DeviceControlActivity.Serv1_event.contentEquals("h")) Icon1.setBackgroundResource(R.mipmap.serv_nyyy);
                if (DeviceControlActivity.Serv1_event.contentEquals("i")) Icon1.setBackgroundResource(R.mipmap.serv_ynnn);
                if (DeviceControlActivity.Serv1_event.contentEquals("j")) Icon1.setBackgroundResource(R.mipmap.serv_ynny);
                if (DeviceControlActivity.Serv1_event.contentEquals("k")) Icon1.setBackgroundResource(R.mipmap.serv_ynyn);
                if (DeviceControlActivity.Serv1_event.contentEquals("l")) Icon1.setBackgroundResource(R.mipmap.serv_ynyy);
                if (DeviceControlActivity.Serv1_event.contentEquals("m")) Icon1.setBackgroundResource(R.mipmap.serv_yynn);
                if (DeviceControlActivity.Serv1_event.contentEquals("n")) Icon1.setBackgroundResource(R.mipmap.serv_yyny);
                if (DeviceControlActivity.Serv1_event.contentEquals("o")) Icon1.setBackgroundResource(R.mipmap.serv_yyyn);
                if (DeviceControlActivity.Serv1_event.contentEquals("p")) Icon1.setBackgroundResource(R.mipmap.serv_yyyy);
                // Any event other than "-" writes ServN_data unchanged, including values with no
                // icon. A null ServN_data shows as empty text in a TextView.
                if (DeviceControlActivity.Serv1_event.contentEquals("-")) Service1.setText("-- -- --");
                else Service1.setText(DeviceControlActivity.Serv1_data);
            }
            catch (Exception e)
            {

            }
            // Row 2 repeats the row 1 steps with Serv2_event, Icon2 and Service2.
            try {
                if (DeviceControlActivity.Serv2_event.contentEquals("a")) Icon2.setBackgroundResource(R.mipmap.serv_nnnn);
                if (DeviceControlActivity.Serv2_event.contentEquals("b")) Icon2.setBackgroundResource(R.mipmap.serv_nnny);
                if (DeviceControlActivity.Serv2_event.contentEquals("c")) Icon2.setBackgroundResource(R.mipmap.serv_nnyn);
                if (DeviceControlActivity.Serv2_event.contentEquals("d")) Icon2.setBackgroundResource(R.mipmap.serv_nnyy);
                if (DeviceControlActivity.Serv2_event.contentEquals("e")) Icon2.setBackgroundResource(R.mipmap.serv_nynn);
                if (DeviceControlActivity.Serv2_event.contentEquals("f")) Icon2.setBackgroundResource(R.mipmap.serv_nyny);
                if (DeviceControlActivity.Serv2_event.contentEquals("g")) Icon2.setBackgroundResource(R.mipmap.serv_nyyn);
                if (DeviceControlActivity.Serv2_event.contentEquals("h")) Icon2.setBackgroundResource(R.mipmap.serv_nyyy);
                if (DeviceControlActivity.Serv2_event.contentEquals("i")) Icon2.setBackgroundResource(R.mipmap.serv_ynnn);
                if (DeviceControlActivity.Serv2_event.contentEquals("j")) Icon2.setBackgroundResource(R.mipmap.serv_ynny);
                if (DeviceControlActivity.Serv2_event.contentEquals("k")) Icon2.setBackgroundResource(R.mipmap.serv_ynyn);
                if (DeviceControlActivity.Serv2_event.contentEquals("l")) Icon2.setBackgroundResource(R.mipmap.serv_ynyy);
                if (DeviceControlActivity.Serv2_event.contentEquals("m")) Icon2.setBackgroundResource(R.mipmap.serv_yynn);
                if (DeviceControlActivity.Serv2_event.contentEquals("n")) Icon2.setBackgroundResource(R.mipmap.serv_yyny);
                if (DeviceControlActivity.Serv2_event.contentEquals("o")) Icon2.setBackgroundResource(R.mipmap.serv_yyyn);
                if (DeviceControlActivity.Serv2_event.contentEquals("p")) Icon2.setBackgroundResource(R.mipmap.serv_yyyy);
                if (DeviceControlActivity.Serv2_event.contentEquals("-")) Service2.setText("-- -- --");
                else Service2.setText(DeviceControlActivity.Serv2_data);
            }
            catch (Exception e)
            {

            }
            // Rows 3 to 10 also set the text from ServN_data before the try, so the value still
            // shows when the event test throws. Rows 1 and 2 skip this step, so their text keeps
            // its last value in that case.
            Service3.setText(DeviceControlActivity.Serv3_data);
            try {
                if (DeviceControlActivity.Serv3_event.contentEquals("a")) Icon3.setBackgroundResource(R.mipmap.serv_nnnn);
                if (DeviceControlActivity.Serv3_event.contentEquals("b")) Icon3.setBackgroundResource(R.mipmap.serv_nnny);
                if (DeviceControlActivity.Serv3_event.contentEquals("c")) Icon3.setBackgroundResource(R.mipmap.serv_nnyn);
                if (DeviceControlActivity.Serv3_event.contentEquals("d")) Icon3.setBackgroundResource(R.mipmap.serv_nnyy);
                if (DeviceControlActivity.Serv3_event.contentEquals("e")) Icon3.setBackgroundResource(R.mipmap.serv_nynn);
                if (DeviceControlActivity.Serv3_event.contentEquals("f")) Icon3.setBackgroundResource(R.mipmap.serv_nyny);
                if (DeviceControlActivity.Serv3_event.contentEquals("g")) Icon3.setBackgroundResource(R.mipmap.serv_nyyn);
                if (DeviceControlActivity.Serv3_event.contentEquals("h")) Icon3.setBackgroundResource(R.mipmap.serv_nyyy);
                if (DeviceControlActivity.Serv3_event.contentEquals("i")) Icon3.setBackgroundResource(R.mipmap.serv_ynnn);
                if (DeviceControlActivity.Serv3_event.contentEquals("j")) Icon3.setBackgroundResource(R.mipmap.serv_ynny);
                if (DeviceControlActivity.Serv3_event.contentEquals("k")) Icon3.setBackgroundResource(R.mipmap.serv_ynyn);
                if (DeviceControlActivity.Serv3_event.contentEquals("l")) Icon3.setBackgroundResource(R.mipmap.serv_ynyy);
                if (DeviceControlActivity.Serv3_event.contentEquals("m")) Icon3.setBackgroundResource(R.mipmap.serv_yynn);
                if (DeviceControlActivity.Serv3_event.contentEquals("n")) Icon3.setBackgroundResource(R.mipmap.serv_yyny);
                if (DeviceControlActivity.Serv3_event.contentEquals("o")) Icon3.setBackgroundResource(R.mipmap.serv_yyyn);
                if (DeviceControlActivity.Serv3_event.contentEquals("p")) Icon3.setBackgroundResource(R.mipmap.serv_yyyy);
                if (DeviceControlActivity.Serv3_event.contentEquals("-")) Service3.setText("-- -- --");
                else Service3.setText(DeviceControlActivity.Serv3_data);
            }
            catch (Exception e)
            {

            }
            // Row 4, same steps with Serv4_event, Icon4 and Service4.
            Service4.setText(DeviceControlActivity.Serv4_data);
            try {
                if (DeviceControlActivity.Serv4_event.contentEquals("a")) Icon4.setBackgroundResource(R.mipmap.serv_nnnn);
                if (DeviceControlActivity.Serv4_event.contentEquals("b")) Icon4.setBackgroundResource(R.mipmap.serv_nnny);
                if (DeviceControlActivity.Serv4_event.contentEquals("c")) Icon4.setBackgroundResource(R.mipmap.serv_nnyn);
                if (DeviceControlActivity.Serv4_event.contentEquals("d")) Icon4.setBackgroundResource(R.mipmap.serv_nnyy);
                if (DeviceControlActivity.Serv4_event.contentEquals("e")) Icon4.setBackgroundResource(R.mipmap.serv_nynn);
                if (DeviceControlActivity.Serv4_event.contentEquals("f")) Icon4.setBackgroundResource(R.mipmap.serv_nyny);
                if (DeviceControlActivity.Serv4_event.contentEquals("g")) Icon4.setBackgroundResource(R.mipmap.serv_nyyn);
                if (DeviceControlActivity.Serv4_event.contentEquals("h")) Icon4.setBackgroundResource(R.mipmap.serv_nyyy);
                if (DeviceControlActivity.Serv4_event.contentEquals("i")) Icon4.setBackgroundResource(R.mipmap.serv_ynnn);
                if (DeviceControlActivity.Serv4_event.contentEquals("j")) Icon4.setBackgroundResource(R.mipmap.serv_ynny);
                if (DeviceControlActivity.Serv4_event.contentEquals("k")) Icon4.setBackgroundResource(R.mipmap.serv_ynyn);
                if (DeviceControlActivity.Serv4_event.contentEquals("l")) Icon4.setBackgroundResource(R.mipmap.serv_ynyy);
                if (DeviceControlActivity.Serv4_event.contentEquals("m")) Icon4.setBackgroundResource(R.mipmap.serv_yynn);
                if (DeviceControlActivity.Serv4_event.contentEquals("n")) Icon4.setBackgroundResource(R.mipmap.serv_yyny);
                if (DeviceControlActivity.Serv4_event.contentEquals("o")) Icon4.setBackgroundResource(R.mipmap.serv_yyyn);
                if (DeviceControlActivity.Serv4_event.contentEquals("p")) Icon4.setBackgroundResource(R.mipmap.serv_yyyy);
                if (DeviceControlActivity.Serv4_event.contentEquals("-")) Service4.setText("-- -- --");
                else Service4.setText(DeviceControlActivity.Serv4_data);
            }
            catch (Exception e)
            {

            }
            // Row 5, the last of the left column, same steps.
            Service5.setText(DeviceControlActivity.Serv5_data);
            try {
                if (DeviceControlActivity.Serv5_event.contentEquals("a")) Icon5.setBackgroundResource(R.mipmap.serv_nnnn);
                if (DeviceControlActivity.Serv5_event.contentEquals("b")) Icon5.setBackgroundResource(R.mipmap.serv_nnny);
                if (DeviceControlActivity.Serv5_event.contentEquals("c")) Icon5.setBackgroundResource(R.mipmap.serv_nnyn);
                if (DeviceControlActivity.Serv5_event.contentEquals("d")) Icon5.setBackgroundResource(R.mipmap.serv_nnyy);
                if (DeviceControlActivity.Serv5_event.contentEquals("e")) Icon5.setBackgroundResource(R.mipmap.serv_nynn);
                if (DeviceControlActivity.Serv5_event.contentEquals("f")) Icon5.setBackgroundResource(R.mipmap.serv_nyny);
                if (DeviceControlActivity.Serv5_event.contentEquals("g")) Icon5.setBackgroundResource(R.mipmap.serv_nyyn);
                if (DeviceControlActivity.Serv5_event.contentEquals("h")) Icon5.setBackgroundResource(R.mipmap.serv_nyyy);
                if (DeviceControlActivity.Serv5_event.contentEquals("i")) Icon5.setBackgroundResource(R.mipmap.serv_ynnn);
                if (DeviceControlActivity.Serv5_event.contentEquals("j")) Icon5.setBackgroundResource(R.mipmap.serv_ynny);
                if (DeviceControlActivity.Serv5_event.contentEquals("k")) Icon5.setBackgroundResource(R.mipmap.serv_ynyn);
                if (DeviceControlActivity.Serv5_event.contentEquals("l")) Icon5.setBackgroundResource(R.mipmap.serv_ynyy);
                if (DeviceControlActivity.Serv5_event.contentEquals("m")) Icon5.setBackgroundResource(R.mipmap.serv_yynn);
                if (DeviceControlActivity.Serv5_event.contentEquals("n")) Icon5.setBackgroundResource(R.mipmap.serv_yyny);
                if (DeviceControlActivity.Serv5_event.contentEquals("o")) Icon5.setBackgroundResource(R.mipmap.serv_yyyn);
                if (DeviceControlActivity.Serv5_event.contentEquals("p")) Icon5.setBackgroundResource(R.mipmap.serv_yyyy);
                if (DeviceControlActivity.Serv5_event.contentEquals("-")) Service5.setText("-- -- --");
                else Service5.setText(DeviceControlActivity.Serv5_data);
            }
            catch (Exception e)
            {

            }
            // Row 6, the first of the right column, same steps with Serv6_event, Icon6 and
            // Service6.
            Service6.setText(DeviceControlActivity.Serv6_data);
            try {
                if (DeviceControlActivity.Serv6_event.contentEquals("a")) Icon6.setBackgroundResource(R.mipmap.serv_nnnn);
                if (DeviceControlActivity.Serv6_event.contentEquals("b")) Icon6.setBackgroundResource(R.mipmap.serv_nnny);
                if (DeviceControlActivity.Serv6_event.contentEquals("c")) Icon6.setBackgroundResource(R.mipmap.serv_nnyn);
                if (DeviceControlActivity.Serv6_event.contentEquals("d")) Icon6.setBackgroundResource(R.mipmap.serv_nnyy);
                if (DeviceControlActivity.Serv6_event.contentEquals("e")) Icon6.setBackgroundResource(R.mipmap.serv_nynn);
                if (DeviceControlActivity.Serv6_event.contentEquals("f")) Icon6.setBackgroundResource(R.mipmap.serv_nyny);
                if (DeviceControlActivity.Serv6_event.contentEquals("g")) Icon6.setBackgroundResource(R.mipmap.serv_nyyn);
                if (DeviceControlActivity.Serv6_event.contentEquals("h")) Icon6.setBackgroundResource(R.mipmap.serv_nyyy);
                if (DeviceControlActivity.Serv6_event.contentEquals("i")) Icon6.setBackgroundResource(R.mipmap.serv_ynnn);
                if (DeviceControlActivity.Serv6_event.contentEquals("j")) Icon6.setBackgroundResource(R.mipmap.serv_ynny);
                if (DeviceControlActivity.Serv6_event.contentEquals("k")) Icon6.setBackgroundResource(R.mipmap.serv_ynyn);
                if (DeviceControlActivity.Serv6_event.contentEquals("l")) Icon6.setBackgroundResource(R.mipmap.serv_ynyy);
                if (DeviceControlActivity.Serv6_event.contentEquals("m")) Icon6.setBackgroundResource(R.mipmap.serv_yynn);
                if (DeviceControlActivity.Serv6_event.contentEquals("n")) Icon6.setBackgroundResource(R.mipmap.serv_yyny);
                if (DeviceControlActivity.Serv6_event.contentEquals("o")) Icon6.setBackgroundResource(R.mipmap.serv_yyyn);
                if (DeviceControlActivity.Serv6_event.contentEquals("p")) Icon6.setBackgroundResource(R.mipmap.serv_yyyy);
                if (DeviceControlActivity.Serv6_event.contentEquals("-")) Service6.setText("-- -- --");
                else Service6.setText(DeviceControlActivity.Serv6_data);
            }
            catch (Exception e)
            {

            }
            Service7.setText(DeviceControlActivity.Serv7_data);
            try {
                if (DeviceControlActivity.Serv7_event.contentEquals("a")) Icon7.setBackgroundResource(R.mipmap.serv_nnnn);
                if (DeviceControlActivity.Serv7_event.contentEquals("b")) Icon7.setBackgroundResource(R.mipmap.serv_nnny);
                if (DeviceControlActivity.Serv7_event.contentEquals("c")) Icon7.setBackgroundResource(R.mipmap.serv_nnyn);
                if (DeviceControlActivity.Serv7_event.contentEquals("d")) Icon7.setBackgroundResource(R.mipmap.serv_nnyy);
                if (DeviceControlActivity.Serv7_event.contentEquals("e")) Icon7.setBackgroundResource(R.mipmap.serv_nynn);
                if (DeviceControlActivity.Serv7_event.contentEquals("f")) Icon7.setBackgroundResource(R.mipmap.serv_nyny);
                if (DeviceControlActivity.Serv7_event.contentEquals("g")) Icon7.setBackgroundResource(R.mipmap.serv_nyyn);
                if (DeviceControlActivity.Serv7_event.contentEquals("h")) Icon7.setBackgroundResource(R.mipmap.serv_nyyy);
                if (DeviceControlActivity.Serv7_event.contentEquals("i")) Icon7.setBackgroundResource(R.mipmap.serv_ynnn);
                if (DeviceControlActivity.Serv7_event.contentEquals("j")) Icon7.setBackgroundResource(R.mipmap.serv_ynny);
                if (DeviceControlActivity.Serv7_event.contentEquals("k")) Icon7.setBackgroundResource(R.mipmap.serv_ynyn);
                if (DeviceControlActivity.Serv7_event.contentEquals("l")) Icon7.setBackgroundResource(R.mipmap.serv_ynyy);
                if (DeviceControlActivity.Serv7_event.contentEquals("m")) Icon7.setBackgroundResource(R.mipmap.serv_yynn);
                if (DeviceControlActivity.Serv7_event.contentEquals("n")) Icon7.setBackgroundResource(R.mipmap.serv_yyny);
                if (DeviceControlActivity.Serv7_event.contentEquals("o")) Icon7.setBackgroundResource(R.mipmap.serv_yyyn);
                if (DeviceControlActivity.Serv7_event.contentEquals("p")) Icon7.setBackgroundResource(R.mipmap.serv_yyyy);
                if (DeviceControlActivity.Serv7_event.contentEquals("-")) Service7.setText("-- -- --");
                else Service7.setText(DeviceControlActivity.Serv7_data);
            }
            catch (Exception e)
            {

            }
            // Row 8, same steps with Serv8_event, Icon8 and Service8.
            Service8.setText(DeviceControlActivity.Serv8_data);
            try {
                if (DeviceControlActivity.Serv8_event.contentEquals("a")) Icon8.setBackgroundResource(R.mipmap.serv_nnnn);
                if (DeviceControlActivity.Serv8_event.contentEquals("b")) Icon8.setBackgroundResource(R.mipmap.serv_nnny);
                if (DeviceControlActivity.Serv8_event.contentEquals("c")) Icon8.setBackgroundResource(R.mipmap.serv_nnyn);
                if (DeviceControlActivity.Serv8_event.contentEquals("d")) Icon8.setBackgroundResource(R.mipmap.serv_nnyy);
                if (DeviceControlActivity.Serv8_event.contentEquals("e")) Icon8.setBackgroundResource(R.mipmap.serv_nynn);
                if (DeviceControlActivity.Serv8_event.contentEquals("f")) Icon8.setBackgroundResource(R.mipmap.serv_nyny);
                if (DeviceControlActivity.Serv8_event.contentEquals("g")) Icon8.setBackgroundResource(R.mipmap.serv_nyyn);
                if (DeviceControlActivity.Serv8_event.contentEquals("h")) Icon8.setBackgroundResource(R.mipmap.serv_nyyy);
                if (DeviceControlActivity.Serv8_event.contentEquals("i")) Icon8.setBackgroundResource(R.mipmap.serv_ynnn);
                if (DeviceControlActivity.Serv8_event.contentEquals("j")) Icon8.setBackgroundResource(R.mipmap.serv_ynny);
                if (DeviceControlActivity.Serv8_event.contentEquals("k")) Icon8.setBackgroundResource(R.mipmap.serv_ynyn);
                if (DeviceControlActivity.Serv8_event.contentEquals("l")) Icon8.setBackgroundResource(R.mipmap.serv_ynyy);
                if (DeviceControlActivity.Serv8_event.contentEquals("m")) Icon8.setBackgroundResource(R.mipmap.serv_yynn);
                if (DeviceControlActivity.Serv8_event.contentEquals("n")) Icon8.setBackgroundResource(R.mipmap.serv_yyny);
                if (DeviceControlActivity.Serv8_event.contentEquals("o")) Icon8.setBackgroundResource(R.mipmap.serv_yyyn);
                if (DeviceControlActivity.Serv8_event.contentEquals("p")) Icon8.setBackgroundResource(R.mipmap.serv_yyyy);
                if (DeviceControlActivity.Serv8_event.contentEquals("-")) Service8.setText("-- -- --");
                else Service8.setText(DeviceControlActivity.Serv8_data);
            }
            catch (Exception e)
            {

            }
            Service9.setText(DeviceControlActivity.Serv9_data);
            try {
                if (DeviceControlActivity.Serv9_event.contentEquals("a")) Icon9.setBackgroundResource(R.mipmap.serv_nnnn);
                if (DeviceControlActivity.Serv9_event.contentEquals("b")) Icon9.setBackgroundResource(R.mipmap.serv_nnny);
                if (DeviceControlActivity.Serv9_event.contentEquals("c")) Icon9.setBackgroundResource(R.mipmap.serv_nnyn);
                if (DeviceControlActivity.Serv9_event.contentEquals("d")) Icon9.setBackgroundResource(R.mipmap.serv_nnyy);
                if (DeviceControlActivity.Serv9_event.contentEquals("e")) Icon9.setBackgroundResource(R.mipmap.serv_nynn);
                if (DeviceControlActivity.Serv9_event.contentEquals("f")) Icon9.setBackgroundResource(R.mipmap.serv_nyny);
                if (DeviceControlActivity.Serv9_event.contentEquals("g")) Icon9.setBackgroundResource(R.mipmap.serv_nyyn);
                if (DeviceControlActivity.Serv9_event.contentEquals("h")) Icon9.setBackgroundResource(R.mipmap.serv_nyyy);
                if (DeviceControlActivity.Serv9_event.contentEquals("i")) Icon9.setBackgroundResource(R.mipmap.serv_ynnn);
                if (DeviceControlActivity.Serv9_event.contentEquals("j")) Icon9.setBackgroundResource(R.mipmap.serv_ynny);
                if (DeviceControlActivity.Serv9_event.contentEquals("k")) Icon9.setBackgroundResource(R.mipmap.serv_ynyn);
                if (DeviceControlActivity.Serv9_event.contentEquals("l")) Icon9.setBackgroundResource(R.mipmap.serv_ynyy);
                if (DeviceControlActivity.Serv9_event.contentEquals("m")) Icon9.setBackgroundResource(R.mipmap.serv_yynn);
                if (DeviceControlActivity.Serv9_event.contentEquals("n")) Icon9.setBackgroundResource(R.mipmap.serv_yyny);
                if (DeviceControlActivity.Serv9_event.contentEquals("o")) Icon9.setBackgroundResource(R.mipmap.serv_yyyn);
                if (DeviceControlActivity.Serv9_event.contentEquals("p")) Icon9.setBackgroundResource(R.mipmap.serv_yyyy);
                if (DeviceControlActivity.Serv9_event.contentEquals("-")) Service9.setText("-- -- --");
                else Service9.setText(DeviceControlActivity.Serv9_data);
            }
            catch (Exception e)
            {

            }
            // Row 10, the last of the right column, same steps.
            Service10.setText(DeviceControlActivity.Serv10_data);
            try {
                if (DeviceControlActivity.Serv10_event.contentEquals("a")) Icon10.setBackgroundResource(R.mipmap.serv_nnnn);
                if (DeviceControlActivity.Serv10_event.contentEquals("b")) Icon10.setBackgroundResource(R.mipmap.serv_nnny);
                if (DeviceControlActivity.Serv10_event.contentEquals("c")) Icon10.setBackgroundResource(R.mipmap.serv_nnyn);
                if (DeviceControlActivity.Serv10_event.contentEquals("d")) Icon10.setBackgroundResource(R.mipmap.serv_nnyy);
                if (DeviceControlActivity.Serv10_event.contentEquals("e")) Icon10.setBackgroundResource(R.mipmap.serv_nynn);
                if (DeviceControlActivity.Serv10_event.contentEquals("f")) Icon10.setBackgroundResource(R.mipmap.serv_nyny);
                if (DeviceControlActivity.Serv10_event.contentEquals("g")) Icon10.setBackgroundResource(R.mipmap.serv_nyyn);
                if (DeviceControlActivity.Serv10_event.contentEquals("h")) Icon10.setBackgroundResource(R.mipmap.serv_nyyy);
                if (DeviceControlActivity.Serv10_event.contentEquals("i")) Icon10.setBackgroundResource(R.mipmap.serv_ynnn);
                if (DeviceControlActivity.Serv10_event.contentEquals("j")) Icon10.setBackgroundResource(R.mipmap.serv_ynny);
                if (DeviceControlActivity.Serv10_event.contentEquals("k")) Icon10.setBackgroundResource(R.mipmap.serv_ynyn);
                if (DeviceControlActivity.Serv10_event.contentEquals("l")) Icon10.setBackgroundResource(R.mipmap.serv_ynyy);
                if (DeviceControlActivity.Serv10_event.contentEquals("m")) Icon10.setBackgroundResource(R.mipmap.serv_yynn);
                if (DeviceControlActivity.Serv10_event.contentEquals("n")) Icon10.setBackgroundResource(R.mipmap.serv_yyny);
                if (DeviceControlActivity.Serv10_event.contentEquals("o")) Icon10.setBackgroundResource(R.mipmap.serv_yyyn);
                if (DeviceControlActivity.Serv10_event.contentEquals("p")) Icon10.setBackgroundResource(R.mipmap.serv_yyyy);
                if (DeviceControlActivity.Serv10_event.contentEquals("-")) Service10.setText("-- -- --");
                else Service10.setText(DeviceControlActivity.Serv10_data);
            }
            catch (Exception e)
            {

            }

            // BTdataAvailable1 ends the loop: once it is true, the spinner is cleared and no new
            // tick is posted, so the rows keep this run's values. Until then the image shows
            // motion_load and the next tick is queued. Ticks fall at 0.5 s, 1.5 s, 2.5 s after
            // onCreateView or onResume; once stopped, only onPause followed by onResume starts
            // polling again.
            if (DeviceControlActivity.BTdataAvailable1) {
                MotionView.setBackgroundResource(R.mipmap.motion_empty);
                MotionView.clearAnimation();
            }
            else {
                MotionView.setBackgroundResource(R.mipmap.motion_load);
                // Reposting from inside run is what makes the loop; onPause removes this queued
                // tick.
                MainTimer.postDelayed(Timer, 1000);
            }
        }
    };

    /**
     * Leaves for InfoPage_move: clears the two image fields, sets the shared buffer and command to
     * "run" and "D_run", and replaces whatever is in R.id.frameLayout. commit only schedules the
     * transaction, so this fragment's onPause, which removes the queued Timer tick, runs later.
     */
    public void LoadInfoPage() {
        LabelView = null;
        DataBackgroundview = null;
        // Set before the replacement so the next page starts with "run" in place; onPause writes
        // the same value again.
        DeviceControlActivity.BufferSelect = "run";
        DeviceControlActivity.BTcommandString = "D_run";
        Fragment fr = new InfoPage_move();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // There is no addToBackStack call, so the Back key does not return to this page after the
        // switch.
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
        return;
    }

    /**
     * Same steps as LoadInfoPage, but the new fragment is SettingPage7_move.
     */
    public void LoadSettingPage7() {
        LabelView = null;
        DataBackgroundview = null;
        DeviceControlActivity.BufferSelect = "run";
        // The command goes back to "D_run", replacing the "D_serv " that onCreateView set.
        DeviceControlActivity.BTcommandString = "D_run";
        Fragment fr = new SettingPage7_move();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
        return;
    }
}
