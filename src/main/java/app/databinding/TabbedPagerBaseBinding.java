/*
 * Abstract data-binding base for the dashboard pager layout. It holds a coordinator root, a view
 * pager, a header list, a tab layout and two nested bindings for the eSIM card and line info
 * includes. TabbedPagerBinding builds both nested bindings before calling this constructor and
 * passes null for either one when its include is absent, so users must check those fields.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.LineInfoBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBaseBinding extends ViewDataBinding {
	public static final int LAYOUT_VERSION = 0;

	public final CoordinatorLayout coordinator;
	public final EsimCardBinding esimCard;
	public final LineInfoBinding lineInfo;
	public final ViewPager2 pager;
	public final RecyclerView rvHeader;
	public final TabLayout tabLayout;

	public TabbedPagerBaseBinding(Object parentComponent, View view, CoordinatorLayout coordinator,
			EsimCardBinding esimCard, LineInfoBinding lineInfo, ViewPager2 pager, RecyclerView rvHeader,
			TabLayout tabLayout) {
		// The 0 means this binding tracks no observable fields.
		super(parentComponent, view, 0);
		this.coordinator = coordinator;
		this.esimCard = esimCard;
		this.lineInfo = lineInfo;
		this.pager = pager;
		this.rvHeader = rvHeader;
		this.tabLayout = tabLayout;
	}

	/** Inflates fragment_dashboard_pager; the app mapper makes the binding. */
	public static TabbedPagerBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
	        boolean attachToParent) {
	    // attachToParent is passed straight through, so DataBindingUtil decides whether the
	    // inflated view is added to parent.
	    return androidx.databinding.DataBindingUtil.inflate(inflater, mx.wimmx.att.R.layout.fragment_dashboard_pager, parent, attachToParent);
	}
}
