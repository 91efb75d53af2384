/*
 * Tests job 8 of CallbackRunnable, which initialises a named app from an AppOptionsMessage and
 * completes a TaskSource. The tests cover the options each app keeps, the fallback to the static
 * CorePlugin.extraValues map when the message has no extra value, and the failed task for an empty
 * api key. The map is static, so an entry put here stays for the tests that follow.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ExecutionException;

import coreplugin.AppOptionsMessage;
import coreplugin.CorePlugin;
import coreplugin.InitResult;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class AppInitTest {
    /**
     * One plugin over the Robolectric application serves every test.
     */
    final CorePlugin plugin = new CorePlugin(RuntimeEnvironment.getApplication());

    static AppOptionsMessage options(String apiKey, String extraValue) {
        AppOptionsMessage options = new AppOptionsMessage();
        options.apiKey = apiKey;
        options.applicationId = "1:42:android:app";
        // The project id is built from the key so that the apps can be told apart. For example,
        // "key-a" gives "project-key-a".
        options.projectId = "project-" + apiKey;
        options.extraValue = extraValue;
        return options;
    }

    InitResult initialize(AppOptionsMessage options, String name) throws Exception {
        TaskSource source = new TaskSource();
        new CallbackRunnable(plugin, options, name, source, 8).run();
        // Blocks until the task is done. A failed task makes get() throw ExecutionException.
        return (InitResult) source.task.get();
    }

    @Test
    public void namedAppsAreInitialisedWithTheirOptionsAndExtraValues() throws Exception {
        InitResult first = initialize(options("key-a", "extra-a"), "first");
        // Seeded before the second app is initialised. Its message has a null extra value, so the
        // result must take "earlier" from the map.
        CorePlugin.extraValues.put("second", "earlier");
        InitResult second = initialize(options("key-b", null), "second");
        assertEquals("first key-a project-key-a extra-a", first.name + " " + first.options.apiKey + " " + first.options.projectId + " " + first.extraValue);
        assertEquals("second key-b project-key-b earlier", second.name + " " + second.options.apiKey + " " + second.options.projectId + " " + second.extraValue);
        // A field never set on the message stays null in the options of the result.
        assertNull(second.options.databaseUrl);
    }

    @Test
    public void anEmptyApiKeyFailsTheTask() {
        TaskSource source = new TaskSource();
        new CallbackRunnable(plugin, options("", null), "third", source, 8).run();
        // run() returned normally, so the api key check fails the task instead of throwing, and
        // the failure shows up only through get().
        ExecutionException failure = org.junit.Assert.assertThrows(ExecutionException.class, source.task::get);
        assertTrue(failure.getCause() instanceof IllegalArgumentException);
        assertEquals("ApiKey must be set.", failure.getCause().getMessage());
    }
}
