/*
 * Base view model that holds shared UI state for network work. A counter of requests in flight
 * drives the progress flag, and one-shot streams carry errors, HTTP codes and session expiry.
 * showProgress and hideProgress must be called in pairs so the counter returns to zero;
 * ProgressTransformer ties them to the subscription and the end of a Single. extractMessage turns
 * an error response body into text, which onError then posts as a Throwable.
 */
package app.progress;

import app.common.ErrorResponse;
import app.common.SingleEventLiveData;
import app.locale.LocaleSwitcher;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.lifecycle.ViewModel;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class BaseViewModel extends ViewModel {
    /**
     * Counts showProgress calls not yet matched by hideProgress; because it is atomic, calls from
     * several threads still give the right count.
     */
    public AtomicInteger activeRequests = new AtomicInteger(0);
    /**
     * Cleared in onCleared(), so subscriptions added here end with the view model.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public final SingleEventLiveData<Throwable> errors = new SingleEventLiveData<>();
    public final SingleEventLiveData<Integer> httpCode = new SingleEventLiveData<>();
    public LocaleSwitcher localeManager;
    public final SingleEventLiveData<Boolean> progressVisible = new SingleEventLiveData<>();
    public final SingleEventLiveData<Boolean> sessionExpired = new SingleEventLiveData<>();

    /**
     * Reads the body's character stream, so the OkHttp body cannot be read again afterwards. The
     * message comes from the Error mapping when it has one, then from the nested error of the
     * ErrorResponse mapping, and is otherwise null.
     */
    public final String extractMessage(ResponseBody responseBody) {
        Intrinsics.checkParameterIsNotNull(responseBody, "$this$message");
        Reader reader = responseBody.charStream();
        JsonElement element;
        // Parse the body as JSON; the whole document must be consumed.
        try {
            JsonReader jsonReader = new JsonReader(reader);
            element = Streams.parse(jsonReader);
            if (element == null) {
                throw null;
            }
            // A JSON null is accepted as is. Any other value followed by more tokens, such as
            // {}{}, is rejected with JsonSyntaxException.
            if (!(element instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException("Did not consume the entire document.");
            }
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
        // The same tree is mapped twice, once for each shape, and the first non-null message wins.
        try {
            ErrorResponse.Error error = new Gson().fromJson(element, ErrorResponse.Error.class);
            if (error == null) {
                throw null;
            }
            ErrorResponse errorResponse = new Gson().fromJson(element, ErrorResponse.class);
            if (errorResponse == null) {
                throw null;
            }
            // {"message": ...} or {"error": {"message": ...}}
            return error.getMessage() != null ? error.getMessage()
                    : errorResponse.getError() != null ? errorResponse.getError().getMessage() : null;
        } catch (JsonSyntaxException e) {
            // If either mapping rejects the tree, the element is read as a JSON string, and the
            // text inside it is parsed again as an ErrorResponse. This covers a body that wraps
            // its JSON in a string literal.
            Gson gson = new Gson();
            Intrinsics.checkExpressionValueIsNotNull(element, "str");
            ErrorResponse errorResponse = gson.fromJson(element.getAsString(), ErrorResponse.class);
            if (errorResponse != null && errorResponse.getError() != null) {
                return errorResponse.getError().getMessage();
            }
            throw null;
        }
    }

    /**
     * Throws when localeManager was never assigned, instead of returning null.
     */
    public final LocaleSwitcher getLocaleManager() {
        LocaleSwitcher localeSwitcher = this.localeManager;
        if (localeSwitcher != null) {
            return localeSwitcher;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localeManager");
        throw null;
    }

    public final void hideProgress() {
        StringBuilder message = GeneratedOutlineSupport.a("Hide progress by ");
        message.append(getClass().getSimpleName());
        Timber.d(message.toString());
        // The counter is decremented before the value is posted. With two requests in flight, the
        // first hide leaves 1 and keeps the flag true; only the second hide posts false.
        this.progressVisible.postValue(Boolean.valueOf(this.activeRequests.decrementAndGet() > 0));
    }

    @Override
    public void onCleared() {
        this.disposables.clear();
    }

    public final void onError(String str) {
        postError(new Throwable(str));
    }

    public final void showProgress() {
        StringBuilder message = GeneratedOutlineSupport.a("Show progress by ");
        message.append(getClass().getSimpleName());
        Timber.d(message.toString());
        // The flag is true whenever the counter is above zero, so an overlapping request keeps it
        // true.
        this.progressVisible.postValue(Boolean.valueOf(this.activeRequests.incrementAndGet() > 0));
    }

    public final void handleException(Exception exc) {
        Intrinsics.checkParameterIsNotNull(exc, "e");
        Timber.w("Exception " + exc);
        // Each exception is sent to Crashlytics before it reaches the errors stream.
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exc);
        postError((Throwable) exc);
    }

    public static void onError$default(BaseViewModel viewModel, String str, int mask, Object marker) {
        // Mask bit 1 replaces str with null, and a non-null marker is refused with
        // UnsupportedOperationException.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onError");
        }
        viewModel.onError((mask & 1) != 0 ? null : str);
    }

    public final void postError(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "throwable");
        this.errors.setValue(th);
    }

    public final void postHttpCode(int i) {
        this.httpCode.setValue(Integer.valueOf(i));
    }
}
