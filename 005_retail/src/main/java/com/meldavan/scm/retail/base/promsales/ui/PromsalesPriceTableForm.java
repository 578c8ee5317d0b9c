/*
 * Shows the price detail rows of a promotion as a child table under the promotion master form.
 * Rows can be added, edited or deleted only while the master record's use status is 1, which the
 * code marks as temporary. New rows come from beforeNew and are edited in a PromsalesPriceForm,
 * and the save and query buttons are hidden. The custom startOrstop command checks that exactly
 * one master row and at least one detail row are selected, sends the selected detail rows to the
 * server, and then lets the base handler see the same command.
 */
package com.meldavan.scm.retail.base.promsales.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.retail.base.promsales.domain.Promsales;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesPrice;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PromsalesPriceTableForm extends EOTTableForm  implements  ApplicationListener {

	public PromsalesPriceTableForm(HierarchicalFormModel parentFormModel,String property,
			String formId) {
		super(parentFormModel,property,formId);
	}

	/**
	 * The master form calls this constructor with a fresh data store and the model id
	 * promsalesPrice.
	 */
	public PromsalesPriceTableForm(EOTDataStore dataObj, String modelid){
		super(dataObj,modelid);
	}
	
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder,EventList masterList ){
		EOTDataStore dataObj = new EOTDataStore();
		return null;
	}

	@Override
	protected List registerLocalCommands() {		
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		PromsalesPrice promsalesPrice = new PromsalesPrice();
		promsalesPrice.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		promsalesPrice.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return promsalesPrice;
	}

	public EOTForm getPropertyForm() {
		return new PromsalesPriceForm(new PromsalesPrice(),"promsalesPrice");
	}

	public String getParentRelateName() {
		return "promsalesid";
	}
	
	public boolean isMybatisQuery(){
		return true;
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
 		return super.getUnVisibleCommand();
	}

	@Override
	protected void registerCommands(){
		addCommand("startOrstop");//启动使能操作
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId){
		// The custom command runs first, and the same id is still passed to the base handler
		// afterwards.
		if("startOrstop".equals(commandId)){
			startOrstop(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * 启动使能操作
	 * @param commandId
	 */
	private void startOrstop(String commandId){
		List docList = this.getParentForm().getSelectDataList();
		if(ObjectHelper.isNULL(docList)){
			showMessage("提示", "请选择总单货品数据！");
			return;
		}
		
		// A null or empty master selection has already returned here; for example, two selected
		// master rows stop with a message and nothing is sent.
		if(docList.size()>1){
			showMessage("提示", "每次只能选择一个总单操作！");
			return;
		}
		
		List dtlList = getSelectDataList();
		if(ObjectHelper.isNULL(dtlList)){
			showMessage("提示", "请先选择细单数据！");
			return;
		}
		
		sendToServer(commandId,dtlList);
	}
	
	@Override
	public boolean canNew(){
		// Status is read from the parent's current form object, so the parent must hold a
		// Promsales; a null status counts as not temporary and blocks the new row.
		Promsales prom = (Promsales)this.getParentForm().getFormObject();
		Long usestatus = prom.getUsestatus();
		if(usestatus!=null && usestatus.equals(1L)){//为临时状态时
			return true;
		}else{//其它状态时
			this.showMessage("提示", "总单不是临时状态，不允许新增细单！");
			return false;
		}
	}
	
	@Override
	public boolean canModify(){
		Promsales prom = (Promsales)this.getParentForm().getFormObject();
		Long usestatus = prom.getUsestatus();//状态
		if(usestatus!=null && usestatus.equals(1L)){//为临时状态时
			return true;
		}else{//其它状态时
			return false;
		}
	}
	
	@Override
	public boolean canDelete(){
		Promsales prom = (Promsales)this.getParentForm().getFormObject();
		Long usestatus = prom.getUsestatus();
		if(usestatus!=null && usestatus.equals(1L)){//为临时状态时
			return true;
		}else{//其它状态时
			this.showMessage("提示", "总单不是临时状态，不允许删除细单！");
			return false;
		}
	}

}
