// Stand-in for a media3 PlayerControlView track list adapter: g is the control view it belongs to.
package q1;

public class f {
    public final r_2 g;

    public f(r_2 controlView) {
        g = controlView;
    }
}
