/*
 * Client-side grid of tax-rate adjustment headers, built by TaxeAdjDocView, with a detail-row grid
 * attached as its child. It creates new headers in the initial state for the current employee and
 * entity, and it limits queries to the current entity. Edit and delete are allowed only on initial
 * headers whose workflow is editable. Confirm sends the selected headers to the server, while
 * unconfirm sends only the command id.
 */
package com.meldavan.scm.su.order.sutaxeadj.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDoc;
import com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDtl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 税率调整单抬头信息 单据表格
 */
public class TaxeAdjDocTableForm extends EOTTableForm implements ApplicationListener{

	public TaxeAdjDocTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public TaxeAdjDocTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

  public String[] getFilterCols() {
    return getColumnPropertyNames();
  }

  /**
   * The detail grid is attached through setParentForm and addChildForm rather than returned, so
   * this method returns null. The detail grid gets its own empty data store and a TaxeAdjDtlForm
   * for editing one row.
   */
  protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
	  EOTDataStore dataStore = new EOTDataStore();
	  TaxeAdjDtlTableForm taxeAdjDtlTableForm=new TaxeAdjDtlTableForm(dataStore,"taxeAdjDtl");
	  taxeAdjDtlTableForm.setPropertyForm(new TaxeAdjDtlForm(new TaxeAdjDtl(),"taxeAdjDtl"));
	  //子表单直接加入，不作为返回值
	  taxeAdjDtlTableForm.setParentForm(this);
	  this.addChildForm(taxeAdjDtlTableForm);
	  return null;
  }

  protected List registerLocalCommands() {
    return super.registerLocalCommands();
  }

  

  /**
   * 保证new出来的单据有必要的属性
   */
  public EOTEntity beforeNew() {
    // Every new header starts in USESTATUS_INITIAL, which canModify and canDelete require. It is
    // stamped with the server date, the logged-in employee as input man and the current entity.
    TaxeAdjDoc taxeAdjdoc = new TaxeAdjDoc();
    taxeAdjdoc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
    taxeAdjdoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
    taxeAdjdoc.setCredate(getServerSysdate());
    taxeAdjdoc.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
    taxeAdjdoc.setEntryid(ErpClientUserManager.getEntry().getEntryid());
    
    return taxeAdjdoc;
  }

  // 增加确认按钮
  protected void registerCommands()
  {
    addCommand("confirm");
    super.registerCommands();
  }
  
  //对上述新增按钮绑定方法
  public void doExecuteCommand(String commandId)
  {
	// Both commands are handled here and still passed on to the parent handler, which runs for
	// every command id.
	if (commandId.equals("confirm")) {
		confirm(commandId);
	}
	else if (commandId.equals("unconfirm")) {
		unconfirm(commandId);
	}
	super.doExecuteCommand(commandId);
  }

  
  private void unconfirm(String commandId)
  {
    List<TaxeAdjDoc> list = getSelectDataList();
    // Nothing is sent when no header is selected.
    if (list == null || list.size() == 0) {
      return;
    }
    sendToServer(commandId);
  }
  
  private void confirm(String commandId)
  {
    List<TaxeAdjDoc> list = getSelectDataList();
    // Nothing is sent when no header is selected.
    if (list == null || list.size() == 0) {
      return;
    }
    Map params = new HashMap();
    params.put("type", commandId);
    sendToServer(commandId,params,list);  //将选中的list一并传给服务端
  }
  

  // 临时状态且流程可编辑的单据允许修改和删除
  public boolean canModify()
  {
    TaxeAdjDoc cdSadoc = (TaxeAdjDoc)getSelectData();
    Long usestatus = cdSadoc.getUsestatus();
    // Editing needs a non-null usestatus equal to USESTATUS_INITIAL and an editable workflow.
    // canDelete applies the same rule.
    if ((usestatus != null) && (usestatus.equals(EOTConstant.USESTATUS_INITIAL)) && isWfEditable(cdSadoc)){
      return true;
    }
    return false;
  }

  public boolean canDelete()
  {
    TaxeAdjDoc cdSadoc = (TaxeAdjDoc)getSelectData();
    Long usestatus = cdSadoc.getUsestatus();
    if ((usestatus != null) && (usestatus.equals(EOTConstant.USESTATUS_INITIAL)) && isWfEditable(cdSadoc)) {
      return true;
    }
    return false;
  }
  
  // 按当前主体过滤主单
  public List<HighQuery> appendExtraWheres()
  {
      // The current entity id is appended to the parent's extra conditions, so headers of other
      // entities are filtered out of the query.
      Long entryid = ErpClientUserManager.getEntry().getEntryid();
    
    List<HighQuery> list = super.appendExtraWheres();
    HighQuery  query = HighQuery.createHighQuery("entryid",entryid);
    list.add(query);
    return list;
  }
  
  public boolean isMybatisQuery(){
	    return true;
	  }
  
  

  public EOTForm getPropertyForm() {
    return new TaxeAdjDocForm(new TaxeAdjDoc(), "taxeAdjDoc");
  }
}
