// Stand-in for the task that finishes an app's initialisation on the plugin's pool.
package coreplugin;

import appconfig.AppInstance;
import tasks.TaskSource;

public class InitTask implements Runnable {
    public final AppInstance app;
    public final TaskSource source;

    public InitTask(CorePlugin plugin, AppInstance app, TaskSource source) {
        this.app = app;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.setResult(new InitResult(app.name, app.options, CorePlugin.extraValues.get(app.name)));
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
