package co.renrorio.mckesson.presentation.view.widgets.photo;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

final class AlbumStorageDirectoryFactory {

    private AlbumStorageDirectoryFactory() {
    }

    /**
     * @return the directory of the album among the app's own pictures (created if missing), which
     * the app's FileProvider shares.
     */
    static File getAlbumStorageDirectory(String albumName, Context context) throws IOException {
        File pictures = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File album = new File(pictures != null ? pictures : context.getFilesDir(), albumName);
        if (!album.isDirectory() && !album.mkdirs()) {
            throw new IOException("Can't create the album directory " + album);
        }
        return album;
    }
}
