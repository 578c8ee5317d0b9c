/*
 * A list form for sales-back documents. It restricts rows to the current entry and the sales-back
 * type, and it queries through MyBatis. It opens each row in PrintSalesBackForm, and new documents
 * start with entry, input person, server date and temporary status already set. Only temporary
 * documents may be modified, deleted or confirmed. The selfConfirm command checks this and sends
 * the selection to the server, with two role-derived flags.
 */
package com.meldavan.scm.pub.print.saback.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.common.printplan.domain.Printplan;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.order.salesback.domain.SalesBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PrintSalesBackTableForm extends EOTTableForm  implements ApplicationListener{
	
	public PrintSalesBackTableForm(HierarchicalFormModel parentFormModel,
			String property, String modelId) {
		super(parentFormModel, property, modelId);
	}
	/**
	 * 根据打印方案名称取得打印方案
	 * @param printplanname
	 * @return
	 */
	public Printplan getPrintPlan(String printplanname){
		Printplan pp = super.getPrintPlan(printplanname);
		return pp;
	}
	
	public PrintSalesBackTableForm(EOTDataStore dataStore, String modelId) {
		super(dataStore, modelId);
	}
	/**返回需要过滤的列的数组，默认是返回所有列的数组*/
	public String[] getFilterCols() {
		// Every column can be used for filtering.
		return this.getColumnPropertyNames();
	}

	/**返回是否隐藏工具栏
	 * */
	protected boolean isHideToolBar(){
		return true;
	}
	
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		new EOTDataStore();
		return null;
	}
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	@Override
	public void registRoleOpParams() {
		super.registRoleOpParams();
	}

	@Override
	public EOTEntity beforeNew() {
		SalesBack bean = new SalesBack();
		bean.setUsestatus(PubConstant.salesBack.TMPED);
	    bean.setEotstatus(EOTConstant.EOTSTATUS_NEW);
	    bean.setCredate(EOTServerHelper.getServerSysDate());
		bean.setEntry(ErpClientUserManager.getEntry());
		bean.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		bean.setInputMan(ErpClientUserManager.getEmployee());
		bean.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
        bean.setSatypeid(PubConstant.saType.SABACK);
		return bean;
	}
	@Override
	public EOTForm getPropertyForm() {
		return new PrintSalesBackForm(new SalesBack(), "salesBack");
	}
	/**
	 * 注册命令
	 */
	@Override
	protected void registerCommands() {
		super.registerCommands();
	}

	/**命令支持*/
	@Override
	public void doExecuteCommand(String commandid){
		// confirm runs first for selfConfirm. The parent still receives every command, selfConfirm
		// included.
		if (commandid.equals("selfConfirm")){
			this.confirm(commandid);
		} 
		super.doExecuteCommand(commandid);
	}	
	@SuppressWarnings("unchecked")
	private void confirm(String commandid) {
		// Stops at the first selected document that is not temporary, so nothing is sent unless
		// the whole selection is temporary.
		List  list = this.getSelectDataList();
		if(list==null || list.size() ==0){
			this.showMessage("提示","请选择一条数据进行确认！");
			return;
		}else{
			for(int i=0;i<list.size();i++){
				SalesBack salesback = (SalesBack)list.get(i);
				if(!salesback.getUsestatus().equals(PubConstant.salesBack.TMPED)){
					this.showMessage("提示","单据不是临时状态，不能确定！");
					return;
				}
			}
		}
		Map params = new HashMap();
		// Each role flag becomes 1L only when its value is exactly "1". A null or any other value
		// becomes 0L.
		String autokeep = this.getRoleOpParams("autokeep");
		if(autokeep!=null && autokeep.equals("1")){
			params.put("autokeep", Long.valueOf(1));
		}else{
			params.put("autokeep", Long.valueOf(0));
		}
		String autoSaProSet = this.getRoleOpParams("autoSaProSet");
		if(autoSaProSet!=null && autoSaProSet.equals("1")){
			params.put("autoSaProSet", Long.valueOf(1));
		}else{
			params.put("autoSaProSet", Long.valueOf(0));
		}
		// The command id, both flags and the full selection go to the server in one call.
		this.sendToServer(commandid, params, list);
	}
	
	/**额外过滤条件*/
	@SuppressWarnings({ "unchecked" })
	@Override
	public List<HighQuery> appendExtraWheres(){
       // Without an entry the user is warned and null is returned in place of a filter list.
       Entry entry = ErpClientUserManager.getEntry();
       if(entry == null){
			this.showMessage("提示","您当前登录的角色没有指定独立单元，不能操作！");
			return null;
       }
		List<HighQuery> querylist = super.appendExtraWheres();
		// Adds entry and sales-back type filters, so only this entry's sales-back documents are
		// listed.
		HighQuery query = new HighQuery();
		query.setProperties("entry.entryid");
		query.setValue1(entry.getEntryid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		query = new HighQuery();
		query.setProperties("satypeid");
		query.setValue1(PubConstant.saType.SABACK);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		return querylist;
	}	
	@Override
	public boolean canModify(){
		SalesBack  sa = (SalesBack)this.getSelectData();
		// A selected document with a null usestatus counts as not temporary and cannot be
		// modified.
		if(sa.getUsestatus()!=null && sa.getUsestatus().equals(PubConstant.salesBack.TMPED)){
			return true;
		}else{
			return false;
		}
	}
	@Override
	public boolean canDelete(){
		SalesBack  sa = (SalesBack)this.getSelectData();
		// Same temporary-status rule as canModify, but this one also tells the user why deletion
		// is refused.
		if(sa.getUsestatus()!=null && sa.getUsestatus().equals(PubConstant.salesBack.TMPED)){
			return true;
		}else{
			this.showMessage("提示","请选择临时状态的单据进行删除！");
			return false;
		}
	}
	
	/**是否是mybatis查询*/
	public boolean isMybatisQuery(){
		return true;
	}
	
	private Logger logger = LoggerFactory.getLogger(PrintSalesBackTableForm.class);

}
