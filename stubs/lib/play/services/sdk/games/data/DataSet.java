// Stands in for Play Games' loaded data set (renamed); only named.
package lib.play.services.sdk.games.data;

public interface DataSet {
}
