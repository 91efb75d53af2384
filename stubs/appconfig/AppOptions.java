// Stand-in for the app SDK's options, in the order they are given.
package appconfig;

public class AppOptions {
    public final String applicationId;
    public final String apiKey;
    public final String databaseUrl;
    public final String firebaseVersion;
    public final String gcmSenderId;
    public final String projectId;
    public final String storageBucket;

    public AppOptions(String applicationId, String apiKey, String databaseUrl, String firebaseVersion,
                      String gcmSenderId, String projectId, String storageBucket) {
        this.applicationId = applicationId;
        this.apiKey = apiKey;
        this.databaseUrl = databaseUrl;
        this.firebaseVersion = firebaseVersion;
        this.gcmSenderId = gcmSenderId;
        this.projectId = projectId;
        this.storageBucket = storageBucket;
    }
}
