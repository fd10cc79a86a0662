/*
 * Base for dialog-style activities. It holds a lazily built value around a KoinLazyInjector, which
 * resolves a BoostContext for this activity, reports onStart and onStop to
 * ApplicationStateMonitor, and finishes itself when onDialogClosed is called.
 */
package dialog;

import android.app.Activity;
import android.view.View;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.tracing.Trace;

import kotlin.LazyThreadSafetyMode;

import zn.LazyValue;

public abstract class BaseDialogActivity extends Activity implements TraceFieldInterface {
    /**
     * SYNCHRONIZED mode makes concurrent first reads run the injector once; the activity is passed
     * as the ComponentCallbacks owner, with no qualifier and no producer.
     */
    public final LazyValue viewModel$delegate = kotlin.a_2.a(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLazyInjector(this, null, null));

    @Override
    public final void _nr_setTrace(Trace trace) {
    }

    /**
     * The view argument is ignored; any close trigger ends the activity.
     */
    public void onDialogClosed(View view) {
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
