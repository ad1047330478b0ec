package org.torrodex.plus;

import java.util.Arrays;
import java.util.List;

import software.amazon.jsii.JsiiModule;

/**
 * The jsii module torrodex-plus, loading its bundle from the classpath.
 */
public final class $Module extends JsiiModule {

    public $Module() {
        super("torrodex-plus", "0.1.0", $Module.class, "torrodex-plus@0.1.0.jsii.tgz");
    }

    @Override
    protected List<Class<? extends JsiiModule>> getDependencies() {
        return Arrays.asList(software.constructs.$Module.class, org.torrodex.$Module.class);
    }

    /**
     * Maps a jsii fqn "torrodex-plus.X" to the class org.torrodex.plus.X, nested types with '$'.
     */
    @Override
    protected Class<?> resolveClass(final String fqn) throws ClassNotFoundException {
        if (!fqn.startsWith("torrodex-plus.")) {
            throw new ClassNotFoundException("Unknown fqn: " + fqn);
        }
        return Class.forName("org.torrodex.plus." + fqn.substring("torrodex-plus.".length()).replace('.', '$'));
    }
}
