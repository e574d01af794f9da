/*
 * Lists advice items from AdviceViewModel in a RecyclerView and opens a chosen item's content in a
 * web view. onViewModelReady attaches the adapter and a divider, subscribes AdviceListObserver to
 * the view model's list and wires two buttons, while each adapter click calls openContent with
 * that item. The options menu adds a settings entry that navigates through the bottom navigation
 * controller.
 */
package jp.quaneria.ui.mycoach.advice

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.progress.BaseViewModelFragment
import app.mycoach.advice.AdviceAdapter
import app.mycoach.advice.AdviceListObserver
import app.common.DividerItemDecoration
import jp.quaneria.R
import jp.quaneria.model.mycoach.AdviceResponse
import unnamed.AdviceClickListener

class AdviceFragment : BaseViewModelFragment<AdviceViewModel>() {
    @JvmField val adapter = AdviceAdapter { openContent(this, it) }

    override fun getStatusBarColorOverride() = R.color.background

    override fun getViewModelClass() = AdviceViewModel::class.java

    override fun getToolbar(): Toolbar {
        requireView().findViewById<TextView>(app.binding.ViewIds.title_toolbar).apply {
            text = getString(R.string.my_coach)
        }

        return requireView().findViewById(app.binding.ViewIds.custom_toolbar)
    }

    override fun onViewModelReady(savedInstanceState: Bundle?, viewModel: AdviceViewModel) {
        requireView().findViewById<RecyclerView>(app.binding.ViewIds.recycler_view_advice).apply {
            adapter = this@AdviceFragment.adapter
        }

        // getDrawable can return null, in which case the list is shown without a divider.
        ContextCompat.getDrawable(requireContext(), R.drawable.inset_recyclerview_divider_no_inset)?.let {
            requireView().findViewById<RecyclerView>(app.binding.ViewIds.recycler_view_advice).addItemDecoration(
                DividerItemDecoration(it)
            )
        }

        (this.viewModel as AdviceViewModel).adviceList.observe(viewLifecycleOwner, AdviceListObserver(this))

        requireView().findViewById<Button>(app.binding.ViewIds.learn_more_about)
            .setOnClickListener(AdviceClickListener(0, this))

        requireView().findViewById<TextView>(app.binding.ViewIds.image_back_navigate)
            .setOnClickListener(AdviceClickListener(1, this))
    }

    override fun getLayoutId() = R.layout.fragment_advice

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_settings, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_setting -> {
                // If the controller LiveData holds no value, navigation is skipped but the item
                // still counts as handled.
                bottomNavigationManager.navControllerLiveData.value?.navigate(R.id.action_adviceFragment_to_coach_settings)
                true
            }
            else -> false
        }
    }

    companion object {
        fun openContent(fragment: AdviceFragment, item: AdviceResponse.Advice) {
            // The web view receives the item's content URI, with IS_AUTHORIZATION_REQUIRED set to
            // true for every advice item.
            val bundle = bundleOf(
                "BUNDLE_URL" to item.contentUri,
                "IS_AUTHORIZATION_REQUIRED" to true
            )
            fragment.activityNavigator.openWebView(fragment.requireActivity(), bundle)
        }
    }
}
