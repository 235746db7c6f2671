package unnamed;

import java.security.KeyStore;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.sync.Mutex;

/**
 * Holds the phone's AndroidKeyStore (where the pairing key lives), loaded on first use by
 * UpdateTaskContinuation variant 5, which then runs a block on it. ServiceFactory case 11 builds
 * it (as ScopeHolder) with the dispatcher its blocks run on and the lock that runs them one at a
 * time (LinkRepository.scopeHolder).
 */
public final class KeyStoreProvider {
    public KeyStore keyStore;
    public CoroutineDispatcher dispatcher;
    public Mutex lock;
}
