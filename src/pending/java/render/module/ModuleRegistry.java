/*
 * Maps module names to holders so a module can be looked up by any name its class declares.
 */
package render.module;

import java.util.concurrent.ConcurrentHashMap;

/**
 * KotlinModule寄存器
 *
 */
public class ModuleRegistry {
    
    public final RenderContext context;
    public final ConcurrentHashMap<String, ModuleHolder> modules;
    
    public ModuleRegistry(RenderContext context) {
        this.context = context;
        modules = new ConcurrentHashMap<>();
    }
    
    public void register(Class<? extends ActivityHostApi> clz, ModuleFactory factory) {
        if (factory == null) {
            return;
        }
        ModuleHolder holder = new ModuleHolder(context, clz, factory);
        String[] names = holder.getNames();
        // Alternate names are stored before the primary one, and an existing key is never
        // replaced, so the first class registered under a name keeps it. A class with no
        // annotation is added under no name at all.
        if (names != null) {
            for (String n : names) {
                if (!modules.containsKey(n)) {
                    modules.put(n, holder);
                }
            }
        }
        String n = holder.getName();
        if (n != null) {
            if (!modules.containsKey(n)) {
                modules.put(n, holder);
            }
        }
    }
    
    public ActivityHostApi getModule(String name) {
        ActivityHostApi module = null;
        ModuleHolder holder = null;
        // A null or empty name skips the map and an unknown name finds no holder; both cases
        // return null.
        if (name != null && name.length() != 0) {
            holder = modules.get(name);
        }
        if (holder != null) {
            module = holder.createModule();
        }
        return module;
    }
}
