package adapter.base.type;

/**
 * 基础item实体类
 */
public abstract class BaseItemEntity<T> {

}
