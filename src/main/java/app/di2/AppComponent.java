package app.di2;

/**
 * The launcher's graph; it reads every binding through DaggerAppComponent.
 */
public interface AppComponent {
}
