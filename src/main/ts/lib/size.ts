/**
 * Rounding behaviour when converting a size to another unit.
 */
export enum SizeRoundingBehavior {
  /** Fail when the result is not a whole number. */
  FAIL = 'fail',
  /** Round the result down to a whole number. */
  FLOOR = 'floor',
  /** Keep the fraction. */
  NONE = 'none',
}

/**
 * Options for converting a size to another unit.
 */
export interface SizeConversionOptions {
  /**
   * How a result that is not a whole number is treated.
   *
   * @default SizeRoundingBehavior.FAIL
   */
  readonly rounding?: SizeRoundingBehavior;
}

class StorageUnit {
  public static readonly KIBIBYTES = new StorageUnit('KiB', 1024);
  public static readonly MEBIBYTES = new StorageUnit('MiB', 1024 ** 2);
  public static readonly GIBIBYTES = new StorageUnit('GiB', 1024 ** 3);
  public static readonly TEBIBYTES = new StorageUnit('TiB', 1024 ** 4);
  public static readonly PEBIBYTES = new StorageUnit('PiB', 1024 ** 5);

  private constructor(public readonly label: string, public readonly inBytes: number) {}
}

/**
 * An amount of storage, in powers of 1024 bytes.
 */
export class Size {
  /** Create a size representing kibibytes, 1024 bytes (2^10). */
  public static kibibytes(amount: number): Size {
    return new Size(amount, StorageUnit.KIBIBYTES);
  }

  /** Create a size representing mebibytes, 1024x1024 bytes (2^20). */
  public static mebibytes(amount: number): Size {
    return new Size(amount, StorageUnit.MEBIBYTES);
  }

  /** Create a size representing gibibytes, 1024x1024x1024 bytes (2^30). */
  public static gibibytes(amount: number): Size {
    return new Size(amount, StorageUnit.GIBIBYTES);
  }

  /** Create a size representing tebibytes, 1024 gibibytes (2^40). */
  public static tebibytes(amount: number): Size {
    return new Size(amount, StorageUnit.TEBIBYTES);
  }

  /** Create a size representing pebibytes, 1024 tebibytes (2^50). */
  public static pebibyte(amount: number): Size {
    return new Size(amount, StorageUnit.PEBIBYTES);
  }

  private constructor(private readonly amount: number, private readonly unit: StorageUnit) {}

  /** This size in kibibytes. */
  public toKibibytes(opts: SizeConversionOptions = {}): number {
    return this.convert(StorageUnit.KIBIBYTES, opts);
  }

  /** This size in mebibytes. */
  public toMebibytes(opts: SizeConversionOptions = {}): number {
    return this.convert(StorageUnit.MEBIBYTES, opts);
  }

  /** This size in gibibytes. */
  public toGibibytes(opts: SizeConversionOptions = {}): number {
    return this.convert(StorageUnit.GIBIBYTES, opts);
  }

  /** This size in tebibytes. */
  public toTebibytes(opts: SizeConversionOptions = {}): number {
    return this.convert(StorageUnit.TEBIBYTES, opts);
  }

  /** This size in pebibytes. */
  public toPebibytes(opts: SizeConversionOptions = {}): number {
    return this.convert(StorageUnit.PEBIBYTES, opts);
  }

  private convert(target: StorageUnit, opts: SizeConversionOptions): number {
    const value = this.amount * this.unit.inBytes / target.inBytes;
    switch (opts.rounding ?? SizeRoundingBehavior.FAIL) {
      case SizeRoundingBehavior.NONE:
        return value;
      case SizeRoundingBehavior.FLOOR:
        return Math.floor(value);
      default:
        if (!Number.isInteger(value)) {
          throw new Error(`'${this.amount} ${this.unit.label}' cannot be converted into a whole number of ${target.label}.`);
        }
        return value;
    }
  }
}
