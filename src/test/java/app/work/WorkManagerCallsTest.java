/*
 * Tests WorkManager's helpers directly. They cover packing two ints into a long, moving a text
 * range past a deleted range, searching a small tree of focus nodes, building MediaPipe base
 * options from a model asset, and execute's path from a callback to a future.
 */
package app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.gpu.options.EmptyOptions;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.core.proto.BaseOptionsProto;

import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkManagerCallsTest {
    private static String afterDelete(int start, int end, int deletedStart, int deletedEnd) {
        long range = WorkManager.mergeTextRanges(TextRangeKt.TextRange(start, end), TextRangeKt.TextRange(deletedStart, deletedEnd));
        return TextRange.getStart(range) + "," + TextRange.getEnd(range);
    }

    @Test
    public void deletedRangeShiftsOrCollapsesARange() {
        // The first int fills the high 32 bits and the second the low 32 bits: 3 and 7 give
        // 0x00000003_00000007.
        assertEquals(0x0000000300000007L, WorkManager.packInts(3, 7));
        // A deletion wholly before the range shifts both ends back by its length: 2..5 removes 3,
        // so 10,15 becomes 7,12.
        assertEquals("7,12", afterDelete(10, 15, 2, 5));
        // A deletion over the start moves the start to the deletion's start and the end back by
        // the 4 removed: 5,10 becomes 3,6.
        assertEquals("3,6", afterDelete(5, 10, 3, 7));
        // A deletion over the end clamps the end to the deletion's start, 2,8 becoming 2,5; a
        // deletion that covers the range collapses it to that start.
        assertEquals("2,5", afterDelete(2, 8, 5, 12));
        assertEquals("2,2", afterDelete(4, 6, 2, 9));
        // A deletion after the range leaves it as it is.
        assertEquals("1,3", afterDelete(1, 3, 5, 9));
    }

    @Test
    public void focusSearchFindsTheActiveChild() {
        FocusTargetNode root = new FocusTargetNode();
        root.isAttached = true;
        root.focusState = FocusTargetNode.State.ActiveParent;
        // Two child layout nodes: the first holds an inactive target behind a delegating node,
        // the second the active one.
        DelegatingNode wrapper = new DelegatingNode();
        // The wrapper and each head below carry the same 0x400 kind bit, so the search looks into
        // both children.
        wrapper.kindSet = 0x400;
        FocusTargetNode inactive = new FocusTargetNode();
        inactive.isAttached = true;
        wrapper.delegate = inactive;
        FocusTargetNode active = new FocusTargetNode();
        active.isAttached = true;
        active.focusState = FocusTargetNode.State.Active;
        for (Modifier.Node target : new Modifier.Node[] {wrapper, active}) {
            Modifier.Node head = new Modifier.Node();
            head.aggregateChildKindSet = 0x400;
            head.child = target;
            root.layoutChildren.add(head);
        }

        // The delegated inactive target is passed over and the active one is found by both
        // searches.
        assertSame(active, WorkManager.findFocusTarget(root));
        assertSame(active, WorkManager.findFirstFocusable(root));
        root.focusState = FocusTargetNode.State.Inactive;
        // Once the root is no longer ActiveParent, findFocusTarget finds nothing.
        assertNull(WorkManager.findFocusTarget(root));
    }

    @Test
    public void baseOptionsCarryTheModelPathAndTheCpuDelegate() {
        BaseOptions asset = new BaseOptions(Optional.of("face_landmarker.task"), Optional.empty(), Optional.empty(), Optional.empty());
        BaseOptionsProto.BaseOptions options = WorkManager.buildBaseOptions(asset);
        assertEquals("face_landmarker.task", options.modelAsset.fileName);
        // The expected acceleration case, 4, holds the shared EmptyOptions default instance.
        assertEquals(4, options.acceleration.optionsCase);
        assertSame(EmptyOptions.DEFAULT_INSTANCE, options.acceleration.options);
    }

    @Test
    public void failingExecuteSourceReachesTheErrorHandler() {
        IllegalStateException failure = new IllegalStateException("camera closed");
        // An exception thrown by the callback reaches the future's error handler as the same
        // object, and a returned value becomes the builder's owner.
        CallbackToFutureAdapter.SafeFuture result = WorkManager.execute(builder -> {
            throw failure;
        });
        assertSame(failure, result.errorHandler.error);
        assertEquals("tag", WorkManager.execute(builder -> "tag").builder.owner);
    }
}
