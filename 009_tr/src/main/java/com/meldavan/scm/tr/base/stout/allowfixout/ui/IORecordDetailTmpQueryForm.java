/*
 * Query form for IORecordDetailTmp records. The query entity is bound under the given model id,
 * which also becomes the form id. No separator groups are used, so all query fields share one
 * area.
 */
package com.meldavan.scm.tr.base.stout.allowfixout.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @ClassName: IORecordDetailTmpQueryForm 
 * @Description:  <p>准予配货 基本查询Form</p>
 */
public class IORecordDetailTmpQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	/**
	 * 准予配货单据查询界面子界面指定方法。
	 * @param queryList
	 * @param modelid 用于在uiconfig.xml文件中查找对应的id来获得显示的字段
	 */
	public IORecordDetailTmpQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		// 配置表单的id
		setId(modelid);
	}

	/**
	 * 需使用复杂form的，重载此方法，并建立对应的复杂form的ui-config.xml文件
	 * 
	 * @return
	 */
	public String[] getFormSeparators() {
		// 查询form不使用separator分组
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(IORecordDetailTmpQueryForm.class);
}
