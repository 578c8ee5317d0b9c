/*
 * Switches a CusOffice between temporary (1) and formal (2) use status inside a Spring
 * transaction. Each switch first runs a SELECT ... FOR UPDATE on the row, then reloads it by
 * officeid through the DAO, checks the stored status and writes it back. The row lock is held
 * until the transaction ends, so two concurrent switches on one record run one after the other,
 * and the second sees the first's result.
 */
package com.meldavan.scm.pub.base.cusOffice.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.base.cusOffice.domain.CusOffice;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * service层
 * CusOffice 客户经办人信息
 */
@Service("cusOfficeService")
@Transactional
public class CusOfficeService extends AbstractEOTService{
	Logger logger = Logger.getLogger(CusOfficeService.class);
	
	private EOTDao dao;
	
	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier picks the bean named cusOfficeDao, so every getDao call reaches CusOfficeDao.
	 */
	@Autowired  
	@Qualifier("cusOfficeDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	public CusOffice confirm(CusOffice cusOffice) throws Exception{
		Long id = cusOffice.getOfficeid();
		String sql = "select * from PUB_CUSTOM_OFFICE where officeid="+id+" for update ";
		getDao().executeSelect(sql);
		// Only the argument's id is used; its other fields are replaced by the stored row, so
		// unsaved edits in the caller's object are not written.
		cusOffice = (CusOffice)getDao().findByPK(CusOffice.class, "officeid", id);
		Long dbstate = cusOffice.getUsestatus();
		if (dbstate==1){
			cusOffice.setUsestatus((long)2);
		} else if (dbstate==2){
			throw new EOTException("此条数据已经是正式状态");
		} 
		// A stored status of 0 matches neither branch, so the row is updated unchanged and
		// returned without an error.
		getDao().update(cusOffice);
		return cusOffice;
	}
	//临时
	public CusOffice temporary(CusOffice cusOffice) throws Exception{
		Long id = cusOffice.getOfficeid();
		String sql = "select * from PUB_CUSTOM_OFFICE where officeid="+id+" for update ";
		getDao().executeSelect(sql);
		cusOffice = (CusOffice)getDao().findByPK(CusOffice.class, "officeid", id);
		Long dbstate = cusOffice.getUsestatus();
		
		if (dbstate==2){
			cusOffice.setUsestatus((long)1);
		} else if (dbstate==1){
			throw new EOTException("该条记录已经是临时状态");
		} 
		getDao().update(cusOffice);
		return cusOffice;
	}

}
