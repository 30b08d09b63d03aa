/*
 * Receives clicks and long clicks on a view together with its item position.
 */
package app.listener;

import android.view.View;

public interface ViewPositionListener {

    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
