/*
 * Hashes a string with MD5 and returns exactly 32 lowercase hex digits.
 */
package com.example.zichannel;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    public static String getMD5(String input) {
        try {
            // 获取MD5摘要算法的MessageDigest对象
            MessageDigest digest = MessageDigest.getInstance("MD5");

            // 使用指定的字节更新摘要
            byte[] hashBytes = digest.digest(input.getBytes());

            // 将得到的字节数组转换为十六进制字符串
            String hash = new BigInteger(1, hashBytes).toString(16);

            // 如果生成的MD5摘要不足32位，前面补0
            while (hash.length() < 32) {
                // BigInteger drops leading zeros, so a digest whose first byte is 0x0a prints as
                // 31 digits and gains one "0" here.
                hash = "0" + hash;
            }

            return hash;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
