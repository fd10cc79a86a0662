/*
 * Retry step run after a successful re-login: it repeats prepareActivation with the original
 * request and view model, passing false so that another auth failure is reported rather than
 * retried.
 */
package app.esim;

public final class PrepareActivationTask implements Runnable {
    public final PrepareCallback parent;

    public PrepareActivationTask(PrepareCallback callback) {
        this.parent = callback;
    }

    @Override
    public final void run() {
        EsimManager manager = this.parent.manager;
        manager.prepareActivation(
                this.parent.request,
                this.parent.viewModel,
                false
        );
    }
}
