package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.r_2;

/**
 * Base for layouts whose RelativeLayout is kept as rootLayout.
 */
public abstract class ErrorLayoutBaseBinding2 extends r_2 {

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public ErrorLayoutBaseBinding2(final Object _bindingComponent,
      @NonNull final View _root, @NonNull final RelativeLayout _rootLayout) {
    // The first argument is hardcoded to 0, so subclasses cannot choose it.
    super(0, _root, _bindingComponent);
    this.rootLayout = _rootLayout;
  }
}
