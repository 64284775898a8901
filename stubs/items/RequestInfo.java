// Stand-in for media3's MediaItem.RequestMetadata; EMPTY has none.
package items;

public final class RequestInfo {
    public static final RequestInfo EMPTY = new RequestInfo();
}
