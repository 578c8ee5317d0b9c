/*
 * Drives the detail grid of TplDtl rows that hang under the currently selected TplDoc in a parent
 * form, linked through the conid property. New rows take their defaults and conid from the master
 * selection. Editing and deleting are limited to rows still in initial status whose workflow
 * allows edits, and adding needs a confirmed, editable master. The confirm, unconfirm and invalid
 * commands are checked here, sent to the server, and then always passed on to the parent class.
 */
package com.meldavan.scm.pub.tpl.tplcondoc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.tpl.tplcondoc.domain.TplDoc;
import com.meldavan.scm.pub.tpl.tplcondoc.domain.TplDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class TplDtlTableForm extends EOTTableForm implements ApplicationListener {

	public TplDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public TplDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every displayed column property can be filtered on.
	 */
	public String[] getFilterCols() {
		return (this.getColumnPropertyNames());
	}

	/**
	 * 生成table form对应的子Form对象.
	 * 
	 * @param parentModel
	 *            父FormModel对象
	 * @param valueHolder
	 *            子表的父子关系的值对象属性
	 * @param masterList
	 *            table model的父对象的list
	 * @return 本表单没有子Form，返回null
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentModel, ValueModel valueHolder, EventList masterList) {
		// Detail rows have no nested grid below them.
		return null;

	}


	/**
	 * 子类重载registerLocalCommands方法来注册本地命令.
	 * 
	 * @return List<Command> 命令列表

	 */
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	// 返回新创建的行对象，并设置缺省值
	/**
	 * 子类重载beforeNew方法来设置缺省值,细单的conid取自总单当前选中的记录
	 * 
	 * @return TplDtl对象

	 */
	@Override
	public EOTEntity beforeNew() {
		// New rows start in initial use status and new EOT status, stamped with the server date
		// and the current employee as input man.
		TplDtl tplDtl = new TplDtl();
		tplDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		tplDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		tplDtl.setCredate(getServerSysdate());
		tplDtl.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		
		// A master row must be selected; with none, getConid fails with a NullPointerException.
		TplDoc susu = (TplDoc)getParentForm().getSelectData();		
		Long conid = susu.getConid();
		tplDtl.setConid(conid);

		
		return tplDtl;
	}

	// 根据类的名称找到属性表单
	/**
	 * 根据名称找到属性表单.
	 * 
	 * @return 属性Form

	 */
	@Override
	public EOTForm getPropertyForm() {
		// Same model id as TplDtlView.getModelId, so both build the same kind of property form.
		return new TplDtlForm(new TplDtl(), "tplDtl");
	}

	/**
	 * 注册确认和作废命令，最后调用父类的registerCommands合并父类的命令。
	 * 
	 */
	@Override
	protected void registerCommands() {
		// Only confirm and invalid are added here, ahead of the parent's own commands.
		addCommand("confirm");
		addCommand("invalid");
		super.registerCommands();

	}

	/**
	 * 处理confirm/unconfirm/invalid命令，随后交给父类处理.
	 * 
	 * @param commandId
	 *            相应的命令ID
	 * 
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		// Whatever branch runs, super.doExecuteCommand is still called afterwards, even when
		// invalid stops early with a message.
		if (commandId.equals("confirm")) {
			confirm(commandId);
		}  else if (commandId.equals("unconfirm")) {
			unconfirm(commandId);
		} else if (commandId.equals("invalid")) {
			invalid(commandId);
		}
		super.doExecuteCommand(commandId);

	}
	
	//细单作废
	private void invalid(String commandId) {
		// Invalidation needs a non-empty selection, a saved master, and every selected detail
		// saved with use status null, 1 or 2. For example, a detail with status 3 stops the loop
		// with a message and nothing is sent.
		List selectlist=this.getSelectDataList();
		if(selectlist!=null&&selectlist.size()>0){
			EventList finalEventList=getParentForm().getFinalEventList();
			// The master is read from the parent's final event list at its selected index, not
			// through getSelectData.
			TplDoc sucondoc = (TplDoc)finalEventList.get(this.getParentForm().getSelectedIndex());
			int dbStatus = sucondoc.getDbStatus();
			if(dbStatus!=EOTConstant.DBSTATUS_SAVED){
				showMessage("提示","总单没有保存不能作废,请先保存!");
				return;
			}
			for(int i=0;i<selectlist.size();i++){
				TplDtl sucondtl=(TplDtl)selectlist.get(i);
				Long dtlusestatus=sucondtl.getUsestatus();
				
				int dbstatus=sucondtl.getDbStatus();
				if(dbstatus!=EOTConstant.DBSTATUS_SAVED){
					showMessage("提示","ID为"+sucondtl.getCondtlid()+"的细单没有保存不能作废,请先保存!");
					return;
				}
				// A null use status passes this check; only non-null values other than 1 and 2 are
				// refused.
				if(dtlusestatus!=null&&!dtlusestatus.equals(1L)&&!dtlusestatus.equals(2L)){
					showMessage("提示","ID为"+sucondtl.getCondtlid()+"的细单不是正式状态，不能作废，请重新选择！");
					return;
				}
				
			}
			// Unlike confirm and unconfirm, the selected rows are passed to the server explicitly.
			sendToServer(commandId,selectlist);
			return;			
		}
		showMessage("提示","请选择细单进行作废");
	}

	private void unconfirm(String commandId) {
		// An empty selection returns silently, with no message, and the rest of the command is
		// handled by the parent class.
		List<TplDtl> list = this.getSelectDataList();
		if (list == null || list.size() == 0)
			return;
		this.sendToServer(commandId);

	}

	private void confirm(String commandId) {
		// Same silent early return as unconfirm when nothing is selected.
		List<TplDtl> list = this.getSelectDataList();
		if (list == null || list.size() == 0)
			return;
		this.sendToServer(commandId);

	}

	/**
	 * 是否允许修改记录，只有初始状态且流程允许编辑的记录才可修改
	 * 
	 * 
	 * @return true为允许修改，false为不允许修改
	 */
	@Override
	public boolean canModify() {
		// Needs a selected row. Status initial plus isWfEditable gives true; any other status, or
		// a null one, gives false.
		TplDtl xjSales = (TplDtl) this.getSelectData();
		Long usestatus = xjSales.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)) {
			if (isWfEditable(xjSales))
				return true;
		}

		return false;
	}

	/**
	 * 是否允许删除记录，只有初始状态且流程允许编辑的记录才可删除
	 * 
	 * @return true为允许记录行的删除，false为不允许记录行的删除
	 */
	@Override
	public boolean canDelete() {
		// Same rule as canModify: a selected row is required, and only initial status with an
		// editable workflow may be deleted.
		TplDtl lpsasuhighrecord = (TplDtl) this.getSelectData();
		Long usestatus = lpsasuhighrecord.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)) {
			if (isWfEditable(lpsasuhighrecord))
				return true;
		}
		return false;
	}
	
	/**
	 * 根据目前选中数据机制,如果非正式状态不能增加明细纪录
	 * 
	 * @return true为允许记录行的增加，false为不允许记录行的增加
	 */
	@Override
	public boolean canNew(){
		// A master whose use status is CONFIRMED but whose workflow is no longer editable is
		// refused with a submitted-for-review message. A master in any other status is refused
		// with a not-formal message.
		TplDoc suSupplyer =(TplDoc) this.getParentForm().getSelectData();
		if (suSupplyer.getUsestatus() != null && suSupplyer.getUsestatus().equals(PubConstant.sashippingConstant.CONFIRMED)) {
			if(!isWfEditable(suSupplyer)){
				showMessage("提示","单据已经送审，不能新增细单！");
				return false;
			}else
			   return true;
		}else{
			showMessage("提示","总单不是正式状态，不允许新增细单！");
			return false;
		}
			
	}

	/**
	 * 标识使用Mybatis方式查询
	 * 
	 * @return true
	 * 
	 */
	public boolean isMybatisQuery() {
		return true;
	}

	/**
	 * 子类通过添加不可见命令ID，屏蔽父类的命令
	 * 
	 * @return 需要添加不可见命令
	 * 
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// 隐藏查询命令
		addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	public String getParentRelateName() {
		// conid is the property that ties each detail to its master TplDoc.
		return "conid";
	}


}
