/*
 * Adapts an Android Bundle to BundleAccessor by passing each call straight through.
 */
package unnamed;

import android.os.Bundle;

/**
 * Implements the raw interface, so getData returns the Bundle as Object.
 */
public class BundleWrapper implements BundleAccessor {
	private Bundle bundle;

	@Override
	public Object getData() {
		return getBundle();
	}

	public BundleWrapper() {
		bundle = new Bundle();
	}

	public BundleWrapper(Bundle bundle) {
		this.bundle = bundle;
	}

	@Override
	public void putString(String key, String value) {
		bundle.putString(key, value);
	}

	@Override
	public void putLong(String key, Long value) {
		// The boxed value is unboxed here, so a null value throws NullPointerException.
		bundle.putLong(key, value);
	}

	@Override
	public String getString(String key) {
		return bundle.getString(key);
	}

	@Override
	public Integer getInt(String key) {
		// A missing key yields the Bundle's default of 0, not null; getLong behaves the same way.
		return bundle.getInt(key);
	}

	@Override
	public Long getLong(String key) {
		return bundle.getLong(key);
	}

	@Override
	public boolean containsKey(String key) {
		return bundle.containsKey(key);
	}

	public Bundle getBundle() {
		return bundle;
	}

	@Override
	public boolean getBoolean(String key, boolean defaultValue) {
		return bundle.getBoolean(key, defaultValue);
	}

}
