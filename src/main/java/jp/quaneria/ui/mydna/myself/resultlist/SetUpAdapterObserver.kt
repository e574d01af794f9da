/*
 * Rebuilds the result list each time the observed category changes. A call updates the header
 * through the list fragment's companion. It then creates a fresh ResultItemAdapter over a copy of
 * the stored items, whose clicks open the detail screen, installs it on the recycler and filters
 * it by the category id as a string.
 */
package jp.quaneria.ui.mydna.myself.resultlist

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewIds
import app.analysis.adapters.ResultItemAdapter
import app.common.DividerItemDecoration
import jp.quaneria.R
import jp.quaneria.data.network.norlador.GeneticResult

class SetUpAdapterObserver<T>(
    private val fragment: MyselfDNAResultListFragment,
    private val items: List<GeneticResult.Data.ResultItem>
) : Observer<T> {

    /**
     * The cast runs against Category at runtime, so a null or any other type throws
     * ClassCastException.
     */
    override fun onChanged(category: T) {
        (category as GeneticResult.Data.Category).let {
            val categoryId = it.id
            MyselfDNAResultListFragment.updateCategoryHeader(fragment, it.name)

            ResultItemAdapter(items.toMutableList()) { item ->
                MyselfDNAResultListFragment.openResultDetail(fragment, item)
            }.also { adapter ->
                ContextCompat.getDrawable(fragment.requireContext(), R.drawable.inset_recyclerview_divider_left_inset)?.let {
                    val recycler = fragment.requireView().findViewById<RecyclerView>(ViewIds.recycler_category)
                    // A divider is added only when none is present; otherwise every category
                    // change would stack another one.
                    if ((0 until recycler.itemDecorationCount).none { i -> recycler.getItemDecorationAt(i) is DividerItemDecoration })
                        recycler.addItemDecoration(DividerItemDecoration(it))
                }
                fragment.requireView().findViewById<RecyclerView>(ViewIds.recycler_category)
                    .adapter = adapter
                // For example, the all-categories entry with id -1 filters with the string "-1".
                adapter.filter.filter(categoryId.toString())
            }
        }
    }
}
