// Stand-in for ExtractorsFactory's default createExtractors(uri, headers): the uri is not used.
package extractor;

import android.net.Uri;

import java.util.Map;

public final class ExtractorFactoryDefaults {
    public static StreamExtractor[] forUri(ExtractorFactory factory, Uri uri, Map map) {
        return factory.createDefaultExtractors();
    }
}
