// Stand-in for the locale helper's defaults.
package localeutil;
import adcallback.SharedDefaults;
public class LocaleDefaults {
    public static final SharedDefaults instance = new SharedDefaults();
}
