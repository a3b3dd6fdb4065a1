package com.calrenor.paradise.bean;

/**
 * Pairs a game with an optional promotion entry.
 */
public class HomeGameRecordBean {
        /*
            "game": 游戏信息，详情请参照游戏列表
            "promotion" 推广员 游戏 信息，如果没有该游戏推广员信息 data=null
                 {
                   //推广员 is_open 0 主页没有入口 1主页显示入口
                       "default":{
                           "is_open": 1,
                           "name":"推广任务",
                           "mark":"每推荐1个新用户，赠送1.00元",
                           "money":"0.30",
                           "progress":20 //0-100之间
                       }
                       "游戏id":{
                           "is_open": 1,
                           "name":"推广任务",
                           "mark":"每推荐1个新用户，赠送1.00元",
                           "money":"0.30",
                           "progress":20 //0-100之间
                       }
                  }
             */
    public HomeGameBean game;
    /**
     * Can be null when the game has no promoter entry, per the block above; check it before
     * reading is_open or progress.
     */
    public HomePromotionBean promotion;

}
