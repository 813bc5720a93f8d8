package com.valberia.pm10.code.bean;

public class SdkConstants {

    /**
     * Not final, so it can be changed at run time. getSdkVersion returns whatever value it holds
     * at that moment.
     */
    public static String SDK_VERSION= "1.3.2";
    /**
     * ValberiaSdk passes these to BluetoothSearchCallback.onScanError when the adapter is missing or
     * off.
     */
    public static final int  SCAN_FAIL_BT_UNSUPPORT = 0; //设备不支持蓝牙
    public static final int  SCAN_FAIL_BT_DISABLE = 1;  //蓝牙未开启

    //设备连接状态返回值
    public static final int CONNECT_UNSUPPORT_DEVICETYPE = 0; //不支持当前设备类型
    /**
     * The connect, USB open and listen groups all start counting at 0. A value only has a meaning
     * together with the callback method that delivers it.
     */
    public static final int CONNECT_UNSUPPORT_BLUETOOTHTYPE = 1; //不支持当前蓝牙类型
    public static final int CONNECT_CONNECTING = 2; //正在连接
    public static final int CONNECT_CONNECTED = 3; //已连接
    public static final int CONNECT_DISCONNECTED = 4; //断开连接
    public static final int CONNECT_DISCONNECT_SERVICE_UNFOUND = 5; //无法发现服务，断开连接
    public static final int CONNECT_DISCONNECT_NOTIFY_FAIL = 6; //通知开启失败，断开连接
    public static final int CONNECT_DISCONNECT_EXCEPTION = 7; //连接异常，断开连接
    public static final int CONNECT_DISCONNECT_LISTEN = 8; //连接已断开，开始监听
    //USB打开的常量
    public static final int OPENED = 0; //设备处于已打开的状态
    /**
     * ValberiaSdk.open reports these through ConnectCallback.onOpenStatus. FAIL_PID is used both
     * when the device cannot be created and when the communication cannot be created.
     */
    public static final int FAIL_USBMANAGER_NULL = 1; //UsbManager为null
    public static final int FAIL_USBDEVICE_NULL = 2; //USBDevice为null，请检查USBDevice对象
    public static final int FAIL_CONNECTCALLBACK_NULL= 3; //ConnectCallback为null，请检查ConnectCallback对象
    public static final int FAIL_PID = 4; //无法为该设备创建设备或通信方式
    public static final int OPEN_SUCCESS=5; //打开成功
    public static final int OPEN_FAIL=6; //打开失败

    //监听回连状态
    public static final int LISTEN_SUCCESS = 0; //开始监听设备
    public static final int LISTEN_FAIL = 1;    //监听设备出错
    public static final int LISTEN_CANCEL = 2;  //取消监听设备
    public static final int LISTE_FAIL_CONNECT = 3; //正在连接设备，无法监听

    //对设备的操作的状态码
    public static final int OPERATE_GET_DATA = 0; //获取心电数据
    public static final int OPERATE_GET_PARAMERS = 1; //获取参数
    public static final int OPERATE_SET_PARAMERS = 2; //设置参数
    public static final int OPERATE_DELETE_DATA = 3; //删除心电数据
    public static final int OPERATE_GET_DATAINFORMATION_EXPANSION = 4; //获取设备信息扩展
    public static final int OPERATE_GET_SINGLE_DATA =5; //获取单个心电数据
    public static final int OPERATE_GET_AUTO_DATA = 6;

    //错误码
    public static final int ERRORCODE_SETTIME_TIMEOUT =                 0x830100; //8585472 设置时间超时
    /**
     * This is the value ValberiaSdk reports when there is no device or the device is not connected.
     */
    public static final int ERRORCODE_UNCONNECT =                       0x000000; //0 未连接
    public static final int ERRORCODE_FAIL =                            0x000001; //1 失败
    public static final int ERRORCODE_TIMEOUT =                         0x000002; //2 超时

    public static final int ERRORCODE_DUAL_RESPOND_TIMEOUT =            0x0001FE; //510 响应超时
    public static final int ERRORCODE_CHECK =			                0x000100; //256 校验错误
    public static final int ERRORCODE_OPERATION_NO_SUPPORT =            0x0000FF; //255 设备不支持
    public static final int ERRORCODE_RESET_TIMEOUT =			        0x800100; //8388864 重启超时
    public static final int ERRORCODE_CHECKID_TIMEOUT =			        0x810100; //8454400 校准ID超时
    public static final int ERRORCODE_ECG_INFO_TIMEOUT =                0x950100; //9765120 获取数据信息超时
    public static final int ERRORCODE_PIECE_INFO_TIMEOUT =              0x900100; //9437440 获取每一段心电的信息超时
    public static final int ERRORCODE_ECG_DATA_BLE_TIMEOUT =            0x960100; //9830656 获取心电数据超时BLE

    public static final int ERRORCODE_GET_DATA_INFO_EXPA_TIMEOUT =     0x970100; //9896192 获取数据信息扩展超时

    //BLE
    public static final int ERRORCODE_GET_SINGLE_DATA_TIMEOUT =  0x980100; //9961728 获取单一心电数据超时
    public static final int ERRORCODE_GET_DEVICE_VERSION_TIMEOUT=0x820100; //8519936 获取设备信息超时错误


    //双环
    public static final int ERRORCODE_DUAL_ECG_DATA_TIMEOUT = 0xA00100; //10486016 接收双环心电数据超时错误
    /**
     * This shares its value with ERRORCODE_GET_DEVICE_VERSION_TIMEOUT.
     * ERRORCODE_DUAL_GET_PARAMETER_TIMEOUT likewise shares its value with
     * ERRORCODE_SETTIME_TIMEOUT. A Java switch cannot list both constants of a pair as case
     * labels.
     */
    public static final int ERRORCODE_DUAL_SETTIME_TIMEOUT = 0x820100; //8519936 双环设置时间超时
    public static final int ERRORCODE_DUAL_DELETE_TIMEOUT = 0xB00100; //11534592 双环删除数据超时
    public static final int ERRORCODE_DUAL_GET_PARAMETER_TIMEOUT = 0x830100; //8585472 双环获取参数超时
    public static final int ERRORCODE_DUAL_SET_PARAMETER_TIMEOUT = 0x830101; //8585473 双环设置参数超时

    public static final int ERRORCODE_GET_PARAMETER_TIMEOUT =  0x840100; //8651008 获取参数超时
    public static final int ERRORCODE_SET_PARAMETER_TIMEOUT =  0x850100; //8716544 设置参数超时

}
