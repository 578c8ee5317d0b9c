/*
 * Swing rich-client edit form for a SuConDoc that reacts when the user picks a supplier. It clears
 * the dependent fields, fills in or asks for the distributor and the supplier's sales employee,
 * copies the supplier's import flag, and makes the receiver mandatory for GSP suppliers. The
 * picker hooks work together: canInvokePicker blocks the agent and receiver pickers until a
 * supplier is set, getPickerOtherWheres narrows their lists by supplier and entry, and
 * callbackCheckResult asks the server to validate a chosen supplier's licence or a chosen
 * receiver's entrustment before accepting it. Whether the agent fields are shown depends on a
 * per-subsystem setting that is read once and cached in hideSaAgent. The carrier company picker
 * also gets a command that creates and saves a new company and returns it as the picker result.
 */
package com.meldavan.scm.pub.sucenter.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTEntityRelation;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.PropertyesDialog;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.company.CompanyToAgent;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.company.ui.CompanyForm;
import com.meldavan.scm.pub.base.company.ui.CompanyTableForm;
import com.meldavan.scm.pub.base.company.ui.CompanyView;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.constant.LicenseType_type;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.picker.AgentPicker;
import com.meldavan.scm.pub.picker.OutEmployeePicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.richclient.command.ActionCommand;

public class SuCenterDocForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	/**
	 * Cached "HideSaAgent" setting for the subsystem. It is null until the first isHideField call
	 * loads it; after that it holds the configured value or "0".
	 */
	private String hideSaAgent;

    /**
     * The form also registers itself under the model id as its own id.
     */
    public SuCenterDocForm(SuConDoc suConDoc, String modelid)
    {
        super(suConDoc, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators(){
    	return new String[]{};
    }
    public boolean getInitFlag(){
		return false;
	}

	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
	
	/**
	 * Reads the HideSaAgent row for the current subsystem from sys_npbusi_config. nvl turns a null
	 * value into 0 and a missing row falls back to "0", so the agent fields stay visible unless
	 * the stored value is "1".
	 */
	private void setHighValue() {
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid ="
				+ getSubsystemid();
		Map params = new HashMap();
		List<Map<String, String>> list = doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if (list != null && list.size() > 0) {
			setHideSaAgent(list.get(0).get("value"));
		} else {
			setHideSaAgent("0");
		}
	}
	/**
	 * Loads the setting lazily on the first call. The three agent picker columns and agentid are
	 * hidden only when the value is "1"; every other field, and every field when the value is not
	 * "1", is decided by the parent form.
	 */
	@Override
	public Boolean isHideField(String field) {
		if (ObjectHelper.isNULL(hideSaAgent)) {
			setHighValue();
		}
		if ("1".equals(hideSaAgent) && ("agent.agentopcode".equals(field)
				|| "agent.agentid".equals(field)
				|| "agent.agentname".equals(field)
				|| "agentid".equals(field))) {
				return true;
		}
		return super.isHideField(field);
	}

    /**
     * Handles supplier changes and expected-arrival-date changes; other properties go straight to
     * the parent handler. Both branches can return early, and then super.onValueChanged is not
     * reached.
     */
    public void onValueChanged(String propertyName, Object value, Object oldValue){
		if("supplyer".equals(propertyName)){
			//当供应商改变后--收货人和收货人id应该清空
			setPropertyValueSilent("entrustman", null);
			setPropertyValueSilent("entrustman.opcode", null);
			setPropertyValueSilent("entrustman.employeeName", null);
			setPropertyValueSilent("entrustmanid", null);
			//还应该将验收通知单清空
			setPropertyValueSilent("suconid", null);
            // The working SuConDoc is fetched here so the import flag can later be written
            // directly onto it.
            SuConDoc sucondoc = (SuConDoc)getTmpFormObject();
           
			 //如果新窗口中选择的是供应商
            Supplyer supplyer = (Supplyer)value;
            // Clearing the supplier stops here, after the receiver and suconid have been cleared
            // but before the agent is reset.
            if(supplyer == null){return;}
            Long supplyid = supplyer.getSupplyid();//得获取供应商id
            Long entryid = ErpClientUserManager.getEntry().getEntryid();
            // The agent is reset before the lookup, so a supplier with no agent link ends up with
            // an empty agent.
            resetProperty("agent");//这里，如果供应商改变后应该将原来的经销商给清空
            if(supplyid == null){return;}
            // Finds company-to-agent links of type 1 for this supplier within the current entry.
            // The number of links found decides the next step.
            String hql = " from CompanyToAgent as agent where agent.type=1 and agent.companyid =:companyid  and entryid =:entryid";
            Map params = new HashMap();
            params.put("companyid", supplyid);
            params.put("entryid", entryid);
           
			try{
				 // Any failure in the agent lookup, including an empty Agent result at
				 // list.get(0), is swallowed by the catch below. The import flag, GSP rule and
				 // sales employee are still applied.
				 List agentlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, CompanyToAgent.class);
				//如果供应商对应的经销商表中似有这个供应商
				 if(agentlist != null &&!(agentlist.size()==0)){
					 
					 // Exactly one link: agentid is set from the link, and the Agent entity is
					 // loaded by that id, so both the id and the displayed agent are filled.
					 if(agentlist.size()==1){
						 CompanyToAgent companytoagent = (CompanyToAgent)agentlist.get(0);
						 Long agentid = companytoagent.getAgentid();
						 setPropertyValue("agentid",agentid );
						 hql = "from Agent as a where a.agentid =:agentid";
						 Map map = new HashMap();
						 map.put("agentid",agentid);
						 List<Agent> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, map, Agent.class);
						 setPropertyValue("agent",list.get(0));
					 }else if(agentlist.size()>1){
						// Several links: the user chooses in an AgentPicker, and the first entry
						// of its result becomes both agent and agentid.
						AgentPicker picker = new AgentPicker();
						List<HighQuery> querylist = new ArrayList<HighQuery>();
						String subSysParam = this.getSubSysParam(getSubsystemid(), "agentDistCompanyFlag");
						// The supplier filter applies when agentDistCompanyFlag is unset or "1";
						// any other value lists all agents.
						if ((subSysParam==null||subSysParam.equals("1"))) {
							HighQuery query = new HighQuery();
							query.setProperties("sql_wheres");
													
							// Only agents with a supplier-type link to this supplier match, where
							// the link belongs to this entry or has no entry.
							String wheres = " exists(select agentid from pub_company_to_agent t where t.agentid={alias}.agentid and t.type="+PubConstant.companyToAgent_Type.SUPPLYER+" and t.companyid="+supplyid
							+" and (t.entryid is null or t.entryid= "+entryid+"))";
							query.setValue1(wheres);
 
							query.setType("=");
							query.setSelect(true);//定义是否是参与查询
							query.setClassType(String.class);//参数类型
							querylist.add(query);
						}													
						picker.appendExtraWheres(querylist);
						 picker.setAutoSelect(true);
						 picker.setAutoReturn(true);
						 picker.showView();
						 List result = picker.getReultList();
						 // A null picker result ends the whole handler, so the import flag, GSP
						 // rule and sales employee are not applied.
						 if(result==null){return;}
							Agent agent = (Agent)result.get(0);
						 setPropertyValue("agent",agent);
						 setPropertyValue("agentid",agent.getAgentid());
					 }
				 }
			}catch(Exception e2){
				//经销商带出失败时忽略，继续处理
			}
			
			//根据弹出窗中返回的结果对应表中的进口标识
			hql = "from Supplyer as t where t.supplyid = :supplyid";
			// A fresh map is needed because this query binds only supplyid, while the earlier map
			// also held companyid and entryid.
			params = new HashMap();
			params.put("supplyid", supplyid);
			List supplylist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Supplyer.class);
			//如果找到了该供应商
            if ((supplylist != null)&&(supplylist.size()>0)) {
            	
				Supplyer supply = (Supplyer) supplylist.get(0);
				// Only an import flag of exactly 1 marks the document as imported; 0, null or any
				// other value writes 0.
				Long importflag = supply.getImportflag();
				//如果该供应商的进口标识是"1通常就是进口单位
				if ((importflag != null)&&importflag.equals(1L)) {
					sucondoc.setImportflag(1L);
				}else{
					//如果该供应商进口标识为"0"，或者，是空
					sucondoc.setImportflag(0L);
				}
				// A GSP supplier (gspflag 1) makes the receiver code mandatory; otherwise the code
				// is made optional. Switching suppliers therefore sets the requirement again on
				// each change.
				Long gspflag = supply.getGspflag();
				if ((gspflag != null)&&gspflag.equals(1L)) {
					this.setFieldNecessary("entrustman.opcode");
				}else{
					//设置收货人非必选
					this.setFieldUnNecessary("entrustman.opcode");
				}
			}
			//查找该供应商的销售员
			String outEmployeeWhere = "exists(select e.employeeid\n" + 
					"  from GSP_COMPANY_EMPLOYEE e\n" + 
					" where e.employeeid=model.employeeid " +
					" and e.licenseid in (select a.licenseid\n" + 
					"                         from gsp_company_license a, gsp_license_type b\n" + 
					"                        where a.licensetypeid = b.licensetypeid\n" + 
					"                          and a.entryid ="+entryid
					+"                          and b.type ="+LicenseType_type.SAENTRUST +"\n" + 
					"                          and a.companyid ="+supplyid+
					"))";
			// Lists employees of this supplier who hold a licence of type SAENTRUST in the current
			// entry, excluding employees with selfflag 1. The department join is inner and the
			// store join is outer.
			String sql = "select model.employeeid from pub_employee model ,pub_company dept, gpcs_placepoint retailStore where model.deptid=dept.companyid and model.placepointid=retailStore.Placepointid(+) and (nvl(model.selfflag,0)!=1) and " + outEmployeeWhere;
			List<Map> employeeList  = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
			// When no employee matches, the receiver fields stay empty, as they were cleared
			// above.
			if(ObjectHelper.isNULL(employeeList)){

			}else if(employeeList.size()==1){
				Map map = employeeList.get(0);
				if(ObjectHelper.isNULL(map.get("EMPLOYEEID"))){

				}else{
					// The column is read under the upper-case key EMPLOYEEID and converted to Long
					// through its string form, whatever numeric type it arrives as.
					Long employeeid = Long.valueOf(((Map)map).get("EMPLOYEEID").toString());
					hql = "from Employee as t where t.employeeId = :employeeid";
					params = new HashMap();
					params.put("employeeid", employeeid);
					List elist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Employee.class);
					// The receiver is set only when exactly one Employee entity loads for that id.
					if (elist.size()==1) {
						setPropertyValueSilent("entrustmanid",employeeid );//设置该供应商的销售员
						setPropertyValueSilent("entrustman",elist.get(0));
					}
				}
			}else if(employeeList.size()>1){
				//多个销售员时弹出选择窗口
				OutEmployeePicker outEmployeePicker = new OutEmployeePicker();
				// Several candidates: the same licence filter, written against {alias} instead of
				// model, limits the OutEmployeePicker list.
				List<HighQuery> querylist = new ArrayList<HighQuery>();
				String wheres = "exists(select e.employeeid\n" + 
				"  from GSP_COMPANY_EMPLOYEE e\n" + 
				" where e.employeeid={alias}.employeeid " +
				" and e.licenseid in (select a.licenseid\n" + 
				"                         from gsp_company_license a, gsp_license_type b\n" + 
				"                        where a.licensetypeid = b.licensetypeid\n" + 
				"                          and a.entryid ="+entryid
				+"                          and b.type ="+LicenseType_type.SAENTRUST +"\n" + 
				"                          and a.companyid ="+supplyid+
				"))";
				HighQuery query = HighQuery.createHighQuery("sql_wheres",wheres);
				querylist.add(query);
				//将上面构造的querylist添加到outEmployeePicker
				outEmployeePicker.appendExtraWheres(querylist);
				//显示
				outEmployeePicker.showView();
				//获取返回结果
				List<Employee> reultList = outEmployeePicker.getReultList();
				// A null result returns before super.onValueChanged; a null first element leaves
				// the receiver unset.
				if(ObjectHelper.isNULL(reultList)){
					return;
				}
				Employee employee = reultList.get(0);
				if(ObjectHelper.isNULL(employee)){
				}else{
					setPropertyValueSilent("entrustmanid",employee.getEmployeeId());//设置该供应商的销售员
					setPropertyValueSilent("entrustman",employee);
				}
			}
		}
		else if("arrivedate".equals(propertyName)){
			Date arrive = (Date)value;
			// Formatting today and parsing it back drops the time of day, so the comparison is
			// against today's midnight. A time earlier today passes, while a time yesterday
			// evening is rejected.
			SimpleDateFormat sdf=new SimpleDateFormat("yyyy/MM/dd",Locale.CHINA);
            try {
				if(arrive != null && arrive.before(sdf.parse(sdf.format(new Date())))){
					this.showMessage("提示", "预计到货日期不能早于今天");
					// The warning does not revert the value; it only skips the parent handler.
					return;
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		super.onValueChanged(propertyName, value, oldValue);
    }
    
    
	 public boolean onCheck(){
		return super.onCheck();
	 }
	    /**
	     * Asks the server operation suConDoc_checkEntrust whether the employee is an entrusted
	     * receiver for the supplier in the entry, sending the employee id under the key
	     * saentrustmanid. A true result accepts the employee and shows any non-empty message, and
	     * false shows the message and rejects. Any exception, including a missing result, shows
	     * the exception text and rejects.
	     */
	    private boolean checkEntrust(Long supplyid,Long entryid,Long entrustmanid,Long type){
	    	try{
	    		Courier reqCourier=new Courier();
		        reqCourier.addObject("supplyid", supplyid);
		        reqCourier.addObject("entryid", entryid);
		        reqCourier.addObject("saentrustmanid", entrustmanid);
		        reqCourier.addObject("type", type);
		        EOTReqHelper reqHelper=new EOTReqHelper();
		        Courier respCourier=reqHelper.sendRequest(reqCourier, "eotserver", "suConDoc_checkEntrust");
		        Map<String,Object> paramMap=respCourier.getParamMap();
		        boolean result=(Boolean)paramMap.get("result");
		        if(result){
		        	String message = (String)paramMap.get("message");
		        	if(message!=null&&message.length()>0){
		        		this.showMessage("提示", message);
		        	}
		        	return true;
		        }
		        String message = (String)paramMap.get("message");
	    		this.showMessage("提示", message);
		        return false;
	    	}catch(Exception e){
	    		this.showMessage("提示", e.getMessage());
	    		return false;
	    	}   	
	    }
    /**
     * Works like checkEntrust but calls suConDoc_newcheckLicense for the picked supplier, using
     * the entry of the working document. A null selection is rejected without sending a request.
     */
    private boolean checkLicense(Object newValue){
    	if(ObjectHelper.isNULL(newValue)){
    		return false;
    	}
    	try{
	    	Courier reqCourier=new Courier();
	        SuConDoc suConDoc = (SuConDoc)this.getTmpFormObject();
	        		
	        Supplyer supplyer = (Supplyer) newValue;
			Long supplyid = supplyer.getSupplyid();//得获取供应商id
			Long entryid = suConDoc.getEntryid();
	        reqCourier.addObject("companyid", supplyid);
	        reqCourier.addObject("entryid",entryid);
	        EOTReqHelper reqHelper=new EOTReqHelper();
	        Courier respCourier=reqHelper.sendRequest(reqCourier, "eotserver", "suConDoc_newcheckLicense");
	        Map<String,Object> paramMap=respCourier.getParamMap();
	        boolean result=(Boolean)paramMap.get("result");
	        if(result){
	        	String message = (String)paramMap.get("message");
	        	if(message!=null&&message.length()>0){
	        		this.showMessage("提示", message);
	        	}
	        	return true;
	        }
	        String message = (String)paramMap.get("message");
    		this.showMessage("提示", message);
	        return false;
    	}catch(Exception e){
    		this.showMessage("提示", e.getMessage());
    		return false;
    	}
    }
    /**
     * Called when a picker row is chosen; returning false rejects the choice. The supplier picker
     * is decided entirely by the licence check, without the parent's check. A receiver must pass
     * the entrustment check and then the parent's check.
     */
    public boolean callbackCheckResult(String pickerName, int pickerRow,PickerTable pickerTable){
    	SuConDoc sucondoc = (SuConDoc)this.getTmpFormObject();
    	// The supplier id comes from the document as it stands, so the receiver check uses the
    	// supplier already chosen.
    	Long supplyid = sucondoc.getSupplyid();
    	Long entryid = sucondoc.getEntryid();
    	Object selectedModel = pickerTable.getSelectedModel();
    	if(pickerName.equals("supplyer.supplyopcode")){//供应商
    		return this.checkLicense(selectedModel);
    	}else if(pickerName.equals("entrustman.opcode")){//收货人	
    		if(selectedModel==null){return false;}
			Employee entrustman = (Employee)selectedModel;
			 Long entrustmanid = entrustman.getEmployeeId();
			 if(!this.checkEntrust(supplyid, entryid, entrustmanid, LicenseType_type.SAENTRUST)){
				 return false;
			 }
    	}
    	return super.callbackCheckResult(pickerName, pickerRow, pickerTable);
    }
    /**
     * Adds extra SQL conditions to the parent's picker filters for the agent, storer and receiver
     * pickers; other fields get the parent list unchanged.
     */
    public List<HighQuery> getPickerOtherWheres(String fieldName){
    	List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
    	SuConDoc formObject = (SuConDoc)getTmpFormObject();
    	Long entryid = formObject.getEntryid();
    	 if(fieldName.equals("agent.agentopcode")){//选择经销商   应该根据供应商过滤
         	Long supplyid = formObject.getSupplyid();
         	try {

        		// Uses the same rule as the automatic agent fill: filter by supplier when
        		// agentDistCompanyFlag is unset or "1". If an exception occurs here, it is printed
        		// and the list is returned without the extra condition.
        		String subSysParam = this.getSubSysParam(getSubsystemid(), "agentDistCompanyFlag");		
        		if ((subSysParam==null||subSysParam.equals("1"))) {
            		HighQuery query = new HighQuery();
                	query.setProperties("sql_wheres");
                	String wheres = " exists(select agentid from pub_company_to_agent t where t.agentid={alias}.agentid and t.type="+PubConstant.companyToAgent_Type.SUPPLYER+" and t.companyid="+supplyid
        			+" and (t.entryid is null or t.entryid= "+entryid+"))";
                	query.setValue1(wheres);
                	query.setType("=");
                	query.setSelect(true);//定义是否是参与查询
                	query.setClassType(String.class);//参数类型
                	querylist.add(query);
        		}
			} catch (Exception e) {
				e.printStackTrace();
			}
         	return querylist;
         }else if(fieldName.equals("storer.storeropcode")){//选择保管员   只由同一公司可见
        	 // storerids starts empty, so the department condition below is the one applied. It
        	 // keeps storers whose department lies in the company tree under the entry's company,
        	 // walked with CONNECT BY.
        	 String storerids = "";
        	 String wheres = "";
        	 if((storerids!=null)&&!storerids.equals("")){
        		 wheres = " {alias}.storerid in ("+storerids+")";
        	 }else{
        		wheres = "  {alias}.deptid in (select companyid from pub_company a start with a.companyid=(select x.entrycompanyid from pub_entry x where x.entryid="+entryid+") connect by a.parentcompanyid=prior a.companyid)";
        	 }
        	 HighQuery query = new HighQuery();
         	query.setProperties("sql_wheres");
         	query.setValue1(wheres);
         	query.setType("=");
         	query.setSelect(true);//定义是否是参与查询
         	query.setClassType(String.class);//参数类型
         	querylist.add(query);
         	return querylist;
         }
    	 else if(fieldName.equals("entrustman.opcode")){//选择销售人
         	// Reads supplyid from the form property rather than the working object;
         	// canInvokePicker has already ensured it is set.
         	Long supplyid = (Long)this.getPropertyValue("supplyid");
         	String wheres = "exists(select e.employeeid\n" + 
         	"  from GSP_COMPANY_EMPLOYEE e\n" + 
         	" where e.employeeid={alias}.employeeid " +
         	" and e.licenseid in (select a.licenseid\n" + 
         	"                         from gsp_company_license a, gsp_license_type b\n" + 
         	"                        where a.licensetypeid = b.licensetypeid\n" + 
         	"                          and a.entryid ="+entryid
         	+"                          and b.type ="+LicenseType_type.SAENTRUST +"\n" + 
         	"                          and a.companyid ="+supplyid+
         	"))";
         	HighQuery query = HighQuery.createHighQuery("sql_wheres",wheres);
         	querylist.add(query);
         	return querylist;
         }
    	 return querylist;
    }
    public boolean canInvokePicker(String fieldName){
    	// Only the receiver and agent pickers depend on the supplier, and they open only once
    	// supplyid is set. All other fields go to the parent check unconditionally.
    	if(!(fieldName.equals("entrustman.opcode")||fieldName.equals("agent.agentopcode"))||(!ObjectHelper.isNULL(getPropertyValue("supplyid")))){
    		return super.canInvokePicker(fieldName);
    	}
    	showMessage("提示","请先选择供应商！");
    	return false;
    }
    @SuppressWarnings("serial")
	public ActionCommand[] getPickerOtherActionCommands(String name,final Picker pickerView){
    	// Only the carrier company picker gets the extra "newCompany" command; every other picker
    	// gets null.
    	if(name.equals("carCompany.companyopcode")){
    		ActionCommand otherActionCommand =  new ActionCommand("newCompany"){
				@Override
				protected void doExecuteCommand() {
					// A new company starts with the server's current date as its creation date and
					// with the initial use status.
					Company company=new Company();
					company.setCredate(EOTServerHelper.getServerSysDate());
					company.setUsestatus(EOTConstant.USESTATUS_INITIAL);
					CompanyTableForm othertableForm=new CompanyTableForm(new EOTDataStore(),new CompanyView().getModelId());
					final EOTForm otherForm=new CompanyForm(company, new CompanyView().getModelId());
					EOTDataStore dataStore=new EOTDataStore();
					PropertyesDialog dialog=new PropertyesDialog(othertableForm, othertableForm.getId(), dataStore, otherForm, null, null){
						@Override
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
						   // The company is sent to company_save as a one-child tree. Its root
						   // carries the relation: flag "1", with companyid mapped to companyid.
						   EOTEntityRelation relation=new EOTEntityRelation();
						   relation.getParamMap().put("flag", "1");
						   relation.getRelationMap().put("companyid", "companyid");
						   DefaultMutableTreeNode root = new DefaultMutableTreeNode(relation);
						   DefaultMutableTreeNode node = new DefaultMutableTreeNode();
						   node.setUserObject(entity);
						   root.add(node);
					      Courier courier = new Courier();
					      courier.addObject("root", root);
					      courier.addObject("roleOpParams", new HashMap());
					      EOTReqHelper req = new EOTReqHelper();
					      Courier respCourier = req.sendRequest(courier, "eotserver", "company_save");
					      Map<String, Object> paramMap = respCourier.getParamMap();
					      String message = (String)paramMap.get("message");
					      message = (String)paramMap.get("message");
					      if (message != null) {
					        SuCenterDocForm.this.showMessage("提示", message);
					      }
					      // The saved company is taken from the first child of the returned tree
					      // and replaces the picker's results, so it becomes the only row to
					      // choose.
					      root = (DefaultMutableTreeNode)paramMap.get("root");
					      root.getUserObject();
					      DefaultMutableTreeNode childAt = (DefaultMutableTreeNode)root.getChildAt(0);
					      pickerView.getView().getResultTable().getFinalEventList().clear();
					      pickerView.getView().getResultTable().getFinalEventList().add(childAt.getUserObject());
					      return true;
						}
					};
					dialog.addPropertyChangeListener(othertableForm);
					dialog.showDialog();
				}
			};
    		ActionCommand[] otherActionCommands={otherActionCommand};
    		return otherActionCommands;
    	}
    	return null;
    }
	@Override
	protected EOTTableFormBuilder createFormBuilder() {
		// getOpSetting runs before the builder is created; its return value is not used.
		this.getOpSetting();
		EOTTableFormBuilder builder = new EOTTableFormBuilder(getBindingFactory(), this, 4);
		return builder;
	}
	@Override
    protected Vector<String> getCanModifiedWhenReadOnlyFields(){
		// Extends the parent list of fields that stay editable when the form is read-only. Each
		// validity date is added only when its role operation parameter is "1".
		Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
		String changevalidbegdate = getRoleOpParams("changevalidbegdate");
		if("1".equals(changevalidbegdate)){
			v.add("validbegdate");
		}	
		String changevalidenddate = getRoleOpParams("changevalidenddate");
		if("1".equals(changevalidenddate)){
			v.add("validenddate");
		}
		return v;
	}
	private Logger logger = LoggerFactory.getLogger(SuCenterDocForm.class);
}
