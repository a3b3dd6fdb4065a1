/*
 * Generic envelope pairing an int status and text message with a payload of caller-chosen type T.
 */
package com.calrenor.paradise.bean;

public class BaseBean<T> {

    public int status;
    public String message;
    public T data;

    public BaseBean() {
    }
}
