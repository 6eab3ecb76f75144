package app.model;

/**
 * 预留数据模型B
 */
public class ReservedB {
}
