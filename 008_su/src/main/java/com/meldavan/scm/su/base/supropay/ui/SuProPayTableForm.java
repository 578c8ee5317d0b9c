/*
 * Drives the list screen for supplier prepayment bills: it builds the child tables, adds confirm,
 * unconfirm and attachment-view commands, fills defaults for new bills and decides which rows can
 * be edited or deleted and which columns are hidden. Commands reach doExecuteCommand, which sends
 * them to the private handlers and then always passes the same id to the base class, after
 * beforeDoExecuteCommand has checked the selection. Confirm and unconfirm check every selected row
 * on the client and send the whole selection to the server only when all rows pass. The
 * hideSaAgent field caches a configuration flag for the column check.
 */
package com.meldavan.scm.su.base.supropay.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.file.DownloadUtil;
import com.meldavan.scm.busi.busihelper.BusiHelper;
import com.meldavan.scm.pub.base.bank.domain.Bank;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.constant.PubSettleTypeDdl;
import com.meldavan.scm.pub.constant.SuProPayUsestatus;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.order.sareceivemoneysucon.domain.SarecCon;
import com.meldavan.scm.sa.order.sareceivemoneysucon.ui.SarecConForm;
import com.meldavan.scm.sa.order.sareceivemoneysucon.ui.SarecConTableForm;
import com.meldavan.scm.su.base.supropay.domain.SuProPay;
import com.meldavan.scm.su.base.supropay.domain.SuProPayDtl;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 供应商预付款单基本信息TableForm
 * 
 */
@SuppressWarnings("serial")
public class SuProPayTableForm extends EOTTableForm implements
		ApplicationListener {

	public SuProPayTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SuProPayTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * 方法名称:getFilterCols 方法描述:显示共同查询条件(如果需要显示，加上，如果不需要显示，可以将代码屏蔽)
	 * 
	 * @return String[]
	 */
	public String[] getFilterCols() {
		// Every column of the table is offered as a common filter condition.
		return super.getColumnPropertyNames();
	}

	/**
	 * 方法名称:createChildForm 方法描述:创建明细子表单
	 * 
	 * @return EOTTableForm
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {

		// Each child table gets its own new data store, so its rows are kept apart from the master
		// list.
		EOTDataStore dataStore = new EOTDataStore();
		SuProPayDtlTableForm dtlTableForm = new SuProPayDtlTableForm(dataStore,
				"suProPayDtl");
		dtlTableForm.setPropertyForm(new SuProPayDtlForm(new SuProPayDtl(),
				"suProPayDtl"));
		dtlTableForm.setParentForm(this);
		addChildForm(dtlTableForm);

		/**添加采购订单明细**/
		String showsucontab = getRoleOpParams("showsucontab");
		// The purchase-contract child is added only when the role option showsucontab is exactly
		// "1"; null or any other value leaves just the detail table.
		if (showsucontab != null && "1".equals(showsucontab)) {
			EOTDataStore dataStore4 = new EOTDataStore();
			SarecConTableForm sarecConTableForm = new SarecConTableForm(dataStore4, "sarecCon");
			sarecConTableForm.setPropertyForm(new SarecConForm(new SarecCon(),  "sarecCon"));
			sarecConTableForm.setParentForm(this);
			addChildForm(sarecConTableForm);
		}
		// Only the detail table is returned, even when the second child is also registered.
		return dtlTableForm;
	}

	@Override
	protected void registerCommands() {
		// Registering the ids here is what lets doExecuteCommand receive them; the base commands
		// are added after these.
		addCommand("confirm");
		addCommand("unconfirm");
		addCommand("showPhoto");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		if ("confirm".equals(commandId)) {
			confirm(commandId);
		} else if ("unconfirm".equals(commandId)) {
			unconfirm(commandId);
		}
		else if ("showPhoto".equals(commandId)) {
			doShowPhoto(commandId);
	}
		// Runs for every command, including the three handled above, so the base class still gets
		// the confirm, unconfirm and showPhoto ids after the local handler returns.
		super.doExecuteCommand(commandId);
	}
private void doShowPhoto(String commandId) {
	// Attachments open only when no row in the whole list has unsaved changes; a single unsaved
	// row stops the action with a prompt to save.
	List<SuProPay> dataStoreList = getFinalEventList();
	if (dataStoreList == null || dataStoreList.size() < 1) {
		return;
	}
	for (SuProPay suProPay : dataStoreList) {
		int dbStatus = suProPay.getDbStatus();
		if (dbStatus == EOTConstant.DBSTATUS_SAVED) {
			continue;
		} else {
			showMessage("",  "请先保存！");
			return;
		}
	}
	List<SuProPay> selectlist = getSelectDataList();
	if (selectlist == null || selectlist.size() < 1) {
		return;
	} else {
		// Exactly one selected bill is allowed because the attachments are looked up by a single
		// payid.
		if(selectlist.size() > 1){
			showMessage("提醒", "请选择单条数据！");
			return;
		}
		SuProPay suProPay = selectlist.get(0);
		Long payid = suProPay.getPayid();
		showpic(payid);
	}
	
	
}

/**
 * 方法名称:showpic
 * 方法描述:查看附件
 * void
 */
private void showpic(Long payid) {
	// Joins the bill's payment lines through the contract details to the stored files of the
	// owning contracts, so the files shown belong to the contracts this bill pays for.
	String sql = "select filename,serverpath from eot_efiles_op_file a,bms_su_con_dtl b,bms_pay_dtl_con c where a.openname = 'suConDoc' and a.pkid=to_char(b.suconid) and b.sucondtlid=c.condtlid  and c.payid=:payid";
	Map params =new HashMap();
	params.put("payid", payid);
	List<Map> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params,null);
	// An empty result tells the user that nothing was uploaded, rather than silently opening
	// nothing.
	if (list==null||list.size()==0) {
		showMessage("提醒", "没有上传记录！");
		return;
	}
	
	for (Map map : list) {
		
		try {
			Object filenames = map.get("filename");
		    Object serverPath = map.get("serverpath");
		    // A row that lacks either column ends the whole loop, so the files after it are not
		    // opened.
		    if(filenames==null||serverPath==null){
		    	
		    	return;
		    }
		    //下载到本地
			File directory = new File("");//设定为当前文件夹
			String courseFile = directory.getCanonicalPath();//获取标准的路径
			String outdir = "temp";//下载到本地文件名
		    // The expected local copy sits under temp in the working directory and mirrors the
		    // server path: serverpath a/b with file x.pdf gives <cwd>/temp/a/b/x.pdf.
		    String pathname = courseFile+File.separator+"temp"+File.separator+serverPath.toString()+File.separator+ filenames.toString();
		    File tempDir = new File(courseFile + File.separator + "temp").getCanonicalFile();
		    File target = new File(pathname).getCanonicalFile();
		    // Canonical paths resolve any .. segments, so a name that would land outside temp, or
		    // on temp itself, is skipped before anything is downloaded or opened.
		    if (target.equals(tempDir) || !target.toPath().startsWith(tempDir.toPath())) {
		    	continue;
		    }
			// The download writes into the same temp folder that the target path was built from,
			// so the file can then be opened by that path.
			DownloadUtil.downLoad(outdir,serverPath.toString(), new String[] { filenames.toString() });
		    //打开文件
		    Desktop.getDesktop().open(target);
		} catch (IOException e) {
			// A failed download or open is printed, and the loop moves on to the next file.
			e.printStackTrace();
			
		}
		
	}	
	
}

	@Override
	protected boolean beforeDoExecuteCommand(String commandId) {
		// Stops the command with a message when nothing is selected.
		List list = getSelectDataList();
		if (ObjectHelper.isNULL(list)) {
			showMessage("提示", "请先选择您要操作的总单！");
			return false;
		}
		
		for(int i=0;i<list.size();i++){
			SuProPay suProPay = (SuProPay) list.get(i);
			try {
				// When the subsystem parameter SuProPayPlanid is "1", every selected bill must
				// carry a planid, and the first bill without one returns false. An exception from
				// the lookup is printed and lets that row pass.
				String SuProPayPlanid = getSubSysParam(getSubsystemid(), "SuProPayPlanid");
				if(SuProPayPlanid.equals("1")){
					if(suProPay.getPlanid()==null){
						showMessage("提示", "预算字段不能为空，不能进行确定！");
						return false;
					}		
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
		
	
		return super.beforeDoExecuteCommand(commandId);
	}

	/**
	 * 确定
	 * 
	 * @param commandId
	 */
	private void confirm(String commandId) {
		// All selected rows are checked before anything is sent, so either the whole selection
		// goes to the server or none of it does.
		List selectDataList = getSelectDataList();
		if (selectDataList == null || selectDataList.size() <= 0) {
			showMessage("提示", "请多选进货付款单进行确定！");
			return;
		}
		for (int i = 0; i < selectDataList.size(); i++) {
			SuProPay suProPay = (SuProPay) selectDataList.get(i);
			Long payid = suProPay.getPayid();
			Long usestatus = suProPay.getUsestatus();
			// Only temporary bills can be confirmed; one bill in any other state aborts the whole
			// batch.
			if (!usestatus.equals(SuProPayUsestatus.TEMPORARY)) {
				showMessage("", "ID为" + payid + "的进货付款单不是临时状态，不能进行确定！");
				return;
			}
			Long paytype = suProPay.getPaytype();
			// A null agent or goods id becomes 0, which skips the margin check below for that
			// bill.
			Long agentid = (suProPay.getAgentid() == null ? 0L : suProPay
					.getAgentid());
			Long goodsid = (suProPay.getGoodsid() == null ? 0L : suProPay
					.getGoodsid());
			Long supplyid = suProPay.getSupplyid();
			BigDecimal total_out = suProPay.getTotal_out();
			// 预付款的时候需要提示保证金是否足够，
			if (paytype.equals(3L) && agentid != 0L && goodsid != 0L) {
				String sql1 = "select nvl(t.marginscale,0) marginscale,nvl(t1.sysmarginmoney,0)sysmarginmoney from bms_su_high_price t,"
						+ "bms_agent_def t1 where t.agentid=t1.agentid and nvl(t1.conmargin,0)=1and t.usestatus =1"
						+ " and t.supplyid="
						+ supplyid
						+ " and t.goodsid="
						+ goodsid
						+ "and t.agentid=" + agentid;
				EOTMap map1 = new EOTMap();
				List marginscaleList = BusiHelper.doSelectBySql(sql1, map1);
				if (marginscaleList == null || marginscaleList.size() == 0) {
					// No matching price row means no margin rule applies to this bill, so it
					// passes and the next bill is checked.
					continue;
				}
				EOTMap samap = (EOTMap) marginscaleList.get(0);
				BigDecimal marginscale = samap.getBigDecimal("marginscale");
				// The required margin is the outgoing total times the scale: total_out 1000 with
				// marginscale 0.1 needs 100, and a balance of 80 compares below it, which raises
				// the prompt.
				BigDecimal marginmoney = total_out.multiply(marginscale);
				BigDecimal sysmarginmoney = samap.getBigDecimal("sysmarginmoney");
				int n = DoubleArith.compareTo(sysmarginmoney, marginmoney);
				if (n < 0) {
					int n2 = JOptionPane.showConfirmDialog(
							null,// 将消息对话框框架指定为空
							"保证金余额【" + sysmarginmoney + "】不足，本次需扣除【"
									+ marginmoney + "】是否继续", "提示", 0);
					// With the YES_NO option type, 0 means Yes; any other answer, including
					// closing the dialog, cancels the whole confirm.
					if (n2 != 0) {
						return;
					}
				}
			}
		}
		sendToServer(commandId, selectDataList);
	}	
	

	/**
	 * 反确定
	 * 
	 * @param commandId
	 */
	private void unconfirm(String commandId) {
		List selectDataList = getSelectDataList();
		if (selectDataList == null || selectDataList.size() <= 0) {
			showMessage("提示", "请多选进货付款单进行回退确定！");
			return;
		}
		// Every row must pass before the batch is sent, and the first row that fails stops the
		// whole unconfirm.
		for (int i = 0; i < selectDataList.size(); i++) {
			SuProPay suProPay = (SuProPay) selectDataList.get(i);
			Long payid = suProPay.getPayid();
			Long usestatus = suProPay.getUsestatus();
			if (!usestatus.equals(SuProPayUsestatus.FORMAL)) {
				showMessage("", "ID为" + payid + "的进货付款单不是正式状态，不能进行回退确定！");
				return;
			}
			Long paytype = suProPay.getPaytype();
			// A null total_lines counts as zero, so a prepayment that has not been written off can
			// still be rolled back.
			BigDecimal total_lines = suProPay.getTotal_lines() == null ? BigDecimal.ZERO :suProPay.getTotal_lines();
			// A paytype 3 bill with any written-off amount above zero cannot be rolled back.
			if (paytype.equals(3L) && DoubleArith.compareTo(total_lines, BigDecimal.ZERO)>0) {
				showMessage("提示", "ID为" + payid + "的预付款已经核销，不能回退确定！");
				return;
			}
			// Paytype 1 bills are always refused here.
			if (paytype.equals(1L)) {
				showMessage("提示", "不能选择即付款类别的付款单进行回退确定！");
				return;
			}
			

		}
		sendToServer(commandId, selectDataList);
	}

	/**
	 * 初始化供应商预付款单
	 */
	@Override
	public EOTEntity beforeNew() {
		// Builds a new temporary bill filled with the current user, entry and server date,
		// currency id 0 at exchange rate 1, and telegraphic transfer as the settlement type.
		SuProPay suProPay = new SuProPay();
		suProPay.setUsestatus(2L);// 暂存状态
		suProPay.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		suProPay.setForMoney(new ForMoney(new EOTDefObj()));
		suProPay.setFmid(0L);
		suProPay.setExchange(BigDecimal.ONE);
		SettleType settleType = new SettleType();
		settleType.setSettletypeid(PubSettleTypeDdl.TELEGRAPHIC_TRANSFER);
		settleType.setSettletype(PubSettleTypeDdl.TELEGRAPHIC_TRANSFER_NAME);
		suProPay.setSettleType(settleType);
		suProPay.setSettletypeid(PubSettleTypeDdl.TELEGRAPHIC_TRANSFER);
		suProPay.setInputMan(ErpClientUserManager.getEmployee());
		suProPay.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		suProPay.setCredate(EOTServerHelper.getServerSysDate());
		// 新建子母公司机构
		suProPay.setEntry(ErpClientUserManager.getEntry());
		suProPay.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		// 付款类别
		suProPay.setPaytype(3L);
		// Paytype 3 is the same prepayment case that confirm checks against the margin balance.
		suProPay.setIsovercon(1L);
		//根据配置的信息转入默认的银行账户
		try {
			// A bankid configured for the current entry preselects that bank; a missing value or a
			// failed lookup leaves the bank empty.
			String bankid = getSubSysParam(ErpClientUserManager.getEntry()
					.getEntryid(), "bankid");
			if (!ObjectHelper.isNULL(bankid)) {
				String hql = "select bank from Bank as bank where bank.bankid = "
						+ bankid;
				List bankList = doQueryOnClient(
						EOTConstant.QUERY_STRING_TYPE_HQL, hql, null,
						Bank.class);
				if (bankList.size() > 0) {
					Bank bank = (Bank) bankList.get(0);
					suProPay.setBank(bank);
					suProPay.setBankid(Long.parseLong(bankid));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		//添加默认采购部门赋值
		String hql = "select dept from Dept as dept where dept.deptId = 603";
		List deptList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,null, Dept.class);
		// Department 603 becomes the purchasing department only for entry 181, and only when that
		// department record exists.
		if(deptList.size() > 0 && ErpClientUserManager.getEntry().getEntryid().equals(181L)){
			Dept dept = (Dept) deptList.get(0);
			suProPay.setSalesDept(dept);
			suProPay.setSalesdetpid(603L);
		}
		
		// 经办人
		suProPay.setEmployee(ErpClientUserManager.getEmployee());
		suProPay.setEmployeeid(ErpClientUserManager.getEmployee().getEmployeeId());
		// 经办部门
		Long deptid = ErpClientUserManager.getEmployee().getDeptid();
		// The handling department follows the employee's own department when that record is found.
		if (!ObjectHelper.isNULL(deptid)) {
			hql = "select dept from Dept as dept where dept.deptId = "+ deptid;
			List tmpList = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, Dept.class);
			if (tmpList.size() > 0) {
				Dept dept = (Dept) tmpList.get(0);
				suProPay.setDeptid(deptid);
				suProPay.setDept(dept);
			}
		}
		return suProPay;
	}

	@Override
	public void registRoleOpParams() {
        // These options are read back through getRoleOpParams; showsucontab controls the second
        // child in createChildForm.
        addRoleOpParam(new EOTRoleOpParam("deptids", "", "", "部门设置，多个请使用“,”分隔"));
        addRoleOpParam(new EOTRoleOpParam("bankopcodeflag", "", "", "确定后是否可修改银行"));
        addRoleOpParam(new EOTRoleOpParam("bankid", "", "", "银行id"));
        addRoleOpParam(new EOTRoleOpParam("showsucontab", "", "", "显示采购订单信息"));
        super.registRoleOpParams();
    }
    
    public EOTForm getPropertyForm() {
        return new SuProPayForm(new SuProPay(), "suProPay");
    }
    
    
    @Override
    public List<HighQuery> appendExtraWheres(){
        // Adds an equality filter on entryid so that the list shows only bills of the user's
        // current entry.
        List<HighQuery> querylist = super.appendExtraWheres();
        HighQuery query = new HighQuery();
        query.setProperties("entryid");
        query.setValue1(ErpClientUserManager.getEntry().getEntryid());
        query.setType("=");
        query.setSelect(true);
        query.setClassType(Long.class);
        querylist.add(query);
        return querylist;
    }
    
    @Override
    public boolean canModify() {
        //单据状态为临时且在审批中前可修改
        SuProPay suProPay = (SuProPay) this.getFormObject();
        // A bill is editable only while it is temporary and the workflow still allows editing; a
        // null status is never editable.
        if(suProPay.getUsestatus()!=null && suProPay.getUsestatus().equals(SuProPayUsestatus.TEMPORARY)&&isWfEditable(suProPay)){
            return true;
        }
        return false;
    }
    
    @Override
    public boolean canDelete() {
        //单据状态为临时可删除
        SuProPay suProPay = (SuProPay) this.getFormObject();
        // A missing workflow status counts as 0, so bills never sent into workflow can be deleted,
        // while statuses 1 and 4 block deletion.
        Long wf_status = suProPay.getWf_status()==null ? 0L : suProPay.getWf_status();
        if(suProPay.getUsestatus()!=null && 
                suProPay.getUsestatus().equals(SuProPayUsestatus.TEMPORARY)&&(wf_status!=1&&wf_status!=4)
                ){
            return true;
        }
        showMessage("提示", "请选择临时状态的单据进行删除！");
        return false;
    }
    
    private Logger logger = LoggerFactory.getLogger(SuProPayTableForm.class);

	public boolean isMybatisQuery() {
		return true;
	}
    	
	protected Vector<String> getSumColumns() {
		// total_out and total_lines are the columns the table sums.
		Vector v = new Vector<String>();
		v.add("total_out");
		v.add("total_lines");
		return v;
	}
	
	/**
	 * Cached HideSaAgent flag; it stays null until isHideField first loads it.
	 */
	private String hideSaAgent;
	
	
	
	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}

	private void setHighValue(){
		// Reads the HideSaAgent switch for this subsystem, with nvl turning a null value into 0;
		// when there is no row at all, "0" is stored as well.
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid ="+getSubsystemid();
		Map params = new HashMap();
		List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if (list != null && list.size() > 0) {
			setHideSaAgent(list.get(0).get("value"));
		}else {
			setHideSaAgent("0");
		}
	}
	
	@Override
	public Boolean isHideField(String field){
		// The flag is loaded on first use, and later calls reuse the cached value.
		if(ObjectHelper.isNULL(hideSaAgent)){
			setHighValue();
		}
		// When the flag is "1", all four agent columns are hidden.
		if ("1".equals(hideSaAgent)) {
			if ("agent.agentopcode".equals(field) || "agent.agentid".equals(field)
					|| "agent.agentname".equals(field)||"agentid".equals(field)) {
				return true;
			}
		}
		// planid is shown only when SuProPayPlanid is "1"; if the lookup throws, the decision
		// falls through to the base class.
		if (field.equals("planid")) {
			try {
				String SuProPayPlanid = getSubSysParam(getSubsystemid(), "SuProPayPlanid");
				if(SuProPayPlanid!=null&&SuProPayPlanid.equals("1")){
					return false;
				}else {
					return true;
				}
			
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return super.isHideField(field);
	}
	
}
