/*
 * Mutable holder whose public value field anyone can read or reassign.
 */
package app.holder;

public class ValueBox {

    public Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
