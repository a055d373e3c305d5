package ir.normevia.idpay.view.util;

/**
 * Each override casts the superclass result back to GlideOptions so chained calls keep this type.
 * The casts hold only while the superclass returns this same instance.
 */
public final class GlideOptions extends a4.g_2
{
	/**
	 * Public alias for a(options) with the narrower return type.
	 */
	public GlideOptions applyOptions(a4.a_2<?> options)
	{
		return (GlideOptions) super.a(options);
	}

	@Override
	public a4.g_2 a(a4.a_2<?> options)
	{
		return (GlideOptions) super.a(options);
	}

	@Override
	public a4.g_2 b()
	{
		return (GlideOptions) super.b();
	}

	@Override
	public a4.g_2 c_6()
	{
		return (GlideOptions) super.c_6();
	}

	/**
	 * Routes through c_6(), so clone() and c_6() behave the same.
	 */
	@Override
	public a4.g_2 clone()
	{
		return (GlideOptions) super.c_6();
	}

	@Override
	public a4.g_2 e(Class<?> clazz)
	{
		return (GlideOptions) super.e(clazz);
	}

	@Override
	public a4.g_2 f(k3.k_2 diskCacheStrategy)
	{
		return (GlideOptions) super.f(diskCacheStrategy);
	}

	@Override
	public a4.g_2 i(r3.l_2 downsampleStrategy)
	{
		return (GlideOptions) super.i(downsampleStrategy);
	}

	/**
	 * Sets J directly and returns this without calling super.
	 */
	@Override
	public a4.g_2 l()
	{
		J = true;
		return this;
	}

	@Override
	public a4.g_2 m()
	{
		return (GlideOptions) super.m();
	}

	@Override
	public a4.g_2 n()
	{
		return (GlideOptions) super.n();
	}

	@Override
	public a4.g_2 o()
	{
		return (GlideOptions) super.o();
	}

	@Override
	public a4.g_2 q(int width, int height)
	{
		return (GlideOptions) super.q(width, height);
	}

	@Override
	public a4.g_2 r(com.bumptech.glide.g_2 priority)
	{
		return (GlideOptions) super.r(priority);
	}

	@Override
	public <T> a4.g_2 t(i3.g_2<T> option, T value)
	{
		return (GlideOptions) super.t(option, value);
	}

	@Override
	public a4.g_2 u(i3.f_2 key)
	{
		return (GlideOptions) super.u(key);
	}

	@Override
	public a4.g_2 v(boolean skipMemoryCache)
	{
		return (GlideOptions) super.v(skipMemoryCache);
	}

	@Override
	public a4.g_2 y(boolean isCacheable)
	{
		return (GlideOptions) super.y(isCacheable);
	}

}
