/*
 * A plain holder: the constructor stores the CardView root, the title, the message and the two
 * buttons, and getRoot returns that CardView. The caller finds each view and passes it in, and the
 * @NonNull marks state that none of them may be null.
 */
package databinding;

import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** Holds references to the views of dialog_foreground_notification. */
public final class ForegroundNotificationBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button negativeBtn;

  @NonNull
  public final Button positiveBtn;

  @NonNull
  public final TextView title;

  public ForegroundNotificationBinding(@NonNull CardView rootView, @NonNull TextView message,
      @NonNull Button negativeBtn, @NonNull Button positiveBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.message = message;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
