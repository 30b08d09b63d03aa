/*
 * Loads images into ImageViews through Glide from URL strings, Uris, Files, Drawables or resource
 * ids, each in one call that also picks the shape and the fallback images. Nearly every loader
 * follows the same path. It returns early when isContextDestroyed says the host is gone, and most
 * URL loaders also return when the URL is empty. It then builds RequestOptions from
 * defaultOptions, adds a placeholder, an error image and a transform chain, and starts
 * Glide.with(...).load(...).into(view) only when both host and view are non-null. Most URL strings
 * pass through buildGlideUrl first. The object keeps no state of its own; the caches live inside
 * Glide, and clearMemoryCache and clearDiskCache empty them.
 */
package app.download

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers as GlideUrlHeaders
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zhangkongapp.joke.mvvmframe.R
import app.transform.GlideRoundTransform
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import jp.wasabeef.glide.transformations.MaskTransformation
import java.io.File

object ImageLoader {

    /**
     * 地址为空时返回 null
     */
    private fun buildGlideUrl(url: String): GlideUrl? {
        // Wrapping the string with Headers.DEFAULT attaches Glide's default request headers to the
        // download. Glide keys its caches by this URL, so two calls with the same string can share
        // cached results.
        val glideUrl = if (TextUtils.isEmpty(url)) null else
            GlideUrl(
                url,
                GlideUrlHeaders.DEFAULT
            )
        // null stands in for an empty address: Glide then shows the error drawable, where
        // GlideUrl("") would throw.
        return glideUrl
    }

    @JvmStatic
    fun isContextDestroyed(context: Context?): Boolean {
        // A null context counts as destroyed, so every loader that calls this returns before
        // touching Glide.
        if (context == null) {
            return true
        } else if (context is Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1); on older devices an
            // Activity falls through and is treated as alive.
            return context.isDestroyed
        }
        // Any context that is not itself an Activity, such as the application context, never
        // counts as destroyed here, so loads made with it always go ahead.
        return false
    }

    /**
     * 加载本地资源圆角图片带圆角
     */
    fun loadDrawableRounded(
        context: Context?,
        drawable: Drawable,
        imageView: ImageView?,
        radius: Int,
        color: Int
    ) {
        // Returning early keeps Glide from being started for an Activity that has already been
        // torn down.
        if (isContextDestroyed(context)) {
            return
        }
        // Glide runs several transforms in the order given: the bitmap is first filtered with
        // color, and GlideRoundTransform then works on the filtered result. Only the transform
        // slot is set here, so the placeholder and cache settings from defaultOptions stay.
        val options: RequestOptions =
            defaultOptions()
                .transform(

                    ColorFilterTransformation(color),
                    GlideRoundTransform(radius)
                )
        // The null checks are needed even after isContextDestroyed: context is still a nullable
        // type for the compiler, and the view can be null while the context is fine. A null view
        // silently skips the load.
        if (context != null && imageView != null) {
            Glide.with(context).load(drawable).apply(options).into(imageView)
        }
    }

    /**
     * 加载网络图片 圆角
     */
    fun loadUrlRounded(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        radius: Int,
        color: Int
    ) {
        if (isContextDestroyed(context) || TextUtils.isEmpty(url)) {
            return
        }
        val options: RequestOptions =
            defaultOptions()
                .transform(

                    ColorFilterTransformation(color),
                    GlideRoundTransform(radius)
                )
        if (context != null && imageView != null) {
            // The string goes to Glide as it is, without the buildGlideUrl wrapper; the isEmpty
            // guard above has already kept null and "" out.
            Glide.with(context).load(url).apply(options).into(imageView)
        }
    }

    /**
     * 加载本地图片 圆角
     */
    fun loadResourceRounded(context: Context?, resId: Int, imageView: ImageView?) {
        if (isContextDestroyed(context)) {
            return
        }
        // GlideRoundTransform gets a fixed radius of 10 here. loadResourceRoundedRadius does the
        // same load with a radius the caller chooses.
        val options: RequestOptions =
            defaultOptions()
                .transform(

                    GlideRoundTransform(10)
                )
        if (context != null && imageView != null) {
            Glide.with(context).load(resId).apply(options).into(imageView)
        }
    }

    /**
     * 加载本地图片 圆角半径设置
     */
    fun loadResourceRoundedRadius(
        context: Context?,
        resId: Int,
        imageView: ImageView?,
        radius: Int
    ) {
        if (isContextDestroyed(context)) {
            return
        }
        val options: RequestOptions =
            defaultOptions()
                .transform(

                    GlideRoundTransform(radius)
                )
        if (context != null && imageView != null) {
            Glide.with(context).load(resId).apply(options).into(imageView)
        }
    }

    /**
     * 加载网络图片 圆角
     */
    fun loadUrlRoundedSmall(context: Context?, url: String?, imageView: ImageView?) {
        // TextUtils.isEmpty is true for both null and "", so once this guard passes, url!! below
        // cannot throw.
        if (isContextDestroyed(context) || TextUtils.isEmpty(url)) {
            return
        }
        // A fixed radius of 5 is used here, half of the 10 used by loadResourceRounded.
        val options: RequestOptions =
            defaultOptions()
                .transform(

                    GlideRoundTransform(5)

                )
        if (context != null && imageView != null) {
            Glide.with(context).load(buildGlideUrl(url!!)).apply(options).into(imageView)
        }
    }

    /**
     * Same load as loadUrlRoundedSmall, except the caller picks the radius handed to
     * GlideRoundTransform.
     */
    fun loadUrlRoundedRadius(context: Context?, url: String?, imageView: ImageView?, radius: Int) {
        if (isContextDestroyed(context) || TextUtils.isEmpty(url)) {
            return
        }
        val options: RequestOptions =
            defaultOptions()
                .transform(
                    GlideRoundTransform(radius)
                )
        if (context != null && imageView != null) {
            Glide.with(context).load(buildGlideUrl(url!!)).apply(options).into(imageView)
        }
    }

    /**
     * Rounded URL load in which defaultResId serves as both the placeholder and the error image,
     * in place of the shared colour resource.
     */
    fun loadUrlRoundedPlaceholder(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        radius: Int,
        defaultResId: Int
    ) {
        if (isContextDestroyed(context) || TextUtils.isEmpty(url)) {
            return
        }
        // These placeholder and error calls overwrite the values from defaultOptions, because
        // RequestOptions keeps only the last value for each setting. The memory-cache and
        // disk-cache choices from defaultOptions stay.
        val options: RequestOptions = defaultOptions().placeholder(defaultResId).error(defaultResId)
            .transform(

                GlideRoundTransform(radius)
            )
        if (context != null && imageView != null) {
            Glide.with(context).load(buildGlideUrl(url!!)).apply(options).into(imageView)
        }
    }

    /**
     * In the fragment variants, the fragment's context is used only for the destroyed check.
     * Glide.with(fragment) ties the request to the fragment's lifecycle, so Glide pauses the
     * request when the fragment stops and clears it when the fragment is destroyed.
     */
    fun loadFragmentUrlRounded(
        fragment: Fragment?,
        url: String?,
        imageView: ImageView?,
        radius: Int
    ) {
        // fragment?.context is null when the fragment is null or not attached. isContextDestroyed
        // reports that as destroyed, so a detached fragment skips the load.
        if (isContextDestroyed(fragment?.context) || TextUtils.isEmpty(url)) {
            return
        }
        val options: RequestOptions =
            defaultOptions()
                .transform(

                    GlideRoundTransform(radius)
                )
        if (fragment != null && imageView != null) {
            Glide.with(fragment).load(buildGlideUrl(url!!)).apply(options).into(imageView)
        }
    }

    fun loadFragmentUrlRoundedPlaceholder(
        fragment: Fragment?,
        url: String?,
        imageView: ImageView?,
        radius: Int,
        defaultResId: Int
    ) {
        if (isContextDestroyed(fragment?.context) || TextUtils.isEmpty(url)) {
            return
        }
        val options: RequestOptions = defaultOptions().placeholder(defaultResId).error(defaultResId)
            .transform(

                GlideRoundTransform(radius)
            )
        if (fragment != null && imageView != null) {
            Glide.with(fragment).load(buildGlideUrl(url!!)).apply(options).into(imageView)
        }
    }

    /**
     * Network image shaped in three steps, in order: CenterCrop fills the view's bounds,
     * CircleCrop cuts the largest centred circle, and MaskTransformation then shapes that circle
     * with the maskResId drawable. defaultResId is both the placeholder and the error image.
     */
    fun loadUrlMasked(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        defaultResId: Int,
        maskResId: Int
    ) {
        if (isContextDestroyed(context) || TextUtils.isEmpty(url)) {
            return
        }
        val options: RequestOptions = defaultOptions().placeholder(defaultResId).error(defaultResId)
            .transform(

                CenterCrop(), CircleCrop(), MaskTransformation(maskResId)
            )
        if (context != null && imageView != null) {
            Glide.with(context).load(buildGlideUrl(url!!)).apply(options).into(imageView)
        }
    }

    /**
     * This load still gets the colour placeholder and error image from defaultOptions; it only
     * adds no caller-given placeholder. The URL string reaches Glide without the GlideUrl wrapper.
     */
    fun loadUrlRadiusNoPlaceholder(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        radius: Int
    ) {
        if (isContextDestroyed(context) || TextUtils.isEmpty(url)) {
            return
        }
        val options: RequestOptions =
            defaultOptions()
                .transform(

                    GlideRoundTransform(radius)
                )
        if (context != null && imageView != null) {
            Glide.with(context).load(url).apply(options).into(imageView)
        }
    }

    /**
     * thumbnailSize is passed to Glide as the thumbnail size multiplier, which Glide accepts only
     * from 0 to 1. An Int therefore has just two usable values: 0 and 1. Until the full image is
     * ready, Glide shows the thumbnail, loaded at that fraction of full size.
     */
    fun loadResourceThumbnail(
        context: Context?,
        resId: Int,
        imageView: ImageView?,
        thumbnailSize: Int
    ) {
        if (isContextDestroyed(context)) {
            return
        }
        val options: RequestOptions =
            defaultOptions()
        if (context != null && imageView != null) {
            Glide.with(context).load(resId).apply(options).thumbnail(thumbnailSize.toFloat()).into(imageView)
        }
    }

    /**
     * URL counterpart of loadResourceThumbnail. The URL goes through buildGlideUrl, and the same
     * 0-to-1 rule holds for thumbnailSize.
     */
    fun loadUrlThumbnail(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        thumbnailSize: Int
    ) {
        if (isContextDestroyed(context) || TextUtils.isEmpty(url)) {
            return
        }
        val options: RequestOptions =
            defaultOptions()
        if (context != null && imageView != null) {
            Glide.with(context).load(buildGlideUrl(url!!)).apply(options).thumbnail(thumbnailSize.toFloat()).into(imageView)
        }
    }

    /**
     * Same as loadUrlThumbnail, with defaultResId added as both the placeholder and the error
     * image.
     */
    fun loadUrlThumbnailPlaceholder(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        thumbnailSize: Int,
        defaultResId: Int
    ) {
        if (isContextDestroyed(context) || TextUtils.isEmpty(url)) {
            return
        }
        val options: RequestOptions = defaultOptions().placeholder(defaultResId).error(defaultResId)
        if (context != null && imageView != null) {
            Glide.with(context).load(buildGlideUrl(url!!)).apply(options).thumbnail(thumbnailSize.toFloat()).into(imageView)
        }
    }

    /**
     * Fragment-lifecycle version of loadUrlThumbnail. The next method is the fragment version of
     * loadUrlThumbnailPlaceholder.
     */
    fun loadFragmentUrlThumbnail(
        fragment: Fragment?,
        url: String?,
        imageView: ImageView?,
        thumbnailSize: Int
    ) {
        if (isContextDestroyed(fragment?.context) || TextUtils.isEmpty(url)) {
            return
        }
        val options: RequestOptions =
            defaultOptions()
        if (fragment != null && imageView != null) {
            Glide.with(fragment).load(buildGlideUrl(url!!)).apply(options).thumbnail(thumbnailSize.toFloat()).into(imageView)
        }
    }

    fun loadFragmentUrlThumbnailPlaceholder(
        fragment: Fragment?,
        url: String?,
        imageView: ImageView?,
        thumbnailSize: Int,
        defaultResId: Int
    ) {
        if (isContextDestroyed(fragment?.context) || TextUtils.isEmpty(url)) {
            return
        }
        val options: RequestOptions = defaultOptions().placeholder(defaultResId).error(defaultResId)
        if (fragment != null && imageView != null) {
            Glide.with(fragment).load(buildGlideUrl(url!!)).apply(options).thumbnail(thumbnailSize.toFloat()).into(imageView)
        }
    }

    /**
     * 图片加载配置
     * 磁盘缓存级别：缓存所有版本的图片
     * 占位图和错误图：默认均为 color_f4f4f4
     */
    fun defaultOptions(): RequestOptions {
        // A new RequestOptions is built on each call, so a placeholder or transform that one
        // caller chains onto it stays with that caller's request. skipMemoryCache(false) keeps the
        // memory cache in use, so a repeat load with the same URL and options can be served
        // without decoding again.
        return RequestOptions()
            .placeholder(R.color.color_f4f4f4)
            .error(R.color.color_f4f4f4)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
    }

    /**
     * The caller supplies the RequestManager, so the caller decides which lifecycle the load
     * follows, and no destroyed-context check runs here. defaultOptions is not used, so localResId
     * and errorResId are the only fallback images.
     */
    fun loadFileWithError(
        glide: RequestManager,
        localResId: Int,

        errorResId: Int,
        imageView: ImageView?,
        file: File
    ) {
        val options = RequestOptions().centerCrop().dontTransform()
            .placeholder(localResId)
            .error(errorResId)
        if (imageView != null) {
            // thumbnail(0.5f) first shows a copy at half the width and height, for example 200x100
            // for a 400x200 image, until the full decode finishes.
            glide.load(file).apply(options).thumbnail(0.5f).into(imageView)
        }
    }

    /**
     * Uri counterpart of loadFileWithError, without the centerCrop call. The caller-supplied
     * RequestManager rule applies here too.
     */
    fun loadUriWithError(
        glide: RequestManager,
        localResId: Int,
        errorResId: Int,
        imageView: ImageView?,
        uri: Uri
    ) {
        val options = RequestOptions().dontTransform()

            .placeholder(localResId)
            .error(errorResId)
        if (imageView != null) {
            glide.load(uri).apply(options).thumbnail(0.5f).into(imageView)
        }
    }

    /**
     * 通用加载图片接口 -- 居中裁剪 占位图 错误图
     */
    fun loadUrlCenterCrop(
        context: Context?,
        url: String,
        localResId: Int,
        errorResId: Int,
        imageView: ImageView?
    ) {
        if (isContextDestroyed(context)) {
            return
        }
        // Built from a bare RequestOptions rather than defaultOptions, so Glide's own cache
        // defaults apply and localResId and errorResId are the only fallbacks. centerCrop scales
        // the image to fill the view and trims whatever overflows.
        val options = RequestOptions()
            .placeholder(localResId)
            .error(errorResId)
            .centerCrop()
        // thumbnail(0.1f) shows a preview at one tenth of each side, for example 100x60 for a
        // 1000x600 image, before the full image arrives.
        if (context != null && imageView != null) {
            // This is the only URL loader without an empty-URL check; an empty url reaches
            // buildGlideUrl and becomes null, so the error drawable shows.
            Glide.with(context).load(buildGlideUrl(url)).apply(options).thumbnail(0.1f).into(imageView)
        }
    }

    /**
     * Uri counterpart of loadUrlCenterCrop, with the same options and the same tenth-size
     * thumbnail. The Uri itself gets no emptiness check.
     */
    fun loadUriCenterCrop(
        context: Context?,
        url: Uri?,
        localResId: Int,
        errorResId: Int,
        imageView: ImageView?
    ) {
        if (isContextDestroyed(context)) {
            return
        }
        val options = RequestOptions()
            .placeholder(localResId)
            .error(errorResId)
            .centerCrop()
        if (context != null && imageView != null) {
            Glide.with(context).load(url).apply(options).thumbnail(0.1f).into(imageView)
        }
    }

    /**
     * 删除内存缓存
     */
    fun clearMemoryCache(context: Context) {
        // Glide requires clearMemory to be called on the main thread. The call is skipped when the
        // context is an Activity that is already destroyed.
        if (isContextDestroyed(context)) {
            return
        }
        Glide.get(context).clearMemory()
    }

    /**
     * 删除硬盘缓存
     */
    fun clearDiskCache(context: Context) {
        // Glide's clearDiskCache blocks while it deletes files and must be called from a
        // background thread; Glide throws if this runs on the main thread.
        if (isContextDestroyed(context)) {
            return
        }
        Glide.get(context).clearDiskCache()
    }

    fun loadUrlCropTransform(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        defaultResId: Int
    ) {
        if (isContextDestroyed(context) || TextUtils.isEmpty(url)) {
            return
        }
        // The cache and fallback settings are set directly on the RequestBuilder. apply() then
        // merges in only the blur transformation, so those earlier settings stay.
        // BlurTransformation(25, 3) shrinks the bitmap by a factor of 3 and then blurs it with
        // radius 25; for example, a 300x300 image is blurred at 100x100.
        if (context != null && imageView != null) {
            Glide.with(context)
                .load(buildGlideUrl(url!!))
                .placeholder(defaultResId)
                .error(defaultResId)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
                .into(imageView)
        }
    }

    /**
     * The colour filter runs first and the blur works on the tinted bitmap. Here url is non-null
     * by type, but the isEmpty guard still stops "".
     */
    fun loadUrlCropTransformPlaceholder(
        context: Context?, url: String, imageView: ImageView?,
        color: Int,
        defaultResId: Int
    ) {
        if (isContextDestroyed(context) || TextUtils.isEmpty(url)) {
            return
        }
        if (context != null && imageView != null) {
            Glide.with(context)
                .load(buildGlideUrl(url))
                .placeholder(defaultResId)
                .error(defaultResId)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                // one call, since a later transform replaces an earlier one
                .transform(ColorFilterTransformation(color), BlurTransformation(25, 3))
                .into(imageView)
        }
    }

    fun loadUrlCenterCropPlaceholder(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        defaultResId: Int
    ) {
        if (isContextDestroyed(context) || TextUtils.isEmpty(url)) {
            return
        }
        // A value of -1 means no custom fallback: that branch keeps the shared colour placeholder
        // from defaultOptions. Any other value replaces both the placeholder and the error image
        // with defaultResId. Both branches center-crop.
        if (defaultResId == -1) {
            val options: RequestOptions = defaultOptions()
                .transform(

                    CenterCrop()
                )
            if (context != null && imageView != null) {
                Glide.with(context).load(buildGlideUrl(url!!)).apply(options).into(imageView)
            }
        } else {
            // placeholder and error come after transform in this chain. The order does not matter,
            // because each setter writes its own setting.
            val options: RequestOptions = defaultOptions()
                .transform(

                    CenterCrop()
                )
                .placeholder(defaultResId)
                .error(defaultResId)
            if (context != null && imageView != null) {
                Glide.with(context).load(buildGlideUrl(url!!)).apply(options).into(imageView)
            }
        }
    }

    /**
     * 加载本地图片 居中裁剪 圆形裁剪
     */
    fun loadResourceCircle(context: Context?, resId: Int, imageView: ImageView?) {
        if (isContextDestroyed(context)) {
            return
        }
        // CenterCrop first fills the view's bounds, and CircleCrop then cuts the largest centred
        // circle from that result.
        val options: RequestOptions = defaultOptions()
            .transform(

                CenterCrop(), CircleCrop()
            )
        if (context != null && imageView != null) {
            Glide.with(context).load(resId).apply(options).into(imageView)
        }
    }

    fun loadResourceCirclePlaceholder(
        context: Context?, resId: Int, imageView: ImageView?,
        defaultResId: Int
    ) {
        if (isContextDestroyed(context)) {
            return
        }
        // Same circle chain as loadResourceCircle, with defaultResId replacing the colour
        // placeholder and error image.
        val options: RequestOptions = defaultOptions().placeholder(defaultResId).error(defaultResId)
            .transform(

                CenterCrop(), CircleCrop()
            )
        if (context != null && imageView != null) {
            Glide.with(context).load(resId).apply(options).into(imageView)
        }
    }

    /**
     * 加载网络图片 居中裁剪 圆形裁剪
     */
    fun loadUrlCircle(context: Context?, url: String?, imageView: ImageView?) {
        if (isContextDestroyed(context) || TextUtils.isEmpty(url)) {
            return
        }
        // URL counterpart of loadResourceCircle. The string passes through buildGlideUrl before
        // loading.
        val options: RequestOptions =
            defaultOptions()
                .transform(

                    CenterCrop(),
                    CircleCrop()
                )
        if (context != null && imageView != null) {
            Glide.with(context).load(buildGlideUrl(url!!)).apply(options).into(imageView)
        }
    }

    fun loadUrlCirclePlaceholder(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        defaultResId: Int
    ) {
        if (isContextDestroyed(context) || TextUtils.isEmpty(url)) {
            return
        }
        val options: RequestOptions = defaultOptions().placeholder(defaultResId).error(defaultResId)
            .transform(

                CenterCrop(),
                CircleCrop()
            )
        if (context != null && imageView != null) {
            Glide.with(context).load(buildGlideUrl(url!!)).apply(options).into(imageView)
        }
    }

    fun loadFragmentUrlCircle(fragment: Fragment?, url: String?, imageView: ImageView?) {
        if (isContextDestroyed(fragment?.context) || TextUtils.isEmpty(url)) {
            return
        }
        // The transforms(...) call builds the same CenterCrop-then-CircleCrop chain that the other
        // circle loaders build with transform(...).
        val options: RequestOptions =
            defaultOptions()
                .transforms(

                    CenterCrop(),
                    CircleCrop()
                )
        if (fragment != null && imageView != null) {
            Glide.with(fragment).load(buildGlideUrl(url!!)).apply(options).into(imageView)
        }
    }

    fun loadFragmentUrlCirclePlaceholder(
        fragment: Fragment?,
        url: String?,
        imageView: ImageView?,
        defaultResId: Int
    ) {
        if (isContextDestroyed(fragment?.context) || TextUtils.isEmpty(url)) {
            return
        }
        val options: RequestOptions = defaultOptions().placeholder(defaultResId).error(defaultResId)
            .transform(

                CenterCrop(),
                CircleCrop()
            )
        if (fragment != null && imageView != null) {
            Glide.with(fragment).load(buildGlideUrl(url!!)).apply(options).into(imageView)
        }
    }

    /**
     * asBitmap makes Glide decode into a Bitmap, so an animated GIF shows only its first frame. No
     * options are applied, so there is no placeholder and Glide's default caching is used.
     */
    fun loadUrlAsBitmap(context: Context?, url: String?, imageView: ImageView?) {
        if (isContextDestroyed(context) || TextUtils.isEmpty(url)) {
            return
        }
        if (context != null && imageView != null) {
            Glide.with(context).asBitmap().load(buildGlideUrl(url!!)).into(imageView)
        }
    }

    fun loadResource(context: Context?, resId: Int, imageView: ImageView?) {
        if (isContextDestroyed(context)) {
            return
        }
        val options: RequestOptions = defaultOptions()
        if (context != null && imageView != null) {
            Glide.with(context).load(resId).apply(options).into(imageView)
        }
    }

    fun loadResourceWithError(context: Context?, resId: Int, imageView: ImageView?, defaultResId: Int) {
        if (isContextDestroyed(context)) {
            return
        }
        // A value of -1 skips defaultOptions entirely, which leaves no placeholder or error image
        // and Glide's default cache policy. Any other value is used as both the placeholder and
        // the error image.
        if (defaultResId == -1) {
            if (context != null && imageView != null) {
                Glide.with(context).load(resId).into(imageView)
            }
        } else {
            val options: RequestOptions = defaultOptions().placeholder(defaultResId).error(defaultResId)
            if (context != null && imageView != null) {
                Glide.with(context).load(resId).apply(options).into(imageView)
            }
        }
    }

    /**
     * Loads a local File with defaultOptions' caching, using the shared colour resource as both
     * the placeholder and the error image.
     */
    fun loadFile(context: Context?, file: File, imageView: ImageView?) {
        if (isContextDestroyed(context)) {
            return
        }
        val options: RequestOptions =
            defaultOptions().placeholder(R.color.color_f4f4f4).error(R.color.color_f4f4f4)
        if (context != null && imageView != null) {
            Glide.with(context).load(file).apply(options).into(imageView)
        }
    }

    fun loadFileWithPlaceholder(
        context: Context?,
        file: File?,
        imageView: ImageView?,
        defaultResId: Int
    ) {
        if (isContextDestroyed(context)) {
            return
        }
        val options: RequestOptions = defaultOptions().placeholder(defaultResId).error(defaultResId)
        if (context != null && imageView != null) {
            // file may be null; it is handed to Glide unchanged.
            Glide.with(context).load(file).apply(options).into(imageView)
        }
    }

    fun loadUrl(context: Context?, url: String?, imageView: ImageView?) {
        if (isContextDestroyed(context) || TextUtils.isEmpty(url)) {
            return
        }
        if (context != null && imageView != null) {
            // Plain URL load with defaultOptions and no transform.
            Glide.with(context).load(buildGlideUrl(url!!)).apply(defaultOptions()).into(imageView)
        }
    }

    fun loadUrlWithPlaceholder(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        defaultResId: Int
    ) {
        if (isContextDestroyed(context) || TextUtils.isEmpty(url)) {
            return
        }
        // A value of -1 drops all options and hands the raw string to Glide, bypassing both
        // buildGlideUrl and defaultOptions. Any other value loads the GlideUrl form, with
        // defaultResId as both the placeholder and the error image.
        if (defaultResId == -1) {
            if (context != null && imageView != null) {
                Glide.with(context).load(url).into(imageView)
            }
        } else {
            val options: RequestOptions = defaultOptions().placeholder(defaultResId).error(defaultResId)
            if (context != null && imageView != null) {
                Glide.with(context).load(buildGlideUrl(url!!)).apply(options).into(imageView)
            }
        }
    }

    fun loadFragmentUrl(fragment: Fragment?, url: String?, imageView: ImageView?) {
        if (isContextDestroyed(fragment?.context) || TextUtils.isEmpty(url)) {
            return
        }
        if (fragment != null && imageView != null) {
            // Fragment-lifecycle version of loadUrl, with the same defaultOptions.
            Glide.with(fragment).load(buildGlideUrl(url!!)).apply(defaultOptions()).into(imageView)
        }
    }

    fun loadFragmentUrlWithPlaceholder(
        fragment: Fragment?,
        url: String?,
        imageView: ImageView?,
        defaultResId: Int
    ) {
        if (isContextDestroyed(fragment?.context) || TextUtils.isEmpty(url)) {
            return
        }
        // Same -1 split as loadUrlWithPlaceholder, with Glide.with(fragment) instead of a context.
        if (defaultResId == -1) {
            if (fragment != null && imageView != null) {
                Glide.with(fragment).load(url).into(imageView)
            }
        } else {
            val options: RequestOptions =
                defaultOptions().placeholder(defaultResId).error(defaultResId)
            if (fragment != null && imageView != null) {
                Glide.with(fragment).load(buildGlideUrl(url!!)).apply(options).into(imageView)
            }
        }
    }

    /**
     * 整个空间的监听
     */
    fun loadFragmentUrlWithLayoutListener(
        fragment: Fragment?,
        url: String?,
        imageView: ImageView?,
        welfareContainer: RelativeLayout?
    ) {
        if (isContextDestroyed(fragment?.context) || TextUtils.isEmpty(url)) {
            return
        }
        if (fragment != null && imageView != null) {
            // A RelativeLayoutListener built around welfareContainer, which may be null, is
            // registered as this request's listener, so it hears the load's outcome. No
            // RequestOptions are applied, so Glide's default caching is used and there is no
            // placeholder.
            Glide.with(fragment).load(buildGlideUrl(url!!))
                .listener(RelativeLayoutListener(welfareContainer)).into(imageView)
        }
    }

    fun loadUrlRoundedCorners(
        context: Context?,
        url: String?,
        imageView: ImageView?,
        radius: Int,
        defaultResId: Int
    ) {
        if (isContextDestroyed(context) || TextUtils.isEmpty(url)) {
            return
        }
        // Glide's built-in RoundedCorners rounds the decoded bitmap with radius in pixels. It sits
        // in the transform slot and leaves the defaultResId placeholder and error image untouched.
        val options: RequestOptions =
            defaultOptions().placeholder(defaultResId).error(defaultResId)
                .transform(

                    RoundedCorners(radius)
                )
        if (context != null && imageView != null) {
            Glide.with(context).load(buildGlideUrl(url!!)).apply(options).into(imageView)
        }
    }

    fun loadUrlDirect(context: Context?, url: String?, imageView: ImageView?) {
        if (isContextDestroyed(context) || TextUtils.isEmpty(url)) {
            return
        }
        if (context != null && imageView != null) {
            // No options at all: Glide's default caching is used with no placeholder or error
            // image; only the GlideUrl wrapping is kept.
            Glide.with(context).load(buildGlideUrl(url!!)).into(imageView)
        }
    }

    fun loadDrawable(context: Context?, drawable: Drawable, imageView: ImageView?) {
        if (isContextDestroyed(context)) {
            return
        }
        val options: RequestOptions =
            defaultOptions().placeholder(R.color.color_f4f4f4).error(R.color.color_f4f4f4)
        if (context != null && imageView != null) {
            // Loads an in-memory Drawable, using the shared colour resource as both the
            // placeholder and the error image.
            Glide.with(context).load(drawable).apply(options).into(imageView)
        }
    }


    /**
     * Drawable counterpart of loadResourceRoundedRadius. Unlike loadDrawableRounded, it rounds
     * with GlideRoundTransform(radius) and applies no colour filter.
     */
    fun loadDrawableRadius(
        context: Context?,
        drawable: Drawable,
        imageView: ImageView?,
        radius: Int
    ) {
        if (isContextDestroyed(context)) {
            return
        }
        val options: RequestOptions =
            defaultOptions()
                .transform(
                    GlideRoundTransform(radius)
                )
        if (context != null && imageView != null) {
            Glide.with(context).load(drawable).apply(options).into(imageView)
        }
    }


}
