/*
 * Carries the optional rounding choice for a size conversion as a jsii struct. Builder.build()
 * wraps the chosen value in a Jsii$Proxy, the JsiiObjectRef constructor reads it from a struct
 * held by the runtime, and $jsii$toJson sends it back inside the struct envelope. When no rounding
 * was chosen, the key is left out of the data map.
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

/**
 * Options for converting a size to another unit.
 */
@Jsii(module = $Module.class, fqn = "torrodex-plus.SizeConversionOptions")
@Jsii.Proxy(SizeConversionOptions.Jsii$Proxy.class)
public interface SizeConversionOptions extends JsiiSerializable {

    /**
     * Null means {@link SizeRoundingBehavior#FAIL}: a result that is not a whole number is an
     * error.
     */
    @Nullable
    default SizeRoundingBehavior getRounding() {
        return null;
    }

    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link SizeConversionOptions}
     */
    final class Builder implements software.amazon.jsii.Builder<SizeConversionOptions> {
        /**
         * Starts null; build() passes it through unchanged, with no default filled in on the Java
         * side.
         */
        private SizeRoundingBehavior rounding;

        public Builder rounding(SizeRoundingBehavior rounding) {
            this.rounding = rounding;
            return this;
        }

        @Override
        public SizeConversionOptions build() {
            return new Jsii$Proxy(rounding);
        }
    }

    final class Jsii$Proxy extends JsiiObject implements SizeConversionOptions {
        private final SizeRoundingBehavior rounding;

        /**
         * Reads the rounding once from the runtime struct and keeps it in the final field, so
         * getRounding never calls the runtime.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            super(objRef);
            this.rounding = this.jsiiGet("rounding", SizeRoundingBehavior.class);
        }

        /**
         * Reached only through Builder.build(); null is accepted because the field is optional.
         */
        private Jsii$Proxy(final SizeRoundingBehavior rounding) {
            super(JsiiObject.InitializationMode.JSII);
            this.rounding = rounding;
        }

        @Override
        public SizeRoundingBehavior getRounding() {
            return this.rounding;
        }

        /**
         * With no rounding the data map stays empty, giving {"$jsii.struct": {"fqn":
         * "torrodex-plus.SizeConversionOptions", "data": {}}}. With FLOOR the map gains a single
         * "rounding" key.
         */
        @Override
        public JsonNode $jsii$toJson() {
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();

            if (this.getRounding() != null) {
                data.set("rounding", om.valueToTree(this.getRounding()));
            }

            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("torrodex-plus.SizeConversionOptions"));
            struct.set("data", data);

            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }
    }
}
