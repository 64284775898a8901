// Stand-in for the Play ads load error.
package e2;

public final class h_2 {
}
