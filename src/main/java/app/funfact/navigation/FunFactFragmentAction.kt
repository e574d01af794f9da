/*
 * Navigation directions to the fun fact destination, bundling a FunFacts item with an ethnicity
 * name and the integer numberOfFunFact under fixed keys. getArguments checks the FunFacts type
 * first and only then adds the plain string and int. equals, hashCode and toString all cover the
 * same three values, so actions built from equal values are interchangeable.
 */
package app.funfact.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.quaneria.R
import jp.quaneria.data.network.norlador.EthnicitiesResult.FunFacts

internal class FunFactFragmentAction internal constructor(
    private val funfact: FunFacts,
    private val ethnicityName: String,
    private val numberOfFunFact: Int,
) : NavDirections {
    override fun getActionId(): Int {
        return R.id.actionFunFactFragment
    }

    override fun getArguments(): Bundle {
        val bundle: android.os.Bundle = android.os.Bundle()
        // Parcelable is tried first; a FunFacts type that is neither Parcelable nor Serializable
        // makes getArguments throw before the name and number are added.
        if (Parcelable::class.java.isAssignableFrom(FunFacts::class.java)) {
            bundle.putParcelable("funfact", funfact as android.os.Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FunFacts::class.java)) {
            bundle.putSerializable("funfact", funfact as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(
                FunFacts::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // These go in as plain string and int entries, so they need no type check.
        bundle.putString("ethnicityName", ethnicityName)
        bundle.putInt("numberOfFunFact", numberOfFunFact)
        return bundle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as FunFactFragmentAction
        // Fields are compared in order, and the first mismatch ends the check with false.
        return if (funfact != that.funfact) false else if (ethnicityName != that.ethnicityName) false else numberOfFunFact == that.numberOfFunFact
    }

    override fun hashCode(): Int {
        // Folds the three hashes with the factor 31 so values equal under equals hash the same;
        // field hashes a, b and c give 31 * (31 * a + b) + c.
        var result: Int = funfact.hashCode()
        result = 31 * result + ethnicityName.hashCode()
        result = 31 * result + Integer.hashCode(numberOfFunFact)
        return result
    }

    override fun toString(): String {
        return "ActionFunFactFragment(funfact=" + funfact + ", ethnicityName=" + ethnicityName + ", numberOfFunFact=" + numberOfFunFact + ")"
    }
}
