// Stand-in for the camera target that takes a camera id and a callback; the caller implements it.
package O;

public interface p_2 {
    void b(String cameraId, C.s_2 callback);

    void c(String cameraId, r callback);
}
