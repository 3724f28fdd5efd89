/*
 * Lists forms by name, hiding rows whose entry is null. Tapping a form that has a non-empty id and
 * a non-empty form structure opens RSVPFormActivity with the enter/exit animations. The intent
 * carries the form as a Parcelable, the title, the event and organiser ids, and "from" set to
 * "formRegistration". Taps on forms that lack either the id or the structure do nothing.
 */
package com.garnodor.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.R;
import com.garnodor.activity.RSVPFormActivity;
import com.garnodor.databinding.LayoutTicketFormItemBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.garnodor.newmodels.FormList;

import java.util.List;

public class FormsListAdapter extends RecyclerView.Adapter<FormsListAdapter.ViewHolder> {
    private Context context;
    private Activity activity;
    private List<FormList> formList;
    private LayoutInflater inflater;
    private String eventId = "", organizerId = "";
    private Typeface typefaceRegular;
    private GeneralHelper generalHelper;

    public FormsListAdapter(Activity activity, Context context, List<FormList> formList, String eventId, String organizerId) {
        this.context = context;
        this.activity = activity;
        this.formList = formList;
        this.eventId = eventId;
        this.organizerId = organizerId;
        generalHelper = new GeneralHelper(context);
        typefaceRegular = generalHelper.fontTypeFace(Utility.REGULAR_FONT);

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created once from the parent's context and reused for all later rows.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        LayoutTicketFormItemBinding ticketFormItemBinding = DataBindingUtil.inflate(inflater,
                R.layout.layout_ticket_form_item,
                parent, false);
        return new ViewHolder(ticketFormItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        if (formList.get(position) != null){
            // Visibility is set back explicitly because a recycled row may have been hidden by an
            // earlier null entry.
            holder.binding.tableTickets.setVisibility(View.VISIBLE);
            if (formList.get(position).getName() != null && !formList.get(position).getName().isEmpty()){
                holder.binding.tvTickets.setText(formList.get(position).getName());
            }else {
                // Clears the text so a recycled row does not keep an earlier form's name.
                holder.binding.tvTickets.setText("");

            }
            holder.binding.tableTickets.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Positions are read at tap time, so the form used matches the row's current
                    // place. Both the id and the form structure must be non-null and non-empty
                    // before the screen opens.
                    if (formList.get(holder.getAdapterPosition()).getId() != null && !formList.get(holder.getAdapterPosition()).getId().isEmpty()
                            && formList.get(holder.getAdapterPosition()).getForm_structure() != null && !formList.get(holder.getAdapterPosition()).getForm_structure().isEmpty()){
                        Intent intent = new Intent(context,RSVPFormActivity.class);
                        // The concatenation always yields a String; a null name becomes the text
                        // "null".
                        intent.putExtra("title",""+formList.get(holder.getAdapterPosition()).getName());
                        intent.putExtra("from","formRegistration");
                        intent.putExtra("event_id",eventId);
                        intent.putExtra("organiser_id",organizerId);
                        // The form is passed as a Parcelable under "form" for the receiving screen
                        // to read back.
                        intent.putExtra("form",(Parcelable) formList.get(holder.getAdapterPosition()));
                        context.startActivity(intent);
                        // Must follow startActivity so the custom animations replace the default
                        // transition for that launch.
                        activity.overridePendingTransition(com.garnodor.R.anim.enter, com.garnodor.R.anim.exit);

                    }
                }
            });

        }else {
            // A null entry hides the whole row, and no click listener is attached to it.
            holder.binding.tableTickets.setVisibility(View.GONE);

        }

    }

    @Override
    public int getItemCount() {
        // The list must be non-null, as its size is read without a check.
        return formList.size();
    }

    /**
     * Applies the regular typeface once per created row, since it is the same for every form.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LayoutTicketFormItemBinding binding;

        public ViewHolder(@NonNull LayoutTicketFormItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            binding.tvTickets.setTypeface(typefaceRegular);

        }
    }
}
