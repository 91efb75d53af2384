// Stand-in for the transport scheduler: its backend registry c, its guard e and the events it stored.
package j4;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

public class a_2 {
    public static final Logger f = Logger.getLogger("DefaultScheduler");

    public final Registry c = new Registry();
    public final m4.c_2 e;
    public final List<e4.h_2> stored = new CopyOnWriteArrayList<>();

    public a_2(m4.c_2 e) {
        this.e = e;
    }

    // The transport backends by name.
    public static final class Registry {
        public final Map<String, f4.g_2> backends = new HashMap<>();

        public f4.g_2 a(String name) {
            return backends.get(name);
        }
    }
}
