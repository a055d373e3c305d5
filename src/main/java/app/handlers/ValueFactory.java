/*
 * `accepts` tests a class name and type; `create` builds the adapter.
 */
package app.handlers;

public interface ValueFactory {
  TypeAdapter2 create(CardAdapter gson, ValueContext type);

  boolean accepts(String className, DatePickerListener type);
}
