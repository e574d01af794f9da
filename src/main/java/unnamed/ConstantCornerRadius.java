/*
 * Supplies a Material shape CornerSize that ignores the bounds it is given and returns the fixed
 * value passed in. The accepted modes 0 to 3 behave identically: each only null-checks the RectF
 * and then returns the value.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import kotlin.jvm.internal.Intrinsics;

public final class ConstantCornerRadius implements CornerSize {
    public final int mode;
    public final float value;

    public ConstantCornerRadius(int i, float f) {
        this.mode = i;
        this.value = f;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        int i = this.mode;
        if (i == 0) {
            Intrinsics.checkParameterIsNotNull(rectF, "it");
            return this.value;
        } else if (i != 1) {
            if (i == 2) {
                Intrinsics.checkParameterIsNotNull(rectF, "it");
                return this.value;
            } else if (i == 3) {
                Intrinsics.checkParameterIsNotNull(rectF, "it");
                return this.value;
            } else {
                // A mode outside 0 to 3 throws a NullPointerException on the first size request,
                // not at construction.
                throw null;
            }
        } else {
            Intrinsics.checkParameterIsNotNull(rectF, "it");
            return this.value;
        }
    }
}
