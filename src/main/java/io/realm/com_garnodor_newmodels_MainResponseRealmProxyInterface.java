/*
 * Declares the accessor contract for a top-level response: status, message and flag, plus links to
 * a Data payload and an UpdateMessage. Data carries the lists and counts, so reads generally go
 * from here through realmGet$data into those collections.
 */
package io.realm;

import com.garnodor.newmodels.Data;
import com.garnodor.newmodels.UpdateMessage;

public interface com_garnodor_newmodels_MainResponseRealmProxyInterface {
    /**
     * realmGet$data may return null, so code that walks into the payload's lists must check for
     * null first.
     */
    public Data realmGet$data();
    public void realmSet$data(Data value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public Integer realmGet$flag();
    public void realmSet$flag(Integer value);
    public UpdateMessage realmGet$updateMessage();
    public void realmSet$updateMessage(UpdateMessage value);
    /**
     * eventLastUpdatedAt is a boxed Integer, unlike the String millisecond fields on the other
     * interfaces, so comparing it with them needs a conversion.
     */
    public Integer realmGet$eventLastUpdatedAt();
    public void realmSet$eventLastUpdatedAt(Integer value);
}
