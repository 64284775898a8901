// Stand-in for a Material date picker part whose P() confirms the selection.
package com.google.android.material.datepicker;

public class l_2 {
    public boolean confirmed;

    public void P() {
        confirmed = true;
    }
}
