/*
 * Wraps a map from platform to its game list: of builds a one-platform map from an array, and
 * gamesFor reads it back, giving an empty list for absent platforms.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.primitives.Ints;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import game.platform.Platform;

public final class PlatformGames
{
  public final Map<Platform, List<GameInfo>> gamesByPlatform;
  
  public PlatformGames(Map<Platform, List<GameInfo>> map)
  {
    gamesByPlatform = map;
  }
  
  public static PlatformGames of(Platform platform, GameInfo... games)
  {
    Objects.requireNonNull(games);

    int length = games.length;

    e.f.b.c.d.n.v.f_2.checkNonnegative(length, "arraySize");


    // The capacity adds 5 plus a tenth of the length, so 15 games give 15 + 5 + 1 = 21; doing the
    // sum in long and saturating stops a huge length from overflowing int.
    int capacity = Ints.saturatedCast(length + 5L + length / 10);


    ArrayList list = new ArrayList(capacity);
    Collections.addAll(list, games);
    
    // Guava's ImmutableMap rejects a null platform key, while the list inside stays a mutable
    // ArrayList that gamesFor returns directly.
    return new PlatformGames(ImmutableMap.of(platform, list));
  }
  
  public List<GameInfo> gamesFor(Platform platform)
  {
    List list = (List)gamesByPlatform.get(platform);
    if (list == null) {
      return ImmutableList.of();
    }
    return list;
  }
}
