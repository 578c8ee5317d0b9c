/*
 * Builds the edit form for supplier production-processing settlement details. It hides the agent
 * fields when the business config says so, limits what the supplier picker offers and fills in the
 * agent once a supplier is chosen. The hide flag is read lazily from sys_npbusi_config on the
 * first isHideField call and then kept in hideSaAgent. Choosing a supplier runs onValueChanged,
 * which clears the agent and looks up the supplier's CompanyToAgent rows for the current entry. It
 * sets the agent directly on a single match and opens a CompanyToAgentPicker when there are
 * several.
 */
package com.meldavan.scm.su.base.suprosetment.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.company.CompanyToAgent;
import com.meldavan.scm.pub.picker.CompanyToAgentPicker;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**   
* SuProSetmentForm.java
* com.meldavan.scm.su.base.suprosetment.ui
* 供应商生产加工结算明细
* 注意事项：需要继承com.meldavan.platform.gui.baseui.EOTForm
*/
public class SuProSetmentForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	/**    
	 * 创建一个新的实例 SuProSetmentForm.    
	 *    
	 */
	public SuProSetmentForm(SuProSetment suProSetment, String  modelid) {
		super(suProSetment, modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public boolean getInitFlag() {
		return false;
	}
	
	//根据业务系统配置 HideSaAgent 判断委托商相关字段是否隐藏
	private String hideSaAgent;
 
	public String getHideSaAgent() {
		return hideSaAgent;
	}
 
	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
 
	/**
	 * Reads HideSaAgent for the entry equal to this form's subsystem id; nvl turns a null value
	 * into 0, and with no row the flag becomes "0", so fields stay visible unless the stored value
	 * is "1"; only the first returned row is used.
	 */
	private void setHighValue(){
		String sql = new StringBuilder("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid =")
																																										  .append(this.getSubsystemid()).toString();
		Map params = new HashMap();
		List<Map<String,String>> list = this.doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_SQL, sql, params,null);
		if(list!= null && list.size()>0){
			this.setHideSaAgent(list.get(0).get("value"));
		}else{
			setHideSaAgent("0");
		}
	}
 
	@Override
	public Boolean isHideField(String field) {
		// The config query runs only while the flag is null, so after the first call the value
		// held by hideSaAgent decides every later call.
		if(ObjectHelper.isNULL(hideSaAgent)){
			setHighValue();
		}
		// Hides the three nested agent.* fields and the flat agentid only when the flag is exactly
		// "1"; any other field, or any other flag value, falls through to the base rule.
		if("1".equals(hideSaAgent)&&("agent.agentopcode".equals(field)||"agent.agentid".equals(field)||"agent.agentname".equals(field)||"agentid".equals(field))){
			return true;
		}
		return super.isHideField(field);
	}

	/*
	 * 判断自定义参照控件是否可以弹出
	 * 
	 * @param fieldName
	 *            字段名
	 * @return
	 */
	@Override
	public boolean canInvokePicker(String fieldName) {
		// 可实现控制指定字段是否可以弹出参照功能
		if(fieldName.equals("agent.agentopcode")&&ObjectHelper.isNULL(
                this.getPropertyValue("supplyid"))){
			// The agent picker depends on the chosen supplier, so opening it with supplyid empty
			// shows a prompt and is refused; other fields go to the base class.
			showMessage("提示", "请先选择供应商！");
			return false;
		}
		return super.canInvokePicker(fieldName);
	}
	
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist =new ArrayList<HighQuery>();
		SuProSetment formObject=(SuProSetment)this.getFormModel().getFormObject();
		// getEntry() is called for every field before the field name is checked, so the form
		// object needs an entry before any picker opens.
		Long entryid=formObject.getEntry().getEntryid();
		if(fieldName.equals("supplyer.supplyopcode")){
			//仅限本机构下资质合格的供货商
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// Keeps only suppliers that have a pub_entry_supplyer row for this entry whose GSP use
			// status equals the qualified constant; a null status counts as the waiting-approval
			// value, and {alias} is passed through unchanged in the where text.
			String wheres=new StringBuilder(" exists (select t.supplyid from pub_entry_supplyer t where nvl(gspusestatus,")
					.append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE)
					.append(") =").append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)
					.append(" and t.supplyid={alias}.supplyid and t.entryid=").append(entryid).append(")").toString();
			query.setValue1(wheres);
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		}
		// For the agent picker an empty list is returned, so no condition beyond the picker's own
		// is added.
		if(fieldName.equals("agent.agentopcode")){
			formObject.getSupplyid();
			return querylist;
		}
		return super.getPickerOtherWheres(fieldName);
	}
	
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		SuProSetment suProSetment = (SuProSetment) this.getTmpFormObject();
		if("supplyer.supplyid".equals( propertyName )){
			try{
			// The value is parsed from its string form; a null or non-numeric value throws into
			// the catch below, which only logs, and the base onValueChanged still runs.
			Long supplyid=Long.valueOf(value.toString());
			Long entryid=suProSetment.getEntry().getEntryid();
			// Clearing first means an agent chosen for an earlier supplier never carries over to
			// the new one.
			this.resetProperty("agent");
			String hql=" from CompanyToAgent as agent where agent.type=1 and agent.companyid =:companyid  and entryid =:entryid";
			Map params = new HashMap();
			params.put("companyid", supplyid);
			params.put("entryid", entryid);
			// For example, zero matching rows leave the agent cleared, one row sets its agent
			// directly, and three rows open the picker.
			List agentlist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,
					hql, params,CompanyToAgent.class);
			//取对应记录获取委托商信息，如果记录数大于1不设置，让用户去选择，如果只有一条直接给出
			if(agentlist==null||agentlist.size()==0){
				this.resetProperty("agent");
			}else if(agentlist.size()==1){
				CompanyToAgent companytoagent=(CompanyToAgent)agentlist.get(0);
				this.setPropertyValue("agent",companytoagent.getAgent());
			}else if(agentlist.size()>1){
				//如果有多个触发弹出参照
				CompanyToAgentPicker picker=new CompanyToAgentPicker();
				 List<HighQuery>  querylist = new ArrayList<HighQuery>();
				HighQuery query = new HighQuery();
				query.setProperties( "type");
				query.setValue1( 1l );
				query.setSelect( true );
				query.setClassType( Long.class );
				querylist.add( query );
				
				query = new HighQuery();
				query.setProperties( "companyid");
				query.setValue1( supplyid );
				query.setSelect( true );
				query.setClassType( Long.class );
				querylist.add( query );

				query = new HighQuery();
				query.setProperties( "entryid");
				query.setValue1( entryid);
				query.setSelect( true );
				query.setClassType( Long.class );
				querylist.add( query );
				picker.appendExtraWheres(querylist);
				picker.showView();
				List result = picker.getReultList();
				// Returning here also skips super.onValueChanged; otherwise the first row of the
				// result supplies the agent.
				if(result==null){
					return;//如果用户在参照没有选择直接回到页面
				}
				CompanyToAgent companytoagent=(CompanyToAgent)result.get(0);
				this.setPropertyValue("agent",companytoagent.getAgent());
			}
			}catch(Exception e){
				e.printStackTrace();
				logger.error(e.getMessage());
			}
			
		}
		super.onValueChanged(propertyName, value, oldValue);
	}
	private Logger logger=LoggerFactory.getLogger(SuProSetmentForm.class);
	
}
