// Stand-in for the entry activity of the runtime engine that runs this app's pages; no registry
// serves that runtime, so this plain activity only lets the shell start under Robolectric.
package runtime;

import android.app.Activity;

public class RuntimeEntryActivity extends Activity {
}
