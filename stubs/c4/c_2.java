// Stand-in for a transport backend that decorates events; the caller implements it.
package c4;

public interface c_2 extends f4.g_2 {
    e4.h_2 a(e4.h_2 event);
}
