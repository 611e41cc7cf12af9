package com.talrator.mysdk.core.login.multilogin;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.login.LoginSystem;

import java.util.List;
import java.util.Map;

/**
 * One row per login system. A row takes the style registered for its system (label, icon,
 * background); a system without one shows its name on the default row style. A tap reports the
 * row's index.
 */
public class MultiLoginAdapter extends RecyclerView.Adapter<MultiLoginAdapter.ViewHolder> {

    public interface SelectionCallback {
        void onResponse(int button);
    }

    private final Context context;
    private final List<LoginSystem> logins;
    private final Map<LoginSystem, Integer> styleMap;
    private final SelectionCallback callback;

    public MultiLoginAdapter(Context context, List<LoginSystem> logins, Map<LoginSystem, Integer> styleMap, SelectionCallback callback) {
        this.context = context;
        this.logins = logins;
        this.styleMap = styleMap;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return logins.size();
    }

    /**
     * The view type is the row's style, so rows of one style share their views.
     */
    @Override
    public int getItemViewType(int position) {
        Integer style = styleMap.get(logins.get(position));
        return style != null ? style : R.style.MyLoginRowTheme;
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
        if (!styleMap.containsKey(logins.get(position))) {
            holder.row.setText(logins.get(position).getName());
        }
        holder.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onResponse(holder.getAdapterPosition());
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
