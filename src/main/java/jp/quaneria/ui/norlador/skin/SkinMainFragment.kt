/*
 * Shows a skin-type report. It observes the view model's skinResult, and on each emission hides
 * the progress view, fills the type icon and texts from the result's type, and calls bindGenes to
 * turn the MMP1, GPX1 and SOD2 alleles into titles, icons, arrows and highlighted cells. The same
 * callback installs click listeners that open PDFs through activityNavigator. One URL is built by
 * hand from a system property, the user id and the sorted alleles; the others come from
 * PdfUrlBuilder. Every view is reached through synthetic references, so all binding code depends
 * on the fragment's view existing.
 */
package jp.quaneria.ui.norlador.skin

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources.getDrawable
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.observe
import app.progress.BaseViewModelFragment
import app.health.DebounceClickListener
import app.health.PdfUrlBuilder
import app.health.ViewCallbackClickListener
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R
import jp.quaneria.data.network.norlador.SkinResult
import jp.quaneria.data.network.norlador.SkinResult.Name.GPX1
import jp.quaneria.data.network.norlador.SkinResult.Name.MMP1
import jp.quaneria.data.network.norlador.SkinResult.Name.SOD2
import jp.quaneria.data.network.norlador.SkinResult.Type.TYPE_I
import jp.quaneria.data.network.norlador.SkinResult.Type.TYPE_II
import jp.quaneria.data.network.norlador.SkinResult.Type.TYPE_III
import jp.quaneria.data.network.norlador.SkinResult.Type.TYPE_IV
import kotlinx.android.synthetic.main.fragment_my_dna_skin_main.*

class SkinMainFragment : BaseViewModelFragment<SkinMainViewModel>() {

    override fun getLayoutId() = R.layout.fragment_my_dna_skin_main

    override fun getViewModelClass() = SkinMainViewModel::class.java

    // Assigns toolbarTitle as a side effect, so the title string is set each time the toolbar is
    // requested, before the toolbar is returned.
    override fun getToolbar(): Toolbar {
        toolbarTitle = getString(R.string.title_skin_main)
        return custom_toolbar as MaterialToolbar
    }

    override fun getStatusBarColorOverride() = R.color.background

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: SkinMainViewModel) {
        showNavBackButton()
        // Observing with viewLifecycleOwner ties updates to the view's lifetime. Each emission
        // rebinds the whole screen and replaces the click listeners set by the previous emission.
        viewModel.skinResult.observe(viewLifecycleOwner) { data ->

            progress_my_dna_skin_main.visibility = View.INVISIBLE

            timber.log.Timber.d("$data")

            // The branches differ only in the resources they use, and every branch calls
            // bindGenes, so the gene rows are filled only when the type matches one of these
            // cases.
            when (data.type) {
                TYPE_I -> {
                    image_my_dna_report_icon.setImageDrawable(getTypeIcon(TYPE_I))
                    text_skin_type_name.text = getString(R.string.type_i)
                    text_skin_type_summary.text = getString(R.string.skin_summary_type_i)
                    text_skin_description.text = getString(R.string.text_skin_description_type_i)

                    bindGenes(data)
                }
                TYPE_II -> {
                    image_my_dna_report_icon.setImageDrawable(getTypeIcon(TYPE_II))
                    text_skin_type_name.text = getString(R.string.type_ii)
                    text_skin_type_summary.text = getString(R.string.skin_summary_type_ii)
                    text_skin_description.text = getString(R.string.text_skin_description_type_ii)

                    bindGenes(data)
                }
                TYPE_III -> {
                    image_my_dna_report_icon.setImageDrawable(getTypeIcon(TYPE_III))
                    text_skin_type_name.text = getString(R.string.type_iii)
                    text_skin_type_summary.text = getString(R.string.skin_summary_type_iii)
                    text_skin_description.text = getString(R.string.text_skin_description_type_iii)

                    bindGenes(data)
                }
                TYPE_IV -> {
                    image_my_dna_report_icon.setImageDrawable(getTypeIcon(TYPE_IV))
                    text_skin_type_name.text = getString(R.string.type_iv)
                    text_skin_type_summary.text = getString(R.string.skin_summary_type_iv)
                    text_skin_description.text = getString(R.string.text_skin_description_type_iv)

                    bindGenes(data)
                }
            }

            // Sorting by the enum ordinal of the gene name makes the string independent of the
            // order the genes arrive in. For example, if the ordinals run MMP1, GPX1, SOD2 and the
            // alleles are DI, CC and AA, the result is DI_CC_AA. The string is captured by the
            // click listener below.
            val results = data.genes.sortedBy { it.name.ordinal }.joinToString(separator = "_") { gene ->
                gene.allele
            }
            button_read_detail.setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
                val id = preferenceHelper.userAttributes?.userId
                // Always false here, so the PDF for the sorted allele results is opened
                val forceAnalysis: Boolean? = false
                // The base comes from the system property quaneria.url.app-api, with a default
                // when it is unset, and the path is appended directly to it, so the base must end
                // in a slash. With user id 42 and results DI_CC_AA, the URL ends in
                // skin2/42_skin_results_DI_CC_AA.pdf. A null user id is written into the URL as
                // the text null.
                val url =
                    if (forceAnalysis == true) {
                        "${System.getProperty("quaneria.url.app-api", "https://app-api.example/")}static/app/resource/pdf/skin2/${id}_skin_results.pdf"
                    } else {
                        "${System.getProperty("quaneria.url.app-api", "https://app-api.example/")}static/app/resource/pdf/skin2/${id}_skin_results_${results}.pdf"
                    }
                // If the fragment is detached by the time the click is handled, context is null
                // and nothing opens.
                context?.let { context ->
                    activityNavigator.openPdfViewer(context, url, getString(R.string.title_skin_main), "skin")
                }
            }))

            // Each included layout has its own text_title, so calling findViewById on that layout
            // picks the title of that layout only. The icon is placed on the left as a compound
            // drawable.
            val adviceIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_advice_24dp)
            adviceIcon?.let {
                layout_advice.findViewById<TextView>(R.id.text_title).setCompoundDrawablesWithIntrinsicBounds(
                    it,
                    null,
                    null,
                    null
                )
            }

            // This uses Context.getDrawable rather than ContextCompat, but the nullable result is
            // handled the same way as the advice icon.
            val basicKnowledgeIcon =
                requireContext().getDrawable(R.drawable.ic_basic_knowledge_24dp)
            basicKnowledgeIcon?.let {
                layout_basic_knowledge.findViewById<TextView>(R.id.text_title).setCompoundDrawablesWithIntrinsicBounds(
                    it,
                    null,
                    null,
                    null
                )
            }

            text_learn_more.setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
                // The about and knowledge links pass an empty type and true, while the advice link
                // passes data.type.value and false, so only the advice URL depends on the user's
                // skin type.
                val url = PdfUrlBuilder.INSTANCE.buildPdfUrl(preferenceHelper.userAttributes?.userId, "skin", "about", "", true, "")
                context?.let { context ->
                    activityNavigator.openPdfViewer(context, url, getString(R.string.learn_more_about_skin_types), "skin")
                }
            }))

            layout_advice.setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
                // data is the value from this emission, so the advice PDF follows the most
                // recently observed type.
                val url = PdfUrlBuilder.INSTANCE.buildPdfUrl(preferenceHelper.userAttributes?.userId, "skin", "advice", data.type.value, false, "")
                context?.let { context ->
                    activityNavigator.openPdfViewer(context, url, getString(R.string.label_advice_for_you), "skin")
                }
            }))

            layout_basic_knowledge.setOnClickListener(DebounceClickListener(ViewCallbackClickListener {
                val url = PdfUrlBuilder.INSTANCE.buildPdfUrl(preferenceHelper.userAttributes?.userId, "skin", "knowledge", "", true, "")
                context?.let { context ->
                    activityNavigator.openPdfViewer(context, url, getString(R.string.label_basic_knowledge), "skin")
                }
            }))
        }
    }

    // Because this when is an expression without an else, it compiles only if these four cases
    // cover every Type. The result is a nullable drawable.
    fun getTypeIcon(type: SkinResult.Type) = when (type) {
        TYPE_I -> getDrawable(requireContext(), R.drawable.background_skin_type_i_icon)
        TYPE_II -> getDrawable(requireContext(), R.drawable.background_skin_type_ii_icon)
        TYPE_III -> getDrawable(requireContext(), R.drawable.background_skin_type_iii_icon)
        TYPE_IV -> getDrawable(requireContext(), R.drawable.background_skin_type_iv_icon)
    }

    // Each allele is looked up by gene name; a gene missing from the list gives null. Null then
    // falls into the default branches below.
    fun bindGenes(data: SkinResult.Data) {
        val mmp1Allele = data.genes.find { it.name == MMP1 }?.allele

        val gpx1Allele = data.genes.find { it.name == GPX1 }?.allele

        val sod2Allele = data.genes.find { it.name == SOD2 }?.allele

        // Only an exact DD for MMP1 counts as normal wrinkles, and only CC for GPX1 counts as
        // normal spots; null or any other value shows easy to form. For SOD2 the rule is reversed:
        // only AA shows weak, and anything else shows normal.
        text_wrinkles_title.text = getString(if (mmp1Allele == "DD") R.string.wrinkles_normal else R.string.wrinkles_easy_to_form)
        text_spots_title.text = getString(if (gpx1Allele == "CC") R.string.spots_normal else R.string.spots_easy_to_form)
        text_anti_oxidant_title.text = getString(if (sod2Allele == "AA") R.string.antioxidant_ability_weak else R.string.antioxidant_ability_normal)

        // The main image and the title image always get the same drawable, chosen by the same test
        // as the title text above.
        image_wrinkles.setImageDrawable(getDrawable(requireContext(), if (mmp1Allele == "DD") R.drawable.ic_main_fold_normal_60dp else R.drawable.ic_main_fold_easy_to_form_60dp))
        image_title_wrinkles.setImageDrawable(getDrawable(requireContext(), if (mmp1Allele == "DD") R.drawable.ic_main_fold_normal_60dp else R.drawable.ic_main_fold_easy_to_form_60dp))
        wrinkles_level.text = getString(if (mmp1Allele == "DD") R.string.normal_lowercase else R.string.easy_to_form_lowercase)

        image_spots.setImageDrawable(getDrawable(requireContext(), if (gpx1Allele == "CC") R.drawable.ic_missions_collection_normal_60dp else R.drawable.ic_missions_collection_easy_to_form_60dp))
        image_title_spots.setImageDrawable(getDrawable(requireContext(), if (gpx1Allele == "CC") R.drawable.ic_missions_collection_normal_60dp else R.drawable.ic_missions_collection_easy_to_form_60dp))
        spots_level.text = getString(if (gpx1Allele == "CC") R.string.normal_lowercase else R.string.easy_to_form_lowercase)

        image_anti_oxidant.setImageDrawable(getDrawable(requireContext(), if (sod2Allele == "AA") R.drawable.ic_main_atioxidant_weak_60dp else R.drawable.ic_main_anti_oxidant_normal_60dp))
        image_title_anti_oxidant_ability.setImageDrawable(getDrawable(requireContext(), if (sod2Allele == "AA") R.drawable.ic_main_atioxidant_weak_60dp else R.drawable.ic_main_anti_oxidant_normal_60dp))
        anti_oxidant_level.text = getString(if (sod2Allele == "AA") R.string.weak_lower_case else R.string.normal_lowercase)

        // DI and II both point right to easy to form and differ only in the allele cell. DD, null
        // or any unknown value points left to normal and highlights the del/del cell. This matches
        // the DD-only normal title above.
        when (mmp1Allele) {
            "DI" -> {
                showArrow(image_wrinkles_right_arrow)
                highlightLevel(text_wrinkles_level_easy_to_form)
                highlightAllele(text_mmp1_allele_ins_del)
            }
            "II" -> {
                showArrow(image_wrinkles_right_arrow)
                highlightLevel(text_wrinkles_level_easy_to_form)
                highlightAllele(text_mmp1_allele_ins_ins)
            }
            else -> {
                showArrow(image_wrinkles_left_arrow)
                highlightLevel(text_wrinkles_level_normal)
                highlightAllele(text_mmp1_allele_del_del)
            }
        }
        // CC points left to normal, and TT points right to easy to form. Any other value,
        // including null, is treated as the mixed pro/leu genotype and also points to easy to
        // form.
        when (gpx1Allele) {
            "CC" -> {
                showArrow(image_spots_left_arrow)
                highlightLevel(text_spots_level_normal)
                highlightAllele(text_gpx1_allele_pro_pro)
            }
            "TT" -> {
                showArrow(image_spots_right_arrow)
                highlightLevel(text_spots_level_easy_to_form)
                highlightAllele(text_gpx1_allele_leu_leu)
            }
            else -> {
                showArrow(image_spots_right_arrow)
                highlightLevel(text_spots_level_easy_to_form)
                highlightAllele(text_gpx1_allele_pro_leu)
            }
        }
        // Only AA points right to weak, matching the weak title above. GG points left to normal,
        // and any other value, including null, highlights the ala/val cell as normal.
        when (sod2Allele) {
            "GG" -> {
                showArrow(image_anti_oxidant_left_arrow)
                highlightLevel(text_anti_oxidant_level_normal)
                highlightAllele(text_sod2_allele_ala_ala)
            }
            "AA" -> {
                showArrow(image_anti_oxidant_right_arrow)
                highlightLevel(text_anti_oxidant_level_weak)
                highlightAllele(text_sod2_allele_val_val)
            }
            else -> {
                showArrow(image_anti_oxidant_left_arrow)
                highlightLevel(text_anti_oxidant_level_normal)
                highlightAllele(text_sod2_allele_ala_val)
            }
        }
    }

    // A null arrow is ignored. These helpers only ever show or highlight; nothing in this class
    // hides an arrow or clears a highlight.
    fun showArrow(arrow: ImageView?) {
        arrow?.visibility = View.VISIBLE
    }

    fun highlightLevel(level: TextView?) {
        level?.apply {
            // The selected background and the high-emphasis text colour together mark the chosen
            // level cell.
            setBackgroundResource(R.drawable.background_skin_report_selected)
            setTextColor(
                ContextCompat.getColor(context, R.color.material_on_surface_emphasis_high_type)
            )
        }
    }

    fun highlightAllele(allele: TextView?) {
        allele?.apply {
            // Allele cells use their own selected background drawable but the same text colour as
            // the level cells.
            setBackgroundResource(R.drawable.background_skin_report_allele_selected)
            setTextColor(
                ContextCompat.getColor(context, R.color.material_on_surface_emphasis_high_type)
            )
        }
    }

    // Clears every item already in the menu and does not call super, so no options menu items are
    // shown while this fragment is active.
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
    }
}
