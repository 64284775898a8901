// Stand-in for a library function from an item to its row text.
package A0;

public interface N_2 {
    CharSequence e(Object item);
}
