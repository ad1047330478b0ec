package org.torrodex.plus;

import software.amazon.jsii.Jsii;

/**
 * Rounding behaviour when converting a size to another unit.
 */
@Jsii(module = $Module.class, fqn = "torrodex-plus.SizeRoundingBehavior")
public enum SizeRoundingBehavior {
    /**
     * Fail when the result is not a whole number.
     */
    FAIL,
    /**
     * Round the result down to a whole number.
     */
    FLOOR,
    /**
     * Keep the fraction.
     */
    NONE
}
