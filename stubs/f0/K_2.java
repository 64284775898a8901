// Stand-in for media3's PlaybackException: a player error with its error code t.
package f0;

public class K_2 extends Exception {
    public final int t;

    public K_2(String message, int errorCode) {
        super(message);
        t = errorCode;
    }
}
