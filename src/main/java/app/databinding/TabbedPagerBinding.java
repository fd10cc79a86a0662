package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.LineInfoBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import mx.wimmx.att.R;

public final class TabbedPagerBinding extends TabbedPagerBaseBinding {
	public static final SparseIntArray VIEW_IDS;

	static {
		// Slots 0 and 1 are not in this map. The constructor casts them to CoordinatorLayout and
		// LinearLayout, and 11 slots cover indices 0 to 10.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.layout_multi_line, 2);
		VIEW_IDS.put(R.id.includeEsimView, 3);
		VIEW_IDS.put(R.id.rlOffline, 4);
		VIEW_IDS.put(R.id.fragment_base_layout_banner, 5);
		VIEW_IDS.put(R.id.btnLocalNetwork, 6);
		VIEW_IDS.put(R.id.btnRoamingNetwork, 7);
		VIEW_IDS.put(R.id.rvHeader, 8);
		VIEW_IDS.put(R.id.tab_layout, 9);
		VIEW_IDS.put(R.id.pager, 10);
	}

	public long dirtyFlags;

	public TabbedPagerBinding(DataBindingComponent parentComponent, @NonNull View view) {
		this(parentComponent, view, ViewDataBinding.mapBindings(parentComponent, view, 11, null, VIEW_IDS));
	}

	private TabbedPagerBinding(DataBindingComponent parentComponent, View view, Object[] v) {
		super(parentComponent, view, (CoordinatorLayout) v[0], esimCard(v), lineInfo(v), (ViewPager2) v[10],
				(RecyclerView) v[8], (TabLayout) v[9]);
		// Views that no field keeps are still cast to check their types.
		Button btnLocalNetwork = (Button) v[6];
		Button btnRoamingNetwork = (Button) v[7];
		CoordinatorLayout coordinatorLayout = (CoordinatorLayout) v[0];
		TextView bannerText = (TextView) v[5];

		ViewPager2 viewPager = (ViewPager2) v[10];
		ConstraintLayout rlOffline = (ConstraintLayout) v[4];
		dirtyFlags = -1L;
		// coordinator is the field super just set, the same object as slot 0.
		coordinator.setTag(null);
		((LinearLayout) v[1]).setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);

		invalidateAll();
	}

	private static EsimCardBinding esimCard(Object[] v) {
		// Binds the included eSIM card layout, if present.
		// If the include at slot 3 is absent, esimCard is null. If it is present, captionEsim,
		// closeEsimView and titleEsim must all exist. Otherwise a NullPointerException names the
		// first one missing, because id is updated before each lookup.
		esim: {
			if (v[3] != null) {
				View esimView = (View) v[3];
				int id = R.id.captionEsim;
				TextView captionEsim = (TextView) ViewBindings.findChildViewById(esimView, id);
				if (captionEsim != null) {
					id = R.id.closeEsimView;
					ImageView closeEsimView = (ImageView) ViewBindings.findChildViewById(esimView, id);
					if (closeEsimView != null) {
						// The include's root must be a MaterialCardView. It is passed twice, as
						// the root and as the card.
						MaterialCardView cardView = (MaterialCardView) esimView;
						id = R.id.titleEsim;
						TextView titleEsim = (TextView) ViewBindings.findChildViewById(esimView, id);
						if (titleEsim != null) {
							return new EsimCardBinding(closeEsimView, captionEsim, titleEsim, cardView,
									cardView);
						}
					}
				}
				String missingId = esimView.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
			}
			return null;
		}
	}

	private static LineInfoBinding lineInfo(Object[] v) {
		// Binds the included line info layout, if present.
		// The same rule applies to the line info include at slot 2, using IDs from a different R
		// class. imgViewSectionExpander is only checked for presence and is not kept.
		lineInfoBlock: {
			if (v[2] != null) {
				View lineView = (View) v[2];
				// The cast comes before any lookup, so a root of the wrong type throws
				// ClassCastException even when children are missing.
				MaterialCardView lineCard = (MaterialCardView) lineView;
				int id = com.alsabex.quilt.android.R.id.imgViewSectionExpander;
				if ((ImageView) ViewBindings.findChildViewById(lineView, id) != null) {
					id = com.alsabex.quilt.android.R.id.tvLineName;
					TextView tvLineName = (TextView) ViewBindings.findChildViewById(lineView, id);
					if (tvLineName != null) {
						id = com.alsabex.quilt.android.R.id.tvLineNo;
						TextView tvLineNo = (TextView) ViewBindings.findChildViewById(lineView, id);
						if (tvLineNo != null) {
							return new LineInfoBinding(tvLineName, tvLineNo, lineCard, lineCard);
						}
					}
				}
				String missingId = lineView.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
			}
			return null;
		}
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}
}
