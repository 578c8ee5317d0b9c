/*
 * List view for yearly plans that creates new records with defaults, limits which rows each user
 * sees, and adds two commands, confirm and tobefinished. Commands act on the selected rows.
 * Confirm is refused on the client if any selected plan is already formal; otherwise both commands
 * are passed to the server by command id. Edit and delete are allowed only for temporary plans
 * that are still editable in the workflow. Rows are edited in AnnulplanForm and fetched through
 * the MyBatis query path.
 */
package com.meldavan.scm.pub.oa.annulplan.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.annulplan.domain.Annulplan;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 年度计划表格类
 */
public class AnnulplanTableForm extends EOTTableForm implements ApplicationListener {

    public AnnulplanTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public AnnulplanTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }
    //过滤列,得到字符串数组
    public String[] getFilterCols() {
        // Every displayed column can be used as a filter.
        return this.getColumnPropertyNames();
    }

    /**
     * No child table is attached to this list.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        return null;
    }

    @Override
    protected List registerLocalCommands() { 
        return super.registerLocalCommands();
    }
    /**
     * 用于创建对象时，对要保存的对象的某些属性赋值
     */
    @Override
    public EOTEntity beforeNew() {
    	//年度计划初始化对象
        Annulplan annulplan = new Annulplan();
//       使用状态
    	annulplan.setUsestatus(EOTConstant.USESTATUS_INITIAL);
//    	流程状态
    	annulplan.setEotstatus(EOTConstant.EOTSTATUS_NEW);
    	//获取员工id，把单据绑定到当前用户
    	annulplan.setEmployeeid(ErpClientUserManager.getEmployee().getEmployeeId());
        //关联员工对象
    	annulplan.setEmployee(ErpClientUserManager.getEmployee());
    	// 绑定创建时间,获取服务器当前终端时间
    	annulplan.setCredate(this.getServerSysdate());
    	// 获取当前部门id，冗余    
        annulplan.setDeptid(ErpClientUserManager.getDept().getDeptId());
        //关联部门对象
        annulplan.setDept(ErpClientUserManager.getDept());
    	//用户状态默认为临时(1)，正式为2
    	annulplan.setUserstate(1L);
    	//获取当前年份和时间
    	//定义日期格式
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		//获取服务器日期的字符串形式
		String date = sdf.format(this.getServerSysdate());
		// Start date defaults to today's server date at midnight, got by formatting to yyyy-MM-dd
		// and parsing back. Years then takes that date's calendar year, passing through a string
		// before becoming a Long.
		try {
			//获取服务器终端当前日期
			Date dqdate = sdf.parse(date);
			annulplan.setStartdate(dqdate);
			Calendar c=Calendar.getInstance();
			c.setTime(dqdate);
			int years=c.get(Calendar.YEAR);
			String yearsString=Integer.toString(years);
			annulplan.setYears(Long.parseLong(yearsString));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		//设置是否完成  未完成
		annulplan.setIsfinish(1L);
		// A new plan thus starts temporary (userstate 1) and unfinished (isfinish 1), owned by the
		// logged-in employee and department, which is the state confirm and tobefinished expect.
		return annulplan;
    }

    /**
     * 属性表单
     */
    @Override
    public EOTForm getPropertyForm() {
        // Same form and model id that AnnulplanView supplies.
        return new AnnulplanForm(new Annulplan(), "annulplan");
    }

    /**
     * 使用MyBatis方式查询
     */
    public boolean isMybatisQuery() {
        return true;
    }

    /**
     * 注册命令
     */
    @Override
    protected void registerCommands() {
        // The custom commands are added before the inherited ones are registered.
        addCommand("confirm");
        addCommand("tobefinished");
        super.registerCommands();
    }

    /**
     * 命令执行语句,confirm使单据变为正式单
     */
    @Override
    public void doExecuteCommand(String commandId) {
        // Both branches only decide whether to send; super.doExecuteCommand still runs for every
        // command id afterwards.
        if (commandId.equals("confirm")){ 
        	//临时转正式
        	changeuserstate(commandId);
        }
        if("tobefinished".equals(commandId)){
        	tobefinished(commandId);
        }
        super.doExecuteCommand(commandId);
    }
    //完成一个计划单据
    public void tobefinished(String commandId){
    	// With nothing selected the command is dropped silently; the server decides whether each
    	// plan can be finished.
    	List isfinish = this.getSelectDataList();
		if(isfinish == null || isfinish.size() == 0){
			return;
		}
		sendToServer(commandId);
    }
    
    /**
     * 使单据由临时变为正式单
     * @param commandId
     */
    private void changeuserstate(String commandId){
    	List userstate = this.getSelectDataList();
		if(userstate == null || userstate.size() == 0){
			return;
		}
		// 循环选中的对象 如果有正式不能转
		List usestateList = new ArrayList();
		// Collects every selected plan already in state 2, and one such plan blocks the whole
		// batch. Example: selecting plans in states 1, 2 and 1 sends nothing and shows the
		// message.
		for(int i = 0 ; i < userstate.size(); i++){
			Annulplan annulplan = (Annulplan) userstate.get(i);
			Long usestate = annulplan.getUserstate();
			if(usestate.equals(2L)){
				usestateList.add(annulplan);
			}
		}
		//如果有正式弹窗提示,没有发送提交的命令
		if(usestateList == null || usestateList.size() == 0){
			//发送提交的命令
			sendToServer(commandId);
		}else{
			this.showMessage("提示", "已选项中包括正式单据");
			return;
		}
    }
    //修改按钮控制
    @Override
    public boolean canModify() {
        Annulplan annulplan = (Annulplan)this.getSelectData();
        // A missing userstate counts as 0, which, like formal (2), disables editing, so only
        // temporary plans (1) can be modified.
        Long userstate = annulplan.getUserstate() == null ? 0L : annulplan.getUserstate();
        if(userstate.equals(2L)||userstate.equals(0L)){
        	return false;
        }
        //流程状态的判断,不是初始状态不能进行修改
        if (!this.isWfEditable(annulplan) ) { 
            return false;
        }      
        return super.canModify();
    }
    //删除按钮控制
    @Override
    public boolean canDelete() {
        Annulplan annulplan = (Annulplan)this.getSelectData();
        Long userstate = annulplan.getUserstate() == null ? 0L : annulplan.getUserstate();
        // Same rule as canModify, but here each refusal also shows a message.
        if(userstate.equals(2L)||userstate.equals(0L)){
        	this.showMessage("提示", "不是临时状态 不能删除");
        	return false;
        }
        //流程状态的判断,不是初始状态不能进行删除
        if (!this.isWfEditable(annulplan)) {
            this.showMessage("提示", "不是临时状态 不能删除");
            return false;
        }
        return super.canDelete();
    }

    /**
     * 注册数据权限
     */
    @Override
    public void registRoleOpParams() {
        // Registers the oacheckannulplan parameter that appendExtraWheres reads to decide row
        // visibility.
        this.addRoleOpParam(new EOTRoleOpParam("oacheckannulplan", "", "","查看年度工作计划"));
    }
    /**重写高级查询
     * querylist  可以理解为要输出的列表
     * HighQuery 获取的是符合条件的数据
     */
    @Override
    public List<HighQuery> appendExtraWheres() {
    	List<HighQuery> querylist = super.appendExtraWheres();
    	//获取登录用户id,供后面判断使用,是本人填报的才可以进行显示
        Long employeeid=ErpClientUserManager.getEmployee().getEmployeeId();
        //部门id
        Long deptid=ErpClientUserManager.getDept().getDeptId();
        //岗位id
        Long entryid=ErpClientUserManager.getEntry().getEntryid();
        //获取查看年度工作计划权限参数
        String oacheckannulplan=this.getRoleOpParams("oacheckannulplan");
        //如果oacheckannulplan权限为空则只看本人
        if(oacheckannulplan == null || "".equals(oacheckannulplan)){
            HighQuery query=new HighQuery();
            query.setProperties("employeeid");
            query.setValue1(employeeid);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(java.lang.Long.class);
            querylist.add(query);
        }else if(oacheckannulplan != null && "1".equals(oacheckannulplan)){
        	//本部门
            HighQuery query=new HighQuery();
            query.setProperties("deptid");
            query.setValue1(deptid);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(java.lang.Long.class);
            querylist.add(query);
        }else if(oacheckannulplan != null && "2".equals(oacheckannulplan)){
        	//本岗位
            HighQuery query=new HighQuery();
            query.setProperties("entryid");
            query.setValue1(entryid);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(java.lang.Long.class);
            querylist.add(query);
        }
        return querylist;
    }
}
