package app.i18n;

/**
 * The translator that LocaleModule's ServiceFactory provides; no member is called.
 */
public interface ConstantTranslator {
}
