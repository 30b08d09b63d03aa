// Stand-in for AndroidAutoSize (me.jessyan.autosize), written from the app's callers.
package me.jessyan.autosize.internal;

/** Implemented by a screen that names its own design size. */
public interface CustomAdapt {
    /** @return true when getSizeInDp() is the design width, false when it is the height. */
    boolean isBaseOnWidth();

    float getSizeInDp();
}
