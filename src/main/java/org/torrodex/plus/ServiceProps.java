/*
 * Settings for a Service: cluster IP, external IPs, a list of ServicePort entries and a
 * ServiceType, plus metadata inherited from ResourceProps. Every property is optional. Builder
 * gathers the values and build() wraps them in an immutable Jsii$Proxy. Otherwise the runtime
 * fills the proxy from a JsiiObjectRef, reading list properties as typed lists. The proxy writes a
 * jsii struct envelope that leaves out null properties, and bases equality on all five values.
 */
package org.torrodex.plus;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;

import org.torrodex.ApiObjectMetadata;
import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectMapper;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.NativeType;

/**
 * Properties for `Service`.
 */
@Jsii(module = $Module.class, fqn = "torrodex-plus.ServiceProps")
@Jsii.Proxy(ServiceProps.Jsii$Proxy.class)
public interface ServiceProps extends JsiiSerializable, ResourceProps {

    /**
     * The IP address of the service and is usually assigned randomly by the master.
     *
     * If an address is specified manually and is not in use by others, it will be allocated to the service; otherwise, creation of the service will fail.
     */
    @Nullable
    default String getClusterIp() {
        // Null default, like every getter here, so an implementor need not carry this property.
        return null;
    }

    /**
     * A list of IP addresses for which node in the cluster will also accept traffic for this service.
     *
     * These IPs are not managed by Kubernetes.
     */
    @Nullable
    default List<String> getExternalIPs() {
        return null;
    }

    /**
     * The list of ports that are exposed by this service.
     */
    @Nullable
    default List<ServicePort> getPorts() {
        return null;
    }

    /**
     * The type of this service.
     */
    @Nullable
    default ServiceType getType() {
        return null;
    }

    static ServiceProps.Builder builder() {
        return new ServiceProps.Builder();
    }

    /**
     * Five fields: the four Service properties and metadata from ResourceProps. Setters do no
     * checks and the last call wins.
     */
    final class Builder implements software.amazon.jsii.Builder<ServiceProps> {
        private String clusterIp;
        private List<String> externalIPs;
        private List<ServicePort> ports;
        private ServiceType type;
        private ApiObjectMetadata metadata;

        public ServiceProps.Builder clusterIp(String clusterIp) {
            this.clusterIp = clusterIp;
            return this;
        }

        public ServiceProps.Builder externalIPs(List<String> externalIPs) {
            this.externalIPs = externalIPs;
            return this;
        }

        /**
         * Takes a list of any ServicePort subtype. The unchecked cast keeps the caller's list
         * object as it is, so changes the caller makes to that list later show through the built
         * proxy.
         */
        public ServiceProps.Builder ports(List<? extends ServicePort> ports) {
            this.ports = (List<ServicePort>)ports;
            return this;
        }

        public ServiceProps.Builder type(ServiceType type) {
            this.type = type;
            return this;
        }

        public ServiceProps.Builder metadata(ApiObjectMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        @Override
        public ServiceProps build() {
            // No property is required, so build() never fails; any unset property comes back as
            // null from the proxy.
            return new ServiceProps.Jsii$Proxy(clusterIp,externalIPs,ports,type,metadata);
        }
    }

    final class Jsii$Proxy extends JsiiObject implements ServiceProps {
        private final String clusterIp;
        private final List<String> externalIPs;
        private final List<ServicePort> ports;
        private final ServiceType type;
        private final ApiObjectMetadata metadata;

        /**
         * The cluster IP is read under the key "clusterIP", not the Java getter's spelling, and
         * toJson writes the same key. The list properties use NativeType.listOf, so their elements
         * come back typed as String and ServicePort.
         */
        protected Jsii$Proxy(JsiiObjectRef objRef) {
            super(objRef);
            clusterIp = jsiiGet("clusterIP", java.lang.String.class);
            externalIPs = jsiiGet("externalIPs", NativeType.listOf(NativeType.forClass(java.lang.String.class)));
            ports = jsiiGet("ports", NativeType.listOf(NativeType.forClass(ServicePort.class)));
            type = jsiiGet("type", ServiceType.class);
            metadata = jsiiGet("metadata", ApiObjectMetadata.class);
        }

        /**
         * Keeps the given list references without copying them, so the final fields fix which list
         * is held but not what it contains.
         */
        private Jsii$Proxy(String clusterIp, List<String> externalIPs, List<? extends ServicePort> ports, ServiceType type, ApiObjectMetadata metadata) {
            super(JsiiObject.InitializationMode.JSII);
            this.clusterIp = clusterIp;
            this.externalIPs = externalIPs;
            this.ports = (List<ServicePort>)ports;
            this.type = type;
            this.metadata = metadata;
        }

        @Override public String getClusterIp() {
            return clusterIp;
        }

        @Override public List<String> getExternalIPs() {
            return externalIPs;
        }

        @Override public List<ServicePort> getPorts() {
            return ports;
        }

        @Override public ServiceType getType() {
            return type;
        }

        @Override public ApiObjectMetadata getMetadata() {
            return metadata;
        }

        /**
         * Writes only the non-null properties under their jsii keys. A props object with only type
         * set gives data {"type":...} and no other keys.
         */
        @Override
        public JsonNode $jsii$toJson() {
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();

            if (getClusterIp() != null) {
                data.set("clusterIP", om.valueToTree(getClusterIp()));
            }
            if (getExternalIPs() != null) {
                data.set("externalIPs", om.valueToTree(getExternalIPs()));
            }
            if (getPorts() != null) {
                data.set("ports", om.valueToTree(getPorts()));
            }
            if (getType() != null) {
                data.set("type", om.valueToTree(getType()));
            }
            if (getMetadata() != null) {
                data.set("metadata", om.valueToTree(getMetadata()));
            }

            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("torrodex-plus.ServiceProps"));
            struct.set("data", data);

            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        /**
         * Lists compare element by element in order, so the same two ports in reverse order make
         * the objects unequal. ServicePort elements use their own proxy equality.
         */
        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final ServiceProps.Jsii$Proxy that = (ServiceProps.Jsii$Proxy) o;

            if (this.clusterIp != null ? !this.clusterIp.equals(that.clusterIp) : that.clusterIp != null) return false;
            if (this.externalIPs != null ? !this.externalIPs.equals(that.externalIPs) : that.externalIPs != null) return false;
            if (this.ports != null ? !this.ports.equals(that.ports) : that.ports != null) return false;
            if (this.type != null ? !this.type.equals(that.type) : that.type != null) return false;
            return this.metadata != null ? this.metadata.equals(that.metadata) : that.metadata == null;
        }

        @Override
        public int hashCode() {
            // The list hashes depend on element order, which matches equals; the five values are
            // folded with the 31 multiplier and null counts as 0.
            int result = this.clusterIp != null ? this.clusterIp.hashCode() : 0;
            result = 31 * result + (this.externalIPs != null ? this.externalIPs.hashCode() : 0);
            result = 31 * result + (this.ports != null ? this.ports.hashCode() : 0);
            result = 31 * result + (this.type != null ? this.type.hashCode() : 0);
            result = 31 * result + (this.metadata != null ? this.metadata.hashCode() : 0);
            return result;
        }
    }
}
