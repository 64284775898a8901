// Stand-in for media3's Util: the device line, the API level and the content type of a URI.
package util;

import android.net.Uri;
import android.os.Build;

import java.util.Locale;

public final class Utils {
    public static final int sdkInt = Build.VERSION.SDK_INT;
    public static final String deviceInfo = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + sdkInt;

    /** 0 DASH (.mpd), 1 SmoothStreaming (.ism, .isml, with /Manifest), 2 HLS (.m3u8), 3 RTSP, 4 other. */
    public static int inferContentType(Uri uri) {
        if ("rtsp".equalsIgnoreCase(uri.getScheme())) {
            return 3;
        }
        String path = uri.getPath();
        if (path == null) {
            return 4;
        }
        path = path.toLowerCase(Locale.US);
        if (path.endsWith(".mpd")) {
            return 0;
        }
        if (path.endsWith(".m3u8")) {
            return 2;
        }
        return path.matches(".*\\.isml?(/manifest.*)?") ? 1 : 4;
    }
}
