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

        /** Page states of the paged lists; no-ops unless a page shows them. */
        default void onLoading() {
        }

        default void onEmpty() {
        }

        default void onLoadMoreEnd() {
        }

        default void onLoadMoreFail() {
        }
    }
}
