/*
 * Moves memo records in BMS_SU_HIGHMONEY_MEMO between a temporary state (usestatus 0) and a formal
 * state (usestatus 1). Confirm goes from 0 to 1 and unconfirm goes from 1 to 0. Both methods
 * follow the same order of steps: lock the row, reload it by memoid, check the stored state, stamp
 * the current employee and server date, then update. The caller's entity only supplies the memoid,
 * and every other field comes from the reloaded row. The class-level @Transactional keeps the row
 * lock held until the update commits.
 */
package com.meldavan.scm.su.base.invindmemo.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.invnoref.service.InvnoRefService;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.su.base.invindmemo.domain.InvIndMemo;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("invIndMemoService")
@Transactional
public class InvIndMemoService extends PubService {
	Logger logger = Logger.getLogger(InvnoRefService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("invIndMemoDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
     /**
      * 回退
      */
	public InvIndMemo unconfirm(InvIndMemo invIndMemo) throws Exception {
		Long id = invIndMemo.getMemoid();
		String sql = "select * from BMS_SU_HIGHMONEY_MEMO where memoid="+id+" for update ";
		// The lock is taken before the read so that two concurrent confirm or unconfirm calls on
		// the same memo run one after the other and cannot both pass the state check.
		getDao().executeSelect(sql);//锁住当前备忘记录
		// The reloaded row replaces the caller's object, so the state check uses the stored value
		// rather than the client's possibly stale copy.
		invIndMemo = (InvIndMemo) getDao().findByPK(InvIndMemo.class, "memoid", id);
		Long dbstate = invIndMemo.getUsestatus();	
		//先做判断						
		if(dbstate != 1){
			throw new EOTException("非正式状态不允许回退");
		}	
		
		//设置状态和 信息
		invIndMemo.setUsestatus(0L);
		invIndMemo.setInputmanid(this.getErpServerUser().getEmployeeId());
		// Both the operator and the date are overwritten on every transition, so they record the
		// last state change and not the first entry.
		invIndMemo.setCredate( getServerDate());
							
		getDao().update(invIndMemo);		
		return invIndMemo;
	}
	 /**
     * 确认
     */
	public InvIndMemo confirm(InvIndMemo invIndMemo) throws Exception {
		Long id = invIndMemo.getMemoid();
		String sql = "select * from BMS_SU_HIGHMONEY_MEMO where memoid="+id+" for update ";
		getDao().executeSelect(sql);//锁住当前备忘记录
		invIndMemo = (InvIndMemo) getDao().findByPK(InvIndMemo.class, "memoid", id);
		Long dbstate = invIndMemo.getUsestatus();	
		//先做判断						
		if(dbstate != 0){
			// The inverse of unconfirm's guard: only a temporary (0) memo can be confirmed, so
			// confirming twice fails on the second call.
			throw new EOTException("非临时状态不允许确定");
		}	
		
		//设置状态和 信息
		invIndMemo.setUsestatus(1L);
		invIndMemo.setInputmanid(this.getErpServerUser().getEmployeeId());
		invIndMemo.setCredate(getServerDate());
							
		getDao().update(invIndMemo);		
		return invIndMemo;
	}

}
