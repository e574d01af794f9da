package app.auth.cognito

import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import io.reactivex.subjects.PublishSubject

/**
 * Passes the client's initialization outcome to the subject. A failure ends the stream.
 */
internal class InitCallback(
    private val subject: PublishSubject<UserStateDetails>
) : Callback<UserStateDetails> {
    override fun onResult(userStateDetails: UserStateDetails) {
        b1.a.a.a("AWSMobileClient was initialized.")
        subject.onNext(userStateDetails)
    }

    override fun onError(e: Exception) {
        subject.onError(e)
    }
}
