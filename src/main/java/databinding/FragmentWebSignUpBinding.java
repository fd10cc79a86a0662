/*
 * bind requires one child, signUpWebView, and treats the root itself as the refresh layout, so the
 * constructor receives the same SwipeRefreshLayout twice. Each view is then reachable under more
 * than one name: rootView, swipeRefresh and swipeRefreshLayout hold one object, as do
 * signUpWebView and webView. inflate builds the view tree and hands it to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsabex.selfcare.R;
import com.alsabex.selfcare.v2.login.OverscrollOnlyWebView;

/** Holds references to the views of fragment_web_sign_up (the web sign-up page). */
public final class FragmentWebSignUpBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final OverscrollOnlyWebView signUpWebView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /** The web view and the refresh layout again, under the names the page's callbacks use. */
  @NonNull
  public final OverscrollOnlyWebView webView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentWebSignUpBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull OverscrollOnlyWebView signUpWebView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.signUpWebView = signUpWebView;
    this.swipeRefresh = swipeRefresh;
    // These fields point to the same objects as the two above, so a change made through either
    // name shows through the other.
    this.webView = signUpWebView;
    this.swipeRefreshLayout = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params; attaching happens below,
    // and a null parent with attachToParent true would throw there.
    View root = inflater.inflate(R.layout.fragment_web_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebSignUpBinding bind(@NonNull View rootView) {
    // Only the web view is looked up; when it is missing, the exception is thrown before the root
    // is cast.
    int id = R.id.signUpWebView;
    OverscrollOnlyWebView signUpWebView = ViewBindings.findChildViewById(rootView, id);
    if (signUpWebView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root to be a SwipeRefreshLayout, otherwise it throws
    // ClassCastException.
    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;
    return new FragmentWebSignUpBinding(swipeRefresh, signUpWebView, swipeRefresh);
  }
}
