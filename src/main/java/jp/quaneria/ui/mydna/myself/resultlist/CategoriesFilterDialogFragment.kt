/*
 * Presents a dialog listing genetic result categories, from which the user picks one as a filter.
 * The caller passes the list under "categories" and the current id under "selected_id".
 * onViewCreated puts an "all categories" entry with id -1 first, marks the selected id and submits
 * the list. Tapping a row reports the category to the listener and dismisses the dialog. The
 * listener is either set by the caller or, if still null on attach, taken from the host context
 * when that context implements the interface.
 */
package jp.quaneria.ui.mydna.myself.resultlist

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewIds
import app.progress.BaseDialogFragment
import app.analysis.adapters.CategoryAdapter
import app.common.DividerItemDecoration
import jp.quaneria.R
import jp.quaneria.data.network.norlador.GeneticResult

class CategoriesFilterDialogFragment : BaseDialogFragment() {

    companion object {
        /**
         * Used both to show the dialog and to find an already added instance.
         */
        val TAG: String by lazy { CategoriesFilterDialogFragment::class.java.simpleName }
    }

    interface OnCategorySelectedListener {
        fun onCategorySelected(category: GeneticResult.Data.Category)
    }

    var listener: OnCategorySelectedListener? = null
    var adapter: CategoryAdapter? = null
    var categories: List<GeneticResult.Data.Category>? = null

    override fun onDetach() {
        // Cleared so the dialog keeps no reference to its host once detached.
        listener = null
        super.onDetach()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that does not implement the interface leaves this null, and a tap then only
        // dismisses.
        if (listener == null) {
            listener = context as? OnCategorySelectedListener
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = CategoryAdapter {
            listener?.onCategorySelected(it)
            dismiss()
        }
        ContextCompat.getDrawable(requireContext(), R.drawable.inset_recyclerview_divider_no_inset)?.let {
            view.findViewById<RecyclerView>(ViewIds.recycler_myself_categories_filter)
                .addItemDecoration(DividerItemDecoration(it))
        }
        view.findViewById<RecyclerView>(ViewIds.recycler_myself_categories_filter)
            .adapter = adapter

        arguments?.let {
            categories = it.getParcelableArrayList("categories")
            // Defaults to -1, the same id given to the all-categories entry below, so without a
            // selection that entry is the one marked.
            val selectedId = it.getInt("selected_id", -1)

            val all = GeneticResult.Data.Category(-1, resources.getString(R.string.filter_all_categories))
            val combineList = ArrayList<GeneticResult.Data.Category>()
            if(categories != null) {
                combineList.add(all)
                combineList.addAll(categories!!.toList())
            } else {
                // Without a category list the dialog closes, and the adapter still receives the
                // empty combined list.
                dismiss()
            }
            adapter?.selectedCategoryId = selectedId
            adapter?.submitList(combineList)
        }

    }

    override fun getLayoutId() = R.layout.fragment_dialog_myself_categories_filter
}
