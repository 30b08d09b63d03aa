/*
 * Single-method callback that receives one value of type T.
 */
package app.listener;

public interface ValueCallback<T> {

    void accept(T t);
}
