// Stand-in for Material's date picker: its input mode r0 (1 calendar, 2 text), set by N().
package com.google.android.material.datepicker;

public class k_2 {
    public int r0 = 1;

    public void N(int inputMode) {
        r0 = inputMode;
    }
}
