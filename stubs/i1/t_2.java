// Stand-in for the listener told that an AudioTrack was released; the caller implements it.
package i1;

public interface t_2 {
    void a();
}
