package app.listener;

public interface StateListeners {

    /**
     * Lifecycle callbacks; onError carries a message string instead of an exception.
     */
    interface Listener {
        void onStart();

        void onFinish();

        void onPause();

        void onError(String msg);

        void onResume();
    }
}
