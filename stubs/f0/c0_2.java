// Stand-in for media3's Tracks.Group: a track group with its length a, adaptive support c and
// which tracks are selected (e).
package f0;

public final class c0_2 {
    public final int a;
    public final X_2 b;
    public final boolean c;
    public final boolean[] e;

    public c0_2(X_2 group, boolean adaptiveSupported, boolean[] selected) {
        a = group.a;
        b = group;
        c = adaptiveSupported;
        e = selected;
    }
}
