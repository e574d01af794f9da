/*
 * Wraps a Material text field with regex validation, optional password masking, a match check icon
 * and an error label. When attrs is given, the init block reads the styled attributes to set the
 * hint, pattern, password mode and icons. It also attaches a ValidationTextWatcher and, in
 * password mode, a PasswordVisibilityListener, both handed this view. validate() checks the text,
 * emits a ValidResult on subject and stores the outcome in valid, while updateCheckIcon() runs the
 * same match only to show or hide the icon. showError and clearError toggle the error label and
 * swap the hint appearance.
 */
package jp.quaneria.common.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.subjects.PublishSubject
import java.util.regex.Pattern
import app.common.PasswordMaskTransformation
import app.widget.PasswordVisibilityListener
import app.widget.ValidationTextWatcher
import jp.quaneria.R

class CustomTextInputLayout @JvmOverloads constructor(context:Context, attrs:AttributeSet? = null, defStyle : Int = 0) : ConstraintLayout(context, attrs , defStyle) {
    /**
     * A PublishSubject only delivers to observers subscribed at emission time, so results from
     * earlier validate() calls are not replayed.
     */
    val subject = PublishSubject.create<ValidResult>()
    /**
     * Returns the same subject instance, so holders can also push values into it.
     */
    val asObservable: PublishSubject<ValidResult>
        get() = subject
    /**
     * validate() emits only TEXT_EMPTY, TEXT_FORMAT_ERROR and SUCCEED.
     */
    enum class ValidResult { TEXT_EMPTY , TEXT_FORMAT_ERROR , SUCCEED , UNKNOWN }

    /**
     * Stays null until validate() first runs, then holds its latest result.
     */
    @JvmField var valid: Boolean? = null
    /**
     * Null when no pattern attribute is set; then any non-empty text fails validation and the
     * check icon stays hidden.
     */
    private var pattern: Pattern? = null
    lateinit var editText:EditText

    private var hint: CharSequence? = null
    private var passwordMode: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_custom_input, this, true)
        // The !! throws if the inflated TextInputLayout holds no EditText.
        editText = findViewById<TextInputLayout>(R.id.text_input).editText!!

        // Without attrs none of this setup runs: there is no pattern, no watcher and no password
        // handling, and the icon and checkbox keep their layout visibility.
        if (attrs != null) {
            val imageCheck = findViewById<ImageView>(R.id.image_check)
            imageCheck.visibility = View.GONE

            val checkPassword = findViewById<CheckBox>(R.id.check_show_password)
            checkPassword.visibility = View.GONE

            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextInputLayout, 0, 0)
            hint = typedArray.getText(2)

            findViewById<TextInputLayout>(R.id.text_input).hint = hint

            typedArray.getText(5)
            val patternString = typedArray.getString(3)

            if (patternString != null) {
                // UNICODE_CASE alone does not make matching case-insensitive; it only changes case
                // folding when CASE_INSENSITIVE is also set.
                pattern = Pattern.compile(patternString, Pattern.UNICODE_CASE)
            }

            passwordMode = typedArray.getBoolean(0, false)

            if (passwordMode) {
                // The password padding dimension sets the right padding for the checkbox that
                // becomes visible just below.
                editText.setPadding(editText.paddingLeft, editText.paddingTop, context.resources.getDimension(R.dimen.edit_text_password_padding).toInt(), editText.paddingBottom)
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                editText.transformationMethod = PasswordMaskTransformation()

                val checkShowPass = findViewById<CheckBox>(R.id.check_show_password)
                checkShowPass.visibility = View.VISIBLE

            } else {
                editText.setPadding(editText.paddingLeft, editText.paddingTop, context.resources.getDimension(R.dimen.edit_text_padding).toInt(), editText.paddingBottom)
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                val checkShowPass = findViewById<CheckBox>(R.id.check_show_password)
                // INVISIBLE, unlike the earlier GONE, keeps the checkbox's space in the constraint
                // layout.
                checkShowPass.visibility = View.INVISIBLE
            }

            val validDrawable = typedArray.getDrawable(4)
            if (validDrawable != null) {
                val checkDrawable = findViewById<ImageView>(R.id.image_check)
                checkDrawable.setImageDrawable(validDrawable)
            }

            val rightDrawable = typedArray.getDrawable(1)
            if (rightDrawable != null) {
                // The drawable goes into the left slot of the EditText.
                editText.setCompoundDrawablesWithIntrinsicBounds(rightDrawable, null, null, null)
            }

            val textWatcher = ValidationTextWatcher(this)
            editText.addTextChangedListener(textWatcher)

            if (passwordMode) {
                val showPassWordCheck = findViewById<CheckBox>(R.id.check_show_password)
                showPassWordCheck.setOnCheckedChangeListener(PasswordVisibilityListener(this))
            }

            // Recycled only after the last read; reading the array afterwards throws.
            typedArray.recycle()
        }
    }

    fun getCurrentEditText(): EditText {
        return editText
    }

    fun setText(text: String) {
        editText.setText(text)
        // Moves the cursor to the end of the new text.
        editText.setSelection(editText.text.length)
        updateCheckIcon()
    }

    fun getText(): String {
        return editText.text.toString()
    }

    fun validate(): Boolean {
        val valid:Boolean

        // Emptiness is tested before trimming, so "   " reaches the matcher as "".
        if(editText.text == null || editText.text.isEmpty()){
            subject.onNext(ValidResult.TEXT_EMPTY)
            valid = false

        } else {
            // The whole trimmed text must match the pattern, not just part of it: with "[a-z]+", "
            // abc " gives SUCCEED and "ab1" gives TEXT_FORMAT_ERROR.
            val inputValue = this.editText.text.toString().trim()
            val matcher = pattern?.matcher(inputValue)
            valid = matcher?.matches() ?: false
            if(valid){
                subject.onNext(ValidResult.SUCCEED)

            } else {
                subject.onNext(ValidResult.TEXT_FORMAT_ERROR)
            }
        }
        // this.valid is the field; the bare valid is the local that shadows it.
        this.valid = valid
        return valid
    }

    fun showError(errorMsg: String) {
        findViewById<TextView>(R.id.text_error_view).text = errorMsg
        findViewById<TextView>(R.id.text_error_view).visibility = View.VISIBLE
        findViewById<TextInputLayout>(R.id.text_input).setHintTextAppearance(R.style.ErrorAppearance)
    }

    /**
     * Only hides the label; its text stays and reappears on the next showError.
     */
    fun clearError() {
        findViewById<TextView>(R.id.text_error_view).visibility = View.GONE

        findViewById<TextInputLayout>(R.id.text_input).setHintTextAppearance(R.style.DefaultAppearance)
    }

    fun updateCheckIcon() {
        val inputValue = this.editText.text.toString().trim()
        // Uses the same trimmed full match as validate() but emits nothing and leaves valid
        // unchanged.
        findViewById<ImageView>(R.id.image_check).visibility = if (pattern?.matcher(inputValue)?.matches() == true) View.VISIBLE else View.GONE
    }
}
