package app.download

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RelativeLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Shows the container holding the image once the image is ready and hides it when the load fails.
 */
class RelativeLayoutListener(private val container: RelativeLayout?) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        container?.visibility = View.GONE
        // false lets Glide carry on with its own failure handling, such as an error drawable on
        // the target.
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        container?.visibility = View.VISIBLE
        // false lets Glide set the image on the target as usual.
        return false
    }
}
