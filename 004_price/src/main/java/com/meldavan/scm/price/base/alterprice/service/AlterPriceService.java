/*
 * Moves price-alteration documents through approval and execution. Each operation reloads the
 * document by alterdocid through findByPKWithLock, then checks its approval and execution flags on
 * that stored copy rather than on the client's copy, so stale client flags cannot pass the checks.
 * Approval needs both flags at 0, cancellation needs approval 1 and execution 0, and execution
 * needs approval 1. Only then is the document handed to the inherited pf_price_exec.
 */
package com.meldavan.scm.price.base.alterprice.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.price.base.alterprice.domain.AlterPrice;
import com.meldavan.scm.price.service.PriceService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 定调价单 AlterPriceService
 * 
 */

@Service("alterPriceService")
@Transactional
public class AlterPriceService extends PriceService{
	Logger logger = Logger.getLogger(AlterPriceService.class);
	private EOTDao dao;
	
	public EOTDao getDao(){
		return this.dao;
	}
	
	/**
	 * 方法注释：spring注入模块.
	 */
	@Autowired
	@Qualifier("alterPriceDao")
	public void setDao(EOTDao dao){
		this.dao = dao;
	}
	/**
	 * 执行操作
	 * @throws Exception 
	 */
	public EOTEntity doExecute(EOTEntity entity) throws Exception {
		AlterPrice alterPrice = (AlterPrice) entity;
		Long alterdocid = alterPrice.getAlterdocid();
		// 锁定后查询
		alterPrice = (AlterPrice) dao.findByPKWithLock(AlterPrice.class,"alterdocid",alterdocid);
		if(ObjectHelper.isNULL(alterPrice)){
			throw new EOTException("没有找到ID为"+alterdocid+"的定调价单！");
		}
		// A null flag counts as 0, so a document that was never approved is rejected here just
		// like one with flag 0.
		Long approveflag = alterPrice.getApproveflag()==null?0:alterPrice.getApproveflag();
		if(approveflag!=1){
			throw new EOTException("ID为"+alterPrice.getAlterdocid()+"的定调价单没有经过审批！");
		}
		// The false argument is passed unchanged to pf_price_exec, and its result is what the
		// action returns to the client.
		return pf_price_exec(alterPrice,false);
	}
	
	/**
	 * 审批或取消审批
	 * @param entity
	 * @param flag
	 * @throws Exception 
	 */
	public EOTEntity exeuteOrCancelApprove(EOTEntity entity,String flag) throws Exception{
		try{
			AlterPrice alterPrice = (AlterPrice) entity;
			Long alterdocid = alterPrice.getAlterdocid(); 
			// 锁定后查询
			alterPrice=(AlterPrice) dao.findByPKWithLock(AlterPrice.class,"alterdocid",alterdocid);
			if(ObjectHelper.isNULL(alterPrice)){
				throw new EOTException("没有找到ID为"+alterdocid+"的定调价单！");
			}
			//取审批标识
			Long approveflag = alterPrice.getApproveflag()==null?0:alterPrice.getApproveflag();
			//取执行标识
			Long execflag =  alterPrice.getExecflag()==null?0:alterPrice.getExecflag();
			// Example: a document with both flags null reads as 0 and 0, so flag "1" passes both
			// checks and sets approval to 1. A later "2" then finds 1 and 0 and resets it. Any
			// other flag value changes nothing and returns the record as loaded.
			if ("1".equals(flag)) {
				//已经被审批
				if(approveflag!=0){
					throw new EOTException("ID为"+alterdocid+"的定调价单正在被别人审批！");
				}
				//已经被执行
				if(execflag!=0){
					throw new EOTException("ID为"+alterdocid+"的定调价单正在被执行！");
				}
				alterPrice.setApproveflag(1L);
				alterPrice.setApproveMan(getErpServerUser());
				alterPrice.setApprovedate(dao.getServerSysDate());
				dao.update(alterPrice);
			} else if ("2".equals(flag)) {
				//已经取消审批
				if(approveflag!=1){
					throw new EOTException("ID为"+alterdocid+"的定调价单正在被被人取消审批！");
				}
				//已经被执行
				if(execflag!=0){
					// Once execution has started, approval can no longer be withdrawn.
					throw new EOTException("ID为"+alterdocid+"的定调价单正在被执行！");
				}
				alterPrice.setApproveflag(0L);
				alterPrice.setApproveMan(null);
				alterPrice.setApprovedate(null);
				dao.update(alterPrice);
			}
			return alterPrice;
		}catch(Exception e){
			// The exception is logged here and rethrown unchanged, so the action both counts the
			// failure and logs it again.
			logger.error(e);
			throw e;
		}
	}
	
	/**
	 * 测试方法
	 * @param alterdocid
	 * @throws Exception
	 */
	public void doExecuteTest(Long alterdocid) throws Exception{
		// The test helpers read without the lock and do nothing when no record has the id. The
		// method they delegate to then reloads the record with the lock.
		AlterPrice alterPrice = (AlterPrice) dao.findByPK(AlterPrice.class,"alterdocid",alterdocid);
		if(!ObjectHelper.isNULL(alterPrice)){
			doExecute(alterPrice);
		}
	}
	
	/**
	 * 测试方法
	 * 
	 * @param alterdocid
	 * @throws Exception
	 */
	public void exeuteOrCancelApproveTest(Long alterdocid,String flag) throws Exception {
		AlterPrice alterPrice = (AlterPrice) dao.findByPK(AlterPrice.class,"alterdocid",alterdocid);
		if (!ObjectHelper.isNULL(alterPrice)) {
			exeuteOrCancelApprove(alterPrice,flag);
		}
	}
}
