package unnamed;

/**
 * Where the pairing screen stands (PairingUiState.step): the link is opening (StatusConnecting),
 * the car's code is wanted (EnterCodeState; stale when the head unit no longer knows this phone),
 * the phone is paired (StatusOk), or there is no link to pair over (StatusError).
 */
public abstract class PairingStep {
}
