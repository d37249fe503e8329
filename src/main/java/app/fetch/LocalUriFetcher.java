package app.fetch;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A base class for loading resource Uris for local assets.
 *
 * @param <T>
 * The type that will be loaded for the asset.
 */
public abstract class LocalUriFetcher<T> implements DataFetcher<T> {
    public T data;
    public final Uri uri;

    public final ContentResolver resolver;

    public LocalUriFetcher(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public final void loadData(Priority priority,
                               DataCallback<? super T> callback) {
        try {
            // Only FileNotFoundException is caught here; any other failure from openData
            // propagates out of loadData and no callback fires.
            data = openData(uri, resolver);
        } catch (FileNotFoundException e) {
            if (Log.isLoggable("LocalUriFetcher", Log.DEBUG)) {
                Log.d("LocalUriFetcher", "Failed to open Uri", e);
            }
            callback.onLoadFailed(e);
            return;
        }

        // Reached only after a successful open; the opened object stays in data so cleanup can
        // close it later.
        callback.onDataReady(data);
    }

    @Override
    public void cleanup() {
        // Null when loading never ran or the open failed, so there is nothing to release.
        if (data != null) {
            try {
                // Close errors are swallowed because cleanup has no way to report them.
                close(data);
            } catch (IOException e) {
                // Ignored.
            }
        }
    }

    /**
     * Opening happens synchronously inside loadData, so there is no in-flight work to interrupt.
     */
    @Override
    public void cancel() {
        // Do nothing.
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    /**
     * Opens the asset pointed to by the given URI.
     *
     * @param uri
     * The Uri pointing to the asset.
     * @param contentResolver
     * The ContentResolver to use to open the file, if necessary.
     */
    public abstract T openData(Uri uri, ContentResolver contentResolver)
    throws FileNotFoundException;

    /**
     * Closes the data object.
     *
     * @param data
     * the object to be closed.
     */
    public abstract void close(T data) throws IOException;
}
