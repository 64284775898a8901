// Stand-in for media3's TrackGroup: a length a, the formats d and the track type c of the first.
package f0;

public final class X_2 {
    public final int a;
    public final int c;
    public final q_2[] d;

    public X_2(q_2... formats) {
        a = formats.length;
        d = formats;
        String mimeType = formats[0].m;
        c = I.m(mimeType) ? 2 : I.j(mimeType) ? 1 : I.l(mimeType) ? 3 : -1;
    }
}
