/*
 * A data size is a handle to an object held by the jsii runtime. Each factory and each conversion
 * passes its method name and arguments across with jsiiStaticCall or jsiiCall and returns what
 * comes back, so no unit arithmetic happens in this class. The factories give new Size instances,
 * and each conversion has two overloads: one takes SizeConversionOptions and one takes none.
 */
package org.torrodex.plus;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectRef;

@Jsii(module = $Module.class, fqn = "torrodex-plus.Size")
public class Size extends JsiiObject {

    /**
     * Wraps an object that already exists in the runtime; it is protected, so only subclasses and
     * code in the same package can call it.
     */
    protected Size(final JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Lets subclasses choose how the runtime-side object is set up.
     */
    protected Size(final JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Create a size representing gibibytes, 1024x1024x1024 bytes (2^30).
     */
    public static @NotNull Size gibibytes(final @NotNull Number amount) {
        // The null check runs before the call crosses to the runtime, so a null amount fails in
        // Java with "amount is required".
        return jsiiStaticCall(Size.class, "gibibytes", Size.class, new Object[] { Objects.requireNonNull(amount, "amount is required") });
    }

    /**
     * Create a size representing kibibytes, 1024 bytes (2^10).
     */
    public static @NotNull Size kibibytes(final @NotNull Number amount) {
        return jsiiStaticCall(Size.class, "kibibytes", Size.class, new Object[] { Objects.requireNonNull(amount, "amount is required") });
    }

    /**
     * Create a size representing mebibytes, 1024x1024 bytes (2^20).
     */
    public static @NotNull Size mebibytes(final @NotNull Number amount) {
        return jsiiStaticCall(Size.class, "mebibytes", Size.class, new Object[] { Objects.requireNonNull(amount, "amount is required") });
    }

    /**
     * The method name string has to match the runtime name exactly; here it is singular, unlike
     * the other factories.
     */
    public static @NotNull Size pebibyte(final @NotNull Number amount) {
        return jsiiStaticCall(Size.class, "pebibyte", Size.class, new Object[] { Objects.requireNonNull(amount, "amount is required") });
    }

    public static @NotNull Size tebibytes(final @NotNull Number amount) {
        return jsiiStaticCall(Size.class, "tebibytes", Size.class, new Object[] { Objects.requireNonNull(amount, "amount is required") });
    }

    /**
     * opts may be null, in which case the runtime gets one null argument. The no-argument overload
     * sends an empty argument array instead.
     */
    public @NotNull Number toGibibytes(final @Nullable SizeConversionOptions opts) {
        return this.jsiiCall("toGibibytes", Number.class, new Object[] { opts });
    }

    public @NotNull Number toGibibytes() {
        return this.jsiiCall("toGibibytes", Number.class, new Object[] {  });
    }

    public @NotNull Number toKibibytes(final @Nullable SizeConversionOptions opts) {
        return this.jsiiCall("toKibibytes", Number.class, new Object[] { opts });
    }

    public @NotNull Number toKibibytes() {
        return this.jsiiCall("toKibibytes", Number.class, new Object[] {  });
    }

    public @NotNull Number toMebibytes(final @Nullable SizeConversionOptions opts) {
        return this.jsiiCall("toMebibytes", Number.class, new Object[] { opts });
    }

    public @NotNull Number toMebibytes() {
        return this.jsiiCall("toMebibytes", Number.class, new Object[] {  });
    }

    public @NotNull Number toPebibytes(final @Nullable SizeConversionOptions opts) {
        return this.jsiiCall("toPebibytes", Number.class, new Object[] { opts });
    }

    public @NotNull Number toPebibytes() {
        return this.jsiiCall("toPebibytes", Number.class, new Object[] {  });
    }

    public @NotNull Number toTebibytes(final @Nullable SizeConversionOptions opts) {
        return this.jsiiCall("toTebibytes", Number.class, new Object[] { opts });
    }

    public @NotNull Number toTebibytes() {
        return this.jsiiCall("toTebibytes", Number.class, new Object[] {  });
    }
}
