/*
 * Shows maternal and paternal migrations in a tabbed pager that can't be swiped, and drives a
 * map-plus-bottom-sheet layout whose list scrolling keeps map markers and a sticky header in step.
 * The companion holds state that every instance shares: the list's layout manager, the page under
 * the sticky header, and the last page whose marker was selected. setupBottomSheet installs the
 * adapter and layout manager, resets both counters and hooks the scroll listener. Each scroll
 * event then goes through updateSheetItems, which updates the header, selects the matching marker
 * and moves currentPage by at most one step. selectPage jumps to a page and scrolls the sheet to
 * it.
 */
package jp.quaneria.ui.norlador.generations.migration.map

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionInflater
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayoutMediator
import com.hardsoftstudio.widget.AnchorSheetBehavior
import jp.quaneria.R
import android.widget.ImageView
import app.migration.map.MapMigrationFragmentArgs
import app.migration.map.MapMigrationFragmentImpl
import app.migration.map.MigrationAdapter
import app.migration.map.MigrationPagerAdapter
import app.migration.map.TabTitleConfigurator
import app.migration.map.ViewPagerSetter
import app.migration.map.WatermarkHider
import app.binding.ViewIds
import jp.quaneria.common.MapFragment
import jp.quaneria.data.network.norlador.Migration
import app.progress.BaseViewModelFragment
import kotlin.KotlinNullPointerException
import kotlin.math.max

class MapMigrationFragment : BaseViewModelFragment<MapMigrationFragmentImpl>() {

    val navArgs by navArgs<MapMigrationFragmentArgs>()

    override fun getLayoutId(): Int = R.layout.fragment_migration_map

    override fun getToolbar() = view?.findViewById<Toolbar>(ViewIds.custom_map_toolbar)

    override fun getViewModelClass() = MapMigrationFragmentImpl::class.java

    companion object {
        /**
         * Returns half the share of screen height left below the action bar. A 2000 px screen with
         * a 160 px bar gives 1840 / 2000 / 2 = 0.46, and a theme without the attribute gives bar
         * size 0 and a ratio of 0.5.
         */
        fun getPeekRatio(context: Context): Float {
            val displayMetrics = context.resources.displayMetrics
            val height = displayMetrics.heightPixels.toFloat()
            val array =
                context.theme.obtainStyledAttributes(intArrayOf(R.attr.actionBarSize))
            val barSize = array.getDimension(0, 0f)
            array.recycle()
            return (height - barSize) / height / 2
        }

        var layoutManager: LinearLayoutManager? = null
        var currentPage = 0
        /**
         * -1 matches no page index, so the first page reached after a reset always selects its
         * marker.
         */
        var lastSelectedPage = -1

        fun setupBottomSheet(
            context: Context, bottomSheet: LinearLayout, mapFragment: MapFragment, recyclerView: RecyclerView, scrollView: NestedScrollView, contentHeader: LinearLayout, textIntroduction: TextView, migrations: List<Migration>): MigrationAdapter {
            // The same manager is stored in the companion so that selectPage and updateSheetItems
            // can find page views later.
            val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            recyclerView.layoutManager =
                manager
            layoutManager = manager

            val adapter = MigrationAdapter(migrations)
            recyclerView.adapter = adapter

            currentPage = 0
            lastSelectedPage = -1

            val anchorBehavior =
                AnchorSheetBehavior.from(bottomSheet)

            val marker: Float = getPeekRatio(context)
            // The anchor sits at this share of the parent's height, never above the sheet's
            // highest position: with a parent of 2000 and a ratio of 0.45 it is 900.
            anchorBehavior.setAnchorOffset(marker)
            anchorBehavior.setAnchorSheetCallback(
                    object : AnchorSheetBehavior.AnchorSheetCallback() {
                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                            // Resizes only while the offset is at most 1 minus the peek ratio,
                            // which is 0.54 with the 0.46 above; past that point the map keeps its
                            // last height.
                            if (slideOffset <= 1 - getPeekRatio(context)) {
                                // resize the map view while the sheet slides
                                val layoutParams = mapFragment.view?.layoutParams
                                val array = context.theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
                                val barSize = array.getDimension(0, 0f)
                                array.recycle()

                                val displayMetrics = context.resources.displayMetrics
                                val result = com.android.tools.r8.GeneratedOutlineSupport.a(1, slideOffset, displayMetrics.heightPixels, barSize)

                                // The computed value is truncated to whole pixels, and the params
                                // are reassigned so the view lays out again with the new height.
                                layoutParams?.height = result.toInt()
                                mapFragment.view?.layoutParams = layoutParams
                            }
                        }
                    })
            // Starts the sheet in state 6, the same state that selectPage and the handle's click
            // set.
            anchorBehavior.setState(6)

            // The new scroll position goes in as current and the old one as scrollY.
            scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _: View, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
                updateSheetItems(mapFragment, manager, contentHeader, textIntroduction,
                    scrollY, oldScrollY)
            })

            // The sheet layout must contain tab_handle, or the click-listener call below throws.
            val handleView =
                bottomSheet.findViewById<View>(R.id.tab_handle)

            handleView.setOnClickListener {
                    // Tapping the handle only acts when the state is 4.
                    if (anchorBehavior.state == 4)
                        anchorBehavior.setState(6)
                }

            return adapter
        }

        /**
         * Sets state 6 on the sheet, makes index the current page, and scrolls so that page's card
         * lands just under the header.
         */
        fun selectPage(
            index: Int, bottomSheet: LinearLayout, scroll: NestedScrollView?, contentHeader: LinearLayout, textIntroduction: TextView) {
            AnchorSheetBehavior.from(bottomSheet).setState(6)
            currentPage = index

            val scale = 10
            val contentBoxRect = Rect()
            textIntroduction.getDrawingRect(contentBoxRect)

            val headerRect = Rect()
            contentHeader.getDrawingRect(headerRect)

            // Intro text bottom plus header bottom minus 10, e.g. 300 + 120 - 10 = 410; adding a
            // page y of 900 later gives a target of 1310.
            val scrollLocation = contentBoxRect.bottom + headerRect.bottom - scale

            // Looked up before the post, and null for a page not attached to the list.
            val scrollTo = layoutManager?.findViewByPosition(currentPage) as LinearLayout?

            scroll
                ?.post {
                // Runs later on the UI thread. A page view that isn't laid out leaves scrollTo
                // null, and the exception goes to Timber.e instead of crashing.
                try {

                    val view = scrollTo!!

                    val viewLocation = scrollLocation + getTopOffset(view)

                    // Scrolls by the difference from the current position over 250 ms, also
                    // bringing any horizontal scroll back to 0.
                    scroll.smoothScrollBy(0 - scroll.scrollX, viewLocation - scroll.scrollY, 250)

                } catch (e: NullPointerException) {
                    timber.log.Timber.e(e)
                }
            }

        }

        /** Moves the map's Google logo into the given image view once the map view is laid out. */
        fun removeLogo(mapFragment: MapFragment, logo: ImageView) {
            mapFragment.view?.let { it.post(WatermarkHider(it, logo)) }
        }

        fun getTopOffset(scrollTo: LinearLayout) =
             scrollTo.y.toInt()

        /**
         * Walks item, then its card, then the card's first LinearLayout, then that layout's child
         * 1, then child index, and returns its text; any other layout shape throws
         * ClassCastException.
         */
        fun getCardText(item: LinearLayout, index: Int): String =
            ((
            (item.getChildAt(0) as MaterialCardView)
                .getChildAt(0) as LinearLayout)
                    .getChildAt(1) as LinearLayout)
                .getChildAt(index)
                .let { (it as TextView).text.toString() }

        /**
         * Both tests are strict, so a position equal to the boundary counts as neither above nor
         * below.
         */
        fun isAbove(current: Int, scrollY: Int): Boolean =
            current > scrollY

        fun isBelow(bottomLocation: Int, contentY: Int): Boolean =
            bottomLocation < contentY

        private fun updateSheetItems(
            fragment: MapFragment, _layoutManager: LinearLayoutManager, header: LinearLayout, contentBox: TextView, current: Int, scrollY: Int) {

            // Keeps the companion manager in step with the one the listener captured.
            layoutManager = _layoutManager

            // Start over at the top or when the page index is out of range
            if (current <= 0 || currentPage >= layoutManager!!.itemCount) {
                currentPage = 0
                lastSelectedPage = -1
            }

            val pageCount = layoutManager!!.itemCount

            val parent =
                (header.getChildAt(0) as FrameLayout)
            // Shows one of the header's three indicator children: the first for page 0, the third
            // for the last page, the second otherwise. With a single page, page 0 matches first,
            // so the first child wins.
            when(currentPage) {
                0 -> {
                    parent.getChildAt(0).visibility =
                        View.VISIBLE
                    parent.getChildAt(1).visibility =
                        View.INVISIBLE
                    parent.getChildAt(2).visibility =
                        View.INVISIBLE
                }
                (pageCount - 1) -> {
                    parent.getChildAt(0).visibility =
                        View.INVISIBLE
                    parent.getChildAt(1).visibility =
                        View.INVISIBLE
                    parent.getChildAt(2).visibility =
                        View.VISIBLE
                }
                else -> {
                    parent.getChildAt(0).visibility =
                        View.INVISIBLE
                    parent.getChildAt(1).visibility =
                        View.VISIBLE
                    parent.getChildAt(2).visibility =
                        View.INVISIBLE
                }
            }

            val contentBoxRect = Rect()
            contentBox.getDrawingRect(contentBoxRect)

            val headerRect = Rect()
            header.getDrawingRect(headerRect)

            // With a text rect of 0..300 and a header height of 120, ruler_y is 360, ruler_y_img
            // is 360 and ruler_y_img_top is 240.
            val ruler_y = contentBoxRect.bottom + headerRect.height()/2

            val ruler_y_img = contentBoxRect.top + contentBoxRect.bottom + headerRect.height()/2
            val ruler_y_img_top = contentBoxRect.bottom - headerRect.height()/2

            // The sticky header appears only once the scroll passes ruler_y_img, which is 360 in
            // that example.
            header.visibility = if (isAbove(current, ruler_y_img)) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Null when the page view isn't attached, and then the marker and header-text updates
            // are skipped.
            val currentPageView = layoutManager!!.findViewByPosition(currentPage) as LinearLayout?

            val hasNextPage = isBelow(currentPage,pageCount)

            // A next page that isn't attached also gives null, which leaves the header unshifted.
            val nextPageView = if (hasNextPage) {
                layoutManager!!.findViewByPosition(currentPage + 1) as LinearLayout?
            } else {
                null
            }

            // The page counts as active while the scroll lies strictly between its top plus
            // ruler_y and its bottom plus the text bottom. A top of 1000 and a height of 800 give
            // 1360 < scroll < 2100.
            if (currentPageView != null && isAbove(current, getTopOffset(currentPageView) + ruler_y)) {
                val bottomLocation = getTopOffset(currentPageView) + currentPageView.height + contentBoxRect.bottom

                if (isBelow(current,bottomLocation)) {

                    if (lastSelectedPage != currentPage) {
                        // Only do this if page has changed since last check
                        fragment.markers[currentPage]?.let {
                            // Clears every marker before selecting this page's one, so only one
                            // stays selected.
                            fragment.deselectAllMarkers()
                            fragment.selectMarker(it, true)
                        }

                        // Set even when the page has no marker, so the lookup isn't repeated until
                        // the page changes.
                        lastSelectedPage = currentPage
                    }

                    // Copies the card's first and second texts into the header's second child, so
                    // the sticky header mirrors the active card.
                    val guidance = getCardText(currentPageView, 0)
                    val thisGenMigrationText = getCardText(currentPageView, 1)

                    val menuContent = header.getChildAt(1) as LinearLayout
                    (menuContent.getChildAt(0) as TextView).text = guidance
                    (menuContent.getChildAt(1) as TextView).text = thisGenMigrationText

                }

            }

            // the next item pushes the header up
            header.translationY =
                if (nextPageView != null && isAbove(current, getTopOffset(nextPageView) + ruler_y_img_top)) {
                    -1f * (current - (getTopOffset(nextPageView) + ruler_y_img_top)).toFloat()
                } else {
                    // The header rests at 0 unless pushed. The push equals the overshoot: a next
                    // page top of 1800 plus 240 gives 2040, and a scroll of 2100 lifts the header
                    // by 60 px.
                    0f
                }

            // True when the old position is greater than the new one, i.e. when scrolling back
            // toward the top.
            val scrollingBottom = scrollY > current

            if (scrollingBottom) {
                currentPageView?.apply {
                    // Steps back one page only while the scroll is above this page's top plus
                    // ruler_y_img; page 0 never goes lower.
                    if(currentPage > 0) {
                        if (isBelow(current,getTopOffset(this) + ruler_y_img)) {
                            currentPage--
                        }
                    }
                }
            // If user is scrolling the opposite way
            } else {
                nextPageView?.apply {
                    // Moving forward, advances one page once the scroll passes the next page's top
                    // plus ruler_y_img.
                    if(isAbove(current,getTopOffset(this) + ruler_y_img)) {
                        currentPage++
                    }
                }
            }
        }
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: MapMigrationFragmentImpl) {
        // Pages fade in on entry.
        enterTransition = with(requireContext()) {
            TransitionInflater.from(this).inflateTransition(android.R.transition.fade)
        }

        showNavBackButton()
        val data = navArgs.data

        val adapter =
            MigrationPagerAdapter(
                data.maternal,
                data.paternal,
                this
            )

        requireView().run {
            val vp = findViewById<ViewPager2>(ViewIds.viewpager_migrations)
            vp.adapter = adapter

            // Swiping is off, so pages change only through the tabs or from code.
            vp.isUserInputEnabled = false

            // Runs once the pager has been laid out.
            vp.post(ViewPagerSetter(this@MapMigrationFragment))

            // Links the tabs to the pager, with titles supplied by TabTitleConfigurator.
            TabLayoutMediator(findViewById(ViewIds.tabs_migrations), vp, TabTitleConfigurator(this@MapMigrationFragment)).attach()

        }

    }
}
