/*
 * Shows a live status page for the connected device and refreshes it once a second from static
 * values held by DeviceControlActivity. onCreateView copies the screen scale factors, places every
 * view by multiplying design coordinates for a 720 by 1280 screen, starts the polling Runnable and
 * attaches touch listeners to the three buttons. The Runnable copies readings into the text views,
 * colours some of them from status codes and posts itself again. The reset button's listener and
 * the Runnable share resetButtonFlag and ResetButtonCnt, so the length of a press is measured in
 * polling ticks. The SET and BACK buttons leave the page by replacing this fragment in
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
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.diego.thero_v301.R;

public class InfoPage_cfb extends Fragment {
	
	/**
	 * Reference screen size; the layout numbers below, such as 720 for the full width or 920 for
	 * the button row, are in this space before scaling.
	 */
	public final int  NativeWidth = 720;      // smartphone width in pixels                    
	public final int  NativeHeight = 1280;    // smartphone high in pixels

	/**
	 * Copied from DeviceControlActivity in onCreateView; a design value times the scale gives
	 * pixels, e.g. Xscale 1.5 turns a 150-wide button into 225 px.
	 */
	float Xscale;
	float Yscale;
	float PanelWidht;
	float PanelHigh;
	ImageView LabelView;
	ImageView DataBackgroundview;
	TextView CONDtext;
	TextView TEMPtext;
	TextView DAYStext;
	TextView LTINtext;
	TextView LTOUTtext;
	TextView PMPlifeText;
	TextView FlowOUTtext;
	TextView PressOutText;
	TextView InfoText;
	TextView InfoText1;
	TextView InfoText2;
	
	Button SettingButton;
	Button ExitButton;
	Button ResetButton;
	
	/**
	 * Created in onCreateView; onPause and onResume call it, which works because the fragment
	 * lifecycle runs onCreateView before either of them.
	 */
	private Handler MainTimer;	
	
	/**
	 * resetButtonFlag is 1 only while the reset button is held; ResetButtonCnt counts Timer ticks
	 * during that hold and is zeroed on any tick when the flag is 0.
	 */
	int resetButtonFlag = 0;	
	int ResetButtonCnt = 0;
	
	
	public void onPause() {    
		super.onPause();
		// Stops the once-a-second polling loop. onResume starts it again.
		MainTimer.removeCallbacks(Timer);	
		}

	@Override
	public void onResume() {
		super.onResume();
		// Back after onPause with the same view, the polling starts again. The remove keeps the
		// first resume, just after onCreateView's post, to one loop.
		MainTimer.removeCallbacks(Timer);
		MainTimer.postDelayed(Timer,500);
		}

    /**
     * Inflates the layout, sizes and positions each view, starts the polling, sets the start
     * command and registers the button listeners, in that order; the listeners use MainTimer and
     * Timer, which exist by then.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
         Bundle savedInstanceState) {
    	
    	View view = inflater.inflate(R.layout.info_page_cfb, container, false);
    	   	
    	// The scales are read once per view creation, so later changes in DeviceControlActivity do
    	// not move views that already exist.
    	Xscale = DeviceControlActivity.x_scale;       
        Yscale = DeviceControlActivity.y_scale;
        
        String mDeviceNameScanned = DeviceControlActivity.mDeviceNameCopy; 
        
        // this is the label
		LabelView = (ImageView) view.findViewById(R.id.label_view_cfb);
		LabelView.setX(0);
		LabelView.setY(130*Yscale);
		LabelView.getLayoutParams().height = (int) (60*Xscale);
        LabelView.getLayoutParams().width = (int) (720*Xscale);
        // "COFFEE" is tested first, so a name containing both substrings gets the coffee label; a
        // name with neither keeps whatever background the layout gives the view.
        if(mDeviceNameScanned.indexOf("COFFEE")>-1) 
        	{
        	LabelView.setBackgroundResource(R.mipmap.bwt_14roc_coffee);
        	}
        else if(mDeviceNameScanned.indexOf("MIN")>-1)
        	{
        	LabelView.setBackgroundResource(R.mipmap.bwt_14roc_min);
        	}
		// The label shows only outside test mode, while the reset button and the debug texts
		// follow the opposite rule.
		if(DeviceControlActivity.AppInTest == false)
    	{
    	LabelView.setVisibility(View.VISIBLE);
    	}
    	else
    	{
    	LabelView.setVisibility(View.INVISIBLE);	
    	}
		// Lets the data block scale by Xscale to keep its proportions while its top still lands
		// where y=328 would with Yscale: with Xscale 1.0 and Yscale 1.2, Yshift is 65.6 and the
		// top is 328+65.6 = 393.6 = 328*1.2.
		float Yshift = (Yscale-Xscale)*328;
		
        // this is the image displaying all data
        DataBackgroundview = (ImageView) view.findViewById(R.id.data_view_cfb);
		DataBackgroundview.setX(0);
		DataBackgroundview.setY(328*Xscale+Yshift);
		DataBackgroundview.getLayoutParams().height = (int) (510*Xscale);
        DataBackgroundview.getLayoutParams().width = (int) (720*Xscale);
        // Only the exact string "0" selects the first background; any other value selects the TDS
        // background.
        if(DeviceControlActivity.TDSoption.contentEquals("0") == true) 
        	{
        	DataBackgroundview.setBackgroundResource(R.mipmap.data_background_us);
        	}
        else 
        	{
        	DataBackgroundview.setBackgroundResource(R.mipmap.data_background_tds);
        	}
        
        // this is the setup button at the left at the bottom of the screen
	    SettingButton = (Button)view.findViewById(R.id.set_button_cfb);
	    SettingButton.getLayoutParams().height = (int) (150*Xscale);
	    SettingButton.getLayoutParams().width = (int) (150*Xscale);
	    // X and the size use Xscale so the icon stays square; Y uses Yscale so the row stays at
	    // the same fraction of the screen height.
	    SettingButton.setX(115*Xscale);
	    SettingButton.setY(920*Yscale);
	    SettingButton.setBackgroundColor(Color.TRANSPARENT);
	    SettingButton.setBackgroundResource(R.mipmap.set_icon);
	    SettingButton.setEnabled(true);	
	    
	    // this is the back button to main page at the right at the bottom of the screen
	    ExitButton = (Button)view.findViewById(R.id.exit_button_cfb);
	    ExitButton.getLayoutParams().height = (int) (150*Xscale);
	    ExitButton.getLayoutParams().width = (int) (150*Xscale);
	    ExitButton.setX(455*Xscale);
	    ExitButton.setY(920*Yscale);
	    ExitButton.setBackgroundColor(Color.TRANSPARENT);
	    ExitButton.setBackgroundResource(R.mipmap.back_icon);
	    ExitButton.setEnabled(true);
	    
	    ResetButton = (Button)view.findViewById(R.id.reset_button_cfb);
	    ResetButton.getLayoutParams().height = (int) (100*Xscale);
	    ResetButton.getLayoutParams().width = (int) (600*Xscale);
	    // No setX here, so the button keeps the horizontal position it has in the layout.
	    ResetButton.setY(810*Yscale);
	    ResetButton.setBackgroundColor(Color.WHITE);
	    ResetButton.setText("*** RESET EEPROM ***");
	    ResetButton.setEnabled(true);
	    if(DeviceControlActivity.AppInTest == false)
    	{
	    ResetButton.setVisibility(View.INVISIBLE);
    	}
	    else
    	{
    	ResetButton.setVisibility(View.VISIBLE);
    	}
	   	   
        // text displaying appInTest or St1 parameters
	    CONDtext = (TextView)view.findViewById(R.id.text1_cfb);
	    // One Typeface is loaded from the app assets and shared by every text view on this page.
	    Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "font/arial_mt.ttf");
	    CONDtext.setTypeface(tf);
	    // Size is in raw pixels and scales with width, e.g. 40 design px becomes 60 px at Xscale
	    // 1.5.
	    CONDtext.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40*Xscale);
	    CONDtext.setX(-520*Xscale);
	    // The readings sit in rows at 347, 473, 600 and 726 on the data image, each using Xscale
	    // plus Yshift exactly like the background, so they stay aligned with its fields on any
	    // aspect ratio.
	    CONDtext.setY(347*Xscale+Yshift);
	    CONDtext.setTextColor(Color.WHITE);
	    CONDtext.setText("0");
	    
	    TEMPtext = (TextView)view.findViewById(R.id.text2_cfb);
	    TEMPtext.setTypeface(tf);
	    TEMPtext.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40*Xscale);
	    TEMPtext.setX(-195*Xscale);
	    TEMPtext.setY(347*Xscale+Yshift);
	    TEMPtext.setTextColor(Color.WHITE);
	    TEMPtext.setText("0");
	    
	    PressOutText = (TextView)view.findViewById(R.id.text3_cfb);
	    PressOutText.setTypeface(tf);
	    PressOutText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40*Xscale);
	    PressOutText.setX(-528*Xscale);
	    PressOutText.setY(473*Xscale+Yshift);
	    PressOutText.setTextColor(Color.WHITE);
	    PressOutText.setText("0");
	    
	    DAYStext = (TextView)view.findViewById(R.id.text4_cfb);
	    DAYStext.setTypeface(tf);
	    DAYStext.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40*Xscale);
	    DAYStext.setX(-190*Xscale);
	    DAYStext.setY(473*Xscale+Yshift);
	    DAYStext.setTextColor(Color.WHITE);
	    // These placeholders stay only until the first Timer tick, about 500 ms after creation.
	    DAYStext.setText("--");

	    LTINtext = (TextView)view.findViewById(R.id.text5_cfb);
	    LTINtext.setTypeface(tf);
	    LTINtext.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40*Xscale);
	    LTINtext.setX(-500*Xscale);
	    LTINtext.setY(600*Xscale+Yshift);
	    LTINtext.setTextColor(Color.WHITE);
	    LTINtext.setText("0");
	    
	    PMPlifeText = (TextView)view.findViewById(R.id.text6_cfb);
	    PMPlifeText.setTypeface(tf);
	    PMPlifeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40*Xscale);
	    PMPlifeText.setX(-190*Xscale);
	    PMPlifeText.setY(600*Xscale+Yshift);
	    PMPlifeText.setTextColor(Color.WHITE);
	    PMPlifeText.setText("0");

	    LTOUTtext = (TextView)view.findViewById(R.id.text7_cfb);
	    LTOUTtext.setTypeface(tf);
	    LTOUTtext.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40*Xscale);
	    LTOUTtext.setX(-500*Xscale);
	    LTOUTtext.setY(726*Xscale+Yshift);
	    LTOUTtext.setTextColor(Color.WHITE);
	    LTOUTtext.setText("0");
	    
	    FlowOUTtext = (TextView)view.findViewById(R.id.text8_cfb);
	    FlowOUTtext.setTypeface(tf);
	    FlowOUTtext.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40*Xscale);
	    FlowOUTtext.setX(-215*Xscale);
	    FlowOUTtext.setY(726*Xscale+Yshift);
	    FlowOUTtext.setTextColor(Color.WHITE);
	    FlowOUTtext.setText("---");
	    
	    // debugging infos now:
	    InfoText = (TextView)view.findViewById(R.id.text_info_cfb);
	    InfoText.setTypeface(tf);
	    InfoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40*Xscale);
	    // The debug texts use Yscale alone, since they are placed against the screen and not
	    // against the data image.
	    InfoText.setY(60*Yscale);
	    InfoText.setTextColor(Color.WHITE);
	    InfoText.setText("---");
	    // debugging infos now:
	    InfoText1 = (TextView)view.findViewById(R.id.text_info1_cfb);
	    InfoText1.setTypeface(tf);
	    InfoText1.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40*Xscale);
	    InfoText1.setY(1070*Yscale);
	    InfoText1.setTextColor(Color.WHITE);
	    InfoText1.setText("---");
	    // debugging infos now:
	    InfoText2 = (TextView)view.findViewById(R.id.text_info2_cfb);
	    InfoText2.setTypeface(tf);
	    InfoText2.setTextSize(TypedValue.COMPLEX_UNIT_PX, 50*Xscale);
	    InfoText2.setY(250*Yscale);
	    InfoText2.setTextColor(Color.WHITE);
	    InfoText2.setText("---");
	    if(DeviceControlActivity.AppInTest == true)
	    	{
	    	InfoText.setVisibility(View.VISIBLE);
	    	InfoText1.setVisibility(View.VISIBLE);
	    	InfoText2.setVisibility(View.VISIBLE);
	    	}
	    else
	    	{
	    	InfoText .setVisibility(View.INVISIBLE);
	    	InfoText1 .setVisibility(View.INVISIBLE);
	    	InfoText2 .setVisibility(View.INVISIBLE);
	    	}
	    // start timer
	    MainTimer = new Handler();
    	MainTimer.postDelayed(Timer,500);	
    	// Sets the shared command string DeviceControlActivity.BTcommandString to the start
    	// command each time this view is created.
    	DeviceControlActivity.BTcommandString = "D_start ";
    	
    	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	    ResetButton.setOnTouchListener(new OnTouchListener()
	        {   // Touch listener for the reset button in test
	    	@Override
	    	public boolean onTouch(View v, MotionEvent event) 
	    		{
	    		switch (event.getAction()) 
	    			{
	    			case MotionEvent.ACTION_DOWN: // 0

	    				// A new press zeros the count, so a previous hold never adds to the
	    				// current one.
	    				resetButtonFlag = 1;
	    				ResetButtonCnt = 0;
	    				ResetButton.setBackgroundColor(Color.GRAY);
	    				break;

	    			case MotionEvent.ACTION_UP: // 1
	    				resetButtonFlag = 0; 	
	    				
	    				ResetButton.setBackgroundColor(Color.WHITE);
	    				// The count grows once per Timer tick, so the time needed depends on tick
	    				// phase: pressing just before a tick reaches 2 after a bit over one
	    				// second, pressing just after one needs nearly two; an earlier release
	    				// sends nothing.
	    				if(ResetButtonCnt >= 2) // must be at least 2 seconds at the same time
	    					{
	    					DeviceControlActivity.BTcommandString = "R_0=160039355"; // reset command
	    					
	    					}	
	    				break;
	    			case MotionEvent.ACTION_MOVE: // 2

	    				break;
	    			}
	    		// Returning true for every event keeps this listener receiving the ACTION_UP that
	    		// follows ACTION_DOWN.
	    		return true;
	    		}
	        });								
	    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	    SettingButton.setOnTouchListener(new OnTouchListener()
	        {   // Touch listener for the 'SET' button
	    	@Override
	    	public boolean onTouch(View v, MotionEvent event) 
	    		{
	    		switch (event.getAction()) 
	    			{
	    			case MotionEvent.ACTION_DOWN: // 0 touch down

	    				SettingButton.setBackgroundResource(R.mipmap.set_icon_p);
	    				break;

	    			case MotionEvent.ACTION_UP: // 1 touch release
	    		
	    				// Stops the polling before the page is replaced, so no more ticks run for
	    				// this fragment.
	    				MainTimer.removeCallbacks(Timer);
	    				LoadPasswordPage();
	    				break;
	    			    
	    			case MotionEvent.ACTION_MOVE: // 2

	    				break;
	    			}
	    		return true;
	    		}
	    	});
	    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	    ExitButton.setOnTouchListener(new OnTouchListener()
	        {   // Touch listener for the 'BACK' button
	    	@Override
	    	public boolean onTouch(View v, MotionEvent event) 
	    		{
	    		switch (event.getAction()) 
	    			{
	    			case MotionEvent.ACTION_DOWN: // 0 touch down

	    				ExitButton.setBackgroundResource(R.mipmap.back_icon_p);
	    				break;

	    			case MotionEvent.ACTION_UP: // 1 touch release
	    				// Replaces this page with MainPage_cfb in the same container; no
	    				// back-stack entry is added, so the system back key does not return here.
	    				Fragment fr;
	    		 		fr = new MainPage_cfb();
	    		 		FragmentManager fm = getFragmentManager(); 
	    		 		FragmentTransaction fragmentTransaction = fm.beginTransaction();
	    		 		fragmentTransaction.replace(R.id.frameLayout, fr);      
	    		 		fragmentTransaction.commit(); // save the changes
	    				break;
	    			    
	    			case MotionEvent.ACTION_MOVE: // 2

	    				break;
	    			}
	    		return true;
	    		}
	    	});
	    //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    	
	    
    	return view;
        }
    
    /**
     * Runs on the main thread through the Handler created in onCreateView, which lets it update
     * views directly; each run ends by posting itself again.
     */
    private final Runnable Timer = new Runnable() 
		{
    	public void run() 
    		{ 
    		// This runs continuously each second
    		if(DeviceControlActivity.AppInTest == false)
    			{
    			// Outside test mode the TDS reading shows only while FlowOUT is not exactly "000",
    			// otherwise "---"; in test mode it always shows.
    			if(DeviceControlActivity.FlowOUT.contentEquals("000") == false)
    				{
    				CONDtext.setText(DeviceControlActivity.TDS); 
    				}
    			else 
    				{
    				CONDtext.setText("---"); 
    				}    				
    			}
    		else
    			{
    			CONDtext.setText(DeviceControlActivity.TDS);
    			}    		
    		TEMPtext.setText(DeviceControlActivity.Temp);
    		PressOutText.setText(DeviceControlActivity.PressureOUTstr);
    		
			// Three code sets decide which fields turn red: DAYS for 1,4,5,7,b,e,f,h; LITERS IN
			// for 2,4,6,7,c,e,g,h; LITERS OUT for 3,5,6,7,d,f,g,h. "4" reddens DAYS and LITERS IN,
			// "6" both liters fields, and "7" or "h" all three; any other code leaves all white.
			if(DeviceControlActivity.ServiceFlag.contentEquals("1") == true || DeviceControlActivity.ServiceFlag.contentEquals("4") == true|| 
    		   DeviceControlActivity.ServiceFlag.contentEquals("5") == true || DeviceControlActivity.ServiceFlag.contentEquals("7") == true|| 
    		   DeviceControlActivity.ServiceFlag.contentEquals("b") == true || DeviceControlActivity.ServiceFlag.contentEquals("e") == true||    					   
    		   DeviceControlActivity.ServiceFlag.contentEquals("f") == true || DeviceControlActivity.ServiceFlag.contentEquals("h") == true)
			
    			{
    			DAYStext.setTextColor(Color.RED);
    			}
    		else
    			{
    			DAYStext.setTextColor(Color.WHITE);
    			}
    		DAYStext.setText(DeviceControlActivity.Days);
    		if(DeviceControlActivity.ServiceFlag.contentEquals("2") == true || DeviceControlActivity.ServiceFlag.contentEquals("4") == true|| 
    		   DeviceControlActivity.ServiceFlag.contentEquals("6") == true || DeviceControlActivity.ServiceFlag.contentEquals("7") == true|| 
    		   DeviceControlActivity.ServiceFlag.contentEquals("c") == true || DeviceControlActivity.ServiceFlag.contentEquals("e") == true||    					   
    		   DeviceControlActivity.ServiceFlag.contentEquals("g") == true || DeviceControlActivity.ServiceFlag.contentEquals("h") == true)
    		   {
    		   LTINtext.setTextColor(Color.RED);
    		   }
			else
    			{
    			LTINtext.setTextColor(Color.WHITE);
    			}
    		LTINtext.setText(DeviceControlActivity.LitersIN);
    		if(DeviceControlActivity.ServiceFlag.contentEquals("3") == true || DeviceControlActivity.ServiceFlag.contentEquals("5") == true|| 
    		   DeviceControlActivity.ServiceFlag.contentEquals("6") == true || DeviceControlActivity.ServiceFlag.contentEquals("7") == true|| 
    		   DeviceControlActivity.ServiceFlag.contentEquals("d") == true  || DeviceControlActivity.ServiceFlag.contentEquals("f") == true||    					   
    		   DeviceControlActivity.ServiceFlag.contentEquals("g") == true || DeviceControlActivity.ServiceFlag.contentEquals("h") == true)
    		   {
    		   LTOUTtext.setTextColor(Color.RED);
    		   }
	    	else
		    	{
		    	LTOUTtext.setTextColor(Color.WHITE);
		    	}    		
    		LTOUTtext.setText(DeviceControlActivity.LitersOUT);
    		PMPlifeText.setText(DeviceControlActivity.PmpLife);
    		FlowOUTtext.setText(DeviceControlActivity.FlowOUT);
			InfoText.setText("TOTAL LITER INLET= "+DeviceControlActivity.TotLitersIN
			+"\nTOTAL LITER OUT= "+DeviceControlActivity.TotLitersOUT
			+"\nFLOW IN= "+ DeviceControlActivity.FlowIN
			+"\nWCF= "+ DeviceControlActivity.WCF
			+"\nHQLTV= "+  DeviceControlActivity.SWver
			+"\n");
			// Each code is tested separately and at most one can match; a code not listed leaves
			// InfoText2 with the text and colour from an earlier tick, or "---" before any match.
			if(DeviceControlActivity.StatusFlag.contentEquals("1") == true){InfoText2.setTextColor(Color.GREEN);InfoText2.setText("READY");}	
			if(DeviceControlActivity.StatusFlag.contentEquals("2") == true){InfoText2.setTextColor(Color.GREEN);InfoText2.setText("WORKING");}
			if(DeviceControlActivity.StatusFlag.contentEquals("9") == true){InfoText2.setTextColor(Color.GREEN);InfoText2.setText("RINSING");}
			if(DeviceControlActivity.StatusFlag.contentEquals("3") == true){InfoText2.setTextColor(Color.YELLOW);InfoText2.setText("NO WATER");}
			if(DeviceControlActivity.StatusFlag.contentEquals("3") == true){InfoText2.setTextColor(Color.YELLOW);InfoText2.setText("NO WATER");}
			if(DeviceControlActivity.StatusFlag.contentEquals("4") == true){InfoText2.setTextColor(Color.RED);InfoText2.setText("LEAKAGE");}
			if(DeviceControlActivity.StatusFlag.contentEquals("6") == true){InfoText2.setTextColor(Color.RED);InfoText2.setText("FAULT");}
		
			 
			InfoText1.setText("INPUT: "+ DeviceControlActivity.IOst +"     RTC:  "+ DeviceControlActivity.RTCst);
			
    		
    		// One increment per tick while the button is held; the ACTION_UP handler compares this
    		// count with 2.
    		if(resetButtonFlag == 1)
	    		{
	    		ResetButtonCnt = ResetButtonCnt + 1;
	    		}
	    	else
	    		{
	    		ResetButtonCnt = 0;
	    		}
    		
    		// Posting after the work makes the period one second plus the run time, and a single
    		// removeCallbacks ends the chain because only one post is ever pending.
    		MainTimer.postDelayed(Timer,1000); // wait 1 second and run again
    		}
		};				
		
		/**
		 * Swaps in PasswordPage_cfb in the same container without a back-stack entry; the SET
		 * release path removes the pending Timer before calling this.
		 */
		public void LoadPasswordPage()
			{
	 			Fragment fr;
	 			fr = new PasswordPage_cfb();
	 			FragmentManager fm = getFragmentManager();				
	 			FragmentTransaction fragmentTransaction = fm.beginTransaction();
	 			fragmentTransaction.replace(R.id.frameLayout, fr);              
	 			fragmentTransaction.commit(); // save the changes                		
				}		
}
