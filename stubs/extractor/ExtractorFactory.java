// Stand-in for ExoPlayer's ExtractorsFactory.
package extractor;

import android.net.Uri;

import java.util.Map;

public interface ExtractorFactory {
    StreamExtractor[] createDefaultExtractors();

    /**
     * Abstract here; ExoPlayer's uri overload defaults to the plain one.
     */
    StreamExtractor[] createExtractorsForUri(Uri uri, Map map);
}
