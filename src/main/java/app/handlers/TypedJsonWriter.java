/*
 * Extends the JSON writer with an `ObjectSerializer` built from the indent width. `writeName`
 * records the pending member name, and `writeValue` hands this writer, the type and the value to
 * the serializer, which writes the value.
 */
package app.handlers;

import io.sentry.vendor.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

public final class TypedJsonWriter extends JsonWriter {
  public final ObjectSerializer serializer;

  public TypedJsonWriter(Writer out, int indentSpaces) {
    super(out);
    this.serializer = new ObjectSerializer(indentSpaces);
  }

  public TypedJsonWriter writeName(String name) {
    Objects.requireNonNull(name, "name == null");
    // Throws when a name is already pending or when the state check fails with the closed-writer
    // message.
    if (this.v != null) {
      throw new IllegalStateException();
    }
    if (s == 0) {
      throw new IllegalStateException("JsonWriter is closed.");
    }
    this.v = name;
    return this;
  }

  public TypedJsonWriter writeValue(DatePickerListener type, Object value) throws IOException {
    serializer.serialize(this, type, value);
    return this;
  }
}
