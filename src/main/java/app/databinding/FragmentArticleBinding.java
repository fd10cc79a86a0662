/*
 * Holds the article screen's web view, contact button and progress bar under a ConstraintLayout
 * root. It has no inflate or bind, so whoever finds the views passes them to the constructor.
 */
package app.databinding;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_article: the views ArticleHtmlFragment looks up, in its constructor's order.
 */
public final class FragmentArticleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WebView webView;

    @NonNull
    public final Button contactUsButton;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Arguments follow the order webView, contactUsButton, progressBar. Nothing here checks them,
     * despite the NonNull marks.
     */
    public FragmentArticleBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView,
            @NonNull Button contactUsButton, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.webView = webView;
        this.contactUsButton = contactUsButton;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
