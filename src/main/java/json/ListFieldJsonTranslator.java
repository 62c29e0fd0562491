/*
 * Picks between two list helpers by whether a translator was given, and makes that choice the same
 * way in both directions.
 */
package json;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

import app.solitaire.ui.base.Preconditions;

import java.util.List;
import java.util.function.Function;

/**
 * A list field: its items go through the translator, or through Json reflection for the item
 * class when there is no translator.
 */
public class ListFieldJsonTranslator<T, E> implements ObjectJsonTranslator.Field<T> {
  public final String name;
  public final Function<T, List<E>> getter;
  public final JsonTranslator<E> translator;
  public final Class<E> type;

  public ListFieldJsonTranslator(String name, Function<T, List<E>> getter, JsonTranslator<E> translator,
      Class<E> type) {
    this.name = name;
    this.getter = getter;
    this.translator = translator;
    this.type = type;
  }

  @Override
  public void write(Json json, T object) {
    // A null translator means reflection on the items; write and read test the same final field,
    // so a list is always read back along the path it was written.
    if (translator == null) {
      Preconditions.writeList(json, name, getter.apply(object));
    } else {
      Preconditions.writeListWith(json, name, translator, getter.apply(object));
    }
  }

  @Override
  public Object read(Json json, JsonValue jsonData) {
    // type is used only on the reflection path; with a translator, the translator alone rebuilds
    // the items.
    return translator == null ? Preconditions.readList(json, name, type, jsonData)
        : Preconditions.readListWith(json, name, translator, jsonData);
  }
}
