/*
 * Detail form for one IORecordDetailTmp record in the 准予配货 module. The given model id is both the
 * lookup key for the displayed fields and the form id, and the fields are grouped under "baseinfo"
 * and "otherinfo".
 */
package com.meldavan.scm.tr.base.stout.allowfixout.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * @ClassName: IORecordDetailTmpForm 
 * @Description:  <p>准予配货 IORecordDetailTmp 基本Form</P>
 */
public class IORecordDetailTmpForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	/**
	 * 准予配货单据界面子界面指定方法。
     * @param iORecordDetailTmp 对应界面数据显示相应的实体对象。
     * @param modelid 用于在uiconfig.xml文件中查找对应的id来获得显示的字段
	 */
	public IORecordDetailTmpForm(IORecordDetailTmp iORecordDetailTmp, String modelid) {
		// IORecordDetailTmpTableForm.getPropertyForm creates this form with a new entity and the
		// id "iORecordDetailTmp".
		super(iORecordDetailTmp, modelid);
		// 配置表单的id
		setId(modelid);
	}

	/**
	 * 需使用复杂form的，重载此方法，并建立对应的复杂form的ui-config.xml文件
	 * 
	 * @return
	 */
	public String[] getFormSeparators() {
		// form中用到separator的分组，如基本信息，用于将不同类型的数值显示在同一区域
		return new String[] { "baseinfo", "otherinfo" };
	}

	private Logger logger = LoggerFactory.getLogger(IORecordDetailTmpForm.class);
}
