// Stand-in for the core plugin: its application context and the extra values kept by app name.
package coreplugin;

import android.content.Context;

import java.util.HashMap;

public class CorePlugin {
    public static final HashMap<String, String> extraValues = new HashMap<>();

    public final Context appContext;

    public CorePlugin(Context appContext) {
        this.appContext = appContext;
    }
}
