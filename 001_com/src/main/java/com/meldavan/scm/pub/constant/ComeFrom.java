package com.meldavan.scm.pub.constant;

/**
 * Source
 */
public class ComeFrom {
    /**
     * sacontracting
     */
    public static Long SACON=-1l;

    /**
     * init
     */
    public static Long INIT=0l;

    /**
     * 进货
     */
    public static Long SU=1l;

    /**
     * 进货退货
     */
    public static Long SU_BACK=2l;

    /**
     * 销售
     */
    public static Long  SA=3l;

    /**
     * 销售退货
     */
    public static Long SA_BACK=4l;

    /**
     * 移库入库
     */
    public static Long  MOVE_IN=5l;

    /**
     * 移库出库
     */
    public static Long  MOVE_OUT=6l;

    /**
     * 报损
     */
    public static Long  LOSS=7l;

    /**
     * 报溢
     */
    public static Long  OVERFLOW=8l;

    /**
     * 加工制单出库
     */
    public static Long MATERIAL_USE =9l;

    /**
     * 赠品成品入库
     */
    public static Long PRODUCT_IN=10l;

    /**
     * 代销入库
     */
    public static Long PROXIES_IN=11l;

    /**
     * 代销出库
     */
    public static Long PROXIES_OUT=12l;

    /**
     * 领用入库
     */
    public static Long PRESENT_IN=13l;
    /**
     * 领用出库
     */
    public static Long PRESENT_OUT=14l;

    /**
     * 配送出库
     */
    public static Long MATCH_OUT=16l;

    /**
     * 销售视同入库
     */
    public static Long PRESENT_INST=17l;

    /**
     * 销售视同出库
     */
    public static Long PRESENT_OUTST=18l;

    /**
     * 借入
     */
    public static Long BORROW_IN=21l;
    /**
     * 归还出库
     */
    public static Long RETURN_OUT=22l;
    /**
     * 借出
     */
    public static Long BORROW_OUT=23l;
    /**
     * 归还入库
     */
    public static Long RETURN_IN=24l;

    /**
     * 加工退料入库
     */
    public static Long MATERIAL_BACK = 25L;

    /**
     * 加工产品出库
     */
    public static Long PRODUCT_BACK = 26L;

    /**
     * 盘点盈亏处理
     */
    public static Long CHECK= 27L;

    /**
     * 零售出库
     */
    public static Long RETAIL_OUT= 40L;

    /**
     * 零售入库
     */
    public static Long RETAIL_IN= 41L;

	/**
	 * 调价单
	 */
	public static Long STADJUST= 50L;

    /**
     * 单品调价
     */
    public static Long SUPRICEALTER = 51L;

    /**
     * 生产加工检验判定结果生成
     */
    public static Long PROOUTDTL= 60L;

    /**
     * 回流入库
     */
    public static Long RE_MATCH_BACK=75l;

    /**
     * 回流出库
     */
    public static Long RE_MATCH_OUT=76l;

    /**
     * 门店退回
     */
    public static Long SHOP_BACK=77L;

    /**
     * 销售B 实从冻结中减去
     */
    public static Long MED_SALES=78L;

    /**
     * 销售C 实从冻结中减去
     */
    public static Long RELIEVE_SALES=79L;

    /**
     * 流通加工－售卖加工
     */
    public static Long SKADJUST =80L;


    /** 新建一个移库单出库请购*/
    public static Long MED_PRESS=81L;
	/**
	 * 库存检查单
	 */
	public static Long GSP_STCHECK=82L;
    /**
     * 拆零上架生成入库单来源
     */
    public static Long GROUP_SA=99L;

}
