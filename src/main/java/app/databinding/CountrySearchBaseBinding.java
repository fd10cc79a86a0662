/*
 * Base type for the country search binding; it holds final references to the search field and the
 * countries list that a subclass finds and passes in, and passes 0 to the superclass because it
 * observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CountrySearchBaseBinding extends ViewDataBinding {
    
    public CountrySearchBaseBinding(Object _bindingComponent, View _root, EditText searchField, RecyclerView countriesList) {
        super(_bindingComponent, _root, 0);
        this.searchField = searchField;
        this.countriesList = countriesList;
    }


    public final EditText searchField;


    public final RecyclerView countriesList;


    public static final int DEFAULT_BINDING_INDEX = 0;
}
