// Stand-in for Material's TabLayout.Tab: its position d and text.
package x3;

public final class g_2 {
    public final int d;
    public final CharSequence text;

    public g_2(int position, CharSequence text) {
        d = position;
        this.text = text;
    }
}
