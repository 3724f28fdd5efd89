/*
 * Declares realmGet$ and realmSet$ pairs for a check-in stage, with all ten properties typed as
 * String. These include the yes-or-no style fields isSms and isActive, as well as the time fields.
 * Data holds a list of these stages through checkInStageList.
 */
package io.realm;

public interface com_garnodor_newmodels_CheckInStageListRealmProxyInterface {
    /**
     * localCreatedAt and updateTimeMilli are both Strings, so comparing or ordering them needs an
     * explicit parse.
     */
    public String realmGet$localCreatedAt();
    public void realmSet$localCreatedAt(String value);
    public String realmGet$updateTimeMilli();
    public void realmSet$updateTimeMilli(String value);
    public String realmGet$checkInSms();
    public void realmSet$checkInSms(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * isSms is a String rather than a boolean, so no value range is enforced by the type.
     */
    public String realmGet$isSms();
    public void realmSet$isSms(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$isActive();
    public void realmSet$isActive(String value);
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public String realmGet$organiserId();
    public void realmSet$organiserId(String value);
}
