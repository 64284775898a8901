// Stand-in for media3's PlaybackInfo: an immutable-by-copy snapshot of the playback state.
package engine;

/**
 * Fields are mutable and clone() copies them shallowly, unlike media3's PlaybackInfo, whose fields
 * are final.
 */
public final class PlaybackSnapshot implements Cloneable {
    public int playbackState = 1;
    public boolean offloadSleeping;
    public Object periodId = new Object();
    public Object loadingPeriodId = periodId;
    public long positionUs;
    public long bufferedPositionUs;
    public long totalBufferedDurationUs;

    public PlaybackSnapshot copyAwake() {
        PlaybackSnapshot copy = copy();
        copy.offloadSleeping = false;
        return copy;
    }

    public PlaybackSnapshot copyWithState(int playbackState) {
        PlaybackSnapshot copy = copy();
        copy.playbackState = playbackState;
        return copy;
    }

    public PlaybackSnapshot copyWithLoadingPeriod(Object loadingPeriodId) {
        PlaybackSnapshot copy = copy();
        copy.loadingPeriodId = loadingPeriodId;
        return copy;
    }

    private PlaybackSnapshot copy() {
        try {
            return (PlaybackSnapshot) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
