/*
 * Transactional service for key-conservation records. Besides providing the keyGoodsConserDao to
 * GspService, it checks before each save that no other row in gsp_keygoods_physic_st already holds
 * the same goods id. Only after that check does it pass the entity to the inherited save checks.
 */
package com.meldavan.scm.gsp.base.keygoodsconser.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.base.keygoodsconser.domain.KeyGoodsConser;
import com.meldavan.scm.gsp.service.GspService;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 重点养护Service
 */
@Service("keyGoodsConserService")
@Transactional
public class KeyGoodsConserService extends GspService {
	
	public EOTDao getDao() {
		return this.dao;
	}
	
	@Autowired
	@Qualifier("keyGoodsConserDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	private EOTDao dao;
	
	private org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(KeyGoodsConserService.class);

	@Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception {
		//检查物理养护明细中的商品不能重复
		if(entity instanceof KeyGoodsConser){
			KeyGoodsConser keyGoodsConser = (KeyGoodsConser) entity;
			// The record must have goods set; a null goods throws a NullPointerException before
			// any check runs.
			Goods goods = keyGoodsConser.getGoods();
			Long goodsid = goods.getGoodsid();
			int dbStatus = keyGoodsConser.getDbStatus();
			// Deleted rows skip the check. A modified row excludes its own seqid, so saving it
			// unchanged is not taken for a duplicate. For example, editing the row with seqid 5
			// and goodsid 100 gives the condition goodsid = 100 and seqid <> 5.
			if(dbStatus!=EOTConstant.DBSTATUS_DELETE){
				String wheres = "goodsid = "+goodsid+"  ";
				if(dbStatus==EOTConstant.DBSTATUS_MODIFIED){
					Long seqid = keyGoodsConser.getSeqid();
					wheres+=" and seqid <> "+seqid;
				}
				boolean flag = getSameDataFlag("gsp_keygoods_physic_st", wheres);
				// A true flag means a matching row exists; the EOTException stops the save before
				// super.beforeSaveEntity runs.
				if(flag){
					throw new EOTException("货品ID为:"+goodsid+"的货品已经存在！");
				}
			}
		}
		super.beforeSaveEntity(entity);
	}
	
}
