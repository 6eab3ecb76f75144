/*
 * Creates an ActivityHostApi module bound to a render context.
 */
package render.module;

public interface ModuleFactory {
    ActivityHostApi create(RenderContext context);
}
