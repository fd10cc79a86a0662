/*
 * Renders quilt widgets from pages requested through the Repository bound in Koin, and checks the
 * adapters' views and taps under Robolectric. Pages come from createRequest via dashboard, the
 * widgets go to an adapter from QuiltAdapterFactory on a RecyclerView, and views are measured and
 * laid out by hand at 1080 pixels wide because no window does it. Taps are judged by the Actions
 * collected from searchResults, and each test subscribes before it clicks. Tests that click or
 * animate first move the system clock on or idle the main looper for a set time.
 */
package com.alsabex.quilt

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.data.repository.QuiltResultSuccess
import app.data.repository.Repository
import app.quilt.sanitized.SanitizedQuiltResponse
import harness.StandInStart
import harness.StartedTest
import harness.descendants
import org.koin.core.context.GlobalContext
import repository.QuiltApiResult
import com.alsabex.api.model.common.Action
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.adapter.QuiltAdapterFactory
import com.alsabex.quilt.adapter.cadapters.ShowHideExpandAnimation
import com.alsabex.quilt.adapter.cadapters.TileChipCenterComponentAdapter
import com.alsabex.quilt.adapter.cadapters.TileShowHideComponentAdapter
import com.alsabex.quilt.adapter.cadapters.TileTextComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.repo.model.widgets.AbsQuiltWidget
import com.alsabex.quilt.repo.model.widgets.GridMaxTwoExpandableWidget
import com.alsabex.quilt.repo.model.widgets.MediumCarouselWidget
import androidx.fragment.app.FragmentActivity
import app.binding.ChipBinding
import app.binding.SectionLayoutBinding
import app.binding.TitleSubtitleBinding
import app.feedback.model2.Bulletin
import app.feedback.model2.Halo
import app.feedback.model2.Toggle2
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * A widget of the stand-in's dashboard page, fetched through the app's own quilt repository (the Koin binding of
 * Repository), renders its components as rows; a tap hands its action on to the repository's action stream.
 */
@RunWith(RobolectricTestRunner::class)
class QuiltPageRenderTest : StartedTest() {
    @Test
    fun `the dashboard carousel renders each component and a tap hands its action on`() {
        // The same Repository instance serves the page and is handed to the adapter factory, so
        // the subscription below sees what the rows emit.
        val delegate = GlobalContext.get().get<Repository>()
        val page = dashboard(delegate)
        // single fails the test unless the page holds exactly one carousel.
        val carousel = page.widgetList.filterIsInstance<MediumCarouselWidget>().single()
        val performed = mutableListOf<Action?>()
        // performed must hold exactly one entry by the end, so any extra emission also fails the
        // test.
        delegate.searchResults.subscribe { performed += it }

        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = QuiltAdapterFactory.create(delegate).also { it.setData(listOf(carousel)) }
        }
        // The outer list is laid out first so that its first row exists, and the nested carousel
        // list then needs its own pass to create its children.
        layout(list)
        val row = list.getChildAt(0)
        val inner = row.findViewById<RecyclerView>(R.id.recycler)
        layout(inner)

        assertEquals("For you", row.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(carousel.items!!.size, inner.adapter!!.itemCount)
        // scrollToPosition only records the target, and the holder for it appears on the next
        // layout.
        inner.scrollToPosition(1)
        layout(inner)
        assertTrue(texts(inner.findViewHolderForAdapterPosition(1)!!.itemView).contains("Roaming pass"))
        inner.scrollToPosition(2)
        layout(inner)
        // Moves the clock on two seconds before the click, the same step the profile rows take to
        // get past the tiles' double-tap guard.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        inner.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // single also checks that one click emitted exactly one action.
        assertEquals("https://selfcare.app.example/page?page_id=user-plan-details", performed.single()?.data?.deepLink?.link)
    }

    @Test
    fun `a rebound payg usage card shows each usage once`() {
        val delegate = GlobalContext.get().get<Repository>()
        val page = dashboard(delegate)
        // Gathers the items of every quilt widget on the page and expects exactly one Bulletin
        // among them.
        val card = page.widgetList.filterIsInstance<AbsQuiltWidget>().flatMap { it.items.orEmpty() }
            .filterIsInstance<Bulletin>().single()
        val adapter = QuiltAdapterFactory.create(delegate).also { it.setData(listOf(card)) }
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        layout(list)
        // notifyDataSetChanged rebinds the same holder, so the child count checked afterwards must
        // not include rows added a second time.
        adapter.notifyDataSetChanged()
        layout(list)

        assertEquals(card.data!!.usages.size, list.findViewById<GridLayout>(R.id.gridPayg).childCount)
    }

    @Test
    fun `a text tile's html link opens its page`() {
        val delegate = GlobalContext.get().get<Repository>()
        val adapter = TileTextComponentAdapter(delegate)
        // The tile is inflated without a list and bound by hand, which tests its binding apart
        // from any RecyclerView.
        val binding = inflate(adapter) as TitleSubtitleBinding
        // Gson builds the Halo from JSON whose title carries an HTML anchor.
        adapter.bind(BindingViewHolder(binding), Gson().fromJson(
            """{"data":{"title":"Read the <a href='https://selfcare.app.example/terms'>terms</a>"}}""", Halo::class.java), 0)
        val performed = mutableListOf<Action?>()
        delegate.searchResults.subscribe { performed += it }
        // The title ends up on subtitleView as Spanned text, and single requires exactly one
        // clickable span for the one anchor.
        val text = binding.subtitleView.text as Spanned
        // Clicking the span directly skips touch handling, and the emitted action must carry the
        // anchor's href as its web view URL.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(binding.subtitleView)
        assertEquals("https://selfcare.app.example/terms", performed.single()?.data?.web_view?.url)
    }

    @Test
    fun `a text tile without a title hides its text`() {
        val adapter = TileTextComponentAdapter(GlobalContext.get().get())
        val binding = inflate(adapter) as TitleSubtitleBinding
        // The JSON has a subtitle but no title, and the test expects subtitleView to be GONE for
        // it.
        adapter.bind(BindingViewHolder(binding), Gson().fromJson("""{"data":{"subtitle":"Terms"}}""", Halo::class.java), 0)
        assertEquals(View.GONE, binding.subtitleView.visibility)
    }

    @Test
    fun `the show-hide tile's expand turns the caret that its collapse turns back`() {
        val adapter = TileShowHideComponentAdapter(GlobalContext.get().get())
        val holder = BindingViewHolder(inflate(adapter))
        // Runs the expand animation directly on a holder that was never bound, and the one-second
        // idle lets it finish.
        ShowHideExpandAnimation(holder, adapter).invoke()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(180f, (holder.binding as SectionLayoutBinding).startIcon.rotation) // the caret
    }

    @Test
    fun `a chip that collapsed shows again when bound to a selected chip`() {
        val adapter = TileChipCenterComponentAdapter(GlobalContext.get().get())
        val binding = inflate(adapter) as ChipBinding
        // Attaches the chip's root to a window in a new activity before it is bound.
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get().setContentView(binding.root)
        val holder = BindingViewHolder(binding)
        // The first bind sets a visibility_duration of 1, and the two-second idle after it is what
        // lets the chip collapse before the rebind.
        adapter.bind(holder, Gson().fromJson("""{"data":{"title":"Add-ons","visibility_duration":1}}""", Toggle2::class.java), 0)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        adapter.bind(holder, Gson().fromJson("""{"data":{"title":"Renewal"},"selected":true}""", Toggle2::class.java), 1)
        // A WRAP_CONTENT height shows that binding a selected chip restored the container's
        // height.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, binding.container.layoutParams.height)
    }

    @Test
    fun `each of two expandable grids opens its own passes`() {
        val delegate = GlobalContext.get().get<Repository>()
        // Requests the plan-addons page instead of the dashboard and expects exactly one
        // expandable grid on it.
        val grid = dashboard(delegate, "plan-addons").widgetList.filterIsInstance<GridMaxTwoExpandableWidget>().single()
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // The same widget object fills both rows, so the second row staying GONE shows that
            // the expanded state is kept per row and not on the shared widget.
            adapter = QuiltAdapterFactory.create(delegate).also { it.setData(listOf(grid, grid)) }
        }
        layout(list)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // each bind's collapse ends
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // Clicks the first child of the first row's expander, and the following idle lets the
        // expand run.
        list.getChildAt(0).findViewById<RecyclerView>(R.id.sectionExpander).getChildAt(0).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(listOf(View.VISIBLE, View.GONE), (0..1).map { list.getChildAt(it).findViewById<View>(R.id.fullRecycler).visibility })
    }

    /**
     * Because this is a getter, each use makes a new wrapper over the application with a
     * MaterialComponents theme, which Material views need in order to inflate.
     */
    private val context get() = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)

    /**
     * Casts the latest result as it arrives. Until one arrives the lambda gives null, and a result
     * that is not a success fails the cast.
     */
    private fun dashboard(delegate: Repository, pageId: String = "dashboard"): SanitizedQuiltResponse {
        var result: QuiltApiResult? = null
        delegate.createRequest(pageId, mapOf(), mapOf()).subscribe { result = it }
        return StandInStart.waitFor { (result as QuiltResultSuccess?)?.response }
    }

    /**
     * Inflates the adapter's own layout with no parent and hands the view to the adapter's
     * createBinding.
     */
    private fun inflate(adapter: ComponentAdapter) = adapter.createBinding(LayoutInflater.from(context).inflate(adapter.getLayoutRes(), null))

    /**
     * Lays a view out as a screen 1080 pixels wide with a height of at most 1920. The height is at
     * least 1, so a view that measures to zero still gets a non-empty layout.
     */
    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight.coerceAtLeast(1))
    }

    /**
     * Gives the text of every TextView under the view.
     */
    private fun texts(view: View) = view.descendants(TextView::class.java).map { it.text.toString() }
}
