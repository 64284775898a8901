// Stand-in for appcompat's Toolbar, on the framework's: h0 presents its expanded item.
package androidx.appcompat.widget;

import android.content.Context;

import n.W0_2;

public class Toolbar extends android.widget.Toolbar {
    public W0_2 h0;

    public Toolbar(Context context) {
        super(context);
    }
}
