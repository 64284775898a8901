/*
 * Unchecked exception that wraps startup failures. It can carry a message, a cause, both, a fixed
 * message, or a message with a Parcel's position and size appended.
 */
package startup;

import android.os.Parcel;

public final class InitializationException extends RuntimeException {

    public InitializationException() {
        super("Detaching surface timed out.");
    }

    public InitializationException(String message, Parcel parcel) {
        // Example: message "bad" at position 8 of 16 gives "bad Parcel: pos=8 size=16".
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }

    public InitializationException(int i) {
    }

    public InitializationException(String message) {
        super(message);
    }

    public InitializationException(String message, Throwable cause) {
        super(message, cause);
    }

    public InitializationException(Throwable cause) {
        super(cause);
    }

}
