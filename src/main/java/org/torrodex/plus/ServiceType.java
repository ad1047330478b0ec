package org.torrodex.plus;

import software.amazon.jsii.Jsii;

/**
 * A null ServiceType in ServiceProps means no type key is written. None of these constants stands
 * for unset.
 */
@Jsii(module = $Module.class, fqn = "torrodex-plus.ServiceType")
public enum ServiceType {
    /**
     * Only accessible via the internal IP.
     */
    CLUSTER_IP,

    /**
     * Accessible via the internal IP as well as via external IPs which route traffic to the service on the exposed node ports.
     */
    NODE_PORT,

    /**
     * Accessible via the internal IP as well as a public IP via the external cloud provider.
     */
    LOAD_BALANCER,

    /**
     * Only accessible via an externally routed public DNS name.
     */
    EXTERNAL_NAME,
}
