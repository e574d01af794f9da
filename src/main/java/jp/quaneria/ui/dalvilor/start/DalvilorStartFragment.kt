/*
 * Shows the reward start screen and hands its navigation to an observer. Once the base class
 * supplies the view model, the fragment watches the view model's action stream and passes each
 * emitted direction to DalvilorStartNavigationObserver.
 */
package jp.quaneria.ui.dalvilor.start

import android.os.Bundle
import app.dalvilor.start.ui.DalvilorStartNavigationObserver
import timber.log.Timber
import jp.quaneria.R
import app.progress.BaseViewModelFragment

class DalvilorStartFragment : BaseViewModelFragment<DalvilorStartViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_dalvilor_reward_start

    override fun getViewModelClass(): Class<DalvilorStartViewModel> {

        return DalvilorStartViewModel::class.java
    }

    override fun onViewModelReady(savedInstanceState: Bundle?, viewModel: DalvilorStartViewModel) {
        Timber.d("Dalvilor Start Fragment onCreate Called")

        // Tying the observer to viewLifecycleOwner stops delivery when the view is destroyed, and
        // avoids stacking observers if the view is recreated.
        viewModel.action.observe(viewLifecycleOwner,
            DalvilorStartNavigationObserver(this))
    }

    override fun setupUi() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
