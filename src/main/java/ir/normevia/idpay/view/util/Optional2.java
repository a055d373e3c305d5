/*
 * Decides presence by type. A non-empty String counts as present, and so does any Boolean, Integer
 * or Long. null and the empty String do not. Any other object is present when a reflective scan
 * finds a non-null declared field. orElse and anyAbsent build on isPresent.
 */
package ir.normevia.idpay.view.util;

import java.lang.reflect.Field;
import java.util.Objects;

public class Optional2<T>
{

	public T value;

	public Optional2(T value)
	{this.value = value;}

	/**
	 * Returns true at the first absent argument and false when there are no arguments;
	 * anyAbsent("a", "") is true.
	 */
	public static <T> boolean anyAbsent(T... valueAndDecimal)
	{
		boolean t = false;
		for (T t1 : valueAndDecimal)
		{
			if (!new Optional2<>(t1).isPresent())
			{
				t = true;
				break;
			}
		}
		return t;
	}

	public boolean isPresent()
	{
		try
		{
			if (value instanceof String && !((String) value).isEmpty())
				return true;
			if (value instanceof Boolean)
				return true;
			if (value instanceof Integer)
				return true;
			if (value instanceof Long)
				return true;
			if (value == null)
				return false;
			else
			{
				boolean t = false;
				// Scans only fields declared on the runtime class, not inherited ones, and static
				// fields are included. Fields whose names contain CREATOR are ignored, and fields
				// that cannot be read are skipped.
				for (Field field : value.getClass().getDeclaredFields())
				{
					try
					{
						field.setAccessible(true);
						if (field.get(value) != null && !field.getName().contains("CREATOR"))
						{
							t = true;
							break;
						}
					}
					catch (Exception e)
					{
						// this field not applicable for check
					}
				}
				if (t)
				{
					// An empty String reaches the scan and finds its own internal fields set, so
					// it is rejected here and counts as absent.
					boolean flag = !(value instanceof String);
					if (flag)
						return true;
				}
			}
		}
		catch (NullPointerException e)
		{
			return false;
		}

		return false;
	}

	public T orElse(T def)
	{
		return isPresent() ? value : def;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (!(o instanceof Optional2)) return false;
		Optional2<?> that = (Optional2<?>) o;
		return Objects.equals(value, that.value);
	}

	@Override
	public int hashCode()
	{return Objects.hash(value);}

	@Override
	public String toString()
	{
		return "OptionalC{" +
		       "value=" + value +
		       '}';
	}
}
