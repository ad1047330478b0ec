/*
 * Describes the settings of one container as a jsii struct. Callers fill a Builder and call
 * build(), which yields a Jsii$Proxy holding the values in final fields. When the runtime hands a
 * struct back by reference, the other Jsii$Proxy constructor fills the same fields by reading its
 * properties. Container's constructor takes these props, and $jsii$toJson turns them into the
 * struct envelope the runtime receives. Only the image must be set; name and pull policy stay null
 * when absent.
 */
package org.torrodex.plus;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectMapper;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;

/**
 * Properties for a {@link Container}. The image is required.
 */
@Jsii(module = $Module.class, fqn = "torrodex-plus.ContainerProps")
@Jsii.Proxy(ContainerProps.Jsii$Proxy.class)
public interface ContainerProps extends JsiiSerializable {

    /**
     * Docker image name.
     */
    @NotNull String getImage();

    /**
     * Name of the container.
     */
    @Nullable
    default String getName() {
        // Null means no name was given; $jsii$toJson then leaves the key out instead of writing a
        // JSON null.
        return null;
    }

    /**
     * Image pull policy for this container.
     */
    @Nullable
    default ImagePullPolicy getImagePullPolicy() {
        return null;
    }

    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link ContainerProps}
     */
    final class Builder implements software.amazon.jsii.Builder<ContainerProps> {
        /**
         * All three start null and each setter overwrites, so the last call wins; nothing is
         * checked until build().
         */
        private String image;
        private String name;
        private ImagePullPolicy imagePullPolicy;

        public Builder image(String image) {
            this.image = image;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder imagePullPolicy(ImagePullPolicy imagePullPolicy) {
            this.imagePullPolicy = imagePullPolicy;
            return this;
        }

        @Override
        public ContainerProps build() {
            // Throws NullPointerException "image is required" if image() was never called.
            return new Jsii$Proxy(image, name, imagePullPolicy);
        }
    }

    final class Jsii$Proxy extends JsiiObject implements ContainerProps {
        private final String image;
        private final String name;
        private final ImagePullPolicy imagePullPolicy;

        /**
         * Used for a struct that lives in the runtime: each property is read once here and cached
         * in the final fields, so the getters below never call back into the runtime.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            super(objRef);
            this.image = this.jsiiGet("image", String.class);
            this.name = this.jsiiGet("name", String.class);
            this.imagePullPolicy = this.jsiiGet("imagePullPolicy", ImagePullPolicy.class);
        }

        /**
         * Reached only through Builder.build(). Image is the one argument checked, so a builder
         * given just a name still fails here.
         */
        private Jsii$Proxy(final String image, final String name, final ImagePullPolicy imagePullPolicy) {
            super(JsiiObject.InitializationMode.JSII);
            this.image = Objects.requireNonNull(image, "image is required");
            this.name = name;
            this.imagePullPolicy = imagePullPolicy;
        }

        @Override
        public String getImage() {
            return this.image;
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public ImagePullPolicy getImagePullPolicy() {
            return this.imagePullPolicy;
        }

        /**
         * Image is always written and the optional fields only when non-null. Image "envoy" with
         * nothing else gives {"$jsii.struct": {"fqn": "torrodex-plus.ContainerProps", "data":
         * {"image": "envoy"}}}.
         */
        @Override
        public JsonNode $jsii$toJson() {
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();

            data.set("image", om.valueToTree(this.getImage()));
            if (this.getName() != null) {
                data.set("name", om.valueToTree(this.getName()));
            }
            if (this.getImagePullPolicy() != null) {
                data.set("imagePullPolicy", om.valueToTree(this.getImagePullPolicy()));
            }

            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            // The fqn tells the runtime which struct type the data map belongs to; it is the same
            // name as in the @Jsii annotation above.
            struct.set("fqn", om.valueToTree("torrodex-plus.ContainerProps"));
            struct.set("data", data);

            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }
    }
}
