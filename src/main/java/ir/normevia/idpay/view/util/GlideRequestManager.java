package ir.normevia.idpay.view.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Makes every builder it hands out a GlideRequestBuilder, so the casts in this class and in
 * GlideRequestBuilder hold.
 */
public class GlideRequestManager extends com.bumptech.glide.j_2
{
	public GlideRequestManager(com.bumptech.glide.c_2 glide, x3.h_2 lifecycle, x3.m_2 treeNode, Context context)
	{
		super(glide, lifecycle, treeNode, context);
	}

	/**
	 * Every typed request from this manager starts here, which is what keeps the builder subtype.
	 */
	@Override
	public <ResourceType> com.bumptech.glide.i_2<ResourceType> l(
			Class<ResourceType> resourceClass)
	{
		return new GlideRequestBuilder<>(q, this, resourceClass, r);
	}

	@Override
	public com.bumptech.glide.i_2<Bitmap> m()
	{
		return (GlideRequestBuilder<Bitmap>) l(Bitmap.class).B_2(
				com.bumptech.glide.j_2.A);
	}

	@Override
	public com.bumptech.glide.i_2<Drawable> n()
	{
		return (GlideRequestBuilder<Drawable>) super.n();
	}

	@Override
	public com.bumptech.glide.i_2<Drawable> p(Drawable drawable)
	{
		return (GlideRequestBuilder<Drawable>) n()
				.H(drawable);
	}

	@Override
	public com.bumptech.glide.i_2<Drawable> q(Integer resourceId)
	{
		return (GlideRequestBuilder<Drawable>) n()
				.I(resourceId);
	}

	/**
	 * Options that arrive as any other type are copied into a new GlideOptions. The stored options
	 * are therefore always GlideOptions.
	 */
	@Override
	public void t(a4.g_2 toSet)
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
