// Stands in for Play Games' quest milestones type (renamed).
package lib.play.services.core.games.details.progress;

public interface Milestones {
}
