/*
 * Gives callers two routes for work. mainExecutor is an ExecutorWrapper in mode 0 that posts each
 * task to a Handler on the main looper. post instead passes each task to a WakeLockHolder that
 * wraps the executor given at construction.
 */
package mainthread;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import executors.WakeLockHolder;

public final class MainThreadExecutor implements AcceptJsonInterceptor {
   public final Handler mainHandler;
   public final ExecutorWrapper mainExecutor;
   public final WakeLockHolder executor;

   public MainThreadExecutor(@NonNull Executor executor) {
      this.mainHandler = new Handler(Looper.getMainLooper());
      this.mainExecutor = new ExecutorWrapper(this, 0);
      this.executor = new WakeLockHolder(executor);
   }

   /**
    * Goes through the wrapped executor, not through mainHandler.
    */
   public final void post(Runnable runnable) {
      this.executor.execute(runnable);
   }
}
