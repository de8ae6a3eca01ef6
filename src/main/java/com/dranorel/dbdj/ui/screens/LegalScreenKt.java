/*
 * Renders one of three fixed legal texts, chosen by a LegalKind, either as a full screen with a
 * header and back action (LegalScreen) or as a standalone framed block (LegalContent). LegalScreen
 * builds a layout holding AppHeader, titled through legalTitle, followed by LegalContent.
 * LegalContent gets the paragraph list from legalBody and draws a fixed caption, then each entry,
 * turning '#'-prefixed entries into headings. Both composables fold their changed flags into a
 * dirty mask, may bypass building when that mask and B() allow, and always register a lambda that
 * calls them again with the same arguments. The three text lists are static and shared by every
 * call.
 */
package com.dranorel.dbdj.ui.screens;

import N.W0_2;
import N.b1_2;
import N.c1_2;

import androidx.compose.foundation.layout.FillElement;

import c0.o_2;

import com.dranorel.dbdj.ui.components.CommonKt;
import com.dranorel.dbdj.ui.theme.Ink;

import j0.v_2;

import java.util.List;

import l2.Q6;
import l2.U5;
import l2.r5;

public final class LegalScreenKt {

    /**
     * Each element is one paragraph, kept in display order; an element whose first character is
     * '#' is drawn as a section heading with that character removed, so body paragraphs must not
     * start with '#'. legalBody returns this list for Privacy.
     */
    private static final List<String> PRIVACY_TEXT = D2.m_2.e(new String[]{
        "「点兵点将」（以下简称“本应用”）由示例开发团队（以下简称“我们”）提供。我们重视你的个人信息保护，并依据《个人信息保护法》《网络安全法》《App违法违规收集使用个人信息行为认定方法》等法律法规制定本政策。",
        "本政策适用于本应用的全部功能。请你在使用前完整阅读；若你不同意本政策，可以选择不使用需要联网与登录的功能，核心转盘、点名、小游戏功能无需同意本政策中的账号相关条款即可在本机使用。",
        "#一、我们收集哪些个人信息",
        "本应用分为「免登录功能」与「账号功能」两部分，收集范围严格限定为提供服务所必需。",
        "1. 免登录功能（不收集任何个人信息）",
        "· 转盘选项、点名名单、抽取历史、小游戏成绩、主题皮肤、音效与振动开关等，全部保存在你手机本地的应用私有目录；",
        "· 该部分数据不上传、不备份到我们的服务器，卸载应用即全部删除。",
        "2. 账号功能（仅在你主动登录时收集）",
        "· 手机号：用于账号标识、会员归属、找回会员权益。不使用手机号登录则不会收集；",
        "· 短信验证码：由聚合短信服务下发与校验，用于验证手机号归属，不存储内容；",
        "· 登录凭证（Token）：由服务端签发并保存在本机，用于后续请求鉴权，退出登录即失效；",
        "· 会员信息：会员类型、剩余天数、到期时间；",
        "· 订单信息：订单号、套餐名称、金额、支付方式、订单状态、创建时间。",
        "3. 匿名使用事件（不需要登录）",
        "· 事件类型：激活、注册、下单、次留，共 4 类；",
        "· 携带字段：本机随机生成的安装标识（UUID，卸载重装会重新生成）、渠道号、事件发生日期；",
        "· 不包含：手机号、位置、文件名、任何硬件标识（不读取 IMEI、OAID、Android ID、MAC、序列号）；",
        "· 用途：仅用于统计各渠道的新增与留存，改进产品；不用于用户画像、不用于广告投放。",
        "#二、个人信息收集清单",
        "为便于商店审核与你查阅，逐项列出如下：",
        "· 手机号 —— 你主动输入并登录时 —— 账号标识、会员归属 —— 不提供则无法使用会员与跨设备找回；",
        "· 短信验证码 —— 你点击「获取验证码」时 —— 校验手机号归属 —— 不提供则无法完成登录；",
        "· 会员到期时间与剩余天数 —— 你登录或打开会员页时 —— 展示会员状态、判断付费是否到账 —— 不提供则无法显示会员状态；",
        "· 订单号/套餐/金额/支付方式/状态 —— 你下单时 —— 会员发放、售后核对、财务留存 —— 不提供则无法完成购买与售后；",
        "· 反馈内容与联系方式 —— 你主动提交意见反馈时 —— 定位问题并回复你 —— 不提供则我们无法处理你的问题；",
        "· 安装标识（随机 UUID）与事件类型 —— 应用启动时（已同意本政策后）—— 统计新增与留存 —— 不影响任何功能使用；",
        "· 转盘选项/名单/历史/设置 —— 你使用过程中 —— 仅存本机 —— 不上传。",
        "#三、申请的权限与用途",
        "本应用仅申请 3 项权限，均与你看到的功能一一对应：",
        "1. 振动（VIBRATE）",
        "· 申请时机：首次使用抽取功能时由系统提示；",
        "· 用途：转盘抽取、点名结果的手感反馈；",
        "· 拒绝影响：无，仅失去振动反馈；",
        "· 可随时在系统设置中关闭。",
        "2. 网络（INTERNET）",
        "· 用途：手机号验证码登录、会员开通与查询、意见反馈提交、匿名事件上报；",
        "· 拒绝影响：无法登录与购买会员，核心转盘/点名/小游戏仍可离线使用；",
        "· 说明：本应用未接入任何广告网络。",
        "3. 网络状态（ACCESS_NETWORK_STATE）",
        "· 用途：判断当前是否有网络，避免无网时反复重试造成卡顿；",
        "· 拒绝影响：无网时会给出通用提示而非精确提示。",
        "关于相机与相册：本应用的「拍照识别名单」通过系统相机界面（ACTION_IMAGE_CAPTURE）与系统照片选择器完成，本应用不申请 CAMERA 权限、不申请存储读写权限，也无法在你未主动操作时打开相机。",
        "关于自启动与关联启动：本应用不申请自启动权限，不会被其他应用或系统事件静默拉起；不存在关联启动行为。",
        "关于后台运行：本应用没有常驻后台服务，退到后台后不采集任何信息。",
        "#四、第三方SDK与共享清单",
        "本应用不使用广告、推送、统计、崩溃采集、设备指纹类 SDK。仅下列必要组件：",
        "1. Google ML Kit 文字识别（com.google.mlkit:text-recognition-chinese）",
        "· 提供方：Google LLC；",
        "· 用途：仅用于「拍照识别名单」的文字识别；",
        "· 收集信息：无。识别模型随安装包离线打包，在你的设备本地完成推理，不联网、不上传图片或识别结果；",
        "· 隐私政策：https://developers.google.com/ml-kit/terms",
        "2. 聚合服务后台（api.backend.example）",
        "· 提供方：本应用的服务托管方；",
        "· 用途：手机号验证码下发与校验、会员价格下发、订单创建、会员状态查询、匿名事件统计、意见反馈接收；",
        "· 接收信息：手机号、登录凭证、订单信息、安装标识与事件类型、你提交的反馈内容；",
        "· 说明：该后台由我们委托运营，仅按本政策约定处理数据。",
        "3. 微信支付 / 支付宝（仅在你选择在线支付时）",
        "· 提供方：财付通支付科技有限公司 / 支付宝（中国）网络技术有限公司；",
        "· 用途：完成你主动发起的会员购买付款；",
        "· 接收信息：订单号与金额；",
        "· 说明：我们不接触、不存储你的银行卡号、支付密码、支付验证码等支付敏感信息。",
        "除上述情形外，我们不会向任何第三方提供、出售、公开披露你的个人信息。如因合并、收购等原因需转移个人信息，我们会要求承接方继续受本政策约束，并另行征得你的同意。",
        "#五、个人信息的使用规则",
        "1. 我们不会将你的个人信息用于本政策未载明的用途；",
        "2. 我们不会基于你的个人信息进行自动化决策、个性化推荐或定向广告推送；",
        "3. 我们不会对你的个人信息进行超出必要范围的加工或组合；",
        "4. 如需将信息用于新的目的，我们会再次征得你的明示同意。",
        "#六、存储地点与期限",
        "1. 存储地点：全部存储于中华人民共和国境内的服务器与你的设备本地，不进行跨境传输；",
        "2. 本机数据：保存在你的手机本地，直到你主动清除（「我的 - 清空历史」「清除缓存」）或卸载应用；",
        "3. 账号信息：自账号最后一次登录起保存，注销后 15 个工作日内删除或匿名化；",
        "4. 订单记录：依据《电子商务法》《网络交易监督管理办法》等财务要求，自交易完成之日起保存 3 年，期满后删除或匿名化；",
        "5. 匿名事件：仅保存按日的聚合计数，不保留可回溯到个体的明细。",
        "#七、你的权利",
        "依据《个人信息保护法》，你对自己的个人信息享有以下权利，我们提供便捷入口或人工渠道予以保障：",
        "1. 查阅：登录后可在「我的」查看当前账号手机号与会员状态；",
        "2. 更正：如手机号有误，可退出登录后使用正确手机号重新登录；",
        "3. 删除：可在「我的 - 清空历史」「清除缓存」删除本机数据；",
        "4. 撤回同意：可在系统设置中关闭振动权限、在应用内关闭音效与振动；撤回同意不影响此前基于同意已进行的处理；",
        "5. 注销账号：见第九条，入口在「我的 - 账号与安全 - 注销账号」；",
        "6. 获取副本：可发邮件至 support@mail.example 申请获取你的个人信息副本，我们会在 15 个工作日内回复；",
        "7. 投诉举报：可发邮件至 support@mail.example，或向网信、电信、公安、市场监管等主管部门投诉。",
        "#八、未成年人个人信息保护",
        "1. 本应用内容健康、无广告、无付费诱导，适合各年龄段用户；",
        "2. 未满 14 周岁的儿童，请在监护人陪同下阅读本政策，并在监护人同意后使用账号与会员功能；",
        "3. 我们不会主动收集儿童的个人信息。若监护人发现儿童在未获同意的情况下提交了个人信息，可联系我们删除，我们会在 15 个工作日内处理；",
        "4. 我们不会将儿童个人信息用于营销或对外提供。",
        "#九、账号注销",
        "1. 注销入口：「我的 - 账号与安全 - 注销账号」，两步即可到达，无需联系客服；",
        "2. 注销条件：账号无未完成的订单。若有进行中的订单，请等待订单完成后注销；",
        "3. 注销后果：账号、会员权益、订单记录将被删除或匿名化，且无法恢复；本机的转盘、名单、历史不会被删除；",
        "4. 处理时限：提交注销后立即生效；服务端数据在 15 个工作日内完成删除；",
        "5. 如无法使用应用内入口，可发邮件至 support@mail.example 申请注销。",
        "#十、个人信息安全",
        "1. 传输加密：客户端与服务端之间的全部请求使用 HTTPS（TLS 1.2+）加密传输；",
        "2. 存储隔离：本机内容数据与账号数据分别存储，账号数据不参与系统云备份与换机迁移；",
        "3. 访问控制：服务端仅授权运维人员在必要范围内访问，并留存操作记录；",
        "4. 安全事件处置：若发生个人信息泄露、篡改、丢失等安全事件，我们会按法律要求及时告知你，并向主管部门报告。",
        "#十一、本政策的更新",
        "1. 本政策更新时，我们会在应用内以弹窗等显著方式提示你，并重新征得你的同意；",
        "2. 重大变更（如新增收集类型、变更共享对象、变更使用目的）会单独说明；",
        "3. 你可以随时在「我的 - 隐私政策」查阅最新版本，历史版本可通过客服邮箱索取。",
        "#十二、联系我们",
        "个人信息保护相关的问题、投诉、举报，均可通过以下方式联系我们，我们承诺在 15 个工作日内答复：",
        "· 个人信息保护负责人邮箱：support@mail.example",
        "· 客服邮箱：support@mail.example",
        "· 开发者：示例开发团队",
        "· 备案号：京ICP备00000000号-1",
        "· 官网：www.app.example　隐私政策：privacy.app.example",
        "如你对我们的答复不满意，或认为我们的处理损害了你的合法权益，可向网信、电信、公安、市场监管等主管部门投诉举报，也可以向有管辖权的人民法院提起诉讼。"
    });

    /**
     * Same format as the privacy list, returned by legalBody for Terms; the two strings that share
     * one source line are still two separate paragraphs.
     */
    private static final List<String> TERMS_TEXT = D2.m_2.e(new String[]{
        "欢迎使用「点兵点将」。本协议是你与示例开发团队（以下简称“我们”）之间就使用本应用达成的约定。请在使用前完整阅读；你开始使用即视为已阅读并同意本协议。",
        "#一、服务内容",
        "1. 本应用提供随机转盘、随机点名、趣味小游戏等工具功能，并提供可选的会员增值服务（专属配色、皮肤与题库）；",
        "2. 所有随机结果均由算法产生，仅用于娱乐与日常参考，不构成任何形式的承诺或保证；",
        "3. 核心功能无需登录、无需联网即可使用；账号与会员功能需要联网并登录。",
        "#二、账号规则",
        "1. 账号通过手机号 + 短信验证码注册与登录，你应确保手机号为你本人所有；",
        "2. 你应妥善保管账号，因你自身原因导致账号被他人使用造成的损失，由你自行承担；",
        "3. 你不得将账号出借、转让、出售或以其他方式提供给他人用于商业目的；",
        "4. 一个手机号对应一个账号。你可以随时在「我的 - 账号与安全」退出登录或注销账号。",
        "#三、使用规范",
        "1. 你应遵守中华人民共和国法律法规，不得利用本应用从事任何违法违规活动；",
        "2. 你不得利用本应用生成、存储、传播含有违法违规、淫秽色情、暴力恐怖、侮辱诽谤、侵犯他人合法权益的内容；",
        "3. 你不得对本应用进行反向工程、反编译、破解、修改，或制作衍生作品；",
        "4. 你不得使用自动化脚本、模拟器批量注册账号、刷取会员权益或恶意提交反馈；",
        "5. 你自行输入的名单、选项、反馈内容等的合法性由你自行负责。若你输入他人姓名，应确保已获得合法授权。",
        "#四、会员与付费",
        "1. 会员为一次性付费的虚拟增值服务，通过微信支付或支付宝购买；",
        "2. 套餐名称、价格、有效天数以应用内实时展示为准，价格由服务端下发，可能因活动调整；",
        "3. 会员有效期自付款成功时起算，按所选套餐天数计算；有效期内重复购买会在当前到期日基础上顺延；",
        "4. 会员为即时交付的虚拟商品，一经开通不支持退款，以下情形除外：付款成功但权益未到账（核实后补发或退款）、同一订单重复扣款（多扣部分全额退还）、法律法规规定应退款的其他情形；",
        "5. 退款申请可发邮件至 support@mail.example，请附订单号，我们会在 15 个工作日内处理。",
        "#五、服务变更、中断与终止",
        "1. 我们可能对功能进行升级、调整或下线，调整前已购买的会员权益在有效期内不受影响；",
        "2. 因系统维护、升级或不可抗力导致服务暂时中断，我们会尽快恢复；",
        "3. 若你违反本协议，我们有权视情节限制或终止向你提供服务；情节严重的，我们可注销账号且不退还已支付费用；",
        "4. 若本应用停止运营，我们会提前 30 日以应用内公告等方式通知你，并对未到期的会员按剩余天数比例退款。",
        "#六、免责声明",
        "1. 本应用的抽取结果具有随机性，不对任何决策结果承担责任，请理性看待；",
        "2. 因设备故障、系统异常、网络中断、不可抗力等导致的使用中断或本机数据丢失，我们不承担责任，但会尽力协助你解决问题；",
        "3. 因你使用的第三方支付渠道自身原因导致的支付异常，由该渠道负责处理，我们协助排查；",
        "4. 本应用的小游戏（如心跳测试、缘分指数类）结果均为随机算法生成，不具有任何医学、心理或情感判断意义。",
        "#七、知识产权",
        "1. 本应用的界面设计、图标、文字、程序代码等知识产权归我们或相应权利人所有；",
        "2. 未经书面许可，你不得复制、修改、传播、出租、出售本应用或其任何部分，或将其用于商业用途；",
        "3. 你在本应用中自行输入的内容（名单、选项等）权利归你所有，我们不会使用或对外提供。",
        "#八、协议的变更",
        "1. 我们可能根据业务需要或法律法规变化更新本协议，更新后会在应用内公示；",
        "2. 若变更涉及你的重大权益，我们会以弹窗等显著方式提示并重新征得你的同意；",
        "3. 你继续使用即视为接受更新后的协议；如不同意，可停止使用并注销账号。",
        "#九、法律适用与争议解决",
        "1. 本协议的订立、执行与解释均适用中华人民共和国法律；",
        "2. 因本协议产生的争议，双方应友好协商解决；协商不成的，任何一方可向开发者所在地有管辖权的人民法院提起诉讼。",
        "#十、联系我们", "· 客服邮箱：support@mail.example",
        "· 开发者：示例开发团队",
        "· 备案号：京ICP备00000000号-1",
        "· 官网：www.app.example"
    });

    /**
     * Same format again, returned by legalBody for Member.
     */
    private static final List<String> MEMBER_TEXT = D2.m_2.e(new String[]{
        "本协议是你就购买「点兵点将」会员服务（以下简称“会员服务”）与示例开发团队（以下简称“我们”）达成的协议。购买前请完整阅读，付款即视为同意本协议。",
        "#一、会员服务内容",
        "会员为一次性付费的虚拟增值服务，开通后在有效期内可享受以下权益：",
        "1. 全部转盘配色（含极光、琥珀等会员专属配色）；",
        "2. 全部主题皮肤（含星河紫金、青瓷等会员专属皮肤）；",
        "3. 全部内置题库（含职场难题、情侣默契等会员专属题库）；",
        "4. 后续新增的会员专属内容。",
        "免费功能（转盘、点名、小游戏、拍照识别等）不受会员状态影响，始终可用。",
        "#二、价格与支付",
        "1. 套餐名称、价格与有效天数以应用内实时展示为准，价格由服务端下发；",
        "2. 支持微信支付与支付宝，由对应支付机构完成收款，我们不接触你的银行卡号与支付密码；",
        "3. 付款成功后会员权益立即到账，可在「我的 - 购买记录」查看订单；",
        "4. 页面展示的画线价仅为对比参考，实际支付以提交订单时的金额为准。",
        "#三、有效期与叠加",
        "1. 会员有效期自付款成功时起算，按所选套餐天数计算；",
        "2. 有效期内再次购买，将在当前到期日基础上顺延，不会覆盖或缩短已有权益；",
        "3. 到期后会员专属内容将不可使用，已创建的转盘内容不会丢失。",
        "#四、退款政策",
        "会员为即时交付的虚拟商品，一经开通原则上不支持退款，以下情形除外：",
        "1. 付款成功但会员权益未到账，经核实后可补发或原路退款；",
        "2. 同一订单被重复扣款，多扣部分全额退还；",
        "3. 本应用停止运营，未到期部分按剩余天数比例退款；",
        "4. 法律法规规定应当退款的其他情形。",
        "退款申请请发送邮件至 support@mail.example 并附订单号，我们会在 15 个工作日内处理。",
        "#五、账号与设备",
        "1. 会员权益绑定手机号账号，同一账号可在不同设备登录后使用；",
        "2. 请勿将账号出借、转让或用于商业牟利，否则我们有权终止服务且不退款；",
        "3. 注销账号后会员权益同时失效，且无法恢复，请在注销前确认。",
        "#六、服务变更与终止",
        "1. 我们可能调整会员权益内容，调整前已购买的有效期内权益不受影响；",
        "2. 如因不可抗力导致服务长期无法提供，我们将按未使用天数比例退款。",
        "#七、争议解决",
        "本协议适用中华人民共和国法律。因本协议产生的争议，双方应友好协商解决；协商不成的，可向开发者所在地有管辖权的人民法院提起诉讼。",
        "#八、联系我们", "· 客服邮箱：support@mail.example",
        "· 开发者：示例开发团队",
        "· 备案号：京ICP备00000000号-1",
        "· 官网：www.app.example"
    });

    /**
     * kind selects both the header title and the body; onBack is handed on only as AppHeader's
     * third argument. changed holds the caller's flags, which are merged into dirty before
     * anything is built.
     */
    public static final void LegalScreen(LegalKind kind, P2.a_2 onBack, Q.m_2 composer, int changed) {
        Q2.j_2.e(kind, "kind");
        Q2.j_2.e(onBack, "onBack");
        Q.q_2 composerImpl = (Q.q_2) composer;
        composerImpl.W(896901413);
        // When changed has neither the 2 nor the 4 bit, one of them is added from f(kind): changed
        // 0 with f false gives dirty 2, and with f true gives 4. Otherwise dirty starts as changed
        // itself.
        int dirty = (changed & 6) == 0 ? (composerImpl.f(kind) ? 4 : 2) | changed : changed;
        // onBack adds 32 or 16, but only when changed has neither bit of 48.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.h(onBack) ? 32 : 16;
        }
        // 19 is 16|2|1, so the test passes only with 2 and 16 set and 1 clear. For example,
        // changed 0 with both checks false gives dirty 18, and if B() also returns true the whole
        // else branch is bypassed. The restart below passes changed|1, so in that call the low bit
        // makes this test fail and the layout is rebuilt.
        if ((dirty & 19) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            // base is reused later as the starting modifier for the content and for the trailing
            // c_2.c call, while the outer layout is given fillModifier.
            c0.l_2 base = c0.l_2.a;
            FillElement fillModifier = androidx.compose.foundation.layout.c_2.b;
            y.x_2 measurePolicy = y.v_2.a(y.i_2.c, c0.b_2.o, composerImpl, 0);
            int compositeKeyHash = composerImpl.P;
            Q.m0_2 localMap = composerImpl.m();
            o_2 materialized = c0.a_2.d(composerImpl, fillModifier);
            A0.k_2.a.getClass();
            A0.i_2 factory = A0.j_2.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(factory);
            } else {
                composerImpl.h0();
            }
            Q.d_2.R(A0.j_2.f, composerImpl, measurePolicy);
            Q.d_2.R(A0.j_2.e, composerImpl, localMap);
            A0.h setCompositeKeyHash = A0.j_2.g;
            if (composerImpl.O || !Q2.j_2.a(composerImpl.K(), compositeKeyHash)) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            Q.d_2.R(A0.j_2.d, composerImpl, materialized);
            // AppHeader takes onBack as its third parameter, so onBack's bits are shifted into
            // that position: 16 or 32 shifted left by 3 become 128 or 256, and the mask 896 drops
            // everything else. Dirty 18 gives 144, which masks to 128.
            CommonKt.AppHeader(legalTitle(kind), null, onBack, null, composerImpl, dirty << 3 & 896, 10);
            o_2 contentModifier = com.google.android.gms.internal.mlkit_vision_common.a_2.R(base);
            // The same 16 is passed to a_2.j for the content and to c_2.c for the trailing call,
            // so changing it affects both places.
            float spacing = 16;
            // dirty & 14 keeps only kind's bits, because kind is the first parameter of both
            // methods. Defaults 4 makes LegalContent replace the 0L color with v_2.c, so 0L is
            // never drawn.
            LegalContent_FNF3uiM(kind, androidx.compose.foundation.layout.a_2.j(contentModifier, spacing, 0.0f, 2), 0L, composerImpl, dirty & 14, 4);
            y.c_2.b(composerImpl, androidx.compose.foundation.layout.c_2.c(base, spacing));
            composerImpl.p(true);
        }
        // The stored lambda reruns LegalScreen with the same kind and onBack; it is registered
        // whether or not building was bypassed.
        Q.p0_2 updater = composerImpl.t();
        if (updater != null) {
            updater.d = (nextComposer, nextChanged) -> {
                LegalScreen(kind, onBack, (Q.m_2) nextComposer, Q.d_2.U(changed | 1));
                return C2.o_2.a;
            };
        }
    }

    /**
     * Bits of defaults mark omitted arguments: bit 1 only adjusts kind's flags (kind is still
     * required), bit 2 replaces modifier with c0.l_2.a, and bit 4 replaces color with v_2.c. The
     * caption comes first, then every entry of the selected list in order.
     */
    public static final void LegalContent_FNF3uiM(LegalKind kind, o_2 modifier, long color, Q.m_2 composer, int changed, int defaults) {
        int dirty;
        o_2 currentModifier;
        Q2.j_2.e(kind, "kind");
        Q.q_2 composerImpl = (Q.q_2) composer;
        composerImpl.W(-83582940);
        // With defaults bit 1 set, kind's flags are forced to 6 and f(kind) is not consulted.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 6) == 0) {
                dirty = (composerImpl.f(kind) ? 4 : 2) | changed;
            }
        }
        if ((defaults & 2) != 0) {
            currentModifier = modifier;
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.f(currentModifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // LegalScreen always passes defaults 4, so dirty gains 384 and e(color) is never called on
        // that path.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.e(color) ? 256 : 128;
        }
        // 147 is 128|16|2|1 and 146 is 128|16|2. Traced from LegalScreen: changed 2, f(modifier)
        // false adds 16, and defaults adds 384, so dirty is 402, and 402 & 147 is 146, which
        // allows a bypass. If f(modifier) is true, dirty is 418 and the result is 130, so the
        // block is rebuilt.
        if ((dirty & 147) == 146 && composerImpl.B()) {
            composerImpl.P();
        } else {
            o_2 base = c0.l_2.a;
            // Defaults are substituted only inside the building branch; after a bypass,
            // currentModifier and color keep the passed values, and those are what the restart
            // lambda captures.
            if ((defaults & 2) != 0) {
                currentModifier = base;
            }
            if ((defaults & 4) != 0) {
                color = v_2.c;
            }
            // legalBody throws for any kind outside the three cases before anything of this block
            // is emitted.
            List<String> body = legalBody(kind);
            o_2 filled = currentModifier.g(androidx.compose.foundation.layout.c_2.a);
            // The same 18 is passed to E.e_2.b inside the chain and to the outermost a_2.h. The
            // chain wraps in this order: currentModifier.g(c_2.a), U5.a, a_2.b with color, Q6.b,
            // a_2.h.
            float inset = 18;
            o_2 framed = androidx.compose.foundation.layout.a_2.h(Q6.b(androidx.compose.foundation.a_2.b(U5.a(filled,
                    E.e_2.b(inset)), color, j0.O_2.a), Q6.a(composerImpl)), inset);
            y.x_2 measurePolicy = y.v_2.a(y.i_2.c, c0.b_2.o, composerImpl, 0);
            int compositeKeyHash = composerImpl.P;
            Q.m0_2 localMap = composerImpl.m();
            o_2 materialized = c0.a_2.d(composerImpl, framed);
            A0.k_2.a.getClass();
            A0.i_2 factory = A0.j_2.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(factory);
            } else {
                composerImpl.h0();
            }
            Q.d_2.R(A0.j_2.f, composerImpl, measurePolicy);
            Q.d_2.R(A0.j_2.e, composerImpl, localMap);
            A0.h setCompositeKeyHash = A0.j_2.g;
            if (composerImpl.O || !Q2.j_2.a(composerImpl.K(), compositeKeyHash)) {
                com.google.android.gms.internal.mlkit_vision_common.a_2.L(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            Q.d_2.R(A0.j_2.d, composerImpl, materialized);
            // The fixed caption is drawn once before any entry, in Ink's secondary color at
            // r5.b(12), followed by a c_2.c call with 12.
            W0_2.b("更新日期：2026年12月10日", null, Ink.INSTANCE.getSecondary_0d7_KjU(), r5.b(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3078, 0, 131058);
            y.c_2.b(composerImpl, androidx.compose.foundation.layout.c_2.c(base, 12));
            // This U call before the loop is matched by the p(false) after it, and every U call
            // inside the loop is matched by the p(false) at the end of its iteration, with
            // different keys for the heading and body branches.
            composerImpl.U(1265968933);
            for (String line : body) {
                // Lines starting with '#' are section headings.
                if (Y2.l_2.d(line, "#")) {
                    composerImpl.U(-379726974);
                    // Only one leading '#' is removed: "#一、服务内容" becomes "一、服务内容", while "##x"
                    // would show as "#x".
                    if (line.startsWith("#")) {
                        String substring = line.substring(1);
                        Q2.j_2.d(substring, "substring(...)");
                        line = substring;
                    }
                    String heading = Y2.e_2.v(line).toString();
                    // Headings take style field h, Ink's primary color, weight O0.k_2.i, and an
                    // a_2.k call with 8 and 4; unlike body lines, no c_2.c call follows them.
                    J0.K headingStyle = ((b1_2) composerImpl.k(c1_2.a)).h;
                    long primary_0d7_KjU = Ink.INSTANCE.getPrimary_0d7_KjU();
                    O0.k_2 headingWeight = O0.k_2.i;
                    W0_2.b(heading, androidx.compose.foundation.layout.a_2.k(base, 0.0f, 8, 0.0f, 4, 5), primary_0d7_KjU, 0L, null, headingWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composerImpl, 0x30030, 0, 65496);
                } else {
                    composerImpl.U(-379379774);
                    // Body lines take style field k, Ink's secondary color and r5.b(22), and each
                    // is followed by a c_2.c call with 8, including the last line.
                    J0.K bodyStyle = ((b1_2) composerImpl.k(c1_2.a)).k;
                    W0_2.b(line, null, Ink.INSTANCE.getSecondary_0d7_KjU(), 0L, null, null, null, 0L, null, null, r5.b(22), 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 6, 64506);
                    y.c_2.b(composerImpl, androidx.compose.foundation.layout.c_2.c(base, 8));
                }
                composerImpl.p(false);
            }
            composerImpl.p(false);
            composerImpl.p(true);
        }
        // The lambda passes the modifier and color as they stood after substitution, together with
        // defaults unchanged, so a rerun started from LegalScreen still has bit 4 set and again
        // replaces the color with v_2.c.
        Q.p0_2 updater = composerImpl.t();
        if (updater != null) {
            o_2 capturedModifier = currentModifier;
            long capturedColor = color;
            updater.d = (nextComposer, nextChanged) -> {
                LegalContent_FNF3uiM(kind, capturedModifier, capturedColor, (Q.m_2) nextComposer, Q.d_2.U(changed | 1), defaults);
                return C2.o_2.a;
            };
        }
    }

    /**
     * Returns the shared static list itself rather than a new list on each call; any kind other
     * than the three cases reaches the C2.d_2 throw.
     */
    private static final List<String> legalBody(LegalKind legalKind) {
        switch (legalKind) {
            case Privacy:
                return PRIVACY_TEXT;
            case Terms:
                return TERMS_TEXT;
            case Member:
                return MEMBER_TEXT;
            default:
                throw new C2.d_2();
        }
    }

    /**
     * Public so LegalScreen can title its header; it returns a fixed Chinese title matching each
     * body list and throws C2.d_2 for any other kind. LegalContent alone draws no title.
     */
    public static final String legalTitle(LegalKind kind) {
        Q2.j_2.e(kind, "kind");
        String str;
        switch (kind) {
            case Privacy:
                str = "隐私政策";
                break;
            case Terms:
                str = "用户协议";
                break;
            case Member:
                str = "会员服务协议";
                break;
            default:
                throw new C2.d_2();
        }
        return str;
    }
}
