/*
 * Flips a promotion shop record's usestatus between 0 and 1. startOrstop takes only the promshopid
 * from the passed object, reloads the stored record through the injected promsalesShopDao, toggles
 * the status and updates it.
 */
package com.meldavan.scm.retail.base.promsales.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesShop;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("promsalesShopService")
@Transactional
public class PromsalesShopService extends PubService{
	Logger logger=Logger.getLogger(PromsalesShopService.class);
	
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("promsalesShopDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	
	//恢复/停止促销
	public PromsalesShop startOrstop(PromsalesShop oldPromsalesShop){
		PromsalesShop promsalesShop = oldPromsalesShop;
		try {
			Long promshopid = oldPromsalesShop.getPromshopid();
			// The passed object is used only for its id; if no record is found, the method ends
			// with the not-found EOTException.
			promsalesShop = (PromsalesShop) this.dao.findByPKWithLock(PromsalesShop.class, "promshopid", promshopid);
			if(ObjectHelper.isNULL(promsalesShop)) {
                throw new EOTException("该单据不存在");
            }
			Long usstatus = promsalesShop.getUsestatus();
			
			//判断状态
			if(usstatus.equals(0L)) {
				promsalesShop.setUsestatus(1L);
			}else if(usstatus.equals(1L)) {
				promsalesShop.setUsestatus(0L);
			}
			this.dao.update(promsalesShop);
			return promsalesShop;
		}catch (Exception e) {
			// Specific EOTException messages pass through unchanged; other exceptions become the
			// generic resume/stop failure message.
			if(e instanceof EOTException) {
                throw e;
            }else {
                throw new EOTException("恢复/停止促销失败");
            }
		}
	}
}
