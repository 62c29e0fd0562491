/*
 * Supplies default byte conversion for any JsonSerializer by writing JSON text and encoding it,
 * and the reverse.
 */
package json;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonReader;

import content.ContentSource;

import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

/**
 * A {@link JsonSerializer} that also stores its value as UTF-8 JSON bytes.
 */
public interface JsonTranslator<T> extends JsonSerializer<T>, ContentSource<T> {
  @Override
  default byte[] serialize(T state) {
    final StringWriter out = new StringWriter();
    // A fresh Json per call, so no writer state carries over between calls.
    final Json json = new Json();
    json.setWriter(out);
    write(json, state);
    return out.toString().getBytes(StandardCharsets.UTF_8);
  }

  @Override
  default T deserialize(byte[] data) {
    // Decodes as UTF-8 just as serialize encodes, so bytes from serialize read back.
    return read(new Json(), new JsonReader().parse(new String(data, StandardCharsets.UTF_8)));
  }
}
