/*
 * Filters on behalf of one of three adapter kinds held in owner, and every override branches on
 * mode to pick the matching cast. Cursor adapters run their own query and swap in the new cursor.
 * List adapters get all items back unchanged and are just refreshed. Roaming country adapters have
 * countries matched by name or calling code and their items replaced. Android runs
 * performFiltering on a worker thread and then publishResults on the UI thread, so the results
 * built in the first are applied by the second.
 */
package adapter

import android.database.Cursor
import android.widget.Filter
import android.widget.Filterable
import androidx.cursoradapter.widget.CursorAdapter
import app.pager.FilterableListAdapter
import com.alsabex.api.model.account.RoamingCountryItem
import com.alsabex.selfcare.v2.settings.view.RoamingCountriesAdapter

/**
 * mode picks the owner type: 0 for CursorAdapter, 1 for FilterableListAdapter, anything else
 * for RoamingCountriesAdapter.
 */
class AdapterFilter: Filter{

    @JvmField
    val owner: Any
    @JvmField
    var mode: Int

    /**
     * Mode is stored as given, so owner must be the adapter type that mode selects, or the casts
     * in each override throw ClassCastException.
     */
    constructor(filterable: Filterable, mode: Int){
        this.mode= mode
        this.owner = filterable
    }

    constructor(adapter: FilterableListAdapter): this(adapter, 1)

    constructor(repository: CursorAdapter) {
        this.mode = 0
        this.owner = repository
    }

    override fun performFiltering(constraint: CharSequence?): FilterResults? {
        var results: FilterResults? = null
        when (mode) {
            0 -> {
                // Runs the adapter's query off the UI thread; a null cursor gives count 0 and null
                // values.
                val cursor = (owner as CursorAdapter).runQueryOnBackgroundThread(constraint)
                val filterResultData = FilterResults()
                if (cursor != null) {
                    filterResultData.count = cursor.count
                    filterResultData.values = cursor
                } else {
                    filterResultData.count = 0
                    filterResultData.values = null
                }
                return filterResultData
            }

            1 -> {
                val data = FilterResults()
                // The constraint is ignored here: all current items are returned, and
                // publishResults only refreshes.
                val dataList = (owner as FilterableListAdapter).items
                data.values = dataList
                data.count = dataList.size
                return data
            }

            else -> {
                // With an empty constraint, results stay null unless content mode is on, and null
                // results make publishResults leave the adapter untouched.
                if (constraint == null || constraint.length == 0) {
                    if ((owner as RoamingCountriesAdapter).isContentMode) {
                        results = FilterResults()
                        val arry = owner.filteredCountries
                        results.values = arry
                        results.count = arry.size
                    }
                } else {
                    results = FilterResults()
                    val filteredArray =
                        (owner as RoamingCountriesAdapter).filteredCountries

                    val data = ArrayList<RoamingCountryItem>()
                    // Name matching ignores case and calling code matching does not; e.g. "GER"
                    // matches a name "Germany". Matches are read from filteredCountries and
                    // written into items, so each constraint is checked against filteredCountries,
                    // not the previous result.
                    for (country in filteredArray) {
                        if (country.countryName.contains(constraint, true) ||
                            country.callingCode.contains(constraint, false)
                        ) {
                            data.add(country)
                        }
                    }
                    results.count = data.size
                    results.values = data
                }
                return results
            }
        }
    }

    override fun convertResultToString(resultValue: Any?): CharSequence? {
        // Only mode 0 converts through the CursorAdapter; other modes use Filter's default
        // conversion.
        return when (mode) {
            0 -> {
                ((owner as CursorAdapter).convertToString(resultValue as Cursor)) as CharSequence

            }

            else -> {
                super.convertResultToString(resultValue)
            }
        }
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        when (mode) {
            0 -> {
                val currentCursor = (owner as CursorAdapter).cursor
                // Mode 0 filtering always returns non-null results. The cursor is swapped only
                // when it is new and different, and changeCursor closes the old one.
                var newValues = results!!.values
                if (newValues != null && newValues !== currentCursor) {
                    owner.changeCursor(newValues as Cursor)
                }
            }

            1 -> {
                (owner as FilterableListAdapter).notifyDataSetChanged()
            }

            else -> {
                if (results != null) {
                    (owner as RoamingCountriesAdapter).isContentMode = true

                    owner.items.clear()
                    owner.items.addAll(results.values as List<RoamingCountryItem>)
                    owner.notifyDataSetChanged()
                }
            }
        }
    }
}
