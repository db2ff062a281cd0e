/*
 * Measures the byte size of a folder's direct entries and turns a byte count into text with binary
 * units up to TB, rounded half-up to two decimals.
 */
package app.util

import java.io.File
import java.math.BigDecimal

/**
 * 文件大小工具类
 */
object FileSizeUtil {

    /**
     * 获取文件夹大小（只统计直接子项的长度）
     *
     * @param path
     * 文件夹路径
     * @return long 不存在或不是文件夹时返回0
     */
    fun getFolderSize(path: String): Long {
        var total: Long = 0
        val file = File(path)
        if (file.exists()) {
            // 判断文件是否存在
            if (file.isDirectory) {
                //只有文件夹才遍历其子项
                val children = file.list()
                if (children != null) {
                    for (element in children) {
                        total += File(file, element).length()
                    }
                }
            }
        }
        return total
    }

    /**
     * 格式化单位
     *
     * @param size 字节数
     * @return 带单位的大小文本
     */
    fun formatFileSize(size: Long): String {
        // The byte count is divided as a Long before becoming a Double, so the KB figure has no
        // fraction: 1536 bytes gives 1 and prints 1.00KB. Anything under 1024 prints as plain
        // bytes.
        val kiloByte = (size / 1024).toDouble()
        if (kiloByte < 1) {
            return size.toString() + "Byte"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            // Building the BigDecimal from the double's text keeps the digits as printed before
            // the half-up rounding to two places.
            val result = BigDecimal(kiloByte.toString())
            return result.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "KB"
        }
        // Example: 3,145,728 bytes is 3072 KB and 3.0 MB, printed as 3.00MB.
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result = BigDecimal(megaByte.toString())
            return result.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "MB"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result = BigDecimal(gigaByte.toString())
            return result.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "GB"
        }
        val result = BigDecimal(teraBytes)
        return result.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "TB"
    }
}
