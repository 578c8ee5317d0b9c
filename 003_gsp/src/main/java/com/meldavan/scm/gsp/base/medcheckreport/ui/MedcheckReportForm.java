/*
 * Edit form for a check report header, with baseinfo and otherinfo tab groups. It ties the lot
 * number picker to the chosen goods: the picker is refused with a prompt until goodsid is set, and
 * once it is allowed, its query gets an extra goodsid filter.
 */
package com.meldavan.scm.gsp.base.medcheckreport.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.medcheckreport.domain.MedcheckReport;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MedcheckReportForm extends EOTForm{

	private static final long serialVersionUID = 1L;

	/**
	 * 构造方法:表单初始化
	 * @param medcheckReport：表单对象
	 * @param modelid：模型ID
	 */
	public MedcheckReportForm(MedcheckReport medcheckReport,String modelid){
		super(medcheckReport,modelid);
		setId(modelid);
	}

	/**
	 * 设置表单Tab的Group名(写在标签页 名字的map类里面)
	 */
	
	@Override
	public String[] getFormSeparators() {
		//基本信息、其他信息
		return new String[]{"baseinfo", "otherinfo"};
	}
	
	@Override
	public boolean canInvokePicker(String propertyName){
		MedcheckReport medcheckReport = (MedcheckReport) getTmpFormObject();
		Long goodsId = medcheckReport.getGoodsid();
		// The property name is matched case-insensitively, and only the lotNumber.lotno picker
		// needs a goods; all others open.
		if("lotNumber.lotno".equalsIgnoreCase(propertyName)&&goodsId==null){
			this.showMessage("提示信息", "请先选择货品");
			return false;
		}
		return true;
	}
	
	@Override
	public List<HighQuery> getPickerOtherWheres(String propertyName){
		MedcheckReport medcheckReport = (MedcheckReport) getTmpFormObject();
		Long goodsId = medcheckReport.getGoodsid();
		// The extra condition is appended to the base list, so any filters from the base class
		// stay in force.
		List<HighQuery> querylist = super.getPickerOtherWheres(propertyName);
		if(propertyName.equalsIgnoreCase("lotNumber.lotno")){
			HighQuery highQuery = HighQuery.createHighQuery("goodsid", "=", goodsId);
			querylist.add(highQuery);
		}
		return querylist;
	}

	private Logger logger = LoggerFactory.getLogger(MedcheckReportForm.class);
	
}
