// Stand-in for the core library torrodex, which can't be had here: only the members that
// torrodex-plus calls.
package org.torrodex;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;

/**
 * Metadata of an API object.
 */
@Jsii(module = $Module.class, fqn = "torrodex.ApiObjectMetadata")
@Jsii.Proxy(ApiObjectMetadata.Jsii$Proxy.class)
public interface ApiObjectMetadata extends software.amazon.jsii.JsiiSerializable {

    /**
     * The object's name; null derives one from the construct path.
     */
    @Nullable default String getName() {
        return null;
    }

    /**
     * Labels of the object.
     */
    @Nullable default Map<String, String> getLabels() {
        return null;
    }

    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link ApiObjectMetadata}
     */
    final class Builder implements software.amazon.jsii.Builder<ApiObjectMetadata> {
        private String name;
        private Map<String, String> labels;

        public Builder name(final String name) {
            this.name = name;
            return this;
        }

        public Builder labels(final Map<String, String> labels) {
            this.labels = labels;
            return this;
        }

        @Override
        public ApiObjectMetadata build() {
            return new Jsii$Proxy(name, labels);
        }
    }

    /**
     * An implementation for {@link ApiObjectMetadata}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements ApiObjectMetadata {
        /**
         * This stub's proxy defines no equals or hashCode, so two proxies built from the same name
         * and labels compare by identity, whereas jsii struct proxies compare by value.
         */
        private final String name;
        private final Map<String, String> labels;

        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            this.name = this.jsiiGet("name", String.class);
            this.labels = this.jsiiGet("labels", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(String.class)));
        }

        private Jsii$Proxy(final String name, final Map<String, String> labels) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.name = name;
            this.labels = labels;
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public Map<String, String> getLabels() {
            return this.labels;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            if (this.getName() != null) {
                data.set("name", om.valueToTree(this.getName()));
            }
            if (this.getLabels() != null) {
                data.set("labels", om.valueToTree(this.getLabels()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("torrodex.ApiObjectMetadata"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);
            return obj;
        }
    }
}
