/*
 * Lists package template headers, creates new headers stamped with the current user and entry, and
 * attaches the detail line table as its child. It adds confirm and unconfirm commands: each checks
 * the selected headers on the client, then passes the command to the server with sendToServer.
 * Edit and delete are allowed only while a header's usestatus is 0, the state the messages call
 * temporary; confirm refuses headers already at 1, and unconfirm refuses headers already at 0.
 */
package com.meldavan.scm.product.proput.goodspackagetemplate.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.product.proput.goodspackagetemplate.domain.PackageTemplate;
import com.meldavan.scm.product.proput.goodspackagetemplate.domain.PackageTemplateDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PackageTemplateTableForm extends EOTTableForm implements
    ApplicationListener {

    public PackageTemplateTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public PackageTemplateTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }

    /**
     * 创建有主从关系的子表
     * */
    @SuppressWarnings("unchecked")
	@Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		// The detail table gets its own empty data store and editor form and is linked both ways:
		// it knows this form as its parent, which its edit checks read, and this form lists it as
		// a child, which confirm reads.
		EOTDataStore dataStore=new EOTDataStore();
		EOTTableForm packageTemplateDtlTableForm=new PackageTemplateDtlTableForm(dataStore, "packageTemplateDtl");
		packageTemplateDtlTableForm.setPropertyForm(new PackageTemplateDtlForm(new PackageTemplateDtl(),"packageTemplateDtl"));
		packageTemplateDtlTableForm.setParentForm(this);
		this.addChildForm(packageTemplateDtlTableForm);
		return packageTemplateDtlTableForm;
	}
    
    /**
    *  注册命令
    */
    @SuppressWarnings("unchecked")
	@Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }
    
	@Override
	protected void registerCommands() {
		// The two extra commands are added before the base commands are registered.
		this.addCommand("confirm");
		this.addCommand("unconfirm");
		super.registerCommands();
	}
	
	@Override
	  public void doExecuteCommand(String commandId) {
		// After the matching check runs, the base handler is still called for every command id,
		// confirm and unconfirm included.
		if(commandId.equals("confirm")){
			this.confirm(commandId);
		}else if(commandId.equals("unconfirm")){
			this.unconfirm(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	private void unconfirm(String commandId) {
		// Nothing selected shows a prompt; a single selected header already at usestatus 0 stops
		// the whole batch before anything is sent.
		List<PackageTemplate> list=(List<PackageTemplate>)getSelectDataList();
		if (list == null || list.size() == 0) {
			this.showMessage("提示", "请选择一条单据进行确定!");
			return;
		}
		for (PackageTemplate thisEntity : list) {
			long usestatus=thisEntity.getUsestatus();
			if(usestatus==0){
				this.showMessage("", "此单据已是临时状态！");
				return;
			}
		}
		this.sendToServer(commandId);
		
	}

	private void confirm(String commandId) {
		List<PackageTemplate> list=(List<PackageTemplate>)getSelectDataList();
		// 判断是否选中单据
		if (list == null || list.size() == 0) {
			this.showMessage("提示", "请选择一条单据进行确定!");
			return;
		}
		// 判断是否选中单据
		if (list == null || list.size() == 0) {
			this.showMessage("提示", "请选择一条单据进行确定!");
			return;
		} else {
			for (PackageTemplate thisEntity : list) {
				// A single header already at usestatus 1 stops the whole batch.
				long usestatus=thisEntity.getUsestatus();
				if(usestatus==1){
					this.showMessage("", "此单据已经确认完成！");
					return;
				}
			}
		}
		//传输细单
		List<PackageTemplateDtl> childlist=(List<PackageTemplateDtl>)getChildForm().getSelectDataList();
		//添加细单判断
		if (childlist == null || childlist.size() == 0){
			this.showMessage("提示", "细单内容为空!");
			return;
		}
		this.sendToServer(commandId);
		
	}
    @Override
	public EOTEntity beforeNew() {
    	  // A new header starts in the initial use status, is dated with the server's time rather
    	  // than the client clock, and takes its input man, entry id and entry from the logged-in
    	  // user held by ErpClientUserManager.
    	  PackageTemplate packageTemplate=new PackageTemplate();
          packageTemplate.setUsestatus(EOTConstant.USESTATUS_INITIAL);
          packageTemplate.setEotstatus(EOTConstant.EOTSTATUS_NEW);
          packageTemplate.setCredate(getServerSysdate());
          packageTemplate.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
          packageTemplate.setEntryid(ErpClientUserManager.getEntry().getEntryid());
          packageTemplate.setEntry(ErpClientUserManager.getEntry());
          return packageTemplate;
    }

    @Override
    public EOTForm getPropertyForm() {
        return new PackageTemplateForm(new PackageTemplate(), "packageTemplate");
    }
    
    @Override
    public boolean canModify(){
    	// Expects a row to be selected; a null usestatus counts as not editable.
    	PackageTemplate thisEntity =  (PackageTemplate)this.getSelectData();
    	if(thisEntity.getUsestatus()!=null&&thisEntity.getUsestatus()==0)return true;
    	return false;
    	
    }
    @Override
    public boolean canDelete(){
    	// Same rule as canModify, but a refusal here shows a prompt.
    	PackageTemplate thisEntity = (PackageTemplate)this.getSelectData();
    	if(thisEntity.getUsestatus()!=null&&thisEntity.getUsestatus()==0) return true;
    	showMessage("提示","请选择临时状态的单据进行删除！");
    	return false;
    	
    }
    @Override
    public boolean isMybatisQuery() {
        return true;
    }
}
