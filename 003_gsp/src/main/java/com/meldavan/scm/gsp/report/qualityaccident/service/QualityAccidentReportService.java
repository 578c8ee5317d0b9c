/*
 * Moves a quality accident report through six confirmation steps, one public method per step:
 * occur (1), qualityer (2), suggest (3), approvestep (4), executestep (5) and resultconfirm (6).
 * Every step reloads the report by seqid through findByPKWithLock and rejects a null opinion. It
 * then stamps the step's date from getServerDate and the step's person from getErpServerUser, and
 * sets usestatus and executelevel to the step number. Finally afterConfirm attaches the linked
 * Dept and Employee objects, and the reloaded report is updated and returned. Only the seqid of
 * the object passed in is read; its other field values are not used.
 */
package com.meldavan.scm.gsp.report.qualityaccident.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.report.qualityaccident.domain.QualityAccidentReport;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("qualityAccidentReportService")
@Transactional
public class QualityAccidentReportService extends PubService {
	Logger logger = Logger.getLogger(QualityAccidentReportService.class);
	
	/**
	 * Injected through setDao with the bean qualified as qualityAccidentReportDao. Every lookup
	 * and update in the class goes through getDao().
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("qualityAccidentReportDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	/**
	 * Returns a new empty Employee when the id is null, otherwise whatever findByPK returns for
	 * that employeeId. afterConfirm only calls it with non-null ids, so the empty branch is never
	 * reached from there.
	 */
	private Employee findemployee(Long employeeId)throws Exception{
		Employee employee=new Employee();
		if (employeeId != null) {
			employee = (Employee) getDao().findByPK(Employee.class, "employeeId",employeeId);
		}
		return employee;

	}
	// Loads the department and employee objects referenced by the report's ids
	private QualityAccidentReport afterConfirm(QualityAccidentReport qualityAccidentReport) throws Exception{
		// Each id is checked for null first. For example, a report with only deptid and inputmanid
		// set gets just dept and inputMan filled, and the other linked objects are left as they
		// were.
		Long deptId = qualityAccidentReport.getDeptid();
		if(deptId!=null){
			Dept dept=(Dept) getDao().findByPK(Dept.class, "deptId", deptId);
			qualityAccidentReport.setDept(dept);
		}
		Long inputmanid = qualityAccidentReport.getInputmanid();
		if (inputmanid != null) {
			qualityAccidentReport.setInputMan(findemployee(inputmanid));
		}
		// Link names differ from id names: approvestepmanagerid fills approveMan,
		// executestepdetpmanaerid fills empMan, firstdiscovererid fills senderMan and
		// occurresponsiblemanid fills signman.
		Long approvestepmanagerid = qualityAccidentReport.getApprovestepmanagerid();
		if (approvestepmanagerid != null) {
			qualityAccidentReport.setApproveMan(findemployee(approvestepmanagerid));
		}
		Long executestepdetpmanaerid = qualityAccidentReport.getExecutestepdetpmanaerid();
		if (executestepdetpmanaerid != null) {
			qualityAccidentReport.setEmpMan(findemployee(executestepdetpmanaerid));
		}
		Long qualitymanagerid = qualityAccidentReport.getQualitymanagerid();
		if (qualitymanagerid != null) {
			qualityAccidentReport.setQualityManagerMan(findemployee(qualitymanagerid));
		}
		Long firstdiscovererid = qualityAccidentReport.getFirstdiscovererid();
		if (firstdiscovererid != null) {
			qualityAccidentReport.setSenderMan(findemployee(firstdiscovererid));
		}
		Long resultconfirmmanid = qualityAccidentReport.getResultconfirmmanid();
		if (resultconfirmmanid != null) {
			qualityAccidentReport.setResultMan(findemployee(resultconfirmmanid));
		}
		Long suggeststepmanid = qualityAccidentReport.getSuggeststepmanid();
		if (suggeststepmanid != null) {
			qualityAccidentReport.setSuggestMan(findemployee(suggeststepmanid));
		}
		Long occurresponsiblemanid = qualityAccidentReport.getOccurresponsiblemanid();
		if (occurresponsiblemanid != null) {
			qualityAccidentReport.setSignman(findemployee(occurresponsiblemanid));
		}
		// Returns the same instance it was given, modified in place.
		return qualityAccidentReport;
	}
	/**
	 * Step 1 records the current user as occurresponsiblemanid and the server date as its confirm
	 * date. The opinion is only checked for null and is not stored by this step.
	 */
	public QualityAccidentReport occur(QualityAccidentReport qualityAccidentReport, String opinion)throws Exception{
		Long seqid = qualityAccidentReport.getSeqid();
		// The parameter is reassigned to the freshly loaded row, so only seqid from the argument
		// matters. This call sits outside the try, so a failure here propagates unchanged instead
		// of being rewrapped.
		qualityAccidentReport = (QualityAccidentReport) getDao().findByPKWithLock(QualityAccidentReport.class,"seqid",seqid);
		try{
			// The null check runs after the load and inside the try. Its EOTException is therefore
			// caught below and rethrown as a new EOTException with the same message.
			if (opinion == null) {
				throw new EOTException("意见不能为空");
			}
			qualityAccidentReport.setOccurresponsiblemanconfirmdate(getServerDate());
			Employee employee = getErpServerUser();
			qualityAccidentReport.setOccurresponsiblemanid(employee.getEmployeeId());
			// usestatus and executelevel always receive the same number. Nothing here reads their
			// previous values, so this step does not depend on which step ran before it.
			qualityAccidentReport.setUsestatus(1L);
			qualityAccidentReport.setExecutelevel(1L);
			// Runs after the person id is set, so the person just recorded also gets its Employee
			// object before the update.
			qualityAccidentReport=afterConfirm(qualityAccidentReport);
			getDao().update(qualityAccidentReport);
			return qualityAccidentReport;
		}catch (Exception e){
			// Any failure in the try, including the validation above, is printed and replaced by
			// an EOTException carrying only the message. The original exception type and cause are
			// not passed on.
			e.printStackTrace();
			throw new EOTException(e.getMessage());
		}
	}
	/**
	 * Step 2 follows the same flow as occur, but fills qualitymanagerid and its confirm date and
	 * sets level 2. The opinion is again checked for null only and not stored.
	 */
	public QualityAccidentReport qualityer(QualityAccidentReport qualityAccidentReport, String opinion)throws Exception{
		Long seqid = qualityAccidentReport.getSeqid();
		qualityAccidentReport = (QualityAccidentReport) getDao().findByPKWithLock(QualityAccidentReport.class,"seqid",seqid);
		try{
			if (opinion == null) {
				throw new EOTException("意见不能为空");
			}
			qualityAccidentReport.setQualitymanagerconfirmdate(getServerDate());
			Employee employee = getErpServerUser();
			qualityAccidentReport.setQualitymanagerid(employee.getEmployeeId());
			qualityAccidentReport.setUsestatus(2L);
			qualityAccidentReport.setExecutelevel(2L);
			qualityAccidentReport=afterConfirm(qualityAccidentReport);
			getDao().update(qualityAccidentReport);
			return qualityAccidentReport;
		}catch (Exception e){
			e.printStackTrace();
			throw new EOTException(e.getMessage());
		}
	}
	/**
	 * Step 3 differs from steps 1 and 2 in that it stores the opinion as suggeststep. It then sets
	 * suggeststepmanid to the current user and the level to 3.
	 */
	public QualityAccidentReport suggest(QualityAccidentReport qualityAccidentReport, String opinion)throws Exception{
		Long seqid = qualityAccidentReport.getSeqid();
		qualityAccidentReport = (QualityAccidentReport) getDao().findByPKWithLock(QualityAccidentReport.class,"seqid",seqid);
		try{
			if (opinion == null) {
				throw new EOTException("建议措施不能为空");
			}
			qualityAccidentReport.setSuggeststepdate(getServerDate());
			qualityAccidentReport.setSuggeststep(opinion);
			String suggeststep = qualityAccidentReport.getSuggeststep();
			if (suggeststep == null || suggeststep == "") {
				throw new EOTException("建议措施不能为空");
			}
			Employee employee = getErpServerUser();
			qualityAccidentReport.setSuggeststepmanid(employee.getEmployeeId());
			qualityAccidentReport.setUsestatus(3L);
			qualityAccidentReport.setExecutelevel(3L);
			qualityAccidentReport=afterConfirm(qualityAccidentReport);
			getDao().update(qualityAccidentReport);
			return qualityAccidentReport;
		}catch (Exception e){
			e.printStackTrace();
			throw new EOTException(e.getMessage());
		}
	}
	/**
	 * Step 4 stores the opinion as approvestep, the server date as approvestepdate and the current
	 * user as approvestepmanagerid, then sets level 4.
	 */
	public QualityAccidentReport approvestep(QualityAccidentReport qualityAccidentReport, String opinion)throws Exception{
		Long seqid = qualityAccidentReport.getSeqid();
		qualityAccidentReport = (QualityAccidentReport) getDao().findByPKWithLock(QualityAccidentReport.class,"seqid",seqid);
		try{
			if (opinion == null) {
				throw new EOTException("处理措施措施批准不能为空");
			}
			qualityAccidentReport.setApprovestepdate(getServerDate());
			qualityAccidentReport.setApprovestep(opinion);
			String approvestep = qualityAccidentReport.getApprovestep();
			if (approvestep == null || approvestep == "") {
				throw new EOTException("处理措施措施批准不能为空");
			}
			Employee employee = getErpServerUser();
			qualityAccidentReport.setApprovestepmanagerid(employee.getEmployeeId());
			qualityAccidentReport.setUsestatus(4L);
			qualityAccidentReport.setExecutelevel(4L);
			qualityAccidentReport=afterConfirm(qualityAccidentReport);
			getDao().update(qualityAccidentReport);
			return qualityAccidentReport;
		}catch (Exception e){
			e.printStackTrace();
			throw new EOTException(e.getMessage());
		}
	}
	/**
	 * Step 5 stores the opinion as executestep and the current user as executestepdetpmanaerid,
	 * which afterConfirm then turns into empMan. It sets level 5.
	 */
	public QualityAccidentReport executestep(QualityAccidentReport qualityAccidentReport, String opinion)throws Exception{
		Long seqid = qualityAccidentReport.getSeqid();
		qualityAccidentReport = (QualityAccidentReport) getDao().findByPKWithLock(QualityAccidentReport.class,"seqid",seqid);
		try{
			if (opinion == null) {
				throw new EOTException("处理措施执行不能为空");
			}
			qualityAccidentReport.setExecutestepdate(getServerDate());
			qualityAccidentReport.setExecutestep(opinion);
			String executestep = qualityAccidentReport.getExecutestep();
			if (executestep == null || executestep == "") {
				throw new EOTException("处理措施执行不能为空");
			}
			Employee employee = getErpServerUser();
			qualityAccidentReport.setExecutestepdetpmanaerid(employee.getEmployeeId());
			qualityAccidentReport.setUsestatus(5L);
			qualityAccidentReport.setExecutelevel(5L);
			qualityAccidentReport=afterConfirm(qualityAccidentReport);
			getDao().update(qualityAccidentReport);
			return qualityAccidentReport;
		}catch (Exception e){
			e.printStackTrace();
			throw new EOTException(e.getMessage());
		}
	}
	/**
	 * Step 6 stores the opinion as resultconfirm, the date in resultconfirmdatedate and the
	 * current user as resultconfirmmanid.
	 */
	public QualityAccidentReport resultconfirm(QualityAccidentReport qualityAccidentReport, String opinion)throws Exception{
		Long seqid = qualityAccidentReport.getSeqid();
		qualityAccidentReport = (QualityAccidentReport) getDao().findByPKWithLock(QualityAccidentReport.class,"seqid",seqid);
		try{
			if (opinion == null) {
				throw new EOTException("执行结果不能为空");
			}
			qualityAccidentReport.setResultconfirmdatedate(getServerDate());
			qualityAccidentReport.setResultconfirm(opinion);
			String resultconfirm = qualityAccidentReport.getResultconfirm();
			if (resultconfirm == null || resultconfirm == "") {
				throw new EOTException("执行结果不能为空");
			}
			Employee employee = getErpServerUser();
			qualityAccidentReport.setResultconfirmmanid(employee.getEmployeeId());
			// Level 6 is the highest value any method in this class writes.
			qualityAccidentReport.setUsestatus(6L);
			qualityAccidentReport.setExecutelevel(6L);
			qualityAccidentReport=afterConfirm(qualityAccidentReport);
			getDao().update(qualityAccidentReport);
			return qualityAccidentReport;
		}catch (Exception e){
			e.printStackTrace();
			throw new EOTException(e.getMessage());
		}
	}
	
}
