package ir.normevia.idpay.view.util;

/**
 * Each override casts the superclass result back to GlideOptions so chained calls keep this type.
 * The casts hold only while the superclass returns this same instance.
 */
public final class GlideOptions extends com.bumptech.glide.request.RequestOptions
{
	/**
	 * Public alias for a(options) with the narrower return type.
	 */
	public GlideOptions applyOptions(com.bumptech.glide.request.BaseRequestOptions<?> options)
	{
		return (GlideOptions) super.a(options);
	}

	@Override
	public com.bumptech.glide.request.RequestOptions a(com.bumptech.glide.request.BaseRequestOptions<?> options)
	{
		return (GlideOptions) super.a(options);
	}

	@Override
	public com.bumptech.glide.request.RequestOptions b()
	{
		return (GlideOptions) super.b();
	}

	@Override
	public com.bumptech.glide.request.RequestOptions c_6()
	{
		return (GlideOptions) super.c_6();
	}

	/**
	 * Routes through c_6(), so clone() and c_6() behave the same.
	 */
	@Override
	public com.bumptech.glide.request.RequestOptions clone()
	{
		return (GlideOptions) super.c_6();
	}

	@Override
	public com.bumptech.glide.request.RequestOptions e(Class<?> clazz)
	{
		return (GlideOptions) super.e(clazz);
	}

	@Override
	public com.bumptech.glide.request.RequestOptions f(com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy)
	{
		return (GlideOptions) super.f(diskCacheStrategy);
	}

	@Override
	public com.bumptech.glide.request.RequestOptions i(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleStrategy)
	{
		return (GlideOptions) super.i(downsampleStrategy);
	}

	/**
	 * Sets J directly and returns this without calling super.
	 */
	@Override
	public com.bumptech.glide.request.RequestOptions l()
	{
		J = true;
		return this;
	}

	@Override
	public com.bumptech.glide.request.RequestOptions m()
	{
		return (GlideOptions) super.m();
	}

	@Override
	public com.bumptech.glide.request.RequestOptions n()
	{
		return (GlideOptions) super.n();
	}

	@Override
	public com.bumptech.glide.request.RequestOptions o()
	{
		return (GlideOptions) super.o();
	}

	@Override
	public com.bumptech.glide.request.RequestOptions q(int width, int height)
	{
		return (GlideOptions) super.q(width, height);
	}

	@Override
	public com.bumptech.glide.request.RequestOptions r(com.bumptech.glide.Priority priority)
	{
		return (GlideOptions) super.r(priority);
	}

	@Override
	public <T> com.bumptech.glide.request.RequestOptions t(com.bumptech.glide.load.Option<T> option, T value)
	{
		return (GlideOptions) super.t(option, value);
	}

	@Override
	public com.bumptech.glide.request.RequestOptions u(com.bumptech.glide.load.Key key)
	{
		return (GlideOptions) super.u(key);
	}

	@Override
	public com.bumptech.glide.request.RequestOptions v(boolean skipMemoryCache)
	{
		return (GlideOptions) super.v(skipMemoryCache);
	}

	@Override
	public com.bumptech.glide.request.RequestOptions y(boolean isCacheable)
	{
		return (GlideOptions) super.y(isCacheable);
	}

}
