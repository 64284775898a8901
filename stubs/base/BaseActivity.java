// Stand-in for appcompat's AppCompatActivity: the framework activity under a framework theme.
package base;

import android.app.Activity;

public class BaseActivity extends Activity {
}
