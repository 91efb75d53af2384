/*
 * Tests that VideoTransformer exports a clip and a whole video, can drop audio, and fails when no
 * video or file is there, all under Robolectric. The static export helper starts
 * transformer.export as a coroutine in MainScope. It then pumps the main looper until the
 * coroutine ends and throws its failure, so each test can call it like a blocking method. source()
 * writes a small file into the cache directory for the tests to load. The tests then compare the
 * output's bytes with that file and read getTransformer().v.b to check what export set up.
 */
package app.transform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

@RunWith(RobolectricTestRunner.class)
public class VideoExportTest {
    /**
     * JUnit makes a new instance for each test method, so every test starts with a fresh
     * transformer and no video path; the missing-video test depends on that.
     */
    final Context context = RuntimeEnvironment.getApplication();
    final VideoTransformer transformer = new VideoTransformer();

    // Runs the export as a coroutine on the main thread, letting the main looper run until it ends.
    public static File export(VideoTransformer transformer, Context context, long startMs, long endMs, boolean removeAudio) throws Throwable {
        // MainScope dispatches to the main looper, so the body does not run until the loop below
        // idles it; the lambda passes the continuation straight to the suspending export.
        Deferred<File> export = BuildersKt.async(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> {
                    // The lambda cannot throw a checked exception, so D0.c_2 is wrapped here and
                    // unwrapped again below.
                    try {
                        return transformer.export(context, startMs, endMs, removeAudio, cont);
                    } catch (D0.c_2 e) {
                        throw new IllegalStateException(e);
                    }
                });
        // Idles the main looper, then sleeps 5 ms so work done off the main thread can post back;
        // after 10,000 ms it stops waiting, and the next call then fails because the Deferred is
        // still not complete.
        for (long deadline = System.currentTimeMillis() + 10_000; !export.isCompleted() && System.currentTimeMillis() < deadline; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        Throwable failure = export.getCompletionExceptionOrNull();
        if (failure != null) {
            // Unwraps the D0.c_2 wrapped in the lambda so callers can assertThrows on it; every
            // other failure, such as w2.P_2, is rethrown as it arrived.
            throw failure.getCause() instanceof D0.c_2 ? failure.getCause() : failure;
        }
        return export.getCompleted();
    }

    File source() throws Exception {
        File source = File.createTempFile("source", ".mp4", context.getCacheDir());
        // Writes 11 bytes that start with an 'ftyp' marker; the export tests compare their output
        // files byte for byte with these.
        Files.write(source.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 1, 2, 3});
        return source;
    }

    boolean includesAudio() {
        // True when the first entry of v.b has 1 in its set b; it only holds after an export has
        // run.
        return ((w2.A_2) transformer.getTransformer().v.b.get(0)).b.contains(1);
    }

    @Test
    public void aClipAndTheWholeVideoAreExported() throws Throwable {
        File source = source();
        transformer.setVideoPath(source.getPath());
        // A 1000 ms clip must show up as 1,000,000 in the first item's a.e.d, which is 1000 times
        // the millisecond end.
        File clip = export(transformer, context, 0, 1000, false);
        w2.A_2 sequence = (w2.A_2) transformer.getTransformer().v.b.get(0);
        assertEquals(1_000_000L, ((w2.z_2) sequence.a.get(0)).a.e.d);
        // Long.MIN_VALUE as the end asks for the whole video; each export must produce its own
        // file, not reuse the clip's.
        File whole = export(transformer, context, 0, Long.MIN_VALUE, false);
        assertNotEquals(clip, whole);
        assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(clip.toPath()));
        assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(whole.toPath()));
    }

    @Test
    public void removeAudioDropsTheAudioTrack() throws Throwable {
        transformer.setVideoPath(source().getPath());
        // The same transformer is exported twice, so the check shows that removeAudio is applied
        // on each export and not kept from an earlier one.
        export(transformer, context, 0, Long.MIN_VALUE, false);
        assertTrue(includesAudio());
        export(transformer, context, 0, Long.MIN_VALUE, true);
        assertFalse(includesAudio());
    }

    @Test
    public void aMissingSourceOrNoVideoEndsInAnException() {
        // No setVideoPath has been called yet, so export fails at once with D0.c_2 and its fixed
        // message.
        D0.c_2 noVideo = org.junit.Assert.assertThrows(D0.c_2.class, () -> export(transformer, context, 0, 1000, false));
        assertEquals("No video loaded", noVideo.getMessage());
        // The path points to a file that was never created; the export then fails with w2.P_2
        // carrying 2000 in X.
        transformer.setVideoPath(new File(context.getCacheDir(), "missing.mp4").getPath());
        w2.P_2 missing = org.junit.Assert.assertThrows(w2.P_2.class, () -> export(transformer, context, 0, 1000, false));
        assertEquals(2000, missing.X);
    }
}
