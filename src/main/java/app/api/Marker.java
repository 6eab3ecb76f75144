package app.api;

/**
 * 标记接口，不声明任何成员。
 *
 * @param <T> 类型参数
 */
public interface Marker<T> {
}
