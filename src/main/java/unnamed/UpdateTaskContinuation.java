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

// One class for several suspend lambdas; the variant picks which body runs.
public final class UpdateTaskContinuation extends md2 implements dj0 {
    /**
     * Selects the body run by f, p and r; p passes it on to every new instance it builds.
     */
    public final byte variant;
    /**
     * Variants 0, 5, 7, 8 and 9 get input from the three-argument constructor. The others get it
     * from the value handed to p.
     */
    public Object input;
    public final Object captured;

    public UpdateTaskContinuation(Object obj, Object obj2, dx completion, byte b) {
        super(2, completion);
        this.variant = b;
        this.input = obj;
        this.captured = obj2;
    }

    public UpdateTaskContinuation(Object obj, dx completion, byte b) {
        super(2, completion);
        this.variant = b;
        this.captured = obj;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Object next = obj;
        byte current = variant;
        Object result3 = vm2.a;
        // Each call builds a fresh instance through p and runs r on it, so input set by one call
        // never carries over to the next.
        switch (current) {
            case 0: {
                int blueCheckScale = ((Number) next).intValue();
                UpdateTaskContinuation uItemCount = (UpdateTaskContinuation) this.p((dx) obj2, blueCheckScale);
                return uItemCount.r(result3);
            }
            case 1: {
                my ch1 = (my) next;
                UpdateTaskContinuation ce2 = (UpdateTaskContinuation) this.p((dx) obj2, ch1);
                return ce2.r(result3);
            }
            case 2: {
                List update1 = (List) next;
                UpdateTaskContinuation pl02 = (UpdateTaskContinuation) this.p((dx) obj2, update1);
                return pl02.r(result3);
            }
            case 3: {
                List city2 = (List) next;
                UpdateTaskContinuation ce22 = (UpdateTaskContinuation) this.p((dx) obj2, city2);
                return ce22.r(result3);
            }
            case 4: {
                TrackedState input1 = (TrackedState) next;
                UpdateTaskContinuation geminiQuotaState1 = (UpdateTaskContinuation) this.p((dx) obj2, input1);
                return geminiQuotaState1.r(result3);
            }
            case 5: {
                my scope1 = (my) next;
                UpdateTaskContinuation up2 = (UpdateTaskContinuation) this.p((dx) obj2, scope1);
                return up2.r(result3);
            }
            case 6: {
                my coroutineScope1 = (my) next;
                UpdateTaskContinuation mainMenuRoute = (UpdateTaskContinuation) this.p((dx) obj2, coroutineScope1);
                // Variant 6 discards what r returns and always yields the unit value.
                mainMenuRoute.r(result3);
                return result3;
            }
            case 7: {
                my coroutineScope2 = (my) next;
                UpdateTaskContinuation uItem3 = (UpdateTaskContinuation) this.p((dx) obj2, coroutineScope2);
                return uItem3.r(result3);
            }
            case 8: {
                my scope3 = (my) next;
                UpdateTaskContinuation iItem3 = (UpdateTaskContinuation) this.p((dx) obj2, scope3);
                return iItem3.r(result3);
            }
            default: {
                my co = (my) next;
                UpdateTaskContinuation il = (UpdateTaskContinuation) this.p((dx) obj2, co);
                // Variant 9 also ignores r's result and yields the unit value.
                il.r(result3);
                return result3;
            }
        }
    }

    @Override
    public final dx p(dx completion, Object value) {
        // Variants with a captured input copy this instance's input and ignore value. The rest
        // store value as the new instance's input.
        byte current = this.variant;
        Object temp2 = this.captured;
        switch (current) {
            case 0:
                return new UpdateTaskContinuation((BluetoothDevice) input, (UUID) temp2, completion, (byte) 0);
            case 1: {
                UpdateTaskContinuation results = new UpdateTaskContinuation((JobSlot) temp2, completion, (byte) 1);
                results.input = value != null ? value : null;
                return results;
            }
            case 2: {
                UpdateTaskContinuation update = new UpdateTaskContinuation((StoredItem) temp2, completion, (byte) 2);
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
                return new UpdateTaskContinuation((KeyStoreProvider) input, (zi0) temp2, completion, (byte) 5);
            case 6: {
                UpdateTaskContinuation task = new UpdateTaskContinuation((z31) temp2, completion, (byte) 6);
                task.input = value != null ? value : null;
                return task;
            }
            case 7:
                return new UpdateTaskContinuation((PackageBundle) input, (PackageFiles) temp2, completion, (byte) 7);
            case 8:
                return new UpdateTaskContinuation((RpcPeer) input, (byte[]) temp2, completion, (byte) 8);
            default:
                return new UpdateTaskContinuation((SettingsStore) input, (File) temp2, completion, (byte) 9);
        }
    }

    @Override
    public final Object r(Object result) {
        // Any throwable, checked or not, leaves through rethrow unchanged.
        try {
            switch (variant) {
                case 0: {
                    ny coroutineSingletons0 = ny.COROUTINE_SUSPENDED;
                    bh0.Q(result);
                    BluetoothDevice mBluetoothDevice = (BluetoothDevice) input;
                    UUID version = (UUID) this.captured;
                    // On success the connected socket is returned, and the caller then owns it and
                    // must close it.
                    BluetoothSocket socket = mBluetoothDevice.createRfcommSocketToServiceRecord(version);
                    try {
                        socket.connect();
                        return socket;
                    } catch (IOException th) {
                        // Closing before rethrowing keeps a failed connect from leaving the socket
                        // open.
                        socket.close();
                        throw th;
                    }
                }
                case 1: {
                    ny coroutineSingletons1 = ny.COROUTINE_SUSPENDED;
                    bh0.Q(result);
                    my coroutineScope = (my) this.input;
                    JobSlot select2 = (JobSlot) this.captured;
                    // Takes the current job and clears the slot in one atomic step; the previous
                    // job, possibly null, is handed to the new lambda.
                    gu0 mViewContent = (gu0) select2.job.getAndSet(null);
                    // Gives false if another caller filled the slot between the clear above and
                    // this set.
                    return select2.job.compareAndSet(null, qq1.L(coroutineScope, null, new JobSlotLambda(mViewContent, select2, null, (byte) 1), 3));
                }
                case 2: {
                    List mItem = (List) input;
                    ny coroutineSingletons2 = ny.COROUTINE_SUSPENDED;
                    bh0.Q(result);
                    return dr.i0(mItem, (StoredItem) this.captured);
                }
                case 3: {
                    List list = (List) input;
                    ny coroutineSingletons13 = ny.COROUTINE_SUSPENDED;
                    bh0.Q(result);
                    String newCity1 = (String) this.captured;
                    ArrayList alItem11 = new ArrayList();
                    Iterator iterator4 = list.iterator();
                    while (iterator4.hasNext()) {
                        Object element2 = iterator4.next();
                        // Keeps every item whose id differs from the captured id. The result is a
                        // new list and the input list is not changed; with no match it holds every
                        // item.
                        if (!st0.p(((StoredItem) element2).id, newCity1)) {
                            alItem11.add(element2);
                        }
                    }
                    return alItem11;
                }
                case 4: {
                    TrackedState state3 = (TrackedState) input;
                    ny coroutineSingletons14 = ny.COROUTINE_SUSPENDED;
                    bh0.Q(result);
                    // Any state that is not a LevelState gives false. An equal level counts as
                    // true.
                    boolean localState2 = state3 instanceof LevelState && (((LevelState) state3).level <= ((LevelState) this.captured).level);
                    return localState2;
                }
                case 5: {
                    KeyStoreProvider settings = (KeyStoreProvider) input;
                    ny coroutineSingletons3 = ny.COROUTINE_SUSPENDED;
                    bh0.Q(result);
                    try {
                        KeyStore ks2 = settings.keyStore;
                        // The key store is created and loaded only once, then cached on the
                        // provider for later calls.
                        if (ks2 == null) {
                            KeyStore ks3 = KeyStore.getInstance("AndroidKeyStore");
                            // An AndroidKeyStore instance must be loaded, here with null, before
                            // it can be used.
                            ks3.load(null);
                            ks2 = ks3;
                            settings.keyStore = ks2;
                        }
                        return ((zi0) this.captured).h(ks2);
                    } catch (GeneralSecurityException generalSecurityException) {
                        String string = generalSecurityException.getMessage();
                        if (string == null) {
                            string = generalSecurityException.getClass().getSimpleName();
                        }
                        throw new IOException("The phone's key store failed: " + string, generalSecurityException);
                    } catch (ProviderException providerException) {
                        String string3 = providerException.getMessage();
                        if (string3 == null) {
                            string3 = providerException.getClass().getSimpleName();
                        }
                        throw new IOException("The phone's key store failed: " + string3, providerException);
                    }
                }
                case 6: {
                    ny coroutineSingletons = ny.COROUTINE_SUSPENDED;
                    bh0.Q(result);
                    my mainCoroutine2 = (my) input;
                    j41 mLifecycleRegistry = ((z31) this.captured).d;
                    // The captured object is passed to the registry only when its state i is at or
                    // past INITIALIZED. Otherwise a(null) is called on the scope's job, if the
                    // context holds one.
                    if (mLifecycleRegistry.i.compareTo(y31.INITIALIZED) >= 0) {
                        mLifecycleRegistry.a((z31) this.captured);
                    } else {
                        gu0 nullJob = (gu0) mainCoroutine2.f().m(v4.M);
                        if (nullJob != null) {
                            nullJob.a(null);
                        }
                    }
                    return vm2.a;
                }
                case 7: {
                    ny coroutineSingletons4 = ny.COROUTINE_SUSPENDED;
                    bh0.Q(result);
                    PackageBundle mPackageSource = (PackageBundle) input;
                    String newPackage = mPackageSource.packageKey;
                    PackageFiles fileManager = (PackageFiles) this.captured;
                    File packageFile = fileManager.packageFile(mPackageSource);
                    FilePart filePart = new FilePart();
                    filePart.file = packageFile;
                    filePart.size = mPackageSource.packageSize;
                    // Orders the stores to file and size before the part is shared through ao1.
                    VarHandle.storeStoreFence();
                    ao1 firstValue = new ao1(newPackage, filePart);
                    String versionName = mPackageSource.manifestKey;
                    File manifestFile = fileManager.manifestFile(mPackageSource);
                    FileInputStream fileStream = new FileInputStream(manifestFile);
                    byte[] jsonData;
                    // reads the whole manifest file into memory
                    readFile:
                    {
                        try {
                            // A file longer than Integer.MAX_VALUE bytes cannot fit in one array.
                            long fileSize = manifestFile.length();
                            if (fileSize > 2147483647L) {
                                throw new OutOfMemoryError("File " + manifestFile + " is too big (" + fileSize + " bytes) to fit in memory.");
                            }
                            int size = (int) fileSize;
                            jsonData = new byte[size];
                            int remainingBytes = size;
                            int offset = 0;
                            // Reads until the expected length is filled. If the file ends early
                            // the array is cut to what was read, e.g. 100 expected but 60 present
                            // gives 60 bytes.
                            while (remainingBytes > 0) {
                                int bytesRead = fileStream.read(jsonData, offset, remainingBytes);
                                if (bytesRead < 0) {
                                    jsonData = Arrays.copyOf(jsonData, offset);
                                    break readFile;
                                }
                                remainingBytes -= bytesRead;
                                offset += bytesRead;
                            }
                            // A byte past the expected length means the file grew, so the rest is
                            // buffered and appended. E.g. 100 expected and 150 present: 100 read,
                            // then 50 more, n = 150.
                            int anoamlies = fileStream.read();
                            if (anoamlies != -1) {
                                l90 buffer = new l90(8193);
                                buffer.write(anoamlies);
                                ho.P(fileStream, buffer);
                                int n = buffer.size() + size;
                                // n turns negative when the combined length overflows int.
                                if (n < 0) {
                                    throw new OutOfMemoryError("File " + manifestFile + " is too big to fit in memory.");
                                }
                                byte[] data = buffer.a();
                                jsonData = Arrays.copyOf(jsonData, n);
                                System.arraycopy(data, 0, jsonData, size, buffer.size());
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                o6.Z(fileStream, th);
                            }
                        }
                    }
                    fileStream.close();
                    // Pairs the package key with the file part and the manifest key with the
                    // manifest bytes.
                    ao1[] aos = new ao1[2];
                    aos[0] = firstValue;
                    BytesPart bytesPart = new BytesPart();
                    bytesPart.bytes = jsonData;
                    VarHandle.storeStoreFence();
                    aos[1] = new ao1(versionName, bytesPart);
                    return aa1.L(aos);
                }
                case 8: {
                    RpcPeer sideline = (RpcPeer) input;
                    SocketLink transport = sideline.link;
                    boolean start;
                    ny coroutineSingletons5 = ny.COROUTINE_SUSPENDED;
                    bh0.Q(result);
                    try {
                        // The four-byte NBTL prefix is written only once per peer. The closed flag
                        // records that it has been sent.
                        if (!sideline.closed) {
                            transport.output.write(new byte[]{'N', 'B', 'T', 'L'});
                            sideline.closed = true;
                        }
                        transport.output.write((byte[]) this.captured);
                        transport.output.flush();
                        start = true;
                    } catch (IOException e) {
                        sideline.close("The link to the head unit was lost");
                        start = false;
                    }
                    return start;
                }
                default: {
                    File nextTrack = (File) this.captured;
                    Context appContext = ((SettingsStore) input).context;
                    ny coroutineSingletons10 = ny.COROUTINE_SUSPENDED;
                    bh0.Q(result);
                    try {
                        PackageInstaller mPackageInstaller = appContext.getPackageManager().getPackageInstaller();
                        PackageInstaller.SessionParams pi = new PackageInstaller.SessionParams(1);
                        pi.setAppPackageName(appContext.getPackageName());
                        pi.setSize(nextTrack.length());
                        pi.setInstallReason(4);
                        pi.setPackageSource(4);
                        pi.setRequireUserAction(2);
                        int mSessionId2 = mPackageInstaller.createSession(pi);
                        PackageInstaller.Session mSession = mPackageInstaller.openSession(mSessionId2);
                        try {
                            try {
                                OutputStream mOutputStream = mSession.openWrite("package.apk", 0L, nextTrack.length());
                                try {
                                    FileInputStream mInputStream = new FileInputStream(nextTrack);
                                    try {
                                        ho.P(mInputStream, mOutputStream);
                                    } catch (Throwable th2) {
                                        o6.Z(mInputStream, th2);
                                        throw th2;
                                    }
                                    mInputStream.close();
                                    // Flushes the written bytes to storage before the stream is
                                    // closed and the session committed.
                                    mSession.fsync(mOutputStream);
                                } catch (Throwable th) {
                                    o6.Z(mOutputStream, th);
                                    throw th;
                                }
                                mOutputStream.close();
                                Intent mIntent = new Intent(appContext, InstallResultReceiver.class);
                                // Using the session id as request code gives each session its own
                                // broadcast PendingIntent.
                                mSession.commit(PendingIntent.getBroadcast(appContext, mSessionId2, mIntent, 167772160).getIntentSender());
                            } catch (Exception e) {
                                mSession.abandon();
                                throw e;
                            }
                        } finally {
                            mSession.close();
                        }
                        return vm2.a;
                    } catch (IOException iOException) {
                        throw iOException;
                    } catch (RuntimeException th) {
                        String mMessage = th.getMessage();
                        throw new IOException("Android didn't take the update. (" + (mMessage == null ? th.getClass().getSimpleName() : mMessage) + ")", th);
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the throwable leave as is, without wrapping.
        throw (T) thrown;
    }
}
