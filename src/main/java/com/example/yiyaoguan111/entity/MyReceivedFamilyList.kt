/*
 * Declares an empty class with no fields, constructor parameters or members.
 */
package com.example.yiyaoguan111.entity

class MyReceivedFamilyList
