// Stand-in for the time helper: milliseconds to microseconds, the unset and end-of-source values kept.
package i1;

public final class L_2 {
    public static long P(long ms) {
        return ms == -9223372036854775807L || ms == Long.MIN_VALUE ? ms : ms * 1000;
    }
}
