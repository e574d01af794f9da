/*
 * Shared RxJava error consumer that casts each value to Throwable and logs it through Timber.
 */
package app.ancestry.dashboard;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorLogger<T> implements Consumer {
   public static final ErrorLogger INSTANCE = new ErrorLogger<>();

   @Override
   public void accept(Object value) {
      Timber.e((Throwable)value);
   }
}
