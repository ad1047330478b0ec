package org.torrodex.plus;

import org.jetbrains.annotations.NotNull;

import software.amazon.jsii.Jsii;

/**
 * Represents a managed resource in the cluster.
 */
@Jsii(module = $Module.class, fqn = "torrodex-plus.IResource")
@Jsii.Proxy(IResource.Jsii$Proxy.class)
public interface IResource extends software.amazon.jsii.JsiiSerializable {

    /**
     * Declared non-null. Subtypes such as ISecret and IServiceAccount expose only this member.
     */
    @NotNull String getName();

    /**
     * A proxy class for {@link IResource}.
     *
     * @see IResource
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements org.torrodex.plus.IResource {

        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
        }

        @Override
        @NotNull public String getName() {
            // Read from the JavaScript object on every call, not cached.
            return this.jsiiGet("name", String.class);
        }
    }
}
