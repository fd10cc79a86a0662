package binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.RequestManager;

import mx.wimmx.att.R;

/**
 * The views of fragment_base_layout, the frame that BaseFragment and the boost dialog put their
 * content in: toolbar, offline banner, pull-to-refresh around the content and the list, empty and
 * error states, footer and loading indicator, with the layout's isEmpty variable and scroll lock. One class for the names ma.BaseLayoutBinding and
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

  @NonNull
  public final ListView listView;

  @NonNull
  public final ScrollState scrollState;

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
    this.listView = rootView.findViewById(R.id.listView);
    this.scrollState = new ScrollState(listView);
    this.swipeRefreshLayout.setOnChildScrollUpCallback(scrollState);
  }

  /** The isEmpty variable: the empty container shows in place of the list. */
  public void setIsEmpty(boolean isEmpty) {
    listView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    emptyContainer.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
  }

  /** Whether a pull first scrolls the list back up; while locked, every pull refreshes. */
  public static final class ScrollState implements SwipeRefreshLayout.OnChildScrollUpCallback {
    public boolean locked;
    private final View list;

    ScrollState(View list) {
      this.list = list;
    }

    @Override
    public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
      return !locked && list.canScrollVertically(-1);
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
