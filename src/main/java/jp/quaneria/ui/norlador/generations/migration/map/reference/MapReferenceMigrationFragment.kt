/*
 * Shows a vertical, divided list of migration references for the type passed in the navigation
 * arguments. Binding sets the close-icon back button, decorates and wires the recycler view, then
 * starts observing the view model's references for that type, handing each emission to a
 * ReferenceDataObserver built with this fragment. The adapter is created with the fragment when
 * the fragment is constructed, before any view exists.
 */
package jp.quaneria.ui.norlador.generations.migration.map.reference

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import jp.quaneria.R
import app.binding.ViewIds
import app.progress.BaseViewModelFragment
import jp.quaneria.ui.norlador.generations.migration.MigrationViewModel
import app.common.DividerItemDecoration
import app.migration.map.pager.reference.MapReferenceAdapter
import app.migration.map.pager.reference.MapReferenceMigrationFragmentArgs
import app.migration.map.pager.reference.ReferenceDataObserver
import androidx.core.content.ContextCompat

class MapReferenceMigrationFragment : BaseViewModelFragment<MigrationViewModel>(){

    val navArgs: MapReferenceMigrationFragmentArgs by navArgs()

    @JvmField val referenceAdapter = MapReferenceAdapter(this)

    override fun getViewModelClass(): Class<MigrationViewModel>
        = MigrationViewModel::class.java

    override fun getToolbar(): Toolbar {
        // Assigns the inherited title as a side effect each time the toolbar is requested.
        toolbarTitle = getString(R.string.reference)
        return requireView().findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    override fun bindViewModel(savedInstanceState: Bundle?, viewModel: MigrationViewModel) {
        showNavBackButton(null, R.drawable.ic_outline_close_24)
        setupRecyclerView()
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(ViewIds.recycler_view_reference).apply {
            this.layoutManager = layoutManager
            adapter = referenceAdapter
        }
        // Observes with the view's lifecycle owner, so the observer stops when this view is
        // destroyed instead of living on with the fragment.
        this.viewModel.getMigrationReferences(navArgs.type)
            .observe(viewLifecycleOwner, ReferenceDataObserver(this))
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_migration_map_reference

    /** The reference list is divided like the other reference screens; no divider if the drawable is missing. */
    private fun setupRecyclerView() {
        ContextCompat.getDrawable(requireContext(), R.drawable.inset_recyclerview_divider_no_inset)?.let {
            requireView().findViewById<RecyclerView>(ViewIds.recycler_view_reference).addItemDecoration(DividerItemDecoration(it))
        }
    }


}
