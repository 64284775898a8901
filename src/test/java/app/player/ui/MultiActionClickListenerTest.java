/*
 * Robolectric tests that drive MultiActionClickListener directly, building one listener for each
 * target and kind. Kinds 1 to 5 are tried on a k_2 picker, an h.f dialog object, an m2.b_2
 * overlay, an l.b_2 action mode and a Toolbar. Kind 6 is tried on rows of a TrackSelectionView.
 * Each check reads the target's fields after a click.
 */
package app.player.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.TrackSelectionView;

import f0.X_2;
import f0.c0_2;
import f0.q_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import q1.L_2;

@RunWith(RobolectricTestRunner.class)
public class MultiActionClickListenerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * A new listener is made for every click, so no listener state carries over between calls.
     */
    private static void click(Object target, int kind, View view) {
        new MultiActionClickListener(target, kind).onClick(view);
    }

    @Test
    public void pickerDialogOverlayActionModeAndToolbar() {
        com.google.android.material.datepicker.k_2 picker = new com.google.android.material.datepicker.k_2();
        click(picker, 1, null);
        // After one kind-1 click r0 reads 2, and after the next it reads 1.
        assertEquals(2, picker.r0);
        click(picker, 1, null);
        assertEquals(1, picker.r0);

        Dialog dialog = new Dialog(activity);
        dialog.show();
        h.f alert = new h.f(dialog);
        alert.k = new Button(activity);
        alert.o = new Button(activity);
        List<Integer> pressed = new ArrayList<>();
        // Only m carries a message. Clicking o delivers nothing, while each click on k after the
        // dialog is shown again delivers one positive press.
        alert.m = alert.K.obtainMessage(DialogInterface.BUTTON_POSITIVE, (DialogInterface.OnClickListener) (d, which) -> pressed.add(which));
        click(alert, 2, alert.o);
        // Presses arrive through the main looper, so it is idled before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pressed.isEmpty());
        dialog.show();
        click(alert, 2, alert.k);
        click(alert, 2, alert.k);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_POSITIVE), pressed);
        assertFalse(dialog.isShowing());

        m2.b_2 overlay = new m2.b_2(activity);
        click(overlay, 3, null);
        assertEquals(2, overlay.P);
        assertTrue(activity.isFinishing());

        l.b_2 actionMode = new l.b_2();
        click(actionMode, 4, null);
        assertTrue(actionMode.finished);

        Toolbar toolbar = new Toolbar(activity);
        // The first click comes before h0 is set and must not throw; the second one collapses the
        // expanded m.n_2.
        click(toolbar, 5, null);
        toolbar.h0 = new n.W0_2();
        toolbar.h0.u = new m.n_2();
        toolbar.h0.u.expanded = true;
        click(toolbar, 5, null);
        assertFalse(toolbar.h0.u.expanded);
    }

    /**
     * Adds to view.y a group of two identical video/avc formats, with the given adaptive flag and
     * an all-false boolean array.
     */
    private static c0_2 group(TrackSelectionView view, boolean adaptive) {
        q_2 format = new q_2();
        format.m = "video/avc";
        c0_2 group = new c0_2(new X_2(format, format), adaptive, new boolean[2]);
        view.y.add(group);
        return group;
    }

    /**
     * Each row is tagged with an L_2 holding its group and its index, then added to the view.
     */
    private static CheckedTextView row(TrackSelectionView view, c0_2 group, int index) {
        CheckedTextView row = new CheckedTextView(view.getContext());
        row.setTag(new L_2(group, index));
        view.addView(row);
        return row;
    }

    @Test
    public void trackRowsSetOverrides() {
        TrackSelectionView view = new TrackSelectionView(activity);
        c0_2 video = group(view, true);
        CheckedTextView first = row(view, video, 0);
        CheckedTextView second = row(view, video, 1);
        c0_2 other = group(view, false);
        CheckedTextView otherRow = row(view, other, 0);

        // Trace: without A, a click replaces the group's index list ([0], then [1]). With A, a
        // click toggles the index: adding 0 gives [1, 0] and removing 1 gives [0]. With B set as
        // well, removing the last index drops the group's entry from z.
        click(view, 6, first);
        assertEquals(List.of(0), view.z.get(video.b).b);
        assertTrue(first.isChecked() && view.w.isChecked() == false);
        click(view, 6, second);
        assertEquals(List.of(1), view.z.get(video.b).b);

        view.A = true;
        click(view, 6, first);
        assertEquals(List.of(1, 0), view.z.get(video.b).b);
        click(view, 6, second);
        assertEquals(List.of(0), view.z.get(video.b).b);
        view.B = true;
        click(view, 6, first);
        assertFalse(view.z.containsKey(video.b));

        // first is selected again, then a click in the other group leaves one override in total
        // and moves the check mark to otherRow.
        click(view, 6, first);
        view.B = false;
        click(view, 6, otherRow);
        assertEquals(1, view.z.size());
        assertTrue(otherRow.isChecked() && !first.isChecked());

        // Clicking v sets E, clears every override and checks v; clicking w clears E and moves the
        // check to w.
        click(view, 6, view.v);
        assertTrue(view.E && view.z.isEmpty() && view.v.isChecked());
        click(view, 6, view.w);
        assertTrue(!view.E && view.w.isChecked() && !view.v.isChecked());
    }
}
