// Stand-in for androidx's FragmentHostCallback: t is the activity that hosts the fragment.
package androidx.fragment.app;

import android.app.Activity;

public final class FragmentHost {
    public final Activity t;

    public FragmentHost(Activity activity) {
        t = activity;
    }
}
