/*
 * Base binding for a consent screen that shows a ConsentWebView with a progress bar, a disclaimer
 * text, a button and an included error view binding, all set once by the constructor. The static
 * inflate builds the concrete ConsentScreenBinding, so callers get it through this base type.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alsabex.selfcare.v2.consent.ConsentWebView;

public abstract class ConsentBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    @NonNull
    public final android.widget.Button button;

    @NonNull
    public final ErrorViewBinding includedView;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView tvDisclaimer;

    @NonNull
    public final com.alsabex.selfcare.v2.consent.ConsentWebView webView;

    public ConsentBaseBinding(Object _bindingComponent,
                              View _root,
                              Button button,
                              ErrorViewBinding includedView,
                              ProgressBar progressBar,
                              TextView tvDisclaimer,
                              ConsentWebView webView) {
        // Passes 0 observable local fields, as LOCAL_FIELD_COUNT states.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.includedView = includedView;
        this.progressBar = progressBar;
        this.tvDisclaimer = tvDisclaimer;
        this.webView = webView;
    }

    /** Inflates fragment_consent_webview and binds it as ConsentScreenBinding. */
    public static ConsentBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards makes root the
        // inflated layout itself, not the parent. Parent must be non-null when attachToParent is
        // true, or addView throws.
        View root = inflater.inflate(mx.wimmx.att.R.layout.fragment_consent_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ConsentScreenBinding(null, root);
    }
}
