package org.torrodex.plus;

import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;

/**
 * Initialization properties for resources; IngressProps and ServiceProps extend it.
 */
@Jsii(module = $Module.class, fqn = "torrodex-plus.ResourceProps")
public interface ResourceProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * Metadata that all persisted resources must have. Null derives the name from the construct
     * path.
     */
    @Nullable default org.torrodex.ApiObjectMetadata getMetadata() {
        return null;
    }
}
