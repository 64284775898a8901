// Stand-in for media3's Format: the fields the player screen reads.
package f0;

public final class q_2 {
    /** label */
    public String b;
    /** role flags (0x4000: trick play) */
    public int f;
    /** bitrate */
    public int i;
    /** container mime type */
    public String l;
    /** sample mime type */
    public String m;
    /** width */
    public int r;
    /** height */
    public int s;
}
