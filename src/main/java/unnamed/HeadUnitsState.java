package unnamed;

import java.util.List;

/** The head units screen's state (ScreenLambda kind 0): the saved head units (UnitEntry), in order. */
public final class HeadUnitsState {
    public final List items;

    public HeadUnitsState(List items) {
        this.items = items;
    }
}
