package share;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

import jp.quaneria.R;
import timber.log.Timber;

import jp.quaneria.QuaneRiaApp;

import app.progress.BaseViewModel;

/**
 * Holds the application instance given at construction and has no other state.
 */
public final class ShareViewModel extends BaseViewModel {

    public final QuaneRiaApp context;

    /**
     * Constructor for Share viewmodel
     *
     * @param context application instance
     */
    public ShareViewModel(QuaneRiaApp context) {
        this.context = context;
    }

    /**
     * Writes the picture to the cache directory and returns a chooser that shares it with the text
     * through the app's FileProvider. The chooser reports the picked app by the "action_share"
     * broadcast, carrying the ethnicity name when one ethnicity is shared. Null when the picture
     * cannot be written or handed out.
     */
    public Intent shareScreenshot(String text, Bitmap screenshot, String ethnicityName) {
        try {
            File file = File.createTempFile("share-", ".webp", context.getCacheDir());
            FileOutputStream outputStream = new FileOutputStream(file);
            screenshot.compress(Bitmap.CompressFormat.WEBP, 85, outputStream);
            outputStream.flush();
            outputStream.close();
            Uri uri = FileProvider.getUriForFile(context, "jp.quaneria.fileprovider", file);

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, text);
            sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
            sharingIntent.setType("image/webp");
            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            Intent broadcastIntent = new Intent("action_share");
            if (ethnicityName != null) {
                broadcastIntent.putExtra("ethnicityName", ethnicityName);
            }
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, broadcastIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            return Intent.createChooser(sharingIntent, context.getText(R.string.share), pendingIntent.getIntentSender());
        } catch (Exception e) {
            Timber.d(e);
            return null;
        }
    }
}
