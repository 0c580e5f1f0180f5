// Stands in for androidx.work.impl.WorkManagerImpl: a WorkManager whose task executor runs the
// enqueue work. WorkManager's other abstract members belong to classes R8 merged into it; no
// WorkManagerImpl is asked for them.
package app.impl;

import app.futures.Descriptor;
import app.futures.Node;
import app.futures.Target;
import app.platform.PlatformContext;
import app.semantics.ValueNode;
import app.units.Measure;
import app.work.WorkManager;

import java.util.concurrent.Executor;

public class WorkManagerImpl extends WorkManager {
    public final Executor taskExecutor;

    public WorkManagerImpl(Executor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }

    @Override
    public void onReplace(Node current, Node target) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onThreadBound(Node node, Thread thread) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int computeOffset(int offset, Measure measure) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean compareAndSetDescriptor(Target target, Descriptor expected, Descriptor newValue) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean compareAndSetValue(Target target, Object expected, Object newValue) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean compareAndSetNode(Target target, Node expected, Node newValue) {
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
