/*
 * Typed get and put access to a key-value store, with getData exposing the store itself.
 */
package unnamed;

public interface BundleAccessor<T> {
	 void putString(String key, String value);
	 void putLong(String key, Long value);
	 String getString(String key);
	 Integer getInt(String key);
	 Long getLong(String key);
	 boolean containsKey(String key);
	 boolean getBoolean(String key, boolean defaultValue);
	 T getData();
}
