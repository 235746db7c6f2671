package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLConnection;
import javax.net.ssl.HttpsURLConnection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.MutexKt;
import standin.catalogue.CatalogueServer;
import standin.catalogue.PackageSpec;
import standin.catalogue.VersionSpec;

/**
 * The catalogue stand-in serving three packages in two categories, and the app's fetcher and loader
 * pointed at it: the test puts the stand-in's keys where the fetcher reads its keys, its address
 * where the fetcher reads the catalogue's address, and opens the fetcher's connections trusting its
 * certificate.
 */
public final class CatalogueFixture {
    final CatalogueServer server = new CatalogueServer();
    final WebFetcher fetcher = new WebFetcher();
    final CatalogueLoader loader = new CatalogueLoader();

    CatalogueFixture() throws IOException {
        server.addPackage(new PackageSpec("com.example.alpha").name("Alpha Tools").summary("Hand tools for the car")
                .category("Tools")
                .version(new VersionSpec("1.0.0").file("bin/alpha", "alpha 1.0").notes("First release"))
                .version(new VersionSpec("1.1.0").file("bin/alpha", "alpha 1.1").dependsOn("com.example.beta", ">=1.0.0")
                        .notes("Faster start", "Fixes the clock")));
        server.addPackage(new PackageSpec("com.example.beta").name("Beta Maps").summary("Maps without a connection")
                .category("Maps").version(new VersionSpec("1.0.0").file("maps/beta.db", "beta maps")));
        server.addPackage(new PackageSpec("com.example.gamma").name("Gamma Gauges").summary("More gauges").author("Gamma Labs")
                .category("Tools").version(new VersionSpec("2.0.0").file("bin/gamma", "gamma gauges")));
        server.start();
        trust(fetcher, server);
        loader.updatesFetcher = fetcher;
        loader.state = StateFlowKt.MutableStateFlow(new CatalogueState());
        loader.lock = MutexKt.Mutex(false);
        loader.stateView = FlowKt.asStateFlow(loader.state);
    }

    /** Points fetcher at server: its keys, its address, its certificate trusted by the fetcher's connections. */
    public static void trust(WebFetcher fetcher, CatalogueServer server) {
        SignatureKeys keys = new SignatureKeys();
        keys.firstKey = server.indexPublicKey();
        keys.secondKey = server.packagePublicKey();
        fetcher.keys = keys;
        fetcher.registry = url -> {
            try {
                URLConnection connection = url.openConnection();
                ((HttpsURLConnection) connection).setSSLSocketFactory(server.sslSocketFactory());
                return connection;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        };
        fetcher.baseUrl = server.baseUrl();
    }

    /** Runs a suspending call to its end. */
    static Object run(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    CatalogueState refresh() {
        run((scope, continuation) -> loader.refresh((kotlin.coroutines.Continuation) continuation));
        return loader.state.getValue();
    }
}
