package com.calrenor.paradise.bean;

public class HomeGameBean {
        /*
        "platform": 游戏平台，1：平台（今日新增），2：第一次充值（首冲），3：3000红包（至尊），4：领手机，5：启发客
        "name": 名称
        "desc": 金额描述：福利充值 / 金币和手机100%中奖 / 刮卡18%中奖 / 金币入账: 1~4999
        "images": 图
        "labels": 标签 多个逗号分割
        "mogu": mogudata
        "number": 1：可参与，0：不可参与
        "is_attend": 是否参与：1:已参与（跳转），0：未参与（跳转，未参与）
        "red_packet_money": 红包金额，is_vip为1时存款
        "is_vip": 是否是vip用户，1：是，0：不是
         */

    public int platform;
    public String name;
    public String desc;
    public String images;
    /**
     * One comma-separated String, per the block above; split it before use.
     */
    public String labels;
    public String mogu;
    /**
     * 1 or 0 per the block above, a flag rather than a count.
     */
    public int number;
    public int is_attend;
    public float red_packet_money;
    public int try_mogu;
    public float firstRechargePrize;
    public float firstPrize;
    /**
     * A double, while the other prize fields here are floats.
     */
    public double maxPrize;
    public String id;
    public int is_vip;
    public String period;
}
