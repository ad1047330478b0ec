package org.torrodex.plus;

import java.util.Map;

import org.torrodex.ApiObjectMetadata;
import org.torrodex.ApiObjectMetadataDefinition;

/**
 * Deployment properties.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "torrodex-plus.DeploymentSpecDefinition")
public class DeploymentSpecDefinition extends software.amazon.jsii.JsiiObject {

    protected DeploymentSpecDefinition(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected DeploymentSpecDefinition(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Props may be null. The builder passes null when none of its setters was called.
     */
    public DeploymentSpecDefinition(final @org.jetbrains.annotations.Nullable DeploymentSpec props) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // The state lives in the jsii object created here, and every getter below reads it back
        // through jsiiGet.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { props });
    }

    public DeploymentSpecDefinition() {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { });
    }

    /**
     * Select pods by label.
     * @param key   key.
     * @param value value.
     */
    public void selectByLabel(final @org.jetbrains.annotations.NotNull String key, final @org.jetbrains.annotations.NotNull String value) {
        // A null key or value throws NullPointerException with the given message before the kernel
        // is called.
        this.jsiiCall("selectByLabel", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(key, "key is required"), java.util.Objects.requireNonNull(value, "value is required") });
    }

    /**
     * Label selector.
     */
    @org.jetbrains.annotations.NotNull
    public Map<String, String> getLabelSelector() {
        // The returned map is read-only to the caller, so selectors are added only through
        // selectByLabel.
        return java.util.Collections.unmodifiableMap(this.jsiiGet("labelSelector", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(String.class))));
    }

    /**
     * The metadata to be applied to the pod.
     */
    @org.jetbrains.annotations.NotNull
    public ApiObjectMetadataDefinition getPodMetadataTemplate() {
        // This returns an ApiObjectMetadataDefinition, not the ApiObjectMetadata struct given to
        // the builder.
        return this.jsiiGet("podMetadataTemplate", ApiObjectMetadataDefinition.class);
    }

    /**
     * The spec to use for pods in this deployment.
     */
    @org.jetbrains.annotations.NotNull
    public PodSpecDefinition getPodSpecTemplate() {
        return this.jsiiGet("podSpecTemplate", PodSpecDefinition.class);
    }

    /**
     * Number of desired pods.
     */
    @org.jetbrains.annotations.Nullable
    public Number getReplicas() {
        // This may be null when no replica count was given.
        return this.jsiiGet("replicas", Number.class);
    }

    /**
     * A builder for {@link DeploymentSpecDefinition}
     */
    public static final class Builder implements software.amazon.jsii.Builder<DeploymentSpecDefinition> {
        /**
         * Stays null until the first setter call, which lets build tell "nothing set" apart from
         * an empty struct.
         */
        private DeploymentSpec.Builder props;

        /**
         * @return a new instance of {@link Builder}.
         */
        public static Builder create() {
            return new Builder();
        }

        /**
         * Constructor of the builder. Not meant to be used from outside of the JSII kernel.
         */
        private Builder() {
        }

        /**
         * The metadata to be applied to the pod.
         * @param podMetadataTemplate The metadata to be applied to the pod. This parameter is optional.
         * @return {@code this}
         */
        public Builder podMetadataTemplate(final ApiObjectMetadata podMetadataTemplate) {
            this.props().podMetadataTemplate(podMetadataTemplate);
            return this;
        }

        /**
         * The spec to use for pods in this deployment.
         * @param podSpecTemplate The spec to use for pods in this deployment. This parameter is optional.
         * @return {@code this}
         */
        public Builder podSpecTemplate(final PodSpec podSpecTemplate) {
            this.props().podSpecTemplate(podSpecTemplate);
            return this;
        }

        /**
         * Number of desired pods.
         * @param replicas Number of desired pods. This parameter is optional.
         * @return {@code this}
         */
        public Builder replicas(final java.lang.Number replicas) {
            this.props().replicas(replicas);
            return this;
        }

        /**
         * @returns a newly built instance of {@link DeploymentSpecDefinition}.
         */
        @Override
        public DeploymentSpecDefinition build() {
            // With no setter called, null props go to the constructor, the same as passing null
            // directly.
            return new DeploymentSpecDefinition(
                this.props != null ? this.props.build() : null
            );
        }

        /**
         * Creates the inner builder on first use. Every setter goes through this method so that
         * the null check in build stays meaningful.
         */
        private DeploymentSpec.Builder props() {
            if (this.props == null) {
                this.props = new DeploymentSpec.Builder();
            }
            return this.props;
        }
    }
}
