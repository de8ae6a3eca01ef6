/*
 * Renders the data card: a history row whose subtitle follows app.history, then a clear-history
 * row and a clear-cache row. The last two handlers are rebuilt when h(...) reports a change in app
 * or context, or when K() returns l_2.a, and are then passed to e0 and to RowItem. Clearing
 * history only raises the confirmClear flag. Clearing the cache calls clearAppCache directly and
 * reports the result in a Toast.
 */
package com.dranorel.dbdj.ui.screens

import Q.c0_2
import Q.l_2
import Q.m_2
import Q.q_2
import android.content.Context
import android.widget.Toast
import com.dranorel.dbdj.data.AppState
import y.y_2

// 「数据」卡片：抽取历史入口（有记录显示条数，点击交给 onHistory）、清空历史、清除缓存。
// 清空历史只在有记录时把 confirmClear 置为 true，没有记录就只提示一句。
internal class DataSectionContent(
    private val app: AppState,
    private val onHistory: Function0<Unit>,
    private val context: Context,
    private val confirmClear: c0_2,
) : Function3<y_2, m_2, Int, Unit> {
    override operator fun invoke(column: y_2, composer: m_2, changed: Int) {
        if (changed and 0x11 == 0x10 && (composer as q_2).B()) {
            composer.P()
            return
        }
        SectionTitle("数据", composer, 6)
        // With 3 entries the subtitle reads "共 3 条", and an empty list shows the no-records text.
        // The row is clickable and forwards straight to onHistory.
        RowItem("抽取历史", if (app.history.isEmpty()) "还没有记录" else "共 ${app.history.size} 条", true, onHistory, null, composer, 390, 16)
        val impl = composer as q_2
        impl.U(782064306)
        // The boolean or does not short-circuit, so h is called for both app and context every
        // time, even when the first call already returns true.
        val clearInvalid = impl.h(app) or impl.h(context)
        var onClear = impl.K()
        if (clearInvalid || onClear === l_2.a) {
            onClear = {
                if (app.history.isEmpty()) {
                    Toast.makeText(context, "暂无历史记录", Toast.LENGTH_SHORT).show()
                } else {
                    setConfirmClear(confirmClear, true)
                }
            }
            impl.e0(onClear)
        }
        impl.p(false)
        RowItem("清空历史", "删除全部本地记录", false, onClear as () -> Unit, null, impl, 438, 16)
        impl.U(782080447)
        val cacheInvalid = impl.h(context)
        var onClearCache = impl.K()
        if (cacheInvalid || onClearCache === l_2.a) {
            // The value from clearAppCache is shown as KB. Any result of 0 or less shows the
            // already-clean text; for example, 120 gives "已清理 120 KB".
            onClearCache = {
                val freedKb = clearAppCache(context)
                Toast.makeText(context, if (freedKb > 0L) "已清理 $freedKb KB" else "缓存已经很干净了", Toast.LENGTH_SHORT).show()
            }
            impl.e0(onClearCache)
        }
        impl.p(false)
        RowItem("清除缓存", "清理识别名单时的临时照片与音效文件", false, onClearCache as () -> Unit, null, impl, 438, 16)
    }
}
