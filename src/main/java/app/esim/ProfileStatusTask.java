/*
 * Retry step after a successful re-login: it calls fetchProfileStatus again with the original
 * request and fragment, passing false so that a further auth failure is reported, not retried.
 */
package app.esim;

public final class ProfileStatusTask implements Runnable {
    public final ProfileStatusCallback parent;

    public ProfileStatusTask(ProfileStatusCallback callback) {
        this.parent = callback;
    }

    @Override
    public final void run() {
        EsimManager manager = this.parent.manager;
        manager.fetchProfileStatus(
                this.parent.request,
                this.parent.viewModel,
                false
        );
    }
}
