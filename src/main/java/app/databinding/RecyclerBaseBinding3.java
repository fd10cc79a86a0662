/*
 * Abstract data-binding base for a layout that combines a list, a progress bar, a retry button and
 * nine text views. A subclass resolves those views and passes them in, and the constructor stores
 * them in final fields and gives ViewDataBinding a zero field count. No inflate method or binding
 * logic lives here, so every rebind step belongs to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding3 extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final Button retryButton;

  @NonNull
  // views
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView footerText;

  /**
   * The parameter order is button, progress bar, list, then the text views. A subclass must pass
   * its views in exactly this order: all nine text parameters share one type, so a swap would
   * still compile.
   */
  public RecyclerBaseBinding3(final Object _bindingComponent, @NonNull final View _root,
      @NonNull final Button _retryButton, @NonNull final ProgressBar _progressBar,
      @NonNull final RecyclerView _listView, @NonNull final TextView _titleText,
      @NonNull final TextView _subtitleText, @NonNull final TextView _dateText,
      @NonNull final TextView _amountText, @NonNull final TextView _statusText,
      @NonNull final TextView _detailText, @NonNull final TextView _noteText,
      @NonNull final TextView _actionText, @NonNull final TextView _footerText) {
    super(_bindingComponent, _root, 0);
    this.retryButton = _retryButton;
    this.progressBar = _progressBar;
    this.listView = _listView;
    this.titleText = _titleText;
    this.subtitleText = _subtitleText;
    this.dateText = _dateText;
    this.amountText = _amountText;
    this.statusText = _statusText;
    this.detailText = _detailText;
    this.noteText = _noteText;
    this.actionText = _actionText;
    this.footerText = _footerText;
  }
}
