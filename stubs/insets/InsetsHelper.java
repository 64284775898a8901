// Stand-in for androidx core's WindowInsetsControllerCompat: hides the system bars; a swipe shows
// them again for a while.
package insets;

public abstract class InsetsHelper {

    public abstract void hideSystemBars();

    public abstract void configureBehavior();
}
