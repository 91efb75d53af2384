/*
 * Holds one message transport and shares a single lazily created codec among all holders.
 */
package app.bridge;

import factories.IndexedFactory;
import lazy.LazyValue;
import messaging.MessageTransport;

public final class MessengerHolder {

    public final MessageTransport binaryMessenger;

    public static final LazyValue messageCodec = new LazyValue(new IndexedFactory(7));

    public MessengerHolder(MessageTransport binaryMessenger) {
        this.binaryMessenger = binaryMessenger;
    }
}
