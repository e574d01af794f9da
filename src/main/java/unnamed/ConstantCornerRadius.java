package unnamed;

import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

public final class ConstantCornerRadius implements q0.g.a.c.i0.c {
    public final int mode;
    public final float value;

    public ConstantCornerRadius(int i, float f) {
        this.mode = i;
        this.value = f;
    }

    @Override
    public final float a(RectF rectF) {
        int i = this.mode;
        if (i == 0) {
            Intrinsics.d(rectF, "it");
            return this.value;
        } else if (i != 1) {
            if (i == 2) {
                Intrinsics.d(rectF, "it");
                return this.value;
            } else if (i == 3) {
                Intrinsics.d(rectF, "it");
                return this.value;
            } else {
                throw null;
            }
        } else {
            Intrinsics.d(rectF, "it");
            return this.value;
        }
    }
}
