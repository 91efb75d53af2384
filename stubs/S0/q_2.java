// Plain stand-in for the device's font loader: loads on its executor and hands the provider's font on.
package S0;

import android.content.pm.ProviderInfo;

import java.util.concurrent.Executor;

public class q_2 {
    public final Object l0 = new Object();
    public Executor n0;
    public final ProviderInfo font;

    public q_2(ProviderInfo font) {
        this.font = font;
    }

    public void a(m_2 callback) {
        Executor executor;
        synchronized (l0) {
            executor = n0;
        }
        executor.execute(() -> callback.a(font));
    }
}
