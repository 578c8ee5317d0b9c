/*
 * Master grid of the sales receipt screen, listing sales shipping headers with a read-only detail
 * grid attached beneath them. It adds the reconfirm and reconfirmback commands, whose ids match
 * the SalesReceiveService methods. doExecuteCommand checks the selected rows on the client before
 * sending the command and the selection to the server. Rows come through the MyBatis query path,
 * limited by the SQL condition from appendExtraWheres, and new, delete, modify and save are
 * hidden.
 */
package com.meldavan.scm.sa.base.salesreceive.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingQuery;
import com.meldavan.scm.sa.base.sales.ui.SalesShippingQueryForm;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

public class SalesReceiveTableForm extends EOTTableForm
  		implements ApplicationListener
{
    
    public SalesReceiveTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
    public SalesReceiveTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore,formId);
	}
    public String[] getFilterCols()
    {
        return getColumnPropertyNames();
    }
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList)
    {
        // The detail grid is attached through addChildForm with this form as its parent rather
        // than through the return value, which is always null.
        EOTDataStore dataStore = new EOTDataStore();      
        SalesReceiveDtlTableForm salesReceiveDtlTableForm=
        	new SalesReceiveDtlTableForm(dataStore, "salesReceiveDtl");
        salesReceiveDtlTableForm.setPropertyForm(new SalesReceiveDtlForm(new SalesShippingDtl(),"salesReceiveDtl"));
        salesReceiveDtlTableForm.setParentForm(this);
        addChildForm(salesReceiveDtlTableForm);
    	return null;
    }    

    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }
    protected void registerCommands() {
    	this.addCommand("reconfirm"); // 回执确认
    	this.addCommand("reconfirmback"); // 回执取消
        super.registerCommands();
    }
    
    /**
     * 工厂方法，用来构造一个空白对象,在生成新建页面前使用
     *
     * @return bo
     */
    public EOTEntity beforeNew() {
        SalesShipping salesReceive = new SalesShipping();
        salesReceive.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        salesReceive.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return salesReceive;
    }
    
    public EOTForm getPropertyForm() {
    	// Uses the model id salesShipping, while SalesReceiveView builds the same form class with
    	// salesReceive.
    	return new SalesReceiveForm(new SalesShipping(), "salesShipping");
    }
    
    public void doExecuteCommand(String commandId) {
		if ("reconfirm".equals(commandId)) {
			//验证是否合理

			List list = this.getSelectDataList();
			// An empty selection is rejected with a warning, and nothing is sent to the server.
			if (list.size()<=0) {
				MessageDialog dialog = new MessageDialog("警告","请选择正确的单据进行回执确认!");
				dialog.showDialog();
				return ;
			}else{
				SalesShipping ssp;
				// Every selected row must still be unreceipted (flag 0), and the first row that is
				// not stops the command before anything is sent. For example, flags 0, 1, 0 show
				// the prompt at the second row and send nothing.
				for(int i=0;i<list.size();i++){
					ssp=(SalesShipping)list.get(i);
				    Long receiveflag= ssp.getReceiveflag();
				    if(receiveflag!=0){
				    	MessageDialog dialog = new MessageDialog("提示","销售回执标志不是未回执，不能回执确认!");
						dialog.showDialog();
						return ;
				    }
				}
			}

			// The whole selection goes to the server in one call. After it the method falls
			// through to super.doExecuteCommand, as it does for every command.
			sendToServer(commandId, list);
		}else if ("reconfirmback".equals(commandId)) {
			//验证是否合理

			List list = this.getSelectDataList();
			if (list.size()<=0) {
				MessageDialog dialog = new MessageDialog("警告","请选择正确的单据进行回执确认!");
				dialog.showDialog();
				return ;
			}else{
				SalesShipping ssp;
				// The reverse check applies here: every row must carry flag 1, so a mixed
				// selection cancels nothing.
				for(int i=0;i<list.size();i++){
					ssp=(SalesShipping)list.get(i);
				    Long receiveflag= ssp.getReceiveflag();
				    if(receiveflag!=1){
				    	MessageDialog dialog = new MessageDialog("提示","单据的销售回执标志不是已回执，不能取消回执!");
						dialog.showDialog();
						return ;
				    }
				}
			}

			sendToServer(commandId, list);
		}
		super.doExecuteCommand(commandId);
    }
    
	@Override
	protected Vector<String> getUnVisibleCommand() {
        addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());//删除Command
		addUnVisibleCommand(this.getModifyCommandId());
		addUnVisibleCommand(this.getSaveCommandId());
		return super.getUnVisibleCommand();
	}
	public EOTForm createQueryForm() {
		// The grid's own query form is the shared shipping query form with model id salesShipping,
		// not SalesReceiveQueryForm.
		SalesShippingQueryForm queryForm =new SalesShippingQueryForm(new SalesShippingQuery(), "salesShipping");

        return queryForm;
    }

	private Logger logger=LoggerFactory.getLogger(SalesReceiveTableForm.class);

    public boolean isMybatisQuery() {
		return true;
	}
	/**
	 * 拼接额外的WHERE条件
	 *
	 * @return 拼好的查询条件列表
	 */
	  public List<HighQuery> appendExtraWheres() {
	    // The entry id of the logged-in client user is joined into the fragment, which limits the
	    // list to that entry's documents.
	    Long entryid=ErpClientUserManager.getEntry().getEntryid();
	      List<HighQuery> querylist = super.appendExtraWheres();
	      //1.使用标志为正常
	      //2.不是期初单
	      //3.销售单有明细
	      //4.销售单类型为正常销售
	      String wheres=new StringBuilder(" model.usestatus = 1  and nvl(model.initflag,0) = 0 and model.satypeid = 1 and model.salesid in  (select salesid from bms_sa_dtl where  salesid = model.salesid) and model.entryid = ").append(entryid).append(" ").toString();
	      HighQuery query = new  HighQuery();
	      // The fragment travels as a selected String HighQuery on the property sql_wheres with
	      // type =, appended after the inherited conditions.
	      query.setProperties("sql_wheres");
	      query.setType("=");
	      query.setValue1(wheres);
	      query.setSelect(true);
	      query.setClassType(String.class);
	      querylist.add(query);
	      return querylist;
	  }
}
