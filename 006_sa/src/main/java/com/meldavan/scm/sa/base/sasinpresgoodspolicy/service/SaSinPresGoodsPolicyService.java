/*
 * Changes the use status of a single-item gift sales policy on the server, inside a Spring
 * transaction. Each method reads the record again by its policyid under a lock and rejects a
 * status it already has. It then sets the new status, stamps the server user and server time, and
 * writes the record back through the injected dao. Going by the thrown messages, status 1 is the
 * confirmed (normal) state and 0 is the voided state.
 */
package com.meldavan.scm.sa.base.sasinpresgoodspolicy.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.sa.base.sasinpresgoodspolicy.domain.SaSinPresGoodsPolicy;
import com.meldavan.scm.sa.service.SaService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 销售单品赠送策略
 */
@Service("saSinPresGoodsPolicyService")
@Transactional
public class SaSinPresGoodsPolicyService extends SaService
{
	
	/**
	 * Both methods use this dao to lock and load the record, to read server time and to save the
	 * update.
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}
	
	/**
	 * Setter injection selects the bean named saSinPresGoodsPolicyDao, so it must be set before
	 * comfirm or invalid is called.
	 */
	@Autowired
	@Qualifier("saSinPresGoodsPolicyDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	 
		/**
		 * 策略确定
		 * @param sasinpre
		 * @throws Exception
		 */
		public void comfirm(SaSinPresGoodsPolicy sasinpre)throws Exception{
			try {
				Long sinpreid = sasinpre.getPolicyid();	
				// The argument only supplies the key: the status check reads the row loaded under
				// lock, not the object passed in.
				SaSinPresGoodsPolicy sasin = (SaSinPresGoodsPolicy) dao.findByPKWithLock(SaSinPresGoodsPolicy.class,"policyid", sinpreid);
				Long usestatus =sasin.getUsestatus();
				// Only status 1 is refused here, and any other value is moved to 1; an unchecked
				// exception like this rolls back the transaction by Spring's default.
				if(usestatus.equals(1L)){
					throw new RuntimeException("总单ID为"+sinpreid+"的单品赠策略已经是正常状态，不需要再确定！");
				}
				sasin.setUsestatus(1L);
				sasin.setComfrimMan(getErpServerUser());
				// The confirm date comes from the dao's server time, not the caller's clock.
				sasin.setComfrimdate(dao.getServerSysDate());
				dao.update(sasin);
				
			} catch (Exception e) {
				throw e;
			}
		}

		/**
		 * 策略作废
		 * @param sasinpre
		 * @throws Exception
		 */
		public void invalid(SaSinPresGoodsPolicy sasinpre)throws Exception{
			try {
				Long sinpreid = sasinpre.getPolicyid();	
				SaSinPresGoodsPolicy sasin = (SaSinPresGoodsPolicy) dao.findByPKWithLock(SaSinPresGoodsPolicy.class,"policyid", sinpreid);		
				Long usestatus =sasin.getUsestatus();
				// Mirrors the confirm check: only status 0 is refused, and any other value is
				// moved to 0 with the voiding user and server time.
				if(usestatus.equals(0L)){
					throw new RuntimeException("总单ID为"+sinpreid+"的单品赠策略已经是作废状态，不需要再作废！");
				}
				
				sasin.setUsestatus(0L);
				sasin.setInvalidMan(getErpServerUser());
				sasin.setInvaliddate(dao.getServerSysDate());
				dao.update(sasin);
				
			} catch (Exception e) {
				throw e;
			}
		} 	
	 
	private Logger logger = LoggerFactory.getLogger(SaSinPresGoodsPolicyService.class);
}
