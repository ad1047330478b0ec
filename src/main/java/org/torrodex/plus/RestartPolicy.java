package org.torrodex.plus;

import software.amazon.jsii.Jsii;

/**
 * Restart policy for the containers of a pod.
 */
@Jsii(module = $Module.class, fqn = "torrodex-plus.RestartPolicy")
public enum RestartPolicy {
    /**
     * Always restart the container after it exits.
     */
    ALWAYS,
    /**
     * Restart the container only when it fails.
     */
    ON_FAILURE,
    /**
     * Never restart the container.
     */
    NEVER
}
