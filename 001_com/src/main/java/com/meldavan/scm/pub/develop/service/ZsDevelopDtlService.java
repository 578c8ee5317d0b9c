/*
 * Server-side service for development-detail records that moves a record between a temporary state
 * (usestatus 0) and a formal state (usestatus 1). Both confirm and unconfirm first run a select by
 * dtlid, then reload the entity by primary key. They check its stored status and write it back
 * through the injected DAO. The stored status, not the one sent by the caller, decides the
 * outcome, and saves are further checked in checkCanSave.
 */
package com.meldavan.scm.pub.develop.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.develop.domain.ZsDevelopDtl;
import com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("zsDevelopDtlService")
@Transactional
public class ZsDevelopDtlService extends PubService{
	Logger logger = Logger.getLogger(ZsDevelopDtlService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Filled by Spring with the zsDevelopDtlDao bean; getDao hands it to the inherited PubService
	 * logic and to confirm and unconfirm.
	 */
	@Autowired
	public
	@Qualifier("zsDevelopDtlDao")
	void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget)
	{
		if(dbEntity instanceof ZsDevelopDtl)
		{
			ZsDevelopDtl saCustomerinfodoc =(ZsDevelopDtl)dbEntity;
			Long usestatus=saCustomerinfodoc.getUsestatus();
			if(!usestatus.equals(0L))
			{
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			}
			Long wf_status=saCustomerinfodoc.getWf_status();
			// A null workflow status or a status of 3 lets the save through; any other workflow
			// status rejects it.
			if(!ObjectHelper.isNULL(wf_status)&&!wf_status.equals(3L))
			{
				throw new EOTException("已经送审，不能对其修改");
			}
			
		}
	}

	public ZsDevelopDtl confirm(ZsDevelopDtl zsDevelopDtl)  throws Exception{
		Long id = zsDevelopDtl.getDtlid();
		String sql = "select * from bms_develop_dtl where dtlid="+id;
		getDao().executeSelect(sql);
		zsDevelopDtl = (ZsDevelopDtl)getDao().findByPK(
				ZsDevelopDtl.class, "dtlid", id);
		// The status comes from the freshly loaded row, so an outdated copy held by the client
		// cannot skip this check.
		Long dbstate = zsDevelopDtl.getUsestatus();
		if(dbstate.longValue()==1L){
			throw new EOTException("此条数据已经是正式状态");
		}
		// Only status 0 is promoted, stamped with the server date and the current employee id; any
		// value other than 0 or 1 reaches update with nothing changed.
		if(dbstate.longValue()==0L){
			zsDevelopDtl.setUsestatus(1L);
			zsDevelopDtl.setConfirmdate(getServerDate());
			zsDevelopDtl.setConfirmmanid(getErpServerUser().getEmployeeId());
		}
		getDao().update(zsDevelopDtl);
		return zsDevelopDtl;
	}

	public ZsDevelopDtl unconfirm(ZsDevelopDtl zsDevelopDtl) throws Exception {
		//先锁定后回退
		Long id = zsDevelopDtl.getDtlid();
		// FOR UPDATE locks the row for the rest of the transaction before its status is read, so
		// two concurrent rollbacks cannot both see status 1.
		String sql = "select * from bms_develop_dtl where dtlid="+id+" for update ";
		getDao().executeSelect(sql);
		zsDevelopDtl = (ZsDevelopDtl)getDao().findByPK(
				ZsDevelopDtl.class, "dtlid", id);
		Long dbstate = zsDevelopDtl.getUsestatus();
		if(dbstate.longValue()!=1L){
			throw new EOTException("非正式状态不允许回退");
		}
		// Rolling back clears the confirm stamps, so a later confirm writes fresh ones.
		zsDevelopDtl.setUsestatus(0L);
		zsDevelopDtl.setConfirmmanid(null);
		zsDevelopDtl.setConfirmdate(null);
		getDao().update(zsDevelopDtl);
		return zsDevelopDtl;
	}
	
}
