// Stand-in for LoadSir (com.kingja.loadsir), written from the app's callers.
package com.kingja.loadsir.callback;

/** One page state; a subclass names the layout shown for it and needs a no-argument constructor. */
public abstract class Callback {
    /** @return the layout resource shown while this state is on. */
    public abstract int onCreateView();
}
