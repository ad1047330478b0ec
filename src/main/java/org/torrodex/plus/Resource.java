package org.torrodex.plus;

import org.jetbrains.annotations.NotNull;

import software.amazon.jsii.Jsii;

/**
 * Base class for the resources of this library: each holds one API object.
 */
@Jsii(module = $Module.class, fqn = "torrodex-plus.Resource")
public abstract class Resource extends software.constructs.Construct implements org.torrodex.plus.IResource {

    protected Resource(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected Resource(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * The API object describing this resource.
     */
    @NotNull protected abstract org.torrodex.ApiObject getApiObject();

    /**
     * The name of the API object: its metadata name, or one derived from the construct path.
     */
    @Override
    @NotNull public String getName() {
        return this.jsiiGet("name", String.class);
    }
}
