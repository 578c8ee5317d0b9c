/*
 * Pick-order master grid that drives the picking workflow on top of the generic table form, with a
 * PickOrderDtlTableForm child holding each order's IORecordDetailTmp lines. Rows are loaded by a
 * MyBatis-flagged query narrowed by appendExtraWheres. Standard editing is hidden, and six custom
 * commands are dispatched to handlers that check the selection and then either send it to the
 * server or open a DrawEmpForm dialog calling an eotserver service. The SecondCheckMan field
 * carries the operator chosen by secondLogin into later doPickend calls, so that login must come
 * first for orders to be stamped.
 */
package com.meldavan.scm.tr.base.stout.pick.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.constant.PickOrderStatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.tr.base.checkdeskpos.domain.CheckPosDtl;
import com.meldavan.scm.tr.base.stout.pick.domain.DrawEmployee;
import com.meldavan.scm.tr.base.stout.pick.domain.PickOrder;
import com.meldavan.scm.tr.base.stout.pick.domain.PickOrderQuery;
import com.meldavan.scm.tr.order.check.ui.SecondCheckDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class PickOrderTableForm extends EOTTableForm implements ApplicationListener 
{

	public PickOrderTableForm(HierarchicalFormModel parentFormModel, String property,String formId) {
		super(parentFormModel, property,formId);
	}
	
	public PickOrderTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore,formId);
	}
	
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
		                ValueModel valueHolder, EventList masterList)
	{
		EOTDataStore dataStore=new EOTDataStore();
			
		PickOrderDtlTableForm pickOrderDtlTableForm = new PickOrderDtlTableForm(dataStore,"pickOrderDtl");
		// 设置子表的编辑界面
		pickOrderDtlTableForm.setPropertyForm(new PickOrderDtlForm(new IORecordDetailTmp(), "pickOrderDtl"));
		// 设置父表
		pickOrderDtlTableForm.setParentForm(this);
		// The detail grid is attached here through addChildForm, not through the returned value.
		addChildForm(pickOrderDtlTableForm);
        return null;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	protected List registerLocalCommands() {
		List commands = super.registerLocalCommands();
		return commands;
	}
    
    public EOTEntity beforeNew()
	{
		PickOrder pickOrder=new PickOrder();
		pickOrder.setUsestatus(EOTConstant.USESTATUS_INITIAL) ;
		pickOrder.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return pickOrder;
	}
	
	public EOTForm getPropertyForm()
	{
		return new PickOrderForm(new PickOrder(), "pickOrder");
	}
    
    @Override
    protected Vector<String> getUnVisibleCommand() 
	{
		// Orders therefore change only through the custom workflow commands registered below.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}

    @Override
    protected void registerCommands()
    {
    	// Each id here must match a branch in doExecuteCommand; the custom ids are added before
    	// the inherited ones.
    	addCommand("sendToELabel");
    	addCommand("doPickend");
    	addCommand("secondfinishmanlogin");
    	addCommand("autodrawpick");
    	addCommand("handdrawpick");
    	addCommand("urgentpick");
    	super.registerCommands();
    }
    @Override
	public void doExecuteCommand(String commandId) 
    {
    	// After the matching handler runs, the same id always goes on to super.doExecuteCommand. A
    	// null id throws at this first comparison.
    	if(commandId.equals("sendToELabel"))
    	{
    		sendToELabel(commandId);
    	}
    	else if(commandId.equals("doPickend"))
    	{
    		doPickend(commandId);
    	}
    	else if("secondfinishmanlogin".equals(commandId))
    	{
    		secondLogin();
    	}
    	else if("autodrawpick".equals(commandId))
    	{
    		autodrawpick();
    	}
    	else if("handdrawpick".equals(commandId))
    	{
    		handdrawpick();
    	}
    	else if ("urgentpick".equals(commandId)) {
      		urgentpick(commandId);
      	}
		super.doExecuteCommand(commandId);
    }
    
    private void sendToELabel(String commandId)
    {
    	sendToServer(commandId);
    }
    
    /**
     * Set by each secondLogin call, to null when the dialog returns none or the chosen operator is
     * the logged-in user. Otherwise it stays set across commands.
     */
    public Employee SecondCheckMan;
    /**
     * Needs a non-empty selection, asks SecondCheckDialog for an operator and rejects one whose
     * employee id equals the logged-in user's. An accepted operator becomes finish2Man on the
     * bound form object and on every selected order.
     */
    public void secondLogin()
    {
    	List list=getSelectDataList();
 	   if(list!=null && list.size()>0)
    	{
 			SecondCheckMan=new SecondCheckDialog().showApproveDialog();
 			Long employeeId=ErpClientUserManager.getEmployee().getEmployeeId();
 			if(SecondCheckMan!=null)
 			{
 			Long secondCheckManId=SecondCheckMan.getEmployeeId();
 			// Long.equals compares values, so equal ids held in different Long objects are still
 			// caught.
 			if(secondCheckManId.equals(employeeId))
 			{
 				showMessage("提示", "第二作业人和第一作业人不可相同");
 				SecondCheckMan=null;
 	    		return;
 			}
 			PickOrder pickOrder = (PickOrder) getFormObject();
 			pickOrder.setFinish2Man(SecondCheckMan);
 			List<PickOrder> lsit=getSelectDataList();
 			for(PickOrder  pickOrder2 : lsit)
 			{
 				pickOrder2.setFinish2Man(SecondCheckMan);
 			}
 			}
    	}
    	else
    	{
    		showMessage("提示", "请选择单据！");
    		return;
    	}
    }
    /**
     * Works in two passes. If any order has both drawstatus and totalpackqty null, the whole
     * command stops before anything is sent. Orders already at PICKEND are then dropped, and the
     * rest go to the server or trigger a message when none remain.
     */
    private void doPickend(String commandId)
    {
    	List list=getSelectDataList();
    	if(list!=null && list.size()>0)
    	{
    		for(int i=0;i<list.size();i++)
    		{
    			PickOrder pickdoc=(PickOrder) list.get(i);
    			// An order with drawstatus 1 but no totalpackqty passes; only both null blocks.
    			if(pickdoc.getDrawstatus()==null && pickdoc.getTotalpackqty()==null)
    			{
    				showMessage("提示","存在未领取任务的拣货单，拣货单ID为"+pickdoc.getPickdocid()+"，请先领取任务");
    				return;
    			}
    		}
    		for(int i=0;i<list.size();i++)
    		{
    			PickOrder pickdoc=(PickOrder) list.get(i);
    			if(pickdoc.getUsestatus().equals(PickOrderStatus.PICKEND))
    			{
    				// Removal shifts later elements left, so i steps back. With [A(PICKEND), B], A
    				// is removed, i returns to 0, and B is examined next.
    				list.remove(i); 
    				i--;
    			}
    			if(SecondCheckMan!=null)
     			{
     			pickdoc.setFinish2Man(SecondCheckMan);
     			}
    		}
    		if(list!=null && list.size()>0)
        	{
    			sendToServer(commandId, list);
        	}
    		else
    		{
    			showMessage("提示","请选择未完工的拣货单，进行拣货完工！");
        		return;
    		}
    		
    	}
    	else
    	{
    		showMessage("提示","请多选拣货单，进行拣货完工！");
    		return;
    	}
    }
    
    @SuppressWarnings("unchecked")
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> extraWheres=super.appendExtraWheres();
		Long entryid=ErpClientUserManager.getEntry().getEntryid();
		String pickareasids = ("");
		String wheres="";
		// A non-empty pickareasids is inlined into an IN list. Otherwise the START WITH / CONNECT
		// BY subquery walks pub_company from the login entry's entrycompanyid down through every
		// descendant via parentcompanyid, and keeps pick areas whose storer's deptid is one of
		// those companies.
		if(pickareasids!=null && !pickareasids.equals(""))
		{
			wheres=" {alias}.pickareasid in ("
				+pickareasids + ")";

		}
		else{
			//查询当前单位所属公司及其下级公司货主的所有pickareasid
			wheres=" {alias}.pickareasid in "
				+" (select pickareasid "
				+" from bms_pick_areas_doc d, pub_storer s"
				+" where d.storerid = s.storerid "
				+"  and s.deptid in"
				+"  (select companyid "
				+"  from pub_company a "
				+"  start with a.companyid = "
				+"  (select x.entrycompanyid "
				+"  from pub_entry x "
				+"  where x.entryid = "+entryid
				+" ) "
				+"  connect by a.parentcompanyid = prior a.companyid)) ";
		}
		// The SQL text travels as value1 of a HighQuery under the property name sql_wheres, with
		// type = and class String.
		HighQuery hq = new HighQuery();
		hq.setProperties("sql_wheres");
		hq.setValue1(wheres);
		hq.setType("=");
		hq.setClassType(String.class);
		extraWheres.add(hq);
		//排除拣货区23
		hq = new HighQuery();
		hq.setProperties("pickareasid");
		hq.setValue1(23);
		hq.setType("<>");
		hq.setClassType(String.class);
		extraWheres.add(hq);
		
		return extraWheres;
	}

	private Logger logger = LoggerFactory.getLogger(PickOrderTableForm.class);

	public boolean isMybatisQuery() {
		return true;
	}
	
	
	/**
	 * Needs no selection. The dialog asks for the drawing employee, then sends drawpickmanid and
	 * the logged-in user as assignmanid to pickOrder_autodrawpick. The grid rows are not updated,
	 * and the outcome is reported only as a message.
	 */
	private void autodrawpick()
	{
		// Captured before the dialog opens, so the assigner is the user who started the command.
		final Long assignmanid = ErpClientUserManager.getEmployee().getEmployeeId();
		final DrawEmployee drawEmployee=new DrawEmployee();
		final DrawEmpForm drawEmpForm=new DrawEmpForm(drawEmployee, "drawEmployee");
		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog()
		{
			protected JComponent createDialogContentPane() {
				JComponent control = drawEmpForm.getControl();
				control.setBorder(BorderFactory.createEmptyBorder(50, 0, 0, 50));
				return control;
			}
			protected boolean onFinish()
			{
				try 
				{
					// Committed before the form object is read, so the id is the one entered in
					// the dialog.
					drawEmpForm.commit();
					DrawEmployee drawEmployee= (DrawEmployee)drawEmpForm.getFormObject();
					Long drawEmployeeid=drawEmployee.getDrawEmployeeid();
					Courier reqCourier = new Courier();
					EOTReqHelper reqHelper = new EOTReqHelper();
					reqCourier.addObject("drawpickmanid", drawEmployeeid);
					reqCourier.addObject("assignmanid", assignmanid); 
					Courier resCourier = reqHelper.sendRequest(reqCourier, "eotserver", "pickOrder_autodrawpick");
					String result = (String) resCourier.getParamMap().get("result");
					String message = (String) resCourier.getParamMap().get("message");
					// A response without result makes this throw into the catch block. Any value
					// other than failed is reported as success.
					if(result.equals("failed"))
					{
						PickOrderTableForm.this.showMessage("提示",message);
					}
					else
					{
						PickOrderTableForm.this.showMessage("提示","成功");
					}
					
				} 
				catch (Exception e) 

				{
					e.printStackTrace();
				}
				// Returning true closes the dialog after success, failure or an exception alike.
				return true;
			}
			protected void onCancle() {
			
			}
			protected String getTitle() {

					return "请输入工号 ";
			}
		
		};
		dialog.showDialog();
		
	}
	
	/**
	 * Needs exactly one selected order whose drawstatus is null. On success, the selected row is
	 * updated in place from the reply and two client-side HQL lookups, so the grid shows the draw
	 * without a reload.
	 */
	private void handdrawpick()
	{
		List pickOrderList = getSelectDataList();
		if(pickOrderList==null||pickOrderList.size()==0)
		{
			showMessage("提示","请选择一条拣货单手动领取任务");
			return;
		}
		if(pickOrderList!=null&&pickOrderList.size()!=1)
		{
			showMessage("提示","手动领取只能选择一条拣货单");
			return;
		}
		final PickOrder pickOrder=(PickOrder) pickOrderList.get(0);
		Long drawusestatus=pickOrder.getDrawstatus();
		if(drawusestatus!=null)
		{
			showMessage("提示","该拣货单已经领取任务");
			return;
		}
		final Long assignmanid = ErpClientUserManager.getEmployee().getEmployeeId();
		final Long pickdocid = pickOrder.getPickdocid();
		final DrawEmployee drawEmployee=new DrawEmployee();
		final DrawEmpForm drawEmpForm=new DrawEmpForm(drawEmployee, "drawEmployee");
		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog()
		{
			protected JComponent createDialogContentPane() 
			{
				JComponent control = drawEmpForm.getControl();
				control.setBorder(BorderFactory.createEmptyBorder(50, 0, 0, 50));
				return control;
			}
			@SuppressWarnings("unchecked")
			protected boolean onFinish()
			{
				try 
				{
					drawEmpForm.commit();
					DrawEmployee drawEmployee= (DrawEmployee)drawEmpForm.getFormObject();
					Long drawEmployeeid=drawEmployee.getDrawEmployeeid();
					Courier reqCourier = new Courier();
					EOTReqHelper reqHelper = new EOTReqHelper();
					reqCourier.addObject("drawpickmanid", drawEmployeeid);
					reqCourier.addObject("assignmanid", assignmanid); 
					reqCourier.addObject("pickdocid",pickdocid); 
					Courier resCourier = reqHelper.sendRequest(reqCourier, "eotserver", "pickOrder_handdrawpick");
					String result = (String) resCourier.getParamMap().get("result");
					// Only an explicit success changes the row; a null or other result shows the
					// server's message.
					if(result!=null&&result.equals("success"))
					{
						Map returnMap=(Map) resCourier.getParamMap().get("returnMap");
						Long deskid=(Long) returnMap.get("deskid");
						Long deskposid=(Long) returnMap.get("deskposid");
						pickOrder.setDeskid(deskid);
						pickOrder.setDeskposid(deskposid);
						String hql = "from CheckPosDtl as t where t.deskposid = :deskposid";
					    Map param = new HashMap();
					    param.put("deskposid", deskposid);
					    // An empty lookup leaves the order's checkPosDtl as it was.
					    List<CheckPosDtl> posList =PickOrderTableForm.this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, param, CheckPosDtl.class);
					    if(posList!=null&&posList.size()!=0){
					    	pickOrder.setCheckPosDtl(posList.get(0));
					    }
						
						// A non-null drawstatus both blocks a second manual draw and lets
						// doPickend accept this order.
						pickOrder.setDrawstatus(1L);
						pickOrder.setAssignmanid(assignmanid);
						hql = "from Employee as model where model.employeeId=:employeeid";
					    param = new HashMap();
					    param.put("employeeid", drawEmployeeid);
					    // An empty lookup makes get(0) throw; the catch below only prints the
					    // stack trace, leaving the fields set so far in place.
					    List<Employee> employeeList =PickOrderTableForm.this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, param, Employee.class);
					    pickOrder.setPickMan(employeeList.get(0));
					    pickOrder.setAssignMan(ErpClientUserManager.getEmployee());
					    pickOrder.setPickdate(PickOrderTableForm.this.getServerSysdate());
						
					}
					else{
						String message = (String) resCourier.getParamMap().get("message");
						PickOrderTableForm.this.showMessage("提示",message);
					}
					
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}
				return true;
			}
			protected void onCancle() 
			{
			
			}
			protected String getTitle() 
			{
					return "请输入工号 ";
			}
		
		};
		dialog.showDialog();
	}
	
	public EOTForm createQueryForm() {
		return new PickOrderQueryForm(new PickOrderQuery(),getId());
	}
	
	/**
	 * An empty selection returns silently. The command id alone is sent, and only when no selected
	 * order has use status 2. For example, orders with statuses 1 and 2 give one match, so a
	 * message is shown instead.
	 */
	private void urgentpick(String commandId) {
		List userstate = getSelectDataList();
		if(userstate==null||userstate.size()==0){
			return;
		}
		List usestateList = new ArrayList();
		for (int i = 0; i < userstate.size(); i++) {
			PickOrder pickOrder = (PickOrder) userstate.get(i);
			Long usestate=pickOrder.getUsestatus();
			// 2L boxes to Long; a plain 2 would box to Integer and never be equal.
			if(usestate.equals(2L)){
				usestateList.add(pickOrder);
			}
		}
		if(usestateList==null||usestateList.size()==0){			
			sendToServer(commandId);
		}
		else{
			showMessage("提示", "已选项已经拣货完工");
		}
		
	
	}
}
