/*
 * Declares an empty public class with no fields or methods.
 */
package com.alrofen;

public class DataBindingInfo {
}
