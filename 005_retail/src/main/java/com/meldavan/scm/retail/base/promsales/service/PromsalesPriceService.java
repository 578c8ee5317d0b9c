/*
 * Flips a promotion price record's usestatus between 0 and 1. startOrstop takes only the
 * prompriceid from the passed object, reloads the stored record through the injected
 * promsalesPriceDao, toggles the status and writes it back.
 */
package com.meldavan.scm.retail.base.promsales.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesPrice;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("promsalesPriceService")
@Transactional
public class PromsalesPriceService extends PubService{
	
	/**
	 * Set by Spring through setDao with the bean qualified "promsalesPriceDao"; startOrstop needs
	 * it set before any call.
	 */
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("promsalesPriceDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	//恢复/停止促销
	public PromsalesPrice startOrstop(PromsalesPrice oldPromsalesPrice){
		PromsalesPrice promsalesPrice = oldPromsalesPrice;
		try {
			Long prompriceid = oldPromsalesPrice.getPrompriceid();
			// The caller's object supplies only the id; every later read and the update use the
			// reloaded record.
			promsalesPrice = (PromsalesPrice) this.dao.findByPKWithLock(PromsalesPrice.class, "prompriceid", prompriceid);
			if(ObjectHelper.isNULL(promsalesPrice)) {
                throw new EOTException("该单据不存在");
            }
			Long usstatus = promsalesPrice.getUsestatus();
			
			//判断状态
			if(usstatus.equals(0L)) {
				promsalesPrice.setUsestatus(1L);
			}else if(usstatus.equals(1L)) {
				promsalesPrice.setUsestatus(0L);
			}
			this.dao.update(promsalesPrice);
			return promsalesPrice;
		}catch (Exception e) {
			// EOTExceptions, such as the not-found case, keep their message; anything else becomes
			// the generic resume/stop failure.
			if(e instanceof EOTException) {
                throw e;
            }else {
                throw new EOTException("恢复/停止促销失败");
            }
		}
	}

}
