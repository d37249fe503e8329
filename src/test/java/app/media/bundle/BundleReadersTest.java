/*
 * Checks Bundle and Cursor readers spread over a few converter and parser classes, whose behaviour
 * depends on the instance or type number used. Bundles are keyed by field index written in base
 * 36; each test feeds a bundle or a MatrixCursor to one reader and checks the fields it yields,
 * the defaults it fills in and the inputs it rejects.
 */
package app.media.bundle;

import static org.junit.Assert.*;

import android.database.MatrixCursor;
import android.os.Bundle;
import android.util.Base64;
import java.util.*;
import messaging.InAppMessage;
import inappmessaging.InstallationResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import player.*;
import source.*;

@RunWith(RobolectricTestRunner.class)
public class BundleReadersTest {
    /**
     * Field index in base 36, so k(15) is "f" and k(3) is "3".
     */
    static String k(int i) { return Integer.toString(i, 36); }

    /**
     * Arguments are key-value pairs: ints(0, 2, 1, 5) puts 2 under "0" and 5 under "1".
     */
    static Bundle ints(int... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) b.putInt(k(kv[i]), kv[i + 1]);
        return b;
    }

    // One format per id, each with init data under indices 0, 1 and 3.
    static Bundle group(String... ids) {
        ArrayList<Bundle> l = new ArrayList<>();
        for (String id : ids) {
            Bundle f = ints(15, 640);
            f.putString(k(0), id);
            // Init data sits at 0, 1 and 3 with a gap at 2; the test below expects two entries,
            // the ones before the gap.
            for (int i : new int[]{0, 1, 3}) f.putByteArray(TrackFormat.initDataKey(i), new byte[]{(byte) i});
            l.add(f);
        }
        Bundle g = new Bundle();
        g.putParcelableArrayList(k(0), l);
        return g;
    }

    static Bundle list(Bundle... items) {
        Bundle b = new Bundle();
        b.putParcelableArrayList(k(0), new ArrayList<>(Arrays.asList(items)));
        return b;
    }

    @Test public void trackGroupInfoAndFormats() {
        Bundle gi = new Bundle();
        gi.putBundle(k(0), group("x", "y", "z"));
        var info = (TrackSummary.GroupInfo) BundleCursorConverter.typeZero.fromBundle(gi);
        TrackFormat f = info.group.formats[1];
        assertEquals("y", f.id);
        assertEquals(640, f.width);
        // Height has no key in the bundle and comes back as -1; the support array defaults to one
        // zero per format, three here.
        assertEquals(-1, f.height);
        assertEquals(2, f.initializationData.size());
        assertArrayEquals(new int[3], info.trackSupport);

        Bundle cb = new Bundle();
        cb.putIntegerArrayList(k(0), new ArrayList<>(Arrays.asList(3, 7)));
        var c = (PlayerContract.Commands) new BundleCursorConverter(2).fromBundle(cb);
        assertTrue(c.flags.contains(7));
        // An empty bundle yields the shared EMPTY instance.
        assertSame(PlayerContract.Commands.EMPTY, new BundleCursorConverter(2).fromBundle(new Bundle()));
    }

    @Test public void cursorTransforms() {
        MatrixCursor cur = new MatrixCursor(new String[]{"id", "b", "p", "e"});
        // With no rows the cursor reader answers false, and with no columns at all the id reader
        // answers null.
        assertEquals(false, MediaTypeBundleReader.typeZero.apply(cur));
        assertNull(SessionRecordParser.typeZero.apply(new MatrixCursor(new String[0])));
        // The second row leaves the Base64 extras column null, to check that a null column gives
        // null extras.
        cur.addRow(new Object[]{42L, "cct", 2, Base64.encodeToString(new byte[]{9, 8}, 0)});
        cur.addRow(new Object[]{43L, "log", 0, null});
        assertEquals(true, MediaTypeBundleReader.typeZero.apply(cur));
        assertEquals(42L, SessionRecordParser.typeZero.apply(cur));
        // The earlier readers moved the cursor, so it goes back before the first row for the list
        // reader, which reads every row.
        cur.moveToPosition(-1);
        List<?> ctx = (List<?>) BundleCursorConverter.typeZero.apply(cur);
        var d0 = (runtime.DeliveryContext) ctx.get(0);
        assertEquals("cct", d0.backendName);
        assertArrayEquals(new byte[]{9, 8}, d0.extras);
        assertNull(((runtime.DeliveryContext) ctx.get(1)).extras);
    }

    @Test public void mediaEntryAudioAndPosition() {
        Bundle e = new Bundle();
        Bundle clip = new Bundle();
        clip.putLong(k(0), 500);
        e.putBundle(k(3), clip);
        // The clipping bundle under key 3 sets only a 500 ms start position; absent live settings
        // give the shared UNSET.
        var me = MediaEntry.CREATOR.fromBundle(e);
        assertEquals(500, me.clipping.startPositionMs);
        assertSame(MediaEntry.LiveSettings.UNSET, me.liveSettings);
        var a = (audio.AudioAttributes) MediaTypeBundleReader.typeFour.fromBundle(ints(2, 5));
        assertEquals(5, a.usage);
        // Only usage is given, 5 under key 2; the capture policy defaults to 1.
        assertEquals(1, a.allowedCapturePolicy);

        Bundle pi = ints(0, 3);
        pi.putLong(k(3), 1000);
        pi.putBundle(k(1), e);
        var info = (PlayerContract.PositionInfo) SessionRecordParser.typeZero.fromBundle(pi);
        assertEquals(1000, info.positionMs);
        // Position 1000 under key 3 and the media item under key 1 are read back, while the absent
        // periodIndex defaults to -1.
        assertEquals(-1, info.periodIndex);
        assertEquals(500, info.mediaItem.clipping.startPositionMs);
    }

    @Test public void ratingsByTypeMarker() {
        // Key 0 selects the rating class: 0 heart, 1 percent, 2 star; a missing marker reads as -1
        // and is rejected with the message checked below.
        Bundle heart = ints(0, 0);
        heart.putBoolean(k(1), true);
        heart.putBoolean(k(2), true);
        assertTrue(((HeartScore) Score.CREATOR.fromBundle(heart)).isHeart);
        assertFalse(HeartScore.CREATOR.fromBundle(ints(0, 0)).rated);
        Bundle pct = ints(0, 1);
        pct.putFloat(k(1), 40f);
        assertEquals(40f, ((PercentScore) Score.CREATOR.fromBundle(pct)).percent, 0);
        assertTrue(Score.CREATOR.fromBundle(ints(0, 2, 1, 5)) instanceof StarScore);
        try { Score.CREATOR.fromBundle(new Bundle()); fail(); } catch (IllegalArgumentException ex) {
            assertEquals("Encountered unknown rating type: -1", ex.getMessage());
        }
        // A class-specific creator rejects a bundle whose marker names another class.
        try { HeartScore.CREATOR.fromBundle(pct); fail(); } catch (IllegalArgumentException expected) { }
        try { PercentScore.CREATOR.fromBundle(heart); fail(); } catch (IllegalArgumentException expected) { }
    }

    @Test public void periodGroupListOverridesFrameSize() {
        Bundle per = ints(0, 4);
        per.putBundle(k(4), new Bundle());
        var p = (MediaTimeline.Period) MixedBundleParser.typeTwo.fromBundle(per);
        assertEquals(4, p.windowIndex);
        // With no duration key the period reports -Long.MAX_VALUE, and the bundle under key 4
        // gives an ad state other than NONE.
        assertEquals(-Long.MAX_VALUE, p.durationUs);
        assertNotSame(ads.AdState.NONE, p.adPlaybackState);

        assertEquals(2, ((TrackGroupList) MixedBundleParser.typeSix.fromBundle(list(group("a"), group("b", "c")))).groups[1].length);

        Bundle en = new Bundle();
        en.putBundle(k(0), group("a"));
        en.putIntArray(k(1), new int[]{0});
        // Each entry pairs a group under key 0 with track indices under key 1; the result is
        // looked up by an equal group read from the same bundle, and a list naming one group twice
        // is rejected.
        var ov = (selection.SelectionOverrides) MixedBundleParser.typeSeven.fromBundle(list(en));
        assertEquals(Arrays.asList(0), ov.overrides.get(TrackGroupItem.CREATOR.fromBundle(group("a"))).trackIndices);
        try { MixedBundleParser.typeSeven.fromBundle(list(en, en)); fail(); } catch (IllegalArgumentException expected) { }

        var size = (video.FrameSize) MixedBundleParser.typeTen.fromBundle(ints(0, 10));
        assertEquals(10, size.width);
        assertEquals(1f, size.pixelWidthHeightRatio, 0);
    }

    @Test public void factoriesRankingDeviceAndId3Filters() {
        List<String> got = new ArrayList<>();
        // Each factory, picked by class and type number, must put a different extractor first; the
        // expected names follow the loop order.
        for (extractor.ExtractorFactory f : new extractor.ExtractorFactory[]{BundleCursorConverter.typeOne, new BundleCursorConverter(5),
                MixedBundleParser.typeOne, new MixedBundleParser(3), SessionRecordParser.typeZero, new SessionRecordParser(5), MediaTypeBundleReader.typeOne})
            got.add(f.createExtractorsForUri(null, null)[0].getClass().getSimpleName());
        assertEquals(Arrays.asList("AdtsStreamExtractor", "Mp4StreamExtractor", "OggStreamExtractor", "AmrStreamExtractor",
                "PsStreamExtractor", "Mp3StreamExtractor", "TsStreamExtractor"), got);

        MixedBundleParser m = MixedBundleParser.typeOne;
        assertEquals(1, m.rankCodec(new codec.CodecDescriptor("c2.android.aac")));
        assertEquals(0, m.rankCodec(new codec.CodecDescriptor("x")));
        var c = RuntimeEnvironment.getApplication();
        // Without the watch feature the device type is empty; once the package manager reports
        // that feature it becomes "watch".
        assertEquals("", m.detectDeviceType(c));
        Shadows.shadowOf(c.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        assertEquals("watch", m.detectDeviceType(c));

        MediaTypeBundleReader id3 = MediaTypeBundleReader.typeOne;
        // matchesMagic takes a version number and four bytes; one id can match at one version and
        // not at another, and SessionRecordParser rejects an id the ID3 reader accepts.
        assertTrue(id3.matchesMagic(3, 'C', 'O', 'M', 'M') && id3.matchesMagic(2, 'M', 'L', 'L', 0));
        assertFalse(id3.matchesMagic(3, 'M', 'L', 'L', 0) || SessionRecordParser.typeZero.matchesMagic(3, 'C', 'O', 'M', 'M'));
    }

    @Test public void filtersAndSideEffects() {
        BundleCursorConverter c = BundleCursorConverter.typeOne;
        InAppMessage card = new InAppMessage(new InAppMessage.Content(InAppMessage.DetailsCase.CARD));
        // A card message passes through wrapped as itself; a message with no details set yields an
        // empty Maybe.
        assertSame(card, ((operators.JustValue<?>) c.apply(card)).value);
        card = new InAppMessage(new InAppMessage.Content(InAppMessage.DetailsCase.DETAILS_NOT_SET));
        assertNull(((reactive.MaybeValue<?>) c.apply(card)).get());
        assertTrue(c.isComplete(new InstallationResult("id", new InstallationResult.TokenResult("t"))));
        assertFalse(c.isComplete(new InstallationResult("id", new InstallationResult.TokenResult(""))));
        // The flag is cleared first, so the assertion shows that run() set it.
        inappmessaging.MessagingFlags.ready = false;
        MediaTypeBundleReader.typeOne.run();
        assertTrue(inappmessaging.MessagingFlags.ready);
    }
}
