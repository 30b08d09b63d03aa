/*
 * Always throws IllegalArgumentException, with the message formatted from msg and args.
 */
package app.notify;

public class Checks {

    public static void illegalArgument(String msg, Object... args) {
        throw new IllegalArgumentException(String.format(msg, args));
    }
}
