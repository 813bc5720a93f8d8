/*
 * Writes events into the device calendar through CalendarContract and launches the system calendar
 * and alarm apps. addCalendarEvent first finds or creates the app's own local calendar by account
 * type. It then inserts the event under the caller's eventId, and for alarm events also adds an
 * extended property row and a reminder row. deleteCalendarEvent and the duplicate check address
 * events by that same id, so ids passed in must be unique. The two intent helpers bypass the
 * provider and leave creating the entry to other apps.
 */
package com.example.yiyaoguan111.util

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.provider.AlarmClock
import android.provider.CalendarContract
import android.widget.Toast
import java.util.Calendar
import java.util.TimeZone

/**
 * The suppression covers getColumnIndex, which is declared to return -1 for a missing column; each
 * query here requests the column it later reads.
 */
@SuppressLint("Range")
object CalenderUtils {

    private const val CALENDARS_NAME = "com.example.111yao"

    /**
     * The account type is the only key checkCalendarAccount filters on, so changing it makes the
     * next call create another calendar.
     */
    private const val CALENDARS_ACCOUNT_TYPE = "com.example.111yao"

    private const val CALENDARS_ACCOUNT_NAME = "com.example.111yao"

    private const val CALENDARS_DISPLAY_NAME = "示例药房的日历"


    /**
     * Returns an existing calendar id; otherwise inserts a calendar and runs the same lookup
     * again, so the id always comes from checkCalendarAccount. Returns -1 if the insert or the
     * second lookup fails.
     */
    private fun checkAndAddCalendarAccount(context: Context): Int {
        val account = checkCalendarAccount(context)
        return if (account >= 0) {
            account
        } else {
            //添加账户
            val accountId = addCalendarAccount(context)
            if (accountId >= 0) {
                checkCalendarAccount(context)
            } else {
                -1
            }

        }
    }


    /**
     * 检查是否存在日历账户
     */
    private fun checkCalendarAccount(context: Context): Int {
        val cursor = context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI, arrayOf(
                CalendarContract.Calendars.ACCOUNT_TYPE,
                CalendarContract.Calendars._ID
            ), CalendarContract.Calendars.ACCOUNT_TYPE + "=?",
            arrayOf(CALENDARS_ACCOUNT_TYPE), null
        )
        // Only the first row the provider returns is read. An empty or null cursor leaves the
        // result at -1.
        return if (cursor != null) {
            var result = -1
            cursor.use {
                if (it.count > 0) {
                    it.moveToNext()
                    result = cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID))
                }
            }
            result
        } else {
            -1
        }
    }

    /**
     * 添加日历账户
     */
    private fun addCalendarAccount(context: Context): Long {
        val zone = TimeZone.getDefault()
        val value = ContentValues()
        value.run {
            put(CalendarContract.Calendars.NAME, CALENDARS_NAME)
            put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME)
            put(CalendarContract.Calendars.VISIBLE, 1)
            put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE)
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, zone.id)
            put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME)
            put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)
        }

        // Only sync adapters may insert calendars, so the URI marks the caller as one and names
        // the account it acts for.
        val uri = CalendarContract.Calendars.CONTENT_URI.buildUpon().run {
            appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
            appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
            build()
        }
        // insert returns null on failure, which maps to -1; otherwise parseId reads the new row id
        // from the end of the returned URI.
        return value.let {
            context.contentResolver.insert(uri, value)
        }?.let { ContentUris.parseId(it) } ?: -1
    }

    /**
     * 添加日历事件
     * @param [context] 上下文
     * @param [eventEntity] 日程事件entity
     * @return [Long] 成功时返回事件ID，失败返回-1
     */
    fun addCalendarEvent(context: Context?, eventEntity: CalenderEventEntity): Long {
        if (context == null) {
            return -1L
        }
        //获取日历账户ID
        val calId = checkAndAddCalendarAccount(context)
        if (calId < 0) {
            return -1L
        }
        // An existing row with this _ID means the event was added before, so it is refused with a
        // toast rather than inserted again.
        if (queryCalendarDataById(context, eventEntity.eventId)) {
            Toast.makeText(context, "该日程已存在", Toast.LENGTH_LONG).show()
            return -1L
        }
        val cd = Calendar.getInstance()
        //开始日期
        cd.timeInMillis = eventEntity.startTime
        // Calendar returns the same milliseconds it was given, so DTSTART and DTEND are the
        // entity's epoch times unchanged.
        val dtStart = cd.time.time
        //结束日期
        cd.timeInMillis = eventEntity.endTime
        val dtEnd = cd.time.time

        //事件ContentValues
        val event = ContentValues()
        //事件名称
        event.put(CalendarContract.Events.TITLE, eventEntity.title)
        //事件描述
        event.put(CalendarContract.Events.DESCRIPTION, eventEntity.description)
        //日历账户
        event.put(CalendarContract.Events.CALENDAR_ID, calId)
        //事件状态
        event.put(CalendarContract.Events.STATUS, 1)
        //业务系统事件ID
        event.put(CalendarContract.Events._ID, eventEntity.eventId)
        //事件设置需要添加扩展字段
        event.put(CalendarContract.Events.HAS_EXTENDED_PROPERTIES, true)
        // _ID was set from eventEntity.eventId, so the provider row uses the caller's number,
        // which queryCalendarDataById and deleteCalendarEvent rely on.
        event.put(CalendarContract.Events.DTSTART, dtStart)
        event.put(CalendarContract.Events.DTEND, dtEnd)
        //重复事件规则，例如：每年，每月，每周
        eventEntity.rRule?.let { event.put(CalendarContract.Events.RRULE, it) }
        // Only alarm events set HAS_ALARM and, further down, get the extended property and
        // reminder rows.
        if (eventEntity.isAlarm) {
            //设置为提醒类型事件
            event.put(CalendarContract.Events.HAS_ALARM, 1)
        }
        //时区
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        //插入事件
        val newEvent = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event)
        //返回空即为添加失败
        if (newEvent == null) {
            // A null URI from insert means the provider stored no event.
            return -1L
        }
        val eventID = ContentUris.parseId(newEvent)
        //建立扩展字段
        if (eventEntity.isAlarm) {
            // Writing extended properties also needs the sync-adapter flag, so this URI carries
            // the same account parameters as the calendar insert.
            val uri = CalendarContract.ExtendedProperties.CONTENT_URI.buildUpon().run {
                appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                build()
            }
            val localExtendedValues = ContentValues()
            //事件ID
            localExtendedValues.put(CalendarContract.ExtendedProperties.EVENT_ID, eventID)
            localExtendedValues.put(CalendarContract.ExtendedProperties.VALUE, "{\"need_alarm\":true}")
            localExtendedValues.put(CalendarContract.ExtendedProperties.NAME, "agenda_info")
            //插入扩展字段
            if (context.contentResolver.insert(uri, localExtendedValues) == null) {
                return -1L
            }
        }
        //事件提醒相关，需要指定日历ID和其他属性
        val values = ContentValues().takeIf { eventEntity.isAlarm }?.run {
            // MINUTES 0 fires the alert at DTSTART; a value of 10 would fire it ten minutes
            // earlier.
            put(CalendarContract.Reminders.EVENT_ID, eventID)
            //提前多少时间提醒
            put(CalendarContract.Reminders.MINUTES, 0)
            //提醒方式
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            //插入事件提醒
            if (context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, this) == null) {
                // Because run is inline, this return leaves addCalendarEvent itself, not just the
                // lambda.
                return -1L
            }
        }
        Toast.makeText(context, "设置日程成功", Toast.LENGTH_LONG).show()
        // Returns the caller's eventId rather than the eventID parsed from the insert URI.
        return eventEntity.eventId
    }

    /**
     * 删除日历事件
     * @param [context] 上下文
     * @param [delEventID] 日历业务系统事件ID
     */
    fun deleteCalendarEvent(context: Context?, delEventID: Long) {
        if (context == null) {
            return
        }
        // The row id here is the same business id that addCalendarEvent stored as _ID. The delete
        // count is ignored, so an unknown id passes silently.
        val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, delEventID)
        context.contentResolver.delete(uri, null, null)
    }

    /**
     * True only when an event row with this _ID exists; a null cursor counts as absent.
     */
    private fun queryCalendarDataById(context: Context, eventId: Long): Boolean {
        val cursor = context.contentResolver.query(
            CalendarContract.Events.CONTENT_URI, arrayOf(
                CalendarContract.Events._ID
            ), CalendarContract.Events._ID + "=?",
            arrayOf(eventId.toString()), null
        )
        return if (cursor != null) {
            cursor.use {
                it.count > 0
            }
        } else {
            false
        }
    }

    /**
     * 打开日历新建日程
     * @param startMillis 开始时间
     * @param endMillis 结束时间
     * @param title  日程的内容
     */
    fun insertDateForIntent(context: Context, startMillis:Long, endMillis:Long, title:String){
        // Opens the calendar app's new-event screen prefilled with these values; the user saves or
        // discards it there.
        val intent:Intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis)
            .putExtra(CalendarContract.Events.TITLE, title)
        context.startActivity(intent)
    }
    /**
     * 创建定时闹钟
     * @param message 闹钟的内容
     * @param hour 24小时
     * @param minutes
     * @param days 周几 每周重复
     */
    fun createAlarm(context: Context, message:String, hour:Int, minutes:Int,days:ArrayList<Int>) {
        // EXTRA_DAYS takes Calendar day constants such as Calendar.MONDAY for weekly repeats.
        // EXTRA_SKIP_UI asks the clock app to set the alarm without showing its screen.
        val intent:Intent = Intent(AlarmClock.ACTION_SET_ALARM)
            .putExtra(AlarmClock.EXTRA_HOUR, hour)
            .putExtra(AlarmClock.EXTRA_MINUTES, minutes)
            .putExtra(AlarmClock.EXTRA_MESSAGE, message)
            .putExtra(AlarmClock.EXTRA_VIBRATE, true)
            .putExtra(AlarmClock.EXTRA_DAYS, days)
            .putExtra(AlarmClock.EXTRA_SKIP_UI, true)

        // The intent is sent only when some app handles ACTION_SET_ALARM; otherwise nothing
        // happens and no toast appears. The success toast is shown before startActivity runs.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            Toast.makeText(context, "设置闹钟成功!!!", Toast.LENGTH_LONG).show()
            context.startActivity(intent)
        }

    }
}
