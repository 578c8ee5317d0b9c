/*
 * Keeps customer master data and its side records in step with the generic save pipeline inherited
 * from PubService. On save, checkCanSave rejects a stale usestatus. beforeSaveEOTEntity writes the
 * pub_customer row itself for new customers whose id is already set, and afterSaveEntity mirrors
 * the customer into pub_company, pub_supplyer, pub_factory, a default transaction address and a
 * self class detail. confirm locks the customer and marks it used, then creates per-entry customer
 * rows from subscription rules. For GSP customers it also creates a first-operation document with
 * license details and starts its approval workflow. The class-level @Transactional means an
 * unchecked EOTException thrown midway rolls back the earlier writes of the same call.
 */
package com.meldavan.scm.pub.base.customer.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.pinyin.EOTPinyinHelper;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicenseDtl;
import com.meldavan.scm.gsp.base.customerfirstop.domain.CustomerFirstOp;
import com.meldavan.scm.gsp.base.customerfirstop.domain.CustomerFirstOpDtl;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClass;
import com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClassDtl;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customer.domain.CustomerLicenseDtl;
import com.meldavan.scm.pub.base.customer.domain.CustomerTrPos;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.entrysubscribe.domain.EntrySubscribeRule;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.service.LicenseClassHelper;
import com.meldavan.scm.pub.service.PubService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring bean named customerService; the unchecked suppression covers the raw List and Map results
 * returned by the dao query methods used throughout.
 */
@SuppressWarnings("unchecked")
@Service("customerService")
@Transactional
public class CustomerService extends PubService{
	/**
	 * Instance logger, used by confirm and insertEntrySupplyerData to record missing subscription
	 * data instead of failing.
	 */
	Logger logger = Logger.getLogger(CustomerService.class);
	/**
	 * Injected through setDao with the customerDao qualifier; getDao() returns this same object,
	 * so direct dao calls and getDao() calls share one DAO and session.
	 */
	private EOTDao dao;
	
	/**
	 * Performs the customer license class check in saveCompany and the company license check in
	 * confirm, both only for GSP customers that are not initialization data.
	 */
	@Autowired
	@Qualifier("licenseClassHelper")
	private LicenseClassHelper licenseClassHelper;
	/**
	 * Stamps modification info onto every CustomerLicenseDtl before it is saved.
	 */
	@Autowired
	@Qualifier("customerLicenseDtlService")
	private CustomerLicenseDtlService customerLicenseDtlService;// 客户证照


	/**
	 * Exposes the customer DAO to PubService so the inherited save and query logic runs against
	 * it.
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("customerDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/** 订阅所有 **/
	public static final Long SUBSCRIBE_ALL = 1L;
	/** 订阅自定义  **/
	public static final Long SUBSCRIBE_DEFINED = 2L;

	/**
	 * Guards against saving over a newer state: if the database row has a non-null usestatus and
	 * the incoming copy differs, including an incoming null, the save is refused. Example: db
	 * usestatus 1 after confirmation, client still holding 0, so an exception asks for a refresh.
	 * A null db usestatus skips the check.
	 */
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		if (dbEntity instanceof Customer) {
			Customer customer = (Customer) dbEntity;
			Long usestatus = customer.getUsestatus();
			Customer tmpcustomer = (Customer) tmpTarget;
			Long tmpusestatus = tmpcustomer.getUsestatus();
			if (usestatus!=null && !usestatus.equals(tmpusestatus)) {
				throw new EOTException("总单状态和数据库不匹配，请刷新后再操作！");
			}
		}
		super.checkCanSave(dbEntity, tmpTarget);
	}

	/**
	 * For a new Customer whose customid is already assigned, the pub_customer row is inserted
	 * directly with only id and name, and the matching pub_company row is flagged as a customer.
	 * For a CustomerLicenseDtl, untyped licenses being deleted also lose their
	 * gsp_customer_first_license rows. Every license detail, whatever its status, gets modify
	 * info. The parent hook always runs last.
	 */
	@Override
	public EOTEntity beforeSaveEOTEntity(EOTEntity entity) throws Exception {
		if (entity instanceof Customer) {
			int dbStatus = entity.getDbStatus();
			if (dbStatus == EOTConstant.DBSTATUS_NEW.intValue()) {
				Customer customerDef =(Customer)entity; 
				if (customerDef.getCustomid()!=null){
					String customname = customerDef.getCustomname();
					// A null name is bound as an empty string so the insert and update never
					// receive a null parameter.
					customname = customname==null?"":customname;
					
					//1. pub_customer的记录
					String sql = "insert into pub_customer(customid,customname) values(:companyid,:companyname)";
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("companyid", customerDef.getCustomid());
					params.put("companyname", customname);
					
					// The same params map serves both statements, which is why the pub_customer
					// insert uses the companyid and companyname keys.
					getDao().executeUpdate(sql, params);
					
					//1.1pub_company 的customflag=1
					sql = " update pub_company set customflag =1,  companyname=:companyname , referencedcount=nvl(referencedcount,0)+1"+
						"where companyid =:companyid  ";
					dao.executeUpdate(sql, params);
					
					// Pushes pending session work to the database before the entity continues
					// through the save as an existing record.
					getDao().flush();
					// The row was just inserted above, so the rest of the save path sees the
					// customer as modified rather than new.
					entity.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
				}
			}
		}else if (entity instanceof CustomerLicenseDtl) {
			int dbStatus = entity.getDbStatus();
			if (dbStatus == EOTConstant.DBSTATUS_DELETE.intValue()) {
				CustomerLicenseDtl cDtl = (CustomerLicenseDtl) entity;
				Long licenseid = cDtl.getLicenseid();
				Long licensetypeid = cDtl.getLicensetypeid();
				if (ObjectHelper.isNULL(licensetypeid)) {
					String sql = " delete from gsp_customer_first_license where licenseid=:licenseid";
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("licenseid", licenseid);
					dao.executeUpdate(sql, params);
				}
			}
			customerLicenseDtlService.addModifyInfo((CustomerLicenseDtl) entity);
		}
		return super.beforeSaveEOTEntity(entity);
	}

	/**
	 * saveCompany and saveCustomerTrPos run for every Customer and branch on dbStatus themselves.
	 * The new-only block runs only while dbStatus is still new here; beforeSaveEOTEntity switches
	 * customers with a preset customid to modified.
	 */
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		if (entity instanceof Customer) {
			saveCompany((Customer) entity);
			saveCustomerTrPos((Customer) entity);
			int dbStatus = entity.getDbStatus();
			if (dbStatus == EOTConstant.DBSTATUS_NEW.intValue()) {
				Long customid = ((Customer) entity).getCustomid();				
				//启用参数时助记码追加客户名称和客户ID
	            String cz_customeropcode =getSubSysParam(getSubsystemid(), "cz_customeropcode");
	            if(cz_customeropcode!=null&&cz_customeropcode.equals("1")){
	            	Customer	customer = (Customer)entity;
	            	String newopcode = customer.getCustomopcode()+customer.getCustomname()+customer.getCustomid();
	                customer.setCustomopcode(newopcode);
	    	        getDao().update(customer);
	            }
				
	            //自动关联自己
				CustomClassDtl newcustomClassDtl = new CustomClassDtl();
    			newcustomClassDtl.setCustomid(customid);
    			newcustomClassDtl.setClasstypeid(1L);
    			newcustomClassDtl.setClassid(getErpServerEntry().getEntryid());//当前节点id
    			getDao().save(newcustomClassDtl);

			}
		}

		if (entity instanceof CustomerTrPos) {
			int dbStatus = entity.getDbStatus();
			if (dbStatus != EOTConstant.DBSTATUS_DELETE.intValue()) {
				CustomerTrPos customerTrPos = (CustomerTrPos) entity;
				customerTrPos.getTranposid();
				customerTrPos.getCompanyid();

			}

		}
		
		// Runs the inherited after-save logic once the customer-specific writes are done.
		super.afterSaveEntity(entity);
	}
	

	/**
	 *保存客户地址为默认交易地址，并同步到wms
	 * @throws Exception 
	 */
	public void saveCustomerTrPos(Customer customer) throws Exception {
		// Does nothing for a null or empty address. When the company has no transaction positions,
		// one default delivery point is created from the address and sent to WMS. Otherwise only
		// existing positions flagged default whose address differs are rewritten and resent;
		// non-default positions are left alone.
		int dbStatus= customer.getDbStatus();
		Long customid = customer.getCustomid();
		if (dbStatus != EOTConstant.EOTSTATUS_DELETE.longValue()) {
			String address =customer.getAddress();
			if (address != null && (!address.equals(""))) {
				String hql = "From CustomerTrPos as  t where t.companyid=:companyid  ";
				Map tranposMap = new HashMap();
				tranposMap.put("companyid", customid);
				
				// Positions are matched by companyid, which holds the customer id.
				List tranposList = dao.executeHqlSelect(hql, tranposMap);
				if (tranposList == null || tranposList.size() < 1) {
					CustomerTrPos newcustomerTrPos = new CustomerTrPos();
					newcustomerTrPos.setTranposname(address);
					// The opcode is the pinyin initials of the address, so it is recomputed
					// whenever the address changes.
					String opcode = EOTPinyinHelper.getPinYinHeadChar(address);
					newcustomerTrPos.setOpcode(opcode);
					newcustomerTrPos.setAddress(address);
					newcustomerTrPos.setDefaultflag(1L);//默认地址
					newcustomerTrPos.setTranpostype(1L);//配送点
					newcustomerTrPos.setUsestatus(1L);
					newcustomerTrPos.setCompanyid(customer.getCustomid());
					newcustomerTrPos.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
					dao.save(newcustomerTrPos);
					Long tranposid = newcustomerTrPos.getTranposid();
					// The new tranposid is only available after dao.save, which is why the WMS
					// push follows it.
					sendAddressToWms(tranposid, customid, 1L);
				}else
				for (int i = 0; i < tranposList.size(); i++) {
					CustomerTrPos oldCustomerTrPos = (CustomerTrPos) tranposList.get(i);
					String oldaddress = oldCustomerTrPos.getAddress();
					Long defaultflag = oldCustomerTrPos.getDefaultflag(); //判断地址是否为默认地址，若为默认地址则将其更新为新地址
					// Both a different address and defaultflag equal to 1 are required; a null
					// defaultflag never matches.
					if (!address.equals(oldaddress)&&!ObjectHelper.isNULL(defaultflag)&&defaultflag.equals(1L) ) {
						
						oldCustomerTrPos.setTranposname(address);
						oldCustomerTrPos.setAddress(address);

						String opcode = EOTPinyinHelper.getPinYinHeadChar(address);
						oldCustomerTrPos.setOpcode(opcode);
						dao.update(oldCustomerTrPos);
						Long tranposid = oldCustomerTrPos.getTranposid();
						sendAddressToWms(tranposid, customid, 1L);
					}
				}
			}
		}

	}
	
	/**
	 * 当客户dbStatus为新增或更新时
	 * 1.生成该客户的pub_company的记录，如存在则更新
	 * 2.同步更新pub_supplyer、pub_factory中对应的记录
	 * 3.启用GSP且非补数的客户校验证照
	 * 当客户dbStatus为删除时
	 * 1.清除pub_custom_to_saler、bms_sa_inv_info、pub_company_info、bms_tr_pos_def中的记录
	 * 2.pub_company引用次数减一，为0时删除
	 * @param customer
	 * @throws Exception 
	 */
	public void saveCompany(Customer customer) throws Exception {
		
		//获取公共变量
		Long customid = customer.getCustomid();
		// Text fields are normalized to empty strings so neither the new Company nor the SQL
		// parameters receive null; inputMan and credate are passed through unchanged.
		String customname = customer.getCustomname();
		customname = customname==null?"":customname;
		String customopcode = customer.getCustomopcode();
		customopcode = customopcode==null?"":customopcode;
		String custompinyin 		= customer.getCustompinyin();
		custompinyin = custompinyin==null?"":custompinyin;
		String corpcode 			= customer.getCorpcode();	
		corpcode = corpcode==null?"":corpcode;
		int dbStatus = customer.getDbStatus();
		//客户其他属性
		String memo 				= customer.getMemo();
		memo = memo==null?"":memo;
		Employee inputMan 			= customer.getInputMan();
		Date credate 				= customer.getCredate();
		String medicode 			= customer.getMedicode();
		medicode= medicode==null?"":medicode;

		//1.生成该客户的pub_company的记录，如存在则更新
		Company company = (Company)getDao().findByPK(Company.class, "companyid", customid);
		//有新增则增加
		if (dbStatus >= EOTConstant.DBSTATUS_NEW.intValue()) {
			
			// This branch covers every dbStatus numerically at or above DBSTATUS_NEW; lower values
			// take the delete branch. A missing row is created with selfflag 0, referencedcount 1,
			// customflag 1 and a parent Company carrying only id 0.
			if(company==null){
				company = new Company();
				company.setCompanyid(customid);
				company.setCompanyname(customname);
				company.setCompanyopcode(customopcode);//助记码
				company.setCompanypinyin(custompinyin);
				company.setMemo(memo);
				company.setInputMan(inputMan);
				company.setCredate(credate);
				company.setCorpcode(corpcode);
				company.setMedicode(medicode);
				company.setSelfflag(0L);
				company.setReferencedcount(1L);
				
				Company parentCompany = new Company();
				parentCompany.setCompanyid(0L);
				company.setParentCompany(parentCompany);
				company.setCustomflag(1L); //客户标志
				dao.save(company);
			}else{
				// One parameter map feeds three updates. The reference count rises only for a new
				// customer. Example: a row already used by a supplier with count 1 becomes 2 when
				// a new customer shares its id, while editing an existing customer leaves the
				// count alone.
				Map<String, Object> params = new HashMap<String, Object>();
				params.put("companyname", customname);
				params.put("companyopcode", customopcode);
				params.put("companypinyin", custompinyin);
				params.put("companymemo",memo);
				params.put("companyid", customid);
				params.put("corpcode", corpcode);
				
				String sql = " update pub_company set customflag =1,  companyname=:companyname , companyopcode=:companyopcode , companypinyin=:companypinyin , "+
						" corpcode=:corpcode , 	companymemo=:companymemo ";
				if(dbStatus == EOTConstant.DBSTATUS_NEW.intValue()){
					sql +=" ,referencedcount=nvl(referencedcount,0)+1 ";	
				}
				sql+="where companyid =:companyid  ";
				getDao().excuteUpdate(sql, params);
				
				//同步数据到pub_supplyer
				sql = "update pub_supplyer set  supplyname =:companyname ," +
						" supplyopcode =:companyopcode, supplypinyin=:companypinyin, corpcode=:corpcode ,  supplymemo=:companymemo " +
						" where supplyid=:companyid ";
				getDao().excuteUpdate(sql, params);
				//生产厂商#pub_factory
				sql = "update pub_factory set factoryname =:companyname, factoryopcode =:companyopcode, factorypinyin=:companypinyin, corpcode=:corpcode ," +
						"  memo=:companymemo  " +
						" where factoryid=:companyid";
				getDao().excuteUpdate(sql, params);
			}
			
			//证照校验 start
			Long gspflag = customer.getGspflag()==null?0:customer.getGspflag();
			Long initflag = customer.getInitflag()==null?0:customer.getInitflag();
			if (gspflag.equals(1L) && !initflag.equals(1L)) {
				licenseClassHelper.checkCustomerLicenseClass(customer, getErpServerEntry());
			}
			//证照校验 end
		}else{
			//客户删除时，
			String sql = "";
			// Dependent rows keyed by the customer id are removed first. In bms_sa_inv_info and
			// pub_company_info only rows with companyfunction 2 go, so rows of other functions for
			// the same company stay.
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("companyid", customid);
			//关联关系表pub_custom_to_saler的记录清除
			sql = "delete from pub_custom_to_saler where customid =:companyid";
			getDao().excuteDelete(sql, params);
			//bms_sa_inv_info的客户记录清除
			sql = "delete from bms_sa_inv_info where companyid =:companyid and companyfunction = 2";
			getDao().excuteDelete(sql, params);
			//pub_company_info的客户记录清除
			sql = "delete from pub_company_info where companyid =:companyid and companyfunction = 2";
			getDao().excuteDelete(sql, params);
			
			//[1.1]交易地址基础信息表
			sql = "delete from bms_tr_pos_def where companyid =:companyid";
			getDao().excuteDelete(sql, params);
			
			//公司表引用次数减一，为0时删除
			sql = "update pub_company set referencedcount = referencedcount -1 ,customflag = 0 where companyid =:companyid";
			getDao().excuteUpdate(sql, params);
			sql = "select nvl(referencedcount,0) referencedcount from pub_company where companyid =:companyid";
			List<Map> referencedcountMapList = getDao().excuteSelect(sql, params);
			if (referencedcountMapList != null && referencedcountMapList.size() > 0) {
				Map map = referencedcountMapList.get(0);
				if (map != null && map.size() > 0 && map.get("REFERENCEDCOUNT") != null) {
					String referencedcount = map.get("REFERENCEDCOUNT").toString();
					// The value is read through toString and parseInt, so the count must come back
					// as a whole number.
					int intreferencedcount = Integer.parseInt(referencedcount);
					if (intreferencedcount == 0) {
						sql = "delete from pub_company where companyid =:companyid";
						getDao().excuteUpdate(sql, params);
					}
				}
			}
		}
	}

	/**
	 * Confirms one customer and returns a map holding the reloaded customer and a message that
	 * starts with +OK. Missing configuration or licenses, a duplicate first operation or a failed
	 * workflow start throw and abort the whole confirmation.
	 */
	public Map confirm(EOTEntity entity) throws Exception {
		Customer customer = (Customer) entity;
		String message = "";
		String message_rule = "";
		String entrys = "";
		String sql = "";
		Long customid = customer.getCustomid();
		// Only the id of the passed entity is used; the row is reloaded with a lock so concurrent
		// confirmations of the same customer run one after another.
		customer = (Customer)dao.findByPKWithLock(Customer.class, "customid", customid);
		if(ObjectHelper.isNULL(customer)){
			throw new EOTException("没有找到客户ID=" + customid + "的数据！");
		}
		//确认
		String statussql = 
				"select* from pub_entry_customer t \n"+
						"where t.customid=:customid \n"+
						"and t.entryid=:entryid and \n"+
						"t.gspusestatus !="+GSPConstant.GSP_GSPUSESTATUS_NOPASS;
		// Any row for this customer in the current entry whose gspusestatus is not the no-pass
		// value means it was already confirmed, so the call aborts.
		EOTMap eotMap = new EOTMap();
		eotMap.put("customid", customid);
		eotMap.put("entryid", getErpServerEntry().getEntryid());
		List statuslist = getDao().executeSelect(statussql, eotMap);
		if(statuslist!=null&&statuslist.size()>0){
			throw new EOTException("确认失败；该供应商已被其他人确认,请刷新界面！");
		}
		
		
		//判断后台参数的启用追溯接口是否启用
		Long entryid1 = getErpServerEntry().getEntryid();
		// With startZsInterface set to "1", a customer without countryid cannot be confirmed.
		String startZsInterface = getSubSysParam(entryid1, "startZsInterface");
		if (startZsInterface != null 
				&& startZsInterface.equals("1")){
			Long countryid = customer.getCountryid();
			if(countryid==null){
				throw new EOTException("提示, 启用追溯接口，省市县必填");
			}
		}
				
				
		Long usestatus = customer.getUsestatus();
		// Confirmer and date are stamped only on the first confirmation; an already used customer
		// keeps its original values.
		if (usestatus == null || !usestatus.equals(1L)) {
			customer.setUsestatus(1L);
			customer.setConfirmmanid(getErpServerUser().getEmployeeId());
			customer.setConfirmdate(dao.getServerSysDate());
			dao.update(customer);
		}
		//查询客户的订阅规则
		String hql = " from " + EntrySubscribeRule.class.getName() + " as o where o.datatype=3 and nvl(o.usestatus,0)=1";
		// Only enabled rules with datatype 3 are read. Having none is not an error; a note is
		// appended to the returned message instead.
		List<EntrySubscribeRule> entrySubscribeRules = dao.executeHqlSelect(hql);
		if(ObjectHelper.isNULL(entrySubscribeRules)){
			message = "客户:没有设置订阅信息;";
			logger.error("客户:没有设置订阅信息!");
		}else{
			for(EntrySubscribeRule entrySubscribeRule:entrySubscribeRules){
				Long entryid = entrySubscribeRule.getEntryid();
				// Flag "1" asks for the customid, gspflag, initflag, dtlid column layout that
				// insertEntrySupplyerData expects. Rules of other entries are built but not
				// applied here.
				String rule= getEntryCustomerSubscribeRule(entrySubscribeRule,"1");
				if(rule != null && rule.trim().length()!=0){
					// 如果是当前节点，则直接生成本地数据
					if(entryid.equals(getErpServerEntry().getEntryid())){
						insertEntrySupplyerData(entryid ,customid ,rule);
					}
				}
			}
		}
		//启用GSP且非补数的客户生成首营单据
		List<CustomerFirstOp>customerFirstOpList = new ArrayList<CustomerFirstOp>();
		Long gspflag = customer.getGspflag()==null?0:customer.getGspflag();
		Long initflag = customer.getInitflag()==null?0:customer.getInitflag();
		// Null flags count as 0. For GSP customers that are not initialization data: company
		// licenses are checked, a first-operation document is created, and licenses are attached
		// to it.
		if(gspflag.equals(1L) && !initflag.equals(1L)) {
			//证照校验 start
			Long thisentryid = getErpServerEntry().getEntryid();
			licenseClassHelper.checkCompanyLicense(customid, thisentryid, "客户");
			
			// 生成首营作业单据
			Entry thisentry = getErpServerEntry();
			CustomerFirstOp customerFirstOp = insertGspCustomerFirstOperation(thisentry,customer,false);
			customerFirstOpList.add(customerFirstOp);
			//首营单据关联客户证照
			hql = "from CompanyLicenseDtl as license where license.companyid=:companyid  and license.entryid=:entryid and nvl(license.comefrom,0) in (:comefrom) and (exists (select licensetypeid from LicenseType as lt where nvl(lt.customflag,0)=1 and license.licensetypeid=lt.licensetypeid) or license.licensetypeid is null) ";
			Map params = new HashMap();
			params.put("companyid", customid);
			params.put("entryid", thisentry.getEntryid());
			List list = new ArrayList();
			list.add(PubConstant.licenseComefrom.COMPANY);
			list.add(PubConstant.licenseComefrom.CUSTOM);
			params.put("comefrom", list);
			List<CompanyLicenseDtl> companyLicenseDtlList = getDao().executeHqlSelect(hql, params);
			List<CustomerFirstOpDtl> customerFirstOpDtlList = new ArrayList<CustomerFirstOpDtl>();
			if(companyLicenseDtlList!=null && companyLicenseDtlList.size()>0){
				for (CompanyLicenseDtl companyLicenseDtl : companyLicenseDtlList) {
					//1.2客户批准文件详情表
					CustomerFirstOpDtl customerFirstOpDtl = new CustomerFirstOpDtl();
					customerFirstOpDtl.setLicenseid(companyLicenseDtl.getLicenseid());
					customerFirstOpDtl.setOperationid(customerFirstOp.getOperationid());
					customerFirstOpDtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
					customerFirstOpDtl.setUsestatus(1L);
					getDao().save(customerFirstOpDtl);
				}
			}
		}
		//启动首营
		String appmessage = "";
		// Both wf_name and wf_params must be configured for the current user's customerFirstOp
		// operation, otherwise confirmation fails. Only the wf_params value 录入人ID adds the current
		// employee id as a workflow property.
		if(customerFirstOpList!=null&&customerFirstOpList.size()>0){
			List list = getFinalRoleOpParams(getUser().getEmployeeId()+"",getUser().getSubsystemid()+"", "customerFirstOp", "wf_name");
			if(list == null || list.size()<=0){
				throw new EOTException("当前登录人员没有配置首营审批流");
			}
			EOTMap map = (EOTMap)list.get(0);
			String wf_name = map.getString("value");
			//审批流view
			Map propertyMap = new HashMap();
			// 审批流查看的view
			propertyMap.put("wf_view", "customerFirstOpView");
			// 移动端查看的view
			propertyMap.put("wf_appview", "customerFirstOpView");
			//审批流录入人ID
			List list1 = getFinalRoleOpParams(getUser().getEmployeeId()+"",getUser().getSubsystemid()+"", "customerFirstOp", "wf_params");
			if(list1 == null || list1.size()<=0){
				throw new EOTException("当前登录人员没有配置首营审批流");
			}
			EOTMap map1 = (EOTMap)list1.get(0);
			String wf_params = map1.getString("value");
			if(!ObjectHelper.isNULL(wf_params)&&wf_params.equals("录入人ID")){
				propertyMap.put("录入人ID", getErpServerUser().getEmployeeId());
			}
			// 2.2 流转属性
			EntityProperty property = new EntityProperty(CustomerFirstOp.class, "operationid", wf_name);
			// 启动
			for(int i=0;i<customerFirstOpList.size();i++){
				CustomerFirstOp customerFirstOp = (CustomerFirstOp) customerFirstOpList.get(i);
				// A true result from startWorkflow is treated as failure. On success the customer
				// carries the process instance id and the executing status.
				boolean startWorkflow = startWorkflow(customerFirstOp, property, propertyMap);
				if(startWorkflow){
					throw new EOTException("自动送审失败");
				}
				customer.setProcessInstanceId(customerFirstOp.getProcessInstanceId());
				customer.setWf_status(EOTConstant.WF_STATUS_EXECUTING);
				customer.setInputmanid(getErpServerUser().getEmployeeId());
				getDao().update(customer);
			}
			appmessage = "自动送审成功!";
		}
		Map respMap = new HashMap();
		respMap.put("customer", customer);
		respMap.put("message", "+OK:确认成功!" + message + message_rule);
		return respMap;
	}
	
	/**
	 * @Title: insertGspCustomerFirstOperation<br>
	 * @Description: 生成客户首营作业单据<br>
	 * @param entry
	 * @param customerInfo
	 * @param isInit
	 * @return
	 * @throws Exception
	 */
	private CustomerFirstOp insertGspCustomerFirstOperation(Entry entry,Customer customerInfo,boolean isInit) throws Exception{
		// Any existing first operation for this entry and customer with wf_status other than 5
		// blocks creation with a RuntimeException. A new document copies the customer's fields at
		// this moment, starts with both review statuses 0, and records isInit as initflag 1 or 0.
		Long entryid = entry.getEntryid();
		Long customid = customerInfo.getCustomid();
		//判断改客户首营数据是否存在于该独立单元
		String hql = " from " + CustomerFirstOp.class.getName() + " as o where o.entryid=:entryid and o.customid=:customid"+
				" and o.wf_status<>:wf_status";
		Map params = new HashMap();
		params.put("entryid", entryid);
		params.put("wf_status", 5L);
		params.put("customid", customid);
		List<Customer> goodsList = dao.executeHqlSelect(hql, params);
		if(!ObjectHelper.isNULL(goodsList)){
			
			throw new RuntimeException("客户(" + customid + ")在独立单元(" + entryid + ")已进行首营！");
		}
		//1.1客户作业单据
		CustomerFirstOp customerFirstOp = new CustomerFirstOp();
		customerFirstOp.setEotstatus(EOTConstant.EOTSTATUS_NEW);	
		customerFirstOp.setEntryid(entryid);	
		customerFirstOp.setCustomid(customid);	
		customerFirstOp.setCustomname(customerInfo.getCustomname());
		customerFirstOp.setCustomno(customerInfo.getCustomno());
		customerFirstOp.setTaxnumber(customerInfo.getTaxnumber());
		customerFirstOp.setLegalperson(customerInfo.getLegalperson());
		customerFirstOp.setZone(customerInfo.getZone());
		customerFirstOp.setRegistadd(customerInfo.getRegistadd());
		customerFirstOp.setAddress(customerInfo.getAddress());	
		customerFirstOp.setInputmanid(getErpServerUser().getEmployeeId());
		customerFirstOp.setCredate(dao.getServerSysDate());
		customerFirstOp.setQualitycontrolstatus(0L);//质量控制人因审核状态
		customerFirstOp.setQualitymanagerstatus(0L);//质量负责人审核状态
		customerFirstOp.setInitflag(isInit?1L:0L);//是否为导入初始化数据
		customerFirstOp.setComperson(customerInfo.getComperson());//联系人
		customerFirstOp.setQuaperson(customerInfo.getQuaperson());//质量负责人
		dao.save(customerFirstOp);
		return customerFirstOp;
	}
	
	/**
	 * @Title: insertEntrySupplyerData<br>
	 * @Description: 按订阅规则生成当前独立单元的客户<br>
	 * @param entryid
	 * @param customid
	 * @param rule
	 * @throws Exception
	 */
	private void insertEntrySupplyerData(Long entryid,Long customid,String rule) throws Exception{
		// 按订阅规则获取客户的gspflag、initflag、dtlid，不存在则不生成
		String sql = "select customid,nvl(gspflag,0) as gspflag," +
				"nvl(INITFLAG,0) as initflag,dtlid from ("+rule+
				") where customid = "+customid;
		List<Map>tmpList =  dao.executeSelect(sql);
		if(ObjectHelper.isNULL(tmpList)){
			logger.error("客户ID="+customid+"独立单元ID="+entryid+"没有设置订阅规则，不能生成!");
			return;
		}
		Long gspflag = null;
		if(!ObjectHelper.isNULL(getMapValue(tmpList.get(0),"gspflag"))){
			gspflag = Long.valueOf(getMapValue(tmpList.get(0),"gspflag")+"");
		}												
		Long initflag = null;
		if(!ObjectHelper.isNULL(getMapValue(tmpList.get(0),"initflag"))){
			initflag = Long.valueOf(getMapValue(tmpList.get(0),"initflag")+"");	
		}												
		Long dtlid = null;
		if(!ObjectHelper.isNULL(getMapValue(tmpList.get(0),"dtlid"))){
			dtlid = Long.valueOf(getMapValue(tmpList.get(0),"dtlid")+"");
		}												
		//EntryCustomer
		String hql = " from " + EntryCustomer.class.getName() + " as o where o.entryid=:entryid and o.customid=:customid";
		Map params = new HashMap();
		params.put("entryid", entryid);
		params.put("customid", customid);
		// A second check on EntryCustomer, so calling this twice for the same entry and customer
		// creates only one row.
		List<EntryCustomer> entryCustomerList = dao.executeHqlSelect(hql, params);
		if(!ObjectHelper.isNULL(entryCustomerList)){
			logger.error("客户ID="+customid+"在独立单元ID="+entryid+"的独立单元客户已存在！");
			return;
		}
		EntryCustomer entryCustomer = new EntryCustomer();
		entryCustomer.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		entryCustomer.setEntryid(entryid);
		entryCustomer.setCustomid(customid);
		// Rows created here use comefrom 2, sausestatus 1 and gspusestatus 0 for GSP customers or
		// 1 otherwise.
		entryCustomer.setComefrom(2L);//来源
		entryCustomer.setGspusestatus(gspflag.equals(1L)?0L:1L);
		entryCustomer.setInitflag(initflag);//是否是补数标志
		entryCustomer.setSubscribesetdtlid(dtlid);
		entryCustomer.setSausestatus(1L);
		entryCustomer.setSettletypeid(3L);
		//读取后台配置的默认结算方式
		String setSettletype = getSubSysParam(getSubsystemid(), "setSettletype");
		if(setSettletype!=null && !setSettletype.equals("")){
			entryCustomer.setSettletypeid(Long.valueOf(setSettletype));
		}
		
		Customer customer = (Customer)dao.findByPK(Customer.class, "customid", customid);
		Long customertype = customer.getCustomertype();
		// 按客户类型指定默认价格类型
		if(customertype!=null){	
			// The default price comes from the parameter customer_<customertype>, for example
			// customer_2. It is applied only when that priceid exists in pub_price_type.
			String priceid = getSysParaConfig(getSubsystemid(), "customer_" + customertype.toString());
			if(!ObjectHelper.isNULL(priceid)){
				//判断指定的价格类型是否存在
				String pricesql = "select * from pub_price_type t where t.priceid="+priceid;				
				List list = dao.executeSelect(pricesql);
				if(list!=null && list.size()>0){
					entryCustomer.setPriceid(Long.valueOf(priceid));	
				}
			}								
		}
				
		dao.save(entryCustomer);
		
	}
	
	/**
	 * @Title: getEntryCustomerSubscribeRule<br>
	 * @Description: 获取独立单元客户的订阅规则数据<br>
	 * @param entrySubscribeRule
	 * @param flag 1:entrycustomer,2:gspcustomer
	 * @return
	 * @throws Exception
	 */
	private String getEntryCustomerSubscribeRule(EntrySubscribeRule entrySubscribeRule,String flag) throws Exception {
		// Returns SQL text, or an empty string when a defined set has no usable details.
		// Subscribe-all selects every customer not yet present for the entry: in
		// pub_entry_customer for flag 1, or in gsp_customer_first_operation under the listed
		// status combinations for flag 2. Any other flag leaves the text empty.
		String sql = "";
		Long entryid = entrySubscribeRule.getEntryid();
		Long subscribesetid = entrySubscribeRule.getSubscribesetid();
		Long subscribetype = entrySubscribeRule.getSubscribetype();
		// 若订阅类型为所有
		if(subscribetype.equals(SUBSCRIBE_ALL)){
			if(flag.equals("1")){
				sql = "select a.customid,a.gspflag,a.initflag,'' dtlid from pub_customer a " +
						" where not exists (select b.customid from pub_entry_customer b" +
						"                     where b.customid = a.customid and b.entryid = "+entryid+")";
			}else if(flag.equals("2")){
				sql = "select a.customid from pub_customer a " +
						" where not exists (select b.customid from gsp_customer_first_operation b" +
						"                     where b.customid = a.customid and b.entryid = "+entryid+" and (" +
						" (nvl(b.qualitycontrolstatus,0) = 0 and nvl(b.qualitymanagerstatus,0) = 0) or" +
						" (nvl(b.qualitycontrolstatus,1) = 0 and nvl(b.qualitymanagerstatus,0) = 0) " +
						"))";
			}
		} else{
			// Any subscribetype other than SUBSCRIBE_ALL is read as a defined set. Each detail's
			// subsql becomes the where clause of its own select, and the selects are joined with
			// union all.
			sql = "select t.subsql,t.subscribesetdtlid from pub_entry_subscribe_set_dtl t where t.subscribesetid = "+subscribesetid;
			List<Map>tmpList =  dao.excuteSelect(sql);
			if(ObjectHelper.isNULL(tmpList)){
				return "";
			}
			StringBuffer sb = new StringBuffer("");
			for(int i=0;i<tmpList.size();i++){
				String subsql = getMapValue(tmpList.get(i), "subsql")+"";
				String subscribesetdtlid = getMapValue(tmpList.get(i), "subscribesetdtlid")+"";
				if(subsql!=null && subsql.trim().length()!=0){
					if(flag.equals("1")){
						// For flag 1 the detail id is inlined as the dtlid column. Example:
						// details 11 and 12 give two selects yielding dtlid 11 and 12, joined by
						// union all.
						sb.append(" select customid,gspflag,initflag,"+subscribesetdtlid+" dtlid from pub_customer where ");
					}else if(flag.equals("2")){
						sb.append(" select customid from pub_customer where ");
					}
					
					sb.append(subsql);
					if(i<tmpList.size()-1){
						sb.append(" union all ");
					}
				}
			}
			if(sb==null || sb.toString().trim().length()==0){
				return "";
			}
			sql = sb.toString();
		}
		
		return sql;
	}
	
	/**
	 * @Title: confirmTest<br>
	 * @Description: 客户确认测试<br>
	 * @param customid
	 * @throws Exception
	 */
	public void confirmTest(Long customid) throws Exception{
		// Runs confirm for a stored customer; an unknown id does nothing.
		Customer customer = (Customer)dao.findByPK(Customer.class, "customid", customid);
		if(!ObjectHelper.isNULL(customer)){
			confirm(customer);
		}
	}
	
	/**
	 * 删除客户对应classtypeid的分类明细后重新关联客户分类
	 * @param customid
	 * @param classtypeid
	 * @param customClass
	 * @throws Exception
	 */
	public void updateCustomClassInfo(Long customid, Long classtypeid, CustomClass customClass) throws Exception{
		// Replaces every class detail of the given type for this customer with a single detail
		// pointing at customClass. The customer is loaded before the delete so the new detail can
		// reference it.
		Customer customer = (Customer)getDao().findByPK(Customer.class, "customid", customid);
		
		//删除所有对应classtypeid的数据
		String sql = "delete pub_custom_class_dtl t where t.classtypeid=:classtypeid "+
						" and t.customid=:customid";
		Map params = new HashMap();
		params.put("classtypeid", classtypeid);
		params.put("customid", customid);
		getDao().excuteDelete(sql, params);
		
		CustomClassDtl customClassDtl = new CustomClassDtl();
		customClassDtl.setCustomer(customer);
		customClassDtl.setClasstypeid(classtypeid);
		customClassDtl.setCustomClass(customClass);
		getDao().save(customClassDtl);
	}
	/**
	 * After the parent handling, both the entity and the CustomerFirstOp sharing its
	 * processInstanceId are set to executing. This relies on such a first operation existing, and
	 * it is locked while updated.
	 */
	@Override
	protected void setWfStatusToExecuting(EOTEntity targetEntity) {
		super.setWfStatusToExecuting(targetEntity);
		targetEntity.setWf_status(EOTConstant.WF_STATUS_EXECUTING);
		String processInstanceId = targetEntity.getProcessInstanceId();
		CustomerFirstOp customFirstOp = (CustomerFirstOp)getDao().findByPKWithLock(CustomerFirstOp.class, "processInstanceId", processInstanceId);
		customFirstOp.setWf_status(EOTConstant.WF_STATUS_EXECUTING);
		getDao().update(customFirstOp);
	}
	
	/**
	 * @Title: syncToWms<br>
	 * @Description: 同步客户到wms<br>
	 * @param customer
	 * @throws Exception
	 */
	public void syncToWms(Customer customer) throws Exception{
		// Sends the company row whose id is the customer id, with the flag value 1L used for all
		// WMS pushes in this class.
		sendCompanyToWms(customer.getCustomid(),1L);
	}
	
	/**
	 * 新增自己到客户分类维护
	 */
	public void addcustomclass(Long customid) throws Exception{
		// Creates the same current-entry class link that afterSaveEntity adds for new customers;
		// there is no existence check, so repeated calls add repeated rows.
		CustomClassDtl newcustomClassDtl = new CustomClassDtl();
		newcustomClassDtl.setCustomid(customid);
		newcustomClassDtl.setClasstypeid(1L);
		newcustomClassDtl.setClassid(getErpServerEntry().getEntryid());//当前节点id
		getDao().save(newcustomClassDtl);
	}
}
