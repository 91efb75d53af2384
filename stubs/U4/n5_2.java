// Plain stand-in for the device's emoji font provider lookup: a provider answering the emoji font
// intent, or null when the device has none.
package U4;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import S0.q_2;
import S0.r;

public final class n5_2 {
    public static r a(Context context) {
        List<ResolveInfo> providers = context.getPackageManager()
                .queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        return providers.isEmpty() ? null : new r(new q_2(providers.get(0).providerInfo));
    }
}
