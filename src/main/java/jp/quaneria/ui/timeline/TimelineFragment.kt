/*
 * Runs the timeline screen. Once the view model is ready, it wires the app bar, pull-to-refresh,
 * recommended list, chat button and tutorial view to their listeners, and observes the view
 * model's profile, recommended, notification-count and billing-page data. Recommended items are
 * requested through loadRecommended, which derives a start ID from the last item already held.
 * Item taps and the chat button launch activities from the child banner fragment. A tutorial
 * appears on the first visit only, tracked by a default shared-preferences flag, and later visits
 * send an in-app messaging event instead.
 */
package jp.quaneria.ui.timeline

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.inappmessaging.FirebaseInAppMessaging

import app.binding.ViewIds
import app.health.setOnClickListenerWithDebounce
import app.progress.BaseViewModel
import app.progress.BaseViewModelFragment
import app.timeline.RecommendedAdapter
import app.timeline.TimelineAppBarListener
import app.timeline.TimelineRefreshListener
import app.timeline.TimelineScrollListener

import jp.quaneria.R
import jp.quaneria.data.network.list.Recommended
import jp.quaneria.ui.adam.AdamChatBotActivity

import unnamed.TimelineObserver

class TimelineFragment : BaseViewModelFragment<TimelineViewModel>() {

    open override fun getViewModelClass(): Class<TimelineViewModel> = TimelineViewModel::class.java

    open override fun getLayoutId(): Int = R.layout.fragment_timeline

    open override fun getToolbar(): Toolbar {
            // Setting the title is a side effect of fetching the toolbar, and requireView throws
            // if the view is not yet inflated.
            this.toolbarTitle = getString(R.string.title_toolbar_timeline)
            return this.requireView().findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
        }

    lateinit var adapter: RecommendedAdapter

    @JvmField
    var isReady: Boolean = false

    /**
     * Requests items from ten entries back of the last held ID. For example, a last ID of 25 gives
     * 25 - 10 + 1 = 16. A last ID of 9 or less gives zero or below, and no request is made. A null
     * or empty list requests from 0.
     */
    fun loadRecommended() {
        val recommended = this.viewModel.recommended.value
        if (!recommended.isNullOrEmpty()) {
            //最後の項目のIDから取得開始IDを求める
            recommended.last().let { recommendedList ->
                val id = recommendedList.id - 10 + 1
                if (id > 0) {
                    this.viewModel.getRecommended(id)
                }
            }
        } else {
            this.viewModel.getRecommended(0)
        }

    }

    open override fun onViewModelReady(
        bundle: Bundle?,
        viewModel: TimelineViewModel
    ) {
        viewModel as TimelineViewModel

        setHasOptionsMenu(true)
        this.requireView().findViewById<AppBarLayout>(ViewIds.app_bar).addOnOffsetChangedListener(TimelineAppBarListener(this))
        this.requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipe_container).setOnRefreshListener(
            TimelineRefreshListener(this)
        )


        this.adapter = RecommendedAdapter(
            onItemClick = ::openRecommendedDetail,
            onPageSelected = ::onRecommendedPageSelected
        )
        this.requireView().findViewById<RecyclerView>(ViewIds.recycler_view_timeline).adapter = this.adapter
        this.requireView().findViewById<RecyclerView>(ViewIds.recycler_view_timeline)
            .addOnScrollListener(TimelineScrollListener(this))

        //アダムボタンでチャットボットを開く
        this.requireView().findViewById<ImageButton>(ViewIds.image_adam).setOnClickListenerWithDebounce { view ->
            view.isSelected = false
            // The activity starts from the banner child fragment, so that fragment receives the
            // result with request code 1. The !! throws if the layout has no fragment with that
            // ID.
            val bannerFragment = this.childFragmentManager.findFragmentById(R.id.fragment_timeline_banner)
            bannerFragment!!.startActivityForResult(
                Intent(bannerFragment.context, AdamChatBotActivity::class.java),
                1
            )
        }
        //チュートリアル終了時に非表示にする
        this.requireView().findViewById<TimelineTutorial>(ViewIds.tutorial_view).setonDismissListener(::hideTutorial)



        // The three observers differ only by the first argument (0, 1 or 2). All are bound to the
        // view lifecycle, so they are removed when the view is destroyed.
        this.viewModel.profile.observe(this.viewLifecycleOwner, TimelineObserver(0, this))

        this.viewModel.recommended.observe(this.viewLifecycleOwner, TimelineObserver(1, this))

        this.viewModel.notificationCount.observe(this.viewLifecycleOwner, TimelineObserver(2, this))

        // The product pager opens over the timeline with the products the user may buy.
        this.viewModel.billingPages.observe(this.viewLifecycleOwner) { pages ->
            bottomNavigationManager.navControllerLiveData.value?.navigate(
                R.id.action_timelinefragment_to_billingProductsFragment,
                bundleOf("TIMELINE_TO_BILLING_BUNDLE" to pages)
            )
        }

        //お知らせ一覧画面を閲覧していなければ選択状態にする
        this.requireView().findViewById<ImageButton>(ViewIds.image_adam).isSelected =
            this.viewModel.notificationOpenedAt.value?.isEmpty() ?: true

        loadRecommended()

        //タイムラインのチュートリアルが見られていなければ表示する
        if (PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean("timelineTutorial", true)) {
            // The flag defaults to true, so the first visit shows the tutorial and immediately
            // stores false, which sends every later visit to the else branch.
            this.requireView().findViewById<TimelineTutorial>(ViewIds.tutorial_view).setVisibility(View.VISIBLE)
            PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().putBoolean("timelineTutorial", false).apply()
        } else {
            //チュートリアルを表示済みの場合はアプリ内メッセージのイベントを送りチュートリアルを消す
            FirebaseInAppMessaging.getInstance().triggerEvent("timeline_open")

            this.requireView().findViewById<TimelineTutorial>(ViewIds.tutorial_view).setVisibility(View.GONE)
        }
    }

    /**
     * Consumes only the navigation item, which opens the profile screen; returning false leaves
     * other items to default handling.
     */
    open override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_navigation -> {
                this.navigateToDestination(R.id.action_timelinefragment_to_profilefragment)
                true
            }
            else -> {
                false
            }
        }
    }

    open override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.menu, menu)
    }

    private fun hideTutorial() {
        (this.requireView().findViewById<TimelineTutorial>(ViewIds.tutorial_view) as View).setVisibility(View.GONE)
    }

    /**
     * Sends the item's payload URL with a fixed content type to the detail activity. Like the chat
     * button, it launches from the banner child fragment with code 1, so both results arrive at
     * that fragment under the same code.
     */
    private fun openRecommendedDetail(
        recommended: Recommended.Data
    ) {
        val bundle = bundleOf(
            "BUNDLE_URL" to recommended.payload.url,
            "CONTENT_TYPE" to "timeline_content"
        )
        val bannerFragment = this.childFragmentManager.findFragmentById(R.id.fragment_timeline_banner)
        val intent = Intent(bannerFragment!!.context, TimelineDetailActivity::class.java)
        intent.putExtras(bundle)
        bannerFragment.startActivityForResult(intent, 1)
    }

    private fun onRecommendedPageSelected(
        position: Int
    ) = Unit
}
