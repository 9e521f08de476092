package adapter.base.type;

/**
 * item类型提供
 */
public interface ItemTypeProvider {

    /**
     * 获取item类型
     *
     * @return item类型
     */
    int getItemType();
}
