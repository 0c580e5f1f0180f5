package app.work;

import android.content.Context;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.EdgeEffect;
import androidx.camera.core.AndroidImageReaderProxy;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.Api31Impl;
import androidx.compose.foundation.GlowEdgeEffectCompat;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyListKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.unit.Density;
import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.os.HandlerExecutor;
import androidx.work.Logger;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.EnqueueRunnable;
import app.alert.AlertHandler;

import app.animation.DensityConverter;

import app.assets.DelegateApplier;
import app.assets.NoOp;
import app.assets.OptionApplier;
import app.focus.HolderInit;
import app.gpu.options.AcceleratorOptions;
import app.gpu.options.EmptyOptions;
import app.delegates.GenericMessage;
import app.gpu.options.GenericMessageBuilder;
import app.gpu.options.GpuDelegateOptions;
import app.gpu.options.GpuDelegateOptionsBuilder;

import app.lists.Defaults;
import app.lists.LazyColumnRestart;
import app.lists.LazyListStateInit;
import app.locals.HolderProviderRestart;
import app.messages.MessageBuilder;
import app.owners.HolderContent;
import app.owners.Owners;

import app.platform.PlatformContext;

import app.access.DeliveryOutcome;
import app.receive.DeliveryState;
import app.access.*;
import app.receive.ReceiveAction;
import app.access.ReceivePreparer;
import app.access.ReceiveResult;
import app.receive.ReceiveStatus;
import app.registry.HolderRestore;
import app.registry.HolderSave;
import app.access.SentinelPair;
import app.access.SortComparator;
import app.access.SpoolStore;
import app.access.CachedEnvelope;
import app.access.SyncEnvelope;
import app.access.SyncStopCallback;

import app.saveable.Provider;

import app.saving.Saver;

import app.semantics.ValueNode;

import app.sizes.SizeDefaults;

import app.tokens.CallToken;

import app.types.DelegateTypes;

import app.units.Measure;
import app.units.Offsets;

import app.util.CollectionUtil;

import com.google.mediapipe.tasks.core.BaseOptionsUtils;
import com.google.mediapipe.tasks.core.proto.AccelerationProto;
import com.google.mediapipe.tasks.core.proto.BaseOptionsProto;
import com.google.mediapipe.tasks.core.proto.ExternalFileProto;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import lang.ResultChecks;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class WorkManager {
   /**
    * Never throws from source: exceptions go to result.errorHandler and the result is still
    * returned. owner starts as the source's class and is replaced only by a non-null return value.
    */
   public static CallbackToFutureAdapter.SafeFuture execute(CallbackToFutureAdapter.Resolver source) {
      CallbackToFutureAdapter.Completer builder = new CallbackToFutureAdapter.Completer();
      builder.info = new ResolvableFuture();
      CallbackToFutureAdapter.SafeFuture result = new CallbackToFutureAdapter.SafeFuture(builder);
      builder.result = result;
      builder.owner = source.getClass();

      try {
         Object returned = source.invoke(builder);
         if (returned != null) {
            builder.owner = returned;
         }
      } catch (Exception error) {
         result.errorHandler.handle(error);
      }

      return result;
   }

   public static Executor mainExecutor(Context context) {
      // Context.getMainExecutor exists from API 28. Older versions wrap a Handler on the main
      // looper instead.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         return ContextCompat.Api28Impl.getMainExecutor(context);
      }
      Handler handler = new Handler(context.getMainLooper());
      return new HandlerExecutor(handler);
   }

   public static final ResolvedTextDirection selectWordAt(TextLayoutResult layout, int index) {
      // Empty text always yields a cursor.
      if (layout.state.text.length() != 0) {
         int line = layout.lineOf(index);
         // A word is selected only if a neighbouring character sits on the same line as index;
         // otherwise a cursor at index is returned. The index checks keep lineOf within the text.
         if (index != 0 && line == layout.lineOf(index - 1)
               || index != layout.state.text.plainText.length() && line == layout.lineOf(index + 1)) {
            return layout.wordAt(index);
         }
      }

      return layout.cursorAt(index);
   }

   /**
    * True only when focusNode has a layout node whose layout passes both checks below. Any null
    * along the way gives false.
    */
   public static final boolean isFocusAttached(FocusTargetNode focusNode) {
      NodeCoordinator layoutNode = focusNode.layoutNode;
      if (layoutNode != null) {
         LayoutNode layout = layoutNode.layout;
         if (layout != null) {
            boolean placed = layout.isPlaced();
            boolean attached = true;
            if (placed) {
               NodeCoordinator currentNode = focusNode.layoutNode;
               if (currentNode != null) {
                  LayoutNode currentLayout = currentNode.layout;
                  if (currentLayout != null && currentLayout.isAttached()) {
                     return attached;
                  }
               }
            }
         }
      }

      return false;
   }

   public static void pullEdge(EdgeEffect effect, float distance) {
      // onPullDistance exists from API 31, and older versions fall back to onPull. The
      // displacement is always 0.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         Api31Impl.INSTANCE.onPullDistance(effect, distance, 0.0F);
         return;
      }
      effect.onPull(distance, 0.0F);
   }

   /**
    * Replays leftover journal entries first, then walks the spooled envelopes, updating the three
    * counters, and returns them with the count still spooled. All journal files are parsed before
    * any is delivered, so one malformed file throws and aborts the call with nothing delivered.
    */
   public static DeliveryOutcome recoverJournal(File directory, ReceivePreparer prepareCall, CallToken finishCall, AlertHandler commitBatch, Function0 finishEntry, SyncStopCallback commitIfNeeded) throws IOException, NoSuchAlgorithmException {
      Ref.IntRef delivered = new Ref.IntRef();
      Ref.IntRef duplicateAttempts = new Ref.IntRef();
      Ref.IntRef retried = new Ref.IntRef();
      Set receivedDigests = new LinkedHashSet<>();
      Set recordedDiscarded = new LinkedHashSet<>();
      File journalDir = new File(directory, "private_receive_journal.v1");
      List txnEntries;
      // With no journal directory, recovery goes straight to the envelope pass.
      if (!journalDir.exists()) {
         txnEntries = EmptyList.INSTANCE;
      } else {
         File[] files = journalDir.listFiles();
         // listFiles returns null when the path is not a readable directory, and that aborts
         // recovery.
         if (files == null) {
            String message = "Required value was null.".toString();
            throw new IllegalStateException(message);
         }
         ArrayList txnFiles = new ArrayList<>();
         // Only regular files ending in ".txn" count as journal entries; anything else in the
         // directory is ignored.
         for (File candidate : files) {
            if (candidate.isFile()) {
               String name = candidate.getName();
               if (StringsKt.endsWith(name, ".txn", false)) {
                  txnFiles.add(candidate);
               }
            }
         }
         // listFiles gives no defined order, so entries are sorted to make the replay order
         // repeatable.
         Iterable sortedFiles = CollectionsKt.sortedWith(txnFiles, new SortComparator(2));
         int size = CollectionsKt.collectionSizeOrDefault(sortedFiles, 10);
         ArrayList parsed = new ArrayList<>(size);
         for (File entryFile : (Iterable<File>) sortedFiles) {
            long fileLength = entryFile.length();
            // The bounds are the 12 header bytes plus the payload. The smallest accepted file is
            // 13 bytes and the largest is 12 + 2097152 + 4194304 = 6291468 bytes, matching the two
            // length caps below.
            if (13L > fileLength || fileLength >= 6291469L) {
               String message = "Failed requirement.".toString();
               throw new IllegalArgumentException(message);
            }
            byte[] content = FilesKt.readBytes(entryFile);
            ByteArrayInputStream input = new ByteArrayInputStream(content);
            DataInputStream data = new DataInputStream(input);
            EncryptedEntry entry;
            try {
               // Entry layout: version, the envelope's length and bytes, the prepared transaction's
               // length and bytes, nothing after (the locals below call them transaction and ciphertext).
               if (data.readInt() != 1) {
                  String message = "Failed requirement.".toString();
                  throw new IllegalArgumentException(message);
               }
               int transactionLength = data.readInt();
               // The transaction length must be 1..2097152 (2 MiB) before the buffer is allocated,
               // so a corrupt length cannot force a huge allocation.
               if (1 > transactionLength || transactionLength >= 2097153) {
                  String message = "Failed requirement.".toString();
                  throw new IllegalArgumentException(message);
               }
               byte[] transaction = new byte[transactionLength];
               data.readFully(transaction);
               int ciphertextLength = data.readInt();
               // The ciphertext length must be 1..4194304 (4 MiB), checked before allocation for
               // the same reason.
               if (1 > ciphertextLength || ciphertextLength >= 4194305) {
                  String message = "Failed requirement.".toString();
                  throw new IllegalArgumentException(message);
               }
               byte[] ciphertext = new byte[ciphertextLength];
               data.readFully(ciphertext);
               // Any byte after the ciphertext makes the file invalid.
               if (data.read() != -1) {
                  String message = "Failed requirement.".toString();
                  throw new IllegalArgumentException(message);
               }
               entry = new EncryptedEntry(transaction, ciphertext);
               // The file name must be the entry's own digest plus ".txn", so a renamed or altered
               // file fails here.
               if (!Objects.equals(entryFile.getName(), entry.digest() + ".txn")) {
                  String message = "Failed requirement.".toString();
                  throw new IllegalArgumentException(message);
               }
            } catch (Throwable error) {
               // The original error is rethrown after the stream is closed, so parse failures
               // still propagate out of recoverJournal.
               try {
                  throw error;
               } finally {
                  CloseableKt.closeFinally(data, error);
               }
            }
            CloseableKt.closeFinally(data, null);
            parsed.add(entry);
         }
         txnEntries = parsed;
      }

      for (EncryptedEntry entry : (List<EncryptedEntry>) txnEntries) {
         // The outcome is read by status ordinal. 1 marks the digest as received so the envelope
         // pass skips it, 2 records it as discarded, and 4 takes a count snapshot and stops the
         // whole recovery. Anything else moves on.
         int ordinal = deliverEntry(directory, delivered, commitIfNeeded, finishCall, commitBatch, finishEntry, duplicateAttempts, entry).ordinal();
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal != 4) {
                  continue;
               }
               return snapshotCounts(delivered, directory, duplicateAttempts, retried);
            }
            recordedDiscarded.add(entry.digest());
            continue;
         }
         receivedDigests.add(entry.digest());
      }

      // Repeat the envelope pass while a newly journaled entry asks for another one.
      int rescan = 1;
      while (rescan != 0) {
         rescan = 0;
         for (SyncEnvelope envelope : (ArrayList<SyncEnvelope>) EnvelopeRegistry.INSTANCE.loadEnvelopes(directory)) {
            // Envelopes whose journal entry was replayed earlier in this call are skipped.
            if (receivedDigests.contains(envelope.digestHex)) {
               continue;
            }
            EnvelopeRegistry registry = EnvelopeRegistry.INSTANCE;
            String digestHex = envelope.digestHex;
            boolean alreadyDelivered;
            synchronized (registry) {
               alreadyDelivered = EnvelopeRegistry.envelopeStore.containsDigest(directory, digestHex);
            }
            // Envelopes already in the receipt are only deleted from the spool (storeEnvelopes
            // deletes) and counted in retried. They are never prepared again.
            if (alreadyDelivered) {
               registry.deleteEnvelopes(directory, CollectionsKt.listOf(envelope));
               retried.element++;
               continue;
            }
            Object prepared;
            try {
               prepared = (ReceiveResult) prepareCall.invoke(envelope.bytes);
            } catch (Throwable error) {
               prepared = ResultKt.createFailure(error);
            }
            // A prepare failure becomes a null result. That maps to branch -1 and leaves the
            // envelope untouched for a later run.
            if (prepared instanceof Result.Failure) {
               prepared = null;
            }
            ReceiveResult result = (ReceiveResult) prepared;
            app.access.ReceiveStatus disposition;
            if (result != null) {
               disposition = result.disposition;
            } else {
               disposition = null;
            }
            int branch;
            if (disposition == null) {
               branch = -1;
            } else {
               branch = DeliveryStateSwitchMap.$SwitchMap$s2$CompletionState[disposition.ordinal()];
            }
            // Branch values come from DeliveryStateSwitchMap, not from the disposition ordinal.
            // Branches -1 and 1 take no action.
            if (branch != -1 && branch != 1) {
               if (branch != 2) {
                  if (branch != 3) {
                     if (branch != 4) {
                        continue;
                     }
                     byte[] envelopeBytes = envelope.bytes;
                     byte[] transaction = result.transaction;
                     EncryptedEntry entry = new EncryptedEntry(envelopeBytes, transaction);
                     Object written;
                     try {
                        // The entry is written to the journal before it is delivered, so an
                        // unfinished delivery is replayed from the journal by the next
                        // recoverJournal call. If the write fails, recovery stops here.
                        CollectionUtil.writeJournalEntry(directory, entry);
                        written = Unit.INSTANCE;
                     } catch (Throwable error) {
                        written = ResultKt.createFailure(error);
                     }
                     if (written instanceof Result.Failure) {
                        return snapshotCounts(delivered, directory, duplicateAttempts, retried);
                     }
                     int ordinal = deliverEntry(directory, delivered, commitIfNeeded, finishCall, commitBatch, finishEntry, duplicateAttempts, entry).ordinal();
                     // Ordinal 0 from the fresh entry requests another pass over the envelopes.
                     // Ordinals 1 and 2 record the digest as the journal replay does, and 4 stops.
                     if (ordinal != 0) {
                        if (ordinal != 1) {
                           if (ordinal != 2) {
                              if (ordinal != 3 && ordinal == 4) {
                                 return snapshotCounts(delivered, directory, duplicateAttempts, retried);
                              }
                              continue;
                           }
                           recordedDiscarded.add(entry.digest());
                           continue;
                        }
                        receivedDigests.add(entry.digest());
                        continue;
                     }
                     rescan = 1;
                     continue;
                  }
                  // Branch 3 delivers nothing: the envelope is quarantined (containsEnvelope moves
                  // it) and counted when it was moved.
                  if (EnvelopeRegistry.INSTANCE.quarantineEnvelope(directory, envelope)) {
                     duplicateAttempts.element++;
                  }
                  continue;
               }
               // In branch 2, a digest refused earlier in this call is quarantined instead of
               // committed.
               if (recordedDiscarded.contains(envelope.digestHex)) {
                  if (EnvelopeRegistry.INSTANCE.quarantineEnvelope(directory, envelope)) {
                     duplicateAttempts.element++;
                  }
                  continue;
               }
               // Otherwise the envelope is committed (its digest goes into the receipt and its
               // spool file is deleted) and counted in retried.
               synchronized (EnvelopeRegistry.INSTANCE) {
                  SpoolStore store = EnvelopeRegistry.envelopeStore;
                  String fileName = envelope.fileName;
                  byte[] envelopeBytes = envelope.bytes;
                  String envelopeDigest = envelope.digestHex;
                  store.commitRecord(directory, new CachedEnvelope(fileName, envelopeDigest, envelopeBytes));
               }
               retried.element++;
            }
         }
      }
      return snapshotCounts(delivered, directory, duplicateAttempts, retried);
   }

   /**
    * Delivers one journaled transaction. Failures in dispatchCall, commitBatch and finishEntry are
    * caught and end as HELD or STOP rather than thrown. In those cases the journal file is kept.
    */
   public static final ReceiveStatus deliverEntry(File directory, Ref.IntRef delivered, SyncStopCallback stopIfNeeded, CallToken finishCall, AlertHandler commitBatch, Function0 finishEntry, Ref.IntRef duplicateAttempts, EncryptedEntry txn) throws IOException, NoSuchAlgorithmException {
      Object dispatched;
      try {
         dispatched = (ReceiveAction) finishCall.dispatchCall(txn.envelope, txn.transaction);
      } catch (Throwable error) {
         dispatched = ResultKt.createFailure(error);
      }
      // A dispatch failure returns STOP and leaves the journal file for a later replay.
      if (ResultChecks.exceptionOrNull(dispatched) == null) {
         ReceiveAction action = (ReceiveAction) dispatched;
         ReceiveStatus status;
         if (action instanceof PacketListHolder) {
            Object handled;
            try {
               handled = (DeliveryState) commitBatch.handle(((PacketListHolder) action).packets);
            } catch (Throwable error) {
               handled = ResultKt.createFailure(error);
            }
            DeliveryState fallbackState = DeliveryState.STOP;
            // A failing commitBatch counts as DeliveryState.STOP. Ordinal 1 holds the entry and 2
            // stops, and both keep the journal file.
            int ordinal = ((DeliveryState) (handled instanceof Result.Failure ? fallbackState : handled)).ordinal();
            if (ordinal == 1) {
               return ReceiveStatus.HELD;
            }
            if (ordinal == 2) {
               return ReceiveStatus.STOP;
            }
            Object commit;
            try {
               commit = (Boolean) finishEntry.invoke();
            } catch (Throwable error) {
               commit = ResultKt.createFailure(error);
            }
            Boolean fallbackCommit = Boolean.FALSE;
            // finishEntry must return true to commit. A false result or an exception stops without
            // recording the digest.
            if (!(Boolean) (commit instanceof Result.Failure ? fallbackCommit : commit)) {
               return ReceiveStatus.STOP;
            }
            EnvelopeRegistry registry = EnvelopeRegistry.INSTANCE;
            String digest = txn.digest();
            // The registry is locked before the store, the same order as snapshotCounts; new code
            // must keep this order to avoid deadlock. The digest set is rewritten only when the
            // digest is new; a repeat just syncs the directory.
            synchronized (registry) {
               SpoolStore store = EnvelopeRegistry.envelopeStore;
               synchronized (store) {
                  SpoolStore.checkDigest(digest);
                  LinkedHashSet digests = SpoolStore.readDigestSet(directory);
                  if (digests.add(digest)) {
                     store.writeReceipt(directory, digests);
                  } else {
                     store.durable.syncDirectory(directory);
                  }
               }
            }
            ArrayList matching = entriesNamed(directory, txn.digest());
            if (!matching.isEmpty()) {
               registry.deleteEnvelopes(directory, matching);
            }
            DurableFiles files = EnvelopeRegistry.syncTask;
            String entryName = txn.digest();
            // The journal file is deleted only after the digest and the matching envelopes are
            // recorded. An interruption before this point leaves the entry to be replayed.
            files.delete(new File(new File(directory, "private_receive_journal.v1"), entryName.concat(".txn")));
            delivered.element++;
            // Runs after every successful delivery, once the counter has been bumped.
            stopIfNeeded.invoke();
            status = ReceiveStatus.DELIVERED;
         } else if (action.equals(SentinelPair.first)) {
            EnvelopeRegistry registry = EnvelopeRegistry.INSTANCE;
            DurableFiles files = EnvelopeRegistry.syncTask;
            String entryName = txn.digest();
            files.delete(new File(new File(directory, "private_receive_journal.v1"), entryName.concat(".txn")));
            status = ReceiveStatus.REPREPARE;
         } else {
            // Any action other than a packet list or one of the two sentinels is treated as
            // impossible and throws.
            if (!action.equals(SentinelPair.second)) {
               throw new NoWhenBranchMatchedException();
            }
            // For a refused entry, each matching envelope is quarantined and counted before the
            // journal file is removed.
            for (SyncEnvelope envelope : (ArrayList<SyncEnvelope>) entriesNamed(directory, txn.digest())) {
               if (EnvelopeRegistry.INSTANCE.quarantineEnvelope(directory, envelope)) {
                  duplicateAttempts.element++;
               }
            }
            EnvelopeRegistry registry = EnvelopeRegistry.INSTANCE;
            DurableFiles files = EnvelopeRegistry.syncTask;
            String entryName = txn.digest();
            files.delete(new File(new File(directory, "private_receive_journal.v1"), entryName.concat(".txn")));
            status = ReceiveStatus.REFUSED;
         }
         return status;
      }
      return ReceiveStatus.STOP;
   }

   /**
    * Returns the envelopes whose digestHex equals digest, in load order. The result is an empty
    * list, never null, when none match.
    */
   public static final ArrayList entriesNamed(File directory, String digest) throws IOException, NoSuchAlgorithmException {
      ArrayList envelopes = EnvelopeRegistry.INSTANCE.loadEnvelopes(directory);
      ArrayList matching = new ArrayList<>();
      for (Object item : envelopes) {
         if (Objects.equals(((SyncEnvelope) item).digestHex, digest)) {
            matching.add(item);
         }
      }
      return matching;
   }

   public static final DeliveryOutcome snapshotCounts(Ref.IntRef delivered, File directory, Ref.IntRef duplicateAttempts, Ref.IntRef retried) throws IOException {
      int deliveredCount = delivered.element;
      int lockedCount;
      synchronized (EnvelopeRegistry.INSTANCE) {
         SpoolStore store = EnvelopeRegistry.envelopeStore;
         synchronized (store) {
            File lockedSpool = SpoolStore.findChildDirectory(directory, "locked_spool");
            // A null locked spool counts as zero locked envelopes.
            lockedCount = lockedSpool != null ? store.listEnvelopeFiles(lockedSpool).size() : 0;
         }
      }
      int duplicateCount = duplicateAttempts.element;
      int retriedCount = retried.element;
      return new DeliveryOutcome(deliveredCount, lockedCount, duplicateCount, retriedCount);
   }

   /**
    * Returns left as it would be after the text covered by right is removed; both ranges are
    * half-open. Left [10,15) with right [2,5) shifts to [7,12). Left [5,10) with right [3,7)
    * becomes [3,6). Left [2,8) with right [5,12) becomes [2,5). A right that covers left collapses
    * it to right's start.
    */
   public static final long mergeTextRanges(long left, long right) {
      int start = TextRange.getStart(left);
      int end = TextRange.getEnd(left);
      int length;
      if (TextRange.getStart(right) < TextRange.getEnd(left) && TextRange.getStart(left) < TextRange.getEnd(right)) {
         if (TextRange.getStart(right) <= TextRange.getStart(left) && TextRange.getEnd(left) <= TextRange.getEnd(right)) {
            start = TextRange.getStart(right);
            end = start;
         } else if (TextRange.getStart(left) <= TextRange.getStart(right) && TextRange.getEnd(right) <= TextRange.getEnd(left)) {
            length = TextRange.getLength(right);
            end -= length;
         } else {
            int otherStart = TextRange.getStart(right);
            if (start >= TextRange.getEnd(right) || otherStart > start) {
               end = TextRange.getStart(right);
            } else {
               start = TextRange.getStart(right);
               length = TextRange.getLength(right);
               end -= length;
            }
         }
      } else if (end > TextRange.getStart(right)) {
         start -= TextRange.getLength(right);
         length = TextRange.getLength(right);
         end -= length;
      }

      return TextRangeKt.TextRange(start, end);
   }

   public static final long packInts(int start, int end) {
      int zero = Offsets.zero;
      // start goes in the high 32 bits and end in the low 32. Masking end stops a negative end
      // from overwriting start. Example: start 3 and end 7 give 0x0000000300000007.
      return end & 0xffffffffL | (long) start << 32;
   }

   public static final void LazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, DefaultFlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaultFlags) {
      // Group keys must stay constant and every start needs its matching end. Otherwise the
      // composer's slot table misaligns on recomposition.
      composer.startRestartGroup(-740714857);
      int modifierDefault = defaultFlags & 1;
      int dirty;
      Modifier currentModifier;
      // Each parameter has a 3-bit slot in changed. A slot the caller left at 0 is filled here
      // with 4 if composer.changed reports a change and 2 if not.
      if (modifierDefault != 0) {
         dirty = changed | 6;
         currentModifier = modifier;
      } else if ((changed & 0xe) == 0) {
         currentModifier = modifier;
         dirty = changed | (composer.changed(modifier) ? 4 : 2);
      } else {
         currentModifier = modifier;
         dirty = changed;
      }
      int dirtyArrangement = ((changed & 0x70) == 0 ? dirty | 0x10 : dirty) | 0xd80;
      if ((changed & 0xe000) == 0) {
         dirtyArrangement |= composer.changed(verticalArrangement) ? 16384 : 8192;
      }
      int dirtyContent = 0xc00000 | ((changed & 0x380000) == 0 ? 0xb0000 | dirtyArrangement : 0x30000 | dirtyArrangement);
      if ((changed & 0xe000000) == 0) {
         dirtyContent |= composer.changedInstance(content) ? 67108864 : 33554432;
      }
      LazyListState currentState;
      Alignment.Horizontal currentHorizontalAlignment;
      DefaultFlingBehavior currentFlingBehavior;
      PaddingValues currentPadding;
      // The body is skipped only when every masked slot reads as unchanged and the composer allows
      // skipping.
      if ((0xb6db6db & dirtyContent) == 38347922 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         currentState = state;
         currentHorizontalAlignment = horizontalAlignment;
         currentFlingBehavior = flingBehavior;
         currentPadding = contentPadding;
      } else {
         composer.startDefaults();
         int dirtyDefaults;
         // Bit 1 of changed with valid defaults means the defaults were already computed, so the
         // stored values are reused.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            dirtyDefaults = dirtyContent & ~0x380070;
            currentState = state;
            currentPadding = contentPadding;
            currentHorizontalAlignment = horizontalAlignment;
            currentFlingBehavior = flingBehavior;
         } else {
            currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
            Object empty = Composer.Companion.Empty;
            float defaultValue = Defaults.value;
            composer.startReplaceableGroup(1470655220);
            Object[] inputs = new Object[0];
            Saver saver = LazyListState.SAVER;
            composer.startReplaceableGroup(-1648357620);
            boolean invalid = composer.changed(0) | composer.changed(0);
            Object initValue = composer.rememberedValue();
            if (invalid || initValue == empty) {
               initValue = new LazyListStateInit(0, 0);
               composer.updateRememberedValue(initValue);
            }
            Function0 init = (Function0) initValue;
            composer.end(false);
            currentState = (LazyListState) RememberSaveableKt.rememberSaveable(inputs, saver, init, composer, 4);
            composer.end(false);
            float zero = 0;
            PaddingValuesImpl padding = new PaddingValuesImpl(zero, zero, zero, zero);
            currentHorizontalAlignment = Alignment.Companion.Start;
            composer.startReplaceableGroup(1107739818);
            float sizeValue = SizeDefaults.value;
            composer.startReplaceableGroup(904445851);
            Density density = (Density) composer.consume(CompositionLocalsKt.LocalDensity);
            Float densityValue = density.getDensity();
            composer.startReplaceableGroup(1157296644);
            boolean densityChanged = composer.changed(densityValue);
            Object providerValue = composer.rememberedValue();
            // The FontProvider is rebuilt only when the density value changes, and the ScrollState
            // only when that provider changes.
            if (densityChanged || providerValue == empty) {
               DensityConverter converter = new DensityConverter(density);
               DecayAnimationSpec provider = new DecayAnimationSpec(converter);
               composer.updateRememberedValue(provider);
               providerValue = provider;
            }
            composer.end(false);
            DecayAnimationSpec fontProvider = (DecayAnimationSpec) providerValue;
            composer.end(false);
            composer.startReplaceableGroup(1157296644);
            boolean providerChanged = composer.changed(fontProvider);
            Object scrollValue = composer.rememberedValue();
            if (providerChanged || scrollValue == empty) {
               scrollValue = new DefaultFlingBehavior(fontProvider);
               composer.updateRememberedValue(scrollValue);
            }
            composer.end(false);
            currentFlingBehavior = (DefaultFlingBehavior) scrollValue;
            composer.end(false);
            dirtyDefaults = dirtyContent & ~0x380070;
            reverseLayout = false;
            currentPadding = padding;
            userScrollEnabled = true;
         }
         composer.endDefaults();
         LazyListKt.LazyList(currentModifier, currentState, currentPadding, reverseLayout, currentFlingBehavior, userScrollEnabled, 0, currentHorizontalAlignment, verticalArrangement, null, null, content, composer,
               dirtyDefaults & 0xe | 0x6000 | dirtyDefaults & 0x380 | dirtyDefaults & 0x1c00 | dirtyDefaults >> 3 & 0x380000 | dirtyDefaults << 9 & 0xe000000
               | dirtyDefaults << 15 & 0x70000000, dirtyDefaults >> 18 & 0x380);
      }
      RecomposeScopeImpl scope = composer.endRestartGroup();
      if (scope != null) {
         // The scope keeps the original arguments and flags so a restart can run this again with
         // them.
         scope.block = new LazyColumnRestart(currentModifier, currentState, currentPadding, reverseLayout, verticalArrangement, currentHorizontalAlignment, currentFlingBehavior, userScrollEnabled, content, changed, defaultFlags);
      }
   }

   public static final void LazySaveableStateHolderProvider(Function3 content, Composer composer, int changed) {
      composer.startRestartGroup(674185128);
      // Skipped when content is unchanged and the composer allows skipping.
      if ((((changed & 0xe) == 0 ? (composer.changedInstance(content) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Object[] inputs = new Object[1];
         ProvidableCompositionLocal localKey = SaveableStateRegistryKt.LocalSaveableStateRegistry;
         Provider provider = (Provider) composer.consume(localKey);
         inputs[0] = provider;
         HolderSave root = HolderSave.ROOT;
         HolderRestore restore = new HolderRestore(provider, 1);
         Saver defaultSaver = SaverKt.AutoSaver;
         LazySaveableStateHolder result = (LazySaveableStateHolder) RememberSaveableKt.rememberSaveable(inputs, new Saver(root, 16, restore), new HolderInit(24, provider), composer, 4);
         CompositionLocalKt.CompositionLocalProvider(localKey.provides(result), ComposableLambdaKt.composableLambda(composer, 1863926504, new HolderContent(result, 6, content)), composer, 56);
      }
      RecomposeScopeImpl scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new HolderProviderRestart(content, changed, 2);
      }
   }

   public static final Modifier withAlpha(Modifier modifier, float alpha) {
      // Exactly 1.0 returns the modifier unchanged. Every other value, including values above 1,
      // is wrapped.
      return alpha != 1.0F ? GraphicsLayerModifierKt.graphicsLayer(modifier, alpha, 0.0F, null, true, 126971) : modifier;
   }

   public static void checkArgumentWithMessage(String message, boolean condition) {
      if (!condition) {
         throw new IllegalArgumentException(String.valueOf(message));
      }
   }

   public static void checkArgument(boolean condition) {
      if (!condition) {
         throw new IllegalArgumentException();
      }
   }

   /**
    * Both bounds are inclusive. Example: value 11 with range 0..10 and label "x" throws "x is out
    * of range of [0, 10] (too high)".
    */
   public static void checkInRange(int value, int lower, int upper, String label) {
      if (value < lower) {
         Locale locale = Locale.US;
         String message = label + " is out of range of [" + lower + ", " + upper + "] (too low)";
         throw new IllegalArgumentException(message);
      }
      if (value > upper) {
         Locale locale = Locale.US;
         String message = label + " is out of range of [" + lower + ", " + upper + "] (too high)";
         throw new IllegalArgumentException(message);
      }
   }

   public static void checkNotNull(String errorMessage, Object reference) {
      if (reference == null) {
         throw new NullPointerException(String.valueOf(errorMessage));
      }
   }

   public static int checkPermission(Context context, String permission) {
      // Before API 33, POST_NOTIFICATIONS is not a runtime permission, so the notification setting
      // decides. The result is 0 for granted and -1 for denied, the same values as
      // PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
         return NotificationManagerCompat.Api24Impl.areNotificationsEnabled(new NotificationManagerCompat(context).notification) ? 0 : -1;
      }
      return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
   }

   public static void checkState(String errorMessage, boolean expression) {
      if (!expression) {
         throw new IllegalStateException(errorMessage);
      }
   }

   public static BaseOptionsProto.BaseOptions buildBaseOptions(com.google.mediapipe.tasks.core.BaseOptions asset) {
      int utilsValue = BaseOptionsUtils.a;
      ExternalFileProto.ExternalFile.Builder optionsBuilder = (ExternalFileProto.ExternalFile.Builder) ExternalFileProto.ExternalFile.DEFAULT_INSTANCE.toBuilder();
      Objects.requireNonNull(optionsBuilder);
      // Each present model source (path, file descriptor, buffer) is applied to the same builder,
      // in that order.
      OptionApplier pathApplier = new OptionApplier(optionsBuilder, 0);
      asset.modelAssetPath.ifPresent(pathApplier);
      OptionApplier descriptorApplier = new OptionApplier(optionsBuilder, 1);
      asset.modelAssetFileDescriptor.ifPresent(descriptorApplier);
      OptionApplier bufferApplier = new OptionApplier(optionsBuilder, 2);
      asset.modelAssetBuffer.ifPresent(bufferApplier);
      AccelerationProto.Acceleration.Builder delegateBuilder = (AccelerationProto.Acceleration.Builder) AccelerationProto.Acceleration.DEFAULT_INSTANCE.toBuilder();
      int delegateType = DelegateTypes.fromNumber(asset.delegateType);
      Optional accelerator = asset.accelerator;
      // delegateType 0 sets options case 4, 1 sets case 2, and 2 sets case 6; any other value
      // leaves the delegate at its default. The accelerator is passed on in cases 0 and 1 but
      // ignored in case 2.
      if (delegateType != 0) {
         if (delegateType != 1) {
            if (delegateType == 2) {
               MessageBuilder gpuBuilder = (GpuDelegateOptionsBuilder) GpuDelegateOptions.DEFAULT_INSTANCE.toBuilder();
               AcceleratorOptions defaultAccelerator = AcceleratorOptions.DEFAULT_INSTANCE;
               gpuBuilder.getClass();
               gpuBuilder.copyOnWrite();
               ((GpuDelegateOptions) gpuBuilder.instance).getClass();
               GpuDelegateOptions gpuOptions = (GpuDelegateOptions) gpuBuilder.build();
               delegateBuilder.copyOnWrite();
               AccelerationProto.Acceleration delegate = (AccelerationProto.Acceleration) delegateBuilder.instance;
               delegate.getClass();
               delegate.options = gpuOptions;
               delegate.optionsCase = 6;
               accelerator.ifPresent(new NoOp());
            }
         } else {
            MessageBuilder nnapiBuilder = (GenericMessageBuilder) GenericMessage.DEFAULT_INSTANCE.toBuilder();
            nnapiBuilder.copyOnWrite();
            ((GenericMessage) nnapiBuilder.instance).getClass();
            GenericMessage nnapiOptions = (GenericMessage) nnapiBuilder.build();
            delegateBuilder.copyOnWrite();
            AccelerationProto.Acceleration delegate = (AccelerationProto.Acceleration) delegateBuilder.instance;
            delegate.getClass();
            delegate.options = nnapiOptions;
            delegate.optionsCase = 2;
            accelerator.ifPresent(new DelegateApplier(delegateBuilder, 1));
         }
      } else {
         EmptyOptions defaultCpuOptions = EmptyOptions.DEFAULT_INSTANCE;
         delegateBuilder.getClass();
         EmptyOptions cpuOptions = EmptyOptions.DEFAULT_INSTANCE;
         delegateBuilder.copyOnWrite();
         AccelerationProto.Acceleration delegate = (AccelerationProto.Acceleration) delegateBuilder.instance;
         delegate.getClass();
         delegate.options = cpuOptions;
         delegate.optionsCase = 4;
         accelerator.ifPresent(new DelegateApplier(delegateBuilder, 0));
      }
      MessageBuilder wrapperBuilder = (BaseOptionsProto.BaseOptions.Builder) BaseOptionsProto.BaseOptions.DEFAULT_INSTANCE.toBuilder();
      ExternalFileProto.ExternalFile baseOptions = (ExternalFileProto.ExternalFile) optionsBuilder.build();
      wrapperBuilder.copyOnWrite();
      ((BaseOptionsProto.BaseOptions) wrapperBuilder.instance).modelAsset = baseOptions;
      AccelerationProto.Acceleration delegate = (AccelerationProto.Acceleration) delegateBuilder.build();
      wrapperBuilder.copyOnWrite();
      ((BaseOptionsProto.BaseOptions) wrapperBuilder.instance).acceleration = delegate;
      return (BaseOptionsProto.BaseOptions) wrapperBuilder.build();
   }

   public static EdgeEffect createEdgeEffect(Context context) {
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? Api31Impl.INSTANCE.create(context, null) : new GlowEdgeEffectCompat(context);
   }

   public static AndroidImageReaderProxy createImageReader(int width, int height, int format, int maxImages) {
      ImageReader reader = ImageReader.newInstance(width, height, format, maxImages);
      return new AndroidImageReaderProxy(reader);
   }

   public static final boolean isEqual(int value, int other) {
      return value == other;
   }

   /**
    * Resolves the state ordinal: 0 and 2 return the node itself and 3 returns null. Ordinal 1
    * searches descendants for the first focus node whose own target is non-null. Any other ordinal
    * throws.
    */
   public static final FocusTargetNode findFocusTarget(FocusTargetNode focusNode) {
      int ordinal = focusNode.getFocusState().ordinal();
      if (ordinal != 0) {
         if (ordinal == 1) {
            Modifier.Node self = focusNode.node;
            if (!self.isAttached) {
               throw new IllegalStateException("visitChildren called on an unattached node".toString());
            }
            // Descendants are walked with an explicit stack; only nested focus nodes recurse. A
            // detached node throws.
            MutableVector stack = new MutableVector(new Modifier.Node[16]);
            Modifier.Node firstChild = self.child;
            if (firstChild == null) {
               DelegatableNodeKt.pushChildren(stack, self);
            } else {
               stack.add(firstChild);
            }
            while (stack.isNotEmpty()) {
               Modifier.Node current = (Modifier.Node) stack.removeAt(stack.size - 1);
               if ((current.aggregateChildKindSet & 0x400) == 0) {
                  DelegatableNodeKt.pushChildren(stack, current);
                  continue;
               }
               for (; current != null; current = current.child) {
                  if ((current.kindSet & 0x400) != 0) {
                     MutableVector branches = null;
                     while (current != null) {
                        if (current instanceof FocusTargetNode) {
                           FocusTargetNode found = findFocusTarget((FocusTargetNode) current);
                           if (found != null) {
                              return found;
                           }
                        } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                           // A delegating node with exactly one matching delegate continues inline
                           // without allocating. From the second match on, the delegates go into
                           // branches, which are popped once the current chain ends.
                           Modifier.Node delegate = ((DelegatingNode) current).delegate;
                           int matches = 0;
                           for (; delegate != null; delegate = delegate.child) {
                              if ((delegate.kindSet & 0x400) != 0) {
                                 if (++matches == 1) {
                                    current = delegate;
                                 } else {
                                    if (branches == null) {
                                       branches = new MutableVector(new Modifier.Node[16]);
                                    }
                                    if (current != null) {
                                       branches.add(current);
                                       current = null;
                                    }
                                    branches.add(delegate);
                                 }
                              }
                           }
                           if (matches == 1) {
                              continue;
                           }
                        }
                        current = DelegatableNodeKt.pop(branches);
                     }
                     break;
                  }
               }
            }
            return null;
         }
         if (ordinal != 2) {
            if (ordinal != 3) {
               throw new NoWhenBranchMatchedException();
            }
            return null;
         }
      }
      return focusNode;
   }

   public static final Rect resolveFocusState(FocusTargetNode focusNode) {
      NodeCoordinator layoutNode = focusNode.layoutNode;
      // With no layout node the state is NONE and the owner is not consulted.
      return layoutNode != null ? Owners.requireOwner(layoutNode).calculate(layoutNode, false) : Rect.Zero;
   }

   /**
    * Returns null for a detached node. Otherwise it returns the first attached focus node below it
    * whose state ordinal is 0, 1 or 2; the node itself is not tested.
    */
   public static final FocusTargetNode findFirstFocusable(FocusTargetNode focusNode) {
      Modifier.Node self = focusNode.node;
      boolean attached = self.isAttached;
      if (!attached) {
         return null;
      }
      if (!attached) {
         throw new IllegalStateException("visitChildren called on an unattached node".toString());
      }
      MutableVector stack = new MutableVector(new Modifier.Node[16]);
      Modifier.Node firstChild = self.child;
      if (firstChild == null) {
         DelegatableNodeKt.pushChildren(stack, self);
      } else {
         stack.add(firstChild);
      }
      while (stack.isNotEmpty()) {
         Modifier.Node current = (Modifier.Node) stack.removeAt(stack.size - 1);
         if ((current.aggregateChildKindSet & 0x400) == 0) {
            DelegatableNodeKt.pushChildren(stack, current);
            continue;
         }
         for (; current != null; current = current.child) {
            if ((current.kindSet & 0x400) != 0) {
               MutableVector branches = null;
               while (current != null) {
                  if (current instanceof FocusTargetNode) {
                     FocusTargetNode candidate = (FocusTargetNode) current;
                     if (candidate.node.isAttached) {
                        int ordinal = candidate.getFocusState().ordinal();
                        if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                           return candidate;
                        }
                     }
                  } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                     Modifier.Node delegate = ((DelegatingNode) current).delegate;
                     int matches = 0;
                     for (; delegate != null; delegate = delegate.child) {
                        if ((delegate.kindSet & 0x400) != 0) {
                           if (++matches == 1) {
                              current = delegate;
                           } else {
                              if (branches == null) {
                                 branches = new MutableVector(new Modifier.Node[16]);
                              }
                              if (current != null) {
                                 branches.add(current);
                                 current = null;
                              }
                              branches.add(delegate);
                           }
                        }
                     }
                     if (matches == 1) {
                        continue;
                     }
                  }
                  current = DelegatableNodeKt.pop(branches);
               }
               break;
            }
         }
      }
      return null;
   }

   public static float getEdgeDistance(EdgeEffect effect) {
      // EdgeEffect.getDistance exists from API 31. Below that this always returns 0.
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? Api31Impl.INSTANCE.getDistance(effect) : 0.0F;
   }

   public abstract void onReplace(AbstractResolvableFuture.Waiter current, AbstractResolvableFuture.Waiter target);

   public abstract void onThreadBound(AbstractResolvableFuture.Waiter node, Thread thread);

   public abstract int computeOffset(int offset, Measure playerId);

   public abstract boolean compareAndSetDescriptor(AbstractResolvableFuture target, AbstractResolvableFuture.Listener expected, AbstractResolvableFuture.Listener newValue);

   public abstract boolean compareAndSetValue(AbstractResolvableFuture target, Object expected, Object newValue);

   public abstract boolean compareAndSetNode(AbstractResolvableFuture target, AbstractResolvableFuture.Waiter expected, AbstractResolvableFuture.Waiter newValue);

   public abstract boolean matchesNode(ValueNode node);

   public abstract PlatformContext getPlatformContext();

   public void enqueue(WorkRequest workRequest) {
      List requests = Collections.singletonList(workRequest);
      // The cast means any subclass other than WorkManagerImpl throws ClassCastException here.
      WorkManagerImpl impl = (WorkManagerImpl) this;
      if (requests.isEmpty()) {
         throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
      }
      WorkContinuationImpl request = new WorkContinuationImpl(impl, requests);
      // Already enqueued work is only logged as a warning, never rerun or thrown. New work runs on
      // impl.taskExecutor, not on the calling thread.
      if (!request.enqueued) {
         EnqueueRunnable runnable = new EnqueueRunnable(request);
         impl.taskExecutor.execute(runnable);
      } else {
         Logger logger = Logger.get();
         String message = "Already enqueued work ids (" + TextUtils.join(", ", request.ids) + ")";
         logger.warning(WorkContinuationImpl.TAG, message);
      }
   }

   public abstract Object resolveValue(ValueNode node);
}
