// Stand-in for a media3 player-event value type that PlayerEventHandler receives and ignores.
package f0;

public final class b0_2 {
}
