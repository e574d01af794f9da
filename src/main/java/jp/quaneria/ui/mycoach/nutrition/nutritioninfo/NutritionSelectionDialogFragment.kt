/*
 * Lets the user choose a MealType from a radio group and preselects the type passed in the
 * arguments by its ordinal, so the radio children must follow the enum's declaration order. The
 * callback target is whatever the caller assigned or, if that is still null in onCreate, the
 * parent fragment; it is cleared on destroy.
 */
package jp.quaneria.ui.mycoach.nutrition.nutritioninfo

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import app.binding.ViewIds
import app.progress.BaseDialogFragment
import app.mycoach.nutrition2.MealTypeRadioListener
import jp.quaneria.R
import jp.quaneria.data.network.mycoach.MealType

class NutritionSelectionDialogFragment : BaseDialogFragment() {

    interface OnMealTypeSelectedListener {

        fun onMealTypeSelected(dialog: NutritionSelectionDialogFragment, mealType: MealType)
    }

    var listener: OnMealTypeSelectedListener? = null

    override fun getLayoutId() = R.layout.fragment_dialog_nutrition_meal

    override fun onDestroy() {
        listener = null

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (arguments?.getSerializable("nutrition_info_meal_type") as MealType?)?.also {
            (requireView().findViewById<RadioGroup>(ViewIds.radio_group).getChildAt(it.ordinal) as RadioButton).isChecked = true
        }

        requireView().findViewById<RadioGroup>(ViewIds.radio_group).setOnCheckedChangeListener(MealTypeRadioListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A parent that does not implement the interface leaves listener null.
        if (listener == null) {
            listener = parentFragment as? OnMealTypeSelectedListener
        }
    }

    companion object {

        val TAG by lazy { NutritionSelectionDialogFragment::class.java.simpleName }
    }
}
