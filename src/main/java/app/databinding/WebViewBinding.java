/*
 * Binds the web-view screen: a SwipeRefreshLayout root, the web view inside it and a progress bar.
 * inflate() builds the layout and passes its root to bind(). bind() needs both children and throws
 * if either is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsabex.selfcare.v2.login.OverscrollOnlyWebView;

import mx.wimmx.att.R;

/**
 * The view binding of fragment_web_view (WebViewFragment): the web view in its pull-to-refresh
 * layout, and the loading indicator.
 */
public final class WebViewBinding implements ViewBinding {
    public final SwipeRefreshLayout rootView;
    public final OverscrollOnlyWebView webView;
    public final ProgressBar progressBar;

    public WebViewBinding(SwipeRefreshLayout rootView, OverscrollOnlyWebView webView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.webView = webView;
        this.progressBar = progressBar;
    }

    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays off here because an attached inflate returns the parent. Adding the view by
        // hand keeps the layout's root for bind().
        View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebViewBinding bind(View rootView) {
        // id always holds the lookup last tried. The throw below names R.id.webView if the web
        // view is missing, and R.id.progressBar if only the bar is missing.
        int id = R.id.webView;
        OverscrollOnlyWebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                // The root must be a SwipeRefreshLayout or this cast throws.
                return new WebViewBinding((SwipeRefreshLayout) rootView, webView, progressBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
