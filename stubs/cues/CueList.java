// Stand-in for media3's CueGroup; EMPTY has no cues.
package cues;

public final class CueList {
    public static final CueList EMPTY = new CueList();
}
