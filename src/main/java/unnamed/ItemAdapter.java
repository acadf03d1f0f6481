package unnamed;

/**
 * Adapter for the card list of the business tab; rows are function_item bindings.
 */
public class ItemAdapter extends BindingRecyclerViewAdapter<CardItemViewModel> {
}
