package com.badlogic.gdx.utils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;

/** Stand-in for libGDX's I18NBundle: UTF-8 .properties (base, then _lang, then _lang_COUNTRY override), formatted with MessageFormat. */
public class I18NBundle {
    private final Properties properties = new Properties();
    private final Locale locale;

    private I18NBundle(Locale locale) {
        this.locale = locale;
    }

    /** createBundle(baseFileHandle) for the default locale */
    public static I18NBundle createBundle(b.a.a.t.a_2 baseFile) {
        Locale locale = Locale.getDefault();
        I18NBundle bundle = new I18NBundle(locale);
        boolean found = false;
        // Only the base, language and language_country files are merged; a locale variant is never
        // tried, though libGDX's candidate locales include it.
        for (String suffix : new String[] {"", "_" + locale.getLanguage(), "_" + locale.getLanguage() + "_" + locale.getCountry()}) {
            b.a.a.t.a_2 file = baseFile.parent().child(baseFile.name() + suffix + ".properties");
            if (suffix.endsWith("_") || !file.exists()) continue; // "_" ending: no language or country
            try (Reader reader = new InputStreamReader(file.read(), StandardCharsets.UTF_8)) {
                bundle.properties.load(reader);
                found = true;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        if (!found) throw new MissingResourceException("Can't find bundle for base file handle " + baseFile.path(), "I18NBundle", "");
        return bundle;
    }

    /** get(key) */
    public String a(String key) {
        String value = properties.getProperty(key);
        if (value == null) throw new MissingResourceException("Can't find bundle key " + key, getClass().getName(), key);
        return value;
    }

    /** format(key, args): like libGDX, a single quote is literal and "{{" is a literal brace. */
    public String a(String key, Object... args) {
        String pattern = a(key).replace("'", "''").replace("{{", "'{'");
        return new MessageFormat(pattern, locale).format(args);
    }
}
