package org.torrodex.plus;

import org.torrodex.ApiObjectMetadata;
import org.torrodex.ApiObjectMetadataDefinition;

/**
 * Job properties.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "torrodex-plus.JobSpecDefinition")
public class JobSpecDefinition extends software.amazon.jsii.JsiiObject {

    protected JobSpecDefinition(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected JobSpecDefinition(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Props may be null. The builder passes null when none of its setters was called.
     */
    public JobSpecDefinition(final @org.jetbrains.annotations.Nullable JobSpec props) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // The state lives in the jsii object created here, and every getter below reads it back
        // through jsiiGet.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { props });
    }

    public JobSpecDefinition() {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { });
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
     * The spec to use for pods in this job.
     *
     * @default : The pod will be defined by the base 'PodSpec' class,
     * and it must be explicitly populated with `addContainer(...)`
     * and optionally `addVolume(...)`.
     */
    @org.jetbrains.annotations.NotNull
    public PodSpecDefinition getPodSpecTemplate() {
        return this.jsiiGet("podSpecTemplate", PodSpecDefinition.class);
    }

    /**
     * Limits the lifetime of a Job that has finished execution (either Complete or Failed).
     *
     * If this field is set, after the Job finishes, it is eligible to be automatically deleted.
     * When the Job is being deleted, its lifecycle guarantees (e.g. finalizers) will be honored.
     * If this field is unset, the Job won't be automatically deleted.
     * If this field is set to zero, the Job becomes eligible to be deleted immediately after it finishes.
     *
     * @default : Job won't be automatically deleted.
     */
    @org.jetbrains.annotations.Nullable
    public Duration getTtlAfterFinished() {
        // This may be null. Null and a zero Duration mean different things, as described above.
        return this.jsiiGet("ttlAfterFinished", Duration.class);
    }

    /**
     * A builder for {@link JobSpecDefinition}
     */
    public static final class Builder implements software.amazon.jsii.Builder<JobSpecDefinition> {
        /**
         * Stays null until the first setter call, which lets build tell "nothing set" apart from
         * an empty struct.
         */
        private JobSpec.Builder props;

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
         * The spec to use for pods in this job.
         * @param podSpecTemplate The spec to use for pods in this job. This parameter is optional.
         * @return {@code this}
         */
        public Builder podSpecTemplate(final PodSpec podSpecTemplate) {
            this.props().podSpecTemplate(podSpecTemplate);
            return this;
        }

        /**
         * Limits the lifetime of a Job that has finished execution (either Complete or Failed).
         * @param ttlAfterFinished Limits the lifetime of a Job that has finished execution (either Complete or Failed). This parameter is optional.
         * @return {@code this}
         */
        public Builder ttlAfterFinished(final Duration ttlAfterFinished) {
            this.props().ttlAfterFinished(ttlAfterFinished);
            return this;
        }

        /**
         * @returns a newly built instance of {@link JobSpecDefinition}.
         */
        @Override
        public JobSpecDefinition build() {
            // With no setter called, null props go to the constructor, the same as passing null
            // directly.
            return new JobSpecDefinition(
                this.props != null ? this.props.build() : null
            );
        }

        /**
         * Creates the inner builder on first use. Every setter goes through this method so that
         * the null check in build stays meaningful.
         */
        private JobSpec.Builder props() {
            if (this.props == null) {
                this.props = new JobSpec.Builder();
            }
            return this.props;
        }
    }
}
