// Stand-in for media3's cue group (the subtitle cues of one moment), which PlayerEventHandler ignores.
package h0;

public final class c_2 {
}
