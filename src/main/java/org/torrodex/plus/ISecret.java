/*
 * Marks a resource as a secret for jsii; it adds no members, so a secret exposes only the name
 * inherited from the resource interface.
 */
package org.torrodex.plus;

import org.jetbrains.annotations.NotNull;

import software.amazon.jsii.Jsii;

@Jsii(module = $Module.class, fqn = "torrodex-plus.ISecret")
@Jsii.Proxy(ISecret.Jsii$Proxy.class)
public interface ISecret extends software.amazon.jsii.JsiiSerializable, org.torrodex.plus.IResource {

    /**
     * A proxy class for {@link ISecret}.
     *
     * @see ISecret
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements org.torrodex.plus.ISecret {

        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
        }

        @Override
        @NotNull public String getName() {
            // The name is read from the wrapped JavaScript object through jsii on each call.
            return this.jsiiGet("name", String.class);
        }
    }
}
