/*
 * Creates an empty JPEG file in the "prescriptions" album directory and returns a content Uri for
 * it through FileProvider under a fixed authority. The file name comes from the current time of
 * day.
 */
package co.renrorio.mckesson.presentation.view.widgets.photo;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class PhotoProvider {

    public static Uri getOutputMediaFileUri(Context context) throws IOException {
        return FileProvider.getUriForFile(context, "com.remedysrxstore.android.provider", getOutputMediaFile("prescriptions", context));
    }

    private static File getOutputMediaFile(String albumName, Context context) throws IOException {
        File storageDir = AlbumStorageDirectoryFactory.getAlbumStorageDirectory(albumName, context);
        // createTempFile puts random digits between the prefix and ".jpg", so two photos taken in
        // the same second still get separate files.
        return File.createTempFile(getImageFileName(), ".jpg", storageDir);
    }

    private static String getImageFileName() {
        // No zero padding is used, so 9:05:07 gives "IMG_9_5_7", and names do not sort by time.
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("H_m_s");
        LocalTime localTime = LocalTime.now();

        return "IMG_" + localTime.format(dtf);
    }

}
