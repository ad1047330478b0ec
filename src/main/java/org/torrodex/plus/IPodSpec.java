/*
 * Describes a pod's containers, volumes, restart policy and service account as a jsii interface,
 * so Java code can read and extend a pod definition held on the JavaScript side. Reads go through
 * the nested proxy, which fetches each property from the wrapped JavaScript object. The getters
 * return read-only views, so the two add methods are the way to change the container and volume
 * lists.
 */
package org.torrodex.plus;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;

/**
 * Bound to the jsii type "torrodex-plus.IPodSpec". Objects from the JavaScript side that implement it
 * are wrapped in Jsii$Proxy.
 */
@Jsii(module = $Module.class, fqn = "torrodex-plus.IPodSpec")
@Jsii.Proxy(IPodSpec.Jsii$Proxy.class)
public interface IPodSpec extends software.amazon.jsii.JsiiSerializable {

    /**
     * Implementations must return a list, never null; the proxy's list cannot be modified by the
     * caller.
     */
    @NotNull List<org.torrodex.plus.Container> getContainers();

    @NotNull List<org.torrodex.plus.Volume> getVolumes();

    /**
     * Java implementations that do not override this report no restart policy; the proxy overrides
     * it to read the JavaScript value instead.
     */
    @Nullable default org.torrodex.plus.RestartPolicy getRestartPolicy() {
        return null;
    }

    @Nullable default org.torrodex.plus.IServiceAccount getServiceAccount() {
        return null;
    }

    /**
     * Add a container to the pod spec.
     */
    void addContainer(@NotNull org.torrodex.plus.Container container);

    /**
     * Add a volume to the pod spec.
     */
    void addVolume(@NotNull org.torrodex.plus.Volume volume);

    /**
     * A proxy class for {@link IPodSpec}.
     *
     * @see IPodSpec
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements org.torrodex.plus.IPodSpec {

        /**
         * The jsii runtime calls this when it wraps an existing JavaScript object that implements
         * this interface; the reference is the only state the proxy holds.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
        }

        @Override
        @NotNull public java.util.List<org.torrodex.plus.Container> getContainers() {
            // Each call fetches the current list through jsii and wraps it read-only, so adding to
            // the returned list throws UnsupportedOperationException; use addContainer instead.
            return java.util.Collections.unmodifiableList(
                    this.jsiiGet("containers",
                            software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(org.torrodex.plus.Container.class))));
        }

        @Override
        @NotNull public java.util.List<org.torrodex.plus.Volume> getVolumes() {
            return java.util.Collections.unmodifiableList(
                    this.jsiiGet("volumes",
                            software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(org.torrodex.plus.Volume.class))));
        }

        @Override
        @Nullable public org.torrodex.plus.RestartPolicy getRestartPolicy() {
            return this.jsiiGet("restartPolicy", org.torrodex.plus.RestartPolicy.class);
        }

        @Override
        @Nullable public org.torrodex.plus.IServiceAccount getServiceAccount() {
            return this.jsiiGet("serviceAccount", org.torrodex.plus.IServiceAccount.class);
        }

        /**
         * Add a container to the pod spec.
         */
        @Override
        public void addContainer(@NotNull final org.torrodex.plus.Container container) {
            // A null container fails here with NullPointerException before any call crosses into
            // JavaScript.
            this.jsiiCall("addContainer", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(container, "container is required") });
        }

        /**
         * Add a volume to the pod spec.
         */
        @Override
        public void addVolume(@NotNull final org.torrodex.plus.Volume volume) {
            this.jsiiCall("addVolume", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(volume, "volume is required") });
        }
    }
}
