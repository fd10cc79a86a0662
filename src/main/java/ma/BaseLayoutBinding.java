package ma;

import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.RequestManager;

import mx.wimmx.att.R;

/**
 * Binding of fragment_base_layout as BaseFragment builds it: the offline banner, the loading
 * indicator and the container that holds the screen's own view, with the fragment's image loader.
 */
public final class BaseLayoutBinding {
    public final View root;
    public final View offlineBanner;
    public final View loadingIndicator;
    public final ViewGroup contentContainer;
    public final RequestManager imageLoader;

    public BaseLayoutBinding(View root, RequestManager imageLoader) {
        this.root = root;
        this.imageLoader = imageLoader;
        this.offlineBanner = root.findViewById(R.id.rlOffline);
        this.loadingIndicator = root.findViewById(R.id.loadingIndicator);
        this.contentContainer = root.findViewById(R.id.contentContainer);
    }
}
