/*
 * Stand-in for the Ipaynow payment plug-in's result record
 * (com.ipaynow.plugin.manager.route.dto.ResponseParams); the plug-in is not served by Maven Central.
 * respCode: "00" success, "01" failure, "02" cancelled, "03" unknown; errorCode and respMsg explain.
 */
package com.ipaynow.plugin.manager.route.dto;

public class ResponseParams {

    public String respCode;

    public String errorCode;

    public String respMsg;
}
