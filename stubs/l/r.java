// Stand-in for okhttp's HttpUrl (R8 name, a guess); only imported.
package l;

public final class r {
}
