/*
 * Shows a page of ten service rows, each a text value and a status icon, filled from static fields
 * of DeviceControlActivity that other code keeps updating. onCreateView sizes and places every
 * view by the shared scale factors, sets the shared command and buffer fields to their service
 * values, starts a spinning indicator and posts the Timer runnable on a Handler. Timer runs 500 ms
 * later, refreshes all ten rows and then reposts itself every 1000 ms until
 * DeviceControlActivity.BTdataAvailable1 is true, when it stops the spin and ends the loop.
 * onPause cancels the loop and the spin, and onResume restarts both. The Exit and Next buttons put
 * the shared fields back to run values and swap this fragment for another page in
 * R.id.frameLayout.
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
 * Lifecycle path: onCreateView starts the spin and the loop, and the first onResume finds
 * MotionView set and does nothing. Each onPause stops both and clears MotionView, and the next
 * onResume takes that null as its cue to start them again on the existing view.
 */
public class SettingPage6_16roc extends Fragment {

    /**
     * Created in onCreateView with no Looper argument, so it is bound to the thread running
     * onCreateView, and Timer's view updates run on that thread. Timer reposts itself on this same
     * Handler, so removeCallbacks on it in onPause cancels whichever pass is pending.
     */
    private Handler MainTimer;
    Button NextButton;
    Button ExitButton;
    ImageView LabelView;
    ImageView DataBackgroundview;
    /**
     * Spinning indicator that Timer reads on every pass. It is null between onPause and the next
     * onResume, and that null is what onResume tests before restarting anything.
     */
    ImageView MotionView;
    /**
     * Built once in each onCreateView and reused by onResume, so a restart after a pause keeps the
     * same turn settings.
     */
    RotateAnimation rotateAnim;
    /**
     * Service1 to Service5 form the left column and Service6 to Service10 the right one. Row N
     * shows DeviceControlActivity.ServN_data, or dashes when ServN_event is "-".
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
     * Icon N sits on the same row as Service N and is switched by ServN_event. Its image changes
     * only when that value is one of the letters a to p, so any other value leaves the last image
     * in place.
     */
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

    /**
     * Copied from DeviceControlActivity.x_scale on each onCreateView, and static, so it is shared
     * by every instance of this class. Every width, height, x position and text size below is a
     * design value multiplied by this factor.
     */
    static float Xscale;
    /**
     * Multiplies only the y positions. Vertical placement can therefore stretch on its own while
     * sizes, scaled by Xscale alone, keep their proportions.
     */
    static float Yscale;
    static float PanelHigh;
    static float PanelWidht;
    public static final int NativeHeight = 1280;
    public static final int NativeWidth = 720;

    /**
     * Runs whenever the page leaves the foreground, including after LoadInfoPage or
     * LoadSettingPage7 replace this fragment. It stops the shared service state and the UI loop
     * that onCreateView or onResume started.
     */
    public void onPause(){
        super.onPause();
        // Puts the shared buffer selector back to run while the page is away. onResume sets it to
        // service again.
        DeviceControlActivity.BufferSelect = "run";
        // Removing the posted Runnable is the only way the loop ends while BTdataAvailable1 is
        // still false, because Timer stops itself only once that flag is true.
        MainTimer.removeCallbacks(Timer);
        // Ends the infinite rotation, so the next onResume can start rotateAnim afresh with
        // startAnimation.
        MotionView.clearAnimation();
        // onResume, or onCreateView when the view is rebuilt, assigns MotionView again. Timer must
        // not run in that gap, and the removeCallbacks above ensures it does not.
        MotionView = null;
    }

    @Override
    public void onResume(){
        // Only BufferSelect is restored here. BTcommandString keeps whatever value it holds at
        // that moment, because this method never sets it.
        super.onResume();
        // Back after onPause with the same view: what onPause stopped starts again. On the first
        // resume onCreateView has just started it, and MotionView is still set.
        if (MotionView == null) {
            // getView() returns the root built by onCreateView. Looking the indicator up again
            // refills the field that onPause cleared, before Timer can run and use it.
            MotionView = (ImageView) getView().findViewById(R.id.motion_view_16roc);
            // startAnimation both attaches rotateAnim and requests a redraw, so the spin resumes
            // on a view that is already on screen.
            MotionView.startAnimation(rotateAnim);
            DeviceControlActivity.BufferSelect = "service";
            // Uses the same 500 ms first delay as onCreateView, and posts even if BTdataAvailable1
            // had already ended the loop before the pause. If the flag is still true at that
            // point, the pass refreshes the rows once and stops again.
            MainTimer.postDelayed(Timer, 500);
        }
    }

    /**
     * Each row's text and icon are positioned only here, and Timer later changes their content but
     * never their layout. The scale factors must be read first, and the Handler and animation must
     * exist before onResume or Timer touch them.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, and the fragment framework adds the returned root to
        // container itself.
        View rootView = inflater.inflate(R.layout.setting_page6_16roc, container, false);

        // Read before any view is placed, since every size and position below depends on these two
        // values.
        Xscale = DeviceControlActivity.x_scale;
        Yscale = DeviceControlActivity.y_scale;

        LabelView = (ImageView) rootView.findViewById(R.id.label_view_16roc);
        LabelView.setX(0);
        LabelView.setY(Yscale*100);
        // Both height and width use Xscale, so the label keeps its 720 by 200 shape whatever
        // Yscale is. With Xscale 1.5 it becomes 1080 by 300 pixels. The int cast truncates, so
        // Xscale 1.33 gives about 957.6 for the width, stored as 957.
        LabelView.getLayoutParams().height = (int)(Xscale*200);
        LabelView.getLayoutParams().width = (int)(Xscale*720);
        LabelView.setBackgroundResource(R.mipmap.tecn_menu2);

        DataBackgroundview = (ImageView) rootView.findViewById(R.id.data_view_16roc);
        DataBackgroundview.setX(0);
        // The data panel starts at y 328 and is 510 units tall, ending at 838. The ten rows, from
        // y 447 to the icons' lower edge at 675, lie inside it when the two scales are equal.
        DataBackgroundview.setY(Yscale*328);
        DataBackgroundview.getLayoutParams().height = (int)(Xscale*510);
        DataBackgroundview.getLayoutParams().width = (int)(Xscale*720);
        DataBackgroundview.setBackgroundResource(R.mipmap.data_background9);

        NextButton = (Button) rootView.findViewById(R.id.next_button_16roc);
        NextButton.getLayoutParams().height = (int)(Xscale*150);
        NextButton.getLayoutParams().width = (int)(Xscale*150);
        // Next and Exit are 150-unit squares on the same y 920 line. Next spans x 285 to 435,
        // centred on 360, which is half of the 720-unit label width. Exit spans 470 to 620,
        // leaving a 35-unit gap between them.
        NextButton.setX(Xscale*285);
        NextButton.setY(Yscale*920);
        NextButton.setBackgroundColor(Color.TRANSPARENT);
        NextButton.setBackgroundResource(R.mipmap.next_icon);
        NextButton.setEnabled(true);

        ExitButton = (Button) rootView.findViewById(R.id.exit_button_16roc);
        ExitButton.getLayoutParams().height = (int)(Xscale*150);
        ExitButton.getLayoutParams().width = (int)(Xscale*150);
        ExitButton.setX(Xscale*470);
        ExitButton.setY(Yscale*920);
        ExitButton.setBackgroundColor(Color.TRANSPARENT);
        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
        ExitButton.setEnabled(true);

        MotionView = (ImageView) rootView.findViewById(R.id.motion_view_16roc);
        MotionView.setX(0);
        MotionView.setY(0);
        // The spinner is a 200-unit square at the top-left corner. rotateAnim turns it about its
        // own centre, 100 units in from each edge.
        MotionView.getLayoutParams().height = (int)(Xscale*200);
        MotionView.getLayoutParams().width = (int)(Xscale*200);
        MotionView.setBackgroundResource(R.mipmap.motion_empty);

        // One Typeface is loaded from the app assets per onCreateView and shared by all ten text
        // rows.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "font/arial_mt.ttf");
        Service1 = (TextView) rootView.findViewById(R.id.text1_16roc);
        Service1.setTypeface(tf);
        // COMPLEX_UNIT_PX makes the size raw pixels, so text follows Xscale like every other size
        // instead of the system font scale. For example, 24 units at Xscale 1.5 gives 36 px.
        Service1.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 24);
        Service1.setX(Xscale * 50);
        // Left-column rows step 50 units down from y 447: 447, 497, 547, 597 and 647. Each
        // matching icon sits 3 units lower, at 450 to 650.
        Service1.setY(Yscale * 447);
        Service1.setTextColor(Color.WHITE);
        // Left rows start blank and right rows start as dashes. Both are replaced by whatever
        // Timer writes once it reaches that row, 500 ms after creation.
        Service1.setText("");

        Service2 = (TextView) rootView.findViewById(R.id.text2_16roc);
        Service2.setTypeface(tf);
        Service2.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 24);
        Service2.setX(Xscale * 50);
        Service2.setY(Yscale * 497);
        Service2.setTextColor(Color.WHITE);
        Service2.setText("");

        Service3 = (TextView) rootView.findViewById(R.id.text3_16roc);
        Service3.setTypeface(tf);
        Service3.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 24);
        Service3.setX(Xscale * 50);
        Service3.setY(Yscale * 547);
        Service3.setTextColor(Color.WHITE);
        Service3.setText("");

        Service4 = (TextView) rootView.findViewById(R.id.text4_16roc);
        Service4.setTypeface(tf);
        Service4.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 24);
        Service4.setX(Xscale * 50);
        Service4.setY(Yscale * 597);
        Service4.setTextColor(Color.WHITE);
        Service4.setText("");

        Service5 = (TextView) rootView.findViewById(R.id.text5_16roc);
        Service5.setTypeface(tf);
        Service5.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 24);
        Service5.setX(Xscale * 50);
        Service5.setY(Yscale * 647);
        Service5.setTextColor(Color.WHITE);
        Service5.setText("");

        Service6 = (TextView) rootView.findViewById(R.id.text6_16roc);
        Service6.setTypeface(tf);
        Service6.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 24);
        // The right column repeats the left column's five y positions at x 420, so row N+5 lines
        // up with row N.
        Service6.setX(Xscale * 420);
        Service6.setY(Yscale * 447);
        Service6.setTextColor(Color.WHITE);
        Service6.setText("-----");

        Service7 = (TextView) rootView.findViewById(R.id.text7_16roc);
        Service7.setTypeface(tf);
        Service7.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 24);
        Service7.setX(Xscale * 420);
        Service7.setY(Yscale * 497);
        Service7.setTextColor(Color.WHITE);
        Service7.setText("-----");

        Service8 = (TextView) rootView.findViewById(R.id.text8_16roc);
        Service8.setTypeface(tf);
        Service8.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 24);
        Service8.setX(Xscale * 420);
        Service8.setY(Yscale * 547);
        Service8.setTextColor(Color.WHITE);
        Service8.setText("-----");

        Service9 = (TextView) rootView.findViewById(R.id.text9_16roc);
        Service9.setTypeface(tf);
        Service9.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 24);
        Service9.setX(Xscale * 420);
        Service9.setY(Yscale * 597);
        Service9.setTextColor(Color.WHITE);
        Service9.setText("-----");

        Service10 = (TextView) rootView.findViewById(R.id.text10_16roc);
        Service10.setTypeface(tf);
        Service10.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale * 24);
        Service10.setX(Xscale * 420);
        Service10.setY(Yscale * 647);
        Service10.setTextColor(Color.WHITE);
        Service10.setText("-----");

        Icon1 = (ImageView) rootView.findViewById(R.id.icon_1_16roc);
        // Icons are 115 by 25 units and start at x 175 on the left and x 550 on the right. That is
        // 125 and 130 units after their text columns.
        Icon1.setX(Xscale*175);
        Icon1.setY(Yscale*450);
        Icon1.getLayoutParams().height = (int)(Xscale*25);
        Icon1.getLayoutParams().width = (int)(Xscale*115);
        // Every icon starts with the same image that event code "a" selects, and keeps it until
        // its row sees another letter.
        Icon1.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon2 = (ImageView) rootView.findViewById(R.id.icon_2_16roc);
        Icon2.setX(Xscale*175);
        Icon2.setY(Yscale*500);
        Icon2.getLayoutParams().height = (int)(Xscale*25);
        Icon2.getLayoutParams().width = (int)(Xscale*115);
        Icon2.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon3 = (ImageView) rootView.findViewById(R.id.icon_3_16roc);
        Icon3.setX(Xscale*175);
        Icon3.setY(Yscale*550);
        Icon3.getLayoutParams().height = (int)(Xscale*25);
        Icon3.getLayoutParams().width = (int)(Xscale*115);
        Icon3.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon4 = (ImageView) rootView.findViewById(R.id.icon_4_16roc);
        Icon4.setX(Xscale*175);
        Icon4.setY(Yscale*600);
        Icon4.getLayoutParams().height = (int)(Xscale*25);
        Icon4.getLayoutParams().width = (int)(Xscale*115);
        Icon4.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon5 = (ImageView) rootView.findViewById(R.id.icon_5_16roc);
        Icon5.setX(Xscale*175);
        Icon5.setY(Yscale*650);
        Icon5.getLayoutParams().height = (int)(Xscale*25);
        Icon5.getLayoutParams().width = (int)(Xscale*115);
        Icon5.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon6 = (ImageView) rootView.findViewById(R.id.icon_6_16roc);
        Icon6.setX(Xscale*550);
        Icon6.setY(Yscale*450);
        Icon6.getLayoutParams().height = (int)(Xscale*25);
        Icon6.getLayoutParams().width = (int)(Xscale*115);
        Icon6.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon7 = (ImageView) rootView.findViewById(R.id.icon_7_16roc);
        Icon7.setX(Xscale*550);
        Icon7.setY(Yscale*500);
        Icon7.getLayoutParams().height = (int)(Xscale*25);
        Icon7.getLayoutParams().width = (int)(Xscale*115);
        Icon7.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon8 = (ImageView) rootView.findViewById(R.id.icon_8_16roc);
        Icon8.setX(Xscale*550);
        Icon8.setY(Yscale*550);
        Icon8.getLayoutParams().height = (int)(Xscale*25);
        Icon8.getLayoutParams().width = (int)(Xscale*115);
        Icon8.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon9 = (ImageView) rootView.findViewById(R.id.icon_9_16roc);
        Icon9.setX(Xscale*550);
        Icon9.setY(Yscale*600);
        Icon9.getLayoutParams().height = (int)(Xscale*25);
        Icon9.getLayoutParams().width = (int)(Xscale*115);
        Icon9.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon10 = (ImageView) rootView.findViewById(R.id.icon_10_16roc);
        Icon10.setX(Xscale*550);
        Icon10.setY(Yscale*650);
        Icon10.getLayoutParams().height = (int)(Xscale*25);
        Icon10.getLayoutParams().width = (int)(Xscale*115);
        Icon10.setBackgroundResource(R.mipmap.serv_nnnn);

        // Created here so that it exists before onResume or onPause use it, which both call it
        // without a null check.
        MainTimer = new Handler();
        // The first pass runs 500 ms after the view is built. Timer itself decides whether to post
        // again.
        MainTimer.postDelayed(Timer, 500);

        // Shared fields that code elsewhere reads. onPause puts BufferSelect back to run, and
        // LoadInfoPage and LoadSettingPage7 put both fields back to their run values.
        DeviceControlActivity.BTcommandString = "D_serv ";
        DeviceControlActivity.BufferSelect = "service";

        // A full turn from 0 to 360 degrees, pivoting on half the view's own width and height, so
        // the indicator spins in place.
        rotateAnim = new RotateAnimation(0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setDuration(2000);
        rotateAnim.setInterpolator(new LinearInterpolator());
        // 2000 ms per turn with a linear interpolator gives a steady 180 degrees per second. It
        // repeats without end until clearAnimation runs in Timer or onPause.
        rotateAnim.setRepeatCount(Animation.INFINITE);
        // setAnimation attaches the animation while the view is still being built. onResume
        // instead uses startAnimation on a view already shown.
        MotionView.setAnimation(rotateAnim);

        // Uses a touch listener rather than a click listener. DOWN swaps in the pressed image, and
        // UP restores the normal one and leaves the page.
        ExitButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:{
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon_p);
                        break;
                    }
                    case MotionEvent.ACTION_UP:{
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
                        // Navigation runs on any UP after the press, wherever the finger lifts,
                        // since the listener makes no bounds check.
                        LoadInfoPage();
                        break;
                    }
                }
                // Returning true for every action consumes the whole gesture, so the button's own
                // click handling never sees it. Actions other than DOWN and UP, such as MOVE,
                // change nothing.
                return true;
            }
        });

        // Same press-and-release pattern as Exit, with the next_icon images and LoadSettingPage7
        // as the target.
        NextButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:{
                        NextButton.setBackgroundResource(R.mipmap.next_icon_p);
                        break;
                    }
                    case MotionEvent.ACTION_UP:{
                        NextButton.setBackgroundResource(R.mipmap.next_icon);
                        LoadSettingPage7();
                        break;
                    }
                }
                return true;
            }
        });

        return rootView;
    }

    /**
     * Resets both shared fields to their run values, then replaces the fragment in
     * R.id.frameLayout with a new InfoPage_16roc. That replace brings this fragment's onPause,
     * which cancels Timer and stops the spin.
     */
    public void LoadInfoPage(){
        LabelView = null;
        DataBackgroundview = null;
        DeviceControlActivity.BufferSelect = "run";
        DeviceControlActivity.BTcommandString = "D_run";
        Fragment fr = new InfoPage_16roc();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        // commit schedules the transaction on the main thread rather than running it at once. This
        // page therefore stays in place until the transaction executes.
        fragmentTransaction.commit();
    }

    /**
     * Identical to LoadInfoPage except that the new fragment is SettingPage7_16roc. If the
     * shared-field resets change, keep the two methods in step.
     */
    public void LoadSettingPage7(){
        LabelView = null;
        DataBackgroundview = null;
        DeviceControlActivity.BufferSelect = "run";
        DeviceControlActivity.BTcommandString = "D_run";
        Fragment fr = new SettingPage7_16roc();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    // Event codes 'a'..'p' select one of the 16 status icon combinations; '-' means no data
    private final Runnable Timer = new Runnable() {
        // One refresh pass over the ten rows in order, followed by the check that either ends the
        // loop or schedules the next pass 1000 ms later. It always runs on the Handler's thread,
        // so it can touch the views directly.
        @Override
        public void run() {
            // Each row has its own try with an empty catch. An exception in one row, such as the
            // NullPointerException from a null Serv1_event, skips the rest of that row only, not
            // the other rows or the rescheduling at the end.
            try {
                // The sixteen tests are separate ifs, but at most one matches because each
                // compares with a different single letter. The letters walk through the image
                // suffixes in order, with the last character changing fastest: "a" is nnnn, "b"
                // nnny, "c" nnyn, so "f" lands on nyny and "p" on yyyy.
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
                // The else pairs only with this "-" test. "-" shows dashes, while every other
                // value, including a letter with no icon match, shows Serv1_data.
                if (DeviceControlActivity.Serv1_event.contentEquals("-")) Service1.setText("-- -- --");
                else Service1.setText(DeviceControlActivity.Serv1_data);
            }
            catch (Exception e){}

            // Row 2 follows row 1: its text is written only inside the try. If Serv2_event is
            // null, the text keeps whatever the last successful pass wrote.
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
            catch (Exception e){}

            // From row 3 on, the data text is also written before the try, so it shows even when
            // the event test throws. The try then overwrites it with either dashes or the same
            // data.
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
            catch (Exception e){}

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
            catch (Exception e){}

            // Row 5 is the last of the left column. Its icon sits at y 650, the lowest icon on the
            // page.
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
            catch (Exception e){}

            // Row 6 opens the right column. The dashes from onCreateView stay until this line
            // first replaces them.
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
            catch (Exception e){}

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
            catch (Exception e){}

            // Rows 7 to 10 repeat the same three steps: write the data text, switch the icon, then
            // apply the "-" override.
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
            catch (Exception e){}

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
            catch (Exception e){}

            // Row 10 is the last row. The check below runs whether or not any row threw.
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
            catch (Exception e){}

            // Checked only after all ten rows are refreshed, so the pass that finds
            // BTdataAvailable1 true still draws the latest values before stopping. In that case
            // there is no repost, and the loop stays ended until onResume posts Timer again.
            if (DeviceControlActivity.BTdataAvailable1 == true){
                // motion_empty is also the image set at creation, so the indicator returns to its
                // starting look when the loop ends.
                MotionView.setBackgroundResource(R.mipmap.motion_empty);
                MotionView.clearAnimation();
            }
            else {
                // Otherwise the loading image stays and the pass repeats. For example, if the flag
                // turns true 2.7 s after onCreateView, passes run at about 0.5, 1.5, 2.5 and 3.5
                // s, and the one at 3.5 s is the last.
                MotionView.setBackgroundResource(R.mipmap.motion_load);
                MainTimer.postDelayed(Timer, 1000);
            }
        }
    };
}
