// Stand-in for a library holder of three values: an int t and two objects u, v.
package A0;

public final class L_2 {
    public int t;
    public Object u;
    public Object v;
}
