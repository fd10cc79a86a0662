package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.g_2;
import androidx.databinding.library.R;
import androidx.databinding.r_2;

public final class TitleBinding extends SingleTextBinding {
  public long dirtyFlags = -1;

  public TitleBinding(g_2 _bindingComponent, @NonNull View root) {
    // The single entry, at index 0, is both the text and the view whose plain tag is cleared
    // below.
    super(_bindingComponent, root,
        (TextView) r_2.h(root, 1, null, null)[0]);
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs last, once the field and the root tag are set.
    f();
  }

  @Override
  public final void a() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean d() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void f() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    i();
  }

}
