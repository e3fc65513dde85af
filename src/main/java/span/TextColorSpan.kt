package span

import android.text.style.ForegroundColorSpan

/**
 * 文字颜色，配合 SpanUtils.setSpans 使用
 */
class TextColorSpan(color: Int) : ForegroundColorSpan(color)
