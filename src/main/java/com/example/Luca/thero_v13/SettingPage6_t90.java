/*
 * Shows a page of ten service rows, each a text value plus a status icon, filled from static
 * strings on DeviceControlActivity by a Handler-driven poll. onCreateView lays every view out in a
 * 720x1280 frame scaled by the activity's factors. It sets the activity's command string to
 * "D_serv " and BufferSelect to "service", then posts Timer after 500 ms. Timer copies each slot's
 * event letter and data into its icon and text, then either stops the spinning MotionView when
 * BTdataAvailable1 is true or reposts itself one second later. onPause stops the poll and spinner
 * and onResume restarts them; both buttons set the selectors to "run"/"D_run" and replace this
 * fragment.
 */
package com.example.Luca.thero_v13;

import android.annotation.SuppressLint;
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
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.diego.thero_v301.R;

/**
 * The platform Fragment classes used here are deprecated, and the CutPasteId lint check reports
 * repeated findViewById lookups of one id, which happens for motion_view_t90 in both onCreateView
 * and onResume.
 */
@SuppressWarnings("deprecation")
@SuppressLint("CutPasteId")
public class SettingPage6_t90 extends Fragment
{
    /**
     * Created in onCreateView on the calling thread, so Timer always runs on that thread's looper.
     * onPause and onResume post Timer to it and remove Timer from it, which makes the poll's
     * on/off state live here.
     */
    private Handler MainTimer;

    /**
     * Service1 to Service5 form the left column at x 50 and Service6 to Service10 the right column
     * at x 420, each column with rows 50 units apart starting at y 447.
     */
    TextView Service1;
    TextView Service2;
    TextView Service3;
    TextView Service4;
    TextView Service5;
    TextView Service6;
    TextView Service7;
    TextView Service8;
    TextView Service9;
    TextView Service10;

    /**
     * Each IconN sits on the same row as ServiceN and shows that slot's event state; the label and
     * data background are static images.
     */
    ImageView LabelView;
    ImageView Icon1;
    ImageView Icon2;
    ImageView Icon3;
    ImageView Icon4;
    ImageView Icon5;
    ImageView Icon6;
    ImageView Icon7;
    ImageView Icon8;
    ImageView Icon9;
    ImageView Icon10;
    ImageView DataBackgroundview;
    /**
     * Besides showing the spinner, MotionView being null is the marker onResume checks to know
     * onPause ran, so the field must stay non-null while the page is active.
     */
    ImageView MotionView;
    /**
     * Built once per onCreateView and reused by onResume to restart the spinner after a pause.
     */
    RotateAnimation rotateAnim;

    Button ExitButton;
    Button NextButton;

    /**
     * Every position and size below is given in this 720x1280 frame and multiplied by Xscale or
     * Yscale to reach device pixels.
     */
    public static final int NativeWidth = 720;
    public static final int NativeHeight = 1280;
    /**
     * Static, so every instance shares the last scale read; onCreateView refreshes them from
     * DeviceControlActivity before any layout math uses them.
     */
    static float Xscale, Yscale;
    static float PanelHigh, PanelWidht;

    @Override
    public void onPause()
    {
        // Order matters less than completeness here: the buffer selector, the pending Timer and
        // the spinner must all be stopped, or Timer would later touch MotionView after it is set
        // to null.
        super.onPause();
        // Switches the activity's buffer selector back to "run" while this page is not in the
        // foreground; onResume sets it to "service" again.
        DeviceControlActivity.BufferSelect = "run";
        // Removes any pending run of Timer, including the one-second repost Timer schedules to
        // itself while BTdataAvailable1 is false.
        MainTimer.removeCallbacks(Timer);
        MotionView.clearAnimation();
        // Setting this to null is the signal that makes onResume look the view up again and
        // restart the spinner and poll.
        MotionView = null;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Back after onPause with the same view: what onPause stopped starts again. On the first
        // resume onCreateView has just started it, and MotionView is still set.
        if (MotionView == null)
        {
            // getView returns the hierarchy built in onCreateView, so this finds the same spinner
            // view that onPause let go of.
            MotionView = (ImageView) getView().findViewById(R.id.motion_view_t90);
            MotionView.startAnimation(rotateAnim);
            DeviceControlActivity.BufferSelect = "service";
            // Restarts the poll with the same 500 ms first delay as onCreateView; the command
            // string is left as it is.
            MainTimer.postDelayed(Timer, 500);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the FragmentManager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.setting_page6_t90, container, false);

        // Read once per view creation; a later change to the activity's factors only applies when
        // the view is rebuilt.
        Xscale = DeviceControlActivity.x_scale;
        Yscale = DeviceControlActivity.y_scale;

        LabelView = (ImageView) view.findViewById(R.id.label_view_t90);
        LabelView.setX(0);
        // Vertical positions use Yscale, for example 100 with Yscale 1.5 places the label at 150
        // device pixels.
        LabelView.setY(100*Yscale);
        // Both height and width are scaled by Xscale, so an image keeps its 720:200 shape even
        // when Xscale and Yscale differ.
        LabelView.getLayoutParams().height = (int) (200*Xscale);
        LabelView.getLayoutParams().width = (int) (720*Xscale);
        LabelView.setBackgroundResource(R.mipmap.tecn_menu1);

        DataBackgroundview = (ImageView) view.findViewById(R.id.data_view_t90);
        DataBackgroundview.setX(0);
        // Placed at y 328, so with a height of 510 it spans 328 to 838 in the native frame, behind
        // both columns of rows.
        DataBackgroundview.setY(328*Yscale);
        DataBackgroundview.getLayoutParams().height = (int) (510*Xscale);
        DataBackgroundview.getLayoutParams().width = (int) (720*Xscale);
        DataBackgroundview.setBackgroundResource(R.mipmap.data_background9);

        // Next and Exit are 150 by 150 squares side by side at y 920; Next spans x 285 to 435 and
        // Exit 470 to 620, leaving a 35-unit gap.
        NextButton = (Button) view.findViewById(R.id.next_button_t90);
        NextButton.getLayoutParams().height = (int) (150*Xscale);
        NextButton.getLayoutParams().width = (int) (150*Xscale);
        NextButton.setX(285*Xscale);
        NextButton.setY(920*Yscale);
        // The transparent color is replaced at once by the icon resource on the next line, so the
        // icon is the visible background.
        NextButton.setBackgroundColor(Color.TRANSPARENT);
        NextButton.setBackgroundResource(R.mipmap.next_icon);
        // Press feedback and navigation come from the touch listeners set later in this method,
        // not from click handlers.
        NextButton.setEnabled(true);

        ExitButton = (Button) view.findViewById(R.id.exit_button_t90);
        ExitButton.getLayoutParams().height = (int) (150*Xscale);
        ExitButton.getLayoutParams().width = (int) (150*Xscale);
        ExitButton.setX(470*Xscale);
        ExitButton.setY(920*Yscale);
        ExitButton.setBackgroundColor(Color.TRANSPARENT);
        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
        ExitButton.setEnabled(true);

        // The spinner sits at the top-left corner, 200 by 200 scaled units, starting with the idle
        // image until Timer swaps images.
        MotionView = (ImageView) view.findViewById(R.id.motion_view_t90);
        MotionView.setX(0);
        MotionView.setY(0);
        MotionView.getLayoutParams().height = (int) (200*Xscale);
        MotionView.getLayoutParams().width = (int) (200*Xscale);
        MotionView.setBackgroundResource(R.mipmap.motion_empty);

        // Loaded once from the app's assets and shared by all ten text views; a missing asset
        // makes createFromAsset throw here.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "font/arial_mt.ttf");

        // Left-column rows start empty and are filled from Serv1_data to Serv5_data when Timer
        // first runs, 500 ms later.
        Service1 = (TextView) view.findViewById(R.id.text1_t90);
        Service1.setTypeface(tf);
        // COMPLEX_UNIT_PX makes 24 a raw pixel count before scaling, so the text grows with Xscale
        // instead of with the screen density.
        Service1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24* Xscale);
        Service1.setX(50*Xscale);
        Service1.setY(447* Yscale);
        Service1.setTextColor(Color.WHITE);
        Service1.setText("");

        // Row 2 of the left column, 50 units below row 1.
        Service2 = (TextView) view.findViewById(R.id.text2_t90);
        Service2.setTypeface(tf);
        Service2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24* Xscale);
        Service2.setX(50*Xscale);
        Service2.setY(497* Yscale);
        Service2.setTextColor(Color.WHITE);
        Service2.setText("");

        // Row 3 of the left column.
        Service3 = (TextView) view.findViewById(R.id.text3_t90);
        Service3.setTypeface(tf);
        Service3.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24* Xscale);
        Service3.setX(50*Xscale);
        Service3.setY(547* Yscale);
        Service3.setTextColor(Color.WHITE);
        Service3.setText("");

        // Row 4 of the left column.
        Service4 = (TextView) view.findViewById(R.id.text4_t90);
        Service4.setTypeface(tf);
        Service4.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24* Xscale);
        Service4.setX(50*Xscale);
        Service4.setY(597* Yscale);
        Service4.setTextColor(Color.WHITE);
        Service4.setText("");

        // Row 5 of the left column, the last at y 647.
        Service5 = (TextView) view.findViewById(R.id.text5_t90);
        Service5.setTypeface(tf);
        Service5.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24* Xscale);
        Service5.setX(50*Xscale);
        Service5.setY(647* Yscale);
        Service5.setTextColor(Color.WHITE);
        Service5.setText("");

        // Right-column rows start at x 420 and show "-----" until Timer replaces the text with
        // Serv6_data to Serv10_data or the "-- -- --" marker.
        Service6 = (TextView) view.findViewById(R.id.text6_t90);
        Service6.setTypeface(tf);
        Service6.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24* Xscale);
        Service6.setX(420*Xscale);
        Service6.setY(447* Yscale);
        Service6.setTextColor(Color.WHITE);
        Service6.setText("-----");

        // Row 2 of the right column.
        Service7 = (TextView) view.findViewById(R.id.text7_t90);
        Service7.setTypeface(tf);
        Service7.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24* Xscale);
        Service7.setX(420*Xscale);
        Service7.setY(497* Yscale);
        Service7.setTextColor(Color.WHITE);
        Service7.setText("-----");

        // Row 3 of the right column.
        Service8 = (TextView) view.findViewById(R.id.text8_t90);
        Service8.setTypeface(tf);
        Service8.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24* Xscale);
        Service8.setX(420*Xscale);
        Service8.setY(547* Yscale);
        Service8.setTextColor(Color.WHITE);
        Service8.setText("-----");

        // Row 4 of the right column.
        Service9 = (TextView) view.findViewById(R.id.text9_t90);
        Service9.setTypeface(tf);
        Service9.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24* Xscale);
        Service9.setX(420*Xscale);
        Service9.setY(597* Yscale);
        Service9.setTextColor(Color.WHITE);
        Service9.setText("-----");

        // Row 5 of the right column.
        Service10 = (TextView) view.findViewById(R.id.text10_t90);
        Service10.setTypeface(tf);
        Service10.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24* Xscale);
        Service10.setX(420*Xscale);
        Service10.setY(647* Yscale);
        Service10.setTextColor(Color.WHITE);
        Service10.setText("-----");

        // Each icon starts as serv_nnnn, the same image event letter "a" selects, so a slot whose
        // event never matches a letter keeps this image.
        Icon1 = (ImageView) view.findViewById(R.id.icon_1_t90);
        // Left-column icons sit at x 175, and each icon's y is 3 units below its text row, for
        // example 450 against 447.
        Icon1.setX(175*Xscale);
        Icon1.setY(450*Yscale);
        Icon1.getLayoutParams().height = (int) (25*Xscale);
        Icon1.getLayoutParams().width = (int) (115*Xscale);
        Icon1.setBackgroundResource(R.mipmap.serv_nnnn);

        // Icon for slot 2, 50 units below icon 1.
        Icon2 = (ImageView) view.findViewById(R.id.icon_2_t90);
        Icon2.setX(175*Xscale);
        Icon2.setY(500*Yscale);
        Icon2.getLayoutParams().height = (int) (25*Xscale);
        Icon2.getLayoutParams().width = (int) (115*Xscale);
        Icon2.setBackgroundResource(R.mipmap.serv_nnnn);

        // Icon for slot 3.
        Icon3 = (ImageView) view.findViewById(R.id.icon_3_t90);
        Icon3.setX(175*Xscale);
        Icon3.setY(550*Yscale);
        Icon3.getLayoutParams().height = (int) (25*Xscale);
        Icon3.getLayoutParams().width = (int) (115*Xscale);
        Icon3.setBackgroundResource(R.mipmap.serv_nnnn);

        // Icon for slot 4.
        Icon4 = (ImageView) view.findViewById(R.id.icon_4_t90);
        Icon4.setX(175*Xscale);
        Icon4.setY(600*Yscale);
        Icon4.getLayoutParams().height = (int) (25*Xscale);
        Icon4.getLayoutParams().width = (int) (115*Xscale);
        Icon4.setBackgroundResource(R.mipmap.serv_nnnn);

        // Icon for slot 5.
        Icon5 = (ImageView) view.findViewById(R.id.icon_5_t90);
        Icon5.setX(175*Xscale);
        Icon5.setY(650*Yscale);
        Icon5.getLayoutParams().height = (int) (25*Xscale);
        Icon5.getLayoutParams().width = (int) (115*Xscale);
        Icon5.setBackgroundResource(R.mipmap.serv_nnnn);

        // Right-column icons move to x 550, matching the text column at 420.
        Icon6 = (ImageView) view.findViewById(R.id.icon_6_t90);
        Icon6.setX(550*Xscale);
        Icon6.setY(450*Yscale);
        Icon6.getLayoutParams().height = (int) (25*Xscale);
        Icon6.getLayoutParams().width = (int) (115*Xscale);
        Icon6.setBackgroundResource(R.mipmap.serv_nnnn);

        // Icon for slot 7.
        Icon7 = (ImageView) view.findViewById(R.id.icon_7_t90);
        Icon7.setX(550*Xscale);
        Icon7.setY(500*Yscale);
        Icon7.getLayoutParams().height = (int) (25*Xscale);
        Icon7.getLayoutParams().width = (int) (115*Xscale);
        Icon7.setBackgroundResource(R.mipmap.serv_nnnn);

        // Icon for slot 8.
        Icon8 = (ImageView) view.findViewById(R.id.icon_8_t90);
        Icon8.setX(550*Xscale);
        Icon8.setY(550*Yscale);
        Icon8.getLayoutParams().height = (int) (25*Xscale);
        Icon8.getLayoutParams().width = (int) (115*Xscale);
        Icon8.setBackgroundResource(R.mipmap.serv_nnnn);

        // Icon for slot 9.
        Icon9 = (ImageView) view.findViewById(R.id.icon_9_t90);
        Icon9.setX(550*Xscale);
        Icon9.setY(600*Yscale);
        Icon9.getLayoutParams().height = (int) (25*Xscale);
        Icon9.getLayoutParams().width = (int) (115*Xscale);
        Icon9.setBackgroundResource(R.mipmap.serv_nnnn);

        // Icon for slot 10, last of the right column.
        Icon10 = (ImageView) view.findViewById(R.id.icon_10_t90);
        Icon10.setX(550*Xscale);
        Icon10.setY(650*Yscale);
        Icon10.getLayoutParams().height = (int) (25*Xscale);
        Icon10.getLayoutParams().width = (int) (115*Xscale);
        Icon10.setBackgroundResource(R.mipmap.serv_nnnn);


        // A no-argument Handler binds to the current thread's looper, the thread running
        // onCreateView.
        MainTimer = new Handler();
        // Posted before rotateAnim and the listeners are set up; this is harmless because Timer
        // cannot run until onCreateView returns and the looper takes the next message, by which
        // time every view field is assigned.
        MainTimer.postDelayed(Timer, 500);

        // The command string keeps its trailing space exactly as written; the buttons later
        // replace it with "D_run".
        DeviceControlActivity.BTcommandString = "D_serv ";
        DeviceControlActivity.BufferSelect = "service";

        // Pivots at 0.5 of the view's own width and height, so the image spins about its center.
        rotateAnim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setDuration(2000);
        rotateAnim.setInterpolator(new LinearInterpolator());
        // INFINITE repeat means the spin only ends through clearAnimation, called by Timer once
        // data is available or by onPause.
        rotateAnim.setRepeatCount(Animation.INFINITE);
        // setAnimation attaches without starting; with no start time set the spin begins on the
        // view's first drawn frame, while onResume uses startAnimation to begin at once.
        MotionView.setAnimation(rotateAnim);

        // Handles raw touch events instead of a click listener, swapping to the pressed image on
        // down and back on up.
        ExitButton.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        // Shows the pressed image for as long as the finger is down.
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon_p);
                    }
                    break;

                    case MotionEvent.ACTION_UP:
                    {
                        // Restores the normal image before leaving, then navigates on any
                        // ACTION_UP, wherever the finger is lifted.
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
                        LoadInfoPage();
                    }
                    break;
                }
                // Returning true consumes every event, so the Button's own click handling never
                // sees them; other actions such as move fall through the switch unchanged.
                return true;
            }
        });

        // Same pattern as the exit button, but the release opens the next settings page.
        NextButton.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                    {
                        // Shows the pressed image for as long as the finger is down.
                        NextButton.setBackgroundResource(R.mipmap.next_icon_p);
                    }
                    break;

                    case MotionEvent.ACTION_UP:
                    {
                        NextButton.setBackgroundResource(R.mipmap.next_icon);
                        // Restores the normal image first, then replaces this fragment with
                        // SettingPage7_t90.
                        LoadSettingPage7();
                    }
                    break;
                }
                // Consumes the event, so only this listener reacts to touches on the button.
                return true;
            }
        });

        return view;
    }

    // Each event letter "a".."p" selects one of the sixteen service icon states
    private final Runnable Timer = new Runnable()
    {
        // Each slot is handled in its own try block so a failure for one slot, such as a null
        // event string throwing on contentEquals, skips only that slot. The ifs are independent
        // rather than else-if, but contentEquals needs an exact, case-sensitive match, so at most
        // one fires; any other value leaves the icon as it was.
        public void run()
        {
            try
            {
                // The y/n suffix follows the letter's offset from "a" written in four binary
                // digits with y for 1; for example "k" is 10, or 1010, and selects serv_ynyn.
                if (DeviceControlActivity.Serv1_event.contentEquals("a"))Icon1.setBackgroundResource(R.mipmap.serv_nnnn);
                if (DeviceControlActivity.Serv1_event.contentEquals("b"))Icon1.setBackgroundResource(R.mipmap.serv_nnny);
                if (DeviceControlActivity.Serv1_event.contentEquals("c"))Icon1.setBackgroundResource(R.mipmap.serv_nnyn);
                if (DeviceControlActivity.Serv1_event.contentEquals("d"))Icon1.setBackgroundResource(R.mipmap.serv_nnyy);

                if (DeviceControlActivity.Serv1_event.contentEquals("e"))Icon1.setBackgroundResource(R.mipmap.serv_nynn);
                if (DeviceControlActivity.Serv1_event.contentEquals("f"))Icon1.setBackgroundResource(R.mipmap.serv_nyny);
                if (DeviceControlActivity.Serv1_event.contentEquals("g"))Icon1.setBackgroundResource(R.mipmap.serv_nyyn);
                if (DeviceControlActivity.Serv1_event.contentEquals("h"))Icon1.setBackgroundResource(R.mipmap.serv_nyyy);

                if (DeviceControlActivity.Serv1_event.contentEquals("i"))Icon1.setBackgroundResource(R.mipmap.serv_ynnn);
                if (DeviceControlActivity.Serv1_event.contentEquals("j"))Icon1.setBackgroundResource(R.mipmap.serv_ynny);
                if (DeviceControlActivity.Serv1_event.contentEquals("k"))Icon1.setBackgroundResource(R.mipmap.serv_ynyn);
                if (DeviceControlActivity.Serv1_event.contentEquals("l"))Icon1.setBackgroundResource(R.mipmap.serv_ynyy);

                if (DeviceControlActivity.Serv1_event.contentEquals("m"))Icon1.setBackgroundResource(R.mipmap.serv_yynn);
                if (DeviceControlActivity.Serv1_event.contentEquals("n"))Icon1.setBackgroundResource(R.mipmap.serv_yyny);
                if (DeviceControlActivity.Serv1_event.contentEquals("o"))Icon1.setBackgroundResource(R.mipmap.serv_yyyn);
                if (DeviceControlActivity.Serv1_event.contentEquals("p"))Icon1.setBackgroundResource(R.mipmap.serv_yyyy);

                // "-" is checked after the letters, so it only replaces the text and leaves the
                // icon showing its previous image; any other event shows the raw data string.
                if (DeviceControlActivity.Serv1_event.contentEquals("-"))Service1.setText("-- -- --");
                else Service1.setText(DeviceControlActivity.Serv1_data);
            }
            catch (Exception ignored)
            {
            }
            // Slot 2, same letter-to-icon rules as slot 1.
            try
            {
                if (DeviceControlActivity.Serv2_event.contentEquals("a"))Icon2.setBackgroundResource(R.mipmap.serv_nnnn);
                if (DeviceControlActivity.Serv2_event.contentEquals("b"))Icon2.setBackgroundResource(R.mipmap.serv_nnny);
                if (DeviceControlActivity.Serv2_event.contentEquals("c"))Icon2.setBackgroundResource(R.mipmap.serv_nnyn);
                if (DeviceControlActivity.Serv2_event.contentEquals("d"))Icon2.setBackgroundResource(R.mipmap.serv_nnyy);

                if (DeviceControlActivity.Serv2_event.contentEquals("e"))Icon2.setBackgroundResource(R.mipmap.serv_nynn);
                if (DeviceControlActivity.Serv2_event.contentEquals("f"))Icon2.setBackgroundResource(R.mipmap.serv_nyny);
                if (DeviceControlActivity.Serv2_event.contentEquals("g"))Icon2.setBackgroundResource(R.mipmap.serv_nyyn);
                if (DeviceControlActivity.Serv2_event.contentEquals("h"))Icon2.setBackgroundResource(R.mipmap.serv_nyyy);

                if (DeviceControlActivity.Serv2_event.contentEquals("i"))Icon2.setBackgroundResource(R.mipmap.serv_ynnn);
                if (DeviceControlActivity.Serv2_event.contentEquals("j"))Icon2.setBackgroundResource(R.mipmap.serv_ynny);
                if (DeviceControlActivity.Serv2_event.contentEquals("k"))Icon2.setBackgroundResource(R.mipmap.serv_ynyn);
                if (DeviceControlActivity.Serv2_event.contentEquals("l"))Icon2.setBackgroundResource(R.mipmap.serv_ynyy);

                if (DeviceControlActivity.Serv2_event.contentEquals("m"))Icon2.setBackgroundResource(R.mipmap.serv_yynn);
                if (DeviceControlActivity.Serv2_event.contentEquals("n"))Icon2.setBackgroundResource(R.mipmap.serv_yyny);
                if (DeviceControlActivity.Serv2_event.contentEquals("o"))Icon2.setBackgroundResource(R.mipmap.serv_yyyn);
                if (DeviceControlActivity.Serv2_event.contentEquals("p"))Icon2.setBackgroundResource(R.mipmap.serv_yyyy);

                if (DeviceControlActivity.Serv2_event.contentEquals("-"))Service2.setText("-- -- --");
                else Service2.setText(DeviceControlActivity.Serv2_data);
            }
            catch (Exception ignored)
            {
            }
            // Written before the try, so this row still shows its data when reading Serv3_event
            // throws and the block below is skipped; otherwise the block may overwrite it with "--
            // -- --".
            Service3.setText(DeviceControlActivity.Serv3_data);
            try
            {
                // Same letter-to-icon table, applied to Icon3.
                if (DeviceControlActivity.Serv3_event.contentEquals("a"))Icon3.setBackgroundResource(R.mipmap.serv_nnnn);
                if (DeviceControlActivity.Serv3_event.contentEquals("b"))Icon3.setBackgroundResource(R.mipmap.serv_nnny);
                if (DeviceControlActivity.Serv3_event.contentEquals("c"))Icon3.setBackgroundResource(R.mipmap.serv_nnyn);
                if (DeviceControlActivity.Serv3_event.contentEquals("d"))Icon3.setBackgroundResource(R.mipmap.serv_nnyy);

                if (DeviceControlActivity.Serv3_event.contentEquals("e"))Icon3.setBackgroundResource(R.mipmap.serv_nynn);
                if (DeviceControlActivity.Serv3_event.contentEquals("f"))Icon3.setBackgroundResource(R.mipmap.serv_nyny);
                if (DeviceControlActivity.Serv3_event.contentEquals("g"))Icon3.setBackgroundResource(R.mipmap.serv_nyyn);
                if (DeviceControlActivity.Serv3_event.contentEquals("h"))Icon3.setBackgroundResource(R.mipmap.serv_nyyy);

                if (DeviceControlActivity.Serv3_event.contentEquals("i"))Icon3.setBackgroundResource(R.mipmap.serv_ynnn);
                if (DeviceControlActivity.Serv3_event.contentEquals("j"))Icon3.setBackgroundResource(R.mipmap.serv_ynny);
                if (DeviceControlActivity.Serv3_event.contentEquals("k"))Icon3.setBackgroundResource(R.mipmap.serv_ynyn);
                if (DeviceControlActivity.Serv3_event.contentEquals("l"))Icon3.setBackgroundResource(R.mipmap.serv_ynyy);

                if (DeviceControlActivity.Serv3_event.contentEquals("m"))Icon3.setBackgroundResource(R.mipmap.serv_yynn);
                if (DeviceControlActivity.Serv3_event.contentEquals("n"))Icon3.setBackgroundResource(R.mipmap.serv_yyny);
                if (DeviceControlActivity.Serv3_event.contentEquals("o"))Icon3.setBackgroundResource(R.mipmap.serv_yyyn);
                if (DeviceControlActivity.Serv3_event.contentEquals("p"))Icon3.setBackgroundResource(R.mipmap.serv_yyyy);

                // The dash marker overrides the text just set above.
                if (DeviceControlActivity.Serv3_event.contentEquals("-"))Service3.setText("-- -- --");
                else Service3.setText(DeviceControlActivity.Serv3_data);
            }
            catch (Exception ignored)
            {
            }
            // Set outside the try so slot 4's data still appears if its event check throws.
            Service4.setText(DeviceControlActivity.Serv4_data);
            try
            {
                // Same table for Icon4; an unmatched event keeps the current image.
                if (DeviceControlActivity.Serv4_event.contentEquals("a"))Icon4.setBackgroundResource(R.mipmap.serv_nnnn);
                if (DeviceControlActivity.Serv4_event.contentEquals("b"))Icon4.setBackgroundResource(R.mipmap.serv_nnny);
                if (DeviceControlActivity.Serv4_event.contentEquals("c"))Icon4.setBackgroundResource(R.mipmap.serv_nnyn);
                if (DeviceControlActivity.Serv4_event.contentEquals("d"))Icon4.setBackgroundResource(R.mipmap.serv_nnyy);

                if (DeviceControlActivity.Serv4_event.contentEquals("e"))Icon4.setBackgroundResource(R.mipmap.serv_nynn);
                if (DeviceControlActivity.Serv4_event.contentEquals("f"))Icon4.setBackgroundResource(R.mipmap.serv_nyny);
                if (DeviceControlActivity.Serv4_event.contentEquals("g"))Icon4.setBackgroundResource(R.mipmap.serv_nyyn);
                if (DeviceControlActivity.Serv4_event.contentEquals("h"))Icon4.setBackgroundResource(R.mipmap.serv_nyyy);

                if (DeviceControlActivity.Serv4_event.contentEquals("i"))Icon4.setBackgroundResource(R.mipmap.serv_ynnn);
                if (DeviceControlActivity.Serv4_event.contentEquals("j"))Icon4.setBackgroundResource(R.mipmap.serv_ynny);
                if (DeviceControlActivity.Serv4_event.contentEquals("k"))Icon4.setBackgroundResource(R.mipmap.serv_ynyn);
                if (DeviceControlActivity.Serv4_event.contentEquals("l"))Icon4.setBackgroundResource(R.mipmap.serv_ynyy);

                if (DeviceControlActivity.Serv4_event.contentEquals("m"))Icon4.setBackgroundResource(R.mipmap.serv_yynn);
                if (DeviceControlActivity.Serv4_event.contentEquals("n"))Icon4.setBackgroundResource(R.mipmap.serv_yyny);
                if (DeviceControlActivity.Serv4_event.contentEquals("o"))Icon4.setBackgroundResource(R.mipmap.serv_yyyn);
                if (DeviceControlActivity.Serv4_event.contentEquals("p"))Icon4.setBackgroundResource(R.mipmap.serv_yyyy);

                if (DeviceControlActivity.Serv4_event.contentEquals("-"))Service4.setText("-- -- --");
                else Service4.setText(DeviceControlActivity.Serv4_data);
            }
            catch (Exception ignored)
            {
            }
            // Set outside the try so slot 5's data still appears if its event check throws.
            Service5.setText(DeviceControlActivity.Serv5_data);
            try
            {
                // Same table for Icon5.
                if (DeviceControlActivity.Serv5_event.contentEquals("a"))Icon5.setBackgroundResource(R.mipmap.serv_nnnn);
                if (DeviceControlActivity.Serv5_event.contentEquals("b"))Icon5.setBackgroundResource(R.mipmap.serv_nnny);
                if (DeviceControlActivity.Serv5_event.contentEquals("c"))Icon5.setBackgroundResource(R.mipmap.serv_nnyn);
                if (DeviceControlActivity.Serv5_event.contentEquals("d"))Icon5.setBackgroundResource(R.mipmap.serv_nnyy);

                if (DeviceControlActivity.Serv5_event.contentEquals("e"))Icon5.setBackgroundResource(R.mipmap.serv_nynn);
                if (DeviceControlActivity.Serv5_event.contentEquals("f"))Icon5.setBackgroundResource(R.mipmap.serv_nyny);
                if (DeviceControlActivity.Serv5_event.contentEquals("g"))Icon5.setBackgroundResource(R.mipmap.serv_nyyn);
                if (DeviceControlActivity.Serv5_event.contentEquals("h"))Icon5.setBackgroundResource(R.mipmap.serv_nyyy);

                if (DeviceControlActivity.Serv5_event.contentEquals("i"))Icon5.setBackgroundResource(R.mipmap.serv_ynnn);
                if (DeviceControlActivity.Serv5_event.contentEquals("j"))Icon5.setBackgroundResource(R.mipmap.serv_ynny);
                if (DeviceControlActivity.Serv5_event.contentEquals("k"))Icon5.setBackgroundResource(R.mipmap.serv_ynyn);
                if (DeviceControlActivity.Serv5_event.contentEquals("l"))Icon5.setBackgroundResource(R.mipmap.serv_ynyy);

                if (DeviceControlActivity.Serv5_event.contentEquals("m"))Icon5.setBackgroundResource(R.mipmap.serv_yynn);
                if (DeviceControlActivity.Serv5_event.contentEquals("n"))Icon5.setBackgroundResource(R.mipmap.serv_yyny);
                if (DeviceControlActivity.Serv5_event.contentEquals("o"))Icon5.setBackgroundResource(R.mipmap.serv_yyyn);
                if (DeviceControlActivity.Serv5_event.contentEquals("p"))Icon5.setBackgroundResource(R.mipmap.serv_yyyy);

                if (DeviceControlActivity.Serv5_event.contentEquals("-"))Service5.setText("-- -- --");
                else Service5.setText(DeviceControlActivity.Serv5_data);
            }
            catch (Exception ignored)
            {
            }
            // First right-column slot; this replaces the "-----" placeholder on the first run
            // unless slot 6's event is "-".
            Service6.setText(DeviceControlActivity.Serv6_data);
            try
            {
                // Same table for Icon6.
                if (DeviceControlActivity.Serv6_event.contentEquals("a"))Icon6.setBackgroundResource(R.mipmap.serv_nnnn);
                if (DeviceControlActivity.Serv6_event.contentEquals("b"))Icon6.setBackgroundResource(R.mipmap.serv_nnny);
                if (DeviceControlActivity.Serv6_event.contentEquals("c"))Icon6.setBackgroundResource(R.mipmap.serv_nnyn);
                if (DeviceControlActivity.Serv6_event.contentEquals("d"))Icon6.setBackgroundResource(R.mipmap.serv_nnyy);

                if (DeviceControlActivity.Serv6_event.contentEquals("e"))Icon6.setBackgroundResource(R.mipmap.serv_nynn);
                if (DeviceControlActivity.Serv6_event.contentEquals("f"))Icon6.setBackgroundResource(R.mipmap.serv_nyny);
                if (DeviceControlActivity.Serv6_event.contentEquals("g"))Icon6.setBackgroundResource(R.mipmap.serv_nyyn);
                if (DeviceControlActivity.Serv6_event.contentEquals("h"))Icon6.setBackgroundResource(R.mipmap.serv_nyyy);

                if (DeviceControlActivity.Serv6_event.contentEquals("i"))Icon6.setBackgroundResource(R.mipmap.serv_ynnn);
                if (DeviceControlActivity.Serv6_event.contentEquals("j"))Icon6.setBackgroundResource(R.mipmap.serv_ynny);
                if (DeviceControlActivity.Serv6_event.contentEquals("k"))Icon6.setBackgroundResource(R.mipmap.serv_ynyn);
                if (DeviceControlActivity.Serv6_event.contentEquals("l"))Icon6.setBackgroundResource(R.mipmap.serv_ynyy);

                if (DeviceControlActivity.Serv6_event.contentEquals("m"))Icon6.setBackgroundResource(R.mipmap.serv_yynn);
                if (DeviceControlActivity.Serv6_event.contentEquals("n"))Icon6.setBackgroundResource(R.mipmap.serv_yyny);
                if (DeviceControlActivity.Serv6_event.contentEquals("o"))Icon6.setBackgroundResource(R.mipmap.serv_yyyn);
                if (DeviceControlActivity.Serv6_event.contentEquals("p"))Icon6.setBackgroundResource(R.mipmap.serv_yyyy);

                if (DeviceControlActivity.Serv6_event.contentEquals("-"))Service6.setText("-- -- --");
                else Service6.setText(DeviceControlActivity.Serv6_data);
            }
            catch (Exception ignored)
            {
            }
            // Slot 7 text, kept even if the event check below throws.
            Service7.setText(DeviceControlActivity.Serv7_data);
            try
            {
                // Same table for Icon7.
                if (DeviceControlActivity.Serv7_event.contentEquals("a"))Icon7.setBackgroundResource(R.mipmap.serv_nnnn);
                if (DeviceControlActivity.Serv7_event.contentEquals("b"))Icon7.setBackgroundResource(R.mipmap.serv_nnny);
                if (DeviceControlActivity.Serv7_event.contentEquals("c"))Icon7.setBackgroundResource(R.mipmap.serv_nnyn);
                if (DeviceControlActivity.Serv7_event.contentEquals("d"))Icon7.setBackgroundResource(R.mipmap.serv_nnyy);

                if (DeviceControlActivity.Serv7_event.contentEquals("e"))Icon7.setBackgroundResource(R.mipmap.serv_nynn);
                if (DeviceControlActivity.Serv7_event.contentEquals("f"))Icon7.setBackgroundResource(R.mipmap.serv_nyny);
                if (DeviceControlActivity.Serv7_event.contentEquals("g"))Icon7.setBackgroundResource(R.mipmap.serv_nyyn);
                if (DeviceControlActivity.Serv7_event.contentEquals("h"))Icon7.setBackgroundResource(R.mipmap.serv_nyyy);

                if (DeviceControlActivity.Serv7_event.contentEquals("i"))Icon7.setBackgroundResource(R.mipmap.serv_ynnn);
                if (DeviceControlActivity.Serv7_event.contentEquals("j"))Icon7.setBackgroundResource(R.mipmap.serv_ynny);
                if (DeviceControlActivity.Serv7_event.contentEquals("k"))Icon7.setBackgroundResource(R.mipmap.serv_ynyn);
                if (DeviceControlActivity.Serv7_event.contentEquals("l"))Icon7.setBackgroundResource(R.mipmap.serv_ynyy);

                if (DeviceControlActivity.Serv7_event.contentEquals("m"))Icon7.setBackgroundResource(R.mipmap.serv_yynn);
                if (DeviceControlActivity.Serv7_event.contentEquals("n"))Icon7.setBackgroundResource(R.mipmap.serv_yyny);
                if (DeviceControlActivity.Serv7_event.contentEquals("o"))Icon7.setBackgroundResource(R.mipmap.serv_yyyn);
                if (DeviceControlActivity.Serv7_event.contentEquals("p"))Icon7.setBackgroundResource(R.mipmap.serv_yyyy);

                if (DeviceControlActivity.Serv7_event.contentEquals("-"))Service7.setText("-- -- --");
                else Service7.setText(DeviceControlActivity.Serv7_data);
            }
            catch (Exception ignored)
            {
            }
            // Slot 8 text, kept even if the event check below throws.
            Service8.setText(DeviceControlActivity.Serv8_data);
            try
            {
                // Same table for Icon8.
                if (DeviceControlActivity.Serv8_event.contentEquals("a"))Icon8.setBackgroundResource(R.mipmap.serv_nnnn);
                if (DeviceControlActivity.Serv8_event.contentEquals("b"))Icon8.setBackgroundResource(R.mipmap.serv_nnny);
                if (DeviceControlActivity.Serv8_event.contentEquals("c"))Icon8.setBackgroundResource(R.mipmap.serv_nnyn);
                if (DeviceControlActivity.Serv8_event.contentEquals("d"))Icon8.setBackgroundResource(R.mipmap.serv_nnyy);

                if (DeviceControlActivity.Serv8_event.contentEquals("e"))Icon8.setBackgroundResource(R.mipmap.serv_nynn);
                if (DeviceControlActivity.Serv8_event.contentEquals("f"))Icon8.setBackgroundResource(R.mipmap.serv_nyny);
                if (DeviceControlActivity.Serv8_event.contentEquals("g"))Icon8.setBackgroundResource(R.mipmap.serv_nyyn);
                if (DeviceControlActivity.Serv8_event.contentEquals("h"))Icon8.setBackgroundResource(R.mipmap.serv_nyyy);

                if (DeviceControlActivity.Serv8_event.contentEquals("i"))Icon8.setBackgroundResource(R.mipmap.serv_ynnn);
                if (DeviceControlActivity.Serv8_event.contentEquals("j"))Icon8.setBackgroundResource(R.mipmap.serv_ynny);
                if (DeviceControlActivity.Serv8_event.contentEquals("k"))Icon8.setBackgroundResource(R.mipmap.serv_ynyn);
                if (DeviceControlActivity.Serv8_event.contentEquals("l"))Icon8.setBackgroundResource(R.mipmap.serv_ynyy);

                if (DeviceControlActivity.Serv8_event.contentEquals("m"))Icon8.setBackgroundResource(R.mipmap.serv_yynn);
                if (DeviceControlActivity.Serv8_event.contentEquals("n"))Icon8.setBackgroundResource(R.mipmap.serv_yyny);
                if (DeviceControlActivity.Serv8_event.contentEquals("o"))Icon8.setBackgroundResource(R.mipmap.serv_yyyn);
                if (DeviceControlActivity.Serv8_event.contentEquals("p"))Icon8.setBackgroundResource(R.mipmap.serv_yyyy);

                if (DeviceControlActivity.Serv8_event.contentEquals("-"))Service8.setText("-- -- --");
                else Service8.setText(DeviceControlActivity.Serv8_data);
            }
            catch (Exception ignored)
            {
            }
            // Slot 9 text, kept even if the event check below throws.
            Service9.setText(DeviceControlActivity.Serv9_data);
            try
            {
                // Same table for Icon9.
                if (DeviceControlActivity.Serv9_event.contentEquals("a"))Icon9.setBackgroundResource(R.mipmap.serv_nnnn);
                if (DeviceControlActivity.Serv9_event.contentEquals("b"))Icon9.setBackgroundResource(R.mipmap.serv_nnny);
                if (DeviceControlActivity.Serv9_event.contentEquals("c"))Icon9.setBackgroundResource(R.mipmap.serv_nnyn);
                if (DeviceControlActivity.Serv9_event.contentEquals("d"))Icon9.setBackgroundResource(R.mipmap.serv_nnyy);

                if (DeviceControlActivity.Serv9_event.contentEquals("e"))Icon9.setBackgroundResource(R.mipmap.serv_nynn);
                if (DeviceControlActivity.Serv9_event.contentEquals("f"))Icon9.setBackgroundResource(R.mipmap.serv_nyny);
                if (DeviceControlActivity.Serv9_event.contentEquals("g"))Icon9.setBackgroundResource(R.mipmap.serv_nyyn);
                if (DeviceControlActivity.Serv9_event.contentEquals("h"))Icon9.setBackgroundResource(R.mipmap.serv_nyyy);

                if (DeviceControlActivity.Serv9_event.contentEquals("i"))Icon9.setBackgroundResource(R.mipmap.serv_ynnn);
                if (DeviceControlActivity.Serv9_event.contentEquals("j"))Icon9.setBackgroundResource(R.mipmap.serv_ynny);
                if (DeviceControlActivity.Serv9_event.contentEquals("k"))Icon9.setBackgroundResource(R.mipmap.serv_ynyn);
                if (DeviceControlActivity.Serv9_event.contentEquals("l"))Icon9.setBackgroundResource(R.mipmap.serv_ynyy);

                if (DeviceControlActivity.Serv9_event.contentEquals("m"))Icon9.setBackgroundResource(R.mipmap.serv_yynn);
                if (DeviceControlActivity.Serv9_event.contentEquals("n"))Icon9.setBackgroundResource(R.mipmap.serv_yyny);
                if (DeviceControlActivity.Serv9_event.contentEquals("o"))Icon9.setBackgroundResource(R.mipmap.serv_yyyn);
                if (DeviceControlActivity.Serv9_event.contentEquals("p"))Icon9.setBackgroundResource(R.mipmap.serv_yyyy);

                if (DeviceControlActivity.Serv9_event.contentEquals("-"))Service9.setText("-- -- --");
                else Service9.setText(DeviceControlActivity.Serv9_data);
            }
            catch (Exception ignored)
            {
            }
            // Slot 10 text, kept even if the event check below throws.
            Service10.setText(DeviceControlActivity.Serv10_data);
            try
            {
                // Same table for Icon10.
                if (DeviceControlActivity.Serv10_event.contentEquals("a"))Icon10.setBackgroundResource(R.mipmap.serv_nnnn);
                if (DeviceControlActivity.Serv10_event.contentEquals("b"))Icon10.setBackgroundResource(R.mipmap.serv_nnny);
                if (DeviceControlActivity.Serv10_event.contentEquals("c"))Icon10.setBackgroundResource(R.mipmap.serv_nnyn);
                if (DeviceControlActivity.Serv10_event.contentEquals("d"))Icon10.setBackgroundResource(R.mipmap.serv_nnyy);

                if (DeviceControlActivity.Serv10_event.contentEquals("e"))Icon10.setBackgroundResource(R.mipmap.serv_nynn);
                if (DeviceControlActivity.Serv10_event.contentEquals("f"))Icon10.setBackgroundResource(R.mipmap.serv_nyny);
                if (DeviceControlActivity.Serv10_event.contentEquals("g"))Icon10.setBackgroundResource(R.mipmap.serv_nyyn);
                if (DeviceControlActivity.Serv10_event.contentEquals("h"))Icon10.setBackgroundResource(R.mipmap.serv_nyyy);

                if (DeviceControlActivity.Serv10_event.contentEquals("i"))Icon10.setBackgroundResource(R.mipmap.serv_ynnn);
                if (DeviceControlActivity.Serv10_event.contentEquals("j"))Icon10.setBackgroundResource(R.mipmap.serv_ynny);
                if (DeviceControlActivity.Serv10_event.contentEquals("k"))Icon10.setBackgroundResource(R.mipmap.serv_ynyn);
                if (DeviceControlActivity.Serv10_event.contentEquals("l"))Icon10.setBackgroundResource(R.mipmap.serv_ynyy);

                if (DeviceControlActivity.Serv10_event.contentEquals("m"))Icon10.setBackgroundResource(R.mipmap.serv_yynn);
                if (DeviceControlActivity.Serv10_event.contentEquals("n"))Icon10.setBackgroundResource(R.mipmap.serv_yyny);
                if (DeviceControlActivity.Serv10_event.contentEquals("o"))Icon10.setBackgroundResource(R.mipmap.serv_yyyn);
                if (DeviceControlActivity.Serv10_event.contentEquals("p"))Icon10.setBackgroundResource(R.mipmap.serv_yyyy);

                if (DeviceControlActivity.Serv10_event.contentEquals("-"))Service10.setText("-- -- --");
                else Service10.setText(DeviceControlActivity.Serv10_data);
            }
            catch (Exception ignored)
            {
            }
            // Outside any try, so an exception here is not swallowed. When the flag is true, this
            // run is the last: nothing reposts Timer, and the rows keep the values just written
            // until onResume restarts the poll after a pause.
            if (DeviceControlActivity.BTdataAvailable1)
            {
                // Returns the spinner to its idle image and ends the infinite rotation.
                MotionView.setBackgroundResource(R.mipmap.motion_empty);
                MotionView.clearAnimation();
            }
            else
            {
                // Shows the loading image while waiting, and the rotation started at view creation
                // keeps running.
                MotionView.setBackgroundResource(R.mipmap.motion_load);
                // Polls again one second later, so rows refresh about once per second until
                // BTdataAvailable1 becomes true or onPause removes this callback.
                MainTimer.postDelayed(Timer, 1000);
            }
        }
    };

    /**
     * Sets the activity's selectors back to run mode, then swaps in InfoPage_t90. The order of the
     * two assignments before the transaction does not matter, but both must happen before this
     * page goes away, since nothing here runs after the replacement.
     */
    public void LoadInfoPage()
    {
        // These two views are only released; the layout still holds them until the fragment's view
        // is destroyed.
        LabelView = null;
        DataBackgroundview = null;
        // onPause also sets BufferSelect to "run" when the replacement removes this fragment, but
        // the command string is only reset here.
        DeviceControlActivity.BufferSelect = "run";
        DeviceControlActivity.BTcommandString = "D_run";
        // A new instance is created on every release, so no page state carries over.
        Fragment fr = new InfoPage_t90();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        // commit schedules the replacement instead of running it at once; when it runs, this
        // fragment's onPause stops Timer and the spinner.
        fragmentTransaction.commit();
    }

    /**
     * Same steps as LoadInfoPage, but opening SettingPage7_t90 in the same frameLayout container.
     */
    public void LoadSettingPage7()
    {
        LabelView = null;
        DataBackgroundview = null;
        DeviceControlActivity.BufferSelect = "run";
        // The command string leaves service mode here, not in onPause, so pausing and resuming
        // keep "D_serv ".
        DeviceControlActivity.BTcommandString = "D_run";
        // The next page is always a new instance.
        Fragment fr = new SettingPage7_t90();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        // Scheduled, not immediate; this fragment's onPause runs when the transaction executes and
        // stops the poll.
        fragmentTransaction.commit();
    }
}
