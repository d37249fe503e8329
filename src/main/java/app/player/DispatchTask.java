/*
 * Runs one of several deferred actions chosen by kind, an int that each constructor fixes together
 * with the types of target and argument, so run can cast both back without checks. The song branch
 * sets the items of the shared static MusicPlayer.player to the given song followed by
 * mP.createMediaItems(), starts playback and attaches a fresh PlayerListener. Other branches
 * finish a scheduled job, fold a playback-info message into z_2 once its pending count reaches
 * zero, start a MediaCodec once its pending starts reach zero under a lock, add a value to one of
 * two sets, or hand the argument to a method of the target's b field.
 */
package app.player;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.media.MediaCodec;

import com.quatebex.hindihorrorstories.MusicPlayer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import d6.p_2;
import d6.q_2;

import db.h_2;

import ea.j_2;

import j4.b0_2;
import j4.c1_2;
import j4.d0_2;
import j4.o1_2;
import j4.w0_2;
import j4.z_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.BlockingQueue;

import k5.t_2;

import l4.m_2;

import m4.e_2;

import model.Song;

import playback.BasePlayer;
import playback.ExoPlayerImpl;
import playback.MediaItem;
import playback.MediaMetadata;
import playback.Player;

import za.k_2;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run. Kinds 7, 8 and 9 share a target type and differ only in which
     * method of its b field receives the argument.
     */
    public final int kind;
    /**
     * Cast back in run to the type its constructor took. For kind 1 it is then used as a
     * JobService.
     */
    public final Object target;
    public final Object argument;

    public DispatchTask(JobInfoSchedulerService target, JobParameters argument) {
        kind = 1;
        this.target = target;
        this.argument = argument;
    }

    public DispatchTask(z_2 target, d0_2.d_2 argument) {
        kind = 2;
        this.target = target;
        this.argument = argument;
    }

    public DispatchTask(m_2.a_2 target, Exception argument) {
        kind = 3;
        this.target = target;
        this.argument = argument;
    }

    public DispatchTask(a5.f_2 target, MediaCodec argument) {
        kind = 4;
        this.target = target;
        this.argument = argument;
    }

    public DispatchTask(p_2.a_2 target, q_2 argument) {
        kind = 7;
        this.target = target;
        this.argument = argument;
    }

    public DispatchTask(p_2.a_2 target, String argument) {
        kind = 8;
        this.target = target;
        this.argument = argument;
    }

    public DispatchTask(p_2.a_2 target, e_2 argument) {
        kind = 9;
        this.target = target;
        this.argument = argument;
    }

    public DispatchTask(ea.r_2 target, eb.b_2 argument) {
        kind = 10;
        this.target = target;
        this.argument = argument;
    }

    public DispatchTask(k_2.b_2 target, h_2 argument) {
        kind = 11;
        this.target = target;
        this.argument = argument;
    }

    public DispatchTask(MusicPlayer target, Song argument) {
        kind = 0;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MusicPlayer mP = (MusicPlayer) target;
                Song song = (Song) argument;

                // This check is outside the try, so a null MusicPlayer throws out of run instead
                // of being printed.
                Objects.requireNonNull(mP);
                // Every call up to prepare() shares this try, so a failure at any step skips the rest
                // and is only printed.
                try {
                    // A null song fails here with NullPointerException, which the catch prints
                    // before anything reaches the player. The listener step below still runs.
                    final String id = "", title = song.title, mediaUri = song.url, album = song.album;

                    MediaMetadata metadata = new MediaMetadata.Builder()
                            .setTitle(title)
                            .setAlbumTitle(album)
                            .setArtworkUri(song.artwork)
                            .build();

                    // A null url gives an item without a uri, which ends in a player error once
                    // prepared.
                    MediaItem mediaItem = new MediaItem.Builder()
                            .setUri(mediaUri)
                            .setMediaMetadata(metadata)
                            .build();

                    // A null static player makes requireNonNull throw inside the try, so nothing
                    // is queued. The listener step below is then skipped by its own null check.
                    Player player1 = (BasePlayer) MusicPlayer.player;
                    Objects.requireNonNull(player1);
                    List<MediaItem> newItem = Collections.singletonList(mediaItem);
                    // The song goes in first. The next three calls add createMediaItems() at index
                    // Integer.MAX_VALUE, set playWhenReady and prepare. Each of them casts the
                    // static player again, so it must be both a BasePlayer and an ExoPlayerImpl,
                    // or the ClassCastException lands in the catch.
                    player1.setMediaItems(newItem, true);

                    ((BasePlayer) MusicPlayer.player).addMediaItems(Integer.MAX_VALUE, mP.createMediaItems());
                    ((ExoPlayerImpl) MusicPlayer.player).setPlayWhenReady(true);
                    ((ExoPlayerImpl) MusicPlayer.player).prepare();
                } catch (Exception e) {
                    // Only the stack trace is printed. run returns normally and its caller sees no
                    // failure.
                    e.printStackTrace();
                }

                // The listener is added even when the try above failed, as long as player is
                // non-null. Each run's PlayerListener replaces the one an earlier run added.
                Player player = MusicPlayer.player;
                // The ExoPlayerImpl casts here are outside the try, so a player of another type
                // throws out of run.
                if (player != null) {
                    if (MusicPlayer.playerListener != null)
                        ((ExoPlayerImpl) player).removeAnalyticsListener(MusicPlayer.playerListener);
                    ((ExoPlayerImpl) player).addAnalyticsListener(MusicPlayer.playerListener = new PlayerListener(mP));
                }
            } break;
            case 1: {
                JobService service = (JobInfoSchedulerService) target;
                JobParameters params = (JobParameters) argument;
                // Passing false tells the system the job needs no rescheduling. This branch only
                // reports that params is done.
                service.jobFinished(params, false);
            } break;
            case 2: {
                z_2 mPH = (z_2) target;
                d0_2.d_2 msg = (d0_2.d_2) argument;

                // w is reduced by msg.c, and the result is also kept locally. The update below
                // runs only when it is exactly zero. For example, w 3 with c 1 leaves 2, and only
                // the x, y and z fields change.
                int pendingOperationAcks = mPH.w -= msg.c;
                // A flagged message stores e in x and sets y. y stays true across messages until a
                // zero-count update consumes it below.
                if (msg.d) {
                    mPH.x = msg.e;
                    mPH.y = true;
                }

                if (msg.f) mPH.z = msg.g;

                if (pendingOperationAcks == 0) {
                    o1_2 timeline = msg.b.a;
                    // F and G are reset to -1 and 0 only when the held E.a.s() is false and the
                    // new timeline's s() is true.
                    if (!mPH.E.a.s() && timeline.s()) {
                        mPH.F = -1;
                        mPH.G = 0;
                    }

                    if (!timeline.s()) {
                        List timelines = Arrays.asList(((c1_2) timeline).x);

                        // The loop below writes into l by index, so the two sizes checked here
                        // must agree.
                        c6.a_2.d(timelines.size() == mPH.l.size());

                        for (int i = 0; i < timelines.size(); i++)
                            mPH.l.get(i).b = (o1_2) timelines.get(i);
                    }

                    boolean positionDiscontinuity = false;
                    long positionDiscontinuityPositionUs = -9223372036854775807L;

                    // With y set, a discontinuity is reported when the period id differs from E.b,
                    // or when it matches but position d differs from E.s. Otherwise the flag stays
                    // false and the position keeps its initial value. y is cleared either way.
                    if (mPH.y) {
                        boolean discontinuityPeriodPosition = msg.b.b.equals(mPH.E.b) ?
                                msg.b.d != mPH.E.s : true;

                        if (discontinuityPeriodPosition) {
                            // If timeline.s() or b.a() is true, d is used as is. Otherwise r0
                            // derives the position from the timeline, the period id and d.
                            if (timeline.s() || msg.b.b.a())
                                positionDiscontinuityPositionUs =  msg.b.d;
                            else {
                                w0_2 msgPlaybackInfo = msg.b;
                                long periodPositionUs = msgPlaybackInfo.d;

                                positionDiscontinuityPositionUs = mPH.r0(timeline, msgPlaybackInfo.b, periodPositionUs);
                            }
                        }
                        positionDiscontinuity = discontinuityPeriodPosition;

                        mPH.y = false;
                    }

                    // Runs for every message that brings the count to zero, with or without a
                    // discontinuity. x and z may still hold values stored by earlier messages.
                    mPH.y0(
                            msg.b,
                            1,
                            mPH.z,
                            false,
                            positionDiscontinuity,
                            mPH.x,
                            positionDiscontinuityPositionUs,
                            -1);
                }
            } break;
            case 3: {
                m_2.a_2 mPH = (m_2.a_2) target;
                Exception e = (Exception) argument;

                // Forwards the exception to H of the target's b field. Nothing is caught here, so
                // anything H throws propagates out of run.
                mPH.b.H(e);
            }   break;
            case 4: {
                a5.f_2 mC = (a5.f_2) target;
                MediaCodec mG = (MediaCodec) argument;

                // Everything below runs while holding mC.a, and l being set skips the whole
                // branch.
                synchronized (mC.a) {
                    if (!mC.l) {
                        IllegalStateException cause = null;
                        // k drops by one on each run. For example, k 1 becomes 0 and starts the
                        // codec, while k 0 becomes -1 and reports a new IllegalStateException
                        // through d. A result above zero does nothing.
                        long pendingStartCount = --mC.k;
                        if (pendingStartCount <= 0) {
                            if (pendingStartCount < 0) {
                                cause = new IllegalStateException();
                                mC.d(cause);
                            } else {
                                mC.b();
                                // If mG is null, only b() runs and no error is reported.
                                if (mG != null) {
                                    try {
                                        mG.start();
                                        // Returning on success skips d. The lock on mC.a is
                                        // released as the method exits.
                                        return;
                                    } catch (IllegalStateException e) {
                                        // An IllegalStateException from start is kept as is, and
                                        // any other exception is wrapped, so d always receives an
                                        // IllegalStateException.
                                        cause = e;
                                    } catch (Exception e) {
                                        cause = new IllegalStateException(e);
                                    }
                                    mC.d(cause);
                                }
                            }
                        }
                    }
                }
            } break;
            case 5: {
                b0_2.a(target);
                l5.b_2.b_3 msg = (l5.b_2.b_3) argument;
                throw null;
            }
            case 6: {
                l5.b_2.a_2 mT = (l5.b_2.a_2) target;
                t_2.a_2 mIM = (t_2.a_2) argument;
                Objects.requireNonNull(mT);
                throw null;
            }
            case 7: {
                p_2.a_2 mIM = (p_2.a_2) target;
                q_2 mG = (q_2) argument;

                // Kinds 7, 8 and 9 only forward the argument to the target's b field, calling a, i
                // or j0 respectively.
                mIM.b.a(mG);
            }   break;
            case 8: {
                p_2.a_2 mIM = (p_2.a_2) target;
                String mG = (String) argument;

                mIM.b.i(mG);
            }   break;
            case 9: {
                p_2.a_2 mIM = (p_2.a_2) target;
                e_2 mG = (e_2) argument;

                mIM.b.j0(mG);
            }   break;
            case 10: {
                ea.r_2 mIM = (ea.r_2) target;
                eb.b_2 msg = (eb.b_2) argument;

                Object object = msg;
                int defaultResultGeneration = j_2.g;

                // Locking mIM makes the check of b and the add happen together. While b is null
                // the message itself goes into a. Once b is set, the value of msg.get(), called
                // under the lock, goes into b instead.
                synchronized (mIM) {
                    Set set;
                    Set set2 = mIM.b;
                    if (set2 == null) {
                        set = mIM.a;
                    } else {
                        set = set2;
                        object = msg.get();
                    }
                    set.add(object);
                }
            }   break;
            default: {
                k_2.b_2 mIM = (k_2.b_2) target;
                h_2 msg = (h_2) argument;

                BlockingQueue<Runnable> mD = k_2.e;
                Objects.requireNonNull(mIM);
                throw null;
            }
        }
    }
}
