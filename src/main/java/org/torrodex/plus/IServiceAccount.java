/*
 * Marks a resource as a service account, the type the pod spec returns from its service account
 * getter; it adds no members beyond the inherited name.
 */
package org.torrodex.plus;

import org.jetbrains.annotations.NotNull;

import software.amazon.jsii.Jsii;

@Jsii(module = $Module.class, fqn = "torrodex-plus.IServiceAccount")
@Jsii.Proxy(IServiceAccount.Jsii$Proxy.class)
public interface IServiceAccount extends software.amazon.jsii.JsiiSerializable, org.torrodex.plus.IResource {

    /**
     * A proxy class for {@link IServiceAccount}.
     *
     * @see IServiceAccount
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements org.torrodex.plus.IServiceAccount {

        /**
         * The jsii runtime uses this to wrap a JavaScript service account, such as one that a pod
         * spec returns.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
        }

        @Override
        @NotNull public String getName() {
            return this.jsiiGet("name", String.class);
        }
    }
}
