// Stand-in for the renderer's owner: Z holds the render state as Y.
package z1;

public class f_2 {
    public final p3.a_2 Z;

    public f_2(p3.a_2 Z) {
        this.Z = Z;
    }
}
