// Stands in for Play Games' client error reporting under a second R8-renamed name.
package e.f.b.c.h.j;

public class r extends app.games.multiplayer.r {
}
