// Stand-in for androidx's ActivityResult: the result code t and the data u.
package androidx.activity.result;

import android.content.Intent;

public final class a_2 {
    public final int t;
    public final Intent u;

    public a_2(int resultCode, Intent data) {
        t = resultCode;
        u = data;
    }
}
