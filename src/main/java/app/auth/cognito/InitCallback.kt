/*
 * Passes the AWSMobileClient initialization outcome to the subject created by userState(). A
 * result is emitted as the user state item, and an error ends the subject.
 */
package app.auth.cognito

import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import timber.log.Timber

internal class InitCallback(
    private val subject: Subject<UserStateDetails>
) : Callback<UserStateDetails> {
    override fun onResult(userStateDetails: UserStateDetails) {
        Timber.d("AWSMobileClient was initialized.")
        subject.onNext(userStateDetails)
    }

    override fun onError(e: Exception) {
        subject.onError(e)
    }
}
