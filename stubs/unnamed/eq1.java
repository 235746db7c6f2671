package unnamed;

import java.util.Set;

/** The entry el1 records for a recompose scope: the abandoned set (d) and its entries (e). */
public final class eq1 {
    public Set d;
    public SlotList e;
}
