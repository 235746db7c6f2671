package unnamed;

/** Stand-in for an interaction that starts (a press, hover or focus; LinearRange) and lasts until its End. */
public class LinearRange implements Interaction {
}
