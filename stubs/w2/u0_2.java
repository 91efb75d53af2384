// Stand-in for the thread that opens the media file to trim and settles the future with its size.
package w2;

import android.content.Context;
import android.net.Uri;

import com.google.common.util.concurrent.SettableFuture;

import java.io.FileInputStream;
import java.io.IOException;

public class u0_2 extends Thread {
    private final SettableFuture<Object> future;
    private final String uri;

    public u0_2(SettableFuture<Object> future, Context context, String uri, long startUs) {
        this.future = future;
        this.uri = uri;
    }

    @Override
    public void run() {
        try (FileInputStream media = new FileInputStream(Uri.parse(uri).getPath())) {
            future.set(media.getChannel().size());
        } catch (IOException e) {
            future.setException(e);
        }
    }
}
