/*
 * Reads one long from a cursor, resets DRM sessions, builds MP3 or PS extractor sets and decodes
 * heart ratings and playback positions from bundles. A fixed int kind chosen at construction picks
 * the branch in createDefaultExtractors and fromBundle. The other methods act the same for every
 * instance. The frame filter rejects every frame, and run only writes a debug log line.
 */
package app.media.bundle;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import analytics.AnalyticsCallback;

import common.DebugLog;

import drm.NoOpReference;
import drm.SessionManager;

import extractor.ExtractorFactory;
import extractor.ExtractorFactoryDefaults;
import extractor.StreamExtractor;

import functions.Task;

import id3.TagDecoder;

import mp3.Mp3StreamExtractor;

import player.BundleCodable;
import player.HeartScore;
import player.MediaEntry;
import player.PlayerContract;

import transport.EncodingFormat;

import ts.PsStreamExtractor;

import util.BundleHelper;
import util.Checks;
import util.IntFlagSet;
import util.ListenerRegistry;

import java.util.Map;

public final class SessionRecordParser implements EventStore.Transform, BundleCodable.Factory, ListenerRegistry.IterationListener, SessionManager.SessionReference, ExtractorFactory, TagDecoder.FrameFilter, Task {
    public static final SessionRecordParser typeZero = new SessionRecordParser(0);
    public static final SessionRecordParser typeOne = new SessionRecordParser(1);
    public static final SessionRecordParser typeTwo = new SessionRecordParser(2);
    public static final SessionRecordParser typeThree = new SessionRecordParser(3);
    public static final SessionRecordParser typeFour = new SessionRecordParser(4);
    public static final SessionRecordParser typeFive = new SessionRecordParser(5);
    public static final SessionRecordParser typeSix = new SessionRecordParser(6);
    public static final SessionRecordParser typeSeven = new SessionRecordParser(7);
    public static final SessionRecordParser typeEight = new SessionRecordParser(8);
    public final int kind;

    public SessionRecordParser(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        EncodingFormat logger = EventStore.DEFAULT_ENCODING;

        // Reads only column 0 of the next row; an empty or exhausted cursor yields null rather
        // than 0, so a missing row can be told apart from a stored zero.
        Long reQueryMs = !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
        return reQueryMs;
    }

    @Override
    public void resetSession() {
        // Resetting hands off to the static release, the same for every kind.
        NoOpReference.release();
    }

    @Override
    public StreamExtractor[] createDefaultExtractors() {
        // Kind 5 gets an MP3 extractor and every other kind a PS extractor.
        switch (kind) {
            case 5:
                return new StreamExtractor[]{new Mp3StreamExtractor(0)};
            default:
                return new StreamExtractor[]{new PsStreamExtractor()};
        }
    }

    @Override
    public BundleCodable fromBundle(Bundle b) {
        switch (kind) {
            case 1:
                // A heart rating requires stored type 0; the second key says whether it is rated,
                // and only then is the third key read for the heart value.
                Checks.checkArgument(b.getInt(HeartScore.fieldKey(0), -1) == 0);
                return b.getBoolean(HeartScore.fieldKey(1), false) ? new HeartScore(b.getBoolean(HeartScore.fieldKey(2), false)) : new HeartScore();
            default:
                // Absent index fields read as -1 and absent positions as -9223372036854775807; key
                // 1 holds the nested media entry, decoded only when present, and the first and
                // fourth constructor arguments are null.
                int itemIndex = b.getInt(PlayerContract.PositionInfo.fieldKey(0), -1);
                int periodIndex = b.getInt(PlayerContract.PositionInfo.fieldKey(2), -1);
                long position = b.getLong(PlayerContract.PositionInfo.fieldKey(3), -9223372036854775807L);
                long contentPosition = b.getLong(PlayerContract.PositionInfo.fieldKey(4), -9223372036854775807L);
                int groupIndex = b.getInt(PlayerContract.PositionInfo.fieldKey(5), -1);
                int indexInGroup = b.getInt(PlayerContract.PositionInfo.fieldKey(6), -1);

                // noinspection DataFlowIssue
                return new PlayerContract.PositionInfo(null, itemIndex, BundleHelper.fromNullableBundle(MediaEntry.CREATOR, b.getBundle(PlayerContract.PositionInfo.fieldKey(1))), null, periodIndex, position, contentPosition, groupIndex, indexInGroup);
        }
    }

    @Override
    public void handleRecord(Object obj, IntFlagSet flags) {
        AnalyticsCallback record = (AnalyticsCallback) obj;
    }

    @Override
    public void run() {
        // Writes a fixed debug message on each run; nothing else happens.
        DebugLog.debug("Rate limiter client write success");
    }

    @Override
    public boolean matchesMagic(int offset, int count, int total, int index, int slot) {
        // Rejects every frame, whatever the arguments.
        TagDecoder.FrameFilter noFrames = TagDecoder.NO_FRAMES;
        return false;
    }

    @Override
    public StreamExtractor[] createExtractorsForUri(Uri uri, Map map) {
        return ExtractorFactoryDefaults.forUri(this, uri, map);
    }
}
