/*
 * Binds a module factory to the primary and alternate names read from the class's ModuleName
 * annotation; both stay null when the class lacks the annotation. createModule guards creation
 * with the volatile moduleCreated flag, checking it once without the holder's lock and once inside
 * it.
 */
package render.module;

import render.annotation.ModuleName;

public class ModuleHolder {
    public final RenderContext context;
    public final ModuleFactory factory;
    public String name;
    public String[] names;
    public volatile boolean moduleCreated = false;
    
    /**
     * Only the annotation is read from clz, and the class is not instantiated here.
     */
    public ModuleHolder(RenderContext context, Class<? extends ActivityHostApi> clz, ModuleFactory factory) {
        this.context = context;
        this.factory = factory;
        ModuleName annotation = clz.getAnnotation(ModuleName.class);
        if (annotation != null) {
            name = annotation.name();
            names = annotation.names();
        }
    }
    
    public String getName() {
        return name;
    }
    
    public String[] getNames() {
        return names;
    }
    
    public ActivityHostApi createModule() {
        if(moduleCreated) {
            return null;
        }
        synchronized (this) {
            if (!moduleCreated) {
                // the created module is not kept; this path always ends in a NullPointerException
                factory.create(context);
                throw null;
            }
            return null;
        }
    }
}
