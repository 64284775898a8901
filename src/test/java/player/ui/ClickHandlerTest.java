/*
 * Checks ClickHandler, which is built from a target and an int kind and acts on that target when
 * it is clicked. The tests cover kind 2 on the r_2 controls, kind 4 on an l_2 row, kinds 3 and 5
 * on q1.f, kind 6 on q1.w_2, and kinds 1, 7, 8 and 9 on date-picker and text-field targets. setUp
 * gives the controls three n_2 adapters and a PlayerEngine, so the track choices can be read back
 * through F().
 */
package player.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import D0.j_2;
import D0.k_2;

import com.google.common.collect.ImmutableList;

import engine.PlayerBuilder;
import engine.PlayerEngine;

import f0.X_2;
import f0.Y_2;
import f0.q_2;

import generators.IdGenerator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import provider.DataSourceProvider;

import q1.l_2;
import q1.n_2;
import q1.r_2;

import selection.CommandSender;

import source.ValueSupplier;

@RunWith(RobolectricTestRunner.class)
public class ClickHandlerTest {
    private Activity activity;
    private r_2 controls;

    private static X_2 group(String mime) {
        q_2 format = new q_2();
        format.m = mime;
        return new X_2(format);
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // controls.S is added next to the controls under one root, so the view passed to every
        // click is attached to the activity's window.
        controls = new r_2(activity);
        controls.S = new View(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(controls);
        root.addView(controls.S);
        activity.setContentView(root);
        controls.y = new n_2("1x", "English");
        controls.z = new n_2("0.5x", "1x");
        controls.B = new n_2("Auto", "English");
        PlayerBuilder builder = new PlayerBuilder(activity);
        // The engine is built from the two objects supplied here; the tests write its parameters
        // through S and read them back through F.
        builder.trackSelectorSupplier = new ValueSupplier(new CommandSender(activity, new IdGenerator()), 2);
        builder.dataSourceSupplier = new ValueSupplier(new DataSourceProvider(activity, null, 0, null, false), 1);
        controls.A0 = new PlayerEngine(builder);
    }

    private void click(Object target, int kind) {
        new ClickHandler(target, kind).onClick(controls.S);
    }

    @Test
    public void settingsPopupRowsAndTrackChoices() {
        // Kind 2 on the controls shows D with y as C's adapter.
        click(controls, 2);
        assertTrue(controls.D.isShowing());
        assertSame(controls.y, controls.C.getAdapter());

        // Kind 4 reads the row's position and s: position 1 in y switches C to B, and position 0
        // in B switches it to z. The same click repeated while z is the adapter closes D.
        l_2 row = new l_2(controls, new View(activity));
        row.r = controls.C;
        row.s = controls.y;
        row.position = 1;
        click(row, 4);
        assertSame(controls.B, controls.C.getAdapter());
        row.position = 0;
        row.s = controls.B;
        click(row, 4);
        assertSame(controls.z, controls.C.getAdapter());
        click(row, 4);
        assertFalse(controls.D.isShowing());

        // An override on an audio group and a text group, plus type 1 disabled, gives the next two
        // choices something to clear.
        X_2 audio = group("audio/mp4a-latm");
        X_2 text = group("text/vtt");
        j_2 builder = new j_2(controls.A0.F());
        builder.A.put(audio, new Y_2(audio, ImmutableList.of(0)));
        builder.A.put(text, new Y_2(text, ImmutableList.of(0)));
        builder.disabledTrackTypes.add(1);
        controls.A0.S(new k_2(builder));
        click(controls, 2);
        // Kind 3 on q1.f clears the audio override, enables type 1 again, writes None as y's
        // second entry and closes D.
        click(new q1.f(controls), 3);
        assertNull(controls.A0.F().A.get(audio));
        assertFalse(controls.A0.F().disabledTrackTypes.contains(1));
        assertEquals("None", controls.y.e[1]);
        assertFalse(controls.D.isShowing());
        click(controls, 2);
        // Kind 5 removes every override, the text one included, and sets v to -3.
        click(new q1.f(controls), 5);
        assertTrue(controls.A0.F().A.isEmpty());
        assertEquals(-3, controls.A0.F().v);
        assertFalse(controls.D.isShowing());
    }

    @Test
    public void overflowButtonsStartTheirAnimators() {
        // Kind 6 picks its animator by the clicked view's id: one id starts q and the other starts
        // r.
        q1.w_2 layout = new q1.w_2(controls);
        View show = new View(activity);
        show.setId(2131362023);
        new ClickHandler(layout, 6).onClick(show);
        assertTrue(layout.q.isStarted());
        View hide = new View(activity);
        hide.setId(2131362022);
        new ClickHandler(layout, 6).onClick(hide);
        assertTrue(layout.r.isStarted());
    }

    @Test
    public void textFieldIcons() {
        com.google.android.material.datepicker.l_2 picker = new com.google.android.material.datepicker.l_2();
        // Kind 1 throws NullPointerException, yet confirmed is already true, so the flag is set
        // before the step that fails.
        assertThrows(NullPointerException.class, () -> click(picker, 1));
        assertTrue(picker.confirmed);

        EditText field = new EditText(activity);
        field.setText("stream");
        View clearIcon = new View(activity);
        // Kind 7 empties the field and sets the clear icon to GONE.
        click(new y3.d_2(field, clearIcon), 7);
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, clearIcon.getVisibility());

        y3.j_2 dropdown = new y3.j_2();
        click(dropdown, 8);
        assertTrue(dropdown.dropdownShowing);

        // The first kind-9 click removes the password mask, keeps the cursor at 3 and checks the
        // toggle; the second click restores PasswordTransformationMethod and unchecks it.
        field.setText("secret");
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        field.setSelection(3);
        y3.t_2 toggle = new y3.t_2(field);
        click(toggle, 9);
        assertNull(field.getTransformationMethod());
        assertEquals(3, field.getSelectionEnd());
        assertTrue(toggle.checked);
        click(toggle, 9);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(toggle.checked);
    }
}
