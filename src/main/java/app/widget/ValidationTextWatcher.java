/*
 * Text watcher that keeps a CustomTextInputLayout's validation in step with typing. Before each
 * change it publishes UNKNOWN to the layout's subject; on each change it refreshes the check icon
 * and may re-run validation.
 */
package app.widget;

import android.text.Editable;
import android.text.TextWatcher;

import jp.quaneria.common.widget.CustomTextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationTextWatcher implements TextWatcher {

  public final CustomTextInputLayout layout;

  public ValidationTextWatcher(CustomTextInputLayout layout) {
    this.layout = layout;
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    layout.getSubject().onNext(CustomTextInputLayout.ValidResult.UNKNOWN);
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    layout.updateCheckIcon();
    // Re-validates only after a failed result; when valid is null or true, typing only refreshes
    // the icon.
    if (layout.valid != null && Intrinsics.areEqual(layout.valid, Boolean.valueOf(false))) {
      layout.validate();
    }
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // no op
  }
}
