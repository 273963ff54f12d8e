/*
 * Shows a device's main status screen as a Fragment. onCreateView sizes its images, text and
 * transparent UserButton from DeviceControlActivity's shared scale factors, picks the product
 * label from the scanned device name, and starts a Handler poll loop and an endless rotation of
 * MotionView. Every 500 ms the Timer runnable reads the static BTdataAvailable, StatusFlag and
 * ServiceFlag; through SetStatusView it swaps the status and motion images, or it shows
 * "Connecting.." while no data is available. A press on UserButton either opens InfoPage_cfb in
 * R.id.frameLayout or, on release while StatusFlag is "5", sets BTcommandString to "ST_1". onPause
 * and LoadInfoPage stop both the loop and the rotation, and onResume restarts them.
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

public class MainPage_cfb extends Fragment {

    ImageView LabelView,LabelView1;
    ImageView StatusView,MotionView;
    RotateAnimation rotateAnim;
    Button UserButton;
    TextView Connecting;
    /**
     * These are static, so every instance shares the scale factors, and each onCreateView
     * overwrites them with DeviceControlActivity's current values.
     */
    static float Xscale,Yscale, PanelWidht, PanelHigh;
    public final int NativeWidth = 720;
    public final int NativeHeight = 1280;
    public int cnt = 0;

    boolean ButtonPushed = false;
    boolean MotionRun = false;
    /**
     * Created in onCreateView; onPause, onResume and LoadInfoPage use it, so they rely on the
     * fragment lifecycle having created the view first.
     */
    private Handler MainTimer;

    @Override
    public void onPause()
    {
        super.onPause();
        // Stops the self-reposting Timer and the rotation while the page is not in the foreground;
        // without the remove, the loop would keep posting every 500 ms.
        MainTimer.removeCallbacks(Timer);
        MotionView.clearAnimation();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Back after onPause with the same view, the polling and the rotation start again. The
        // remove keeps the first resume, just after onCreateView's post, to one loop.
        MainTimer.removeCallbacks(Timer);
        MainTimer.postDelayed(Timer, 500);
        MotionView.startAnimation(rotateAnim);
    }


    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View MainPageView  = inflater.inflate(R.layout.main_page_cfb, container, false);

        // Design coordinates below are multiplied by these factors; with Xscale 1.5, for example,
        // a 720-wide image becomes 1080 px wide.
        Xscale = DeviceControlActivity.x_scale;
        Yscale = DeviceControlActivity.y_scale;
        String mDeviceNameScanned;
        // indexOf is called on this name below, so it must be non-null when the view is created.
        mDeviceNameScanned = DeviceControlActivity.mDeviceNameCopy;

        LabelView = (ImageView) MainPageView.findViewById(R.id.label_view_cfb);
        LabelView.setX(0 * Xscale);
        LabelView.setY(130 * Yscale);
        // Heights use Xscale as the widths do, so each image keeps its drawn width-to-height ratio
        // on any screen shape; only the Y positions use Yscale. With Xscale 1.5, the 60 here
        // becomes 90 px.
        LabelView.getLayoutParams().height = (int) (60 * Xscale);
        LabelView.getLayoutParams().width = (int) (720 * Xscale);
        // COFFEE is checked first, so a name containing both words gets the coffee label; a name
        // with neither gets no background set here.
        if(mDeviceNameScanned.indexOf("COFFEE") > -1) {LabelView.setBackgroundResource(R.mipmap.bwt_14roc_coffee);}else{
        if(mDeviceNameScanned.indexOf("MIN") > -1) {LabelView.setBackgroundResource(R.mipmap.bwt_14roc_min);}
        }

        StatusView = (ImageView) MainPageView.findViewById(R.id.status_view_cfb);
        StatusView.setX(0 * Xscale);
        StatusView.setY(0 * Yscale);
        StatusView.getLayoutParams().height = (int) (480 * Xscale);
        StatusView.getLayoutParams().width = (int) (720 * Xscale);
        // Starts empty and stays so until SetStatusView meets a StatusFlag that it maps.
        StatusView.setBackgroundResource(R.mipmap.empty);

        MotionView = (ImageView) MainPageView.findViewById(R.id.motion_view_cfb);
        MotionView.setX(0 * Xscale);
        MotionView.setY(0 * Yscale);
        MotionView.getLayoutParams().height = (int) (480 * Xscale);
        MotionView.getLayoutParams().width = (int) (480 * Xscale);
        MotionView.setBackgroundResource(R.mipmap.motion_empty);

        LabelView1 = (ImageView) MainPageView.findViewById(R.id.infobar_view_cfb);
        LabelView1.setX(0 * Xscale);
        LabelView1.setY(850 * Yscale);
        LabelView1.getLayoutParams().height = (int) (256 * Xscale);
        LabelView1.getLayoutParams().width = (int) (720 * Xscale);
        LabelView1.setBackgroundResource(R.mipmap.coffee_cup);

        // create the Typeface from the asset
        Typeface tf3 = Typeface.createFromAsset(getActivity().getAssets(),
                "font/arial_mt.ttf");

        Connecting = (TextView) MainPageView.findViewById(R.id.text3_cfb);
        Connecting.setTypeface(tf3);
        // The size is in raw pixels, scaled like the layout, so 34 becomes 51 px when Xscale is
        // 1.5; a scaled-pixel unit would add the user's font scale on top.
        Connecting.setTextSize(TypedValue.COMPLEX_UNIT_PX , 34*Xscale);
        Connecting.setY (225 * Yscale);
        Connecting.setTextColor(Color.WHITE);
        Connecting.setText("");

        UserButton = (Button) MainPageView.findViewById(R.id.user_button_cfb);
        UserButton.getLayoutParams().height = (int) (350 * Xscale);
        UserButton.getLayoutParams().width = (int) (350 * Xscale);
        UserButton.setBackgroundColor(Color.TRANSPARENT);
        UserButton.setEnabled(true);

        // Built on the main thread that runs onCreateView, so Timer runs there too and may update
        // the views.
        MainTimer = new Handler();
        // First poll half a second after the view is created.
        MainTimer.postDelayed(Timer, 500);

        // Turns once around the view centre every 4 s at constant speed, forever. Only
        // clearAnimation in onPause or LoadInfoPage stops it, and onResume starts it again.
        rotateAnim = new RotateAnimation(0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setDuration(4000);               // 4 sec
        rotateAnim.setInterpolator(new LinearInterpolator());
        rotateAnim.setRepeatCount(Animation.INFINITE);
        MotionView.setAnimation(rotateAnim);

        UserButton.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // All actions other than ACTION_DOWN and ACTION_UP fall through the switch.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                      // Opening the info page needs live data and a StatusFlag other than "4" and
                      // "5"; with "5", the press acts on release instead.
                      if (DeviceControlActivity.BTdataAvailable == true)
                      {
                            if(!DeviceControlActivity.StatusFlag.contentEquals("4"))
                            {
                                if((!DeviceControlActivity.StatusFlag.contentEquals("5")))
                                    {
                                            LoadInfoPage();
                                    }
                           }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        ButtonPushed = false;
                        // StatusFlag is read again at release, so ST_1 is set only if the flag is
                        // "5" when the finger lifts, whatever it was on the press, and even
                        // without live data.
                        if(DeviceControlActivity.StatusFlag.contentEquals("5"))
                        {
                            DeviceControlActivity.BTcommandString = "ST_1";
                        }
                       break;
                }
                // Returning true consumes every event, so the Button's own click and pressed-state
                // handling never sees them.
                return true;
            }



        });

        return MainPageView;
    }


    /**
     * Stops the poll loop and the rotation before the swap, so no Timer run touches this page's
     * views after it is replaced. The commit is applied on a later main-thread pass, and with no
     * back-stack entry this fragment is removed.
     */
    public void LoadInfoPage () {
        MainTimer.removeCallbacks(Timer);
        MotionView.clearAnimation();
        Fragment fr = new InfoPage_cfb();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();

    }

    // polls the Bluetooth state every 500 ms and refreshes the status images
    private final Runnable  Timer  = new Runnable () {

        // Each run happens on the main thread. With data it clears the text and redraws the
        // images; without data it only shows the text and leaves the last images in place.
        public void run () {
        if (DeviceControlActivity.BTdataAvailable == true)
           {
               Connecting.setText("");
                SetStatusView();
            }
            else Connecting.setText("Connecting..");

            // Reposted unconditionally, so only removeCallbacks in onPause or LoadInfoPage ends
            // the loop.
            MainTimer.postDelayed(Timer, 500);
        }
    };


 /**
  * Maps the StatusFlag and ServiceFlag pair to images with independent ifs, not else-if. For each
  * status the two service variants are complementary, so at most one StatusView image is chosen
  * per call. A ServiceFlag of "0" or "a" picks the normal image, and any other value picks the
  * _service variant. A status that no branch matches, such as "8", leaves the previous StatusView
  * image showing.
  */
 public void SetStatusView(){

     if(DeviceControlActivity.StatusFlag.contentEquals("1") && (DeviceControlActivity.ServiceFlag.contentEquals("0") || DeviceControlActivity.ServiceFlag.contentEquals("a"))  ) {StatusView.setBackgroundResource(R.mipmap.ready);}
     if(DeviceControlActivity.StatusFlag.contentEquals("1") && !(DeviceControlActivity.ServiceFlag.contentEquals("0") || DeviceControlActivity.ServiceFlag.contentEquals("a")) ) {StatusView.setBackgroundResource(R.mipmap.ready_service);}
     
     // MotionView is reset to motion_empty for every status except "2" and "9", which set their
     // own motion image further down.
     if(!DeviceControlActivity.StatusFlag.contentEquals("2") && (!DeviceControlActivity.StatusFlag.contentEquals("9"))) { MotionView.setBackgroundResource(R.mipmap.motion_empty);}

     if(DeviceControlActivity.StatusFlag.contentEquals("2") && (DeviceControlActivity.ServiceFlag.contentEquals("0") || DeviceControlActivity.ServiceFlag.contentEquals("a")) ) {StatusView.setBackgroundResource(R.mipmap.working);
         // Worked example: StatusFlag "2" with ServiceFlag "a" gives working plus motion_yellow,
         // and with "0" it gives working plus motion_blu; in this branch only "a" of the a to h
         // list can match.
         if((DeviceControlActivity.ServiceFlag.contentEquals("a") || DeviceControlActivity.ServiceFlag.contentEquals("b") || DeviceControlActivity.ServiceFlag.contentEquals("c") || DeviceControlActivity.ServiceFlag.contentEquals("d")|| DeviceControlActivity.ServiceFlag.contentEquals("e")|| DeviceControlActivity.ServiceFlag.contentEquals("f") || DeviceControlActivity.ServiceFlag.contentEquals("g") || DeviceControlActivity.ServiceFlag.contentEquals("h") ))
         { MotionView.setBackgroundResource(R.mipmap.motion_yellow);
         }else{ MotionView.setBackgroundResource(R.mipmap.motion_blu); };
         MotionRun = true;
     }
     if(DeviceControlActivity.StatusFlag.contentEquals("2") && !(DeviceControlActivity.ServiceFlag.contentEquals("0") || DeviceControlActivity.ServiceFlag.contentEquals("a")))  {StatusView.setBackgroundResource(R.mipmap.working_service);
         // Here ServiceFlag is neither "0" nor "a": "c" gives working_service plus motion_yellow,
         // while "x" gives working_service plus motion_blu.
         if((DeviceControlActivity.ServiceFlag.contentEquals("a") || DeviceControlActivity.ServiceFlag.contentEquals("b") || DeviceControlActivity.ServiceFlag.contentEquals("c") || DeviceControlActivity.ServiceFlag.contentEquals("d")|| DeviceControlActivity.ServiceFlag.contentEquals("e")|| DeviceControlActivity.ServiceFlag.contentEquals("f") || DeviceControlActivity.ServiceFlag.contentEquals("g") || DeviceControlActivity.ServiceFlag.contentEquals("h") ))
           { MotionView.setBackgroundResource(R.mipmap.motion_yellow);}else
             { MotionView.setBackgroundResource(R.mipmap.motion_blu); };
          MotionRun = true;
     }
     if(DeviceControlActivity.StatusFlag.contentEquals("3") ) {StatusView.setBackgroundResource(R.mipmap.no_water);}
     if(DeviceControlActivity.StatusFlag.contentEquals("4") )  {StatusView.setBackgroundResource(R.mipmap.leakage);}
     if(DeviceControlActivity.StatusFlag.contentEquals("5") && (DeviceControlActivity.ServiceFlag.contentEquals("0") || DeviceControlActivity.ServiceFlag.contentEquals("a")) ) {StatusView.setBackgroundResource(R.mipmap.faucet_drip);}
     if(DeviceControlActivity.StatusFlag.contentEquals("5") && !(DeviceControlActivity.ServiceFlag.contentEquals("0") || DeviceControlActivity.ServiceFlag.contentEquals("a")) ) {StatusView.setBackgroundResource(R.mipmap.faucet_drip_service);}
     if(DeviceControlActivity.StatusFlag.contentEquals("6") )
         {float FwVer = 0;
             // SWverDecine is parsed as a decimal: "4.1" selects vacuum_fault, "3.9" selects
             // fault, and text that does not parse leaves FwVer at 0, which also selects fault.
             try { FwVer = Float.parseFloat(DeviceControlActivity.SWverDecine);
             } catch(NumberFormatException nfe) { }
             if(FwVer >= 4.0f) {StatusView.setBackgroundResource(R.mipmap.vacuum_fault);}
             else {StatusView.setBackgroundResource(R.mipmap.fault);}
         }
     if(DeviceControlActivity.StatusFlag.contentEquals("7") && (DeviceControlActivity.ServiceFlag.contentEquals("0") || DeviceControlActivity.ServiceFlag.contentEquals("a")) ) {StatusView.setBackgroundResource(R.mipmap.pump_cool);}
     if(DeviceControlActivity.StatusFlag.contentEquals("7") && !(DeviceControlActivity.ServiceFlag.contentEquals("0") || DeviceControlActivity.ServiceFlag.contentEquals("a")) ) {StatusView.setBackgroundResource(R.mipmap.pump_cool_service);}
        
     // Rinsing is the other status that keeps a motion image; its service variant follows the "e"
     // checks below.
     if(DeviceControlActivity.StatusFlag.contentEquals("9") && (DeviceControlActivity.ServiceFlag.contentEquals("0") || DeviceControlActivity.ServiceFlag.contentEquals("a")) ) {StatusView.setBackgroundResource(R.mipmap.rinsing);MotionView.setBackgroundResource(R.mipmap.motion_blue_green);} 
     if(DeviceControlActivity.StatusFlag.contentEquals("e") && (DeviceControlActivity.ServiceFlag.contentEquals("0") || DeviceControlActivity.ServiceFlag.contentEquals("a")) ) {StatusView.setBackgroundResource(R.mipmap.fault_inlet);} 
    
    if(DeviceControlActivity.StatusFlag.contentEquals("e") && !(DeviceControlActivity.ServiceFlag.contentEquals("0") || DeviceControlActivity.ServiceFlag.contentEquals("a")) ) {StatusView.setBackgroundResource(R.mipmap.fault_inlet_service);}
    if(DeviceControlActivity.StatusFlag.contentEquals("9") && !(DeviceControlActivity.ServiceFlag.contentEquals("0") || DeviceControlActivity.ServiceFlag.contentEquals("a")) ) {StatusView.setBackgroundResource(R.mipmap.rinsing_service);MotionView.setBackgroundResource(R.mipmap.motion_blue_green);}

 }


    /**
     * Blocks the calling thread for mill milliseconds; an interrupt ends the sleep early and is
     * swallowed.
     */
    public void Delay(int mill){
        try {
            Thread.sleep(mill);
        } catch (InterruptedException e) {
        }
    }

}
