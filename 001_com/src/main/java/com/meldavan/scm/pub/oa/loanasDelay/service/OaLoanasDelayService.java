/*
 * Confirms a loan-delay record inside the transaction the class-level @Transactional opens for
 * each public method. The entity overload casts and delegates to the typed confirm, returning the
 * caller's params map unchanged; the typed confirm locks the delay row, reloads it, and on
 * confirmation writes the target return date onto the linked loan record.
 */
package com.meldavan.scm.pub.oa.loanasDelay.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.oa.loanasDelay.domain.OaLoanasDelay;
import com.meldavan.scm.pub.oa.loanrecord.domain.Loanrecord;

import java.util.Date;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaLoanasDelayService")
@Transactional
public class OaLoanasDelayService extends AbstractEOTService {
	Logger logger = Logger.getLogger(OaLoanasDelayService.class);
	private EOTDao dao;
	
	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("oaLoanasDelayDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	public Map confirm(EOTEntity entity, Map params)throws Exception{
		OaLoanasDelay oaLoanasDelay = (OaLoanasDelay)entity;
		confirm(oaLoanasDelay);
		return params;
	}
	
	public OaLoanasDelay confirm(OaLoanasDelay oaLoanasDelay) throws Exception{
		Long id = oaLoanasDelay.getLoandelayid();
		// The FOR UPDATE select takes a row lock on the delay record, so a concurrent confirm of
		// the same id waits here until this transaction ends; the selected rows are discarded.
		String sql = "select * from OA_LOANRECORD_DELAY where loandelayid=" + id + " for update ";
		getDao().executeSelect(sql);
		// Reloading by key replaces the caller's object, so the checks below use the stored state
		// rather than what the client sent.
		oaLoanasDelay = (OaLoanasDelay) getDao().findByPK(OaLoanasDelay.class,"loandelayid",id);
		Long dbstate = oaLoanasDelay.getUserstate();
		// State 1 requires a target date, sets usestatus to 2 and copies the date to the loan
		// record's estimate; state 2 is refused; any other state skips both branches and the
		// record is saved unchanged.
		if (dbstate.longValue()==1){
			//在修改借用记录表的归还日期
			Date targetdate=oaLoanasDelay.getTargetestimate();
			if(targetdate==null){
				throw new EOTException("目标预计归还时间未填");
			}else{
				oaLoanasDelay.setUsestatus(2L);
				Long loanrecordid = oaLoanasDelay.getLoanrecordid();
				Loanrecord loanrecord = (Loanrecord) dao.findByPK(Loanrecord.class,"loanrecordid", loanrecordid);
				loanrecord.setEstimate(oaLoanasDelay.getTargetestimate());
				dao.update(loanrecord);
			}
		}else if(dbstate.longValue()==2){
			throw new EOTException("此条数据已经是正式状态");
		}
		getDao().update(oaLoanasDelay);
		return oaLoanasDelay;
	}
}
