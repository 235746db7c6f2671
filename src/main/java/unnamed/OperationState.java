package unnamed;

/**
 * What the Bluetooth echo test is doing (EchoState.outcome), as AbstractStructureDecoder.drawOperationState
 * shows it: IdleState, ProgressState, FailedState or ResultState.
 */
public interface OperationState {
}
