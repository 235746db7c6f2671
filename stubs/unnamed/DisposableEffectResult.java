package unnamed;

/** Stand-in for Compose runtime's DisposableEffectResult: what a disposable effect undoes when it leaves. */
public interface DisposableEffectResult {
    void dispose();
}
