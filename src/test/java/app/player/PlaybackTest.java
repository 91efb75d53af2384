/*
 * Tests the playback jobs. TaskRunnable opens a metrics session, and DispatchRunnable jobs pass
 * values to sinks, update a period tracker, release audio tracks on a static pool and hand frames
 * to a listener. The release test installs its own pool and pending count in the static fields of
 * p1.w_2 before it runs.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.metrics.LogSessionId;
import android.os.Handler;
import android.os.Looper;

import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.bridge.TaskRunnable;
import app.webview.callback.DispatchRunnable;
import metrics.PlaybackMetrics;
import metrics.SessionIdHolder;
import player.PlayerImpl;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    final List<Object> got = new ArrayList<>();

    @Test
    public void aMetricsSessionIsOpenedOncePerHolder() {
        PlayerImpl enabled = new PlayerImpl();
        PlayerImpl disabled = new PlayerImpl();
        SessionIdHolder holder = new SessionIdHolder();
        SessionIdHolder other = new SessionIdHolder();
        // A true flag adds a PlaybackMetrics listener to the player and stores that listener's
        // session id in the holder.
        new TaskRunnable(RuntimeEnvironment.getApplication(), true, enabled, holder).run();
        // A false flag adds no listener, yet this holder still receives an id other than
        // LOG_SESSION_ID_NONE.
        new TaskRunnable(RuntimeEnvironment.getApplication(), false, disabled, other).run();
        PlaybackMetrics metrics = (PlaybackMetrics) enabled.eventDispatcher.listeners.get(0);
        assertEquals(metrics.playbackSession.getSessionId(), holder.idBox.value);
        assertTrue(disabled.eventDispatcher.listeners.isEmpty());
        assertNotEquals(LogSessionId.LOG_SESSION_ID_NONE, other.idBox.value);
        // Opening a second session for the same holder throws IllegalStateException, so each
        // holder can be used only once.
        assertThrows(IllegalStateException.class,
                () -> new TaskRunnable(RuntimeEnvironment.getApplication(), true, enabled, holder).run());
    }

    @Test
    public void theSinkGetsTheValueWithTheSourcesTag() {
        f1.h0_2 value = new f1.h0_2();
        // Job 3 gives the sink a J1.O_2 pair made of the value and the tag of J1.t_2.
        new DispatchRunnable(new J1.t_2("tag"), (J1.M_2) got::add, value, 3).run();
        J1.O_2 pair = (J1.O_2) got.get(0);
        assertSame(value, pair.a);
        assertEquals("tag", pair.b);
    }

    @Test
    public void thePeriodTrackerFollowsTheQueue() {
        D1.J_2 playing = new D1.J_2();
        D1.J_2 reading = new D1.J_2();
        n1.O_2 player = new n1.O_2(new o1.d_2(new n1.y_2("timeline")));
        D.a_2 tracker = player.c.l0;
        // Job 14 with an empty builder and no reading argument leaves the tracker's d null and
        // sets its timeline from the player.
        new DispatchRunnable(player, ImmutableList.builder(), null, 14).run();
        assertEquals(null, tracker.d);
        assertEquals("timeline", tracker.timeline);
        // With one queued item, that item becomes both e and d, the reading argument becomes f,
        // and b holds the queue.
        new DispatchRunnable(player, ImmutableList.builder().add(playing), reading, 14).run();
        assertSame(playing, tracker.e);
        assertSame(reading, tracker.f);
        assertSame(playing, tracker.d);
        assertEquals(List.of(playing), tracker.b);
    }

    @Test
    public void thePoolShutsWhenTheLastPendingReleaseEnds() {
        ExecutorService pool = Executors.newSingleThreadExecutor();
        p1.w_2.s = pool;
        // Two releases are pending. The pool stays open through the first release and is shut once
        // the second has been handed to it, before any listener runs.
        p1.w_2.t = 2;
        Handler handler = new Handler(Looper.getMainLooper());
        for (int i = 0; i < 2; i++) {
            AudioTrack track = new AudioTrack.Builder().setAudioFormat(new AudioFormat.Builder()
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(44100).build()).setBufferSizeInBytes(4096).build();
            // Checked before each release, so this fails if the first release already shut the
            // pool.
            assertFalse(pool.isShutdown());
            new DispatchRunnable(track, handler, (i1.t_2) () -> got.add("released"), 15).run();
        }
        assertTrue(pool.isShutdown());
        // The listeners are posted to the main-looper handler, so they run only when the looper is
        // idled here.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("released", "released"), got);
    }

    @Test
    public void theFrameReachesTheHoldersListener() {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        f1.q_2 frame = new f1.q_2();
        // Job 16 gives the holder's listener the bitmap and then the frame.
        new DispatchRunnable(new h3.b_2((w2.W_2) (b, f) -> { got.add(b); got.add(f); }), bitmap, frame, 16).run();
        assertEquals(List.of(bitmap, frame), got);
    }
}
