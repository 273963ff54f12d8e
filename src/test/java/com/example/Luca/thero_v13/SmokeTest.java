package com.example.Luca.thero_v13;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.example.diego.thero_v301.R;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void pagesLoad() {
        DeviceControlActivity a = Robolectric.buildActivity(DeviceControlActivity.class).setup().get();
        for (android.app.Fragment f : new android.app.Fragment[]{new MainPage_t90(), new InfoPage_move(), new SettingPage6_cfb(), new PasswordPage_16roc()}) {
            a.getFragmentManager().beginTransaction().replace(R.id.frameLayout, f).commit();
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
            assertNotNull(f.getView());
        }
    }
}
