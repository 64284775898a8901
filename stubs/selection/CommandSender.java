// Stand-in for media3's DefaultTrackSelector: the mapped tracks c (set once tracks are mapped)
// and the track selection parameters.
package selection;

import android.content.Context;

import D0.k_2;
import D0.w_2;

import generators.IdGenerator;

public final class CommandSender {
    public final Context context;
    public final IdGenerator trackSelectionFactory;
    public w_2 c;
    public k_2 parameters = new k_2();
    public boolean released;

    public CommandSender(Context context, IdGenerator trackSelectionFactory) {
        this.context = context;
        this.trackSelectionFactory = trackSelectionFactory;
    }

    public void b(k_2 parameters) {
        this.parameters = parameters;
    }

    public void release() {
        released = true;
    }
}
