/*
 * Master table of high-money documents. It builds new rows with initial status, creator, server
 * date and current entry, limits queries to permitted entries, and allows edit and delete only by
 * status and workflow state. Commands confirm and invalid send the selected rows to the server
 * action changeUsestatus. The optional inputcom command opens a dialog to pick a company, then
 * stamps it on every selected row and sets project 12. The dialog hands its choice back through
 * pricemap, which is reset to null before showing, so a cancelled dialog changes nothing. A
 * line-detail table is attached as a child form.
 */
package com.meldavan.scm.sa.base.highmoney.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.invnocom.domain.InvnoCom;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDoc;
import com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDtl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class SaHighMoneyDocTableForm extends EOTTableForm implements ApplicationListener{
	/**
	 * Holds the company id chosen in the inputcom dialog under key compid; null means no choice
	 * was confirmed.
	 */
	private Map pricemap;
	public SaHighMoneyDocTableForm(HierarchicalFormModel parentFormModel,String property, String formId) {
		
		super(parentFormModel,property, formId);
	}
	public SaHighMoneyDocTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();

	}

	/**
	 * Builds the line-detail table with its own empty data store and edit form and registers it
	 * through addChildForm, which is why the method can return null.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		SaHighMoneyDtlTableForm saHighMoneyDtlTableForm =new SaHighMoneyDtlTableForm(dataStore, "saHighMoneyDtl");
		saHighMoneyDtlTableForm.setPropertyForm(new SaHighMoneyDtlForm(new SaHighMoneyDtl(),"saHighMoneyDtl"));
		saHighMoneyDtlTableForm.setParentForm(this);
		addChildForm(saHighMoneyDtlTableForm);
		return null;
	}

	@Override
	public void registRoleOpParams() {
		// appendExtraWheres reads uEntryid as a comma-separated list of entry ids; a value of 1
		// for inputcom turns on the batch company command.
		addRoleOpParam(new EOTRoleOpParam("uEntryid", "", "", "\u53ef\u67e5\u8be2\u7684\u6838\u7b97\u8d26\u5957id,\u591a\u4e2a\u65f6\u4f7f\u7528\u9ed8\u8ba4\u5f53\u524d\u6838\u7b97\u8d26\u5957"));
		addRoleOpParam(new EOTRoleOpParam("inputcom", "", "", "\u6279\u91cf\u5f55\u5165\u5c0f\u989d\u516c\u53f8"));
		super.registRoleOpParams();
	}


	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		SaHighMoneyDoc saHighMoneyDoc = new SaHighMoneyDoc();
		// New rows start at the initial use status, which canModify and canDelete require, and
		// with entity status new.
		saHighMoneyDoc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		saHighMoneyDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);// 新增
		saHighMoneyDoc.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		saHighMoneyDoc.setInputMan(ErpClientUserManager.getEmployee());
		// The creation date comes from the server clock, not the client's.
		saHighMoneyDoc.setCredate(getServerSysdate());
		saHighMoneyDoc.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return saHighMoneyDoc;
	}
	
	@Override
	protected void registerCommands() {
		addCommand("confirm");
		addCommand("invalid");
		// The inputcom command is offered only when the role parameter is exactly "1"; any other
		// value, or none, hides it.
		String inputcom = this.getRoleOpParams("inputcom");
		if(inputcom != null && "1".equals(inputcom)){
			addCommand("inputcom");
		}
		super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		// Status commands and the company command run here first, and every command, these
		// included, still goes to the parent handler.
		if ("confirm".equals(commandId) || "invalid".equals(commandId)) {
			changeUsestatus(commandId);
		}
		if("inputcom".equals(commandId)){
			inputcom();
		}
		super.doExecuteCommand(commandId);
	}

public Map getPricemap() {
		return pricemap;
	}
	public void setPricemap(Map pricemap) {
		this.pricemap = pricemap;
	}
	
	//设置小额公司
	private void inputcom() {
		// The focused row is checked for workflow state and later supplies the dialog's starting
		// company and compid; the loop below then checks every selected row.
		SaHighMoneyDoc su = (SaHighMoneyDoc)getSelectData();
		if(!isCanMorD(su)){
			showMessage("\u63d0\u793a", "\u6b63\u5728\u5ba1\u6279\u4e2d\uff0c\u4e0d\u80fd\u4fee\u6539");
			return;
		}
		List<SaHighMoneyDoc> list = getSelectDataList();
		if(list == null || list.size() == 0) {
			showMessage("\u63d0\u793a", "\u8bf7\u9009\u4e2d\u4e00\u6761\u6570\u636e");
			return;
		}
		for(int i=0;i<list.size();i++){
			SaHighMoneyDoc isa = list.get(i);
			Long usestatus = isa.getUsestatus() == null?0L:isa.getUsestatus();
			// Only rows at use status 0 may change, and a null status counts as 0. The first row
			// that fails stops the whole batch with a message before any row is changed.
			if(usestatus != 0L){
				showMessage("\u63d0\u793a", "\u4e0d\u662f\u4e34\u65f6\u72b6\u6001\uff0c\u4e0d\u80fd\u4fee\u6539");
				return;
			}
			if(!isCanMorD(isa)){
				showMessage("\u63d0\u793a", "\u6b63\u5728\u5ba1\u6279\u4e2d\uff0c\u4e0d\u80fd\u4fee\u6539");
				return;
			}
		}
		// The dialog edits a fresh document seeded from the focused row, so the real rows are
		// untouched while it is open.
		SaHighMoneyDoc newsuHighSet = new SaHighMoneyDoc();
		newsuHighSet.setInvnocom(su.getInvnocom());
		newsuHighSet.setCompid(su.getCompid());
		final SaHighSetComForm form = new SaHighSetComForm(newsuHighSet,"saHighMoneyDoc");
		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {
			protected JComponent createDialogContentPane() {
				JComponent control = form.getControl();
				// 给控件加一个边框
				control.setBorder(BorderFactory.createEmptyBorder(10, 0, 0, 10));
				return control;
			}

			protected boolean onFinish() {
				form.commit();// 将改动提交到模型对象
				SaHighMoneyDoc suHighSet = (SaHighMoneyDoc) form.getFormObject();
				try{
					// A null compid from the dialog is stored as 0.
					Long compid = suHighSet.getCompid() == null?0:suHighSet.getCompid();
					setPricemap(new HashMap());
					pricemap.put("compid", compid);
				}catch(Exception ex){
					ex.printStackTrace();
				}
				return true;// 返回true,对话框关闭，返回false，对话框继续存在
			}

			protected String getTitle() {// 返回对话框的标题
				return "\u8bf7\u7ef4\u62a4\u5c0f\u989d\u516c\u53f8\u4fe1\u606f ";
			}

			protected void onCancle() {// 取消
				
			}
		};

		// 清除上次的选择，取消对话框时不做修改
		setPricemap(null);
		dialog.showDialog();
		// pricemap stays null unless onFinish ran, so a cancelled dialog ends the command here
		// without touching any row.
		if(pricemap == null){
			return;
		}
		
		Long compid = (Long)pricemap.get("compid");
		// Each selected row gets the chosen id and the InvnoCom loaded for it by HQL, is marked
		// modified in both database and entity status, and gets project 12, the value that makes
		// the company fields required on the edit form.
		for(int i=0;i<list.size();i++){
			SaHighMoneyDoc iSuHighSet = list.get(i);
			//取公司对象
			String compsql = "from InvnoCom as t where t.invnocomid =:invnocomid";
			Map commap = new HashMap();
			commap.put("invnocomid", compid);
			List comList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, compsql, commap, InvnoCom.class);
			InvnoCom invnoCom = (InvnoCom) comList.get(0);
			iSuHighSet.setCompid(compid);
			iSuHighSet.setInvnocom(invnoCom);
			iSuHighSet.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
			iSuHighSet.setEotstatus(EOTConstant.EOTSTATUS_MODIFIED);
			iSuHighSet.setProject(12L);
		}
		su.setEotstatus(EOTConstant.EOTSTATUS_MODIFIED);
		su.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
		
	}
	
	/**
	 * 是否能修改和删除
	 * @param entity
	 * @return
	 */
	public boolean isCanMorD(EOTEntity entity){
		// A document with no workflow process can always be changed; otherwise it is locked only
		// while wf_status is 1, with null read as 0.
		String processInstanceId = entity.getProcessInstanceId();
		if(ObjectHelper.isNULL(processInstanceId)){
			return true;
		}
		Long wf_status = entity.getWf_status() == null?0L:entity.getWf_status();
		if(wf_status.equals(1L)){
			return false;
		}
		return true;
	}

	
	private void changeUsestatus(String commandId) {
		List selectDataList = this.getSelectDataList();
		// An empty selection shows a message and sends nothing to the server.
		if (null == selectDataList || selectDataList.size() < 1) {
			this.showMessage("\u63d0\u793a", "\u8bf7\u9009\u62e9\u6570\u636e\u8fdb\u884c\u64cd\u4f5c\uff01");
			return;
		}
		Map params = new HashMap();
		// The command id, confirm or invalid, travels as the type parameter, so one server action
		// handles both.
		params.put("type", commandId);
		
		this.sendToServer("changeUsestatus", params, selectDataList);
	}
	@Override
	public boolean canModify() {
		// Editing is allowed only for a row at the initial use status that isWfEditable also
		// accepts; a null status blocks it, and canDelete below uses the same rule.
		SaHighMoneyDoc saHighMoneyDoc = (SaHighMoneyDoc) getSelectData();
		Long usestatus = saHighMoneyDoc.getUsestatus();
		if (usestatus != null
				&& usestatus.equals(EOTConstant.USESTATUS_INITIAL)) {
			if(isWfEditable(saHighMoneyDoc)){
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean canDelete() {
		SaHighMoneyDoc saHighMoneyDoc = (SaHighMoneyDoc) getSelectData();
		Long usestatus = saHighMoneyDoc.getUsestatus();
		if (usestatus != null
				&& usestatus.equals(EOTConstant.USESTATUS_INITIAL)) {
			if(isWfEditable(saHighMoneyDoc)){
				return true;
			}
		}
		return false;
	}
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		String uEntryid = this.getRoleOpParams("uEntryid");// 角色操作参数
		List<HighQuery> list = super.appendExtraWheres();
		// With uEntryid set, the filter becomes a sql_wheres clause listing those ids, replacing
		// the current-entry filter; for example "3,5" gives " model.entryid in (3,5)". Each entry
		// must parse as a long, or Long.valueOf throws before the query is built.
		if (!ObjectHelper.isNULL(uEntryid)) {
			String[] split = uEntryid.split(",");
			List<Long> tmpList = new ArrayList<Long>();
			for (int i = 0; i < split.length; i++) {
				tmpList.add(Long.valueOf(split[i]));
			}

			HighQuery query = new HighQuery();
			//使用sql_wheres做查询条件
			StringBuilder sb = new StringBuilder();  
			sb.append(" model.entryid in (").append(uEntryid).append(")");
			String wheres = sb.toString();
			query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");//等于
			query.setSelect(true);
			query.setClassType(String.class);
			list.add(query);
			return list;
		}
		// 核算账套过滤，默认当前核算账套
		HighQuery query = HighQuery.createHighQuery("entryid", entryid);
		list.add(query);
		return list;
	}
	@Override
	public EOTForm getPropertyForm() {
		// Each call builds a new edit form on an empty document.
		EOTForm pf = new SaHighMoneyDocForm(
				new SaHighMoneyDoc(),
				"saHighMoneyDoc");
		return pf;
	}
	@Override
	public boolean isMybatisQuery() {
		return true;
	}
}
