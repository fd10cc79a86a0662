package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mx.wimmx.att.R;

/** Holds references to the views of fragment_my_number. */
public final class MyNumberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMyNumberList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout myNumberContainer;

  public MyNumberBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMyNumberList) {
    this.rootView = rootView;
    this.rvMyNumberList = rvMyNumberList;
    this.progressBar = rootView.findViewById(R.id.progressBar);
    this.myNumberContainer = rootView.findViewById(R.id.myNumberContainer);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNumberBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvMyNumberList;
      RecyclerView rvMyNumberList = ViewBindings.findChildViewById(rootView, id);
      if (rvMyNumberList == null) {
        break missingId;
      }

      return new MyNumberBinding((LinearLayout) rootView, rvMyNumberList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
