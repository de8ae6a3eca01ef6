package com.dranorel.dbdj.data;

import D2.m_2;

import j0.O_2;

import java.util.List;

public final class PresetsKt {
    /**
     * Built once at class load, and getPresets always returns this same list instance. The last
     * two presets pass true and drop the 32 argument the others use. "truth" and "couple" share
     * one colour value.
     */
    private static final List<Preset> Presets = m_2.e(new Preset[]{new Preset("eat", "今天吃什么", "🍜", O_2.d(4294933061L), m_2.e(new String[]{"火锅", "烤肉", "日料", "麻辣烫", "汉堡", "面条", "家常菜", "轻食", "饺子", "烧烤"}), false, 32, null), new Preset("drink", "今天喝什么", "🥤", O_2.d(4281310207L), m_2.e(new String[]{"奶茶", "美式", "拿铁", "果汁", "气泡水", "矿泉水", "可乐", "柠檬茶"}), false, 32, null), new Preset("play", "周末去哪玩", "🎡", O_2.d(4286274815L), m_2.e(new String[]{"看电影", "逛公园", "爬山", "密室逃脱", "剧本杀", "逛街", "宅家", "露营", "看展", "KTV"}), false, 32, null), new Preset("pay", "谁来买单", "💰", O_2.d(4294946848L), m_2.e(new String[]{"我", "你", "他", "她", "AA", "老板请客", "运气王", "猜拳输的"}), false, 32, null), new Preset("truth", "真心话大冒险", "🎭", O_2.d(4294925450L), m_2.e(new String[]{"真心话", "大冒险", "喝一杯", "唱首歌", "跳个舞", "讲个笑话", "找人拥抱", "学动物叫"}), false, 32, null), new Preset("punish", "惩罚清单", "😜", O_2.d(4293861697L), m_2.e(new String[]{"做10个深蹲", "发朋友圈", "学猫叫", "讲个冷笑话", "夸对方3句", "模仿领导", "原地转5圈", "表演才艺"}), false, 32, null), new Preset("luck", "今日运势", "🍀", O_2.d(4279808619L), m_2.e(new String[]{"大吉", "中吉", "小吉", "平安", "需努力", "谨慎", "诸事不宜", "惊喜连连"}), false, 32, null), new Preset("night", "今晚做什么", "🌙", O_2.d(4281782217L), m_2.e(new String[]{"早睡", "追剧", "打游戏", "读书", "运动", "收拾房间", "发呆", "写日记"}), false, 32, null), new Preset("work", "职场难题", "💼", O_2.d(4284173194L), m_2.e(new String[]{"先做重要的", "先做紧急的", "开会讨论", "问领导", "放一放再说", "今天必须定", "再评估一次", "直接拒绝"}), true, null), new Preset("couple", "情侣默契", "💞", O_2.d(4294925450L), m_2.e(new String[]{"听我的", "听你的", "猜拳决定", "各退一步", "明天再说", "撒个娇", "请客吃饭", "一起决定"}), true, null)});

    public static final List<Preset> getPresets() {
        return Presets;
    }
}
