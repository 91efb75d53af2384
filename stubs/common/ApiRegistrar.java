// Stand-in for the Dart bridge's API registrar: the messenger, the known instances and the codec.
package common;

import messaging.PayloadCodec;

public class ApiRegistrar {
    public final Object messenger;
    public final Object instances;
    private final PayloadCodec codec = new PayloadCodec();

    public ApiRegistrar(Object messenger, Object instances) {
        this.messenger = messenger;
        this.instances = instances;
    }

    public PayloadCodec getCodec() {
        return codec;
    }
}
