package org.torrodex.plus;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectMapper;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;

/**
 * Options for binding ingress to a Service backend.
 */
@Jsii(module = $Module.class, fqn = "torrodex-plus.ServiceIngressBackendOptions")
@Jsii.Proxy(ServiceIngressBackendOptions.Jsii$Proxy.class)
public interface ServiceIngressBackendOptions extends JsiiSerializable {

    /**
     * @return the exposed port on the Service to get traffic from.
     */
    @Nullable
    default java.lang.Number getPort() {
        // Null means the port is unset. The JSON form then has no port key at all.
        return null;
    }

    /**
     * @return a builder of {@link ServiceIngressBackendOptions}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link ServiceIngressBackendOptions}
     */
    final class Builder implements software.amazon.jsii.Builder<ServiceIngressBackendOptions> {
        /**
         * Stays null unless port() is called, and build() accepts that because the port is
         * optional.
         */
        private java.lang.Number port;

        /**
         * Sets the value of {@link ServiceIngressBackendOptions#getPort}
         * @param port the exposed port on the Service to get traffic from.
         *             This parameter is optional
         * @return {@code this}
         */
        public Builder port(java.lang.Number port) {
            this.port = port;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link ServiceIngressBackendOptions}
         */
        @Override
        public ServiceIngressBackendOptions build() {
            // Each call makes a new proxy from the current value, so later setter calls do not
            // change instances already built.
            return new Jsii$Proxy(port);
        }
    }

    /**
     * An implementation for {@link ServiceIngressBackendOptions}
     */
    final class Jsii$Proxy extends JsiiObject implements ServiceIngressBackendOptions {
        private final java.lang.Number port;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            super(objRef);
            // The key "port" must match the one written in $jsii$toJson so values read from the
            // jsii side land in the same field.
            this.port = this.jsiiGet("port", java.lang.Number.class);
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        private Jsii$Proxy(final java.lang.Number port) {
            super(JsiiObject.InitializationMode.JSII);
            this.port = port;
        }

        @Override
        public java.lang.Number getPort() {
            return this.port;
        }

        @Override
        public JsonNode $jsii$toJson() {
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();

            // Null is skipped rather than written as JSON null, so an unset port leaves "data"
            // empty.
            if (this.getPort() != null) {
                data.set("port", om.valueToTree(this.getPort()));
            }

            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("torrodex-plus.ServiceIngressBackendOptions"));
            struct.set("data", data);

            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            // Uses getClass() rather than instanceof, so only a proxy of this exact class can be
            // equal, not another implementation of the interface.
            if (o == null || getClass() != o.getClass()) return false;

            final ServiceIngressBackendOptions.Jsii$Proxy that = (ServiceIngressBackendOptions.Jsii$Proxy) o;

            // Number.equals is type-sensitive, so a port of Integer 80 and one of Double 80.0 are
            // not equal.
            return this.port != null ? this.port.equals(that.port) : that.port == null;
        }

        @Override
        public int hashCode() {
            // Null hashes to 0, and an Integer port 80 hashes to 80.
            return this.port != null ? this.port.hashCode() : 0;
        }
    }
}
