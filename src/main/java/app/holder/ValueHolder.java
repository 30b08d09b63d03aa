/*
 * Mutable holder with one public value field, set first by the constructor.
 */
package app.holder;

public class ValueHolder {

    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
