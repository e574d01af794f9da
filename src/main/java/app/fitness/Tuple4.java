/*
 * Immutable holder of four values of independent types, with value equality in which any slot may
 * be null.
 */
package app.fitness;

import kotlin.jvm.internal.Intrinsics;

public final class Tuple4<T1, T2, T3, T4> {
    public final T1 t1;
    public final T2 t2;
    public final T3 t3;
    public final T4 t4;

    public Tuple4(T1 t1, T2 t2, T3 t3, T4 t4) {
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
        this.t4 = t4;
    }

    @Override
    public int hashCode() {
        T1 t1 = this.t1;
        int i = 0;
        // The hash is ((h1·31 + h2)·31 + h3)·31 + h4 with 0 for each null slot, so an all-null
        // tuple hashes to 0.
        int hashCode = (t1 != null ? t1.hashCode() : 0) * 31;
        T2 t2 = this.t2;
        int hashCode2 = (hashCode + (t2 != null ? t2.hashCode() : 0)) * 31;
        T3 t3 = this.t3;
        int hashCode3 = (hashCode2 + (t3 != null ? t3.hashCode() : 0)) * 31;
        T4 t4 = this.t4;
        if (t4 != null) {
            i = t4.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Tuple4(t1=");
        stringBuilder.append(this.t1);
        stringBuilder.append(", t2=");
        stringBuilder.append(this.t2);
        stringBuilder.append(", t3=");
        stringBuilder.append(this.t3);
        stringBuilder.append(", t4=");
        stringBuilder.append(this.t4);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Tuple4) {
                // Type parameters are erased, so tuples with equal components are equal whatever
                // their declared types.
                Tuple4 tuple4 = (Tuple4) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on this
                // tuple's value.
                if (Intrinsics.areEqual(this.t1, tuple4.t1) && Intrinsics.areEqual(this.t2, tuple4.t2) && Intrinsics.areEqual(this.t3, tuple4.t3) && Intrinsics.areEqual(this.t4, tuple4.t4)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
