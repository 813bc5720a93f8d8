/*
 * Declares an empty public class with no members.
 */
package com.example.yiyaoguan111;

public class DataBindingTriggerClass {
}
