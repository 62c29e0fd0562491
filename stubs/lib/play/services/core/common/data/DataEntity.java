// Stands in for Play services' data-buffer entity type (renamed).
package lib.play.services.core.common.data;

public interface DataEntity<T> {
}
