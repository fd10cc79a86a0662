package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import mx.wimmx.att.R;

/**
 * Binding for fragment_base_mvvm, MVVMBaseFragmentV3's frame: the pull-to-refresh layout and, inside it,
 * the container of the screen's own layout.
 */
public final class FragmentBaseMvvmBinding extends RootOnlyBinding {
    public final SwipeRefreshLayout refreshLayout;
    public final FrameLayout contentContainer;

    public FragmentBaseMvvmBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        contentContainer = root.findViewById(R.id.content_container);
    }
}
