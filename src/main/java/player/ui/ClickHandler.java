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

/**
 * Shared listener for several targets. kind decides how target is cast, so pairing a kind with the
 * wrong target type throws ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChoiceAdapter choiceAdapter = (ChoiceAdapter) this.target;
                // R.id.main_text
                int indexOf = choiceAdapter.items.indexOf(((TextView) view.findViewById(2131362128)).getText());
                U3.h_2 itemClickListener = choiceAdapter.itemClickListener;
                if (itemClickListener != null) {
                    ((U3.h_2) itemClickListener).b(indexOf);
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
                // Parameters change and the dialog closes only when A0 is set and e(29) holds.
                // Otherwise the click does nothing.
                if (playerCommands != null && ((PlayerEngine) playerCommands).e(29)) {
                    D0.k_2 buildUponParameters = ((PlayerEngine) settingsDialog.A0).F();
                    PlayerEngine playerCommands2 = settingsDialog.A0;
                    D0.j_2 mediaItemBuilderHelper = new D0.j_2(buildUponParameters);
                    mediaItemBuilderHelper.a(1);
                    mediaItemBuilderHelper.i(1);
                    D0.k_2 parameters = new D0.k_2(mediaItemBuilderHelper);
                    ((PlayerEngine) playerCommands2).S(parameters);
                    String string = settingsDialog.getResources().getString(2131820662);
                    settingsDialog.y.e[1] = string;
                    settingsDialog.D.dismiss();
                }
                return;
            case 4:
                q1.l_2 choiceDialog2 = (q1.l_2) this.target;
                w_2 listAdapterBase = choiceDialog2.s;
                int i = -1;
                if (listAdapterBase != null) {
                    RecyclerView recyclerView = choiceDialog2.r;
                    if (recyclerView != null) {
                        w_2 adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            int position = choiceDialog2.r.G(choiceDialog2);
                            if (position != -1 && choiceDialog2.s == adapter) {
                                i = position;
                            }
                        }
                    }
                }
                r_2 settingsDialog2 = choiceDialog2.x;
                View view2 = settingsDialog2.S;
                // i stays -1 unless this row's adapter is the one attached to r. -1 and any
                // position above 1 just dismiss the dialog.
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
                if (playerCommands3 != null && ((PlayerEngine) playerCommands3).e(29)) {
                    D0.k_2 buildUponParameters2 = ((PlayerEngine) settingsDialog3.A0).F();
                    PlayerEngine playerCommands4 = settingsDialog3.A0;
                    D0.j_2 mediaItemBuilderHelper2 = new D0.j_2(buildUponParameters2);
                    mediaItemBuilderHelper2.a(3);
                    mediaItemBuilderHelper2.v = -3;
                    D0.k_2 parameters2 = new D0.k_2(mediaItemBuilderHelper2);
                    ((PlayerEngine) playerCommands4).S(parameters2);
                    settingsDialog3.D.dismiss();
                }
                return;
            case 6:
                q1.w_2 customTimeBar = (q1.w_2) this.target;
                // g() runs for every click. Only the two listed view ids go on to start q or r.
                customTimeBar.g();
                if (view.getId() == 2131362023) {
                    customTimeBar.q.start();
                    return;
                } else if (view.getId() == 2131362022) {
                    customTimeBar.r.start();
                    return;
                } else {
                    return;
                }
            case 7:
                y3.d_2 searchField = (y3.d_2) this.target;
                EditText editText = searchField.i;
                // Does nothing at all when i is null, including skipping q().
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchField.q();
                    return;
                }
                return;
            case 8:
                ((y3.j_2) this.target).u();
                return;
            default:
                t_2 passwordField = (t_2) this.target;
                TextView textView3 = passwordField.f;
                if (textView3 != null) {
                    // Switches between masked and plain text. The cursor is put back afterwards,
                    // skipping -1, which means there was no selection.
                    int selectionEnd = textView3.getSelectionEnd();
                    TextView textView4 = passwordField.f;
                    if (textView4 != null && (textView4.getTransformationMethod() instanceof PasswordTransformationMethod)) {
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
