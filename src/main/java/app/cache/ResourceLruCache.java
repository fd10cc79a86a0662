/*
 * Size-bounded cache of resources that reports each eviction to a listener. Entry sizes come from
 * the resource itself.
 */
package app.cache;

import k4.b0_2;
import util.BenefitPagerFragment;

public final class ResourceLruCache extends BenefitPagerFragment implements ResourceCacheListener {

    public EvictionListener listener;

    public ResourceLruCache(long size) {
        super(size);
    }

    @Override
    public final int getSize(Object obj) {
        b0_2 resource = (b0_2) obj;
        // A null entry counts as size 1. Otherwise, the resource's c() result is its size.
        return resource == null ? 1 : resource.c();
    }

    @Override
    public final void onItemEvicted(Object key, Object value) {
        // An eviction is forwarded only when a listener is set and the value is non-null.
        // Otherwise, the evicted resource is simply dropped.
        if (this.listener != null && value != null) {
            ((com.bumptech.glide.load.engine.c_2) this.listener).e.c((b0_2) value, true);
        }
    }
}
