/*
 * Master grid for inbound order headers. It creates new headers with default values and hosts the
 * detail grid as its child. Every query is restricted to mvdir 2. A confirm command checks that
 * the selected orders are temporary and then sends them to the server. doExecuteCommand runs that
 * local check for confirm before passing every command on to the base class.
 */
package com.meldavan.scm.st.order.stmvinorder.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.constant.ErpBaseUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.st.order.stmvinorder.domain.StMvinOrder;
import com.meldavan.scm.st.order.stmvinorder.domain.StMvinOrderDtl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 
 * 入库单录入主表格
 * 
 *
 */
public class StMvinOrderTableForm extends EOTTableForm implements ApplicationListener {
	
	public StMvinOrderTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public StMvinOrderTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	@Override
	protected void registerCommands() {
		// The confirm command is added before the base commands are registered.
		addCommand("confirm");//确认
		super.registerCommands();

	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		
		// 创建明细表格
		StMvinOrderDtlTableForm dtlTableForm = new StMvinOrderDtlTableForm(dataStore, "stMvinOrderDtl");
		dtlTableForm.setPropertyForm(new StMvinOrderDtlForm(new StMvinOrderDtl(), "stMvinOrderDtl"));
		dtlTableForm.setParentForm(this);
		addChildForm(dtlTableForm);
		
		return dtlTableForm;
	}
	
	@Override
	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		StMvinOrder stMvinOrder = new StMvinOrder();
	
		stMvinOrder.setUsestatus(ErpBaseUsestatus.TEMPORARY);
		stMvinOrder.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// mvdir 2 marks the order as inbound, which matches the filter added in appendExtraWheres.
		stMvinOrder.setMvdir(2L);//入库单
		stMvinOrder.setInputMan(ErpClientUserManager.getEmployee());//录单人
		//录单日期
		stMvinOrder.setCredate(EOTServerHelper.getServerSysDate());
		return stMvinOrder;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new StMvinOrderForm(new StMvinOrder(), "stMvinOrder");
	}
	
	
	@Override
	public void doExecuteCommand(String commandId) {
		if(commandId.equals("confirm")){
			confirm(commandId);
		}
		
		// Base handling runs for every command, including confirm, even after the local check has
		// stopped with a message.
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * 按钮： 确认
	 */
	private void confirm(String commandId) {
		List list = this.getSelectDataList();

		if(list!=null&&list.size()>0) {
			for(int i=0;i<list.size();i++) {
				StMvinOrder mvin=(StMvinOrder) list.get(i);
				// Every selected order must have usestatus 0. A single order in another state
				// aborts the whole batch with a message, and nothing is sent.
				if (!mvin.getUsestatus().equals(0L)) {
					this.showMessage("提示", "只有临时状态的单据才可以确认！");
					return;
				}
				
			}
			//发送参数
			Map params = new HashMap(); 
			params.put("auto_stin", 1L); 
			// The full selection is sent under the command id, together with auto_stin set to 1.
			this.sendToServer(commandId, params, list);
			
		}else {
			// Reached when the selection is null or empty.
			this.showMessage("提示","请选择单据进行确认！");
		}
	}
	
  private Logger logger = LoggerFactory.getLogger(StMvinOrderTableForm.class);
  
  /**
   * 是否采用 mybatis 查询
   */
  @Override
  public boolean isMybatisQuery() {
  	return true;
  }
  
  /**
   *  增加自定义查询条件，在最终的SQL中可以体现
   */
  @Override
  public List<HighQuery> appendExtraWheres() {
  	
  	// The base conditions are kept, and one more is appended so that only mvdir = 2 rows are
  	// returned.
  	List<HighQuery> querylist=super.appendExtraWheres();
    
    HighQuery query = new HighQuery();
    query.setProperties("mvdir");
    query.setValue1(2L);  //入库
    query.setType("=");
    query.setSelect(true);
    query.setClassType(Long.class);
    querylist.add(query);
    
    return querylist;
  	
  }


}
