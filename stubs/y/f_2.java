// Stand-in for the camera converter: b gives a camera's id.
package y;

public class f_2 {
    public static String b(B.k0_2 camera) {
        return camera.a;
    }
}
