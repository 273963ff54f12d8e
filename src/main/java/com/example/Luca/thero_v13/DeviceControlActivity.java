package com.example.Luca.thero_v13;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.example.diego.thero_v301.R;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The activity at the centre of the pages. It finds the controller over Bluetooth LE, loads the
 * model's main page, keeps the fields below current from what the controller sends and writes
 * the pages' commands to it. The pages call none of its methods: they read and write the public
 * static fields below, and each swaps itself for the next in R.id.frameLayout.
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

    // the controller's serial link: one characteristic, written for commands, notifying its data
    public static final UUID SERIAL_SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public static final UUID SERIAL_DATA = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * What the controller sends, plain ASCII text: '#', the values separated by ';', then '\n'.
     * A run message holds the values of RUN_FIELDS in that order, a service-log message those of
     * SERVICE_FIELDS; BufferSelect tells which of the two is expected. A message arrives in
     * pieces, one notification each; a '#' starts it anew, so a message cut short is dropped, and
     * so is one whose count of values, or a number, does not fit the fields.
     */
    public static final String[] RUN_FIELDS = {"StatusFlag", "ServiceFlag", "StatusMOVE",
            "TDS", "Temp", "FlowIN", "FlowOUT", "PmpPress", "PressureOUTstr", "PressureOUT_byte", "PumpTemp",
            "MoveStartPressTh", "MoveStartPressTh_byte", "MoveStopPressTh", "MoveStopPressTh_byte",
            "MoveHystPress", "MoveLitersOUT_partial",
            "LitersIN", "LitersINwide", "LitersOUT", "LitersOUTwide", "Days", "PmpLife",
            "TotLitersIN", "TotLitersINwide", "TotLitersOUT", "TotLitersOUTwide", "WCF", "IOst", "RTCst",
            "ServiceLTin", "ServiceLTinOnOff", "ServiceDay", "ServiceDayOnOff",
            "ServiceLTout", "ServiceLToutOnOff", "WCFlimit", "WCFonOff", "AlarmCondValue", "AlarmCondOnOff",
            "OperatingMode", "PressSet", "TDSoption", "ISTset", "NoWaterThresholdCorrectionSet",
            "SWver", "SWverDecine", "RocHwVersion", "LcdHwVersion", "LcdSwMajorVersion"};
    public static final String[] SERVICE_FIELDS = {"Serv1_event", "Serv1_data", "Serv2_event", "Serv2_data",
            "Serv3_event", "Serv3_data", "Serv4_event", "Serv4_data", "Serv5_event", "Serv5_data",
            "Serv6_event", "Serv6_data", "Serv7_event", "Serv7_data", "Serv8_event", "Serv8_data",
            "Serv9_event", "Serv9_data", "Serv10_event", "Serv10_data"};
    static final StringBuilder Received = new StringBuilder();
    static boolean InMessage = false;

    static final int REQUEST_PERMISSIONS = 1, REQUEST_ENABLE_BT = 2;
    BluetoothGatt mGatt;
    BluetoothGattCharacteristic mData;
    private Handler MainTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_control);
        x_scale = getResources().getDisplayMetrics().widthPixels / (float) MainPage_t90.NativeWidth;
        y_scale = getResources().getDisplayMetrics().heightPixels / (float) MainPage_t90.NativeHeight;
        MainTimer = new Handler(Looper.getMainLooper());
        StartScan();
    }

    @Override
    protected void onDestroy() {
        MainTimer.removeCallbacks(SendTimer);
        if (mGatt != null) mGatt.close();
        super.onDestroy();
    }

    String[] NeededPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            return new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    }

    /** Scans once the permissions are granted and Bluetooth is on; asks for what is missing. */
    void StartScan() {
        for (String permission : NeededPermissions()) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(NeededPermissions(), REQUEST_PERMISSIONS);
                return;
            }
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) return;
        if (!adapter.isEnabled()) {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
            return;
        }
        adapter.getBluetoothLeScanner().startScan(Scan);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int result : grantResults) if (result != PackageManager.PERMISSION_GRANTED) return;
        if (requestCode == REQUEST_PERMISSIONS && grantResults.length > 0) StartScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_ENABLE_BT && resultCode == RESULT_OK) StartScan();
    }

    /** The model's main page for an advertised name, or null when the name names no model. */
    static Fragment MainPageFor(String name) {
        if (name == null) return null;
        if (name.contains("COFFEE") || name.contains("MIN")) return new MainPage_cfb();
        if (name.contains("16ROC")) return new MainPage_16roc();
        if (name.contains("14ROC")) return new MainPage_14roc();
        if (name.contains("MOVE")) return new MainPage_move();
        if (name.contains("T90")) return new MainPage_t90();
        return null;
    }

    private final ScanCallback Scan = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            String name = result.getDevice().getName();
            Fragment page = MainPageFor(name);
            if (page == null || mGatt != null) return;
            BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner().stopScan(Scan);
            mDeviceNameCopy = name;
            getFragmentManager().beginTransaction().replace(R.id.frameLayout, page).commit();
            mGatt = result.getDevice().connectGatt(DeviceControlActivity.this, false, Gatt);
        }
    };

    private final BluetoothGattCallback Gatt = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) gatt.discoverServices();
            else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                BTdataAvailable = false;
                BTdataAvailableMove = false;
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (gatt.getService(SERIAL_SERVICE) == null) return;
            BluetoothGattCharacteristic data = gatt.getService(SERIAL_SERVICE).getCharacteristic(SERIAL_DATA);
            gatt.setCharacteristicNotification(data, true);
            BluetoothGattDescriptor config = data.getDescriptor(NOTIFY_CONFIG);
            config.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(config);
            MainTimer.post(() -> {
                mData = data;
                MainTimer.postDelayed(SendTimer, 100);
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            byte[] piece = characteristic.getValue();
            MainTimer.post(() -> Receive(piece));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            MainTimer.post(() -> Receive(value));
        }
    };

    /** Writes each command that a page puts into BTcommandString to the controller, once. */
    private final Runnable SendTimer = new Runnable() {
        public void run() {
            if (!BTcommandString.isEmpty()) {
                String command = BTcommandString;
                BTcommandString = "";
                // the service page waits for BTdataAvailable1 to turn true with the new log
                if (command.startsWith("D_serv")) BTdataAvailable1 = false;
                mData.setValue(command.getBytes(StandardCharsets.US_ASCII));
                mGatt.writeCharacteristic(mData);
            }
            MainTimer.postDelayed(SendTimer, 100);
        }
    };

    /** Adds one notification's piece of a message; a whole message goes to Parse. */
    static void Receive(byte[] piece) {
        for (byte b : piece) {
            char c = (char) (b & 0xff);
            if (c == '#') {
                Received.setLength(0);
                InMessage = true;
            } else if (c == '\n') {
                if (InMessage) Parse(Received.toString());
                InMessage = false;
            } else if (InMessage) Received.append(c);
        }
    }

    /** Sets the fields from one message, all or none; false when it does not fit them. */
    static boolean Parse(String message) {
        boolean service = BufferSelect.contentEquals("service");
        String[] names = service ? SERVICE_FIELDS : RUN_FIELDS;
        String[] values = message.split(";", -1);
        if (values.length != names.length) return false;
        Field[] fields = new Field[names.length];
        Object[] parsed = new Object[names.length];
        try {
            for (int i = 0; i < names.length; i++) {
                fields[i] = DeviceControlActivity.class.getField(names[i]);
                parsed[i] = fields[i].getType() == int.class ? Integer.valueOf(values[i].trim()) : values[i];
            }
            for (int i = 0; i < names.length; i++) fields[i].set(null, parsed[i]);
        } catch (NumberFormatException | ReflectiveOperationException e) {
            return false;
        }
        if (service) BTdataAvailable1 = true;
        else {
            BTdataAvailable = true;
            BTdataAvailableMove = true;
        }
        return true;
    }
}
