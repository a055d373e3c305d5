/*
 * Reads and writes values in one private SharedPreferences file named APP_PREFERENCES: primitives
 * by their type, other objects as Gson JSON strings. Writes go through EditorApplier, which uses
 * apply when it finds it and commit otherwise; putObject calls apply directly.
 */
package ir.normevia.idpay.view.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import ir.normevia.idpay.view.ApplicationC;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class PreferenceUtil
{
	public static void clearPreferences(Context context)
	{
		SharedPreferences.Editor editor = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit();
		editor.clear();
		EditorApplier.applyOrCommit(editor);
	}

	/**
	 * The runtime type of def picks the getter, so def must be a String, Integer, Boolean, Float
	 * or Long; any other def, including null, returns null. A null context falls back to
	 * ApplicationC.appContext. If both are null, or the stored value has another type so the
	 * getter throws ClassCastException, the exception is printed and null is returned.
	 */
	public static Object getPreference(Context context, String key, Object def)
	{
		try
		{
			SharedPreferences pref = null;
			if (context != null)
				pref = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE);
			else if (ApplicationC.appContext != null)
				pref = ApplicationC.appContext.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE);
			if (def instanceof String)
			{
				return pref.getString(key, (String) def);
			}
			else if (def instanceof Integer)
			{
				return pref.getInt(key, (Integer) def);
			}
			else if (def instanceof Boolean)
			{
				return pref.getBoolean(key, (Boolean) def);
			}
			else if (def instanceof Float)
			{
				return pref.getFloat(key, (Float) def);
			}
			else if (def instanceof Long)
			{
				return pref.getLong(key, (Long) def);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns null when the key is absent. Otherwise it parses the stored JSON into type, which
	 * can be a generic type such as a list type from a Gson TypeToken.
	 */
	public static <GenericClass> GenericClass getObject(Context context, String key, Type type)
	{
		SharedPreferences pref = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE);
		if (pref.contains(key))
		{
			return new Gson().fromJson(pref.getString(key, ""), type);
		}
		return null;
	}

	public static void putPreference(Context context, String key, Object value)
	{
		SharedPreferences.Editor editor = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit();
		if (value instanceof String)
		{
			editor.putString(key, (String) value);
		}
		else if (value instanceof Integer)
		{
			editor.putInt(key, (Integer) value);
		}
		else if (value instanceof Boolean)
		{
			editor.putBoolean(key, (Boolean) value);
		}
		else if (value instanceof Float)
		{
			editor.putFloat(key, (Float) value);
		}
		else if (value instanceof Long)
		{
			editor.putLong(key, (Long) value);
		}
		else
		{
			// Other types are stored as their toString text and can only be read back as a String.
			// A null value throws NullPointerException here.
			editor.putString(key, value.toString());
		}
		EditorApplier.applyOrCommit(editor);
	}

	public static void putObject(Context context, String key, Object value)
	{
		SharedPreferences.Editor editor = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit();
		editor.putString(key, new Gson().toJson(value));
		editor.apply();
	}

	// Saves through apply() when it can be found by reflection, otherwise through commit()
	public static class EditorApplier
	{
		/**
		 * Looked up once, when the class is first used. It is null if Editor has no public apply
		 * method.
		 */
		public static final Method applyMethod =
				findApplyMethod();

		private static Method findApplyMethod()
		{
			try
			{
				return SharedPreferences.Editor.class.getMethod("apply");
			}
			catch (NoSuchMethodException e)
			{
				e.printStackTrace();
			}
			return null;
		}

		public static void applyOrCommit(SharedPreferences.Editor editor)
		{
			try
			{
				// If invoking apply throws, execution falls through to commit, so the edit is
				// still saved, synchronously.
				if (applyMethod != null)
				{
					applyMethod.invoke(editor);
					return;
				}
			}
			catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException e)
			{
				e.printStackTrace();
			}
			editor.commit();
		}
	}
}
