/*
 * Lists the employee rows linked to one license and adds rows by picking existing employees of the
 * license holder's company. The company id, name, opcode and license id must be set through the
 * setters before the form queries or creates rows, because beforeNew, appendExtraWheres and
 * maybeCreateNewObject all read them. Adding runs through maybeCreateNewObject: it opens an
 * EmployeePicker limited to that company's employees not yet linked to the license, turns each
 * picked Employee into an Etemployee via beforeNew and handleNewObject, then saves once. The
 * picker also offers a command that creates a new employee on the server and puts it straight into
 * the picker's list.
 */
package com.meldavan.scm.gsp.entrust.employee.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTEntityRelation;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.PropertyesDialog;
import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.entrust.employee.domain.Etemployee;
import com.meldavan.scm.gsp.entrust.goods.domain.EtgoodsQuery;
import com.meldavan.scm.gsp.entrust.goods.ui.EtgoodsQueryForm;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.wemployee.domain.Wemployee;
import com.meldavan.scm.pub.base.wemployee.ui.WemployeeTableForm;
import com.meldavan.scm.pub.base.wemployee.ui.WemployeeView;
import com.meldavan.scm.pub.picker.EmployeePicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.command.ActionCommand;

public class EtemployeeTableForm extends EOTTableForm  implements ApplicationListener{
    
	/**
	 * Company id of the license holder: the companyid of new rows, the deptid filter in the
	 * picker, and the deptid of employees created from the picker.
	 */
	private Long playerid;
	private String playername;
	private String playeropcode;
	/**
	 * Filters the listed rows, is copied onto every new row, and is written into the picker's
	 * not-exists clause.
	 */
	private Long licenseid;

	public Long getPlayerid() {
		return playerid;
	}

	public void setPlayerid(Long playerid) {
		this.playerid = playerid;
	}

	public String getPlayername() {
		return playername;
	}

	public void setPlayername(String playername) {
		this.playername = playername;
	}

	public String getPlayeropcode() {
		return playeropcode;
	}

	public void setPlayeropcode(String playeropcode) {
		this.playeropcode = playeropcode;
	}

	public Long getLicenseid() {
		return licenseid;
	}

	public void setLicenseid(Long licenseid) {
		this.licenseid = licenseid;
	}
	
    public EtemployeeTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
         super(parentFormModel, property, formId);
    }

    public EtemployeeTableForm(EOTDataStore dataStore, String formId) {
         super(dataStore, formId);
    }

    /**
     * Filtering is offered on every column the table shows.
     */
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    /**
     * 创建下级（明细）表
     * 
     * @param parentFormModel
     * @param valueHolder
     * @param masterList
     * @return null
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
                EventList masterList) {

         return null;
    }

    @Override
    protected List registerLocalCommands() {
         return super.registerLocalCommands();
    }

    /**
     * 设定为新增记忆对象值
     * 
     * @return 新增覆写对象EOTEntity
     */
    @Override
    public EOTEntity beforeNew() {

        // The attached Company carries the holder's name and opcode along with its id, so a new
        // row has all three without another lookup.
        Etemployee etemployee = new Etemployee();
        etemployee.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        etemployee.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        etemployee.setCompanyid(playerid);
        etemployee.setLicenseid(licenseid);
        Company company = new Company();
        company.setCompanyid(playerid);
        company.setCompanyname(playername);
        company.setCompanyopcode(playeropcode);
        etemployee.setCompany(company);
        return etemployee;

    }

    /**
     * 设计隐藏列表上的指令按钮
     * 
     * @return 系统指令ID
     */
    @Override
    protected Vector<String> getUnVisibleCommand() {
         // The three ids are added before the parent's vector is returned, so that vector already
         // includes them.
         addUnVisibleCommand(getPrintCommandId());
         addUnVisibleCommand(getRefreshCommandId());
         addUnVisibleCommand(getQueryCommandId());
         return super.getUnVisibleCommand();
    }

    /**
     * 增加WHERE条件，过滤列表中的记录
     * 
     * @return List<HighQuery>
     */
    @Override
    public List<HighQuery> appendExtraWheres() {
    	      // Only rows whose licenseid equals the current licenseid are listed; the same
    	      // condition is built in ModifyEtemployeeDialog for its first load.
    	      List<HighQuery> querylist = new ArrayList<HighQuery>();
                HighQuery query = new HighQuery();
	        query = new HighQuery();
	        query.setProperties("licenseid");
	        query.setValue1(getLicenseid());
	        query.setType("=");
	        query.setSelect(true);
	        query.setClassType(Long.class);
	        querylist.add(query);
	       return querylist;
    }

    /**
     * 设计新增分页表单
     * 
     * @return 新增页面
     */
    @Override
    public EOTForm getPropertyForm() {
         return new EtemployeeForm(new Etemployee(), "etemployee");
    }

    /**
     * Returns true in every case.
     */
    public boolean isMybatisQuery() {
        return true;
    }

    @Override
    public void handleNewObject(EOTEntity object) {


        super.handleNewObject(object);
    }

    @Override
    public void handleUpdatedObject(EOTEntity object) {

        super.handleUpdatedObject(object);
        // Each edited row is saved as soon as the parent has handled it, with no separate save
        // step.
        save();
    }
    
    
    
	/**
	 * New rows come from picked existing employees, not from the property form; one picker run can
	 * add several rows.
	 */
	protected void maybeCreateNewObject() {
		EmployeePicker picker = new EmployeePicker() {
			@Override
			public ActionCommand[] getOtherActionCommands(PickerTable resultTable) {
				// Copied into finals so the command and its dialog can reach the picker and the
				// holder's values; these are read when the picker asks for its commands, not when
				// the command runs.
				final EmployeePicker employeePicker = this;
				final Long companyid = playerid;
				final Company company = new Company();
				company.setCompanyid(playerid);
				company.setCompanyname(playername);
				company.setCompanyopcode(playeropcode);
				ActionCommand otherActionCommand = new ActionCommand("newEmployee") {
					@Override
					protected void doExecuteCommand() {
						// The new employee is placed in the holder's company: deptid is the
						// company id, and its dept is the Company object, which is why the name
						// and opcode are later read through getDept().
						Wemployee wemployee = new Wemployee();
						wemployee.setSelfflag(0L);
						wemployee.setUsestatus(1L);
						wemployee.setDeptid(companyid);
						wemployee.setDept(company);

						// This table form and store only host the property dialog and receive its
						// property changes through the listener added below.
						WemployeeTableForm othertableForm = new WemployeeTableForm(new EOTDataStore(),
								new WemployeeView().getModelId());

						WemployeeForm otherForm = new WemployeeForm(wemployee, new WemployeeView().getModelId());
						otherForm.setTableForm(othertableForm);

						EOTDataStore dataStore = new EOTDataStore();
						PropertyesDialog dialog = new PropertyesDialog(othertableForm, othertableForm.getId(), dataStore,
								otherForm, null, null) {
							protected boolean onFinish() {
								EOTEntity entity = otherForm.getTmpFormObject();
								boolean canFinish = otherForm.canFinish();
								// Returning false keeps the dialog open, so nothing is sent until
								// both checks pass.
								if (!canFinish) {
									return false;
								}
								boolean onCheck = otherForm.onCheck();
								if (!onCheck) {
									return false;
								}

								// The save request is a tree: the root holds the relation settings
								// (flag "1", employeeid mapped to employeeid) and its one child
								// holds the entity; it goes to the "wemployee_save" service as
								// "root".
								EOTEntityRelation relation = new EOTEntityRelation();
								relation.getParamMap().put("flag", "1");
								relation.getRelationMap().put("employeeid", "employeeid");

								DefaultMutableTreeNode root = new DefaultMutableTreeNode(relation);
								DefaultMutableTreeNode node = new DefaultMutableTreeNode();
								node.setUserObject(entity);
								root.add(node);

								Courier courier = new Courier();
								courier.addObject("root", root);
								courier.addObject("roleOpParams", new HashMap<String, Object>());

								EOTReqHelper req = new EOTReqHelper();
								Courier respCourier = req.sendRequest(courier, "eotserver", "wemployee_save");
								Map<String, Object> paramMap = respCourier.getParamMap();
								String message = (String) paramMap.get("message");

								message = (String) paramMap.get("message");

								// A server message is only shown; it does not stop the code from
								// reading back the saved record.
								if (message != null) {
									employeePicker.showMessage("提示", message);
								}

								// The first child of the returned root holds the saved Wemployee,
								// whose employeeid and other fields are copied below.
								root = (DefaultMutableTreeNode) paramMap.get("root");
								DefaultMutableTreeNode childAt = (DefaultMutableTreeNode) root.getChildAt(0);
								Wemployee wemployee = (Wemployee) childAt.getUserObject();
								// The picker lists Employee objects, so the saved Wemployee is
								// converted; the Dept is built from the Company held in
								// wemployee.getDept().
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

								// The picker list is replaced with just the new employee, so it is
								// the one offered for picking.
								employeePicker.getPickerTable().getFinalEventList().clear();
								employeePicker.getPickerTable().getFinalEventList().add(employee);
								return true;
							}
						};
						dialog.addPropertyChangeListener(othertableForm);
						dialog.showDialog();
					}
				};
				return new ActionCommand[] { otherActionCommand };

			}

		};

		// Two conditions limit the picker: employees not yet linked to this license, and employees
		// of the holder's company.
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		// Excludes employees that already have a gsp_company_employee row for this license, so one
		// employee is not linked twice; with licenseid 7 the fragment ends in p.licenseid='7'.
		String wheres = "not exists (select 1 from gsp_company_employee p where p.employeeid={alias}.employeeid  and p.licenseid='"
				+ licenseid + "') ";
		HighQuery highQuery = new HighQuery();
		highQuery.setProperties("sql_wheres");
		highQuery.setValue1(wheres);
		highQuery.setType("=");
		highQuery.setClassType(Object.class);
		highQuery.setSelect(true);
		querylist.add(highQuery);

		HighQuery highQuery2 = new HighQuery();
		// Matches the deptid that the new-employee command gives to created employees, so they
		// pass this filter.
		highQuery2.setProperties("deptid");
		highQuery2.setType("=");
		highQuery2.setValue1(playerid);
		highQuery2.setSelect(true);
		highQuery2.setClassType(java.lang.Long.class);
		querylist.add(highQuery2);

		picker.appendExtraWheres(querylist);
		picker.setAutoSelect(true);
		picker.showView();

		// Results are read as soon as showView returns.
		List<Employee> reultList = picker.getReultList();
		// Each pick becomes one row with the beforeNew defaults; picking three employees gives
		// three handleNewObject calls and one save.
		for (Employee object : reultList) {
			Etemployee etemployee = (Etemployee) beforeNew();
			etemployee.setEmployeeid(object.getEmployeeId());
			etemployee.setEmployeename(object.getEmployeeName());
			etemployee.setEmployee(object);
			handleNewObject(etemployee);
		}
		// When nothing was picked, no save is made.
		if (reultList.size() > 0) {
			save();
		}

	}
	
    public EOTForm createQueryForm() {
         return new EtgoodsQueryForm(new EtgoodsQuery(), "etemployee");
    }
}
