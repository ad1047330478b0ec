package org.torrodex.plus;

import org.jetbrains.annotations.NotNull;

import software.amazon.jsii.Jsii;

/**
 * A directory accessible to the containers of a pod.
 */
@Jsii(module = $Module.class, fqn = "torrodex-plus.Volume")
public class Volume extends software.amazon.jsii.JsiiObject {

    protected Volume(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * A volume holding the contents of a secret, named after the secret.
     */
    @NotNull public static org.torrodex.plus.Volume fromSecret(@NotNull final org.torrodex.plus.ISecret secret) {
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(org.torrodex.plus.Volume.class, "fromSecret", org.torrodex.plus.Volume.class, new Object[] { java.util.Objects.requireNonNull(secret, "secret is required") });
    }

    @NotNull public String getName() {
        return this.jsiiGet("name", String.class);
    }
}
