// Stand-in for the value that a lifecycle data holder keeps.
package androidx.lifecycle;

public class C_2 {
}
