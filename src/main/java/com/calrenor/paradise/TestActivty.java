/*
 * Declares an empty class with no fields or methods.
 */
package com.calrenor.paradise;

public class TestActivty {}
