// Stand-in for media3's posted analytics task; kind 13 releases the collector.
package tasks;

import session.SessionRecord;

public final class ReleaseTask implements Runnable {
    public final SessionRecord collector;
    public final int kind;

    public ReleaseTask(SessionRecord collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 13) {
            collector.released = true;
        }
    }
}
