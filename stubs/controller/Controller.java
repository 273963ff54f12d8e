/*
 * Stand-in for the water-pump controller, a device that these machines lack. Robolectric's
 * Bluetooth shadows host it: it advertises the name given to it, answers the connection with the
 * serial service of DeviceControlActivity, and streams its run data or its service log, as the
 * last D_run / D_serv / D_start asked, in the message format defined there. It does the
 * controller's work on its own state: the commands change it, and while it runs, litres and days
 * count from its flow.
 */
package controller;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import com.example.Luca.thero_v13.DeviceControlActivity;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Controller {
    /** Bytes in one notification. */
    public static final int PIECE = 20;

    final String Name;
    final boolean Move;
    /** The controller's values, by the names of DeviceControlActivity's fields. */
    final Map<String, String> State = new HashMap<>();
    /** Service events, the newest first: {event, data}. */
    final List<String[]> Log = new ArrayList<>();
    String Mode = "run";
    long Seconds;
    double LitresIn, LitresOut, TotalIn, TotalOut, PumpSeconds;
    long DaysFrom;
    /** Every command written to it, in order. */
    public final List<String> Received = new ArrayList<>();

    BluetoothGatt Gatt;
    BluetoothGattCallback App;
    BluetoothGattCharacteristic Data;
    boolean Notifying;
    final Handler Clock = new Handler(Looper.getMainLooper());

    public Controller(String name) {
        Name = name;
        Move = name.contains("MOVE");
        Defaults();
    }

    /** Sets a starting value: status, reading or firmware version, by its field's name. */
    public Controller Set(String field, String value) {
        State.put(field, value);
        return this;
    }

    public String Get(String field) {
        return State.get(field);
    }

    /** Makes it seen by the phone's scan and ready for the phone's connection. */
    public void Advertise() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(device).setName(Name);
        shadowOf(device).setGattConnectionInterceptor(this::Connected);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, null, -50, 0));
    }

    void Connected(BluetoothGatt gatt) {
        Gatt = gatt;
        App = shadowOf(gatt).getGattCallback();
        BluetoothGattService service = new BluetoothGattService(DeviceControlActivity.SERIAL_SERVICE,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        Data = new BluetoothGattCharacteristic(DeviceControlActivity.SERIAL_DATA,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        Data.addDescriptor(new BluetoothGattDescriptor(DeviceControlActivity.NOTIFY_CONFIG,
                BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(Data);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(Data);
        shadowOf(gatt).setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                App.onConnectionStateChange(gatt, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                App.onServicesDiscovered(gatt, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                Notifying = Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                App.onDescriptorWrite(gatt, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                Command(new String(characteristic.getValue(), StandardCharsets.US_ASCII));
                App.onCharacteristicWrite(gatt, characteristic, status);
            }
        });
        Clock.post(() -> shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt,
                BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
        Clock.postDelayed(Second, 1000);
    }

    /** Each second: counts while it runs, then sends what the last request asked for; stops when the phone closes the link. */
    final Runnable Second = new Runnable() {
        public void run() {
            if (shadowOf(Gatt).isClosed()) return;
            Tick();
            if (Notifying) Send(Message());
            Clock.postDelayed(Second, 1000);
        }
    };

    /** Sends a message in pieces of PIECE bytes, one notification each. */
    public void Send(String message) {
        byte[] bytes = message.getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i < bytes.length; i += PIECE) {
            byte[] piece = Arrays.copyOfRange(bytes, i, Math.min(bytes.length, i + PIECE));
            Data.setValue(piece);
            App.onCharacteristicChanged(Gatt, Data, piece);
        }
    }

    /** The run data or the service log, as the last request asked. */
    public String Message() {
        Derived();
        List<String> values = new ArrayList<>();
        if (Mode.equals("service")) {
            for (int i = 0; i < 10; i++) {
                String[] entry = i < Log.size() ? Log.get(i) : new String[]{"-", ""};
                values.add(entry[0]);
                values.add(entry[1]);
            }
        } else {
            for (String field : DeviceControlActivity.RUN_FIELDS) values.add(State.get(field));
        }
        return "#" + String.join(";", values) + "\n";
    }

    /** Factory settings and a controller at rest, ready, with no counts yet. */
    void Defaults() {
        String[][] values = {{"StatusFlag", "1"}, {"ServiceFlag", "0"}, {"StatusMOVE", "0"},
                {"TDS", "015"}, {"Temp", "18"}, {"FlowIN", "000"}, {"FlowOUT", "000"}, {"PmpPress", "0.0"},
                {"PressureOUTstr", "2.5"}, {"PumpTemp", "35"}, {"MoveStartPressTh", "2.0"},
                {"MoveStopPressTh", "3.5"}, {"MoveHystPress", "1.5"}, {"WCF", "25"}, {"IOst", "0"}, {"RTCst", "OK"},
                {"ServiceLTin", "1"}, {"ServiceLTinOnOff", "1"}, {"ServiceDay", "1"}, {"ServiceDayOnOff", "1"},
                {"ServiceLTout", "3"}, {"ServiceLToutOnOff", "0"}, {"WCFlimit", "1"}, {"WCFonOff", "0"},
                {"AlarmCondValue", "1"}, {"AlarmCondOnOff", "0"}, {"OperatingMode", "2"}, {"PressSet", "3"},
                {"TDSoption", "0"}, {"ISTset", "3"}, {"NoWaterThresholdCorrectionSet", "0"},
                {"SWver", "4.5"}, {"SWverDecine", "4.5"}, {"RocHwVersion", "1.0"}, {"LcdHwVersion", "1.0"},
                {"LcdSwMajorVersion", "1"}};
        for (String[] value : values) State.putIfAbsent(value[0], value[1]);
        LitresIn = LitresOut = TotalIn = TotalOut = PumpSeconds = 0;
        DaysFrom = Seconds;
        Log.clear();
    }

    /** While it runs (status 2), litres count from its flow, in litres a minute; days from its clock. */
    void Tick() {
        Seconds++;
        if ("2".equals(State.get("StatusFlag"))) {
            double in = Number("FlowIN") / 60, out = Number("FlowOUT") / 60;
            LitresIn += in;
            TotalIn += in;
            LitresOut += out;
            TotalOut += out;
            PumpSeconds++;
        }
    }

    double Number(String field) {
        try {
            return Double.parseDouble(State.get(field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The counters as it shows them, the days left to the service, and the bar's cursors (0.1 bar each). */
    void Derived() {
        State.put("LitersIN", String.format("%05d", (long) LitresIn));
        State.put("LitersINwide", String.format("%07d", (long) LitresIn));
        State.put("LitersOUT", String.format("%05d", (long) LitresOut));
        State.put("LitersOUTwide", String.format("%07d", (long) LitresOut));
        State.put("TotLitersIN", String.format("%07d", (long) TotalIn));
        State.put("TotLitersINwide", String.format("%07d", (long) TotalIn));
        State.put("TotLitersOUT", String.format("%07d", (long) TotalOut));
        State.put("TotLitersOUTwide", String.format("%07d", (long) TotalOut));
        State.put("MoveLitersOUT_partial", String.format("%04d", (long) LitresOut));
        State.put("PmpLife", String.format("%05d", (long) (PumpSeconds / 3600)));
        long days = ("2".equals(State.get("ServiceDay")) ? 365 : 180) - (Seconds - DaysFrom) / 86400;
        State.put("Days", String.valueOf(Math.max(0, days)));
        State.put("PressureOUT_byte", Cursor("PressureOUTstr"));
        State.put("MoveStartPressTh_byte", Cursor("MoveStartPressTh"));
        State.put("MoveStopPressTh_byte", Cursor("MoveStopPressTh"));
    }

    String Cursor(String pressure) {
        return String.valueOf(Math.min(45, Math.round(Number(pressure) * 10)));
    }

    /** Applies a command that the app wrote. */
    void Command(String command) {
        Received.add(command);
        String[] args = command.contains("=") ? command.substring(command.indexOf('=') + 1).split(",") : new String[0];
        if (command.startsWith("D_serv")) Mode = "service";
        else if (command.startsWith("D_run") || command.startsWith("D_start")) Mode = "run";
        else if (command.startsWith("S_1=") && args.length == 4) {
            Apply(args, "ServiceLTin", "ServiceLTinOnOff", Move ? "AlarmCondValue" : "ServiceDay",
                    Move ? "AlarmCondOnOff" : "ServiceDayOnOff");
        } else if (command.startsWith("S_2=") && args.length == 4) {
            Apply(args, "ServiceLTout", "ServiceLToutOnOff", "WCFlimit", "WCFonOff");
        } else if (command.startsWith("S_3=") && args.length == 2) {
            Apply(args, "OperatingMode", "PressSet");
        } else if (command.startsWith("S_4=") && args.length == 2) {
            Apply(args, "TDSoption", "ISTset");
        } else if (command.startsWith("S_5=") && args.length == 1) {
            Apply(args, "NoWaterThresholdCorrectionSet");
        } else if (command.equals("R_0=160039355")) {
            State.clear();
            Defaults();
        } else if (command.startsWith("R_1=") && args.length == 4) {
            Reset(args[0].equals("1"), args[1].equals("1"), args[2].equals("1"), args[3].equals("1"));
        } else if (command.startsWith("ST_")) {
            // acknowledges the status shown: ST_1 the faucet drip (5), ST_a, ST_b, ST_d their own
            String status = command.equals("ST_1") ? "5" : command.substring(3);
            if (status.equals(State.get("StatusFlag"))) State.put("StatusFlag", "1");
        }
    }

    void Apply(String[] args, String... fields) {
        for (int i = 0; i < fields.length; i++) State.put(fields[i], args[i]);
    }

    /** Zeroes the chosen counters and logs the event, its letter telling which ones. */
    void Reset(boolean litresIn, boolean litresOut, boolean days, boolean pumpLife) {
        if (litresIn) LitresIn = 0;
        if (litresOut) LitresOut = 0;
        if (days) DaysFrom = Seconds;
        if (pumpLife) PumpSeconds = 0;
        // the service marks of the counters reset: ServiceFlag 1..7 (b..h) marks days, litres in, out
        String flag = State.get("ServiceFlag");
        boolean letter = flag.compareTo("a") >= 0;
        int marks = letter ? flag.charAt(0) - 'a' : flag.charAt(0) - '0';
        int[] bits = {0, 1, 2, 4, 3, 5, 6, 7};
        int left = bits[marks] & ~((days ? 1 : 0) | (litresIn ? 2 : 0) | (litresOut ? 4 : 0));
        for (int i = 0; i < bits.length; i++) if (bits[i] == left) State.put("ServiceFlag", String.valueOf((char) ((letter ? 'a' : '0') + i)));
        int event = (litresIn ? 8 : 0) + (litresOut ? 4 : 0) + (days ? 2 : 0) + (pumpLife ? 1 : 0);
        String date = LocalDate.now().plusDays(Seconds / 86400).format(DateTimeFormatter.ofPattern("dd/MM/yy"));
        Log.add(0, new String[]{String.valueOf((char) ('a' + event)), date});
    }
}
