/*
 * Shows a filterable list of Model texts, in the same way as RecyclerViewAdapter but as a separate
 * class with its own static selection list. Rows show the current list, which is the caller's list
 * object. Each filter result is copied into that list from a snapshot made at construction. A tap
 * on a row's text marks the Model selected and passes its position to the listener.
 */
package belletro.com.physicsnumericalsolver;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewAdapter2 extends RecyclerView.Adapter<RecyclerViewAdapter2.MyViewHolder> implements Filterable {
    /**
     * Read by the activity at the tapped position, so it must be the list the rows were bound
     * from.
     */
    public List<Model> mModelList;
    /**
     * Snapshot taken in the constructor; each filter starts from it, not from the shown list.
     */
    private List<Model> mModelListFull;

    /**
     * Static and separate from RecyclerViewAdapter.selected, so clearing one leaves the other as
     * it is.
     */
    public static ArrayList<Integer> selected = new ArrayList<>();
    /**
     * The listener belongs to this adapter instance. It must be set before any tap.
     */
    private ClickListener clickListener;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private View view;

        private MyViewHolder(View view) {
            super(view);
            this.view = view;
            textView = view.findViewById(R.id.tv_q_title);
        }
    }

    public RecyclerViewAdapter2(List<Model> modelList){
        mModelList = modelList;
        mModelListFull = new ArrayList<>(mModelList);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot stays false; the RecyclerView attaches the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        final Model model = mModelList.get(position);
        holder.textView.setText(model.getText());

        // Taps register on the title text only. The captured position matches mModelList because
        // each filter triggers a full rebind.
        holder.textView.setOnClickListener(view -> {
            model.setSelected(true);
            clickListener.onItemClick(position);
        });



    }

    @Override
    public int getItemCount() {
        return mModelList==null?0:mModelList.size();
    }

    @Override
    public Filter getFilter() {
        return exampleFilter;
    }

    private Filter exampleFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<Model> filteredList = new ArrayList<>();

            // An empty or null query restores every item.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(mModelListFull);
            } else {
                // Titles are lowercased but not trimmed. A query such as " vel " becomes "vel" and
                // matches "Velocity".
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (Model item : mModelListFull) {
                    if (item.getText().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The list is refilled in place, so the caller's reference shows the filtered items.
            mModelList.clear();
            mModelList.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

    public void setOnItemClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(int position);
    }
}
