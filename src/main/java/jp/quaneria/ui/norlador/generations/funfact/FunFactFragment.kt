/*
 * Shows one fun fact taken from the navigation arguments: its image, its description and a share
 * action. Glide loads the image at a size resized for the screen density. The share action passes
 * the same fact, ethnicity name and fact number to the share screen. The view model is bound but
 * not read here.
 */
package jp.quaneria.ui.norlador.generations.funfact

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import app.binding.ViewIds
import app.generations.funfact.FunFactFragmentArgs
import app.generations.funfact.ActionFunFactFragmentToFunFactShareFragment
import app.generations.funfact.FunFactViewModel
import app.health.ResourceUtilsKt.resizeImageUrl
import app.health.setOnClickListenerWithDebounce
import app.progress.BaseViewModelFragment
import com.bumptech.glide.Glide
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R

class FunFactFragment: BaseViewModelFragment<FunFactViewModel>() {

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: FunFactViewModel) {
        showNavBackButton(null, R.drawable.ic_outline_close_24)

        // Glide.with(requireActivity()) ties the request to the activity's lifecycle. The
        // placeholder shows until the resized image arrives.
        Glide.with(requireActivity())
            .load(resizeImageUrl(navArgs.funfact.image, resources.displayMetrics.densityDpi))
            .placeholder(R.drawable.placeholder_avatar_result)
            .into(requireView().findViewById<ImageView>(ViewIds.fun_fact_image))

        val description = requireView().findViewById<TextView>(ViewIds.fun_fact_description)
        description.text = navArgs.funfact.description

        val share = requireView().findViewById<TextView>(ViewIds.text_fun_fact)
        share.setOnClickListenerWithDebounce {
            // The arguments are read at tap time, not at bind time, and are passed unchanged to
            // the share destination.
            navigateWithDirections(ActionFunFactFragmentToFunFactShareFragment(navArgs.funfact, navArgs.ethnicityName, navArgs.numberOfFunFact))
        }
    }

    override fun getViewModelClass(): Class<FunFactViewModel>
        = FunFactViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.fragment_fun_fact
    }

    override fun getToolbar(): Toolbar {
        return requireView().findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    /**
     * The navArgs delegate reads the fragment's arguments on first access and then caches them.
     * The arguments must therefore be set before bindViewModel uses them.
     */
    private val navArgs: FunFactFragmentArgs by navArgs()
}
