/*
 * Reads a named field from an object by reflection, searching the object's class and then each
 * superclass up to, but not including, Object. It also acts as a Picasso Callback whose success
 * and error handlers do nothing, with two shared instances created in the static block.
 */
package app.util2;

import java.lang.reflect.Field;
import app.adapter.GatewayAdapter;

public class AppHelper implements com.squareup.picasso.Callback {
    public static final AppHelper defaultInstance;
    public static final AppHelper alternateInstance;
    public AppHelper(){}
    public AppHelper(GatewayAdapter gatewayAdapter) {
    }

    public static Object readField(String fieldName, Object obj) {
        try {
            Field field = findField(fieldName, obj.getClass());
            field.setAccessible(true);
            return field.get(obj);
        } catch (Exception e) {
            // Any failure, including a missing field or a null obj, yields null rather than an
            // exception.
            return null;
        }
    }

    public static Field findField(String fieldName, Class<?> clazz) throws NoSuchFieldException {
        for (Class<?> superClass = clazz; superClass != Object.class; superClass = superClass.getSuperclass()) {
            for (Field declaredField : superClass.getDeclaredFields()) {
                if (fieldName.equals(declaredField.getName())) {
                    return declaredField;
                }
            }
        }
        throw new NoSuchFieldException("Field " + fieldName + " not found for class " + clazz);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {

    }

    static {
        defaultInstance = new AppHelper();
        alternateInstance = new AppHelper();
    }
}
