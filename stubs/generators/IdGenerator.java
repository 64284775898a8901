// Stand-in for media3's adaptive track selection factory that the track selector is built with.
package generators;

public final class IdGenerator {
}
