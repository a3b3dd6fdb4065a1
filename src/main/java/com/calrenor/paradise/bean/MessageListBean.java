/*
 * One message row: ids, game id, title and message text, and creation time kept both as a
 * formatted string and as a long number that can be compared without parsing.
 */
package com.calrenor.paradise.bean;

public class MessageListBean {
    public int id;
    public int userId;
    public String gameId;
    /*
        1：游戏入账，2：提现到账，3：金币入账，4：金币提现，5：金币搬砖，6：金币绑定，7：修改密码，8：金币兑换，9：手机红包，10小时红包
         */
    public String title;
    /*
    第一行描述
     */
    public String message;
    /*
    第二行描述
     */
    public String createTime;
    /*
    创建时间
    yyyy-MM-dd HH:mm:ss
     */

    public long createTimeInt;
}
