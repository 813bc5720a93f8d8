/*
 * Mutable event whose self-person flag, record id and data ids are set after construction.
 */
package com.example.yiyaoguan111.event

class TransferEvent {
    var isSelfPerson = false
    var recordId = ""
    var dataIds = ""
}
