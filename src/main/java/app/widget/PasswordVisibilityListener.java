package app.widget;

import android.text.Editable;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

import jp.quaneria.common.widget.CustomTextInputLayout;

import app.common.PasswordMaskTransformation;

public final class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {

  public final CustomTextInputLayout layout;

  public PasswordVisibilityListener(CustomTextInputLayout layout) {
    this.layout = layout;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Reveals the text only when checked and the input type has the password variation;
    // every other case masks it.
    if (isChecked
        && (layout.editText.getInputType() & InputType.TYPE_MASK_VARIATION)
            == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
      layout.editText.setInputType(
          InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
      layout.editText.setTransformationMethod(new HideReturnsTransformationMethod());
    } else {
      layout.editText.setInputType(
          InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
      layout.editText.setTransformationMethod(new PasswordMaskTransformation());
    }
    // Keep the cursor at the end of the text.
    EditText editText = layout.editText;
    Editable text = editText.getText();
    // A null text puts the cursor at 0.
    editText.setSelection(text != null ? text.length() : 0);
  }
}
