/*
 * Transactional service for the status changes of a bid price document. confirm moves any document
 * not already CONFIRM to CONFIRM, and stopuse moves a CONFIRM document to STOPUSE. Both reload the
 * document by bidid through findByPKWithLock, check its current status, update it through the
 * "bidPriceDao" DAO and return the reloaded entity. Failures leave as EOTException, which
 * BidPriceAction turns into per-entity messages.
 */
package com.meldavan.scm.price.base.bidprice.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.price.base.bidprice.domain.BidPrice;
import com.meldavan.scm.price.service.PriceService;
import com.meldavan.scm.pub.constant.BidPriceUsestatus;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("bidPriceService")
@Transactional
public class BidPriceService extends PriceService  {
	Logger logger = Logger.getLogger(BidPriceService.class);
 	private EOTDao dao ;
	@Override
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("bidPriceDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	
	/**
	 * 确定
	 * 
	 * @throws EOTException
	 */
	public BidPrice confirm(BidPrice oldBidPrice) {
		BidPrice bidPrice = oldBidPrice;
		try {
			Long bidid = bidPrice.getBidid();
			// Only bidid is taken from the caller's object; all other fields come from the stored
			// row, so client-side edits are not written here.
			bidPrice = (BidPrice) dao.findByPKWithLock(BidPrice.class,"bidid", bidid);
			if(bidPrice==null){
				throw new EOTException("ID为："+bidid+"的单据不存在");
			}
			Long usestatus = bidPrice.getUsestatus();
			// Only CONFIRM is rejected, so a STOPUSE or TEMPORARY document can be confirmed; a
			// null usestatus throws NullPointerException here and ends as the generic 确定失败 error.
			if(usestatus.equals(BidPriceUsestatus.CONFIRM)){
				throw new EOTException("ID为："+bidid+"的单据不是非启用状态");
			}
			bidPrice.setUsestatus(BidPriceUsestatus.CONFIRM);
			dao.update(bidPrice);
			return bidPrice;
		} catch (Exception e) {
			// Business errors are rethrown unchanged so their text reaches the client; anything
			// else is logged and replaced by a generic EOTException. EOTException is unchecked,
			// since neither method declares it, so Spring's default rule rolls the transaction
			// back.
			if (e instanceof EOTException){
				logger.error(e);
				throw (EOTException)e;
			}else{
				logger.error(e);
				e.printStackTrace();
				throw new EOTException("确定失败");
			}
		}
	}
	
	
	/**
	 * 停用
	 * 
	 * @throws EOTException
	 */
	public BidPrice stopuse(BidPrice oldBidPrice){
		BidPrice bidPrice = oldBidPrice;
		try {
			Long bidid = bidPrice.getBidid();
			bidPrice = (BidPrice) dao.findByPKWithLock(BidPrice.class,
					"bidid", bidid);
			if (bidPrice == null) {
				throw new EOTException("ID为：" + bidid + "的单据不存在");
			}
			Long usestatus = bidPrice.getUsestatus();
			// Stopuse is allowed only from CONFIRM; a TEMPORARY document, for example, is refused
			// with the 不是确定状态 message.
			if (!usestatus.equals(BidPriceUsestatus.CONFIRM)) {
				throw new EOTException("ID为：" + bidid + "的单据不是确定状态");
			}
			bidPrice.setUsestatus(BidPriceUsestatus.STOPUSE);
			dao.update(bidPrice);
			return bidPrice;
		} catch (Exception e) {
			if (e instanceof EOTException) {
				logger.error(e);
				throw (EOTException) e;
			} else {
				logger.error(e);
				e.printStackTrace();
				throw new EOTException("停用失败");
			}
		}
	}

}
