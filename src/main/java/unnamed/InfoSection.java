package unnamed;

import java.util.ArrayList;

/** A list of labelled facts (Info), shown name over description (ComposeRouteHandler kind 8). */
public final class InfoSection {
    private final ArrayList<Info> items;

    public InfoSection(ArrayList<Info> items) {
        this.items = items;
    }

    public ArrayList<Info> items() {
        return items;
    }
}
