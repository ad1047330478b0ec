package org.torrodex.plus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;

/**
 * A named abstraction of software service consisting of the ports that it exposes. Its API object
 * is a v1 Service.
 */
@Jsii(module = $Module.class, fqn = "torrodex-plus.Service")
public class Service extends org.torrodex.plus.Resource {

    protected Service(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Defines a new Service. Props may be null.
     */
    public Service(@NotNull final software.constructs.Construct scope, @NotNull final String id, @Nullable final org.torrodex.plus.ServiceProps props) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(id, "id is required"), props });
    }

    /**
     * Defines a new Service.
     */
    public Service(@NotNull final software.constructs.Construct scope, @NotNull final String id) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(id, "id is required") });
    }

    @Override
    @NotNull protected org.torrodex.ApiObject getApiObject() {
        return this.jsiiGet("apiObject", org.torrodex.ApiObject.class);
    }
}
