/*
 * Binds a progress card. inflate() creates the card layout and hands its root to bind(), which
 * finds six child views by id and builds the binding around the MaterialCardView root. The public
 * constructor stores views as given, so bind() is where they are looked up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import mx.wimmx.att.R;

public final class ProgressCardBinding implements ViewBinding {
    
    public final MaterialCardView rootCard;
public final Button actionButton;

public final ProgressBar progressBar;

public final RecyclerView itemsList;

public final TextView firstText;

public final TextView secondText;

public final TextView thirdText;
    

    public ProgressCardBinding(MaterialCardView rootCard,
Button actionButton,
ProgressBar progressBar,
RecyclerView itemsList,
TextView firstText,
TextView secondText,
TextView thirdText) {
        
        this.rootCard = rootCard;
        this.actionButton = actionButton;
this.progressBar = progressBar;
this.itemsList = itemsList;
this.firstText = firstText;
this.secondText = secondText;
this.thirdText = thirdText;
    }

    @Override
    public View getRoot() {
        return rootCard;
    }

    public static ProgressCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the root gets layout params from parent without
        // being added. It is then added below only when asked and when parent is not null, and
        // with a null parent the root comes back detached.
        View root = inflater.inflate(R.layout.progress_card, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every view is required; the first one missing is named in the exception. */
    public static ProgressCardBinding bind(View rootView) {
        // The array follows the order of the ids passed, so views[0] is actionButton and views[5]
        // is thirdText, matching the casts below.
        View[] views = RequiredViews.find(rootView, R.id.actionButton, R.id.progressBar, R.id.itemsList, R.id.firstText, R.id.secondText, R.id.thirdText);
        // A root that is not a MaterialCardView, or a view of the wrong type at any index, throws
        // ClassCastException.
        return new ProgressCardBinding((MaterialCardView) rootView, (Button) views[0], (ProgressBar) views[1],
                (RecyclerView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5]);
    }
}
