/*
 * Maps one object field to a JSON key; writing goes through the getter, and reading returns the
 * bare value, which ObjectJsonTranslator passes to its factory by position.
 */
package json;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

import java.util.function.Function;

/**
 * A field written and read by libGDX Json reflection for its declared class.
 */
public class FieldJsonTranslator<T, F> implements ObjectJsonTranslator.Field<T> {
  public final String name;
  public final Function<T, F> getter;
  public final Class<F> type;

  public FieldJsonTranslator(String name, Function<T, F> getter, Class<F> type) {
    this.name = name;
    this.getter = getter;
    this.type = type;
  }

  @Override
  public void write(Json json, T object) {
    // The declared type lets Json omit the class tag for values of exactly that class.
    json.writeValue(name, getter.apply(object), type);
  }

  @Override
  public Object read(Json json, JsonValue jsonData) {
    // jsonData is the whole enclosing object, so the value is looked up by name; a missing key
    // reads as null.
    return json.readValue(name, type, jsonData);
  }
}
