package app.solitaire;

import app.di.LabelsContext;

/**
 * This class adds nothing to LabelsContext and only gives it this package's name.
 */
public class LabelsModule extends LabelsContext {
}
