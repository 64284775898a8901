/*
 * Checks ComponentInitializer against a metadata bundle. Entries whose value is androidx.startup
 * and whose class implements StartupComponent are created with their dependencies first and each
 * only once; other entries are skipped. A dependency cycle or a class that cannot be found ends in
 * InitializationException.
 */
package startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComponentInitializerTest {
    /**
     * Static so the component classes can record the order of creation; it outlives each test
     * instance, so the test clears it first.
     */
    static final List<String> created = new ArrayList<>();

    public static class Base implements StartupComponent {
        public List dependencies() { return Collections.emptyList(); }
        public Object create(Context context) { created.add("base"); return "base"; }
    }

    public static class Top implements StartupComponent {
        public List dependencies() { return Collections.singletonList(Base.class); }
        public Object create(Context context) { created.add("top"); return "top"; }
    }

    /**
     * Lists itself as its own dependency, the smallest possible cycle.
     */
    public static class Loop implements StartupComponent {
        public List dependencies() { return Collections.singletonList(Loop.class); }
        public Object create(Context context) { return "loop"; }
    }

    /**
     * Beside the named classes, adds String under androidx.startup, which is not a component, and
     * one class under another value; in the first test neither one fails or gets created.
     */
    private static Bundle metadata(String... classes) {
        Bundle bundle = new Bundle();
        for (String name : classes) bundle.putString(name, "androidx.startup");
        bundle.putString(String.class.getName(), "androidx.startup");
        bundle.putString("not.a.Component", "other");
        return bundle;
    }

    @Test
    public void createsEachComponentOnceDependenciesFirst() {
        created.clear();
        ComponentInitializer initializer = new ComponentInitializer(RuntimeEnvironment.getApplication());
        // Top is listed before Base, but Base is created first because Top depends on it.
        initializer.discoverComponents(metadata(Top.class.getName(), Base.class.getName()));
        assertEquals(List.of("base", "top"), created);
        assertEquals("top", initializer.components.get(Top.class));
        // Initializing Base again returns the stored object without calling create, so created
        // keeps two entries.
        assertSame(initializer.components.get(Base.class),
                initializer.initialize(Base.class, new java.util.HashSet()));
        assertEquals(2, created.size());
    }

    @Test
    public void cycleAndMissingClassFail() {
        Context context = RuntimeEnvironment.getApplication();
        assertThrows(InitializationException.class,
                () -> new ComponentInitializer(context).discoverComponents(metadata(Loop.class.getName())));
        assertThrows(InitializationException.class,
                () -> new ComponentInitializer(context).discoverComponents(metadata("startup.Missing")));
    }
}
