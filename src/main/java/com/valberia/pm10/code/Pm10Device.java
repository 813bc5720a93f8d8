/*
 * Drives an ECG recorder over a byte stream: each public request sends an opening packet, records
 * what was asked in operationId and related fields, and arms a 5-second timeout. Bytes from
 * onDataReceived go into the shared dataQueue, and one ResponseReader thread drains them as
 * 64-byte frames (header byte plus 63 payload bytes). A header -15 frame carries an 8-byte device
 * name that picks the BLE or the other protocol dialect, and then the next command for the pending
 * operation. Each later frame advances the exchange by sending the next command, first setting
 * lastCode and restarting the timeout. The exchange ends with cancelProcessThread, cancelTimer and
 * resetState before or after the callback.
 */
package com.valberia.pm10.code;

import android.text.TextUtils;
import android.util.Log;

import com.valberia.pm10.code.base.ValberiaDevice;
import com.valberia.pm10.code.bean.DeviceParameter;
import com.valberia.pm10.code.bean.EcgData;
import com.valberia.pm10.code.callback.CommunicateCallback;
import com.valberia.pm10.code.callback.CommunicateFailCallback;
import com.valberia.pm10.code.callback.DataInformationCallback;
import com.valberia.pm10.code.callback.DeleteDataCallback;
import com.valberia.pm10.code.callback.GetDeviceParameterCallback;
import com.valberia.pm10.code.callback.GetSingleDataCallback;
import com.valberia.pm10.code.callback.SetDeviceParameterCallback;
import com.valberia.pm10.code.connect.ValberiaSdk;
import com.valberia.pm10.code.tools.PacketParser;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Fills in the request and receive hooks of ValberiaDevice; the operation state fields used here
 * (organizing, finished, operationId, progress, progressTotal, pieceIndex and others) are shared
 * between the caller's thread and the reader thread.
 */
public class Pm10Device extends ValberiaDevice {
    private String logTag = "PMHid";
    /**
     * 设备名称
     */
    private String deviceName = "";
    /**
     * 参数设置暂存对象
     */
    private DeviceParameter pendingParameter = null;
    /**
     * Set only while a reader is running; cancelProcessThread nulls it so the next onDataReceived
     * starts a fresh thread.
     */
    public ResponseReader receiveThread = null;


    /**
     * 超时处理
     *
     * @param failCallback 操作失败回调
     */
    protected void startTimeout(final CommunicateFailCallback failCallback) {
        // Any pending timeout is cancelled first; a new 5-second timer is scheduled only if
        // timeoutTimer is null afterwards, so each stage of an exchange restarts the full window
        // rather than adding a second timer.
        cancelTimer();
        if (timeoutTimer == null) {
            timeoutTimer = new Timer();
            // 5000毫秒=5秒
            timeoutTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // On expiry the reader is stopped and queued bytes are dropped, then the
                    // caller gets lastCode, the stage value set just before this timer was armed.
                    cancelProcessThread();
                    if (failCallback != null) {
                        failCallback.onFail(lastCode);
                    }
                }
            }, 5000L);
        }
    }


    /**
     * 判断当前设备固件版本
     *
     * @param major 主版本号
     * @param minor 次版本号
     * @param build 修订版本号
     * @return 主版本号大于1，或次版本号、修订版本号大于0时为true
     */
    protected boolean isVersionAbove(int major, int minor, int build) {
        // True as soon as any one test passes: 1.0.0 and 0.0.0 give false, while 2.0.0, 1.1.0 and
        // 0.0.1 give true.
        if (major > 1) {
            return true;
        } else if (minor > 0) {
            return true;
        } else if (build > 0) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void cancelProcessThread() {
        // Clearing first drops the bytes of the abandoned exchange, so a later reader does not
        // parse them as headers.
        if (dataQueue != null) {
            dataQueue.clear();
        }
        if (receiveThread != null) {
            // stopReading only clears the flag; the thread ends once its current fillBuffer or
            // handler returns. When the reader itself calls this, it finishes the current handler
            // and then leaves its loop.
            receiveThread.stopReading();
            receiveThread = null;
        }
    }

    /**
     * 删除数据
     *
     * @param dataType           数据类别
     * @param sequence           序列号
     * @param deleteDataCallback 删除数据回调
     */
    @Override
    public void deleteData(DeviceParameter.DataType dataType, int sequence, DeleteDataCallback deleteDataCallback) {
        // While a getData (organizing) or getSingleData (finished) exchange is running, the
        // request is dropped silently and no callback is called.
        if (organizing) return;
        if (finished) return;
        if (deleteDataCallback != null) {
            this.deleteDataCallback = new WeakReference<>(deleteDataCallback).get();
        }
        // Kept for the delete command that the reader sends later, after the device name reply
        // (other dialect) or the version reply (BLE dialect).
        this.dataType = dataType;
        this.dataCount = sequence;
        // Operation code 3 selects the delete branches in the reader's -15, -14 and -64 handling.
        this.operationId = 3;
        // All six request methods open with this same packet; the reader later picks the real
        // command from operationId and the device name.
        sendData(BleProtocolCommands.a());
        // Set before the timer is armed so that a timeout at this stage reports this value to the
        // callback.
        lastCode = 8454400;
        startTimeout(this.deleteDataCallback);
    }

    /**
     * 断开连接
     */
    @Override
    public void disconnect() {
        // The closing packet goes out while the link is still up; the 50 ms pauses surround the
        // base disconnect, and the timer and reader are stopped last so no stale timeout fires
        // afterwards.
        sendData(BleProtocolCommands.e());
        delay(50);
        super.disconnect();
        delay(50);
        cancelTimer();
        cancelProcessThread();
    }

    /**
     * 开始获取数据
     *
     * @param communicateCallback 数据获取回调
     */
    @Override
    public void getData(CommunicateCallback communicateCallback) {
        if (organizing) return;
        if (finished) return;
        if (communicateCallback != null) {
            this.communicateCallback = new WeakReference<>(communicateCallback).get();
        }
        // organizing marks a full download for the guards above and for the -27, -26, -47 and -48
        // handlers; dataStarted is cleared so data frames are ignored until a start marker
        // arrives.
        organizing = true;
        dataStarted = false;
        // Operation code 0 is the full download path through the reader.
        this.operationId = 0;
        sendData(BleProtocolCommands.a());
        lastCode = 8454400;
        startTimeout(communicateCallback);
    }

    /**
     * 获取数据信息
     *
     * @param dataType                数据类别
     * @param dataInformationCallback 数据信息回调
     */
    @Override
    public void getDataInformation(DeviceParameter.DataType dataType, DataInformationCallback dataInformationCallback) {
        if (organizing) return;
        if (finished) return;
        if (dataInformationCallback != null) {
            this.dataInformationCallback = new WeakReference<>(dataInformationCallback).get();
        }
        // Read by the reader to choose which count bytes and which command to use for the info
        // listing.
        this.requestedDataType = dataType;
        this.operationId = 4;
        sendData(BleProtocolCommands.a());
        lastCode = 8454400;
        startTimeout(this.dataInformationCallback);
    }

    /**
     * 获取设备参数
     *
     * @param getParameterCallback 参数获取回调
     */
    @Override
    public void getParameter(GetDeviceParameterCallback getParameterCallback) {
        if (organizing) return;
        if (finished) return;
        if (getParameterCallback != null) {
            this.getParameterCallback = new WeakReference<>(getParameterCallback).get();
        }
        // Operation code 1: after the name reply the reader sends the parameter query, and the -12
        // (BLE) or -13 (other) reply ends the exchange.
        this.operationId = 1;
        sendData(BleProtocolCommands.a());
        lastCode = 8454400;
        startTimeout(this.getParameterCallback);
    }

    /**
     * 获取单个数据
     *
     * @param sequence            序列号
     * @param getSingleDataCallback 单个数据获取回调
     */
    @Override
    public void getSingleData(int sequence, GetSingleDataCallback getSingleDataCallback) {
        if (organizing) return;
        if (finished) return;
        // finished blocks other requests and also lets -48 frames through the organizing/finished
        // test in handleResponse.
        finished = true;
        dataStarted = false;
        if (getSingleDataCallback != null) {
            this.getSingleDataCallback = new WeakReference<>(getSingleDataCallback).get();
        }
        // The record number sent with every single-data command, including the resend and closing
        // ones.
        this.sequenceIndex = sequence;
        this.operationId = 5;
        sendData(BleProtocolCommands.a());
        lastCode = 8454400;
        startTimeout(this.getSingleDataCallback);
    }

    @Override
    public void onDataReceived(byte[] data) {
        // Bytes are queued one at a time in arrival order; the reader reassembles frames from
        // them.
        if (dataQueue != null) {
            for (int i = 0; i < data.length; i++) {
                dataQueue.offer(data[i]);
            }
        }
        // The reader is started lazily on the first data and again after each cancelProcessThread.
        if (receiveThread == null) {
            receiveThread = new ResponseReader(dataQueue);
            receiveThread.start();
        }
    }

    @Override
    public void reset() {
        // A single packet is sent, with no timeout, callback or state change.
        sendData(ProtocolCommands.c());
    }

    /**
     * 设置获取数据的类型
     *
     * @param dataType 数据类型（上次、全部）
     */
    @Override
    public void setDataType(DeviceParameter.DataType dataType) {
        // ALL stores 0 and UPLOAD stores 1 in retryCount; BLE -32 uses it to pick count bytes 2–3
        // or 4–5 and CommandBuilder.a(3) or a(4), and the other dialect's -14 sends it as the
        // first argument of ProtocolCommands.a. Null or any other value leaves it unchanged.
        if (dataType != null) {
            switch (dataType) {
                case ALL:
                    retryCount = 0;
                    break;
                case UPLOAD:
                    retryCount = 1;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 设置设备参数
     *
     * @param deviceParameter     设备参数类
     * @param setParameterCallback 参数设置回调
     */
    @Override
    public void setParameter(DeviceParameter deviceParameter, SetDeviceParameterCallback setParameterCallback) {
        if (organizing) return;
        if (finished) return;
        if (setParameterCallback != null) {
            this.setParameterCallback = new WeakReference<>(setParameterCallback).get();
        }
        // Held until the reader sends it after the device name reply.
        this.pendingParameter = deviceParameter;
        this.operationId = 2;
        sendData(BleProtocolCommands.a());
        lastCode = 8454400;
        startTimeout(this.setParameterCallback);
    }

    /**
     * 设置获取数据的传输速度
     *
     * @param transSpeed 传输速度（快、慢）
     */
    @Override
    public void setTransSpeed(DeviceParameter.TransSpeed transSpeed) {
        // FAST stores 0 and SLOW stores 1 in elapsedTime, the second argument of
        // ProtocolCommands.a in the other dialect's -14 and -15 handling; null leaves it
        // unchanged.
        if (transSpeed != null) {
            switch (transSpeed) {
                case FAST:
                    elapsedTime = 0;
                    break;
                case SLOW:
                    elapsedTime = 1;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Consumer thread that reads one frame at a time into the reused receiveBuffer and then
     * advances the exchange from the reader side.
     */
    public class ResponseReader extends Thread {
        /**
         * 线程运行标志
         */
        private volatile boolean running;

        /**
         * 接收缓冲区
         */
        private byte[] receiveBuffer;

        /**
         * 待读取的数据队列
         */
        private ConcurrentLinkedQueue<Byte> byteQueue;

        /**
         * 构造器
         *
         * @param queue 数据队列
         */
        public ResponseReader(ConcurrentLinkedQueue<Byte> queue) {
            // Only indexes 0 to 63 are written by this class, so one frame fits with room left
            // over.
            receiveBuffer = new byte[128];
            byteQueue = queue;
            running = true;
        }

        /**
         * 停止读取数据
         */
        public void stopReading() {
            // running is volatile, so the polling loops in fillBuffer and run see the change
            // without further locking.
            running = false;
        }

        /**
         * 填充数据
         *
         * @param buffer 填充的缓冲区
         * @param offset 偏移值
         * @param length 获取的数据长度
         */
        public void fillBuffer(byte[] buffer, int offset, int length) {
            // Busy-polls the queue until length bytes have arrived; a null poll steps i back so
            // the same slot is retried. If running turns false it returns with a partly filled
            // buffer, which is why every caller checks running straight after. With offset 1 and
            // length 63 it fills indexes 1 to 63.
            for (int i = offset; i < length + offset && running; i++) {
                Byte next = byteQueue != null ? byteQueue.poll() : null;
                if (next == null) {
                    --i;
                    continue;
                }
                buffer[i] = next;
            }
        }

        /**
         * 处理设备名称含有"BLE"的设备的回应
         *
         * @param header 协议头
         */
        private void handleBleResponse(byte header) {
            // Each case first reads the 63 payload bytes of the frame; headers without a case
            // leave their payload in the queue.
            switch (header) {
                // 数据回应
                case -32:
                    // 1-取数据
                    fillBuffer(receiveBuffer, 1, 63);
                    if (!running) return;
                    if (operationId == 0) {
                        // Counts are 14-bit, low 7 bits of two bytes with the low byte first:
                        // bytes 0x05 and 0x02 give 2*128+5 = 261. ALL (retryCount 0) reads bytes
                        // 2–3, UPLOAD reads bytes 4–5.
                        if (retryCount == 0)
                            progress = 0xFFFF & ((receiveBuffer[3] & 0x7F) << 7 | (receiveBuffer[2] & 0x7F));
                        else if (retryCount == 1) {
                            progress = 0xFFFF & ((receiveBuffer[5] & 0x7F) << 7 | (receiveBuffer[4] & 0x7F));
                        }
                        // A zero count ends the exchange at once and reports an empty download.
                        if (progress <= 0) {
                            // 结束数据交互
                            cancelProcessThread();
                            cancelTimer();
                            resetState();
                            // 没有数据
                            notifyDataEmpty();
                            return;
                        }
                        // A fresh list for this download; the first record's parameters are then
                        // requested with the same type code, 3 or 4.
                        ecgDataList = new ArrayList<>();
                        if (retryCount == 0)
                            // 取心电参数
                            sendData(CommandBuilder.a(3));
                        else if (retryCount == 1)
                            // 取心电参数
                            sendData(CommandBuilder.a(4));
                        lastCode = 9765120;
                        startTimeout(communicateCallback);
                    } else if (operationId == 4) {
                        // The first value read from bytes 4–5 is replaced below by the
                        // type-specific bytes; a null requestedDataType keeps code 4 and bytes
                        // 4–5.
                        progress = 0xFFFF & ((receiveBuffer[5] & 0x7F) << 7 | (receiveBuffer[4] & 0x7F));
                        int dataTypeTemp = 4;
                        if (requestedDataType != null) {
                            switch (requestedDataType) {
                                case ALL:
                                    dataTypeTemp = 3;
                                    break;
                                case UPLOAD:
                                    dataTypeTemp = 4;
                                    break;
                                default:
                                    dataTypeTemp = 4;
                                    break;
                            }
                        }
                        if (dataTypeTemp == 3)
                            progress = 0xFFFF & ((receiveBuffer[3] & 0x7F) << 7 | (receiveBuffer[2] & 0x7F));
                        else if (dataTypeTemp == 4) {
                            progress = 0xFFFF & ((receiveBuffer[5] & 0x7F) << 7 | (receiveBuffer[4] & 0x7F));
                        }
                        ecgDataList = new ArrayList<>();
                        // With no records, onSuccess still gets the empty, non-null list.
                        if (progress > 0) {
                            // 取心电参数
                            sendData(CommandBuilder.b(dataTypeTemp));
                            lastCode = 9896192;
                            startTimeout(dataInformationCallback);
                        } else {
                            // 没有数据
                            cancelTimer();
                            cancelProcessThread();
                            resetState();
                            if (dataInformationCallback == null) return;
                            dataInformationCallback.onSuccess(ecgDataList);
                        }
                    }
                    break;
                // 心电参数
                case -27:
                    // 1-取数据
                    fillBuffer(receiveBuffer, 1, 63);
                    if (!running) return;
                    if (organizing) {
                        // errorCount = size/100 is the progress interval: a size of 1000 gives 10,
                        // so progress is reported at samples 10, 20, … 1000, capped at 100 steps.
                        // Sizes under 100 give 0, and then no progress is reported.
                        ecgData = PacketParser.e(receiveBuffer);
                        errorCount = ecgData.getSize() / 100;
                        sampleBuffer = new int[ecgData.getSize()];
                        // Argument 0 requests the first group of data frames for this record.
                        sendData(BleProtocolCommands.b(0));
                        lastCode = 9830656;
                        startTimeout(communicateCallback);
                    }
                    break;
                case -26:
                    // 1-取数据
                    fillBuffer(receiveBuffer, 1, 63);
                    if (!running) return;
                    if (organizing) {
                        int array[] = PacketParser.d(receiveBuffer);
                        // retryLimit counts accepted frames within a group of ten; 10 means the
                        // last group finished or a resend was requested, so it restarts at 0
                        // before this frame's sequence is checked.
                        if (retryLimit == 10) {
                            retryLimit = 0;
                        }
                        // Six samples per frame go to pieceIndex*6 onward; a whole frame is copied
                        // while one more fits, otherwise only up to the buffer end. For 20
                        // samples, frames 0–2 fill 0–17 and frame 3 fills 18–19.
                        if (sampleBuffer != null && (pieceIndex + 1) * 6 < sampleBuffer.length) {
                            for (int i = pieceIndex * 6; i < (pieceIndex + 1) * 6; i++) {
                                sampleBuffer[i] = array[i - pieceIndex * 6];
                                if (i + 1 == (errorCount * progressStep) && progressStep <= 100) {
                                    // 已完成的比例
                                    notifyProgress();
                                    progressStep++;
                                }
                            }
                        } else if (sampleBuffer != null) {
                            for (int i = pieceIndex * 6; i < sampleBuffer.length; i++) {
                                sampleBuffer[i] = array[i - pieceIndex * 6];
                                if (i + 1 == (errorCount * progressStep) && progressStep <= 100) {
                                    // 已完成的比例
                                    notifyProgress();
                                    progressStep++;
                                }
                            }
                        }
                        // The low nibble of byte 1 is the frame's sequence within its group and
                        // must equal the count already accepted; bit 0x40 marks the record's last
                        // frame.
                        if (retryLimit == (0x0F & receiveBuffer[1])) {
                            retryLimit++;
                            pieceIndex++;
                            // Ten frames without the last flag complete a group, so argument 1
                            // asks for the next one.
                            if (retryLimit == 10 && (0x40 & receiveBuffer[1]) == 0) {
                                sendData(BleProtocolCommands.b(1));
                                lastCode = 9830656;
                                startTimeout(communicateCallback);
                            } else if ((0x40 & receiveBuffer[1]) != 0 && pieceIndex * 6 >= ecgData.getSize()) {
                                ecgData.setUploadCount(progress);
                                ecgData.setCurrentCount(progressTotal);
                                ecgData.setEcgDataBean(sampleBuffer);
                                pieceIndex = 0;
                                progressStep = 1;
                                // The static isDelete flag chooses the closing argument 127 or
                                // 126; the 500 ms pause comes before the record is handed to
                                // notifyData.
                                if (ValberiaSdk.isDelete) {
                                    sendData(BleProtocolCommands.b(127));
                                } else {
                                    sendData(BleProtocolCommands.b(126));
                                }
                                delay(500);
                                notifyData();
                                // progressTotal is the 1-based number of the record just finished;
                                // if more remain, retryLimit 10 makes the next record's first
                                // frame restart the group count at 0.
                                if (progressTotal < progress) {
                                    retryLimit = 10;
                                    progressTotal++;
                                    sendData(BleProtocolCommands.a(1));
                                    lastCode = 9765120;
                                    startTimeout(communicateCallback);
                                } else {
                                    cancelTimer();
                                    notifyDataComplete();
                                }
                            }
                        } else {
                            // 包序号不一致，请求重发本组
                            Log.e(logTag, "重发本组");
                            // pieceIndex is rewound by the frames already accepted in this group
                            // so the resent group fills the same slots: after frames 0, 1, 2
                            // (retryLimit 3), a frame numbered 5 moves pieceIndex back by 3.
                            // Clearing the queue drops the rest of the bad group before argument 2
                            // asks for it again.
                            delay(200);
                            pieceIndex -= retryLimit;
                            retryLimit = 10;
                            if (dataQueue != null) {
                                dataQueue.clear();
                            }
                            sendData(BleProtocolCommands.b(2));
                            lastCode = 9830656;
                            startTimeout(communicateCallback);
                        }
                    }
                    break;
                case -25:
                    // 1-取数据
                    fillBuffer(receiveBuffer, 1, 63);
                    if (!running) return;
                    // Each frame carries one record's info; every entry gets the total count as
                    // its upload count.
                    EcgData data = PacketParser.f(receiveBuffer);
                    data.setUploadCount(progress);
                    ecgDataList.add(data);
                    // More entries are requested while the total count exceeds this entry's order
                    // number; otherwise the list is returned.
                    if (progress > data.getOrderNumber()) {
                        sendData(CommandBuilder.b(1));
                        lastCode = 9896192;
                        startTimeout(dataInformationCallback);
                    } else {
                        // 结束数据交互
                        cancelProcessThread();
                        cancelTimer();
                        resetState();
                        if (dataInformationCallback != null) {
                            dataInformationCallback.onSuccess(ecgDataList);
                        }
                    }
                    break;
                case -24:
                    // 1-取数据
                    fillBuffer(receiveBuffer, 1, 63);
                    if (!running) return;
                    // Same ten-frame grouping and sequence check as in -26, here for the
                    // single-record reply.
                    if (retryLimit == 10) {
                        retryLimit = 0;
                    }
                    if (retryLimit == (0x0F & receiveBuffer[1])) {
                        int arrays[] = PacketParser.d(receiveBuffer);
                        // Frames without the last flag add every parsed value; on the last frame
                        // zero values are skipped.
                        if ((0x40 & receiveBuffer[1]) == 0) {
                            for (int i = 0; i < arrays.length; i++) {
                                pendingIndexes.add(arrays[i]);
                            }
                        } else {
                            for (int i = 0; i < arrays.length; i++) {
                                if (arrays[i] != 0) {
                                    pendingIndexes.add(arrays[i]);
                                }
                            }
                        }
                        retryLimit++;
                        pieceIndex++;
                        if (retryLimit == 10 && (0x40 & receiveBuffer[1]) == 0) {
                            // Ten frames without the last flag complete a group, so argument 1
                            // with the record number asks for the next.
                            sendData(CommandBuilder.a(sequenceIndex, 1));
                            lastCode = 9830656;
                            startTimeout(getSingleDataCallback);
                        } else if ((0x40 & receiveBuffer[1]) != 0) {
                            pieceIndex = 0;
                            progressStep = 1;
                            if (ValberiaSdk.isDelete) {
                                sendData(CommandBuilder.a(sequenceIndex, 127));
                            } else {
                                sendData(CommandBuilder.a(sequenceIndex, 126));
                            }
                            delay(500);
                            // 结束数据交互
                            cancelProcessThread();
                            cancelTimer();
                            resetState();
                            if (getSingleDataCallback != null) {
                                getSingleDataCallback.onSingleData(pendingIndexes);
                            }
                        }
                    } else {
                        // 包序号不一致，请求重发本组
                        Log.e(logTag, "重发本组");
                        delay(200);
                        pieceIndex -= retryLimit;
                        // Unlike -26, the group count is reset straight to 0 and the queue is
                        // cleared before the resend with argument 2.
                        retryLimit = 0;
                        if (dataQueue != null) {
                            dataQueue.clear();
                        }
                        sendData(CommandBuilder.a(sequenceIndex, 2));
                        lastCode = 9830656;
                        startTimeout(getSingleDataCallback);
                    }
                    break;
                // 删除数据结果
                case -23:
                    // 1-取数据
                    fillBuffer(receiveBuffer, 1, 63);
                    if (!running) return;
                    // Cleanup runs before the callback; byte 1 equal to 1 means success, and any
                    // other value reports onFail(1).
                    cancelProcessThread();
                    cancelTimer();
                    resetState();
                    if (receiveBuffer[1] == 1) {
                        if (deleteDataCallback != null) {
                            deleteDataCallback.onSuccess();
                        }
                    } else {
                        if (deleteDataCallback != null) {
                            deleteDataCallback.onFail(1);
                        }
                    }
                    break;
                // 获取硬件版本
                case -14:
                    // 1-取数据
                    fillBuffer(receiveBuffer, 1, 63);
                    if (!running) return;
                    // Version parts come from payload bytes 1 (build), 2 (minor) and 3 (major), 7
                    // bits each.
                    int buildVersion = 0x7F & receiveBuffer[1];
                    int minorVersion = 0x7F & receiveBuffer[2];
                    int majorVersion = 0x7F & receiveBuffer[3];
                    Log.e(logTag, "设备硬件版本 = " + majorVersion + "." + minorVersion + "." + buildVersion);
                    // Firmware passing the check continues info (4), single data (5) or delete
                    // (3); older firmware ends those with onFail(0xFF). Other operation codes do
                    // nothing in this case.
                    if (isVersionAbove(majorVersion, minorVersion, buildVersion)) {
                        if (operationId == 4) {
                            sendData(BleProtocolCommands.d());
                            lastCode = 9437440;
                            startTimeout(dataInformationCallback);
                        } else if (operationId == 5) {
                            pendingIndexes = new ArrayList<>();
                            sendData(CommandBuilder.a(sequenceIndex, 0));
                            lastCode = 9961728;
                            startTimeout(getSingleDataCallback);
                        } else if (operationId == 3) {
                            // 删除数据
                            sendData(CommandBuilder.a(dataType, dataCount));
                            lastCode = 11534592;
                            startTimeout(deleteDataCallback);
                        }
                    } else {
                        if (operationId == 4) {
                            // 结束数据交互
                            cancelProcessThread();
                            cancelTimer();
                            resetState();
                            if (dataInformationCallback == null) return;
                            dataInformationCallback.onFail(0xFF);
                        } else if (operationId == 5) {
                            // 结束数据交互
                            cancelProcessThread();
                            cancelTimer();
                            resetState();
                            if (getSingleDataCallback == null) return;
                            getSingleDataCallback.onFail(0xFF);
                        } else if (operationId == 3) {
                            // 结束数据交互
                            cancelProcessThread();
                            cancelTimer();
                            resetState();
                            if (deleteDataCallback == null) return;
                            deleteDataCallback.onFail(0xFF);
                        }
                    }
                    break;
                case -13:
                    // 1-取数据
                    fillBuffer(receiveBuffer, 1, 63);
                    if (!running) return;
                    // Whatever the operation, the reply to -13 is the d() packet, timed under the
                    // download callback.
                    sendData(BleProtocolCommands.d());
                    lastCode = 9437440;
                    startTimeout(communicateCallback);
                    break;
                // 获取设备参数
                case -12:
                    // 1-取数据
                    fillBuffer(receiveBuffer, 1, 63);
                    if (!running) return;
                    // Parameters are parsed from the frame and handed over before the cleanup.
                    DeviceParameter deviceParameter = PacketParser.h(receiveBuffer);
                    if (getParameterCallback != null) {
                        getParameterCallback.onSuccess(deviceParameter);
                    }
                    // 结束数据交互
                    cancelProcessThread();
                    cancelTimer();
                    resetState();
                    break;
                // 设置设备参数
                case -11:
                    // 1-取数据
                    fillBuffer(receiveBuffer, 1, 63);
                    if (!running) return;
                    // A frame with this header counts as success without checking its payload.
                    if (setParameterCallback != null) {
                        setParameterCallback.onSuccess();
                    }
                    // 结束数据交互
                    cancelProcessThread();
                    cancelTimer();
                    resetState();
                    break;
                default:
                    break;
            }
        }

        /**
         * 处理其他设备的回应
         *
         * @param header 协议头
         */
        private void handleResponse(byte header) {
            // Same frame layout as the BLE handler but a different header set, used while the
            // device name lacks "BLE".
            switch (header) {
                // 心电数据
                case -48:
                    // 1-取数据
                    fillBuffer(receiveBuffer, 1, 63);
                    if (!running) return;
                    // Data frames are accepted only during getData (organizing) or getSingleData
                    // (finished).
                    if (!organizing && !finished) return;
                    // The low 7 bits of byte 62 are a marker: 0x01 starts the data and 0x7F ends
                    // it; frames before the start marker are dropped, and only later frames
                    // restart the timeout.
                    if ((receiveBuffer[62] & 0x7F) == 0x01 && !dataStarted) {   // 心电数据开始
                        dataStarted = true;
                    }
                    // 等待数据开始标志
                    if (!dataStarted) return;
                    startTimeout(communicateCallback);
                    // Each frame yields up to 25 values written at pieceIndex*25; the loop also
                    // stops at the buffer end or the parsed array end.
                    int array[] = PacketParser.a(receiveBuffer);
                    if (operationId == 0) {
                        if (sampleBuffer != null) {
                            for (int i = pieceIndex * 25; i < (pieceIndex + 1) * 25 && i < sampleBuffer.length
                                    && i - pieceIndex * 25 < array.length; i++) {
                                sampleBuffer[i] = array[i - pieceIndex * 25];
                                if (i + 1 == (errorCount * progressStep) && progressStep <= 100) {
                                    // 已完成的比例
                                    notifyProgress();
                                    progressStep++;
                                }
                            }
                        }
                        pieceIndex++;
                        // 数据结束标志
                        if (ecgDataList != null && ecgDataList.size() > 0
                                && ecgDataList.get(progressTotal - 1).getSize() == pieceIndex * 25
                                && (receiveBuffer[62] & 0x7F) == 0x7F) {
                            dataStarted = false;
                            pieceIndex = 0;
                            progressStep = 1;
                            ecgData = ecgDataList.get(progressTotal - 1);
                            ecgData.setUploadCount(progress);
                            ecgData.setCurrentCount(progressTotal);
                            ecgData.setEcgDataBean(sampleBuffer);
                            // 数据实时回调
                            notifyData();
                            if (progressTotal < progress) {
                                progressTotal++;
                                // The next buffer is sized by leadNumber: 0 gives size entries, 1
                                // gives size*2 for two interleaved channels; errorCount is
                                // recomputed for it.
                                if (ecgDataList.get(progressTotal - 1).getLeadNumber() == 0) {
                                    sampleBuffer = new int[ecgDataList.get(progressTotal - 1).getSize()];
                                } else if (ecgDataList.get(progressTotal - 1).getLeadNumber() == 1) {
                                    sampleBuffer = new int[ecgDataList.get(progressTotal - 1).getSize() * 2];
                                }
                                errorCount = ecgDataList.get(progressTotal - 1).getSize() / 100;
                                // The next record is requested by its 1-based number.
                                sendData(ProtocolCommands.a(progressTotal));
                                lastCode = 10486016;
                                startTimeout(communicateCallback);
                            } else {
                                // After the last record, isDelete sends the delete-all command,
                                // and its -64 result reaches onDeleteSuccess or onDeleteFail;
                                // otherwise d() closes the session, with a 100 ms pause before
                                // completion is reported.
                                if (ValberiaSdk.isDelete) {
                                    sendData(ProtocolCommands.a(DeviceParameter.DataType.ALL, 0));
                                    lastCode = 11534592;
                                    startTimeout(communicateCallback);
                                } else {
                                    cancelTimer();
                                    sendData(ProtocolCommands.d());
                                    delay(100);
                                    // 结束数据交互
                                    resetState();
                                    notifyDataComplete();
                                }
                            }
                        }
                    } else if (operationId == 5) {
                        // In single-record mode every value of each frame is kept.
                        for (int i = 0; i < array.length; i++) {
                            pendingIndexes.add(array[i]);
                        }
                        // 数据结束标志
                        if (receiveBuffer[62] == 0x7F) {
                            dataStarted = false;
                            // 结束数据交互
                            cancelProcessThread();
                            cancelTimer();
                            resetState();
                            if (getSingleDataCallback != null) {
                                getSingleDataCallback.onSingleData(pendingIndexes);
                            }
                        }
                    }
                    break;
                // 两导联心电数据
                case -47:
                    // 1-取数据
                    fillBuffer(receiveBuffer, 1, 63);
                    if (!running) return;
                    if (!organizing) return;
                    if ((receiveBuffer[62] & 0x7F) == 0x01 && !dataStarted) {   // 心电数据开始
                        dataStarted = true;
                    }
                    // Here the timeout restarts before the start marker is checked, unlike -48.
                    startTimeout(communicateCallback);
                    // 等待数据开始标志
                    if (!dataStarted) return;
                    // 24 values per frame, that is 12 interleaved sample pairs, written at
                    // pieceIndex*24.
                    int samples[] = PacketParser.c(receiveBuffer);
                    if (sampleBuffer != null && (pieceIndex + 1) * 24 < sampleBuffer.length) {
                        for (int i = pieceIndex * 24; i < (pieceIndex + 1) * 24; i++) {
                            sampleBuffer[i] = samples[i - pieceIndex * 24];
                            // The threshold is doubled because each sample has two values in the
                            // buffer.
                            if (i + 1 == (errorCount * progressStep * 2) && progressStep <= 100) {
                                // 已完成的比例
                                notifyProgress();
                                progressStep++;
                            }
                        }
                    } else if (sampleBuffer != null) {
                        for (int i = pieceIndex * 24; i < sampleBuffer.length; i++) {
                            sampleBuffer[i] = samples[i - pieceIndex * 24];
                            if (i + 1 == (errorCount * progressStep * 2) && progressStep <= 100) {
                                // 已完成的比例
                                notifyProgress();
                                progressStep++;
                            }
                        }
                    }
                    pieceIndex++;
                    // 数据结束标志
                    if (ecgDataList == null || ecgDataList.size() <= 0
                            || ecgDataList.get(progressTotal - 1).getSize() > pieceIndex * 12
                            || (receiveBuffer[62] & 0x7F) != 0x7F) {
                        return;
                    }
                    pieceIndex = 0;
                    progressStep = 1;
                    dataStarted = false;
                    // 由两路采样数据计算六路导联数据
                    leadBuffer = new int[ecgDataList.get(progressTotal - 1).getSize() * 6];
                    // Bounded by the record size and by the pairs actually in sampleBuffer.
                    for (int i = 0; i < ecgDataList.get(progressTotal - 1).getSize()
                            && sampleBuffer != null && i * 2 + 1 < sampleBuffer.length; i++) {
                        int base = i * 6;
                        int first = i * 2;
                        int second = first + 1;
                        leadBuffer[base] = sampleBuffer[first];
                        leadBuffer[base + 1] = sampleBuffer[second];
                        leadBuffer[base + 2] = sampleBuffer[second] - sampleBuffer[first] + 16384;
                        leadBuffer[base + 3] = 32768 - (sampleBuffer[second] + sampleBuffer[first]) / 2;
                        leadBuffer[base + 4] = sampleBuffer[first] - (sampleBuffer[second] - 16384) / 2;
                        leadBuffer[base + 5] = sampleBuffer[second] - (sampleBuffer[first] - 16384) / 2;
                    }
                    ecgData = ecgDataList.get(progressTotal - 1);
                    ecgData.setUploadCount(progress);
                    ecgData.setCurrentCount(progressTotal);
                    ecgData.setEcgDataBean(leadBuffer);
                    // 数据实时回调
                    notifyData();
                    // The next record is set up as in -48; the closing pause below is 500 ms here,
                    // not 100.
                    if (progressTotal < progress) {
                        progressTotal++;
                        if (ecgDataList.get(progressTotal - 1).getLeadNumber() == 0) {
                            sampleBuffer = new int[ecgDataList.get(progressTotal - 1).getSize()];
                        } else if (ecgDataList.get(progressTotal - 1).getLeadNumber() == 1) {
                            sampleBuffer = new int[ecgDataList.get(progressTotal - 1).getSize() * 2];
                        }
                        errorCount = ecgDataList.get(progressTotal - 1).getSize() / 100;
                        sendData(ProtocolCommands.a(progressTotal));
                        lastCode = 10486016;
                        startTimeout(communicateCallback);
                    } else {
                        if (ValberiaSdk.isDelete) {
                            sendData(ProtocolCommands.a(DeviceParameter.DataType.ALL, 0));
                            lastCode = 11534592;
                            startTimeout(communicateCallback);
                        } else {
                            cancelTimer();
                            sendData(ProtocolCommands.d());
                            delay(500);
                            // 结束数据交互
                            resetState();
                            notifyDataComplete();
                        }
                    }
                    break;
                case -64:
                    // 1-取数据
                    fillBuffer(receiveBuffer, 1, 63);
                    if (!running) return;
                    // 结束数据交互
                    cancelProcessThread();
                    cancelTimer();
                    resetState();
                    if (operationId == 0) {
                        if (receiveBuffer[1] == 1) {
                            if (communicateCallback != null) {
                                communicateCallback.onDeleteSuccess();
                            }
                        } else {
                            if (communicateCallback != null) {
                                communicateCallback.onDeleteFail();
                            }
                        }
                    } else if (operationId == 3) {
                        if (receiveBuffer[1] == 1) {
                            if (deleteDataCallback != null) {
                                deleteDataCallback.onSuccess();
                            }
                        } else {
                            if (deleteDataCallback != null) {
                                deleteDataCallback.onFail(1);
                            }
                        }
                    }
                    break;
                case -31:
                    // 1-取数据
                    fillBuffer(receiveBuffer, 1, 63);
                    if (!running) return;
                    // Info frames are used only for download (0) and listing (4).
                    if (operationId == 0 || operationId == 4) {
                        EcgData data = PacketParser.b(receiveBuffer);
                        data.setUploadCount(progress);
                        ecgDataList.add(data);
                        // One entry per frame; e() asks for the next until the list holds the
                        // count from -32.
                        if (ecgDataList.size() != progress) {
                            sendData(ProtocolCommands.e());
                            lastCode = 510;
                            startTimeout(communicateCallback);
                        } else {
                            if (operationId == 0) {
                                // Needs progressTotal to be at least 1 here, since it indexes the
                                // list with progressTotal - 1 to size the first record's buffer.
                                if (ecgDataList.get(progressTotal - 1).getLeadNumber() == 0) {
                                    sampleBuffer = new int[ecgDataList.get(progressTotal - 1).getSize()];
                                } else if (ecgDataList.get(progressTotal - 1).getLeadNumber() == 1) {
                                    sampleBuffer = new int[ecgDataList.get(progressTotal - 1).getSize() * 2];
                                }
                                errorCount = ecgDataList.get(progressTotal - 1).getSize() / 100;
                                // Requests record 1, whose data frames arrive under -48 or -47.
                                sendData(ProtocolCommands.a(1));
                                lastCode = 10486016;
                                startTimeout(communicateCallback);
                            } else if (operationId == 4) {
                                // 结束数据交互
                                cancelProcessThread();
                                cancelTimer();
                                resetState();
                                if (dataInformationCallback == null) return;
                                dataInformationCallback.onSuccess(ecgDataList);
                            }
                        }
                    }
                    break;
                // 数据条数
                case -32:
                    // 1-取数据
                    fillBuffer(receiveBuffer, 1, 63);
                    if (!running) return;
                    // This dialect sends the 14-bit count in bytes 1–2, low byte first.
                    progress = 0xFFFF & ((receiveBuffer[2] & 0x7F) << 7 | (receiveBuffer[1] & 0x7F));
                    if (operationId == 0) {
                        if (progress == 0) {
                            cancelTimer();
                            // 结束数据交互
                            cancelProcessThread();
                            // 没有数据
                            notifyDataEmpty();
                            // 结束数据交互
                            resetState();
                            return;
                        }
                        ecgDataList = new ArrayList<>();
                        sendData(ProtocolCommands.e());
                        lastCode = 510;
                        startTimeout(communicateCallback);
                    } else if (operationId == 4) {
                        // Listing with a zero count returns the empty list through onSuccess.
                        ecgDataList = new ArrayList<>();
                        if (progress == 0) {
                            cancelTimer();
                            // 结束数据交互
                            cancelProcessThread();
                            resetState();
                            if (dataInformationCallback == null) return;
                            dataInformationCallback.onSuccess(ecgDataList);
                        } else {
                            sendData(ProtocolCommands.e());
                            lastCode = 510;
                            startTimeout(communicateCallback);
                        }
                    }
                    break;
                case -14:
                    // 1-取数据
                    fillBuffer(receiveBuffer, 1, 63);
                    if (!running) return;
                    // Sends the type and speed values set by setDataType and setTransSpeed.
                    sendData(ProtocolCommands.a(retryCount, elapsedTime));
                    lastCode = 9437440;
                    startTimeout(communicateCallback);
                    break;
                // 获取或设置设备参数
                case -13:
                    // 1-取数据
                    fillBuffer(receiveBuffer, 1, 63);
                    if (!running) return;
                    // 结束数据交互
                    cancelProcessThread();
                    cancelTimer();
                    resetState();
                    // Byte 1 tells the replies apart: 0 is a parameter read, 1 is a set
                    // confirmation, and any other value only ends the exchange.
                    if (receiveBuffer[1] == 0) {
                        DeviceParameter deviceParameter = PacketParser.g(receiveBuffer);
                        if (getParameterCallback != null) {
                            getParameterCallback.onSuccess(deviceParameter);
                        }
                    } else if (receiveBuffer[1] == 1) {
                        if (setParameterCallback != null) {
                            setParameterCallback.onSuccess();
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void run() {
            // Spins while the queue is empty or missing, checking running on each pass.
            while (running) {
                if (byteQueue == null || byteQueue.isEmpty()) {
                    continue;
                }
                // 获取协议头
                fillBuffer(receiveBuffer, 0, 1);
                if (!running) {
                    return;
                }
                byte header = receiveBuffer[0];
                // Frames with header -16 are read and discarded.
                if (header == -16) {
                    fillBuffer(receiveBuffer, 1, 63);
                    if (!running) return;
                } else if (header == -15) {
                    fillBuffer(receiveBuffer, 1, 63);
                    if (!running) return;
                    // 获取设备名称
                    byte[] nameBytes = new byte[8];
                    for (int i = 0; i < 8; i++) {
                        nameBytes[i] = receiveBuffer[i + 1];
                    }
                    deviceName = new String(nameBytes);
                    if (!TextUtils.isEmpty(deviceName) && deviceName.contains("BLE")) {
                        // In the BLE dialect each operation moves on to its next command, with its
                        // own stage value and callback for the timeout.
                        if (operationId == 0) {
                            sendData(BleProtocolCommands.f());
                            lastCode = 8585472;
                            startTimeout(communicateCallback);
                        } else if (operationId == 3) {
                            sendData(BleProtocolCommands.c());
                            lastCode = 8519936;
                            startTimeout(deleteDataCallback);
                        } else if (operationId == 1) {
                            // 获取设备参数
                            sendData(BleProtocolCommands.b());
                            lastCode = 8651008;
                            startTimeout(getParameterCallback);
                        } else if (operationId == 2) {
                            // 设置设备参数
                            sendData(BleProtocolCommands.a(pendingParameter));
                            lastCode = 8716544;
                            startTimeout(setParameterCallback);
                        } else if (operationId == 4) {
                            sendData(BleProtocolCommands.c());
                            lastCode = 8519936;
                            startTimeout(dataInformationCallback);
                        } else if (operationId == 5) {
                            sendData(BleProtocolCommands.c());
                            lastCode = 8519936;
                            startTimeout(getSingleDataCallback);
                        }
                    } else {
                        // In the other dialect delete, parameter, info and single-record requests
                        // send their real command directly after the name reply.
                        if (operationId == 0) {
                            sendData(ProtocolCommands.f());
                            lastCode = 8519936;
                            startTimeout(communicateCallback);
                        } else if (operationId == 3) {
                            // 删除数据
                            sendData(ProtocolCommands.a(dataType, dataCount));
                            lastCode = 11534592;
                            startTimeout(deleteDataCallback);
                        } else if (operationId == 1) {
                            // 获取设备参数
                            sendData(ProtocolCommands.b());
                            lastCode = 8585472;
                            startTimeout(getParameterCallback);
                        } else if (operationId == 2) {
                            // 设置设备参数
                            sendData(ProtocolCommands.a(pendingParameter));
                            lastCode = 8585473;
                            startTimeout(setParameterCallback);
                        } else if (operationId == 4) {
                            // The type value is 0 for ALL and 1 for anything else, including null.
                            int dataTypeValue = 1;
                            if (requestedDataType != null) {
                                switch (requestedDataType) {
                                    case ALL:
                                        dataTypeValue = 0;
                                        break;
                                    default:
                                        break;
                                }
                            }
                            operationId = 4;
                            sendData(ProtocolCommands.a(dataTypeValue, elapsedTime));
                            lastCode = 9437440;
                            startTimeout(dataInformationCallback);
                        } else if (operationId == 5) {
                            pendingIndexes = new ArrayList<>();
                            operationId = 5;
                            sendData(ProtocolCommands.a(sequenceIndex));
                            lastCode = 10486016;
                            startTimeout(getSingleDataCallback);
                        }
                    }
                }

                // Headers -16 and -15 have no case in either handler and fall to default; for
                // other headers the handler reads the payload itself. An unknown header leaves its
                // payload queued, so the next bytes are each read as a header.
                if (!TextUtils.isEmpty(deviceName) && deviceName.contains("BLE")) {
                    handleBleResponse(receiveBuffer[0]);
                } else {
                    handleResponse(receiveBuffer[0]);
                }
            }
        }
    }
}
