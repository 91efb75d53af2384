// Stand-in for the app SDK's app: initialize keeps the named app with its options.
package appconfig;

import android.content.Context;

import java.util.HashMap;

public class AppInstance {
    public static final HashMap<String, AppInstance> apps = new HashMap<>();

    public final String name;
    public final AppOptions options;

    private AppInstance(String name, AppOptions options) {
        this.name = name;
        this.options = options;
    }

    public static synchronized AppInstance initialize(Context context, String name, AppOptions options) {
        AppInstance app = new AppInstance(name, options);
        apps.put(name, app);
        return app;
    }
}
