package unnamed;

import java.util.Set;

/**
 * A grab-bag with the members HeadUnitLinkSession calls: the names of the entries of a log bundle
 * (logEntryName, uniqueName: the app's own rules), and two accessibility helpers of Compose UI
 * (toLegacyClassName, semanticsIdToView) that the app never runs. The grab-bag's other members live
 * in their own classes (ComposeNodes.set, Updater.updateKeyHash, ...).
 */
public final class LinkSessionHelpers {
    private LinkSessionHelpers() {
    }

    /**
     * The ZIP entry name of the log file at path (as the head unit lists it) of the package source:
     * the path with backslashes as slashes and empty, "." and ".." parts dropped, so no entry points
     * outside the archive's folder; the package name when nothing is left.
     */
    public static String logEntryName(String source, String path) {
        StringBuilder name = new StringBuilder();
        for (String part : path.replace('\\', '/').split("/")) {
            if (part.isEmpty() || part.equals(".") || part.equals("..")) {
                continue;
            }
            if (name.length() > 0) {
                name.append('/');
            }
            name.append(part);
        }
        return name.length() == 0 ? source : name.toString();
    }

    /**
     * name, or while it is among used "name (2)", "name (3)"... (the number before the extension
     * of the last part), and it is added to used.
     */
    public static String uniqueName(String name, Set<String> used) {
        String unique = name;
        int dot = name.lastIndexOf('.');
        if (dot <= name.lastIndexOf('/') + 1) {
            dot = name.length();
        }
        for (int n = 2; used.contains(unique); n++) {
            unique = name.substring(0, dot) + " (" + n + ")" + name.substring(dot);
        }
        used.add(unique);
        return unique;
    }

    /**
     * The Android class name of a Compose role (toLegacyClassName) and the step for a hosted Android
     * view (semanticsIdToView); never run by the app.
     */
    public static String toLegacyClassName(int role) {
        throw new UnsupportedOperationException("a library internal this app doesn't run");
    }

    public static void semanticsIdToView(AndroidViewsHandler handler, int id) {
        throw new UnsupportedOperationException("a library internal this app doesn't run");
    }
}
