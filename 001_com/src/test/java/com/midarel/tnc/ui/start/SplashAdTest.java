package com.midarel.tnc.ui.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.midarel.lib.ui.base.Screens;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A1: the next launch shows the start advert the server answered, counts down, and a tap on it opens the advert page. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    @Test
    public void nextLaunchShowsTheAdvertAndATapOpensItsPage() {
        Screens.home();   // this launch asks the server for the advert and keeps it
        StartActivity start = Screens.launch();
        assertTrue(Screens.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return Screens.texts(start).contains("跳过广告3");
        }));
        Screens.tap(start, "start_image");
        ADWebViewActivity ad = Screens.next(ADWebViewActivity.class);
        assertTrue(Screens.texts(ad), Screens.shows(ad, "新品面料季"));
    }
}
