/*
 * Lists the detail lines under the replenishment header form, building each new row from the
 * parent's selected ReqSupply. New, modify and delete are allowed only while that header is
 * TEMPORARY. Rows are edited in ReqSupplyDtlForm, linked to the header through reqsupplyid and
 * loaded through the MyBatis query path, with the save and query toolbar commands hidden.
 */
package com.meldavan.scm.retail.base.reqsupply.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.constant.ReqSupplyUsestatus;
import com.meldavan.scm.pub.constant.Reqsplitflag;
import com.meldavan.scm.retail.base.reqsupply.domain.ReqSupply;
import com.meldavan.scm.retail.base.reqsupply.domain.ReqSupplyDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ReqSupplyDtlTableForm extends EOTTableForm implements ApplicationListener  {
	
	public ReqSupplyDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public ReqSupplyDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	public String[] getFilterCols(){
		// Every displayed column can be filtered.
		return this.getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataList = new EOTDataStore();
		// Always returns null.
		return null;
	}
	
	/**
	 * 表单工具栏中添加个性化按钮 ，用户可重新这个函数，动态添加用户自定义功能按钮
	 */
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	/**
	 * 表单工具栏中隐藏不需要使用到的通用的功能按钮 ，用户可重新这个函数，隐藏指定 功能按钮
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The ids are added before the super call, which returns the vector that now includes
		// them.
		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getQueryCommandId());
		
		return super.getUnVisibleCommand();
	}
	
	/**
	 * 在新增前调用该函数 ，用户可重新这个函数，在对象新增前进行额外处理
	 */
	@Override
	public EOTEntity beforeNew(){
		
		
		// A new detail starts as TEMPORARY, with split flag RESERVE, changeable set to 1 and
		// status EOTSTATUS_NEW.
		ReqSupplyDtl reqSupplyDtl = new ReqSupplyDtl();
		reqSupplyDtl.setUsestatus(ReqSupplyUsestatus.TEMPORARY);
		reqSupplyDtl.setReqsplitflag(Reqsplitflag.RESERVE);// 无后续字段默认 保留状态
		reqSupplyDtl.setChangeable(1L);//是否允许修改开关默认 允许
		// The parent must have a selected header, since its id is read directly.
		ReqSupply reqSupply = (ReqSupply)getParentForm().getSelectData();
		reqSupplyDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		reqSupplyDtl.setReqSupply(reqSupply);
		// Setting both the object link and the id keeps reqsupplyid filled, which is the relation
		// named by getParentRelateName.
		reqSupplyDtl.setReqsupplyid(reqSupply.getReqsupplyid());
		return reqSupplyDtl;
	}
	
	public EOTForm getPropertyForm() {
		// Each call builds a fresh editor around a blank detail with model id reqSupplyDtl.
		return new ReqSupplyDtlForm(new ReqSupplyDtl(), "reqSupplyDtl");
	}
	
	public String getParentRelateName() {
		// 订单明细对象与门店要货单主表对象是多对一的关系
		// 所以需要返回Form绑定的EOT对象关联名称
		// 以供根据VO绑定关系，自动加条件查询对应的订单明细记录
		return "reqsupplyid";
	}

	public boolean isMybatisQuery() {
		return true;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#canNew()
	 */
	@Override
	public boolean canNew() {
		ReqSupply reqSupply = (ReqSupply)getParentForm().getSelectData();
		// Only a TEMPORARY header allows new rows; canDelete applies the same rule with its own
		// message, and canModify refuses without any message.
		if(reqSupply.getUsestatus() != null && reqSupply.getUsestatus().equals(ReqSupplyUsestatus.TEMPORARY)) return true;
		else{
			showMessage("提示", "总单不是临时状态，不允许新增细单！");
			return false;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#canModify()
	 */
	@Override
	public boolean canModify() {
		ReqSupply reqSupply = (ReqSupply)getParentForm().getSelectData();
		if(reqSupply.getUsestatus() != null && reqSupply.getUsestatus().equals(ReqSupplyUsestatus.TEMPORARY)) return true;
		else return false;

	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#canDelete()
	 */
	@Override
	public boolean canDelete() {
		ReqSupply reqSupply = (ReqSupply)getParentForm().getSelectData();
		if(reqSupply.getUsestatus() != null && reqSupply.getUsestatus().equals(ReqSupplyUsestatus.TEMPORARY)) return true;
		else{
			showMessage("提示", "请选择临时状态的单据进行删除！");
			return false;
		}
	}

	
	
	private Logger logger = LoggerFactory.getLogger(ReqSupplyDtlTableForm.class);

	

}
