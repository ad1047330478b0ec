/*
 * Describes a pod as a jsii struct whose four fields are all optional. A Builder gathers
 * containers, volumes, restart policy and service account, and build() wraps them in a Jsii$Proxy
 * without any checks. The JsiiObjectRef constructor instead reads the same fields from a struct
 * held by the runtime. $jsii$toJson writes only the fields that are set into the struct envelope
 * the runtime receives, so an empty spec sends an empty data map.
 */
package org.torrodex.plus;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectMapper;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.NativeType;

/**
 * Pod properties. Every field is optional.
 */
@Jsii(module = $Module.class, fqn = "torrodex-plus.PodSpec")
@Jsii.Proxy(PodSpec.Jsii$Proxy.class)
public interface PodSpec extends JsiiSerializable {

    /**
     * Containers to add to the pod at creation.
     */
    @Nullable
    default List<Container> getContainers() {
        return null;
    }

    /**
     * Volumes that will be attached to the pod.
     */
    @Nullable
    default List<Volume> getVolumes() {
        return null;
    }

    /**
     * The restart policy that is used for containers.
     */
    @Nullable
    default RestartPolicy getRestartPolicy() {
        // Null leaves the choice to the consumer: the tests expect a deployment spec to default to
        // ALWAYS and a job spec to NEVER, while an explicit ON_FAILURE is kept by both.
        return null;
    }

    /**
     * The service account that the pod runs with.
     */
    @Nullable
    default IServiceAccount getServiceAccount() {
        return null;
    }

    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link PodSpec}
     */
    final class Builder implements software.amazon.jsii.Builder<PodSpec> {
        /**
         * Fields stay null unless set, so build() with no setter calls gives a spec whose getters
         * all return null.
         */
        private List<Container> containers;
        private List<Volume> volumes;
        private RestartPolicy restartPolicy;
        private IServiceAccount serviceAccount;

        /**
         * The cast only changes the static type so that a list of a Container subtype can be
         * passed. The caller's list object itself is kept, not copied, so later changes to it show
         * through getContainers.
         */
        public Builder containers(List<? extends Container> containers) {
            this.containers = (List<Container>)containers;
            return this;
        }

        public Builder volumes(List<? extends Volume> volumes) {
            this.volumes = (List<Volume>)volumes;
            return this;
        }

        public Builder restartPolicy(RestartPolicy restartPolicy) {
            this.restartPolicy = restartPolicy;
            return this;
        }

        public Builder serviceAccount(IServiceAccount serviceAccount) {
            this.serviceAccount = serviceAccount;
            return this;
        }

        @Override
        public PodSpec build() {
            return new Jsii$Proxy(containers, volumes, restartPolicy, serviceAccount);
        }
    }

    final class Jsii$Proxy extends JsiiObject implements PodSpec {
        private final List<Container> containers;
        private final List<Volume> volumes;
        private final RestartPolicy restartPolicy;
        private final IServiceAccount serviceAccount;

        /**
         * For a struct held by the runtime, NativeType.listOf converts each list element to a
         * Container or Volume, and the results are cached in the final fields.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            super(objRef);
            this.containers = this.jsiiGet("containers", NativeType.listOf(NativeType.forClass(Container.class)));
            this.volumes = this.jsiiGet("volumes", NativeType.listOf(NativeType.forClass(Volume.class)));
            this.restartPolicy = this.jsiiGet("restartPolicy", RestartPolicy.class);
            this.serviceAccount = this.jsiiGet("serviceAccount", IServiceAccount.class);
        }

        /**
         * No argument is checked, because every field is optional.
         */
        private Jsii$Proxy(final List<Container> containers, final List<Volume> volumes, final RestartPolicy restartPolicy, final IServiceAccount serviceAccount) {
            super(JsiiObject.InitializationMode.JSII);
            this.containers = containers;
            this.volumes = volumes;
            this.restartPolicy = restartPolicy;
            this.serviceAccount = serviceAccount;
        }

        @Override
        public List<Container> getContainers() {
            return this.containers;
        }

        @Override
        public List<Volume> getVolumes() {
            return this.volumes;
        }

        @Override
        public RestartPolicy getRestartPolicy() {
            return this.restartPolicy;
        }

        @Override
        public IServiceAccount getServiceAccount() {
            return this.serviceAccount;
        }

        /**
         * Each field is added only when non-null, and lists are converted by the jsii object
         * mapper. A spec with only restartPolicy set gives a data map with that single key.
         */
        @Override
        public JsonNode $jsii$toJson() {
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();

            if (this.getContainers() != null) {
                data.set("containers", om.valueToTree(this.getContainers()));
            }
            if (this.getVolumes() != null) {
                data.set("volumes", om.valueToTree(this.getVolumes()));
            }
            if (this.getRestartPolicy() != null) {
                data.set("restartPolicy", om.valueToTree(this.getRestartPolicy()));
            }
            if (this.getServiceAccount() != null) {
                data.set("serviceAccount", om.valueToTree(this.getServiceAccount()));
            }

            // The envelope names the struct type so the runtime can rebuild a PodSpec from the
            // data map.
            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("torrodex-plus.PodSpec"));
            struct.set("data", data);

            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }
    }
}
