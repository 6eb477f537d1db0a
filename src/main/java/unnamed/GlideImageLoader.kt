/*
 * Loads images into ImageView targets through Glide from URLs, local paths, drawable resource ids,
 * bitmaps and URIs. Each public method picks one of four RequestOptions builders and may add a
 * rounded-corner, crop-circle or blur transformation and a fixed override size. It then hands the
 * options to the private loader for its source type. Every private loader returns without starting
 * a request when the context is a destroyed Activity; otherwise it builds the Glide request,
 * applies the options and, for most sources, a cross-fade, then targets the view. The object holds
 * no fields, so each call builds fresh options and calls can come in any order.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.tools.base.R
import java.io.File
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.CropCircleTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType

/**
 * Where a method takes no placeholder, R.color.color_9e9e9e serves as both the loading placeholder
 * and the error drawable. The center-crop builder backs most methods. The fit-center builder is
 * used only by loadUrlWithPlaceholders, loadUrlRounded and loadUrlPlaceholderRounded, the
 * transform-only builder only by loadUrlRoundedTransformed, and the configurable builder only by
 * the two local-file methods.
 */
object GlideImageLoader {
    /**
     * 加载Local File
     * @param context
     * @param file
     * @param imageView
     */
    private fun loadFileWithFade(
        context: Context, file: File,
        options: RequestOptions, imageView: ImageView, requestListener: RequestListener<Drawable?>?
    ) {
        // Glide.with rejects an Activity that is already destroyed, so the load is dropped here
        // and the view keeps what it showed; an Application or other non-Activity context is never
        // filtered out, and the same guard opens every private loader below.
        if (context is Activity && context.isDestroyed) {
            return
        }
        // Turning cross-fade on makes the placeholder fade out while the loaded drawable fades in,
        // instead of the new image fading in over a placeholder that stays drawn underneath.
        val factory = DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()
        // The RequestListener gets the success or failure callback for this load and, by returning
        // true, can stop Glide from setting the drawable on the view itself.
        Glide.with(context).load(file).transition(DrawableTransitionOptions.withCrossFade(factory)).apply(options)
            .listener(requestListener).into(imageView)
    }

    /**
     * Shared by nearly every public URL method; unlike loadUrlWithFadeListener it attaches no
     * RequestListener.
     */
    private fun loadUrlWithFade(
        context: Context, url: String?,
        options: RequestOptions, imageView: ImageView
    ) {
        if (context is Activity && context.isDestroyed) {
            return
        }
        val factory = DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()
        // Glide keeps only the last transition set on a request builder, so the factory-built
        // cross-fade from the second transition call is the one in effect.
        Glide.with(context).load(url).transition(DrawableTransitionOptions().crossFade())
            .transition(DrawableTransitionOptions.withCrossFade(factory)).apply(options).into(imageView)
    }

    /**
     * Same request as loadUrlWithFade plus a caller-supplied listener; only
     * loadUrlRoundedWithListener reaches this path.
     */
    private fun loadUrlWithFadeListener(
        context: Context, url: String?,
        options: RequestOptions, imageView: ImageView, requestListener: RequestListener<Drawable?>?
    ) {
        if (context is Activity && context.isDestroyed) {
            return
        }
        val factory = DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()
        Glide.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade(factory)).apply(options)
            .listener(requestListener).into(imageView)
    }

    private fun loadGifUrl(
        context: Context, url: String?,
        options: RequestOptions, imageView: ImageView
    ) {
        if (context is Activity && context.isDestroyed) {
            return
        }
        // asGif makes Glide decode the URL only as an animated GIF, so non-GIF data fails and
        // shows the error drawable; no transition is set here, so the image appears without a
        // fade.
        Glide.with(context)
            .asGif()
            .load(url)
            .apply(options)
            .into(imageView)
    }

    /**
     * 加载本地文件
     * @param context
     * @param path
     * @param imageView
     */
    private fun loadLocalFile(
        context: Context, path: String?,
        options: RequestOptions, imageView: ImageView
    ) {
        if (context is Activity && context.isDestroyed) {
            return
        }
        // TextUtils.isEmpty is true for both null and "", so a null, empty or nonexistent path
        // starts no request at all and the view keeps its previous content.
        if (!TextUtils.isEmpty(path) && File(path).exists()) {
            // The path string itself is the model; this uses Glide's plain crossFade() rather than
            // the cross-fade-enabled factory of the URL loaders.
            Glide.with(context).load(path).transition(DrawableTransitionOptions().crossFade())
                .apply(options).into(imageView)
        }
    }

    /**
     * option 3
     */
    private fun buildPlaceholderOptions(
        @DrawableRes placeholderRes: Int, @DrawableRes errorRes: Int,
        noAnimation: Boolean, transformation: Transformation<Bitmap>?, strategy: DiskCacheStrategy = DiskCacheStrategy.ALL
    ): RequestOptions {
        // Center-crop scaling, ARGB_8888 decoding so transparent corners from the rounded and
        // circle transformations keep their alpha, normal priority, and the caller's disk cache
        // strategy, ALL by default, which stores both the source data and the transformed result.
        val options = RequestOptions()
            .centerCrop()
            .placeholder(placeholderRes)
            .error(errorRes)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .priority(Priority.NORMAL)
            .diskCacheStrategy(strategy)
        // The return values of dontAnimate and transform are discarded, so these two steps rely on
        // RequestOptions being modified in place.
        if (noAnimation) {
            options.dontAnimate()
        }
        if (transformation != null) {
            // Glide's transform replaces the centerCrop set above, so CenterCrop is listed again
            // first. A 400x300 source in a 100x100 view with a 16 px RoundedCornersTransformation
            // is first cropped to fill 100x100, then its corners are rounded.
            options.transform(CenterCrop(), transformation)
        }
        return options
    }

    /**
     * option 4
     */
    private fun buildFitCenterPlaceholderOptions(
        @DrawableRes placeholderRes: Int, @DrawableRes errorRes: Int,
        noAnimation: Boolean, transformation: Transformation<Bitmap>?, strategy: DiskCacheStrategy = DiskCacheStrategy.ALL
    ): RequestOptions {
        // Fit-center scaling shows the whole image inside the view; unlike the center-crop builder
        // no priority is set.
        return RequestOptions()
            .fitCenter()
            .placeholder(placeholderRes)
            .error(errorRes)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .diskCacheStrategy(strategy).also {
                // Inside also, it is the options object being returned, so these calls change the
                // result directly.
                if (noAnimation) {
                    it.dontAnimate()
                }
                // A passed transformation replaces the fit-center transform with CenterCrop
                // followed by that transformation, so rounded results fill the target instead of
                // keeping the fitted size.
                transformation?.let { it1 ->
                    it.transform(CenterCrop(), it1)
                }
            }
    }

    /**
     * option 5
     */
    private fun buildPlaceholderTransformOptions(
        @DrawableRes placeholderRes: Int, @DrawableRes errorRes: Int,
        noAnimation: Boolean, transformation: Transformation<Bitmap>, strategy: DiskCacheStrategy = DiskCacheStrategy.ALL
    ): RequestOptions {
        // No scaling transform of its own: the given transformation is the only bitmap transform,
        // so the image keeps its decoded aspect and is rounded at that size.
        val options = RequestOptions()
            .placeholder(placeholderRes)
            .error(errorRes)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .transform(transformation)
            .diskCacheStrategy(strategy)
        return options

    }

    /**
     * 返回普通使用的参数和动画
     *
     */
    private fun buildConfiguredOptions(
        fitCenter: Boolean = false,
        noAnimation: Boolean = false, transformation: Transformation<Bitmap>? = null, strategy: DiskCacheStrategy = DiskCacheStrategy.ALL
    ): RequestOptions {
        // Unlike the other builders, no placeholder, error drawable, decode format or priority is
        // set.
        val options = RequestOptions()
        // fitCenter scales the whole image to fit inside the view; centerCrop, the default, fills
        // the view and trims the overflow.
        if (fitCenter) {
            options.fitCenter()
        } else {
            options.centerCrop()
        }
        // transform replaces the scaling transform chosen above, so with a transformation the
        // fitCenter flag no longer decides the bitmap transform.
        transformation?.let { options.transform(it) }
        if (noAnimation) {
            options.dontAnimate()
        }
        // diskCacheStrategy is applied last and its returned options are what the caller gets.
        return options.diskCacheStrategy(strategy)
    }

    /**
     * 加载资源图片
     * @param context
     * @param resId
     * @param imageView
     * option 3
     */
    private fun loadResource(
        context: Context, resId: Int,
        options: RequestOptions, imageView: ImageView
    ) {
        if (context is Activity && context.isDestroyed) {
            return
        }
        Glide.with(context).load(resId).transition(DrawableTransitionOptions().crossFade())
            .apply(options).into(imageView)
    }

    /**
     * 加载Bitmap
     * @param context
     * @param bitmap
     * @param imageView
     * option 3
     */
    private fun loadBitmap(
        context: Context, bitmap: Bitmap?,
        options: RequestOptions, imageView: ImageView
    ) {
        if (context is Activity && context.isDestroyed) {
            return
        }
        Glide.with(context).load(bitmap).transition(DrawableTransitionOptions().crossFade())
            .apply(options).into(imageView)
    }

    /**
     * 加载Uri
     * @param context
     * @param uri
     * @param imageView
     * option 3
     */
    private fun loadUri(context: Context, uri: Uri, options: RequestOptions, imageView: ImageView) {
        if (context is Activity && context.isDestroyed) {
            return
        }
        Glide.with(context).load(uri).transition(DrawableTransitionOptions().crossFade())
            .apply(options).into(imageView)
    }

    /**
     * Center crop, R.color.color_9e9e9e as placeholder and error, no transformation.
     */
    fun loadResId(context: Context, resId: Int, imageView: ImageView) {
        loadResource(
            context, resId, (buildPlaceholderOptions(
            R.color.color_9e9e9e,
            R.color.color_9e9e9e,
            false, null
        )), imageView
        )
    }

    /**
     * The single errorPlaceHolder id is used for both the loading placeholder and the failure
     * image; the bitmap and Uri variants below follow the same pattern.
     */
    fun loadResIdWithPlaceholder(
        context: Context, resId: Int,
        imageView: ImageView, @DrawableRes errorPlaceHolder: Int
    ) {
        loadResource(
            context, resId, (buildPlaceholderOptions(
            errorPlaceHolder,
            errorPlaceHolder,
            false, null
        )), imageView
        )
    }

    /**
     * 加载Bitmap
     * @param context
     * @param bitmap
     * @param imageView
     * option 3
     */
    fun loadBitmapWithPlaceholder(
        context: Context, bitmap: Bitmap?,
        imageView: ImageView, @DrawableRes errorPlaceHolder: Int
    ) {
        loadBitmap(
            context, bitmap, (buildPlaceholderOptions(
            errorPlaceHolder,
            errorPlaceHolder,
            false, null
        )), imageView
        )
    }

    fun loadUriWithPlaceholder(
        context: Context, uri: Uri, imageView: ImageView,
        @DrawableRes errorPlaceHolder: Int
    ) {
        loadUri(
            context, uri, (buildPlaceholderOptions(
            errorPlaceHolder,
            errorPlaceHolder,
            false, null
        )), imageView
        )
    }

    /**
     * Default URL load: center crop, R.color.color_9e9e9e placeholder and error, factory
     * cross-fade and full disk caching.
     */
    fun loadUrl(context: Context, url: String?, imageView: ImageView) {
        loadUrlWithFade(
            context, url, (buildPlaceholderOptions(
            R.color.color_9e9e9e,
            R.color.color_9e9e9e,
            false, null
        )), imageView
        )
    }

    /**
     * option 3
     * @param context
     * @param url
     * @param imageView
     */
    fun loadUrlWithPlaceholder(
        context: Context, url: String?, imageView: ImageView,
        @DrawableRes placeHolder: Int
    ) {
        // placeHolder doubles as the error image.
        loadUrlWithFade(
            context, url, (buildPlaceholderOptions(
            placeHolder,
            placeHolder,
            false, null
        )), imageView
        )
    }

    /**
     * option 4
     * @param context
     * @param url
     * @param imageView
     */
    fun loadUrlWithPlaceholders(
        context: Context, url: String?, imageView: ImageView,
        @DrawableRes placeHolder: Int, @DrawableRes error: Int
    ) {
        // Fit-center with separate placeholder and error drawables, so the whole image stays
        // visible inside the view.
        loadUrlWithFade(
            context, url, (buildFitCenterPlaceholderOptions(
            placeHolder,
            error,
            false, null
        )), imageView
        )
    }

    fun loadUrlRounded(
        context: Context, url: String?, imageView: ImageView, @DrawableRes placeHolder: Int,
        @DrawableRes error: Int, radius: Int, margin: Int, cornerType: CornerType
    ) {
        // cornerType selects which corners get the radius; for example radius 12, margin 0 and
        // CornerType.TOP round only the top two corners. Through the fit-center builder the image
        // is center-cropped before rounding.
        loadUrlWithFade(
            context, url, (buildFitCenterPlaceholderOptions(
            placeHolder,
            error, false, transformation = RoundedCornersTransformation(radius, margin, cornerType)
        )), imageView
        )
    }

    /**
     * 加载文件，不需要占位图的
     * @param context
     * @param path
     * @param imageView
     */
    fun loadLocalFileDefault(context: Context, path: String?, imageView: ImageView) {
        // Local file with the configurable builder's defaults: center crop, no transformation, ALL
        // disk caching and no placeholder.
        loadLocalFile(context, path, (buildConfiguredOptions()), imageView)
    }

    /**
     * 加载本地文件，使用传入的参数构建options
     */
    fun loadLocalFileWithOptions(
        context: Context, path: String?, imageView: ImageView,
        fitCenter: Boolean = false, noAnimation: Boolean = false,
        transformation: Transformation<Bitmap>? = null, strategy: DiskCacheStrategy = DiskCacheStrategy.ALL
    ) {
        // All four settings pass through unchanged; fitCenter = true with a null transformation
        // keeps fit-center scaling, while any transformation replaces it.
        loadLocalFile(context, path, buildConfiguredOptions(fitCenter, noAnimation, transformation, strategy), imageView)
    }

    /**
     * 加载圆角图片
     *
     * @param context
     * @param resId
     * @param imageView
     * @param radius
     * @param margin
     */
    fun loadResRounded(
        context: Context, resId: Int, imageView: ImageView, radius: Int,
        margin: Int
    ) {
        // Rounds all four corners with the caller's radius and margin, using R.color.color_9e9e9e
        // as placeholder and error.
        loadResource(
            context, resId, (buildPlaceholderOptions(
            R.color.color_9e9e9e,
            R.color.color_9e9e9e,
            false,
            transformation = RoundedCornersTransformation(radius, margin, CornerType.ALL)
        )), imageView
        )
    }

    //加载圆角图片
    //option 3
    fun loadBitmapRounded(
        context: Context, bitmap: Bitmap, imageView: ImageView, radius: Int,
        margin: Int, @DrawableRes placeHolder: Int
    ) {
        // Rounded bitmap, with placeHolder used for both the placeholder and the error image.
        loadBitmap(
            context, bitmap, (buildPlaceholderOptions(
            placeHolder,
            placeHolder, false, transformation = RoundedCornersTransformation(
                radius, margin,
                CornerType.ALL
            )
        )), imageView
        )
    }

    /**
     * 加载圆角图片
     * option 3
     *
     * @param context
     * @param uri
     * @param imageView
     * @param radius
     * @param margin
     * @param placeHolder
     */
    fun loadUriRounded(
        context: Context, uri: Uri, imageView: ImageView, radius: Int,
        margin: Int, @DrawableRes placeHolder: Int
    ) {
        // Rounded Uri load, with placeHolder covering both the placeholder and the error image.
        loadUri(
            context, uri, (buildPlaceholderOptions(
            placeHolder,
            placeHolder, false, transformation = RoundedCornersTransformation(
                radius, margin,
                CornerType.ALL
            )
        )), imageView
        )
    }

    /**
     * 圆角图片设置默认的
     * option 3
     * @param context
     * @param url
     * @param radius
     * @param margin
     * @param imageView
     */
    fun loadUrlRoundedDefault(
        context: Context, url: String?, imageView: ImageView,
        radius: Int, margin: Int
    ) {
        // Rounded URL with all four corners and R.color.color_9e9e9e as placeholder and error.
        loadUrlWithFade(
            context, url, (buildPlaceholderOptions(
            R.color.color_9e9e9e,
            R.color.color_9e9e9e,
            false,
            transformation = RoundedCornersTransformation(radius, margin, CornerType.ALL)
        )), imageView
        )
    }

    /**
     * 圆角图片设置占位图的
     * option 3
     * @param context
     * @param url
     * @param radius
     * @param margin
     * @param errorRes
     * @param imageView
     */
    fun loadUrlRoundedPlaceholder(
        context: Context, url: String?, imageView: ImageView,
        radius: Int, margin: Int, @DrawableRes errorRes: Int
    ) {
        // errorRes fills both the loading placeholder and the error image.
        loadUrlWithFade(
            context, url, (buildPlaceholderOptions(
            errorRes, errorRes,
            false,
            transformation = RoundedCornersTransformation(radius, margin, CornerType.ALL)
        )), imageView
        )
    }

    /**
     * 加载圆角图片
     * option 3
     *
     * @param context
     * @param resId
     * @param imageView
     * @param radius
     * @param margin
     */
    fun loadResRoundedDefault(
        context: Context, resId: Int, imageView: ImageView,
        radius: Int, margin: Int
    ) {
        // Same options as loadResRounded.
        loadResource(
            context, resId, (buildPlaceholderOptions(
            R.color.color_9e9e9e,
            R.color.color_9e9e9e,
            false,
            transformation = RoundedCornersTransformation(radius, margin, CornerType.ALL)
        )), imageView
        )
    }

    /**
     * placeHolder and error default to R.color.color_9e9e9e, so passing only radius and margin
     * gives the same result as loadResRoundedDefault.
     */
    fun loadResRoundedPlaceholder(
        context: Context, resId: Int, imageView: ImageView,
        radius: Int, margin: Int, @DrawableRes placeHolder: Int = R.color.color_9e9e9e,
        @DrawableRes error: Int = R.color.color_9e9e9e
    ) {
        loadResource(
            context, resId, (buildPlaceholderOptions(
            placeHolder,
            error, false, transformation = RoundedCornersTransformation(radius, margin, CornerType.ALL)
        )), imageView
        )
    }

    //加载圆角图片 option3
    fun loadBitmapRoundedDefault(
        context: Context, bitmap: Bitmap?, imageView: ImageView,
        radius: Int, margin: Int
    ) {
        // bitmap may be null here, unlike loadBitmapRounded, and goes to Glide as is.
        loadBitmap(
            context, bitmap, (buildPlaceholderOptions(
            R.color.color_9e9e9e,
            R.color.color_9e9e9e, false, transformation = RoundedCornersTransformation(
                radius, margin,
                CornerType.ALL
            )
        )), imageView
        )
    }

    /**
     * option 3
     * @param context
     * @param url
     * @param radius
     * @param margin
     * @param imageView
     */
    fun loadUrlResized(
        context: Context, url: String?, imageView: ImageView, radius: Int,
        margin: Int, width: Int, height: Int,@DrawableRes placeHolder: Int = R.color.color_9e9e9e,
        @DrawableRes error: Int = R.color.color_9e9e9e
    ) {
        // Rounding is built first and the fixed size is added afterwards on the same options.
        val options =
            buildPlaceholderOptions(placeHolder, error, false, transformation= RoundedCornersTransformation(radius, margin, CornerType.ALL)).let {
                // override fixes the decoded size in pixels regardless of the view: width 300 and
                // height 200 give a 300x200 center-cropped bitmap that is then rounded; override
                // returns the options, which let hands back.
                it.override(width,height)
            }
        loadUrlWithFade(
            context, url, options, imageView
        )
    }

    /**
     * 加载圆角，并且设置占位图和加载失败图的
     *
     * @param context
     * @param url
     * @param radius
     * @param margin
     * @param imageView
     */
    fun loadUrlRoundedWithPlaceholder(
        context: Context, url: String?, imageView: ImageView,
        radius: Int, margin: Int, @DrawableRes placeHolder: Int = R.color.color_9e9e9e,
        @DrawableRes error: Int = R.color.color_9e9e9e, cornerType: CornerType = CornerType.ALL
    ) {
        // cornerType defaults to CornerType.ALL, so omitting it rounds every corner.
        loadUrlWithFade(
            context, url,
            (buildPlaceholderOptions(
                placeHolder, error, false, transformation = RoundedCornersTransformation(
                    radius, margin,
                    cornerType
                )
            )), imageView
        )
    }

    /**
     * 加载圆角，并且设置占位图和加载失败图的
     *
     * @param context
     * @param url
     * @param radius
     * @param margin
     * @param imageView
     * @param reqListener
     */
    fun loadUrlRoundedWithListener(
        context: Context, url: String, imageView: ImageView, radius: Int,
        margin: Int, @DrawableRes placeHolder: Int = R.color.color_9e9e9e,
        @DrawableRes error: Int = R.color.color_9e9e9e, cornerType: CornerType = CornerType.ALL,
        reqListener: RequestListener<Drawable?>?
    ) {
        // url is non-null here, unlike the other URL methods, and reqListener is forwarded through
        // loadUrlWithFadeListener.
        loadUrlWithFadeListener(
            context, url, (buildPlaceholderOptions(
                placeHolder,
                error, false, transformation = RoundedCornersTransformation(radius, margin, cornerType)
            )), imageView, reqListener
        )
    }

    /**
     * 加载圆角，并且设置占位图和加载失败图
     * @param context
     * @param url
     * @param radius
     * @param margin
     * @param imageView
     */
    fun loadUrlPlaceholderRounded(
        context: Context, url: String?, imageView: ImageView, radius: Int,
        margin: Int, @DrawableRes placeHolder: Int = R.color.color_9e9e9e,
        @DrawableRes error: Int = R.color.color_9e9e9e
    ) {
        // Fit-center builder with a rounded transformation, so the image is center-cropped and
        // then rounded on all corners.
        loadUrlWithFade(
            context, url, (buildFitCenterPlaceholderOptions(
            placeHolder, error, false,
            transformation = RoundedCornersTransformation(radius, margin, CornerType.ALL)
        )), imageView
        )
    }

    /**
     * option 3
     * @param context
     * @param url
     * @param imageView
     */
    fun loadUrlCircle(context: Context, url: String?, imageView: ImageView) {
        // CropCircleTransformation runs after CenterCrop, so the circle is cut from the centered,
        // cropped image; the area outside it is transparent, which the ARGB_8888 format keeps.
        loadUrlWithFade(
            context, url,
            (buildPlaceholderOptions(
                R.color.color_9e9e9e, R.color.color_9e9e9e,
                false,
                transformation = CropCircleTransformation()
            )),
            imageView
        )
    }

    /**
     *  option 3
     * @param context
     * @param url
     * @param imageView
     * @param placeholder
     * @param error
     * @param blurValue
     */
    fun loadUrlBlur(
        context: Context, url: String?, imageView: ImageView,
        placeholder: Int, error: Int, blurValue: Int
    ) {
        // blurValue is passed to BlurTransformation as its radius, so larger values blur more; it
        // runs after the center crop.
        loadUrlWithFade(
            context, url,
            (buildPlaceholderOptions(
                placeholder, error,
                false,
                transformation = BlurTransformation(blurValue)
            )),
            imageView
        )
    }

    /**
     * option 3
     * @param context
     * @param url
     * @param imageView
     */
    fun loadUrlNoTransition(context: Context, url: String?, imageView: ImageView) {
        // Passes noAnimation = true, so the options get dontAnimate; the rest matches loadUrl.
        loadUrlWithFade(
            context, url,
            (buildPlaceholderOptions(
                R.color.color_9e9e9e, R.color.color_9e9e9e,
                noAnimation = true, transformation = null
            )),
            imageView
        )
    }

    /**
     *
     * 加载指定的占位符图,但是无动画的.
     *
     * @param context
     * @param url
     * @param imageView
     * @param placeholder
     * @param error
     */
    fun loadUrlWithFlagPlaceholders(
        context: Context, url: String?, imageView: ImageView,
        @DrawableRes placeholder: Int, @DrawableRes error: Int
    ) {
        // Same as loadUrlNoTransition but with the caller's separate placeholder and error
        // drawables.
        loadUrlWithFade(
            context, url, (buildPlaceholderOptions(placeholder, error, noAnimation = true, transformation = null)),
            imageView
        )
    }

    //直接加载一下资源图片  option 3
    fun loadResCornered(
        context: Context, resource: Int, imageView: ImageView, errorImgId: Int,
        edge: Int, space: Int, cornerType: CornerType
    ) {
        // edge and space become the radius and margin of RoundedCornersTransformation, and
        // errorImgId fills both placeholder and error.
        loadResource(
            context, resource,
            (buildPlaceholderOptions(
                errorImgId,
                errorImgId, false, transformation = RoundedCornersTransformation(edge, space, cornerType)
            )),
            imageView
        )
    }

    /**
     * 加载圆角图片,带相关的圆角设置
     * @param context
     * @param resource
     * @param imageView
     * @param edge
     * @param space
     * @param cornerType
     */
    fun loadResRoundedNoPlaceholder(
        context: Context, resource: Int, imageView: ImageView, edge: Int, space: Int, cornerType:
        CornerType
    ) {
        // Uses R.color.color_9e9e9e for both placeholder and error, with the caller's edge, space
        // and cornerType.
        loadResource(
            context,
            resource,
            buildPlaceholderOptions(
                R.color.color_9e9e9e,
                R.color.color_9e9e9e,
                false,
                transformation = RoundedCornersTransformation(edge, space, cornerType)
            ),
            imageView
        )
    }

    /**
     * 加载圆角图片，这个方法和上一个有些不一样.
     * @param context context
     * @param imgUrl  图片URL
     * @param imgId   占位图片id
     * @param errId   异常图片id
     * @param edge
     * @param space
     * @param cornerType
     * @param imageView
     */
    fun loadUrlRoundedPlain(
        context: Context, imgUrl: String?, imageView: ImageView, imgId: Int,
        errId: Int, edge: Int, space: Int, cornerType: CornerType
    ) {
        // imgId is the loading placeholder and errId the failure image, each set separately.
        loadUrlWithFade(
            context,
            imgUrl,
            (buildPlaceholderOptions(imgId, errId, false, transformation = RoundedCornersTransformation(edge, space, cornerType))),
            imageView
        )
    }

    fun loadUrlRoundedSame(
        context: Context, imgUrl: String?, imageView: ImageView, imgId: Int,
        edge: Int, space: Int, cornerType: CornerType
    ) {
        // imgId is used for both the placeholder and the error image.
        loadUrlWithFade(
            context, imgUrl, (buildPlaceholderOptions(imgId, imgId, false,
                transformation = RoundedCornersTransformation(edge, space, cornerType)
            )), imageView
        )
    }

    /**
     * 缩放圆角图片
     * @param context
     * @param imgUrl
     * @param imageView
     * @param imgId
     * @param edge
     * @param space
     * @param cornerType
     * @param width
     * @param height
     */
    fun loadUrlRoundedResized(
        context: Context, imgUrl: String?, imageView: ImageView, imgId: Int,
        edge: Int, space: Int, cornerType: CornerType, width: Int, height: Int
    ) {
        // Rounded, center-cropped options with a fixed override size, imgId covering placeholder
        // and error.
        val options = buildPlaceholderOptions(imgId, imgId, false, transformation = RoundedCornersTransformation(edge, space, cornerType)).let {
            it.override(width,height)
        }
        loadUrlWithFade(
            context , imgUrl, options, imageView
        )
    }

    /**
     * 缩放圆角图片，这里的图片异常就显示了设置的颜色即可.
     *
     * @param context
     * @param imgUrl
     * @param imageView
     * @param edge
     * @param space
     * @param cornerType
     */
    fun loadUrlRoundedNoPlaceholder(
        context: Context, imgUrl: String?, imageView: ImageView, edge: Int, space: Int,
        cornerType: CornerType
    ) {
        // R.color.color_9e9e9e as placeholder and error, with caller-chosen rounding.
        loadUrlWithFade(
            context, imgUrl,
            (buildPlaceholderOptions(
                R.color.color_9e9e9e,
                R.color.color_9e9e9e,
                false,
                transformation = RoundedCornersTransformation(edge, space, cornerType)
            )),
            imageView
        )
    }

    fun loadUrlRoundedResizedDefault(
        context: Context, imgUrl: String?, imageView: ImageView, edge: Int, space: Int,
        cornerType: CornerType, width: Int, height: Int
    ) {
        val options = buildPlaceholderOptions(
            R.color.color_9e9e9e,
            R.color.color_9e9e9e,
            false,
            transformation = RoundedCornersTransformation(edge, space, cornerType)
        ).let {
            // Fixes the decoded bitmap to width by height pixels before the rounded result reaches
            // the view.
            it.override(width,height)
        }
        loadUrlWithFade(
            context,
            imgUrl,
            options,
            imageView
        )
    }


    //缩放圆角图片
    fun loadUrlRoundedSized(
        context: Context, url: String?, imageView: ImageView, edge: Int, space: Int,
        cornerType: CornerType, errId: Int, width: Int, height: Int
    ) {
        // errId is both placeholder and error; the override size is added after rounding is
        // configured.
        val options = buildPlaceholderOptions(
            errId,
            errId, false, transformation = RoundedCornersTransformation(edge, space, cornerType)
        ).let {
            it.override(width,height)
        }
        loadUrlWithFade(context, url, options, imageView)
    }

    fun loadUrlRoundedGif(
        context: Context, url: String?, imageView: ImageView, edge: Int, space: Int,
        cornerType: CornerType
    ) {
        // GIF load with center crop and rounded corners; Glide applies bitmap transformations to
        // each GIF frame.
        loadGifUrl(
            context, url, (buildPlaceholderOptions(
            R.color.color_9e9e9e, R.color.color_9e9e9e,
            false,
            transformation = RoundedCornersTransformation(edge, space, cornerType)
        )), imageView
        )
    }

    /**
     *
     * 转换传入的options
     *
     * @param placeHolder
     * @param error
     * @param edge
     * @param space
     * @param cornerType
     */
    fun loadUrlRoundedTransformed(
        context: Context, url: String?, imageView: ImageView, placeHolder: Int, error:
        Int, edge: Int, space: Int, cornerType: CornerType
    ) {
        // Transform-only builder: no center crop, so rounding applies to the image at its decoded
        // aspect; a wide banner keeps its shape and only its corners are rounded.
        loadUrlWithFade(
            context, url, (buildPlaceholderTransformOptions(
            placeHolder,
            error, false, transformation = RoundedCornersTransformation(edge, space, cornerType)
        )), imageView
        )
    }

    fun clearImage(context: Context, imageView: ImageView) {
    }
}
