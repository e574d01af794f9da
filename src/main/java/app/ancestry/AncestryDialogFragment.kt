/*
 * Shows a bottom sheet that lists the given ethnicities and hands the tapped one to onClick.
 * onCreateDialog builds the sheet: it inflates and binds the layout, makes the toolbar's
 * navigation button close the dialog, and fills an EthnicityAdapter. Once before the first draw,
 * it runs BottomSheetPeekHeight with the list, this fragment and the adapter. The list and
 * callback exist only as constructor values, so a sheet rebuilt from saved state is closed in
 * onCreate.
 */
package app.ancestry

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.DividerItemDecoration
import app.databinding.AncestryBinding
import app.ui.ancestry.adapter.EthnicityAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.quaneria.R
import jp.quaneria.data.network.norlador.EthnicitiesResult

class AncestryDialogFragment(
    private val ethnicities: List<EthnicitiesResult.Ethnicities>,
    val onClick: (EthnicitiesResult.Ethnicities) -> Unit
) : BottomSheetDialogFragment() {
    /**
     * Stays null until onCreateDialog binds the inflated view.
     */
    @JvmField var binding: AncestryBinding? = null

    /**
     * Assigned in onCreateDialog; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var behavior: BottomSheetBehavior<View>
    @JvmField var isShowing = false

    // The system makes a shown sheet anew with no arguments after a rotation or a process
    // restore. Its list and callback are gone then, so that sheet closes at once.
    constructor() : this(emptyList(), {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        val contentView = View.inflate(requireContext(), R.layout.fragment_ancesstry_bottom_sheet, null)
        dialog.setContentView(contentView)

        binding = DataBindingUtil.bind(contentView)

        binding?.toolbar?.setNavigationOnClickListener {
            dialog.dismiss()
        }

        // BottomSheetDialog wraps the content view in its own sheet container, so the behavior is
        // looked up on that parent and not on the content view.
        behavior = BottomSheetBehavior.from(contentView.parent as View)

        // 民族Listを埋める
        val adapter = EthnicityAdapter { ethnicity -> onClick(ethnicity) }
        adapter.submitList(ethnicities)
        binding?.let { binding ->
            binding.recyclerView.adapter = adapter

            val recyclerView: RecyclerView = binding.recyclerView
            // レイアウトの確定などが行われ、スクロール可能な領域が判断できた後の処理
            OneShotPreDrawListener.add(recyclerView, BottomSheetPeekHeight(recyclerView, this, adapter))

            // The divider is added only when the drawable resolves; a null drawable leaves the
            // list without dividers.
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.inset_recyclerview_divider
            )?.let { drawable ->
                binding.recyclerView.addItemDecoration(
                    DividerItemDecoration(drawable)
                )
            }
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
