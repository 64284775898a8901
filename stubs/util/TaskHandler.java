// Stand-in for media3's HandlerWrapper: an android Handler on a looper.
package util;

import android.os.Handler;
import android.os.Looper;

public final class TaskHandler {
    public final Handler handler;

    public TaskHandler(Looper looper) {
        handler = new Handler(looper);
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
