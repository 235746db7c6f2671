/**
 * Stand-in for the library holder whose static value BeginTransformer reads when it is
 * initialized (the read only forces the holder's class to load).
 */
package unnamed;

public final class BeginMarker {
    public static int value;

    private BeginMarker() {
    }
}
