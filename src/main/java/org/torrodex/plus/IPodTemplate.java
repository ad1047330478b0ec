/*
 * Extends the pod spec with pod-level metadata, describing pods together with the metadata applied
 * to them. Its proxy reads every property, including the inherited ones, from the wrapped
 * JavaScript object.
 */
package org.torrodex.plus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;

@Jsii(module = $Module.class, fqn = "torrodex-plus.IPodTemplate")
@Jsii.Proxy(IPodTemplate.Jsii$Proxy.class)
public interface IPodTemplate extends software.amazon.jsii.JsiiSerializable, org.torrodex.plus.IPodSpec {

    /**
     * Unlike the inherited restart policy and service account, this getter has no default, so
     * every implementation must supply metadata.
     */
    @NotNull org.torrodex.ApiObjectMetadataDefinition getPodMetadata();

    /**
     * A proxy class for {@link IPodTemplate}.
     *
     * @see IPodTemplate
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements org.torrodex.plus.IPodTemplate {

        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
        }

        @Override
        @NotNull public org.torrodex.ApiObjectMetadataDefinition getPodMetadata() {
            // Reads the podMetadata property of the JavaScript object through jsii on each call.
            return this.jsiiGet("podMetadata", org.torrodex.ApiObjectMetadataDefinition.class);
        }

        /**
         * This is repeated from the pod spec proxy because this proxy extends JsiiObject rather
         * than that proxy, so it must implement every interface method itself.
         */
        @Override
        @NotNull public java.util.List<org.torrodex.plus.Container> getContainers() {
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

        /**
         * This override and the service account one are needed: without them the inherited
         * defaults would return null instead of the JavaScript object's values.
         */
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
            // Null is rejected on the Java side; the add itself runs as a call on the JavaScript
            // object.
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
