/*
 * Passes a check-in id and title, formValueIds and fieldValues lists, and a message.
 */
package com.garnodor.interfaces;

import java.util.List;

public interface CheckinStageEditInterface {
    void editCheckinStage( String  checkinID, String  checkinTitle, List<String>  formValueIds, List<String>  fieldValues, String message);
}
