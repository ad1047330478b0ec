/**
 * A length of time.
 */
export class Duration {
  /** Create a Duration representing an amount of seconds. */
  public static seconds(amount: number): Duration {
    return new Duration(amount);
  }

  /** Create a Duration representing an amount of minutes. */
  public static minutes(amount: number): Duration {
    return new Duration(amount * 60);
  }

  /** Create a Duration representing an amount of hours. */
  public static hours(amount: number): Duration {
    return new Duration(amount * 60 * 60);
  }

  /** Create a Duration representing an amount of days. */
  public static days(amount: number): Duration {
    return new Duration(amount * 24 * 60 * 60);
  }

  private constructor(private readonly amountInSeconds: number) {}

  /** This duration in seconds. */
  public toSeconds(): number {
    return this.amountInSeconds;
  }
}
