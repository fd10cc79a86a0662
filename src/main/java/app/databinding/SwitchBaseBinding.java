/*
 * Abstract data-binding base holding the four views of a toggle card, which the concrete subclass
 * passes in already found. The 0 given to ViewDataBinding is its count of observed local fields,
 * so no observable variable is watched.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a card with a title, a subtitle, a link-like value and a toggle.
 */
public abstract class SwitchBaseBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleView;

  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView valueView;

  public SwitchBaseBinding(final Object _bindingComponent, @NonNull final View _root,
      @NonNull final TextView _titleView, @NonNull final SwitchCompat _toggleSwitch,
      @NonNull final TextView _subtitleView, @NonNull final TextView _valueView) {
    super(_bindingComponent, _root, 0);
    this.titleView = _titleView;
    this.toggleSwitch = _toggleSwitch;
    this.subtitleView = _subtitleView;
    this.valueView = _valueView;
  }
}
