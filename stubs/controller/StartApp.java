/*
 * The start's host, standing in for the phone: runs the app in Robolectric against the controller
 * stand-in. It launches DeviceControlActivity on a 720 x 1280 screen, grants the permissions that
 * the app asks for as a user would, lets it find, connect and receive data, then writes what the
 * screen shows to a PNG and prints where.
 *   mvn -q test -Dtest=StartApp -Dmodel=16ROC
 */
package controller;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.example.Luca.thero_v13.DeviceControlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** The app started last; a phone runs one at a time. */
    public static ActivityController<DeviceControlActivity> Running;

    /** Starts the app with the controller advertising, as a user would, and lets data come. */
    public static DeviceControlActivity Launch(Controller controller) {
        // the app started before in this test closes first, with its connection
        if (Running != null && Running.get().getApplication() == RuntimeEnvironment.getApplication())
            Running.pause().stop().destroy();
        controller.Advertise();
        Running = Robolectric.buildActivity(DeviceControlActivity.class).setup();
        DeviceControlActivity activity = Running.get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        }
        Wait(3);
        return activity;
    }

    /** Lets the app and the controller run for that many seconds. */
    public static void Wait(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /** Writes what the screen shows to a PNG. */
    public static File Screenshot(DeviceControlActivity activity, String name) throws Exception {
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void Start() throws Exception {
        String model = System.getProperty("model", "T90");
        DeviceControlActivity activity = Launch(new Controller(model));
        System.out.println("Screen of " + model + ": " + Screenshot(activity, "start-" + model));
    }
}
