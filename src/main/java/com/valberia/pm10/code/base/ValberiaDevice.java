/*
 * Abstract base for one connected device. It holds the CommunicationManager that connect, sendData
 * and disconnect forward to, and the state a transfer shares: progress counters, error and retry
 * counts, a timeout timer, sample buffers and the registered callbacks. Subclasses implement the
 * protocol operations: parameters, data information, single and bulk data, delete, reset and
 * handling of received bytes. setCommunicationManager must run first, because the forwarding
 * methods silently do nothing while the manager is null. resetState returns the per-transfer
 * counters to their starting values before a new transfer.
 */
package com.valberia.pm10.code.base;

import com.valberia.pm10.code.bean.DeviceParameter;
import com.valberia.pm10.code.bean.EcgData;
import com.valberia.pm10.code.callback.CommunicateCallback;
import com.valberia.pm10.code.callback.ConnectCallback;
import com.valberia.pm10.code.callback.DataInformationCallback;
import com.valberia.pm10.code.callback.DeleteDataCallback;
import com.valberia.pm10.code.callback.GetDeviceParameterCallback;
import com.valberia.pm10.code.callback.GetSingleDataCallback;
import com.valberia.pm10.code.callback.SetDeviceParameterCallback;

import java.util.ArrayList;
import java.util.Timer;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class ValberiaDevice {
    private String tag = "ValberiaDevice";

    protected DeviceParameter.DataType dataType;								// 当前的数据传输类型
    protected DeviceParameter.DataType requestedDataType;						// 请求的数据传输类型
    protected ArrayList<Integer> indexList;

    protected CommunicationManager communicationManager;						// 通信连接管理器
    /**
     * ConcurrentLinkedQueue lets one thread add received bytes while another removes them, without
     * extra locking.
     */
    protected ConcurrentLinkedQueue<Byte> dataQueue = new ConcurrentLinkedQueue<Byte>();		// 收到的数据

    protected CommunicateCallback communicateCallback;							// 回调：获取设备数据
    protected DataInformationCallback dataInformationCallback;					// 回调：获取设备信息
    protected GetSingleDataCallback getSingleDataCallback;						// 回调：获取单个心电数据
    protected GetDeviceParameterCallback getParameterCallback;					// 回调：获取设备参数
    protected SetDeviceParameterCallback setParameterCallback;					// 回调：设置设备参数
    protected DeleteDataCallback deleteDataCallback;							// 回调：删除心电数据

    protected boolean connected = false;										// 是否已连接
    protected int operationId = -1;												// 当前操作标识
    protected boolean transferring = false;										// 正在传输
    protected boolean finished = false;											// 传输完成
    protected boolean timedOut = false;											// 传输超时
    protected int receivedCount = 0;											// 已经接收到的数据量
    protected int progress = 0;													// 传输进度
    protected ArrayList<EcgData> ecgDataList = null;
    protected EcgData ecgData = null;

    protected int[] sampleBuffer = null;										// 心电数据缓冲区
    protected int[] valueBuffer = null;											// 心电数据缓冲区
    protected int pieceIndex = 0;												// 当前数据段序号

    /**
     * Starts at 1, and resetState restores 1 rather than 0, so the total passed to onProgress is
     * never zero unless a subclass sets it so.
     */
    protected int progressTotal = 1;											// 最大进度
    protected int errorCount = 0;												// 接收数据中出现的错误数量
    protected int progressStep = 1;												// 进度步长

    protected int lastCode = -1;												// 上一次收到的数据

    protected Timer timeoutTimer = null;										// 超时定时器
    /**
     * resetState puts retryLimit back to 10 but leaves retryCount and elapsedTime as they are.
     */
    protected int retryLimit = 10;												// 超时重试次数
    protected int retryCount = 1;												// 已经重试次数
    protected int elapsedTime = 0;

    protected boolean processing = false;										// 是否正在处理

    protected int dataCount = 0;
    protected int sequenceIndex = 0;

    protected boolean organizing = false;										// 正在整理数据
    protected boolean dataStarted = false;										// 已收到数据开始标志
    protected int totalCount = 0;												// 设备上的数据总数
    protected ArrayList<Integer> pendingIndexes;								// 未上传的数据序号
    protected ArrayList<Integer> singleDataList;								// 单个心电数据
    protected int[] leadBuffer = null;											// 导联数据缓冲区
    protected DeviceParameter.DataType deleteDataType;							// 待删除的数据类别
    protected int deleteDataIndex = 0;											// 待删除的数据序号

    /**
     * Must be called before connect, sendData or disconnect, since each of them checks for a null
     * manager and returns without reporting anything.
     */
    public void setCommunicationManager(CommunicationManager manager) {
        communicationManager = manager;
    }

    public void setConnectStatus(boolean status) {
        connected = status;
    }

    public boolean isConnected() {
        return connected;
    }

    public void disconnect() {
        if (null != communicationManager) {
            communicationManager.disconnect();
        }
    }

    /**
     * With no manager the bytes are dropped and the caller is not told.
     */
    public void sendData(byte[] data) {
        if (null != communicationManager) {
            communicationManager.write(data);
        }
    }

    public abstract void setTransSpeed(DeviceParameter.TransSpeed speed);

    public abstract void deleteData(DeviceParameter.DataType dataType, int id,
                                    DeleteDataCallback deleteDataCallback);

    /**
     * Setting the field to null makes a second call harmless; a cancelled java.util.Timer cannot
     * schedule again, so a new timer must be created afterwards.
     */
    public void cancelTimer() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    /**
     * Passes progress, progressTotal and progressStep exactly as they stand; nothing is sent while
     * no communicateCallback is registered.
     */
    protected void notifyProgress() {
        if (communicateCallback != null) {
            communicateCallback.onProgress(progress, progressTotal, progressStep);
        }
    }

    protected void notifyDataComplete() {
        if (communicateCallback != null) {
            communicateCallback.onDataComplete();
        }
    }

    protected void notifyDataEmpty() {
        if (communicateCallback != null) {
            communicateCallback.onDataEmpty();
        }
    }

    public abstract void setDataType(DeviceParameter.DataType type);

    public void connect(ConnectCallback callback) {
        if (null != communicationManager) {
            communicationManager.connect(callback);
        }
    }

    /**
     * Sends whatever ecgData currently holds, which may still be null.
     */
    protected void notifyData() {
        if (communicateCallback != null) {
            communicateCallback.onData(ecgData);
        }
    }

    /**
     * Only per-transfer counters and flags are reset; dataType, callbacks, connected, operationId,
     * retryCount, buffers and lists keep their values.
     */
    protected void resetState() {
        finished = false;
        timedOut = false;
        transferring = false;
        receivedCount = 0;
        progress = 0;
        pieceIndex = 0;

        progressTotal = 1;
        errorCount = 0;
        progressStep = 1;
        lastCode = -1;
        retryLimit = 10;
        processing = false;
    }

    /**
     * 取消心电数据请求处理进程
     */
    public void cancelProcessThread() {

    }

    /**
     * Blocks the calling thread; on interrupt it prints the trace and returns early, so the wait
     * can be shorter than timeSpan.
     */
    protected void delay(int timeSpan) {
        try {
            Thread.sleep(timeSpan);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置设备.
     */
    public abstract void reset();

    public abstract void getParameter(GetDeviceParameterCallback callback);

    public abstract void setParameter(DeviceParameter parameter,
                                      SetDeviceParameterCallback callback);

    public abstract void onDataReceived(byte[] bytes);

    public abstract void getDataInformation(DeviceParameter.DataType dataType,
                                            DataInformationCallback callback);

    public abstract void getData(CommunicateCallback callback);

    /**
     * 获取自动上传的数据，默认不做处理
     * @param callback 数据回调
     */
    public void getAutomaticData(CommunicateCallback callback){
    }

    public abstract void getSingleData(int index, GetSingleDataCallback callback);
}
