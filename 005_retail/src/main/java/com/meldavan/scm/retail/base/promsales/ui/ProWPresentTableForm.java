/*
 * Detail grid of ProWPresent rows under a Promsales header form, with ProWPresentForm as the
 * single-row editor. New rows are seeded by beforeNew. canNew, canModify and canDelete all read
 * the header's usestatus, so rows change only while it equals 1. Save and query buttons are
 * hidden, and an extra startOrstop command checks both selections before posting the chosen detail
 * rows to the server.
 */
package com.meldavan.scm.retail.base.promsales.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.retail.base.promsales.domain.ProWPresent;
import com.meldavan.scm.retail.base.promsales.domain.Promsales;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ProWPresentTableForm extends EOTTableForm implements ApplicationListener{
	
	public ProWPresentTableForm(HierarchicalFormModel parentFormModel,
			String property,String formId) {
		super(parentFormModel, property,formId);
	}
	
	public ProWPresentTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}
	
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}
	
	@Override
	@SuppressWarnings("rawtypes")
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		ProWPresent proWPresent=new ProWPresent();
		proWPresent.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		proWPresent.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return proWPresent;
	}

	public EOTForm getPropertyForm() {
		return new ProWPresentForm(new ProWPresent(),"proWPresent");
	}
	
    public String getParentRelateName() {
        return "promsalesid";
    }

    public boolean isMybatisQuery(){
    	return true;
    }
    
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Save and query are added to the hidden set before the base vector is returned, so the
		// returned list already contains them.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	
	@Override
	protected void registerCommands() {
		// startOrstop is added before the base commands are registered.
		addCommand("startOrstop");
		super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		// startOrstop runs its checks first, and the same id is then still passed to
		// super.doExecuteCommand, as every other id is.
		if(("startOrstop").equals(commandId)){
			this.startOrstop(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * Example: one header selected with three detail rows selected sends startOrstop with those
	 * three rows, while two selected headers stop at the one-header-only message and nothing is
	 * sent.
	 */
	private void startOrstop(String commandId){
		List docList=this.getParentForm().getSelectDataList();
		if(ObjectHelper.isNULL(docList)){
			this.showMessage("提示", "请选择总单货品数据！");
			return;
		}
		if(docList.size()>1){
			this.showMessage("提示", "每次只能选择一个总单操作！");
			return;
		}
		List dtlList=this.getSelectDataList();
		if(ObjectHelper.isNULL(dtlList)){
			this.showMessage("提示", "请先选择细单数据！");
			return;
		}
		this.sendToServer(commandId, dtlList);
	}
	
	@Override
	public boolean canNew() {
		// The parent form object must be a Promsales or the cast fails, and only a usestatus of
		// exactly 1 allows adding; null or any other value shows the not-temporary message and
		// refuses.
		Promsales promsales=(Promsales)this.getParentForm().getFormObject();
		Long usestatus=promsales.getUsestatus();
		if(usestatus!=null && usestatus.equals(1L)){
			return true;
		}
		this.showMessage("提示", "总单不是临时状态，不允许新增细单！");
		return false;
	}
	
	
	@Override
	public boolean canModify() {
		// Same usestatus test as canNew, but a refusal here shows no message.
		Promsales promsales=(Promsales)this.getParentForm().getFormObject();
		Long usestatus=promsales.getUsestatus();
		if(usestatus!=null && usestatus.equals(1L)){
			return true;
		}
		return false;
	}
	
	@Override
	public boolean canDelete() {
		Promsales promsales=(Promsales)this.getParentForm().getFormObject();
		Long usestatus=promsales.getUsestatus();
		if(usestatus!=null && usestatus.equals(1L)){
			return true;
		}
		this.showMessage("提示", "总单不是临时状态，不允许删除细单！");
		return false;
	}
}
