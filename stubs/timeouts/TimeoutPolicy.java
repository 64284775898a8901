// Stand-in for the Play ads AdRequest.Builder.
package timeouts;

public final class TimeoutPolicy {
    public final int kind;

    public TimeoutPolicy(int kind) {
        this.kind = kind;
    }
}
