/**
 * Stand-in for a grab-bag of library helpers the app's files call through one name (its kotlinx
 * coroutines members belong to the coroutines stand-ins). Lifecycle member: attach is
 * androidx.lifecycle's enableSavedStateHandles.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public class CoroutineUtils {
    /**
     * The echo test's "Run echo test" button label (UpdateActionContent kind 19) and UUID field label
     * (app lambdas called through this name).
     */
    public static final ComposableSlot runLabel = new ComposableSlot(-2100712390, false, new UpdateActionContent((byte) 19));
    public static final ComposableSlot echoFieldLabel = LabelLambdas.label(-593218740, "Service UUID");

    /** Only ServiceRequest, which holds a session, name and config, extends it. */
    protected CoroutineUtils() {
    }

    /** A label in the label style (an app composable called through this name: TextLambda kind 3). */
    public static void labelText(String text, Composer composer, int changed) {
        composer.startRestartGroup(2064920861);
        TextStyle style = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelMedium;
        TextRenderer.render(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
        composer.endRestartGroup();
    }

    /** A label in the label style with content beside it, in a row (LambdaBinder kind 2 restarts it). */
    public static void labelledRow(String label, ComposableSlot content, Composer composer, int changed) {
        composer.startRestartGroup(2064920862);
        ToolkitNodes.start(composer, RowLayout.rowMeasurePolicy(Arrangement.spacedBy(8.0F), VerticalAlignment.CENTER, composer, 0), EmptyModifier.INSTANCE);
        labelText(label, composer, 0);
        content.invoke(composer, 0);
        ToolkitNodes.end(composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = LambdaBinder.restart((byte) 2, label, content, changed);
        }
    }

    /** A spinner and text in a row (an app composable called through this name: the plan's "Downloading…"). */
    public static void loadingRow(String text, Composer composer, int changed) {
        composer.startRestartGroup(-1226155213);
        ToolkitNodes.start(composer, RowLayout.rowMeasurePolicy(Arrangement.spacedBy(8.0F), VerticalAlignment.CENTER, composer, 0), EmptyModifier.INSTANCE);
        ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
        TextRenderer.render(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        ToolkitNodes.end(composer);
        composer.endRestartGroup();
    }

    // ---- kotlinx.coroutines; Coroutines.launch and Launcher.launch are this launch ----

    /**
     * kotlinx's scope.launch(context, start = DEFAULT, block) as compiled with a default mask: bit 1
     * set means no context (the scope's own). block is a suspend CoroutineScope.() -> Unit, e.g. a
     * SuspendLambda.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultMask) {
        if ((defaultMask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** kotlinx's flow { ... }: a cold flow running block (a suspend FlowCollector.() -> Unit) per collector. */
    public static Flow createFlow(Function2 block) {
        return FlowKt.flow(block);
    }

    /**
     * enableSavedStateHandles: registers the owner's RestorableOwner (saved-state handles of its
     * view models) in its saved-state registry, and restores it at ON_CREATE. Only while the owner is
     * INITIALIZED or CREATED.
     */
    public static void attach(BaseActivity owner) {
        LifecycleState state = owner.getLifecycle().getCurrentState();
        if (state != LifecycleState.INITIALIZED && state != LifecycleState.CREATED) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        SavedStateLink registry = owner.getSavedStateRegistry();
        if (registry.getProvider(RestorableOwner.KEY) == null) {
            RestorableOwner provider = new RestorableOwner(registry, owner);
            registry.registerProvider(RestorableOwner.KEY, provider);
            SavedStateRecreator attacher = new SavedStateRecreator((byte) 3);
            attacher.owner = provider;
            owner.getLifecycle().addObserver(attacher);
        }
    }

    // ---- the app's own signature (APP-graph) ----

    /**
     * The SHA-256 (lowercase hex) of the certificate the package is signed with now (its first
     * signer, or the newest of a rotated key's history), as the catalogue's app record names it;
     * null when the info holds no signer.
     */
    public static String signatureOf(PackageInfo info) {
        if (info.signingInfo == null) {
            return null;
        }
        Signature[] signers = info.signingInfo.hasMultipleSigners() ? info.signingInfo.getApkContentsSigners() : info.signingInfo.getSigningCertificateHistory();
        if (signers == null || signers.length == 0) {
            return null;
        }
        Signature current = info.signingInfo.hasMultipleSigners() ? signers[0] : signers[signers.length - 1];
        try {
            return HexCodec.encodeHex(MessageDigest.getInstance("SHA-256").digest(current.toByteArray()));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
