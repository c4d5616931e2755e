/*
 * Empty class with no fields or methods; the annotation suppresses unused warnings.
 */
package com.vellarix.t;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
