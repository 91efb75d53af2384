// Stand-in for a lifecycle data holder: keeps the value it is given.
package androidx.lifecycle;

public class A_2 {
    public C_2 value;

    public void j(C_2 value) {
        this.value = value;
    }
}
