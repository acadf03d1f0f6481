package com.example.overtime.bean;

/** Envelope of the partner server: code "0000" or "0" is success. */
public class BaseResponse<T> {
    public String code;
    public String msg;
    public T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
