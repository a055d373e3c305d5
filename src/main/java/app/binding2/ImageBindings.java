package app.binding2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.lang.reflect.Field;

public class ImageBindings {
    /**
     * Loads a drawable resource into the ImageView using Glide.
     * @param imageView Target ImageView
     * @param resId Drawable resource ID
     */
    public static void loadResource(ImageView imageView, int resId) {
        // Resource id 0 is never a valid resource, so nothing is loaded and the view keeps its
        // current image.
        if (resId != 0) {
            Glide.with(imageView).load(resId).into(imageView);
        }
    }
    /**
     * Loads a drawable into the ImageView using Glide.
     * @param imageView Target ImageView
     * @param drawable Drawable object
     */
    public static void loadDrawable(ImageView imageView, Drawable drawable) {
        // With a null drawable no request is made and the previous image stays.
        if (drawable != null) {
            Glide.with(imageView).load(drawable).into(imageView);
        }
    }

    /**
     * Invokes the callback if the given value is considered "non-empty".
     * A non-empty string or a boxed primitive always counts as present. Otherwise reflection is used
     * to inspect the fields of the value; a non-null, non-CREATOR field on a non-string value counts as present.
     *
     * @param imageView the image view to bind to
     * @param data the asset name
     */
    public static void callIfPresent(ImageView imageView, String data) {
        // Kind 0 makes the callback load the alphabet asset named by data into imageView.
        BindingResultCallback callback = new BindingResultCallback(imageView, data, 0);
        boolean shouldCall = false;

        try {
            // If data is a non-empty string, it's definitely valid
            if ((data instanceof String && !data.isEmpty())
                    || (Object) data instanceof Boolean || (Object) data instanceof Integer
                    || (Object) data instanceof Long) {
                shouldCall = true;
            } else {
                // Use reflection to check object's fields for non-null values
                boolean anyFieldNotNull = false;

                if (data != null) {
                    Field[] fields = data.getClass().getDeclaredFields();
                    for (Field field : fields) {
                        try {
                            field.setAccessible(true);
                            // Fields whose name contains CREATOR are skipped, so a Parcelable
                            // creator alone never counts as a value.
                            if (field.get(data) != null && !field.getName().contains("CREATOR")) {
                                anyFieldNotNull = true;
                                break;
                            }
                        } catch (Exception ignored) {}
                    }
                }

                // A String never passes here, so an empty name ends with shouldCall false.
                shouldCall = anyFieldNotNull && !(data instanceof String);
            }
        } catch (NullPointerException ignored) {
        }

        // Net effect: the image loads only for a non-empty name; null and "" load nothing.
        if (shouldCall) {
            callback.onResult(data);
        }
    }
}
