/*
 * Runs the return of one purchase document. The header is reloaded from the DAO by its sudocid,
 * then the inherited suReturnInvalid and updatelastprice steps run in that order for every detail
 * row of that header. The class is transactional through Spring, and its DAO comes from the setter
 * qualified as suReturnDocDao.
 */
package com.meldavan.scm.su.order.sureturndoc.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.su.order.sureturndoc.domain.SuReturnDoc;
import com.meldavan.scm.su.order.sureturndoc.domain.SuReturnDtl;
import com.meldavan.scm.su.service.SuService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suReturnDocService")
@Transactional
public class SuReturnDocService extends SuService {
	Logger logger = Logger.getLogger(SuReturnDocService.class);

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("suReturnDocDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private EOTDao dao;
	/**
	 * 按总单ID加锁读取采购单，对每条细单执行回退作废并更新最近进价
	 * @param suReturnDoc
	 * @return
	 * @throws Exception
	 */
	public SuReturnDoc doreturn(SuReturnDoc suReturnDoc) throws Exception {
		try{
		Long sudocid = suReturnDoc.getSudocid();
		// The submitted entity is used only for its sudocid; the reloaded one replaces it and is
		// what the caller gets back. A missing row ends in an EOTException before any detail is
		// touched.
		suReturnDoc = (SuReturnDoc) dao.findByPKWithLock(SuReturnDoc.class, "sudocid", sudocid);
		if (suReturnDoc == null)
			throw new EOTException("没有找到总单ID为" + sudocid + "的采购单！");	
		Long entryid = suReturnDoc.getEntryid();
		Long supplyid = suReturnDoc.getSupplyid();
		List dtllist = getDao().findByPropertyWithLock(SuReturnDtl.class, "sudocid", sudocid);
		for (int i = 0; i < dtllist.size(); i++) {
			SuReturnDtl suReturnDtl = (SuReturnDtl) dtllist.get(i);			
			Long goodsid = suReturnDtl.getGoodsid();
			Long sudocdtlid = suReturnDtl.getSudocdtlid();
			suReturnInvalid(sudocid,sudocdtlid);
			 updatelastprice(supplyid, entryid, goodsid);
			}
		return suReturnDoc;
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * 按固定的总单ID加锁查询采购单
	 * @return
	 */
	public SuReturnDoc doquery() {
		SuReturnDoc sureturn = (SuReturnDoc) getDao().findByPKWithLock(SuReturnDoc.class, "sudocid", 387L);
		return sureturn;
	}
	
}
