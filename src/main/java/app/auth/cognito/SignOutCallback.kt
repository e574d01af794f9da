/*
 * Reports sign-out to the subject from signOut(). Success emits a SignOutResult built from two
 * nulls, and a non-null error ends the subject.
 */
package app.auth.cognito

import app.auth.SignOutResult
import com.amazonaws.mobile.client.Callback
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

internal class SignOutCallback(
    private val subject: Subject<SignOutResult>
) : Callback<Void> {
    override fun onResult(result: Void?) {
        subject.onNext(SignOutResult(null, null))
    }

    /**
     * A null error emits nothing, so the subject stays open.
     */
    override fun onError(e: Exception?) {
        if (e != null) {
            subject.onError(e)
        }
    }
}
