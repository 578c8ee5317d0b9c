/*
 * Drives the detail grid of a sales shipping document in a master-detail screen. Each action reads
 * the master row currently selected in the parent form, and a detail row can be added, modified or
 * deleted only while that master has usestatus TMPED and isWfEditable accepts it. A new row is
 * built in beforeNew and then filled from a stock-quantity picker limited to the master's storage
 * set. Rows awaiting approval are drawn red.
 */
package com.meldavan.scm.pub.init.saInit.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.stqtypicker.ui.GoodsQtyPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;
import com.meldavan.scm.tr.base.stqty.picker.MybatisStQtyLstPicker;
import com.meldavan.scm.tr.base.stset.domain.Stset;

import java.awt.Color;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 发货单细单
 */
public class SaInitDtlTableForm extends EOTTableForm implements
		ApplicationListener {

	public SaInitDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);

	}

	public SaInitDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column property of the grid also serves as a filter column.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		new EOTDataStore();
		return null;

	}

	@Override
	public EOTEntity beforeNew() {
		// The new detail starts with DTL_CONFIRMED usestatus and NEW eotstatus and is linked to
		// the master selected in the parent form; with no selection the cast yields null and the
		// getUsestatus call below throws.
		SalesShippingDtl salesShippingDtl = new SalesShippingDtl();
		salesShippingDtl.setUsestatus(PubConstant.sashippingConstant.DTL_CONFIRMED);
		salesShippingDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		SalesShipping salesShipping = (SalesShipping) getParentForm()
				.getSelectData();
		salesShippingDtl.setSalesShipping(salesShipping);

		// A null master usestatus passes this check, unlike canNew, which rejects it; any value
		// other than TMPED shows a notice and returns null, discarding the detail built above.
		Long usestatus=salesShipping.getUsestatus();
		if(usestatus!=null&&!usestatus.equals(PubConstant.sashippingConstant.TMPED)){
			showMessage("提示", "总单ID为"+salesShipping.getSalesid()+"的发货单不是临时单据！");
			return null;
		}
		// Workflow status 1, 4 or 5 also blocks the new row, with a notice naming the master's
		// salesid.
		Long wf_status=salesShipping.getWf_status();
		if(wf_status!=null&&(wf_status.equals(1L) || wf_status.equals(4L) || wf_status.equals(5L))){
			showMessage("提示", "总单ID为"+salesShipping.getSalesid()+"的发货单已送审批！");
			return null;
		}
		
		salesShippingDtl.setDiscount(BigDecimal.ONE);//默认折扣为1
		/**
		 * 标签金额计量标识取总单的值；默认集团客户标识为1
		 */
		salesShippingDtl.setReqprintquflag(salesShipping.getReqprintquflag());
		// isbigcustomer is always 1, while isbuscustomer is set only when the lookup below returns
		// 1.
		salesShippingDtl.setIsbigcustomer(1L);
		Long customid = salesShipping.getCustomid();
		//判断客户是否集团客户
		String sql = "select nvl(isbuscustomer,0) value from pub_entry_customer t where t.customid ="+customid+" and entryid="+salesShipping.getEntryid();

		Map params = new HashMap();
		List<Map<String, String>> list = doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if(list !=null && list.size()>0){
			// Only the first row is read, cast to EOTMap so getLong can be used.
			EOTMap map=(EOTMap)list.get(0);
			Long v =map.getLong("value");
			if(v.equals(1L)){
				salesShippingDtl.setIsbuscustomer(1L);
			}
		}
		return salesShippingDtl;
	}

	/**
	 * Runs after the base class has created the entity; it opens a MybatisStQtyLstPicker filtered
	 * by the master's storage set and copies goods and batch number from the picked stock row into
	 * the detail.
	 */
	@Override
	protected void maybeCreateNewObject(EOTEntity entity) {
		super.maybeCreateNewObject(entity);
		SalesShipping sadoc = (SalesShipping) getParentForm().getSelectData();
		List<HighQuery> querylist = new ArrayList<HighQuery>();
    	// 保管帐集合
		Stset stset=(Stset)sadoc.getStset();
		// Without a storage set a notice is shown, and the "1=2" where clause makes the picker
		// list no rows at all.
		if(stset==null){
			showMessage("提示","请选择发货保管帐集合");
			
						HighQuery query = new HighQuery();
						query.setProperties("sql_wheres");
						query.setValue1(" 1=2 ");
						query.setSelect(true);
						querylist.add(query);
		}else{
			Long stsetid=stset.getStsetid();
			Long entryid=   ErpClientUserManager.getEntry().getEntryid();
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// Limits stock to storages listed in bms_st_set_dtl for this set, and to rows whose
			// Busiqty is above zero.
			query.setValue1("{alias}.storageid in (select storageid from bms_st_set_dtl dd where dd.stsetid = "+stsetid+") "
					+" and {alias}.Busiqty>0");
			query.setSelect(true);
			querylist.add(query);
			// The filter on storage.entry.entryid is added only when the logged-in user's entry id
			// is known.
			if(entryid!=null){
				query = new HighQuery();
				query.setProperties("storage.entry.entryid");
	
				query.setType("=");
				query.setValue1(entryid);
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
			}
		}
		MybatisStQtyLstPicker picker = new MybatisStQtyLstPicker();
		picker.appendExtraWheres(querylist);
		picker.showView();
		List reultList = picker.getReultList();
		// With a null or empty result the entity keeps only what the base class and beforeNew put
		// in it.
		if (reultList != null && reultList.size() > 0) {
			// Only the first returned stock row is used, even if several come back.
			StQtyLst stQtyLst = (StQtyLst) reultList.get(0);
			SalesShippingDtl salesShippingDtl = (SalesShippingDtl) entity;
			salesShippingDtl.setGoods(stQtyLst.getGoods());
			salesShippingDtl.setBatchNumber(stQtyLst.getBatchNumber());
		}
	}
	
	

	@Override
	public EOTForm getPropertyForm() {
		return new SaInitDtlForm(new SalesShippingDtl(), "salesShippingDtl");
	}

	@Override
	protected void registerCommands() {
        // "invalid" is added before the base commands are registered.
        this.addCommand("invalid");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		// dtlCancelToWms is handled here first, and the base class still receives every command
		// afterwards, this one included.
		if("dtlCancelToWms".equals(commandId)){
			this.dtlCancelToWms(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	private void dtlCancelToWms(String commandId){
		List selectlist=getSelectDataList();
		// With no selected detail rows a notice is shown and nothing is sent to the server.
		if(ObjectHelper.isNULL(selectlist)){
			showMessage("提示", "请先选择您要操作的细单！");
		}else{
			sendToServer(commandId);
		}
	}
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Query and save are added to the hidden set before the base list is returned, so this
		// grid never shows them.
		addUnVisibleCommand(this.getQueryCommandId());
		addUnVisibleCommand(this.getSaveCommandId());
		return super.getUnVisibleCommand();
	}

	public String getParentRelateName() {
		return "salesid";
	}
	
	@Override
	public boolean canNew() {
		SalesShipping salesShipping = (SalesShipping) getParentForm()
				.getSelectData();
		if(salesShipping.getUsestatus() != null && salesShipping.getUsestatus().equals(PubConstant.sashippingConstant.TMPED)){
			if(!this.isWfEditable(salesShipping)){
				showMessage("提示","单据已经送审，不能新增细单！");
				return false;
			}
		}
		else {
			showMessage("提示","总单不是临时状态，不允许新增细单！");
			return false;
		}
		return  true;
	}

	@Override
	public boolean canModify() {
		SalesShipping salesShipping = (SalesShipping) getParentForm()
				.getSelectData();
		if (salesShipping.getUsestatus() != null && salesShipping.getUsestatus().equals(PubConstant.sashippingConstant.TMPED) && this.isWfEditable(salesShipping)) {
			return  true;
		}
		else{
			return false;
		}
	}


	@Override
	public boolean canDelete() {
		SalesShipping salesShipping = (SalesShipping) getParentForm()
				.getSelectData();
		if(salesShipping.getUsestatus() != null && salesShipping.getUsestatus().equals(PubConstant.sashippingConstant.TMPED)){
			if(!this.isWfEditable(salesShipping)){
				showMessage("提示","单据已经送审，不能删除！");
				return  false;
			}else
				return  true;
		}
		else {
			showMessage("提示","请选择临时状态的单据进行删除！");
			return false;
		}
	}

	private Logger logger = LoggerFactory.getLogger(SaInitDtlTableForm.class);

    public String getNamespace() {
        return getDefaultNamespace();
    }

    public String getQueryId() {
        return getDefaultQueryId("SalesShippingDtl");
    }
    
	/**
	 * Opens a GoodsQtyPicker bound to this form and its data store and scoped to the master's
	 * customer; a parent with no selection makes the getCustomid call fail.
	 */
	public void showNewDialog() {
		GoodsQtyPicker picker = new  GoodsQtyPicker();
        picker.setOwnerForm(this);
        SalesShipping sadoc = (SalesShipping) getParentForm().getSelectData();
        picker.setCustomid(sadoc.getCustomid());
        picker.setDataStore(this.getDataStore());
        picker.showDialog();
	}
    /**
    * 方法描述：设置提交审批颜色
    */
    @Override
    public Color getForeground(int row) {
    	EventList finalEventList=this.getFinalEventList();
    	// A row index past the end of the filtered list is drawn white.
    	if(row >= finalEventList.size()){
    		return Color.white;
        }
    	SalesShippingDtl salesShippingDtl=(SalesShippingDtl)finalEventList.get(row);
	 	Long dtlstatus = salesShippingDtl.getUsestatus();
	 	// A detail with no usestatus is treated as DTL_CONFIRMED and drawn black; only
	 	// DTL_APP_PENDING rows turn red.
	 	if(dtlstatus == null ){
	 		dtlstatus = PubConstant.sashippingConstant.DTL_CONFIRMED;
	 	}
	 	if(dtlstatus.equals(PubConstant.sashippingConstant.DTL_APP_PENDING)){//送审
			return Color.red;
		}
		return Color.black;
    }
}
