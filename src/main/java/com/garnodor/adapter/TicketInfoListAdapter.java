/*
 * Binds each Ticket to a card showing its name, an optional "Seq No" label, its ticket number and
 * its order number, all in the regular font loaded once in the constructor. On each bind the
 * labels' text or visibility is set again, so a recycled card does not show the previous ticket's
 * values. The sequence label is built from the ticket's sequence char and sequence number by the
 * rules in onBindViewHolder.
 */
package com.garnodor.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.R;
import com.garnodor.databinding.LayoutTicketInfoBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.garnodor.models.Ticket;

import java.util.List;

public class TicketInfoListAdapter extends RecyclerView.Adapter<TicketInfoListAdapter.ViewHolder> {

    /**
     * Held by reference. getItemCount and every bind read the caller's list directly.
     */
    private List<Ticket> ticketList;
    private Context context;
    private LayoutInflater inflater;
    private Typeface typefaceRegular;
    private GeneralHelper generalHelper;
    private String eventId, mongoId;

    public TicketInfoListAdapter(Context context, List<Ticket> ticketList, String eventId, String mongoId) {
        this.context = context;
        this.ticketList = ticketList;
        this.eventId = eventId;
        this.mongoId = mongoId;
        generalHelper = new GeneralHelper(context);
        typefaceRegular = generalHelper.fontTypeFace(Utility.REGULAR_FONT);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        if (inflater == null) {
            // Created once from the first parent's context and reused for later rows.
            inflater = LayoutInflater.from(parent.getContext());
        }

        LayoutTicketInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_ticket_info, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.tvTicketName.setText(ticketList.get(position).getName());

        // An empty sequence char means the number is shown alone. An empty number hides the label;
        // "12" gives "Seq No: 12".
        if (ticketList.get(position).getSequenceChar() != null && ticketList.get(position).getSequenceChar().equalsIgnoreCase("")){
            if (ticketList.get(position).getSequenceNo().equalsIgnoreCase("")){
                holder.binding.tvTicketSequenceNumber.setVisibility(View.GONE);
            }
            else if (ticketList.get(position).getSequenceNo().equalsIgnoreCase("0")){
                // A number of "0" counts as no sequence. The label is hidden even though its text
                // is still written.
                holder.binding.tvTicketSequenceNumber.setVisibility(View.GONE);
                holder.binding.tvTicketSequenceNumber.setText("Seq No: " + ticketList.get(position).getSequenceNo());
            }
            else {
                holder.binding.tvTicketSequenceNumber.setVisibility(View.VISIBLE);
                holder.binding.tvTicketSequenceNumber.setText("Seq No: " + ticketList.get(position).getSequenceNo());
            }
        }else {
            // Otherwise the char is prefixed to the number: "A" and "12" give "Seq No: A12". If
            // either part is null, the view is hidden.
            holder.binding.tvTicketSequenceNumber.setVisibility(View.VISIBLE);
            if (ticketList.get(position).getSequenceChar()  != null &&  ticketList.get(position).getSequenceNo() != null ) {
                holder.binding.tvTicketSequenceNumber.setText("Seq No: " + ticketList.get(position).getSequenceChar() + ticketList.get(position).getSequenceNo());
            } else {
                holder.binding.tvTicketSequenceNumber.setVisibility(View.GONE);
            }
        }

        // A null or empty ticket number clears the text; the same applies to the order
        // number below.
        if (ticketList.get(position).getTicketNo() != null && !ticketList.get(position).getTicketNo().equals("")) {
            // For example, a ticket number of "5043" shows "Ticket No: 5043".
            holder.binding.tvTicketNumber.setText("Ticket No: " + ticketList.get(position).getTicketNo());
        } else {
            holder.binding.tvTicketNumber.setText("");
        }

        if (ticketList.get(position).getOrderNo() != null && !ticketList.get(position).getOrderNo().equals("")) {
            // For example, an order number of "881" shows "Order No: 881".
            holder.binding.tvTicketOrderNumber.setText("Order No: " + ticketList.get(position).getOrderNo());
        } else {
            holder.binding.tvTicketOrderNumber.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return ticketList.size();
    }

    /**
     * Fonts are applied once when the holder is created, so later binds only change text and
     * visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        LayoutTicketInfoBinding binding;

        public ViewHolder(LayoutTicketInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.tvTicketName.setTypeface(typefaceRegular);
            binding.tvTicketSequenceNumber.setTypeface(typefaceRegular);
            binding.tvTicketNumber.setTypeface(typefaceRegular);
            binding.tvTicketOrderNumber.setTypeface(typefaceRegular);
        }
    }
}
