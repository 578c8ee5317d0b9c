/*
 * Runs the pharmacist's side of prescription review: sign-in and sign-out, claiming prescriptions,
 * listing store prescriptions, and recording review results. lock first calls checkIsSign, which
 * reads the latest record written by sign or signOut. It then returns the prescription this
 * employee already holds (usestatus 2), or claims the oldest waiting one (usestatus 1). The
 * pharmacist's medicine type decides which prescriptions they see: only the Chinese type for
 * Chinese pharmacists, and the western and special types for everyone else. sign, signOut and
 * setOnLineStatus keep the static employee-id sets in DatagramSocketThread in step with who is
 * signed in, split by medicine type.
 */
package com.meldavan.scm.retail.base.prescriptionapp.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.socket.DatagramSocketThread;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.signrecord.domain.EmpSignRecord;
import com.meldavan.scm.pub.constant.Medicinetype;
import com.meldavan.scm.pub.constant.PrescriptionAppUsestatus;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.retail.base.pharmacist.domain.Pharmacist;
import com.meldavan.scm.retail.base.pharmacist.domain.StoreOfPharmacist;
import com.meldavan.scm.retail.base.prescription.domain.Prescription;
import com.meldavan.scm.retail.base.prescription.domain.PrescriptionInfo;
import com.meldavan.scm.retail.base.prescriptionapp.dao.PrescriptionAppDao;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.sql.DataSource;

import org.apache.commons.dbcp.BasicDataSourceFactory;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("prescriptionAppService")
@Transactional
public class PrescriptionAppService extends PubService {
	
	Logger logger = Logger.getLogger(PrescriptionAppService.class);
	
	/**
	 * Injected with the bean named prescriptionAppDao. lock casts it to PrescriptionAppDao to
	 * reach executeHqlSelect, so the injected bean must be of that type.
	 */
	private EOTDao dao;
	
	/**
	 * @return 返回 dao。
	 */
	public EOTDao getDao() {
		return dao;
	}
	
	/**
	 * @param dao 要设置的 dao。
	 */
	@Autowired
	@Qualifier("prescriptionAppDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/*
	 * 锁定一张处方，会根据药师的行业锁定西药/补充药品和中药的处方，如果未签到，就不允许接收处方
	 * 如果已经接收的处方尚未审核完成，则直接返回该处方
	 */
	public Prescription lock(Employee e) throws Exception{
		// Throws when the employee is not signed in, so nothing is claimed or returned.
		this.checkIsSign(e);
		
		Map paramMap = new HashMap();
		// Looks first for a prescription this employee already holds in status 2. A client that
		// asks again then gets the same prescription back rather than claiming a second one.
		paramMap.put("usestatus", 2L);
		paramMap.put("shenfangmanid", e.getEmployeeId());
		
		List<Prescription> findByParamMaps = this.getDao().findByParamMaps(Prescription.class, paramMap);
		if(findByParamMaps!=null && findByParamMaps.size()>0){
			//如果存在之前处理的未审核完成的处方，则直接返回给客户端
			Prescription lockedPres = findByParamMaps.get(0);
			
			//重新查询处方，用于获取关联的医生、药店等信息
			List<HighQuery> list = new ArrayList<HighQuery>();
			HighQuery createHighQuery = HighQuery.createHighQuery("model.prescriptionid", lockedPres.getPrescriptionid());
			list.add(createHighQuery);
			// Reloads through the mapper to fill in the related doctor and store data. get(0)
			// expects the row found a moment ago to still be there.
			List selectByExample = this.selectByExample("com.meldavan.scm.mybatis.PubMapper", "selectPrescriptionByExample", list);
			lockedPres = (Prescription) selectByExample.get(0);
			
			// Result 0 with saved status tells the client this is an existing record still
			// awaiting review.
			lockedPres.setDbStatus(EOTConstant.DBSTATUS_SAVED);
			lockedPres.setEot_result(0);
			lockedPres.setEot_message("未审批完成数据");
			return lockedPres;
		}else{
			//如果之前没有处理过的处方，则锁定一张待处理的处方
			Pharmacist pharmacist = this.findPharmacist(e.getEmployeeId());
			if(pharmacist==null){
				throw new EOTException("非职业药师，不能进行处方接收！");
			}

			Long medicinetype = pharmacist.getMedicinetype();
			List medicineTypeList = new ArrayList();
			// Builds the medicine-type filter. A Chinese-type pharmacist gets [CHINESE]; any other
			// value gets [WESTERN, SPECIAL].
			if(medicinetype.equals(Medicinetype.CHINESE)){
				medicineTypeList.add(Medicinetype.CHINESE);
			}else{
				medicineTypeList.add(Medicinetype.WESTERN);
				medicineTypeList.add(Medicinetype.SPECIAL);
			}
			
			// nvl(apptype,1)=1 also admits rows whose apptype is null. Ordering by credate makes
			// the oldest waiting prescription the first candidate.
			String hql = "from Prescription as prescription where nvl(apptype,1)=1"
				+"\n and prescription.usestatus=:usestatus"
				+" and prescription.medicinetype in (:medicinetype)"
				+" order by prescription.credate";
			Map params = new HashMap();
			params.put("usestatus", 1L);
			params.put("medicinetype", medicineTypeList);
			List<Prescription> list = ((PrescriptionAppDao)this.getDao()).executeHqlSelect(hql, params);
			
			for (Iterator iterator = list.iterator(); iterator.hasNext();) {
				Prescription prescription = (Prescription) iterator.next();
				// Each candidate is re-read through the skip-locked lookup. A null result, or a
				// status that is no longer 1, means another reviewer got there first, and the loop
				// moves on to the next candidate.
				Prescription lockedPres = (Prescription) this.getDao().findByPKWithLockSkipLocked(Prescription.class, "prescriptionid", prescription.getPrescriptionid());
				
				// Once a candidate is held with status still 1, the method returns from this
				// branch either way. It returns the claimed prescription, or null if the mapper
				// finds nothing, without trying later candidates.
				if(lockedPres!=null && lockedPres.getUsestatus().longValue()==1L){
					//重新查询处方，用于获取关联的医生、药店等信息
					List<HighQuery> querylist = new ArrayList<HighQuery>();
					HighQuery createHighQuery = HighQuery.createHighQuery("model.prescriptionid", lockedPres.getPrescriptionid());
					querylist.add(createHighQuery);
					List selectByExample = this.selectByExample("com.meldavan.scm.mybatis.PubMapper", "selectPrescriptionByExample", querylist);
					
					if(selectByExample!=null && selectByExample.size()>0){
						lockedPres = (Prescription) selectByExample.get(0);
						hql = "update Prescription as prescription set prescription.usestatus=:usestatus" +
								",shenfangmanid=:shenfangmanid" +
								" where prescription.prescriptionid=:prescriptionid";
						// Moves the row from waiting (1) to received (2) and records this employee
						// as the reviewer; the later lock step looks for exactly this pair.
						params.put("usestatus", 2L);
						params.put("shenfangmanid", e.getEmployeeId());
						params.put("prescriptionid", lockedPres.getPrescriptionid());
						
						this.getDao().executeHqlUpdate(hql, params);
						
						// The object read through the mapper is not changed by the update
						// statement, so its fields are set here to match what was written.
						lockedPres.setShenfangmanid(e.getEmployeeId());
						lockedPres.setPrescriptionAppMan(e);
						lockedPres.setUsestatus(2L);
						
						lockedPres.setDbStatus(EOTConstant.DBSTATUS_SAVED);
						lockedPres.setEot_result(0);
						lockedPres.setEot_message("接收成功");
						
						return lockedPres;
					}
					return null;
				}
			}
			// Reached when every candidate was taken by someone else or the list was empty.
			return null;
		}
		
	}
	

	/**
	 * Returns the waiting (status 1) prescriptions of the stores linked to this pharmacist,
	 * filtered by medicine type. Each result is a raw row map that also carries the joined
	 * placepointname.
	 */
	public List getPlacepointPrescription(Employee e) throws Exception{
		Pharmacist pharmacist = this.findPharmacist(e.getEmployeeId());
		if(pharmacist==null){
			throw new EOTException("非职业药师，不能进行处方接收！");
		}
		
		//查询关联的药店
		List retailstoreids = new ArrayList();
		List<StoreOfPharmacist> findByProperty = this.getDao().findByProperty(StoreOfPharmacist.class, "pharmacistid", pharmacist.getPharmacistid());
		for (int i = 0; i < findByProperty.size(); i++) {
			StoreOfPharmacist storeOfPharmacist = findByProperty.get(i);
			Long retailstoreid = storeOfPharmacist.getRetailstoreid();
			retailstoreids.add(retailstoreid);
		}
		
		// With no linked stores it returns an empty list without running the query, so the IN
		// clause is never given an empty list.
		if(retailstoreids==null || retailstoreids.size()<=0){
			return new ArrayList();
		}else{
			Long medicinetype = pharmacist.getMedicinetype();
			List medicineTypeList = new ArrayList();
			if(medicinetype.equals(Medicinetype.CHINESE)){
				medicineTypeList.add(Medicinetype.CHINESE);
			}else{
				medicineTypeList.add(Medicinetype.WESTERN);
				medicineTypeList.add(Medicinetype.SPECIAL);
			}
			// The prescription's companyid is joined to placepointid, so store ids from
			// StoreOfPharmacist are compared against companyid.
			String sql="select prescription.*, b.placepointname\n" +
					"  from gresa_prescription prescription, gpcs_placepoint b\n" +
					" where prescription.companyid = b.placepointid\n"
					+"and prescription.usestatus=:usestatus\n"
					+" and prescription.medicinetype in (:medicinetype)\n"
					+" and companyid in (:retailstoreids)\n"
					+" order by prescription.credate"
					;
			
			Map params = new HashMap();
			params.put("usestatus", 1L);
			params.put("medicinetype", medicineTypeList);
			params.put("retailstoreids", retailstoreids);
			
			
			List<Map> executeSelect = this.getDao().executeSelect(sql, params);
			return executeSelect;
		}
	}
	
	/**
	 * Only the newest record, by recordid descending, decides the result. For example, if the
	 * records in id order have sign types 1, 2, 1, the last is 1 and the check passes. A latest
	 * type of 2, or no record at all, throws.
	 */
	private boolean checkIsSign(Employee e) throws Exception {
		Map params = new HashMap();
		String sql="select signtype\n" +
				"  from EMPLOYEE_SIGN_RECORD\n" +
				" where employeeid = :employeeid\n" +
				" order by recordid desc";
		params.put("employeeid", e.getEmployeeId());
		List<Map> list = this
				.getDao().excuteSelect(sql, params);
		if(list!=null && list.size()>0){
			// The row map is read with the upper-case column key SIGNTYPE.
			String signtype = list.get(0).get("SIGNTYPE").toString();
			if(signtype.equals("2"))
				throw new EOTException("请先签到，再接收处方！");
		}else{
			throw new EOTException("请先签到，再接收处方！");
		}

		return true;
	}


	/**
	 * Sets istreating on every pharmacist row of the server user returned by getErpServerUser,
	 * reading the rows under lock. It returns null in every case.
	 */
	public String setTreatingFlag(Long flag) {
		Employee erpServerUser = this.getErpServerUser();
		List list = this.getDao().findByPropertyWithLock(Pharmacist.class,"employeeid",erpServerUser.getEmployeeId());
		if(list!=null && list.size()>0){
			for (Iterator iterator = list.iterator(); iterator.hasNext();) {
				Pharmacist object = (Pharmacist) iterator.next();
				object.setIstreating(flag);
				this.getDao().update(object);
			}
		}
		
		return null;
		
	}


	/**
	 * When finggerflag is true the store check is skipped. Otherwise the approver must be linked
	 * to the prescription's store.
	 */
	public EOTEntity doApprove(EOTEntity entity, Long approvemanid,String approveResult,String reason, boolean finggerflag)throws Exception {
		Prescription prescription = (Prescription)entity;
		
		//检查药师所属药店是否符合
		if (!finggerflag) {
			Long placepointid = ((Prescription) entity).getCompanyid();
			// Matches when the approver's pharmacist row has a detail row for the prescription's
			// companyid.
			String sql="select a.*\n" +
					"  from resa_pharmacist a, resa_pharmacist_dtl b\n" +
					" where a.pharmacistid = b.pharmacistid and a.employeeid=:employeeid and b.retailstoreid=:placepointid"
					;
			Map params = new HashMap();
			params.put("employeeid", approvemanid);
			params.put("placepointid", placepointid);
			List<Map> executeSelect = this.getDao().executeSelect(sql, params);
			if(executeSelect==null || executeSelect.size()<=0){
				throw new EOTException("非本门店药师，不能审方！");
			}
		}
		
		// Re-reads the prescription under a row lock so that concurrent approvals of the same
		// prescription run one after another.
		Prescription prescriptionInfo = (Prescription)dao.findByPKWithLock(Prescription.class, "prescriptionid", prescription.getPrescriptionid());
		// The status is changed only when ObjectHelper.isNULL reports neither the row nor the
		// result as null. Otherwise the re-read prescription is returned as it is.
		if (!ObjectHelper.isNULL(prescriptionInfo) && !ObjectHelper.isNULL(approveResult)) {
			Long usestatus = 2L;
			// The starting value 2 is always overwritten. For example, "0" gives PASS_APPROVE, "1"
			// gives NO_PASS_APPROVE, and "2" or any other text gives INVALID.
			if(approveResult.equals("0")){//审批通过
				usestatus = PrescriptionAppUsestatus.PASS_APPROVE;
			}else if(approveResult.equals("1")){//审批不通过
				usestatus = PrescriptionAppUsestatus.NO_PASS_APPROVE;
			}else{//无效处方
				usestatus = PrescriptionAppUsestatus.INVALID;
			}
			
			prescriptionInfo.setUsestatus(usestatus);
			// A null reason or approver leaves the stored memo or reviewer id unchanged.
			if(reason!=null){
				prescriptionInfo.setAppmemo(reason);
			}
			if(approvemanid!=null){
				prescriptionInfo.setShenfangmanid(approvemanid);
			}
			dao.update(prescriptionInfo);
		}
		return prescriptionInfo;
	}


	
	
	/**
	 * Static, so one pool is shared by every instance. It is built on first use from the
	 * gjterpjdbc.* properties through DBCP, and later calls return the cached pool.
	 */
	public static DataSource erpDataSource = null;
	public DataSource getDataSource(){
		
		try {
			if (erpDataSource==null) {
				Properties properties = this.getProperties();
				Properties prop = new Properties();
				// Properties.setProperty throws NullPointerException when a key is missing from
				// the configuration. That exception is caught below and rethrown as EOTException,
				// and the field stays null, so the next call tries again.
				prop.setProperty("driverClassName", properties.getProperty("gjterpjdbc.driverClassName"));
				prop.setProperty("url", properties.getProperty("gjterpjdbc.url"));
				prop.setProperty("username", properties.getProperty("gjterpjdbc.username"));
				prop.setProperty("password", properties.getProperty("gjterpjdbc.password"));
				
				erpDataSource = BasicDataSourceFactory.createDataSource(prop);
			}
			
			return erpDataSource;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("获取ERP连接资源配置失败", e);
			throw new EOTException("获取ERP连接资源配置失败");
		}
		
	}


	/**
	 * Returns the first pharmacist row for the employee, or null when there is none.
	 */
	public Pharmacist getPharmacticInfoByEmp(Long employeeID) {
		List findByProperty = this.getDao().findByProperty(Pharmacist.class, "employeeid", employeeID);
		if(findByProperty==null || findByProperty.size()<=0){
			return null;
		}else{
			Pharmacist pharmacist = (Pharmacist) findByProperty.get(0);
			return pharmacist;
		}
	}


	/**
	 * The id is tried first as a serial number, then as a numeric prescription id.
	 */
	public PrescriptionInfo qeryPrescriptionInfo(String id) {
		PrescriptionInfo info = new PrescriptionInfo();
		
		Map params = new HashMap();
		
		params.put("serialnumber", id);
		List findByParamMaps = this.getDao().findByParamMaps(Prescription.class, params);
		
		if(findByParamMaps==null || findByParamMaps.size()<=0){
			params = new HashMap();
			// If the serial-number search found nothing, a non-numeric id makes new Long throw
			// NumberFormatException here.
			params.put("prescriptionid", new Long(id));
			findByParamMaps = this.getDao().findByParamMaps(Prescription.class, params);
		}
		if(findByParamMaps!=null && findByParamMaps.size()>0){
			// When several rows match, each pass overwrites the same info, so the last row wins.
			for (Iterator iterator = findByParamMaps.iterator(); iterator.hasNext();) {
				Prescription object = (Prescription) iterator.next();
				
				info.setPrescriptionID(object.getPrescriptionid());
				info.setSerialNumber(object.getSerialnumber());
				info.setInputTime(object.getCredate());
				info.setUsestatus(object.getUsestatus());
				info.setInputmanid(object.getInputmanid());
				
				//查询当前处方排在待处理处方的第几位
				String hql="from Prescription as prescription where prescription.prescriptionid<:prescriptionid"
					+" and prescription.usestatus=:usestatus"
					;
				params = new HashMap();
				params.put("prescriptionid", object.getPrescriptionid());
				params.put("usestatus", 1L);
				// Query failures are only printed. They leave the field unset and info is still
				// returned.
				try {
					List executeHqlSelect = this.getDao().executeHqlSelect(hql, params);
					info.setBeforeCount(new Long(executeHqlSelect.size()));
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				
				//查询处方等待时间
				String sql = "select ROUND(TO_NUMBER(sysdate-credate) * 24 * 60) minute" +
						" from  Gresa_Prescription t " +
						"where t.prescriptionid=:prescriptionid";
				params = new HashMap();
				params.put("prescriptionid", object.getPrescriptionid());
				try {
					List<Map> excuteSelect = this.getDao().excuteSelect(sql, params);
					BigDecimal minute =  (BigDecimal)excuteSelect.get(0).get("MINUTE");
					info.setWaitTime(minute+"分钟");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return info;
		}else{
			// When nothing is found, only the message is set and the other fields stay empty.
			info.setMsg("没有找到处方，检查当日流水号是否录入正确");
			return info;
		}
	}

	
	/**
	 * Returns the first pharmacist row for the employee, or null; lock and the listing methods
	 * treat null as "not a pharmacist".
	 */
	private Pharmacist findPharmacist(Long employeeId){
		List pharmacistList = this.getDao().findByProperty(Pharmacist.class, "employeeid", employeeId);
		if(pharmacistList!=null && pharmacistList.size()>0){
			Pharmacist pharmacist = (Pharmacist) pharmacistList.get(0);
			return pharmacist;
		}
		return null;
	}


	@Override
	public void sign(Employee e) throws Exception {
		// The use day is the server date truncated by the DAO, and the sign time is the full
		// server time, so client clocks play no part.
		Date useDay = this.getDao().getTruncServerSysDate();
		
		EmpSignRecord record = new EmpSignRecord();
		record.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
		record.setEmployeeid(e.getEmployeeId());
		record.setEmployee(e);
		record.setSigntype(1L);//1：签到、2：签退
		record.setUseday(useDay);
		record.setSigntime(this.getDao().getServerSysDate());
		this.getDao().save(record);
		
		// Ids are stored as strings built with ""+id, so every lookup and removal must use the
		// same form. A medicine type of 1 goes to the Ch set; any other value, including null,
		// goes to the We set.
		if(!DatagramSocketThread.getPharmacists().contains(""+e.getEmployeeId())){
			Pharmacist findPharmacist = this.findPharmacist(e.getEmployeeId());
			DatagramSocketThread.getPharmacists().add(""+e.getEmployeeId());
			Long medicinetype = findPharmacist.getMedicinetype();
			if(medicinetype!=null && medicinetype.equals(1L)){
				DatagramSocketThread.getChPharmacists().add(""+e.getEmployeeId());
			}else{
				DatagramSocketThread.getWePharmacists().add(""+e.getEmployeeId());
			}
		}
	}
	
	/**
	 * Always saves a sign-out record (type 2), which makes checkIsSign reject the employee
	 * afterwards. The in-memory sets are changed only when the id is present.
	 */
	public void signOut(Employee e) throws Exception {
		EmpSignRecord record = new EmpSignRecord();
		record.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
		record.setEmployeeid(e.getEmployeeId());
		record.setEmployee(e);
		record.setSigntype(2L);//1：签到、2：签退
		Date useDay = this.getDao().getTruncServerSysDate();
		record.setUseday(useDay);
		record.setSigntime(this.getDao().getServerSysDate());
		this.getDao().save(record);

		if(DatagramSocketThread.getPharmacists().contains(""+e.getEmployeeId())){
			Pharmacist findPharmacist = this.findPharmacist(e.getEmployeeId());
			DatagramSocketThread.getPharmacists().remove(""+e.getEmployeeId());
			Long medicinetype = findPharmacist.getMedicinetype();
			if(medicinetype!=null && medicinetype.equals(1L)){
				DatagramSocketThread.getChPharmacists().remove(""+e.getEmployeeId());
			}else{
				DatagramSocketThread.getWePharmacists().remove(""+e.getEmployeeId());
			}
		}
	}

	
	/**
	 * Adds a signed-in pharmacist to the DatagramSocketThread sets without writing a sign record.
	 * It skips employees with no pharmacist row and never removes anyone.
	 */
	public void setOnLineStatus(Employee e,boolean flag){
		if(!DatagramSocketThread.getPharmacists().contains(""+e.getEmployeeId())){
			Pharmacist findPharmacist = this.findPharmacist(e.getEmployeeId());
			if(findPharmacist!=null){
				DatagramSocketThread.getPharmacists().add(""+e.getEmployeeId());
				Long medicinetype = findPharmacist.getMedicinetype();
				if(medicinetype!=null && medicinetype.equals(1L)){
					DatagramSocketThread.getChPharmacists().add(""+e.getEmployeeId());
				}else{
					DatagramSocketThread.getWePharmacists().add(""+e.getEmployeeId());
				}
			}
		}
	}
	
	/**
	 * Compares the given password with the webpass column of the employee row, treating null on
	 * either side as "". It throws for an unknown employee id or a mismatch and returns normally
	 * on a match.
	 */
	public void checkApproveManPasswd(Long approvemanid, String password)throws Exception {
		String sql="select * from pub_employee t where t.employeeid=:employeeid ";
		Map params = new HashMap();
		params.put("employeeid", approvemanid);
		List<Map> executeSelect = this.getDao().executeSelect(sql, params);
		if(executeSelect.size()<=0){
			throw new EOTException("药师用户名错误！");
		}else{
			EOTMap map = (EOTMap)executeSelect.get(0);
			String webpass = map.getString("webpass");
			if(webpass==null){
				webpass="";
			}
			if(password==null){
				password = "";
			}
			if(password.equals(webpass)){
				return;
			}else{
				throw new EOTException("药师用密码错误！");
			}
		}
	}
	
	/**
	 * 配药核对人审核
	 */
	public Prescription doMakeupApprove(EOTEntity entity, Long approveid,String approveResult,String reason){
		// Uses the same result-code mapping as doApprove, but writes the makeup checker's result,
		// reason and id. The prescription's usestatus is left as it is.
		Prescription prescription = (Prescription)entity;
		Prescription prescriptionInfo = (Prescription)dao.findByPKWithLock(Prescription.class, "prescriptionid", prescription.getPrescriptionid());
		if (!ObjectHelper.isNULL(prescriptionInfo) && !ObjectHelper.isNULL(approveResult)) {
			Long usestatus = 2L;
			if(approveResult.equals("0")){//审批通过
				usestatus = PrescriptionAppUsestatus.PASS_APPROVE;
			}else if(approveResult.equals("1")){//审批不通过
				usestatus = PrescriptionAppUsestatus.NO_PASS_APPROVE;
			}else{//无效处方
				usestatus = PrescriptionAppUsestatus.INVALID;
			}
			
			prescriptionInfo.setMakeupmanresult(usestatus);
			if(reason!=null){
				prescriptionInfo.setMakeupmanreason((reason));
			}
			if(approveid!=null){
				prescriptionInfo.setMakeupmanid(approveid);
			}
			
			dao.update(prescriptionInfo);
		}
		return prescriptionInfo;
	}

	
	/**
	 * 配药复核人审核
	 */
	public Prescription doCheckmanApprove(EOTEntity entity, Long approveid,String approveResult,String reason){
		// Uses the same result-code mapping, but writes the result, reason and id into the
		// checkman fields of the locked prescription.
		Prescription prescription = (Prescription)entity;
		Prescription prescriptionInfo = (Prescription)dao.findByPKWithLock(Prescription.class, "prescriptionid", prescription.getPrescriptionid());
		if (!ObjectHelper.isNULL(prescriptionInfo) && !ObjectHelper.isNULL(approveResult)) {
			Long usestatus = 2L;
			if(approveResult.equals("0")){//审批通过
				usestatus = PrescriptionAppUsestatus.PASS_APPROVE;
			}else if(approveResult.equals("1")){//审批不通过
				usestatus = PrescriptionAppUsestatus.NO_PASS_APPROVE;
			}else{//无效处方
				usestatus = PrescriptionAppUsestatus.INVALID;
			}
			
			prescriptionInfo.setCheckmanresult(usestatus);
			if(reason!=null){
				prescriptionInfo.setCheckmanreason((reason));
			}
			if(approveid!=null){
				prescriptionInfo.setCheckmanid(approveid);
			}
		}
		return prescriptionInfo;
	}

	/**
	 * History view: it applies the same store and medicine-type filter, but keeps prescriptions
	 * whose status is not 1 and that were reviewed by this employee.
	 */
	public List getPlacepointPrescriptionHis(Employee e) throws Exception{
		Pharmacist pharmacist = this.findPharmacist(e.getEmployeeId());
		if(pharmacist==null){
			throw new EOTException("非职业药师，不能进行处方接收！");
		}
		
		//查询关联的药店
		List retailstoreids = new ArrayList();
		List<StoreOfPharmacist> findByProperty = this.getDao().findByProperty(StoreOfPharmacist.class, "pharmacistid", pharmacist.getPharmacistid());
		for (int i = 0; i < findByProperty.size(); i++) {
			StoreOfPharmacist storeOfPharmacist = findByProperty.get(i);
			Long retailstoreid = storeOfPharmacist.getRetailstoreid();
			retailstoreids.add(retailstoreid);
		}
		
		if(retailstoreids==null || retailstoreids.size()<=0){
			return new ArrayList();
		}else{
			Long medicinetype = pharmacist.getMedicinetype();
			List medicineTypeList = new ArrayList();
			if(medicinetype.equals(Medicinetype.CHINESE)){
				medicineTypeList.add(Medicinetype.CHINESE);
			}else{
				medicineTypeList.add(Medicinetype.WESTERN);
				medicineTypeList.add(Medicinetype.SPECIAL);
			}
			String sql="select prescription.*, b.placepointname\n" +
					"  from gresa_prescription prescription, gpcs_placepoint b\n" +
					" where prescription.companyid = b.placepointid\n"
					+"and prescription.usestatus!=:usestatus\n"
					+" and prescription.medicinetype in (:medicinetype)\n"
					+" and companyid in (:retailstoreids)\n"
					+" and prescription.shenfangmanid=:employeeid\n"
					+" and prescription.credate>trunc(sysdate)\n"
					+" order by prescription.credate"
					;
			
			Map params = new HashMap();
			params.put("usestatus", 1L);
			params.put("medicinetype", medicineTypeList);
			params.put("retailstoreids", retailstoreids);
			params.put("employeeid", e.getEmployeeId());
			
			List<Map> executeSelect = this.getDao().executeSelect(sql, params);
			return executeSelect;
		}
	}
	
}
