// Stand-in for media3's DrmSessionManager type.
package r0;

public interface n_2 {
}
