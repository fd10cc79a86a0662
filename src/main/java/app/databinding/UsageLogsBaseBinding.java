/*
 * Abstract data-binding base for a form with a type spinner, period start and end labels, two
 * icons, a date text, a subtitle with a note, a progress bar and a main button. The constructor
 * takes these fourteen views in a fixed order and stores each in a final field. The field
 * declaration order differs from the parameter order, so the mapping is by name, not position.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

public abstract class UsageLogsBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final TextView etPeriodEndLabel;

  @NonNull
  public final TextView etPeriodLabel;

  @NonNull
  public final TextView etTypeLabel;

  @NonNull
  // views
  public final Button mainButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subtitleNoteText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView periodFromIcon;

  @NonNull
  public final TextView periodFromDate;

  @NonNull
  public final TextView periodStartLabel;

  @NonNull
  public final ImageView periodToIcon;

  @NonNull
  public final TextView toTitle;

  @NonNull
  public final AppCompatSpinner typeSpinner;

  @NonNull
  public final TextView typeText;

  /**
   * Nine of the fourteen parameters are TextView, so passing two of them swapped compiles but puts
   * each view in the wrong field. UsageLogsBinding passes slots 14, 3, 2, 1, 17, 12, 11, 8, 10,
   * 18, 16, 7, 4, 6 in this order.
   */
  public UsageLogsBaseBinding(final Object _bindingComponent,
      @NonNull final View _root, @NonNull final Button _mainButton,
      @NonNull final ProgressBar _progressBar, @NonNull final TextView _subtitleNoteText,
      @NonNull final TextView _subtitleText, @NonNull final TextView _etPeriodEndLabel,
      @NonNull final ImageView _periodFromIcon, @NonNull final TextView _periodFromDate,
      @NonNull final TextView _etPeriodLabel, @NonNull final TextView _periodStartLabel,
      @NonNull final ImageView _periodToIcon, @NonNull final TextView _toTitle,
      @NonNull final AppCompatSpinner _typeSpinner, @NonNull final TextView _etTypeLabel,
      @NonNull final TextView _typeText) {
    super(_bindingComponent, _root, 0);
    this.mainButton = _mainButton;
    this.progressBar = _progressBar;
    this.subtitleNoteText = _subtitleNoteText;
    this.subtitleText = _subtitleText;
    this.etPeriodEndLabel = _etPeriodEndLabel;
    this.periodFromIcon = _periodFromIcon;
    this.periodFromDate = _periodFromDate;
    this.etPeriodLabel = _etPeriodLabel;
    this.periodStartLabel = _periodStartLabel;
    this.periodToIcon = _periodToIcon;
    this.toTitle = _toTitle;
    this.typeSpinner = _typeSpinner;
    this.etTypeLabel = _etTypeLabel;
    this.typeText = _typeText;
  }
}
