// Stand-in for media3's TimeBar and its scrub listener.
package q1;

public interface J_2 {

    interface ScrubListener {
        void onScrubStart(J_2 timeBar, long position);

        void onScrubMove(J_2 timeBar, long position);

        void onScrubStop(J_2 timeBar, long position, boolean canceled);
    }
}
