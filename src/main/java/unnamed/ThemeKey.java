/*
 * Keys on a theme plus an int id: equal when the themes are equal and the ids match, and hashed as
 * theme hash*31 + id, so hashCode needs a non-null theme.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeKey {
    public int id;
    public Resources.Theme theme;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeKey)) {
            return false;
        }
        ThemeKey themeKey = (ThemeKey) other;
        if (!Intrinsics.areEqual(this.theme, themeKey.theme) || this.id != themeKey.id) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.id) + (this.theme.hashCode() * 31);
    }

    public final String toString() {
        // Prints as Key(...), not ThemeKey(...).
        return "Key(theme=" + this.theme + ", id=" + this.id + ')';
    }
}
