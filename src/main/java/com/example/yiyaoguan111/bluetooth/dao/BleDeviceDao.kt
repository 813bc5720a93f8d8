/*
 * Stores and reads Bluetooth device records in the BleDevice table through
 * BleDeviceSqliteOpenHelper, shared through one lazily created instance. addBleDevice writes a
 * row, and each query method turns cursor rows into BleDevice objects, mapping the two 0/1 integer
 * columns back to booleans. updateBindState marks the row with the given id as bound (isBind 1)
 * and sets every other row of that deviceType to 2. getBindDevice reads the bound row back and
 * sends the "weight" type to getWeightBindDevice, which also returns null when that row has no MAC
 * address.
 */
package com.example.yiyaoguan111.bluetooth.dao

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.example.yiyaoguan111.bluetooth.user.BleDevice

class BleDeviceDao private constructor(context: Context) {
    companion object {
        /**
         * Volatile, so a thread that skips the lock in getInstance sees the fully assigned
         * instance.
         */
        @Volatile
        private var instance: BleDeviceDao? = null

        @JvmStatic
        fun getInstance(context: Context): BleDeviceDao {
            // This outer null check avoids taking the lock once the instance exists.
            if (instance == null) {
                synchronized(BleDeviceDao::class) {
                    // This second check inside the lock stops two threads that both saw null from
                    // each creating a DAO.
                    if (instance == null) {
                        // Only the first caller's context reaches the helper; later calls ignore
                        // their context argument.
                        instance = BleDeviceDao(context)
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Every method gets its database from this helper, so all of them go through the one shared
     * instance.
     */
    private val mHelper: BleDeviceSqliteOpenHelper = BleDeviceSqliteOpenHelper(context)

    /**
     * 向数据库中添加一条蓝牙设备数据
     *
     * @param device 蓝牙设备
     */
    fun addBleDevice(device: BleDevice) {
        val database: SQLiteDatabase = mHelper.readableDatabase
        val values = ContentValues()
        values.put("deviceType", device.deviceType)
        values.put("macAddress", device.macAddress)
        // Booleans are stored as 1 or 0, and the readers treat only 1 as true.
        values.put("isBleDevice", if (device.isBleDevice) 1 else 0)
        values.put("manufacturerName", device.manufacturerName)
        values.put("prefixName", device.prefixName)
        values.put("isBind", if (device.isBind) 1 else 0)
        values.put("subDeviceType", device.subDeviceType)
        // The BleDevice field deviceRes is stored under the column deviceUrl, and the readers put
        // it back into deviceRes.
        values.put("deviceUrl", device.deviceRes)

        // Only these eight columns are written. id gets whatever the table defines for it.
        database.insert("BleDevice", null, values)
    }

    /**
     * 查询所有数据
     *
     * @return 蓝牙设备列表
     */
    fun queryAllData(): ArrayList<BleDevice> {
        val database: SQLiteDatabase = mHelper.readableDatabase
        // Null arguments select every column of every row, in whatever order the database returns
        // them.
        val cursor: Cursor = database.query("BleDevice", null, null, null, null, null, null)

        val bleDeviceList = ArrayList<BleDevice>()
        while (cursor.moveToNext()) {
            // Columns are looked up by name, so the order of the table's columns does not matter
            // here.
            val id = cursor.getInt(cursor.getColumnIndex("id"))
            val deviceType = cursor.getString(cursor.getColumnIndex("deviceType"))
            val subDeviceType = cursor.getString(cursor.getColumnIndex("subDeviceType"))
            val macAddress = cursor.getString(cursor.getColumnIndex("macAddress"))
            val isBleDeviceValue = cursor.getInt(cursor.getColumnIndex("isBleDevice"))
            val manufacturerName = cursor.getString(cursor.getColumnIndex("manufacturerName"))
            val prefixName = cursor.getString(cursor.getColumnIndex("prefixName"))
            val deviceUrl = cursor.getString(cursor.getColumnIndex("deviceUrl"))
            val isBindValue = cursor.getInt(cursor.getColumnIndex("isBind"))
            // Any stored value other than 1 reads as false, including the 2 that updateBindState
            // writes.
            val isBleDevice = isBleDeviceValue == 1
            val isBind = isBindValue == 1
            // deviceType, subDeviceType and manufacturerName are forced non-null, so a row with
            // NULL in any of them throws; prefixName, macAddress and deviceUrl may pass through as
            // null.
            val bleDevice = BleDevice(id, deviceType!!, subDeviceType!!, prefixName, macAddress, isBleDevice, manufacturerName!!, isBind, deviceRes = deviceUrl)
            bleDeviceList.add(bleDevice)
        }
        cursor.close()
        // An empty table yields an empty list, never null.
        return bleDeviceList
    }

    /**
     * 按type查询数据
     *
     * @param type 类型
     * @return 蓝牙设备列表
     */
    fun queryDataByType(type: String): ArrayList<BleDevice> {
        val database: SQLiteDatabase = mHelper.readableDatabase
        // type is passed as a bound argument, so it is matched exactly and is never spliced into
        // the SQL text.
        val cursor: Cursor = database.query("BleDevice", null, "deviceType=?", arrayOf(type), null, null, null)

        val bleDeviceList = ArrayList<BleDevice>()
        while (cursor.moveToNext()) {
            val deviceType = cursor.getString(cursor.getColumnIndex("deviceType"))
            val subDeviceType = cursor.getString(cursor.getColumnIndex("subDeviceType"))
            val id = cursor.getInt(cursor.getColumnIndex("id"))
            val macAddress = cursor.getString(cursor.getColumnIndex("macAddress"))
            val isBleDeviceValue = cursor.getInt(cursor.getColumnIndex("isBleDevice"))
            val manufacturerName = cursor.getString(cursor.getColumnIndex("manufacturerName"))
            val prefixName = cursor.getString(cursor.getColumnIndex("prefixName"))
            val isBindValue = cursor.getInt(cursor.getColumnIndex("isBind"))
            val deviceUrl = cursor.getString(cursor.getColumnIndex("deviceUrl"))
            val isBleDevice = isBleDeviceValue == 1
            val isBind = isBindValue == 1
            // Built the same way as in queryAllData, with the same three columns forced non-null.
            val bleDevice = BleDevice(id, deviceType!!, subDeviceType!!, prefixName, macAddress, isBleDevice, manufacturerName!!, isBind, deviceRes = deviceUrl)
            bleDeviceList.add(bleDevice)
        }
        cursor.close()
        return bleDeviceList
    }

    /**
     * 获取绑定的设备
     *
     * @param type 设备类型
     * @return 蓝牙设备
     */
    fun getBindDevice(type: String): BleDevice? {
        val database: SQLiteDatabase = mHelper.readableDatabase

        // 体重特殊处理
        if ("weight" == type) {
            // The weight path ignores the query below and also returns null when the bound row has
            // no MAC address.
            return getWeightBindDevice()
        }

        // If several rows of this type have isBind 1, only the first one the cursor yields is
        // returned.
        val cursor: Cursor = database.query("BleDevice", null, "deviceType=? and isBind=?", arrayOf(type, "1"), null, null, null)

        while (cursor.moveToNext()) {
            val isBindValue = cursor.getInt(cursor.getColumnIndex("isBind"))
            if (isBindValue == 1) {
                val deviceType = cursor.getString(cursor.getColumnIndex("deviceType"))
                val subDeviceType = cursor.getString(cursor.getColumnIndex("subDeviceType"))
                val macAddress = cursor.getString(cursor.getColumnIndex("macAddress"))
                val isBleDeviceValue = cursor.getInt(cursor.getColumnIndex("isBleDevice"))
                val manufacturerName = cursor.getString(cursor.getColumnIndex("manufacturerName"))
                val prefixName = cursor.getString(cursor.getColumnIndex("prefixName"))
                val deviceUrl = cursor.getString(cursor.getColumnIndex("deviceUrl"))
                val id = cursor.getInt(cursor.getColumnIndex("id"))
                // The row's values have already been copied out, so the cursor can be closed
                // before the early return.
                cursor.close()
                val isBleDevice = isBleDeviceValue == 1
                return BleDevice(id, deviceType!!, subDeviceType!!, prefixName, macAddress, isBleDevice, manufacturerName!!, isBindValue == 1, deviceRes = deviceUrl)
            }
        }
        cursor.close()
        // null means no row of this type is bound.
        return null
    }

    /**
     * 更新绑定的状态
     *
     * @param id         设备Id
     * @param deviceType 设备Type
     * @param canUpdate  是否更新
     */
    fun updateBindState(id: Int, deviceType: String, canUpdate: Boolean) {
        // With canUpdate false, nothing is written.
        if (!canUpdate) return

        val database: SQLiteDatabase = mHelper.readableDatabase

        var values = ContentValues()
        values.put("isBind", 2) // 先重置该类型所有设备的绑定状态

        // This update also covers the target row, so it must run before the next one. Example:
        // type X with ids 3, 5 and 7 and id 5 gives 3→2, 5→2, 7→2, then 5→1.
        database.update("BleDevice", values, "deviceType=?", arrayOf(deviceType))

        values = ContentValues()
        values.put("isBind", 1)

        // If id does not belong to deviceType, no row matches, every device of that type stays at
        // 2, and getBindDevice then returns null for it.
        database.update("BleDevice", values, "id=? and deviceType=?", arrayOf(id.toString(), deviceType))
    }

    /**
     * 更新体重绑定的Mac地址
     *
     * @param prefixName 设备前缀名称
     * @param macAddress 新Mac地址
     * @param deviceType 设备类型
     */
    fun updateWeightBindMacAddress(prefixName: String, macAddress: String, deviceType: String) {
        val database: SQLiteDatabase = mHelper.readableDatabase

        val values = ContentValues()
        values.put("macAddress", macAddress)

        // Every row matching both prefixName and deviceType gets the new address, bound or not; if
        // none match, nothing changes.
        database.update("BleDevice", values, "prefixName=? and deviceType=?", arrayOf(prefixName, deviceType))
    }

    /**
     * 获取绑定体脂秤
     *
     * @return 蓝牙设备
     */
    fun getWeightBindDevice(): BleDevice? {
        val database: SQLiteDatabase = mHelper.readableDatabase
        // The type is fixed to "weight" here, so getBindDevice's type argument never reaches this
        // query.
        val cursor: Cursor = database.query("BleDevice", null, "deviceType=? and isBind=?", arrayOf("weight", "1"), null, null, null)
        while (cursor.moveToNext()) {
            val macAddress = cursor.getString(cursor.getColumnIndex("macAddress"))
            // Only the first bound row is examined; if its MAC is null or empty, the method
            // returns null without trying later rows.
            if (macAddress == null || macAddress.isEmpty()) {
                cursor.close()
                return null
            }

            val isBindValue = cursor.getInt(cursor.getColumnIndex("isBind"))
            val deviceType = cursor.getString(cursor.getColumnIndex("deviceType"))
            val subDeviceType = cursor.getString(cursor.getColumnIndex("subDeviceType"))
            val isBleDeviceValue = cursor.getInt(cursor.getColumnIndex("isBleDevice"))
            val manufacturerName = cursor.getString(cursor.getColumnIndex("manufacturerName"))
            val prefixName = cursor.getString(cursor.getColumnIndex("prefixName"))
            val deviceUrl = cursor.getString(cursor.getColumnIndex("deviceUrl"))
            val id = cursor.getInt(cursor.getColumnIndex("id"))

            cursor.close()
            val isBleDevice = isBleDeviceValue == 1
            return BleDevice(id, deviceType!!, subDeviceType!!, prefixName, macAddress, isBleDevice, manufacturerName!!, isBindValue == 1, deviceRes = deviceUrl)
        }
        cursor.close()
        return null
    }
}
