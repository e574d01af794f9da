/*
 * Shows a screen of diet advice topics whose four text views each get a click listener built with
 * an index from 0 to 3 and this fragment. The public openDietUrl builds a PDF address from the
 * user id, a topic key and the diet type taken from the navigation arguments, then opens it in the
 * PDF viewer. When the argument's diet type equals the ADAM_EVE value, two of the topics are
 * hidden and the type is sent as "adameve".
 */
package jp.quaneria.ui.norlador.diet

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import app.binding.ViewIds
import app.health.PdfUrlBuilder
import app.progress.BaseViewModelFragment
import app.ui.norlador.diet.DietAdviceFragmentArgs
import app.ui.norlador.diet.DietAdviceViewModel
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R
import jp.quaneria.data.network.norlador.DietResult
import unnamed.DietAdviceClickListener

class DietAdviceFragment : BaseViewModelFragment<DietAdviceViewModel>() {
    override fun getViewModelClass(): Class<DietAdviceViewModel> = DietAdviceViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_diet_advice

    override fun getToolbar(): Toolbar? {
        // The view!! call throws if the toolbar is requested before the view exists or after it is
        // destroyed; the title text is set before the toolbar is returned.
        view!!.findViewById<TextView>(ViewIds.title_toolbar).text = getString(R.string.label_advice_for_you)
        return view?.findViewById<MaterialToolbar>(ViewIds.custom_toolbar) as Toolbar?
    }

    /**
     * The navArgs delegate reads the fragment's arguments lazily on first access, so args must not
     * be read before the arguments bundle is set.
     */
    private val navArgsDelegate by navArgs<DietAdviceFragmentArgs>()

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: DietAdviceViewModel) {
        showNavBackButton()
        // Each topic view gets its own index (q&a 0, eating rules 1, estimation rules 2, pitfalls
        // 3), and each listener keeps a reference to this fragment.
        view!!.findViewById<TextView>(ViewIds.image_advice_q_a)
                .apply {
                    setOnClickListener(DietAdviceClickListener(0, this@DietAdviceFragment))
                }

        view!!.findViewById<TextView>(ViewIds.image_eating_rules)
                .apply {
                    setOnClickListener(DietAdviceClickListener(1, this@DietAdviceFragment))
                }

        view!!.findViewById<TextView>(ViewIds.image_estimation_rules)
                .apply {
                    setOnClickListener(DietAdviceClickListener(2, this@DietAdviceFragment))
                }

        view!!.findViewById<TextView>(ViewIds.image_diet_pitfalls)
                .apply {
                    setOnClickListener(DietAdviceClickListener(3, this@DietAdviceFragment))
                }

        //if is adam n eve hide these
        view!!.findViewById<TextView>(ViewIds.image_eating_rules).apply {
            // INVISIBLE keeps the view's layout space so the other topics stay where they are, and
            // an invisible view receives no clicks even though its listener stays attached.
            visibility = if (args.dietType == DietResult.Type.ADAM_EVE.value) View.INVISIBLE else View.VISIBLE
        }

        view!!.findViewById<TextView>(ViewIds.image_diet_pitfalls).apply {
            visibility = if (args.dietType == DietResult.Type.ADAM_EVE.value) View.INVISIBLE else View.VISIBLE
        }
    }

    fun openDietUrl(title: String, urlPathKey: String, haplotypeExists: Boolean? = false) {
        // Only ADAM_EVE is remapped to "adameve"; any other diet type value is passed through
        // unchanged.
        val dietType = if (args.dietType == DietResult.Type.ADAM_EVE.value) "adameve" else args.dietType

        // A null userAttributes passes a null userId; haplotypeExists is false unless the caller
        // sets it.
        val url = PdfUrlBuilder.INSTANCE.buildPdfUrl(preferenceHelper.userAttributes?.userId, "diet", urlPathKey, dietType, haplotypeExists, "")
        // When the fragment is detached, context is null and nothing is opened.
        context?.let {
            activityNavigator.openPdfViewer(it, url, title, "diet")
        }
    }

    private val args get() = navArgsDelegate
}
