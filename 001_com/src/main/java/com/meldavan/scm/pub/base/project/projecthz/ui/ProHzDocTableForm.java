/*
 * Master grid for budget documents, with two detail grids attached as children. beforeNew fills in
 * each new row's status, project, modifier and entry. The confirm and unconfirm commands are sent
 * to the server when rows are selected, and the inherited dispatcher then runs for every command.
 * Editing and deleting are allowed only for initial-status documents that the workflow still
 * allows to be edited. Queries are limited to the logged-in user's entry, are not paged and use
 * the MyBatis path.
 */
package com.meldavan.scm.pub.base.project.projecthz.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.project.projecthz.domain.ProHzDoc;
import com.meldavan.scm.pub.base.project.projecthz.domain.ProHzsyDtl;
import com.meldavan.scm.pub.base.project.projecthz.domain.ProHzzyDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
* 项目化协议-预算单TableForm
*/
public class ProHzDocTableForm extends EOTTableForm implements ApplicationListener{
	/**
	 * 构造函数         
	 * @param parentFormModel
	 * @param property
	 * @param formId
	 */
	public ProHzDocTableForm(HierarchicalFormModel parentFormModel,String property,String formId) {

		super(parentFormModel,property,formId);
	}
    /**
     * 生成dataStore
     * @param dataStore
     * @param formId
     */
    public ProHzDocTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore,formId);
    }

	/**
	 * Every column property name is offered as a filter column.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	 /**
	 * 生成子模块Grid
     * @param parentFormModel
	 * @param valueModel
	 * @param masterList
	 * @return
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueModel, EventList masterList) {
		EOTDataStore dataStore = null;

	    //加入子模块
        dataStore = new EOTDataStore();
        ProHzzyDtlTableForm proHzzyDtlTableForm = new ProHzzyDtlTableForm(dataStore,"proHzzyDtl");
        proHzzyDtlTableForm.setPropertyForm(new ProHzzyDtlForm(new ProHzzyDtl(),"proHzzyDtl"));
	    // setParentForm lets the child read the selected document through
	    // getParentForm().getSelectData() in its beforeNew and permission checks.
	    proHzzyDtlTableForm.setParentForm(this);
	    this.addChildForm(proHzzyDtlTableForm);
        dataStore = new EOTDataStore();
        ProHzsyDtlTableForm proHzsyDtlTableForm = new ProHzsyDtlTableForm(dataStore,"proHzsyDtl");
        proHzsyDtlTableForm.setPropertyForm(new ProHzsyDtlForm(new ProHzsyDtl(),"proHzsyDtl"));
	    proHzsyDtlTableForm.setParentForm(this);
	    this.addChildForm(proHzsyDtlTableForm);
        // The detail grids are registered through addChildForm, and the method itself returns
        // null.
        return null;

	}
	//子类可以覆盖，增加特定业务方法
	@Override
	protected List registerLocalCommands() {
		List list = super.registerLocalCommands();

		return list;
	}
	
	@Override
    public EOTEntity beforeNew(){
       ProHzDoc proHzDoc = new ProHzDoc();
		proHzDoc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		proHzDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// Every new document starts with project 4, while the detail forms narrow their own
		// project combos to other key sets.
		proHzDoc.setProject(4l);


		// The date comes from the server clock; the modifier and entry come from the logged-in
		// user, and this entryid is the one appendExtraWheres filters on.
		proHzDoc.setModdate(this.getServerSysdate());
    	proHzDoc.setModmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		proHzDoc.setEntryid(ErpClientUserManager.getEntry().getEntryid());
        return proHzDoc;
    }
    /*
	 *  注册特殊业务方法：审核、反审核
	 *  */
   @Override
    protected void registerCommands(){

		// The two custom command ids are added before the inherited commands are registered.
		addCommand("confirm");

		addCommand("unconfirm");

       super.registerCommands();
   }
   
    /**
    *  执行特殊业务方法后再执行父类方法
    */
    @Override
    public void doExecuteCommand(String commandId){

       // The custom handler runs first; the inherited doExecuteCommand then runs for every id,
       // including confirm and unconfirm.
       if(commandId.equals("confirm")){

    	    confirm(commandId);

       }else if (commandId.equals("unconfirm")) {

    	    unconfirm(commandId);

       }

        //执行父类方法
        super.doExecuteCommand(commandId);

    }

    /**
     * 反审核协议
     * @param commandId
     */
    private void unconfirm(String commandId) {

    	    //  获得选择的数据

    	    List<ProHzDoc> selectDataList = getSelectDataList();
    	    // With nothing selected, it returns without contacting the server; the inherited
    	    // command handling still runs afterwards.
    	    if(selectDataList==null||selectDataList.size()==0) return;

    	    sendToServer(commandId);

    }

    /**
     * 审核协议
     * @param commandId
     */
   private void confirm(String commandId) {

   	    //  获得选择的数据

   	    List<ProHzDoc> selectDataList = getSelectDataList();
   	    // Same empty-selection guard as unconfirm; only the command id is passed to sendToServer.
   	    if(selectDataList==null||selectDataList.size()==0) return;

   	    sendToServer(commandId);

   }

   @Override
   public boolean canModify() {
	   // A row must be selected. A null status gives false; for example, an INITIAL row the
	   // workflow can still edit gives true, and any other status gives false.
	   ProHzDoc proHzDoc = (ProHzDoc)getSelectData();
	   Long usestatus = proHzDoc.getUsestatus();
	   if(usestatus!=null){
		   if(usestatus.equals(EOTConstant.USESTATUS_INITIAL)){
			   if(isWfEditable(proHzDoc)){
				   return true;
			   }
		   }
	   }

	   return false;
   }

   @Override
  	public boolean canDelete() {
  		// Deletion follows the same rule as modification: INITIAL status and workflow-editable,
  		// otherwise false.
  		ProHzDoc proHzDoc = (ProHzDoc)getSelectData();
  		Long usestatus = proHzDoc.getUsestatus();
  		if(usestatus!=null){
  			if(usestatus.equals(EOTConstant.USESTATUS_INITIAL)){
  				if(isWfEditable(proHzDoc)){
  					return true;
  				}
  			}
  		}

  		return false;
  	}
   /**
    * 返回扩展的where条件
    * @return List<HighQuery>
    */
    @Override
    public List<HighQuery> appendExtraWheres() {
    	// Adds an entryid equality condition for the logged-in user's entry, so only that entry's
    	// documents are listed.
    	Long entryid = ErpClientUserManager.getEntry().getEntryid();

        List<HighQuery> list = super.appendExtraWheres();
        HighQuery query = HighQuery.createHighQuery("entryid",entryid);
        list.add(query);
        return list;
    }

	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public EOTForm getPropertyForm() {
		// A new property form with an empty document is built on every call.
		return new ProHzDocForm(new ProHzDoc(),"proHzDoc");
	}

    /**
     * Pagination is off, so every matching document is loaded at once.
     */
    public boolean isUsePagination() 
    { 
          return false; 
    } 


}
