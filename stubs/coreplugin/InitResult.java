// Stand-in for the result of an app's initialisation: its name, options and extra value.
package coreplugin;

import appconfig.AppOptions;

public class InitResult {
    public final String name;
    public final AppOptions options;
    public final String extraValue;

    public InitResult(String name, AppOptions options, String extraValue) {
        this.name = name;
        this.options = options;
        this.extraValue = extraValue;
    }
}
