/*
 * Table form for StGuideSet rows that adds two commands of its own, batchPriceA and confirm, and
 * wires a StGuideSetDtl detail table beneath it. doExecuteCommand sends each command to its
 * private handler and then always passes it on to the superclass. confirm sends the selected rows
 * to the server and then removes them from the displayed list and the data store. batchPriceA
 * opens a price dialog seeded from the first selected row and checks the dialog's result. It saves
 * unsaved rows silently, then sends a "setPriceinfo" request with the current selection. New rows
 * start in initial use status and new EOT status, pagination is off and queries go through
 * MyBatis.
 */
package com.meldavan.scm.pub.base.batch.guide.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.batch.guide.domain.StGuideSet;
import com.meldavan.scm.pub.base.batch.guide.domain.StGuideSetDtl;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class StGuideSetTableForm extends EOTTableForm implements ApplicationListener
{
	public StGuideSetTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }
	
	public StGuideSetTableForm(EOTDataStore dataStore,String modelId){
		super(dataStore,modelId);
	}

	public String[] getFilterCols(){
		return this.getColumnPropertyNames();
	}

	//子表
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList){
		EOTDataStore dataStore2 = new EOTDataStore();
	    // The detail form gets its own EOTDataStore, so its rows are kept apart from this form's
	    // store. It is linked through setParentForm and addChildForm.
	    final StGuideSetDtlTableForm stGuideSetDtlTableForm = new StGuideSetDtlTableForm(dataStore2,"stGuideSetDtl");	
	    stGuideSetDtlTableForm.setPropertyForm(new StGuideSetDtlForm(new StGuideSetDtl(),"stGuideSetDtl"));
	    stGuideSetDtlTableForm.setParentForm(this);
	    addChildForm(stGuideSetDtlTableForm);

        return null ;
	}

    protected List registerLocalCommands(){
    	return super.registerLocalCommands();   	
    }


	/**
	 * 注册按钮Command，所有按钮的更新通过registerCommands来实现，本方法不需要再重载。
	 */
	@Override
	protected void registerCommands() {
		// These ids must match the strings tested in doExecuteCommand, or a button would fire and
		// do nothing here.
		addCommand("batchPriceA");
		addCommand("confirm");	
	}


	/**
	 * 执行各个Command的实际操作。
	 */
	@Override
	public void doExecuteCommand(String command) {

		if ("batchPriceA".equals(command)) {
			batchPriceA();
		}else
		 if ("confirm".equals(command)) {
		     confirm(command);
		 }		
		// This runs after either handler too, so platform handling of the same command id still
		// takes place.
		super.doExecuteCommand(command);
	}
	
	/**
	 * 初始化新对象，指定默认值
	 */
	@Override
	public EOTEntity beforeNew() {
		StGuideSet stGuideSet = new StGuideSet();
        stGuideSet.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        stGuideSet.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        
		
		return stGuideSet;
	}

	
	private void confirm(String command){
		List<StGuideSet> list=getSelectDataList();
		
		
		
		// An empty selection ends silently here, whereas batchPriceA shows a prompt for the same
		// case.
		if (list == null || list.size() == 0) {		
			return;
		}
		
		sendToServer(command);
		// Rows are removed locally only after sendToServer has returned, so a throw from the
		// server call leaves the table unchanged.
		getFinalEventList().removeAll(list);
		
		for (int i = 0; i < list.size(); i++) {
			StGuideSet stGuideSet = (StGuideSet) list.get(i);	
			getDataStore().delete(stGuideSet);
		}
	}


	// 批量调价
	private void batchPriceA() {
		
		List<StGuideSet> list = getSelectDataList();
		
		if(list == null||list.size()<1){
			showMessage("提示", "请选择单据进行操作");
		}else{
			
			// Only the first selected row seeds the dialog, with its batch number's addscale,
			// status and addqtscale, so getBatchNumber must not be null.
			StGuideSet stGuideSet = (StGuideSet) list.get(0);
			
			SetPriceinfoDialog setPriceinfoDialog = new SetPriceinfoDialog(stGuideSet.getBatchNumber().getAddscale(),stGuideSet.getBatchNumber().getStatus(),stGuideSet.getBatchNumber().getAddqtscale());
			
			setPriceinfoDialog.showDialog();
			
			SetPriceinfotmp setPriceinfotmp = setPriceinfoDialog.getSetPriceinfotmp();
			/**
			 * 校验数据
			 */
			//检查乘数是否为空
			if(setPriceinfotmp == null){
				return;
			}
			BigDecimal sat = setPriceinfotmp.getAddscale();
			Long sut = setPriceinfotmp.getAdjhisstory();
			if(sat == null || sat.equals("") || sut == null || sut.equals("")){
				return;
			}

		
			if(setPriceinfoDialog.flag == true){
			 
			//check this document inserted
			 if (stGuideSet.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
					saveSilent();
			 }
			
			list = getSelectDataList();
					
			Map reqParamMap = new HashMap();
			reqParamMap.put("setPriceinfotmp", setPriceinfotmp);
			
			// The dialog values travel under the key "setPriceinfotmp" alongside the selected
			// rows.
			sendToServer("setPriceinfo",reqParamMap,list);
			}
		}
		
	}

	public boolean isMybatisQuery(){
		return true;
	}
	
	// add the command that don't display in table form
    @Override
    protected Vector<String> getUnVisibleCommand()
    {
       // add list of cmd
       addUnVisibleCommand(getNewFormObjectCommandId());
       addUnVisibleCommand(getDeleteCommandId());

       return super.getUnVisibleCommand();
    }
    
    public boolean isUsePagination(){
		return false;
	}

	public EOTForm getPropertyForm()
	{
		return new StGuideSetForm(new StGuideSet(),"stGuideSet");
	}
}
