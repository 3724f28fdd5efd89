/*
 * Lists tickets as tappable rows showing each ticket's name. Tapping a ticket that has both an id
 * and a non-empty form structure opens RSVPFormActivity with that ticket and the event and
 * organiser ids; otherwise the tap does nothing. Null entries are kept in the count but their rows
 * are hidden.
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
import com.garnodor.newmodels.TicketList;

import java.util.List;

public class TicketsListAdapter extends RecyclerView.Adapter<TicketsListAdapter.ViewHolder> {
      private List<TicketList> ticketList;
      private Context context;
      private LayoutInflater inflater;
      private Typeface typefaceRegular;
      private GeneralHelper generalHelper;
      /**
       * Forwarded as the "event_id" and "organiser_id" extras of the form intent.
       */
      private String eventId = "";
      private String organizerId = "";
      /**
       * Used only for overridePendingTransition. The intent itself is started through context.
       */
      private Activity activity;

      public TicketsListAdapter(Activity activity, Context context, List<TicketList> ticketList, String eventId, String organizerId) {
            this.context = context;
            this.activity = activity;
            this.ticketList = ticketList;
            this.eventId = eventId;
            this.organizerId = organizerId;
            generalHelper = new GeneralHelper(context);
            typefaceRegular = generalHelper.fontTypeFace(Utility.REGULAR_FONT);
      }


      @Override
      public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


            if (inflater == null) {
                  // Created once from the first parent's context and reused for later rows.
                  inflater = LayoutInflater.from(parent.getContext());
            }

            LayoutTicketFormItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_ticket_form_item, parent, false);

            return new ViewHolder(binding);
      }

      @Override
      public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (ticketList.get(position) != null) {
                  // Set back to VISIBLE explicitly, because a recycled holder may have been hidden
                  // for a null entry.
                  holder.binding.tableTickets.setVisibility(View.VISIBLE);

                  // A null or empty name clears any text left over from a recycled row.
                  if (ticketList.get(position).getName() != null && !ticketList.get(position).getName().isEmpty()) {
                        holder.binding.tvTickets.setText(ticketList.get(position).getName());
                  } else {
                        holder.binding.tvTickets.setText("");
                  }

                  // The click looks up the item with getAdapterPosition() at tap time, so it
                  // follows the row's current place after inserts or removals rather than the
                  // position it was bound at.
                  holder.binding.tableTickets.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                              // The id and the form structure must both be non-null and non-empty;
                              // otherwise the tap does nothing.
                              if (ticketList.get(holder.getAdapterPosition()).getId() != null && !ticketList.get(holder.getAdapterPosition()).getId().isEmpty() && ticketList.get(holder.getAdapterPosition()).getForm_structure() != null && !ticketList.get(holder.getAdapterPosition()).getForm_structure().isEmpty()) {
                                    Intent intent = new Intent(context, RSVPFormActivity.class);
                                    intent.putExtra("title", "" + ticketList.get(holder.getAdapterPosition()).getName());
                                    intent.putExtra("from", "ticketRegistration");
                                    intent.putExtra("event_id", eventId);
                                    intent.putExtra("organiser_id", organizerId);
                                    // The cast requires TicketList to be Parcelable. The whole
                                    // ticket object is sent to the form screen under "ticket".
                                    intent.putExtra("ticket", (Parcelable) ticketList.get(holder.getAdapterPosition()));
                                    context.startActivity(intent);
                                    activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                              }
                        }
                  });
            } else {
                  // A null entry hides its row. The count still includes it, so the position stays
                  // in the list.
                  holder.binding.tableTickets.setVisibility(View.GONE);
            }

      }

      @Override
      public int getItemCount() {
            return ticketList.size();
      }

      public class ViewHolder extends RecyclerView.ViewHolder {

            LayoutTicketFormItemBinding binding;

            public ViewHolder(LayoutTicketFormItemBinding binding) {
                  super(binding.getRoot());
                  this.binding = binding;

                  // Applied once per holder, so binds only change the text.
                  binding.tvTickets.setTypeface(typefaceRegular);
            }
      }
}
