/*
 * Builds an ActivityResultHandler for a view id and a listener, wrapping the id in a BindingKey.
 * Every binding shares the single static bindingConfig instance.
 */
package app.ui.bindings;

import app.tasks.ActivityResultHandler;

import o4.GetIccidByACRequest;

import y0.BindingKey;

public abstract class ListenerBindings {
    public static final GetIccidByACRequest bindingConfig = new GetIccidByACRequest(13);

    public static ActivityResultHandler createBinding(int viewId, AcceptJsonInterceptor listener) {
        BindingKey key = new BindingKey(viewId);
        GetIccidByACRequest config = bindingConfig;
        return new ActivityResultHandler(8, key, listener, config);
    }
}
