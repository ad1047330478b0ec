/*
 * Describes one ingress rule as a jsii struct: a required backend and an optional host and path.
 * Java callers set values on the Builder and build, which passes them to the private proxy
 * constructor that rejects a missing backend; rules read from JavaScript come through the
 * reference constructor instead. The proxy serializes the rule into a jsii struct envelope and
 * compares rules by value.
 */
package org.torrodex.plus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;

/**
 * Represents an ingress rule.
 *
 * @see #builder() {@link Builder} for a builder for this object.
 */
@Jsii(module = $Module.class, fqn = "torrodex-plus.IngressRule")
@Jsii.Proxy(IngressRule.Jsii$Proxy.class)
public interface IngressRule extends software.amazon.jsii.JsiiSerializable {

    /**
     * This is the only required member; host and path default to null when an implementation does
     * not override them.
     */
    @NotNull org.torrodex.plus.IngressBackend getBackend();

    @Nullable default String getHost() {
        return null;
    }

    @Nullable default String getPath() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link IngressRule}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link IngressRule}
     */
    final class Builder implements software.amazon.jsii.Builder<IngressRule> {
        /**
         * Stays null until backend is called, and calling build before that fails in the proxy
         * constructor.
         */
        private org.torrodex.plus.IngressBackend backend;
        private String host;
        private String path;

        /**
         * Sets the value of {@link IngressRule#getBackend}
         * @param backend the backend that this rule points to.
         * @return {@code this}
         */
        public Builder backend(final org.torrodex.plus.IngressBackend backend) {
            this.backend = backend;
            return this;
        }

        /**
         * Sets the value of {@link IngressRule#getHost}
         * @param host The host to attach the rule to.
         * @return {@code this}
         */
        public Builder host(final String host) {
            this.host = host;
            return this;
        }

        /**
         * Sets the value of {@link IngressRule#getPath}
         * @param path The path to attach the rule to.
         * @return {@code this}
         */
        public Builder path(final String path) {
            this.path = path;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link IngressRule}
         */
        @Override
        public IngressRule build() {
            // A builder with only host and path set throws NullPointerException with the message
            // "backend is required" here.
            return new IngressRule.Jsii$Proxy(
                this.backend,
                this.host,
                this.path
            );
        }
    }

    /**
     * An implementation for {@link IngressRule}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements IngressRule {
        private final org.torrodex.plus.IngressBackend backend;
        private final String host;
        private final String path;

        /**
         * Reads all three properties from the JavaScript object once; unlike the builder path,
         * backend is not null-checked here.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            this.backend = this.jsiiGet("backend", org.torrodex.plus.IngressBackend.class);
            this.host = this.jsiiGet("host", String.class);
            this.path = this.jsiiGet("path", String.class);
        }

        private Jsii$Proxy(final org.torrodex.plus.IngressBackend backend, final String host, final String path) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // This check keeps backend non-null for every rule built in Java, which equals and
            // hashCode depend on.
            this.backend = java.util.Objects.requireNonNull(backend, "backend is required");
            this.host = host;
            this.path = path;
        }

        @Override
        public org.torrodex.plus.IngressBackend getBackend() {
            return this.backend;
        }

        @Override
        public String getHost() {
            return this.host;
        }

        @Override
        public String getPath() {
            return this.path;
        }

        @SuppressWarnings("unchecked")
        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;

            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // Backend is written unconditionally, while host and path are added only when set, so
            // a rule with neither serializes with just the backend.
            data.set("backend", om.valueToTree(this.getBackend()));
            if (this.getHost() != null) {
                data.set("host", om.valueToTree(this.getHost()));
            }
            if (this.getPath() != null) {
                data.set("path", om.valueToTree(this.getPath()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // The envelope uses the same fqn as the Jsii annotation, marking the rule as a struct
            // passed by value.
            struct.set("fqn", om.valueToTree("torrodex-plus.IngressRule"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            // Only another IngressRule proxy can be equal; other implementations of the interface
            // never are.
            if (o == null || getClass() != o.getClass()) return false;

            final IngressRule.Jsii$Proxy that = (IngressRule.Jsii$Proxy) o;

            // Backend is compared without a null guard, relying on the constructor check; host and
            // path are compared null-safely.
            if (!this.backend.equals(that.backend)) return false;
            if (this.host != null ? !this.host.equals(that.host) : that.host != null) return false;
            return this.path != null ? this.path.equals(that.path) : that.path == null;
        }

        @Override
        public int hashCode() {
            // For example, a backend hash of 7 with no host and no path gives 31 * (31 * 7 + 0) +
            // 0 = 6727.
            int result = this.backend.hashCode();
            result = 31 * result + (this.host != null ? this.host.hashCode() : 0);
            result = 31 * result + (this.path != null ? this.path.hashCode() : 0);
            return result;
        }
    }
}
