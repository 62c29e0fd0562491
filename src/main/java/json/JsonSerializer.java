package json;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

/**
 * Writes one value to a libGDX Json writer and reads it back from the parsed tree.
 */
public interface JsonSerializer<T> {
  void write(Json json, T object);

  /**
   * Must accept whatever write produced for the same value.
   */
  T read(Json json, JsonValue jsonData);
}
