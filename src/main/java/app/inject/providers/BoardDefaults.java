package app.inject.providers;

public class BoardDefaults {
}
