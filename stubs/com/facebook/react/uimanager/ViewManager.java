package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.uimanager.annotations.ReactProp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for React Native's ViewManager (the React Native host is not on Maven Central): makes
 * the native view of one JavaScript component and sets its properties through the setters marked
 * with the property annotation (ReactProp).
 */
public abstract class ViewManager<T extends View> {

  public abstract String getName();

  protected abstract T createViewInstance(ThemedReactContext reactContext);

  public T createView(ThemedReactContext reactContext) {
    return createViewInstance(reactContext);
  }

  /** Calls the setter marked for the named property with (view, value); false if there is none. */
  public boolean updateProperty(T view, String name, Object value) {
    for (Method method : getClass().getMethods()) {
      ReactProp prop = method.getAnnotation(ReactProp.class);
      if (prop != null && prop.name().equals(name)) {
        try {
          method.invoke(this, view, value);
        } catch (IllegalAccessException | InvocationTargetException e) {
          throw new RuntimeException("Error while updating property '" + name + "' of a view managed by " + getName(), e);
        }
        return true;
      }
    }
    return false;
  }
}
