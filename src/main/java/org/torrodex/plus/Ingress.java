package org.torrodex.plus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;

/**
 * Ingress to define HTTP and HTTPS routes from outside the cluster to services within the cluster.
 */
@Jsii(module = $Module.class, fqn = "torrodex-plus.Ingress")
public class Ingress extends org.torrodex.plus.Resource {

    /**
     * Used by the runtime to wrap a JavaScript object that already exists.
     */
    protected Ingress(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Lets subclasses skip object creation here and call createNewObject themselves.
     */
    protected Ingress(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Defines a new Ingress.
     */
    public Ingress(@NotNull final software.constructs.Construct scope, @NotNull final String id, @Nullable final org.torrodex.plus.IngressProps props) {
        // JSII mode creates no reference yet. The next line creates the JavaScript object and
        // binds it to this instance.
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // Scope and id must be non-null and are checked here. Props may be null.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(id, "id is required"), props });
    }

    /**
     * Defines a new Ingress.
     */
    public Ingress(@NotNull final software.constructs.Construct scope, @NotNull final String id) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // The argument list ends after id rather than carrying a null third element.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(id, "id is required") });
    }

    /**
     * Adds a default backend to the ingress.
     * For example, if the ingress host is mapped by multiple rules, this backend will be used
     * when the path is not valid.
     */
    public void addDefaultBackend(@NotNull final org.torrodex.plus.IngressBackend backend) {
        this.jsiiCall("addDefaultBackend", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(backend, "backend is required") });
    }

    /**
     * Adds a default backend to an ingress rule.
     * Note that host rules are between the entire host and a given path, so blanket host
     * rules should not have a path associated: eg: if the ingress host is foo.bar.com, a blanket host
     * default backend would be foo.bar.com, not foo.bar.com/somePath.
     */
    public void addHostDefaultBackend(@NotNull final String host, @NotNull final org.torrodex.plus.IngressBackend backend) {
        // Both host and backend are required and are checked before the call crosses to
        // JavaScript.
        this.jsiiCall("addHostDefaultBackend", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(host, "host is required"), java.util.Objects.requireNonNull(backend, "backend is required") });
    }

    /**
     * Adds an ingress rule.
     * @param host The host to which a backend will be attached.
     * @param path The path to which a backend will be attached.
     * @param backend The backend to attach.
     */
    public void addHostRule(@NotNull final String host, @NotNull final String path, @NotNull final org.torrodex.plus.IngressBackend backend) {
        this.jsiiCall("addHostRule", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(host, "host is required"), java.util.Objects.requireNonNull(path, "path is required"), java.util.Objects.requireNonNull(backend, "backend is required") });
    }

    /**
     * Adds a rule to the ingress.
     * Backend will be added to all the hosts and paths defined on the ingress.
     * This just adds a blanket rule.
     */
    public void addRule(@NotNull final String path, @NotNull final org.torrodex.plus.IngressBackend backend) {
        this.jsiiCall("addRule", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(path, "path is required"), java.util.Objects.requireNonNull(backend, "backend is required") });
    }

    /**
     * Adds literal rules to the ingress controller.
     */
    public void addRules(@NotNull final org.torrodex.plus.IngressRule... rules) {
        // Each rule becomes a separate argument to the variadic JavaScript method, and no rules
        // sends an empty list. A null array throws NullPointerException from Arrays.stream.
        this.jsiiCall("addRules", software.amazon.jsii.NativeType.VOID, java.util.Arrays.stream(rules).toArray());
    }

    /**
     * Returns the messages produced on the JavaScript side as a read-only list.
     */
    @NotNull protected java.util.List<java.lang.String> onValidate() {
        return java.util.Collections.unmodifiableList(
                this.jsiiCall("onValidate",
                        software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class))));
    }

    /**
     * The API object describing this ingress.
     */
    @Override
    @NotNull protected org.torrodex.ApiObject getApiObject() {
        // Protected, so only subclasses reach the underlying API object.
        return this.jsiiGet("apiObject", org.torrodex.ApiObject.class);
    }

    /**
     * A fluent builder for {@link org.torrodex.plus.Ingress}.
     */
    public static final class Builder implements software.amazon.jsii.Builder<org.torrodex.plus.Ingress> {
        private final software.constructs.Construct scope;
        private final String id;
        /**
         * Stays null until a setter runs, so build can pass null props when nothing was
         * configured.
         */
        private org.torrodex.plus.IngressProps.Builder props;

        /**
         * Creates a new builder, from which instances of {@link org.torrodex.plus.Ingress} can be built.
         */
        public static Builder create(final software.constructs.Construct scope, final java.lang.String id) {
            return new Builder(scope, id);
        }

        private Builder(final software.constructs.Construct scope, final java.lang.String id) {
            this.scope = scope;
            this.id = id;
        }

        /**
         * @param metadata Metadata.
         * @return {@code this}.
         */
        public Builder metadata(final org.torrodex.ApiObjectMetadata metadata) {
            // Each setter goes through props(), which creates the props builder on first use.
            this.props().metadata(metadata);
            return this;
        }

        /**
         * @param defaultBackend The default backend to use for the ingress if no rules match.
         * @return {@code this}.
         */
        public Builder defaultBackend(final org.torrodex.plus.IngressBackend defaultBackend) {
            this.props().defaultBackend(defaultBackend);
            return this;
        }

        /**
         * @param rules The ingress rules.
         * @return {@code this}.
         */
        public Builder rules(final java.util.List<? extends org.torrodex.plus.IngressRule> rules) {
            this.props().rules(rules);
            return this;
        }

        /**
         * @return a newly built instance of {@link org.torrodex.plus.Ingress}.
         */
        @Override
        public org.torrodex.plus.Ingress build() {
            // If no setter was called, props is null and the constructor receives null props.
            return new org.torrodex.plus.Ingress(
                this.scope,
                this.id,
                this.props != null ? this.props.build() : null
            );
        }

        /**
         * Lazily creates the props builder. Every setter shares this one instance, so later calls
         * add to or overwrite earlier ones.
         */
        private org.torrodex.plus.IngressProps.Builder props() {
            if (this.props == null) {
                this.props = new org.torrodex.plus.IngressProps.Builder();
            }
            return this.props;
        }
    }
}
