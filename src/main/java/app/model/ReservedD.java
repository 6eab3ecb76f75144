package app.model;

/**
 * 预留数据模型D
 */
public class ReservedD {
}
