// Stand-in for LoadSir (com.kingja.loadsir), written from the app's callers.
package com.kingja.loadsir.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

/** Swaps a target view for page-state layouts (see {@link Callback}) and back. */
public class LoadService<T> {
    private final View target;
    private final FrameLayout container;
    private final Map<Class<? extends Callback>, View> stateViews = new HashMap<>();

    /** Wraps target, which must already have a parent, in a container that holds the state views. */
    public LoadService(View target) {
        this.target = target;
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        container = new FrameLayout(target.getContext());
        container.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(container, index, params);
    }

    public void showSuccess() {
        show(target);
    }

    public void showCallback(Class<? extends Callback> callback) {
        View view = stateViews.get(callback);
        // This stub builds any Callback class on first use, while LoadSir throws
        // IllegalArgumentException for a callback that was not added to its builder.
        if (view == null) {
            Callback state;
            try {
                state = callback.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(callback.getName() + " needs a no-argument constructor", e);
            }
            view = LayoutInflater.from(container.getContext()).inflate(state.onCreateView(), container, false);
            container.addView(view);
            stateViews.put(callback, view);
        }
        show(view);
    }

    private void show(View shown) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            child.setVisibility(child == shown ? View.VISIBLE : View.GONE);
        }
    }
}
