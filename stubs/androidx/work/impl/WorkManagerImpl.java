// Stands in for androidx.work.impl.WorkManagerImpl: a WorkManager whose task executor runs the
// enqueue work. WorkManager's other abstract members belong to classes R8 merged into it; no
// WorkManagerImpl is asked for them.
package androidx.work.impl;

import androidx.concurrent.futures.AbstractResolvableFuture;
import app.platform.PlatformContext;
import app.semantics.ValueNode;
import app.units.Measure;
import app.work.WorkManager;

import java.util.concurrent.Executor;

public class WorkManagerImpl extends WorkManager {
    public final Executor taskExecutor;

    /**
     * Unlike the library class, which is built from a context and a configuration, this keeps only
     * the executor it is given.
     */
    public WorkManagerImpl(Executor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }

    @Override
    public void onReplace(AbstractResolvableFuture.Waiter current, AbstractResolvableFuture.Waiter target) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onThreadBound(AbstractResolvableFuture.Waiter node, Thread thread) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int computeOffset(int offset, Measure measure) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean compareAndSetDescriptor(AbstractResolvableFuture target, AbstractResolvableFuture.Listener expected, AbstractResolvableFuture.Listener newValue) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean compareAndSetValue(AbstractResolvableFuture target, Object expected, Object newValue) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean compareAndSetNode(AbstractResolvableFuture target, AbstractResolvableFuture.Waiter expected, AbstractResolvableFuture.Waiter newValue) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean matchesNode(ValueNode node) {
        throw new UnsupportedOperationException();
    }

    @Override
    public PlatformContext getPlatformContext() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object resolveValue(ValueNode node) {
        throw new UnsupportedOperationException();
    }
}
