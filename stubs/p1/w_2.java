// Stand-in for the shared AudioTrack release pool: its lock r, pending count t and executor s.
package p1;

import java.util.concurrent.ExecutorService;

public final class w_2 {
    public static final Object r = new Object();
    public static int t;
    public static ExecutorService s;
}
