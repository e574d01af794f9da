/*
 * Forwards a RadioGroup check change to the dialog fragment's listener as a MealType chosen by the
 * checked button's position.
 */
package app.mycoach.nutrition2

import android.widget.RadioButton
import android.widget.RadioGroup
import jp.quaneria.data.network.mycoach.MealType
import jp.quaneria.ui.mycoach.nutrition.nutritioninfo.NutritionSelectionDialogFragment

class MealTypeRadioListener(val fragment: NutritionSelectionDialogFragment) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        var count = 0
        (0 until group.childCount).map { group.getChildAt(it) }
                .forEach {
                    val radioButton = (it as RadioButton)

                    // Children must all be RadioButtons in MealType order: if the third is
                    // checked, count is 2 and MealType.values()[2] is sent. A null listener drops
                    // the event.
                    if (radioButton.isChecked) {
                        fragment.listener?.onMealTypeSelected(fragment, MealType.values()[count])
                    }

                    count++
                }
    }

}
