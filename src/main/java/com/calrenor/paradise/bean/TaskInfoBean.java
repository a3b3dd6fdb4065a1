/*
 * Task descriptor: ids and server URI as strings, with inside type and SDK-task flags as ints.
 */
package com.calrenor.paradise.bean;

public class TaskInfoBean {
    public String task_kd;
    public String task_request_id;
    public int inside_type;
    public int is_sdk_task;
    public String user_id;
    public String task_server_uri;
    public String external_task_id;
}
