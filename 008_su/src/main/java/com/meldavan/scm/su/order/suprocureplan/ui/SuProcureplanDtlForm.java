/*
 * Drives the detail-line form of a procurement plan. It narrows the goods, supply manager and
 * supplier pickers to records enabled for the plan's entry, and checks a picked goods or supplier
 * before accepting it. When goods or supplier change, it fills the dependent fields. Picker
 * filtering (getPickerOtherWheres) and the acceptance checks (callbackCheckResult) run around a
 * pick. onValueChanged then queries on the client for the default supply manager, the agent,
 * agreement quantities and price, and finally the last purchase price through getSupplylastprice.
 * Goods acceptance reads the supplier already on the form, so the supplier must be chosen first. A
 * lazily loaded configuration flag decides whether the agent fields are hidden.
 */
package com.meldavan.scm.su.order.suprocureplan.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.price.base.goodssuprice.domain.GoodsSuPrice;
import com.meldavan.scm.price.base.goodssupricesupply.domain.GoodsSupriceSupply;
import com.meldavan.scm.pub.base.company.CompanyToAgent;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.constant.SuUsestatus;
import com.meldavan.scm.pub.picker.CompanyToAgentPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreement;
import com.meldavan.scm.su.order.suprocureplan.domain.SuProcureplan;
import com.meldavan.scm.su.order.suprocureplan.domain.SuProcureplanDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Works on the temporary form object, a SuProcureplanDtl, whose parent SuProcureplan supplies the
 * entry id that scopes every lookup in the picker filters and change handling.
 */
public class SuProcureplanDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SuProcureplanDtlForm(SuProcureplanDtl suProcureplanDtl, String modelid)
	{
		super(suProcureplanDtl, modelid);
		// The form id is set to the same model id passed to the base constructor, so one string
		// identifies both.
		setId(modelid);
	}
	public String[] getFormSeparators()
	{
		return new String[]{"baseinfo", "otherinfo"};
	}
	/**
	 * 初始化form不查询数据库
	 */
	@Override
	public boolean getInitFlag()
	{
		return false;
	}
	@SuppressWarnings("unchecked")
	public List<HighQuery> getPickerOtherWheres(String fieldName)
	{
		// Requires the form object to carry a plan with an entry; if either is missing, the
		// dereferences below throw before any picker is handled.
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		SuProcureplanDtl suProcureplanDtl =(SuProcureplanDtl) getTmpFormObject();
		SuProcureplan  suProcureplan=suProcureplanDtl.getSuProcureplan();
		Long entryid=suProcureplan.getEntry().getEntryid();
		//如果是货品选择器
		if (fieldName.equalsIgnoreCase("goods.opcode"))
		{
			HighQuery  query=new HighQuery();
			// The "sql_wheres" property passes the built text as a raw SQL condition instead of a
			// property comparison; {alias} is left unresolved in the text.
			query.setProperties("sql_wheres");
			// Goods pass only if the entry-goods row for this entry has its GSP status equal to
			// qualified and its procurement status equal to enabled. nvl maps a null GSP status to
			// waiting-approval and a null procurement status to disabled, so rows with missing
			// statuses are excluded. nvl also maps a null accflag to 0, so such goods pass the
			// last test.
			StringBuilder wheres=new StringBuilder(" exists (select goodsid from pub_entry_goods t where  nvl(gspusestatus,");
			wheres.append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE)
			        .append(") =")
				    .append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)
				    .append(" and nvl(suuesstatus,")
				    .append(SuUsestatus.DISABLE)
				    .append(") =")
				    .append(SuUsestatus.ENABLE)
				    .append(" and t.goodsid = {alias}.goodsid and t.entryid=").append(entryid)
				    .append(") and nvl({alias}.accflag,0)<>5");//只能采购正式商品
			query.setValue1(wheres.toString());
			query.setType("=");
			query.setClassType(String.class);
			query.setSelect(true);
			querylist.add(query);
			return querylist;
		}
		//处理供应科长选择器
		if (fieldName.equals("supplyerMan.opcode"))
		{
				// Limits supply managers to employees whose department lies in the company tree
				// rooted at the entry's company. START WITH/CONNECT BY walks down through
				// parentcompanyid links, so departments at any depth below that company are
				// included.
				String wheres=" exists (select employeeid from pub_employee t where t.deptid in "+
				" (select a.companyid from pub_company a start with a.companyid=" +
				" (select x.entrycompanyid from pub_entry x where x.entryid="+entryid+")"+
				" connect by a.parentcompanyid=prior a.companyid) "
				+" and {alias}.employeeid = t.employeeid)";
				HighQuery  query=new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(wheres);
				query.setType("=");
				query.setClassType(Object.class);
				query.setSelect(true);
				querylist.add(query);
				return querylist;
		}
		//处理供应商选择器
		if (fieldName.equals("supplyer.supplyopcode"))
		{
			HighQuery  query=new HighQuery();
			query.setProperties("sql_wheres");
			// Applies the same two status rules as the goods filter, here to the entry-supplyer
			// row that matches the picked supplier and this entry.
			StringBuilder wheres=new StringBuilder(" exists (select t.supplyid from pub_entry_supplyer t where  nvl(gspusestatus,");
			wheres.append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE)
			        .append(") =")
				    .append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)
				    .append(" and nvl(suuesstatus,")
				    .append(SuUsestatus.DISABLE)
				    .append(") =")
				    .append(SuUsestatus.ENABLE)
				    .append(" and t.supplyid={alias}.supplyid and t.entryid=").append(entryid)
				    .append(")");
			query.setValue1(wheres.toString());
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		}
		// Any other picker gets only the base filters.
		return super.getPickerOtherWheres(fieldName);
	}
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue)
	{
		// The form-specific fill-ins run first and the base handler is called at the end. The
		// early returns for a null goods, a null supplier or a null supplier id skip that base
		// call.
		String hql="";
		Map param=null;
		//处理货品选择
		SuProcureplanDtl  suProcureplanDtl=(SuProcureplanDtl)getTmpFormObject();
		SuProcureplan suProcureplan =suProcureplanDtl.getSuProcureplan();
		Long entryid=suProcureplan.getEntryid();
		if("goods".equals(propertyName)){
        	
        	Goods goods=(Goods)value;
        	if(goods==null){
        		return;
        	}
        	Long goodsid=goods.getGoodsid();
        	
        	// The manager is cleared first, so a value left from the previous goods does not
        	// survive when the lookup finds nothing usable.
        	resetProperty("supplyerMan");
        	
        	// Looks up the supply manager recorded on the entry-goods row for this goods and
        	// entry. With no hit, the logged-in employee from ErpClientUserManager becomes the
        	// default. For example, goods with no assigned manager get the user who is editing the
        	// plan.
        	hql="select e From EntryGoods as eg,Employee as e where eg.supplyerid=e.employeeId "
        		 +" and eg.goodsid=:goodsid and eg.entryid=:entryid";
    		param=new HashMap();
    		param.put("goodsid", goodsid);
    		param.put("entryid", entryid);
    		
    		// Only the first returned employee is used; both the object and its id are written so
    		// supplyerMan and supplyermanid stay in step.
    		List lists=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, param, Employee.class);
    		if(lists==null||lists.size()<=0||lists.get(0)==null){
    			setPropertyValue("supplyerMan", ErpClientUserManager.getEmployee());
    			setPropertyValue("supplyermanid",ErpClientUserManager.getEmployee().getEmployeeId());
    		}else if(lists!=null&&lists.size()>0){
    			Employee supplyer=(Employee)lists.get(0);
    			if(supplyer!=null){
    				setPropertyValue("supplyerMan", supplyer);
        			setPropertyValue("supplyermanid",supplyer.getEmployeeId());
    			}
    		}
    		// The agreement lookup runs only when a supplier is already on the form. The first
    		// matching SuAgreement sets agreementid, sets planqty and goodsqty to its agreed
    		// quantity, and sets unitprice to its supplier price. The supplier-change path below
    		// uses the bidding price instead.
    		Supplyer supplyer=(Supplyer)getPropertyValue("supplyer");
    		
    		if(supplyer!=null){
    			Long supplyid=supplyer.getSupplyid();
    			//@预约数量beg
    			hql = "From SuAgreement  as  s  where s.goodsid="+goodsid+" and  s.supplyid="+supplyid;
    			List agreelists=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, SuAgreement.class);
    			if(agreelists.size()>0){
    				SuAgreement suAgreement = (SuAgreement) agreelists.get(0);
    				if(suAgreement!=null){
	        		 	Long agreementid=suAgreement.getAgreementid();
	        		 	setPropertyValue("agreementid",agreementid);
	    				
	        			setPropertyValue("planqty",suAgreement.getAgreementqty());
	        			setPropertyValue("goodsqty",suAgreement.getAgreementqty());
	        			setPropertyValue("unitprice",suAgreement.getSupplyerprice());
    				}
    			}
    			
    		}
    		
    		//@预约数量end
    			Long supplyid=suProcureplanDtl.getSupplyid();

    			getSupplylastprice(supplyid, goodsid, entryid);
    			
		}
		else if("supplyer".equals(propertyName)){
			
			Supplyer supplyer=(Supplyer)value;
			
			if(supplyer==null){
				return;
			}
			
			// Changing the supplier clears the agent before the id check, so the agent ends up
			// empty even when no new agent is found.
			Long supplyid=supplyer.getSupplyid();
			
			resetProperty("agent");//把经办人重置
			
			if(supplyid==null){
				return ;
			}
			
			//@获取供应商对应的经办人
			//先获取供应商对应的经办人列表
			hql = " from CompanyToAgent as agent where agent.type=1 and agent.companyid =:companyid  and entryid =:entryid";
			
			param = new HashMap();
			param.put("companyid", supplyid);
			param.put("entryid", entryid);
			try {
				List agentlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, param, CompanyToAgent.class);
				if(agentlist!=null && agentlist.size()!=0){
					if(agentlist.size()==1){
						CompanyToAgent companytoagent=(CompanyToAgent)agentlist.get(0);
						setPropertyValue("agent", companytoagent.getAgent());
					}
					else if(agentlist.size()>1){
						//弹出选择器获取对应的经办人
						CompanyToAgentPicker picker=new CompanyToAgentPicker();
						
						List<HighQuery> querylist=new ArrayList<HighQuery>();
						HighQuery query=new HighQuery();
						query.setProperties("type");
						query.setValue1(1L);
						query.setSelect(true);
						query.setClassType(Long.class);
						querylist.add(query);
						query=new HighQuery();
						query.setProperties("companyid");
						query.setValue1(supplyid);
						query.setSelect(true);
						query.setClassType(Long.class);
						querylist.add(query);
						query=new HighQuery();
						query.setProperties("entryid");
						query.setValue1(entryid);
						query.setSelect(true);
						query.setClassType(Long.class);
						querylist.add(query);
						picker.appendExtraWheres(querylist);
						picker.setAutoSelect(true);
						picker.setAutoReturn(true);
						picker.showView();
						List result=picker.getReultList();
						// A null picker result ends the handler here, skipping the agreement
						// fill-in, the last-price lookup and the base handler.
						if(result==null){
							return;
						}
						CompanyToAgent companytoagent=(CompanyToAgent)result.get(0);
						setPropertyValue("agent", companytoagent.getAgent());
					}
				}
			} catch (Exception e) {
			}
        	
        	//@预约数量beg
        	Goods goods=(Goods)this.getPropertyValue("goods");
        	Long goodsid=null;
        	if(goods!=null && goods.getGoodsid()!=null){
        		goodsid= goods.getGoodsid();
        		hql = "From SuAgreement  as  s  where s.goodsid="+goodsid+" and  s.supplyid="+supplyid;
    			
        		List agreelists=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, SuAgreement.class);
    			if(agreelists.size()>0){
    				SuAgreement suAgreement = (SuAgreement) agreelists.get(0);
    				if(suAgreement!=null){
    				
	        		 	Long agreementid=suAgreement.getAgreementid();
	        		 	setPropertyValue("unitprice",suAgreement.getBiddingprice());
	        			setPropertyValue("planqty",suAgreement.getAgreementqty());
	        			setPropertyValue("goodsqty",suAgreement.getAgreementqty());
	        			setPropertyValue("agreementid",agreementid);
    				}
    			}
        	}

    		//@预约数量end

			getSupplylastprice(supplyid, goodsid, entryid);
        
        
        }
        
		// Reached only when none of the early returns above fired.
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	/**
	 * 查询供应商该货品的最近进价
	 */
	public void getSupplylastprice(Long supplyid, Long goodsid, Long entryid) {
		// All three ids are required; any null means no query, and lastprice keeps whatever value
		// it had.
		if(supplyid==null||goodsid==null||entryid==null){
			return;
		}
		String hql="from GoodsSupriceSupply as suprice where suprice.entryid=:entryid and suprice.supplyid=:supplyid and suprice.goodsid=:goodsid";
		Map param=new HashMap();
		param.put("entryid", entryid);
		param.put("goodsid", goodsid);
		param.put("supplyid", supplyid);

		// Only the first matching row is read. If nothing matches, lastprice is left as it was
		// rather than cleared.
		List lastpricelist=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, param, GoodsSuPrice.class);
		if(lastpricelist!=null&&lastpricelist.size()>0&&lastpricelist.get(0)!=null){
			GoodsSupriceSupply goodsSupriceSupply=(GoodsSupriceSupply)lastpricelist.get(0);
			BigDecimal lastprice=goodsSupriceSupply.getLastprice();
			setPropertyValueSilent("lastprice", lastprice);
		}
	}
	
    @Override
    public boolean callbackCheckResult(String pickerName, int pickerRow, PickerTable pickerTable)
    {
        // A goods pick is accepted only if it passes the manufacturer check and then the server
        // license check; the license call is skipped when the manufacturer check fails. A false
        // result is returned to the picker for the selected row.
        if (pickerName.equals("goods.opcode"))
        {
            Object selectedModel = pickerTable.getSelectedModel();
            if(!checkFactory(selectedModel)){
            	return false;
            }
            return checkLicenseWithGoods(selectedModel);
        }
        else if (pickerName.equals("supplyer.supplyopcode"))
        {
            Object selectedModel = pickerTable.getSelectedModel();
            return checkLicense(selectedModel);
        }
        return super.callbackCheckResult(pickerName, pickerRow, pickerTable);
    }
    
    /**
     * 检查许可证
     * @param newValue
     */
    private boolean checkLicense(Object newValue)
    {
		// A null selection is refused before any request is built.
		if (ObjectHelper.isNULL(newValue))
		{
			return false;
		}
		try
		{
			Courier reqCourier = new Courier();
			Supplyer supplyer = (Supplyer) newValue;
			Long supplyid = supplyer.getSupplyid();
			
			// The entry id here comes from the logged-in user's entry, not from the plan's entry
			// as in the picker filters.
			Long entryid = ErpClientUserManager.getEntry().getEntryid();
			
			
			reqCourier.addObject("companyid", supplyid);
            reqCourier.addObject("entryid", entryid);

            EOTReqHelper reqHelper = new EOTReqHelper();
            // Calls the server service suConDoc_newcheckLicense. The response map's result flag
            // decides acceptance. Its message is shown on refusal, and also on success when it is
            // non-empty.
            Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver","suConDoc_newcheckLicense");

            Map<String,Object> paramMap = respCourier.getParamMap();
            boolean result = (Boolean)paramMap.get("result");
            if(result){
            	String message = (String)paramMap.get("message");
            	if(message!=null && message.length()>0){
            		showMessage("提示", message);
            	}
            	return true;
            }
            else{
            	String message = (String)paramMap.get("message");
        		showMessage("提示", message);
        		return false;
            }
		}catch (Exception e)
		{
			// Any failure in the request, including a response without a result key (unboxing null
			// throws), is shown as a message and treated as a refusal.
			showMessage("提示", e.getMessage());
			return false;
		}
    }
    
    /**
     * Requires a supplier already on the form. When the supplier's Company record has factflag
     * equal to 1, the goods' factoryid must equal the supplier id; otherwise any goods pass this
     * check.
     */
    private boolean checkFactory(Object selectedModel){
    	Goods goods=(Goods)selectedModel;
    	Long factoryid=goods.getFactoryid();
    	
    	Supplyer supplyer=(Supplyer)getPropertyValue("supplyer");
    	if(supplyer==null){
    		showMessage("提示", "请选择供应商之后,再选择货品！！！");
    		return false;
    	}    	
    	Long supplyid=supplyer.getSupplyid();
    	String hql="from Company as company where companyid =:companyid";
		Map params=new HashMap();
		params.put("companyid", supplyid);
		List list=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Company.class);
		// A supplier id with no matching Company row blocks the pick.
		if(list==null||list.size()<=0){
			showMessage("", "没有找到ID为"+supplyid+"的单位信息！");
			return false;
		}
		Company company=(Company)list.get(0);
		Long factflag=company.getFactflag();
		
		if(factflag!=null&&factflag.equals(1L)){
			if(factoryid==null){
				// A null factoryid becomes -1 so the equals call has a value to compare. For
				// example, supplyid 42 against factoryid null gives 42 vs -1, and the pick is
				// rejected.
				factoryid=-1L;
			}
			if(!supplyid.equals(factoryid)){
				showMessage("提示", "该货品不是该生产厂商生产的货品，不能采购！");
				return false;	
			}
		}
		
		return true;
    	 
    	
    }
    

    /**
     * 检查供应商对该货品的许可证，不通过时清空货品
     * 
     * @param newValue
     * @return
     */
    private boolean checkLicenseWithGoods(Object newValue)
    {
		if (ObjectHelper.isNULL(newValue))
		{
			return false;
		}
		SuProcureplanDtl  suProcureplanDtl=(SuProcureplanDtl)getTmpFormObject();
		try
		{
			// The supplier is read from the detail object. If none is set, the call throws inside
			// the try, and the pick is refused with the exception's message and the goods cleared.
			Long supplyid = suProcureplanDtl.getSupplyer().getSupplyid();
			
			Long entryid = ErpClientUserManager.getEntry().getEntryid();
			
			Goods goods = (Goods) newValue;
			Long goodsid = goods.getGoodsid();
			
			Courier reqCourier = new Courier();
			reqCourier.addObject("supplyid", supplyid);
			reqCourier.addObject("goodsid", goodsid);
            reqCourier.addObject("entryid", entryid);
            
            
            EOTReqHelper reqHelper = new EOTReqHelper();
            // Uses the same request and response handling as checkLicense, but for the
            // supplier-and-goods pair through suConDoc_newcheckLicenseWithGoods. On refusal or
            // failure, the goods is also removed from the detail object.
            Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver","suConDoc_newcheckLicenseWithGoods");

            Map<String,Object> paramMap = respCourier.getParamMap();
            boolean result = (Boolean)paramMap.get("result");
            if(result){
            	String message = (String)paramMap.get("message");
            	if(message!=null && message.length()>0){
            		showMessage("提示", message);
            	}
            	return true;
            }
            else{
            	String message = (String)paramMap.get("message");
	           	showMessage("提示", message);
	           	suProcureplanDtl.setGoods(null);
	           	return false;
            }

		}catch (Exception e)
		{
			showMessage("提示", e.getMessage());
			suProcureplanDtl.setGoods(null);
			return false;
		}
	}
	private Logger logger=LoggerFactory.getLogger(SuProcureplanDtlForm.class);
	
	/**
	 * Cached HideSaAgent value. While ObjectHelper.isNULL reports it unset, isHideField loads it
	 * through setHighValue, so the configuration is read on first need and then reused.
	 */
	private String hideSaAgent;
	public String getHideSaAgent() {
		return hideSaAgent;
	}
	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
	/**
	 * 读取是否隐藏经办人的配置(HideSaAgent)，未配置时为"0"
	 */
	private void setHighValue() {
		// The entry filter uses getSubsystemid(). nvl turns a null stored value into 0, and a
		// missing row yields "0" below, so only a stored value of "1" hides the agent fields.
		StringBuilder sql = new StringBuilder("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid =");
		sql.append(getSubsystemid());
		Map params=new HashMap();
		List<Map<String, String>> list =doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql.toString(), params, null);
		if(list!=null && list.size()>0){
			setHideSaAgent(list.get(0).get("value"));
		}
		else{
			setHideSaAgent("0");
		}
	}
	@Override
	public Boolean isHideField(String field) {
		
    	if(ObjectHelper.isNULL(hideSaAgent)){
    		setHighValue();
    	}
    	// With the flag at "1", the four agent-related fields are hidden. Every other field, and
    	// every field when the flag has any other value, follows the base rule.
    	if("1".equals(hideSaAgent) && ("agent.agentopcode".equals(field) || "agent.agentid".equals(field) || "agent.agentname".equals(field) || "agentid".equals(field))){
    		return true;
    	}
		return super.isHideField(field);
	}

	
}
