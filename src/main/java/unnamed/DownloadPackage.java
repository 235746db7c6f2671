/*
 * Copies a package from an input stream into a temporary file in the package directory and caps
 * its size. It then decodes the catalogue signature if there is one, verifies the file and stores
 * the manifest bytes, the package file and a JSON record. Finally it publishes the new record in
 * the installed-package state flow. invoke builds a fresh copy through create and runs
 * invokeSuspend on it; the body has no suspension point. Every exit, normal or thrown, passes the
 * finally block that deletes the temporary path.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.Json;

/**
 * Coroutine body taking a scope and a continuation; the fields below carry the captured request
 * into each copy made by create.
 */
public final class DownloadPackage extends SuspendLambda implements Function2 {
   /**
    * The constructor only ever sets 1, so every branch below takes the default path.
    */
   public final byte variant;
   public Object storage;
   /**
    * Pair whose first part is the id passed to checkEntry and whose second part is a
    * PackageVersion or null.
    */
   public final Object entry;
   public final Object mirrors;
   public final Object input;
   public final Object progress;

   /**
    * Builds variant 1. Storage holds the package files, and the scope passed to create() is ignored.
    */
   public DownloadPackage(PackageFiles files, kotlin.Pair request, List mirrors, InputStream input, ProgressCallback progress, Continuation continuation) {
      // Arity 2 matches the two arguments of Function2.invoke.
      super(2, continuation);
      this.variant = (byte)1;
      this.storage = files;
      this.entry = request;
      this.mirrors = mirrors;
      this.input = input;
      this.progress = progress;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      Unit unit = Unit.INSTANCE;
      switch (this.variant) {
        case 0:
            // Both branches do the same thing: copy via create, then run the body with Unit.
            return ((DownloadPackage)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
        default:
            return ((DownloadPackage)this.create((Continuation)continuation, scope)).invokeSuspend(unit);
      }
   }

   @Override
   public final Continuation create(Continuation continuation, Object scope) {
      switch (this.variant) {
         default:
            // The copy reuses every captured field and binds only the new continuation.
            return new DownloadPackage((PackageFiles) this.storage, (kotlin.Pair) this.entry, (List) this.mirrors, (InputStream) this.input, (ProgressCallback) this.progress, continuation);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         Object mirrors = this.mirrors;
         Object progress = this.progress;
         Object input = this.input;
         Object entry = this.entry;
         switch (this.variant) {
            default: {
               kotlin.Pair request = (kotlin.Pair)entry;
               Object catalogueEntry = request.getSecond();
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               // If the coroutine was resumed with a failure, this rethrows it before any file is
               // touched.
               ResultKt.throwOnFailure(result);
               PackageFiles files = (PackageFiles)this.storage;
               File directory = files.directory;
               // The directory must exist for createTempFile; mkdirs' return value is ignored, so
               // a failure shows up as an exception on the next line.
               directory.mkdirs();
               // Making the temp file in the same directory lets the later renameTo move it
               // without copying between locations.
               File file = File.createTempFile("download-", ".part", directory);
               try {
                  PackageVersion version = (PackageVersion)catalogueEntry;
                  // Without a catalogue entry the download is capped at 0xFFFFFFFF bytes
                  long limit = version != null ? version.size : 4294967295L;
                  FileOutputStream output = new FileOutputStream(Objects.requireNonNull(file));
                  InputStream source = (InputStream)input;
                  ProgressCallback callback = (ProgressCallback)progress;
                  try {
                     byte[] buffer = new byte[65536];
                     long total = 0L;
                     while (true) {
                        int read = source.read(buffer);
                        if (read < 0) {
                           break;
                        }

                        total += (long)read;
                        // The limit is checked before writing, so no chunk past the limit reaches
                        // the file. With a limit of 100000, reads of 65536 and 65536 give a total
                        // of 131072, which throws before the second chunk is written.
                        if (total > limit) {
                           throw new WrappedException("The package is larger than the catalogue says it is", null);
                        }

                        output.write(buffer, 0, read);
                        // The callback gets the running byte total after each chunk is written.
                        callback.report(new Long(total));
                     }
                  } catch (Throwable e) {
                     // closeFinally closes the stream and keeps e as the primary error, so the
                     // original cause isn't lost.
                     CloseableKt.closeFinally(output, e);
                     throw e;
                  }

                  // The stream is closed before verification, so the verifier reads the complete
                  // file.
                  output.close();

                  // Decodes the catalogue's 128-digit hex signature; a malformed one is rejected
                  byte[] signature;
                  String signatureHex;
                  if (version != null && (signatureHex = version.signature) != null) {
                     // 128 characters give exactly 64 bytes, two characters per byte; any other
                     // length is rejected.
                     if (signatureHex.length() == 128) {
                        signature = new byte[64];
                        for (int index = 0; index < 64; index++) {
                           int position = index << 1;
                           int high = StringHelpers.indexOf("0123456789abcdef", signatureHex.charAt(position), 0, 6);
                           int low = StringHelpers.indexOf("0123456789abcdef", signatureHex.charAt(position + 1), 0, 6);
                           // A negative lookup means the character isn't one of the listed digits,
                           // so the whole signature is discarded.
                           if (high < 0 || low < 0) {
                              signature = null;
                              break;
                           }

                           // The first character supplies the high four bits; lookups of 3 and 15
                           // give 3 << 4 | 15 = 63.
                           signature[index] = (byte)(high << 4 | low);
                        }
                     } else {
                        signature = null;
                     }

                     if (signature == null) {
                        throw new WrappedException("The catalogue's signature for the package isn't valid", null);
                     }
                  } else {
                     // With no catalogue entry or no signature, verification gets null and the
                     // record's signed flag ends up false.
                     signature = null;
                  }

                  VerifiedPackage verifiedPackage = PackageVerifier.openVerifiedPackage(file, (List)mirrors, signature);
                  PackageManifest manifest = (PackageManifest)verifiedPackage.manifest;
                  // Checks the verified package against the requested id and the catalogue
                  // version, which may be null.
                  verifiedPackage.checkEntry((String)request.getFirst(), version);
                  Object companion = InstalledPackage.Companion;
                  String id = manifest.id;
                  String name = manifest.name;
                  String version2 = manifest.version;
                  String fileName = (String)verifiedPackage.fileName;
                  long size = verifiedPackage.length;
                  String digest = (String)verifiedPackage.digest;
                  String sha = HexCodec.encodeHex((byte[])verifiedPackage.sha256);
                  String mani256 = HexCodec.encodeHex((byte[])verifiedPackage.manifestSha256);
                  boolean hasSig = signature != null;
                  List riskTags = manifest.getRiskTags();
                  List depends = manifest.depends;
                  String requires = manifest.requires.agent;

                  InstalledPackage installed = new InstalledPackage();
                  installed.id = id;
                  installed.name = name;
                  installed.version = version2;
                  installed.fileName = fileName;
                  installed.size = size;
                  installed.digest = digest;
                  installed.sha256 = sha;
                  installed.manifestSha256 = mani256;
                  installed.signed = hasSig;
                  installed.riskTags = riskTags;
                  installed.depends = depends;
                  installed.requires = requires;

                  File dataFile = files.manifestFile(installed);
                  byte[] bytes = (byte[])verifiedPackage.bytes;
                  FileOutputStream dataOutput = new FileOutputStream(dataFile);
                  try {
                     // Stores the verified bytes at the path manifestFile derives from the new
                     // record.
                     dataOutput.write(bytes);
                  } catch (Throwable e) {
                     CloseableKt.closeFinally(dataOutput, e);
                     throw e;
                  }

                  dataOutput.close();
                  // renameTo reports failure by returning false; the IOException then passes
                  // through the finally block, which deletes the temp file.
                  if (!file.renameTo(files.packageFile(installed))) {
                     throw new IOException("Couldn't store the package");
                  }

                  // The JSON record is named after the package file name with ".json" appended and
                  // is written only after the rename succeeded.
                  FilesKt.writeText(new File(directory, fileName + ".json"), ((Json) PackageFiles.fileLayout.getValue()).encodeToString(InstalledPackage.Companion.serializer(), installed), Charsets.UTF_8);

                  // Replaces any entry with the same file name and keeps the list sorted
                  MutableStateFlow state = files.installed;
                  Object current;
                  ArrayList kept;
                  // Compare-and-set loop: the list is rebuilt from the latest snapshot until no
                  // other writer changed it in between, so concurrent installs are not lost. An
                  // older record with the same file name is dropped before the new one is added
                  // and the list is sorted with PackageFiles.order.
                  do {
                     Object value = state.getValue();
                     current = value;
                     Iterable iterable = (List)value;
                     kept = new ArrayList<>();
                     for (Object item : iterable) {
                        if (!Intrinsics.areEqual(((InstalledPackage)item).fileName, installed.fileName)) {
                           kept.add(item);
                        }
                     }
                  } while (!state.compareAndSet(current, CollectionsKt.sortedWith(CollectionsKt.plus(kept, installed), PackageFiles.order)));

                  return installed;
               } finally {
                  // After a successful rename nothing is left at this path, so the delete has
                  // effect only when an earlier step failed.
                  file.delete();
               }
            }
         }
      } catch (Throwable undeclared) {
         // Passes checked exceptions such as IOException out of invokeSuspend, which declares
         // none.
         throw rethrow(undeclared);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the throwable is thrown unchanged and the return
      // type is never produced.
      throw (T) thrown;
   }
}
