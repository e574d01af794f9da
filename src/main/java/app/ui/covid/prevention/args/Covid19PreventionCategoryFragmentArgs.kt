/*
 * Navigation arguments for the COVID-19 prevention category screen, carrying a required non-null
 * array of category items. fromBundle rebuilds the typed array from the Parcelable array stored
 * under "data". Array fields compare by identity in a data class, so equals, hashCode and toString
 * are overridden to work on the array contents.
 */
package app.ui.covid.prevention.args

import android.os.Bundle
import androidx.navigation.NavArgs
import jp.quaneria.data.network.norlador.CategoryItem

data class Covid19PreventionCategoryFragmentArgs(
    val data: Array<CategoryItem.Data.Item>
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Covid19PreventionCategoryFragmentArgs {
            // The class loader is set so the stored parcelables can be unmarshalled into the app's
            // item class.
            bundle.setClassLoader(Covid19PreventionCategoryFragmentArgs::class.java.classLoader)
            val __data: Array<CategoryItem.Data.Item>?
            if (bundle.containsKey("data")) {
                // Each element is cast individually, so any element of another type throws
                // ClassCastException.
                val __dataArray = bundle.getParcelableArray("data")
                __data = if (__dataArray != null) {
                    Array(__dataArray.size) {
                        __dataArray[it] as CategoryItem.Data.Item
                    }
                } else {
                    null
                }
            } else {
                // A missing key throws here, and a key that is present but holds null throws at
                // the next check.
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            if (__data == null) {
                throw IllegalArgumentException("""Argument "data" is marked as non-null but was passed a null value.""")
            }
            return Covid19PreventionCategoryFragmentArgs(__data)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Covid19PreventionCategoryFragmentArgs) return false
        // Arrays are compared element by element, which matches the contentHashCode used for the
        // hash.
        if (!data.contentEquals(other.data)) return false
        return true
    }

    override fun hashCode(): Int {
        return data.contentHashCode()
    }

    override fun toString(): String {
        return "Covid19PreventionCategoryFragmentArgs(data=${data.contentToString()})"
    }
}
