/*
 * Backs the Data model with one row of a Realm table: on a managed instance, every field read and
 * write goes through proxyState to that row, using column indexes that DataColumnInfo resolves
 * once per schema. Static entry points bring data in from JSONObject input, streaming JsonReader
 * input, unmanaged Data objects (copy and copyOrUpdate), and bulk insert or insertOrUpdate that
 * write native columns directly. Each of these recurses into the matching proxy of every linked
 * type and passes one identity cache through the walk, so an object reached twice maps to a single
 * row. createDetachedCopy works the other way, building an unmanaged graph cut off at a depth
 * limit. Proxies are only made through newProxyInstance, which fills the thread-local object
 * context before the constructor runs, because realm$injectObjectContext reads its realm, row and
 * column info from there.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.garnodor.newmodels.AttendeeList;
import com.garnodor.newmodels.AttendeeListError;
import com.garnodor.newmodels.CheckInLogList;
import com.garnodor.newmodels.CheckInPoint;
import com.garnodor.newmodels.CheckInStageList;
import com.garnodor.newmodels.Data;
import com.garnodor.newmodels.EventList;
import com.garnodor.newmodels.FormList;
import com.garnodor.newmodels.SessionAttendeeList;
import com.garnodor.newmodels.SessionCheckInLogList;
import com.garnodor.newmodels.SessionList;
import com.garnodor.newmodels.TicketList;
import com.garnodor.newmodels.UserData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses Data so a managed object can be used wherever a Data is expected. Each
 * realmGet$/realmSet$ pair below reads or writes columns of the bound row instead of Java fields.
 */
@SuppressWarnings("all")
public class com_garnodor_newmodels_DataRealmProxy extends Data
    implements RealmObjectProxy, com_garnodor_newmodels_DataRealmProxyInterface {

    /**
     * Holds the column index of each of the 19 persisted Data fields, looked up by name from the
     * live schema so the accessors never search columns by name. The schema machinery gets
     * snapshots of it through the copy methods rather than rebuilding it.
     */
    static final class DataColumnInfo extends ColumnInfo {
        /**
         * Each ...Index field is the column position that addColumnDetails returned for the
         * property of the same name. The values are only meaningful for the schema this instance
         * was built from.
         */
        long totalCountIndex;
        long totalPagesIndex;
        long currentPageIndex;
        long userDataIndex;
        long eventListIndex;
        long ticketListIndex;
        long formListIndex;
        long checkInStageListIndex;
        long stageWriteAccessIndex;
        long canAddAttendeeIndex;
        long totalAttendeeIndex;
        long attendeeListIndex;
        long attendeeListErrorsIndex;
        long checkInPointsIndex;
        long totalActivityIndex;
        long checkInLogListIndex;
        long sessionListIndex;
        long sessionAttendeeListIndex;
        long sessionCheckInLogListIndex;
        /**
         * Highest column index in the Data object schema; copy hands it to OsObjectBuilder when
         * building a new row.
         */
        long maxColumnIndexValue;

        /**
         * Resolves all column indexes from the schema entry named Data. The 19 passed to super
         * matches the number of addColumnDetails calls below, so adding a persisted field means
         * raising that count and adding a call here.
         */
        DataColumnInfo(OsSchemaInfo schemaInfo) {
            super(19);
            // Looks the object schema up under the internal class name, the same string that
            // ClassNameHelper and getSimpleClassName return; a mismatch would find no Data entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Data");
            this.totalCountIndex = addColumnDetails("totalCount", "totalCount", objectSchemaInfo);
            this.totalPagesIndex = addColumnDetails("totalPages", "totalPages", objectSchemaInfo);
            this.currentPageIndex = addColumnDetails("currentPage", "currentPage", objectSchemaInfo);
            this.userDataIndex = addColumnDetails("userData", "userData", objectSchemaInfo);
            this.eventListIndex = addColumnDetails("eventList", "eventList", objectSchemaInfo);
            this.ticketListIndex = addColumnDetails("ticketList", "ticketList", objectSchemaInfo);
            this.formListIndex = addColumnDetails("formList", "formList", objectSchemaInfo);
            this.checkInStageListIndex = addColumnDetails("checkInStageList", "checkInStageList", objectSchemaInfo);
            this.stageWriteAccessIndex = addColumnDetails("stageWriteAccess", "stageWriteAccess", objectSchemaInfo);
            this.canAddAttendeeIndex = addColumnDetails("canAddAttendee", "canAddAttendee", objectSchemaInfo);
            this.totalAttendeeIndex = addColumnDetails("totalAttendee", "totalAttendee", objectSchemaInfo);
            this.attendeeListIndex = addColumnDetails("attendeeList", "attendeeList", objectSchemaInfo);
            this.attendeeListErrorsIndex = addColumnDetails("attendeeListErrors", "attendeeListErrors", objectSchemaInfo);
            this.checkInPointsIndex = addColumnDetails("checkInPoints", "checkInPoints", objectSchemaInfo);
            this.totalActivityIndex = addColumnDetails("totalActivity", "totalActivity", objectSchemaInfo);
            this.checkInLogListIndex = addColumnDetails("checkInLogList", "checkInLogList", objectSchemaInfo);
            this.sessionListIndex = addColumnDetails("sessionList", "sessionList", objectSchemaInfo);
            this.sessionAttendeeListIndex = addColumnDetails("sessionAttendeeList", "sessionAttendeeList", objectSchemaInfo);
            this.sessionCheckInLogListIndex = addColumnDetails("sessionCheckInLogList", "sessionCheckInLogList", objectSchemaInfo);
            // Read after every column has been added, so it covers the full Data object schema.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a snapshot of another DataColumnInfo. super carries over the base bookkeeping and
         * the mutability flag, and copy then fills in the Data-specific index fields.
         */
        DataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DataColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DataColumnInfo src = (DataColumnInfo) rawSrc;
            final DataColumnInfo dst = (DataColumnInfo) rawDst;
            dst.totalCountIndex = src.totalCountIndex;
            dst.totalPagesIndex = src.totalPagesIndex;
            dst.currentPageIndex = src.currentPageIndex;
            dst.userDataIndex = src.userDataIndex;
            dst.eventListIndex = src.eventListIndex;
            dst.ticketListIndex = src.ticketListIndex;
            dst.formListIndex = src.formListIndex;
            dst.checkInStageListIndex = src.checkInStageListIndex;
            dst.stageWriteAccessIndex = src.stageWriteAccessIndex;
            dst.canAddAttendeeIndex = src.canAddAttendeeIndex;
            dst.totalAttendeeIndex = src.totalAttendeeIndex;
            dst.attendeeListIndex = src.attendeeListIndex;
            dst.attendeeListErrorsIndex = src.attendeeListErrorsIndex;
            dst.checkInPointsIndex = src.checkInPointsIndex;
            dst.totalActivityIndex = src.totalActivityIndex;
            dst.checkInLogListIndex = src.checkInLogListIndex;
            dst.sessionListIndex = src.sessionListIndex;
            dst.sessionAttendeeListIndex = src.sessionAttendeeListIndex;
            dst.sessionCheckInLogListIndex = src.sessionCheckInLogListIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo; it describes
     * the table layout that every accessor and writer in this class assumes.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Binds this proxy to its realm and row. It is null until realm$injectObjectContext runs, and
     * every accessor dereferences it without a check.
     */
    private ProxyState<Data> proxyState;
    /**
     * Column indexes for the realm this proxy belongs to, taken from the object context in
     * realm$injectObjectContext and not changed afterwards.
     */
    private DataColumnInfo columnInfo;
    /**
     * Wrappers over the row's list columns, one per list field, each created lazily by its getter
     * on first use. Later calls return the same RealmList instance.
     */
    private RealmList<EventList> eventListRealmList;
    private RealmList<TicketList> ticketListRealmList;
    private RealmList<FormList> formListRealmList;
    private RealmList<CheckInStageList> checkInStageListRealmList;
    private RealmList<AttendeeList> attendeeListRealmList;
    private RealmList<AttendeeListError> attendeeListErrorsRealmList;
    private RealmList<CheckInPoint> checkInPointsRealmList;
    private RealmList<CheckInLogList> checkInLogListRealmList;
    private RealmList<SessionList> sessionListRealmList;
    private RealmList<SessionAttendeeList> sessionAttendeeListRealmList;
    private RealmList<SessionCheckInLogList> sessionCheckInLogListRealmList;

    /**
     * Only reached through newProxyInstance. By this line proxyState must already exist, since it
     * is dereferenced unguarded. Marking construction finished moves the setters from their
     * construction branch to ordinary validated writes.
     */
    com_garnodor_newmodels_DataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context. A proxy therefore has to be constructed on the thread that
        // set the context, between its set and clear calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Data>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether realmSet$ calls made during construction write at all; newProxyInstance
        // always passes false here.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Link fields named in this list are skipped by their setters during construction, so a
        // link that is about to be assigned anyway is not first created from a default.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$totalCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.totalCountIndex);
    }

    /**
     * Has two paths. While the proxy is under construction, the value goes straight to the table
     * by row index and is dropped when defaults are not accepted. Once construction is finished,
     * the realm is validated and the value is written through the Row. In both paths null becomes
     * a column null, because totalCount is nullable.
     */
    public void realmSet$totalCount(String value) {
        // True only from injection until the constructor calls setConstructionFinished, so this
        // branch serves construction-time assignments alone.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the row is addressed through its table and index rather than
            // through Row setters.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalCountIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.totalCountIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction every write first validates the realm, so a setter on a closed or
        // foreign-thread realm throws before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalCountIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.totalCountIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$totalPages() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalPagesIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalPagesIndex);
    }

    /**
     * Follows the same construction and normal split as realmSet$totalCount. A non-null Integer is
     * unboxed and widened to long for the integer column, so Integer 7 is stored as 7L.
     */
    public void realmSet$totalPages(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is stored as a column null, which the getter above reports back as null rather
            // than 0.
            if (value == null) {
                row.getTable().setNull(columnInfo.totalPagesIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.totalPagesIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalPagesIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.totalPagesIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$currentPage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currentPageIndex);
    }

    /**
     * Same two-path write as the other string setters. Null clears the column instead of storing
     * an empty string.
     */
    public void realmSet$currentPage(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currentPageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.currentPageIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currentPageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.currentPageIndex, value);
    }

    @SuppressWarnings("cast")
    public UserData realmGet$userData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userDataIndex)) {
            return null;
        }
        return (UserData) proxyState.getRealm$realm().get(UserData.class, proxyState.getRow$realm().getLink(columnInfo.userDataIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction this setter honours both the accept-default flag and the excluded-field
     * list, and it copies an unmanaged UserData into the realm first so the link can point at a
     * real row. After construction it only links objects that checkValidObject accepts for this
     * realm.
     */
    public void realmSet$userData(UserData value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when createOrUpdateUsingJsonObject found userData in its JSON, because the
            // JSON value is set right after creation.
            if (proxyState.getExcludeFields$realm().contains("userData")) {
                return;
            }
            // An unmanaged default UserData is replaced by its managed copy before linking, while
            // a managed value is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userDataIndex);
                return;
            }
            // Rejects a value this realm cannot link to before its row index is read.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.userDataIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null clears only the link; the UserData row it pointed to stays in its table.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userDataIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // The link column stores the target's row index, read through the value's own proxy state.
        proxyState.getRow$realm().setLink(columnInfo.userDataIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    public RealmList<EventList> realmGet$eventList() {
        // Returns the cached list when it exists. The first call wraps the row's eventList column
        // in a RealmList, so later calls and the list setter share one live view of that column.
        proxyState.getRealm$realm().checkIfValid();
        if (eventListRealmList != null) {
            return eventListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eventListIndex);
            eventListRealmList = new RealmList<EventList>(EventList.class, osList, proxyState.getRealm$realm());
            return eventListRealmList;
        }
    }

    /**
     * Replaces the whole content of the eventList column. Under construction it may first turn an
     * unmanaged list into one holding managed items. Unlike the scalar setters, that branch does
     * not return; it falls through to the common write below.
     */
    public void realmSet$eventList(RealmList<EventList> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("eventList")) {
                return;
            }
            // Builds a new standalone list in which each unmanaged item is replaced by its managed
            // copy, while null and already-managed items pass through unchanged. For example
            // [managed A, plain B] becomes [A, managed copy of B].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<EventList> original = value;
                value = new RealmList<EventList>();
                for (EventList item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here both the construction path and the normal path write to the live list column.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.eventListIndex);
        // When the lengths match, each slot is overwritten in place. Replacing a 3-item list with
        // another 3 items, for instance, costs 3 setRow calls and no removals.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                EventList linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise the column is emptied first, so a null value leaves an empty list, and
            // then every item is appended in order.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                EventList linkedObject = value.get(i);
                // Each item is checked as it is written, so an invalid element at position 2
                // throws after positions 0 and 1 have already been stored.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    public RealmList<TicketList> realmGet$ticketList() {
        // Same lazy caching as realmGet$eventList, applied to the ticketList column; the wrapper
        // is created once per proxy.
        proxyState.getRealm$realm().checkIfValid();
        if (ticketListRealmList != null) {
            return ticketListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ticketListIndex);
            ticketListRealmList = new RealmList<TicketList>(TicketList.class, osList, proxyState.getRealm$realm());
            return ticketListRealmList;
        }
    }

    /**
     * Mirrors realmSet$eventList for ticketList. Unmanaged items are copied in while under
     * construction; the list is then either overwritten slot by slot when the sizes match, or
     * cleared and rebuilt.
     */
    public void realmSet$ticketList(RealmList<TicketList> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("ticketList")) {
                return;
            }
            // Only an unmanaged RealmList is rebuilt. A managed list is written as it stands,
            // since its items are already rows of a realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TicketList> original = value;
                value = new RealmList<TicketList>();
                for (TicketList item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ticketListIndex);
        // For example, with 2 stored tickets and a new list of 4, the sizes differ, so the column
        // is cleared and 4 links are appended.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TicketList linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // removeAll runs before the null check, so a null argument empties the column and
            // leaves no list unset.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TicketList linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    public RealmList<FormList> realmGet$formList() {
        // Lazily wraps the formList column on first access and returns that same wrapper
        // afterwards.
        proxyState.getRealm$realm().checkIfValid();
        if (formListRealmList != null) {
            return formListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.formListIndex);
            formListRealmList = new RealmList<FormList>(FormList.class, osList, proxyState.getRealm$realm());
            return formListRealmList;
        }
    }

    /**
     * List setter for formList. The construction branch may copy unmanaged items in; the shared
     * write below then keeps the stored order equal to the order of value.
     */
    public void realmSet$formList(RealmList<FormList> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("formList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FormList> original = value;
                value = new RealmList<FormList>();
                for (FormList item : original) {
                    // A null item is added as is; a null in the list later fails the per-item
                    // checkValidObject call in the write loop.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.formListIndex);
        // Equal lengths, for example 0 and 0, take this branch. An empty value against an empty
        // column therefore writes nothing.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FormList linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A length mismatch rebuilds the column from scratch, so links that sat at unchanged
            // positions are removed and re-added too.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FormList linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    public RealmList<CheckInStageList> realmGet$checkInStageList() {
        // Lazily wraps the checkInStageList column and caches the RealmList for later calls.
        proxyState.getRealm$realm().checkIfValid();
        if (checkInStageListRealmList != null) {
            return checkInStageListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.checkInStageListIndex);
            checkInStageListRealmList = new RealmList<CheckInStageList>(CheckInStageList.class, osList, proxyState.getRealm$realm());
            return checkInStageListRealmList;
        }
    }

    /**
     * Writes the checkInStageList column with the same rules as the other list setters: managed
     * copies for unmanaged items under construction, then an in-place overwrite or a
     * clear-and-append.
     */
    public void realmSet$checkInStageList(RealmList<CheckInStageList> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped during construction when this list is supplied by the JSON that created the
            // object.
            if (proxyState.getExcludeFields$realm().contains("checkInStageList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CheckInStageList> original = value;
                value = new RealmList<CheckInStageList>();
                for (CheckInStageList item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.checkInStageListIndex);
        // Same-size replacement keeps the column's length and only swaps the target row index in
        // each slot.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CheckInStageList linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A different size, or null, empties the column first; the appends below then rebuild
            // it in the order of value.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CheckInStageList linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$stageWriteAccess() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stageWriteAccessIndex);
    }

    /**
     * Same two-path write as realmSet$totalCount, aimed at the stageWriteAccess column.
     */
    public void realmSet$stageWriteAccess(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null argument becomes a column null, matching the nullable flag that
            // createExpectedObjectSchemaInfo declares.
            if (value == null) {
                row.getTable().setNull(columnInfo.stageWriteAccessIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.stageWriteAccessIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stageWriteAccessIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stageWriteAccessIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$canAddAttendee() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.canAddAttendeeIndex);
    }

    /**
     * Writes canAddAttendee; during construction the value is dropped when default values are not
     * accepted, and afterwards the realm is validated first.
     */
    public void realmSet$canAddAttendee(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.canAddAttendeeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.canAddAttendeeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.canAddAttendeeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.canAddAttendeeIndex, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$totalAttendee() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.totalAttendeeIndex);
    }

    /**
     * The parameter is primitive, so this setter has no null branch. Under construction the value
     * is written unless defaults are rejected; afterwards it is written through the validated Row.
     */
    public void realmSet$totalAttendee(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Every long fits the integer column, so no range check is needed before the write.
            row.getTable().setLong(columnInfo.totalAttendeeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalAttendeeIndex, value);
    }

    public RealmList<AttendeeList> realmGet$attendeeList() {
        // Lazily wraps the attendeeList column; the cached wrapper stays tied to this proxy's row.
        proxyState.getRealm$realm().checkIfValid();
        if (attendeeListRealmList != null) {
            return attendeeListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attendeeListIndex);
            attendeeListRealmList = new RealmList<AttendeeList>(AttendeeList.class, osList, proxyState.getRealm$realm());
            return attendeeListRealmList;
        }
    }

    /**
     * List setter for attendeeList. It follows the shared pattern: optional managed copies while
     * under construction, then an overwrite by position or a full rebuild of the column.
     */
    public void realmSet$attendeeList(RealmList<AttendeeList> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("attendeeList")) {
                return;
            }
            // value.isManaged tells a standalone list apart from one already backed by a column;
            // only the standalone kind is rebuilt with managed items.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AttendeeList> original = value;
                value = new RealmList<AttendeeList>();
                for (AttendeeList item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attendeeListIndex);
        // Example: 5 stored attendees replaced by 5 others means 5 setRow calls, with positions
        // kept.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AttendeeList linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Example: 5 stored attendees replaced by 2 means the column is cleared and 2 links
            // are appended.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AttendeeList linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    public RealmList<AttendeeListError> realmGet$attendeeListErrors() {
        // Lazily wraps the attendeeListErrors column and reuses the wrapper on later calls.
        proxyState.getRealm$realm().checkIfValid();
        if (attendeeListErrorsRealmList != null) {
            return attendeeListErrorsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attendeeListErrorsIndex);
            attendeeListErrorsRealmList = new RealmList<AttendeeListError>(AttendeeListError.class, osList, proxyState.getRealm$realm());
            return attendeeListErrorsRealmList;
        }
    }

    /**
     * Writes the attendeeListErrors list. The construction branch turns unmanaged items into
     * managed ones before the common write runs.
     */
    public void realmSet$attendeeListErrors(RealmList<AttendeeListError> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The excluded-field check comes after the accept-default check, so with defaults
            // rejected the list is never even looked up.
            if (proxyState.getExcludeFields$realm().contains("attendeeListErrors")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AttendeeListError> original = value;
                value = new RealmList<AttendeeListError>();
                for (AttendeeListError item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attendeeListErrorsIndex);
        // On equal sizes each slot is replaced; the linked AttendeeListError rows that are no
        // longer referenced stay in their table.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AttendeeListError linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // The column is emptied before the null check, so a null argument leaves an empty
            // list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AttendeeListError linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    public RealmList<CheckInPoint> realmGet$checkInPoints() {
        // Lazily wraps the checkInPoints column, creating the RealmList on the first call only.
        proxyState.getRealm$realm().checkIfValid();
        if (checkInPointsRealmList != null) {
            return checkInPointsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.checkInPointsIndex);
            checkInPointsRealmList = new RealmList<CheckInPoint>(CheckInPoint.class, osList, proxyState.getRealm$realm());
            return checkInPointsRealmList;
        }
    }

    /**
     * List setter for checkInPoints, with the same copy-then-write rules as the other list fields.
     */
    public void realmSet$checkInPoints(RealmList<CheckInPoint> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("checkInPoints")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CheckInPoint> original = value;
                value = new RealmList<CheckInPoint>();
                for (CheckInPoint item : original) {
                    // A managed item is added without copying, even when it belongs to another
                    // realm; checkValidObject in the write loop decides whether it can be linked.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.checkInPointsIndex);
        // In-place path: the column length stays the same and only the target of each index
        // changes.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CheckInPoint linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Rebuild path: removeAll then addRow for each element, which leaves the column in
            // exactly the order of value.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CheckInPoint linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$totalActivity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalActivityIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalActivityIndex);
    }

    /**
     * Writes totalActivity, with null stored as a column null. Like totalPages, the Integer is
     * widened to long for storage.
     */
    public void realmSet$totalActivity(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalActivityIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.totalActivityIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalActivityIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.totalActivityIndex, value);
    }

    public RealmList<CheckInLogList> realmGet$checkInLogList() {
        // Lazily wraps the checkInLogList column; later calls return the cached RealmList.
        proxyState.getRealm$realm().checkIfValid();
        if (checkInLogListRealmList != null) {
            return checkInLogListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.checkInLogListIndex);
            checkInLogListRealmList = new RealmList<CheckInLogList>(CheckInLogList.class, osList, proxyState.getRealm$realm());
            return checkInLogListRealmList;
        }
    }

    /**
     * List setter for checkInLogList. Unmanaged items are copied into the realm during
     * construction, and the column is then overwritten or rebuilt as in the other list setters.
     */
    public void realmSet$checkInLogList(RealmList<CheckInLogList> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("checkInLogList")) {
                return;
            }
            // Only standalone lists are converted; a managed list goes straight to the write
            // below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CheckInLogList> original = value;
                value = new RealmList<CheckInLogList>();
                for (CheckInLogList item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.checkInLogListIndex);
        // Example: 4 stored logs replaced by 4 new ones means 4 setRow calls, with the length
        // unchanged.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CheckInLogList linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Example: 4 stored logs replaced by null means the column is emptied and the method
            // returns.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CheckInLogList linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    public RealmList<SessionList> realmGet$sessionList() {
        // Lazily wraps the sessionList column; the wrapper is created once and reused.
        proxyState.getRealm$realm().checkIfValid();
        if (sessionListRealmList != null) {
            return sessionListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sessionListIndex);
            sessionListRealmList = new RealmList<SessionList>(SessionList.class, osList, proxyState.getRealm$realm());
            return sessionListRealmList;
        }
    }

    /**
     * Writes the sessionList column using the shared list-setter rules.
     */
    public void realmSet$sessionList(RealmList<SessionList> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sessionList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SessionList> original = value;
                value = new RealmList<SessionList>();
                for (SessionList item : original) {
                    // Null and managed items are copied over unchanged, while plain SessionList
                    // objects are replaced by realm.copyToRealm copies.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sessionListIndex);
        // Same-length replacement overwrites by index instead of clearing.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SessionList linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A length change clears first; after this line the column holds no links until the
            // loop appends them.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SessionList linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    public RealmList<SessionAttendeeList> realmGet$sessionAttendeeList() {
        // Lazily wraps the sessionAttendeeList column and caches the RealmList.
        proxyState.getRealm$realm().checkIfValid();
        if (sessionAttendeeListRealmList != null) {
            return sessionAttendeeListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sessionAttendeeListIndex);
            sessionAttendeeListRealmList = new RealmList<SessionAttendeeList>(SessionAttendeeList.class, osList, proxyState.getRealm$realm());
            return sessionAttendeeListRealmList;
        }
    }

    /**
     * List setter for sessionAttendeeList; the rules match realmSet$eventList, including that null
     * ends as an empty column.
     */
    public void realmSet$sessionAttendeeList(RealmList<SessionAttendeeList> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sessionAttendeeList")) {
                return;
            }
            // The replacement list is built with the no-argument RealmList constructor, so it is
            // standalone until it is written into the column below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SessionAttendeeList> original = value;
                value = new RealmList<SessionAttendeeList>();
                for (SessionAttendeeList item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sessionAttendeeListIndex);
        // Equal sizes: the link at each position is replaced, leaving the column length alone.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SessionAttendeeList linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Unequal sizes or null: the column is cleared, then refilled from value when value is
            // not null.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SessionAttendeeList linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    public RealmList<SessionCheckInLogList> realmGet$sessionCheckInLogList() {
        // Lazily wraps the sessionCheckInLogList column; the cached wrapper is returned on later
        // calls.
        proxyState.getRealm$realm().checkIfValid();
        if (sessionCheckInLogListRealmList != null) {
            return sessionCheckInLogListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sessionCheckInLogListIndex);
            sessionCheckInLogListRealmList = new RealmList<SessionCheckInLogList>(SessionCheckInLogList.class, osList, proxyState.getRealm$realm());
            return sessionCheckInLogListRealmList;
        }
    }

    /**
     * List setter for sessionCheckInLogList, following the same construction-copy and
     * overwrite-or-rebuild steps as the other list fields.
     */
    public void realmSet$sessionCheckInLogList(RealmList<SessionCheckInLogList> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sessionCheckInLogList")) {
                return;
            }
            // The converted list keeps the original order, so position i in the stored column
            // matches position i of the argument.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SessionCheckInLogList> original = value;
                value = new RealmList<SessionCheckInLogList>();
                for (SessionCheckInLogList item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sessionCheckInLogListIndex);
        // With both sizes equal, for example 1 and 1, only the single slot is overwritten.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SessionCheckInLogList linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Emptying precedes the null test, so a null argument and an empty list end in the
            // same stored state.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SessionCheckInLogList linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Declares the Data table as this class expects it: 19 properties and 0 computed ones. For
     * addPersistedProperty the trailing flags are primary key, indexed and required, so no column
     * is a primary key and only totalAttendee is required. Link properties name the internal table
     * of the target class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 19 must equal the number of properties added below, and it matches the count
        // DataColumnInfo passes to its super constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Data", 19, 0);
        builder.addPersistedProperty("totalCount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("totalPages", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("currentPage", RealmFieldType.STRING, false, false, false);
        // A single-object link column to UserData. Link columns hold either a row index or null.
        builder.addPersistedLinkProperty("userData", RealmFieldType.OBJECT, "UserData");
        // List-of-links column; the third argument must be the internal name of the target model,
        // here EventList.
        builder.addPersistedLinkProperty("eventList", RealmFieldType.LIST, "EventList");
        builder.addPersistedLinkProperty("ticketList", RealmFieldType.LIST, "TicketList");
        builder.addPersistedLinkProperty("formList", RealmFieldType.LIST, "FormList");
        builder.addPersistedLinkProperty("checkInStageList", RealmFieldType.LIST, "CheckInStageList");
        builder.addPersistedProperty("stageWriteAccess", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("canAddAttendee", RealmFieldType.STRING, false, false, false);
        // The only required column, matching the primitive long accessors and the JSON readers
        // that reject null for it.
        builder.addPersistedProperty("totalAttendee", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("attendeeList", RealmFieldType.LIST, "AttendeeList");
        builder.addPersistedLinkProperty("attendeeListErrors", RealmFieldType.LIST, "AttendeeListError");
        builder.addPersistedLinkProperty("checkInPoints", RealmFieldType.LIST, "CheckInPoint");
        builder.addPersistedProperty("totalActivity", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("checkInLogList", RealmFieldType.LIST, "CheckInLogList");
        builder.addPersistedLinkProperty("sessionList", RealmFieldType.LIST, "SessionList");
        builder.addPersistedLinkProperty("sessionAttendeeList", RealmFieldType.LIST, "SessionAttendeeList");
        builder.addPersistedLinkProperty("sessionCheckInLogList", RealmFieldType.LIST, "SessionCheckInLogList");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the same instance, built at class load, on every call.
        return expectedObjectSchemaInfo;
    }

    public static DataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds a new DataColumnInfo by resolving indexes against the given schema.
        return new DataColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Name of the Data table; it has to match the name used in the schema builder and in
        // DataColumnInfo.
        return "Data";
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Data";
    }

    /**
     * Creates a managed Data and fills it from a JSONObject. Absent keys keep whatever
     * createObjectInternal left; a key present with JSON null clears its field, except
     * totalAttendee, which throws. Nested objects and array elements are built by the target
     * proxies, which receive the same update flag.
     */
    @SuppressWarnings("cast")
    public static Data createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Collects every link or list key present in the JSON; the capacity of 12 covers userData
        // plus the 11 list fields. Excluding them keeps construction from creating linked objects
        // that the JSON is about to replace.
        final List<String> excludeFields = new ArrayList<String>(12);
        if (json.has("userData")) {
            excludeFields.add("userData");
        }
        if (json.has("eventList")) {
            excludeFields.add("eventList");
        }
        if (json.has("ticketList")) {
            excludeFields.add("ticketList");
        }
        if (json.has("formList")) {
            excludeFields.add("formList");
        }
        if (json.has("checkInStageList")) {
            excludeFields.add("checkInStageList");
        }
        if (json.has("attendeeList")) {
            excludeFields.add("attendeeList");
        }
        if (json.has("attendeeListErrors")) {
            excludeFields.add("attendeeListErrors");
        }
        if (json.has("checkInPoints")) {
            excludeFields.add("checkInPoints");
        }
        if (json.has("checkInLogList")) {
            excludeFields.add("checkInLogList");
        }
        if (json.has("sessionList")) {
            excludeFields.add("sessionList");
        }
        if (json.has("sessionAttendeeList")) {
            excludeFields.add("sessionAttendeeList");
        }
        if (json.has("sessionCheckInLogList")) {
            excludeFields.add("sessionCheckInLogList");
        }
        // Creates the row and its proxy before any JSON value is applied, so every setter below
        // writes to a managed object.
        Data obj = realm.createObjectInternal(Data.class, true, excludeFields);

        // Values go through the proxy interface, so each one is written by a realmSet$ method into
        // the row rather than into a Java field.
        final com_garnodor_newmodels_DataRealmProxyInterface objProxy = (com_garnodor_newmodels_DataRealmProxyInterface) obj;
        if (json.has("totalCount")) {
            if (json.isNull("totalCount")) {
                objProxy.realmSet$totalCount(null);
            } else {
                // getString converts a non-string JSON value to its text, so a JSON number 25 is
                // stored as "25".
                objProxy.realmSet$totalCount((String) json.getString("totalCount"));
            }
        }
        if (json.has("totalPages")) {
            if (json.isNull("totalPages")) {
                objProxy.realmSet$totalPages(null);
            } else {
                // getInt throws JSONException when the value cannot be read as a number, for
                // example "ten".
                objProxy.realmSet$totalPages((int) json.getInt("totalPages"));
            }
        }
        if (json.has("currentPage")) {
            if (json.isNull("currentPage")) {
                objProxy.realmSet$currentPage(null);
            } else {
                objProxy.realmSet$currentPage((String) json.getString("currentPage"));
            }
        }
        if (json.has("userData")) {
            if (json.isNull("userData")) {
                objProxy.realmSet$userData(null);
            } else {
                // The nested object becomes its own managed UserData row, built by the UserData
                // proxy and then linked here.
                UserData userDataObj = com_garnodor_newmodels_UserDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("userData"), update);
                objProxy.realmSet$userData(userDataObj);
            }
        }
        if (json.has("eventList")) {
            if (json.isNull("eventList")) {
                objProxy.realmSet$eventList(null);
            } else {
                // The list is cleared before appending, so the stored list mirrors the JSON array
                // exactly; a JSON array of 2 leaves exactly those 2 entries.
                objProxy.realmGet$eventList().clear();
                JSONArray array = json.getJSONArray("eventList");
                // Every element must be a JSON object; getJSONObject throws for a number or string
                // element, and the items already added stay in the list.
                for (int i = 0; i < array.length(); i++) {
                    EventList item = com_garnodor_newmodels_EventListRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$eventList().add(item);
                }
            }
        }
        if (json.has("ticketList")) {
            if (json.isNull("ticketList")) {
                objProxy.realmSet$ticketList(null);
            } else {
                // Same clear-and-append rebuild for ticketList; the length of the JSON array
                // decides the final size.
                objProxy.realmGet$ticketList().clear();
                JSONArray array = json.getJSONArray("ticketList");
                for (int i = 0; i < array.length(); i++) {
                    TicketList item = com_garnodor_newmodels_TicketListRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$ticketList().add(item);
                }
            }
        }
        if (json.has("formList")) {
            if (json.isNull("formList")) {
                objProxy.realmSet$formList(null);
            } else {
                // formList is rebuilt from its JSON array in element order, each element created
                // by the FormList proxy.
                objProxy.realmGet$formList().clear();
                JSONArray array = json.getJSONArray("formList");
                for (int i = 0; i < array.length(); i++) {
                    FormList item = com_garnodor_newmodels_FormListRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$formList().add(item);
                }
            }
        }
        if (json.has("checkInStageList")) {
            if (json.isNull("checkInStageList")) {
                objProxy.realmSet$checkInStageList(null);
            } else {
                // checkInStageList entries are created one per array element and appended in
                // order.
                objProxy.realmGet$checkInStageList().clear();
                JSONArray array = json.getJSONArray("checkInStageList");
                for (int i = 0; i < array.length(); i++) {
                    CheckInStageList item = com_garnodor_newmodels_CheckInStageListRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$checkInStageList().add(item);
                }
            }
        }
        if (json.has("stageWriteAccess")) {
            if (json.isNull("stageWriteAccess")) {
                objProxy.realmSet$stageWriteAccess(null);
            } else {
                objProxy.realmSet$stageWriteAccess((String) json.getString("stageWriteAccess"));
            }
        }
        if (json.has("canAddAttendee")) {
            if (json.isNull("canAddAttendee")) {
                objProxy.realmSet$canAddAttendee(null);
            } else {
                objProxy.realmSet$canAddAttendee((String) json.getString("canAddAttendee"));
            }
        }
        if (json.has("totalAttendee")) {
            if (json.isNull("totalAttendee")) {
                // totalAttendee is a required column, so an explicit JSON null is refused with an
                // exception instead of being stored.
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalAttendee' to null.");
            } else {
                // getLong accepts any numeric JSON value; org.json truncates a fractional value
                // such as 3.9 to 3.
                objProxy.realmSet$totalAttendee((long) json.getLong("totalAttendee"));
            }
        }
        if (json.has("attendeeList")) {
            if (json.isNull("attendeeList")) {
                objProxy.realmSet$attendeeList(null);
            } else {
                // attendeeList is rebuilt from scratch; an empty JSON array leaves it empty.
                objProxy.realmGet$attendeeList().clear();
                JSONArray array = json.getJSONArray("attendeeList");
                for (int i = 0; i < array.length(); i++) {
                    AttendeeList item = com_garnodor_newmodels_AttendeeListRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$attendeeList().add(item);
                }
            }
        }
        if (json.has("attendeeListErrors")) {
            if (json.isNull("attendeeListErrors")) {
                objProxy.realmSet$attendeeListErrors(null);
            } else {
                // attendeeListErrors entries come from their own proxy, one per JSON element.
                objProxy.realmGet$attendeeListErrors().clear();
                JSONArray array = json.getJSONArray("attendeeListErrors");
                for (int i = 0; i < array.length(); i++) {
                    AttendeeListError item = com_garnodor_newmodels_AttendeeListErrorRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$attendeeListErrors().add(item);
                }
            }
        }
        if (json.has("checkInPoints")) {
            if (json.isNull("checkInPoints")) {
                objProxy.realmSet$checkInPoints(null);
            } else {
                // checkInPoints is rebuilt in array order.
                objProxy.realmGet$checkInPoints().clear();
                JSONArray array = json.getJSONArray("checkInPoints");
                for (int i = 0; i < array.length(); i++) {
                    CheckInPoint item = com_garnodor_newmodels_CheckInPointRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$checkInPoints().add(item);
                }
            }
        }
        if (json.has("totalActivity")) {
            if (json.isNull("totalActivity")) {
                objProxy.realmSet$totalActivity(null);
            } else {
                // Same integer handling as totalPages: JSON null clears the column, and a number
                // is narrowed to int.
                objProxy.realmSet$totalActivity((int) json.getInt("totalActivity"));
            }
        }
        if (json.has("checkInLogList")) {
            if (json.isNull("checkInLogList")) {
                objProxy.realmSet$checkInLogList(null);
            } else {
                // checkInLogList is cleared and refilled with one managed object per JSON element.
                objProxy.realmGet$checkInLogList().clear();
                JSONArray array = json.getJSONArray("checkInLogList");
                for (int i = 0; i < array.length(); i++) {
                    CheckInLogList item = com_garnodor_newmodels_CheckInLogListRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$checkInLogList().add(item);
                }
            }
        }
        if (json.has("sessionList")) {
            if (json.isNull("sessionList")) {
                objProxy.realmSet$sessionList(null);
            } else {
                // sessionList entries are created by the SessionList proxy and appended in order.
                objProxy.realmGet$sessionList().clear();
                JSONArray array = json.getJSONArray("sessionList");
                for (int i = 0; i < array.length(); i++) {
                    SessionList item = com_garnodor_newmodels_SessionListRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$sessionList().add(item);
                }
            }
        }
        if (json.has("sessionAttendeeList")) {
            if (json.isNull("sessionAttendeeList")) {
                objProxy.realmSet$sessionAttendeeList(null);
            } else {
                // sessionAttendeeList is rebuilt from its array in the same clear-and-append way.
                objProxy.realmGet$sessionAttendeeList().clear();
                JSONArray array = json.getJSONArray("sessionAttendeeList");
                for (int i = 0; i < array.length(); i++) {
                    SessionAttendeeList item = com_garnodor_newmodels_SessionAttendeeListRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$sessionAttendeeList().add(item);
                }
            }
        }
        if (json.has("sessionCheckInLogList")) {
            if (json.isNull("sessionCheckInLogList")) {
                objProxy.realmSet$sessionCheckInLogList(null);
            } else {
                // sessionCheckInLogList is the last list; by here every key present in the JSON
                // has been applied.
                objProxy.realmGet$sessionCheckInLogList().clear();
                JSONArray array = json.getJSONArray("sessionCheckInLogList");
                for (int i = 0; i < array.length(); i++) {
                    SessionCheckInLogList item = com_garnodor_newmodels_SessionCheckInLogListRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$sessionCheckInLogList().add(item);
                }
            }
        }
        // Data itself is always created as a new object here; the update flag only reaches the
        // child proxies.
        return obj;
    }

    @SuppressWarnings("cast")
    public static Data createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Built unmanaged, so fields can be set in whatever order the keys arrive while parsing.
        Data obj = new Data();
        final com_garnodor_newmodels_DataRealmProxyInterface objProxy = (com_garnodor_newmodels_DataRealmProxyInterface) obj;
        reader.beginObject();
        // Loops over the names in this object; each branch must consume exactly one value so that
        // the next nextName call lines up.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("totalCount")) {
                // peek chooses the branch without consuming the token; a JSON null still has to be
                // consumed with skipValue to keep the reader aligned.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalCount((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$totalCount(null);
                }
            } else if (name.equals("totalPages")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws when the token is not an integer, for example 2.5.
                    objProxy.realmSet$totalPages((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$totalPages(null);
                }
            } else if (name.equals("currentPage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$currentPage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$currentPage(null);
                }
            } else if (name.equals("userData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userData(null);
                } else {
                    // The child proxy reads the whole nested object from the same reader and
                    // leaves it on the next key of this object.
                    UserData userDataObj = com_garnodor_newmodels_UserDataRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$userData(userDataObj);
                }
            } else if (name.equals("eventList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$eventList(null);
                } else {
                    // A fresh unmanaged list is installed before reading, so each element can be
                    // appended as it is parsed; an empty JSON array leaves an empty list.
                    objProxy.realmSet$eventList(new RealmList<EventList>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        EventList item = com_garnodor_newmodels_EventListRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$eventList().add(item);
                    }
                    // Closes the array so the outer loop sees the next name.
                    reader.endArray();
                }
            } else if (name.equals("ticketList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ticketList(null);
                } else {
                    // ticketList is read the same way: new list, then one element per array entry.
                    objProxy.realmSet$ticketList(new RealmList<TicketList>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TicketList item = com_garnodor_newmodels_TicketListRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$ticketList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("formList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$formList(null);
                } else {
                    // formList gets a new standalone list and is filled element by element from
                    // the stream.
                    objProxy.realmSet$formList(new RealmList<FormList>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FormList item = com_garnodor_newmodels_FormListRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$formList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("checkInStageList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$checkInStageList(null);
                } else {
                    // checkInStageList elements are parsed by their own proxy from the shared
                    // reader.
                    objProxy.realmSet$checkInStageList(new RealmList<CheckInStageList>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CheckInStageList item = com_garnodor_newmodels_CheckInStageListRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$checkInStageList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("stageWriteAccess")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$stageWriteAccess((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$stageWriteAccess(null);
                }
            } else if (name.equals("canAddAttendee")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$canAddAttendee((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$canAddAttendee(null);
                }
            } else if (name.equals("totalAttendee")) {
                // skipValue consumes the null first, but the exception still abandons the rest of
                // the object and nothing is copied into the realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalAttendee' to null.");
                } else {
                    // nextLong accepts an integral number, or a string holding one, and rejects
                    // fractions.
                    objProxy.realmSet$totalAttendee((long) reader.nextLong());
                }
            } else if (name.equals("attendeeList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$attendeeList(null);
                } else {
                    // attendeeList is read into a new standalone list.
                    objProxy.realmSet$attendeeList(new RealmList<AttendeeList>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        AttendeeList item = com_garnodor_newmodels_AttendeeListRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$attendeeList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("attendeeListErrors")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$attendeeListErrors(null);
                } else {
                    // attendeeListErrors elements are read in array order.
                    objProxy.realmSet$attendeeListErrors(new RealmList<AttendeeListError>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        AttendeeListError item = com_garnodor_newmodels_AttendeeListErrorRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$attendeeListErrors().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("checkInPoints")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$checkInPoints(null);
                } else {
                    // checkInPoints gets a fresh list that is filled from the array.
                    objProxy.realmSet$checkInPoints(new RealmList<CheckInPoint>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CheckInPoint item = com_garnodor_newmodels_CheckInPointRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$checkInPoints().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("totalActivity")) {
                if (reader.peek() != JsonToken.NULL) {
                    // JSON null leaves totalActivity null; otherwise the value has to fit an int.
                    objProxy.realmSet$totalActivity((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$totalActivity(null);
                }
            } else if (name.equals("checkInLogList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$checkInLogList(null);
                } else {
                    // checkInLogList is parsed into a new standalone list.
                    objProxy.realmSet$checkInLogList(new RealmList<CheckInLogList>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CheckInLogList item = com_garnodor_newmodels_CheckInLogListRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$checkInLogList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("sessionList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sessionList(null);
                } else {
                    // sessionList elements come from the SessionList proxy's stream reader.
                    objProxy.realmSet$sessionList(new RealmList<SessionList>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SessionList item = com_garnodor_newmodels_SessionListRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$sessionList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("sessionAttendeeList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sessionAttendeeList(null);
                } else {
                    // sessionAttendeeList is read the same way as the other lists.
                    objProxy.realmSet$sessionAttendeeList(new RealmList<SessionAttendeeList>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SessionAttendeeList item = com_garnodor_newmodels_SessionAttendeeListRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$sessionAttendeeList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("sessionCheckInLogList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sessionCheckInLogList(null);
                } else {
                    // sessionCheckInLogList is the last known key; any other key falls to the
                    // branch below.
                    objProxy.realmSet$sessionCheckInLogList(new RealmList<SessionCheckInLogList>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SessionCheckInLogList item = com_garnodor_newmodels_SessionCheckInLogListRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$sessionCheckInLogList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Keys with no matching field are skipped whatever their value, including whole
                // nested objects or arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array finds the reader just
        // after this object.
        reader.endObject();
        // copyToRealm stores the unmanaged object together with its link and lists and returns the
        // managed result.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying a Data into a realm. A managed object from the same realm file is
     * returned unchanged, an object from a realm on another thread is rejected, and anything else
     * is looked up in the identity cache and copied only on a miss, so an object reachable twice
     * in a graph is stored once.
     */
    public static Data copyOrUpdate(Realm realm, DataColumnInfo columnInfo, Data object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Realm objects stay on the thread of their realm, so copying across threads is
                // refused before any row is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file means the object is already stored where it would go, so nothing is
                // copied. A managed object from a different file on the same thread falls through
                // and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the copies made earlier in this operation.
        RealmModel realmObject = (RealmModel) cache.get(object);
        if (realmObject != null) {
            return (Data) realmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject and copies the scalar columns through one OsObjectBuilder.
     * It then sets the link and every list, taking each child from the cache or copying it
     * recursively through the child's proxy.
     */
    public static Data copy(Realm realm, DataColumnInfo columnInfo, Data newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check because this public method can also be called directly, without
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Data) cachedRealmObject;
        }

        // The source may be managed or unmanaged; either way it is read through its accessors.
        com_garnodor_newmodels_DataRealmProxyInterface realmObjectSource = (com_garnodor_newmodels_DataRealmProxyInterface) newObject;

        Table table = realm.getTable(Data.class);
        // Collects the scalar values before the row exists; createNewObject then makes the row
        // that holds them.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.totalCountIndex, realmObjectSource.realmGet$totalCount());
        builder.addInteger(columnInfo.totalPagesIndex, realmObjectSource.realmGet$totalPages());
        builder.addString(columnInfo.currentPageIndex, realmObjectSource.realmGet$currentPage());
        builder.addString(columnInfo.stageWriteAccessIndex, realmObjectSource.realmGet$stageWriteAccess());
        builder.addString(columnInfo.canAddAttendeeIndex, realmObjectSource.realmGet$canAddAttendee());
        // totalAttendee is a primitive long, so a value is always supplied for the required
        // column.
        builder.addInteger(columnInfo.totalAttendeeIndex, realmObjectSource.realmGet$totalAttendee());
        builder.addInteger(columnInfo.totalActivityIndex, realmObjectSource.realmGet$totalActivity());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is created before the links are set, so the realmSet$ calls below take the
        // normal, post-construction path.
        com_garnodor_newmodels_DataRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // A null source link becomes an explicit null link on the copy.
        UserData userDataObj = realmObjectSource.realmGet$userData();
        if (userDataObj == null) {
            realmObjectCopy.realmSet$userData(null);
        } else {
            // A cache hit reuses the copy already made, for example when two Data objects share
            // one UserData or when the graph loops back to it.
            UserData cacheuserData = (UserData) cache.get(userDataObj);
            if (cacheuserData != null) {
                realmObjectCopy.realmSet$userData(cacheuserData);
            } else {
                // On a miss the UserData proxy makes the copy and records it in the same cache,
                // which the next lookup will find.
                realmObjectCopy.realmSet$userData(com_garnodor_newmodels_UserDataRealmProxy.copyOrUpdate(realm, (com_garnodor_newmodels_UserDataRealmProxy.UserDataColumnInfo) realm.getSchema().getColumnInfo(UserData.class), userDataObj, update, cache, flags));
            }
        }

        // A null source list leaves the copy's list as it was created; otherwise the target is
        // cleared and filled in source order.
        RealmList<EventList> eventListList = realmObjectSource.realmGet$eventList();
        if (eventListList != null) {
            RealmList<EventList> eventListRealmList = realmObjectCopy.realmGet$eventList();
            // Clearing makes the result exactly the source items in order, whatever the list held
            // before.
            eventListRealmList.clear();
            for (int i = 0; i < eventListList.size(); i++) {
                EventList eventListItem = eventListList.get(i);
                // Each element is looked up in the cache separately, so an EventList that appears
                // twice is copied once and linked twice.
                EventList cacheeventList = (EventList) cache.get(eventListItem);
                if (cacheeventList != null) {
                    eventListRealmList.add(cacheeventList);
                } else {
                    eventListRealmList.add(com_garnodor_newmodels_EventListRealmProxy.copyOrUpdate(realm, (com_garnodor_newmodels_EventListRealmProxy.EventListColumnInfo) realm.getSchema().getColumnInfo(EventList.class), eventListItem, update, cache, flags));
                }
            }
        }

        // Same cache-or-copy loop for ticketList; the child column info is fetched from the realm
        // schema for each element that needs copying.
        RealmList<TicketList> ticketListList = realmObjectSource.realmGet$ticketList();
        if (ticketListList != null) {
            RealmList<TicketList> ticketListRealmList = realmObjectCopy.realmGet$ticketList();
            ticketListRealmList.clear();
            for (int i = 0; i < ticketListList.size(); i++) {
                TicketList ticketListItem = ticketListList.get(i);
                TicketList cacheticketList = (TicketList) cache.get(ticketListItem);
                if (cacheticketList != null) {
                    ticketListRealmList.add(cacheticketList);
                } else {
                    ticketListRealmList.add(com_garnodor_newmodels_TicketListRealmProxy.copyOrUpdate(realm, (com_garnodor_newmodels_TicketListRealmProxy.TicketListColumnInfo) realm.getSchema().getColumnInfo(TicketList.class), ticketListItem, update, cache, flags));
                }
            }
        }

        // formList elements are matched against the cache and copied through the FormList proxy on
        // a miss.
        RealmList<FormList> formListList = realmObjectSource.realmGet$formList();
        if (formListList != null) {
            RealmList<FormList> formListRealmList = realmObjectCopy.realmGet$formList();
            formListRealmList.clear();
            for (int i = 0; i < formListList.size(); i++) {
                FormList formListItem = formListList.get(i);
                FormList cacheformList = (FormList) cache.get(formListItem);
                if (cacheformList != null) {
                    formListRealmList.add(cacheformList);
                } else {
                    formListRealmList.add(com_garnodor_newmodels_FormListRealmProxy.copyOrUpdate(realm, (com_garnodor_newmodels_FormListRealmProxy.FormListColumnInfo) realm.getSchema().getColumnInfo(FormList.class), formListItem, update, cache, flags));
                }
            }
        }

        // checkInStageList is copied in source order, reusing the copies already made.
        RealmList<CheckInStageList> checkInStageListList = realmObjectSource.realmGet$checkInStageList();
        if (checkInStageListList != null) {
            RealmList<CheckInStageList> checkInStageListRealmList = realmObjectCopy.realmGet$checkInStageList();
            checkInStageListRealmList.clear();
            for (int i = 0; i < checkInStageListList.size(); i++) {
                CheckInStageList checkInStageListItem = checkInStageListList.get(i);
                CheckInStageList cachecheckInStageList = (CheckInStageList) cache.get(checkInStageListItem);
                if (cachecheckInStageList != null) {
                    checkInStageListRealmList.add(cachecheckInStageList);
                } else {
                    checkInStageListRealmList.add(com_garnodor_newmodels_CheckInStageListRealmProxy.copyOrUpdate(realm, (com_garnodor_newmodels_CheckInStageListRealmProxy.CheckInStageListColumnInfo) realm.getSchema().getColumnInfo(CheckInStageList.class), checkInStageListItem, update, cache, flags));
                }
            }
        }

        // attendeeList copies keep the source order and share the copies of repeated elements.
        RealmList<AttendeeList> attendeeListList = realmObjectSource.realmGet$attendeeList();
        if (attendeeListList != null) {
            RealmList<AttendeeList> attendeeListRealmList = realmObjectCopy.realmGet$attendeeList();
            attendeeListRealmList.clear();
            for (int i = 0; i < attendeeListList.size(); i++) {
                AttendeeList attendeeListItem = attendeeListList.get(i);
                AttendeeList cacheattendeeList = (AttendeeList) cache.get(attendeeListItem);
                if (cacheattendeeList != null) {
                    attendeeListRealmList.add(cacheattendeeList);
                } else {
                    attendeeListRealmList.add(com_garnodor_newmodels_AttendeeListRealmProxy.copyOrUpdate(realm, (com_garnodor_newmodels_AttendeeListRealmProxy.AttendeeListColumnInfo) realm.getSchema().getColumnInfo(AttendeeList.class), attendeeListItem, update, cache, flags));
                }
            }
        }

        // attendeeListErrors follows the same per-element cache-or-copy rule.
        RealmList<AttendeeListError> attendeeListErrorsList = realmObjectSource.realmGet$attendeeListErrors();
        if (attendeeListErrorsList != null) {
            RealmList<AttendeeListError> attendeeListErrorsRealmList = realmObjectCopy.realmGet$attendeeListErrors();
            attendeeListErrorsRealmList.clear();
            for (int i = 0; i < attendeeListErrorsList.size(); i++) {
                AttendeeListError attendeeListErrorsItem = attendeeListErrorsList.get(i);
                AttendeeListError cacheattendeeListErrors = (AttendeeListError) cache.get(attendeeListErrorsItem);
                if (cacheattendeeListErrors != null) {
                    attendeeListErrorsRealmList.add(cacheattendeeListErrors);
                } else {
                    attendeeListErrorsRealmList.add(com_garnodor_newmodels_AttendeeListErrorRealmProxy.copyOrUpdate(realm, (com_garnodor_newmodels_AttendeeListErrorRealmProxy.AttendeeListErrorColumnInfo) realm.getSchema().getColumnInfo(AttendeeListError.class), attendeeListErrorsItem, update, cache, flags));
                }
            }
        }

        // checkInPoints elements go through the cache first, then through the CheckInPoint proxy.
        RealmList<CheckInPoint> checkInPointsList = realmObjectSource.realmGet$checkInPoints();
        if (checkInPointsList != null) {
            RealmList<CheckInPoint> checkInPointsRealmList = realmObjectCopy.realmGet$checkInPoints();
            checkInPointsRealmList.clear();
            for (int i = 0; i < checkInPointsList.size(); i++) {
                CheckInPoint checkInPointsItem = checkInPointsList.get(i);
                CheckInPoint cachecheckInPoints = (CheckInPoint) cache.get(checkInPointsItem);
                if (cachecheckInPoints != null) {
                    checkInPointsRealmList.add(cachecheckInPoints);
                } else {
                    checkInPointsRealmList.add(com_garnodor_newmodels_CheckInPointRealmProxy.copyOrUpdate(realm, (com_garnodor_newmodels_CheckInPointRealmProxy.CheckInPointColumnInfo) realm.getSchema().getColumnInfo(CheckInPoint.class), checkInPointsItem, update, cache, flags));
                }
            }
        }

        // checkInLogList is copied element by element with the shared cache.
        RealmList<CheckInLogList> checkInLogListList = realmObjectSource.realmGet$checkInLogList();
        if (checkInLogListList != null) {
            RealmList<CheckInLogList> checkInLogListRealmList = realmObjectCopy.realmGet$checkInLogList();
            checkInLogListRealmList.clear();
            for (int i = 0; i < checkInLogListList.size(); i++) {
                CheckInLogList checkInLogListItem = checkInLogListList.get(i);
                CheckInLogList cachecheckInLogList = (CheckInLogList) cache.get(checkInLogListItem);
                if (cachecheckInLogList != null) {
                    checkInLogListRealmList.add(cachecheckInLogList);
                } else {
                    checkInLogListRealmList.add(com_garnodor_newmodels_CheckInLogListRealmProxy.copyOrUpdate(realm, (com_garnodor_newmodels_CheckInLogListRealmProxy.CheckInLogListColumnInfo) realm.getSchema().getColumnInfo(CheckInLogList.class), checkInLogListItem, update, cache, flags));
                }
            }
        }

        // sessionList copies reuse any SessionList already copied elsewhere in the graph.
        RealmList<SessionList> sessionListList = realmObjectSource.realmGet$sessionList();
        if (sessionListList != null) {
            RealmList<SessionList> sessionListRealmList = realmObjectCopy.realmGet$sessionList();
            sessionListRealmList.clear();
            for (int i = 0; i < sessionListList.size(); i++) {
                SessionList sessionListItem = sessionListList.get(i);
                SessionList cachesessionList = (SessionList) cache.get(sessionListItem);
                if (cachesessionList != null) {
                    sessionListRealmList.add(cachesessionList);
                } else {
                    sessionListRealmList.add(com_garnodor_newmodels_SessionListRealmProxy.copyOrUpdate(realm, (com_garnodor_newmodels_SessionListRealmProxy.SessionListColumnInfo) realm.getSchema().getColumnInfo(SessionList.class), sessionListItem, update, cache, flags));
                }
            }
        }

        // sessionAttendeeList is filled from the cache or from new copies.
        RealmList<SessionAttendeeList> sessionAttendeeListList = realmObjectSource.realmGet$sessionAttendeeList();
        if (sessionAttendeeListList != null) {
            RealmList<SessionAttendeeList> sessionAttendeeListRealmList = realmObjectCopy.realmGet$sessionAttendeeList();
            sessionAttendeeListRealmList.clear();
            for (int i = 0; i < sessionAttendeeListList.size(); i++) {
                SessionAttendeeList sessionAttendeeListItem = sessionAttendeeListList.get(i);
                SessionAttendeeList cachesessionAttendeeList = (SessionAttendeeList) cache.get(sessionAttendeeListItem);
                if (cachesessionAttendeeList != null) {
                    sessionAttendeeListRealmList.add(cachesessionAttendeeList);
                } else {
                    sessionAttendeeListRealmList.add(com_garnodor_newmodels_SessionAttendeeListRealmProxy.copyOrUpdate(realm, (com_garnodor_newmodels_SessionAttendeeListRealmProxy.SessionAttendeeListColumnInfo) realm.getSchema().getColumnInfo(SessionAttendeeList.class), sessionAttendeeListItem, update, cache, flags));
                }
            }
        }

        // sessionCheckInLogList is the last list copied; after it the row is fully populated.
        RealmList<SessionCheckInLogList> sessionCheckInLogListList = realmObjectSource.realmGet$sessionCheckInLogList();
        if (sessionCheckInLogListList != null) {
            RealmList<SessionCheckInLogList> sessionCheckInLogListRealmList = realmObjectCopy.realmGet$sessionCheckInLogList();
            sessionCheckInLogListRealmList.clear();
            for (int i = 0; i < sessionCheckInLogListList.size(); i++) {
                SessionCheckInLogList sessionCheckInLogListItem = sessionCheckInLogListList.get(i);
                SessionCheckInLogList cachesessionCheckInLogList = (SessionCheckInLogList) cache.get(sessionCheckInLogListItem);
                if (cachesessionCheckInLogList != null) {
                    sessionCheckInLogListRealmList.add(cachesessionCheckInLogList);
                } else {
                    sessionCheckInLogListRealmList.add(com_garnodor_newmodels_SessionCheckInLogListRealmProxy.copyOrUpdate(realm, (com_garnodor_newmodels_SessionCheckInLogListRealmProxy.SessionCheckInLogListColumnInfo) realm.getSchema().getColumnInfo(SessionCheckInLogList.class), sessionCheckInLogListItem, update, cache, flags));
                }
            }
        }

        // The managed copy, already registered in the cache under the source object.
        return realmObjectCopy;
    }

    /**
     * Writes one Data into the table without creating a proxy for it and returns its row index. An
     * object already managed by this realm file short-circuits to its existing index. Otherwise a
     * new row is created and registered in the cache before any links, and only non-null scalar
     * values are written, so null fields keep the new row's initial values.
     */
    public static long insert(Realm realm, Data object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Nothing is written for an object already stored in this file; its current row index
            // is returned.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Data.class);
        // The native pointer lets the static Table.nativeSet* calls write columns without building
        // Row objects.
        long tableNativePtr = table.getNativePtr();
        DataColumnInfo columnInfo = (DataColumnInfo) realm.getSchema().getColumnInfo(Data.class);
        long rowIndex = OsObject.createRow(table);
        // Registered before the links and lists, so a child that refers back to this Data finds
        // its row index in the cache instead of inserting it again.
        cache.put(object, rowIndex);
        com_garnodor_newmodels_DataRealmProxyInterface objectSource = (com_garnodor_newmodels_DataRealmProxyInterface) object;
        String realmGet$totalCount = objectSource.realmGet$totalCount();
        // A null string is skipped rather than written, since the freshly created row already
        // holds its initial value.
        if (realmGet$totalCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalCountIndex, rowIndex, realmGet$totalCount, false);
        }
        Number realmGet$totalPages = objectSource.realmGet$totalPages();
        if (realmGet$totalPages != null) {
            // The Integer is read as a Number and widened with longValue, so Integer 5 is stored
            // as 5L.
            Table.nativeSetLong(tableNativePtr, columnInfo.totalPagesIndex, rowIndex, realmGet$totalPages.longValue(), false);
        }
        String realmGet$currentPage = objectSource.realmGet$currentPage();
        if (realmGet$currentPage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentPageIndex, rowIndex, realmGet$currentPage, false);
        }

        UserData userDataObj = objectSource.realmGet$userData();
        if (userDataObj != null) {
            // On a cache miss a child goes through its own proxy's insert, which registers it in
            // the same cache.
            Long cacheuserData = cache.get(userDataObj);
            if (cacheuserData == null) {
                cacheuserData = com_garnodor_newmodels_UserDataRealmProxy.insert(realm, userDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userDataIndex, rowIndex, cacheuserData, false);
        }

        RealmList<EventList> eventListList = objectSource.realmGet$eventList();
        if (eventListList != null) {
            // Wraps the list column of the new row; the row has just been created, so items are
            // simply appended.
            OsList eventListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventListIndex);
            // Iterates in source order. Each element resolves to a row index, either cached or
            // newly inserted, which is appended as a link.
            for (EventList eventListItem : eventListList) {
                Long cacheeventList = cache.get(eventListItem);
                if (cacheeventList == null) {
                    cacheeventList = com_garnodor_newmodels_EventListRealmProxy.insert(realm, eventListItem, cache);
                }
                eventListOsList.addRow(cacheeventList);
            }
        }

        RealmList<TicketList> ticketListList = objectSource.realmGet$ticketList();
        if (ticketListList != null) {
            // ticketList links are appended in source order, inserting the children that have no
            // row yet.
            OsList ticketListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ticketListIndex);
            for (TicketList ticketListItem : ticketListList) {
                Long cacheticketList = cache.get(ticketListItem);
                if (cacheticketList == null) {
                    cacheticketList = com_garnodor_newmodels_TicketListRealmProxy.insert(realm, ticketListItem, cache);
                }
                ticketListOsList.addRow(cacheticketList);
            }
        }

        RealmList<FormList> formListList = objectSource.realmGet$formList();
        if (formListList != null) {
            // formList children are inserted on a cache miss and linked by row index.
            OsList formListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.formListIndex);
            for (FormList formListItem : formListList) {
                Long cacheformList = cache.get(formListItem);
                if (cacheformList == null) {
                    cacheformList = com_garnodor_newmodels_FormListRealmProxy.insert(realm, formListItem, cache);
                }
                formListOsList.addRow(cacheformList);
            }
        }

        RealmList<CheckInStageList> checkInStageListList = objectSource.realmGet$checkInStageList();
        if (checkInStageListList != null) {
            // checkInStageList is filled the same way: cached index or fresh insert, then addRow.
            OsList checkInStageListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.checkInStageListIndex);
            for (CheckInStageList checkInStageListItem : checkInStageListList) {
                Long cachecheckInStageList = cache.get(checkInStageListItem);
                if (cachecheckInStageList == null) {
                    cachecheckInStageList = com_garnodor_newmodels_CheckInStageListRealmProxy.insert(realm, checkInStageListItem, cache);
                }
                checkInStageListOsList.addRow(cachecheckInStageList);
            }
        }

        String realmGet$stageWriteAccess = objectSource.realmGet$stageWriteAccess();
        if (realmGet$stageWriteAccess != null) {
            // stageWriteAccess is written only when non-null, like the other strings.
            Table.nativeSetString(tableNativePtr, columnInfo.stageWriteAccessIndex, rowIndex, realmGet$stageWriteAccess, false);
        }
        String realmGet$canAddAttendee = objectSource.realmGet$canAddAttendee();
        if (realmGet$canAddAttendee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.canAddAttendeeIndex, rowIndex, realmGet$canAddAttendee, false);
        }
        // The required column is written unconditionally from the primitive getter.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalAttendeeIndex, rowIndex, objectSource.realmGet$totalAttendee(), false);

        RealmList<AttendeeList> attendeeListList = objectSource.realmGet$attendeeList();
        if (attendeeListList != null) {
            // attendeeList children are linked in order; repeated elements resolve to the same row
            // index through the cache.
            OsList attendeeListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attendeeListIndex);
            for (AttendeeList attendeeListItem : attendeeListList) {
                Long cacheattendeeList = cache.get(attendeeListItem);
                if (cacheattendeeList == null) {
                    cacheattendeeList = com_garnodor_newmodels_AttendeeListRealmProxy.insert(realm, attendeeListItem, cache);
                }
                attendeeListOsList.addRow(cacheattendeeList);
            }
        }

        RealmList<AttendeeListError> attendeeListErrorsList = objectSource.realmGet$attendeeListErrors();
        if (attendeeListErrorsList != null) {
            // attendeeListErrors links are built by the same per-element lookup.
            OsList attendeeListErrorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attendeeListErrorsIndex);
            for (AttendeeListError attendeeListErrorsItem : attendeeListErrorsList) {
                Long cacheattendeeListErrors = cache.get(attendeeListErrorsItem);
                if (cacheattendeeListErrors == null) {
                    cacheattendeeListErrors = com_garnodor_newmodels_AttendeeListErrorRealmProxy.insert(realm, attendeeListErrorsItem, cache);
                }
                attendeeListErrorsOsList.addRow(cacheattendeeListErrors);
            }
        }

        RealmList<CheckInPoint> checkInPointsList = objectSource.realmGet$checkInPoints();
        if (checkInPointsList != null) {
            // checkInPoints gets one appended link per source element.
            OsList checkInPointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.checkInPointsIndex);
            for (CheckInPoint checkInPointsItem : checkInPointsList) {
                Long cachecheckInPoints = cache.get(checkInPointsItem);
                if (cachecheckInPoints == null) {
                    cachecheckInPoints = com_garnodor_newmodels_CheckInPointRealmProxy.insert(realm, checkInPointsItem, cache);
                }
                checkInPointsOsList.addRow(cachecheckInPoints);
            }
        }

        Number realmGet$totalActivity = objectSource.realmGet$totalActivity();
        if (realmGet$totalActivity != null) {
            // totalActivity is written only when present; a null leaves the new row's initial
            // value.
            Table.nativeSetLong(tableNativePtr, columnInfo.totalActivityIndex, rowIndex, realmGet$totalActivity.longValue(), false);
        }

        RealmList<CheckInLogList> checkInLogListList = objectSource.realmGet$checkInLogList();
        if (checkInLogListList != null) {
            // checkInLogList children are inserted or reused and appended in order.
            OsList checkInLogListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.checkInLogListIndex);
            for (CheckInLogList checkInLogListItem : checkInLogListList) {
                Long cachecheckInLogList = cache.get(checkInLogListItem);
                if (cachecheckInLogList == null) {
                    cachecheckInLogList = com_garnodor_newmodels_CheckInLogListRealmProxy.insert(realm, checkInLogListItem, cache);
                }
                checkInLogListOsList.addRow(cachecheckInLogList);
            }
        }

        RealmList<SessionList> sessionListList = objectSource.realmGet$sessionList();
        if (sessionListList != null) {
            // sessionList links follow the source list order.
            OsList sessionListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sessionListIndex);
            for (SessionList sessionListItem : sessionListList) {
                Long cachesessionList = cache.get(sessionListItem);
                if (cachesessionList == null) {
                    cachesessionList = com_garnodor_newmodels_SessionListRealmProxy.insert(realm, sessionListItem, cache);
                }
                sessionListOsList.addRow(cachesessionList);
            }
        }

        RealmList<SessionAttendeeList> sessionAttendeeListList = objectSource.realmGet$sessionAttendeeList();
        if (sessionAttendeeListList != null) {
            // sessionAttendeeList is appended element by element.
            OsList sessionAttendeeListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sessionAttendeeListIndex);
            for (SessionAttendeeList sessionAttendeeListItem : sessionAttendeeListList) {
                Long cachesessionAttendeeList = cache.get(sessionAttendeeListItem);
                if (cachesessionAttendeeList == null) {
                    cachesessionAttendeeList = com_garnodor_newmodels_SessionAttendeeListRealmProxy.insert(realm, sessionAttendeeListItem, cache);
                }
                sessionAttendeeListOsList.addRow(cachesessionAttendeeList);
            }
        }

        RealmList<SessionCheckInLogList> sessionCheckInLogListList = objectSource.realmGet$sessionCheckInLogList();
        if (sessionCheckInLogListList != null) {
            // sessionCheckInLogList is the last list written for this object.
            OsList sessionCheckInLogListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sessionCheckInLogListIndex);
            for (SessionCheckInLogList sessionCheckInLogListItem : sessionCheckInLogListList) {
                Long cachesessionCheckInLogList = cache.get(sessionCheckInLogListItem);
                if (cachesessionCheckInLogList == null) {
                    cachesessionCheckInLogList = com_garnodor_newmodels_SessionCheckInLogListRealmProxy.insert(realm, sessionCheckInLogListItem, cache);
                }
                sessionCheckInLogListOsList.addRow(cachesessionCheckInLogList);
            }
        }
        // Row index of the new Data row, the same value stored in the cache.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are resolved once, then each
     * object is processed. Objects already in the cache are skipped, managed objects of this realm
     * file are only recorded with their existing row index, and the rest are written as in the
     * single-object insert. Nothing is returned; callers read row indexes from the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Data.class);
        long tableNativePtr = table.getNativePtr();
        DataColumnInfo columnInfo = (DataColumnInfo) realm.getSchema().getColumnInfo(Data.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type.
            object = (Data) objects.next();
            // Skips objects inserted earlier in this call, including ones reached through a link
            // of an earlier object.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recorded so that later links to this object resolve to its existing row.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                // Cached before fields and links are written, for the same cycle reason as in the
                // single-object insert.
                cache.put(object, rowIndex);
                com_garnodor_newmodels_DataRealmProxyInterface objectSource = (com_garnodor_newmodels_DataRealmProxyInterface) object;
                String realmGet$totalCount = objectSource.realmGet$totalCount();
                if (realmGet$totalCount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalCountIndex, rowIndex, realmGet$totalCount, false);
                }
                Number realmGet$totalPages = objectSource.realmGet$totalPages();
                if (realmGet$totalPages != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.totalPagesIndex, rowIndex, realmGet$totalPages.longValue(), false);
                }
                String realmGet$currentPage = objectSource.realmGet$currentPage();
                if (realmGet$currentPage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currentPageIndex, rowIndex, realmGet$currentPage, false);
                }

                UserData userDataObj = objectSource.realmGet$userData();
                if (userDataObj != null) {
                    Long cacheuserData = cache.get(userDataObj);
                    if (cacheuserData == null) {
                        cacheuserData = com_garnodor_newmodels_UserDataRealmProxy.insert(realm, userDataObj, cache);
                    }
                    // Sets the link through the Table object; the target row index comes from the
                    // cache or from the UserData insert just above.
                    table.setLink(columnInfo.userDataIndex, rowIndex, cacheuserData, false);
                }

                RealmList<EventList> eventListList = objectSource.realmGet$eventList();
                if (eventListList != null) {
                    // Each new row's eventList starts empty and gets one link per source element.
                    OsList eventListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventListIndex);
                    for (EventList eventListItem : eventListList) {
                        Long cacheeventList = cache.get(eventListItem);
                        if (cacheeventList == null) {
                            cacheeventList = com_garnodor_newmodels_EventListRealmProxy.insert(realm, eventListItem, cache);
                        }
                        eventListOsList.addRow(cacheeventList);
                    }
                }

                RealmList<TicketList> ticketListList = objectSource.realmGet$ticketList();
                if (ticketListList != null) {
                    OsList ticketListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ticketListIndex);
                    for (TicketList ticketListItem : ticketListList) {
                        Long cacheticketList = cache.get(ticketListItem);
                        if (cacheticketList == null) {
                            cacheticketList = com_garnodor_newmodels_TicketListRealmProxy.insert(realm, ticketListItem, cache);
                        }
                        ticketListOsList.addRow(cacheticketList);
                    }
                }

                RealmList<FormList> formListList = objectSource.realmGet$formList();
                if (formListList != null) {
                    OsList formListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.formListIndex);
                    for (FormList formListItem : formListList) {
                        Long cacheformList = cache.get(formListItem);
                        if (cacheformList == null) {
                            cacheformList = com_garnodor_newmodels_FormListRealmProxy.insert(realm, formListItem, cache);
                        }
                        formListOsList.addRow(cacheformList);
                    }
                }

                RealmList<CheckInStageList> checkInStageListList = objectSource.realmGet$checkInStageList();
                if (checkInStageListList != null) {
                    OsList checkInStageListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.checkInStageListIndex);
                    for (CheckInStageList checkInStageListItem : checkInStageListList) {
                        Long cachecheckInStageList = cache.get(checkInStageListItem);
                        if (cachecheckInStageList == null) {
                            cachecheckInStageList = com_garnodor_newmodels_CheckInStageListRealmProxy.insert(realm, checkInStageListItem, cache);
                        }
                        checkInStageListOsList.addRow(cachecheckInStageList);
                    }
                }

                String realmGet$stageWriteAccess = objectSource.realmGet$stageWriteAccess();
                if (realmGet$stageWriteAccess != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stageWriteAccessIndex, rowIndex, realmGet$stageWriteAccess, false);
                }
                String realmGet$canAddAttendee = objectSource.realmGet$canAddAttendee();
                if (realmGet$canAddAttendee != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.canAddAttendeeIndex, rowIndex, realmGet$canAddAttendee, false);
                }
                // Written for every object because the column is required.
                Table.nativeSetLong(tableNativePtr, columnInfo.totalAttendeeIndex, rowIndex, objectSource.realmGet$totalAttendee(), false);

                RealmList<AttendeeList> attendeeListList = objectSource.realmGet$attendeeList();
                if (attendeeListList != null) {
                    OsList attendeeListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attendeeListIndex);
                    for (AttendeeList attendeeListItem : attendeeListList) {
                        Long cacheattendeeList = cache.get(attendeeListItem);
                        if (cacheattendeeList == null) {
                            cacheattendeeList = com_garnodor_newmodels_AttendeeListRealmProxy.insert(realm, attendeeListItem, cache);
                        }
                        attendeeListOsList.addRow(cacheattendeeList);
                    }
                }

                RealmList<AttendeeListError> attendeeListErrorsList = objectSource.realmGet$attendeeListErrors();
                if (attendeeListErrorsList != null) {
                    OsList attendeeListErrorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attendeeListErrorsIndex);
                    for (AttendeeListError attendeeListErrorsItem : attendeeListErrorsList) {
                        Long cacheattendeeListErrors = cache.get(attendeeListErrorsItem);
                        if (cacheattendeeListErrors == null) {
                            cacheattendeeListErrors = com_garnodor_newmodels_AttendeeListErrorRealmProxy.insert(realm, attendeeListErrorsItem, cache);
                        }
                        attendeeListErrorsOsList.addRow(cacheattendeeListErrors);
                    }
                }

                RealmList<CheckInPoint> checkInPointsList = objectSource.realmGet$checkInPoints();
                if (checkInPointsList != null) {
                    OsList checkInPointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.checkInPointsIndex);
                    for (CheckInPoint checkInPointsItem : checkInPointsList) {
                        Long cachecheckInPoints = cache.get(checkInPointsItem);
                        if (cachecheckInPoints == null) {
                            cachecheckInPoints = com_garnodor_newmodels_CheckInPointRealmProxy.insert(realm, checkInPointsItem, cache);
                        }
                        checkInPointsOsList.addRow(cachecheckInPoints);
                    }
                }

                // A null totalActivity is skipped, leaving the row's initial value.
                Number realmGet$totalActivity = objectSource.realmGet$totalActivity();
                if (realmGet$totalActivity != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.totalActivityIndex, rowIndex, realmGet$totalActivity.longValue(), false);
                }

                RealmList<CheckInLogList> checkInLogListList = objectSource.realmGet$checkInLogList();
                if (checkInLogListList != null) {
                    OsList checkInLogListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.checkInLogListIndex);
                    for (CheckInLogList checkInLogListItem : checkInLogListList) {
                        Long cachecheckInLogList = cache.get(checkInLogListItem);
                        if (cachecheckInLogList == null) {
                            cachecheckInLogList = com_garnodor_newmodels_CheckInLogListRealmProxy.insert(realm, checkInLogListItem, cache);
                        }
                        checkInLogListOsList.addRow(cachecheckInLogList);
                    }
                }

                RealmList<SessionList> sessionListList = objectSource.realmGet$sessionList();
                if (sessionListList != null) {
                    OsList sessionListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sessionListIndex);
                    for (SessionList sessionListItem : sessionListList) {
                        Long cachesessionList = cache.get(sessionListItem);
                        if (cachesessionList == null) {
                            cachesessionList = com_garnodor_newmodels_SessionListRealmProxy.insert(realm, sessionListItem, cache);
                        }
                        sessionListOsList.addRow(cachesessionList);
                    }
                }

                RealmList<SessionAttendeeList> sessionAttendeeListList = objectSource.realmGet$sessionAttendeeList();
                if (sessionAttendeeListList != null) {
                    OsList sessionAttendeeListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sessionAttendeeListIndex);
                    for (SessionAttendeeList sessionAttendeeListItem : sessionAttendeeListList) {
                        Long cachesessionAttendeeList = cache.get(sessionAttendeeListItem);
                        if (cachesessionAttendeeList == null) {
                            cachesessionAttendeeList = com_garnodor_newmodels_SessionAttendeeListRealmProxy.insert(realm, sessionAttendeeListItem, cache);
                        }
                        sessionAttendeeListOsList.addRow(cachesessionAttendeeList);
                    }
                }

                RealmList<SessionCheckInLogList> sessionCheckInLogListList = objectSource.realmGet$sessionCheckInLogList();
                if (sessionCheckInLogListList != null) {
                    OsList sessionCheckInLogListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sessionCheckInLogListIndex);
                    for (SessionCheckInLogList sessionCheckInLogListItem : sessionCheckInLogListList) {
                        Long cachesessionCheckInLogList = cache.get(sessionCheckInLogListItem);
                        if (cachesessionCheckInLogList == null) {
                            cachesessionCheckInLogList = com_garnodor_newmodels_SessionCheckInLogListRealmProxy.insert(realm, sessionCheckInLogListItem, cache);
                        }
                        sessionCheckInLogListOsList.addRow(cachesessionCheckInLogList);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but every column is written: null scalars are stored as explicit nulls, a null
     * link is cleared, and each list is rewritten in full. Each unmanaged object still gets a new
     * row from OsObject.createRow. Children go through their proxies' insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Data object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // An object already managed by this realm file is not rewritten; its row index is
            // returned as it is.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Data.class);
        long tableNativePtr = table.getNativePtr();
        DataColumnInfo columnInfo = (DataColumnInfo) realm.getSchema().getColumnInfo(Data.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before links, so children that refer back to this object reuse its row index.
        cache.put(object, rowIndex);
        com_garnodor_newmodels_DataRealmProxyInterface objectSource = (com_garnodor_newmodels_DataRealmProxyInterface) object;
        String realmGet$totalCount = objectSource.realmGet$totalCount();
        if (realmGet$totalCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalCountIndex, rowIndex, realmGet$totalCount, false);
        } else {
            // Null is written explicitly here, where insert would skip it.
            Table.nativeSetNull(tableNativePtr, columnInfo.totalCountIndex, rowIndex, false);
        }
        Number realmGet$totalPages = objectSource.realmGet$totalPages();
        if (realmGet$totalPages != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalPagesIndex, rowIndex, realmGet$totalPages.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalPagesIndex, rowIndex, false);
        }
        String realmGet$currentPage = objectSource.realmGet$currentPage();
        if (realmGet$currentPage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentPageIndex, rowIndex, realmGet$currentPage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentPageIndex, rowIndex, false);
        }

        UserData userDataObj = objectSource.realmGet$userData();
        if (userDataObj != null) {
            Long cacheuserData = cache.get(userDataObj);
            if (cacheuserData == null) {
                // The child uses insertOrUpdate too, so the whole graph is written by the same
                // rules.
                cacheuserData = com_garnodor_newmodels_UserDataRealmProxy.insertOrUpdate(realm, userDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userDataIndex, rowIndex, cacheuserData, false);
        } else {
            // Clears the link column when the source has no UserData.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userDataIndex, rowIndex);
        }

        // The list wrapper is created before the source list is read, so its current size can
        // decide between overwriting in place and rebuilding.
        OsList eventListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventListIndex);
        RealmList<EventList> eventListList = objectSource.realmGet$eventList();
        // Equal sizes, for example both 0 or both 3, mean each position is overwritten by setRow;
        // a null source list never takes this branch.
        if (eventListList != null && eventListList.size() == eventListOsList.size()) {
            int objectsCount = eventListList.size();
            for (int i = 0; i < objectsCount; i++) {
                EventList eventListItem = eventListList.get(i);
                Long cacheeventList = cache.get(eventListItem);
                if (cacheeventList == null) {
                    cacheeventList = com_garnodor_newmodels_EventListRealmProxy.insertOrUpdate(realm, eventListItem, cache);
                }
                eventListOsList.setRow(i, cacheeventList);
            }
        } else {
            // Otherwise the column is emptied and, unless the source list is null, refilled in
            // order, so a null source ends as an empty list.
            eventListOsList.removeAll();
            if (eventListList != null) {
                for (EventList eventListItem : eventListList) {
                    Long cacheeventList = cache.get(eventListItem);
                    if (cacheeventList == null) {
                        cacheeventList = com_garnodor_newmodels_EventListRealmProxy.insertOrUpdate(realm, eventListItem, cache);
                    }
                    eventListOsList.addRow(cacheeventList);
                }
            }
        }

        // ticketList uses the same overwrite-or-rebuild choice, made by comparing the sizes.
        OsList ticketListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ticketListIndex);
        RealmList<TicketList> ticketListList = objectSource.realmGet$ticketList();
        if (ticketListList != null && ticketListList.size() == ticketListOsList.size()) {
            int objectsCount = ticketListList.size();
            for (int i = 0; i < objectsCount; i++) {
                TicketList ticketListItem = ticketListList.get(i);
                Long cacheticketList = cache.get(ticketListItem);
                if (cacheticketList == null) {
                    cacheticketList = com_garnodor_newmodels_TicketListRealmProxy.insertOrUpdate(realm, ticketListItem, cache);
                }
                ticketListOsList.setRow(i, cacheticketList);
            }
        } else {
            ticketListOsList.removeAll();
            if (ticketListList != null) {
                for (TicketList ticketListItem : ticketListList) {
                    Long cacheticketList = cache.get(ticketListItem);
                    if (cacheticketList == null) {
                        cacheticketList = com_garnodor_newmodels_TicketListRealmProxy.insertOrUpdate(realm, ticketListItem, cache);
                    }
                    ticketListOsList.addRow(cacheticketList);
                }
            }
        }

        // formList is overwritten by position when the sizes match, and rebuilt otherwise.
        OsList formListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.formListIndex);
        RealmList<FormList> formListList = objectSource.realmGet$formList();
        if (formListList != null && formListList.size() == formListOsList.size()) {
            int objectsCount = formListList.size();
            for (int i = 0; i < objectsCount; i++) {
                FormList formListItem = formListList.get(i);
                Long cacheformList = cache.get(formListItem);
                if (cacheformList == null) {
                    cacheformList = com_garnodor_newmodels_FormListRealmProxy.insertOrUpdate(realm, formListItem, cache);
                }
                formListOsList.setRow(i, cacheformList);
            }
        } else {
            formListOsList.removeAll();
            if (formListList != null) {
                for (FormList formListItem : formListList) {
                    Long cacheformList = cache.get(formListItem);
                    if (cacheformList == null) {
                        cacheformList = com_garnodor_newmodels_FormListRealmProxy.insertOrUpdate(realm, formListItem, cache);
                    }
                    formListOsList.addRow(cacheformList);
                }
            }
        }

        // checkInStageList follows the same size comparison before writing.
        OsList checkInStageListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.checkInStageListIndex);
        RealmList<CheckInStageList> checkInStageListList = objectSource.realmGet$checkInStageList();
        if (checkInStageListList != null && checkInStageListList.size() == checkInStageListOsList.size()) {
            int objectsCount = checkInStageListList.size();
            for (int i = 0; i < objectsCount; i++) {
                CheckInStageList checkInStageListItem = checkInStageListList.get(i);
                Long cachecheckInStageList = cache.get(checkInStageListItem);
                if (cachecheckInStageList == null) {
                    cachecheckInStageList = com_garnodor_newmodels_CheckInStageListRealmProxy.insertOrUpdate(realm, checkInStageListItem, cache);
                }
                checkInStageListOsList.setRow(i, cachecheckInStageList);
            }
        } else {
            checkInStageListOsList.removeAll();
            if (checkInStageListList != null) {
                for (CheckInStageList checkInStageListItem : checkInStageListList) {
                    Long cachecheckInStageList = cache.get(checkInStageListItem);
                    if (cachecheckInStageList == null) {
                        cachecheckInStageList = com_garnodor_newmodels_CheckInStageListRealmProxy.insertOrUpdate(realm, checkInStageListItem, cache);
                    }
                    checkInStageListOsList.addRow(cachecheckInStageList);
                }
            }
        }

        String realmGet$stageWriteAccess = objectSource.realmGet$stageWriteAccess();
        if (realmGet$stageWriteAccess != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stageWriteAccessIndex, rowIndex, realmGet$stageWriteAccess, false);
        } else {
            // The stageWriteAccess column is nulled explicitly when the source value is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.stageWriteAccessIndex, rowIndex, false);
        }
        String realmGet$canAddAttendee = objectSource.realmGet$canAddAttendee();
        if (realmGet$canAddAttendee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.canAddAttendeeIndex, rowIndex, realmGet$canAddAttendee, false);
        } else {
            // The canAddAttendee column is nulled explicitly when the source value is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.canAddAttendeeIndex, rowIndex, false);
        }
        // The required column is always written from the primitive value.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalAttendeeIndex, rowIndex, objectSource.realmGet$totalAttendee(), false);

        // attendeeList is compared by size with the stored column before it is written.
        OsList attendeeListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attendeeListIndex);
        RealmList<AttendeeList> attendeeListList = objectSource.realmGet$attendeeList();
        if (attendeeListList != null && attendeeListList.size() == attendeeListOsList.size()) {
            int objectsCount = attendeeListList.size();
            for (int i = 0; i < objectsCount; i++) {
                AttendeeList attendeeListItem = attendeeListList.get(i);
                Long cacheattendeeList = cache.get(attendeeListItem);
                if (cacheattendeeList == null) {
                    cacheattendeeList = com_garnodor_newmodels_AttendeeListRealmProxy.insertOrUpdate(realm, attendeeListItem, cache);
                }
                attendeeListOsList.setRow(i, cacheattendeeList);
            }
        } else {
            attendeeListOsList.removeAll();
            if (attendeeListList != null) {
                for (AttendeeList attendeeListItem : attendeeListList) {
                    Long cacheattendeeList = cache.get(attendeeListItem);
                    if (cacheattendeeList == null) {
                        cacheattendeeList = com_garnodor_newmodels_AttendeeListRealmProxy.insertOrUpdate(realm, attendeeListItem, cache);
                    }
                    attendeeListOsList.addRow(cacheattendeeList);
                }
            }
        }

        // attendeeListErrors is overwritten in place or rebuilt, depending on the sizes.
        OsList attendeeListErrorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attendeeListErrorsIndex);
        RealmList<AttendeeListError> attendeeListErrorsList = objectSource.realmGet$attendeeListErrors();
        if (attendeeListErrorsList != null && attendeeListErrorsList.size() == attendeeListErrorsOsList.size()) {
            int objectsCount = attendeeListErrorsList.size();
            for (int i = 0; i < objectsCount; i++) {
                AttendeeListError attendeeListErrorsItem = attendeeListErrorsList.get(i);
                Long cacheattendeeListErrors = cache.get(attendeeListErrorsItem);
                if (cacheattendeeListErrors == null) {
                    cacheattendeeListErrors = com_garnodor_newmodels_AttendeeListErrorRealmProxy.insertOrUpdate(realm, attendeeListErrorsItem, cache);
                }
                attendeeListErrorsOsList.setRow(i, cacheattendeeListErrors);
            }
        } else {
            attendeeListErrorsOsList.removeAll();
            if (attendeeListErrorsList != null) {
                for (AttendeeListError attendeeListErrorsItem : attendeeListErrorsList) {
                    Long cacheattendeeListErrors = cache.get(attendeeListErrorsItem);
                    if (cacheattendeeListErrors == null) {
                        cacheattendeeListErrors = com_garnodor_newmodels_AttendeeListErrorRealmProxy.insertOrUpdate(realm, attendeeListErrorsItem, cache);
                    }
                    attendeeListErrorsOsList.addRow(cacheattendeeListErrors);
                }
            }
        }

        // checkInPoints applies the same two-branch write.
        OsList checkInPointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.checkInPointsIndex);
        RealmList<CheckInPoint> checkInPointsList = objectSource.realmGet$checkInPoints();
        if (checkInPointsList != null && checkInPointsList.size() == checkInPointsOsList.size()) {
            int objectsCount = checkInPointsList.size();
            for (int i = 0; i < objectsCount; i++) {
                CheckInPoint checkInPointsItem = checkInPointsList.get(i);
                Long cachecheckInPoints = cache.get(checkInPointsItem);
                if (cachecheckInPoints == null) {
                    cachecheckInPoints = com_garnodor_newmodels_CheckInPointRealmProxy.insertOrUpdate(realm, checkInPointsItem, cache);
                }
                checkInPointsOsList.setRow(i, cachecheckInPoints);
            }
        } else {
            checkInPointsOsList.removeAll();
            if (checkInPointsList != null) {
                for (CheckInPoint checkInPointsItem : checkInPointsList) {
                    Long cachecheckInPoints = cache.get(checkInPointsItem);
                    if (cachecheckInPoints == null) {
                        cachecheckInPoints = com_garnodor_newmodels_CheckInPointRealmProxy.insertOrUpdate(realm, checkInPointsItem, cache);
                    }
                    checkInPointsOsList.addRow(cachecheckInPoints);
                }
            }
        }

        Number realmGet$totalActivity = objectSource.realmGet$totalActivity();
        if (realmGet$totalActivity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalActivityIndex, rowIndex, realmGet$totalActivity.longValue(), false);
        } else {
            // The totalActivity column is set to null when the source has no value.
            Table.nativeSetNull(tableNativePtr, columnInfo.totalActivityIndex, rowIndex, false);
        }

        // checkInLogList is compared by size, then overwritten or rebuilt.
        OsList checkInLogListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.checkInLogListIndex);
        RealmList<CheckInLogList> checkInLogListList = objectSource.realmGet$checkInLogList();
        if (checkInLogListList != null && checkInLogListList.size() == checkInLogListOsList.size()) {
            int objectsCount = checkInLogListList.size();
            for (int i = 0; i < objectsCount; i++) {
                CheckInLogList checkInLogListItem = checkInLogListList.get(i);
                Long cachecheckInLogList = cache.get(checkInLogListItem);
                if (cachecheckInLogList == null) {
                    cachecheckInLogList = com_garnodor_newmodels_CheckInLogListRealmProxy.insertOrUpdate(realm, checkInLogListItem, cache);
                }
                checkInLogListOsList.setRow(i, cachecheckInLogList);
            }
        } else {
            checkInLogListOsList.removeAll();
            if (checkInLogListList != null) {
                for (CheckInLogList checkInLogListItem : checkInLogListList) {
                    Long cachecheckInLogList = cache.get(checkInLogListItem);
                    if (cachecheckInLogList == null) {
                        cachecheckInLogList = com_garnodor_newmodels_CheckInLogListRealmProxy.insertOrUpdate(realm, checkInLogListItem, cache);
                    }
                    checkInLogListOsList.addRow(cachecheckInLogList);
                }
            }
        }

        // sessionList is written by the same rule.
        OsList sessionListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sessionListIndex);
        RealmList<SessionList> sessionListList = objectSource.realmGet$sessionList();
        if (sessionListList != null && sessionListList.size() == sessionListOsList.size()) {
            int objectsCount = sessionListList.size();
            for (int i = 0; i < objectsCount; i++) {
                SessionList sessionListItem = sessionListList.get(i);
                Long cachesessionList = cache.get(sessionListItem);
                if (cachesessionList == null) {
                    cachesessionList = com_garnodor_newmodels_SessionListRealmProxy.insertOrUpdate(realm, sessionListItem, cache);
                }
                sessionListOsList.setRow(i, cachesessionList);
            }
        } else {
            sessionListOsList.removeAll();
            if (sessionListList != null) {
                for (SessionList sessionListItem : sessionListList) {
                    Long cachesessionList = cache.get(sessionListItem);
                    if (cachesessionList == null) {
                        cachesessionList = com_garnodor_newmodels_SessionListRealmProxy.insertOrUpdate(realm, sessionListItem, cache);
                    }
                    sessionListOsList.addRow(cachesessionList);
                }
            }
        }

        // sessionAttendeeList is written by the same rule.
        OsList sessionAttendeeListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sessionAttendeeListIndex);
        RealmList<SessionAttendeeList> sessionAttendeeListList = objectSource.realmGet$sessionAttendeeList();
        if (sessionAttendeeListList != null && sessionAttendeeListList.size() == sessionAttendeeListOsList.size()) {
            int objectsCount = sessionAttendeeListList.size();
            for (int i = 0; i < objectsCount; i++) {
                SessionAttendeeList sessionAttendeeListItem = sessionAttendeeListList.get(i);
                Long cachesessionAttendeeList = cache.get(sessionAttendeeListItem);
                if (cachesessionAttendeeList == null) {
                    cachesessionAttendeeList = com_garnodor_newmodels_SessionAttendeeListRealmProxy.insertOrUpdate(realm, sessionAttendeeListItem, cache);
                }
                sessionAttendeeListOsList.setRow(i, cachesessionAttendeeList);
            }
        } else {
            sessionAttendeeListOsList.removeAll();
            if (sessionAttendeeListList != null) {
                for (SessionAttendeeList sessionAttendeeListItem : sessionAttendeeListList) {
                    Long cachesessionAttendeeList = cache.get(sessionAttendeeListItem);
                    if (cachesessionAttendeeList == null) {
                        cachesessionAttendeeList = com_garnodor_newmodels_SessionAttendeeListRealmProxy.insertOrUpdate(realm, sessionAttendeeListItem, cache);
                    }
                    sessionAttendeeListOsList.addRow(cachesessionAttendeeList);
                }
            }
        }

        // sessionCheckInLogList is the last list; its write closes out the row.
        OsList sessionCheckInLogListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sessionCheckInLogListIndex);
        RealmList<SessionCheckInLogList> sessionCheckInLogListList = objectSource.realmGet$sessionCheckInLogList();
        if (sessionCheckInLogListList != null && sessionCheckInLogListList.size() == sessionCheckInLogListOsList.size()) {
            int objectsCount = sessionCheckInLogListList.size();
            for (int i = 0; i < objectsCount; i++) {
                SessionCheckInLogList sessionCheckInLogListItem = sessionCheckInLogListList.get(i);
                Long cachesessionCheckInLogList = cache.get(sessionCheckInLogListItem);
                if (cachesessionCheckInLogList == null) {
                    cachesessionCheckInLogList = com_garnodor_newmodels_SessionCheckInLogListRealmProxy.insertOrUpdate(realm, sessionCheckInLogListItem, cache);
                }
                sessionCheckInLogListOsList.setRow(i, cachesessionCheckInLogList);
            }
        } else {
            sessionCheckInLogListOsList.removeAll();
            if (sessionCheckInLogListList != null) {
                for (SessionCheckInLogList sessionCheckInLogListItem : sessionCheckInLogListList) {
                    Long cachesessionCheckInLogList = cache.get(sessionCheckInLogListItem);
                    if (cachesessionCheckInLogList == null) {
                        cachesessionCheckInLogList = com_garnodor_newmodels_SessionCheckInLogListRealmProxy.insertOrUpdate(realm, sessionCheckInLogListItem, cache);
                    }
                    sessionCheckInLogListOsList.addRow(cachesessionCheckInLogList);
                }
            }
        }

        // Index of the row created for this object.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Table, pointer and column info are fetched once. Each object
     * not yet in the cache is either recorded by its existing row index, when it is managed by
     * this realm file, or written into a new row with explicit nulls and fully rewritten lists.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Data.class);
        long tableNativePtr = table.getNativePtr();
        DataColumnInfo columnInfo = (DataColumnInfo) realm.getSchema().getColumnInfo(Data.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type.
            object = (Data) objects.next();
            // Objects already handled in this call, directly or through a link, are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                // Registered before fields are written, so references back to this object resolve
                // to this row.
                cache.put(object, rowIndex);
                com_garnodor_newmodels_DataRealmProxyInterface objectSource = (com_garnodor_newmodels_DataRealmProxyInterface) object;
                String realmGet$totalCount = objectSource.realmGet$totalCount();
                if (realmGet$totalCount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalCountIndex, rowIndex, realmGet$totalCount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalCountIndex, rowIndex, false);
                }
                Number realmGet$totalPages = objectSource.realmGet$totalPages();
                if (realmGet$totalPages != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.totalPagesIndex, rowIndex, realmGet$totalPages.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalPagesIndex, rowIndex, false);
                }
                String realmGet$currentPage = objectSource.realmGet$currentPage();
                if (realmGet$currentPage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currentPageIndex, rowIndex, realmGet$currentPage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currentPageIndex, rowIndex, false);
                }

                UserData userDataObj = objectSource.realmGet$userData();
                if (userDataObj != null) {
                    Long cacheuserData = cache.get(userDataObj);
                    if (cacheuserData == null) {
                        cacheuserData = com_garnodor_newmodels_UserDataRealmProxy.insertOrUpdate(realm, userDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.userDataIndex, rowIndex, cacheuserData, false);
                } else {
                    // Clears the link when the source has no UserData.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.userDataIndex, rowIndex);
                }

                // Size comparison against the stored column picks between setRow and removeAll
                // plus addRow, as in the single-object form.
                OsList eventListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.eventListIndex);
                RealmList<EventList> eventListList = objectSource.realmGet$eventList();
                if (eventListList != null && eventListList.size() == eventListOsList.size()) {
                    int objectsCount = eventListList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        EventList eventListItem = eventListList.get(i);
                        Long cacheeventList = cache.get(eventListItem);
                        if (cacheeventList == null) {
                            cacheeventList = com_garnodor_newmodels_EventListRealmProxy.insertOrUpdate(realm, eventListItem, cache);
                        }
                        eventListOsList.setRow(i, cacheeventList);
                    }
                } else {
                    eventListOsList.removeAll();
                    if (eventListList != null) {
                        for (EventList eventListItem : eventListList) {
                            Long cacheeventList = cache.get(eventListItem);
                            if (cacheeventList == null) {
                                cacheeventList = com_garnodor_newmodels_EventListRealmProxy.insertOrUpdate(realm, eventListItem, cache);
                            }
                            eventListOsList.addRow(cacheeventList);
                        }
                    }
                }

                OsList ticketListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ticketListIndex);
                RealmList<TicketList> ticketListList = objectSource.realmGet$ticketList();
                if (ticketListList != null && ticketListList.size() == ticketListOsList.size()) {
                    int objectsCount = ticketListList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        TicketList ticketListItem = ticketListList.get(i);
                        Long cacheticketList = cache.get(ticketListItem);
                        if (cacheticketList == null) {
                            cacheticketList = com_garnodor_newmodels_TicketListRealmProxy.insertOrUpdate(realm, ticketListItem, cache);
                        }
                        ticketListOsList.setRow(i, cacheticketList);
                    }
                } else {
                    ticketListOsList.removeAll();
                    if (ticketListList != null) {
                        for (TicketList ticketListItem : ticketListList) {
                            Long cacheticketList = cache.get(ticketListItem);
                            if (cacheticketList == null) {
                                cacheticketList = com_garnodor_newmodels_TicketListRealmProxy.insertOrUpdate(realm, ticketListItem, cache);
                            }
                            ticketListOsList.addRow(cacheticketList);
                        }
                    }
                }

                OsList formListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.formListIndex);
                RealmList<FormList> formListList = objectSource.realmGet$formList();
                if (formListList != null && formListList.size() == formListOsList.size()) {
                    int objectsCount = formListList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        FormList formListItem = formListList.get(i);
                        Long cacheformList = cache.get(formListItem);
                        if (cacheformList == null) {
                            cacheformList = com_garnodor_newmodels_FormListRealmProxy.insertOrUpdate(realm, formListItem, cache);
                        }
                        formListOsList.setRow(i, cacheformList);
                    }
                } else {
                    formListOsList.removeAll();
                    if (formListList != null) {
                        for (FormList formListItem : formListList) {
                            Long cacheformList = cache.get(formListItem);
                            if (cacheformList == null) {
                                cacheformList = com_garnodor_newmodels_FormListRealmProxy.insertOrUpdate(realm, formListItem, cache);
                            }
                            formListOsList.addRow(cacheformList);
                        }
                    }
                }

                OsList checkInStageListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.checkInStageListIndex);
                RealmList<CheckInStageList> checkInStageListList = objectSource.realmGet$checkInStageList();
                if (checkInStageListList != null && checkInStageListList.size() == checkInStageListOsList.size()) {
                    int objectsCount = checkInStageListList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        CheckInStageList checkInStageListItem = checkInStageListList.get(i);
                        Long cachecheckInStageList = cache.get(checkInStageListItem);
                        if (cachecheckInStageList == null) {
                            cachecheckInStageList = com_garnodor_newmodels_CheckInStageListRealmProxy.insertOrUpdate(realm, checkInStageListItem, cache);
                        }
                        checkInStageListOsList.setRow(i, cachecheckInStageList);
                    }
                } else {
                    checkInStageListOsList.removeAll();
                    if (checkInStageListList != null) {
                        for (CheckInStageList checkInStageListItem : checkInStageListList) {
                            Long cachecheckInStageList = cache.get(checkInStageListItem);
                            if (cachecheckInStageList == null) {
                                cachecheckInStageList = com_garnodor_newmodels_CheckInStageListRealmProxy.insertOrUpdate(realm, checkInStageListItem, cache);
                            }
                            checkInStageListOsList.addRow(cachecheckInStageList);
                        }
                    }
                }

                String realmGet$stageWriteAccess = objectSource.realmGet$stageWriteAccess();
                if (realmGet$stageWriteAccess != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stageWriteAccessIndex, rowIndex, realmGet$stageWriteAccess, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stageWriteAccessIndex, rowIndex, false);
                }
                String realmGet$canAddAttendee = objectSource.realmGet$canAddAttendee();
                if (realmGet$canAddAttendee != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.canAddAttendeeIndex, rowIndex, realmGet$canAddAttendee, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.canAddAttendeeIndex, rowIndex, false);
                }
                // The required column is written for every object.
                Table.nativeSetLong(tableNativePtr, columnInfo.totalAttendeeIndex, rowIndex, objectSource.realmGet$totalAttendee(), false);

                OsList attendeeListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attendeeListIndex);
                RealmList<AttendeeList> attendeeListList = objectSource.realmGet$attendeeList();
                if (attendeeListList != null && attendeeListList.size() == attendeeListOsList.size()) {
                    int objectsCount = attendeeListList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        AttendeeList attendeeListItem = attendeeListList.get(i);
                        Long cacheattendeeList = cache.get(attendeeListItem);
                        if (cacheattendeeList == null) {
                            cacheattendeeList = com_garnodor_newmodels_AttendeeListRealmProxy.insertOrUpdate(realm, attendeeListItem, cache);
                        }
                        attendeeListOsList.setRow(i, cacheattendeeList);
                    }
                } else {
                    attendeeListOsList.removeAll();
                    if (attendeeListList != null) {
                        for (AttendeeList attendeeListItem : attendeeListList) {
                            Long cacheattendeeList = cache.get(attendeeListItem);
                            if (cacheattendeeList == null) {
                                cacheattendeeList = com_garnodor_newmodels_AttendeeListRealmProxy.insertOrUpdate(realm, attendeeListItem, cache);
                            }
                            attendeeListOsList.addRow(cacheattendeeList);
                        }
                    }
                }

                OsList attendeeListErrorsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attendeeListErrorsIndex);
                RealmList<AttendeeListError> attendeeListErrorsList = objectSource.realmGet$attendeeListErrors();
                if (attendeeListErrorsList != null && attendeeListErrorsList.size() == attendeeListErrorsOsList.size()) {
                    int objectsCount = attendeeListErrorsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        AttendeeListError attendeeListErrorsItem = attendeeListErrorsList.get(i);
                        Long cacheattendeeListErrors = cache.get(attendeeListErrorsItem);
                        if (cacheattendeeListErrors == null) {
                            cacheattendeeListErrors = com_garnodor_newmodels_AttendeeListErrorRealmProxy.insertOrUpdate(realm, attendeeListErrorsItem, cache);
                        }
                        attendeeListErrorsOsList.setRow(i, cacheattendeeListErrors);
                    }
                } else {
                    attendeeListErrorsOsList.removeAll();
                    if (attendeeListErrorsList != null) {
                        for (AttendeeListError attendeeListErrorsItem : attendeeListErrorsList) {
                            Long cacheattendeeListErrors = cache.get(attendeeListErrorsItem);
                            if (cacheattendeeListErrors == null) {
                                cacheattendeeListErrors = com_garnodor_newmodels_AttendeeListErrorRealmProxy.insertOrUpdate(realm, attendeeListErrorsItem, cache);
                            }
                            attendeeListErrorsOsList.addRow(cacheattendeeListErrors);
                        }
                    }
                }

                OsList checkInPointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.checkInPointsIndex);
                RealmList<CheckInPoint> checkInPointsList = objectSource.realmGet$checkInPoints();
                if (checkInPointsList != null && checkInPointsList.size() == checkInPointsOsList.size()) {
                    int objectsCount = checkInPointsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        CheckInPoint checkInPointsItem = checkInPointsList.get(i);
                        Long cachecheckInPoints = cache.get(checkInPointsItem);
                        if (cachecheckInPoints == null) {
                            cachecheckInPoints = com_garnodor_newmodels_CheckInPointRealmProxy.insertOrUpdate(realm, checkInPointsItem, cache);
                        }
                        checkInPointsOsList.setRow(i, cachecheckInPoints);
                    }
                } else {
                    checkInPointsOsList.removeAll();
                    if (checkInPointsList != null) {
                        for (CheckInPoint checkInPointsItem : checkInPointsList) {
                            Long cachecheckInPoints = cache.get(checkInPointsItem);
                            if (cachecheckInPoints == null) {
                                cachecheckInPoints = com_garnodor_newmodels_CheckInPointRealmProxy.insertOrUpdate(realm, checkInPointsItem, cache);
                            }
                            checkInPointsOsList.addRow(cachecheckInPoints);
                        }
                    }
                }

                Number realmGet$totalActivity = objectSource.realmGet$totalActivity();
                if (realmGet$totalActivity != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.totalActivityIndex, rowIndex, realmGet$totalActivity.longValue(), false);
                } else {
                    // totalActivity is nulled explicitly when the source has none.
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalActivityIndex, rowIndex, false);
                }

                OsList checkInLogListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.checkInLogListIndex);
                RealmList<CheckInLogList> checkInLogListList = objectSource.realmGet$checkInLogList();
                if (checkInLogListList != null && checkInLogListList.size() == checkInLogListOsList.size()) {
                    int objectsCount = checkInLogListList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        CheckInLogList checkInLogListItem = checkInLogListList.get(i);
                        Long cachecheckInLogList = cache.get(checkInLogListItem);
                        if (cachecheckInLogList == null) {
                            cachecheckInLogList = com_garnodor_newmodels_CheckInLogListRealmProxy.insertOrUpdate(realm, checkInLogListItem, cache);
                        }
                        checkInLogListOsList.setRow(i, cachecheckInLogList);
                    }
                } else {
                    checkInLogListOsList.removeAll();
                    if (checkInLogListList != null) {
                        for (CheckInLogList checkInLogListItem : checkInLogListList) {
                            Long cachecheckInLogList = cache.get(checkInLogListItem);
                            if (cachecheckInLogList == null) {
                                cachecheckInLogList = com_garnodor_newmodels_CheckInLogListRealmProxy.insertOrUpdate(realm, checkInLogListItem, cache);
                            }
                            checkInLogListOsList.addRow(cachecheckInLogList);
                        }
                    }
                }

                OsList sessionListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sessionListIndex);
                RealmList<SessionList> sessionListList = objectSource.realmGet$sessionList();
                if (sessionListList != null && sessionListList.size() == sessionListOsList.size()) {
                    int objectsCount = sessionListList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        SessionList sessionListItem = sessionListList.get(i);
                        Long cachesessionList = cache.get(sessionListItem);
                        if (cachesessionList == null) {
                            cachesessionList = com_garnodor_newmodels_SessionListRealmProxy.insertOrUpdate(realm, sessionListItem, cache);
                        }
                        sessionListOsList.setRow(i, cachesessionList);
                    }
                } else {
                    sessionListOsList.removeAll();
                    if (sessionListList != null) {
                        for (SessionList sessionListItem : sessionListList) {
                            Long cachesessionList = cache.get(sessionListItem);
                            if (cachesessionList == null) {
                                cachesessionList = com_garnodor_newmodels_SessionListRealmProxy.insertOrUpdate(realm, sessionListItem, cache);
                            }
                            sessionListOsList.addRow(cachesessionList);
                        }
                    }
                }

                OsList sessionAttendeeListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sessionAttendeeListIndex);
                RealmList<SessionAttendeeList> sessionAttendeeListList = objectSource.realmGet$sessionAttendeeList();
                if (sessionAttendeeListList != null && sessionAttendeeListList.size() == sessionAttendeeListOsList.size()) {
                    int objectsCount = sessionAttendeeListList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        SessionAttendeeList sessionAttendeeListItem = sessionAttendeeListList.get(i);
                        Long cachesessionAttendeeList = cache.get(sessionAttendeeListItem);
                        if (cachesessionAttendeeList == null) {
                            cachesessionAttendeeList = com_garnodor_newmodels_SessionAttendeeListRealmProxy.insertOrUpdate(realm, sessionAttendeeListItem, cache);
                        }
                        sessionAttendeeListOsList.setRow(i, cachesessionAttendeeList);
                    }
                } else {
                    sessionAttendeeListOsList.removeAll();
                    if (sessionAttendeeListList != null) {
                        for (SessionAttendeeList sessionAttendeeListItem : sessionAttendeeListList) {
                            Long cachesessionAttendeeList = cache.get(sessionAttendeeListItem);
                            if (cachesessionAttendeeList == null) {
                                cachesessionAttendeeList = com_garnodor_newmodels_SessionAttendeeListRealmProxy.insertOrUpdate(realm, sessionAttendeeListItem, cache);
                            }
                            sessionAttendeeListOsList.addRow(cachesessionAttendeeList);
                        }
                    }
                }

                OsList sessionCheckInLogListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sessionCheckInLogListIndex);
                RealmList<SessionCheckInLogList> sessionCheckInLogListList = objectSource.realmGet$sessionCheckInLogList();
                if (sessionCheckInLogListList != null && sessionCheckInLogListList.size() == sessionCheckInLogListOsList.size()) {
                    int objectsCount = sessionCheckInLogListList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        SessionCheckInLogList sessionCheckInLogListItem = sessionCheckInLogListList.get(i);
                        Long cachesessionCheckInLogList = cache.get(sessionCheckInLogListItem);
                        if (cachesessionCheckInLogList == null) {
                            cachesessionCheckInLogList = com_garnodor_newmodels_SessionCheckInLogListRealmProxy.insertOrUpdate(realm, sessionCheckInLogListItem, cache);
                        }
                        sessionCheckInLogListOsList.setRow(i, cachesessionCheckInLogList);
                    }
                } else {
                    sessionCheckInLogListOsList.removeAll();
                    if (sessionCheckInLogListList != null) {
                        for (SessionCheckInLogList sessionCheckInLogListItem : sessionCheckInLogListList) {
                            Long cachesessionCheckInLogList = cache.get(sessionCheckInLogListItem);
                            if (cachesessionCheckInLogList == null) {
                                cachesessionCheckInLogList = com_garnodor_newmodels_SessionCheckInLogListRealmProxy.insertOrUpdate(realm, sessionCheckInLogListItem, cache);
                            }
                            sessionCheckInLogListOsList.addRow(cachesessionCheckInLogList);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Data, and of its linked objects down to maxDepth. The
     * cache maps each managed object to its copy and to the shallowest depth at which it was
     * copied. Shared objects therefore become one unmanaged object, and an object reached again at
     * a shallower depth is refilled so it gets its deeper links.
     */
    public static Data createDetachedCopy(Data realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null; with maxDepth 0, for
        // example, the userData call below runs at depth 1 and returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Data unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Data();
            // Registered before the fields are copied, so a cycle back to this object returns the
            // same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or shallower, so that copy reaches at least as deep and
            // is reused. Example: copied first at depth 2 and reached again at depth 1, then 1 <
            // 2, so it is refilled and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (Data)cachedObject.object;
            }
            unmanagedObject = (Data) cachedObject.object;
            // The existing instance is refilled rather than replaced, so objects already pointing
            // at it see the deeper links.
            cachedObject.minDepth = currentDepth;
        }
        com_garnodor_newmodels_DataRealmProxyInterface unmanagedCopy = (com_garnodor_newmodels_DataRealmProxyInterface) unmanagedObject;
        com_garnodor_newmodels_DataRealmProxyInterface realmSource = (com_garnodor_newmodels_DataRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$totalCount(realmSource.realmGet$totalCount());
        unmanagedCopy.realmSet$totalPages(realmSource.realmGet$totalPages());
        unmanagedCopy.realmSet$currentPage(realmSource.realmGet$currentPage());

        // Deep copy of userData
        unmanagedCopy.realmSet$userData(com_garnodor_newmodels_UserDataRealmProxy.createDetachedCopy(realmSource.realmGet$userData(), currentDepth + 1, maxDepth, cache));

        // Deep copy of eventList
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list, which keeps it
            // distinct from a list that is really empty.
            unmanagedCopy.realmSet$eventList(null);
        } else {
            RealmList<EventList> managedeventListList = realmSource.realmGet$eventList();
            RealmList<EventList> unmanagedeventListList = new RealmList<EventList>();
            unmanagedCopy.realmSet$eventList(unmanagedeventListList);
            // Children are copied one level deeper; at depth 0 with maxDepth 1, for example, items
            // are copied at depth 1 and their own lists will be null.
            int nextDepth = currentDepth + 1;
            // The size is read once from the managed list before the loop.
            int size = managedeventListList.size();
            for (int i = 0; i < size; i++) {
                EventList item = com_garnodor_newmodels_EventListRealmProxy.createDetachedCopy(managedeventListList.get(i), nextDepth, maxDepth, cache);
                unmanagedeventListList.add(item);
            }
        }

        // Deep copy of ticketList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$ticketList(null);
        } else {
            RealmList<TicketList> managedticketListList = realmSource.realmGet$ticketList();
            RealmList<TicketList> unmanagedticketListList = new RealmList<TicketList>();
            // The new list is attached before it is filled, so it is already in place if a child
            // leads back here through the cache.
            unmanagedCopy.realmSet$ticketList(unmanagedticketListList);
            int nextDepth = currentDepth + 1;
            int size = managedticketListList.size();
            for (int i = 0; i < size; i++) {
                TicketList item = com_garnodor_newmodels_TicketListRealmProxy.createDetachedCopy(managedticketListList.get(i), nextDepth, maxDepth, cache);
                unmanagedticketListList.add(item);
            }
        }

        // Deep copy of formList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$formList(null);
        } else {
            RealmList<FormList> managedformListList = realmSource.realmGet$formList();
            RealmList<FormList> unmanagedformListList = new RealmList<FormList>();
            // formList children are detached at the next depth.
            unmanagedCopy.realmSet$formList(unmanagedformListList);
            int nextDepth = currentDepth + 1;
            int size = managedformListList.size();
            for (int i = 0; i < size; i++) {
                FormList item = com_garnodor_newmodels_FormListRealmProxy.createDetachedCopy(managedformListList.get(i), nextDepth, maxDepth, cache);
                unmanagedformListList.add(item);
            }
        }

        // Deep copy of checkInStageList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$checkInStageList(null);
        } else {
            RealmList<CheckInStageList> managedcheckInStageListList = realmSource.realmGet$checkInStageList();
            RealmList<CheckInStageList> unmanagedcheckInStageListList = new RealmList<CheckInStageList>();
            // checkInStageList children are detached one level deeper.
            unmanagedCopy.realmSet$checkInStageList(unmanagedcheckInStageListList);
            int nextDepth = currentDepth + 1;
            int size = managedcheckInStageListList.size();
            for (int i = 0; i < size; i++) {
                CheckInStageList item = com_garnodor_newmodels_CheckInStageListRealmProxy.createDetachedCopy(managedcheckInStageListList.get(i), nextDepth, maxDepth, cache);
                unmanagedcheckInStageListList.add(item);
            }
        }

        unmanagedCopy.realmSet$stageWriteAccess(realmSource.realmGet$stageWriteAccess());
        unmanagedCopy.realmSet$canAddAttendee(realmSource.realmGet$canAddAttendee());
        // Scalar fields are copied at every depth, the limit included.
        unmanagedCopy.realmSet$totalAttendee(realmSource.realmGet$totalAttendee());

        // Deep copy of attendeeList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$attendeeList(null);
        } else {
            RealmList<AttendeeList> managedattendeeListList = realmSource.realmGet$attendeeList();
            RealmList<AttendeeList> unmanagedattendeeListList = new RealmList<AttendeeList>();
            // attendeeList children are copied one level down.
            unmanagedCopy.realmSet$attendeeList(unmanagedattendeeListList);
            int nextDepth = currentDepth + 1;
            int size = managedattendeeListList.size();
            for (int i = 0; i < size; i++) {
                AttendeeList item = com_garnodor_newmodels_AttendeeListRealmProxy.createDetachedCopy(managedattendeeListList.get(i), nextDepth, maxDepth, cache);
                unmanagedattendeeListList.add(item);
            }
        }

        // Deep copy of attendeeListErrors
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$attendeeListErrors(null);
        } else {
            RealmList<AttendeeListError> managedattendeeListErrorsList = realmSource.realmGet$attendeeListErrors();
            RealmList<AttendeeListError> unmanagedattendeeListErrorsList = new RealmList<AttendeeListError>();
            // attendeeListErrors children are detached at nextDepth.
            unmanagedCopy.realmSet$attendeeListErrors(unmanagedattendeeListErrorsList);
            int nextDepth = currentDepth + 1;
            int size = managedattendeeListErrorsList.size();
            for (int i = 0; i < size; i++) {
                AttendeeListError item = com_garnodor_newmodels_AttendeeListErrorRealmProxy.createDetachedCopy(managedattendeeListErrorsList.get(i), nextDepth, maxDepth, cache);
                unmanagedattendeeListErrorsList.add(item);
            }
        }

        // Deep copy of checkInPoints
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$checkInPoints(null);
        } else {
            RealmList<CheckInPoint> managedcheckInPointsList = realmSource.realmGet$checkInPoints();
            RealmList<CheckInPoint> unmanagedcheckInPointsList = new RealmList<CheckInPoint>();
            // checkInPoints children are detached at nextDepth.
            unmanagedCopy.realmSet$checkInPoints(unmanagedcheckInPointsList);
            int nextDepth = currentDepth + 1;
            int size = managedcheckInPointsList.size();
            for (int i = 0; i < size; i++) {
                CheckInPoint item = com_garnodor_newmodels_CheckInPointRealmProxy.createDetachedCopy(managedcheckInPointsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcheckInPointsList.add(item);
            }
        }

        // Nullable scalar, copied as is at any depth.
        unmanagedCopy.realmSet$totalActivity(realmSource.realmGet$totalActivity());

        // Deep copy of checkInLogList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$checkInLogList(null);
        } else {
            RealmList<CheckInLogList> managedcheckInLogListList = realmSource.realmGet$checkInLogList();
            RealmList<CheckInLogList> unmanagedcheckInLogListList = new RealmList<CheckInLogList>();
            // checkInLogList children are copied one level deeper.
            unmanagedCopy.realmSet$checkInLogList(unmanagedcheckInLogListList);
            int nextDepth = currentDepth + 1;
            int size = managedcheckInLogListList.size();
            for (int i = 0; i < size; i++) {
                CheckInLogList item = com_garnodor_newmodels_CheckInLogListRealmProxy.createDetachedCopy(managedcheckInLogListList.get(i), nextDepth, maxDepth, cache);
                unmanagedcheckInLogListList.add(item);
            }
        }

        // Deep copy of sessionList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$sessionList(null);
        } else {
            RealmList<SessionList> managedsessionListList = realmSource.realmGet$sessionList();
            RealmList<SessionList> unmanagedsessionListList = new RealmList<SessionList>();
            // sessionList children are copied one level deeper.
            unmanagedCopy.realmSet$sessionList(unmanagedsessionListList);
            int nextDepth = currentDepth + 1;
            int size = managedsessionListList.size();
            for (int i = 0; i < size; i++) {
                SessionList item = com_garnodor_newmodels_SessionListRealmProxy.createDetachedCopy(managedsessionListList.get(i), nextDepth, maxDepth, cache);
                unmanagedsessionListList.add(item);
            }
        }

        // Deep copy of sessionAttendeeList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$sessionAttendeeList(null);
        } else {
            RealmList<SessionAttendeeList> managedsessionAttendeeListList = realmSource.realmGet$sessionAttendeeList();
            RealmList<SessionAttendeeList> unmanagedsessionAttendeeListList = new RealmList<SessionAttendeeList>();
            // sessionAttendeeList children are copied one level deeper.
            unmanagedCopy.realmSet$sessionAttendeeList(unmanagedsessionAttendeeListList);
            int nextDepth = currentDepth + 1;
            int size = managedsessionAttendeeListList.size();
            for (int i = 0; i < size; i++) {
                SessionAttendeeList item = com_garnodor_newmodels_SessionAttendeeListRealmProxy.createDetachedCopy(managedsessionAttendeeListList.get(i), nextDepth, maxDepth, cache);
                unmanagedsessionAttendeeListList.add(item);
            }
        }

        // Deep copy of sessionCheckInLogList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$sessionCheckInLogList(null);
        } else {
            RealmList<SessionCheckInLogList> managedsessionCheckInLogListList = realmSource.realmGet$sessionCheckInLogList();
            RealmList<SessionCheckInLogList> unmanagedsessionCheckInLogListList = new RealmList<SessionCheckInLogList>();
            // sessionCheckInLogList children are copied one level deeper.
            unmanagedCopy.realmSet$sessionCheckInLogList(unmanagedsessionCheckInLogListList);
            int nextDepth = currentDepth + 1;
            int size = managedsessionCheckInLogListList.size();
            for (int i = 0; i < size; i++) {
                SessionCheckInLogList item = com_garnodor_newmodels_SessionCheckInLogListRealmProxy.createDetachedCopy(managedsessionCheckInLogListList.get(i), nextDepth, maxDepth, cache);
                unmanagedsessionCheckInLogListList.add(item);
            }
        }

        // Returns the instance held in the cache, which an earlier call may have created at a
        // deeper position.
        return unmanagedObject;
    }

    /**
     * Creates a proxy bound to the given row. The object context has to be set before the
     * constructor, because the proxy gets its binding from realm$injectObjectContext reading this
     * thread-local, and it is cleared afterwards.
     */
    private static com_garnodor_newmodels_DataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // With false passed here, every realmSet$ call made while the proxy is under construction
        // returns without writing.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Data.class), false, Collections.<String> emptyList());
        com_garnodor_newmodels_DataRealmProxy obj = new com_garnodor_newmodels_DataRealmProxy();
        // Clearing leaves the thread's context empty for the next construction.
        objectContext.clear();
        return obj;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Data = proxy[");
        stringBuilder.append("{totalCount:");
        stringBuilder.append(realmGet$totalCount() != null ? realmGet$totalCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPages:");
        stringBuilder.append(realmGet$totalPages() != null ? realmGet$totalPages() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentPage:");
        stringBuilder.append(realmGet$currentPage() != null ? realmGet$currentPage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userData:");
        // The linked object is not expanded; only its type name or null appears.
        stringBuilder.append(realmGet$userData() != null ? "UserData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventList:");
        // Sizes are read from the live list columns, which creates the cached RealmList wrappers
        // if they did not exist yet.
        stringBuilder.append("RealmList<EventList>[").append(realmGet$eventList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ticketList:");
        stringBuilder.append("RealmList<TicketList>[").append(realmGet$ticketList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formList:");
        stringBuilder.append("RealmList<FormList>[").append(realmGet$formList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkInStageList:");
        stringBuilder.append("RealmList<CheckInStageList>[").append(realmGet$checkInStageList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stageWriteAccess:");
        stringBuilder.append(realmGet$stageWriteAccess() != null ? realmGet$stageWriteAccess() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canAddAttendee:");
        stringBuilder.append(realmGet$canAddAttendee() != null ? realmGet$canAddAttendee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalAttendee:");
        // A primitive, so it is printed directly with no null check.
        stringBuilder.append(realmGet$totalAttendee());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attendeeList:");
        stringBuilder.append("RealmList<AttendeeList>[").append(realmGet$attendeeList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attendeeListErrors:");
        stringBuilder.append("RealmList<AttendeeListError>[").append(realmGet$attendeeListErrors().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkInPoints:");
        stringBuilder.append("RealmList<CheckInPoint>[").append(realmGet$checkInPoints().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalActivity:");
        stringBuilder.append(realmGet$totalActivity() != null ? realmGet$totalActivity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkInLogList:");
        stringBuilder.append("RealmList<CheckInLogList>[").append(realmGet$checkInLogList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionList:");
        stringBuilder.append("RealmList<SessionList>[").append(realmGet$sessionList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionAttendeeList:");
        stringBuilder.append("RealmList<SessionAttendeeList>[").append(realmGet$sessionAttendeeList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionCheckInLogList:");
        stringBuilder.append("RealmList<SessionCheckInLogList>[").append(realmGet$sessionCheckInLogList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index by XOR-ing its two halves; index 5 contributes 5, and index 2^32
        // contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison rules out plain Data objects and any other subclass.
        if (o == null || getClass() != o.getClass()) return false;

        com_garnodor_newmodels_DataRealmProxy aData = (com_garnodor_newmodels_DataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aData.proxyState.getRealm$realm().getPath();
        // Null-aware path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index comes last, after realm and table have matched.
        if (proxyState.getRow$realm().getIndex() != aData.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
