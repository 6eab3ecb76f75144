package app.model;

/**
 * 预留数据模型C
 */
public class ReservedC {
}
