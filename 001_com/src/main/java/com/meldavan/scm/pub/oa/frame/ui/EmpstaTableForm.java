/*
 * Lists the employee-station records of the department selected in DeptTreeForm.
 * parentProperyChanged stores that department, fills a per-department cache, and queries when the
 * cache has nothing. appendExtraWheres limits each query to that department. beforeNew fills the
 * defaults for a new record. The confirm command is sent to the server only when no selected row
 * is already at userstate 2. canModify and canDelete block rows by selfflag and userstate.
 */
package com.meldavan.scm.pub.oa.frame.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.listener.EOTEventType;
import com.meldavan.platform.gui.baseui.listener.EOTTableEvent;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.oa.frame.domain.Empsta;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JSplitPane;

import org.apache.log4j.Logger;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 显示员工站位的列表,监听器设置，查询条件设置
 */
public class EmpstaTableForm extends EOTTableForm implements ApplicationListener {


	//配置日志打印
	Logger logger = Logger.getLogger(Empsta.class);
	
	/**按部门缓存已查询出的员工站位*/
	private Map<Long, ArrayList<EOTEntity>> cacheEmployees = new HashMap<Long, ArrayList<EOTEntity>>();

	/**
	 * Null until the first tree selection. beforeNew and appendExtraWheres read it, so queries run
	 * before any selection have no department filter.
	 */
	private Dept dept;//代表left tree点中的部门对象

	public EmpstaTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
		
	}

	public EmpstaTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
		
	}

	/**
	 * 获得filterCol,在这里返回值将显示在列表中
	 */
	public String[] getFilterCols() {
		// The filter columns are the same property names as the displayed columns.
		String[] colnames= this.getColumnPropertyNames();
		return colnames;
	}


	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder, EventList masterList) {
		
		// This form has no child form below it.
		return null;
	}

	/**
	 * 程序内部自定义的工具栏按钮 ,
	 * 如果 返回null,代表没有自定义按钮
	 * @return List
	 */
	protected List registerLocalCommands(){
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		Empsta empsta = new Empsta();
		//状态为初始态
		empsta.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		//eot状态
		empsta.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		//设置录入用户名称
		empsta.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		//设置用户
		empsta.setInputMan(ErpClientUserManager.getEmployee());
		// Userstate 1 is the only state that EmpstaService.confirm moves forward, to 2.
		empsta.setUserstate(1L);
		empsta.setCredate(this.getServerSysdate());
		// The department id and department are filled only once a department has been selected.
		if(dept != null){
			empsta.setPartdeptid(dept.getDeptId());
		}
		empsta.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		if(!ObjectHelper.isNULL(dept)){
			empsta.setDept(dept.changeToDept());
		}
		// Selfflag 1 passes the canModify and canDelete checks, which reject 0 and 2.
		empsta.setSelfflag(1L);
		return empsta;
	}

	@Override
	public void doQuery(List<HighQuery> querylist) {
		super.doQuery(querylist);
	}
	@Override
	public void parentProperyChanged(EOTTableEvent event) {
		if(event.getEventType()==EOTEventType.TYPE_SELECTED){
			Dept entity = (Dept)event.getEntity();
			Dept deptsim=new Dept();
			deptsim.setDeptId(entity.getDeptId());
			deptsim.setDeptName(entity.getDeptName());
			dept =entity;
			// A cached non-empty list is shown without a query. A missing or empty entry runs
			// doQuery, which filters by the dept just stored, and caches the final event list that
			// results.
			List<EOTEntity> arrayList = cacheEmployees.get(dept.getDeptId());
			if (arrayList != null && arrayList.size() > 0) {
				updateUIAfterQuery(arrayList);
			}else{
				List<HighQuery> querylist = new ArrayList<HighQuery>();
				doQuery(querylist);
				ArrayList<EOTEntity> list = new ArrayList<EOTEntity>();
				Iterator iterator = this.getFinalEventList().iterator();
				while(iterator.hasNext()){
					EOTEntity empsta =(EOTEntity)iterator.next();
					list.add(empsta);
				}
				cacheEmployees.put(dept.getDeptId(), list);
			}
		}
		// The base handler runs for every event type, after the department handling.
		super.parentProperyChanged(event);
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		// Adds a condition of the form partdeptid = selected department id, typed as Long.
		List<HighQuery> querylist = super.appendExtraWheres();
		if(dept != null){
			HighQuery query = new HighQuery();
			querylist.add(query);
			query.setProperties("partdeptid");
			query.setValue1(dept.getDeptId());
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query); 	
		}
		return querylist;
	}
	@Override
	public EOTForm getPropertyForm() {
		return new EmpstaForm(new Empsta(),"empsta");
	}

	public boolean isMybatisQuery() {
		return true;
	}

	public JSplitPane getSplitter() {
		JSplitPane jSplitPane=new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		jSplitPane.setDividerLocation(200);
		return jSplitPane;
	}

	public Object getSplitterDividerLocation() {
		return 0.7;
	}

	@Override
	protected void registerCommands() {
		// Registered before super, so the base commands are added as well.
		addCommand("confirm");
		super.registerCommands();
	}

	/**
	 * 定义了button的响应函数，如果重写了button，则请请加这段代码
	 */
	public void doExecuteCommand(String commandId) {
		// The confirm check runs first, and the base handler still receives every command, confirm
		// included.
		if(commandId.equals("confirm")){
			changeuserstate(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	
	/**
	 * With no selection, nothing happens. If any selected row has userstate 2, the form shows a
	 * message and sends nothing. For example, states 1 and 2 are blocked, while 1 and 1 are sent.
	 */
	private void changeuserstate(String commandId) {
		List userstate = this.getSelectDataList();
		if(userstate == null || userstate.size() == 0){
			return;
		}
		List usestateList=new ArrayList();
		for (int i = 0; i < userstate.size(); i++) {
			Empsta empsta =(Empsta) userstate.get(i);
			Long usestate = empsta.getUserstate();
			if(usestate.equals(2L)){
				usestateList.add(empsta);
			}
		}
		if(usestateList!=null&&usestateList.size()!=0){
			this.showMessage("提示", "已选项中包括正式状态");
			return;
		}else{
			this.sendToServer(commandId);
		}
	}
	
	@Override
	public boolean canModify() {
		// A null userstate or selfflag counts as 0. Selfflag 0 or 2 blocks changes, as does
		// userstate 0 or 2. Only the remaining cases, such as 1 and 1, go to the base check.
		Empsta empsta =(Empsta)this.getSelectData();
		Long usestatus = empsta.getUserstate();
		if(usestatus ==null){
			usestatus = 0L;
		}
			Long flag = empsta.getSelfflag();
			if(flag ==null){
				flag = 0L;
			}
			if(flag.equals(2L) || flag.equals(0L)){
				return false;
			}else{
				if(usestatus.equals(2L)||usestatus.equals(0L)){
					return false;
				}else{
			return super.canModify();
		}
		}
	}

	@Override
	public boolean canDelete() {
		// Applies the same rules as canModify, but shows a message for each refusal: one for the
		// selfflag case and one for the state case.
		Empsta empsta =(Empsta)this.getSelectData();
		Long flag = empsta.getSelfflag();
		if(flag ==null){
			flag = 0L;
		}
		Long usestatus = empsta.getUserstate();
		if(usestatus ==null){
			usestatus = 0L;
		}
		if(flag.equals(2L)|| flag.equals(0L)){
			this.showMessage("提示", "主部门不能删除");
			return false;
		}else{
			if(usestatus.equals(2L)||usestatus.equals(0L)){
				this.showMessage("提示", "状态为正式，不能删除");
				return false;
			}else{
				return super.canDelete();
			}
		}
	}

}
