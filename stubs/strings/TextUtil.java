// Stand-in for media3's Ascii helper: lower case, as Guava does it.
package strings;

import com.google.common.base.Ascii;

public final class TextUtil {

    public static String normalize(String text) {
        return Ascii.toLowerCase(text);
    }
}
