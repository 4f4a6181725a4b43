package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/**
 * Stand-in for the stark base library's provider adapter. With no ad service every row is an
 * item row, laid out by the provider whose view type is 1.
 */
public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return 1;
    }

    /**
     * The rows that hold data, that is every row, since no ad row is ever added.
     */
    public List<T> getValidData() {
        return getData();
    }
}
