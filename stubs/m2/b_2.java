// Stand-in for the Play ads overlay: its close reason P and the activity u it runs in.
package m2;

import android.app.Activity;

public class b_2 {
    public int P;
    public final Activity u;

    public b_2(Activity activity) {
        u = activity;
    }
}
