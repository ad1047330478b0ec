package org.torrodex.plus;

import software.amazon.jsii.Jsii;

/**
 * The attributes under which Kubernetes monitors and tracks the state of a container's image.
 */
@Jsii(module = $Module.class, fqn = "torrodex-plus.ImagePullPolicy")
public enum ImagePullPolicy {
    /**
     * Always pull images from the external image registry in order to ensure that tag ``:latest`` downloads a new version.
     */
    ALWAYS,
    /**
     * The image is pulled only if it is not already present locally.
     */
    IF_NOT_PRESENT,
    /**
     * Never pull the Docker image, and expect it to be present or built.
     */
    NEVER
}
