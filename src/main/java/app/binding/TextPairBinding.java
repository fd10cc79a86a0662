package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import k2.a_2;

/**
 * getRoot returns rootView, not label. Both are TextViews and callers pass them in.
 */
public final class TextPairBinding implements a_2 {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView label;

  public TextPairBinding(@NonNull TextView rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
