/*
 * Loads a product item result, drops cards with nothing to show and displays the rest.
 * ItemResultObserver is registered on the view model's itemResult, and the repository is queried
 * only while that LiveData is still empty. The filtered cards are posted with the title, and the
 * public table helpers build the header, body and empty rows into a TableLayout. The ratio
 * listener opens an odds bottom sheet. Session expiry, error bodies and exceptions are handed to
 * the view model.
 */
package jp.quaneria.ui.norlador.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TableLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.ViewIds
import app.progress.BaseViewModelFragment
import app.itemresult.ItemResultFragmentArgs
import app.itemresult.ItemResultObserver
import app.itemresult.ItemResultViewModel
import jp.quaneria.R
import jp.quaneria.common.chart.GradientBarChart
import jp.quaneria.data.network.norlador.ItemResult
import kotlinx.coroutines.launch

class ItemResultFragment : BaseViewModelFragment<ItemResultViewModel>(), GradientBarChart.OnRatioClickListener {

    val navArgs: ItemResultFragmentArgs by navArgs()

    override fun getStatusBarColorOverride(): Int? {
        // Returns a color resource id, not a resolved color value.
        return R.color.background
    }

    override fun getViewModelClass(): Class<ItemResultViewModel> {
        return ItemResultViewModel::class.java
    }

    override fun getToolbar(): Toolbar? {
        // Uses the nullable view, so it returns null rather than throwing when no view exists.
        val toolbar = view?.findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
        return toolbar
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_item_result
    }

    override fun onViewModelReady(savedInstanceState: Bundle?, viewModel: ItemResultViewModel) {
        // shows the back button on the custom toolbar
        showNavBackButton()
        // Observing before the check lets a value the view model already holds be redrawn without
        // a new request, for example across rotation; the server is called only while itemResult
        // is null.
        viewModel.itemResult.observe(viewLifecycleOwner, ItemResultObserver(this))

        if (viewModel.itemResult.value == null) {
            getItemResultFromServer(viewModel)
        }
    }

    private fun getItemResultFromServer(viewModel: ItemResultViewModel) {
        val productCode = navArgs.productCode
        val itemId = navArgs.itemId
        viewModel.viewModelScope.launch {
            try {
                val res = viewModel.norlaDorRepository.getItemResult(
                    productCode,
                    itemId
                )
                when {
                    // Checked before isSuccessful because a 401 is also unsuccessful and would
                    // otherwise reach extractMessage instead of flagging the expired session.
                    res.code() == 401 -> {
                        viewModel.sessionExpired.postValue(true)
                    }
                    !res.isSuccessful -> {
                        // extractMessage does not return normally
                        res.errorBody()?.let {
                            viewModel.extractMessage(it)
                        }
                    }
                    else -> {
                        res.body()?.let { (data) ->
                            val newCards = arrayListOf<ItemResult.Data.Card>()
                            data.cards.forEach { card ->
                                when (card.type) {
                                    "content", "result", "remarks" -> {
                                        if (card.body.isNotEmpty())
                                            newCards.add(card)
                                    }
                                    "frequency", "gene" -> {
                                        if (card.tables.isNotEmpty())
                                            newCards.add(card)
                                    }
                                    "graph" -> {
                                        // the graph is kept only when a popup population has a value
                                        if (card.populations?.any { it.value > 0 && it.isPopup } == true)
                                            newCards.add(card)
                                    }
                                    "references" -> {
                                        if (card.references.isNotEmpty())
                                            newCards.add(card)
                                    }
                                    else -> newCards.add(card)
                                }
                            }
                            // Only the filtered cards reach observers; a successful response with
                            // a null body posts nothing.
                            viewModel.itemResult.postValue(
                                ItemResult.Data(
                                    newCards,
                                    data.title
                                )
                            )
                        }
                    }
                }
            } catch (t: Exception) {
                viewModel.handleException(t)
            }
        }
    }

    /**
     * Each body entry gets a row inflated without attaching it. Highlighted entries get a bordered
     * background, and rows whose value is null are built but never added. A null table or layout
     * leaves the table unchanged.
     */
    fun addTableRows(table: ItemResult.Data.Card.Table?, tableLayout: TableLayout?) {
        table?.body?.forEach {
            val rowView = LayoutInflater.from(context).inflate(
                R.layout.item_table_row_result,
                tableLayout,
                false
            )
            val bodyName = rowView.findViewById<TextView>(R.id.text_name)
            val bodyValue = rowView.findViewById<TextView>(R.id.text_value)
            bodyName.text = it.name
            bodyValue.text = it.value
            if (it.isHighlighted)
                rowView.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.shape_rectangle_barley_white_gray_border
                )
            if (it.value != null) {
                tableLayout?.addView(rowView)
            }
        }
    }

    override fun onRatioClicked() {
        // Builds a new dialog on every ratio click; the fragment keeps no reference to it.
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.fragment_dialog_odds)
        dialog.show()
    }

    fun addEmptyRow(tableLayout: TableLayout?) {
        // Appends one spacer row; nothing is added when tableLayout is null.
        val layout = LayoutInflater.from(context).inflate(
            R.layout.item_table_row_empty,
            tableLayout,
            false
        )
        tableLayout?.addView(layout)
    }

    fun addHeaderRow(table: ItemResult.Data.Card.Table?, tableLayout: TableLayout?) {
        // With a null table the header row is still added, showing empty name and value text.
        val table_header = table?.header
        val layout = LayoutInflater.from(context).inflate(
            R.layout.item_table_header_result,
            tableLayout,
            false
        )
        val headerName = layout.findViewById<TextView>(R.id.text_name)
        val headerValue = layout.findViewById<TextView>(R.id.text_value)
        headerName.text = table_header?.name
        headerValue.text = table_header?.value
        tableLayout?.addView(layout)
    }

    override fun onClick(view: View?) {
    }
}
