// Stand-in for Kotlin's Intrinsics: hands on to kotlin-stdlib.
package a8;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    public static void e(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
