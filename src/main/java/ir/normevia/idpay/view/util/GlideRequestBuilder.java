package ir.normevia.idpay.view.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Overrides cast the superclass result to GlideRequestBuilder so chained calls keep this type. The
 * casts hold because GlideRequestManager.l creates only this class, and the superclass returns
 * this instance.
 */
public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.i_2<TranscodeType> {

    public GlideRequestBuilder(com.bumptech.glide.c_2 glide, com.bumptech.glide.j_2 requestManager,
                                Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public com.bumptech.glide.i_2<TranscodeType> B_2(a4.a_2<?> options) {
        return (GlideRequestBuilder<TranscodeType>) super.B_2(options);
    }

    /**
     * Builds from L(drawable) and then applies a4.g_2.z(k3.k_2.a) through B_2. This happens on
     * every drawable load, not only when the caller asks for it.
     */
    @Override
    public com.bumptech.glide.i_2<TranscodeType> H(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) L(drawable)
                .B_2(a4.g_2.z(k3.k_2.a));
    }

    @Override
    public com.bumptech.glide.i_2<TranscodeType> I(Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.I(resourceId);
    }

    /**
     * Goes to L(model) directly instead of through super.K.
     */
    @Override
    public com.bumptech.glide.i_2<TranscodeType> K(Object model) {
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
    public com.bumptech.glide.i_2<TranscodeType> clone() {
        return c_6();
    }

    /**
     * Delegates to super.B_2, not super.a, so a and B_2 behave the same here.
     */
    @Override
    public com.bumptech.glide.i_2<TranscodeType> a(a4.a_2<?> options) {
        return (GlideRequestBuilder<TranscodeType>) super.B_2(options);
    }

    @Override
    public com.bumptech.glide.i_2<TranscodeType> e(Class<?> clazz) {
        return (GlideRequestBuilder<TranscodeType>) super.e(clazz);
    }

    @Override
    public com.bumptech.glide.i_2<TranscodeType> f(k3.k_2 diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.f(diskCacheStrategy);
    }

    @Override
    public com.bumptech.glide.i_2<TranscodeType> i(r3.l_2 downsampleStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.i(downsampleStrategy);
    }

    /**
     * Sets J directly and returns this without calling super.
     */
    @Override
    public com.bumptech.glide.i_2<TranscodeType> l() {
        J = true;
        return this;
    }

    @Override
    public com.bumptech.glide.i_2<TranscodeType> m() {
        return (GlideRequestBuilder<TranscodeType>) super.m();
    }

    @Override
    public com.bumptech.glide.i_2<TranscodeType> n() {
        return (GlideRequestBuilder<TranscodeType>) super.n();
    }

    @Override
    public com.bumptech.glide.i_2<TranscodeType> o() {
        return (GlideRequestBuilder<TranscodeType>) super.o();
    }

    @Override
    public com.bumptech.glide.i_2<TranscodeType> q(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.q(width, height);
    }

    @Override
    public com.bumptech.glide.i_2<TranscodeType> r(com.bumptech.glide.g_2 priority) {
        return (GlideRequestBuilder<TranscodeType>) super.r(priority);
    }

    @Override
    public <T> com.bumptech.glide.i_2<TranscodeType> t(i3.g_2<T> option, T value) {
        return (GlideRequestBuilder<TranscodeType>) super.t(option, value);
    }

    @Override
    public com.bumptech.glide.i_2<TranscodeType> u(i3.f_2 key) {
        return (GlideRequestBuilder<TranscodeType>) super.u(key);
    }

    @Override
    public com.bumptech.glide.i_2<TranscodeType> v(boolean skipMemoryCache) {
        return (GlideRequestBuilder<TranscodeType>) super.v(skipMemoryCache);
    }

    @Override
    public com.bumptech.glide.i_2<TranscodeType> y(boolean isCacheable) {
        return (GlideRequestBuilder<TranscodeType>) super.y(isCacheable);
    }

    @Override
    public com.bumptech.glide.i_2<TranscodeType> z(a4.f_2<? super TranscodeType> transitionOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.z(transitionOptions);
    }

}
