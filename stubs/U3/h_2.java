// Stand-in for a library callback that takes one int (a list row's index).
package U3;

public interface h_2 {
    void b(int index);
}
