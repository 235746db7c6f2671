/*
 * Carries a session, a name and a StoreConfig in public mutable fields.
 */
package unnamed;

public final class ServiceRequest extends CoroutineUtils {
    public SentinelValue session;
    public String name;
    public StoreConfig config;
}
