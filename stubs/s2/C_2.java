// Stand-in for an effect that wraps an audio processor.
package s2;

public class C_2 {
    public final int index;
    public final Object processor;

    public C_2(int index, Object processor) {
        this.index = index;
        this.processor = processor;
    }
}
