/*
 * Shows a page of ten service rows, each a text line and a status icon, laid out by scaling fixed
 * 720x1280 coordinates with screen factors held in DeviceControlActivity. onCreateView builds and
 * positions the views, sets the activity's static command and buffer fields for this page, starts
 * a spinning loading image and posts the Timer runnable on a main-thread Handler. Timer reads the
 * static ServN_event and ServN_data strings, picks one of sixteen icon images per row from the
 * event letter, and writes the text. It posts itself again every second until
 * DeviceControlActivity.BTdataAvailable1 becomes true. The Exit and Next buttons set the static
 * fields to their run values and replace this fragment in R.id.frameLayout, while onPause and
 * onResume stop and restart the refresh and the spinner around MotionView.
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
 * Holds only view references, one Handler, one animation and copies of the scale factors. Every
 * value it shows is read from static fields of DeviceControlActivity, and it writes BufferSelect
 * and BTcommandString there as it starts, leaves, pauses and resumes.
 */
public class SettingPage6_14roc extends Fragment {

    //======= Graphics ==============================
    public static final int NativeWidth = 720;  //Smartphone X resolution
    /**
     * Reference grid for the hard-coded coordinates in onCreateView: widths reach 720 (LabelView,
     * DataBackgroundview), and the lowest element, the buttons at y 920 with height 150, ends at
     * 1070, inside 1280.
     */
    public static final int NativeHeight = 1280;  //Smartphone Y resolution
    static float PanelWidht;
    static float PanelHigh;
    /**
     * Xscale and Yscale are static, so every instance of this page shares them. onCreateView
     * copies them from DeviceControlActivity.x_scale and y_scale each time the view is built, and
     * each position and size is a grid value multiplied by one of them.
     */
    static float Xscale;
    static float Yscale;
    //===============================================

    // Button & ImageView
    Button NextButton;
    Button ExitButton;
    /**
     * MotionView is the only view field that onPause sets to null, and onResume treats that null
     * as the sign that it must find the view again and restart the spinner and the refresh.
     */
    ImageView MotionView;
    /**
     * Built once in onCreateView and kept so that onResume can restart the same rotation after
     * onPause cleared it.
     */
    RotateAnimation rotateAnim;
    ImageView LabelView;
    ImageView DataBackgroundview;

    /**
     * One icon per service row; Timer sets each one's background to one of sixteen images chosen
     * by that row's event letter.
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
     * Service1 to Service5 form the left column at x 50 and Service6 to Service10 the right column
     * at x 420, each column stepping down 50 grid units from y 447.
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

    //Timers variables
    private Handler MainTimer;

    /**
     * Builds the whole page: inflates the layout, places each view, then starts the refresh and
     * the spinner and hooks up the two buttons. Each id looked up here must exist in
     * setting_page6_14roc, since every result is used at once without a null check.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View v = inflater.inflate(R.layout.setting_page6_14roc, container, false);

        //Scala schermo
        Xscale = DeviceControlActivity.x_scale;
        // Both factors are read before any view is placed; every setX, setY and size below depends
        // on them, so they must already hold their values in DeviceControlActivity when this
        // fragment's view is created.
        Yscale = DeviceControlActivity.y_scale;


        // Positions use Xscale for x and Yscale for y, but heights as well as widths use Xscale,
        // so each box keeps its grid aspect ratio whatever Yscale is: with Xscale 1.5, LabelView
        // becomes 1080 by 300 pixels.
        LabelView = (ImageView) v.findViewById(R.id.label_view_14roc);
        LabelView.setX(0*Xscale);
        LabelView.setY(100*Yscale);
        // Layout params are edited in place while the view is not yet laid out, so the first
        // layout pass picks up these sizes.
        LabelView.getLayoutParams().height = (int)(200*Xscale);
        LabelView.getLayoutParams().width = (int)(720*Xscale);
        LabelView.setBackgroundResource(R.mipmap.tecn_menu2);

        // The data background spans grid y 328 to 838 (510 high), behind both columns of rows,
        // which sit between y 447 and 675.
        DataBackgroundview = (ImageView) v.findViewById(R.id.data_view_14roc);
        DataBackgroundview.setX(0*Xscale);
        DataBackgroundview.setY(328*Yscale);
        DataBackgroundview.getLayoutParams().height = (int)(510*Xscale);
        DataBackgroundview.getLayoutParams().width = (int)(720*Xscale);
        DataBackgroundview.setBackgroundResource(R.mipmap.data_background9);


        // Next and Exit are both 150-unit squares on grid row y 920, Next at x 285 and Exit at x
        // 470, leaving 35 units between them. With Xscale and Yscale 1.5, NextButton lands at x
        // 427.5, y 1380 and is 225 pixels square.
        NextButton = (Button) v.findViewById(R.id.next_button_14roc);
        NextButton.getLayoutParams().height = (int)(150*Xscale);
        NextButton.getLayoutParams().width = (int)(150*Xscale);
        NextButton.setX(285*Xscale);
        NextButton.setY(920*Yscale);
        NextButton.setBackgroundColor(Color.TRANSPARENT);
        NextButton.setBackgroundResource(R.mipmap.next_icon);
        NextButton.setEnabled(true);

        ExitButton = (Button) v.findViewById(R.id.exit_button_14roc);
        ExitButton.getLayoutParams().height = (int)(150*Xscale);
        ExitButton.getLayoutParams().width = (int)(150*Xscale);
        ExitButton.setX(470*Xscale);
        ExitButton.setY(920*Yscale);
        ExitButton.setBackgroundColor(Color.TRANSPARENT);
        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
        ExitButton.setEnabled(true);

        // MotionView is the loading indicator in the top-left 200-unit square; it starts with the
        // idle image here, and Timer swaps in the loading image on its first run if no data has
        // arrived.
        MotionView = (ImageView) v.findViewById(R.id.motion_view_14roc);
        MotionView.setX(0*Xscale);
        MotionView.setY(0*Yscale);
        MotionView.getLayoutParams().height = (int)(200*Xscale);
        MotionView.getLayoutParams().width = (int)(200*Xscale);
        MotionView.setBackgroundResource(R.mipmap.motion_empty);

        // One Typeface is loaded from the app's assets and shared by all ten text views;
        // getActivity() is usable here because onCreateView runs while the fragment is attached.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "font/arial_mt.ttf");
        Service1 = (TextView) v.findViewById(R.id.text1_14roc);
        Service1.setTypeface(tf);
        // Text size is given in raw pixels scaled by Xscale, so it follows the width factor like
        // the boxes: 24 grid units become 36 pixels at Xscale 1.5.
        Service1.setTextSize(TypedValue.COMPLEX_UNIT_PX,24*Xscale);
        Service1.setX(50*Xscale);
        Service1.setY(447*Yscale);
        Service1.setTextColor(Color.WHITE);
        // Left-column rows start empty; Timer fills them on its first run, 500 ms later.
        Service1.setText("");

        Service2 = (TextView) v.findViewById(R.id.text2_14roc);
        Service2.setTypeface(tf);
        Service2.setTextSize(TypedValue.COMPLEX_UNIT_PX,24*Xscale);
        Service2.setX(50*Xscale);
        Service2.setY(497*Yscale);
        Service2.setTextColor(Color.WHITE);
        Service2.setText("");

        Service3 = (TextView) v.findViewById(R.id.text3_14roc);
        Service3.setTypeface(tf);
        Service3.setTextSize(TypedValue.COMPLEX_UNIT_PX,24*Xscale);
        Service3.setX(50*Xscale);
        Service3.setY(547*Yscale);
        Service3.setTextColor(Color.WHITE);
        Service3.setText("");

        Service4 = (TextView) v.findViewById(R.id.text4_14roc);
        Service4.setTypeface(tf);
        Service4.setTextSize(TypedValue.COMPLEX_UNIT_PX,24*Xscale);
        Service4.setX(50*Xscale);
        Service4.setY(597*Yscale);
        Service4.setTextColor(Color.WHITE);
        Service4.setText("");

        Service5 = (TextView) v.findViewById(R.id.text5_14roc);
        Service5.setTypeface(tf);
        Service5.setTextSize(TypedValue.COMPLEX_UNIT_PX,24*Xscale);
        Service5.setX(50*Xscale);
        Service5.setY(647*Yscale);
        Service5.setTextColor(Color.WHITE);
        Service5.setText("");

        Service6 = (TextView) v.findViewById(R.id.text6_14roc);
        Service6.setTypeface(tf);
        Service6.setTextSize(TypedValue.COMPLEX_UNIT_PX,24*Xscale);
        // Right-column rows start with dashes instead of the empty text used on the left; Timer
        // overwrites both kinds alike.
        Service6.setX(420*Xscale);
        Service6.setY(447*Yscale);
        Service6.setTextColor(Color.WHITE);
        Service6.setText("-----");

        Service7 = (TextView) v.findViewById(R.id.text7_14roc);
        Service7.setTypeface(tf);
        Service7.setTextSize(TypedValue.COMPLEX_UNIT_PX,24*Xscale);
        Service7.setX(420*Xscale);
        Service7.setY(497*Yscale);
        Service7.setTextColor(Color.WHITE);
        Service7.setText("-----");

        Service8 = (TextView) v.findViewById(R.id.text8_14roc);
        Service8.setTypeface(tf);
        Service8.setTextSize(TypedValue.COMPLEX_UNIT_PX,24*Xscale);
        Service8.setX(420*Xscale);
        Service8.setY(547*Yscale);
        Service8.setTextColor(Color.WHITE);
        Service8.setText("-----");

        Service9 = (TextView) v.findViewById(R.id.text9_14roc);
        Service9.setTypeface(tf);
        Service9.setTextSize(TypedValue.COMPLEX_UNIT_PX,24*Xscale);
        Service9.setX(420*Xscale);
        Service9.setY(597*Yscale);
        Service9.setTextColor(Color.WHITE);
        Service9.setText("-----");

        Service10 = (TextView) v.findViewById(R.id.text10_14roc);
        Service10.setTypeface(tf);
        Service10.setTextSize(TypedValue.COMPLEX_UNIT_PX,24*Xscale);
        Service10.setX(420*Xscale);
        Service10.setY(647*Yscale);
        Service10.setTextColor(Color.WHITE);
        Service10.setText("-----");

        // Icons sit at x 175 in the left column and x 550 in the right, each 3 grid units below
        // its text row (450 against 447) and 115 by 25 units. All ten start with serv_nnnn, the
        // same image Timer uses for event "a".
        Icon1 = (ImageView) v.findViewById(R.id.icon_1_14roc);
        Icon1.setX(175*Xscale);
        Icon1.setY(450*Yscale);
        // With Xscale 1.5 the height is 37.5, which the int cast truncates to 37 pixels.
        Icon1.getLayoutParams().height = (int)(25*Xscale);
        Icon1.getLayoutParams().width = (int)(115*Xscale);
        Icon1.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon2 = (ImageView) v.findViewById(R.id.icon_2_14roc);
        Icon2.setX(175*Xscale);
        Icon2.setY(500*Yscale);
        Icon2.getLayoutParams().height = (int)(25*Xscale);
        Icon2.getLayoutParams().width = (int)(115*Xscale);
        Icon2.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon3 = (ImageView) v.findViewById(R.id.icon_3_14roc);
        Icon3.setX(175*Xscale);
        Icon3.setY(550*Yscale);
        Icon3.getLayoutParams().height = (int)(25*Xscale);
        Icon3.getLayoutParams().width = (int)(115*Xscale);
        Icon3.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon4 = (ImageView) v.findViewById(R.id.icon_4_14roc);
        Icon4.setX(175*Xscale);
        Icon4.setY(600*Yscale);
        Icon4.getLayoutParams().height = (int)(25*Xscale);
        Icon4.getLayoutParams().width = (int)(115*Xscale);
        Icon4.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon5 = (ImageView) v.findViewById(R.id.icon_5_14roc);
        Icon5.setX(175*Xscale);
        Icon5.setY(650*Yscale);
        Icon5.getLayoutParams().height = (int)(25*Xscale);
        Icon5.getLayoutParams().width = (int)(115*Xscale);
        Icon5.setBackgroundResource(R.mipmap.serv_nnnn);

        // Icon6 to Icon10 match Icon1 to Icon5 at x 550, pairing each with the right-column text
        // row at the same height.
        Icon6 = (ImageView) v.findViewById(R.id.icon_6_14roc);
        Icon6.setX(550*Xscale);
        Icon6.setY(450*Yscale);
        Icon6.getLayoutParams().height = (int)(25*Xscale);
        Icon6.getLayoutParams().width = (int)(115*Xscale);
        Icon6.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon7 = (ImageView) v.findViewById(R.id.icon_7_14roc);
        Icon7.setX(550*Xscale);
        Icon7.setY(500*Yscale);
        Icon7.getLayoutParams().height = (int)(25*Xscale);
        Icon7.getLayoutParams().width = (int)(115*Xscale);
        Icon7.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon8 = (ImageView) v.findViewById(R.id.icon_8_14roc);
        Icon8.setX(550*Xscale);
        Icon8.setY(550*Yscale);
        Icon8.getLayoutParams().height = (int)(25*Xscale);
        Icon8.getLayoutParams().width = (int)(115*Xscale);
        Icon8.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon9 = (ImageView) v.findViewById(R.id.icon_9_14roc);
        Icon9.setX(550*Xscale);
        Icon9.setY(600*Yscale);
        Icon9.getLayoutParams().height = (int)(25*Xscale);
        Icon9.getLayoutParams().width = (int)(115*Xscale);
        Icon9.setBackgroundResource(R.mipmap.serv_nnnn);

        Icon10 = (ImageView) v.findViewById(R.id.icon_10_14roc);
        Icon10.setX(550*Xscale);
        Icon10.setY(650*Yscale);
        Icon10.getLayoutParams().height = (int)(25*Xscale);
        Icon10.getLayoutParams().width = (int)(115*Xscale);
        Icon10.setBackgroundResource(R.mipmap.serv_nnnn);
        //============ Timer start ======================================================================================
        MainTimer = new Handler();
        // The Handler is created on the thread running onCreateView, the main thread, so Timer
        // runs there too and may touch views. It cannot run before this method returns, so every
        // view field it reads is already set; the first refresh comes 500 ms after this post.
        MainTimer.postDelayed(Timer, 500); //Graphics refresh
        // The command string is set only here in this class, trailing space included; both
        // navigation methods later set it to "D_run".
        DeviceControlActivity.BTcommandString = "D_serv "; //Serv page starting command
        // BufferSelect is set to "service" here and again in onResume, and to "run" by onPause and
        // by both navigation methods, so it names this page only while the page is in the
        // foreground.
        DeviceControlActivity.BufferSelect = "service"; //BT buffer attached to Service-page
        //===============================================================================================================

        //-------------------> Loading animation start
        rotateAnim = new RotateAnimation(
                0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // The rotation runs from 0 to 360 degrees about the view's centre (0.5 of its own width
        // and height). Each turn takes 2000 ms at constant speed with the linear interpolator and
        // repeats without end until Timer or onPause calls clearAnimation.
        rotateAnim.setDuration(2000);
        rotateAnim.setInterpolator(new LinearInterpolator());
        rotateAnim.setRepeatCount(Animation.INFINITE);
        // setAnimation attaches the animation, which starts when the view is next drawn, here its
        // first frame; onResume, where the view may already be on screen, uses startAnimation
        // instead.
        MotionView.setAnimation(rotateAnim);


        // Both buttons handle raw touches instead of clicks: ACTION_DOWN shows the pressed image,
        // ACTION_UP restores the normal image and navigates, and the switch ignores any other
        // action. Returning true consumes every event, so the button's own click handling never
        // sees them.
        ExitButton.setOnTouchListener(new Button.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon_p);
                        break;
                    case MotionEvent.ACTION_UP:
                        ExitButton.setBackgroundResource(R.mipmap.exit_icon);
                        // The normal image is restored first, though LoadInfoPage then schedules
                        // the removal of this whole view.
                        LoadInfoPage(); //Loading InfoPage
                        break;
                }
                return true;
            }
        });

        // Same press and release pattern as ExitButton, with next_icon_p as the pressed image and
        // SettingPage7 as the destination.
        NextButton.setOnTouchListener(new Button.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        NextButton.setBackgroundResource(R.mipmap.next_icon_p);
                        break;
                    case MotionEvent.ACTION_UP:
                        NextButton.setBackgroundResource(R.mipmap.next_icon);
                        // LoadSettingPage7 sets the shared fields to their run values and replaces
                        // the fragment, as LoadInfoPage does for the Exit button.
                        LoadSettingPage7(); //Loading SettingPage7
                        break;
                }
                return true;
            }
        });

        // The fragment manager attaches this view to the container; Timer's first run and the
        // spinner both act on it once it is shown.
        return v;
    }

    //--------------------------------------------------- Timer Graphic Refresh -----------------------------
    private final Runnable Timer = new Runnable(){
        // Each run updates all ten rows in order, then either stops the spinner or schedules the
        // next run. Nothing here caches the static fields, so each run shows whatever values they
        // hold at that moment.
        @Override
        public void run(){

            // Each row sits in its own try with an empty catch. If Serv1_event is null,
            // contentEquals throws a NullPointerException, and the rest of this row is skipped,
            // while rows 2 to 10 and the rescheduling at the end still run.
            try {
                // The sixteen checks are separate ifs, not else-ifs, so all of them run; since the
                // letters differ, at most one matches. Letters "a" to "p" count through the image
                // suffixes in binary, with n for 0 and y for 1: "f" is index 5, binary 0101,
                // giving serv_nyny. Any other value, including an empty string, leaves the icon as
                // it was.
                if (DeviceControlActivity.Serv1_event.contentEquals("a")) {
                    Icon1.setBackgroundResource(R.mipmap.serv_nnnn);
                }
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
                    Icon1.setBackgroundResource(R.mipmap.serv_yyyy);
                }

                // For "-" the row shows the fixed dashes; any other event, matched or not, shows
                // Serv1_data as it is. None of the letter checks above matches "-", so the icon
                // keeps its last image.
                if (DeviceControlActivity.Serv1_event.contentEquals("-")) {
                    Service1.setText("-- -- --");
                } else {
                    Service1.setText(DeviceControlActivity.Serv1_data);
                }
            } catch (Exception e) {


            }

            // ----------------------------------------------------------------

            try {
                // Row 2 repeats row 1 with Serv2_event, Serv2_data, Icon2 and Service2, and a
                // failure in row 1 does not stop it. Example: event "m", index 12, binary 1100,
                // selects serv_yynn.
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

                // Unlike rows 3 to 10, rows 1 and 2 set no text before the try, so if the event is
                // null their text stays as the previous run left it.
                if (DeviceControlActivity.Serv2_event.contentEquals("-")) {
                    Service2.setText("-- -- --");
                } else {
                    Service2.setText(DeviceControlActivity.Serv2_data);
                }
            } catch (Exception e) {


            }

            // ----------------------------------------------------------------
            Service3.setText(DeviceControlActivity.Serv3_data);
            // From row 3 on, the text is first set from Serv3_data outside the try. The try then
            // replaces it with the dashes or the same data, so the result matches rows 1 and 2.
            // The exception is when the event check throws: then the freshly set data text
            // remains.
            try {
                // Example for row 3: event "c", index 2, binary 0010, selects serv_nnyn for Icon3.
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

                if (DeviceControlActivity.Serv3_event.contentEquals("-")) {
                    Service3.setText("-- -- --");
                } else {
                    Service3.setText(DeviceControlActivity.Serv3_data);
                }
            } catch (Exception e) {


            }

            // ----------------------------------------------------------------
            Service4.setText(DeviceControlActivity.Serv4_data);
            // Row 4 (text at grid y 597, icon at 600) follows the same steps; event "p", index 15,
            // binary 1111, selects serv_yyyy.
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

                if (DeviceControlActivity.Serv4_event.contentEquals("-")) {
                    Service4.setText("-- -- --");
                } else {
                    Service4.setText(DeviceControlActivity.Serv4_data);
                }
            } catch (Exception e) {


            }

            // ----------------------------------------------------------------
            Service5.setText(DeviceControlActivity.Serv5_data);
            // Row 5 is the last of the left column; event "h", index 7, binary 0111, selects
            // serv_nyyy for Icon5.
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

                if (DeviceControlActivity.Serv5_event.contentEquals("-")) {
                    Service5.setText("-- -- --");
                } else {
                    Service5.setText(DeviceControlActivity.Serv5_data);
                }
            } catch (Exception e) {


            }

            // ----------------------------------------------------------------
            Service6.setText(DeviceControlActivity.Serv6_data);
            // Row 6 starts the right column, with Icon6 at x 550 and Service6 at x 420, on the
            // same grid heights as row 1. On the first run its initial dashes are replaced by
            // Serv6_data outside the try and again inside it.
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

                if (DeviceControlActivity.Serv6_event.contentEquals("-")) {
                    Service6.setText("-- -- --");
                } else {
                    Service6.setText(DeviceControlActivity.Serv6_data);
                }
            } catch (Exception e) {


            }

            // ----------------------------------------------------------------
            Service7.setText(DeviceControlActivity.Serv7_data);
            // Row 7: event "b", index 1, binary 0001, selects serv_nnny, and event "a" brings back
            // serv_nnnn, the image all icons start with.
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

                if (DeviceControlActivity.Serv7_event.contentEquals("-")) {
                    Service7.setText("-- -- --");
                } else {
                    Service7.setText(DeviceControlActivity.Serv7_data);
                }
            } catch (Exception e) {


            }
            // ----------------------------------------------------------------
            Service8.setText(DeviceControlActivity.Serv8_data);
            // Row 8: event "k", index 10, binary 1010, selects serv_ynyn for Icon8.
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

                if (DeviceControlActivity.Serv8_event.contentEquals("-")) {
                    Service8.setText("-- -- --");
                } else {
                    Service8.setText(DeviceControlActivity.Serv8_data);
                }
            } catch (Exception e) {


            }

            // ----------------------------------------------------------------
            Service9.setText(DeviceControlActivity.Serv9_data);
            // Row 9: event "o", index 14, binary 1110, selects serv_yyyn for Icon9.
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

                if (DeviceControlActivity.Serv9_event.contentEquals("-")) {
                    Service9.setText("-- -- --");
                } else {
                    Service9.setText(DeviceControlActivity.Serv9_data);
                }
            } catch (Exception e) {


            }

            // ----------------------------------------------------------------
            Service10.setText(DeviceControlActivity.Serv10_data);
            // Row 10 is the last row; a bad event value here is caught like the others, so it
            // cannot keep the spinner check below from running.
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

                if (DeviceControlActivity.Serv10_event.contentEquals("-")) {
                    Service10.setText("-- -- --");
                } else {
                    Service10.setText(DeviceControlActivity.Serv10_data);
                }
            } catch (Exception e) {


            }


            // -------------------------------------------------------------------------------------------------
            if (DeviceControlActivity.BTdataAvailable1) {
                // When BTdataAvailable1 is true, the spinner shows the idle image and stops, and
                // nothing is posted again, so this is the last refresh until onResume posts Timer;
                // the rows keep the values read in this run.
                MotionView.setBackgroundResource(R.mipmap.motion_empty);
                MotionView.clearAnimation();
            } else {
                // While the flag is false, the loading image is shown and Timer posts itself again
                // after 1000 ms, so refreshes after onCreateView fall at about 0.5 s, 1.5 s, 2.5 s
                // and so on. The rotation set on MotionView keeps turning across these image
                // swaps, since changing the background does not clear it.
                MotionView.setBackgroundResource(R.mipmap.motion_load);

                //--------------------------------------------------------------------
                MainTimer.postDelayed(Timer, 1000); //Callback 1 secondo
            }
        }
    };


    //-------------------------------------- > Caricamento fragment InfoPage < ---------------
    public void LoadInfoPage(){
        // Only these two view fields are cleared; Timer reads neither, and MotionView is cleared
        // by onPause, which runs when the replace below takes effect.
        LabelView = null;
        DataBackgroundview = null;
        // The static fields switch to their run values before the transaction; onPause sets
        // BufferSelect to "run" again when it runs.
        DeviceControlActivity.BufferSelect = "run"; //Azzero il flag
        DeviceControlActivity.BTcommandString = "D_run"; //Inizializzo il commando

        // A new InfoPage_14roc takes this fragment's place in R.id.frameLayout. commit only
        // schedules the change on the main thread, so a pending Timer run can still fire before
        // this fragment pauses. No addToBackStack is used, so the back key does not bring this
        // page back through the fragment back stack.
        Fragment fr = new InfoPage_14roc();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    //-------------------------------------- > Caricamento fragment SettingPage7 < ---------------
    public void LoadSettingPage7(){
        // Same steps as LoadInfoPage, with SettingPage7_14roc as the new fragment; both methods
        // leave BufferSelect and BTcommandString at "run" and "D_run".
        LabelView = null;
        DataBackgroundview = null;
        DeviceControlActivity.BufferSelect = "run"; //Azzero il flag
        DeviceControlActivity.BTcommandString = "D_run"; //Inizializzo il commando

        // The transaction replaces this page in R.id.frameLayout, and this fragment's onPause
        // stops the refresh when the transaction runs.
        Fragment fr = new SettingPage7_14roc();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }

    //---------------------------------------------- > Fragment paused < ------------------
    @Override
    public void onPause(){
        // BufferSelect goes back to "run" on every pause, not only on navigation, for example when
        // the app goes to the background; onResume sets it to "service" again if the page returns.
        super.onPause();
        DeviceControlActivity.BufferSelect = "run"; //Azzero il flag
        MainTimer.removeCallbacks(Timer);

        // Stops the endless rotation; the rotateAnim object is kept, and onResume starts it again.
        MotionView.clearAnimation();
        // After this the refresh must not run again until onResume finds MotionView, since it
        // reads MotionView without a guard. The removeCallbacks above makes sure of that as long
        // as it stays first.
        MotionView = null;
    }

    //---------------------------------------------- > Fragment resumed < ------------------
    @Override
    public void onResume(){
        super.onResume();
        // Back after onPause with the same view: what onPause stopped starts again. On the first
        // resume onCreateView has just started it, and MotionView is still set.
        if (MotionView == null) {
            // getView returns the hierarchy built by onCreateView, which is still present after a
            // plain pause, so the same ImageView is found again by id.
            MotionView = (ImageView) getView().findViewById(R.id.motion_view_14roc);
            // startAnimation restarts rotateAnim from 0 degrees on a view that may already be on
            // screen.
            MotionView.startAnimation(rotateAnim);
            // Puts back the value onPause cleared, so the page's buffer is selected again while it
            // is visible.
            DeviceControlActivity.BufferSelect = "service"; //BT buffer attached to Service-page
            // Same 500 ms first delay as in onCreateView; if BTdataAvailable1 is already true,
            // this run updates the rows once, clears the animation just started and stops.
            MainTimer.postDelayed(Timer, 500);
        }
    }

}
