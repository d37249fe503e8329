/*
 * Exercises three data-loading helpers, with the test itself as the callback that records
 * delivered data or an error. A missing asset and a missing file Uri must reach onLoadFailed, a
 * readable file must deliver its stream and be closed by cleanup, and rewinding a descriptor must
 * move its shared offset back to the start.
 */
package app.fetch;

import static org.junit.Assert.*;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FetchersTest.ShadowOsSeek.class)
public class FetchersTest implements DataFetcher.DataCallback<InputStream> {
    /**
     * Gives Os.lseek a body under Robolectric: it moves the descriptor's position through a file
     * channel and returns the new position, which the rewind test relies on.
     */
    @Implements(android.system.Os.class)
    public static class ShadowOsSeek {
        @Implementation protected static long lseek(FileDescriptor fd, long off, int whence) throws IOException {
            return new FileInputStream(fd).getChannel().position(off).position();
        }
    }

    InputStream data;
    Exception error;
    public void onDataReady(InputStream d) { data = d; }
    public void onLoadFailed(Exception e) { error = e; }

    /**
     * Each call makes a new temporary file holding the single byte 'h'.
     */
    static File file() throws IOException {
        File f = File.createTempFile("fetch", ".txt");
        try (FileOutputStream o = new FileOutputStream(f)) { o.write('h'); }
        return f;
    }

    @Test public void missingAssetReportsFailure() {
        new AssetStreamFetcher(RuntimeEnvironment.getApplication().getAssets(), "none.txt").loadData(null, this);
        assertTrue(error instanceof IOException);
    }

    @Test public void localUriOpensClosesOrReportsMissing() throws IOException {
        int[] closed = {0};
        class Fetcher extends LocalUriFetcher<InputStream> {
            Fetcher(File f) { super(RuntimeEnvironment.getApplication().getContentResolver(), Uri.fromFile(f)); }
            public InputStream openData(Uri u, ContentResolver cr) throws FileNotFoundException { return cr.openInputStream(u); }
            public void close(InputStream d) throws IOException { closed[0]++; throw new IOException(); }
            public Class<InputStream> getDataClass() { return InputStream.class; }
        }
        Fetcher missing = new Fetcher(new File("/nonexistent/x"));
        missing.loadData(null, this);
        assertTrue(error instanceof FileNotFoundException);
        // Cleanup after a failed open has no stream to close, so the close counter ends at one,
        // from the successful fetcher only.
        missing.cleanup();
        Fetcher ok = new Fetcher(file());
        ok.loadData(null, this);
        assertEquals('h', data.read());
        // close throws IOException here and the test still passes, so cleanup does not let that
        // exception escape.
        ok.cleanup();
        assertEquals(1, closed[0]);
    }

    @Test public void rewindMovesSharedDescriptorToStart() throws IOException {
        ParcelFileDescriptor pfd = ParcelFileDescriptor.open(file(), ParcelFileDescriptor.MODE_READ_ONLY);
        // Reading one byte moves the file offset, which every stream on this descriptor shares, so
        // the second stream reads 'h' only if rewind set it back to zero.
        new FileInputStream(pfd.getFileDescriptor()).read();
        assertSame(pfd, new ParcelFileDescriptorRewinder(pfd).rewind());
        assertEquals('h', new FileInputStream(pfd.getFileDescriptor()).read());
    }
}
