// Stand-in for the binary messenger to the Dart side; the Dart side's stand-in implements it.
package messaging;

import java.nio.ByteBuffer;

public interface MessageTransport {
    void send(String channel, ByteBuffer message, Reply reply);

    // The answer to one message; null when nothing on the Dart side listens on the channel.
    interface Reply {
        void reply(ByteBuffer answer);
    }
}
