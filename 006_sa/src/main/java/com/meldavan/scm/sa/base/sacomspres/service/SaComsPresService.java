/*
 * Transactional service that moves a SaComsPres policy between status values: comfirm sets it to 1
 * and invalid sets it to 0. Each method works on a row re-read under lock by policyid, not on the
 * client's copy. Both record the acting user and the server date, then save through the
 * saComsPresDao bean.
 */
package com.meldavan.scm.sa.base.sacomspres.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.sa.base.sacomspres.domain.SaComsPres;
import com.meldavan.scm.sa.service.SaService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 综合赠策略服务
 */
@Service("saComsPresService")
@Transactional
public class SaComsPresService extends SaService {
	Logger logger = Logger.getLogger(SaComsPresService.class);
	private EOTDao dao ;
	public EOTDao getDao() {
		return dao;
	}
	/**
	 * 注入综合赠策略Dao
	 * @param dao the dao to set
	 */
	@Autowired
	@Qualifier(value = "saComsPresDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	} 
	
	/**
	 * 确定，
	 */
	 public void comfirm(SaComsPres sasinpre)throws Exception{
		 try {
			 Long policyid = sasinpre.getPolicyid();
			 // Only policyid is taken from the argument. The locked read makes the status check
			 // below test the stored value rather than what the client sent.
			 SaComsPres sasin = (SaComsPres) dao.findByPKWithLock(SaComsPres.class, "policyid", policyid);
			 Long usestatus = sasin.getUsestatus();
			 // A row already at status 1 is rejected with a RuntimeException, which the action
			 // catches and counts as a failure for that entity.
			 if(usestatus.equals(1L)){
				 throw new RuntimeException("总单ID为"+policyid+"的单品赠策略已经是正常状态，不需要再确定！");
			 }
			sasin.setUsestatus(1L);
			 sasin.setConfirmMan(getErpServerUser());
			sasin.setComfrimdate(dao.getServerSysDate());
			dao.update(sasin);
		} catch (Exception e) {
			throw  e;
		}
	 }
	/**
	 * 作废
	 */
	 public void invalid(SaComsPres sasinpre)throws Exception{
		 try {
			 Long policyid = sasinpre.getPolicyid();
			 SaComsPres sasin = (SaComsPres) dao.findByPKWithLock(SaComsPres.class, "policyid", policyid);
			 Long usestatus = sasin.getUsestatus();
			 // Status 0 is rejected the same way. Any other value, such as 1 or 2, may be
			 // invalidated.
			 if(usestatus.equals(0L)){
				 throw new RuntimeException("总单ID为"+policyid+"的组合赠策略已经是作废状态，不需要再作废！");
			 }
			sasin.setUsestatus(0L);
			 sasin.setInvalidMan(getErpServerUser());
			sasin.setInvaliddate(dao.getServerSysDate());
			dao.update(sasin);
		} catch (Exception e) {
			throw  e;
		}
	 }
}
