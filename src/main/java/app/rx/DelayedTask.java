/*
 * Wraps a Runnable so it can be run and cancelled, bound either to a Worker2 (mode 0) or to an
 * Android Handler (mode 1). In mode 0 a disposed task is skipped, and disposing also disposes the
 * worker. In mode 1 disposing removes this object's pending posts from the Handler, yet run still
 * executes the task if invoked. A failure in mode 0 disposes the worker and is rethrown wrapped by
 * e_2.d; in mode 1 it goes to f_2.C0 and is not rethrown.
 */
package app.rx;

import android.os.Handler;

import disposables.Disposable;

import io.reactivex.internal.util.e_2;
import io.reactivex.internal.util.f_2;

public final class DelayedTask implements Disposable, Runnable {

    // 0: target is a Worker2, 1: target is a Handler
    public final int mode;

    public final Runnable task;

    public final Object target;

    /**
     * volatile so that a dispose on another thread is seen by the next run check.
     */
    public volatile boolean disposed;

    public DelayedTask(Runnable task, Worker2 worker) {
        this.mode = 0;
        this.task = task;
        this.target = worker;
    }

    public DelayedTask(Handler handler, Runnable task) {
        this.mode = 1;
        this.target = handler;
        this.task = task;
    }

    @Override
    public final void dispose() {
        switch (mode) {
            case 0:
                disposed = true;
                ((Worker2)target).dispose();
                break;
            default:
                ((Handler)target).removeCallbacks(this);
                disposed = true;
                break;
        }
    }

    @Override
    public final boolean isDisposed() {
        switch (mode) {
            case 0:
                return disposed;
            default:
                return disposed;
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                if(!disposed) {
                    try {
                        task.run();
                    } catch (Throwable e) {
                        com.bumptech.glide.d_2.Y(e);
                        ((Worker2)target).dispose();
                        throw e_2.d(e);
                    }
                }
                break;
            default:
                try {
                    task.run();
                } catch (Throwable e) {
                    f_2.C0(e);
                }
                break;
        }
    }
}
