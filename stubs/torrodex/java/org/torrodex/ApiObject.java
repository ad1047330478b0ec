// Stand-in for the core library torrodex, which can't be had here: only the members that
// torrodex-plus calls.
package org.torrodex;

import software.amazon.jsii.Jsii;

/**
 * A Kubernetes API object: one manifest.
 */
@Jsii(module = $Module.class, fqn = "torrodex.ApiObject")
public class ApiObject extends software.constructs.Construct {

    protected ApiObject(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }
}
