/*
 * A Glide transformation that center-crops the image to the requested size and then rounds its
 * corners. The radius is given in dp and converted to pixels once per instance. That pixel radius
 * also drives the cache key, equals and hashCode.
 */
package app.transform

import android.content.res.Resources
import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Center-crops the image and rounds its corners with a radius given in dp.
 */
class GlideRoundTransform(radiusDp: Int) : BitmapTransformation() {
    /**
     * For example, 4 dp at density 3 gives 12 px, and any fraction is cut off by toInt.
     */
    private val radius = (Resources.getSystem().displayMetrics.density * radiusDp).toInt()

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Cropping first puts the rounded corners on the edges of the final bitmap.
        val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        return TransformationUtils.roundedCorners(pool, cropped, radius)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The class name plus the pixel radius keys the disk cache, so each radius is cached
        // separately. equals and hashCode compare the same radius.
        messageDigest.update("${javaClass.name}$radius".toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?) = other is GlideRoundTransform && other.radius == radius

    override fun hashCode() = javaClass.name.hashCode() * 31 + radius
}
