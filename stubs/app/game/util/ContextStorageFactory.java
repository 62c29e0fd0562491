// Stand-in for gRPC's context storage factory (renamed); its Unused type is only named.
package app.game.util;

public final class ContextStorageFactory {
    public static final class Unused {
    }
}
