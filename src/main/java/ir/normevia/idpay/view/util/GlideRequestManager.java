package ir.normevia.idpay.view.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Makes every builder it hands out a GlideRequestBuilder, so the casts in this class and in
 * GlideRequestBuilder hold.
 */
public class GlideRequestManager extends com.bumptech.glide.RequestManager
{
	public GlideRequestManager(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context)
	{
		super(glide, lifecycle, treeNode, context);
	}

	/**
	 * Every typed request from this manager starts here, which is what keeps the builder subtype.
	 */
	@Override
	public <ResourceType> com.bumptech.glide.RequestBuilder<ResourceType> l(
			Class<ResourceType> resourceClass)
	{
		return new GlideRequestBuilder<>(q, this, resourceClass, r);
	}

	@Override
	public com.bumptech.glide.RequestBuilder<Bitmap> m()
	{
		return (GlideRequestBuilder<Bitmap>) l(Bitmap.class).B_2(
				com.bumptech.glide.RequestManager.A);
	}

	@Override
	public com.bumptech.glide.RequestBuilder<Drawable> n()
	{
		return (GlideRequestBuilder<Drawable>) super.n();
	}

	@Override
	public com.bumptech.glide.RequestBuilder<Drawable> p(Drawable drawable)
	{
		return (GlideRequestBuilder<Drawable>) n()
				.H(drawable);
	}

	@Override
	public com.bumptech.glide.RequestBuilder<Drawable> q(Integer resourceId)
	{
		return (GlideRequestBuilder<Drawable>) n()
				.I(resourceId);
	}

	/**
	 * Options that arrive as any other type are copied into a new GlideOptions. The stored options
	 * are therefore always GlideOptions.
	 */
	@Override
	public void t(com.bumptech.glide.request.RequestOptions toSet)
	{
		if (toSet instanceof GlideOptions)
		{
			super.t(toSet);
		}
		else
		{
			super.t(new GlideOptions().applyOptions(toSet));
		}
	}
}
