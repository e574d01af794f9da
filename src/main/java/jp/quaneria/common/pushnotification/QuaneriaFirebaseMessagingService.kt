/*
 * Receives Firebase Cloud Messaging pushes, turns data payloads into a high-priority local
 * notification whose tap opens a screen chosen from the TYPE and URL entries, and sends refreshed
 * registration tokens to the app server. Dependencies are injected in onCreate, which has to run
 * before onMessageReceived or onNewToken reads the lateinit fields. A message passes through a
 * sign-in check, payload parsing, intent building via buildPendingIntent, channel creation and
 * then notify. Each notification is posted with id 0, so a new one replaces the one already shown.
 */
package jp.quaneria.common.pushnotification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import app.auth.AuthManager
import app.preferences.PreferenceStore2
import app.common.Navigator
import timber.log.Timber
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import javax.inject.Inject
import jp.quaneria.R
import jp.quaneria.common.webview.WebViewActivity
import jp.quaneria.data.network.notification.NotificationRepository
import jp.quaneria.data.network.notification.Status
import jp.quaneria.data.network.notification.SubscriptionRequest
import jp.quaneria.ui.adam.AdamChatBotActivity
import jp.quaneria.ui.main.MainActivity
import jp.quaneria.ui.timeline.TimelineDetailActivity
import kotlinx.coroutines.runBlocking

class QuaneriaFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var notificationRepository: NotificationRepository

    @Inject
    lateinit var preferenceHelper: PreferenceStore2

    /**
     * Injection happens here because the lateinit fields would throw
     * UninitializedPropertyAccessException if a message or token arrived before it.
     */
    override fun onCreate() {
        AndroidInjection.inject(this)
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Signed-out users get neither a notification nor any of the log lines below.
        val signedIn = authManager.isSignedIn()
        if (!signedIn) {
            return
        }
        Timber.d("------")

        Timber.d("From: ${remoteMessage.from}")

        // Check if message contains a data payload.
        // Leaving this block early still logs the notification body below.
        if (remoteMessage.data.isNotEmpty()) run {
            Timber.d("Message data payload: ${remoteMessage.data}")
            val map = remoteMessage.data
            var type: String? = null
            var url: String? = null
            // Map keys are unique, so TYPE and URL are each picked up at most once; a missing key
            // leaves its variable null.
            for ((k, v) in map) {
                if (k == "TYPE") {
                    type = v
                }
                if (k == "URL") {
                    url = v
                }
            }
            // Falls back to the app name when the message has no notification part or that part
            // has no title.
            val title = remoteMessage.notification?.title ?: getString(R.string.app_name)
            if (type == null) {
                return@run
            }
            // Declared without a value; the compiler accepts its use below only because every
            // branch that does not return assigns it exactly once.
            val intent: PendingIntent;
            // Only Scheme, InAppMessage and WebView with a non-null URL get past this check, which
            // is also what lets url be treated as non-null below.
            when (type) {
                "Scheme", "InAppMessage", "WebView" -> {
                    if (url == null) {
                        return@run
                    }
                }
                else -> {
                    return@run
                }
            }

            when (type) {
                "Scheme" -> {
                    when {
                        url.startsWith("quaneria://timeline") -> {
                            val uri = Uri.parse(url)
                            val param = uri.getQueryParameter("url") ?: return@run
                            val newIntent = Intent(this, TimelineDetailActivity::class.java)
                            newIntent.putExtras(bundleOf("BUNDLE_URL" to param, "CONTENT_TYPE" to "timeline_content_push"))
                            intent = buildPendingIntent(newIntent)
                        }
                        url.startsWith("quaneria://chatbot") -> {
                            val newIntent = Intent(this, AdamChatBotActivity::class.java)
                            intent = buildPendingIntent(newIntent)
                        }
                        url.startsWith("quaneria://dna") -> {
                            // A link the navigator rejects with IllegalArgumentException drops the
                            // notification, while other exceptions escape this method.
                            val newIntent = try { Navigator.parseDeepLink(url) } catch (e: IllegalArgumentException) { return@run }
                            intent = buildPendingIntent(newIntent)
                        }
                        else -> return@run
                    }
                }
                "WebView" -> {
                    val newIntent = Intent(this, WebViewActivity::class.java)
                    // Every payload entry is copied as an extra first, so the BUNDLE_URL and
                    // BUNDLE_TITLE set next override any payload keys of the same name;
                    // BUNDLE_TITLE is null when the payload has no TITLE.
                    for ((k, v) in map) {
                        newIntent.putExtra(k, v)
                    }
                    newIntent.putExtras(bundleOf("BUNDLE_URL" to url, "BUNDLE_TITLE" to map["TITLE"]))
                    intent = buildPendingIntent(newIntent)
                }
                "InAppMessage" -> {
                    val newIntent = Intent(this, MainActivity::class.java)
                    // Only these seven keys are forwarded, and any that the payload lacks become
                    // null extras.
                    newIntent.putExtras(bundleOf(
                        "TYPE" to map["TYPE"],
                        "URL" to map["URL"],
                        "Image" to map["Image"],
                        "TITLE" to map["TITLE"],
                        "DESCRIPTION" to map["DESCRIPTION"],
                        "BUTTON_LABEL" to map["BUTTON_LABEL"],
                        "OTHER_LABEL" to map["OTHER_LABEL"]
                    ))
                    intent = buildPendingIntent(newIntent)
                }
                else -> return@run
            }

            val channelId = getString(R.string.default_notification_channel_id)
            val channelName = getString(R.string.default_notification_channel_name)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_notification_white)
                .setLargeIcon(BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher))
                .setContentTitle(title)
                .setContentText(remoteMessage.notification?.body)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(intent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)

            // On Android O and later the channel's settings decide sound and vibration, so these
            // defaults only matter on older versions.
            notificationBuilder.setDefaults(Notification.DEFAULT_ALL)
            notificationBuilder.setAutoCancel(true)

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists does not change its importance after
                // the user has edited it, so this runs on every message.
                val channel = NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_HIGH)
                notificationManager.createNotificationChannel(channel)
            }
            // Reusing id 0 means that of two pushes in a row, only the second stays in the tray.
            notificationManager.notify(0, notificationBuilder.build())
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Timber.d("Message Notification Body: ${it.body}")
        }
        Timber.d("------")
    }

    override fun onNewToken(token: String) {
        Timber.d("Refreshed token: $token")

        // Send the FCM registration token to the app server.
        runBlocking { sendRegistrationToServer(token) }
    }

    /**
     * Two notifications that open the same activity share one PendingIntent because the request
     * code is the same, so tapping the older one opens it with the newer extras.
     */
    fun buildPendingIntent(intent: Intent): PendingIntent {
        // Request code 0 is used for every notification's intent; extras are replaced with the latest.
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * The token and the sound flag are stored only when the response has a body whose status is
     * OK. A null body, a non-OK status or any exception leaves the preferences unchanged, and an
     * exception is only logged, so nothing here sends the token again.
     */
    private suspend fun sendRegistrationToServer(token: String?) {
        try {
            val response = notificationRepository.subscribeNotification(SubscriptionRequest(token))
            val body = response.body() ?: return
            if (body.status != Status.StatusCode.OK) {
                return
            }
            preferenceHelper.accessToken = token
            preferenceHelper.isSoundEnabled = true
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
