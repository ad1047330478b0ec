package org.torrodex.plus;

import java.util.List;

/**
 * Pod properties.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "torrodex-plus.PodSpecDefinition")
public class PodSpecDefinition extends software.amazon.jsii.JsiiObject implements IPodSpec {

    protected PodSpecDefinition(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected PodSpecDefinition(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Props may be null. The builder passes null when none of its setters was called.
     */
    public PodSpecDefinition(final @org.jetbrains.annotations.Nullable PodSpec props) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // The state lives in the jsii object created here, and every getter below reads it back
        // through jsiiGet.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { props });
    }

    public PodSpecDefinition() {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { });
    }

    /**
     * Add a container to this pod.
     *
     * @param container The container to add.
     */
    public void addContainer(final @org.jetbrains.annotations.NotNull Container container) {
        // A null container throws NullPointerException before the kernel is called.
        this.jsiiCall("addContainer", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(container, "container is required") });
    }

    /**
     * Add a volume to this pod.
     *
     * @param volume The volume to add.
     */
    public void addVolume(final @org.jetbrains.annotations.NotNull Volume volume) {
        // A null volume throws NullPointerException before the kernel is called.
        this.jsiiCall("addVolume", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(volume, "volume is required") });
    }

    /**
     * Containers to add to pod at creation.
     *
     * Additional containers can be added using
     * `podSpec.addContainer()`.
     *
     * @default : You must define this property or explicitly add containers
     * using `addContainer(...)` on a sub-class instance.
     */
    @org.jetbrains.annotations.NotNull
    public List<Container> getContainers() {
        // The returned list is read-only to the caller, so containers are added only through
        // addContainer.
        return java.util.Collections.unmodifiableList(this.jsiiGet("containers", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(Container.class))));
    }

    /**
     * A list of volumes that will be attached to this pod.
     *
     * @default : No volumes
     */
    @org.jetbrains.annotations.NotNull
    public List<Volume> getVolumes() {
        // The returned list is read-only to the caller, so volumes are added only through
        // addVolume.
        return java.util.Collections.unmodifiableList(this.jsiiGet("volumes", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(Volume.class))));
    }

    /**
     * The restart policy that is used for containers.
     *
     * @default : Never for jobs, Always for deployments, daemon sets etc...
     */
    @org.jetbrains.annotations.Nullable
    public RestartPolicy getRestartPolicy() {
        // This may be null when no restart policy was given.
        return this.jsiiGet("restartPolicy", RestartPolicy.class);
    }

    /**
     * The service account that this pod runs with.
     *
     * @default : By default Pods run with a read-only access to read the cluster metadata without access to read the API server.
     */
    @org.jetbrains.annotations.Nullable
    public IServiceAccount getServiceAccount() {
        // This may be null when no service account was given.
        return this.jsiiGet("serviceAccount", IServiceAccount.class);
    }

    /**
     * A builder for {@link PodSpecDefinition}
     */
    public static final class Builder implements software.amazon.jsii.Builder<PodSpecDefinition> {
        /**
         * Stays null until the first setter call, which lets build tell "nothing set" apart from
         * an empty struct.
         */
        private PodSpec.Builder props;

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
         * Containers to add to pod at creation.
         * @param containers Containers to add to pod at creation. This parameter is optional.
         * @return {@code this}
         */
        public Builder containers(final java.util.List<? extends Container> containers) {
            // The list is handed to the inner builder as given.
            this.props().containers(containers);
            return this;
        }

        /**
         * The restart policy that is used for containers.
         * @param restartPolicy The restart policy that is used for containers. This parameter is optional.
         * @return {@code this}
         */
        public Builder restartPolicy(final RestartPolicy restartPolicy) {
            this.props().restartPolicy(restartPolicy);
            return this;
        }

        /**
         * The service account that this pod runs with.
         * @param serviceAccount The service account that this pod runs with. This parameter is optional.
         * @return {@code this}
         */
        public Builder serviceAccount(final IServiceAccount serviceAccount) {
            this.props().serviceAccount(serviceAccount);
            return this;
        }

        /**
         * A list of volumes that will be attached to this pod.
         * @param volumes A list of volumes that will be attached to this pod. This parameter is optional.
         * @return {@code this}
         */
        public Builder volumes(final java.util.List<? extends Volume> volumes) {
            this.props().volumes(volumes);
            return this;
        }

        /**
         * @returns a newly built instance of {@link PodSpecDefinition}.
         */
        @Override
        public PodSpecDefinition build() {
            // With no setter called, null props go to the constructor, the same as passing null
            // directly.
            return new PodSpecDefinition(
                this.props != null ? this.props.build() : null
            );
        }

        /**
         * Creates the inner builder on first use. Every setter goes through this method so that
         * the null check in build stays meaningful.
         */
        private PodSpec.Builder props() {
            if (this.props == null) {
                this.props = new PodSpec.Builder();
            }
            return this.props;
        }
    }
}
