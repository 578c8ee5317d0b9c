/*
 * Runs the server side of asset loan records, whose userstate moves from 1 (awaiting approval) to
 * 2 (approved, awaiting pickup), 3 (in use) and 4 (returned), with 5 marking a voided record.
 * Approval, pickup, return and voiding each lock the record row with SELECT ... FOR UPDATE and
 * reload it, so the stored state decides which step is allowed, and refused steps throw
 * EOTException. Pickup and return also lock and update the oa_assets row. confirm and cansaveloan
 * share one overlap query that keeps active loans of one asset from covering the same period.
 */
package com.meldavan.scm.pub.oa.loanrecord.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.assets.domain.Assests;
import com.meldavan.scm.pub.oa.loanasDelay.domain.OaLoanasDelay;
import com.meldavan.scm.pub.oa.loanrecord.domain.Loanrecord;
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

@Service("loanrecordService")
@Transactional
public class LoanrecordService extends PubService {

	Logger logger = Logger.getLogger(LoanrecordService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("loanrecordDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Runs the typed confirm and puts the reloaded record into the caller's params map under the
	 * key Loanrecord, returning that same map.
	 */
	public Map confirm(EOTEntity entity, Map params) throws Exception {
		Loanrecord loanrecord = (Loanrecord) entity;
		loanrecord = confirm(loanrecord);
		params.put("Loanrecord", loanrecord);
		return params;
	}

	public Loanrecord confirm(Loanrecord loanrecord) throws Exception {
		Long id = loanrecord.getLoanrecordid();
		// The row lock lasts until the transaction ends, so two concurrent approvals of one record
		// run in turn and the second finds state 2 and fails.
		String sql = "select * from oa_loanrecord where loanrecordid="+id+" for update ";
		loanrecord = (Loanrecord)selectForObject(sql, new HashMap(), Loanrecord.class);
		Date dqloandate = loanrecord.getLoandate();
		Date dqestimate = loanrecord.getEstimate();
		Long userstate = loanrecord.getUserstate();
		// Only state 1 can be approved; states 2 to 5 throw, and any other value returns the
		// record unchanged.
		if(userstate==1) {
			Long assetsid = loanrecord.getAssetsid();
			if(assetsid==null) {
				throw new EOTException("资产未填");
			}
			List usestateList = new ArrayList();
			usestateList.add(2l);
			usestateList.add(3l);
			
			Map useingmap = new  HashMap();
			useingmap.put("usestateList", usestateList);
			useingmap.put("assetsid", assetsid);
			useingmap.put("dqloandate", dqloandate);
			useingmap.put("dqestimate", dqestimate);
			// Finds active (state 2 or 3) loans of the same asset that start inside, span, or end
			// inside the new period, using strict comparisons; for example, with a new period of
			// the 10th to the 20th, an in-use loan from the 12th to the 25th matches the first
			// clause. The record itself is still in state 1, so it never matches itself.
			String useingsql = "select * from oa_loanrecord where assetsid=:assetsid and userstate in :usestateList "
					+ "and (("
					+ "loandate>:dqloandate and loandate<:dqestimate) or "
					+ "(loandate<:dqloandate and estimate>:dqestimate) or "
					+ "(estimate>:dqloandate and estimate<:dqestimate))";
			List useingList = dao.executeSelect(useingsql,useingmap,Loanrecord.class);
			if(useingList!=null&&useingList.size()!=0) {
				throw new EOTException("该时间段有借出记录");
			}
			loanrecord.setUserstate(2l);
			getDao().update(loanrecord);
		}else if(userstate==2) {
			throw new EOTException("该记录已经审批完成，待领取");
		}else if(userstate==3) {
			throw new EOTException("该资产正在使用");
		}else if(userstate==4) {
			throw new EOTException("该资产已经归还");
		}else if(userstate==5) {
			throw new EOTException("该记录已经作废 请重新选择");
		}
		return loanrecord;
	}

	public Loanrecord returnassets(Loanrecord loanrecord) throws Exception{
		Long id = loanrecord.getLoanrecordid();
		String sql = "select * from oa_loanrecord where loanrecordid="+id+" for update ";
		// Lock only; the result is discarded and the row is read again by primary key.
		dao.executeSelect(sql);
		loanrecord = (Loanrecord)dao.findByPK(Loanrecord.class, "loanrecordid", id);
		
		Long dbstate = loanrecord.getUserstate();
		if(dbstate==3) {
			//归还		
			loanrecord.setUserstate(4l);			
			loanrecord.setReturndate(getServerDate());
			loanrecord.setReturndate(getServerDate());
			
			Long assestsid = loanrecord.getAssetsid();
			// Frees the locked asset: selfflag goes back to 1, and the holder id, employee and
			// department are cleared.
			String sqlassests = "select * from oa_assets where ASSETSID="+assestsid+" for update ";
			Assests assests = new Assests();
			assests = (Assests)selectForObject(sqlassests, new HashMap(), Assests.class);
			assests.setSelfflag(1l);
			assests.setUserempid(null);
			assests.setEmployee(null);
			assests.setDept(null);
			dao.update(assests);
		}else if(dbstate==4) {
			throw new EOTException("此条数据已归还");
		}else if(dbstate==1) {
			throw new EOTException("该资产还未审批");
		}else if(dbstate==2) {
			throw new EOTException("该资产还未领取");
		}else if(dbstate==5) {
			throw new EOTException("此条数据已经作废");
		}
		// Also runs for states outside 1 to 5, saving the record as read.
		getDao().update(loanrecord);
		return loanrecord;
	}
	
	public Loanrecord receiveassets(Long receivemanid,Loanrecord loanrecord)throws Exception {
		Long id = loanrecord.getLoanrecordid();
		String sql = "select * from oa_loanrecord where loanrecordid="+id+" for update";
		loanrecord = (Loanrecord)selectForObject(sql, new HashMap(), Loanrecord.class);
		
		// The record's own state is not checked here; the only guard is the asset's userstate, and
		// an asset at 3 is refused.
		Long assestsid = loanrecord.getAssetsid();
		Long employeeid = loanrecord.getEmployeeid();
		
		String sqlassests = "select * from oa_assets where ASSETSID="+assestsid+" for update ";
		Assests assests = new Assests();
		assests = (Assests)selectForObject(sqlassests, new HashMap(), Assests.class);
		Long assestsusestate = assests.getUserstate();
		if(assestsusestate.equals(3l)) {
			throw new EOTException("该资产已借出");
		}
		
		Employee receiveman = (Employee)dao.findByPK(Employee.class, "employeeid", receivemanid);
		assests.setUserempid(employeeid);
		Employee employee = (Employee)dao.findByPK(Employee.class, "employeeid", employeeid);
		assests.setEmployee(employee);
		// The asset is bound to the record's borrower and flagged 3; the record stores
		// receivemanid and moves to state 3, in use.
		assests.setSelfflag(3l);
		dao.update(assests);
		loanrecord.setReceiveman(receiveman);
		loanrecord.setReceivemanid(receivemanid);
		loanrecord.setUserstate(3l);
		dao.update(loanrecord);
		return loanrecord;
	}
	
	
	
	/**
	 * Lock-free, read-only form of the overlap check in confirm: returns true when no approved or
	 * in-use loan of assetsid overlaps loandate to esdate.
	 */
	public boolean cansaveloan(Date loandate,Date esdate,Long assetsid) throws Exception {
		boolean cansaveloan = true ;
		List usestateList = new ArrayList();
		usestateList.add(2l);
		usestateList.add(3l);
		
		Map useingmap = new  HashMap();
		useingmap.put("usestateList", usestateList);
		useingmap.put("assetsid", assetsid);
		useingmap.put("dqloandate", loandate);
		useingmap.put("dqestimate", esdate);
		String useingsql = "select * from oa_loanrecord where assetsid=:assetsid and userstate in :usestateList "
				+ "and (("
				+ "loandate>:dqloandate and loandate<:dqestimate) or "
				+ "(loandate<:dqloandate and estimate>:dqestimate) or "
				+ "(estimate>:dqloandate and estimate<:dqestimate))";
		List useingList = dao.executeSelect(useingsql,useingmap,Loanrecord.class);
		if(useingList!=null&&useingList.size()!=0) {
			cansaveloan = false;			
		}
		return cansaveloan;
	}
	
	/**
	 * Same wrapper as confirm(EOTEntity, Map), storing the voided record under Loanrecord.
	 */
	public Map invalid(EOTEntity entity, Map params) throws Exception {
		Loanrecord loanrecord = (Loanrecord) entity;
		loanrecord = invalid(loanrecord);
		params.put("Loanrecord", loanrecord);
		return params;
	}

	public Loanrecord invalid(Loanrecord loanrecord) throws Exception{
		Long id = loanrecord.getLoanrecordid();
		String sql = "select * from oa_loanrecord where loanrecordid="+id+" for update ";
		dao.executeSelect(sql);
		loanrecord = (Loanrecord)dao.findByPK(Loanrecord.class, "loanrecordid", id);
		
		Long dbstate = loanrecord.getUserstate();
		// Voiding is allowed only before pickup, from state 1 or 2.
		if(dbstate==1||dbstate==2) {
			loanrecord.setUserstate(5l);
		}else if(dbstate==4) {
			throw new EOTException("该资产已归还");
		}else if(dbstate==3) {
			throw new EOTException("该资产正在使用中");
		}else if(dbstate==5) {
			throw new EOTException("该条记录已经作废");
		}
		getDao().update(loanrecord);
		return loanrecord;
	}

	/**
	 * Files a delay request instead of changing the loan: a new OaLoanasDelay in state 1 records
	 * the borrower, asset, record id, loan date, original estimate and the current server user. It
	 * trusts the state on the passed-in record, takes no lock and returns its argument unchanged.
	 */
	public Loanrecord loandelay(Loanrecord loanrecord) {
		Long usestatus = loanrecord.getUserstate();
		if(usestatus.equals(2l)||usestatus.equals(3l)) {
			OaLoanasDelay oaLoanasDelay = new OaLoanasDelay();
			oaLoanasDelay.setInputmanid(getErpServerUser().getEmployeeId());
			oaLoanasDelay.setEmployeeid(loanrecord.getEmployeeid());
			oaLoanasDelay.setAssetsid(loanrecord.getAssetsid());
			oaLoanasDelay.setCredate(getServerDate());
			oaLoanasDelay.setLoandate(loanrecord.getLoandate());
			oaLoanasDelay.setOriginalestimate(loanrecord.getEstimate());
			oaLoanasDelay.setLoanrecordid(loanrecord.getLoanrecordid());
			oaLoanasDelay.setUserstate(1l);
			dao.save(oaLoanasDelay);
		}else {
			throw new EOTException("该记录不是待领取或使用中状态，无法延期");
		}
		return loanrecord;
	}
}
