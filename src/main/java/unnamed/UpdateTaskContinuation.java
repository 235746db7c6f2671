/*
 * Holds ten small suspend bodies in one coroutine class, and the variant byte picks which one
 * runs. The bodies open a Bluetooth RFCOMM socket, swap a job in a JobSlot, add or remove list
 * entries, compare levels, run a function against the Android key store, register a lifecycle
 * observer, gather package file parts, write a frame to a peer transport, or install an APK
 * through PackageInstaller. invoke calls create to get a new instance that carries the argument or
 * the captured objects, then runs invokeSuspend on it once. invokeSuspend has no suspension
 * points; each body returns its result or throws, and checked exceptions escape undeclared through
 * rethrow.
 */
package unnamed;

import android.app.PendingIntent;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import com.renrabex.store.data.update.InstallResultReceiver;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.invoke.VarHandle;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

// One class for several suspend lambdas; the variant picks which body runs.
public final class UpdateTaskContinuation extends SuspendLambda implements Function2 {
    /**
     * Selects the body in invoke, create and invokeSuspend. Values 0 to 8 have their own cases,
     * and any other value runs the package-install body.
     */
    public final byte variant;
    /**
     * Holds the subject each body works on. For variants 1, 2, 3, 4 and 6, create sets it from the
     * invoke argument. For 0, 5, 7, 8 and 9, it comes through the constructor and create copies
     * this instance's value into each new instance.
     */
    public Object input;
    /**
     * Holds a fixed companion value that depends on the variant, such as the socket UUID, the
     * entry to append, the id to remove, the bytes to send or the APK file.
     */
    public final Object captured;

    /**
     * Used when the subject is known at construction. create copies both fields into each new
     * instance, so this object can be invoked repeatedly.
     */
    public UpdateTaskContinuation(Object input, Object captured, Continuation completion, byte variant) {
        super(2, completion);
        this.variant = variant;
        this.input = input;
        this.captured = captured;
    }

    /**
     * Leaves input null until create fills it from the invoke argument.
     */
    public UpdateTaskContinuation(Object captured, Continuation completion, byte variant) {
        super(2, completion);
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Object next = value;
        byte current = variant;
        // Unit is passed as the starting result, so throwOnFailure in each body finds no failure.
        Object result3 = Unit.INSTANCE;
        // Each call builds a fresh instance through create and runs invokeSuspend on it, so input set by one call
        // never carries over to the next.
        switch (current) {
            case 0: {
                // The int is unboxed and passed to create, but create for variant 0 ignores it and
                // reuses this instance's device.
                int blueCheckScale = ((Number) next).intValue();
                UpdateTaskContinuation uItemCount = (UpdateTaskContinuation) this.create((Continuation) completion, blueCheckScale);
                return uItemCount.invokeSuspend(result3);
            }
            case 1: {
                CoroutineScope ch1 = (CoroutineScope) next;
                UpdateTaskContinuation ce2 = (UpdateTaskContinuation) this.create((Continuation) completion, ch1);
                return ce2.invokeSuspend(result3);
            }
            case 2: {
                List update1 = (List) next;
                UpdateTaskContinuation pl02 = (UpdateTaskContinuation) this.create((Continuation) completion, update1);
                return pl02.invokeSuspend(result3);
            }
            case 3: {
                List city2 = (List) next;
                UpdateTaskContinuation ce22 = (UpdateTaskContinuation) this.create((Continuation) completion, city2);
                return ce22.invokeSuspend(result3);
            }
            case 4: {
                TrackedState input1 = (TrackedState) next;
                UpdateTaskContinuation geminiQuotaState1 = (UpdateTaskContinuation) this.create((Continuation) completion, input1);
                return geminiQuotaState1.invokeSuspend(result3);
            }
            case 5: {
                CoroutineScope scope1 = (CoroutineScope) next;
                UpdateTaskContinuation up2 = (UpdateTaskContinuation) this.create((Continuation) completion, scope1);
                return up2.invokeSuspend(result3);
            }
            case 6: {
                CoroutineScope coroutineScope1 = (CoroutineScope) next;
                UpdateTaskContinuation mainMenuRoute = (UpdateTaskContinuation) this.create((Continuation) completion, coroutineScope1);
                // Variant 6 discards invokeSuspend's result and returns Unit; that body returns
                // Unit anyway, as does the default body.
                mainMenuRoute.invokeSuspend(result3);
                return result3;
            }
            case 7: {
                CoroutineScope coroutineScope2 = (CoroutineScope) next;
                UpdateTaskContinuation uItem3 = (UpdateTaskContinuation) this.create((Continuation) completion, coroutineScope2);
                return uItem3.invokeSuspend(result3);
            }
            case 8: {
                CoroutineScope scope3 = (CoroutineScope) next;
                UpdateTaskContinuation iItem3 = (UpdateTaskContinuation) this.create((Continuation) completion, scope3);
                return iItem3.invokeSuspend(result3);
            }
            default: {
                CoroutineScope co = (CoroutineScope) next;
                UpdateTaskContinuation il = (UpdateTaskContinuation) this.create((Continuation) completion, co);
                il.invokeSuspend(result3);
                return result3;
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        byte current = this.variant;
        Object temp2 = this.captured;
        switch (current) {
            case 0:
                // The create argument is ignored here, and the new instance takes this instance's
                // input as its device.
                return new UpdateTaskContinuation((BluetoothDevice) input, (UUID) temp2, completion, (byte) 0);
            case 1: {
                UpdateTaskContinuation results = new UpdateTaskContinuation((JobSlot) temp2, completion, (byte) 1);
                // Stores the invoke argument as input; the conditional yields value in both
                // branches, including null.
                results.input = value != null ? value : null;
                return results;
            }
            case 2: {
                UpdateTaskContinuation update = new UpdateTaskContinuation((UnitEntry) temp2, completion, (byte) 2);
                update.input = value != null ? value : null;
                return update;
            }
            case 3: {
                UpdateTaskContinuation city1 = new UpdateTaskContinuation((String) temp2, completion, (byte) 3);
                city1.input = value != null ? value : null;
                return city1;
            }
            case 4: {
                UpdateTaskContinuation input = new UpdateTaskContinuation((LevelState) temp2, completion, (byte) 4);
                input.input = value != null ? value : null;
                return input;
            }
            case 5:
                return new UpdateTaskContinuation((KeyStoreProvider) input, (Function1) temp2, completion, (byte) 5);
            case 6: {
                UpdateTaskContinuation task = new UpdateTaskContinuation((LifecycleScope) temp2, completion, (byte) 6);
                task.input = value != null ? value : null;
                return task;
            }
            case 7:
                return new UpdateTaskContinuation((InstalledPackage) input, (PackageFiles) temp2, completion, (byte) 7);
            case 8:
                return new UpdateTaskContinuation((RpcPeer) input, (byte[]) temp2, completion, (byte) 8);
            default:
                // Any variant outside 0 to 8 produces a copy tagged 9, which still runs the
                // default body.
                return new UpdateTaskContinuation((UpdateInstaller) input, (File) temp2, completion, (byte) 9);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (variant) {
                case 0: {
                    CoroutineSingletons coroutineSingletons0 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    BluetoothDevice mBluetoothDevice = (BluetoothDevice) input;
                    UUID version = (UUID) this.captured;
                    // Creates an RFCOMM socket for the UUID held in captured. connect blocks the
                    // calling thread until it succeeds or fails.
                    BluetoothSocket socket = mBluetoothDevice.createRfcommSocketToServiceRecord(version);
                    try {
                        socket.connect();
                        return socket;
                    } catch (IOException failure) {
                        // A failed connect closes the socket before rethrowing; on success, the
                        // open socket passes to the caller.
                        socket.close();
                        throw failure;
                    }
                }
                case 1: {
                    CoroutineSingletons coroutineSingletons1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.input;
                    JobSlot select2 = (JobSlot) this.captured;
                    // Takes the current job out and leaves the slot empty, then launches a new
                    // coroutine that is handed the previous job, which may be null. The new job is
                    // stored only if the slot is still empty, and the returned boolean says
                    // whether that compareAndSet succeeded. The coroutine is launched even when
                    // the store fails.
                    Job mViewContent = (Job) select2.job.getAndSet(null);
                    return select2.job.compareAndSet(null, CoroutineUtils.launch(coroutineScope, null, new JobSlotLambda(mViewContent, select2, null, (byte) 1), 3));
                }
                case 2: {
                    List mItem = (List) input;
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Returns a new list with the captured entry appended, leaving the input list
                    // unchanged.
                    return CollectionsKt.plus(mItem, (UnitEntry) this.captured);
                }
                case 3: {
                    List list = (List) input;
                    CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    String newCity1 = (String) this.captured;
                    ArrayList alItem11 = new ArrayList();
                    Iterator iterator4 = list.iterator();
                    while (iterator4.hasNext()) {
                        Object element2 = iterator4.next();
                        // Keeps every entry whose id differs from the captured id, so all entries
                        // with that id are dropped and the order of the rest is preserved.
                        if (!Intrinsics.areEqual(((UnitEntry) element2).id, newCity1)) {
                            alItem11.add(element2);
                        }
                    }
                    return alItem11;
                }
                case 4: {
                    TrackedState state3 = (TrackedState) input;
                    CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // True only for a LevelState at or below the captured level. For example, with
                    // captured level 3, levels 2 and 3 give true, while level 4 and any other
                    // TrackedState give false.
                    boolean localState2 = state3 instanceof LevelState && (((LevelState) state3).level <= ((LevelState) this.captured).level);
                    return localState2;
                }
                case 5: {
                    KeyStoreProvider settings = (KeyStoreProvider) input;
                    CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    try {
                        KeyStore ks2 = settings.keyStore;
                        // Loads AndroidKeyStore on first use and caches it on the provider, so
                        // later calls reuse the loaded instance. load(null) initializes it without
                        // a stream or password.
                        if (ks2 == null) {
                            KeyStore ks3 = KeyStore.getInstance("AndroidKeyStore");
                            ks3.load(null);
                            ks2 = ks3;
                            settings.keyStore = ks2;
                        }
                        return ((Function1) this.captured).invoke(ks2);
                    } catch (GeneralSecurityException generalSecurityException) {
                        // Both kinds of failure become an IOException that carries the exception's
                        // message, or its simple class name when the message is null.
                        String message = generalSecurityException.getMessage();
                        if (message == null) {
                            message = generalSecurityException.getClass().getSimpleName();
                        }
                        throw new IOException("The phone's key store failed: " + message, generalSecurityException);
                    } catch (ProviderException providerException) {
                        String message = providerException.getMessage();
                        if (message == null) {
                            message = providerException.getClass().getSimpleName();
                        }
                        throw new IOException("The phone's key store failed: " + message, providerException);
                    }
                }
                case 6: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    CoroutineScope mainCoroutine2 = (CoroutineScope) input;
                    StateRegistry mLifecycleRegistry = ((LifecycleScope) this.captured).registry;
                    // The captured object is passed to the registry only when its currentState is at or
                    // past INITIALIZED. Otherwise cancel(null) is called on the scope's job, if the
                    // context holds one.
                    if (mLifecycleRegistry.currentState.compareTo(LifecycleState.INITIALIZED) >= 0) {
                        mLifecycleRegistry.addObserver((LifecycleScope) this.captured);
                    } else {
                        Job nullJob = mainCoroutine2.getCoroutineContext().get(Job.Key);
                        if (nullJob != null) {
                            nullJob.cancel(null);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    InstalledPackage mPackageSource = (InstalledPackage) input;
                    // The package file part is keyed by sha256, and the manifest part below is
                    // keyed by manifestSha256.
                    String newPackage = mPackageSource.sha256;
                    PackageFiles fileManager = (PackageFiles) this.captured;
                    File packageFile = fileManager.packageFile(mPackageSource);
                    FileBlob filePart = new FileBlob();
                    filePart.file = packageFile;
                    // The package part refers to the file on disk and uses the size recorded in
                    // the package record; its bytes are not read here.
                    filePart.size = mPackageSource.size;
                    // Orders the stores to file and size before the part is shared through the Pair.
                    VarHandle.storeStoreFence();
                    Pair firstValue = new Pair(newPackage, filePart);
                    // Unlike the package file, the manifest is read fully into memory.
                    String versionName = mPackageSource.manifestSha256;
                    File manifestFile = fileManager.manifestFile(mPackageSource);
                    FileInputStream fileStream = new FileInputStream(manifestFile);
                    byte[] jsonData;
                    // reads the whole manifest file into memory
                    readFile:
                    {
                        try {
                            // The array is sized from the file length. If the file is shorter, the
                            // loop stops at end of stream and trims the array; if it is longer,
                            // the check for an extra byte below grows it.
                            long fileSize = manifestFile.length();
                            // A file longer than an int can index cannot fit in one byte array.
                            if (fileSize > Integer.MAX_VALUE) {
                                throw new OutOfMemoryError("File " + manifestFile + " is too big (" + fileSize + " bytes) to fit in memory.");
                            }
                            int size = (int) fileSize;
                            jsonData = new byte[size];
                            int remainingBytes = size;
                            int offset = 0;
                            while (remainingBytes > 0) {
                                int bytesRead = fileStream.read(jsonData, offset, remainingBytes);
                                // The stream ended before the expected length. For example, with a
                                // length of 100 but only 60 bytes read, offset is 60 and the
                                // result is a 60-byte copy.
                                if (bytesRead < 0) {
                                    jsonData = Arrays.copyOf(jsonData, offset);
                                    break readFile;
                                }
                                remainingBytes -= bytesRead;
                                offset += bytesRead;
                            }
                            // A further byte means the file grew after its length was taken, so
                            // the rest is buffered and appended after the first size bytes.
                            int anoamlies = fileStream.read();
                            if (anoamlies != -1) {
                                ExposingBufferByteArrayOutputStream buffer = new ExposingBufferByteArrayOutputStream(8193);
                                buffer.write(anoamlies);
                                ByteStreamsKt.copyTo(fileStream, buffer, 8192);
                                int n = buffer.size() + size;
                                // A negative sum means the int total overflowed.
                                if (n < 0) {
                                    throw new OutOfMemoryError("File " + manifestFile + " is too big to fit in memory.");
                                }
                                byte[] data = buffer.getBuffer();
                                jsonData = Arrays.copyOf(jsonData, n);
                                // Copies only the first buffer.size() bytes of the returned array,
                                // placing them after the size bytes already read.
                                System.arraycopy(data, 0, jsonData, size, buffer.size());
                            }
                        } catch (Throwable failure) {
                            // On failure, the stream is closed with the failure attached, and the
                            // failure then propagates.
                            try {
                                throw failure;
                            } finally {
                                CloseableKt.closeFinally(fileStream, failure);
                            }
                        }
                    }
                    // Reached on success or after an early end of stream; the failure path closes
                    // the stream on its own.
                    fileStream.close();
                    Pair[] aos = new Pair[2];
                    aos[0] = firstValue;
                    BlobBytes bytesPart = new BlobBytes();
                    bytesPart.bytes = jsonData;
                    VarHandle.storeStoreFence();
                    aos[1] = new Pair(versionName, bytesPart);
                    // Returns a two-entry map from hash to part: the package file by reference and
                    // the manifest as in-memory bytes.
                    return MapsKt.mapOf(aos);
                }
                case 8: {
                    RpcPeer sideline = (RpcPeer) input;
                    Transport transport = sideline.link;
                    boolean start;
                    CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    try {
                        // The four-byte NBTL prefix is written only once per peer. The started flag
                        // records that it has been sent.
                        if (!sideline.getStarted()) {
                            transport.output.write(new byte[]{'N', 'B', 'T', 'L'});
                            sideline.setStarted(true);
                        }
                        // After the prefix, each call writes the captured bytes and flushes them
                        // so they are sent at once.
                        transport.output.write((byte[]) this.captured);
                        transport.output.flush();
                        start = true;
                    } catch (IOException e) {
                        // A write failure closes the peer with a message and returns false instead
                        // of throwing; true means the bytes were written and flushed.
                        sideline.close("The link to the head unit was lost");
                        start = false;
                    }
                    return start;
                }
                default: {
                    File nextTrack = (File) this.captured;
                    Context appContext = ((UpdateInstaller) input).context;
                    CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    try {
                        PackageInstaller mPackageInstaller = appContext.getPackageManager().getPackageInstaller();
                        PackageInstaller.SessionParams pi = new PackageInstaller.SessionParams(1);
                        pi.setAppPackageName(appContext.getPackageName());
                        // The session is tied to this app's own package name and sized to the APK
                        // file's length.
                        pi.setSize(nextTrack.length());
                        pi.setInstallReason(4);
                        pi.setPackageSource(4);
                        pi.setRequireUserAction(2);
                        // The session id is also used as the PendingIntent request code below, so
                        // each session gets its own PendingIntent.
                        int mSessionId2 = mPackageInstaller.createSession(pi);
                        PackageInstaller.Session mSession = mPackageInstaller.openSession(mSessionId2);
                        try {
                            try {
                                // The whole file is streamed into one session entry named
                                // package.apk, and fsync forces it to storage before commit.
                                OutputStream mOutputStream = mSession.openWrite("package.apk", 0L, nextTrack.length());
                                try {
                                    FileInputStream mInputStream = new FileInputStream(nextTrack);
                                    try {
                                        ByteStreamsKt.copyTo(mInputStream, mOutputStream, 8192);
                                    } catch (Throwable copyFailure) {
                                        CloseableKt.closeFinally(mInputStream, copyFailure);
                                        throw copyFailure;
                                    }
                                    mInputStream.close();
                                    mSession.fsync(mOutputStream);
                                } catch (Throwable writeFailure) {
                                    CloseableKt.closeFinally(mOutputStream, writeFailure);
                                    throw writeFailure;
                                }
                                mOutputStream.close();
                                Intent mIntent = new Intent(appContext, InstallResultReceiver.class);
                                // commit hands the session to the system, which reports the
                                // outcome through this PendingIntent as a broadcast to
                                // InstallResultReceiver.
                                mSession.commit(PendingIntent.getBroadcast(appContext, mSessionId2, mIntent, 167772160).getIntentSender());
                            } catch (Exception e) {
                                // Any exception while writing or committing abandons the session
                                // before propagating; the finally block closes the session on
                                // every path.
                                mSession.abandon();
                                throw e;
                            }
                        } finally {
                            mSession.close();
                        }
                        return Unit.INSTANCE;
                    } catch (IOException iOException) {
                        // IOExceptions pass through unchanged. Other runtime failures are wrapped
                        // in an IOException that carries their message, or their class name when
                        // the message is null.
                        throw iOException;
                    } catch (RuntimeException failure) {
                        String mMessage = failure.getMessage();
                        throw new IOException("Android didn't take the update. (" + (mMessage == null ? failure.getClass().getSimpleName() : mMessage) + ")", failure);
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Callers therefore receive the IOExceptions above as they were thrown, not wrapped.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
