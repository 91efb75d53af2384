// Plain stand-in for the transformer: the encoder and muxer engine is not rebuilt. Its export copies
// the first item's media file to the output path and tells the listeners it completed; a failure
// goes through DispatchRunnable case 17 on its looper.
package w2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import app.webview.callback.DispatchRunnable;
import com.google.common.collect.ImmutableList;

public class p0 {
    public final Context a;
    public final boolean c;
    public final long f;
    public final Listeners h;
    public final o0_2.Muxer l;
    public final Looper m;
    public final Handler p;
    public final Object q = null;
    public final s2.g_2 r = new s2.g_2();
    public Object t;
    public Object u;
    public m_2 v;
    public m_2 w;
    public String x;
    public int y;
    public E_2 z;
    public I.C_2 B_3;

    public p0(Context a, f2.d_2 b, boolean c, Object d, Object e, long f, Object g, Listeners h, Object i,
              Object j, Object k, o0_2.Muxer l, Looper m, Object n, Object o, Object p) {
        this.a = a;
        this.c = c;
        this.f = f;
        this.h = h;
        this.l = l;
        this.m = m;
        this.p = new Handler(m);
    }

    // Runs the export of the composition into the muxer's output from the given start.
    public void i(m_2 composition, d0_2 muxer, Object fallback, long startUs) {
        ImmutableList.Builder<Object> inputs = ImmutableList.builder();
        try {
            z_2 item = (z_2) ((A_2) composition.b.get(0)).a.get(0);
            inputs.add(item);
            Files.copy(Paths.get(item.a.b.a.getPath()), Paths.get(muxer.a), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            fail(2000, e, inputs);
            return;
        }
        ((ImmutableList.Builder<Object>) r.n).addAll(inputs.build());
        S_2 result = r.f();
        y = 0;
        h.e(-1, listener -> listener.onCompleted(result));
    }

    public void fail(int errorCode, Throwable cause, ImmutableList.Builder<Object> inputs) {
        t0_2 listener = new t0_2(new p3.a_2(null, null), new i7.K_2(this));
        p.post(new DispatchRunnable(listener, inputs, new P_2(errorCode, cause), 17));
    }

    // Exports the composition v to the output path x from the given start.
    public void exportFrom(long startUs) {
        i(v, new d0_2(x, l, q, 0, null), q, startUs);
    }

    // Starts again on the full export path.
    public static void a(p0 transformer) {
        transformer.exportFrom(0L);
    }

    // Whether edit metrics are collected.
    public boolean c() {
        return z != null;
    }

    // The progress state; the stand-in has no progress to report.
    public int f(I4.j progress) {
        return 0;
    }

    // Whether a second export stage runs; the stand-in has none.
    public boolean g() {
        return false;
    }

    // Ends the export: the watchdog stops.
    public void h() {
        if (B_3 != null && B_3.d != null) {
            B_3.d.cancel(false);
        }
    }

    // What the transformer tells its listeners.
    public interface Listener {
        void onCompleted(S_2 result);

        void onError(S_2 result, P_2 exception);
    }

    public interface Event {
        void a(Listener listener);
    }

    public static final class Listeners {
        public final List<Listener> listeners = new ArrayList<>();

        public void a(Listener listener) {
            listeners.add(listener);
        }

        public void e(int flag, Event event) {
            for (Listener listener : listeners) {
                event.a(listener);
            }
        }
    }
}
