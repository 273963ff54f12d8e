/*
 * Shows a page of ten service rows, each a text value and a status icon laid out in two columns,
 * and polls static fields of DeviceControlActivity to fill them. onCreateView sizes and places
 * every view from a 720 by 1280 frame scaled by DeviceControlActivity.x_scale and y_scale, tells
 * the shared activity state that this page wants "service" data, starts a spinning MotionView and
 * posts the Timer runnable. Timer copies each Serv data string and event letter into its row, then
 * posts itself again every second until BTdataAvailable1 is true. onPause cancels that loop and
 * onResume restarts it. The Exit and Next buttons put the shared state back to "run" and replace
 * this fragment with another page.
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

public class SettingPage6_cfb extends Fragment {

    /**
     * Size of the frame every coordinate below is written in: LabelView and DataBackgroundview get
     * a width of 720 times Xscale, which spans the whole frame width.
     */
    public static final int NativeWidth = 720;
    public static final int NativeHeight = 1280;
    /**
     * Copied from DeviceControlActivity.x_scale each time onCreateView runs. It is static, so
     * every instance of this class shares the value most recently copied. It scales widths,
     * heights, x positions and text sizes.
     */
    static float Xscale;
    /**
     * Copied from DeviceControlActivity.y_scale in onCreateView. It scales only y positions, so
     * rows move apart on a taller screen while their shapes keep the width factor.
     */
    static float Yscale;
    static float PanelWidht;

    static float PanelHigh;
    ImageView LabelView;
    ImageView DataBackgroundview;
    ImageView MotionView;
    /**
     * Built once in onCreateView and kept across pause and resume, so onResume can restart the
     * same animation object without creating it again.
     */
    RotateAnimation rotateAnim;
    Button ExitButton;
    Button NextButton;
    /**
     * Status icons for the ten rows: numbers 1 to 5 form the left column and 6 to 10 the right.
     * Timer sets their backgrounds from the matching Serv event letters.
     */
    ImageView Icon1, Icon2, Icon3, Icon4, Icon5, Icon6, Icon7, Icon8, Icon9, Icon10;
    /**
     * Value texts for the same ten rows, in the same column split as the icons. Timer fills them
     * from the matching Serv data strings.
     */
    TextView Service1, Service2, Service3, Service4, Service5, Service6, Service7, Service8, Service9, Service10;

    /**
     * Created in onCreateView. Timer is posted on it, and onPause and onResume cancel or post
     * Timer on the same instance.
     */
    private Handler MainTimer;
    /**
     * Stops the polling loop and the spinner together. Order matters: the pending Timer post is
     * dropped before MotionView is cleared, because Timer calls MotionView methods on every tick.
     */
    @Override
    public void onPause() {
        super.onPause();

        // Removes any Timer post still queued on this Handler. If none is pending, for example
        // because the loop already stopped once BTdataAvailable1 was true, the call does nothing.
        MainTimer.removeCallbacks(Timer);
        MotionView.clearAnimation();
        // From here on MotionView stays null until onResume or onCreateView assigns it again, and
        // both post Timer only after that.
        MotionView = null;
    }

    /**
     * Pairs with onPause: it puts back the spinner and the polling that onPause stopped, and uses
     * a null MotionView as the sign that a pause happened.
     */
    @Override
    public void onResume(){
        super.onResume();
        // Back after onPause with the same view: what onPause stopped starts again. On the first
        // resume onCreateView has just started it, and MotionView is still set.
        if (MotionView == null) {
            // getView returns the view tree built in onCreateView, so this finds the same motion
            // view again. rotateAnim still holds the animation built there.
            MotionView = (ImageView) getView().findViewById(R.id.motion_view_cfb);
            MotionView.startAnimation(rotateAnim);
            // Polling restarts with the same 500 ms first delay used in onCreateView, even if it
            // had stopped earlier. Trace: data already available, pause, resume; the spinner
            // starts, and 500 ms later the first tick finds BTdataAvailable1 true and clears it
            // again.
            MainTimer.postDelayed(Timer, 500);
        }
    }

    /**
     * Builds and places every view, starts polling and sets up the buttons. The polling post comes
     * before rotateAnim is created, but the first tick runs only after this method returns, so
     * rotateAnim exists by then.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.setting_page6_cfb, container, false);

        // The scale factors are read on every view creation, so a recreated page picks up whatever
        // DeviceControlActivity holds at that moment.
        Xscale = DeviceControlActivity.x_scale;
        Yscale = DeviceControlActivity.y_scale;

        //Settings for Label background view
        LabelView = view.findViewById(R.id.label_view_cfb);
        LabelView.setX(0);
        // Vertical positions use Yscale and sizes use Xscale. With Xscale 1.5 and Yscale 1.5 the
        // label sits at y 150 and is 300 by 1080 pixels.
        LabelView.setY(100*Yscale);
        // Height is scaled by the width factor so the image keeps its 200 to 720 proportion
        // whatever the screen shape. The int cast truncates: with Xscale 1.3333, 200 times Xscale
        // is 266.66 and becomes 266.
        LabelView.getLayoutParams().height = (int) (200*Xscale);
        LabelView.getLayoutParams().width = (int) (720*Xscale);
        LabelView.setBackgroundResource(R.mipmap.tecn_menu2);

        //Settings for setting background data view
        DataBackgroundview = view.findViewById(R.id.data_view_cfb);
        DataBackgroundview.setX(0);
        // Placed at 328 in frame units, so the data panel starts below the label, which covers 100
        // to 300 on a screen scaled equally in both directions.
        DataBackgroundview.setY(328*Yscale);
        DataBackgroundview.getLayoutParams().height = (int) (510*Xscale);
        DataBackgroundview.getLayoutParams().width = (int) (720*Xscale);
        DataBackgroundview.setBackgroundResource(R.mipmap.data_background9);

        //Settings for Next button
        NextButton = view.findViewById(R.id.next_button_cfb);
        // Square buttons, 150 by 150 in frame units, with both sides scaled by Xscale so they stay
        // square on any aspect ratio.
        NextButton.getLayoutParams().height = (int) (150*Xscale);
        NextButton.getLayoutParams().width = (int) (150*Xscale);
        // Next button at x 285 and Exit at x 470 in frame units, both at y 920. The 150-wide
        // buttons leave a 35-unit gap, since 285 plus 150 is 435.
        NextButton.setX(285*Xscale);
        NextButton.setY(920*Yscale);
        NextButton.setBackgroundColor(Color.TRANSPARENT);
        NextButton.setBackgroundResource(R.mipmap.next_icon);
        NextButton.setEnabled(true);

        //Settings for Exit button
        ExitButton = view.findViewById(R.id.exit_button_cfb);
        ExitButton.getLayoutParams().height = (int) (150*Xscale);
        ExitButton.getLayoutParams().width = (int) (150*Xscale);
        ExitButton.setX(470*Xscale);
        ExitButton.setY(920*Yscale);
        ExitButton.setBackgroundColor(Color.TRANSPARENT);
        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
        ExitButton.setEnabled(true);

        // The spinner sits at the top-left corner, 200 by 200 in frame units. Timer swaps its
        // image between motion_load and motion_empty.
        MotionView = view.findViewById(R.id.motion_view_cfb);
        MotionView.setX(0);
        MotionView.setY(0);
        MotionView.getLayoutParams().height = (int) (200*Xscale);
        MotionView.getLayoutParams().width = (int) (200*Xscale);
        MotionView.setBackgroundResource(R.mipmap.motion_empty);

        String fontPath = "font/arial_mt.ttf";
        // The typeface is loaded once and shared by all ten value texts. If the asset cannot be
        // read, createFromAsset throws and onCreateView does not finish.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), fontPath);

        Service1 = view.findViewById(R.id.text1_cfb);
        Service1.setTypeface(tf);
        // COMPLEX_UNIT_PX means raw pixels with no density scaling, so the text grows with the
        // width factor only: 24 frame units become 36 pixels at Xscale 1.5.
        Service1.setTextSize(TypedValue.COMPLEX_UNIT_PX,24*Xscale);
        Service1.setX(50*Xscale);
        // Left-column rows are 50 frame units apart, from 447 to 647, so texts 1 to 5 line up with
        // icons 1 to 5 placed at 450 to 650.
        Service1.setY(447*Yscale);
        Service1.setTextColor(Color.WHITE);
        // The left column starts empty and gets its first value from the first Timer tick, 500 ms
        // after creation.
        Service1.setText("");

        Service2 = view.findViewById(R.id.text2_cfb);
        Service2.setTypeface(tf);
        Service2.setTextSize(TypedValue.COMPLEX_UNIT_PX,24*Xscale);
        Service2.setX(50*Xscale);
        Service2.setY(497*Yscale);
        Service2.setTextColor(Color.WHITE);
        Service2.setText("");

        Service3 = view.findViewById(R.id.text3_cfb);
        Service3.setTypeface(tf);
        Service3.setTextSize(TypedValue.COMPLEX_UNIT_PX,24*Xscale);
        Service3.setX(50*Xscale);
        Service3.setY(547*Yscale);
        Service3.setTextColor(Color.WHITE);
        Service3.setText("");

        Service4 = view.findViewById(R.id.text4_cfb);
        Service4.setTypeface(tf);
        Service4.setTextSize(TypedValue.COMPLEX_UNIT_PX,24*Xscale);
        Service4.setX(50*Xscale);
        Service4.setY(597*Yscale);
        Service4.setTextColor(Color.WHITE);
        Service4.setText("");

        Service5 = view.findViewById(R.id.text5_cfb);
        Service5.setTypeface(tf);
        Service5.setTextSize(TypedValue.COMPLEX_UNIT_PX,24*Xscale);
        Service5.setX(50*Xscale);
        Service5.setY(647*Yscale);
        Service5.setTextColor(Color.WHITE);
        Service5.setText("");

        Service6 = view.findViewById(R.id.text6_cfb);
        Service6.setTypeface(tf);
        Service6.setTextSize(TypedValue.COMPLEX_UNIT_PX,24*Xscale);
        // The right column repeats the left column's rows at x 420 instead of 50. Its y values
        // match texts 1 to 5, so rows 1 and 6, 2 and 7, and so on share a line.
        Service6.setX(420*Xscale);
        Service6.setY(447*Yscale);
        Service6.setTextColor(Color.WHITE);
        // The right column starts with a dash placeholder rather than empty text. Timer overwrites
        // it on the first tick from Serv6_data.
        Service6.setText("-----");

        Service7 = view.findViewById(R.id.text7_cfb);
        Service7.setTypeface(tf);
        Service7.setTextSize(TypedValue.COMPLEX_UNIT_PX,24*Xscale);
        Service7.setX(420*Xscale);
        Service7.setY(497*Yscale);
        Service7.setTextColor(Color.WHITE);
        Service7.setText("-----");

        Service8 = view.findViewById(R.id.text8_cfb);
        Service8.setTypeface(tf);
        Service8.setTextSize(TypedValue.COMPLEX_UNIT_PX,24*Xscale);
        Service8.setX(420*Xscale);
        Service8.setY(547*Yscale);
        Service8.setTextColor(Color.WHITE);
        Service8.setText("-----");

        Service9 = view.findViewById(R.id.text9_cfb);
        Service9.setTypeface(tf);
        Service9.setTextSize(TypedValue.COMPLEX_UNIT_PX,24*Xscale);
        Service9.setX(420*Xscale);
        Service9.setY(597*Yscale);
        Service9.setTextColor(Color.WHITE);
        Service9.setText("-----");

        Service10 = view.findViewById(R.id.text10_cfb);
        Service10.setTypeface(tf);
        Service10.setTextSize(TypedValue.COMPLEX_UNIT_PX,24*Xscale);
        Service10.setX(420*Xscale);
        Service10.setY(647*Yscale);
        Service10.setTextColor(Color.WHITE);
        Service10.setText("-----");

        Icon1 = view.findViewById(R.id.icon_1);
        // Each icon sits 125 frame units to the right of its text, at x 175 on the left and x 550
        // on the right, and 3 units lower than the text row.
        Icon1.setX(175*Xscale);
        Icon1.setY(450*Yscale);
        // Icons are 115 by 25 frame units. At Xscale 1.5 that gives 172 by 37 pixels, because the
        // int cast truncates 172.5 and 37.5.
        Icon1.getLayoutParams().height = (int) (25*Xscale);
        Icon1.getLayoutParams().width = (int) (115*Xscale);
        // Every icon starts with serv_nnnn, the same resource Timer uses for event letter "a",
        // until the first tick sets it from the data.
        Icon1.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon2 = view.findViewById(R.id.icon_2);
        Icon2.setX(175*Xscale);
        Icon2.setY(500*Yscale);
        Icon2.getLayoutParams().height = (int) (25*Xscale);
        Icon2.getLayoutParams().width = (int) (115*Xscale);
        Icon2.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon3 = view.findViewById(R.id.icon_3);
        Icon3.setX(175*Xscale);
        Icon3.setY(550*Yscale);
        Icon3.getLayoutParams().height = (int) (25*Xscale);
        Icon3.getLayoutParams().width = (int) (115*Xscale);
        Icon3.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon4 = view.findViewById(R.id.icon_4);
        Icon4.setX(175*Xscale);
        Icon4.setY(600*Yscale);
        Icon4.getLayoutParams().height = (int) (25*Xscale);
        Icon4.getLayoutParams().width = (int) (115*Xscale);
        Icon4.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon5 = view.findViewById(R.id.icon_5);
        Icon5.setX(175*Xscale);
        Icon5.setY(650*Yscale);
        Icon5.getLayoutParams().height = (int) (25*Xscale);
        Icon5.getLayoutParams().width = (int) (115*Xscale);
        Icon5.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon6 = view.findViewById(R.id.icon_6);
        // Right-column icons use x 550, mirroring texts 6 to 10 at x 420 with the same 125-unit
        // offset.
        Icon6.setX(550*Xscale);
        Icon6.setY(450*Yscale);
        Icon6.getLayoutParams().height = (int) (25*Xscale);
        Icon6.getLayoutParams().width = (int) (115*Xscale);
        Icon6.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon7 = view.findViewById(R.id.icon_7);
        Icon7.setX(550*Xscale);
        Icon7.setY(500*Yscale);
        Icon7.getLayoutParams().height = (int) (25*Xscale);
        Icon7.getLayoutParams().width = (int) (115*Xscale);
        Icon7.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon8 = view.findViewById(R.id.icon_8);
        Icon8.setX(550*Xscale);
        Icon8.setY(550*Yscale);
        Icon8.getLayoutParams().height = (int) (25*Xscale);
        Icon8.getLayoutParams().width = (int) (115*Xscale);
        Icon8.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon9 = view.findViewById(R.id.icon_9);
        Icon9.setX(550*Xscale);
        Icon9.setY(600*Yscale);
        Icon9.getLayoutParams().height = (int) (25*Xscale);
        Icon9.getLayoutParams().width = (int) (115*Xscale);
        Icon9.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon10 = view.findViewById(R.id.icon_10);
        Icon10.setX(550*Xscale);
        Icon10.setY(650*Yscale);
        Icon10.getLayoutParams().height = (int) (25*Xscale);
        Icon10.getLayoutParams().width = (int) (115*Xscale);
        Icon10.setBackgroundResource(R.mipmap.serv_nnnn);

        // A Handler made without arguments uses the Looper of the creating thread. onCreateView
        // runs on the main thread, so Timer runs there too and may change views directly.
        MainTimer = new Handler();
        // First tick after 500 ms. After that, Timer posts itself every 1000 ms for as long as
        // BTdataAvailable1 stays false.
        MainTimer.postDelayed(Timer, 500);

        // These are static fields of DeviceControlActivity, so any code that reads them sees this
        // page's values. Both navigation methods set them back to "D_run" and "run" before
        // leaving.
        DeviceControlActivity.BTcommandString = "D_serv ";
        DeviceControlActivity.BufferSelect = "service";
        // One full turn about the view's centre, since both pivots are 0.5 of the view's own size.
        // It lasts 2000 ms, runs at constant speed through the linear interpolator and repeats
        // without end until cleared.
        rotateAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setDuration(2000);
        rotateAnim.setInterpolator(new LinearInterpolator());
        rotateAnim.setRepeatCount(Animation.INFINITE);
        // This attaches the animation to the view instead of calling startAnimation. Timer's
        // clearAnimation removes it once data is available.
        MotionView.setAnimation(rotateAnim);

        // The button's look and action are driven by raw touch events rather than a click
        // listener: press swaps the image, release restores it and navigates.
        ExitButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        // ACTION_DOWN only shows the pressed image. Nothing navigates until the
                        // finger is lifted.
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon_p);
                        break;

                    case MotionEvent.ACTION_UP:
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
                        // The image is restored before the fragment is replaced, so the view shows
                        // the normal icon while the transaction is pending.
                        LoadInfoPage();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        break;

                    default:
                        break;
                }
                // Returning true for every event, ACTION_DOWN included, claims the whole gesture,
                // so this listener receives the later ACTION_UP and the view's own click handling
                // never runs.
                return true;
            }
        });

        // Same press and release handling as the Exit button, but release loads SettingPage7_cfb
        // through LoadSettingPage7.
        NextButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        NextButton.setBackgroundResource(R.mipmap.next_icon_p);
                        break;

                    case MotionEvent.ACTION_UP:
                        NextButton.setBackgroundResource(R.mipmap.next_icon);
                        // As with Exit, the normal image is set first, then LoadSettingPage7
                        // updates the shared activity state and queues the fragment swap.
                        LoadSettingPage7();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        break;

                    default:
                        break;
                }
                return true;
            }
        });


        // The caller attaches this tree to the container. Timer and onResume reach the views
        // through the fields set above, and onResume also through getView.
        return view;
    }

    /**
     * Leaves this page for InfoPage_cfb. It sets the shared mode back to "run" first, so the
     * shared state no longer asks for service data once this page is gone.
     */
    public void LoadInfoPage() {

        // Only the two background views are released here. The other view fields stay set until
        // the fragment is destroyed.
        LabelView = null;
        DataBackgroundview = null;
        // Restores the values that onCreateView changed to "service" and "D_serv ". Both
        // navigation methods write the same pair, so either exit leaves the shared state the same.
        DeviceControlActivity.BufferSelect = "run";
        DeviceControlActivity.BTcommandString = "D_run";

        Fragment fr = new InfoPage_cfb();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // replace removes the fragments currently added to R.id.frameLayout before adding the new
        // page. A removed fragment goes through onPause, which cancels the Timer loop.
        fragmentTransaction.replace(R.id.frameLayout, fr);
        // commit only schedules the transaction; the swap happens later on the main thread. Until
        // then a queued Timer tick can still run against this page's views.
        fragmentTransaction.commit();

    }

    /**
     * Same steps as LoadInfoPage, but the new page is SettingPage7_cfb.
     */
    public void LoadSettingPage7() {

        LabelView = null;
        DataBackgroundview = null;
        DeviceControlActivity.BufferSelect = "run";
        DeviceControlActivity.BTcommandString = "D_run";

        // A new instance each time, so nothing from earlier visits to that page is reused by this
        // call.
        Fragment fr = new SettingPage7_cfb();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();

    }


    //############################################################  TIMERs ###########################################################
    //Timer used to refresh the service data and icons until Bluetooth data is available
    private final Runnable Timer = new Runnable() {
        // Each tick does ten row updates, each with its own try, then decides whether to run
        // again. A failure in one row stops only that row's update, and the next row still runs.
        @Override
        public void run() {

                //############################################ Update service icon for service #1 ######################
                try {
                    // The sixteen letters "a" to "p" each pick one icon resource, in the order
                    // written here. Any other value, "A" or a longer string for example, matches
                    // none and leaves the icon unchanged. The checks are separate ifs, but the
                    // letters differ, so at most one matches.
                    if (DeviceControlActivity.Serv1_event.contentEquals("a")) {
                        Icon1.setBackgroundResource(R.mipmap.serv_nnnn);
                    }

                    // contentEquals needs an exact, case-sensitive match of the whole value. If
                    // Serv1_event is null, this first call throws, the catch swallows it, and
                    // neither the icon nor the text for row 1 changes on this tick.
                    if (DeviceControlActivity.Serv1_event.contentEquals("b")) {
                        Icon1.setBackgroundResource(R.mipmap.serv_nnny);
                    }

                    if (DeviceControlActivity.Serv1_event.contentEquals("c")) {
                        Icon1.setBackgroundResource(R.mipmap.serv_nnyn);
                    }

                    if (DeviceControlActivity.Serv1_event.contentEquals("d")) {
                        Icon1.setBackgroundResource(R.mipmap.serv_nnyy);
                    }
                    if (DeviceControlActivity.Serv1_event.contentEquals("e")) {
                        Icon1.setBackgroundResource(R.mipmap.serv_nynn);
                    }
                    if (DeviceControlActivity.Serv1_event.contentEquals("f")) {
                        Icon1.setBackgroundResource(R.mipmap.serv_nyny);
                    }
                    if (DeviceControlActivity.Serv1_event.contentEquals("g")) {
                        Icon1.setBackgroundResource(R.mipmap.serv_nyyn);
                    }
                    if (DeviceControlActivity.Serv1_event.contentEquals("h")) {
                        Icon1.setBackgroundResource(R.mipmap.serv_nyyy);
                    }
                    if (DeviceControlActivity.Serv1_event.contentEquals("i")) {
                        Icon1.setBackgroundResource(R.mipmap.serv_ynnn);
                    }
                    if (DeviceControlActivity.Serv1_event.contentEquals("j")) {
                        Icon1.setBackgroundResource(R.mipmap.serv_ynny);
                    }
                    if (DeviceControlActivity.Serv1_event.contentEquals("k")) {
                        Icon1.setBackgroundResource(R.mipmap.serv_ynyn);
                    }
                    if (DeviceControlActivity.Serv1_event.contentEquals("l")) {
                        Icon1.setBackgroundResource(R.mipmap.serv_ynyy);
                    }
                    if (DeviceControlActivity.Serv1_event.contentEquals("m")) {
                        Icon1.setBackgroundResource(R.mipmap.serv_yynn);
                    }
                    if (DeviceControlActivity.Serv1_event.contentEquals("n")) {
                        Icon1.setBackgroundResource(R.mipmap.serv_yyny);
                    }
                    if (DeviceControlActivity.Serv1_event.contentEquals("o")) {
                        Icon1.setBackgroundResource(R.mipmap.serv_yyyn);
                    }
                    if (DeviceControlActivity.Serv1_event.contentEquals("p")) {
                        // "p" is the last of the sixteen icon letters. The event is then checked
                        // once more, for "-", to choose the text.
                        Icon1.setBackgroundResource(R.mipmap.serv_yyyy);
                    }

                    // The event also decides the text: "-" shows the fixed dashes whatever
                    // Serv1_data holds, and any other event, including letters that matched no
                    // icon, shows Serv1_data.
                    if (DeviceControlActivity.Serv1_event.contentEquals("-")) {
                        Service1.setText("-- -- --");
                    }
                    else {Service1.setText(DeviceControlActivity.Serv1_data);}

                } catch (Exception e) {

                }

                //############################################ Update service icon for service #2 ######################
                try {
                    // Row 2 follows the same rules as row 1: the icon from the Serv2_event letter,
                    // the text from "-" or Serv2_data. Like row 1 it has no text write before the
                    // try, so a null event leaves both unchanged.
                    if (DeviceControlActivity.Serv2_event.contentEquals("a")) {
                        Icon2.setBackgroundResource(R.mipmap.serv_nnnn);
                    }

                    if (DeviceControlActivity.Serv2_event.contentEquals("b")) {
                        Icon2.setBackgroundResource(R.mipmap.serv_nnny);
                    }

                    if (DeviceControlActivity.Serv2_event.contentEquals("c")) {
                        Icon2.setBackgroundResource(R.mipmap.serv_nnyn);
                    }

                    if (DeviceControlActivity.Serv2_event.contentEquals("d")) {
                        Icon2.setBackgroundResource(R.mipmap.serv_nnyy);
                    }
                    if (DeviceControlActivity.Serv2_event.contentEquals("e")) {
                        Icon2.setBackgroundResource(R.mipmap.serv_nynn);
                    }
                    if (DeviceControlActivity.Serv2_event.contentEquals("f")) {
                        Icon2.setBackgroundResource(R.mipmap.serv_nyny);
                    }
                    if (DeviceControlActivity.Serv2_event.contentEquals("g")) {
                        Icon2.setBackgroundResource(R.mipmap.serv_nyyn);
                    }
                    if (DeviceControlActivity.Serv2_event.contentEquals("h")) {
                        Icon2.setBackgroundResource(R.mipmap.serv_nyyy);
                    }
                    if (DeviceControlActivity.Serv2_event.contentEquals("i")) {
                        Icon2.setBackgroundResource(R.mipmap.serv_ynnn);
                    }
                    if (DeviceControlActivity.Serv2_event.contentEquals("j")) {
                        Icon2.setBackgroundResource(R.mipmap.serv_ynny);
                    }
                    if (DeviceControlActivity.Serv2_event.contentEquals("k")) {
                        Icon2.setBackgroundResource(R.mipmap.serv_ynyn);
                    }
                    if (DeviceControlActivity.Serv2_event.contentEquals("l")) {
                        Icon2.setBackgroundResource(R.mipmap.serv_ynyy);
                    }
                    if (DeviceControlActivity.Serv2_event.contentEquals("m")) {
                        Icon2.setBackgroundResource(R.mipmap.serv_yynn);
                    }
                    if (DeviceControlActivity.Serv2_event.contentEquals("n")) {
                        Icon2.setBackgroundResource(R.mipmap.serv_yyny);
                    }
                    if (DeviceControlActivity.Serv2_event.contentEquals("o")) {
                        Icon2.setBackgroundResource(R.mipmap.serv_yyyn);
                    }
                    if (DeviceControlActivity.Serv2_event.contentEquals("p")) {
                        Icon2.setBackgroundResource(R.mipmap.serv_yyyy);
                    }

                    // Here too, "-" overrides Serv2_data with the fixed dashes, and anything else
                    // shows the data string.
                    if (DeviceControlActivity.Serv2_event.contentEquals("-")) {
                        Service2.setText("-- -- --");
                    }
                    else {Service2.setText(DeviceControlActivity.Serv2_data);}

                } catch (Exception e) {

                }

                // Rows 3 to 10 write the data text once before their try, so the text still
                // changes when the event is null and the try stops at its first comparison. When
                // the try runs through, the text is written again.
                Service3.setText(DeviceControlActivity.Serv3_data);


            //############################################ Update service icon for service #3 ######################
            try {
                // Same sixteen-letter icon mapping as rows 1 and 2, applied to Icon3 from
                // Serv3_event.
                if (DeviceControlActivity.Serv3_event.contentEquals("a")) {
                    Icon3.setBackgroundResource(R.mipmap.serv_nnnn);
                }

                if (DeviceControlActivity.Serv3_event.contentEquals("b")) {
                    Icon3.setBackgroundResource(R.mipmap.serv_nnny);
                }

                if (DeviceControlActivity.Serv3_event.contentEquals("c")) {
                    Icon3.setBackgroundResource(R.mipmap.serv_nnyn);
                }

                if (DeviceControlActivity.Serv3_event.contentEquals("d")) {
                    Icon3.setBackgroundResource(R.mipmap.serv_nnyy);
                }
                if (DeviceControlActivity.Serv3_event.contentEquals("e")) {
                    Icon3.setBackgroundResource(R.mipmap.serv_nynn);
                }
                if (DeviceControlActivity.Serv3_event.contentEquals("f")) {
                    Icon3.setBackgroundResource(R.mipmap.serv_nyny);
                }
                if (DeviceControlActivity.Serv3_event.contentEquals("g")) {
                    Icon3.setBackgroundResource(R.mipmap.serv_nyyn);
                }
                if (DeviceControlActivity.Serv3_event.contentEquals("h")) {
                    Icon3.setBackgroundResource(R.mipmap.serv_nyyy);
                }
                if (DeviceControlActivity.Serv3_event.contentEquals("i")) {
                    Icon3.setBackgroundResource(R.mipmap.serv_ynnn);
                }
                if (DeviceControlActivity.Serv3_event.contentEquals("j")) {
                    Icon3.setBackgroundResource(R.mipmap.serv_ynny);
                }
                if (DeviceControlActivity.Serv3_event.contentEquals("k")) {
                    Icon3.setBackgroundResource(R.mipmap.serv_ynyn);
                }
                if (DeviceControlActivity.Serv3_event.contentEquals("l")) {
                    Icon3.setBackgroundResource(R.mipmap.serv_ynyy);
                }
                if (DeviceControlActivity.Serv3_event.contentEquals("m")) {
                    Icon3.setBackgroundResource(R.mipmap.serv_yynn);
                }
                if (DeviceControlActivity.Serv3_event.contentEquals("n")) {
                    Icon3.setBackgroundResource(R.mipmap.serv_yyny);
                }
                if (DeviceControlActivity.Serv3_event.contentEquals("o")) {
                    Icon3.setBackgroundResource(R.mipmap.serv_yyyn);
                }
                if (DeviceControlActivity.Serv3_event.contentEquals("p")) {
                    Icon3.setBackgroundResource(R.mipmap.serv_yyyy);
                }
                // When the event is "-", the text written just before the try is replaced by
                // dashes. Trace: data "12", event "-"; the row first shows "12", then "-- -- --"
                // in the same tick, and only the last text is drawn.
                if (DeviceControlActivity.Serv3_event.contentEquals("-")) {
                    Service3.setText("-- -- --");
                }
                else {Service3.setText(DeviceControlActivity.Serv3_data);}

            } catch (Exception e) {
            }


//############################################ Update service icon for service #4 ######################
            Service4.setText(DeviceControlActivity.Serv4_data);

            // Row 4 has the same pre-write as row 3: Service4 already shows Serv4_data before this
            // try tests Serv4_event.
            try {
                if (DeviceControlActivity.Serv4_event.contentEquals("a")) {
                    Icon4.setBackgroundResource(R.mipmap.serv_nnnn);
                }

                if (DeviceControlActivity.Serv4_event.contentEquals("b")) {
                    Icon4.setBackgroundResource(R.mipmap.serv_nnny);
                }

                if (DeviceControlActivity.Serv4_event.contentEquals("c")) {
                    Icon4.setBackgroundResource(R.mipmap.serv_nnyn);
                }

                if (DeviceControlActivity.Serv4_event.contentEquals("d")) {
                    Icon4.setBackgroundResource(R.mipmap.serv_nnyy);
                }
                if (DeviceControlActivity.Serv4_event.contentEquals("e")) {
                    Icon4.setBackgroundResource(R.mipmap.serv_nynn);
                }
                if (DeviceControlActivity.Serv4_event.contentEquals("f")) {
                    Icon4.setBackgroundResource(R.mipmap.serv_nyny);
                }
                if (DeviceControlActivity.Serv4_event.contentEquals("g")) {
                    Icon4.setBackgroundResource(R.mipmap.serv_nyyn);
                }
                if (DeviceControlActivity.Serv4_event.contentEquals("h")) {
                    Icon4.setBackgroundResource(R.mipmap.serv_nyyy);
                }
                if (DeviceControlActivity.Serv4_event.contentEquals("i")) {
                    Icon4.setBackgroundResource(R.mipmap.serv_ynnn);
                }
                if (DeviceControlActivity.Serv4_event.contentEquals("j")) {
                    Icon4.setBackgroundResource(R.mipmap.serv_ynny);
                }
                if (DeviceControlActivity.Serv4_event.contentEquals("k")) {
                    Icon4.setBackgroundResource(R.mipmap.serv_ynyn);
                }
                if (DeviceControlActivity.Serv4_event.contentEquals("l")) {
                    Icon4.setBackgroundResource(R.mipmap.serv_ynyy);
                }
                if (DeviceControlActivity.Serv4_event.contentEquals("m")) {
                    Icon4.setBackgroundResource(R.mipmap.serv_yynn);
                }
                if (DeviceControlActivity.Serv4_event.contentEquals("n")) {
                    Icon4.setBackgroundResource(R.mipmap.serv_yyny);
                }
                if (DeviceControlActivity.Serv4_event.contentEquals("o")) {
                    Icon4.setBackgroundResource(R.mipmap.serv_yyyn);
                }
                if (DeviceControlActivity.Serv4_event.contentEquals("p")) {
                    Icon4.setBackgroundResource(R.mipmap.serv_yyyy);
                }
                // "-" replaces the pre-written data with dashes, and any other event writes
                // Serv4_data again.
                if (DeviceControlActivity.Serv4_event.contentEquals("-")) {
                    Service4.setText("-- -- --");
                }
                else {Service4.setText(DeviceControlActivity.Serv4_data);}

            } catch (Exception e) {

            }


                //############################################ Update service icon for service #5 ######################
                Service5.setText(DeviceControlActivity.Serv5_data);

                // Row 5, the last of the left column, uses the same pre-write and sixteen-letter
                // mapping, with Serv5_data and Serv5_event.
                try {
                    if (DeviceControlActivity.Serv5_event.contentEquals("a")) {
                        Icon5.setBackgroundResource(R.mipmap.serv_nnnn);
                    }

                    if (DeviceControlActivity.Serv5_event.contentEquals("b")) {
                        Icon5.setBackgroundResource(R.mipmap.serv_nnny);
                    }

                    if (DeviceControlActivity.Serv5_event.contentEquals("c")) {
                        Icon5.setBackgroundResource(R.mipmap.serv_nnyn);
                    }

                    if (DeviceControlActivity.Serv5_event.contentEquals("d")) {
                        Icon5.setBackgroundResource(R.mipmap.serv_nnyy);
                    }
                    if (DeviceControlActivity.Serv5_event.contentEquals("e")) {
                        Icon5.setBackgroundResource(R.mipmap.serv_nynn);
                    }
                    if (DeviceControlActivity.Serv5_event.contentEquals("f")) {
                        Icon5.setBackgroundResource(R.mipmap.serv_nyny);
                    }
                    if (DeviceControlActivity.Serv5_event.contentEquals("g")) {
                        Icon5.setBackgroundResource(R.mipmap.serv_nyyn);
                    }
                    if (DeviceControlActivity.Serv5_event.contentEquals("h")) {
                        Icon5.setBackgroundResource(R.mipmap.serv_nyyy);
                    }
                    if (DeviceControlActivity.Serv5_event.contentEquals("i")) {
                        Icon5.setBackgroundResource(R.mipmap.serv_ynnn);
                    }
                    if (DeviceControlActivity.Serv5_event.contentEquals("j")) {
                        Icon5.setBackgroundResource(R.mipmap.serv_ynny);
                    }
                    if (DeviceControlActivity.Serv5_event.contentEquals("k")) {
                        Icon5.setBackgroundResource(R.mipmap.serv_ynyn);
                    }
                    if (DeviceControlActivity.Serv5_event.contentEquals("l")) {
                        Icon5.setBackgroundResource(R.mipmap.serv_ynyy);
                    }
                    if (DeviceControlActivity.Serv5_event.contentEquals("m")) {
                        Icon5.setBackgroundResource(R.mipmap.serv_yynn);
                    }
                    if (DeviceControlActivity.Serv5_event.contentEquals("n")) {
                        Icon5.setBackgroundResource(R.mipmap.serv_yyny);
                    }
                    if (DeviceControlActivity.Serv5_event.contentEquals("o")) {
                        Icon5.setBackgroundResource(R.mipmap.serv_yyyn);
                    }
                    if (DeviceControlActivity.Serv5_event.contentEquals("p")) {
                        Icon5.setBackgroundResource(R.mipmap.serv_yyyy);
                    }
                    // Same "-" override for row 5.
                    if (DeviceControlActivity.Serv5_event.contentEquals("-")) {
                        Service5.setText("-- -- --");
                    }
                    else {Service5.setText(DeviceControlActivity.Serv5_data);}
                } catch (Exception e) {
                }

//############################################ Update service icon for service #6 ######################
                Service6.setText(DeviceControlActivity.Serv6_data);

                // Row 6 begins the right column. The pre-write above replaces the "-----"
                // placeholder set in onCreateView on the first tick.
                try {
                    if (DeviceControlActivity.Serv6_event.contentEquals("a")) {
                        Icon6.setBackgroundResource(R.mipmap.serv_nnnn);
                    }

                    if (DeviceControlActivity.Serv6_event.contentEquals("b")) {
                        Icon6.setBackgroundResource(R.mipmap.serv_nnny);
                    }

                    if (DeviceControlActivity.Serv6_event.contentEquals("c")) {
                        Icon6.setBackgroundResource(R.mipmap.serv_nnyn);
                    }

                    if (DeviceControlActivity.Serv6_event.contentEquals("d")) {
                        Icon6.setBackgroundResource(R.mipmap.serv_nnyy);
                    }
                    if (DeviceControlActivity.Serv6_event.contentEquals("e")) {
                        Icon6.setBackgroundResource(R.mipmap.serv_nynn);
                    }
                    if (DeviceControlActivity.Serv6_event.contentEquals("f")) {
                        Icon6.setBackgroundResource(R.mipmap.serv_nyny);
                    }
                    if (DeviceControlActivity.Serv6_event.contentEquals("g")) {
                        Icon6.setBackgroundResource(R.mipmap.serv_nyyn);
                    }
                    if (DeviceControlActivity.Serv6_event.contentEquals("h")) {
                        Icon6.setBackgroundResource(R.mipmap.serv_nyyy);
                    }
                    if (DeviceControlActivity.Serv6_event.contentEquals("i")) {
                        Icon6.setBackgroundResource(R.mipmap.serv_ynnn);
                    }
                    if (DeviceControlActivity.Serv6_event.contentEquals("j")) {
                        Icon6.setBackgroundResource(R.mipmap.serv_ynny);
                    }
                    if (DeviceControlActivity.Serv6_event.contentEquals("k")) {
                        Icon6.setBackgroundResource(R.mipmap.serv_ynyn);
                    }
                    if (DeviceControlActivity.Serv6_event.contentEquals("l")) {
                        Icon6.setBackgroundResource(R.mipmap.serv_ynyy);
                    }
                    if (DeviceControlActivity.Serv6_event.contentEquals("m")) {
                        Icon6.setBackgroundResource(R.mipmap.serv_yynn);
                    }
                    if (DeviceControlActivity.Serv6_event.contentEquals("n")) {
                        Icon6.setBackgroundResource(R.mipmap.serv_yyny);
                    }
                    if (DeviceControlActivity.Serv6_event.contentEquals("o")) {
                        Icon6.setBackgroundResource(R.mipmap.serv_yyyn);
                    }
                    if (DeviceControlActivity.Serv6_event.contentEquals("p")) {
                        Icon6.setBackgroundResource(R.mipmap.serv_yyyy);
                    }
                    // Same "-" override for row 6: dashes, or the Serv6_data string again.
                    if (DeviceControlActivity.Serv6_event.contentEquals("-")) {
                        Service6.setText("-- -- --");
                    }
                    else {Service6.setText(DeviceControlActivity.Serv6_data);}
                } catch (Exception e) {
                }

//############################################ Update service icon for service #7 ######################
                Service7.setText(DeviceControlActivity.Serv7_data);

                // Row 7 follows the same pattern: pre-write from Serv7_data, then the icon and
                // text chosen by Serv7_event.
                try {
                    if (DeviceControlActivity.Serv7_event.contentEquals("a")) {
                        Icon7.setBackgroundResource(R.mipmap.serv_nnnn);
                    }

                    if (DeviceControlActivity.Serv7_event.contentEquals("b")) {
                        Icon7.setBackgroundResource(R.mipmap.serv_nnny);
                    }

                    if (DeviceControlActivity.Serv7_event.contentEquals("c")) {
                        Icon7.setBackgroundResource(R.mipmap.serv_nnyn);
                    }

                    if (DeviceControlActivity.Serv7_event.contentEquals("d")) {
                        Icon7.setBackgroundResource(R.mipmap.serv_nnyy);
                    }
                    if (DeviceControlActivity.Serv7_event.contentEquals("e")) {
                        Icon7.setBackgroundResource(R.mipmap.serv_nynn);
                    }
                    if (DeviceControlActivity.Serv7_event.contentEquals("f")) {
                        Icon7.setBackgroundResource(R.mipmap.serv_nyny);
                    }
                    if (DeviceControlActivity.Serv7_event.contentEquals("g")) {
                        Icon7.setBackgroundResource(R.mipmap.serv_nyyn);
                    }
                    if (DeviceControlActivity.Serv7_event.contentEquals("h")) {
                        Icon7.setBackgroundResource(R.mipmap.serv_nyyy);
                    }
                    if (DeviceControlActivity.Serv7_event.contentEquals("i")) {
                        Icon7.setBackgroundResource(R.mipmap.serv_ynnn);
                    }
                    if (DeviceControlActivity.Serv7_event.contentEquals("j")) {
                        Icon7.setBackgroundResource(R.mipmap.serv_ynny);
                    }
                    if (DeviceControlActivity.Serv7_event.contentEquals("k")) {
                        Icon7.setBackgroundResource(R.mipmap.serv_ynyn);
                    }
                    if (DeviceControlActivity.Serv7_event.contentEquals("l")) {
                        Icon7.setBackgroundResource(R.mipmap.serv_ynyy);
                    }
                    if (DeviceControlActivity.Serv7_event.contentEquals("m")) {
                        Icon7.setBackgroundResource(R.mipmap.serv_yynn);
                    }
                    if (DeviceControlActivity.Serv7_event.contentEquals("n")) {
                        Icon7.setBackgroundResource(R.mipmap.serv_yyny);
                    }
                    if (DeviceControlActivity.Serv7_event.contentEquals("o")) {
                        Icon7.setBackgroundResource(R.mipmap.serv_yyyn);
                    }
                    if (DeviceControlActivity.Serv7_event.contentEquals("p")) {
                        Icon7.setBackgroundResource(R.mipmap.serv_yyyy);
                    }
                    // Same "-" override for row 7.
                    if (DeviceControlActivity.Serv7_event.contentEquals("-")) {
                        Service7.setText("-- -- --");
                    }
                    else {Service7.setText(DeviceControlActivity.Serv7_data);}
                } catch (Exception e) {
                }


//############################################ Update service icon for service #8 ######################
                Service8.setText(DeviceControlActivity.Serv8_data);

                // Row 8 follows the same pattern, with Serv8_data and Serv8_event.
                try {
                    if (DeviceControlActivity.Serv8_event.contentEquals("a")) {
                        Icon8.setBackgroundResource(R.mipmap.serv_nnnn);
                    }

                    if (DeviceControlActivity.Serv8_event.contentEquals("b")) {
                        Icon8.setBackgroundResource(R.mipmap.serv_nnny);
                    }

                    if (DeviceControlActivity.Serv8_event.contentEquals("c")) {
                        Icon8.setBackgroundResource(R.mipmap.serv_nnyn);
                    }

                    if (DeviceControlActivity.Serv8_event.contentEquals("d")) {
                        Icon8.setBackgroundResource(R.mipmap.serv_nnyy);
                    }
                    if (DeviceControlActivity.Serv8_event.contentEquals("e")) {
                        Icon8.setBackgroundResource(R.mipmap.serv_nynn);
                    }
                    if (DeviceControlActivity.Serv8_event.contentEquals("f")) {
                        Icon8.setBackgroundResource(R.mipmap.serv_nyny);
                    }
                    if (DeviceControlActivity.Serv8_event.contentEquals("g")) {
                        Icon8.setBackgroundResource(R.mipmap.serv_nyyn);
                    }
                    if (DeviceControlActivity.Serv8_event.contentEquals("h")) {
                        Icon8.setBackgroundResource(R.mipmap.serv_nyyy);
                    }
                    if (DeviceControlActivity.Serv8_event.contentEquals("i")) {
                        Icon8.setBackgroundResource(R.mipmap.serv_ynnn);
                    }
                    if (DeviceControlActivity.Serv8_event.contentEquals("j")) {
                        Icon8.setBackgroundResource(R.mipmap.serv_ynny);
                    }
                    if (DeviceControlActivity.Serv8_event.contentEquals("k")) {
                        Icon8.setBackgroundResource(R.mipmap.serv_ynyn);
                    }
                    if (DeviceControlActivity.Serv8_event.contentEquals("l")) {
                        Icon8.setBackgroundResource(R.mipmap.serv_ynyy);
                    }
                    if (DeviceControlActivity.Serv8_event.contentEquals("m")) {
                        Icon8.setBackgroundResource(R.mipmap.serv_yynn);
                    }
                    if (DeviceControlActivity.Serv8_event.contentEquals("n")) {
                        Icon8.setBackgroundResource(R.mipmap.serv_yyny);
                    }
                    if (DeviceControlActivity.Serv8_event.contentEquals("o")) {
                        Icon8.setBackgroundResource(R.mipmap.serv_yyyn);
                    }
                    if (DeviceControlActivity.Serv8_event.contentEquals("p")) {
                        Icon8.setBackgroundResource(R.mipmap.serv_yyyy);
                    }
                    // Same "-" override for row 8.
                    if (DeviceControlActivity.Serv8_event.contentEquals("-")) {
                        Service8.setText("-- -- --");
                    }
                    else {Service8.setText(DeviceControlActivity.Serv8_data);}
                } catch (Exception e) {
                }


//############################################ Update service icon for service #9 ######################
                Service9.setText(DeviceControlActivity.Serv9_data);

                // Row 9 follows the same pattern, with Serv9_data and Serv9_event.
                try {
                    if (DeviceControlActivity.Serv9_event.contentEquals("a")) {
                        Icon9.setBackgroundResource(R.mipmap.serv_nnnn);
                    }

                    if (DeviceControlActivity.Serv9_event.contentEquals("b")) {
                        Icon9.setBackgroundResource(R.mipmap.serv_nnny);
                    }

                    if (DeviceControlActivity.Serv9_event.contentEquals("c")) {
                        Icon9.setBackgroundResource(R.mipmap.serv_nnyn);
                    }

                    if (DeviceControlActivity.Serv9_event.contentEquals("d")) {
                        Icon9.setBackgroundResource(R.mipmap.serv_nnyy);
                    }
                    if (DeviceControlActivity.Serv9_event.contentEquals("e")) {
                        Icon9.setBackgroundResource(R.mipmap.serv_nynn);
                    }
                    if (DeviceControlActivity.Serv9_event.contentEquals("f")) {
                        Icon9.setBackgroundResource(R.mipmap.serv_nyny);
                    }
                    if (DeviceControlActivity.Serv9_event.contentEquals("g")) {
                        Icon9.setBackgroundResource(R.mipmap.serv_nyyn);
                    }
                    if (DeviceControlActivity.Serv9_event.contentEquals("h")) {
                        Icon9.setBackgroundResource(R.mipmap.serv_nyyy);
                    }
                    if (DeviceControlActivity.Serv9_event.contentEquals("i")) {
                        Icon9.setBackgroundResource(R.mipmap.serv_ynnn);
                    }
                    if (DeviceControlActivity.Serv9_event.contentEquals("j")) {
                        Icon9.setBackgroundResource(R.mipmap.serv_ynny);
                    }
                    if (DeviceControlActivity.Serv9_event.contentEquals("k")) {
                        Icon9.setBackgroundResource(R.mipmap.serv_ynyn);
                    }
                    if (DeviceControlActivity.Serv9_event.contentEquals("l")) {
                        Icon9.setBackgroundResource(R.mipmap.serv_ynyy);
                    }
                    if (DeviceControlActivity.Serv9_event.contentEquals("m")) {
                        Icon9.setBackgroundResource(R.mipmap.serv_yynn);
                    }
                    if (DeviceControlActivity.Serv9_event.contentEquals("n")) {
                        Icon9.setBackgroundResource(R.mipmap.serv_yyny);
                    }
                    if (DeviceControlActivity.Serv9_event.contentEquals("o")) {
                        Icon9.setBackgroundResource(R.mipmap.serv_yyyn);
                    }
                    if (DeviceControlActivity.Serv9_event.contentEquals("p")) {
                        Icon9.setBackgroundResource(R.mipmap.serv_yyyy);
                    }
                    // Same "-" override for row 9.
                    if (DeviceControlActivity.Serv9_event.contentEquals("-")) {
                        Service9.setText("-- -- --");
                    }
                    else {Service9.setText(DeviceControlActivity.Serv9_data);}
                } catch (Exception e) {
                }


//############################################ Update service icon for service #10 ######################
                Service10.setText(DeviceControlActivity.Serv10_data);

                // Row 10, the last row, follows the same pattern, with Serv10_data and
                // Serv10_event.
                try {
                    if (DeviceControlActivity.Serv10_event.contentEquals("a")) {
                        Icon10.setBackgroundResource(R.mipmap.serv_nnnn);
                    }

                    if (DeviceControlActivity.Serv10_event.contentEquals("b")) {
                        Icon10.setBackgroundResource(R.mipmap.serv_nnny);
                    }

                    if (DeviceControlActivity.Serv10_event.contentEquals("c")) {
                        Icon10.setBackgroundResource(R.mipmap.serv_nnyn);
                    }

                    if (DeviceControlActivity.Serv10_event.contentEquals("d")) {
                        Icon10.setBackgroundResource(R.mipmap.serv_nnyy);
                    }
                    if (DeviceControlActivity.Serv10_event.contentEquals("e")) {
                        Icon10.setBackgroundResource(R.mipmap.serv_nynn);
                    }
                    if (DeviceControlActivity.Serv10_event.contentEquals("f")) {
                        Icon10.setBackgroundResource(R.mipmap.serv_nyny);
                    }
                    if (DeviceControlActivity.Serv10_event.contentEquals("g")) {
                        Icon10.setBackgroundResource(R.mipmap.serv_nyyn);
                    }
                    if (DeviceControlActivity.Serv10_event.contentEquals("h")) {
                        Icon10.setBackgroundResource(R.mipmap.serv_nyyy);
                    }
                    if (DeviceControlActivity.Serv10_event.contentEquals("i")) {
                        Icon10.setBackgroundResource(R.mipmap.serv_ynnn);
                    }
                    if (DeviceControlActivity.Serv10_event.contentEquals("j")) {
                        Icon10.setBackgroundResource(R.mipmap.serv_ynny);
                    }
                    if (DeviceControlActivity.Serv10_event.contentEquals("k")) {
                        Icon10.setBackgroundResource(R.mipmap.serv_ynyn);
                    }
                    if (DeviceControlActivity.Serv10_event.contentEquals("l")) {
                        Icon10.setBackgroundResource(R.mipmap.serv_ynyy);
                    }
                    if (DeviceControlActivity.Serv10_event.contentEquals("m")) {
                        Icon10.setBackgroundResource(R.mipmap.serv_yynn);
                    }
                    if (DeviceControlActivity.Serv10_event.contentEquals("n")) {
                        Icon10.setBackgroundResource(R.mipmap.serv_yyny);
                    }
                    if (DeviceControlActivity.Serv10_event.contentEquals("o")) {
                        Icon10.setBackgroundResource(R.mipmap.serv_yyyn);
                    }
                    if (DeviceControlActivity.Serv10_event.contentEquals("p")) {
                        Icon10.setBackgroundResource(R.mipmap.serv_yyyy);
                    }
                    // Same "-" override for row 10. After this, all ten rows show this tick's data
                    // and the loop decides whether to go on.
                    if (DeviceControlActivity.Serv10_event.contentEquals("-")) {
                        Service10.setText("-- -- --");
                    }
                    else {Service10.setText(DeviceControlActivity.Serv10_data);}
                } catch (Exception e) {
                }

            // The flag is tested after the rows are updated, so the tick that sees data available
            // still refreshes every row once before polling stops. Trace: the flag turns true at
            // 2.7 s; ticks at 0.5, 1.5 and 2.5 s repost, and the tick at 3.5 s updates the rows
            // and ends the loop.
            if (DeviceControlActivity.BTdataAvailable1) {
                // With data available the spinner is shown in its empty state and its rotation
                // removed. No new post is made, so only onResume can start polling again.
                MotionView.setBackgroundResource(R.mipmap.motion_empty);
                MotionView.clearAnimation();
            }
            else {
                // While no data is available, the loading image is set on every tick and the loop
                // goes on at 1000 ms intervals, longer than the 500 ms first delay.
                MotionView.setBackgroundResource(R.mipmap.motion_load);
                MainTimer.postDelayed(Timer, 1000);
            }
        }
    };




}
