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

import o0.r.z;

import q0.g.e.p;
import q0.g.e.q_2;

import x0.j0;

public class BaseViewModel extends z {
    /**
     * Requests in flight. Progress stays visible while it is above 0, so each show must be paired
     * with exactly one hide.
     */
    public AtomicInteger activeRequests = new AtomicInteger(0);
    /**
     * Cleared in b(), so subscriptions added here end with the view model.
     */
    public s0.c.w.a disposables = new s0.c.w.a();
    public final SingleEventLiveData<Throwable> errors = new SingleEventLiveData<>();
    public final SingleEventLiveData<Integer> httpCode = new SingleEventLiveData<>();
    public LocaleSwitcher localeManager;
    public final SingleEventLiveData<Boolean> progressVisible = new SingleEventLiveData<>();
    public final SingleEventLiveData<Boolean> sessionExpired = new SingleEventLiveData<>();

    public final String extractMessage(j0 responseBody) {
        u0.k.b.g.d(responseBody, "$this$message");
        Reader reader = responseBody.a();
        p element;
        // Parse the body as JSON; the whole document must be consumed.
        try {
            q0.g.e.b0.a jsonReader = new q0.g.e.b0.a(reader);
            element = q0.g.d.w.h.b(jsonReader);
            if (element == null) {
                throw null;
            }
            if (!(element instanceof q_2) && jsonReader.F() != JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException("Did not consume the entire document.");
            }
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
        try {
            if ((ErrorResponse.Error) new q0.g.e.j().a(element, ErrorResponse.Error.class) == null) {
                throw null;
            }
            if ((ErrorResponse) new q0.g.e.j().a(element, ErrorResponse.class) == null) {
                throw null;
            }
        } catch (JsonSyntaxException e) {
            q0.g.e.j gson = new q0.g.e.j();
            u0.k.b.g.a(element, "str");
            if ((ErrorResponse) gson.a(element.c(), ErrorResponse.class) != null) {
                throw null;
            }
            throw null;
        }
        throw null;
    }

    public final LocaleSwitcher getLocaleManager() {
        LocaleSwitcher localeSwitcher = this.localeManager;
        if (localeSwitcher != null) {
            return localeSwitcher;
        }
        // There is no default: localeManager must be set before the first read, or this call does
        // not return.
        u0.k.b.g.b("localeManager");
        throw null;
    }

    public final void hideProgress() {
        StringBuilder message = q0.b.b.a.a.a("Hide progress by ");
        message.append(getClass().getSimpleName());
        b1.a.a.a(message.toString());
        // Hides only when the count reaches 0. For example, show → 1, show → 2, hide → 1 keeps the
        // spinner, and hide → 0 removes it.
        this.progressVisible.a(Boolean.valueOf(this.activeRequests.decrementAndGet() > 0));
    }

    @Override
    public void b() {
        this.disposables.a();
    }

    public final void onError(String str) {
        postError(new Throwable(str));
    }

    public final void showProgress() {
        StringBuilder message = q0.b.b.a.a.a("Show progress by ");
        message.append(getClass().getSimpleName());
        b1.a.a.a(message.toString());
        this.progressVisible.a(Boolean.valueOf(this.activeRequests.incrementAndGet() > 0));
    }

    public final void handleException(Exception exc) {
        u0.k.b.g.d(exc, "e");
        b1.a.a.c("Exception " + exc);
        q0.g.d.l.d.a().a(exc);
        postError((Throwable) exc);
    }

    /**
     * Default-argument bridge: with bit 0 of mask set, str was omitted and null is passed. A
     * non-null marker is rejected.
     */
    public static void onError$default(BaseViewModel viewModel, String str, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onError");
        }
        viewModel.onError((mask & 1) != 0 ? null : str);
    }

    public final void postError(Throwable th) {
        u0.k.b.g.d(th, "throwable");
        this.errors.b(th);
    }

    public final void postHttpCode(int i) {
        this.httpCode.b(Integer.valueOf(i));
    }
}
