package startup;

import android.content.Context;

import java.util.List;

/**
 * A component that ComponentInitializer creates once, after the component classes it depends on.
 */
public interface StartupComponent {

    /**
     * The component classes to create before this one.
     */
    List dependencies();

    Object create(Context context);
}
