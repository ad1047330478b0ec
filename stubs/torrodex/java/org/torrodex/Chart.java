// Stand-in for the core library torrodex, which can't be had here: only the members that
// torrodex-plus calls.
package org.torrodex;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import software.amazon.jsii.Jsii;

/**
 * The root of a construct tree of API objects, the scope of every resource.
 */
@Jsii(module = $Module.class, fqn = "torrodex.Chart")
public class Chart extends software.constructs.Construct {

    protected Chart(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    public Chart() {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { });
    }

    /**
     * The manifests of the API objects below this chart, in creation order.
     */
    public @NotNull List<Object> toJson() {
        return java.util.Collections.unmodifiableList(this.jsiiCall("toJson", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(Object.class))));
    }
}
