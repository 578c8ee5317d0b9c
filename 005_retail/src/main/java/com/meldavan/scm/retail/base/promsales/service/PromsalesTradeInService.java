/*
 * Flips a trade-in promotion record's usestatus between 0 and 1. startOrstop reads promtradeinid
 * from the passed object, reloads the stored record through the injected promsalesTradeInDao,
 * toggles the status and writes it back.
 */
package com.meldavan.scm.retail.base.promsales.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesTradeIn;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("promsalesTradeInService")
@Transactional
public class PromsalesTradeInService extends PubService{
	
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("promsalesTradeInDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * Returns the reloaded record after the update, not the object passed in, so callers see the
	 * new status only through the return value.
	 */
	public PromsalesTradeIn startOrstop(PromsalesTradeIn oldPromsalesTradeIn){
		PromsalesTradeIn promsalesTradeIn = oldPromsalesTradeIn;
		try {
			Long promtradeinid = oldPromsalesTradeIn.getPromtradeinid();
			promsalesTradeIn = (PromsalesTradeIn) this.dao.findByPKWithLock(PromsalesTradeIn.class, "promtradeinid", promtradeinid);
			if(ObjectHelper.isNULL(promsalesTradeIn)) {
                throw new EOTException("该单据不存在");
            }
			Long usstatus = promsalesTradeIn.getUsestatus();
			
			//判断状态
			if(usstatus.equals(0L)) {
				promsalesTradeIn.setUsestatus(1L);
			}else if(usstatus.equals(1L)) {
				promsalesTradeIn.setUsestatus(0L);
			}
			this.dao.update(promsalesTradeIn);
			return promsalesTradeIn;
		}catch (Exception e) {
			// Not-found and other EOTExceptions keep their message; anything else is reported as
			// the generic resume/stop failure.
			if(e instanceof EOTException) {
                throw e;
            }else {
                throw new EOTException("恢复/停止促销失败");
            }
		}
	}

}
