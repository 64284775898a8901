// Stand-in for media3's Clock; DEFAULT is the system clock.
package util;

public final class TimeSource {
    public static final TimeSource DEFAULT = new TimeSource();
}
