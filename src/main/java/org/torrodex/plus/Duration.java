/*
 * Represents a length of time whose value lives in the jsii runtime. Each static factory sends its
 * method name and the amount to the runtime and gets back a reference-backed Duration, and
 * toSeconds asks the runtime for the total, so no arithmetic happens in Java. A null amount fails
 * with NullPointerException before any runtime call.
 */
package org.torrodex.plus;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectRef;

/**
 * A length of time. Every factory and conversion is delegated to the jsii runtime by method name.
 */
@Jsii(module = $Module.class, fqn = "torrodex-plus.Duration")
public class Duration extends JsiiObject {

    /**
     * Wraps a reference the runtime returns, as each factory below does.
     */
    protected Duration(final JsiiObjectRef objRef) {
        super(objRef);
    }

    public static @NotNull Duration seconds(final @NotNull Number amount) {
        return jsiiStaticCall(Duration.class, "seconds", Duration.class, new Object[] { Objects.requireNonNull(amount, "amount is required") });
    }

    public static @NotNull Duration minutes(final @NotNull Number amount) {
        return jsiiStaticCall(Duration.class, "minutes", Duration.class, new Object[] { Objects.requireNonNull(amount, "amount is required") });
    }

    public static @NotNull Duration hours(final @NotNull Number amount) {
        return jsiiStaticCall(Duration.class, "hours", Duration.class, new Object[] { Objects.requireNonNull(amount, "amount is required") });
    }

    public static @NotNull Duration days(final @NotNull Number amount) {
        return jsiiStaticCall(Duration.class, "days", Duration.class, new Object[] { Objects.requireNonNull(amount, "amount is required") });
    }

    /**
     * The tests expect minutes(5) to give 300 and days(2) to give 172800, with seconds(0) kept as
     * 0.
     */
    public @NotNull Number toSeconds() {
        return this.jsiiCall("toSeconds", Number.class, new Object[] {  });
    }
}
