package com.meldavan.scm.pub.constant;

/**
 * 商品
 */
public class GoodsConstant {
    /**
     * 储存条件 冷藏
     */
    public static final Long STORAGECONDITION_REFRIGERATE = 3L;


    /**
     * 质量状态-不合格
     */
    public static final Long BMS_GOODS_STATUS_QUALITY_UNQUALIFIED = 0L;

    /**
     * 质量状态-合格
     */
    public static final  Long BMS_GOODS_STATUS_QUALITY_QUALIFIED = 1L;

    /**
     * 质量状态-合格（不重点跟踪）
     */
    public static final Long BMS_GOODS_STATUS_QUALITY_INDETERMINACY = 3L;

    /**
     * 特殊管理药品 无
     */
    public static final Long PUB_GOODS_SPECIAL_DRUGS_NO = 0L;

    /**
     * 特殊管理药品 毒性药品
     */
    public static final Long PUB_GOODS_SPECIAL_DRUGS_POISON = 1L;

    /**
     * 特殊管理药品 麻醉药品
     */
    public static final Long PUB_GOODS_SPECIAL_DRUGS_DRUG = 2L;

    /**
     * 特殊管理药品 精神药品
     */
    public static final Long PUB_GOODS_SPECIAL_DRUGS_PSYCHOTROPIC = 3L;

    /**
     * 特殊管理药品 放射性药品
     */
    public static final Long PUB_GOODS_SPECIAL_DRUGS_RADIOACTIVE = 4L;

    /**
     * 特殊管理的药品 无
     */
    public static final Long PUB_GOODS_SPECIAL_CONTROL_NO = 0L;

    /**
     * 特殊管理的药品 两类精神药品
     */
    public static final Long PUB_GOODS_SPECIAL_CONTROL_TWOKINDPSY = 1L;

    /**
     * 特殊管理的药品 含特殊麻黄碱
     */
    public static final Long PUB_GOODS_SPECIAL_CONTROL_EPHEDRINE = 2L;

    /**
     * 特殊管理的药品 蛋白同化制剂
     */
    public static final Long PUB_GOODS_SPECIAL_CONTROL_EGGPEPTIDE = 3L;

    /**
     * 需复检 是
     */
    public static final Long AGAIN_CHK_FLAG_YES = 1L;

    /**
     * 需复检 否
     */
    public static final Long AGAIN_CHK_FLAG_NO = 0L;
}
