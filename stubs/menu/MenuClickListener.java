// Stand-in for media3's DefaultExtractorsFactory.
package menu;

public final class MenuClickListener {
}
