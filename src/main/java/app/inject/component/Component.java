/*
 * An empty marker interface that declares no members.
 */
package app.inject.component;

public interface Component {
}
