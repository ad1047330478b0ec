package org.torrodex.plus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;

/**
 * Represents the backend of an ingress.
 */
@Jsii(module = $Module.class, fqn = "torrodex-plus.IngressBackend")
public class IngressBackend extends software.amazon.jsii.JsiiObject {

    /**
     * Used by the runtime to wrap an existing JavaScript backend.
     */
    protected IngressBackend(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * For subclasses that create the JavaScript object themselves.
     */
    protected IngressBackend(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Bind a service to an ingress path.
     * @param service  The service to attach to the ingress path.
     * @param options  Optional settings for the ingress service.
     */
    @NotNull public static org.torrodex.plus.IngressBackend fromService(@NotNull final org.torrodex.plus.Service service, @Nullable final org.torrodex.plus.ServiceIngressBackendOptions options) {
        // Runs the static method on the JavaScript class. Service is checked for null here, while
        // options may be null.
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(org.torrodex.plus.IngressBackend.class, "fromService", org.torrodex.plus.IngressBackend.class, new Object[] { java.util.Objects.requireNonNull(service, "service is required"), options });
    }

    /**
     * Bind a service to an ingress path.
     * @param service  The service to attach to the ingress path.
     */
    @NotNull public static org.torrodex.plus.IngressBackend fromService(@NotNull final org.torrodex.plus.Service service) {
        // Leaves the options argument out entirely instead of sending null.
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(org.torrodex.plus.IngressBackend.class, "fromService", org.torrodex.plus.IngressBackend.class, new Object[] { java.util.Objects.requireNonNull(service, "service is required") });
    }
}
