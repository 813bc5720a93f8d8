package com.valberia.spo2.code.tools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtil {

    /**
     * 计算md5
     * 首先对输入计算 MD5 摘要，并获取返回的 128bit 摘要
     * 将前 64bit 与后 64bit 进行按位异或，得到 8byte 作为新的摘要。
     * 每个字节的最高位置 0，并返回新的 64bit 摘要。
     */
    public static byte[] computeTruncatedMd5(byte[] input) {

        // Starts as eight zero bytes, so if MD5 is unavailable the method returns all zeros
        // instead of throwing.
        byte[] d1 = new byte[8];
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // 128bit
            byte[] sign = md.digest(input);
            for (int i = 0; i < 8; i++) {
                // 取i和i+8位异或
                byte ik = sign[i];
                byte jk = sign[i + 8];
                byte bk = (byte) (ik ^ jk);
                // Masking with 127 clears each byte's top bit, keeping it in 0..127; e.g. 0xF3
                // becomes 0x73.
                bk = (byte) (bk & 127);
                d1[i] = bk;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return d1;
    }
}
