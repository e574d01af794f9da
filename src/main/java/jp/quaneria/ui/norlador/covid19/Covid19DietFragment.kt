/*
 * Shows the diet details for one level, chosen by the levelType and unitId navigation arguments.
 * bindViewModel fills the app bar name and description, the details text, the image and the
 * collapsing toolbar colour from four parallel resource sets. It also wires the learn-more button
 * to a product deep link and sets a move shared-element enter transition. onViewCreated gives the
 * animated views transition names built from unitId, so they pair with the matching views on the
 * screen that opened this one.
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
import app.binding.ViewIds
import app.ui.covid.prevention.args.AppContextViewModel
import app.ui.covid.prevention.args.Covid19DietFragmentArgs
import app.health.DebounceClickListener
import app.health.QuaneRiaUri
import app.health.ViewCallbackClickListener
import app.progress.BaseViewModelFragment
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R

class Covid19DietFragment : BaseViewModelFragment<AppContextViewModel>() {
    /**
     * Read lazily from the fragment arguments. levelType must be 1 to 4, and unitId keys both the
     * product link and the transition names.
     */
    private val navArgs by navArgs<Covid19DietFragmentArgs>()
    override fun getViewModelClass(): Class<AppContextViewModel> =
        AppContextViewModel::class.java

    override fun getLayoutId(): Int =
        R.layout.fragment_covid_19_diet

    override fun isTransparentStatusBar(): Boolean =
        true

    override fun getToolbar(): Toolbar? =
        view?.findViewById<MaterialToolbar>(ViewIds.toolbar_covid_19_app_bar)

    override fun bindViewModel(bundle: Bundle?, viewModel: AppContextViewModel) {
        showNavBackButton(navIconRes = R.drawable.ic_baseline_cancel_24)
        requireView().findViewById<TextView>(ViewIds.text_covid_19_app_bar_markup_level_name).text =
            navArgs.markupLevelName
        requireView().findViewById<TextView>(ViewIds.text_covid_19_app_bar_description).text =
            when (navArgs.levelType) {
                1 -> viewModel.context.getString(R.string.covid_19_app_bar_msg_description_of_adam_eve)
                2 -> viewModel.context.getString(R.string.covid_19_app_bar_msg_description_of_apple)
                3 -> viewModel.context.getString(R.string.covid_19_app_bar_msg_description_of_pear)
                4 -> viewModel.context.getString(R.string.covid_19_app_bar_msg_description_of_banana)
                else -> throw IllegalArgumentException()
            }
        requireView().findViewById<TextView>(ViewIds.text_covid_19_diet_details).text =
            when (navArgs.levelType) {
                1 -> viewModel.context.getString(R.string.covid_19_diet_msg_details_of_adam_eve)
                2 -> viewModel.context.getString(R.string.covid_19_diet_msg_details_of_apple)
                3 -> viewModel.context.getString(R.string.covid_19_diet_msg_details_of_pear)
                4 -> viewModel.context.getString(R.string.covid_19_diet_msg_details_of_banana)
                else -> throw IllegalArgumentException()
            }
        // For example, levelType 3 shows ic_pear, and the next step colours the collapsing toolbar
        // with background_diet_pear.
        requireView().findViewById<ImageView>(ViewIds.image_covid_19_diet_of_type)
            .setImageDrawable(
                when (navArgs.levelType) {
                    1 -> viewModel.context.getDrawable(R.drawable.ic_adam_eve)
                    2 -> viewModel.context.getDrawable(R.drawable.ic_apple)
                    3 -> viewModel.context.getDrawable(R.drawable.ic_pear)
                    4 -> viewModel.context.getDrawable(R.drawable.ic_banana)
                    else -> throw IllegalArgumentException()
                }
            )
        requireView().findViewById<CollapsingToolbarLayout>(ViewIds.collapsingToolbar_covid_19_app_bar)
            .setBackgroundColor(
                when (navArgs.levelType) {
                    1 -> viewModel.context.getColor(R.color.background_diet_adam_eve)
                    2 -> viewModel.context.getColor(R.color.background_diet_apple)
                    3 -> viewModel.context.getColor(R.color.background_diet_pear)
                    4 -> viewModel.context.getColor(R.color.background_diet_banana)
                    else -> throw IllegalArgumentException()
                }
            )
        // The product link uses the same unitId as the transition names, so the page opened
        // belongs to the unit shown here.
        requireView().findViewById<Button>(ViewIds.button_covid_19_diet_learn_more)
            .setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
                // Opens the product page for this unit
                val uri = QuaneRiaUri.ProductLink("GE2.0".toLowerCase(), navArgs.unitId, null).toUri()
                // If no nav controller has been published yet, value is null and the click does
                // nothing.
                bottomNavigationManager.navControllerLiveData.value?.navigate(uri)
            })
        )
        // Shared elements animate with the platform move transition and are matched by the
        // transition names set in onViewCreated.
        requireContext().run {
            sharedElementEnterTransition =
                TransitionInflater.from(this).inflateTransition(android.R.transition.move)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Names include unitId, so unit 7 gives transition_markup_level_name_7,
        // transition_description_7 and transition_container_7. The opening screen must tag its
        // views with the same names for the move to pair them.
        requireView().findViewById<TextView>(ViewIds.text_covid_19_app_bar_markup_level_name)
            .transitionName = "transition_markup_level_name_${navArgs.unitId}"
        requireView().findViewById<TextView>(ViewIds.text_covid_19_app_bar_description)
            .transitionName = "transition_description_${navArgs.unitId}"
        requireView().findViewById<CoordinatorLayout>(ViewIds.coordinator_covid_19_diet_container)
            .transitionName = "transition_container_${navArgs.unitId}"
    }
}
