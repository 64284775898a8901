// Stand-in for the empty list of subtitle configurations of a media item.
package collections;

public final class EmptyAds {
    public static final EmptyAds EMPTY = new EmptyAds();
}
