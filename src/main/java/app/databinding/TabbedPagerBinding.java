package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.h1_2;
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
		VIEW_IDS.put(R.id_2.layout_multi_line, 2);
		VIEW_IDS.put(R.id_2.includeEsimView, 3);
		VIEW_IDS.put(R.id_2.rlOffline, 4);
		VIEW_IDS.put(R.id_2.fragment_base_layout_banner, 5);
		VIEW_IDS.put(R.id_2.btnLocalNetwork, 6);
		VIEW_IDS.put(R.id_2.btnRoamingNetwork, 7);
		VIEW_IDS.put(R.id_2.rvHeader, 8);
		VIEW_IDS.put(R.id_2.tab_layout, 9);
		VIEW_IDS.put(R.id_2.pager, 10);
	}

	public long dirtyFlags;

	public TabbedPagerBinding(DataBindingComponent parentComponent, @NonNull View view) {
		Object[] v = ViewDataBinding.h(view, 11, null, VIEW_IDS);
		// Views that no field keeps are still cast to check their types.
		Button btnLocalNetwork = (Button) v[6];
		Button btnRoamingNetwork = (Button) v[7];
		CoordinatorLayout coordinatorLayout = (CoordinatorLayout) v[0];
		TextView bannerText = (TextView) v[5];

		// Binds the included eSIM card layout, if present.
		EsimCardBinding esimCardBinding;
		// If the include at slot 3 is absent, esimCard is null. If it is present, captionEsim,
		// closeEsimView and titleEsim must all exist. Otherwise a NullPointerException names the
		// first one missing, because id is updated before each lookup.
		esim: {
			if (v[3] != null) {
				View esimView = (View) v[3];
				int id = R.id_2.captionEsim;
				TextView captionEsim = (TextView) h1_2.u(esimView, id);
				if (captionEsim != null) {
					id = R.id_2.closeEsimView;
					ImageView closeEsimView = (ImageView) h1_2.u(esimView, id);
					if (closeEsimView != null) {
						// The include's root must be a MaterialCardView. It is passed twice, as
						// the root and as the card.
						MaterialCardView cardView = (MaterialCardView) esimView;
						id = R.id_2.titleEsim;
						TextView titleEsim = (TextView) h1_2.u(esimView, id);
						if (titleEsim != null) {
							esimCardBinding = new EsimCardBinding(closeEsimView, captionEsim, titleEsim, cardView,
									cardView);
							break esim;
						}
					}
				}
				String missingId = esimView.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
			}
			esimCardBinding = null;
		}

		// Binds the included line info layout, if present.
		LineInfoBinding lineInfoBinding;
		// The same rule applies to the line info include at slot 2, using IDs from a different R
		// class. imgViewSectionExpander is only checked for presence and is not kept.
		lineInfoBlock: {
			if (v[2] != null) {
				View lineView = (View) v[2];
				// The cast comes before any lookup, so a root of the wrong type throws
				// ClassCastException even when children are missing.
				MaterialCardView lineCard = (MaterialCardView) lineView;
				int id = com.alsabex.quilt.android.R.id_2.imgViewSectionExpander;
				if ((ImageView) h1_2.u(lineView, id) != null) {
					id = com.alsabex.quilt.android.R.id_2.tvLineName;
					TextView tvLineName = (TextView) h1_2.u(lineView, id);
					if (tvLineName != null) {
						id = com.alsabex.quilt.android.R.id_2.tvLineNo;
						TextView tvLineNo = (TextView) h1_2.u(lineView, id);
						if (tvLineNo != null) {
							lineInfoBinding = new LineInfoBinding(tvLineName, tvLineNo, lineCard, lineCard);
							break lineInfoBlock;
						}
					}
				}
				String missingId = lineView.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
			}
			lineInfoBinding = null;
		}

		ViewPager2 viewPager = (ViewPager2) v[10];
		ConstraintLayout rlOffline = (ConstraintLayout) v[4];
		super(parentComponent, view, coordinatorLayout, esimCardBinding, lineInfoBinding, viewPager,
				(RecyclerView) v[8], (TabLayout) v[9]);
		dirtyFlags = -1L;
		// coordinator is the field super just set, the same object as slot 0.
		coordinator.setTag(null);
		((LinearLayout) v[1]).setTag(null);
		view.setTag(androidx.databinding.library.R.id_2.dataBinding, this);

		f();
	}

	@Override
	public final void a() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public final boolean d() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void f() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		i();
	}
}
