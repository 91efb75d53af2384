// Stand-in for a basic message channel to the Dart side: encodes, sends on its name, decodes the answer.
package channel;

import app.bridge.ReplyHandler;
import messaging.MessageTransport;
import messaging.PayloadCodec;

public class ReplyChannel {
    public final MessageTransport messenger;
    public final String name;
    public final PayloadCodec codec;
    public final Object taskQueue;

    public ReplyChannel(MessageTransport messenger, String name, PayloadCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    public void send(Object message, ReplyHandler reply) {
        messenger.send(name, codec.encodeMessage(message),
                answer -> reply.reply(answer == null ? null : codec.decodeMessage(answer)));
    }
}
