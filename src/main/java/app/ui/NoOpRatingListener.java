/*
 * Provides one shared instance behind a private constructor, whose single callback does nothing
 * with its argument.
 */
package app.ui;

// Ignores the completion result.
public final class NoOpRatingListener implements e.f.b.e.a.g.a {
  public static final NoOpRatingListener INSTANCE = new NoOpRatingListener();

  private NoOpRatingListener() {}
  
  @Override
  public final void a(e.f.b.e.a.g.r ratingFlow) {}
}
