/*
 * Edits one supplier contact row and shapes the employee picker for it. The picker only offers
 * employees whose deptid equals the row's companyid and who have no pub_company_info link to that
 * company yet. A newEmployee command opens a WemployeeForm dialog, saves the new employee with the
 * wemployee_save request, and places the saved result straight into the picker's result list
 * without running a new query. companyid, taken from the temporary form object, serves both as the
 * department ID and as the company in the link check.
 */
package com.meldavan.scm.pub.base.supplyer.ui;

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
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerMans;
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

/**
 * 供应商分列表
 */
public class SupplyerMansForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;
	public SupplyerMansForm(SupplyerMans supplyerMans, String modelid) {
		super(supplyerMans, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		String tabs[]={"baseinfo","otherinfo"};
		return tabs;
	}
	
	@Override
	public boolean getInitFlag() 
	{
		return false;//不要加载下拉数据
	}
	
	/**
	 * 重写该方法查询部门
	 */
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
	    List<HighQuery> pickerOtherWhere = super.getPickerOtherWheres(fieldName);
		// Any non-null field name gets the same two conditions, not only the employee field.
		if(fieldName!=null){
			SupplyerMans supplyerMans=(SupplyerMans) getTmpFormObject();
			Long companyid = supplyerMans.getCompanyid();
			// companyid is joined into the text, so a null companyid becomes the literal 'null'.
			String wheres="not exists (select 1 from pub_company_info p where p.employeeid={alias}.employeeid  and p.companyid='"+companyid+"') ";
			HighQuery highQuery=new HighQuery();
			highQuery.setProperties("sql_wheres");//采用sql式语句查询
			highQuery.setValue1(wheres);
			highQuery.setType("=");
			highQuery.setClassType(Object.class);//该字段的类型
			highQuery.setSelect(true);
			pickerOtherWhere.add(highQuery);
			
			HighQuery highQuery2=new HighQuery();
			// The supplier's company ID is used as the department ID of its employees.
			highQuery2.setProperties("deptid");
			highQuery2.setType("=");
			highQuery2.setValue1(companyid);
			highQuery2.setSelect(true);
			highQuery2.setClassType(Long.class);
			pickerOtherWhere.add(highQuery2);
		}
		return pickerOtherWhere;
	}
	
	/**
	 * 重写该方法，进行新增职员操作，将这些人员分配到对应部门
	 */
	@Override
	public ActionCommand[] getPickerOtherActionCommands(final String name, final Picker pickerView) {
		// A null field name yields no extra commands.
		if(name!=null)
		{
			SupplyerMans supplyerMans=(SupplyerMans) getTmpFormObject();
			final Long companyid = supplyerMans.getCompanyid();
			Supplyer supplyer = supplyerMans.getSupplyer();
			// A Company is built from the supplier's name and opcode so the new employee's dept
			// can be shown without a lookup.
			final Company company=new Company();
			company.setCompanyname(supplyer.getSupplyname());
			company.setCompanyopcode(supplyer.getSupplyopcode());
			company.setCompanyid(companyid);
			ActionCommand OtherActionCommand=new ActionCommand("newEmployee") {
				@Override
				protected void doExecuteCommand() {
			    Wemployee wemployee=new Wemployee();
			    // Presets the flags of the new employee: selfflag 0 and usestatus 1, with the
			    // supplier's company as department.
			    wemployee.setSelfflag(0L);
			    wemployee.setUsestatus(1L);
			    wemployee.setDeptid(companyid);
			    wemployee.setDept(company);
				WemployeeTableForm othertableForm=new WemployeeTableForm(new EOTDataStore(),new WemployeeView().getModelId());
				
				WemployeeForm otherForm=new WemployeeForm(wemployee, new WemployeeView().getModelId());
				EOTDataStore dataStore=new EOTDataStore();
				PropertyesDialog dialog = new PropertyesDialog(othertableForm,othertableForm.getId(),dataStore,otherForm,null,null)
				{
					@Override
					protected boolean onFinish() {
						EOTEntity entity = otherForm.getTmpFormObject();
						// Both canFinish and onCheck must pass; returning false sends nothing to
						// the server.
						boolean canFinish = otherForm.canFinish();
						if(!canFinish) return false;
						boolean onCheck = otherForm.onCheck();
						if(!onCheck) return false;
						// 将数据封装生成request发往服务端保存
						//放入到树形列表中
						EOTEntityRelation relation=new EOTEntityRelation();
						// The save request expects a tree: a root holding the relation (flag "1",
						// employeeid mapped to employeeid) with one child node that carries the
						// entity.
						relation.getParamMap().put("flag", "1");
						relation.getRelationMap().put("employeeid", "employeeid");
						DefaultMutableTreeNode root=new DefaultMutableTreeNode(relation);
						DefaultMutableTreeNode node=new DefaultMutableTreeNode();
						node.setUserObject(entity);
						root.add(node);
						Courier courier=new Courier();
						courier.addObject("root", root);
						courier.addObject("roleOpParams", new HashMap());
						EOTReqHelper req=new EOTReqHelper();
						//提交
						Courier respCourier = req.sendRequest(courier, "eotserver", "wemployee_save");
			            Map<String,Object> paramMap=respCourier.getParamMap();
			            String message=(String) paramMap.get("message");
			            message=(String) paramMap.get("message");
			            if(message!=null) SupplyerMansForm.this.showMessage("提示", message);
			            root=(DefaultMutableTreeNode) paramMap.get("root");
			            // Assumes the response root has at least one child; root.getChildAt(0)
			            // throws otherwise.
			            DefaultMutableTreeNode childAt = (DefaultMutableTreeNode)root.getChildAt(0);
			            // Clearing the result list before adding means the picker then shows only
			            // the new employee.
			            pickerView.getView().getResultTable().getFinalEventList().clear();
			           //直接显示选择，不用查询
			           Wemployee wemployee=(Wemployee) childAt.getUserObject();
			           // Copies the Wemployee into the Employee type the picker lists; the dept
			           // name and opcode come from the Company set earlier.
			           Employee employee=new Employee();
			           employee.setEmployeeId(wemployee.getEmployeeid());
			           employee.setEmployeeName(wemployee.getEmployeename());
			           Dept dept=new Dept();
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
				// The table form listens to the dialog's property changes.
				dialog.addPropertyChangeListener(othertableForm);
				dialog.showDialog();
				}
			};
			return new ActionCommand[]{OtherActionCommand};
		}
		return null;
	}
	
	private Logger logger = LoggerFactory.getLogger(SupplyerMansForm.class);
}
