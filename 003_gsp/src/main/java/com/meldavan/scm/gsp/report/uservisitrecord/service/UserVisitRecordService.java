/*
 * Moves one visit record through three sign-off stages, each of which writes one opinion, a
 * signing date, a signer and a new usestatus of 1, 2 or 3. Every stage reloads the record under
 * lock by its visitid, validates the opinion, stamps the server date and the current ERP user,
 * re-attaches the Entry through afterConfirm and saves through the injected dao. The stages must
 * run in order: quality needs the signer2id written by sales, and directo reads both signer2id and
 * signer3id. Any failure is printed and rethrown as an EOTException that carries the original
 * message.
 */
package com.meldavan.scm.gsp.report.uservisitrecord.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.report.uservisitrecord.domain.UserVisitRecord;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 用户巡回走访记录表Service层的实现
 */
@Service("userVisitRecordService")
@Transactional
public class UserVisitRecordService extends PubService {
	Logger logger = Logger.getLogger(UserVisitRecordService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The dao is injected by setter with the qualifier "userVisitRecordDao". Every lookup and
	 * update in this class goes through getDao(), so the dao must be set before any stage runs.
	 */
	@Autowired
	@Qualifier("userVisitRecordDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Resolves the Entry from the record's entryid and attaches it, so the saved and returned
	 * record carries the full Entry object. When entryid is null the record comes back unchanged
	 * and keeps whatever entry it already had.
	 */
	private UserVisitRecord afterConfirm(
			UserVisitRecord userVisitRecord) throws Exception {
		Long entryid = userVisitRecord.getEntryid();
		if (entryid != null) {
			Entry entry = (Entry) this.getDao().findByPK(Entry.class, "entryid",
					entryid);
			userVisitRecord.setEntry(entry);
		}
		return userVisitRecord;
	}
	/**
	 * First stage, the business dept sign-off. Only the visitid of the argument is used, because
	 * the variable is replaced by the locked copy from the dao. Any other values the caller sent
	 * on the argument are therefore ignored.
	 */
	public UserVisitRecord sales(
			UserVisitRecord userVisitRecord, String opinion) throws Exception {

		Long visitid = userVisitRecord.getVisitid();
		// 取得实体对象
		userVisitRecord = (UserVisitRecord) this.getDao().findByPKWithLock(
				UserVisitRecord.class, "visitid", visitid);

		try {
			if (opinion == null) {
				throw new EOTException("意见不能为空");
			}
			// The opinion is stored before the second emptiness check, so that check tests the
			// value held on the record.
			userVisitRecord.setWorkdeptadvice(opinion);// 业务部意见
			String workdeptadvice = userVisitRecord.getWorkdeptadvice();
			if (workdeptadvice == null || workdeptadvice == "") {
				throw new EOTException("意见不能为空");
			}

			// 设置确定时间
			userVisitRecord.setSigndate2(getServerDate());

			// The signer is taken from getErpServerUser(), not from the submitted record. Both the
			// Employee object and its id are stored.
			Employee erpServerUser = this.getErpServerUser();
			userVisitRecord.setCheckMan(erpServerUser);// 业务部签署人
			userVisitRecord.setSigner2id(erpServerUser.getEmployeeId());

			// Status 1 is the only status from which the table form allows qualityConfirms.
			userVisitRecord.setUsestatus(1L);

			userVisitRecord = this.afterConfirm(userVisitRecord);
			getDao().update(userVisitRecord);
		} catch (Exception e) {
			e.printStackTrace();
			// Validation EOTExceptions raised inside the try are also caught here and wrapped
			// again with the same message. Callers therefore always receive an EOTException
			// holding the text.
			throw new EOTException(e.getMessage());
		}
		return userVisitRecord;
	}

	/**
	 * Second stage, the quality dept sign-off. It refuses a record that has no signer2id, but it
	 * does not look at usestatus.
	 */
	public UserVisitRecord quality(
			UserVisitRecord userVisitRecord, String opinion) throws Exception {
		Long visitid = userVisitRecord.getVisitid();
		// 获取关联 当前数据 的签订人id  
		userVisitRecord = (UserVisitRecord) this.getDao().findByPKWithLock(
				UserVisitRecord.class, "visitid", visitid);
		
		
		Long signer2id = userVisitRecord.getSigner2id();//业务部
		Employee checkMan = new Employee();

		try {
			if (opinion == null) {
				throw new EOTException("意见不能为空");
			}
			if (signer2id == null) {
				throw new EOTException("业务部签署人为空!");
			}
			// The business dept signer is loaded again by id and set on the record, so the
			// returned record carries the full Employee rather than only the id.
			checkMan = this.findemployee(signer2id);
			userVisitRecord.setQualitydeptadvice(opinion);// 质量部意见
			String qualitydeptadvice = userVisitRecord.getQualitydeptadvice();
			if (qualitydeptadvice == null || qualitydeptadvice == "") {
				throw new EOTException("意见不能为空");
			}

			// 设置确定时间
			userVisitRecord.setSigndate3(getServerDate());

			Employee erpServerUser = this.getErpServerUser();
			userVisitRecord.setQualityManagerMan(erpServerUser);// 质量部签署人
			userVisitRecord.setSigner3id(erpServerUser.getEmployeeId());
			userVisitRecord.setCheckMan(checkMan);
			
			// Status 2 is the only status from which the table form allows directoConfirms.
			userVisitRecord.setUsestatus(2L);

			userVisitRecord = this.afterConfirm(userVisitRecord);

			getDao().update(userVisitRecord);
		} catch (Exception e) {
			e.printStackTrace();
			throw new EOTException(e.getMessage());
		}
		return userVisitRecord;
	}

	/**
	 * Final stage. It stores the conclusion, re-attaches both earlier signers as full Employee
	 * objects and sets status 3. The table form treats status 3 as closed and no longer allows
	 * changes.
	 */
	public UserVisitRecord directo(
			UserVisitRecord userVisitRecord, String opinion) throws Exception {
		
		Long visitid = userVisitRecord.getVisitid();
		// 获取关联 当前数据 的签订人id  
		userVisitRecord = (UserVisitRecord) this.getDao().findByPKWithLock(
				UserVisitRecord.class, "visitid", visitid);

		Long signer2id = userVisitRecord.getSigner2id();  //业务部
		Employee checkMan = new Employee();			
		
		Long signer3id = userVisitRecord.getSigner3id();  //质量部
		Employee qualityManagerMan = new Employee();			

		try {
			if (opinion == null) {
				throw new EOTException("结论不能为空");
			}
			if (signer2id == null) {
				throw new EOTException("业务部签署人为空!");
			}
			checkMan = this.findemployee(signer2id);
			if (signer2id == null) {
				throw new EOTException("质量部签署人为空!");
			}
			qualityManagerMan = this.findemployee(signer3id);
			userVisitRecord.setConclusion(opinion);// 结论
			String conclusion = userVisitRecord.getConclusion();
			if (conclusion == null || conclusion == "") {
				throw new EOTException("结论不能为空");
			}

			// 设置确定时间
			userVisitRecord.setSigndate4(getServerDate());

			Employee erpServerUser = this.getErpServerUser();
			userVisitRecord.setDealMan(erpServerUser);// 处理人
			userVisitRecord.setSigner4id(erpServerUser.getEmployeeId());
			userVisitRecord.setCheckMan(checkMan);
			userVisitRecord.setQualityManagerMan(qualityManagerMan);
			userVisitRecord.setUsestatus(3L);

			userVisitRecord = this.afterConfirm(userVisitRecord);

			getDao().update(userVisitRecord);
		} catch (Exception e) {
			e.printStackTrace();
			throw new EOTException(e.getMessage());
		}

		return userVisitRecord;
	}
	
	/**
	 * Returns a new blank Employee when the id is null, and otherwise returns the result of
	 * findByPK. Callers therefore always receive an Employee reference.
	 */
	private Employee findemployee(Long employeeId){
		Employee employee = new Employee();
		if(employeeId!=null){
			 employee = (Employee) this.getDao().findByPK(Employee.class,
			 "employeeId", employeeId);
		}
		 return employee;
	}

}
