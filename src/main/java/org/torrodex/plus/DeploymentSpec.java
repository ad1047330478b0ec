package org.torrodex.plus;

import org.torrodex.ApiObjectMetadata;

/**
 * Deployment properties.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "torrodex-plus.DeploymentSpec") @software.amazon.jsii.Jsii.Proxy(DeploymentSpec.Jsii$Proxy.class)
public interface DeploymentSpec extends software.amazon.jsii.JsiiSerializable {

    /**
     * The metadata to be applied to the pod.
     */
    @org.jetbrains.annotations.Nullable
    default ApiObjectMetadata getPodMetadataTemplate() {
        // Null means unset. A builder-made instance returns null here unless the setter was
        // called, and its JSON form then leaves the key out.
        return null;
    }

    /**
     * The spec to use for pods in this deployment.
     */
    @org.jetbrains.annotations.Nullable
    default PodSpec getPodSpecTemplate() {
        return null;
    }

    /**
     * Number of desired pods.
     */
    @org.jetbrains.annotations.Nullable
    default Number getReplicas() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link DeploymentSpec}
     */
    static Builder builder() {
        // Each call returns a new builder, so settings never carry over from one builder to
        // another.
        return new Builder();
    }
    /**
     * A builder for {@link DeploymentSpec}
     */
    final class Builder implements software.amazon.jsii.Builder<DeploymentSpec> {
        /**
         * These fields start as null. A setter that is never called leaves that property unset in
         * the built struct.
         */
        private ApiObjectMetadata podMetadataTemplate;
        private PodSpec podSpecTemplate;
        private Number replicas;

        /**
         * Sets the value of {@link DeploymentSpec#getPodMetadataTemplate}
         * @param podMetadataTemplate the value to be set. This parameter is optional.
         * @return {@code this}
         */
        public Builder podMetadataTemplate(ApiObjectMetadata podMetadataTemplate) {
            this.podMetadataTemplate = podMetadataTemplate;
            return this;
        }

        /**
         * Sets the value of {@link DeploymentSpec#getPodSpecTemplate}
         * @param podSpecTemplate the value to be set. This parameter is optional.
         * @return {@code this}
         */
        public Builder podSpecTemplate(PodSpec podSpecTemplate) {
            this.podSpecTemplate = podSpecTemplate;
            return this;
        }

        /**
         * Sets the value of {@link DeploymentSpec#getReplicas}
         * @param replicas the value to be set. This parameter is optional.
         * @return {@code this}
         */
        public Builder replicas(Number replicas) {
            this.replicas = replicas;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link DeploymentSpec}
         */
        @Override
        public DeploymentSpec build() {
            // The proxy gets the current field references. Calling a setter after build affects
            // only later builds, never this instance.
            return new Jsii$Proxy(podMetadataTemplate, podSpecTemplate, replicas);
        }
    }

    /**
     * An implementation for {@link DeploymentSpec}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements DeploymentSpec {
        private final ApiObjectMetadata podMetadataTemplate;
        private final PodSpec podSpecTemplate;
        private final Number replicas;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            // Each property is read once from the jsii object and kept in a final field, so the
            // getters never go back to the kernel.
            this.podMetadataTemplate = this.jsiiGet("podMetadataTemplate", ApiObjectMetadata.class);
            this.podSpecTemplate = this.jsiiGet("podSpecTemplate", PodSpec.class);
            this.replicas = this.jsiiGet("replicas", Number.class);
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        private Jsii$Proxy(final ApiObjectMetadata podMetadataTemplate, final PodSpec podSpecTemplate, final Number replicas) {
            // No createNewObject call is made here, so the three fields below are the only place
            // these values are held.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.podMetadataTemplate = podMetadataTemplate;
            this.podSpecTemplate = podSpecTemplate;
            this.replicas = replicas;
        }

        @Override
        public ApiObjectMetadata getPodMetadataTemplate() {
            return this.podMetadataTemplate;
        }

        @Override
        public PodSpec getPodSpecTemplate() {
            return this.podSpecTemplate;
        }

        @Override
        public Number getReplicas() {
            return this.replicas;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;

            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // Null properties are skipped rather than written as JSON null. For example, replicas
            // 3 alone gives
            // {"$jsii.struct":{"fqn":"torrodex-plus.DeploymentSpec","data":{"replicas":3}}}.
            if (this.getPodMetadataTemplate() != null) {
                data.set("podMetadataTemplate", om.valueToTree(this.getPodMetadataTemplate()));
            }

            if (this.getPodSpecTemplate() != null) {
                data.set("podSpecTemplate", om.valueToTree(this.getPodSpecTemplate()));
            }

            if (this.getReplicas() != null) {
                data.set("replicas", om.valueToTree(this.getReplicas()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // Keep this string identical to the fqn in the @Jsii annotation on this interface.
            struct.set("fqn", om.valueToTree("torrodex-plus.DeploymentSpec"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) { 
                return true;
            }

            // The exact-class check means another DeploymentSpec implementation with equal values
            // is never equal to this proxy.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            final DeploymentSpec.Jsii$Proxy that = (DeploymentSpec.Jsii$Proxy) o;

            // The comparison is null-safe: two null fields count as equal, and null against
            // non-null does not.
            if (this.podMetadataTemplate != null ? !this.podMetadataTemplate.equals(that.podMetadataTemplate) : that.podMetadataTemplate != null) {
                return false;
            }
            if (this.podSpecTemplate != null ? !this.podSpecTemplate.equals(that.podSpecTemplate) : that.podSpecTemplate != null) {
                return false;
            }
            return this.replicas != null ? this.replicas.equals(that.replicas) : that.replicas == null;
        }

        @Override
        public int hashCode() {
            // This uses the same three fields as equals, so equal proxies hash alike. With all
            // fields null the result is 0.
            int result = this.podMetadataTemplate != null ? this.podMetadataTemplate.hashCode() : 0;
            result = 31 * result + (this.podSpecTemplate != null ? this.podSpecTemplate.hashCode() : 0);
            result = 31 * result + (this.replicas != null ? this.replicas.hashCode() : 0);
            return result;
        }
    }
}
