/*
 * Adds nothing to VoidResultOperation and declares no members.
 */
package e.f.b.c.i.games;

public final class NoOpOperation extends VoidResultOperation {
}
