/*
 * A port entry for a Service, holding a required port number plus the four optional fields it
 * inherits from ServicePortOptions. An instance is made in one of two ways: through Builder, whose
 * build() goes to the private constructor that rejects a null port, or by the jsii runtime through
 * the JsiiObjectRef constructor, which reads each property by name. Either way the proxy's fields
 * are final. It can be turned into a jsii struct envelope, and its equality and hashing cover all
 * five fields.
 */
package org.torrodex.plus;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectMapper;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;

@Jsii(module = $Module.class, fqn = "torrodex-plus.ServicePort")
@Jsii.Proxy(ServicePort.Jsii$Proxy.class)
public interface ServicePort extends JsiiSerializable, ServicePortOptions {

    /**
     * The port number exposed by the service.
     */
    @NotNull Number getPort();

    /**
     * Returns a new, empty Builder on each call, so no two builders share state.
     */
    static ServicePort.Builder builder() {
        return new ServicePort.Builder();
    }

    /**
     * Holds values in mutable fields and checks nothing until build(). Setters can be called in
     * any order or more than once, and the last value wins.
     */
    final class Builder implements software.amazon.jsii.Builder<ServicePort> {
        private Number port;
        private String name;
        private Number nodePort;
        private Protocol protocol;
        private Number targetPort;

        public ServicePort.Builder port(Number port) {
            this.port = port;
            return this;
        }

        public ServicePort.Builder name(String name) {
            this.name = name;
            return this;
        }

        public ServicePort.Builder nodePort(Number nodePort) {
            this.nodePort = nodePort;
            return this;
        }

        public ServicePort.Builder protocol(Protocol protocol) {
            this.protocol = protocol;
            return this;
        }

        public ServicePort.Builder targetPort(Number targetPort) {
            this.targetPort = targetPort;
            return this;
        }

        /**
         * Passes the five fields by position to the private constructor. A port that was never set
         * fails here with a NullPointerException saying "port is required". The builder's fields
         * are left as they were, so the same builder can be fixed and built again.
         */
        @Override
        public ServicePort build() {
            return new ServicePort.Jsii$Proxy(port,name,nodePort,protocol,targetPort);
        }
    }

    /**
     * Immutable value object: every field is final and set once, either from the builder's values
     * or from the runtime object reference.
     */
    final class Jsii$Proxy extends JsiiObject implements ServicePort {
        private final Number port;
        private final String name;
        private final Number nodePort;
        private final Protocol protocol;
        private final Number targetPort;

        /**
         * Used when the runtime already holds the object. Each property is fetched once by its
         * jsii name and cached, so later getter calls do not cross back into the runtime.
         */
        protected Jsii$Proxy(JsiiObjectRef objRef) {
            super(objRef);
            port = jsiiGet("port", java.lang.Number.class);
            name = jsiiGet("name", java.lang.String.class);
            nodePort = jsiiGet("nodePort", java.lang.Number.class);
            protocol = jsiiGet("protocol", Protocol.class);
            targetPort = jsiiGet("targetPort", java.lang.Number.class);
        }

        /**
         * Builder path: InitializationMode.JSII creates a new runtime-side object. Only port is
         * checked for null; the four optional fields may be null.
         */
        private Jsii$Proxy(Number port, String name, Number nodePort, Protocol protocol, Number targetPort) {
            super(JsiiObject.InitializationMode.JSII);
            this.port = Objects.requireNonNull(port, "port is required");
            this.name = name;
            this.nodePort = nodePort;
            this.protocol = protocol;
            this.targetPort = targetPort;
        }

        @Override public Number getPort() {
            return port;
        }

        @Override public String getName() {
            return name;
        }

        @Override public Number getNodePort() {
            return nodePort;
        }

        @Override public Protocol getProtocol() {
            return protocol;
        }

        @Override public Number getTargetPort() {
            return targetPort;
        }

        /**
         * Produces {"$jsii.struct":{"fqn":...,"data":{...}}}. Optional fields are left out when
         * null, so port 80 with name "http" gives data {"port":80,"name":"http"} and no nodePort,
         * protocol or targetPort keys.
         */
        @Override
        public JsonNode $jsii$toJson() {
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();

            // Written without a null check because port is the one required field.
            data.set("port", om.valueToTree(getPort()));
            if (getName() != null) {
                data.set("name", om.valueToTree(getName()));
            }
            if (getNodePort() != null) {
                data.set("nodePort", om.valueToTree(getNodePort()));
            }
            if (getProtocol() != null) {
                data.set("protocol", om.valueToTree(getProtocol()));
            }
            if (getTargetPort() != null) {
                data.set("targetPort", om.valueToTree(getTargetPort()));
            }

            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            // Must match the fqn in the @Jsii annotation so the struct reads as
            // torrodex-plus.ServicePort and not as the parent ServicePortOptions.
            struct.set("fqn", om.valueToTree("torrodex-plus.ServicePort"));
            struct.set("data", data);

            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        /**
         * Needs the exact same class, so a ServicePortOptions proxy with the same four optional
         * values is never equal to this. Numbers compare through their own equals, so Integer 80
         * and Long 80 count as different.
         */
        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final ServicePort.Jsii$Proxy that = (ServicePort.Jsii$Proxy) o;

            if (!port.equals(that.port)) return false;
            if (this.name != null ? !this.name.equals(that.name) : that.name != null) return false;
            if (this.nodePort != null ? !this.nodePort.equals(that.nodePort) : that.nodePort != null) return false;
            if (this.protocol != null ? !this.protocol.equals(that.protocol) : that.protocol != null) return false;
            return this.targetPort != null ? this.targetPort.equals(that.targetPort) : that.targetPort == null;
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier hash with null counted as 0. Port Integer 80 with all else
            // null gives 80, 2480, 76880, 2383280, 73881680.
            int result = this.port.hashCode();
            result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
            result = 31 * result + (this.nodePort != null ? this.nodePort.hashCode() : 0);
            result = 31 * result + (this.protocol != null ? this.protocol.hashCode() : 0);
            result = 31 * result + (this.targetPort != null ? this.targetPort.hashCode() : 0);
            return result;
        }
    }
}
