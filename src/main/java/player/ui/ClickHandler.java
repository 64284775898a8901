/*
 * Serves as one shared click listener for several unrelated targets. The kind given to the
 * constructor picks a branch in onClick, and that branch casts target to the type it expects, so
 * the two arguments must match. Kind 0 turns a choice-row click into an index for ChoiceAdapter's
 * listener. Other kinds change player track parameters, open or dismiss parts of a settings
 * dialog, start one of two animations, clear a text field or toggle password masking. Any kind not
 * handled by a numbered case falls into the password-toggle branch.
 */
package player.ui;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import engine.PlayerEngine;

import q1.r_2;

import y3.t_2;

import z1.w_2;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Branch selector for onClick; values 0 to 8 have their own cases and every other value takes
     * the default password-toggle branch.
     */
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChoiceAdapter choiceAdapter = (ChoiceAdapter) this.target;
                // R.id.main_text
                int index = choiceAdapter.items.indexOf(((TextView) view.findViewById(2131362128)).getText());
                U3.h_2 itemClickListener = choiceAdapter.itemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.b(index);
                }
                return;
            case 1:
                ((com.google.android.material.datepicker.l_2) this.target).P();
                throw null;
            case 2:
                r_2.a((r_2) this.target);
                return;
            case 3:
                r_2 settingsDialog = ((q1.f) this.target).g;
                PlayerEngine playerCommands = settingsDialog.A0;
                // Nothing happens unless a player exists and e(29) returns true; in that case the
                // dialog also stays open.
                if (playerCommands != null && playerCommands.e(29)) {
                    D0.k_2 buildUponParameters = playerCommands.F();
                    // The builder starts from the player's current parameters, so only the fields
                    // set on the next lines differ in what S receives.
                    D0.j_2 parametersBuilder = new D0.j_2(buildUponParameters);
                    parametersBuilder.a(1);
                    parametersBuilder.i(1);
                    D0.k_2 parameters = new D0.k_2(parametersBuilder);
                    playerCommands.S(parameters);
                    String string = settingsDialog.getResources().getString(2131820662);
                    settingsDialog.y.e[1] = string;
                    settingsDialog.D.dismiss();
                }
                return;
            case 4:
                q1.l_2 settingsRow = (q1.l_2) this.target;
                w_2 rowAdapter = settingsRow.s;
                // Stays -1 unless the row is still in a RecyclerView whose current adapter is the
                // same one the row was bound through. A detached row therefore falls to the
                // dismiss branch.
                int i = -1;
                if (rowAdapter != null) {
                    RecyclerView recyclerView = settingsRow.r;
                    if (recyclerView != null) {
                        w_2 adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            int position = settingsRow.r.G(settingsRow);
                            if (position != -1 && settingsRow.s == adapter) {
                                i = position;
                            }
                        }
                    }
                }
                r_2 settingsDialog2 = settingsRow.x;
                View view2 = settingsDialog2.S;
                // Position 0 passes z and position 1 passes B to e, both with view S; any other
                // position, including -1, dismisses the dialog. getClass() on S throws
                // NullPointerException before e runs if S is null.
                if (i == 0) {
                    view2.getClass();
                    settingsDialog2.e(settingsDialog2.z, view2);
                    return;
                } else if (i == 1) {
                    view2.getClass();
                    settingsDialog2.e(settingsDialog2.B, view2);
                    return;
                } else {
                    settingsDialog2.D.dismiss();
                    return;
                }
            case 5:
                r_2 settingsDialog3 = ((q1.f) this.target).g;
                PlayerEngine playerCommands3 = settingsDialog3.A0;
                if (playerCommands3 != null && playerCommands3.e(29)) {
                    D0.k_2 buildUponParameters2 = playerCommands3.F();
                    D0.j_2 parametersBuilder2 = new D0.j_2(buildUponParameters2);
                    parametersBuilder2.a(3);
                    parametersBuilder2.v = -3;
                    D0.k_2 parameters2 = new D0.k_2(parametersBuilder2);
                    playerCommands3.S(parameters2);
                    settingsDialog3.D.dismiss();
                }
                return;
            case 6:
                q1.w_2 layoutManager = (q1.w_2) this.target;
                layoutManager.g();
                // g() runs for every click; only the two listed view ids go on to start q or r,
                // and any other id does nothing more.
                if (view.getId() == 2131362023) {
                    layoutManager.q.start();
                    return;
                } else if (view.getId() == 2131362022) {
                    layoutManager.r.start();
                    return;
                } else {
                    return;
                }
            case 7:
                y3.d_2 clearTextIcon = (y3.d_2) this.target;
                EditText editText = clearTextIcon.i;
                // Without an EditText nothing happens; with one, its text is cleared when present
                // and q() runs in either case.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextIcon.q();
                    return;
                }
                return;
            case 8:
                ((y3.j_2) this.target).u();
                return;
            default:
                t_2 passwordField = (t_2) this.target;
                TextView field = passwordField.f;
                if (field != null) {
                    // getSelectionEnd returns -1 when there is no selection, so the saved cursor
                    // end is put back after the switch only when it is 0 or more.
                    int selectionEnd = field.getSelectionEnd();
                    // A password transformation is removed so the text shows plainly; any other
                    // state, including none, gets the password transformation.
                    if (field.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordField.f.setTransformationMethod(null);
                    } else {
                        passwordField.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordField.f.setSelection(selectionEnd);
                    }
                    passwordField.q();
                    return;
                }
                return;
        }
    }
}
