// Stands in for Play Games' LeaderboardScore (R8-renamed): x0() is the raw score.
package e.f.b.c.h.k;

public final class a {
  private final long rawScore;

  public a(long rawScore) {
    this.rawScore = rawScore;
  }

  public long x0() {
    return rawScore;
  }
}
