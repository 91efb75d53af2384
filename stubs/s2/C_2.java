// Stand-in for an effect that wraps an audio processor.
package s2;

public class C_2 {
    public C_2(int index, Object processor) {
    }
}
