/*
 * Optional settings for a service port: name, node port, protocol and target port, none of them
 * required. The interface's default getters return null. Builder collects values and build() wraps
 * them in Jsii$Proxy, while the runtime path fills the proxy from a JsiiObjectRef. The proxy turns
 * into a jsii struct envelope and bases equality on its four fields. ServicePort extends this
 * interface and adds a required port.
 */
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

@Jsii(module = $Module.class, fqn = "torrodex-plus.ServicePortOptions")
@Jsii.Proxy(ServicePortOptions.Jsii$Proxy.class)
public interface ServicePortOptions extends JsiiSerializable {

    /**
     * The name of the service port.
     */
    @Nullable
    default String getName() {
        // Each getter here returns null by default, which makes every field optional. An
        // implementor overrides only the fields it carries; both proxies in this package override
        // all four.
        return null;
    }

    /**
     * The port service will allocate on each host in the cluster.
     *
     * Useful when the service type is set to {@link ServiceType#NODE_PORT}.
     */
    @Nullable
    default Number getNodePort() {
        return null;
    }

    /**
     * The protocol used to communicate with this service port.
     */
    @Nullable
    default Protocol getProtocol() {
        return null;
    }

    /**
     * The port the service redirects to.
     */
    @Nullable
    default Number getTargetPort() {
        return null;
    }

    static Builder builder() {
        return new ServicePortOptions.Builder();
    }

    /**
     * Mutable collector for the four optional fields, with no validation; the last value set wins.
     */
    final class Builder implements software.amazon.jsii.Builder<ServicePortOptions> {
        private String name;
        private Number nodePort;
        private Protocol protocol;
        private Number targetPort;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder nodePort(Number nodePort) {
            this.nodePort = nodePort;
            return this;
        }

        public Builder protocol(Protocol protocol) {
            this.protocol = protocol;
            return this;
        }

        public Builder targetPort(Number targetPort) {
            this.targetPort = targetPort;
            return this;
        }

        @Override
        public ServicePortOptions build() {
            // Nothing is required, so this never throws. A builder with nothing set gives a proxy
            // whose getters all return null and whose JSON data is an empty object.
            return new Jsii$Proxy(name,nodePort,protocol,targetPort);
        }
    }

    final class Jsii$Proxy extends JsiiObject implements ServicePortOptions {
        private final String name;
        private final Number nodePort;
        private final Protocol protocol;
        private final Number targetPort;

        /**
         * Reads each property once from the runtime object by its jsii name and keeps it in a
         * final field.
         */
        protected Jsii$Proxy(JsiiObjectRef objRef) {
            super(objRef);
            name = jsiiGet("name", java.lang.String.class);
            nodePort = jsiiGet("nodePort", java.lang.Number.class);
            protocol = jsiiGet("protocol", Protocol.class);
            targetPort = jsiiGet("targetPort", java.lang.Number.class);
        }

        private Jsii$Proxy(String name, Number nodePort, Protocol protocol, Number targetPort) {
            super(JsiiObject.InitializationMode.JSII);
            this.name = name;
            this.nodePort = nodePort;
            this.protocol = protocol;
            this.targetPort = targetPort;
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
         * Each field goes into data only when its getter returns non-null, so unset fields are
         * missing rather than written as JSON null.
         */
        @Override
        public JsonNode $jsii$toJson() {
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();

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
            // The fqn names the options struct itself. ServicePort writes its own fqn, so the two
            // types stay apart in the envelope even though they share these fields.
            struct.set("fqn", om.valueToTree("torrodex-plus.ServicePortOptions"));
            struct.set("data", data);

            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        /**
         * Exact class match is required, so a ServicePort with the same four values is not equal
         * to this. Each field compares null-safely: two nulls match, and null against a value does
         * not.
         */
        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final ServicePortOptions.Jsii$Proxy that = (ServicePortOptions.Jsii$Proxy) o;

            if (this.name != null ? !this.name.equals(that.name) : that.name != null) return false;
            if (this.nodePort != null ? !this.nodePort.equals(that.nodePort) : that.nodePort != null) return false;
            if (this.protocol != null ? !this.protocol.equals(that.protocol) : that.protocol != null) return false;
            return this.targetPort != null ? this.targetPort.equals(that.targetPort) : that.targetPort == null;
        }

        @Override
        public int hashCode() {
            // Fields are folded in a fixed order with null as 0. Name null and nodePort Integer
            // 30080, rest null, gives 0, 30080, 932480, 28906880.
            int result = this.name != null ? this.name.hashCode() : 0;
            result = 31 * result + (this.nodePort != null ? this.nodePort.hashCode() : 0);
            result = 31 * result + (this.protocol != null ? this.protocol.hashCode() : 0);
            result = 31 * result + (this.targetPort != null ? this.targetPort.hashCode() : 0);
            return result;
        }
    }
}
