package com.dranorel.dbdj.data

import androidx.compose.ui.graphics.Color

/**
 * Built once at class load, and presets is always this same list instance. The last two presets
 * are VIP. "truth" and "couple" share one colour value.
 */
val presets: List<Preset> = listOf(
    Preset("eat", "今天吃什么", "🍜", Color(0xFFFF7A45), listOf("火锅", "烤肉", "日料", "麻辣烫", "汉堡", "面条", "家常菜", "轻食", "饺子", "烧烤")),
    Preset("drink", "今天喝什么", "🥤", Color(0xFF2F9BFF), listOf("奶茶", "美式", "拿铁", "果汁", "气泡水", "矿泉水", "可乐", "柠檬茶")),
    Preset("play", "周末去哪玩", "🎡", Color(0xFF7B5CFF), listOf("看电影", "逛公园", "爬山", "密室逃脱", "剧本杀", "逛街", "宅家", "露营", "看展", "KTV")),
    Preset("pay", "谁来买单", "💰", Color(0xFFFFB020), listOf("我", "你", "他", "她", "AA", "老板请客", "运气王", "猜拳输的")),
    Preset("truth", "真心话大冒险", "🎭", Color(0xFFFF5C8A), listOf("真心话", "大冒险", "喝一杯", "唱首歌", "跳个舞", "讲个笑话", "找人拥抱", "学动物叫")),
    Preset("punish", "惩罚清单", "😜", Color(0xFFEF2141), listOf("做10个深蹲", "发朋友圈", "学猫叫", "讲个冷笑话", "夸对方3句", "模仿领导", "原地转5圈", "表演才艺")),
    Preset("luck", "今日运势", "🍀", Color(0xFF18B26B), listOf("大吉", "中吉", "小吉", "平安", "需努力", "谨慎", "诸事不宜", "惊喜连连")),
    Preset("night", "今晚做什么", "🌙", Color(0xFF36CFC9), listOf("早睡", "追剧", "打游戏", "读书", "运动", "收拾房间", "发呆", "写日记")),
    Preset("work", "职场难题", "💼", Color(0xFF5B4B8A), listOf("先做重要的", "先做紧急的", "开会讨论", "问领导", "放一放再说", "今天必须定", "再评估一次", "直接拒绝"), true),
    Preset("couple", "情侣默契", "💞", Color(0xFFFF5C8A), listOf("听我的", "听你的", "猜拳决定", "各退一步", "明天再说", "撒个娇", "请客吃饭", "一起决定"), true),
)
