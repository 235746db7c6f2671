/*
 * Carries one raw HashMap in a public field and has no methods.
 */
package unnamed;

import java.util.HashMap;

public final class ConfigHolder {
    public HashMap map;
}
