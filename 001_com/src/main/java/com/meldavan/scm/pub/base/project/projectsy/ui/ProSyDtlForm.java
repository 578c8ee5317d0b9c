/*
 * Property form for one ProSyDtl detail record. It narrows three employee pickers to employees
 * listed in bms_invno_emp for the logged-in user's entry. It also gives the agent picker a command
 * that creates and saves a new agent in a dialog and returns it as the pick. marginmoney,
 * margindate and backmonth are kept required or optional according to margintype and backtype, and
 * the project combobox is cut down to a fixed set of keys.
 */
package com.meldavan.scm.pub.base.project.projectsy.ui;

import com.meldavan.platform.base.EOTComboboxItem;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTEntityRelation;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.PropertyesDialog;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.agent.ui.AgentForm;
import com.meldavan.scm.pub.base.agent.ui.AgentTableForm;
import com.meldavan.scm.pub.base.agent.ui.AgentView;
import com.meldavan.scm.pub.base.project.projectsy.domain.ProSyDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

import org.springframework.richclient.command.ActionCommand;

public class ProSyDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public ProSyDtlForm(ProSyDtl proSyDtl,String modelid) {
		super(proSyDtl,modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators(){
		return new String[] { "baseinfo", "otherinfo" };
	}
	
	/**
	 * 业务员。经办人、复核人只能是有权限的单据。筛选后再返回
	 * @param fieldName
	 * @return
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		ProSyDtl formObject = (ProSyDtl)getTmpFormObject();
		// Unlike ProSyDocForm, the entry comes from the logged-in user rather than from the
		// record.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		//业务员，经办人，复核人只能单据授权的业务员，不然选择授权后会没有权限. 来源表:bms_invno_emp
		if(fieldName.equals("invnoEmp.invnoempopcode")){
		  HighQuery query = new HighQuery();
		  query.setProperties("sql_wheres");
		  // With entry 5 the clause reads exists (select 1 from bms_invno_emp t where
		  // t.invnoempid={alias}.invnoempid and t.entryid=5). The swEmp and yzEmp branches below
		  // build the same query, and each branch returns at once.
		  String wheres = " exists (select 1 from bms_invno_emp t where t.invnoempid={alias}.invnoempid and t.entryid="+entryid+")";
		  query.setValue1(wheres);
		  query.setType("=");
		  query.setSelect(true);
		  query.setClassType(String.class);
		  querylist.add(query);
		  return querylist;
		}
		//业务员，经办人，复核人只能单据授权的业务员，不然选择授权后会没有权限. 来源表:bms_invno_emp
		if(fieldName.equals("swEmp.invnoempopcode")){
			  HighQuery query = new HighQuery();
			  query.setProperties("sql_wheres");
			  String wheres = " exists (select 1 from bms_invno_emp t where t.invnoempid={alias}.invnoempid and t.entryid="+entryid+")";
			  query.setValue1(wheres);
			  query.setType("=");
			  query.setSelect(true);
			  query.setClassType(String.class);
			  querylist.add(query);
			  return querylist;
			}
		//业务员，经办人，复核人只能单据授权的业务员，不然选择授权后会没有权限. 来源表:bms_invno_emp
		if(fieldName.equals("yzEmp.invnoempopcode")){
			  HighQuery query = new HighQuery();
			  query.setProperties("sql_wheres");
			  String wheres = " exists (select 1 from bms_invno_emp t where t.invnoempid={alias}.invnoempid and t.entryid="+entryid+")";
			  query.setValue1(wheres);
			  query.setType("=");
			  query.setSelect(true);
			  query.setClassType(String.class);
			  querylist.add(query);
			  return querylist;
			}
		
		return  querylist;
	}
	 /**
	  * Only the agent.agentopcode picker gets an extra command, named newAgent; for every other
	  * field null is returned.
	  */
	 @Override
	 public ActionCommand[] getPickerOtherActionCommands(final String name,final Picker pickerView){
		//当选择fieldName为agentopcode时，才可以新建代理商
		 if(name.equals("agent.agentopcode")){
			 ActionCommand otherActionCommand = new ActionCommand("new"+"Agent"){

				@Override
				protected void doExecuteCommand() {
						// The agent table form and the agent form share AgentView's model id.
						AgentTableForm othertableForm = new AgentTableForm(new EOTDataStore(),new AgentView().getModelId());
						
						
						Agent agent = new Agent();
						
						AgentForm otherForm = new AgentForm(agent,new AgentView().getModelId());
						EOTDataStore dataStore = new EOTDataStore();
						PropertyesDialog dialog = new PropertyesDialog(othertableForm,othertableForm.getId(), dataStore, otherForm, null, null) {
							// Runs when the dialog is finished. canFinish and then onCheck must
							// both pass before anything is sent; returning false stops here.
							protected boolean onFinish() {
								EOTEntity entity = (EOTEntity)otherForm.getTmpFormObject();
								boolean canFinish = otherForm.canFinish();
								if (!canFinish) {
									return false;
								}
								boolean onCheck = otherForm.onCheck();
								if (!onCheck) {
									return false;
								}
								// The save request is a tree: the root holds a relation with flag
								// 1 and an agentid-to-agentid mapping, and its single child holds
								// the new agent.
								EOTEntityRelation relation = new EOTEntityRelation();
								relation.getParamMap().put("flag","1");
								relation.getRelationMap().put("agentid","agentid");
								DefaultMutableTreeNode root = new DefaultMutableTreeNode(
										relation);
								DefaultMutableTreeNode node = new DefaultMutableTreeNode();
								node.setUserObject(entity);
								root.add(node);

								// 上送信使
								Courier courier = new Courier();
								courier.addObject("root", root);
								Map<Object, Object> roleOpParams = new HashMap<Object, Object>();
								courier.addObject("roleOpParams", roleOpParams);
								EOTReqHelper req = new EOTReqHelper();
								// The call returns the reply courier directly, after sending an
								// empty roleOpParams map to agent_save on eotserver; the reply
								// carries an optional message and the saved tree.
								Courier respCourier = req.sendRequest(courier,
										"eotserver", "agent_save");
								Map<String,Object> paramMap =  respCourier.getParamMap();
								String message = (String)paramMap.get("message");
								message = (String)paramMap.get("message");
								if(message!=null){
									ProSyDtlForm.this.showMessage("提示", message);
								}
								//返回的保存结果
								root = (DefaultMutableTreeNode) paramMap.get("root");
								root.getUserObject();
								// The saved agent is the first child of the returned root; the
								// picker's result list is cleared before it is added, leaving the
								// new agent as the only row.
								DefaultMutableTreeNode childAt = (DefaultMutableTreeNode)root.getChildAt(0);
								//将新建的代理商放入选择结果
								pickerView.getView().getResultTable().getFinalEventList().clear();
								pickerView.getView().getResultTable().getFinalEventList().add(
										childAt.getUserObject());
								
								return true;
							}
							
						};
						// The agent table form listens to the dialog's property changes.
						dialog.addPropertyChangeListener(othertableForm);
						dialog.showDialog();
				}
				 
			 };
			 return new ActionCommand[]{otherActionCommand};
		 }
		 return null;
		
	 }
	 /**
	  * marginmoney and margindate are required only when margintype is 1, and backmonth only when
	  * backtype is 2; every other field defers to the base class. Example: margintype 2 makes
	  * marginmoney optional, and a null backtype makes backmonth optional.
	  */
	 @Override
	    protected Boolean isFieldNecessary(String field){
		 if(!field.equals("marginmoney") && !field.equals("margindate")){
			 if(field.equals("backmonth")){
				 Long backtype = (Long)getPropertyValue("backtype");
				 if(backtype != null && backtype==2){
					 return true;
				 }
				 return false;
			 }
			 else
				return super.isFieldNecessary(field);
		 }else{
			 Long margintype = (Long)getPropertyValue("margintype");
			 if(margintype != null && margintype==1){
				return true;
			 }else{
				 return false;
			 }
		 }
		 
	    }
	 @Override
	    public void onValueChanged(String propertyName, Object value,
	        Object oldValue) {
	        // Keeps the required markers in step with isFieldNecessary when margintype or backtype
	        // changes, reading the current value from the form rather than the value argument; the
	        // base handler runs afterwards for every property.
	        if("margintype".equals(propertyName)){
	        	Long margintype = (Long)getPropertyValue("margintype");
				 if(margintype != null && margintype==1){
					 setFieldNecessary("marginmoney");
					 setFieldNecessary("margindate");
				 }else{
					 setFieldUnNecessary("marginmoney");
					 setFieldUnNecessary("margindate");
				 }
	        }else{
	        	if("backtype".equals(propertyName)){
	        		Long backtype = (Long)getPropertyValue("backtype");
	        		 if(backtype != null && backtype==2){
	        			 setFieldNecessary("backmonth");
	        		 }else{
	        			 setFieldUnNecessary("backmonth");
	        		 }
	        	}
	        }
	        super.onValueChanged(propertyName, value, oldValue);
	    }
	 @Override
		protected List<EOTComboboxItem> getComboBoxList(String fieldName)
				throws ClassNotFoundException {
		 List<EOTComboboxItem> comboBoxList = super.getComboBoxList(fieldName);
		 // Other fields get the inherited list unchanged.
		 if(fieldName.equals("project")){
			 Vector<String> v = new Vector<String>();
			 //只保留以下项目
			 v.add("7");
			 v.add("8");
			 v.add("9");
			 v.add("10");
			 v.add("12");
			 List tmplist = new ArrayList();
			 // The loop walks backwards, so the kept items come out in reverse order: base keys 7,
			 // 11, 12 give 12, 7. Items with a null key are dropped.
			 for (int i=comboBoxList.size()-1;i>=0;i--) {
				 EOTComboboxItem item = (EOTComboboxItem)comboBoxList.get(i);
				 Object key = item.getKey();
				 if(key!=null && v.contains(key.toString())){
					 tmplist.add(item);
				 }
			 }
			 return tmplist;
		 }else
			return comboBoxList;
		}
				
}
