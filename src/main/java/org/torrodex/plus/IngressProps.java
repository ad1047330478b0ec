/*
 * Holds the optional settings for creating an ingress: a default backend, a list of rules and the
 * inherited metadata. Java callers fill a Builder, whose build hands the three values to the
 * private proxy constructor; values coming from JavaScript are instead read once by the reference
 * constructor. The proxy keeps them in final fields, serializes them into a jsii struct envelope
 * for the JavaScript side and compares by value.
 */
package org.torrodex.plus;

import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;

/**
 * Initialization properties for ``Ingress``.
 */
@Jsii(module = $Module.class, fqn = "torrodex-plus.IngressProps")
@Jsii.Proxy(IngressProps.Jsii$Proxy.class)
public interface IngressProps extends software.amazon.jsii.JsiiSerializable, org.torrodex.plus.ResourceProps {

    /**
     * The default backend to use for the ingress if no rules match.
     */
    @Nullable default org.torrodex.plus.IngressBackend getDefaultBackend() {
        // An implementation that does not override this leaves the ingress without a default
        // backend.
        return null;
    }

    /**
     * The ingress rules.
     */
    @Nullable default java.util.List<org.torrodex.plus.IngressRule> getRules() {
        return null;
    }

    /**
     * @return a {@link org.torrodex.plus.IngressProps.Builder} of {@link org.torrodex.plus.IngressProps}
     */
    static org.torrodex.plus.IngressProps.Builder builder() {
        // Each call returns a fresh builder with all three values unset.
        return new org.torrodex.plus.IngressProps.Builder();
    }

    /**
     * A builder for {@link org.torrodex.plus.IngressProps}
     */
    final class Builder implements software.amazon.jsii.Builder<org.torrodex.plus.IngressProps> {
        /**
         * All three builder fields may stay null; build performs no required-field check, so an
         * empty builder yields props with every value null.
         */
        private org.torrodex.plus.IngressBackend defaultBackend;
        private java.util.List<org.torrodex.plus.IngressRule> rules;
        private org.torrodex.ApiObjectMetadata metadata;

        /**
         * Sets the value of {@link IngressProps#getDefaultBackend}
         * @param defaultBackend The default backend to use for the ingress if no rules match.
         * @return {@code this}
         */
        public org.torrodex.plus.IngressProps.Builder defaultBackend(final org.torrodex.plus.IngressBackend defaultBackend) {
            this.defaultBackend = defaultBackend;
            return this;
        }

        /**
         * Sets the value of {@link IngressProps#getRules}
         * @param rules The ingress rules.
         * @return {@code this}
         */
        public org.torrodex.plus.IngressProps.Builder rules(final java.util.List<? extends org.torrodex.plus.IngressRule> rules) {
            // The cast only changes the static type; the caller's list object itself is stored, so
            // later changes to that list are seen by the built props.
            this.rules = (java.util.List<org.torrodex.plus.IngressRule>)rules;
            return this;
        }

        /**
         * Sets the value of {@link IngressProps#getMetadata}
         * @param metadata Metadata.
         * @return {@code this}
         */
        public org.torrodex.plus.IngressProps.Builder metadata(final org.torrodex.ApiObjectMetadata metadata) {
            // Metadata belongs to the resource props interface; a repeated call overwrites the
            // earlier value.
            this.metadata = metadata;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link IngressProps}
         */
        @Override
        public org.torrodex.plus.IngressProps build() {
            // Passes the current values by reference, so building twice gives two props objects
            // that share the same rules list.
            return new org.torrodex.plus.IngressProps.Jsii$Proxy(
                this.defaultBackend,
                this.rules,
                this.metadata
            );
        }
    }

    /**
     * An implementation for {@link IngressProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements org.torrodex.plus.IngressProps {
        private final org.torrodex.plus.IngressBackend defaultBackend;
        private final java.util.List<org.torrodex.plus.IngressRule> rules;
        private final org.torrodex.ApiObjectMetadata metadata;

        /**
         * When JavaScript passes props to Java, each property is read once here, so the fields are
         * a snapshot taken at wrap time.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            this.defaultBackend = this.jsiiGet("defaultBackend", org.torrodex.plus.IngressBackend.class);
            this.rules = this.jsiiGet("rules", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(org.torrodex.plus.IngressRule.class)));
            this.metadata = this.jsiiGet("metadata", org.torrodex.ApiObjectMetadata.class);
        }

        private Jsii$Proxy(final org.torrodex.plus.IngressBackend defaultBackend, final java.util.List<? extends org.torrodex.plus.IngressRule> rules, final org.torrodex.ApiObjectMetadata metadata) {
            // On the builder path the values are kept in these Java fields and reach JavaScript by
            // way of $jsii$toJson.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.defaultBackend = defaultBackend;
            this.rules = (java.util.List<org.torrodex.plus.IngressRule>)rules;
            this.metadata = metadata;
        }

        @Override
        public org.torrodex.plus.IngressBackend getDefaultBackend() {
            return this.defaultBackend;
        }

        @Override
        public java.util.List<org.torrodex.plus.IngressRule> getRules() {
            return this.rules;
        }

        @Override
        public org.torrodex.ApiObjectMetadata getMetadata() {
            return this.metadata;
        }

        @SuppressWarnings("unchecked")
        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;

            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // Null values are left out rather than written as JSON null, so all-null props
            // serialize with an empty data object.
            if (this.getDefaultBackend() != null) {
                data.set("defaultBackend", om.valueToTree(this.getDefaultBackend()));
            }
            if (this.getRules() != null) {
                data.set("rules", om.valueToTree(this.getRules()));
            }
            if (this.getMetadata() != null) {
                data.set("metadata", om.valueToTree(this.getMetadata()));
            }

            // Wraps the data as {"$jsii.struct": {"fqn": "torrodex-plus.IngressProps", "data":
            // {...}}}, which marks it as a struct passed by value.
            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // The fqn matches the type name in the Jsii annotation so the JavaScript side can
            // identify which struct the data belongs to.
            struct.set("fqn", om.valueToTree("torrodex-plus.IngressProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            // Because of the getClass check, another IngressProps implementation holding the same
            // values is never equal to this proxy.
            if (o == null || getClass() != o.getClass()) return false;

            final IngressProps.Jsii$Proxy that = (IngressProps.Jsii$Proxy) o;

            // Each field is compared null-safely: two nulls match, a null and a non-null do not.
            if (this.defaultBackend != null ? !this.defaultBackend.equals(that.defaultBackend) : that.defaultBackend != null) return false;
            if (this.rules != null ? !this.rules.equals(that.rules) : that.rules != null) return false;
            return this.metadata != null ? this.metadata.equals(that.metadata) : that.metadata == null;
        }

        @Override
        public int hashCode() {
            // Uses the same three fields as equals, combined with the multiplier 31 and nulls
            // counted as 0; for example, a backend hash of 2 with no rules or metadata gives 31 *
            // (31 * 2 + 0) + 0 = 1922.
            int result = this.defaultBackend != null ? this.defaultBackend.hashCode() : 0;
            result = 31 * result + (this.rules != null ? this.rules.hashCode() : 0);
            result = 31 * result + (this.metadata != null ? this.metadata.hashCode() : 0);
            return result;
        }
    }
}
