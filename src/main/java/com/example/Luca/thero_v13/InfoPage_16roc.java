/*
 * Builds a status page fragment whose images, buttons and text fields are placed and sized by
 * scaling positions from a 720x1280 design by factors read from DeviceControlActivity, then
 * refreshes the text fields from that activity's static strings. A Runnable posted on a Handler
 * first runs after 500 ms, then reposts itself every 1000 ms until the settings button or
 * onDestroyView removes it. The touch listeners change button backgrounds, swap this fragment for
 * another one in R.id.frameLayout, or, for a long press on the reset button, write a command
 * string into DeviceControlActivity.BTcommandString. The AppInTest flag chooses which widgets are
 * visible.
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
import android.widget.Toast;

import com.example.diego.thero_v301.R;

public class InfoPage_16roc extends Fragment {

	/**
	 * Size of the design the hard-coded coordinates below were laid out for; the scale factors map
	 * those coordinates onto the real screen.
	 */
	public static final int NativeWidth = 720;
	public static final int NativeHeight = 1280;

	/**
	 * Static, so they are shared by every instance and overwritten each time a view is created.
	 */
	static float Xscale;
	static float Yscale;
	static float PanelWidht;
	static float PanelHigh;
	TextView CONDtext;
	TextView TEMPtext;
	TextView DAYStext;
	TextView LTINtext;
	TextView PMPlifeText;
	TextView LTOUTtext;
	TextView PressPMPtext;
	TextView FlowOUTtext;
	TextView PressOutText;
	TextView InfoText, InfoText1;
	TextView InfoText2;
	Button SettingButton;
	Button TarButton;
	Button ResetButton;
	Button ExitButton;
	ImageView DataBackgroundview;
	ImageView LabelView;

	/**
	 * Set to 1 while the reset button is held and to 0 on release; the timer reads it to count how
	 * long the press has lasted.
	 */
	int resetButtonFlag = 0;
	/**
	 * Number of timer ticks seen while the reset button was held; zeroed on press and on every
	 * tick without a press.
	 */
	int ResetButtonCnt = 0;

	/**
	 * Created in onCreateView, so onDestroyView and the listeners rely on onCreateView having run
	 * first.
	 */
	private Handler MainTimer;

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Timer reposts itself, so however the page goes, its loop ends with its view.
		MainTimer.removeCallbacks(Timer);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// COSTRUZIONE VIEW PRINCIPALE
		final View view = inflater.inflate(R.layout.info_page_16roc, container,
				false);

		// Sizes use Xscale so shapes keep their proportions, while some vertical positions use
		// Yscale to follow the screen height.
		Xscale = DeviceControlActivity.x_scale;
        Yscale = DeviceControlActivity.y_scale;

		// COSTRUZIONE IMMAGINE LINEA LABEL
		LabelView = (ImageView) view.findViewById(R.id.label_view_16roc);
		LabelView.setX(0);
		LabelView.setY(Yscale*130);
		LabelView.getLayoutParams().height = (int) (Xscale * 60);
		LabelView.getLayoutParams().width = (int) (Xscale * 720);
		LabelView.setBackgroundResource(R.mipmap.bwt_bestaqua_16roc);
		if (!DeviceControlActivity.AppInTest) {
			LabelView.setVisibility(View.VISIBLE);
		} else {
			LabelView.setVisibility(View.INVISIBLE);
		}

        // Vertical gap between scaling 328 by Yscale and by Xscale. For example, with Xscale 1.0
        // and Yscale 1.2 it is 65.6, so the data panel's top lands at 393.6, the same as
        // Yscale*328, while its height and the row offsets inside it still scale by Xscale.
        float Ycorr= (Yscale-Xscale)*328;
		// COSTRUZIONE IMMAGINE dati
		DataBackgroundview = (ImageView) view.findViewById(R.id.data_view_16roc);
        DataBackgroundview.setX(0);
        DataBackgroundview.setY(Xscale*328 + Ycorr);
		DataBackgroundview.getLayoutParams().height = (int) (Xscale * 510);
		DataBackgroundview.getLayoutParams().width = (int) (Xscale * 720);

		// The TDS option picks which panel artwork sits behind the values: "0" selects one image
		// and any other string selects the other.
		if (DeviceControlActivity.TDSoption.contentEquals("0")) {
			DataBackgroundview.setBackgroundResource(R.mipmap.data_background_us_16roc);// SFONDO GABBIA
		} else {
			DataBackgroundview.setBackgroundResource(R.mipmap.data_background_tds_16roc);
		}


		// COSTRUZIONE PULSANTI SETTING
		SettingButton = (Button) view.findViewById(R.id.set_button_16roc);
		// Buttons are square 150-unit icons on one row at Yscale*920, placed 115 and 455 units
		// from the left.
		SettingButton.getLayoutParams().height = (int) (Xscale * 150);
		SettingButton.getLayoutParams().width = (int) (Xscale * 150);
		SettingButton.setX(Xscale * 115);
		SettingButton.setY(Yscale*920);
		SettingButton.setBackgroundColor(Color.TRANSPARENT);
		SettingButton.setBackgroundResource(R.mipmap.set_icon);
		SettingButton.setEnabled(true);
		// COSTRUZIONE PULSANTI BACK
		ExitButton = (Button) view.findViewById(R.id.exit_button_16roc);
		ExitButton.getLayoutParams().height = (int) (Xscale * 150);
		ExitButton.getLayoutParams().width = (int) (Xscale * 150);
		ExitButton.setX(Xscale * 455);
		ExitButton.setY(Yscale*920);
		ExitButton.setBackgroundColor(Color.TRANSPARENT);
		ExitButton.setBackgroundResource(R.mipmap.back_icon);
		ExitButton.setEnabled(true);
	    //COSTRUZIONE PULSANTE RESET
		ResetButton = (Button) view.findViewById(R.id.reset_button_16roc);
		// No x is set here, so the horizontal position comes from the layout file.
		ResetButton.getLayoutParams().height = (int) (Xscale * 100);
		ResetButton.getLayoutParams().width = (int) (Xscale * 600);
		ResetButton.setY(Yscale*810);
		ResetButton.setBackgroundColor(Color.WHITE);
		ResetButton.setText("*** RESET EEPROM ***");
		ResetButton.setEnabled(true);

        TarButton = (Button) view.findViewById(R.id.btnTar);
        TarButton.getLayoutParams().height = (int) (Xscale * 100);
        TarButton.getLayoutParams().width = (int) (Xscale * 300);
        TarButton.setBackgroundColor(Color.WHITE);
        TarButton.setText("TAR PRS");
        // The tar button starts disabled and is hidden in both modes below.
        TarButton.setEnabled(false);

		if (DeviceControlActivity.AppInTest) {
			ResetButton.setVisibility(View.VISIBLE);
			TarButton.setVisibility(View.INVISIBLE);
		} else {
			ResetButton.setVisibility(View.INVISIBLE);
            TarButton.setVisibility(View.INVISIBLE);
		}

		//COSTRUZIONE TESTO DATI PRODOTTI
		// COSTRUZIONE TESTO: TDS
        CONDtext = (TextView) view.findViewById(R.id.text1_16roc);
        // One typeface is loaded from assets and shared by every text field on the page.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(),"font/arial_mt.ttf");
        CONDtext.setTypeface(tf);
        // Text size is in raw pixels scaled by Xscale, so it follows the same scaling as the
        // images rather than the user's font-size setting.
        CONDtext.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale*40);
		// These negative x values are design offsets scaled like the rest; where the digits
		// finally appear also depends on each view's width and gravity in the layout. Rows share y
		// values 347, 473, 600 and 726, shifted by Ycorr.
		CONDtext.setX(-580 * Xscale);
		CONDtext.setY(Xscale*347 + Ycorr);
		CONDtext.setTextColor(Color.WHITE);
		CONDtext.setText("0");
		// COSTRUZIONE TESTO: temperatura
        TEMPtext = (TextView) view.findViewById(R.id.text2_16roc);
        TEMPtext.setTypeface(tf);
        TEMPtext.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale*40);
		TEMPtext.setX(-430 * Xscale);
		TEMPtext.setY(Xscale*347 + Ycorr);
		TEMPtext.setTextColor(Color.WHITE);
		TEMPtext.setText("0");
		// COSTRUZIONE TESTO: effective pressure in uscita
        PressOutText = (TextView) view.findViewById(R.id.text3_16roc);
        PressOutText.setTypeface(tf);
        PressOutText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale*40);
		PressOutText.setX(-528 * Xscale);
		PressOutText.setY(Xscale*473 + Ycorr);
		PressOutText.setTextColor(Color.WHITE);
		PressOutText.setText("0");
		// COSTRUZIONE TESTO: day to next maintenance
        DAYStext = (TextView) view.findViewById(R.id.text4_16roc);
        DAYStext.setTypeface(tf);
        DAYStext.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale*40);
		DAYStext.setX(-162 * Xscale);
		DAYStext.setY(Xscale*347 + Ycorr);
		DAYStext.setTextColor(Color.WHITE);
		DAYStext.setText("--");
		// COSTRUZIONE TESTO: L(IN)
        LTINtext = (TextView) view.findViewById(R.id.text5_16roc);
        LTINtext.setTypeface(tf);
        LTINtext.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale*40);
		LTINtext.setX(-500 * Xscale);
		LTINtext.setY(Xscale*600 + Ycorr);
		LTINtext.setTextColor(Color.WHITE);
		LTINtext.setText("0");
		// COSTRUZIONE TESTO: vita pompa
        PMPlifeText = (TextView) view.findViewById(R.id.text6_16roc);
        PMPlifeText.setTypeface(tf);
        PMPlifeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale*40);
		PMPlifeText.setX(-190 * Xscale);
		PMPlifeText.setY(Xscale*600 +Ycorr);
		PMPlifeText.setTextColor(Color.WHITE);
		PMPlifeText.setText("0");
		// COSTRUZIONE TESTO: L(OUT)
        LTOUTtext = (TextView) view.findViewById(R.id.text7_16roc);
        LTOUTtext.setTypeface(tf);
        LTOUTtext.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale*40);
		LTOUTtext.setX(-500 * Xscale);
		LTOUTtext.setY(Xscale*726 + Ycorr);
		LTOUTtext.setTextColor(Color.WHITE);
		LTOUTtext.setText("0");
		// COSTRUZIONE TESTO: flow out
        FlowOUTtext = (TextView) view.findViewById(R.id.text8_16roc);
        FlowOUTtext.setTypeface(tf);
        FlowOUTtext.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale*40);
		FlowOUTtext.setX(-215 * Xscale);
		FlowOUTtext.setY(Xscale*726 + Ycorr);
		FlowOUTtext.setTextColor(Color.WHITE);
		FlowOUTtext.setText("---");
		// COSTRUZIONE TESTO: pressione pompa
        PressPMPtext = (TextView) view.findViewById(R.id.text9_16roc);
        PressPMPtext.setTypeface(tf);
        PressPMPtext.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale*40);
		PressPMPtext.setX(-190 * Xscale);
		PressPMPtext.setY(Xscale*473 + Ycorr);
		PressPMPtext.setTextColor(Color.WHITE);
		PressPMPtext.setText("0");

		// COSTRUZIONE TESTO INFO
		InfoText = (TextView) view.findViewById(R.id.text_info_16roc);
        InfoText.setTypeface(tf);
        InfoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale*40);
		InfoText.setY(Yscale*60);
		InfoText.setTextColor(Color.WHITE);
		InfoText.setText("---");

		InfoText1 = (TextView) view.findViewById(R.id.text_info1_16roc);
        InfoText1.setTypeface(tf);
        InfoText1.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale*40);
		InfoText1.setY(Yscale*1070);
		InfoText1.setTextColor(Color.WHITE);
		InfoText1.setText("---");

		InfoText2 = (TextView) view.findViewById(R.id.text_info2_16roc);
        InfoText2.setTypeface(tf);
        InfoText2.setTextSize(TypedValue.COMPLEX_UNIT_PX, Xscale*50);
		InfoText2.setY(Yscale*250);
		InfoText2.setTextColor(Color.WHITE);
		InfoText2.setText("---");

		if (DeviceControlActivity.AppInTest) {
			InfoText.setVisibility(View.VISIBLE);
			InfoText1.setVisibility(View.VISIBLE);
			InfoText2.setVisibility(View.VISIBLE);
		} else {
			InfoText.setVisibility(View.INVISIBLE);
			InfoText1.setVisibility(View.INVISIBLE);
			InfoText2.setVisibility(View.INVISIBLE);
		}
		// FINE CONTRUZIONE VIEW

		MainTimer = new Handler();
		MainTimer.postDelayed(Timer, 500);

		// Every listener returns true, so it consumes all touch events for its button; the actions
		// are driven by ACTION_UP rather than by click callbacks.
		ResetButton.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:

					resetButtonFlag = 1;
					ResetButtonCnt = 0;
					ResetButton.setBackgroundColor(Color.GRAY);

					break;

				case MotionEvent.ACTION_UP:

					resetButtonFlag = 0;
					ResetButton.setBackgroundColor(Color.WHITE);

					// The count only grows in the timer, once per tick while resetButtonFlag is 1.
					// With ticks 1000 ms apart, a press must span two ticks, roughly one to two
					// seconds depending on when it starts. A shorter press just restores the
					// colour.
					if (ResetButtonCnt >= 2)// pressione prolungata
					{
                        // The command is only stored in the shared field; sending it is left to
                        // whatever reads BTcommandString.
                        DeviceControlActivity.BTcommandString = "R_0=160039355";
					}

					break;
				}
				return true;
			}
		});

        TarButton.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        TarButton.setBackgroundColor(Color.GRAY);

                        break;

                    case MotionEvent.ACTION_UP:

                        TarButton.setBackgroundColor(Color.WHITE);

                        // If SWver is not a number, the value stays 0 and the unsupported-firmware
                        // toast is shown.
                        float FwVerInt = 0;
                        try {
                            FwVerInt = Float.parseFloat(DeviceControlActivity.SWver);
                        } catch (NumberFormatException e) {
                        }

                        // Worked example: "4.3" gives 4.3f and shows the toast. "4.4" gives 4.4f,
                        // which widens to about 4.4000001 as a double, so it passes the >= 4.4
                        // check.
                        if (FwVerInt >= 4.4){
                            LoadTestSettingPage();
                        }else{
                            Toast.makeText(getActivity(), "Function not supported, update the firmware with v4.4 or higher!", Toast.LENGTH_LONG).show();
                        }
                        break;
                }
                return true;
            }
        });

		SettingButton.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:

					SettingButton.setBackgroundResource(R.mipmap.set_icon_p);

					break;

				case MotionEvent.ACTION_UP:

					// The refresh loop is stopped before this fragment is replaced, so no further
					// ticks touch its views.
					MainTimer.removeCallbacks(Timer);
					LoadPasswordPage();
					break;
				}
				return true;
			}
		});
		// BOTTONE: indietro
		ExitButton.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:

					ExitButton.setBackgroundResource(R.mipmap.back_icon_p);

					break;

				case MotionEvent.ACTION_UP:

					// Returns to the main page by replacing this fragment in the same container.
					Fragment fr = new MainPage_16roc();
					FragmentManager fm = getFragmentManager();
					FragmentTransaction fragmentTransaction = fm
							.beginTransaction();
					fragmentTransaction.replace(R.id.frameLayout, fr);
					fragmentTransaction.commit();

					break;
				}
				return true;
			}
		});

		return view;
	}

	/**
	 * Runs on the thread that created MainTimer, which is the UI thread here because onCreateView
	 * runs there, so it can set view text directly.
	 */
	private final Runnable Timer = new Runnable() {
		@Override
		public void run() {

			// Outside test mode, a FlowOUT string of exactly "000" hides the TDS value behind
			// "---"; in test mode the raw TDS string is always shown.
			if (!DeviceControlActivity.AppInTest) {
				if (!DeviceControlActivity.FlowOUT.contentEquals("000"))
				{
					CONDtext.setText(DeviceControlActivity.TDS);
				} else {
					CONDtext.setText("---");
				}
			} else {
				CONDtext.setText(DeviceControlActivity.TDS);
			}

			TEMPtext.setText(DeviceControlActivity.Temp);
			PressOutText.setText(DeviceControlActivity.PressureOUTstr);

			// Each of the three maintenance fields turns red for its own set of ServiceFlag codes.
			// Codes "7" and "h" redden all three fields. "4" and "e" redden days and inlet liters.
			// "5" and "f" redden days and outlet liters. "6" and "g" redden inlet and outlet
			// liters. "1" and "b" affect days only, "2" and "c" inlet liters only, and "3" and "d"
			// outlet liters only. Any other code leaves all three white.
			if (DeviceControlActivity.ServiceFlag.contentEquals("1")
					|| DeviceControlActivity.ServiceFlag.contentEquals("4")
					|| DeviceControlActivity.ServiceFlag.contentEquals("5")
					|| DeviceControlActivity.ServiceFlag.contentEquals("7")
					|| DeviceControlActivity.ServiceFlag.contentEquals("b")
					|| DeviceControlActivity.ServiceFlag.contentEquals("e")
					|| DeviceControlActivity.ServiceFlag.contentEquals("f")
					|| DeviceControlActivity.ServiceFlag.contentEquals("h")) {
				DAYStext.setTextColor(Color.RED);
			} else {
				DAYStext.setTextColor(Color.WHITE);
			}

			DAYStext.setText(DeviceControlActivity.Days);

			if (DeviceControlActivity.ServiceFlag.contentEquals("2")
					|| DeviceControlActivity.ServiceFlag.contentEquals("4")
					|| DeviceControlActivity.ServiceFlag.contentEquals("6")
					|| DeviceControlActivity.ServiceFlag.contentEquals("7")
					|| DeviceControlActivity.ServiceFlag.contentEquals("c")
					|| DeviceControlActivity.ServiceFlag.contentEquals("e")
					|| DeviceControlActivity.ServiceFlag.contentEquals("g")
					|| DeviceControlActivity.ServiceFlag.contentEquals("h")) {
				LTINtext.setTextColor(Color.RED);
			} else {
				LTINtext.setTextColor(Color.WHITE);
			}

			LTINtext.setText(DeviceControlActivity.LitersINwide);

			if (DeviceControlActivity.ServiceFlag.contentEquals("3")
					|| DeviceControlActivity.ServiceFlag.contentEquals("5")
					|| DeviceControlActivity.ServiceFlag.contentEquals("6")
					|| DeviceControlActivity.ServiceFlag.contentEquals("7")
					|| DeviceControlActivity.ServiceFlag.contentEquals("d")
					|| DeviceControlActivity.ServiceFlag.contentEquals("f")
					|| DeviceControlActivity.ServiceFlag.contentEquals("g")
					|| DeviceControlActivity.ServiceFlag.contentEquals("h")) {
				LTOUTtext.setTextColor(Color.RED);
			} else {
				LTOUTtext.setTextColor(Color.WHITE);
			}

			LTOUTtext.setText(DeviceControlActivity.LitersOUTwide);

			PMPlifeText.setText(DeviceControlActivity.PmpLife);
			FlowOUTtext.setText(DeviceControlActivity.FlowOUT);
			PressPMPtext.setText(DeviceControlActivity.PmpPress);

			// Text for the test-mode info block, rebuilt on every tick from the current shared
			// values.
			InfoText.setText("TOTAL LITER INLET= "
					+ DeviceControlActivity.TotLitersINwide
					+ "\nTOTAL LITER OUT= "
					+ DeviceControlActivity.TotLitersOUTwide + "\nFLOW IN= "
					+ DeviceControlActivity.FlowIN + "\nWCF= "
					+ DeviceControlActivity.WCF + "\nHQLTV= "
					+ DeviceControlActivity.SWver + "\n");

			// StatusFlag can equal only one code at a time, so at most one of these blocks fires
			// per tick. A code not listed here leaves InfoText2 showing whatever it showed last,
			// which is "---" before any match.
			if (DeviceControlActivity.StatusFlag.contentEquals("1")) {

				InfoText2.setTextColor(Color.GREEN);
				InfoText2.setText("READY");
			}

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

			// Shows the raw input and RTC state strings on one line, separated by spaces.
			InfoText1.setText("INPUT: " + DeviceControlActivity.IOst
					+ "     RTC:  " + DeviceControlActivity.RTCst);

			// FUNZIONE RESET: conteggio secondi di pressione
			if (resetButtonFlag == 1) {
				ResetButtonCnt++;
			} else {
				ResetButtonCnt = 0;
			}

			// Reposting at the end keeps the loop going; removing this line would make the page
			// refresh only once.
			MainTimer.postDelayed(Timer, 1000);
		}
	};

	/**
	 * Replaces this fragment with the password page. The settings listener stops the timer before
	 * calling it, so no tick runs against the departing views.
	 */
	public void LoadPasswordPage() {

		Fragment fr = new PasswordPage_16roc();
		FragmentManager fm = getFragmentManager();
		FragmentTransaction fragmentTransaction = fm.beginTransaction();
		fragmentTransaction.replace(R.id.frameLayout, fr);
		fragmentTransaction.commit();
	}

    /**
     * Opens the special function page the same way. It is reached only from the tar listener, and
     * only when the firmware version parses to at least 4.4.
     */
    void LoadTestSettingPage(){
        Fragment fr = new SpecialFunctionPage();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fr);
        fragmentTransaction.commit();
    }


}
