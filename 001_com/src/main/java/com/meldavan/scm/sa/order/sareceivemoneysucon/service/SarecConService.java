/*
 * Moves a SarecCon row between usestatus 0 (initial) and 1 (formal) inside a Spring transaction.
 * Each method uses only the key of the entity it is given, reloads the stored row, checks the
 * stored status, then writes the new status and the server date through the DAO. The caller gets
 * back the reloaded row, not the object it passed in.
 */
package com.meldavan.scm.sa.order.sareceivemoneysucon.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.sa.order.sareceivemoneysucon.domain.SarecCon;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("sarecConService")
@Transactional
public class SarecConService extends  AbstractEOTService {
  

   Logger logger=Logger.getLogger(SarecConService.class);
    
	
	private EOTDao dao;

    @Override
	public EOTDao getDao() {
		return dao;
	}
    
    
    
    /**
     * 确认
     * @param sarecCon
     * @return
     * @throws Exception
     */
    public SarecCon confirm(SarecCon sarecCon) throws Exception {
		// Only payconid is taken from the argument, so any other values the client changed are not
		// saved.
		Long id = sarecCon.getPayconid();
		String sql = "select * from bms_pay_dtl_con where payconid=" + id;
		getDao().executeSelect(sql);
		sarecCon = (SarecCon) getDao().findByPK(SarecCon.class, "payconid", id);
		Long dbstate = sarecCon.getUsestatus();
		// 检查状态,如果数据库状态已是正式，提示错误
		if (dbstate == 1) {
			throw new EOTException("此条数据已经是正式状态");
		}
		// A stored status other than 0 or 1 leaves the row unchanged, though update is still
		// called.
		if (dbstate == 0) {
			sarecCon.setUsestatus(1L); // 状态改为已生
			sarecCon.setModdate(getServerDate());
		}

		getDao().update(sarecCon); // 更新后，事务提交时更新状态
		return sarecCon;
	}

	public SarecCon unconfirm(SarecCon sarecCon) throws Exception {
		Long id = sarecCon.getPayconid();
		String sql = "select * from bms_pay_dtl_con where payconid=" + id
				+ " for update ";
		// FOR UPDATE holds a row lock until the @Transactional transaction ends, so the status
		// check and the write below see the same row state.
		getDao().executeSelect(sql); // 数据锁定查询
		sarecCon = (SarecCon) getDao().findByPK(SarecCon.class, "payconid", id);
		Long dbstate = sarecCon.getUsestatus();
		// 检查状态,非已生状态抛出异常
		if (dbstate != 1) {
			throw new EOTException("非正式状态不允许回退");
		}
		sarecCon.setUsestatus(0L); // 状态改为初始
		sarecCon.setModdate(getServerDate());
		getDao().update(sarecCon); // 更新后，事务提交时更新状态
		return sarecCon;
	}
    
    
    
     
    
    
     /**
      * The DAO is injected by the qualifier sarecConDao, and getDao hands it to the base service.
      */
     @Autowired
     @Qualifier("sarecConDao")
	public void setDao(EOTDao dao) 
	{
		this.dao = dao;
	}

}
