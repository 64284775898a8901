/*
 * Reads class names from a metadata Bundle and keeps those whose value equals a configured string
 * and whose class implements StartupComponent. It then creates each one depth-first. initialize
 * creates a component's dependencies before the component itself and caches each result in
 * components by class. The shared initializing set spots cycles. A single shared instance is made
 * lazily by getInstance, and repeat requests for a class return the cached object.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Initializes components, initializing their dependencies first.
 */
public final class ComponentInitializer {

    public static final Object lock = new Object();
    /**
     * Volatile so the unlocked first check in getInstance sees a fully built instance.
     */
    public static volatile ComponentInitializer instance;

    public final Context appContext;
    public final HashSet discovered;
    public final HashMap components;

    @SuppressWarnings("unchecked")
    public ComponentInitializer(Context applicationContext) {
        // Keeping the application context means an Activity passed in is not held by the
        // singleton.
        this.appContext = applicationContext.getApplicationContext();
        discovered = new HashSet();
        components = new HashMap();
    }
    /**
     * The second null check under the lock stops two threads that both saw null from each building
     * an instance; only the first caller's context is used.
     */
    public static ComponentInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ComponentInitializer(context);
                }
            }
        }
        return instance;
    }
    public final void discoverComponents(Bundle bundle) {
        // metadata value that marks an entry as a component to initialize
        String providerInitializer = appContext.getString(2131820571);
        // A null bundle returns with nothing discovered or initialized.
        if (bundle == null) return;
        try {
            for (Iterator it = bundle.keySet().iterator(); it.hasNext();) {
                String key = (String)it.next();
                String value = bundle.getString(key, null);
                // getString with a null default yields null for missing or non-string values,
                // which never equal the marker.
                if (providerInitializer.equals(value)) {
                    Class componentClass = Class.forName(key);
                    // Loaded classes that do not implement StartupComponent are dropped; a name
                    // that cannot be loaded aborts discovery before any component is created.
                    if (StartupComponent.class.isAssignableFrom(componentClass))
                        discovered.add(componentClass);
                }
            }
        } catch (ClassNotFoundException e) {
            throw new InitializationException(e);
        }
        // One initializing set serves the whole pass; it is empty again after each successful
        // top-level call.
        HashSet initializing = new HashSet();
        Iterator it = discovered.iterator();
        while (it.hasNext()) {
            Class clazz = (Class)it.next();
            initialize(clazz, initializing);
        }
    }
    public final Object initialize(Class component, HashSet initializing) {
        boolean tracing = Trace.isEnabled();
        try {
            if (tracing) {
                Trace.beginSection(component.getSimpleName());
            }
            // Example: A depends on B and B on A. A is added, B is added, B asks for A and this
            // throws; nested, it reaches callers wrapped in InitializationException.
            if (initializing.contains(component)) {
                String s = "Cannot initialize ".concat(component.getName());
                throw new IllegalStateException(s.concat(". Cycle detected."));
            }
            Object result;
            if (!components.containsKey(component)) {
                initializing.add(component);
                try {
                    // Needs a public or accessible no-argument constructor; reflection failures
                    // and any exception from dependencies or create are wrapped.
                    StartupComponent instance = (StartupComponent) component.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List list = instance.dependencies();
                    if (!list.isEmpty()) {
                        Class dependency;
                        for(Iterator iterator = list.iterator(); iterator.hasNext();) {
                            dependency = (Class)iterator.next();
                            // Cached dependencies are skipped, and create receives only the
                            // application context, not their results.
                            if (!components.containsKey(dependency))
                                initialize(dependency, initializing);
                        }

                    }
                    result = instance.create(appContext);
                    // On failure the class stays in initializing, because removal happens only
                    // after create returns.
                    initializing.remove(component);
                    components.put(component, result);
                } catch (Throwable throwable) {
                    throw new InitializationException(throwable);
                }
            } else {
                result = components.get(component);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
