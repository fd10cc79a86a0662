package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class ProgressCardBinding implements ViewBinding {
    
    public final MaterialCardView rootCard;
public final Button actionButton;

public final ProgressBar progressBar;

public final RecyclerView itemsList;

public final TextView firstText;

public final TextView secondText;

public final TextView thirdText;
    

    /**
     * Seven views are stored as given, with no null checks. The three TextViews share a type, so
     * their order alone decides which field gets which view.
     */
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

    /**
     * Returns the MaterialCardView given first.
     */
    @Override
    public View getRoot() {
        return rootCard;
    }
}
