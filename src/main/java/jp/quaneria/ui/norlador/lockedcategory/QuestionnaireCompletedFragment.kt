/*
 * Shows the end of a questionnaire with a close button and a result button, using a
 * NorlaDorViewModel shared at activity scope. Each bind requests product details for the navArgs
 * product code. The result button calls navigateNext, which picks a destination from the navArgs
 * product category and hands it to the NavController held by bottomNavigationManager.
 */
package jp.quaneria.ui.norlador.lockedcategory

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import app.binding.ViewIds
import app.progress.BaseViewModel
import app.progress.BaseViewModelFragment
import app.product.survey.ActionToCategoryFragment
import app.product.survey.ActionToSpecialCategoryFragment
import app.product.survey.QuestionnaireCompletedFragmentArgs
import app.health.DebounceClickListener
import app.health.ViewCallbackClickListener
import jp.quaneria.R
import jp.quaneria.ui.norlador.NorlaDorViewModel
import jp.quaneria.QuaneRiaApp

class QuestionnaireCompletedFragment : BaseViewModelFragment<NorlaDorViewModel>() {

    private val navArgs by navArgs<QuestionnaireCompletedFragmentArgs>()
    /**
     * Public view of navArgs, read by navigateNext in the companion object.
     */
    val args
        get() = navArgs

    override fun getViewModelClass(): Class<NorlaDorViewModel> { return NorlaDorViewModel::class.java }
    override fun getLayoutId(): Int { return R.layout.fragment_questionnaire_completed }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Scoped to the activity, so this screen shares its NorlaDorViewModel with other fragments of
        // the same activity, unlike KitMainFragment.
        val vmProvider = ViewModelProvider(requireActivity(), viewModelFactory)
        val vModel = vmProvider.get(getViewModelClass())
        viewModel = vModel
        super.onActivityCreated(savedInstanceState)
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: NorlaDorViewModel) {
        with(viewModel as NorlaDorViewModel) {
        // Both buttons are wrapped in DebounceClickListener around a ViewCallbackClickListener;
        // the close action does nothing if the fragment is no longer attached to an activity.
        requireView().findViewById<ImageView>(ViewIds.image_close).setOnClickListener(
                DebounceClickListener(ViewCallbackClickListener {
                    this@QuestionnaireCompletedFragment.activity?.onBackPressed()
                })
            )
        requireView().findViewById<Button>(ViewIds.button_result).setOnClickListener(
                DebounceClickListener(ViewCallbackClickListener {
                    QuestionnaireCompletedFragment.navigateNext(this@QuestionnaireCompletedFragment)
                })
            )

            // Runs on every bind without checking for cached categories, unlike KitMainFragment.
            getProductDetails(args.productCode, (requireContext().applicationContext as QuaneRiaApp).uiMode)
        }
    }

    companion object {
        fun navigateNext(questionnaireCompletedFragment: QuestionnaireCompletedFragment) {

            with(questionnaireCompletedFragment) {
                // Exactly two category strings lead to the special screen, and every other value
                // goes to the regular category screen; for example "disease_cancer" yields
                // ActionToSpecialCategoryFragment, while any other string yields
                // ActionToCategoryFragment, both carrying the same code and category.
                val destination: NavDirections = when(args.productCategory){
                    "disease_seven_risk", "disease_cancer" -> {
                        ActionToSpecialCategoryFragment(
                            args.productCode,
                            args.productCategory
                        )
                    }
                    else ->{
                        ActionToCategoryFragment(
                            args.productCode,
                            args.productCategory
                        )
                    }
                }


                // If no NavController has been published yet, the value is null and the tap
                // navigates nowhere.
                bottomNavigationManager.navControllerLiveData.value?.navigate(destination)
            }

        }
    }
}
