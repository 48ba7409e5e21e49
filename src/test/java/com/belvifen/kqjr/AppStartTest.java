/*
 * Drives a first launch end to end under Robolectric with native graphics. The launcher screen
 * runs until its settings and ad are cached; then the looper clock is advanced three seconds to
 * reach the guide. Three taps go through the guide, and the main screen is checked once its
 * product list fills. Each screen is rendered to a PNG under target/screens. A second launcher
 * start then checks the route taken when the ad is already cached. Server setup and static resets
 * come from AppTestBase.
 */
package com.belvifen.kqjr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.belvifen.kqjr.activity.AdActivity;
import com.belvifen.kqjr.activity.GuideActivity;
import com.belvifen.kqjr.activity.MainActivity;
import com.belvifen.kqjr.activity.SplashActivity;
import com.belvifen.kqjr.utils.CacheUtil;
import com.belvifen.kqjr.utils.OnLineStringUtil;
import com.donglang.donglanglc.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The start: the launcher screen fetches its settings and ad, then the guide leads to the tabs. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest extends AppTestBase {

    @Test
    public void splashReachesMainActivityAndWritesScreens() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Both values arrive from requests to the test server. Waiting for them before advancing
        // the clock makes sure the ad is cached for the second launch.
        waitFor(() -> OnLineStringUtil.getString(splash, "support_bank_list") != null
                && CacheUtil.getInstance(splash).getAsString(SplashActivity.AD_PATH) != null);
        screenshot(splash, "splash");

        // Moves the paused main looper's clock forward so the splash's delayed start runs;
        // getNextStartedActivity then returns that intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        Activity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        screenshot(guide, "guide");
        // Three clicks on the same button, each followed by idle so the posted work runs, must end
        // with MainActivity being started.
        for (int i = 0; i < 3; i++) {
            guide.findViewById(R.id.guide_next).performClick();
            idle();
        }
        next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ListView products = main.findViewById(R.id.mylistview);
        waitFor(() -> products.getAdapter() != null && products.getAdapter().getCount() > 0);
        // Lets posted layout and drawing work settle before the screenshot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        screenshot(main, "main");

        // A later launch with the ad kept goes to the ad screen without the guide.
        Activity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        next = shadowOf(again).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AdActivity.class.getName(), next.getComponent().getClassName());
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // An exact 720x1280 matches the configured 360x640dp at xhdpi (density 2), so the layout
        // is the one the qualifiers describe.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
