package com.example.Luca.thero_v13;

import android.app.Activity;
import android.os.Bundle;

import com.example.diego.thero_v301.R;

/**
 * The activity at the centre of the pages. The pages call none of its methods: they read and
 * write the public static fields below, and each swaps itself for the next in R.id.frameLayout.
 */
public class DeviceControlActivity extends Activity {

    // screen size against the pages' 720 x 1280 design frame
    public static float x_scale = 1, y_scale = 1;
    // the controller's advertised name
    public static String mDeviceNameCopy = "";

    // run data
    public static String StatusFlag = "0", ServiceFlag = "0", StatusMOVE = "0";
    public static String TDS = "", Temp = "", FlowIN = "", FlowOUT = "", PmpPress = "", PressureOUTstr = "", PumpTemp = "";
    public static int PressureOUT_byte = 0, MoveStartPressTh_byte = 0, MoveStopPressTh_byte = 0;
    public static String MoveStartPressTh = "", MoveStopPressTh = "", MoveHystPress = "", MoveLitersOUT_partial = "";
    public static String LitersIN = "", LitersINwide = "", LitersOUT = "", LitersOUTwide = "", Days = "", PmpLife = "";
    public static String TotLitersIN = "", TotLitersINwide = "", TotLitersOUT = "", TotLitersOUTwide = "";
    public static String WCF = "", IOst = "", RTCst = "";
    // settings, loaded and sent back by the setting pages
    public static String ServiceLTin = "", ServiceLTinOnOff = "", ServiceDay = "", ServiceDayOnOff = "";
    public static String ServiceLTout = "", ServiceLToutOnOff = "", WCFlimit = "", WCFonOff = "";
    public static String AlarmCondValue = "", AlarmCondOnOff = "";
    public static String OperatingMode = "", PressSet = "", TDSoption = "", ISTset = "", NoWaterThresholdCorrectionSet = "";
    // versions
    public static String SWver = "", SWverDecine = "", RocHwVersion = "", LcdHwVersion = "", LcdSwMajorVersion = "";

    // service log: "a".."p" pick an icon, "-" is an empty row
    public static String Serv1_event = "-", Serv2_event = "-", Serv3_event = "-", Serv4_event = "-", Serv5_event = "-";
    public static String Serv6_event = "-", Serv7_event = "-", Serv8_event = "-", Serv9_event = "-", Serv10_event = "-";
    public static String Serv1_data = "", Serv2_data = "", Serv3_data = "", Serv4_data = "", Serv5_data = "";
    public static String Serv6_data = "", Serv7_data = "", Serv8_data = "", Serv9_data = "", Serv10_data = "";

    // run data (BTdataAvailable, BTdataAvailableMove) or the service log (BTdataAvailable1) has arrived
    public static boolean BTdataAvailable = false, BTdataAvailable1 = false, BTdataAvailableMove = false;
    // which of the two the incoming data is for: "run" or "service"
    public static String BufferSelect = "run";
    // the command that the pages want sent to the controller
    public static String BTcommandString = "";
    // factory mode
    public static boolean AppInTest = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_control);
    }
}
