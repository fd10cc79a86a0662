package binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.RequestManager;

import mx.wimmx.att.R;

/**
 * The views of fragment_base_layout, the frame that BaseFragment and the boost dialog put their
 * content in: toolbar, offline banner, pull-to-refresh around the content, empty and error states,
 * footer and loading indicator. One class for the names ma.BaseLayoutBinding and
 * baselayout.BaseLayoutBinding too.
 */
public final class BaseLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RequestManager requestManager;

  @NonNull
  public final View toolbarView;

  @NonNull
  public final View offlineBanner;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ViewGroup contentView;

  @NonNull
  public final ViewGroup emptyContainer;

  @NonNull
  public final View errorView;

  @NonNull
  public final View footerView;

  @NonNull
  public final View loadingIndicator;

  public BaseLayoutBinding(@NonNull View rootView, @NonNull RequestManager requestManager) {
    this.rootView = rootView;
    this.requestManager = requestManager;
    this.toolbarView = rootView.findViewById(R.id.toolbarView);
    this.offlineBanner = rootView.findViewById(R.id.rlOffline);
    this.swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
    this.contentView = rootView.findViewById(R.id.contentContainer);
    this.emptyContainer = rootView.findViewById(R.id.emptyContainer);
    this.errorView = rootView.findViewById(R.id.errorView);
    this.footerView = rootView.findViewById(R.id.footerView);
    this.loadingIndicator = rootView.findViewById(R.id.loadingIndicator);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
