/*
 * Confirms one WorkableDtl inside a Spring transaction, using the DAO injected as workableDtlDao.
 * It reloads the detail by workdtlid and rejects one already at status 1. Status 0 moves to 1,
 * with the server date and the current employee as confirmer. The reloaded entity is then written
 * back.
 */
package com.meldavan.scm.pub.workable.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.pub.workable.domain.WorkableDtl;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("workableDtlService")
@Transactional//保证这个类的所有的方法的操作都在一个事务里进行
public class WorkableDtlService extends PubService  {
	Logger logger = Logger.getLogger(WorkableDtlService.class);
	/**
	 * 当前服务的DAO。
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("workableDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}	

	
	/**
	 * 确认操作
	 */
	public WorkableDtl confirm(WorkableDtl frSalerGoods) throws Exception{
		Long id = frSalerGoods.getWorkdtlid();
		//查询该对象，保证读最新数据，如不合法，then抛异常
		String sql = "select * from pub_workable_dtl where workdtlid="+id;
		getDao().executeSelect(sql);
		
		
		// The argument is used only for its id; the stored row replaces it, so client edits are
		// not saved.
		frSalerGoods = (WorkableDtl) getDao().findByPK(WorkableDtl.class, "workdtlid",id);
		
		Long dbstate = frSalerGoods.getUsestatus();
		//正式状态不能确认操作
			if(dbstate ==1){
		      	throw new EOTException("\u6b64\u6761\u6570\u636e\u5df2\u7ecf\u662f\u6b63\u5f0f\u72b6\u6001");
			}
		// Statuses other than 0 and 1 skip this block but are still written by the update.
		if(dbstate == 0){
			frSalerGoods.setUsestatus(new Long(1));
			frSalerGoods.setConfirmdate(this.getServerDate());
			frSalerGoods.setConfirmmanid(this.getErpServerUser().getEmployeeId());
		}
		
		getDao().update(frSalerGoods);		   
		return frSalerGoods;
	}
	
}
