/*
 * Wraps an HTML fragment in a full page whose style scales images to fit the width and removes
 * paragraph top and bottom margins, with margin in px on the body.
 */
package app.util

/**
 * HTML内容格式化工具类
 */
object HtmlFormatter {

    /**
     * 包装HTML内容，添加样式和边距
     * 
     * @param content 原始HTML内容
     * @param margin 边距值（单位：px）
     * @return 格式化后的HTML内容
     */
    fun wrapHtml(content: String, margin: Int = 10): String {
        return "<html><header><style> img{max-width:100%;" +
                "width:auto !important;height:auto !important;" +
                "min-height:10px;} " +
                "p{margin-top:0 !important;" +
                "margin-bottom:0 !important;}" +
                "</style></header><body style='margin:" +
                margin + "px;padding:0'>" + content + "</body></html>"
    }
}
