package unnamed;

/** Stand-in for Compose UI's Measurable: a child that can be measured once per pass. */
public interface Measurable {
    AbstractLayoutBox measure(long constraints);

    /** The child's parent data (a LayoutWeight, ...) or null. */
    Object getParentData();
}
