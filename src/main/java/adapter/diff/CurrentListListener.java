package adapter.diff;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 当前集合更改监听
 */
public interface CurrentListListener<T> {

    /**
     * 更改调用
     *
     * @param previousList 之前集合
     * @param currentList  当前集合
     */
    void onCurrentListChanged(@NonNull List<T> previousList, @NonNull List<T> currentList);
}
