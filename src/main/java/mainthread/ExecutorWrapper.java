package mainthread;

import ai.galtenor.feedbackagent.ui.TaskRunnable;

import java.util.concurrent.Executor;

/**
 * Executor whose target type depends on mode: a MainThreadExecutor for mode 0, any Executor
 * otherwise. A mismatched target throws ClassCastException on execute.
 */
public final class ExecutorWrapper implements Executor {
   public final Object target;
   public final int mode;

   public ExecutorWrapper(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   // Mode 0 posts to the main thread handler; any other mode wraps the task for the given executor.
   @Override
   public final void execute(Runnable runnable) {
      int mode = this.mode;
      Object target = this.target;
      switch(mode) {
         case 0:
            ((MainThreadExecutor)target).mainHandler.post(runnable);
            break;
         default:
            ((Executor)target).execute(new TaskRunnable(runnable, 27));
      }

   }
}
