/*
 * Masks password text by showing every character as an asterisk while keeping the source's length.
 */
package app.common

import android.text.method.PasswordTransformationMethod
import android.view.View

class PasswordMaskTransformation : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence?, view: View?): CharSequence {
        return MaskedCharSequence(source!!)
    }

    inner class MaskedCharSequence(private val charSequence: CharSequence) : CharSequence {
        override val length: Int
            get() = charSequence.length

        override fun get(index: Int): Char {
            return '*'
        }

        /**
         * Slicing keeps the mask, so any range the view takes of the text is also all asterisks.
         */
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            // return masked range
            return MaskedCharSequence(charSequence.subSequence(startIndex, endIndex))
        }
    }
}
