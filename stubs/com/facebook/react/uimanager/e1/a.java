package com.facebook.react.uimanager.e1;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for React Native's annotations.ReactProp, under the shrunk name e1.a that the view
 * managers use: marks the setter of a view property named as JavaScript names it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface a {
  String name();
}
