// Stand-in for appcompat's ActionMode: a() finishes it.
package l;

public class b_2 {
    public boolean finished;

    public void a() {
        finished = true;
    }
}
