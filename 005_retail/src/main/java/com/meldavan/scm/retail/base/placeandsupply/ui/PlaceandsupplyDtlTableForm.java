/*
 * Table of detail rows under a header form. It decides when rows may be added, changed or removed
 * and what a new row starts with. A new row is linked to the header selected in the parent form,
 * given the first price type with wholeresaleflag 9, and starts as temporary with initial approval
 * status. That same pair of states gates adding, modifying and deleting. Once sendApprove moves
 * the details to pending they are locked here until backsendApprove resets them. Rows are edited
 * through PlaceandsupplyDtlForm and tied to their header by placereturnid.
 */
package com.meldavan.scm.retail.base.placeandsupply.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.constant.PlacereturnUsestatus;
import com.meldavan.scm.pub.constant.PubApproveUsestatus;
import com.meldavan.scm.retail.base.placeandsupply.domain.Placeandsupply;
import com.meldavan.scm.retail.base.placeandsupply.domain.PlaceandsupplyDtl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PlaceandsupplyDtlTableForm extends EOTTableForm implements
		ApplicationListener {

	public PlaceandsupplyDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public PlaceandsupplyDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Filtering is offered on every displayed column.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	@SuppressWarnings("rawtypes")
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		new EOTDataStore();

		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected List registerLocalCommands() {
		List commands = super.registerLocalCommands();

		return commands;
	}
	
	@Override
	public EOTEntity beforeNew() {
		PlaceandsupplyDtl placeandsupplyDtl = new PlaceandsupplyDtl();
		Placeandsupply placeandsupply = (Placeandsupply) this.getParentForm()
				.getSelectData();

		// 新增时自动带出配送调拨价格类
		PriceType priceType = null;
		// When no price type has wholeresaleflag 9, the new row gets a null placepriceType.
		String hql = "From PriceType as p  where p.wholeresaleflag=:wholeresaleflag";
        Map map = new HashMap();
        map.put("wholeresaleflag", 9L);
        List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, map, PriceType.class);
        if (list.size() > 0){
        	priceType = (PriceType)list.get(0);
        }
		placeandsupplyDtl.setPlaceandsupply(placeandsupply);
		placeandsupplyDtl.setPlacepriceType(priceType);
		placeandsupplyDtl.setUsestatus(PlacereturnUsestatus.TEMPORARY);
		placeandsupplyDtl.setApprovestatus(PubApproveUsestatus.APPROVESTATUS_INIT);
		placeandsupplyDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return placeandsupplyDtl;
	}

	/**
	 * Each call builds a fresh detail form bound to an empty PlaceandsupplyDtl under the model id
	 * placeandsupplyDtl.
	 */
	public EOTForm getPropertyForm() {
		PlaceandsupplyDtlForm form = new PlaceandsupplyDtlForm(
				new PlaceandsupplyDtl(), "placeandsupplyDtl");
		return form;
	}

	public String getParentRelateName() throws Exception {
		return "placereturnid";
	}

	/**
	 * 功能说明：隐藏保存、查询、打印按钮
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Save, query and print are hidden for this table by adding them to the invisible set
		// before the parent returns it.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getPrintCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public boolean canNew() {
		Placeandsupply placereturn = (Placeandsupply) this.getParentForm().getSelectData();//选择的单据详情
		// A header that is still new accepts rows without further checks. Otherwise the selected
		// row decides, and an empty selection also allows adding.
		if(placereturn.getDbStatus() == EOTConstant.DBSTATUS_NEW.intValue()){
			return true;
		}else{
			Object formObject = getFormObject();
			if (ObjectHelper.isNULL(formObject)) {
				return true;
			}
			
			PlaceandsupplyDtl placeDtl = (PlaceandsupplyDtl)formObject;
			// A selected row that has left the temporary use status or the initial approval status
			// blocks adding and shows a warning.
			if(placeDtl.getUsestatus().equals(PlacereturnUsestatus.TEMPORARY) && placeDtl.getApprovestatus().equals(PubApproveUsestatus.APPROVESTATUS_INIT)){
				return true;
			}
			this.showMessage("提示", "配送调拨细单使用状态不是临时状态或者审批状态不是初始状态,不允许继续新增细单");
		}
		return false;
	}
	
	@Override
	public boolean canModify(){
		// Unlike canDelete, a refused modification returns false without showing any message.
		PlaceandsupplyDtl placeDtl = (PlaceandsupplyDtl)getFormObject();
		
		if(placeDtl.getUsestatus().equals(PlacereturnUsestatus.TEMPORARY) && placeDtl.getApprovestatus().equals(PubApproveUsestatus.APPROVESTATUS_INIT)){
			return true;
		}
		return false;
	}
	
	@Override
	public boolean canDelete(){
		PlaceandsupplyDtl placeDtl = (PlaceandsupplyDtl)getFormObject();
		
		if(placeDtl.getUsestatus().equals(PlacereturnUsestatus.TEMPORARY) && placeDtl.getApprovestatus().equals(PubApproveUsestatus.APPROVESTATUS_INIT)){
			return true;
		}
		this.showMessage("提示", "配送调拨细单使用状态不是临时状态或者审批状态不是初始状态,不允许删除");
		return false;
	}
	
	public boolean isMybatisQuery() {
		return true;
	}
	
	private Logger logger = LoggerFactory
	.getLogger(PlaceandsupplyDtlTableForm.class);
}
