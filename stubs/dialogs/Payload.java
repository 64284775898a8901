// Stand-in for the Play ads interstitial loader: no network ad. The load hands a placeholder ad
// to the callback on the main thread.
package dialogs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import p2.a_2;
import p2.b_2;

import results.ResultAdapter;

public final class Payload {

    public static void show(Context context, String adUnitId, ResultAdapter request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new a_2(adUnitId)));
    }
}
