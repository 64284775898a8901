package util;

public final class StringFormatter {

    /**
     * The label followed by the mime type.
     */
    public static String withMimeType(String label, String mimeType) {
        return label + mimeType;
    }
}
