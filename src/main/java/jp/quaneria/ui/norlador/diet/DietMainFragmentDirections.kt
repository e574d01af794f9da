/*
 * Gives the diet main screen its one action, to the advice screen, which carries a diet type
 * string.
 */
package jp.quaneria.ui.norlador.diet

import androidx.navigation.NavDirections
import app.ui.norlador.diet.ActionDietMainFragmentToDietAdviceFragment

class DietMainFragmentDirections private constructor() {
    companion object {
        fun actionDietMainFragmentToDietAdviceFragment(dietType: String): NavDirections =
            ActionDietMainFragmentToDietAdviceFragment(dietType)
    }
}
