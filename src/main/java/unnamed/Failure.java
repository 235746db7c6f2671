package unnamed;

/** An outcome that failed (FailedResult carries its reason); the screens test for it. */
public interface Failure {
}
