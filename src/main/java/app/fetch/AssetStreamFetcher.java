/*
 * Supplies AssetFetcher with InputStream-specific hooks. openData opens the asset path through
 * AssetManager.open, close closes the stream it opened, and getDataClass reports InputStream as
 * the data type.
 */
package app.fetch;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * A class for loading streams from the application's assets.
 */
public class AssetStreamFetcher extends AssetFetcher<InputStream> {

    public AssetStreamFetcher(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @Override
    public InputStream openData(AssetManager assetManager, String path) throws IOException {
        return assetManager.open(path);
    }

    @Override
    public void close(InputStream data) throws IOException {
        data.close();
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
