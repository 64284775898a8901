/*
 * Dialog click listener that runs no code when a dialog button is pressed; it only keeps the
 * button index given at construction.
 */
package app.player.ui;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    /**
     * ErrorDialogFragment passes 0.
     */
    public final int buttonIndex;

    public DialogButtonListener(int buttonIndex) {
        this.buttonIndex = buttonIndex;
    }

    private void handleNegative(DialogInterface dialog, int which) {
    }

    private void handlePositive(DialogInterface dialog, int which) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Nothing to do; the dialog closes itself.
    }
}
