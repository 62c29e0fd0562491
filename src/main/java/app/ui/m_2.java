package app.ui;

/**
 * The platform filters that PlatformFiltersFactory lists; b gives the Google (a) and iOS (b) sets.
 */
public enum m_2 implements k.o_2 {
    /**
     * Ordinal and values() follow this declaration order, so reordering changes both.
     */
    v, w, x, y, z, A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W;

    public interface b {
        p_2 a();

        p_2 b();
    }
}
