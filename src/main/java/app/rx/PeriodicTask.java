/*
 * Repeats an action on a Worker2 every period nanoseconds. After each run it schedules itself
 * again and stores the new handle in sd, so disposing sd ends the chain. The n-th repeat is due at
 * offset + n*period, which keeps runs aligned even when one starts late.
 */
package app.rx;

import disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.TimeUnit;

public final class PeriodicTask implements Runnable {

    public final long period;

    public final Runnable action;

    public final Worker2 worker;

    public final SequentialDisposable sd;

    public long lastRunTime;

    public long offset;

    public long runCount;

    public PeriodicTask(
            Worker2 worker,
            long firstRunAfter,
            Runnable action,
            long currentTime,
            SequentialDisposable sd,
            long period) {
        this.worker = worker;
        this.action = action;
        this.sd = sd;
        this.period = period;
        this.lastRunTime = currentTime;
        this.offset = firstRunAfter;
    }

    @Override
    public final void run() {
        action.run();

        SequentialDisposable sq = sd;
        // Once sd is disposed no further run is scheduled, though the run that just finished has
        // already completed.
        if(!sq.isDisposed()) {
            long nextTick;
            long nowNanoseconds = Scheduler.now(TimeUnit.NANOSECONDS);
            long tolerance = Scheduler.clockDriftTolerance;

            // Within the drift tolerance keep the original schedule, otherwise rebase it on the current time
            if (nowNanoseconds + tolerance >= lastRunTime && nowNanoseconds < lastRunTime + period + tolerance) {
                nextTick = (++runCount) * period + offset;
            } else {
                nextTick = nowNanoseconds + period;
                offset = nextTick - period * (++runCount);
            }
            lastRunTime = nowNanoseconds;

            Disposable d = worker.schedule(this, nextTick - nowNanoseconds, TimeUnit.NANOSECONDS);

            DisposableHelper.c(sq, d);
        }
    }
}
