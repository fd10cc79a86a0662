package app.rx;

import disposables.Disposable;

import io.reactivex.internal.schedulers.o_2;

/**
 * Runs one task and then disposes its worker, so the worker serves only that single task.
 */
public final class ScheduledRunnable implements Disposable, Runnable {

    public final Runnable delegate;

    public final Worker2 worker;

    public Thread runner;

    public ScheduledRunnable(Runnable delegate, Worker2 worker) {
        this.delegate = delegate;
        this.worker = worker;
    }

    @Override
    public final void dispose() {
        // runner is set only while run executes, so this branch covers a dispose coming from
        // inside the task itself.
        if(runner == Thread.currentThread()) {
            Worker2 worker1 = worker;
            if(worker1 instanceof o_2) {
                // disposing from the running thread only shuts the executor down
                o_2 w = (o_2)worker1;
                if (!w.b) {
                    w.b = true;
                    w.a.shutdown();
                }
                return;
            }
        }

        worker.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return worker.isDisposed();
    }

    /**
     * Runs the wrapped {@link Runnable} on the current thread, then disposes the executing Worker.
     */
    @Override
    public final void run() {
        // Recorded before the task starts so that a dispose from inside it can be recognised.
        runner = Thread.currentThread();
        try {
            delegate.run();
        }
        finally {
            dispose();
            runner = null;
        }
    }

}
