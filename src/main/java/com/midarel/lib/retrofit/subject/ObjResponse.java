package com.midarel.lib.retrofit.subject;

/**
 * Response envelope {"status":"success","code":"..","bCode":"..","msg":"..","data":..}.
 * The envelope classes below differ only in how success and the failure code are read.
 * Here: success when status is "success"; the failure code is code.
 */
public class ObjResponse<T> {
    public static final String SUCCESS = "success";

    private String status;
    private String code;
    private String bCode;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return SUCCESS.equals(status);
    }

    public String getErrorCode() {
        return code != null ? code : status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getbCode() {
        return bCode;
    }

    public void setbCode(String bCode) {
        this.bCode = bCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
