/*
 * Client-side main table for 准予配货. It lists TrOrderDetail rows in the storages of the logged-in
 * user's entry that are waiting for fix review. Its one added command, doAllowFixOut, sends the
 * selected rows that are still in WAITINGFIX to the server under that command id. New, delete,
 * modify and save are hidden and rows cannot be modified; an IORecordTmp table is attached as a
 * child form.
 */
package com.meldavan.scm.tr.base.stout.allowfixout.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.constant.Preparestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetailQuery;

import java.util.List;
import java.util.Vector;

import javax.swing.JSplitPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * @Project: MeldaVan
 * @Description: <p>准予配货 基本TableForm</p>
 */
public class AllowfixoutTableForm extends EOTTableForm implements ApplicationListener {

	/**
	 * 通过valueModel连接父表单
	 * 一般用于有父子关联的对象的表单管理,如主次关联单证等
	 * @param parentFormModel
	 * @param property
	 * @param formId
	 */
	public AllowfixoutTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel,property,formId);
	}
	
	
	/**
	 * 无父表单，一般用于基本对象的管理页面显示
	 * @param dataStore
	 * @param formId
	 */
	public AllowfixoutTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public boolean isMybatisQuery() {
		return true;
	}
	/**
	 * 需重载的方法，返回所有需要进行过滤的表格列编码
	 * @return
	 */
	public String[] getFilterCols(){
		return this.getColumnPropertyNames();
	}

	/**
	 * 如有子表单，请重载此方法，创建对应的子表单
	 * @param parentFormModel
	 * @param valueHolder
	 * @param masterList
	 * @return
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel,
			ValueModel valueHolder,
			EventList masterList) {
		
		// Builds the IORecordTmp child table with its own empty data store and detail form, links
		// it back to this form and registers it through addChildForm. The child is not passed back
		// as the return value.
		EOTDataStore dataStore = new EOTDataStore();
		IORecordTmpTableForm iORecordTmpTableForm = new IORecordTmpTableForm(dataStore, "iORecordTmp");
		iORecordTmpTableForm.setPropertyForm(new IORecordTmpForm(new IORecordTmp(), "iORecordTmp"));
		iORecordTmpTableForm.setParentForm(this);
		this.addChildForm(iORecordTmpTableForm);
		
		return null;
	}
	
	/**
	 * 需重载的方法，如有需要，将自定义的命令以列表方式返回，由基类Command处理相关命令
	 * @return
	 */
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	/**
	 * 需重载的方法，返回该表所要显示的实体对象
	 * @return
	 */
	public EOTEntity beforeNew() {
		TrOrderDetail allowfixout = new TrOrderDetail();
		allowfixout.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		allowfixout.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return allowfixout;
	}
	
	/**
	 * 需重载的方法，获取实体对象所使用的单证Form，必须为EOTForm的子类
	 * @return
	 */
	public EOTForm getPropertyForm(){
		return new AllowfixoutForm(new TrOrderDetail(),"allowfixout");
	}
	
	/**
	 * 重载父类方法，设置面板的分割方式为左右排列
	 */
	public JSplitPane getSplitter() {
		// The divider starts 300 pixels from the left edge.
		JSplitPane jSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		jSplitPane.setDividerLocation(300);
		return jSplitPane;
	}
	
	/**
	 * 指定不需要显示的命令的CommandId
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Hides the base form's new, delete, modify and save commands, so only query and the added
		// approval command remain.
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		addUnVisibleCommand(this.getModifyCommandId());
		addUnVisibleCommand(this.getSaveCommandId());
		return super.getUnVisibleCommand();
	}
	/**
	 * 如果允许查询请重载此方法，创建对应的查询form，必须为EOTForm的子类
	 * @return
	 */
	public EOTForm createQueryForm() {
		return new AllowfixoutQueryForm(new TrOrderDetailQuery(), "trOrderDetail");
	}
	
	private Logger logger = LoggerFactory.getLogger(AllowfixoutTableForm.class);
	
	/**
	 * 命令注册方法，将本form所实现的命令注册
	 */
	@Override
	protected void registerCommands() {
		// 自定义按钮需定义为Action类的方法，并在这里注册命令的id
		addCommand("doAllowFixOut");
		// The doAllowFixOut id added above must equal the string that doExecuteCommand compares
		// and the name of the server action method.
		super.registerCommands();
	}



	@Override
	public boolean canModify() {
		return false;
	}

	/**
	 * 检验命令执行方法，本表单的命令具体实现方法，请定义在这里
	 * @param commandId
	 */
	@Override
	public void doExecuteCommand(String commandId){
		// 该操作可对多个对象同时处理
			if (commandId.equals("doAllowFixOut")) {
				doAllowFixOut(commandId);
			}
		// Runs for every id, including doAllowFixOut after the handling above.
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * 命令事件实现方法，只提交待配货审核的调度细单
	 */
	private void doAllowFixOut(String commandId) {
		// Rows not in WAITINGFIX are removed, and i steps back so the row shifted into slot i is
		// still checked. E.g. statuses [WAITINGFIX, X, X, WAITINGFIX]: i=1 removes the first X, i
		// returns to 1 and removes the second, then the last row moves to index 1 and stays,
		// leaving two rows.
		List list = this.getSelectDataList();
		for(int i=0;i<list.size();i++)
		{
			TrOrderDetail trdtl=(TrOrderDetail)list.get(i);
			Long preparestatus = trdtl.getPreparestatus();
			if(!preparestatus.equals(Preparestatus.WAITINGFIX))
			{
				list.remove(i);
				i--;
			}
		}
		// When no eligible row is left, nothing is sent and the user is asked to select rows
		// waiting for fix review.
		if (null != list && list.size() > 0) {
			sendToServer(commandId, list);
		} else {
			showMessage("提示", "请多选待配货审核的调度细单!");
		}
	}

	/**
	 * 可以在本form中对其它查询条件进行追加
	 * @return
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> appendExtraWheres = super.appendExtraWheres();
		// 限定为当前用户所属单位的仓库
		HighQuery query = new HighQuery();
		// The entry id is read from the client user each time the conditions are built, and is
		// compared as a Long.
		query.setProperties("storage.entryid");
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		appendExtraWheres.add(query);
		// 只查询待配货审核的调度细单
		query = new HighQuery();
		// A new HighQuery object, so the storage condition appended above is not altered.
		query.setProperties("preparestatus");
		query.setValue1(Preparestatus.WAITINGFIX);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		appendExtraWheres.add(query);
		return appendExtraWheres;
	}
}
