/*
 * Applies the outcome of a customer approval document. The decision is recorded on its
 * CustomerApprove row. On a pass, the pending CustomerModify data is copied onto the Customer and
 * onto the Company that shares its id, and onto the Factory with that id when the company is a
 * factory. The customer's default delivery address is then refreshed. The map-based approve turns
 * workflow parameters into a result code and a memo and delegates to the entity-based approve,
 * which also stamps every CustomerModify of the customer with the final status. Rows that will be
 * changed are read with findByPKWithLock, and every write goes through the injected dao inside the
 * class-level Spring transaction.
 */
package com.meldavan.scm.pub.base.customerapprove.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.common.city.domain.City;
import com.meldavan.platform.common.country.domain.Country;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.pinyin.EOTPinyinHelper;
import com.meldavan.scm.gsp.base.licenseclass.domain.LicenseClass;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customer.domain.CustomerTrPos;
import com.meldavan.scm.pub.base.customerapprove.domain.CustomerApprove;
import com.meldavan.scm.pub.base.customermodify.domain.CustomerModify;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.pub.util.info.GspModifyInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("customerApproveService")
@Transactional
public class CustomerApproveService extends PubService {
	/**
	 * Log4j logger, used here only to record the message of a failed reflective field update
	 * before it is rethrown.
	 */
	Logger logger = Logger.getLogger(CustomerApproveService.class);

	/**
	 * Injected through setDao under the qualifier customerApproveDao and returned by getDao, so
	 * inherited PubService code works on the same dao as this class.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("customerApproveDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * Explicit approveResult and approveMemo entries take priority; when they are absent, the
	 * workflow entries wf_appresult and wf_appmemo are used. approveType defaults to "2" but is
	 * not passed on.
	 */
	public void approve(EOTEntity _instance, Map params) throws Exception {
		
		String approveType = (String)params.get("approveType");
		Long approveResult = (Long) params.get("approveResult");
		String approveMemo = (String) params.get("approveMemo");
		
		//工作流结果：1 表示通过，其余表示不通过
		if(approveResult == null) {
			Object obj = params.get("wf_appresult");
			if(!ObjectHelper.isNULL(obj)) {
				// A non-numeric wf_appresult such as "abc" makes Long.valueOf throw a
				// NumberFormatException.
				Long wfAppresult = Long.valueOf(obj.toString());
				// Workflow code 1 becomes 2 (pass); any other code, e.g. 3, becomes 4, which the
				// next method treats as not passed. With no result at all, the document is passed.
				approveResult = wfAppresult.equals(1l) ? 2l : 4l;
			} 
			else {
				approveResult = 2l;
			}
		}
		
		if(approveType == null)
			approveType = "2";
		
		if(approveMemo == null) {
			Object obj = params.get("wf_appmemo");
			if(!ObjectHelper.isNULL(obj)) {
				approveMemo = obj.toString();
			} 
			else {
				// The memo defaults to an empty string, so the stored memo is never null.
				approveMemo = "";
			}
		}
		
		approve(approveResult, approveMemo, _instance);
		
	}
	
	/**
	 * _instance must be a CustomerApprove with approveid set; only that id is used, and the rest
	 * of the row is reloaded.
	 */
	public EOTEntity approve(Long approveResult, String approveMemo, EOTEntity _instance) throws Exception {
		CustomerApprove customerApprove = (CustomerApprove)_instance;
		Long approveid = customerApprove.getApproveid();

		// The row is re-read with a lock, so concurrent approvals of the same document are
		// serialised and the caller's possibly stale copy is ignored.
		customerApprove = (CustomerApprove) dao.findByPKWithLock(CustomerApprove.class, "approveid", approveid);
		
		if(ObjectHelper.isNULL(customerApprove)) {
			throw new EOTException("没有找到ID为" + approveid + "的待审批单据！");
		}
		
		// Only code 2 becomes APPROVE_STATUS_PASS; e.g. 4 or 7 becomes APPROVE_STATUS_NO_PASS. The
		// converted status is reused below for the modify rows.
		approveResult = (approveResult.equals(2l) ? IGspConsts.APPROVE_STATUS_PASS : IGspConsts.APPROVE_STATUS_NO_PASS);
		
		customerApprove.setApprovestatus(approveResult);
		customerApprove.setApprovememo(approveMemo);
		// The approver comes from the server session user rather than the caller, and the date
		// comes from the database server clock.
		customerApprove.setApprovemanid(getErpServerUser().getEmployeeId());
		customerApprove.setApproveMan(getErpServerUser());
		customerApprove.setApprovedate(dao.getServerSysDate());
		dao.update(customerApprove);
		
		String modifyobj = "";
		
		Long customid = customerApprove.getCustomid();
		
		// All modify rows of the customer are fetched before the branch, because they are stamped
		// for both passed and rejected results.
		List<CustomerModify> customerModifyList = dao.findByProperty(CustomerModify.class, "customid", customid);
	
		//审批通过，更改基础数据
		if(IGspConsts.APPROVE_STATUS_PASS.equals(approveResult)) {
			// This throws when there are no modify rows, so a pass with no pending changes fails
			// before anything is sent to WMS.
			updateCustomerBaseData(customerModifyList, customerApprove);
			
			// Called after the base data update, so the inherited sendCompanyToWms runs on the
			// already updated customer.
			sendCompanyToWms(customid, 1l);
			
			if(!ObjectHelper.isNULL(customerModifyList)) {
				CustomerModify customerModify = customerModifyList.get(0);
				
				// Only the first modify row's modifyobj is inspected.
				modifyobj = customerModify.getModifyobj();
			}
			
			//修改内容中含 gspflag=0 时，启用各机构客户的 GSP 使用状态
			int gspFlagPos = modifyobj.toLowerCase().indexOf("gspflag=0");
			
			// The match is case-insensitive: both "GSPFLAG=0" and "a=1;GspFlag=0" count. With no
			// modify rows, modifyobj stays "" and indexOf returns -1.
			if(gspFlagPos >= 0) {
				// Every organisation's entry row for the customer is enabled, not only the current
				// entry.
				List<EntryCustomer> entryCustomerList = dao.findByProperty(EntryCustomer.class, "customer.customid", customid);
				
				if(!ObjectHelper.isNULL(entryCustomerList)) {
					for(EntryCustomer entryCustomer : entryCustomerList) {
						entryCustomer.setGspusestatus(1l);
						dao.update(entryCustomer);
					}
				}
			}
		}
		
		// Runs for both passed and rejected results, so each modify row records the final status
		// and the approval it belonged to.
		if(!ObjectHelper.isNULL(customerModifyList)) {
			for(CustomerModify customerModify : customerModifyList) {
				customerModify.setApproveflag(approveResult);
				customerModify.setApproveid(approveid);
				dao.update(customerModify);
			}
		}
		
		return customerApprove;
	}
	
	/**
	 * Applies the changes in two steps: "pub" for the shared Customer, Company and Factory rows,
	 * then "entry" for the current organisation's EntryCustomer.
	 */
	private void updateCustomerBaseData(List<CustomerModify> customerModifyList, CustomerApprove customerApproveInfo) throws Exception {
		if(ObjectHelper.isNULL(customerModifyList)) {
			throw new EOTException("没有找到ID=" + customerApproveInfo.getApproveid() + "的单据信息！");
		}
		
		updateCustomerInfo_new(customerApproveInfo, "pub");
		updateCustomerInfo_new(customerApproveInfo, "entry");
	}
	
	/**
	 * Any flag other than "pub" or "entry" makes this a no-op.
	 */
	private void updateCustomerInfo_new(CustomerApprove customerApproveInfo, String flag) throws Exception {
		Long customid = customerApproveInfo.getCustomid();
		if("pub".equals(flag)){
			Customer customer = (Customer) dao.findByPKWithLock(Customer.class, "customid", customid);
		
			Long modifycustompkid = customerApproveInfo.getModifycustompkid();
			// Without a linked modify row, the method returns before changing the already locked
			// Customer or its Company and Factory.
			if(ObjectHelper.isNULL(modifycustompkid))
				return;
			
			// Every listed field is copied from this single modify row as it stands, so a null
			// there replaces the customer's current value.
			CustomerModify customerModify = (CustomerModify) dao.findByPK(CustomerModify.class, "pkid", modifycustompkid);
			customer.setCustomname(customerModify.getCustomname());
			customer.setCustomopcode(customerModify.getCustomopcode());
			customer.setCustompinyin(customerModify.getCustompinyin());
			customer.setGspflag(customerModify.getGspflag());
			customer.setLicenseClass(customerModify.getLicenseClass());
			customer.setLicenseclassid(customerModify.getLicenseclassid());
			customer.setCorpcode(customerModify.getCorpcode());
			customer.setCustomno(customerModify.getCustomno());
			customer.setCustomertype(customerModify.getCustomertype());
			customer.setCustomno(customerModify.getCustomno());
			customer.setCorpcode(customerModify.getCorpcode());
			customer.setLegalperson(customerModify.getLegalperson());
			customer.setTaxnumber(customerModify.getTaxnumber());
			customer.setMedicode(customerModify.getMedicode());
			customer.setZone(customerModify.getZone());
			customer.setAddress(customerModify.getAddress());
			customer.setRegistadd(customerModify.getRegistadd());
			customer.setCountry(customerModify.getCountry());
			customer.setCountryid(customerModify.getCountryid());
			customer.setCity(customerModify.getCity());
			customer.setCityid(customerModify.getCityid());
			customer.setForMoney(customerModify.getForMoney());
			customer.setFmid(customerModify.getFmid());
			customer.setInitflag(customerModify.getInitflag());
			customer.setSortport(customerModify.getSortport());
			customer.setComperson(customerModify.getComperson());
			customer.setQuaperson(customerModify.getQuaperson());
			
			// Saved before saveCustomerTrPos, so the address read there is the new one.
			dao.update(customer);
			
			//获取客户的最新收货地址存入customertrpos表中
			this.saveCustomerTrPos(customer);
			
			// The company row uses the customer's id as companyid; when found, its name, codes,
			// memo and corpcode mirror the updated customer.
			Company company = (Company) dao.findByPKWithLock(Company.class, "companyid", customer.getCustomid());
			if(!ObjectHelper.isNULL(company)) {
				company.setCompanyname(customer.getCustomname());
				company.setCompanyopcode(customer.getCustomopcode());
				company.setCompanypinyin(customer.getCustompinyin());
				company.setCompanymemo(customer.getMemo());
				company.setCorpcode(customer.getCorpcode());
				dao.update(company);
			}
			
			// A missing company or a null factflag counts as 0, so only factflag 1 carries the
			// update on to Factory.
			Long factflag = (ObjectHelper.isNULL(company) || company.getFactflag() == null ? 0l : company.getFactflag().longValue());
		
			if(factflag.equals(1l)) {
				Factory factory = (Factory) dao.findByPKWithLock(Factory.class, "factoryid", customer.getCustomid());
				if(!ObjectHelper.isNULL(factory)) {
					factory.setFactoryname(customer.getCustomname());
					factory.setFactoryopcode(customer.getCustomopcode());
					factory.setFactorypinyin(customer.getCustompinyin());
					factory.setMemo(customer.getMemo());
					factory.setCorpcode(customer.getCorpcode());
					dao.update(factory);
				}
			}
		}
		else if("entry".equals(flag)){
			// The query is restricted to the session's entry, and only the first match is touched.
			String hql = " from " + EntryCustomer.class.getName() + " as o where o.entryid=:entryid and o.customid=:customid";
			Map params = new HashMap();
			params.put("entryid", getErpServerEntry().getEntryid());
			params.put("customid", customid);
			List<EntryCustomer> entryCustomerList = dao.executeHqlSelect(hql, params);
			if(!ObjectHelper.isNULL(entryCustomerList)){
				EntryCustomer entryCustomer = entryCustomerList.get(0);
				// Writes back the same customid the row was matched on, then saves the row.
				entryCustomer.setCustomid(customid);
				dao.update(entryCustomer);
			}
			
		}
	}

	
	//获取客户的最新收货地址存入customertrpos表中
	public void saveCustomerTrPos(Customer customer) throws Exception {
		// Deleted customers and customers with a null or empty address leave their delivery
		// positions unchanged.
		int dbStatus = customer.getDbStatus();
		Long customid = customer.getCustomid();
		if(dbStatus != EOTConstant.EOTSTATUS_DELETE.longValue()){
			String address = customer.getAddress();  //收货地址
			if(address == null || address.equals(""))
				return;
		
			String hql = "From CustomerTrPos as  t where t.companyid=:companyid  ";
		
			Map tranposMap = new HashMap();
			tranposMap.put("companyid", customid);
			
			List tranposList = dao.executeHqlSelect(hql, tranposMap);
			// For a first address, a default (1), type 1, in-use position is created, named after
			// the address, with its opcode built from the pinyin initials of the address.
			if (tranposList == null || tranposList.size() < 1) {
				CustomerTrPos newcustomerTrPos = new CustomerTrPos();
				newcustomerTrPos.setTranposname(address);
				String opcode = EOTPinyinHelper.getPinYinHeadChar(address);
				newcustomerTrPos.setOpcode(opcode);
				newcustomerTrPos.setAddress(address);
				newcustomerTrPos.setDefaultflag(1l);
				newcustomerTrPos.setTranpostype(1l);
				newcustomerTrPos.setUsestatus(1l);
				newcustomerTrPos.setCompanyid(customer.getCustomid());
				newcustomerTrPos.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
				dao.save(newcustomerTrPos);
				// Read after dao.save, so the id sent to WMS is the one the saved row carries.
				Long tranposid = newcustomerTrPos.getTranposid();
				
				sendAddressToWms(tranposid, customid, 1l);
			}
			else {
				for(int i = 0;i < tranposList.size();i++) {
					CustomerTrPos oldCustomerTrPos = (CustomerTrPos) tranposList.get(i);
					String oldaddress = oldCustomerTrPos.getAddress();
					Long defaultflag = oldCustomerTrPos.getDefaultflag();
					// Only positions flagged default (1) whose address differs are rewritten and
					// resent. For example, a default row with "Old St" becomes "New St", while a
					// non-default row, or a row already equal, is left alone.
					if(!oldaddress.equals(address) && (!ObjectHelper.isNULL(defaultflag) && defaultflag.equals(1L))) {						
						oldCustomerTrPos.setTranposname(address);
						oldCustomerTrPos.setAddress(address);
						String opcode = EOTPinyinHelper.getPinYinHeadChar(address);
						oldCustomerTrPos.setOpcode(opcode);
						dao.update(oldCustomerTrPos);
						Long tranposid = oldCustomerTrPos.getTranposid();
						
						sendAddressToWms(tranposid, customid, 1l);
					}
				}
			}
		}
	}
	
	/**
	 * Reflective variant of the update. Each GspModifyInfo names a field (element) and carries its
	 * value. "pub" targets the locked Customer and "entry" the current entry's EntryCustomer. For
	 * "pub", the changes are afterwards mirrored onto Company and, for factories, onto Factory.
	 */
	private void updateCustomerInfo(List<GspModifyInfo> modifyInfoList, CustomerApprove customerApproveInfo, String flag) throws Exception {
		
		if(ObjectHelper.isNULL(modifyInfoList))
			return;
		
		// Uses the customer attached to the approval object; if it is null, nothing is changed.
		Customer customer = customerApproveInfo.getCustomer();
		if(ObjectHelper.isNULL(customer))
			return;
		
		Long customid = customer.getCustomid();
				
		EOTEntity entity = null;
		if("pub".equals(flag)){
			entity = (Customer) dao.findByPKWithLock(Customer.class, "customid", customid);
		}
		else if("entry".equals(flag)){
			String hql = " from " + EntryCustomer.class.getName() + " as o where o.entryid=:entryid and o.customid=:customid";
			Map params = new HashMap();
			params.put("entryid", getErpServerEntry().getEntryid());
			params.put("customid", customid);
			List<EntryCustomer> entryCustomerList = dao.executeHqlSelect(hql, params);
			if(!ObjectHelper.isNULL(entryCustomerList)){
				entity = (EntryCustomer) entryCustomerList.get(0);
			}
			
		}
		for(GspModifyInfo modifyInfo : modifyInfoList) {
			String element = modifyInfo.getElement();
			Object value = modifyInfo.getValue();
			
			// Items with a null element or a null value are skipped, so this path cannot clear a
			// field.
			if(ObjectHelper.isNULL(element) || ObjectHelper.isNULL(value))
				continue;
			
			try {
				Class<?> classType = null;
				if("pub".equals(flag)){
					classType = Customer.class;
				}
				else if("entry".equals(flag)){
					classType = EntryCustomer.class;
				}
				
				//按字段名找到对应的 setter，并将字符串值转换为字段类型后写入
				Field[] fields = classType.getDeclaredFields();
				for(int i = 0; i < fields.length; i++) {
					Field field = fields[i];
					String fieldName = field.getName();
					if(element.equals(fieldName)) {
						String firstLetter = fieldName.substring(0, 1).toUpperCase();
						// For example, element "cityid" gives "setCityid". The setter must be
						// public and take the field's exact type, or getMethod throws
						// NoSuchMethodException.
						String setMethodName = "set" + firstLetter + fieldName.substring(1);
						Class<?> type = field.getType();
						Method setMethod = classType.getMethod(setMethodName, new Class[]{type});
						
						// The typed branches cast the value to String, e.g. "15" becomes Long 15
						// for a Long field; fields of any other type receive the value unchanged.
						if(type == Long.class) {
							setMethod.invoke(entity, Long.valueOf((String)value));
						} else if(type == String.class) {
							setMethod.invoke(entity, (String)value);
						} else if(type == BigDecimal.class) {
							setMethod.invoke(entity, new BigDecimal((String)value));
						} else if(type == Date.class) {
							String dateStr = (String) value;
							// The pattern and Locale.US match the text produced by Date.toString,
							// so a date stored in that form parses back.
							SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);   
							java.util.Date date = sdf.parse(dateStr);   
							setMethod.invoke(entity, date);
						} else if(type == Factory.class) {
							// Reference fields receive the entity loaded by id; for example, "7"
							// on a City field loads the City whose cityid is 7.
							Factory factory = (Factory) dao.findByPK(Factory.class, "factoryid", Long.valueOf((String)value));
							setMethod.invoke(entity, factory);
						} else if(type == City.class) {
							City city = (City) dao.findByPK(City.class, "cityid", Long.valueOf((String)value));
							setMethod.invoke(entity, city);
						} else if(type == Country.class) {
							Country country = (Country) dao.findByPK(Country.class, "countryid", Long.valueOf((String)value));
							setMethod.invoke(entity, country);
						} else if(type == ForMoney.class) {
							ForMoney forMoney = (ForMoney) dao.findByPK(ForMoney.class, "fmid", Long.valueOf((String)value));
							setMethod.invoke(entity, forMoney);
						} else if(type == LicenseClass.class) {
							LicenseClass licenseClass = (LicenseClass) dao.findByPK(LicenseClass.class, "docid", Long.valueOf((String)value));
							setMethod.invoke(entity, licenseClass);
						} else {
							setMethod.invoke(entity, value);
						}
						break;
					}
				}
			} catch(Exception e) {
				logger.error(e.getMessage());
				// Rethrown after logging, so the failure reaches the caller instead of being
				// swallowed.
				throw e;
			}
			// Saved after every item, including items whose element matched no field.
			dao.update(entity);
		}
		
		if("pub".equals(flag)){
			Company company = updateCompanyInfo(modifyInfoList, entity);
			if(!ObjectHelper.isNULL(company)) {
				// A null factflag counts as 0, so only factflag 1 triggers the Factory update.
				Long factflag = (company.getFactflag() == null ? 0l : company.getFactflag().longValue());
				if(factflag.equals(1l)) {
					updateFactoryInfo(modifyInfoList, entity);
				}
			}
		}
	}
	
	/**
	 * The factory has the customer's id. Only items named factoryname, factoryopcode,
	 * factorypinyin, memo or corpcode, ignoring case, are copied, and a null value becomes "".
	 */
	private void updateFactoryInfo(List<GspModifyInfo> modifyInfoList, EOTEntity entity) {
		Customer customer = (Customer)entity;
		Factory factory = (Factory) dao.findByPKWithLock(Factory.class, "factoryid", customer.getCustomid());
		if(!ObjectHelper.isNULL(factory)) {
			String element = "";
			for(int j=0;j<modifyInfoList.size();j++){
				GspModifyInfo info = modifyInfoList.get(j);
				element = info.getElement();
				Object value = info.getValue();
				if("factoryname".equalsIgnoreCase(element)){
					factory.setFactoryname((value == null? "" : ((String)value)));
				}
				else if("factoryopcode".equalsIgnoreCase(element)){
					factory.setFactoryopcode((value == null? "" : ((String)value)));
				}
				else if("factorypinyin".equalsIgnoreCase(element)){
					factory.setFactorypinyin((value == null? "" : ((String)value)));
				}
				else if("memo".equalsIgnoreCase(element)){
					factory.setMemo((value == null? "" : ((String)value)));
				}
				else if("corpcode".equalsIgnoreCase(element)){
					factory.setCorpcode((value == null? "" : ((String)value)));
				}
				// The update runs once per item, whether or not the item matched.
				dao.update(factory);
			}
		}
	}

	/**
	 * Whenever the company exists, supplyerflag is set to 1, and customname, customopcode and
	 * custompinyin map to the company name, opcode and pinyin, ignoring case. The company, or
	 * null, is returned so the caller can check factflag.
	 */
	private Company updateCompanyInfo(List<GspModifyInfo> modifyInfoList, EOTEntity entity) {
		Customer customer = (Customer)entity;
		Company company = (Company) dao.findByPKWithLock(Company.class, "companyid", customer.getCustomid());
		
		if(!ObjectHelper.isNULL(company)) {
			String element = "";
			company.setSupplyerflag(1l);
			for(int j=0;j<modifyInfoList.size();j++){
				GspModifyInfo info = modifyInfoList.get(j);
				element = info.getElement();
				Object value = info.getValue();
				if("customname".equalsIgnoreCase(element)){
					company.setCompanyname((value == null? "" : ((String)value)));
				}
				else if("customopcode".equalsIgnoreCase(element)){
					company.setCompanyopcode((value == null? "" : ((String)value)));
				}
				else if("custompinyin".equalsIgnoreCase(element)){
					company.setCompanypinyin((value == null? "" : ((String)value)));
				}
				else if("memo".equalsIgnoreCase(element)){
					company.setCompanymemo((value == null? "" : ((String)value)));
				}
				else if("corpcode".equalsIgnoreCase(element)){
					company.setCorpcode((value == null? "" : ((String)value)));
				}
				// As in the factory version, this is saved once per item, matched or not.
				dao.update(company);
			}
		}
		return company;
	}
	
	/**
	 * Loads the document without a lock; the called approve reloads it with a lock by the same
	 * approveid.
	 */
	public void approveTest(Long approveResult, String approveMemo, Long approveid) throws Exception {
		CustomerApprove customerApprove = (CustomerApprove) dao.findByPK(CustomerApprove.class, "approveid", approveid);
		approve(approveResult, approveMemo, customerApprove);
	}
}
