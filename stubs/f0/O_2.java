// Stand-in for media3's Player.Listener: the player events PlayerEventHandler overrides.
package f0;

import items.PlaybackItem;

import java.util.List;

public interface O_2 {
    void B(d0_2 tracks);

    void C(b0_2 value);

    void F(boolean enabled);

    void H(h0.c_2 cues);

    void I(int width, int height);

    void J(F_2 value);

    void K(H_2 value);

    void L(PlaybackItem mediaItem, int reason);

    void O(N_2 value);

    void P(M_2 value);

    void Q(g0_2 value);

    void R(boolean enabled);

    void a(int value);

    void b(int value);

    /** The player failed. */
    void h(K_2 error);

    void j(L_2 value);

    void l(int value);

    void r(boolean enabled);

    void s();

    void t(boolean enabled);

    void u(List cuesList);

    void v(int value, boolean enabled);

    void w(int value, boolean enabled);

    void x(int reason, P_2 positionInfo, P_2 positionInfo1);

    void y(K_2 error);

    /** The playback state changed: 1 idle, 2 buffering, 3 ready, 4 ended. */
    void z(int playbackState);
}
