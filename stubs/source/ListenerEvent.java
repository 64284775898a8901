// Stand-in for a media3 listener-set event: one call on each player listener. Kinds: 2 tracks
// changed, 4 playback state changed, 10 player error (value: the error), 24 release timed out.
package source;

import f0.K_2;
import f0.O_2;
import f0.d0_2;

public final class ListenerEvent {
    public final int kind;
    public final Object value;

    public ListenerEvent(int kind) {
        this(kind, null);
    }

    public ListenerEvent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public void invoke(O_2 listener) {
        switch (kind) {
            case 2 -> listener.B((d0_2) value);
            case 4 -> listener.z((Integer) value);
            case 10 -> listener.h((K_2) value);
            case 24 -> listener.h(new K_2("Player release timed out.", 1003));
            default -> { }
        }
    }
}
