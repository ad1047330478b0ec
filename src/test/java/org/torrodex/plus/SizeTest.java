/*
 * Checks that a Size built in one binary unit reads back in larger and smaller units, and that a
 * conversion landing between whole units throws by default or with null options, while FLOOR
 * truncates and NONE keeps the fraction.
 */
package org.torrodex.plus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SizeTest {

    @Test
    void sizeMadeInOneUnitIsReadInOthers() {
        Size size = Size.gibibytes(2);
        // 2 GiB is 2 × 1024 = 2048 MiB, and 2048 × 1024 = 2,097,152 KiB, which still fits an int.
        assertEquals(2 * 1024 * 1024, size.toKibibytes().intValue());
        assertEquals(2048, size.toMebibytes().intValue());
        assertEquals(2, size.toGibibytes().intValue());
        assertEquals(1024, Size.pebibyte(1).toTebibytes().intValue());
        assertEquals(1, Size.tebibytes(1024).toPebibytes().intValue());
    }

    @Test
    void roundingFailsByDefaultFloorsOrKeepsTheFraction() {
        // 1536 MiB is 1.5 GiB, so reading it as GiB lands between whole units and exercises every
        // rounding mode.
        Size size = Size.mebibytes(1536);
        RuntimeException error = assertThrows(RuntimeException.class, () -> size.toGibibytes());
        assertTrue(error.getMessage().startsWith("Error: '1536 MiB' cannot be converted into a whole number of GiB."), error.getMessage());
        // Null options fail with the same message as no options, so null falls back to the default
        // rounding.
        error = assertThrows(RuntimeException.class, () -> size.toGibibytes(null));
        assertTrue(error.getMessage().startsWith("Error: '1536 MiB' cannot be converted into a whole number of GiB."), error.getMessage());
        assertThrows(RuntimeException.class, () -> size.toGibibytes(SizeConversionOptions.builder().rounding(SizeRoundingBehavior.FAIL).build()));
        // FLOOR drops the half and gives 1.
        assertEquals(1, size.toGibibytes(SizeConversionOptions.builder().rounding(SizeRoundingBehavior.FLOOR).build()).doubleValue());
        assertEquals(1.5, size.toGibibytes(SizeConversionOptions.builder().rounding(SizeRoundingBehavior.NONE).build()).doubleValue());
    }
}
