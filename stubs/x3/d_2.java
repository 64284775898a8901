// Stand-in for Material's TabLayout.OnTabSelectedListener.
package x3;

public interface d_2 {
    void a(g_2 tab);
}
