package aichat

import com.qq.taf.jce.JceStruct

// 定义一个包装数据类
data class WnsRspWrapper<Rsp : JceStruct>(
    val rsp: Rsp?,
    val retCode: Int,
    val message: String?
)
