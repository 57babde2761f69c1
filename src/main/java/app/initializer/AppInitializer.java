/*
 * Process-wide singleton that creates startup components once each, dependencies first.
 * discoverAndInitialize collects the classes whose Bundle value equals the androidx_startup string
 * and that implement StartupComponent. It then calls initializeComponent for each class, with one
 * shared in-progress set. initializeComponent builds a component's dependencies before calling its
 * create, caches the result by class, and uses the in-progress set to detect cycles.
 */
package app.initializer;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.ixvoro.alyousifi.R;

import diagnostics.TraceSupport;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppInitializer {

   public static final Object lock = new Object();

   /**
    * Volatile, so the double-checked read in getInstance never sees a partly built instance.
    */
   public static volatile AppInitializer instance;

   /**
    * The application context is kept rather than the caller's, so the singleton holds no Activity.
    */
   public final Context appContext;
   /**
    * Kept across calls, so a later discoverAndInitialize runs again over earlier entries; those
    * entries return their cached results.
    */
   public final HashSet discoveredInitializers;
   public final HashMap initializedComponents;

   public AppInitializer(Context context) {
      Context appContext = context.getApplicationContext();
      this.appContext = appContext;
      this.discoveredInitializers = new HashSet();
      this.initializedComponents = new HashMap();
   }

   public final Object initializeComponent(Class clazz, HashSet initializing) {
      boolean traceEnabled;
      Object existingComponent;
      traceEnabled = TraceSupport.isEnabled();
      try {
         if (traceEnabled) Trace.beginSection(clazz.getSimpleName());
         // Example: A depends on B and B depends on A. The in-progress set becomes {A, B}, then
         // the call for A is reached again and throws here. Each enclosing catch wraps the
         // exception in Classification again.
         if (initializing.contains(clazz)) {
            throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", clazz.getName()));
         }
         if (!initializedComponents.containsKey(clazz)) {
            initializing.add(clazz);
            try {
               StartupComponent component = (StartupComponent) clazz.getDeclaredConstructor().newInstance();
               List dependencies = component.dependencies();
               if (!dependencies.isEmpty()) {
                  for (Class dependency : (List<Class>) dependencies) {
                     if (!initializedComponents.containsKey(dependency)) {
                        initializeComponent(dependency, initializing);
                     }
                  }
               }
               // create runs only after every dependency is cached. The class leaves the
               // in-progress set only on success.
               existingComponent = component.create(appContext);
               initializing.remove(clazz);
               initializedComponents.put(clazz, existingComponent);
            } catch (Throwable th) {
               throw new Classification(th);
            }
         } else {
            existingComponent = initializedComponents.get(clazz);
         }
      } finally {
         Trace.endSection();
      }
      return existingComponent;
   }

   public final void discoverAndInitialize(Bundle bundle) {
      String androidxStartup;
      androidxStartup = this.appContext.getString(R.string.androidx_startup);
      // The resource string is read even when the bundle is null.
      if (bundle == null) return;
      try {
         HashSet initializing = new HashSet();
         for (String key : bundle.keySet()) {
            // Each key is a class name, and it counts only when its value equals the
            // androidx_startup string.
            if (androidxStartup.equals(bundle.getString(key, null))) {
               Class<?> metadataInitClass = Class.forName(key);
               if (StartupComponent.class.isAssignableFrom(metadataInitClass)) {
                  discoveredInitializers.add(metadataInitClass);
               }
            }
         }
         for (Class discoveredClass : (HashSet<Class>) discoveredInitializers) {
            initializeComponent(discoveredClass, initializing);
         }
      } catch (ClassNotFoundException cnfe) {
         throw new Classification(cnfe);
      }
   }

   /**
    * Only the first call's context is used; later calls return the existing instance unchanged.
    */
   public static AppInitializer getInstance(Context context) {
      if (instance == null) {
         synchronized (lock) {
            if (instance == null) {
               instance = new AppInitializer(context);
            }
         }
      }
      return instance;
   }

}
