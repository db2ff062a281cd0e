/*
 * Stand-in for the payment plug-in's task result (com.ipaynow.plugin.core.task.dto.TaskMessage), a part
 * of the plug-in that is not in the tree: what one call to the pay server gave. ServiceTask fills in the
 * function code when the task left it unknown.
 */
package com.ipaynow.plugin.core.task.dto;

import com.ipaynow.plugin.conf.code.FUNCODE_CODE;
import com.ipaynow.plugin.conf.code.SERVICE_CODE;
import com.ipaynow.plugin.conf.flags.BASIC_STATUS_CODE;

import java.util.HashMap;

public class TaskMessage {

    public BASIC_STATUS_CODE status;

    public String respCode;

    public String errorCode;

    public String respMsg;

    /** The pay server's answer, field by field. */
    public HashMap<String, String> mask;

    public FUNCODE_CODE funcode = FUNCODE_CODE.UNKNOWN_FUNCODE;

    public SERVICE_CODE service_code;

    @Override
    public String toString() {
        return "TaskMessage{status=" + status + ", funcode=" + funcode + ", respCode=" + respCode
                + ", errorCode=" + errorCode + ", respMsg=" + respMsg + ", mask=" + mask + "}";
    }
}
