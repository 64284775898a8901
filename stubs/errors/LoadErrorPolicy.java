// Stand-in for media3's DefaultLoadErrorHandlingPolicy.
package errors;

public final class LoadErrorPolicy {
}
