/*
 * Click listener adapter that passes the clicked View to a Kotlin one-argument function and
 * requires the function's result to be non-null, throwing otherwise.
 */
package app.onboarding.steps;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionClickListener implements View.OnClickListener {
    public final Function1 function;

    public FunctionClickListener(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(view), "invoke(...)");
    }
}
