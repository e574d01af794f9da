/*
 * Navigation directions to the fun-fact share screen, carrying one fun fact, the ethnicity name
 * and a fun-fact number. getArguments packs the three values into a Bundle under fixed keys.
 * equals, hashCode and toString all use the same three values, so two instances with equal
 * arguments compare and hash alike.
 */
package app.generations.funfact

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.quaneria.R
import jp.quaneria.data.network.norlador.EthnicitiesResult

class ActionFunFactFragmentToFunFactShareFragment(
    private val funFact: EthnicitiesResult.FunFacts,
    private val ethnicityName: String,
    private val numberOfFunFact: Int
) : NavDirections {
    override fun getActionId() = R.id.action_funFactFragment_to_funFactShareFragment

    override fun getArguments(): Bundle
        = Bundle().apply {
            // The check is made on the FunFacts class rather than on the instance, so every call
            // takes the same branch; if the class is neither Parcelable nor Serializable, every
            // call throws.
            if (Parcelable::class.java.isAssignableFrom(EthnicitiesResult.FunFacts::class.java)) {
                putParcelable("funFact", funFact as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EthnicitiesResult.FunFacts::class.java)) {
                putSerializable("funFact", funFact as Serializable)
            } else {
                throw UnsupportedOperationException(
                    EthnicitiesResult.FunFacts::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            putString("ethnicityName", ethnicityName)
            putInt("numberOfFunFact", numberOfFunFact)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ActionFunFactFragmentToFunFactShareFragment

        if (funFact != other.funFact) return false
        if (ethnicityName != other.ethnicityName) return false
        if (numberOfFunFact != other.numberOfFunFact) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the three hashes with factor 31 in declaration order; for example, hashes 1, 2
        // and 3 give (1*31+2)*31+3 = 1026.
        var result = funFact.hashCode()
        result = 31 * result + ethnicityName.hashCode()
        result = 31 * result + numberOfFunFact.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionFunFactFragmentToFunFactShareFragment(funFact=" + funFact +
            ", ethnicityName=" + ethnicityName +
            ", numberOfFunFact=" + numberOfFunFact + ")"
    }
}
