// Stand-in for a library holder of one object u.
package A0;

public final class b0_2 {
    public Object u;
}
