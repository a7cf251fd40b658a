/*
 * Finds startup components named by a Bundle's keys and creates each one once, with its
 * dependencies first. discoverComponents keeps the Initializer classes whose value matches the
 * androidx_startup string, then initializes each of them. initializeComponent builds dependencies
 * recursively before calling create, caches the result per class, and uses a shared in-progress
 * set to detect cycles. One lock guards both the singleton and the cache.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.oracle.aconex.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

public final class AppInitializer {
	public static final Object lock = new Object();
	/**
	 * The field is volatile so that the unlocked null check in getInstance sees a fully built
	 * instance.
	 */
	public static volatile AppInitializer instance;
	public final Context appContext;
	public final HashSet discoveredClasses;
	/**
	 * Maps each component class to the object its create returned, so later requests get that same
	 * object.
	 */
	public final HashMap initializedComponents;

	@SuppressWarnings("rawtypes")
	public AppInitializer(final Context context) {
		this.appContext = context.getApplicationContext();
		this.discoveredClasses = new HashSet();
		this.initializedComponents = new HashMap();
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public final void discoverComponents(final Bundle bundle) {
		final String startupValue = this.appContext.getString(R.string.androidx_startup);
		if (bundle != null) {
			HashSet initializing = new HashSet();
			try {
				final Iterator<String> iterator = bundle.keySet().iterator();
				while (iterator.hasNext()) {
					final String next = iterator.next();
					// A key counts only when its value is a string equal to the androidx_startup
					// resource. Other keys are skipped, including non-string values, which come
					// back as null.
					if (startupValue.equals(bundle.getString(next, (String)null))) {
						final Class<?> forName = Class.forName(next);
						final Class<Initializer> clazz = Initializer.class;
						if (clazz.isAssignableFrom(forName)) {
							final HashSet discoveredClasses = this.discoveredClasses;
							final Class initializerClz = forName;
							discoveredClasses.add(initializerClz);
						}
					}
				}
				// Every key is scanned before any component is created, and one in-progress set is
				// shared across all of these calls.
				for (final Class initializerClz : (HashSet<Class>) this.discoveredClasses) {
					this.initializeComponent(initializerClz, initializing);
				}
			}
			catch (ClassNotFoundException ex) {
				throw new StartupException(ex);
			}
		}
	}

	public static AppInitializer getInstance(final Context context) {
		if (AppInitializer.instance == null) {
			// Because of the double check, only the first caller's context is used; contexts
			// passed later are ignored.
			synchronized (AppInitializer.lock) {
				if (AppInitializer.instance == null) {
					AppInitializer.instance = new AppInitializer(context);
				}
			}
		}
		return AppInitializer.instance;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public final Object initializeComponent(final Class componentClazz, final HashSet inProgress) {
		try {
			if (androidx.tracing.Trace.isEnabled()) {
				Trace.beginSection(componentClazz.getSimpleName());
			}
			// Example: A depends on B and B depends on A. A enters the set, then B enters, then B
			// asks for A. A is found here, so the cycle is reported instead of recursing forever.
			if (inProgress.contains(componentClazz)) {
				throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", componentClazz.getName()));
			}
			// Java locks are reentrant, so the recursive calls for dependencies re-enter this
			// block on the same thread.
			synchronized (AppInitializer.lock) {
			Object o;
			if (!this.initializedComponents.containsKey(componentClazz)) {
				inProgress.add(componentClazz);
				try {
					final Initializer instance = (Initializer)componentClazz.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
					final List<Class<?>> dependencies = instance.dependencies();
					if (!dependencies.isEmpty()) {
						for (final Class<?> key : dependencies) {
							if (!this.initializedComponents.containsKey(key)) {
								this.initializeComponent(key, inProgress);
							}
						}
					}
					o = instance.create(this.appContext);
					inProgress.remove(componentClazz);
					this.initializedComponents.put(componentClazz, o);
				}
				catch (final Throwable cause) {
					// A cycle error thrown by a dependency's recursive call inside this try is
					// wrapped here as well.
					throw new StartupException(cause);
				}
			}
			else {
				o = this.initializedComponents.get(componentClazz);
			}
			return o;
			}
		}
		finally {
			Trace.endSection();
		}
	}
}
