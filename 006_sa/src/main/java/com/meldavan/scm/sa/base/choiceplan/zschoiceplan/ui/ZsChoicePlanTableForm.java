/*
 * List screen for choice plans of the current entry. New rows get initial status, creation date,
 * input employee and entry, and a row can be edited or deleted only while its usestatus is initial
 * and its workflow allows editing. The sendsu, supro and sapro commands go to the server only when
 * at least one row is selected. Every query adds an entryid condition for the user's entry and is
 * marked as a MyBatis query. The upda command checks that all rows are saved, sends the selection,
 * then queries the listed ids again.
 */
package com.meldavan.scm.sa.base.choiceplan.zschoiceplan.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.choiceplan.zschoiceplan.domain.ZsChoicePlan;

import java.util.ArrayList;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

//这个是列表界面的功能组件
public class ZsChoicePlanTableForm	extends	EOTTableForm	implements	ApplicationListener	{
	
	public	ZsChoicePlanTableForm(HierarchicalFormModel parentFormModel,String property,String formId){
		super(parentFormModel, property, formId);
	}
	
	public	ZsChoicePlanTableForm(EOTDataStore dataStore,String formId){
		super(dataStore,formId);
	}
	
	//返回可过滤的列
	public	String[] getFilterCols(){
		// Every column in the table can be used as a filter.
		return getColumnPropertyNames();
	}
	
	@Override
	protected	EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,EventList	masterList)	{
		//这里是表格界面有子界面的代码，这里没有写
		return	null;
	}

	//这是注册一个本地命令，对于非表格界面的按钮，先在这里进行注册
	@Override
	protected List registerLocalCommands() {
		
		return super.registerLocalCommands();
	}
	

	/**
	 * Defaults for a new row: initial status, so canModify and canDelete allow it, the server date
	 * as creation date, and the logged-in employee and entry, which also places the row under the
	 * entryid filter in appendExtraWheres.
	 */
	@Override
	public	EOTEntity	beforeNew()	{
		//实例化数据
		ZsChoicePlan	zsChoicePlan	=	new ZsChoicePlan();
		
		//按钮改为临时状态，过程改为新增类
		zsChoicePlan.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		zsChoicePlan.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		zsChoicePlan.setCredate(getServerSysdate());
		zsChoicePlan.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		zsChoicePlan.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		
		return	zsChoicePlan;
	}
	
	
	
	@Override
	public EOTForm getPropertyForm() {
		return new ZsChoicePlanForm(new ZsChoicePlan(),"zsChoicePlan");
	}

	//将自定义按钮在这里进行统一的注册
	@Override
	protected void registerCommands() {
		//在这里进行按钮的注册addCommand(按钮名),点击按钮后返回的描述符就是按钮的名字
		addCommand("sendsu");
		addCommand("supro");
		addCommand("sapro");
		super.registerCommands();
	}

	
	//按钮执行时选择方法
	@Override
	public void	doExecuteCommand(String	commandId)	{
		
		if	(commandId.equals("sendsu"))	{
			sendsu(commandId);
		}	else	if	(commandId.equals("supro"))	{
			supro(commandId);
		}	else	if	(commandId.equals("upda"))	{
			upda(commandId);
		}	else	if	(commandId.equals("sapro"))	{
			sapro(commandId);
		}
		// Runs for every command id, including after one of the custom branches above.
		super.doExecuteCommand(commandId);
	}
	
	
	/**
	 * 销售方确认按钮功能实现
	 * @param commandId(方法名)
	 */
	private	void	supro(String	commandId){	
		// An empty selection does nothing and shows no message; otherwise only the command id is
		// passed to sendToServer, unlike upda, which also passes the selected rows.
		List<ZsChoicePlan>	list	=	this.getSelectDataList();
		
		if	(list	==	null	||	list.size()	==	0)	{
			return;
		}	else	{
			sendToServer(commandId);
		}
	}
	
	/**
	 * 销售方审批按钮
	 * @param commandId(方法名)
	 */
	private	void	sapro(String	commandId)	{	
		// Same rule as supro: nothing happens without a selection.
		List<ZsChoicePlan>	list1	=	this.getSelectDataList();
		
		if	(list1	==	null	||	list1.size()	==	0)	{
			return;
		}	else	{
			sendToServer(commandId);
		}
	}

	/**
	 * 销售方确认发送按钮功能实现
	 * @param commandId(方法名)
	 */
	private	void	sendsu(String	commandId)	{	
		// Same rule as supro: nothing happens without a selection.
		List<ZsChoicePlan> list =	this.getSelectDataList();
		
		if	(list ==	null	||	list.size()	==	0)	{
			return;
		}	else	{
			sendToServer(commandId);
		}
	}
	
	/**
	 * 更新操作
	 * @param commandId
	 */

	private void upda(String commandId) {
		// Stops with a message when nothing is selected or any selected row is unsaved.
		List selectDataList = this.getSelectDataList();
		if (selectDataList == null || selectDataList.size() <= 0) {
			this.showMessage("提示", "请选择一条数据进行更新！");
			return;
		}
		// 判断是否保存
		for (int i = 0; i < selectDataList.size(); i++) {
			ZsChoicePlan sarecdoc = (ZsChoicePlan) selectDataList
					.get(i);
			int dbStatus = sarecdoc.getDbStatus();
			if (dbStatus != EOTConstant.DBSTATUS_SAVED) {
				showMessage("提示", "选中数据存在未保存记录，请先保存！");
				return;
			}
		}
		// Collects the choiceid of every listed row, not only the selected ones, and repeats the
		// saved check on each; for example, five listed rows and one selected give an in condition
		// over five ids.
		List<Long> alllist = new ArrayList<Long>();
		List currlist = this.getFinalEventList();
		// 判断是否保存，并收集全部记录的主键
		for (int j = 0; j < currlist.size(); j++) {
			ZsChoicePlan sarecdoc = (ZsChoicePlan) currlist.get(j);
			int dbStatus = sarecdoc.getDbStatus();
			if (dbStatus != EOTConstant.DBSTATUS_SAVED) {
				showMessage("提示", "选中数据存在未保存记录，请先保存！");
				return;
			}
			Long said1 = sarecdoc.getChoiceid();
			alllist.add(said1);
		}

		// 传选中数据到后台
		sendToServer(commandId, selectDataList);

		// 刷新列表
		List highQueryList = new ArrayList();
		HighQuery createHighQuery = HighQuery.createHighQuery("choiceid", "in", alllist);
		highQueryList.add(createHighQuery);
		// Querying these ids again reloads the same rows the list showed before the update.
		this.doQuery(highQueryList);
	}

	/**
	 * 获取在双击的时候是否调用canModify，如果调用，看看是否可以修改，决定是否弹出窗口。
	 */
	@Override
	public boolean canModify() {
		// canModify and canDelete share this rule: a null usestatus, any value other than initial,
		// or a workflow that is not editable returns false.
		ZsChoicePlan cdSadoc = (ZsChoicePlan) getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc)) {
			// 临时状态的时候可以修改，否则查看
			return true;
		}
		return false;
	}
	
	@Override
	public boolean canDelete() {
		ZsChoicePlan cdSadoc = (ZsChoicePlan) getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc)) {
			// 临时状态的时候可以删除
			return true;
		}
		return false;
	}
	
	//只查询当前entry的数据
	@Override
	public List<HighQuery> appendExtraWheres() {
		// Adds entryid equal to the user's current entry to the parent's conditions, so the listed
		// rows are limited to that entry.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery query = HighQuery.createHighQuery("entryid", entryid);
		list.add(query);
		return list;
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}
}
