// Stand-in for the schedule callback: told null once the event is stored, else the error.
package L1;

public interface n_2 {
    void a(Exception e);
}
