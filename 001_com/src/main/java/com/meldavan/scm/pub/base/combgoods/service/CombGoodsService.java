/*
 * Transactional service for combination-goods headers. After the platform saves a header, it
 * recomputes the header price as the sum of its detail rows' permoney and writes the price back.
 * It also handles the confirm action sent from the header grid. Details are matched to their
 * header by the shared docgoodsid value, and the one DAO bound as combGoodsDao serves both header
 * and detail queries here.
 */
package com.meldavan.scm.pub.base.combgoods.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.combgoods.domain.CombGoods;
import com.meldavan.scm.pub.base.combgoods.domain.CombGoodsDtl;

import java.math.BigDecimal;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 组合商品单
 */

@Service("combGoodsService")
@Transactional
public class CombGoodsService extends AbstractEOTService {
	Logger logger = Logger.getLogger(CombGoodsService.class);
	
	private EOTDao dao;
	
	public EOTDao getDao() {
		return this.dao;
	}
	
	@Autowired
	@Qualifier("combGoodsDao")
	public void setDao(EOTDao dao) {
		this.dao = dao; 
	}
	
	/**
	 * Only CombGoods entities are handled. Headers whose dbStatus is the delete constant are
	 * skipped, so only other saves get a fresh price, and the superclass hook runs for every
	 * entity.
	 */
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		if(entity instanceof CombGoods)	{
			CombGoods combGoods = (CombGoods) entity;
			//如果不是删除状态的才重新计算合计金额字段值
			if(combGoods.getDbStatus()!=EOTConstant.DBSTATUS_DELETE)
				updateSaMoney((CombGoods)entity);
		}
		super.afterSaveEntity(entity);
	}

	/**
	 * Rebuilds the price from scratch on each save. Details with permoney 5.00 and 7.50 give a
	 * price of 12.50, and when no details are found the price falls back to zero. The header is
	 * then updated again through the same DAO.
	 */
	private void updateSaMoney(CombGoods combGoods) {
		//查出自己的明细
		Long docgoodsid = combGoods.getDocgoodsid();
		List<CombGoodsDtl> combGoodsDtls =  this.getDao().findByProperty(CombGoodsDtl.class, "docgoodsid", docgoodsid);
		BigDecimal totalOfDoc=BigDecimal.ZERO;
		Long totalNumOfDoc=0L;
		
		if(!ObjectHelper.isNULL(combGoodsDtls)){
			totalOfDoc=BigDecimal.ZERO;
			for(CombGoodsDtl combGoodsDtl : combGoodsDtls){
				BigDecimal totalOfDtl = combGoodsDtl.getPermoney();
				totalOfDoc = totalOfDoc.add(totalOfDtl);
			}
			combGoods.setPrice(totalOfDoc);
		}else{
			combGoods.setPrice(totalOfDoc);
		}
		this.getDao().update(combGoods);
	}


	/**
	 * 修改业务状态
	 */
	public CombGoods changeUsestatus(CombGoods combGoods, String type) throws Exception {
		// Reloads the header by docgoodsid rather than using the client copy, so the status check
		// sees stored data. A missing header or one already at usestatus 1 is rejected. Only type
		// confirm sets usestatus to 1 and saves; any other type returns the reloaded entity
		// unchanged.
		Long docgoodsid = combGoods.getDocgoodsid();
		combGoods = (CombGoods) this.getDao().findByPK(CombGoods.class, "docgoodsid", docgoodsid);
		try {
			if(combGoods == null) throw new EOTException("没有找到ID为"+docgoodsid+"的组合商品信息");
			Long usestatus = combGoods.getUsestatus();
			if(usestatus.longValue() == 1) throw new EOTException("ID为"+docgoodsid+"的组合商品已确定！");
			if("confirm".equals(type)) {
				combGoods.setUsestatus(1L);
				this.getDao().update(combGoods);
			}
			return combGoods;
		}catch(Exception e){
			// EOTExceptions reach the client with their own message. Any other failure is replaced
			// by a generic confirm-failed EOTException that does not carry the original cause.
			if(e instanceof  EOTException){
				throw e;
			}else{
				throw new EOTException("确定失败失败");
			}
			
			
		}
		
	}
}
