// Stand-in for media3's MimeTypes helpers: the top-level kind of a sample mime type.
package f0;

public final class I {

    /** Whether the mime type is video. */
    public static boolean m(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }

    /** Whether the mime type is audio. */
    public static boolean j(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio/");
    }

    /** Whether the mime type is text (subtitles and captions). */
    public static boolean l(String mimeType) {
        return mimeType != null && (mimeType.startsWith("text/") || mimeType.equals("application/ttml+xml")
                || mimeType.equals("application/x-subrip") || mimeType.startsWith("application/cea-"));
    }
}
