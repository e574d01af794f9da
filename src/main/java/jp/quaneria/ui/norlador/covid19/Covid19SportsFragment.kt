/*
 * Shows sports advice for one level type, which is read from the navigation arguments along with a
 * level name and a unit id. Four parallel when blocks use the level type to pick the description
 * string, the details string, the icon and the collapsing toolbar's background color, so adding a
 * level means extending each block. onViewCreated gives the shared views transition names built
 * from the unit id, and bindViewModel sets a move transition so these views animate from the
 * matching views on the previous screen. The learn more button navigates to a product link for the
 * same unit.
 */
package jp.quaneria.ui.norlador.covid19

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R
import app.binding.ViewIds
import app.progress.BaseViewModelFragment
import app.health.QuaneRiaUri
import app.health.setOnClickListenerWithDebounce
import app.ui.covid.prevention.args.Covid19DietFragmentArgs
import app.ui.covid.prevention.args.SecondaryAppContextViewModel

class Covid19SportsFragment : BaseViewModelFragment<SecondaryAppContextViewModel>() {

    private val navArgs: Covid19DietFragmentArgs by navArgs()

    override fun getLayoutId(): Int {
        return R.layout.fragment_covid_19_sports
    }

    override fun getViewModelClass(): Class<SecondaryAppContextViewModel> {
        return SecondaryAppContextViewModel::class.java
    }

    override fun getToolbar(): Toolbar? {
        return view?.findViewById<MaterialToolbar>(ViewIds.toolbar_covid_19_app_bar)
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: SecondaryAppContextViewModel) {
        val vm = viewModel as SecondaryAppContextViewModel
        showNavBackButton(navIconRes = R.drawable.ic_baseline_cancel_24)

        // level types: 1 = slow, 3 = balance, 5 = fast
        requireView().findViewById<TextView>(ViewIds.text_covid_19_app_bar_markup_level_name).text = navArgs.markupLevelName
        // Any levelType other than 1, 3 or 5 throws IllegalArgumentException here, before the rest
        // of the screen is bound. For example, levelType 3 selects the balance description,
        // details, icon and background.
        requireView().findViewById<TextView>(ViewIds.text_covid_19_app_bar_description).text = vm.context.getString(
                when(navArgs.levelType){
                    1 -> R.string.covid_19_app_bar_msg_description_of_slow
                    3 -> R.string.covid_19_app_bar_msg_description_of_balance
                    5 -> R.string.covid_19_app_bar_msg_description_of_fast
                    else -> throw java.lang.IllegalArgumentException()
                }
                )
        requireView().findViewById<TextView>(ViewIds.text_covid_19_sports_details).text = vm.context.getString(
                when(navArgs.levelType){
                    1 -> R.string.covid_19_sports_msg_details_of_slow
                    3 -> R.string.covid_19_sports_msg_details_of_balance
                    5 -> R.string.covid_19_sports_msg_details_of_fast
                    else -> throw java.lang.IllegalArgumentException()
                }
        )
        requireView().findViewById<ImageView>(ViewIds.image_covid_19_sports_of_type).apply {
            val id = when(navArgs.levelType){
                1 -> R.drawable.ic_slow
                3 -> R.drawable.ic_balance
                5 -> R.drawable.ic_fast
                else -> throw java.lang.IllegalArgumentException()
            }
            // The drawable here and the color below are both resolved through the view model's
            // context rather than the fragment's.
            setImageDrawable(vm.context.getDrawable(id))
        }
        requireView().findViewById<CollapsingToolbarLayout>(ViewIds.collapsingToolbar_covid_19_app_bar).setBackgroundColor(
                vm.context.getColor(
                        when(navArgs.levelType){
                            1 -> R.color.background_sports_slow
                            3 -> R.color.background_sports_balance
                            5 -> R.color.background_sports_fast
                            else -> throw java.lang.IllegalArgumentException()
                        }
                )
        )
        bindEvent()

        // The move transition animates the views named in onViewCreated from the views on the
        // source screen that carry the same transition names.
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
    }

    private fun bindEvent() {
        // The product code is lowercased before the link is built, so "GE2.0" becomes "ge2.0", and
        // the link carries the unit id with null as its third argument. Navigation is skipped when
        // no nav controller is available.
        requireView().findViewById<Button>(ViewIds.button_covid_19_sports_learn_more).setOnClickListenerWithDebounce {
            val uri = QuaneRiaUri.ProductLink("GE2.0".toLowerCase(), navArgs.unitId, null).toUri()
            bottomNavigationManager.navControllerLiveData.value?.let {
                it.navigate(uri)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each name embeds unitId, so unit 42 gives "transition_markup_level_name_42" and this
        // view only pairs with the source view named for the same unit.
        requireView().findViewById<TextView>(ViewIds.text_covid_19_app_bar_markup_level_name).transitionName = "transition_markup_level_name_${navArgs.unitId}"
        requireView().findViewById<TextView>(ViewIds.text_covid_19_app_bar_description).transitionName = "transition_description_${navArgs.unitId}"
        requireView().findViewById<CoordinatorLayout>(ViewIds.coordinator_covid_19_sports_container).transitionName = "transition_container_${navArgs.unitId}"
    }
}
