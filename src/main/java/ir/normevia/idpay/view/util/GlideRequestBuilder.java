package ir.normevia.idpay.view.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Overrides cast the superclass result to GlideRequestBuilder so chained calls keep this type. The
 * casts hold because GlideRequestManager.l creates only this class, and the superclass returns
 * this instance.
 */
public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> {

    public GlideRequestBuilder(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager,
                                Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> B_2(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (GlideRequestBuilder<TranscodeType>) super.B_2(options);
    }

    /**
     * Builds from L(drawable) and then applies com.bumptech.glide.request.RequestOptions.z(com.bumptech.glide.load.engine.DiskCacheStrategy.a) through B_2. This happens on
     * every drawable load, not only when the caller asks for it.
     */
    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> H(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) L(drawable)
                .B_2(com.bumptech.glide.request.RequestOptions.z(com.bumptech.glide.load.engine.DiskCacheStrategy.a));
    }

    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> I(Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.I(resourceId);
    }

    /**
     * Goes to L(model) directly instead of through super.K.
     */
    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> K(Object model) {
        return (GlideRequestBuilder<TranscodeType>) L(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> c_6()
    {
        return (GlideRequestBuilder<TranscodeType>) super.c_6();
    }

    /**
     * Routes through c_6(), so clone() and c_6() behave the same.
     */
    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> clone() {
        return c_6();
    }

    /**
     * Delegates to super.B_2, not super.a, so a and B_2 behave the same here.
     */
    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> a(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (GlideRequestBuilder<TranscodeType>) super.B_2(options);
    }

    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> e(Class<?> clazz) {
        return (GlideRequestBuilder<TranscodeType>) super.e(clazz);
    }

    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> f(com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.f(diskCacheStrategy);
    }

    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> i(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.i(downsampleStrategy);
    }

    /**
     * Sets J directly and returns this without calling super.
     */
    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> l() {
        J = true;
        return this;
    }

    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> m() {
        return (GlideRequestBuilder<TranscodeType>) super.m();
    }

    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> n() {
        return (GlideRequestBuilder<TranscodeType>) super.n();
    }

    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> o() {
        return (GlideRequestBuilder<TranscodeType>) super.o();
    }

    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> q(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.q(width, height);
    }

    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> r(com.bumptech.glide.Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.r(priority);
    }

    @Override
    public <T> com.bumptech.glide.RequestBuilder<TranscodeType> t(com.bumptech.glide.load.Option<T> option, T value) {
        return (GlideRequestBuilder<TranscodeType>) super.t(option, value);
    }

    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> u(com.bumptech.glide.load.Key key) {
        return (GlideRequestBuilder<TranscodeType>) super.u(key);
    }

    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> v(boolean skipMemoryCache) {
        return (GlideRequestBuilder<TranscodeType>) super.v(skipMemoryCache);
    }

    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> y(boolean isCacheable) {
        return (GlideRequestBuilder<TranscodeType>) super.y(isCacheable);
    }

    @Override
    public com.bumptech.glide.RequestBuilder<TranscodeType> z(com.bumptech.glide.request.RequestListener<? super TranscodeType> transitionOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.z(transitionOptions);
    }

}
