// Stand-in for androidx.activity's ComponentDialog (activity 1.5+; the build has activity 1.2.4, the newest
// the offline repository holds): a Dialog that is a LifecycleOwner (created when the dialog is, resumed while
// it shows, destroyed when it stops) and sends Back through its OnBackPressedDispatcher, which falls back to
// the plain Dialog's Back (cancel) when no enabled callback takes it.
package androidx.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public class ComponentDialog extends Dialog implements OnBackPressedDispatcherOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(this::cancelOnBack);

    public ComponentDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return dispatcher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        dispatcher.onBackPressed();
    }

    private void cancelOnBack() {
        super.onBackPressed();
    }
}
