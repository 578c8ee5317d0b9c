/*
 * Client-side list of evaluation records. It builds new records with defaults and adds confirm and
 * invalid commands that check the selected rows' usestatus before sending the command to the
 * server. It blocks edit and delete by state and workflow, and narrows every query by a role
 * parameter to the user's own, department's or entry's rows. The current user is read from
 * ErpClientUserManager.
 */
package com.meldavan.scm.pub.oa.evaluation.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.evaluation.domain.OaEvalua;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OaEvaluaTableForm extends EOTTableForm implements ApplicationListener{

	public OaEvaluaTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	public OaEvaluaTableForm(EOTDataStore dataStore,String formId){
		super(dataStore, formId);
	}

	/**
	 * Every displayed column can be used as a filter.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	/**
	 * The later setUsestatus(1L) overrides the INITIAL constant set above, so a new record starts
	 * in state 1, the only state that confirm and invalid accept. The creator and the entry come
	 * from the logged-in user.
	 */
	public EOTEntity beforeNew() {
		OaEvalua oaEvalua = new OaEvalua();
		oaEvalua.setUsestatus(EOTConstant.USESTATUS_INITIAL);
	 	oaEvalua.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		oaEvalua.setCredate(getServerSysdate());
		oaEvalua.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		oaEvalua.setInputMan(ErpClientUserManager.getEmployee());
		oaEvalua.setEntryid(getSubsystemid());
		oaEvalua.setEvsource(1L);
		oaEvalua.setUsestatus(1L);
		return oaEvalua;
	}
	public EOTForm getPropertyForm() {
		return new OaEvaluaForm(new OaEvalua(),"oaEvalua");
	}
	public boolean isMybatisQuery() {
		return true;
	}
	/**
	 * Both command ids must match the strings that doExecuteCommand tests.
	 */
	protected void registerCommands() {
		addCommand("confirm");//正式
		addCommand("invalid");//作废
		super.registerCommands();
	}

	/**
	 * The two ifs are independent pre-checks. super.doExecuteCommand then runs for every command
	 * id, even when a pre-check returned early.
	 */
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {//正式
			changeusestatus(commandId);
		}
		if (commandId.equals("invalid")) {//作废
			invalid(commandId);
		}

		super.doExecuteCommand(commandId);
	}

	/**
	 * 正式
	 * **/
	private void changeusestatus(String commandId) {
		// The command is sent if at least one selected row is in state 1. For example, rows in
		// states 1 and 2 still send, while rows in states 2 and 3 only show a message.
		List userstate=this.getSelectDataList();//获取列表显示的值到选中状态的值
		if(userstate==null||userstate.size()==0)
			return;
		List usestateList=new ArrayList();
		for (int i=0;i<userstate.size();i++) {
			OaEvalua oaEvalua=(OaEvalua) userstate.get(i);
			Long usestate=oaEvalua.getUsestatus();
			if(usestate.equals(1L)){
				usestateList.add(oaEvalua);
			}
		}
		if(usestateList==null||usestateList.size()==0){
			super.showMessage("\u63d0\u793a", "\u5df2\u9009\u9879\u4e0d\u662f\u4e34\u65f6\u72b6\u6001");
			return;
		}
		sendToServer(commandId);

	}
	/**
	 * 作废
	 * **/
	public void invalid(String commandId) {
		// Any selected row in state 2 blocks the send, and that check runs before the state-3
		// check. So states 1 and 3 show a message and send nothing, while rows all in state 1
		// send.
		List userstate=this.getSelectDataList();//获取列表显示的值到选中状态的值
		if(userstate==null||userstate.size()==0)
			return;
		List usestateList=new ArrayList();
		List usestateListzf=new ArrayList();
		for (int i=0;i<userstate.size();i++) {
			OaEvalua oaEvalua=(OaEvalua) userstate.get(i);
			Long usestate=oaEvalua.getUsestatus();
			if(usestate.equals(2L)){
				usestateList.add(oaEvalua);
			}else if(usestate.equals(3L)){
				usestateListzf.add(oaEvalua);
			}
		}
		if(usestateList!=null&&usestateList.size()!=0){
			super.showMessage("\u63d0\u793a", "\u5df2\u9009\u9879\u5df2\u7ecf\u5ba1\u6279\u5b8c\u6210");
			return;
		}
		if(usestateListzf!=null&&usestateListzf.size()!=0){
			super.showMessage("\u63d0\u793a", "\u5df2\u9009\u9879\u5df2\u7ecf\u4f5c\u5e9f");
			return;
		}
		sendToServer(commandId);
	}
		/**
		 * 修改
		 * 审批完成的不能修改
		 */
		public boolean canModify(){
			// A null usestatus counts as 0. States 0 and 2, or a record that isWfEditable rejects,
			// are not editable; otherwise the inherited rule decides.
			OaEvalua oaEvalua = (OaEvalua) getSelectData();
			Long userstate =oaEvalua.getUsestatus()==null?0L:oaEvalua.getUsestatus();
			if(userstate.equals(2L)||userstate.equals(0L)||!isWfEditable(oaEvalua)){
				return false;
			}
			return super.canModify();
		}
		/**
		 * 删除
		 * 正式状态不能删除
		 */
		public boolean canDelete(){
			// Same test as canModify, but a refusal also shows a message, whichever of the three
			// conditions caused it.
			OaEvalua oaEvalua = (OaEvalua) getSelectData();
			Long userstate =oaEvalua.getUsestatus()==null?0L:oaEvalua.getUsestatus();
			if(userstate.equals(2L)||userstate.equals(0L)||!isWfEditable(oaEvalua)){
				this.showMessage("\u63d0\u793a", "\u72b6\u6001\u4e3a\u6b63\u5f0f  \u4e0d\u80fd\u5220\u9664");
				return false;
			}
			return super.canDelete();
		}

	public void registRoleOpParams(){
		addRoleOpParam(new EOTRoleOpParam("oacheckevaluation","","","\u67e5\u770b\u8003\u6838\u8bb0\u5f55"));
	}
	/**
	 * Adds one equality filter to the inherited ones. A null or empty parameter filters by the
	 * user's employeeid, "1" by deptid and "2" by entryid. Any other value adds no owner filter.
	 */
	public List<HighQuery> appendExtraWheres(){
		List<HighQuery> querylist=super.appendExtraWheres();
	    Long employeeid = ErpClientUserManager.getEmployee().getEmployeeId();
	    Long deptid=ErpClientUserManager.getDept().getDeptId();
	    Long entryid=ErpClientUserManager.getEntry().getEntryid();
	    String oacheckevaluation = getRoleOpParams("oacheckevaluation");
		if(oacheckevaluation==null||"".equals(oacheckevaluation)){//只能看自己的数据
			HighQuery  query = new HighQuery();
	    	query.setProperties("employeeid");
	    	query.setValue1(employeeid);
	    	query.setType("=");
	    	query.setSelect(true);
	    	query.setClassType(Long.class);
	    	querylist.add(query);

		}else if((oacheckevaluation!=null)&&("1".equals(oacheckevaluation))){//本部门的数据
			 HighQuery  query = new HighQuery();
 	    	query.setProperties("deptid");
 	    	query.setValue1(deptid);
 	    	query.setType("=");
 	    	query.setSelect(true);
 	    	query.setClassType(Long.class);
 	    	querylist.add(query);
		}else if((oacheckevaluation!=null)&&("2".equals(oacheckevaluation))){//本机构的数据
			 HighQuery  query = new HighQuery();
	 	    query.setProperties("entryid");
	 	    query.setValue1(entryid);
	 	    query.setType("=");
	 	    query.setSelect(true);
	 	    query.setClassType(Long.class);
	 	    querylist.add(query);
		}
		return querylist;
	}
}
