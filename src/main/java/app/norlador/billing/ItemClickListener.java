/*
 * Click handler bound to one item row: it keeps the row's view holder and its ResultItem, and on
 * click passes that item to the adapter's on-sale item callback. The clicked View itself is not
 * used.
 */
package app.norlador.billing;

import android.view.View;

import jp.quaneria.data.network.norlador.AdditionalItem;
import jp.quaneria.ui.norlador.additionalitems.ItemForSaleAdapter;

public final class ItemClickListener implements View.OnClickListener {
    public final ItemForSaleAdapter.ItemForSaleViewHolder holder;
    public final AdditionalItem.Data.ResultItem item;

    public ItemClickListener(ItemForSaleAdapter.ItemForSaleViewHolder itemForSaleViewHolder, AdditionalItem.Data.ResultItem resultItem) {
        this.holder = itemForSaleViewHolder;
        this.item = resultItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.holder.getAdapter().getOnSaleItemClick().invoke(this.item);
    }
}
