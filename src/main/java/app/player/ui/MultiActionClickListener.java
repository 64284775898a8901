/*
 * kind picks both the target's type and the action: 0 closes an InfoDialogFragment, 1 swaps a
 * picker between two states, 2 forwards dialog button messages, 3 and 4 hand off to their targets,
 * 5 collapses a toolbar's action view, and any other value edits a TrackSelectionView's overrides.
 * target is cast per kind, so a mismatched pair throws ClassCastException on the first click.
 */
package app.player.ui;

import android.os.Message;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.TrackSelectionView;

import f0.X_2;
import f0.Y_2;
import f0.c0_2;

import java.util.ArrayList;

import n.W0_2;

import q1.L_2;

import com.google.common.collect.ImmutableList;

// Click listener shared by several views; kind selects the action for the target.
public final class MultiActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public MultiActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                ((InfoDialogFragment) target).M(false, false);
                return;
            }
            case 1: {
                com.google.android.material.datepicker.k_2 picker =
                        (com.google.android.material.datepicker.k_2) target;
                // Only states 1 and 2 swap; any other r0 value leaves the picker unchanged.
                int t = picker.r0;
                if (t == 2) {
                    picker.N(1);
                } else if (t == 1) {
                    picker.N(2);
                }
                return;
            }
            case 2: {
                h.f dialog = (h.f) target;
                Message msg = null;
                // The clicked view is matched to one of three buttons, and that button's message
                // is copied and sent only if it was set.
                if (v == dialog.k && dialog.m != null) {
                    msg = Message.obtain(dialog.m);
                } else if (v == dialog.o && dialog.q != null) {
                    msg = Message.obtain(dialog.q);
                } else if (v == dialog.s && dialog.u != null) {
                    msg = Message.obtain(dialog.u);
                }
                if (msg != null) {
                    msg.sendToTarget();
                }
                // Sent on every click, after any button message, including clicks on views that
                // matched no button.
                dialog.K.obtainMessage(1, dialog.b).sendToTarget();
                return;
            }
            case 3: {
                m2.b_2 b = (m2.b_2) target;
                b.P = 2;
                b.u.finish();
                return;
            }
            case 4: {
                ((l.b_2) target).a();
                return;
            }
            case 5: {
                Toolbar tb = (Toolbar) target;
                W0_2 menu = tb.h0;
                // Nothing happens when the toolbar has no h0 or h0 has no u.
                m.n_2 av = menu == null ? null : menu.u;
                if (av != null) {
                    av.collapseActionView();
                }
                return;
            }
            default: {
                TrackSelectionView tsv = (TrackSelectionView) target;
                // The two special views both clear every override; they differ only in the E flag
                // they set.
                if (v == tsv.v) {
                    tsv.E = true;
                    tsv.z.clear();
                } else if (v == tsv.w) {
                    tsv.E = false;
                    tsv.z.clear();
                } else {
                    tsv.E = false;
                    Object tag = v.getTag();
                    // Throws NullPointerException here if the row has no tag, so every track row
                    // needs an L_2 tag.
                    tag.getClass();
                    L_2 selection = (L_2) tag;
                    c0_2 group = selection.a;
                    X_2 trackKey = group.b;
                    Y_2 override = (Y_2) tsv.z.get(trackKey);
                    int trackIndex = selection.b;
                    if (override == null) {
                        // Without B only one group may hold overrides, so other groups' overrides
                        // are dropped before adding a single-track override for this group.
                        if (!tsv.B && tsv.z.size() > 0) {
                            tsv.z.clear();
                        }
                        tsv.z.put(trackKey, new Y_2(trackKey, ImmutableList.of(trackIndex)));
                    } else {
                        ArrayList list = new ArrayList(override.b);
                        boolean isCheckedItem = ((CheckedTextView) v).isChecked();
                        boolean isMulti = tsv.A && group.c;
                        boolean currentlyMultiple = isMulti ||
                                (tsv.B && tsv.y.size() > 1);
                        // Example with multi allowed and override [1, 3]: clicking checked track 3
                        // leaves [1]; clicking checked track 1 then empties the list and removes
                        // the group's entry.
                        if (isCheckedItem && currentlyMultiple) {
                            list.remove(Integer.valueOf(trackIndex));
                            if (list.isEmpty()) {
                                tsv.z.remove(trackKey);
                            } else {
                                tsv.z.put(trackKey, new Y_2(trackKey, list));
                            }
                        } else if (!isCheckedItem) {
                            // An unchecked track 2 with override [1] becomes [1, 2] when multi is
                            // allowed, otherwise [2]; a checked track outside multiple mode
                            // changes nothing.
                            if (isMulti) {
                                list.add(Integer.valueOf(trackIndex));
                                tsv.z.put(trackKey, new Y_2(trackKey, list));
                            } else {
                                tsv.z.put(trackKey, new Y_2(trackKey, ImmutableList.of(trackIndex)));
                            }
                        }
                    }
                }
                // Runs after every branch of the default case, including the two clear-all views.
                tsv.a();
            }
        }
    }
}
