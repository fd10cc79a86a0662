/*
 * Binds the rewards screen without data binding. bind() looks up five required children of a
 * ConstraintLayout root by id and builds a holder of final references to them, and getRoot()
 * returns that root. Lookups run in a fixed order, and the first one that finds nothing aborts the
 * whole bind with an exception naming that id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import mx.wimmx.att.R;

public final class RewardsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton btnAddPromoCode;

    @NonNull
    public final ImageView imgNoRewards;

    @NonNull
    public final RecyclerView rvActiveRewards;

    @NonNull
    public final TextView txtHavePromoCode;

    @NonNull
    public final TextView txtNoRewards;

    public RewardsBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton btnAddPromoCode,
            @NonNull ImageView imgNoRewards,
            @NonNull RecyclerView rvActiveRewards,
            @NonNull TextView txtHavePromoCode,
            @NonNull TextView txtNoRewards
    ) {
        this.rootLayout = rootLayout;
        this.btnAddPromoCode = btnAddPromoCode;
        this.imgNoRewards = imgNoRewards;
        this.rvActiveRewards = rvActiveRewards;
        this.txtHavePromoCode = txtHavePromoCode;
        this.txtNoRewards = txtNoRewards;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RewardsBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup so that, after a break, it still holds the id that was
        // not found.
        missingId: {
            id = R.id.btnAddPromoCode;
            // findChildViewById searches rootView's children and their descendants, not rootView
            // itself, and returns null when nothing matches.
            MaterialButton btnAddPromoCode = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnAddPromoCode == null) {
                break missingId;
            }

            id = R.id.imgNoRewards;
            ImageView imgNoRewards = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imgNoRewards == null) {
                break missingId;
            }

            id = R.id.rvActiveRewards;
            RecyclerView rvActiveRewards = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rvActiveRewards == null) {
                break missingId;
            }

            id = R.id.txtHavePromoCode;
            TextView txtHavePromoCode = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtHavePromoCode == null) {
                break missingId;
            }

            id = R.id.txtNoRewards;
            TextView txtNoRewards = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtNoRewards == null) {
                break missingId;
            }

            // The cast of rootView throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new RewardsBinding((ConstraintLayout) rootView, btnAddPromoCode, imgNoRewards, rvActiveRewards, txtHavePromoCode, txtNoRewards);
        }
        // This is reached only through a break; for example, a missing imgNoRewards leaves id at
        // R.id.imgNoRewards, and getResourceName gives a name in package:id/imgNoRewards form for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Views found before the missing one are dropped, so no partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
