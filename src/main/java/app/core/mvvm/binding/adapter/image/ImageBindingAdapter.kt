package app.core.mvvm.binding.adapter.image

import android.text.TextUtils
import android.widget.ImageView
import app.download.ImageLoader
import com.bumptech.glide.Glide

/**
 * Image bindings of the layouts, loading through [ImageLoader].
 */
object ImageBindingAdapter {

    /**
     * Loads url, circle-cropped or center-cropped as asked, with placeholderRes while loading and
     * on error (0: the loader's default). A null or empty url shows placeholderRes (0: no image).
     */
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, placeholderRes: Int, circle: Boolean, centerCrop: Boolean) {
        // An empty url never reaches the loader.
        if (showPlaceholder(imageView, url, placeholderRes)) return
        // 0 becomes -1, which the loader takes as its default placeholder.
        val res = if (placeholderRes == 0) -1 else placeholderRes
        when {
            circle -> ImageLoader.loadUrlCirclePlaceholder(imageView.context, url, imageView, placeholderRes)
            centerCrop -> ImageLoader.loadUrlCenterCropPlaceholder(imageView.context, url, imageView, res)
            else -> ImageLoader.loadUrlWithPlaceholder(imageView.context, url, imageView, res)
        }
    }

    /** Loads url with rounded corners of radius dp; a null or empty url shows placeholderRes. */
    @JvmStatic
    fun loadRoundImage(imageView: ImageView, url: String?, radius: Int, placeholderRes: Int) {
        if (showPlaceholder(imageView, url, placeholderRes)) return
        ImageLoader.loadUrlRoundedPlaceholder(imageView.context, url, imageView, radius, placeholderRes)
    }

    /** For an empty url: drops a pending load of a recycled view and shows the placeholder. */
    private fun showPlaceholder(imageView: ImageView, url: String?, placeholderRes: Int): Boolean {
        // TextUtils.isEmpty treats null and "" alike. A url of only spaces still goes to the
        // loader.
        if (!TextUtils.isEmpty(url)) return false
        // clear is skipped for a destroyed context, where Glide.with would throw. The placeholder
        // is set either way.
        if (!ImageLoader.isContextDestroyed(imageView.context)) Glide.with(imageView).clear(imageView)
        imageView.setImageResource(placeholderRes)
        return true
    }
}
