package unnamed;

/**
 * The phone's link to the head units (LinkRepository's connection state): Idle, Connecting,
 * NeedsPairing, Failed, or HeadUnit (connected); all but Idle name the head unit (unitId).
 */
public abstract class LinkState {
}
