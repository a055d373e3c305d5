package com.facebook.react.uimanager;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for React Native's ViewManager (the React Native host is not on Maven Central): makes
 * the native view of one JavaScript component and sets its properties through the setters marked
 * with the property annotation (e1.a).
 */
public abstract class ViewManager<T extends View> {

  public abstract String getName();

  protected abstract T createViewInstance(k0 reactContext);

  public T createView(k0 reactContext) {
    return createViewInstance(reactContext);
  }

  /** Calls the setter marked for the named property with (view, value); false if there is none. */
  public boolean updateProperty(T view, String name, Object value) {
    for (Method method : getClass().getMethods()) {
      com.facebook.react.uimanager.e1.a prop = method.getAnnotation(com.facebook.react.uimanager.e1.a.class);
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
