/*
 * Event with no fields, so only its type carries the signal.
 */
package com.example.yiyaoguan111.event

class SelectRecordEventForPhysical
