// Stand-in for the core library torrodex, which can't be had here: its jsii module.
package org.torrodex;

import java.util.Arrays;
import java.util.List;

import software.amazon.jsii.JsiiModule;

/**
 * The jsii module of the stand-in torrodex, loading its bundle from the classpath.
 */
public final class $Module extends JsiiModule {

    public $Module() {
        super("torrodex", "0.1.0", $Module.class, "torrodex@0.1.0.jsii.tgz");
    }

    @Override
    protected List<Class<? extends JsiiModule>> getDependencies() {
        return Arrays.asList(software.constructs.$Module.class);
    }

    /**
     * Maps a jsii fqn "torrodex.X" to the class org.torrodex.X.
     */
    @Override
    protected Class<?> resolveClass(final String fqn) throws ClassNotFoundException {
        if (!fqn.startsWith("torrodex.")) {
            throw new ClassNotFoundException("Unknown fqn: " + fqn);
        }
        return Class.forName("org.torrodex." + fqn.substring("torrodex.".length()).replace('.', '$'));
    }
}
