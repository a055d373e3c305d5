/*
 * Glide RequestOptions subclass whose overrides call the superclass and cast the result back to
 * GlideOptions, so options built through it keep this class at runtime.
 * GlideRequestManager.setRequestOptions wraps any other RequestOptions in a new GlideOptions
 * through applyOptions, so the options it stores are always of this type. The declared return
 * types stay RequestOptions, so callers must cast to reach applyOptions.
 */
package ir.normevia.idpay.view.util;

public final class GlideOptions extends com.bumptech.glide.request.RequestOptions
{
	/**
	 * Public alias for apply(options) with the narrower return type.
	 */
	public GlideOptions applyOptions(com.bumptech.glide.request.BaseRequestOptions<?> options)
	{
		return (GlideOptions) super.apply(options);
	}

	@Override
	public com.bumptech.glide.request.RequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> options)
	{
		// The cast holds while super returns this object or a copy of it.
		return (GlideOptions) super.apply(options);
	}

	@Override
	public com.bumptech.glide.request.RequestOptions autoClone()
	{
		// autoClone makes later changes to locked options go to a copy; the copy keeps this class,
		// so the cast still holds.
		return (GlideOptions) super.autoClone();
	}

	@Override
	public com.bumptech.glide.request.RequestOptions clone()
	{
		// Object.clone keeps the runtime class, so the copy is a GlideOptions and can change
		// without touching the original.
		return (GlideOptions) super.clone();
	}

	@Override
	public com.bumptech.glide.request.RequestOptions decode(Class<?> clazz)
	{
		return (GlideOptions) super.decode(clazz);
	}

	@Override
	public com.bumptech.glide.request.RequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy)
	{
		return (GlideOptions) super.diskCacheStrategy(diskCacheStrategy);
	}

	@Override
	public com.bumptech.glide.request.RequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleStrategy)
	{
		return (GlideOptions) super.downsample(downsampleStrategy);
	}

	/**
	 * Locks through super and returns this.
	 */
	@Override
	public com.bumptech.glide.request.RequestOptions lock()
	{
		super.lock();
		return this;
	}

	@Override
	public com.bumptech.glide.request.RequestOptions optionalCenterCrop()
	{
		return (GlideOptions) super.optionalCenterCrop();
	}

	@Override
	public com.bumptech.glide.request.RequestOptions optionalCenterInside()
	{
		return (GlideOptions) super.optionalCenterInside();
	}

	@Override
	public com.bumptech.glide.request.RequestOptions optionalFitCenter()
	{
		return (GlideOptions) super.optionalFitCenter();
	}

	@Override
	public com.bumptech.glide.request.RequestOptions override(int width, int height)
	{
		return (GlideOptions) super.override(width, height);
	}

	@Override
	public com.bumptech.glide.request.RequestOptions priority(com.bumptech.glide.Priority priority)
	{
		return (GlideOptions) super.priority(priority);
	}

	@Override
	public <T> com.bumptech.glide.request.RequestOptions set(com.bumptech.glide.load.Option<T> option, T value)
	{
		return (GlideOptions) super.set(option, value);
	}

	@Override
	public com.bumptech.glide.request.RequestOptions signature(com.bumptech.glide.load.Key key)
	{
		return (GlideOptions) super.signature(key);
	}

	@Override
	public com.bumptech.glide.request.RequestOptions skipMemoryCache(boolean skipMemoryCache)
	{
		return (GlideOptions) super.skipMemoryCache(skipMemoryCache);
	}

	@Override
	public com.bumptech.glide.request.RequestOptions useAnimationPool(boolean isCacheable)
	{
		return (GlideOptions) super.useAnimationPool(isCacheable);
	}

}
