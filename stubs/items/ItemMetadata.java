// Stand-in for media3's MediaMetadata; EMPTY has none.
package items;

public final class ItemMetadata {
    public static final ItemMetadata EMPTY = new ItemMetadata();
}
