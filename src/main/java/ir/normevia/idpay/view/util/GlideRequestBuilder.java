/*
 * Glide RequestBuilder subclass that GlideRequestManager.as creates for every load, so asBitmap,
 * asDrawable and the manager's load methods hand out this type. Each override delegates to
 * RequestBuilder and casts back, so chains started from the manager keep returning
 * GlideRequestBuilder at runtime while the declared types stay RequestBuilder. TranscodeType is
 * the resource class the finished request delivers, such as Bitmap or Drawable.
 */
package ir.normevia.idpay.view.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Overrides cast the superclass result to GlideRequestBuilder so chained calls keep this type. The
 * casts hold because GlideRequestManager.as creates only this class, and the superclass returns
 * this instance.
 */
public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> {

    /**
     * Receives the Glide instance, the owning manager, the target class and the context unchanged
     * from GlideRequestManager.as.
     */
    public GlideRequestBuilder(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager,
                                Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        // The generic part of the cast is unchecked, so at runtime only the raw class
        // GlideRequestBuilder is checked, not TranscodeType.
        return (GlideRequestBuilder<TranscodeType>) super.apply(options);
    }

    /**
     * A drawable load skips the disk cache, as RequestBuilder's load(Drawable) does.
     */
    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> load(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> load(Integer resourceId) {
        // Loads an Android resource id; the Integer itself is the model.
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    /**
     * Loads any model through super.load.
     */
    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> load(Object model) {
        // The model can be anything Glide has a loader for, such as a String URL, a Uri or a File.
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> clone() {
        // The copy is made through Object.clone, so it keeps this class and can be changed without
        // affecting the original.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> decode(Class<?> clazz) {
        // Sets the class that resources are decoded into before they are transcoded to
        // TranscodeType.
        return (GlideRequestBuilder<TranscodeType>) super.decode(clazz);
    }

    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
    }

    /**
     * Locks through super and returns this.
     */
    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> lock() {
        super.lock();
        return this;
    }

    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> override(int width, int height) {
        // Requests a fixed size in pixels instead of the size of the target view.
        return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> priority(com.bumptech.glide.Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public <T> com.bumptech.glide.RequestBuilder<TranscodeType> set(com.bumptech.glide.load.Option<T> option, T value) {
        return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key key) {
        return (GlideRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> useAnimationPool(boolean isCacheable) {
        return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(isCacheable);
    }

    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> transition(com.bumptech.glide.TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // The ? super TranscodeType bound lets a transition written for a supertype be reused for
        // this resource type.
        return (GlideRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

}
