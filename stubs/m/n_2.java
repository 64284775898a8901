// Stand-in for appcompat's menu item: an item whose action view can be expanded.
package m;

public class n_2 {
    public boolean expanded;

    public boolean collapseActionView() {
        boolean wasExpanded = expanded;
        expanded = false;
        return wasExpanded;
    }
}
