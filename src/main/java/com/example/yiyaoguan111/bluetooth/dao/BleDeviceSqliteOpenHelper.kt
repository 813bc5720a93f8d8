/*
 * Builds and versions a SQLite catalogue table of devices. Each row holds a deviceType and
 * subDeviceType, a model name, one or more name prefixes, an image link and two integer flags. On
 * a new database, onCreate creates the table, runs every insert helper, then runs the update
 * helpers that rewrite names and prefixes. On an existing database, onUpgrade replays only the
 * insert and update steps gated above the stored version. The helpers share nothing but the
 * database handle passed in. Their order still matters: each update matches rows by exact text, so
 * it has to run after the rows it targets are inserted.
 */
package com.example.yiyaoguan111.bluetooth.dao

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * SQLiteOpenHelper compares version with the number stored in the file. A new file goes to
 * onCreate, and a lower stored number goes to onUpgrade as oldVersion. Adding catalogue rows
 * therefore needs a call in onCreate, a new gated block in onUpgrade, and a higher default here.
 */
class BleDeviceSqliteOpenHelper(val context: Context, val name:String="yiyaoguan.db",val factory: SQLiteDatabase.CursorFactory?=null,val version:Int=16): SQLiteOpenHelper(context,name,factory,version) {
    /**
     * SQLite column types are only affinities, so the string values the helpers put into
     * isBleDevice and isBind ("1", "2", "3") are stored as integers. Only id carries a constraint.
     * Several rows may share a manufacturerName or prefixName, and the multi-row helpers rely on
     * that.
     */
    private val createBleDevice:String = "create table if not exists "+ tableName+"(" +
            "id integer primary key autoincrement," +
            "deviceType text," +
            "subDeviceType text," +
            "macAddress text," +
            "isBleDevice integer," +
            "manufacturerName text," +  //型号
            "prefixName text," +  //蓝牙名称前缀，多个用逗号分隔
            "deviceUrl text,"+//设备图片
            "isBind integer)"
    companion object{
        /**
         * The DDL and onUpgrade's raw SQL use this constant, but every insert and update helper
         * passes the literal "BleDevice". Renaming the table means changing both.
         */
        const val tableName="BleDevice"
    }

    override fun onCreate(db:SQLiteDatabase?) {
        // db is nullable in the override signature; if it is null, no table is created and no rows
        // are seeded.
        db?.let {
            it.execSQL(createBleDevice)
            insertXueTang5D_8(it)
            insertXueTangAir(it)
            insertXinDian(it)
            insertXueYang(it)
            insertXueZhi(it)
            insertXZ_XT(it)    //解决三诺SLX120是血脂又是血糖的问题

            insertWeight(it)
            insertBloodPressure(it)
            insertYuWellBloodPressure(it)
            insertTemperaturePressure(it)
            // Runs after insertXueTangAir because it finds that row by manufacturerName. Called
            // before the insert, it would match zero rows, and the prefix list would stay at its
            // single inserted value.
            updateXueTangAir(it)
            insertSinoXueHongDanBai(it)
            insertSinoCGM(it)
            insertSG901(it)
            insertBA852(it)
            // Has to follow insertBloodPressure and insertBA852, because it renames rows those two
            // create. Placed earlier, its updates would match nothing and the old names would
            // remain.
            updateBloodName(it)
            insertMultiParamDevice(it)
            insertYuWellAndOmronBloodPressure(it)
            insertYuYueCGM(it)
            insertYuWell305(it)
            insertEA23(it)
        }


    }
    /**
     * Adds two rows for one model that share prefixName SN-6Y: one with deviceType xuetang and
     * isBleDevice 1, one with deviceType niaosuan and isBleDevice 2.
     */
    private fun insertEA23(db:SQLiteDatabase){
        val values4=ContentValues()
        values4.put("deviceType","xuetang")
        values4.put("subDeviceType","xuetang")
        values4.put("isBleDevice","1")
        values4.put("manufacturerName","三诺EA-23血糖尿酸测试仪")
        values4.put("prefixName","SN-6Y")
        values4.put("isBind","2")
        values4.put("deviceUrl","https://img.example/deviceImg/三诺EA-23血糖尿酸测试仪.png")
        db.insert("BleDevice",null,values4)


        val values5=ContentValues()
        values5.put("deviceType","niaosuan")
        values5.put("subDeviceType","niaosuan")
        values5.put("isBleDevice","2")
        values5.put("manufacturerName","三诺EA-23血糖尿酸测试仪")
        values5.put("prefixName","SN-6Y")
        values5.put("isBind","2")
        values5.put("deviceUrl","https://img.example/deviceImg/三诺EA-23血糖尿酸测试仪.png")
        db.insert("BleDevice",null,values5)

    }
    /**
     * Lists one model under four deviceType values, all with prefixName multiparamdevice and
     * isBleDevice 2. A lookup by that prefix therefore returns four rows.
     */
    private fun insertMultiParamDevice(db:SQLiteDatabase){
        val values=ContentValues()
        values.put("deviceType","xuetang")
        values.put("subDeviceType","xuetang")
        values.put("isBleDevice","2")
        values.put("manufacturerName","多参数仪")
        values.put("prefixName","multiparamdevice")
        values.put("isBind","2")
        values.put("deviceUrl","https://img.example/deviceImg/多参数仪.png")
        db.insert("BleDevice",null,values)

        val values1=ContentValues()
        values1.put("deviceType","blood")
        values1.put("subDeviceType","blood")
        values1.put("isBleDevice","2")
        values1.put("manufacturerName","多参数仪")
        values1.put("prefixName","multiparamdevice")
        values1.put("isBind","2")
        values1.put("deviceUrl","https://img.example/deviceImg/多参数仪.png")
        db.insert("BleDevice",null,values1)

        val values2=ContentValues()
        values2.put("deviceType","xuetong")
        values2.put("subDeviceType","xuetong")
        values2.put("isBleDevice","2")
        values2.put("manufacturerName","多参数仪")
        values2.put("prefixName","multiparamdevice")
        values2.put("isBind","2")
        values2.put("deviceUrl","https://img.example/deviceImg/多参数仪.png")
        db.insert("BleDevice",null,values2)

        val values3=ContentValues()
        values3.put("deviceType","niaosuan")
        values3.put("subDeviceType","niaosuan")
        values3.put("isBleDevice","2")
        values3.put("manufacturerName","多参数仪")
        values3.put("prefixName","multiparamdevice")
        values3.put("isBind","2")
        values3.put("deviceUrl","https://img.example/deviceImg/多参数仪.png")
        db.insert("BleDevice",null,values3)
    }

    private fun insertYuWell305(db:SQLiteDatabase){
        val values=ContentValues()
        values.put("deviceType","xuetang")
        values.put("subDeviceType","xuetang")
        values.put("isBleDevice","1")
        values.put("manufacturerName","鱼跃血糖仪 305B")
        values.put("prefixName","YuWell 305")
        values.put("isBind","2")
        values.put("deviceUrl","https://img.example/deviceImg/鱼跃305B血糖仪.jpg")
        db.insert("BleDevice",null,values)
    }

    private fun insertSG901(db:SQLiteDatabase){
        val values=ContentValues()
        values.put("deviceType","xuetang")
        values.put("subDeviceType","xuetang")
        values.put("isBleDevice","1")
        values.put("manufacturerName","纤音SG901Air血糖仪")
        values.put("prefixName","SN-5M")
        values.put("isBind","2")
        values.put("deviceUrl","https://img.example/deviceImg/SG901Air-血糖仪.png")
        db.insert("BleDevice",null,values)
    }

    private fun insertBA852(db:SQLiteDatabase){
        val values=ContentValues()
        values.put("deviceType","blood")
        values.put("subDeviceType","blood")
        values.put("isBleDevice","1")
        values.put("manufacturerName","纤音臂式电子血压计BA-852")
        values.put("prefixName","ClinkBlood")
        values.put("isBind","2")
        values.put("deviceUrl","https://img.example/deviceImg/ba-852-血压计.png")
        db.insert("BleDevice",null,values)
    }

    /**
     * Sets isBleDevice 3, the same value insertYuYueCGM uses; no other helper writes 3.
     */
    private fun insertSinoCGM(db:SQLiteDatabase){
        val values=ContentValues()
        values.put("deviceType","xuetang")
        values.put("subDeviceType","xuetang")
        values.put("isBleDevice","3")
        values.put("manufacturerName","三诺CGM")
        values.put("prefixName","sinocgm")
        values.put("isBind","2")
        values.put("deviceUrl","https://img.example/deviceImg/三诺CGM.png")
        db.insert("BleDevice",null,values)
    }

    private fun insertYuYueCGM(db:SQLiteDatabase){
        val values=ContentValues()
        values.put("deviceType","xuetang")
        values.put("subDeviceType","xuetang")
        values.put("isBleDevice","3")
        values.put("manufacturerName","鱼跃CGM")
        values.put("prefixName","yuyuecgm")
        values.put("isBind","2")
        values.put("deviceUrl","https://img.example/deviceImg/鱼跃CGM.png")
        db.insert("BleDevice",null,values)
    }

    private fun insertSinoXueHongDanBai(db:SQLiteDatabase){
        val values=ContentValues()
        values.put("deviceType","xuehongdanbai")
        values.put("subDeviceType","xuehongdanbai")
        values.put("isBleDevice","1")
        values.put("manufacturerName","H102 Air血红蛋白分析仪")
        values.put("prefixName","SN-7D")
        values.put("isBind","2")
        values.put("deviceUrl","https://img.example/deviceImg/三诺血红蛋白仪_01.png")
        db.insert("BleDevice",null,values)
    }


    private fun insertTemperaturePressure(db:SQLiteDatabase){
        val values=ContentValues()
        values.put("deviceType","temperature")
        values.put("subDeviceType","temperature")
        values.put("isBleDevice","1")
        values.put("manufacturerName","AET-R161红外测温")
        values.put("prefixName","AET-WD")
        values.put("isBind","2")
        values.put("deviceUrl","https://img.example/deviceImg/纤音体温计.jpg")
        db.insert("BleDevice",null,values)
    }

    private fun insertYuWellBloodPressure(db:SQLiteDatabase){
        val values=ContentValues()
        values.put("deviceType","blood")
        values.put("subDeviceType","blood")
        values.put("isBleDevice","1")
        values.put("manufacturerName","鱼跃 YE660D")
        values.put("prefixName","Yuwell BP-YE660D")
        values.put("isBind","2")
        values.put("deviceUrl","https://img.example/deviceImg/鱼跃血压计.png")
        db.insert("BleDevice",null,values)

        val values1=ContentValues()
        values1.put("deviceType","blood")
        values1.put("subDeviceType","blood")
        values1.put("isBleDevice","1")
        values1.put("manufacturerName","鱼跃 YE620C")
        values1.put("prefixName","Yuwell BP-YE620C")
        values1.put("isBind","2")
        values1.put("deviceUrl","https://img.example/deviceImg/YE620C.png")
        db.insert("BleDevice",null,values1)
    }

    private fun insertBloodPressure(db:SQLiteDatabase){
        val values=ContentValues()
        values.put("deviceType","blood")
        values.put("subDeviceType","blood")
        values.put("isBleDevice","1")
        values.put("manufacturerName","纤音 手臂式电子血压计 B07T")
        values.put("prefixName","BPM-188")
        values.put("isBind","2")
        values.put("deviceUrl","https://img.example/deviceImg/纤音-手臂式电子血压计-B07T.png")
        db.insert("BleDevice",null,values)

        val values1=ContentValues()
        values1.put("deviceType","blood")
        values1.put("subDeviceType","blood")
        values1.put("isBleDevice","1")
        values1.put("manufacturerName","安诺心蓝牙血压计")
        values1.put("prefixName","ClinkBlood")
        values1.put("isBind","2")
        values1.put("deviceUrl","https://img.example/deviceImg/三诺血压计（新）.jpg")
        db.insert("BleDevice",null,values1)
    }

    private fun insertWeight(db:SQLiteDatabase){
        // Adds two weight rows with different prefixes. onUpgrade calls this only for oldVersion 1
        // or lower, inside the oldVersion<=2 block after the deviceUrl column has been added.
        val values0=ContentValues()
        values0.put("deviceType","weight")
        values0.put("subDeviceType","weight")
        values0.put("isBleDevice","1")
        values0.put("manufacturerName","壹家仟方（黑色）")
        values0.put("prefixName","Chipsea-BLE")
        values0.put("isBind","2")
        values0.put("deviceUrl","https://img.example/deviceImg/壹家仟方黑色.png")
        db.insert("BleDevice",null,values0)

        val values=ContentValues()
        values.put("deviceType","weight")
        values.put("subDeviceType","weight")
        values.put("isBleDevice","1")
        values.put("manufacturerName","壹家仟方（灰色）")
        values.put("prefixName","shengzhimei")
        values.put("isBind","2")
        values.put("deviceUrl","https://img.example/deviceImg/壹家仟方灰色.png")
        db.insert("BleDevice",null,values)

    }

    /**
     * Shares manufacturerName, prefixName and deviceUrl with the insertXueZhi row. Only the
     * deviceType/subDeviceType pair (xuetang/xuezhi here, xuezhi/xuezhi there) tells the two rows
     * apart.
     */
    private fun insertXZ_XT(db:SQLiteDatabase){
        val values=ContentValues()
        values.put("deviceType","xuetang")
        values.put("subDeviceType","xuezhi")
        values.put("isBleDevice","1")
        values.put("manufacturerName","三诺SLX120血脂血糖仪")
        values.put("prefixName","SLX120")
        values.put("isBind","2")
        values.put("deviceUrl","https://img.example/deviceImg/三诺SLX120血脂血糖仪.png")
        db.insert("BleDevice",null,values)
    }

    private fun insertXueTang5D_8(db:SQLiteDatabase){
        val values=ContentValues()
        values.put("deviceType","xuetang")
        values.put("subDeviceType","xuetang")
        values.put("isBleDevice","1")
        values.put("manufacturerName","怡成5D8B血糖仪")
        values.put("prefixName","BJYC")
        values.put("isBind","2")
        values.put("deviceUrl","https://img.example/deviceImg/怡成5D-8血糖仪.png")
        db.insert("BleDevice",null,values)
    }

    /**
     * Overwrites prefixName with a comma-separated list of three prefixes on the row whose
     * manufacturerName matches exactly. The returned row count is ignored, so a missing row is a
     * silent no-op. Because it writes a fixed value, running it twice leaves the same result.
     */
    fun updateXueTangAir(db:SQLiteDatabase){
        val values=ContentValues()
        values.put("prefixName","BDE_WEIXIN_TTM,AW+AIR,SN-2L")
        db.update("BleDevice",values,"manufacturerName=?", arrayOf("安稳+Air血糖仪"))
    }

    private fun insertXueTangAir(db:SQLiteDatabase){
        val values=ContentValues()
        values.put("deviceType","xuetang")
        values.put("subDeviceType","xuetang")
        values.put("isBleDevice","1")
        values.put("manufacturerName","安稳+Air血糖仪")
        values.put("prefixName","BDE_WEIXIN_TTM")
        values.put("isBind","2")
        values.put("deviceUrl","https://img.example/deviceImg/三诺安稳air.png")
        db.insert("BleDevice",null,values)
    }

    /**
     * Three renames run in order, each matching exact text. The first matches on prefixName
     * BPM-188. The second matches on manufacturerName because its row's prefixName, ClinkBlood, is
     * also on the insertBA852 row, and matching on the prefix would rename both. The third renames
     * the row insertBA852 created.
     */
    fun updateBloodName(db:SQLiteDatabase){
        val values2=ContentValues()
        values2.put("manufacturerName","纤音臂式电子血压计B07T")
        db.update("BleDevice",values2,"prefixName=?", arrayOf("BPM-188"))

        val values1=ContentValues()
        values1.put("manufacturerName","诺凡臂式电子血压计BA-803")
        db.update("BleDevice",values1,"manufacturerName=?", arrayOf("安诺心蓝牙血压计"))

        val values=ContentValues()
        values.put("manufacturerName","纤音臂式电子血压计BA-842")
        db.update("BleDevice",values,"manufacturerName=?", arrayOf("纤音臂式电子血压计BA-852"))
    }

    private fun insertXinDian(db:SQLiteDatabase){
        val values=ContentValues()
        values.put("deviceType","xindian")
        values.put("subDeviceType","xindian")
        values.put("isBleDevice","1")
        values.put("manufacturerName","康泰便携式心电计PM10")
        values.put("prefixName","PM10")
        values.put("isBind","2")
        values.put("deviceUrl","https://img.example/deviceImg/康泰心电仪.png")
        db.insert("BleDevice",null,values)
    }

    private fun insertXueYang(db:SQLiteDatabase){
        val values=ContentValues()
        values.put("deviceType","xueyang")
        values.put("subDeviceType","xueyang")
        values.put("isBleDevice","1")
        values.put("manufacturerName","康泰脉搏血氧仪")
        values.put("prefixName","SpO201,SpO202,SpO206,SpO208,SpO209,SpO210")
        values.put("isBind","2")
        values.put("deviceUrl","https://img.example/deviceImg/康泰血氧仪.png")
        db.insert("BleDevice",null,values)
    }

    private fun insertXueZhi(db:SQLiteDatabase){

        val values=ContentValues()

        values.put("deviceType","xuezhi")
        values.put("subDeviceType","xuezhi")
        values.put("isBleDevice","1")
        values.put("manufacturerName","三诺SLX120血脂血糖仪")
        values.put("prefixName","SLX120")
        values.put("isBind","2")
        values.put("deviceUrl","https://img.example/deviceImg/三诺SLX120血脂血糖仪.png")
        db.insert("BleDevice",null,values)
    }

    private fun insertYuWellAndOmronBloodPressure(db:SQLiteDatabase){
        val values=ContentValues()
        values.put("deviceType","blood")
        values.put("subDeviceType","blood")
        values.put("isBleDevice","1")
        values.put("manufacturerName","鱼跃 YE620F")
        values.put("prefixName","Yuwell BP-YE620F")
        values.put("isBind","2")
        values.put("deviceUrl","https://img.example/deviceImg/YE620F.png")
        db.insert("BleDevice",null,values)

        val values1=ContentValues()
        values1.put("deviceType","blood")
        values1.put("subDeviceType","blood")
        values1.put("isBleDevice","1")
        values1.put("manufacturerName","欧姆龙 BP70A1T")
        values1.put("prefixName","BP70A1T")
        values1.put("isBind","2")
        values1.put("deviceUrl","https://img.example/deviceImg/BP70A1T.png")
        db.insert("BleDevice",null,values1)
    }

    /**
     * Each block runs when the stored version is at or below its number, and the blocks are not
     * exclusive, so an older file replays every later step in order. Example: oldVersion 13 runs
     * the <=13, <=14 and <=15 blocks and gains the insertYuYueCGM, insertYuWell305 and insertEA23
     * rows. SQLiteOpenHelper runs this inside one transaction, so a thrown SQL error leaves the
     * stored version unchanged.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        db?.run {
            if (oldVersion<=1){
                // The weight rows carry deviceUrl, so they are added in the next block once that
                // column exists.
            }

            if (oldVersion<=2){

                // Has to come before the backfill updates and before insertWeight and
                // insertBloodPressure, which all write deviceUrl. SQLite gives varchar(100) TEXT
                // affinity, the same as text in createBleDevice, and does not enforce the length.
                this.execSQL("alter table "+ tableName+" add deviceUrl varchar(100)")

                // Backfills image links for rows that existed before the column did, matching each
                // by exact manufacturerName. A name that differs by a single character leaves that
                // row's deviceUrl null.
                this.execSQL("update "+ tableName+" set deviceUrl = 'https://img.example/deviceImg/壹家仟方黑色.png' where manufacturerName='壹家仟方（黑色）'")
                this.execSQL("update "+ tableName+" set deviceUrl = 'https://img.example/deviceImg/壹家仟方灰色.png' where manufacturerName='壹家仟方（灰色）'")
                this.execSQL("update "+ tableName+" set deviceUrl = 'https://img.example/deviceImg/三诺SLX120血脂血糖仪.png' where manufacturerName='三诺SLX120血脂血糖仪'")
                this.execSQL("update "+ tableName+" set deviceUrl = 'https://img.example/deviceImg/怡成5D-8血糖仪.png' where manufacturerName='怡成5D8B血糖仪'")
                this.execSQL("update "+ tableName+" set deviceUrl = 'https://img.example/deviceImg/康泰心电仪.png' where manufacturerName='康泰便携式心电计PM10'")
                this.execSQL("update "+ tableName+" set deviceUrl = 'https://img.example/deviceImg/康泰血氧仪.png' where manufacturerName='康泰脉搏血氧仪'")

                // Only oldVersion 0 or 1 adds the weight rows here. oldVersion 2 skips them but
                // still gets the new column, the backfill and insertBloodPressure.
                if (oldVersion<=1){
                    insertWeight(this)
                }

                insertBloodPressure(this)
            }
            // Each of the single-call blocks from here down inserts or updates once per upgrade.
            // Calling an insert helper again would add duplicate rows, because nothing but id is
            // unique.
            if (oldVersion<=3){
                insertXueTangAir(this)
            }

            if (oldVersion<=4){
                insertYuWellBloodPressure(this)
            }

            if (oldVersion<=5){
                insertTemperaturePressure(this)
            }

            // Gives the prefix list to a row inserted by the <=3 block above, so it has to stay
            // after that block.
            if (oldVersion<=6){
                updateXueTangAir(this)
            }
            if (oldVersion<=7){
                insertSinoXueHongDanBai(this)
            }
            if (oldVersion<=8){
                insertSinoCGM(this)
            }

            if (oldVersion<=9){
                insertSG901(this)
                insertBA852(this)
            }

            // Runs after the <=9 block, so for oldVersion 9 or lower the insertBA852 row already
            // exists when updateBloodName renames it in the same upgrade.
            if (oldVersion<=10){
                updateBloodName(this)
                insertMultiParamDevice(this)
            }

            if (oldVersion<=11){
                insertYuWellAndOmronBloodPressure(this)
            }

            // Repeats the <=6 step. For any stored version from 0 through 12, prefixName ends at
            // the same fixed list.
            if (oldVersion<=12){
                updateXueTangAir(this)
            }
            if (oldVersion<=13){
                insertYuYueCGM(this)
            }
            if (oldVersion<=14){
                insertYuWell305(this)
            }
            // The latest gated step; its number is one below the default version 16, which is the
            // value the next gated block has to exceed.
            if (oldVersion<=15){
                insertEA23(this)
            }
        }

    }
}
