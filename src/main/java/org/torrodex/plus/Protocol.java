package org.torrodex.plus;

import software.amazon.jsii.Jsii;

/**
 * Network protocol of a service port.
 */
@Jsii(module = $Module.class, fqn = "torrodex-plus.Protocol")
public enum Protocol {
    TCP,
    UDP,
    SCTP
}
