/*
 * Dagger factory that picks a SizeProvider from the language code of the injected Locale. Three
 * specific codes each map to their own BoardDefaults method reference, and every other language
 * gets getFallbackWidth. The locale is read again on each get, so the choice follows whatever the
 * provider returns at that call. The stored rules object is not consulted, because each choice is
 * an unbound method reference.
 */
package app.inject.providers;

import app.ui.menu.SizeProvider;
import app.inject.util.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Locale;

public final class LocaleRulesProvider implements Factory {
    public final BoardDefaults rules;
    public final Provider<Locale> locale;

    public LocaleRulesProvider(BoardDefaults rules,
                               Provider<Locale> locale) {
        this.rules = rules;
        this.locale = locale;
    }

    // Picks the size provider that matches the device language.
    @Override
    public Object get() {
        Locale _locale = this.locale.get();
        SizeProvider resourceValue;
        String language = _locale.getLanguage();
        // -1 marks no match and leads to the default branch of the second switch.
        byte index = -1;
        // The switch on hashCode only narrows the candidates. Each case confirms with equals
        // because different strings can share a hash, and a failed confirm leaves index at -1.
        switch (language.hashCode()) {
            case 3276:
                if (language.equals("fr")) {
                    index = 1;
                    break;
                }
                break;
            case 3365:
                if (language.equals("in")) {
                    index = 0;
                    break;
                }
                break;
            case 3383:
                if (language.equals("ja")) {
                    index = 2;
                    break;
                }
                break;
            default:
                break;
        }
        // Worked case: language "fr" sets index 1 and yields getPanelHeight, "ja" sets 2 and
        // yields getSidebarWidth, and "de" matches no case, keeps -1 and yields getFallbackWidth.
        switch (index) {
            case 0:
                resourceValue = BoardDefaults::getDefaultWidth;
                break;
            case 1:
                resourceValue = BoardDefaults::getPanelHeight;
                break;
            case 2:
                resourceValue = BoardDefaults::getSidebarWidth;
                break;
            default:
                resourceValue = BoardDefaults::getFallbackWidth;
                break;
        }
        Preconditions.checkNotNull(resourceValue, "Cannot return null from a non-@Nullable @Provides method");
        return resourceValue;
    }
}
