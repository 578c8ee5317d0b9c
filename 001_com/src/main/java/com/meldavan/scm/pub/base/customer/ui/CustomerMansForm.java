/*
 * An edit form for CustomerMans records. Its pickers show only employees of the record's company
 * who have no pub_company_info row for that company yet. The contactman picker also gets a
 * newEmployee command. That command opens a dialog for a new Wemployee preset to the customer's
 * company and saves it through the wemployee_save server request. It then replaces the picker's
 * results with the saved person converted to an Employee.
 */
package com.meldavan.scm.pub.base.customer.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTEntityRelation;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.PropertyesDialog;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customer.domain.CustomerMans;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.wemployee.domain.Wemployee;
import com.meldavan.scm.pub.base.wemployee.ui.WemployeeForm;
import com.meldavan.scm.pub.base.wemployee.ui.WemployeeTableForm;
import com.meldavan.scm.pub.base.wemployee.ui.WemployeeView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.richclient.command.ActionCommand;

public class CustomerMansForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public CustomerMansForm(CustomerMans customerMans, String modelid) {
		super(customerMans, modelid);
		this.setId(modelid);

	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// Both conditions are appended to whatever the base returns, for every non-null field
		// name, not only contactman.
		List<HighQuery> pickerOtherWhere = super.getPickerOtherWheres(fieldName);
		if(fieldName != null ){
			CustomerMans customerMans;
			customerMans = (CustomerMans)getTmpFormObject();
			Long companyid = customerMans.getCompanyid();
			// The first condition drops employees that already have a pub_company_info row for
			// this companyid.
			String wheres="not exists (select 1 from pub_company_info p where p.employeeid={alias}.employeeid  and p.companyid='" + companyid + "') ";
			HighQuery highQuery = new HighQuery();
			highQuery.setProperties("sql_wheres");
			highQuery.setValue1(wheres);
			highQuery.setType("=");
			highQuery.setClassType(Object.class);
			highQuery.setSelect(true);
			pickerOtherWhere.add(highQuery);
			
			// The second keeps only employees whose deptid equals the record's companyid, so the
			// customer company serves as their department.
			HighQuery highQuery2 = new HighQuery();
			highQuery2.setProperties("deptid");
			highQuery2.setType("=");
			highQuery2.setValue1(companyid);
			highQuery2.setSelect(true);
			highQuery2.setClassType(Long.class);
			pickerOtherWhere.add(highQuery2);
			
		}
		return pickerOtherWhere;
	}
	
	@Override
	public ActionCommand[] getPickerOtherActionCommands(
			String name, final Picker pickerView) {
		if (name != null && name.equals("contactman")) {
			CustomerMans customerMans = (CustomerMans) getTmpFormObject();
			final Long companyid = customerMans.getCompanyid();
			Customer customer = customerMans.getCustomer();
			// The Company carries the customer's name, opcode and companyid for the new employee's
			// dept. It and companyid are final so the anonymous command can capture them.
			final Company company = new Company();
			company.setCompanyname(customer.getCustomname());
			company.setCompanyopcode(customer.getCustomopcode());
			company.setCompanyid(companyid);
			ActionCommand otherActionCommand = new ActionCommand("newEmployee") {
				
				@Override
				protected void doExecuteCommand() {
					// The new employee starts with selfflag 0, usestatus 1 and the customer's
					// company as its dept.
					Wemployee wemployee = new Wemployee();
					wemployee.setSelfflag(0L);
					wemployee.setUsestatus(1L);
					wemployee.setDeptid(companyid);
					wemployee.setDept(company);
					
			        // The table and edit forms share WemployeeView's model id, and the table form
			        // is registered to hear the dialog's property changes.
			        WemployeeTableForm othertableForm = new WemployeeTableForm(new EOTDataStore(),new WemployeeView().getModelId());
			        WemployeeForm otherForm = new WemployeeForm(wemployee,new WemployeeView().getModelId());
			        
			        EOTDataStore dataStore = new EOTDataStore();
			        PropertyesDialog dialog =  new PropertyesDialog(othertableForm, othertableForm.getId(), dataStore, otherForm, null, null){
			        	
							protected boolean onFinish() {
								EOTEntity entity = otherForm.getTmpFormObject();
								// canFinish and then onCheck must both pass; otherwise onFinish
								// returns false before anything is sent.
								boolean canFinish = otherForm.canFinish();
								if(!canFinish) return false;
								boolean onCheck = otherForm.onCheck();
								if(!onCheck) return false;
								// The entity becomes the single child of a tree whose root holds
								// an EOTEntityRelation with flag 1 and employeeid mapped to
								// employeeid. The tree is sent under the key root with an empty
								// roleOpParams map.
								EOTEntityRelation relation = new EOTEntityRelation();
								relation.getParamMap().put("flag", "1");
								relation.getRelationMap().put("employeeid", "employeeid");
								DefaultMutableTreeNode root = new DefaultMutableTreeNode(relation);
								DefaultMutableTreeNode node = new DefaultMutableTreeNode();
								node.setUserObject(entity);
								root.add(node);
								Courier courier = new Courier();
								courier.addObject("root", root);
								courier.addObject("roleOpParams", new HashMap<String, List<String>>());
								EOTReqHelper req = new EOTReqHelper();
								// The reply comes back from eotserver as a Courier. A message in
								// it is shown but does not stop the steps below.
								Courier respCourier = req.sendRequest(courier, "eotserver", "wemployee_save");
								Map<String, Object> paramMap = respCourier.getParamMap();
								String message = (String)paramMap.get("message");
								message = (String)paramMap.get("message");
								if (message != null) {
									CustomerMansForm.this.showMessage("提示", message);
								}
								// The saved Wemployee is read from the first child of the reply's
								// root, not from the form, so the picker gets the record as the
								// server returned it.
								root = (DefaultMutableTreeNode) paramMap.get("root");
								DefaultMutableTreeNode childAt = (DefaultMutableTreeNode) root.getChildAt(0); 
								// The picker's results are cleared and filled with this one
								// Employee, copied field by field with a Dept built from the
								// Wemployee's company. The new person is then the only row to
								// pick.
								pickerView.getView().getResultTable().getFinalEventList().clear();
								Wemployee wemployee = (Wemployee) childAt.getUserObject();
								Employee employee = new Employee();
								employee.setEmployeeId(wemployee.getEmployeeid());
								employee.setEmployeeName(wemployee.getEmployeename());
								Dept dept = new Dept();
								dept.setDeptId(wemployee.getDeptid());
								dept.setDeptName(wemployee.getDept().getCompanyname());
								dept.setOpcode(wemployee.getDept().getCompanyopcode());
								employee.setDept(dept);
								employee.setDeptid(wemployee.getDeptid());
								employee.setOpcode(wemployee.getOpcode());
								employee.setIdCard(wemployee.getIdcard());
								employee.setAddress(wemployee.getAddress());
								employee.setEmail(wemployee.getEmail());
								employee.setPhone(wemployee.getPhone());
								employee.setMobileno(wemployee.getMobileno());
								employee.setDbStatus(wemployee.getDbStatus());
								employee.setEot_message(wemployee.getEot_message());
								pickerView.getView().getResultTable().getFinalEventList().add(employee);
								return true;
							}
				        };
				        dialog.addPropertyChangeListener(othertableForm);
				        dialog.showDialog();
					
					
				}
			};
			return new ActionCommand[]{otherActionCommand};
		}
		// Pickers other than contactman get no extra commands.
		return null;
	}

	private Logger logger = LoggerFactory.getLogger(CustomerMansForm.class);

}
