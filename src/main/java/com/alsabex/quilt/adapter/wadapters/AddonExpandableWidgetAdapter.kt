package com.alsabex.quilt.adapter.wadapters

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.MultiListBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.instrumentation.QuiltLegacyInstrumentationImpl
import app.feedback.model2.Panel
import com.alsabex.quilt.repo.model.widgets.FooterWidget
import app.data.repository.Repository
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.adapter.QuiltAdapterFactory

/**
 * Binds an FooterWidget into four lists. The peek list holds the first section and the
 * full list holds the rest. Horizontal header and footer lists carry the toggle listener.
 */
class AddonExpandableWidgetAdapter(
    internal val delegate: Repository
) : ComponentAdapter() {
    internal val instrumentation = QuiltLegacyInstrumentationImpl()

    @LayoutRes
    override fun getLayoutRes() = R.layout.quilt_wgt_addon_expandable

    override fun matches(item: Any) = item is FooterWidget

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder
        // These casts throw for any other holder or item type. isForViewType admits only
        // FooterWidget.
        item as FooterWidget
        (holder.binding as MultiListBinding).let {
            val fullList = it.secondList
            val peekList = it.thirdList
            val peekListAdapter = QuiltAdapterFactory.create(delegate, null)
            val fullListAdapter = QuiltAdapterFactory.create(delegate, null)

            // A null section list is treated as empty, so every list below still gets data,
            // possibly none.
            val allSections = item.items ?: emptyList()

            // picking out the section that is to be displayed in the peek list.
            // this list is always displayed and may be empty.
            val firstSection = if (allSections.isEmpty()) emptyList() else listOf(allSections[0])

            peekList.layoutManager = LinearLayoutManager(peekList.context)
            peekList.adapter = peekListAdapter
            peekList.isNestedScrollingEnabled = false
            peekListAdapter.setData(firstSection)

            // the rest of the sections; this list is conditionally displayed and may be empty
            fullList.layoutManager = LinearLayoutManager(fullList.context)
            fullList.adapter = fullListAdapter
            fullList.isNestedScrollingEnabled = false
            // Sections from index 1 onward. Four sections give three here; one or none give an
            // empty list.
            fullListAdapter.setData(
                if (allSections.size >= 2) allSections.subList(1, allSections.size)
                else emptyList()
            )

            val toggleListener = AddonExpandableToggleListener(
                this,
                firstSection,
                peekListAdapter,
                fullList,
                item,
                peekList
            )


            val header = item.content?.title?.localize()

            it.headerText.text = header

            // picking out the section being displayed in the header
            val headerSection =
                if (allSections.isEmpty() ||
                    (allSections[0] as Panel).data?._items?.size ?: 0 <= 2 && allSections.size <= 1
                )
                    null
                else
                    item.content?.components
            // Header and footer stay empty when there are no sections, or when there is a single
            // section with at most two items. Missing data counts as zero items. One section with
            // 2 items hides them; 3 items, or a second section, shows them. The first section must
            // be an Panel or the cast throws.
            val headerList = headerSection ?: emptyList()
            // Only the header and footer adapters receive the toggle listener; the peek and full
            // adapters get null.
            val headerListAdapter = QuiltAdapterFactory.create(delegate, toggleListener)


            val headerLayout = it.innerLayout
            val headerLayoutManager =
                LinearLayoutManager(headerLayout.context, LinearLayoutManager.HORIZONTAL, false)

            val headerExpander = it.fourthList
            headerExpander.layoutManager = headerLayoutManager
            headerExpander.adapter = headerListAdapter
            headerListAdapter.setData(headerList)


            // This is the same condition as the header, so header and footer always show or hide
            // together.
            val footerSection =
                if (allSections.isEmpty() ||
                    (allSections[0] as Panel).data?._items?.size ?: 0 <= 2 && allSections.size <= 1
                )
                    null
                else
                    item.footer?.components
            val footerList = footerSection ?: emptyList()
            val footerListAdapter = QuiltAdapterFactory.create(delegate, toggleListener)
            val footerLayoutManager =
                LinearLayoutManager(headerLayout.context, LinearLayoutManager.HORIZONTAL, false)
            val footerExpander = it.firstList
            footerExpander.layoutManager = footerLayoutManager
            footerExpander.adapter = footerListAdapter
            footerListAdapter.setData(footerList)
        }
    }

    /**
     * Views are looked up in a fixed order. Each id is recorded before its lookup, so the
     * exception names the first view that came back null.
     */
    override fun createBinding(view: View): ViewBinding {
        // the id of the view being looked up, reported if it is missing
        var missingId = R.id.barrier
        if (ViewBindings.findChildViewById<Barrier>(view, missingId) != null) {
            missingId = R.id.footerExpander
            val footerExpander = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
            if (footerExpander != null) {
                missingId = R.id.fullRecycler
                val fullRecycler = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                if (fullRecycler != null) {
                    missingId = R.id.peekRecycler
                    val peekRecycler = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                    if (peekRecycler != null) {
                        // The root must be a ConstraintLayout or this cast throws. It fills both
                        // the root and inner-layout slots of the binding.
                        val rootView = view as ConstraintLayout
                        missingId = R.id.sectionExpander
                        val sectionExpander = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                        if (sectionExpander != null) {
                            missingId = R.id.title
                            val title = ViewBindings.findChildViewById<TextView>(view, missingId)
                            if (title != null) {
                                return MultiListBinding(
                                    rootView,
                                    footerExpander,
                                    fullRecycler,
                                    peekRecycler,
                                    rootView,
                                    sectionExpander,
                                    title
                                )
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
