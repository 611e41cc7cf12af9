package com.talrator.mysdk.core.billing.multibilling;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.billing.Biller;

import java.util.List;
import java.util.Map;

/**
 * One row per biller. A row takes the style its biller was registered with (label, icon,
 * background); a biller without one shows its name on the default row style. A tap selects the
 * row; the dialog's button reads the selection.
 */
public class MultiBillingAdapter extends RecyclerView.Adapter<MultiBillingAdapter.ViewHolder> {

    private final Context context;
    private final List<Biller> billers;
    private final Map<Biller, Integer> styleMap;
    private int selected;

    /**
     * @param preselected index of the row selected at first, or -1 for none
     */
    public MultiBillingAdapter(Context context, List<Biller> billers, int preselected, Map<Biller, Integer> styleMap) {
        this.context = context;
        this.billers = billers;
        this.selected = preselected;
        this.styleMap = styleMap;
    }

    /**
     * @return the selected biller, or null when no row is selected
     */
    public Biller getSelected() {
        return selected >= 0 && selected < billers.size() ? billers.get(selected) : null;
    }

    @Override
    public int getItemCount() {
        return billers.size();
    }

    /**
     * The view type is the row's style, so rows of one style share their views.
     */
    @Override
    public int getItemViewType(int position) {
        Integer style = styleMap.get(billers.get(position));
        return style != null ? style : R.style.MyBillerRowTheme;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(context, null, 0, viewType);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (!styleMap.containsKey(billers.get(position))) {
            holder.row.setText(billers.get(position).getBillerName());
        }
        holder.row.setSelected(position == selected);
        holder.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int previous = selected;
                selected = holder.getAdapterPosition();
                if (previous >= 0) {
                    notifyItemChanged(previous);
                }
                notifyItemChanged(selected);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView row;

        ViewHolder(TextView row) {
            super(row);
            this.row = row;
        }
    }
}
