package com.meldavan.scm.retail.base.centerspread.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.centerspread.domain.SelectGoods;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 多维度选择货品
 * @generated
 */
public class SelectGoodsForm extends  EOTForm{
	/**
	 * 版本
	 */
	private static final long serialVersionUID = 1L;
	  /**
	  * 实体构造函数
	  */
	public SelectGoodsForm(SelectGoods selectGoods,String modelid) {
		super( selectGoods,modelid);
		setId(modelid);
	}
    /**
     * 替换日志
     */
    private Logger logger = LoggerFactory.getLogger(SelectGoodsForm.class);
}
