/*
 * Resolves the package's launcher intent, starts that activity under Robolectric, and checks that
 * its title is the app name and that its theme's window background is the splash drawable,
 * printing both.
 */
package cn.belsaro.wygl;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Launches the app as its launcher entry does and prints what the person sees. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherEntryShowsTitleAndSplash() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // The component's class name is loaded, and asSubclass fails the test if that class is not
        // an Activity.
        Class<? extends Activity> entry = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(entry, launch).setup().get();
        TypedValue background = new TypedValue();
        // Passing true follows references, so resourceId names the final drawable rather than an
        // attribute.
        activity.getTheme().resolveAttribute(android.R.attr.windowBackground, background, true);
        System.out.println("title: " + activity.getTitle() + ", window background: "
                + activity.getResources().getResourceName(background.resourceId));
        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
        assertEquals(R.drawable.splash, background.resourceId);
    }
}
