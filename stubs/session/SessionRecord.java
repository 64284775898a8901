// Stand-in for media3's analytics collector: the handler it works on and whether it was released.
package session;

import util.TaskHandler;

public final class SessionRecord {
    public final TaskHandler handler;
    public boolean released;

    public SessionRecord(TaskHandler handler) {
        this.handler = handler;
    }
}
