/*
 * Form for the reference sales parameters. It lays out a store picker and three fields, then
 * closes the row. Its check requires all four values before deferring to the inherited check.
 */
package com.meldavan.scm.retail.base.opennewshop.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.retail.base.opennewshop.domain.SalesGoodsParam;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.ValidatingFormModel;
import org.springframework.binding.form.support.DefaultFormModel;

public class SalesGoodsParamForm extends EOTForm 
{

	private static final long serialVersionUID = 1L;

	public SalesGoodsParamForm(SalesGoodsParam sagoodsParam, String modelid) {
		super(sagoodsParam, modelid);
		setId(modelid);
		
	}


	
	@Override
	protected JComponent createControl(){
		// The model's id is set to the form id only when the model is a DefaultFormModel; any
		// other model keeps its own id.
		ValidatingFormModel formModel = this.getFormModel();
		if(formModel instanceof DefaultFormModel){
			((DefaultFormModel)formModel).setId(this.getId());
		}
		EOTTableFormBuilder formBuilder = new EOTTableFormBuilder(getBindingFactory(),this,1);
		Map othReadOnly = new HashMap();
		formBuilder.addPicker("placepointid", othReadOnly);//添加参照控件
		formBuilder.add("startday", true);//添加普通控件
		formBuilder.add("endday", true);
		formBuilder.add("days", true);
		formBuilder.row();//添加换行控件
		return formBuilder.getForm();		
	}

	
	@Override
	public boolean onCheck(){
		SalesGoodsParam sagoodsParam = (SalesGoodsParam)getTmpFormObject();
		Long placepointid =sagoodsParam.getPlacepointid();
		Date startday = sagoodsParam.getStartday();
		Date endday = sagoodsParam.getEndday();
		Long days = sagoodsParam.getDays();

		
		// Fields are tested in the order store, start date, end date, days. The first empty one
		// shows its own prompt and returns false, so each check shows one message at most; with
		// both dates missing, only the start-date prompt appears.
		if(ObjectHelper.isNULL(placepointid)){
			showMessage("提示","门店不能为空！");
			return false;
		}
		if(ObjectHelper.isNULL(startday)){
			showMessage("提示","参考起始时间不能为空！");
			return false;
		}
		if(ObjectHelper.isNULL(endday)){
			showMessage("提示","参考结束时间不能为空！");
			return false;
		}
		if(ObjectHelper.isNULL(days)){
			showMessage("提示","预购销售天数不能为空！");
			return false;
		}
		// Once all four values are present, the inherited check decides the result.
		return super.onCheck();
	}

	/**
	 * 日志
	 */
	private Logger logger = LoggerFactory.getLogger(SalesGoodsParamForm.class);

}
