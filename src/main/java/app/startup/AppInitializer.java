/*
 * Runs app start-up components listed in a metadata Bundle. getInstance hands out one shared
 * instance. discoverAndInitialize collects the classes whose metadata value matches the
 * androidx_startup string and passes each one to doInitialize. doInitialize creates dependencies
 * first, detects cycles through a shared set of classes in progress, and caches each result in
 * initialized, so a class that was created successfully is not created again.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import com.app.microleasing.R;

import tracing.TraceSupport;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppInitializer {

  public static final Object LOCK = new Object();

  public static volatile AppInitializer INSTANCE;

  public final HashSet discoveredInitializers;
  public final Context context;
  public final HashMap initialized;


  public AppInitializer(Context context) {
    // Keeps the application context, so the shared instance does not hold on to the context passed
    // by the first caller.
    this.context = context.getApplicationContext();
    this.discoveredInitializers = new HashSet();
    this.initialized = new HashMap();
  }

  public static AppInitializer getInstance(Context context) {
    // Double-checked locking on a volatile field; once the instance exists, the context passed by
    // later calls is ignored.
    if (INSTANCE == null) {
      synchronized (LOCK) {
        if (INSTANCE == null) {
          INSTANCE = new AppInitializer(context);
        }
      }
    }
    return INSTANCE;
  }

  @SuppressWarnings("unchecked")
  public void discoverAndInitialize(Bundle metadata) {
    final String startup = context.getString(R.string.androidx_startup);
    if (metadata != null) {
      try {

        HashSet components = new HashSet();
        for (String key : metadata.keySet()) {
          // Only process keys whose value is the androidx_startup marker.
          String value = metadata.getString(key, null);
          if (startup.equals(value)) {
            Class<?> clazz = Class.forName(key);
            if (Initializer.class.isAssignableFrom(clazz)) {
              Class<? extends Initializer<?>> component = (Class<? extends Initializer<?>>) clazz;
              // This set is never cleared, so a second call runs doInitialize again for earlier
              // classes, which return their cached results.
              discoveredInitializers.add(component);
            }
          }
        }
        for (Class<? extends Initializer<?>> initializer
            : (HashSet<Class<? extends Initializer<?>>>) discoveredInitializers) {
          doInitialize(initializer, components);
        }
      } catch (ClassNotFoundException e) {
        throw new StartupException(e);
      }
    }
  }

  @SuppressWarnings("unchecked")
  public <T> T doInitialize(
          Class<? extends Initializer<?>> component,
          Set<Class<?>> initializing
  ) {
    boolean traceEnabled = TraceSupport.isEnabled();
    try {
      if (traceEnabled) {
        Trace.beginSection(component.getSimpleName());
      }
      // Cycle example: A depends on B and B depends on A. doInitialize(A) adds A and calls
      // doInitialize(B), which adds B and calls doInitialize(A). A is already in the set, so that
      // call throws, and the error reaches the caller wrapped in StartupException by B's catch
      // block and then by A's.
      if (initializing.contains(component)) {
        String message = String.format("Cannot initialize %s. Cycle detected.",
                component.getName()
        );
        throw new IllegalStateException(message);
      }
      Object result;
      if (!initialized.containsKey(component)) {
        initializing.add(component);
        try {
          // Needs a no-argument constructor; any failure here or in create is rethrown as
          // StartupException.
          Object instance = component.getDeclaredConstructor().newInstance();
          Initializer<?> initializer = (Initializer<?>) instance;
          List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();
          // Initialize all dependent `Initializer`'s before `create` in `Initializer`.
          if (!dependencies.isEmpty()) {
            for (Class<? extends Initializer<?>> clazz : dependencies) {
              if (!initialized.containsKey(clazz)) {
                doInitialize(clazz, initializing);
              }
            }
          }
          result = initializer.create(context);
          // The set is shared across the whole discovery loop, and the cycle check runs before the
          // cache check. A finished class that is passed in again would otherwise be reported as a
          // cycle.
          initializing.remove(component);
          initialized.put(component, result);


        } catch (Throwable throwable) {
          throw new StartupException(throwable);
        }
      } else {
        result = initialized.get(component);
      }

      return (T) result;

    } finally {
      Trace.endSection();
    }
  }
}
