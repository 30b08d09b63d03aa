package app.binding.viewmodel;

/**
 * View model of one list row: keeps the owning view model, the row's item type (which picks its
 * layout) and a free tag.
 */
public class BaseViewModelItem<VM> {
    /**
     * Protected so row subclasses can reach the owning view model directly.
     */
    protected VM viewModel;
    /**
     * Null until setItemType is called.
     */
    private Object itemType;
    private Object tag;

    public BaseViewModelItem(VM viewModel) {
        this.viewModel = viewModel;
    }

    public Object getItemType() {
        return itemType;
    }

    public void setItemType(Object itemType) {
        this.itemType = itemType;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
