/*
 * Checks under Robolectric that the built package matches its build configuration and resources.
 * Each test reads the shared application and its resources: the installed version, label and icon
 * are compared with BuildConfig and R, every generated id is walked by reflection, and three
 * themes are applied through window to read their window attributes.
 */
package cn.belsaro.wygl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void installedPackageIsBuildConfigs() throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        ApplicationInfo application = app.getApplicationInfo();
        // The label resolved through the package manager must equal the app_name string.
        assertEquals(app.getString(R.string.app_name), application.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.drawable.icon, application.icon);
    }

    @Test
    public void everyIdOfRIsPackagedUnderItsTypeAndName() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // The R fields are static, so the null receiver reads each id.
                int id = field.getInt(null);
                // Each id must resolve back to its nested class name as the type and to its field
                // name as the entry.
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
            }
        }
        for (Field field : R.drawable.class.getDeclaredFields()) {
            assertNotNull(field.getName(), app.getDrawable(field.getInt(null)));
        }
        for (Field field : R.raw.class.getDeclaredFields()) {
            try (InputStream sound = res.openRawResource(field.getInt(null))) {
                // read returns -1 at the end of the stream, so this asserts that each raw file
                // holds at least one byte.
                assertTrue(field.getName(), sound.read() >= 0);
            }
        }
    }

    @Test
    public void themesShowTheirWindows() {
        assertTrue(window(R.style.DCloudTranslucentTheme).getBoolean(1, false));
        assertEquals(R.drawable.splash, window(R.style.DCloudSplashTheme).getResourceId(0, 0));
        assertEquals(R.drawable.splash, window(R.style.DCloudActivityWithSPlashTheme).getResourceId(0, 0));
    }

    private TypedArray window(int style) {
        Resources.Theme theme = res.newTheme();
        theme.applyStyle(style, true);
        // Index 0 of the returned array is windowBackground and index 1 is windowIsTranslucent,
        // matching the indexes the test reads.
        return theme.obtainStyledAttributes(new int[] {android.R.attr.windowBackground, android.R.attr.windowIsTranslucent});
    }
}
