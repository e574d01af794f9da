/*
 * Lists the references passed in the navigation arguments, with the passed title shown in the
 * toolbar. The list comes entirely from the arguments, converted from an array and submitted once
 * while binding; the view model is not read. The back icon also depends on that title.
 */
package jp.quaneria.ui.norlador.generations.reference

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R
import app.binding.ViewIds
import app.progress.BaseViewModelFragment
import app.common.DividerItemDecoration
import app.ui.norlador.reference.ReferenceDetailAdapter
import app.ui.norlador.reference.ReferenceFragmentArgs
import app.ui.norlador.reference.ReferenceViewModel

class ReferenceFragment : BaseViewModelFragment<ReferenceViewModel>(){


    private val navArgs: ReferenceFragmentArgs by navArgs()

    private val referenceAdapter = ReferenceDetailAdapter()

    /**
     * Public accessor for the otherwise private navigation arguments.
     */
    fun getArgs() = navArgs

    override fun getViewModelClass(): Class<ReferenceViewModel>
        = ReferenceViewModel::class.java

    override fun getToolbar(): Toolbar {
        // Writes the argument title into the toolbar's title view as a side effect of each toolbar
        // request.
        requireView().findViewById<TextView>(ViewIds.title_toolbar).text = getArgs().title
        return requireView().findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: ReferenceViewModel) {

        // Only a title exactly equal to the localized reference string gets the close icon; any
        // other title keeps the default back button.
        if(getArgs().title == getString(R.string.reference))
            showNavBackButton(null, R.drawable.ic_outline_close_24)
        else showNavBackButton()

        referenceAdapter.submitList(getArgs().references.toList())

        val dividerItemDecoration = ContextCompat.getDrawable(requireContext(),
            R.drawable.inset_recyclerview_divider_no_inset)
        requireView().findViewById<RecyclerView>(ViewIds.recycler_view_reference).apply {
            dividerItemDecoration?.let { addItemDecoration(DividerItemDecoration(it)) }
            adapter = referenceAdapter
        }
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_reference


}
