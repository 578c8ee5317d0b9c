/*
 * Keeps LpSuhighprice records editable only while they are temporary and moves them between
 * usestatus 0 and 1. checkCanSave blocks saves of records that have left usestatus 0 or have been
 * sent into workflow. confirm and unconfirm each lock the row with SELECT ... FOR UPDATE, reload
 * it by primary key, change the status fields on that stored copy and update it. Because they
 * reload, their decisions rest on the stored status, not on the caller's copy. All database work
 * goes through the DAO injected under "lpSuhighpriceDao".
 */
package com.meldavan.scm.pub.lp.lpsuhighprice.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("lpSuhighpriceService")
@Transactional
public class LpSuhighpriceService extends PubService {
	Logger logger = Logger.getLogger(LpSuhighpriceService.class);
	/**
	 * Set only by setDao; getDao returns it for the locking select, the reload and the update
	 * below.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("lpSuhighpriceDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		if(dbEntity instanceof LpSuhighprice) {
			LpSuhighprice lpSuhighprice = (LpSuhighprice)dbEntity;
			Long usestatus = lpSuhighprice.getUsestatus();
			Long inputmanid = lpSuhighprice.getInputmanid();
			if(!usestatus.equals(0L)){
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			}
			Long wf_status = lpSuhighprice.getWf_status();
			// A null wf_status, or 3, still allows saving; any other workflow status blocks it.
			if(!ObjectHelper.isNULL(wf_status)&&!wf_status.equals(3L)){
				throw new EOTException("已经送审，不能对其修改");
			}
		}
	}
	
	/**
	 * Confirms a record by turning stored usestatus 0 into 1 and stamping the server date and the
	 * server user's employee id. A stored usestatus of 1 throws.
	 */
	public LpSuhighprice confirm(LpSuhighprice lpSuhighprice)throws Exception {
		Long id = lpSuhighprice.getSuhighpriceid();
		// The row lock lasts until the transaction ends, so concurrent confirm or unconfirm calls
		// on the same id run one after another; the selected rows are not used.
		String sql = "select * from lp_su_high_price where suhighpriceid="+id+" for update ";
		getDao().executeSelect(sql);
		
		// The argument is replaced by the stored row, so only its suhighpriceid matters.
		lpSuhighprice = (LpSuhighprice) getDao().findByPK(LpSuhighprice.class, "suhighpriceid",id);
		Long dbstate = lpSuhighprice.getUsestatus();
		if(dbstate.longValue()==1L){
			throw new EOTException("此条数据已经是正式状态");
		}
		if(dbstate.longValue()==0L){
			//正式状态
			lpSuhighprice.setUsestatus(1L);
			//确认日期
			lpSuhighprice.setConfirmdate(getServerDate());
			lpSuhighprice.setConfirmmanid(this.getErpServerUser().getEmployeeId());
		}
		// Also reached when usestatus is neither 0 nor 1; the row is then written back with no
		// field changed.
		getDao().update(lpSuhighprice);
		return lpSuhighprice;
	}
	
	/**
	 * Uses the same lock and reload, then sets usestatus to 0 and clears the confirm employee and
	 * date, whatever the stored status was.
	 */
	public LpSuhighprice unconfirm(LpSuhighprice lpSuhighprice)throws Exception {
		Long id = lpSuhighprice.getSuhighpriceid();
		String sql = "select * from lp_su_high_price where suhighpriceid="+id+" for update ";
		getDao().executeSelect(sql);
		
		lpSuhighprice = (LpSuhighprice) getDao().findByPK(LpSuhighprice.class, "suhighpriceid",id);
		Long dbstate = lpSuhighprice.getUsestatus();
		//复位状态
		lpSuhighprice.setUsestatus(0L);
		lpSuhighprice.setConfirmmanid(null);
		//复位确认日期
		lpSuhighprice.setConfirmdate(null);
		getDao().update(lpSuhighprice);
		return lpSuhighprice;
	}
}
