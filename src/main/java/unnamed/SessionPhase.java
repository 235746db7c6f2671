package unnamed;

/**
 * Where the install screen's plan stands (ViewState.phase): IdlePhase (nothing asked for),
 * RequestedPhase (the plan is being made), a plan ready to start (ReadyState), or why there is none.
 */
public interface SessionPhase {
}
