// Stand-in for media3's MediaLibraryInfo: the names of the registered library modules.
package items;

public final class LibraryInfo {
    public static String registeredModules = "media3.common, media3.exoplayer, media3.ui";
}
