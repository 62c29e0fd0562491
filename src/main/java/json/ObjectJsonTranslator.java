package json;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Writes an object as its fields in order; reading hands the decoded field values, in the same
 * order, to the factory.
 */
public class ObjectJsonTranslator<T> implements JsonTranslator<T> {
  /**
   * One named part of an object.
   */
  public interface Field<T> {
    void write(Json json, T object);

    /**
     * Each field is given the whole object value, not a child of it, so every field must find its
     * own entry.
     */
    Object read(Json json, JsonValue jsonData);
  }

  public final List<? extends Field<T>> fields;
  public final Function<List<Object>, Object> factory;

  /**
   * Field order is the contract. Write emits the fields in list order, and read hands the values
   * to the factory in that same order, so the factory must take its arguments by position.
   */
  public ObjectJsonTranslator(List<? extends Field<T>> fields, Function<List<Object>, Object> factory) {
    this.fields = fields;
    this.factory = factory;
  }

  @Override
  public void write(Json json, T object) {
    json.writeObjectStart();
    for (Field<T> field : fields) {
      field.write(json, object);
    }
    json.writeObjectEnd();
  }

  @SuppressWarnings("unchecked")
  @Override
  public T read(Json json, JsonValue jsonData) {
    final List<Object> args = new ArrayList<>();
    for (Field<T> field : fields) {
      args.add(field.read(json, jsonData));
    }
    // The cast is unchecked. If the factory builds the wrong type, nothing fails here; it fails
    // where the caller uses the result.
    return (T) factory.apply(args);
  }
}
