// Stand-in for a mutable box holding one value.
package holders;

public class ValueBox {
    public Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
