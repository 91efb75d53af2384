// Stand-in for a basic message channel to the Dart side: encodes, sends on its name, decodes the answer.
package channel;

import app.bridge.ReplyHandler;
import messaging.MessageTransport;
import messaging.PayloadCodec;

public class ReplyChannel {
    private final MessageTransport messenger;
    private final String name;
    private final PayloadCodec codec;

    public ReplyChannel(MessageTransport messenger, String name, PayloadCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(Object message, ReplyHandler reply) {
        messenger.send(name, codec.encodeMessage(message),
                answer -> reply.reply(answer == null ? null : codec.decodeMessage(answer)));
    }
}
