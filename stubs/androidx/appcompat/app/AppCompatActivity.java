// Stand-in for androidx.appcompat's AppCompatActivity (an AAR no registry here serves): a plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Extends Activity directly, unlike appcompat, whose class extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
