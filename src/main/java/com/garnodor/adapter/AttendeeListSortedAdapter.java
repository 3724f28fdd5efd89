/*
 * Backs a RecyclerView list of event attendees. The sorting constructor sorts the given list once.
 * Each row shows an attendee's name, avatar, role line and check-in count, and the fast scroller
 * gets a section letter that follows the chosen sort. A Filter narrows the list by name, email or
 * designation, keeping the first full list in orig, then swaps the result into attendees and
 * reports its size through the search-count callback. Check-in stage selections arrive through
 * sendSelectedCheckin and go into checkInArray, replacing earlier entries for the same user id.
 * The searching flag only changes the top padding of the first row.
 */
package com.garnodor.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garnodor.R;
import com.garnodor.api.APIClient;
import com.garnodor.api.AllApiCalls;
import com.garnodor.custom_control.TextDrawable;
import com.garnodor.databinding.LayoutUserListBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.garnodor.models.Attendee;
import com.garnodor.models.CheckInPoint;
import com.l4digital.fastscroll.FastScroller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttendeeListSortedAdapter extends RecyclerView.Adapter<AttendeeListSortedAdapter.ViewHolder>
        implements FastScroller.SectionIndexer,
        AttendeeAllCheckInListAdapter.SendSelectedCheckinStageDataInterface {

    /**
     * The list currently shown. The sorting constructor sorts the caller's list in place, and
     * publishResults replaces it with each filter result.
     */
    private List<Attendee> attendees;
    /**
     * Full list captured the first time filtering runs. It is the same list object attendees held
     * then, and every later query filters it rather than the previous result.
     */
    private List<Attendee> orig;
    /**
     * Check-in selections from sendSelectedCheckin, in arrival order, with earlier entries for the
     * same id removed before each append.
     */
    private JSONArray checkInArray = new JSONArray();
    private String sortType;
    private String event_id;
    private Activity activity;
    private FragmentManager fragmentManager;
    /**
     * When false, the first row gets extra top padding of the _60dp dimension. When true, every
     * row has zero padding.
     */
    private boolean searching;
    private GeneralHelper generalHelper;
    private Typeface typefaceRegular, typefaceMedium;
    private AllApiCalls allApiCalls;
    private RecyclerView rv_alert;
    private AttendeeAllCheckInListAdapter listAdapter;
    private String latest = "";
    private JSONArray arrayOfJsonToSend = new JSONArray();
    private LayoutInflater inflater;
    /**
     * Size of the last published filter result.
     */
    private int SearchCount;

    private UpdateCheckinSearchCountInterfaceSort updateCheckinSearchCountInterfaceSort;
    private UpdateCheckinCountAttendeeListInterfaceSorted updateCheckinCountAttendeeListInterface;

    /**
     * Static, so it holds whichever adapter was constructed last. Each constructor overwrites it
     * with its own instance.
     */
    public static AttendeeAllCheckInListAdapter.SendSelectedCheckinStageDataInterface sendSelectedCheckinStageDataInterface2;

    private JSONObject jsonObjectMain = new JSONObject();
    private ArrayList<CheckInPoint> checkInPoints = new ArrayList<>();

    public AttendeeListSortedAdapter(Activity activity, FragmentManager fragmentManager,
                                     List<Attendee> attendees, String sortType, String event_id,
                                     UpdateCheckinCountAttendeeListInterfaceSorted updateCheckinCountAttendeeListInterface,
                                     UpdateCheckinSearchCountInterfaceSort updateCheckinSearchCountInterfaceSort,
                                     boolean searching) {
        this.activity = activity;
        this.sortType = sortType;
        this.event_id = event_id;
        this.attendees = attendees;
        this.searching = searching;
        this.fragmentManager = fragmentManager;
        this.allApiCalls = AllApiCalls.singleInstance(activity.getApplicationContext());
        this.generalHelper = new GeneralHelper(activity);
        this.sendSelectedCheckinStageDataInterface2 = this;
        this.updateCheckinCountAttendeeListInterface = updateCheckinCountAttendeeListInterface;
        this.typefaceRegular = generalHelper.fontTypeFace(Utility.REGULAR_FONT);
        this.typefaceMedium = generalHelper.fontTypeFace(Utility.MEDIUM_FONT);
        this.updateCheckinSearchCountInterfaceSort = updateCheckinSearchCountInterfaceSort;

        // Sorts the caller's list in place, so the caller sees the new order too. Keys are
        // compared case-insensitively, and an unknown sortType falls back to first name A-Z.
        // RECENT orders by the id string descending, so "b2" comes before "a9". First names, and
        // for RECENT the ids, must be non-null.
        Collections.sort(attendees, new Comparator<Attendee>() {
            @Override
            public int compare(Attendee attendee1, Attendee attendee2) {

                if (sortType.equalsIgnoreCase("RECENT")) {
                    return attendee2.getUserData().getId().compareToIgnoreCase(attendee1.getUserData().getId());
                } else if (sortType.equalsIgnoreCase("NAME_AZ")) {
                    return attendee1.getUserData().getFirstName().compareToIgnoreCase(attendee2.getUserData().getFirstName());
                } else if (sortType.equalsIgnoreCase("NAME_ZA")) {
                    return attendee2.getUserData().getFirstName().compareToIgnoreCase(attendee1.getUserData().getFirstName());
                } else if (sortType.equalsIgnoreCase("COMPANY_AZ")) {
                    // Attendees without an organisation name come last, ordered by first name A-Z.
                    return compareOrganisation(attendee1, attendee2, false);
                } else if (sortType.equalsIgnoreCase("COMPANY_ZA")) {
                    // Attendees without an organisation name come last, still ordered by first
                    // name A-Z, not Z-A.
                    return compareOrganisation(attendee1, attendee2, true);
                } else {
                    return attendee1.getUserData().getFirstName().compareToIgnoreCase(attendee2.getUserData().getFirstName());
                }
            }
        });
    }

    /**
     * Keeps the list in the order given. With sortType empty, getSectionText uses the first-name
     * letter.
     */
    public AttendeeListSortedAdapter(Activity activity, FragmentManager fragmentManager,
                                     List<Attendee> attendees, String event_id,
                                     UpdateCheckinCountAttendeeListInterfaceSorted updateCheckinCountAttendeeListInterface, UpdateCheckinSearchCountInterfaceSort updateCheckinSearchCountInterface, boolean searching) {
        this.activity = activity;
        this.sortType = "";
        this.event_id = event_id;
        this.attendees = attendees;
        this.searching = searching;
        this.fragmentManager = fragmentManager;
        this.generalHelper = new GeneralHelper(activity);
        this.sendSelectedCheckinStageDataInterface2 = this;
        this.updateCheckinCountAttendeeListInterface = updateCheckinCountAttendeeListInterface;
        this.typefaceRegular = generalHelper.fontTypeFace(Utility.REGULAR_FONT);
        this.typefaceMedium = generalHelper.fontTypeFace(Utility.MEDIUM_FONT);
        this.updateCheckinSearchCountInterfaceSort = updateCheckinSearchCountInterface;

    }

    /**
     * Only a null organisation counts as missing. A null sorts after any name in both directions,
     * and two nulls fall back to first name A-Z. An empty name is an ordinary string and sorts
     * before all others in A-Z. Example: null against "Acme" returns 1, so the attendee with no
     * organisation goes after Acme.
     */
    private static int compareOrganisation(Attendee a1, Attendee a2, boolean descending) {
        String o1 = a1.getUserData().getOrganisationName();
        String o2 = a2.getUserData().getOrganisationName();
        if (o1 == null || o2 == null) {
            // Reached with at least one null. o1 != o2 then means exactly one is null, since two
            // nulls are equal references.
            if (o1 != o2) {
                return o1 == null ? 1 : -1;
            }
            return a1.getUserData().getFirstName().compareToIgnoreCase(a2.getUserData().getFirstName());
        }
        // descending swaps the operands, so "Beta" precedes "Acme" for COMPANY_ZA.
        return descending ? o2.compareToIgnoreCase(o1) : o1.compareToIgnoreCase(o2);
    }

    /**
     * Android's Filter runs performFiltering on a worker thread and publishResults on the main
     * thread, so only publishResults touches the adapter's shown data.
     */
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // The cast holds because performFiltering fills values with an ArrayList. orig
                // still keeps the full list.
                attendees = (ArrayList<Attendee>) results.values;
                notifyDataSetChanged();
                SearchCount = attendees.size();
                System.out.println("Count Search: " + SearchCount);
                // Passes the count as text, e.g. "3" for three matches, together with the filtered
                // list.
                AttendeeListSortedAdapter.this.updateCheckinSearchCountInterfaceSort.updateCheckinCountSort(String.valueOf(SearchCount),attendees);
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                final List<Attendee> filteredArrList = new ArrayList<>();

                // Set on the first call only, so a narrower query never searches an
                // already-filtered result.
                if (orig == null) {
                    orig = attendees;
                }

                // values is filled only for a non-null constraint. An empty orig yields an empty
                // list.
                if (constraint != null) {
                    if (orig != null && orig.size() > 0) {
                        for (Attendee g : orig) {
                            // The query is trimmed and lowercased and matched as a substring. "ann
                            // sm" matches "Ann Smith" only through the joined first-and-last-name
                            // check. A blank query matches every attendee. First and last names
                            // are dereferenced, so they may not be null.
                            if (g.getUserData().getFirstName().toLowerCase().contains(constraint.toString().trim().toLowerCase())
                                    || (g.getUserData().getFirstName().toLowerCase() + " " + g.getUserData().getLastName().toLowerCase()).contains(constraint.toString().trim().toLowerCase())
                                    || g.getUserData().getLastName().toLowerCase().contains(constraint.toString().trim().toLowerCase())
                                    || (g.getUserData().getEmail() != null && g.getUserData().getEmail().toLowerCase().contains(constraint.toString().trim().toLowerCase()))
                                    || (g.getUserData().getDesignation() != null && g.getUserData().getDesignation().toLowerCase().contains(constraint.toString().trim().toLowerCase()))) {
                                // Each attendee is added at most once and in orig's order, so the
                                // sort order survives filtering.
                                filteredArrList.add(g);
                            }
                        }
                    }

                    // following two lines is very important
                    // as publish result can only take FilterResults objects
                    results.values = filteredArrList;

                }
                return results;
            }
        };
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Created on first use and reused for every row.
        if (inflater == null) {
            inflater = LayoutInflater.from(activity);
        }

        LayoutUserListBinding v = DataBindingUtil.inflate(inflater, R.layout.layout_user_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        try {
            // Only the first row's padding depends on searching. Other rows are reset to zero
            // because a recycled view may still carry the first row's padding.
            if (position == 0) {
                if (searching) {
                    holder.binding.llUser.setPadding(0, 0, 0, 0);
                } else {
                    holder.binding.llUser.setPadding(0, (int) activity.getResources().getDimension(R.dimen._60dp), 0, 0);
                }
            } else {
                holder.binding.llUser.setPadding(0, 0, 0, 0);
            }

            // Shows e.g. "Ann Smith". A missing userData clears the text so a recycled row shows
            // no stale name.
            if (holder.binding.tvUserName != null) {
                if (attendees.get(position).getUserData() != null) {
                    holder.binding.tvUserName.setText(attendees.get(position).getUserData().getFirstName() + " " + attendees.get(position).getUserData().getLastName());
                } else {
                    holder.binding.tvUserName.setText("");
                }
            } else {
                holder.binding.tvUserName.setText("");
            }

            if (attendees.get(position).getUserData() != null) {
                // A non-empty thumb name is appended to the thumbnail base URL and loaded by
                // Glide. getProfilePictures and its thumb must be non-null when userData exists.
                if (!attendees.get(position).getUserData().getProfilePictures().getThumb().equalsIgnoreCase("")) {
                    holder.binding.ivProfilePicture.setVisibility(View.VISIBLE);
                    holder.binding.ivProfilePictureNA.setVisibility(View.GONE);

                    Glide.with(activity)
                            .load(APIClient.PROFILE_IMAGE_THUMB_URL + attendees.get(position).getUserData().getProfilePictures().getThumb())
                            .into(holder.binding.ivProfilePicture);
                } else {

                    holder.binding.ivProfilePicture.setVisibility(View.GONE);
                    holder.binding.ivProfilePictureNA.setVisibility(View.VISIBLE);

                    // The placeholder is a grey circle with the shown name's first character
                    // upper-cased, so "ann Smith" gives "A". An empty name gives a blank circle.
                    if (!holder.binding.tvUserName.getText().toString().equalsIgnoreCase("")) {
                        char firstLetter = holder.binding.tvUserName.getText().toString().charAt(0);
                        String ProfileName = String.valueOf(firstLetter);
                        ProfileName = ProfileName.toUpperCase();
                        TextDrawable drawable = TextDrawable.builder().buildRound(ProfileName, Color.GRAY);
                        holder.binding.ivProfilePictureNA.setImageDrawable(drawable);
                    } else {
                        TextDrawable drawable = TextDrawable.builder().buildRound("", Color.GRAY);
                        holder.binding.ivProfilePictureNA.setImageDrawable(drawable);
                    }
                }
            } else {

                holder.binding.ivProfilePicture.setVisibility(View.GONE);
                holder.binding.ivProfilePictureNA.setVisibility(View.VISIBLE);
                TextDrawable drawable = TextDrawable.builder().buildRound("", Color.GRAY);
                holder.binding.ivProfilePictureNA.setImageDrawable(drawable);
            }

            // objects is a new empty list, so its size is 0. A null or nonzero count hides the
            // tick and shows the add icon. A count of 0 leaves both icons' visibility unchanged
            // here.
            ArrayList<Object> objects = new ArrayList<>();
            if (attendees.get(position).getCheckInCount() != null) {
                if (attendees.get(position).getCheckInCount().intValue() == objects.size()) {

                    if (attendees.get(position).getCheckInCount().intValue() != 0) {
                        holder.binding.ivGreenTick.setVisibility(View.VISIBLE);
                        holder.binding.ivAddUser.setVisibility(View.GONE);
                    }
                } else {
                    holder.binding.ivGreenTick.setVisibility(View.GONE);
                    holder.binding.ivAddUser.setVisibility(View.VISIBLE);
                }
            } else {
                holder.binding.ivGreenTick.setVisibility(View.GONE);
                holder.binding.ivAddUser.setVisibility(View.VISIBLE);
            }

            // Designation and organisation give "Manager at Acme". A designation with an empty
            // organisation shows just "Manager", and a null organisation hides the line. With no
            // designation, a non-empty organisation shows alone. Every path sets visibility, so
            // recycled rows stay consistent.
            if (attendees.get(position).getUserData() != null) {
                if (attendees.get(position).getUserData().getDesignation() != null) {
                    if (!attendees.get(position).getUserData().getDesignation().equalsIgnoreCase("")) {
                        holder.binding.tvUserCompany.setVisibility(View.VISIBLE);
                        holder.binding.tvUserCompany.setText(attendees.get(position).getUserData().getDesignation());

                        if (attendees.get(position).getUserData().getOrganisationName() != null) {
                            if (!attendees.get(position).getUserData().getOrganisationName().equalsIgnoreCase("")) {
                                holder.binding.tvUserCompany.setText(attendees.get(position).getUserData().getDesignation() + " at " + attendees.get(position).getUserData().getOrganisationName());
                            }
                        } else {
                            holder.binding.tvUserCompany.setVisibility(View.GONE);
                        }
                    } else {
                        if (attendees.get(position).getUserData().getOrganisationName() != null) {
                            if (!attendees.get(position).getUserData().getOrganisationName().equalsIgnoreCase("")) {
                                holder.binding.tvUserCompany.setVisibility(View.VISIBLE);
                                holder.binding.tvUserCompany.setText(attendees.get(position).getUserData().getOrganisationName());
                            } else {
                                holder.binding.tvUserCompany.setVisibility(View.GONE);
                            }
                        } else {
                            holder.binding.tvUserCompany.setVisibility(View.GONE);
                        }
                    }
                } else {
                    holder.binding.tvUserCompany.setVisibility(View.GONE);
                }
            } else {
                holder.binding.tvUserCompany.setVisibility(View.GONE);
            }

            // The badge shows the count, e.g. "2". A null or zero count hides it.
            if (attendees.get(position).getCheckInCount() != null) {
                if (attendees.get(position).getCheckInCount().intValue() == 0) {
                    holder.binding.tvItemCount.setVisibility(View.GONE);
                } else {
                    holder.binding.tvItemCount.setVisibility(View.VISIBLE);
                    holder.binding.tvItemCount.setText(attendees.get(position).getCheckInCount().toString());
                }
            } else {
                holder.binding.tvItemCount.setVisibility(View.GONE);
            }

            holder.binding.llUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // position is the one captured at this bind. The user id is read from attendees when
            // tapped and sent with event_id to openAttendeeCheckinDialog.
            holder.binding.linearUserCheckIn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String user_mongo_id = attendees.get(position).getUserData().getId();
                    openAttendeeCheckinDialog(event_id, user_mongo_id);
                }
            });
        } catch (Exception e) {
            // A failure while binding is logged and the row keeps whatever was set before it, so
            // the rest of the list still draws.
            e.printStackTrace();
            System.out.println("Something with attendee list exception -- " + e.toString());
        }
    }

    @Override
    public int getItemCount() {
        // Counts the current list, which after a filter is the filtered one.
        return attendees.size();
    }

    /**
     * The letter for the fast-scroll bubble. Company sorts use the first character of the
     * organisation name. "#" stands for a missing or empty value.
     */
    @Override
    public String getSectionText(int position) {
        String text_first = "";

        if (sortType.equalsIgnoreCase("COMPANY_AZ") || sortType.equalsIgnoreCase("COMPANY_ZA")) {

            if (attendees.get(position).getUserData() != null && attendees.get(position).getUserData().getOrganisationName() != null) {
                if (!attendees.get(position).getUserData().getOrganisationName().equalsIgnoreCase("")) {
                    text_first = attendees.get(position).getUserData().getOrganisationName().substring(0, 1);
                } else {
                    text_first = "#";
                }
            } else {
                text_first = "#";
            }
        } else {
            // Other sorts, including the empty sortType of the second constructor, use the first
            // name's first character as written, so "ann" gives "a". userData must be non-null
            // here.
            if (!attendees.get(position).getUserData().getFirstName().equalsIgnoreCase("")) {
                text_first = attendees.get(position).getUserData().getFirstName().substring(0, 1);
            } else {
                text_first = "#";
            }
        }
        return text_first;
    }

    @Override
    public void sendSelectedCheckin(JSONObject jsonObject, String stageid, String userId) {

        // Every earlier entry whose "id" equals userId, ignoring case, is removed, then jsonObject
        // is appended. Example: [u1, u1, u2] with userId u1 ends as [u2, new].
        for (int i = 0; i < checkInArray.length(); i++) {
            try {
                // at a single mongo id only 1 json object is meant to exist but there are occurrences where there are more
                // so delete the older ones before adding new

                if (checkInArray.getJSONObject(i).getString("id").equalsIgnoreCase(userId)
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // JSONArray.remove exists only from API level 19, so older devices skip
                    // removal and just append. The i-- re-checks this index, because later entries
                    // shift down after a removal.
                    checkInArray.remove(i);
                    i--;
                }

            } catch (JSONException e) {
                // An entry without an "id" key throws here. It is logged and kept.
                e.printStackTrace();
            }
        }

        checkInArray.put(jsonObject);
        System.out.println("Something with checkin array -- " + checkInArray);
    }

    /**
     * Rebinding every row applies the new first-row padding.
     */
    public void isSearching(boolean searching) {
        this.searching = searching;
        notifyDataSetChanged();
    }

    public void openAttendeeCheckinDialog(String event_id, String user_mongo_id) {
        System.out.println("Something with user_mongo_id - " + user_mongo_id);
        ArrayList<CheckInPoint> checkInPointList = new ArrayList<>();

        ArrayList<String> stageClickedList = new ArrayList<>();
    }

    /**
     * Applies the regular typeface once when the row is created, so binding never has to reset
     * fonts.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private LayoutUserListBinding binding;

        public ViewHolder(final LayoutUserListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            if (binding.tvUserName != null) {
                binding.tvUserName.setTypeface(typefaceRegular);
            }

            if (binding.tvItemCount != null) {
                binding.tvItemCount.setTypeface(typefaceRegular);
            }

            if (binding.tvUserCompany != null) {
                binding.tvUserCompany.setTypeface(typefaceRegular);
            }
        }
    }

    /**
     * Callback for one user's check-in count, passed as text along with that user's id.
     */
    public interface UpdateCheckinCountAttendeeListInterfaceSorted {
        void updateCheckinCountSorted(String checkincount, String user_mongo_id);
    }
    public void clearList(){

    }
    /**
     * Called from publishResults with the filtered count as text and the filtered list.
     */
    public interface UpdateCheckinSearchCountInterfaceSort {
        void updateCheckinCountSort(String attendeecount, List<Attendee> attendeeList);
    }
}
