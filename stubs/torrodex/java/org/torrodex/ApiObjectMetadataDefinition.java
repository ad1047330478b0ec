// Stand-in for the core library torrodex, which can't be had here: only the members that
// torrodex-plus calls.
package org.torrodex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;

/**
 * Metadata of an API object that labels can be added to.
 */
@Jsii(module = $Module.class, fqn = "torrodex.ApiObjectMetadataDefinition")
public class ApiObjectMetadataDefinition extends software.amazon.jsii.JsiiObject {

    protected ApiObjectMetadataDefinition(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * The object's name, if one was given.
     */
    public @Nullable String getName() {
        return this.jsiiGet("name", String.class);
    }

    /**
     * Adds or replaces a label.
     */
    public void addLabel(final @NotNull String key, final @NotNull String value) {
        this.jsiiCall("addLabel", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(key, "key is required"), java.util.Objects.requireNonNull(value, "value is required") });
    }

    /**
     * The metadata as it goes into a manifest.
     */
    public @NotNull Object toJson() {
        return this.jsiiCall("toJson", Object.class);
    }
}
