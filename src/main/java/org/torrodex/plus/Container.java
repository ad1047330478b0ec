package org.torrodex.plus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;

/**
 * A single application container that you want to run within a pod.
 */
@Jsii(module = $Module.class, fqn = "torrodex-plus.Container")
public class Container extends software.amazon.jsii.JsiiObject {

    protected Container(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    public Container(@NotNull final org.torrodex.plus.ContainerProps props) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * Docker image name.
     */
    @NotNull public String getImage() {
        return this.jsiiGet("image", String.class);
    }

    /**
     * Null when no name was given.
     */
    @Nullable public String getName() {
        return this.jsiiGet("name", String.class);
    }

    /**
     * Null when no image pull policy was given.
     */
    @Nullable public org.torrodex.plus.ImagePullPolicy getImagePullPolicy() {
        return this.jsiiGet("imagePullPolicy", org.torrodex.plus.ImagePullPolicy.class);
    }
}
