/*
 * Feeds a RecyclerView with session rows and, while a page is loading, one trailing
 * progress-spinner row. A row is LOADING only when isLoadingAdded is set and it is the last
 * position, so addLoadingFooter and removeLoadingFooter must be called as a pair around each page
 * load; both change the caller's list in place. Binding a session row writes its HTML-decoded
 * name, a "start - end, date" line and a tap handler that opens SessionAttendeeListActivity with
 * the event, organiser and session ids. Row 0 also holds a spacer that slides in or out according
 * to the static SessionListActivity.reduceItemSize flag, and isSearching rebinds that row. The
 * check-in stage methods build a CheckinStageBottomSheetFragment and show it through the host
 * activity's fragment manager.
 */
package com.garnodor.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.R;
import com.garnodor.activity.AttendeeListActivity;
import com.garnodor.activity.SessionAttendeeListActivity;
import com.garnodor.activity.SessionListActivity;
import com.garnodor.bottomsheets.CheckinStageBottomSheetFragment;
import com.garnodor.databinding.LayoutBottomLoaderBinding;
import com.garnodor.databinding.LayoutSessionListBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.garnodor.newmodels.AttendeeList;
import com.garnodor.newmodels.CheckInStageList;
import com.garnodor.newmodels.FormList;
import com.garnodor.newmodels.SessionList;
import com.garnodor.newmodels.TicketList;

import java.util.List;

public class SessionListAdapter extends RecyclerView.Adapter<SessionListAdapter.ViewHolder> {
      private Context context;
      private List<SessionList> sessionLists;
      private LayoutInflater inflater;
      private Activity activity;
      private CheckinStageBottomSheetFragment checkinStageBottomSheetFragment;
      private GeneralHelper generalHelper;
      /**
       * Passed on unchanged to each SessionAttendeeListActivity intent and to the check-in stage
       * bottom sheet.
       */
      private String event_id = "";
      private String organiser_id = "";
      private Typeface typefaceRegular, typefaceMedium;
      private boolean searching = false;
      /**
       * Cached animations shared by every bind of row 0, so they are reused rather than rebuilt on
       * each bind.
       */
      TranslateAnimation bottomanimate;
      TranslateAnimation topanimate;
      /**
       * View type codes. getItemViewType returns only ITEM or LOADING, so UNKNOWN is produced only
       * by the default branch of onCreateViewHolder.
       */
      private static final int ITEM = 0;
      private static final int LOADING = 1;
      private static final int UNKNOWN = 2;
      /**
       * True while the list's last element is the placeholder added by addLoadingFooter.
       */
      public boolean isLoadingAdded = false;
      private TicketList ticketList = null;
      private FormList formList = null;

      boolean bottomAnimationHasEnded = true;
      boolean topAnimationHasEnded = true;


      public SessionListAdapter(Activity activity, Context context, String event_id, String organiser_id, List<SessionList> sessionLists) {
            this.activity = activity;
            this.context = context;
            this.event_id = event_id;
            this.organiser_id = organiser_id;
            this.sessionLists = sessionLists;
            generalHelper = new GeneralHelper(context);
            typefaceRegular = generalHelper.fontTypeFace(Utility.REGULAR_FONT);
            typefaceMedium = generalHelper.fontTypeFace(Utility.MEDIUM_FONT);
      }


      /**
       * One holder class serves every view type, but only the binding that matches `what` is
       * assigned and the other stays null. Code that binds a holder must therefore check the view
       * type first.
       */
      class ViewHolder extends RecyclerView.ViewHolder {
            private LayoutSessionListBinding layoutSessionListBinding;
            private LayoutBottomLoaderBinding layoutBottomLoaderBinding;

            public ViewHolder(ViewDataBinding mBinding, int what) {
                  super(mBinding.getRoot());

                  if (what == ITEM) {
                        layoutSessionListBinding = (LayoutSessionListBinding) mBinding;

                        if (layoutSessionListBinding.tvSessionName != null) {
                              layoutSessionListBinding.tvSessionName.setTypeface(typefaceRegular);
                        }

                        if (layoutSessionListBinding.tvSessionTime != null) {
                              layoutSessionListBinding.tvSessionTime.setTypeface(typefaceRegular);
                        }

                  } else if (what == LOADING) {
                        layoutBottomLoaderBinding = (LayoutBottomLoaderBinding) mBinding;
                        // Tints the indeterminate spinner with the primary colour. SRC_IN keeps
                        // the drawable's shape and replaces its colour.
                        layoutBottomLoaderBinding.progressBar.getIndeterminateDrawable().setColorFilter(context.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                  }

            }
      }

      @NonNull
      @Override
      public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Built once from the constructor's context and reused for every later view type.
            if (inflater == null) {
                  inflater = LayoutInflater.from(context);
            }

            ViewDataBinding binding;
            switch (viewType) {
                  case ITEM:
                        binding = DataBindingUtil.inflate(inflater, R.layout.layout_session_list, parent, false);
                        return new ViewHolder(binding, ITEM);

                  case LOADING:
                        binding = DataBindingUtil.inflate(inflater, R.layout.layout_bottom_loader, parent, false);
                        return new ViewHolder(binding, LOADING);

                  // Any view type other than ITEM or LOADING falls back to unknown_item. The
                  // resulting holder has neither binding set.
                  default:
                        binding = DataBindingUtil.inflate(inflater, R.layout.unknown_item, parent, false);
                        return new ViewHolder(binding, UNKNOWN);
            }

      }

      @Override
      public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            try {
                  // LOADING and UNKNOWN rows carry no data, so nothing is bound for them.
                  if (getItemViewType(position) == ITEM) {

                        // Only row 0 shows the spacer. Holders are recycled, so a holder that once
                        // showed row 0 has its spacer set to GONE when it is rebound elsewhere.
                        if (position == 0) {
                              // When reduceItemSize is true the spacer slides up and is hidden;
                              // otherwise it slides down into view. Both animations last 500 ms.
                              if (SessionListActivity.reduceItemSize) {
                                    slideToTop(holder.layoutSessionListBinding.searchingSpace, 500);
                              } else {
                                    slideToBottom(holder.layoutSessionListBinding.searchingSpace, 500);
                              }
                        } else {
                              holder.layoutSessionListBinding.searchingSpace.setVisibility(View.GONE);
                        }

                        if (sessionLists.get(position) != null) {

                              // The trimmed name is parsed as HTML, so entities and tags render as
                              // text formatting. A null or blank name clears any text left over
                              // from a recycled row.
                              if (sessionLists.get(position).getName() != null && !sessionLists.get(position).getName().trim().isEmpty()) {
                                    holder.layoutSessionListBinding.tvSessionName.setText(Html.fromHtml(sessionLists.get(position).getName().trim()));
                              } else {
                                    holder.layoutSessionListBinding.tvSessionName.setText("");
                              }

                              // These stay empty when a timestamp is missing, which makes the
                              // check further down blank the whole time line.
                              String StartTime = "", EndTime = "", Date = "";
                              // The timestamps are strings of epoch milliseconds. Non-numeric text
                              // makes Long.parseLong throw, the outer catch logs it, and the rest
                              // of this row is left unbound.
                              if (sessionLists.get(position).getStartTimeMilli() != null && !sessionLists.get(position).getStartTimeMilli().trim().isEmpty()) {
                                    StartTime = generalHelper.getTime(Long.parseLong(sessionLists.get(position).getStartTimeMilli()));
                                    // The date comes from the start time only; the end time adds
                                    // just its clock time.
                                    Date = generalHelper.getDateFormatFromMillisSession(sessionLists.get(position).getStartTimeMilli(), "");

                              }
                              if (sessionLists.get(position).getEndTimeMilli() != null && !sessionLists.get(position).getEndTimeMilli().trim().isEmpty()) {
                                    EndTime = generalHelper.getTime(Long.parseLong(sessionLists.get(position).getEndTimeMilli()));
                              }

                              System.out.println("Date = = " + Date);


                              // Both times are needed. For example, if getTime returns "10:00 AM"
                              // and "11:30 AM", the text becomes "10:00 A.M - 11:30 A.M, "
                              // followed by the date.
                              if (!StartTime.isEmpty() && !EndTime.isEmpty()) {
                                    holder.layoutSessionListBinding.tvSessionTime.setText(StartTime.replace("AM", "A.M").replace("PM", "P.M") + " - " + EndTime.replace("AM", "A.M").replace("PM", "P.M") + ", " + Date);
                              } else {
                                    holder.layoutSessionListBinding.tvSessionTime.setText("");
                              }

                              // The listener is set again on every bind. The session id is read
                              // from the list at the moment of the tap, and the name is taken from
                              // the TextView, so the HTML-decoded form is sent.
                              holder.layoutSessionListBinding.linSession.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                          Intent intent = new Intent(context, SessionAttendeeListActivity.class);
                                          intent.putExtra("title", "Attendee List");
                                          intent.putExtra("event_id", event_id);
                                          intent.putExtra("organiser_id", organiser_id);
                                          intent.putExtra("session_id", sessionLists.get(position).getId());
                                          intent.putExtra("session_name", holder.layoutSessionListBinding.tvSessionName.getText().toString());
                                          intent.putExtra("camefrom", "SessionListAdapter");
                                          // Called right after startActivity so the enter and exit
                                          // animations apply to this transition.
                                          activity.startActivity(intent);
                                          activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                                    }
                              });


                        } else {
                              // A null entry hides only the time line. The name view and click
                              // listener keep whatever the recycled holder last had.
                              holder.layoutSessionListBinding.tvSessionTime.setVisibility(View.GONE);
                        }


                  }
            } catch (Exception e) {
                  e.printStackTrace();
                  System.out.println("Something with attendee list exception -- " + e.toString());
            }

      }

      @Override
      public int getItemCount() {
            // Includes the loading placeholder while it is present.
            return sessionLists.size();
      }

      /**
       * Stores the flag and rebinds row 0 so its spacer animation runs again. An empty list is
       * skipped because there is no row 0 to notify.
       */
      public void isSearching(boolean searching) {
            this.searching = searching;
            if (sessionLists.size() > 0) {
                  notifyItemChanged(0);
            }
      }

      /**
       * The animation is rebuilt whenever the view has a measured height, so its start offset
       * follows that height. toY is the duration in milliseconds (500 from
       * onBindViewHolder). fillAfter keeps the view at the end position.
       */
      public void slideToBottom(View v, int toY) {
            // The view starts a full height above its place and moves down to 0. For example, a
            // 120 px spacer starts at -120. Before layout, height 0 keeps the cached animation; if
            // there is none yet, the offset is 0 and nothing moves.
            if (bottomanimate == null || v.getHeight() > 0) {
                  bottomanimate = new TranslateAnimation(0, 0, -v.getHeight(), 0);
            }
            bottomanimate.setDuration(toY);
            bottomanimate.setFillAfter(true);
            v.startAnimation(bottomanimate);
            // After the animation starts, the spacer is made visible and interactive, so it can
            // take taps and focus at its final position.
            v.setVisibility(View.VISIBLE);
            v.setEnabled(true);
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.setClickable(true);
      }


      /**
       * The offset is fixed by the height at the first call. Visibility
       * becomes GONE as soon as the animation starts.
       */
      public void slideToTop(View v, int toY) {
            if (topanimate == null) {
                  // A spacer that is not yet laid out here gives an end offset of 0, and that zero
                  // offset is then reused on every later call.
                  topanimate = new TranslateAnimation(0, 0, 0, -v.getHeight());
            }
            topanimate.setDuration(toY);
            topanimate.setFillAfter(true);
            v.startAnimation(topanimate);
            v.setVisibility(View.GONE);
      }


      /**
       * Each call builds a new fragment, labelled "NewAttendeeListAdapter" as its caller, before
       * trying to show it.
       */
      public void openBottomSheetStageList(List<CheckInStageList> checkInStageList, String checkinTypeName, AttendeeList attendeeList) {
            checkinStageBottomSheetFragment = CheckinStageBottomSheetFragment.newInstance("NewAttendeeListAdapter", event_id, organiser_id, checkinTypeName, checkInStageList, attendeeList);
            showCheckinStageBottomSheet(checkInStageList);
      }

      private void showCheckinStageBottomSheet(List<CheckInStageList> checkInStageLists) {
            // The sheet is shown only when none is visibly showing. Because a new fragment was
            // just created, its dialog does not exist yet, so getDialog() == null already
            // satisfies the test.
            if (checkinStageBottomSheetFragment == null || checkinStageBottomSheetFragment.getDialog() == null || !checkinStageBottomSheetFragment.getDialog().isShowing() || checkinStageBottomSheetFragment.isRemoving()) {
                  if (checkInStageLists != null) {
                        // A null stage list shows nothing. The host activity must be an
                        // AttendeeListActivity, since its fragment manager is reached through that
                        // cast.
                        checkinStageBottomSheetFragment.show(((AttendeeListActivity) activity).getSupportFragmentManager(), "dialog");
                  }
            }
      }

      @Override
      public int getItemViewType(int position) {
            // For example, with 11 elements and the footer added, position 10 is LOADING and
            // positions 0–9 are ITEM. Without the flag, every position is ITEM.
            return (position == (sessionLists.size() - 1) && isLoadingAdded) ? LOADING : ITEM;
      }

      public void addLoadingFooter() {
            isLoadingAdded = true;
            // The empty SessionList is the placeholder that getItemViewType maps to LOADING for
            // the last position.
            sessionLists.add(new SessionList());
            notifyItemInserted(sessionLists.size() - 1);
      }

      public void removeLoadingFooter() {
            // Clears the flag before removing, so the removed position is no longer reported as
            // LOADING. The list must be non-empty, or get(-1) throws.
            isLoadingAdded = false;

            int position = sessionLists.size() - 1;
            SessionList sessionList = sessionLists.get(position);

            if (sessionList != null) {
                  // Removes the last element whether or not it is the placeholder, so this must
                  // only follow addLoadingFooter.
                  sessionLists.remove(position);
                  notifyItemRemoved(position);
            }
      }

}
