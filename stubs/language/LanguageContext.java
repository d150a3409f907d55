// Stand-in: renamed OneSignal 5 ILanguageContext (not served).
package language;

public interface LanguageContext {
    String getLanguage();
}
