/*
 * Carries a result callback across processes inside a parcel. When written, the object creates a
 * b_2 binder on first use under its own lock and writes it out; on the reading side the
 * constructor turns the parcel's binder back into field b through a.a_2.a. Results reaching b_2.c
 * go to a(int, Bundle), posted via the a_5 handler when one is set and called directly otherwise.
 */
package n0.a.b.b;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

public class b implements Parcelable {
    public class c implements Runnable {
        public final int a;
        public final Bundle b;

        public c(int resultCode, Bundle resultData) {
            a = resultCode;
            b = resultData;
        }

        @Override
        public void run() {
            b.this.a(a, b);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        a receiver;
        // The lock ensures concurrent writes create and share one b_2, so every parcel carries the
        // same binder.
        synchronized (this) {
            if (b == null) {
                b = new b_2();
            }
            receiver = b;
        }
        parcel.writeStrongBinder(receiver.asBinder());
    }


    /**
     * Does nothing in this class; results only have an effect if a subclass overrides it.
     */
    public void a(int resultCode, Bundle resultData) {
    }

    public a b;
    public final Handler a_5 = null;

    public class b_2 extends a.a_2 {
        public b_2() {
        }

        @Override
        public void c(int resultCode, Bundle resultData) {
            Handler handler = b.this.a_5;
            if (handler != null) {
                handler.post(b.this.new c(resultCode, resultData));
            } else {
                b.this.a(resultCode, resultData);
            }
        }
    }

    public static final Creator<b> CREATOR = new Creator<b>() {
        public b createFromParcel(Parcel parcel) {
            return new b(parcel);
        }

        public b[] newArray(int size) {
            return new b[size];
        }
    };

    public b(Parcel parcel) {
        this.b = a.a_2.a(parcel.readStrongBinder());
    }
}
