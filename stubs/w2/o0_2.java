// Stand-in for the transformer's builder, with the fields that the transformer is made from:
// context a, request b, trim c, timeout f, listeners h, muxer l and looper m.
package w2;

import android.content.Context;
import android.os.Looper;

public class o0_2 {
    public Context a;
    public f2.d_2 b;
    public boolean c;
    public Object d;
    public Object e;
    public long f = -9223372036854775807L;
    public Object g;
    public final p0.Listeners h = new p0.Listeners();
    public Object i;
    public Object j;
    public Object k;
    public final Muxer l = new Muxer();
    public Looper m;
    public Object n;
    public Object o;
    public Object p;

    public o0_2(Context context) {
        a = context.getApplicationContext();
        m = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
    }

    // The muxer factory: a tells the MIME types it takes.
    public static final class Muxer {
        public final f1.I_2 a = new f1.I_2();
    }
}
