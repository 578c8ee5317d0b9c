/*
 * Swing form for editing one receive document. Whether the agent fields are hidden comes from a
 * business config value that is loaded lazily and cached in hideSaAgent. Picker queries for
 * company and storer are narrowed by receive type, entry and role parameters. Picking a company
 * triggers a licence check through the server operation receiveDoc_newcheckLincense, and changing
 * the company fills the agent from its CompanyToAgent links. Changing the receive type clears
 * company and agent, so the pickers must be used again under the new type's filters.
 */
package com.meldavan.scm.tr.order.receive.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPCompanyType;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.company.CompanyToAgent;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.constant.ReceiveDocConstant;
import com.meldavan.scm.pub.constant.SaUsestatus;
import com.meldavan.scm.pub.constant.SuUsestatus;
import com.meldavan.scm.pub.picker.CompanyToAgentPicker;
import com.meldavan.scm.tr.order.receive.domain.ReceiveDoc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReceiveDocForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;
	
	public ReceiveDocForm(ReceiveDoc receiveDoc,String modelid) {
		super(receiveDoc,modelid);
		this.setId(modelid);
	}

	/**
	 * Names the two sections the form is laid out in.
	 */
	public String[] getFormSeparators() {
		 String[] formSeparators=new String[]
		{
			"baseinfo","otherinfo",
		};
		 return formSeparators;
	}
	
	public boolean getInitFlag(){
		return false;
	}
	
	/**
	 * Cached config value: null until first needed, "1" to hide the agent fields, "0" for any
	 * other stored value.
	 */
	private String hideSaAgent;	
	public String getHideSaAgent() {
		return hideSaAgent;
	}
	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
	
	private void setHighValue(){
		try{
			// nvl makes a row with a null value read as 0; the code takes the first row, so the
			// query must return at least one.
			String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid =" + getSubsystemid();
			Map<String,Object> params = new HashMap<String,Object>();
			List<Map<String,String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params,null);
			String value = list.get(0).get("value");
			if(value!=null && value.equals("1")){
				setHideSaAgent(value);
			}else{
				setHideSaAgent("0");
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * With hideSaAgent "1", the four agent properties listed below are hidden; every other field,
	 * or any other config value, uses the inherited rule.
	 */
	public Boolean isHideField(String field){
		if(ObjectHelper.isNULL(this.hideSaAgent)){
			setHighValue();
		}
		if("1".equals(hideSaAgent)&&("agent.agentopcode".equals(field)||
				"agent.agentid".equals(field)||
				"agent.agentname".equals(field)||
				"agentid".equals(field))){
			return true;
		}
		return super.isHideField(field);
	}
	
	@Override
	/**
	 * 该方法的参数值是属性的名称，返回值的List列表中是高级查询对象列表（只需要包括新增的查询条件对象即可）；
	 */
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		ReceiveDoc formObject = (ReceiveDoc)this.getFormModel().getFormObject();
		Long	entryid  = formObject.getEntry().getEntryid(); 
		Object reTypevalue = this.getItemValue("retype");
		// retype must parse as a long; a null item value turns into the string "null" here and
		// parsing throws.
		Long reType =Long.parseLong(reTypevalue+"");
		// Only retype 1 and 2 add company filters; any other value falls through and returns the
		// inherited conditions unchanged.
		if(fieldName.equals("company.companyopcode")){
		   if(reType.equals(1L)){//供应商
			   HighQuery query = new HighQuery();
				query.setProperties("supplyerflag");
				query.setValue1(1L);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				query = new HighQuery();
				query.setProperties("sql_wheres");
				// The exists clause keeps only companies linked to this entry whose GSP status is
				// qualified and supply status enabled; nvl treats a missing status as
				// waiting-approval or disabled, so such rows are excluded.
				String wheres =" exists (select t.supplyid from pub_entry_supplyer t where  nvl(gspusestatus," + GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE
						+ ") ="+GSPConstant.GSP_GSPUSESTATUS_QUALIFIED+" and nvl(suuesstatus,"+SuUsestatus.DISABLE+") ="
						+SuUsestatus.ENABLE+" and t.supplyid={alias}.companyid and t.entryid="+entryid+")";
				query.setValue1(wheres);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(String.class);
				querylist.add(query);
			   return querylist;
		   }else if(reType.equals(2L)){//客户
			   HighQuery query = new HighQuery();
				query.setProperties("customflag");
				query.setValue1(1L);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				query = new HighQuery();
				query.setProperties("sql_wheres");
				// Same filter as the supplier case, checked against the entry's customer link and
				// its sale-use status.
				String wheres =" exists (select t.customid from pub_entry_customer t where  nvl(gspusestatus,"+GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE+") ="+GSPConstant.GSP_GSPUSESTATUS_QUALIFIED+" and nvl(sausestatus,"+SaUsestatus.DISABLE+") ="+SaUsestatus.ENABLE
				+" and t.customid={alias}.companyid and t.entryid="+entryid+")";
				query.setValue1(wheres);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(String.class);
				querylist.add(query);
			   return querylist;
		   }
		}else      
	    	if(fieldName.equals("storer.storeropcode")){
	    	 	String storerids = this.getRoleOpParams("storeid");
	        	String wheres = "";
	        	
	        	if(storerids==null||storerids.equals("")){
	        		// With no role storer ids, storers are limited to departments in the company
	        		// tree rooted at the entry's company, walked downward with Oracle's START WITH
	        		// / CONNECT BY.
	        		wheres = " {alias}.deptid in (select companyid from pub_company a start with a.companyid=(select x.entrycompanyid from pub_entry x where x.entryid="+entryid+") connect by a.parentcompanyid=prior a.companyid)";
	        	}else{
	        		wheres = " {alias}.storerid in ("+storerids+")";
	        	}
	        	String ids = this.getRoleOpParams("storeid");//获得组装的id范围
				if(!ObjectHelper.isNULL(ids)){
						// With role ids "5,7", wheres becomes " {alias}.storerid in (5,7) and
						// {alias}.storerid in (5,7)"; with none, only the department clause is
						// used.
						wheres += " and {alias}.storerid in ("+ids+")";
				}
	        	HighQuery query = new HighQuery();
	    		query.setProperties("sql_wheres");
	    		query.setValue1(wheres);
	    		query.setType("=");
	    		query.setSelect(true);
	    		query.setClassType(String.class);
	    		querylist.add(query);
	    		return querylist;

		}else{
			return querylist;
		}
		return querylist;
	}
	
	/**
	 * The licence check only shows messages to the user; its boolean does not change whether the
	 * selection is accepted, which is decided by the inherited check.
	 */
	@Override
	public boolean checkPickerSelect(String propertyname, Object selected) {
		if ("company.companyopcode".equals(propertyname)) {
			checkLicense((Company) selected);
		}
		return super.checkPickerSelect(propertyname, selected);
	}

	/**
	 * 检查选择的供应商的供应商执照状态。
	 */
	private boolean checkLicense(Company company) {
		try {
			Long supplyid = company.getCompanyid();
			ReceiveDoc receiveDoc = (ReceiveDoc)this.getTmpFormObject();
			Long entryid = receiveDoc.getEntryid();

			Long retype = receiveDoc.getRetype();

			Long businessType = 0L;
			Long companyType = 0L;
			if (ReceiveDocConstant.RE_TYPE_SU.equals(retype)) {
				companyType = GSPCompanyType.COMPANY_TYPE_SUPPLYER;
				businessType = IGspConsts.CHECK_LICENSE_TYPE_SU;
			} else if (ReceiveDocConstant.RE_TYPE_SA_RETURN.equals(retype)) {
				companyType = GSPCompanyType.COMPANY_TYPE_CUSTOMER;
				businessType = IGspConsts.CHECK_LICENSE_TYPE_SA_RETURN;
			}

			Courier reqCourier = new Courier();
			reqCourier.addObject("companyid", supplyid);
			reqCourier.addObject("entryid", entryid);
			reqCourier.addObject("businessType", businessType);
			reqCourier.addObject("companyType", companyType);

			EOTReqHelper reqHelper = new EOTReqHelper();
			// Sends a blocking request and waits for the reply; the reply's "result" must be a
			// Boolean and "message" a String, as ReceiveDocAction.newcheckLincense writes them.
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "receiveDoc_newcheckLincense");
			
			Map<String, Object> paramMap = respCourier.getParamMap();
			boolean result = (Boolean) paramMap.get("result");
			// A passing check shows its message only if it is non-empty; a failing check always
			// shows it.
			if (result) {
				String message = (String) paramMap.get("message");
				if (message != null && message.length() > 0) {
					JOptionPane.showMessageDialog(null, message);
				}
				return true;
			} else {
				String message = (String) paramMap.get("message");
				JOptionPane.showMessageDialog(null, message);
				return false;
			}
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, e.getMessage());
			return false;
		}
	}

	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		ReceiveDoc receiveDoc = (ReceiveDoc) this.getTmpFormObject();
		Long entryid = receiveDoc.getEntryid();
		
		if ("company".equals(propertyName)) {
			try{
				// The subsystem parameter recivehideagent set to "1" skips agent matching
				// completely, leaving the agent field as it was.
				String recivehideagent = (String)this.getSubSysParam(this.getSubsystemid(),"recivehideagent");//是否 隐藏代理商参数
				if (recivehideagent != null && recivehideagent.equals("1")) { return; }//如果是1 直接返回 不去匹配代理商
				companyChanged(value, entryid);
			}catch(Exception e){
				e.printStackTrace();
			}
		}else if("retype".equals(propertyName)){
			//如果修改收货类型，清空单位和代理商信息
			resetProperty("company");
			resetProperty("agent");
			clearPickerResult("company.companyopcode");
		}
		// Runs after the handling above for every property, including when agent matching is
		// skipped.
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	private  void companyChanged(Object value, Long entryid) {
		Company company = ((Company) value);
		// 如果供应商的信息被清空了
		if (company == null) {
			return;
		}
		Long companyid = company.getCompanyid();

		// 首先清空代理商的信息
		this.resetProperty("agent");
		// 然后检查代理商信息，如果只有一个代理商的话，直接填写到代理商信息中
		// 如果有多个代理商，则弹出代理商的选择框
		if (ObjectHelper.isNULL(hideSaAgent)) setHighValue();
		if("1".equals(hideSaAgent)) return;//如果是1 直接返回 不去匹配代理商
		String hql = " from CompanyToAgent as agent where  agent.companyid =:companyid  and agent.entryid =:entryid";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("companyid", companyid);
		params.put("entryid", entryid);
		try{
			List agentlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,CompanyToAgent.class);
			if (agentlist == null || agentlist.size() == 0) {
				return;
			}
	
			// One link fills the agent silently; with none, the agent stays cleared.
			if (agentlist.size() == 1) {// 只有一条那么直接取就可以了
				CompanyToAgent companytoagent = (CompanyToAgent) agentlist.get(0);
				// 填写代理商信息
				this.setPropertyValueSilent("agent", companytoagent.getAgent());
			} else if (agentlist.size() > 1) {// 如果多于一条，那么要弹出代理商picker
				// With several links the user picks one from a picker limited to this company and
				// entry; only the first selected row is used, and a cancelled picker leaves the
				// agent cleared.
				CompanyToAgentPicker piker = new CompanyToAgentPicker();
				List<HighQuery> querylist = new ArrayList<HighQuery>();
				HighQuery query = new HighQuery();
				query.setProperties("companyid");
				query.setValue1(companyid);
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				query = new HighQuery();
				query.setProperties("entryid");
				query.setValue1(entryid);
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
				piker.appendExtraWheres(querylist);
				List showView = piker.showView();
				if(showView!=null){
					CompanyToAgent companytoagent = (CompanyToAgent) showView.get(0);
					this.setPropertyValueSilent("agent.agentid", companytoagent.getAgentid());
					this.setPropertyValueSilent("agent.agentopcode", companytoagent.getAgent().getAgentopcode());
					this.setPropertyValueSilent("agent.agentname", companytoagent.getAgent().getAgentname());
				}
			}
		}catch(Exception e){
			
		}
	}
private Logger logger = LoggerFactory.getLogger(ReceiveDocForm.class);
}
