/*
 * Immutable value holding a clock and a map of per-priority config values, both required at
 * construction. Equality and hashing use both fields. equals accepts any AbstractSchedulerConfig
 * whose getClock and getValues results are equal, not only this class.
 */
package app.tasks;

import app.time.Clock;
import app.transport.Priority;
import java.util.Map;

public final class SchedulerConfig extends AbstractSchedulerConfig {
  public final Clock clock;

  public SchedulerConfig(
      Clock clock,
      Map<Priority, AbstractSchedulerConfig.ConfigValue> values) {
    // Nulls are rejected here so that equals, hashCode and toString can dereference both fields
    // without checks.
    if (clock == null) {
      throw new NullPointerException("Null clock");
    }
    this.clock = clock;
    if (values == null) {
      throw new NullPointerException("Null values");
    }
    this.values = values;
  }

  @Override
  public Clock getClock() {
    return clock;
  }

  public final Map<Priority, AbstractSchedulerConfig.ConfigValue> values;

  @Override
  public Map<Priority, AbstractSchedulerConfig.ConfigValue> getValues() {
    return values;
  }

  @Override
  public String toString() {
    return "SchedulerConfig{"
        + "clock=" + clock
        + ", values=" + values
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AbstractSchedulerConfig) {
      AbstractSchedulerConfig that = (AbstractSchedulerConfig) o;
      return this.clock.equals(that.getClock())
          && this.values.equals(that.getValues());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-xor hash over both fields with the constant 1000003, so configs that are equal
    // get equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= clock.hashCode();
    h$ *= 1000003;
    h$ ^= values.hashCode();
    return h$;
  }

}
