// Stand-in for the options message that the Dart side sends to initialise an app.
package coreplugin;

public class AppOptionsMessage {
    public String apiKey;
    public String applicationId;
    public String databaseUrl;
    public String firebaseVersion;
    public String gcmSenderId;
    public String projectId;
    public String storageBucket;
    public String extraValue;
}
