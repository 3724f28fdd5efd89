/*
 * Declares an empty public class with no fields or methods.
 */
package com.garnodor;

@SuppressWarnings("unused")
public class DataBindingInfo {}
