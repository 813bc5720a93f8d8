/*
 * Talks to a PM10 device over a byte stream. Each public request sets an operation id, sends a
 * first command, stores a code in lastCode and arms a 5-second timeout. onDataReceived queues
 * incoming bytes for a ReceiveThread, which reads a type byte, then the rest of a fixed-length
 * packet, and checks the trailing checksum. On success it either sends the next command and
 * re-arms the timeout, or it tears down (stops the thread, cancels the timer, resets state) and
 * calls the stored callback. Requests that begin with beginTransfer go on when a 0xF3 packet
 * triggers the version query, and the 0xF2 version reply then picks the next command by operation
 * id. Progress lives in inherited fields shared by the public methods, the receive thread and the
 * timer thread.
 */
package com.valberia.pm10.code;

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
 * PM10 蓝牙设备
 */
public class Pm10BleDevice extends ValberiaDevice {

    /**
     * Reads the shared byte queue on its own thread and decodes one packet at a time, driving the
     * download state machine; its handlers read and write the outer device's fields and send
     * replies from this thread.
     */
    public class ReceiveThread extends Thread {
        /**
         * Reused scratch space for the current packet: index 0 holds the type byte, and the
         * largest packet read here is 20 bytes.
         */
        private byte[] buffer = new byte[128];
        private ConcurrentLinkedQueue<Byte> queue;
        /**
         * Volatile so that a stopRunning call from the timer thread or a caller thread is seen by
         * the loops here.
         */
        private volatile boolean running;

        public ReceiveThread(ConcurrentLinkedQueue<Byte> queue) {
            this.queue = queue;
            this.running = true;
        }

        public void stopRunning() {
            this.running = false;
        }

        /**
         * Fills buffer[offset] through buffer[offset + length - 1], spinning on an empty queue
         * until each byte arrives; a null queue counts as empty. It returns early and leaves the
         * rest unfilled once running turns false, which is why each handler checks running right
         * after calling it.
         */
        public void readInto(byte[] buffer, int offset, int length) {
            for (int i = offset; i < length + offset; i++) {
                if (!running) {
                    return;
                }
                Byte next = queue != null ? queue.poll() : null;
                if (next != null) {
                    buffer[i] = next;
                } else {
                    // Step back so the same slot is tried again on the next poll instead of being
                    // skipped.
                    i--;
                }
            }
        }

        @Override
        public void run() {
            while (running) {
                // Busy-waits while no bytes are queued; the loop ends only when stopRunning clears
                // the flag.
                if (queue == null || queue.isEmpty()) {
                    continue;
                }

                // Only the first byte decides the packet type; each handler then reads the rest of
                // its fixed length, e.g. 0xE0 reads six more bytes for a 7-byte packet.
                readInto(buffer, 0, 1);

                switch (buffer[0]) {
                    // 数据个数
                    case (byte) 0xE0:
                        handleUploadData();
                        break;
                    // 跳过此包
                    case (byte) 0xFA:
                        // Consumes the three bytes after 0xFA so that the whole 4-byte packet is
                        // dropped.
                        readInto(buffer, 1, 3);
                        break;
                    // 单条数据信息
                    case (byte) 0xE4:
                        handleSingleDataHeader();
                        break;
                    // 上传数据信息
                    case (byte) 0xE5:
                        handleUploadDataWaveform2();
                        break;
                    // 上传波形数据
                    case (byte) 0xE6:
                        handleUploadDataPlaceholder();
                        break;
                    // 数据信息列表
                    case (byte) 0xE7:
                        handleUploadDataWaveform();
                        break;
                    // 单条波形数据
                    case (byte) 0xE8:
                        handleSingleData();
                        break;
                    // 删除数据返回指令
                    case (byte) 0xE9:
                        handleDeleteDataReturn();
                        break;
                    // 设备版本
                    case (byte) 0xF2:
                        handleDeviceVersion();
                        break;
                    // 握手应答
                    case (byte) 0xF3:
                        handleHandshake();
                        break;
                    // 响应获取设备参数指令
                    case (byte) 0xF4:
                        handleReturnDeviceParameters();
                        break;
                    // 设置参数返回指令
                    case (byte) 0xF5:
                        handleSetParameterReturn();
                        break;
                    // An unrecognised byte is discarded on its own, so parsing moves forward byte
                    // by byte until a known type byte lines up again.
                    default:
                        break;
                }
            }
        }

        /**
         * 处理数据个数 <<0xe0>>
         */
        private void handleUploadData() {
            // The packet is 7 bytes; byte 6 is the checksum compared below with
            // PacketParser.checksum over the copied bytes.
            readInto(buffer, 1, 6);
            if (!running) return;

            // 判断校验和
            byte[] packet = new byte[7];
            for (int i = 0; i < 7; i++) {
                packet[i] = buffer[i];
            }
            if (PacketParser.checksum(packet) != buffer[6]) {
                // operationId is read before teardown so the failure goes to the running
                // operation: id 4 reports to dataInformationCallback, any other id to
                // communicateCallback.
                int op = operationId;
                cancelProcessThread();
                cancelTimer();
                resetState();
                if (op == 4) {
                    if (dataInformationCallback != null) {
                        dataInformationCallback.onFail(256);
                    }
                } else if (communicateCallback != null) {
                    communicateCallback.onFail(256);
                }
                return;
            }

            switch (operationId) {
                // 获取数据指令
                case 0:
                    if (retryCount == 0) {
                        // Counts are two 7-bit bytes, low then high: bytes 2-3 for ALL (retryCount
                        // 0, set by setDataType) and bytes 4-5 for UPLOAD (retryCount 1). Low 0x05
                        // and high 0x02 give 2*128+5 = 261, and the largest is 16383. Any other
                        // retryCount leaves totalCount unchanged.
                        totalCount = ((buffer[3] & 0x7F) << 7 | (buffer[2] & 0x7F)) & 0xFFFF;
                    } else if (retryCount == 1) {
                        totalCount = ((buffer[5] & 0x7F) << 7 | (buffer[4] & 0x7F)) & 0xFFFF;
                    }
                    // Zero records ends the operation at once through notifyDataEmpty, without
                    // requesting anything.
                    if (totalCount <= 0) {
                        cancelProcessThread();
                        cancelTimer();
                        resetState();
                        notifyDataEmpty();
                    } else {
                        ecgDataList = new ArrayList<>();
                        if (retryCount == 0) {
                            sendData(CommandBuilder.requestData(3));
                        } else if (retryCount == 1) {
                            sendData(CommandBuilder.requestData(4));
                        }
                        lastCode = 0x950100;
                        startTimeoutTimer(communicateCallback);
                    }
                    break;
                // 获取数据个数指令
                case 4:
                    totalCount = ((buffer[5] & 0x7F) << 7 | (buffer[4] & 0x7F)) & 0xFFFF;
                    int dataType;
                    // A null or non-ALL requestedDataType selects type 4 and the count in bytes
                    // 4-5; ALL selects type 3 and bytes 2-3.
                    if (requestedDataType != null) {
                        switch (requestedDataType) {
                            case ALL:
                                dataType = 3;
                                break;
                            default:
                                dataType = 4;
                                break;
                        }
                    } else {
                        dataType = 4;
                    }
                    if (dataType == 3) {
                        totalCount = ((buffer[3] & 0x7F) << 7 | (buffer[2] & 0x7F)) & 0xFFFF;
                    } else if (dataType == 4) {
                        totalCount = ((buffer[5] & 0x7F) << 7 | (buffer[4] & 0x7F)) & 0xFFFF;
                    }
                    // The list is created even when the count is zero, so that case still reports
                    // success with an empty list below.
                    ecgDataList = new ArrayList<>();
                    if (totalCount > 0) {
                        // Starts the info-list loop: each 0xE7 reply adds one entry and may ask
                        // for the next.
                        sendData(CommandBuilder.requestDataInfo(dataType));
                        lastCode = 0x970100;
                        startTimeoutTimer(dataInformationCallback);
                    } else {
                        cancelTimer();
                        cancelProcessThread();
                        resetState();
                        if (dataInformationCallback != null) {
                            dataInformationCallback.onSuccess(ecgDataList);
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * 处理单条数据信息 <<0xe4>>
         */
        private void handleSingleDataHeader() {
            readInto(buffer, 1, 19);
            if (!running) return;
            // These header packets are handled only while the automatic-operation flag timedOut is
            // set; otherwise the 20 bytes are consumed and ignored.
            if (!timedOut) return;

            byte[] packet = new byte[20];
            for (int i = 0; i < 20; i++) {
                packet[i] = buffer[i];
            }
            if (PacketParser.checksum(packet) == buffer[19]) {
                ecgData = PacketParser.parseEcgData(buffer);
                // errorCount is the number of samples per 1% of progress: 1000 samples give 10, so
                // notifyProgress fires at samples 10, 20 … 1000; below 100 samples it is 0 and no
                // progress is reported.
                errorCount = ecgData.getSize() / 100;
                ecgData.setUploadCount(totalCount);
                // The record's order number becomes sequenceIndex, which each later request and
                // reply for this record carries.
                sequenceIndex = ecgData.getOrderNumber();
                sampleBuffer = new int[ecgData.getSize()];
                sendData(CommandBuilder.requestSingleData(sequenceIndex, 0));
                lastCode = 0x980100;
                startTimeoutTimer(getSingleDataCallback);
            } else {
                cancelProcessThread();
                cancelTimer();
                resetState();
                if (communicateCallback != null) {
                    communicateCallback.onFail(256);
                }
            }
        }

        /**
         * 处理上传数据信息 <<0xe5>>
         */
        private void handleUploadDataWaveform2() {
            // An 18-byte record header for the getData download; a valid one sizes sampleBuffer
            // and is acknowledged with reply 0, after which 0xE6 waveform packets fill the buffer.
            readInto(buffer, 1, 17);
            if (!running) return;

            byte[] packet = new byte[18];
            for (int i = 0; i < 18; i++) {
                packet[i] = buffer[i];
            }
            if (PacketParser.checksum(packet) != buffer[17]) {
                cancelProcessThread();
                cancelTimer();
                resetState();
                if (communicateCallback != null) {
                    communicateCallback.onFail(256);
                }
            } else {
                ecgData = PacketParser.parseEcgDataHeader(buffer);
                errorCount = ecgData.getSize() / 100;
                sampleBuffer = new int[ecgData.getSize()];
                sendData(CommandBuilder.ecgDataReply(0));
                lastCode = 0x960100;
                startTimeoutTimer(communicateCallback);
            }
        }

        /**
         * 上传波形数据 <<0xe6>>
         */
        private void handleUploadDataPlaceholder() {
            readInto(buffer, 1, 16);
            if (!running) return;

            // retryLimit is the position within a group of ten packets, 0 to 9; it stays at 10
            // after a full group (or is set to 10 before the next record) and wraps to 0 here when
            // the next packet arrives.
            if (retryLimit == 10) {
                retryLimit = 0;
            }

            byte[] packet = new byte[17];
            for (int i = 0; i < 17; i++) {
                packet[i] = buffer[i];
            }

            // 判断校验和及组内序号
            if (PacketParser.checksum(packet) != buffer[16] || retryLimit != (buffer[1] & 0x0F)) {
                Log.e(logTag, "重发本组");
                delay(200);
                // Rewinds pieceIndex by the packets already stored from this group so that the
                // resent group overwrites the same slots; failing at position 4 of group 2 moves
                // pieceIndex from 24 back to 20.
                pieceIndex -= retryLimit;
                retryLimit = 0;
                if (dataQueue != null) {
                    // Bytes still queued belong to the rejected group and are dropped before reply
                    // 0x02 asks for the group again.
                    dataQueue.clear();
                }
                sendData(CommandBuilder.ecgDataReply(0x02));
                lastCode = 0x960100;
                startTimeoutTimer(communicateCallback);
            } else {
                // 提取成功 6个采样点
                int[] ecgSourceDatas = PacketParser.parseSamples(buffer);

                // Each packet carries 6 samples, stored from pieceIndex*6; the last piece is cut
                // at the buffer end, e.g. with 20 samples piece 3 writes only indices 18 and 19.
                if (sampleBuffer != null && (pieceIndex + 1) * 6 < sampleBuffer.length) {
                    for (int i = pieceIndex * 6; i < (pieceIndex + 1) * 6; i++) {
                        sampleBuffer[i] = ecgSourceDatas[i - (pieceIndex * 6)];
                        // Progress fires when the sample count reaches the next multiple of
                        // errorCount, at most 100 times per record.
                        if (i + 1 == errorCount * progressStep && progressStep <= 100) {
                            notifyProgress();
                            progressStep++;
                        }
                    }
                } else if (sampleBuffer != null) {
                    for (int i = pieceIndex * 6; i < sampleBuffer.length; i++) {
                        sampleBuffer[i] = ecgSourceDatas[i - (pieceIndex * 6)];
                        if (i + 1 == errorCount * progressStep && progressStep <= 100) {
                            notifyProgress();
                            progressStep++;
                        }
                    }
                }
                retryLimit++;
                pieceIndex++;
                // After the tenth packet without the end flag (0x40 in byte 1) the group is
                // acknowledged with reply 0x01; packets inside a group get no reply.
                if (retryLimit == 10 && (buffer[1] & 0x40) == 0) {
                    sendData(CommandBuilder.ecgDataReply(0x01));
                    lastCode = 0x960100;
                    startTimeoutTimer(communicateCallback);
                } else if ((buffer[1] & 0x40) != 0 && pieceIndex * 6 >= ecgData.getSize()) {
                    ecgData.setUploadCount(totalCount);
                    ecgData.setCurrentCount(progressTotal);
                    ecgData.setEcgDataBean(sampleBuffer);
                    pieceIndex = 0;
                    progressStep = 1;
                    // The final reply is 0x7f when ValberiaSdk.isDelete is set and 0x7e otherwise.
                    // It goes out before the 500 ms pause and notifyData().
                    if (ValberiaSdk.isDelete) {
                        sendData(CommandBuilder.ecgDataReply(0x7f));
                    } else {
                        sendData(CommandBuilder.ecgDataReply(0x7e));
                    }
                    delay(500);
                    notifyData();
                    // progressTotal counts delivered records against totalCount; while more
                    // remain, the next record is requested with argument 1.
                    if (progressTotal < totalCount) {
                        // Setting 10 makes the wrap at the top of this handler start the next
                        // record's first group at position 0.
                        retryLimit = 10;
                        progressTotal++;
                        sendData(CommandBuilder.requestData(1));
                        lastCode = 0x950100;
                        startTimeoutTimer(communicateCallback);
                    } else {
                        cancelTimer();
                        cancelTimer();
                        notifyDataComplete();
                    }
                }
            }
        }

        /**
         * 处理数据信息列表 <<0xe7>>
         */
        private void handleUploadDataWaveform() {
            // Each 20-byte info packet describes one stored record without its waveform.
            readInto(buffer, 1, 19);
            if (!running) return;

            byte[] packet = new byte[20];
            for (int i = 0; i < 20; i++) {
                packet[i] = buffer[i];
            }
            if (PacketParser.checksum(packet) != buffer[19]) {
                cancelProcessThread();
                cancelTimer();
                resetState();
                if (dataInformationCallback != null) {
                    dataInformationCallback.onFail(256);
                }
            } else {
                EcgData data = PacketParser.parseEcgData(buffer);
                data.setUploadCount(totalCount);
                ecgDataList.add(data);
                // The order number is compared with totalCount: with 3 records, entries 1 and 2
                // each trigger another request (argument 1), and entry 3 finishes with the whole
                // list.
                if (totalCount > data.getOrderNumber()) {
                    sendData(CommandBuilder.requestDataInfo(1));
                    lastCode = 0x970100;
                    startTimeoutTimer(dataInformationCallback);
                } else {
                    cancelProcessThread();
                    cancelTimer();
                    resetState();
                    if (dataInformationCallback != null) {
                        dataInformationCallback.onSuccess(ecgDataList);
                    }
                }
            }
        }

        /**
         * 处理单条波形数据 <<0xe8>>
         */
        private void handleSingleData() {
            // Uses the same group-of-ten scheme as the 0xE6 handler, but samples feed
            // singleDataList (getSingleData, flag finished) or sampleBuffer (automatic, flag
            // timedOut).
            readInto(buffer, 1, 16);
            if (!running) return;

            if (retryLimit == 10) {
                retryLimit = 0;
            }

            byte[] packet = new byte[17];
            for (int i = 0; i < 17; i++) {
                packet[i] = buffer[i];
            }

            // 判断校验和及组内序号
            if (PacketParser.checksum(packet) != buffer[16] || retryLimit != (buffer[1] & 0x0F)) {
                Log.e(logTag, "重发本组");
                delay(200);
                pieceIndex -= retryLimit;
                // In single-record mode samples were appended rather than indexed, so the group's
                // samples are removed from the tail: retryLimit*6 of them, stopping early if the
                // list empties.
                if (finished && singleDataList != null) {
                    for (int k = 0; k < retryLimit * 6 && !singleDataList.isEmpty(); k++) {
                        singleDataList.remove(singleDataList.size() - 1);
                    }
                }
                retryLimit = 0;
                if (dataQueue != null) {
                    dataQueue.clear();
                }
                // Reply 0x02, tagged with the record's sequenceIndex, asks for the group again.
                sendData(CommandBuilder.requestSingleData(sequenceIndex, 0x02));
                lastCode = 0x960100;
                startTimeoutTimer(getSingleDataCallback);
                return;
            }

            int[] ecgSourceDatas = PacketParser.parseSamples(buffer);
            // When both flags are set, the single-record path wins.
            if (singleDataList != null && finished) {
                if ((buffer[1] & 0x40) == 0) {
                    for (int i = 0; i < ecgSourceDatas.length; i++) {
                        singleDataList.add(ecgSourceDatas[i]);
                    }
                } else {
                    // 最后一包跳过补零的采样点
                    for (int i = 0; i < ecgSourceDatas.length; i++) {
                        if (ecgSourceDatas[i] != 0) {
                            singleDataList.add(ecgSourceDatas[i]);
                        }
                    }
                }
            } else if (sampleBuffer != null && timedOut) {
                if ((pieceIndex + 1) * 6 < sampleBuffer.length) {
                    for (int i = pieceIndex * 6; i < (pieceIndex + 1) * 6; i++) {
                        sampleBuffer[i] = ecgSourceDatas[i - (pieceIndex * 6)];
                        if (i + 1 == errorCount * progressStep && progressStep <= 100) {
                            notifyProgress();
                            progressStep++;
                        }
                    }
                } else {
                    for (int i = pieceIndex * 6; i < sampleBuffer.length; i++) {
                        sampleBuffer[i] = ecgSourceDatas[i - (pieceIndex * 6)];
                        if (i + 1 == errorCount * progressStep && progressStep <= 100) {
                            notifyProgress();
                            progressStep++;
                        }
                    }
                }
            }
            retryLimit++;
            pieceIndex++;
            // A full group is acknowledged with argument 1, and the timeout is re-armed for the
            // callback of each active mode.
            if (retryLimit == 10 && (buffer[1] & 0x40) == 0) {
                sendData(CommandBuilder.requestSingleData(sequenceIndex, 1));
                lastCode = 0x960100;
                if (timedOut && communicateCallback != null) {
                    startTimeoutTimer(communicateCallback);
                }
                if (finished && getSingleDataCallback != null) {
                    startTimeoutTimer(getSingleDataCallback);
                }
            } else if ((buffer[1] & 0x40) != 0) {
                if (ecgData != null) {
                    ecgData.setEcgDataBean(sampleBuffer);
                }
                pieceIndex = 0;
                progressStep = 1;
                // Same closing replies as the 0xE6 handler, but tagged with sequenceIndex.
                if (ValberiaSdk.isDelete) {
                    sendData(CommandBuilder.requestSingleData(sequenceIndex, 0x7f));
                } else {
                    sendData(CommandBuilder.requestSingleData(sequenceIndex, 0x7e));
                }
                delay(500);
                cancelProcessThread();
                cancelTimer();
                // Automatic mode reports the EcgData through onData, and single-record mode passes
                // the collected sample list; state is reset only after both.
                if (timedOut && communicateCallback != null) {
                    communicateCallback.onData(ecgData);
                }
                if (finished && getSingleDataCallback != null) {
                    getSingleDataCallback.onSingleData(singleDataList);
                }
                resetState();
            }
        }

        /**
         * 处理设备版本 <<0xf2>>
         */
        private void handleDeviceVersion() {
            readInto(buffer, 1, 7);
            if (!running) return;

            // Byte 1 is the patch, byte 2 the minor and byte 3 the major number, each masked to 7
            // bits.
            int patch = buffer[1] & 0x7f;
            int minor = buffer[2] & 0x7f;
            int major = buffer[3] & 0x7f;
            Log.e(logTag, "设备硬件版本 = " + major + "." + minor + "." + patch);
            // Firmware strictly newer than 1.0.0 goes on with the operation picked by operationId;
            // on 1.0.0 or older only getData (id 0) goes on and the others fail with 255. An id
            // with no branch sends nothing.
            if (isVersionNewer(major, minor, patch, 1, 0, 0)) {
                if (operationId == 0) {
                    sendData(CommandBuilder.queryDataCount());
                    lastCode = 0x900100;
                    startTimeoutTimer(communicateCallback);
                } else if (operationId == 4) {
                    sendData(CommandBuilder.queryDataCount());
                    lastCode = 0x900100;
                    startTimeoutTimer(dataInformationCallback);
                } else if (operationId == 5) {
                    singleDataList = new ArrayList<>();
                    sendData(CommandBuilder.requestSingleData(sequenceIndex, 0));
                    lastCode = 0x980100;
                    startTimeoutTimer(getSingleDataCallback);
                } else if (operationId == 3) {
                    sendData(CommandBuilder.deleteData(deleteDataType, deleteDataIndex));
                    lastCode = 0xB00100;
                    startTimeoutTimer(deleteDataCallback);
                } else if (operationId == 6) {
                    // Automatic upload needs firmware newer than 1.0.1, so 1.0.1 itself fails with
                    // 255; the success path neither changes lastCode nor arms a timeout here.
                    if (isVersionNewer(major, minor, patch, 1, 0, 1)) {
                        sendData(CommandBuilder.requestAutomaticData());
                    } else {
                        cancelProcessThread();
                        cancelTimer();
                        resetState();
                        if (communicateCallback != null) {
                            communicateCallback.onFail(255);
                        }
                    }
                }
            } else {
                if (operationId == 0) {
                    sendData(CommandBuilder.queryDataCount());
                    lastCode = 0x900100;
                    startTimeoutTimer(communicateCallback);
                } else if (operationId == 4) {
                    cancelProcessThread();
                    cancelTimer();
                    resetState();
                    if (dataInformationCallback != null) {
                        dataInformationCallback.onFail(255);
                    }
                } else if (operationId == 5) {
                    cancelProcessThread();
                    cancelTimer();
                    resetState();
                    if (getSingleDataCallback != null) {
                        getSingleDataCallback.onFail(255);
                    }
                } else if (operationId == 3) {
                    cancelProcessThread();
                    cancelTimer();
                    resetState();
                    if (deleteDataCallback != null) {
                        deleteDataCallback.onFail(255);
                    }
                } else if (operationId == 6) {
                    cancelProcessThread();
                    cancelTimer();
                    resetState();
                    if (communicateCallback != null) {
                        communicateCallback.onFail(255);
                    }
                }
            }
        }

        /**
         * 处理握手应答 <<0xf3>>
         */
        private void handleHandshake() {
            readInto(buffer, 1, 2);
            if (!running) return;
            // Any handshake reply moves on to the version query, whose 0xF2 answer picks the next
            // step.
            sendData(CommandBuilder.queryVersion());
            lastCode = 0x820100;
            // The timeout goes to the running operation's callback: id 5 to getSingleDataCallback,
            // ids 0 and 6 to communicateCallback, every other id to dataInformationCallback.
            if (operationId == 5) {
                startTimeoutTimer(getSingleDataCallback);
            } else if (operationId == 0 || operationId == 6) {
                startTimeoutTimer(communicateCallback);
            } else {
                startTimeoutTimer(dataInformationCallback);
            }
        }

        /**
         * 处理响应获取设备参数指令 <<0xf4>>
         */
        private void handleReturnDeviceParameters() {
            readInto(buffer, 1, 17);
            if (!running) return;
            // The 18 bytes are parsed without a checksum test, and the callback runs before
            // teardown.
            DeviceParameter deviceParameter = PacketParser.parseDeviceParameter(buffer);
            if (getParameterCallback != null) {
                getParameterCallback.onSuccess(deviceParameter);
            }
            cancelProcessThread();
            cancelTimer();
            resetState();
        }

        /**
         * 处理设置参数指令 <<0xf5>>
         */
        private void handleSetParameterReturn() {
            // A 3-byte acknowledgement whose contents are not inspected.
            readInto(buffer, 1, 2);
            if (!running) return;
            if (setParameterCallback != null) {
                setParameterCallback.onSuccess();
            }
            cancelProcessThread();
            cancelTimer();
            resetState();
        }

        /**
         * 处理删除数据指令 <<0xe9>>
         */
        private void handleDeleteDataReturn() {
            readInto(buffer, 1, 4);
            if (!running) return;
            // Teardown happens before the callback here, so state is already reset when the
            // callback runs.
            cancelProcessThread();
            cancelTimer();
            resetState();
            // Byte 1 equal to 0x01 means success; any other value is reported as failure code
            // 0x01.
            if (buffer[1] == 0x01) {
                // 删除数据成功
                if (deleteDataCallback != null) {
                    deleteDataCallback.onSuccess();
                }
            } else {
                // 删除数据失败
                if (deleteDataCallback != null) {
                    deleteDataCallback.onFail(0x01);
                }
            }
        }
    }

    /**
     * ************************* 属性字段 ****************************
     */

    private String logTag = "PM10Ble";
    public ReceiveThread receiveThread = null;

    /**
     * ************************* 基础方法 ****************************
     */
    protected void startTimeoutTimer(final CommunicateFailCallback callback) {
        // Replaces any pending timeout with one that fires after 5000 ms on the Timer's own
        // thread; it stops the receive thread, resets state and reports lastCode. lastCode is read
        // when the timer fires, so the code reported is the one most recently assigned, which is
        // why callers set it before arming.
        cancelTimer();
        if (timeoutTimer == null) {
            timeoutTimer = new Timer();
            // A timer is scheduled only when timeoutTimer is null after cancelTimer.
            timeoutTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    cancelProcessThread();
                    resetState();
                    if (callback != null) {
                        callback.onFail(lastCode);
                    }
                }
            }, 5000L);
        }
    }

    /**
     * Compares two major.minor.patch versions field by field and returns true only when the first
     * is strictly newer: 1.0.1 vs 1.0.0 is true, 1.0.0 vs 1.0.0 false, 0.9.9 vs 1.0.0 false.
     */
    protected boolean isVersionNewer(int n1, int d1, int p1, int n2, int d2, int p2) {
        if (n1 != n2) {
            return n1 > n2;
        }

        if (d1 != d2) {
            return d1 > d2;
        }

        return p1 > p2;
    }

    /**
     * 关闭处理线程 (包括断开连接时调用)
     */
    @Override
    public void cancelProcessThread() {
        // Also called by the receive thread's own handlers. Clearing drops unread bytes, and
        // nulling the field lets the next onDataReceived start a fresh thread on the same queue.
        if (dataQueue != null) {
            dataQueue.clear();
        }
        if (receiveThread != null) {
            receiveThread.stopRunning();
            receiveThread = null;
        }
    }

    /**
     * 删除数据
     */
    @Override
    public void deleteData(DeviceParameter.DataType dataType, int index, DeleteDataCallback callback) {
        // Ignored while a getData transfer (transferring) or a single-record read (finished) is in
        // progress; nothing is reported to the callback.
        if (transferring) {
            return;
        }
        if (finished) {
            return;
        }
        if (callback != null) {
            // get() runs while callback is still strongly held, so the field receives the callback
            // itself; a null callback keeps the one stored before.
            deleteDataCallback = new WeakReference<DeleteDataCallback>(callback).get();
        }
        deleteDataType = dataType;
        deleteDataIndex = index;
        operationId = 0x03;
        // Deletion skips beginTransfer and starts with the version query; the 0xF2 handler sends
        // the delete command for id 3.
        sendData(CommandBuilder.queryVersion());
        lastCode = 0x820100;
        startTimeoutTimer(deleteDataCallback);
    }

    /**
     * 断开连接
     */
    @Override
    public void disconnect() {
        // State is reset and the receive thread stopped before the base class disconnects.
        resetState();
        cancelProcessThread();
        super.disconnect();
    }

    /**
     * 自动获取数据
     */
    @Override
    public void getAutomaticData(CommunicateCallback callback) {
        if (transferring) {
            return;
        }

        if (finished) {
            return;
        }

        if (timedOut) {
            return;
        }

        // timedOut marks the automatic operation and blocks a second one; it is set before sending
        // so that the 0xE4 and 0xE8 handlers accept its packets.
        timedOut = true;
        if (callback != null) {
            communicateCallback = new WeakReference<CommunicateCallback>(callback).get();
        }
        operationId = 0x06;
        sendData(CommandBuilder.beginTransfer());
        lastCode = 0x830100;
        startTimeoutTimer(communicateCallback);
    }

    /**
     * 获取数据
     */
    @Override
    public void getData(CommunicateCallback callback) {
        if (transferring) {
            return;
        }
        if (finished) {
            return;
        }
        // getData first clears earlier state, then sets transferring so that the other requests
        // are refused until it ends.
        resetState();
        transferring = true;
        if (callback != null) {
            communicateCallback = new WeakReference<CommunicateCallback>(callback).get();
        }
        operationId = 0x00;
        sendData(CommandBuilder.beginTransfer());
        lastCode = 0x830100;
        startTimeoutTimer(communicateCallback);
    }

    /**
     * 获取数据个数
     */
    @Override
    public void getDataInformation(DeviceParameter.DataType dataType, DataInformationCallback callback) {
        if (transferring) {
            return;
        }
        if (finished) {
            return;
        }
        if (callback != null) {
            dataInformationCallback = new WeakReference<DataInformationCallback>(callback).get();
        }
        // Kept for the 0xE0 handler, which maps it to the count bytes and the request type.
        requestedDataType = dataType;
        operationId = 0x04;
        sendData(CommandBuilder.queryVersion());
        lastCode = 0x820100;
        startTimeoutTimer(dataInformationCallback);
    }

    /**
     * 获取设备参数
     */
    @Override
    public void getParameter(GetDeviceParameterCallback callback) {
        if (transferring) {
            return;
        }
        if (finished) {
            return;
        }
        if (callback != null) {
            getParameterCallback = new WeakReference<GetDeviceParameterCallback>(callback).get();
        }
        // No operationId is set; the 0xF4 reply is handled whatever the current id is.
        sendData(CommandBuilder.queryParameter());
        lastCode = 0x840100;
        startTimeoutTimer(getParameterCallback);
    }

    /**
     * 获取单条或多条数据
     */
    @Override
    public void getSingleData(int sequenceIndex, GetSingleDataCallback callback) {
        if (transferring) {
            return;
        }
        if (finished) {
            return;
        }
        // finished marks a single-record read in progress and makes the 0xE8 handler append to
        // singleDataList.
        finished = true;
        if (callback != null) {
            getSingleDataCallback = new WeakReference<GetSingleDataCallback>(callback).get();
        }
        this.sequenceIndex = sequenceIndex;
        operationId = 0x05;
        sendData(CommandBuilder.beginTransfer());
        lastCode = 0x830100;
        startTimeoutTimer(getSingleDataCallback);
    }


    /**
     * 接收数据 (放入队列)
     */
    @Override
    public void onDataReceived(byte[] data) {
        // Bytes are queued in arrival order; with a null dataQueue they are dropped, and the
        // thread below is still created with that null queue, which it treats as empty.
        if (dataQueue != null) {
            for (int i = 0; i < data.length; i++) {
                dataQueue.offer(data[i]);
            }
        }
        // The thread starts on the first data and again after cancelProcessThread clears the
        // reference.
        if (receiveThread == null) {
            receiveThread = new ReceiveThread(dataQueue);
            receiveThread.start();
        }
    }

    /**
     * 系统复位
     */
    @Override
    public void reset() {
        // Only sends the reset command; no local state, thread or timer is touched.
        sendData(CommandBuilder.reset());
    }

    /**
     * 设置数据类型
     */
    @Override
    public void setDataType(DeviceParameter.DataType dataType) {
        // ALL selects retryCount 0 and UPLOAD selects 1, choosing which count bytes and request
        // type getData uses; null or other types leave it unchanged.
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
     */
    @Override
    public void setParameter(DeviceParameter parameter, SetDeviceParameterCallback callback) {
        if (transferring) {
            return;
        }
        if (finished) {
            return;
        }
        if (callback != null) {
            setParameterCallback = new WeakReference<SetDeviceParameterCallback>(callback).get();
        }
        // The slow threshold must be at least 25, below 300 and below the hurry threshold: 40 and
        // 120 is sent, while 120 and 120 fails with 0x01 without any command or timer.
        if (parameter.getDeviceheartSlowThreshold() < 25 || parameter.getDeviceheartSlowThreshold() >= 300 || parameter.getDeviceheartSlowThreshold() >= parameter.getDeviceheartHurryThreshold()) {
            if (setParameterCallback != null) {
                setParameterCallback.onFail(0x01);
            }
        } else {
            sendData(CommandBuilder.setParameter(parameter));
            lastCode = 0x850100;
            startTimeoutTimer(setParameterCallback);
        }
    }

    /**
     * 设置通讯速率 (空实现)
     */
    @Override
    public void setTransSpeed(DeviceParameter.TransSpeed transSpeed) {

    }
}
