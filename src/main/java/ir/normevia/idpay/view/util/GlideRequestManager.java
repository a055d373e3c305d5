/*
 * RequestManager subclass that routes every builder through as, which constructs a
 * GlideRequestBuilder, and keeps its default options as GlideOptions. load(Drawable) and
 * load(Integer) start from asDrawable, so those loads also yield the custom builder.
 */
package ir.normevia.idpay.view.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class GlideRequestManager extends com.bumptech.glide.RequestManager
{
	public GlideRequestManager(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context)
	{
		super(glide, lifecycle, treeNode, context);
	}

	@Override
	public <ResourceType> com.bumptech.glide.RequestBuilder<ResourceType> as(
			Class<ResourceType> resourceClass)
	{
		// glide and context are fields inherited from RequestManager. This is the only place the
		// manager constructs the custom builder.
		return new GlideRequestBuilder<>(glide, this, resourceClass, context);
	}

	@Override
	public com.bumptech.glide.RequestBuilder<Bitmap> asBitmap()
	{
		return (GlideRequestBuilder<Bitmap>) super.asBitmap();
	}

	@Override
	public com.bumptech.glide.RequestBuilder<Drawable> asDrawable()
	{
		return (GlideRequestBuilder<Drawable>) super.asDrawable();
	}

	@Override
	public com.bumptech.glide.RequestBuilder<Drawable> load(Drawable drawable)
	{
		return (GlideRequestBuilder<Drawable>) asDrawable()
				.load(drawable);
	}

	@Override
	public com.bumptech.glide.RequestBuilder<Drawable> load(Integer resourceId)
	{
		return (GlideRequestBuilder<Drawable>) asDrawable()
				.load(resourceId);
	}

	@Override
	public void setRequestOptions(com.bumptech.glide.request.RequestOptions toSet)
	{
		// Options already of type GlideOptions are stored as given; any other RequestOptions are
		// copied into a fresh GlideOptions first.
		if (toSet instanceof GlideOptions)
		{
			super.setRequestOptions(toSet);
		}
		else
		{
			super.setRequestOptions(new GlideOptions().applyOptions(toSet));
		}
	}
}
