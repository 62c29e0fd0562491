// Stands in for Play Games' Player type (renamed).
package games.model;

public interface Player {
}
