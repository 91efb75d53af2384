// Stand-in for the font load callback: tells the caller's callback and shuts the executor down.
package S0;

import java.util.concurrent.ThreadPoolExecutor;

import U4.p5_2;

public class m_2 {
    public final p5_2 callback;
    public final ThreadPoolExecutor executor;

    public m_2(p5_2 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void a(Object font) {
        try {
            callback.b(font);
        } finally {
            executor.shutdown();
        }
    }
}
