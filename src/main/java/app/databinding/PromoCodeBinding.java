/*
 * Binds a promo code screen whose root is a ConstraintLayout. It holds an input, an invalid code
 * message, a validate button, a list of reward promos, a footer with a generic button, and a
 * guideline. The public constructor maps twelve slots, with slot 0 the root and slots 1 to 11
 * found by the ids in sViewsWithIds. The private constructor passes no views to
 * PromoCodeBaseBinding and casts each mapped view only to check its type. The dirty flag is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class PromoCodeBinding extends PromoCodeBaseBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mx.wimmx.att.R.id.linearLayout_top, 1);
        sViewsWithIds.put(mx.wimmx.att.R.id.etPromoCode, 2);
        sViewsWithIds.put(mx.wimmx.att.R.id.tvInvalidPromoCode, 3);
        sViewsWithIds.put(mx.wimmx.att.R.id.button_layout, 4);
        sViewsWithIds.put(mx.wimmx.att.R.id.tvValidateBtn, 5);
        sViewsWithIds.put(mx.wimmx.att.R.id.groupPromos, 6);
        sViewsWithIds.put(mx.wimmx.att.R.id.textViewAvailablePromo, 7);
        sViewsWithIds.put(mx.wimmx.att.R.id.footer, 8);
        sViewsWithIds.put(mx.wimmx.att.R.id.btn_generic, 9);
        sViewsWithIds.put(mx.wimmx.att.R.id.guideline2, 10);
        sViewsWithIds.put(mx.wimmx.att.R.id.rvRewardPromo, 11);
    }

    public PromoCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot, 11, which is used for rvRewardPromo.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private PromoCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the component, the root and 0 go to the base constructor. A ClassCastException from
        // any cast below means the view at that id is no longer of the cast type.
        super(bindingComponent, root, 0);
        // Type checks on the mapped views; the views themselves are not kept
        Button genericButton = (Button) bindings[9];
        RelativeLayout buttonLayout = (RelativeLayout) bindings[4];
        EditText promoCodeInput = (EditText) bindings[2];
        ConstraintLayout footer = (ConstraintLayout) bindings[8];
        Group promosGroup = (Group) bindings[6];
        Guideline guideline = (Guideline) bindings[10];
        LinearLayout topLayout = (LinearLayout) bindings[1];
        RecyclerView rewardPromoList = (RecyclerView) bindings[11];
        TextView availablePromoText = (TextView) bindings[7];
        TextView invalidPromoCodeText = (TextView) bindings[3];
        MaterialButton validateButton = (MaterialButton) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 2 is the only bit set here, and hasPendingBindings tests only for a non-zero
                // value, so the bit's position has no effect within this class.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears every bit, so hasPendingBindings() returns false until invalidateAll() runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this){
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
