package io.flutter.embedding.engine.renderer;

/**
 * Stand-in for the Flutter embedding's FlutterRenderer (Flutter is not on Maven Central). The app
 * only compares a field's type with this class's name, so the class holds nothing.
 */
public final class FlutterRenderer {
}
