/*
 * Tests more DispatchRunnable jobs: a receiver with a completion, results with an optional error,
 * named entries, the emoji font loader, event scheduling on transport backends and a renderer that
 * stores entries. Each test records into got and compares the order, so an extra or a missing call
 * shows up as a mismatch.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.webview.callback.DispatchRunnable;
import androidx.lifecycle.A_2;
import androidx.lifecycle.C_2;

@RunWith(RobolectricTestRunner.class)
public class DispatchTasksTest {
    final List<Object> got = new ArrayList<>();

    @Test
    public void theCompletionIsToldEvenWhenTheReceiverThrows() {
        Intent intent = new Intent("ping");
        // Job 4 passes the intent to the receiver and then tells the completion with null.
        new DispatchRunnable((J5.g_2) got::add, intent, (d5.l_2) got::add, 4).run();
        J5.g_2 failing = i -> { throw new IllegalStateException("broken"); };
        // The receiver's exception escapes run(), but the completion is still told with null,
        // which gives intent, null, null in got.
        assertThrows(IllegalStateException.class, () -> new DispatchRunnable(failing, intent, (d5.l_2) got::add, 4).run());
        assertEquals(java.util.Arrays.asList(intent, null, null), got);
    }

    @Test
    public void anErrorWinsOverTheResults() {
        O.a_2 request = new O.a_2(new O.a_2.Callback() {
            public void onError(Throwable error) { got.add(error.getMessage()); }
            public void t(List results) { got.add(results); }
        });
        new DispatchRunnable(null, request, List.of("a"), 5).run();
        // A non-null error calls onError with the error's message, and the list ["b"] is dropped.
        new DispatchRunnable(new RuntimeException("denied"), request, List.of("b"), 5).run();
        assertEquals(List.of(List.of("a"), "denied"), got);
    }

    @Test
    public void theFirstEntryOfTheNameGetsTheValue() {
        A_2 first = new A_2();
        A_2 second = new A_2();
        // Two entries share "name". Only the first of them receives the value, and the "other"
        // entry is skipped.
        ArrayList<O.D_2> entries = new ArrayList<>(List.of(new O.D_2("other", new A_2()), new O.D_2("name", first), new O.D_2("name", second)));
        C_2 value = new C_2();
        new DispatchRunnable(entries, value, "name").run();
        assertSame(value, first.value);
        // The later duplicate keeps null, so the search stops at the first match.
        assertNull(second.value);
    }

    @Test
    public void theEmojiFontLoadsOrItsFailureIsTold() throws Exception {
        U4.p5_2 callback = new U4.p5_2() {
            public void a(Throwable error) { got.add(error.getMessage()); }
            public void b(Object font) { got.add(((ProviderInfo) font).authority); }
        };
        // No font provider resolves for this pool, so the job reports the failure to a.
        ThreadPoolExecutor missing = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        new DispatchRunnable(new A0.f_2(RuntimeEnvironment.getApplication()), callback, missing, 7).run();
        // The pool is already shut when run() returns.
        assertTrue(missing.isShutdown());

        ResolveInfo provider = new ResolveInfo();
        provider.providerInfo = new ProviderInfo();
        provider.providerInfo.authority = "fonts.test";
        // Registers a provider for the font action so that the second run finds one.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), provider);
        ThreadPoolExecutor loader = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        new DispatchRunnable(new A0.f_2(RuntimeEnvironment.getApplication()), callback, loader, 7).run();
        // awaitTermination returns true only after the pool is shut and its task has finished, so
        // the callback has run by the time it returns.
        assertTrue(loader.awaitTermination(5, TimeUnit.SECONDS));
        // The font comes back as the ProviderInfo, so its authority is what gets recorded.
        assertEquals(List.of("EmojiCompat font provider not available on this device.", "fonts.test"), got);
    }

    @Test
    public void aKnownBackendsDecoratedEventIsStored() {
        j4.a_2 scheduler = new j4.a_2(new l4.h_2());
        e4.h_2 decorated = new e4.h_2();
        // The "cct" backend turns every event into the same decorated object, and that object is
        // what gets stored.
        scheduler.c.backends.put("cct", (c4.c_2) event -> decorated);
        L1.n_2 callback = e -> got.add(String.valueOf(e));
        // A known backend stores its decorated event and tells the callback null. An unknown name
        // stores nothing and tells an IllegalArgumentException that names the backend.
        new DispatchRunnable(scheduler, new e4.i_2("cct"), callback, new e4.h_2()).run();
        new DispatchRunnable(scheduler, new e4.i_2("unknown"), callback, new e4.h_2()).run();
        assertEquals(List.of(decorated), scheduler.stored);
        assertEquals(List.of("null", "java.lang.IllegalArgumentException: Transport backend 'unknown' is not registered"), got);
    }

    @Test
    public void theRendererStoresAnEntryOnlyWhenTheItemHasOne() {
        z1.r renderer = new z1.r() {
            public void k() { got.add("rendered"); }
        };
        z1.p_2 state = new z1.p_2(renderer);
        z1.f_2 owner = new z1.f_2(new p3.a_2(state, null));
        // Job 20 with an item that has no entry still renders but stores nothing.
        new DispatchRunnable(owner, "plain", new z1.e_2(null, 3), 20).run();
        assertEquals(0, renderer.l0.q0.Z.size());
        z1.F_2 entry = new z1.F_2();
        // An item with an entry has it stored under the item's index 3. D0 is then set, the state
        // takes the text, and k() runs again.
        new DispatchRunnable(owner, "with entry", new z1.e_2(entry, 3), 20).run();
        assertSame(entry, renderer.l0.q0.Z.get(3));
        assertTrue(renderer.D0);
        assertEquals("with entry", state.c);
        assertEquals(List.of("rendered", "rendered"), got);
    }
}
