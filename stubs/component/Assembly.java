// Stand-in for a library component assembled by a Dagger-style factory: holds its parts.
package component;

import defaults.DefaultValue;
import factories.SimpleFactory;
import javax.inject.Provider;

/**
 * Only stores the five parts it is given and builds nothing from them.
 */
public class Assembly {
    public final DefaultValue defaultValue;
    public final SimpleFactory factory;
    public final Defaults defaults;
    public final Settings settings;
    public final Provider provider;

    public Assembly(DefaultValue defaultValue, SimpleFactory factory, Defaults defaults, Settings settings, Provider provider) {
        this.defaultValue = defaultValue;
        this.factory = factory;
        this.defaults = defaults;
        this.settings = settings;
        this.provider = provider;
    }
}
