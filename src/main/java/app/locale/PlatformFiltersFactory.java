/*
 * Chooses a p_2 filter set from the ordinal of the Platform that modeProvider supplies, drawing on
 * an m_2.b config. Ordinals 0 and 1 take config.a(), and 3 takes config.b(). Ordinal 4 merges
 * config.b() with a set built for Platform.OSX, 6 builds a set for Platform.HTML, and any other
 * ordinal gets filters built from an empty map.
 */
package app.locale;

import app.common.Preconditions;
import game.platform.Platform;
import com.google.common.collect.ImmutableMap;
import dagger.internal.Factory;
import app.ui.m_2;
import app.ui.p_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PlatformFiltersFactory implements Factory {
  public final LocaleModule module;

  public final javax.inject.Provider<Platform> modeProvider;

  public final javax.inject.Provider<m_2.b> configProvider;

  public PlatformFiltersFactory(
      LocaleModule module,
      javax.inject.Provider<Platform> modeProvider,
      javax.inject.Provider<m_2.b> configProvider) {
    this.module = module;
    this.modeProvider = modeProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    Platform mode = modeProvider.get();
    m_2.b config = configProvider.get();
    if (module == null) {
      throw new NullPointerException();
    }
    p_2 filters;
    // The cases depend on the declaration order of Platform's constants, so reordering them
    // changes which filters a platform gets.
    switch (mode.ordinal()) {
      case 0:
      case 1:
        filters = config.a();
        break;
      case 3:
        filters = config.b();
        break;
      case 4: {
        // combines the second set of filters with the OSX-specific ones
        p_2[] parts = new p_2[2];
        parts[0] = config.b();
        k.o_2[] osx = {m_2.P, m_2.Q, m_2.R, m_2.T, m_2.K, m_2.O, m_2.N, m_2.L, m_2.U, m_2.W, m_2.S,
            m_2.M, m_2.V};
        parts[1] = p_2.b(Platform.OSX, osx);
        // The parts are copied in index order, so a key present in both takes its list from the
        // OSX part.
        HashMap<Platform, List<k.o_2>> merged = new HashMap<>();
        for (int i = 0; i < 2; i++) {
          merged.putAll(parts[i].a);
        }
        filters = new p_2(merged);
        break;
      }
      case 6: {
        // The config is not read in this branch, yet a null config still ends in a
        // NullPointerException.
        if (config == null) {
          throw new NullPointerException();
        }
        k.o_2[] html = {m_2.x, m_2.A, m_2.y, m_2.w, m_2.z, m_2.v, m_2.B, m_2.F, m_2.G, m_2.E, m_2.D,
            m_2.C, m_2.H, m_2.J, m_2.I};
        filters = p_2.b(Platform.HTML, html);
        break;
      }
      // Ordinals 2, 5 and any other fall back to filters built from an empty map.
      default:
        if (config == null) {
          throw new NullPointerException();
        }
        // The raw Map cast lets the empty immutable map reach the p_2 constructor without a
        // generic type mismatch.
        filters = new p_2((Map) ImmutableMap.of());
        break;
    }
    Preconditions.checkNotNull(filters, "Cannot return null from a non-@Nullable @Provides method");
    return filters;
  }
}
