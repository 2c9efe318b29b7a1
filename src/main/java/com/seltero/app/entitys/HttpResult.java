/*
 * Generic response envelope with public fields: an int code, a message, a payload of type T, and
 * count and time strings. toString labels itself BaseResponse, prints code, msg, time and data on
 * separate lines, and leaves out count.
 */
package com.seltero.app.entitys;

import java.io.Serializable;

/**
 * 功    能：网络请求实体类
 */
public class HttpResult<T> implements Serializable {
    public int code;
    public T data;
    public String msg;
    public String count;
    public String time;


    @Override
    public String toString() {
        return "BaseResponse{" +
                "\n\tcode=" + code +
                "\n\tmsg='" + msg + '\'' +
                "\n\ttime='" + time + '\'' +
                "\n\tdata=" + data +
                "\n}";
    }
}
