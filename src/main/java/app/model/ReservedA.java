package app.model;

/**
 * 预留数据模型A
 */
public class ReservedA {
}
