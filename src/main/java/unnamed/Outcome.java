package unnamed;

/**
 * The head unit screen's view of the link to its head unit (StateResolver kind 0):
 * UnavailableOutcome, IdleOutcome (not connected), NoneOutcome (connecting), SocketOutcome
 * (connected, the agent's id), BoolOutcome (pairing needed; flag: the unit forgot this phone),
 * NameOutcome (failed, the message).
 */
public abstract class Outcome {
}
