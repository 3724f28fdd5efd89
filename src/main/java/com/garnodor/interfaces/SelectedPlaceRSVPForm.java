/*
 * Passes an id, a type and a from string to the implementer.
 */
package com.garnodor.interfaces;

public interface SelectedPlaceRSVPForm{
    void selectedCountryOrState( String  id, String  type, String  from);
}
