package com.midarel.tnc.ui.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.midarel.lib.ui.base.Screens;
import com.midarel.tnc.ui.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The next launch shows the start advert the server answered with its countdown; a tap opens the advert page, skip goes on. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    /** Home once (that launch asks the server for the advert and keeps it), then the next launch, on its advert. */
    private static StartActivity launchOnAdvert() {
        Screens.home();
        StartActivity start = Screens.launch();
        assertTrue(Screens.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return Screens.texts(start).contains("跳过广告3");
        }));
        return start;
    }

    @Test
    public void nextLaunchShowsTheAdvertAndATapOpensItsPage() {
        StartActivity start = launchOnAdvert();
        Screens.tap(start, "start_image");
        ADWebViewActivity ad = Screens.next(ADWebViewActivity.class);
        assertTrue(Screens.texts(ad), Screens.shows(ad, "新品面料季"));
    }

    @Test
    public void skipLeavesTheAdvertForTheMainScreen() {
        StartActivity start = launchOnAdvert();
        Screens.tap(start.getWindow().getDecorView(), "跳过广告3");
        Screens.next(MainActivity.class);
    }
}
