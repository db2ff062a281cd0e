package wheel.adapter;

/**
 * 滚轮数据适配器
 *
 * @param <T> the element type
 */
public interface WheelAdapter<T> {
    /**
     * 获取指定索引下标对应的数据
     *
     * @param index 下标
     * @return 数据
     */
    T getItem(int index);

    /**
     * 数据的个数
     *
     * @return 个数
     */
    int getItemsCount();

    /**
     * 指定数据在数据列表中的下标
     *
     * @param o item
     * @return 下标
     */
    int indexOf(T o);
}
