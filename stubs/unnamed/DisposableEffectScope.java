package unnamed;

/** Stand-in for Compose runtime's DisposableEffectScope: the receiver of a disposable effect's body. */
public final class DisposableEffectScope {
    public static final DisposableEffectScope INSTANCE = new DisposableEffectScope();

    /** onDispose { ... }. */
    public DisposableEffectResult onDispose(Runnable action) {
        return action::run;
    }
}
