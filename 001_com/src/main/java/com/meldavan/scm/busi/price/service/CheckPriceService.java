/*
 * Judges an offered supply price inside a Spring transaction backed by checkPriceDao. checkSu
 * fetches the stored price of type 16 for the goods and entry through the inherited
 * getPriceByType. It accepts the offer when nothing is stored or the offer is lower.
 */
package com.meldavan.scm.busi.price.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("checkPriceService")
@Transactional
public class CheckPriceService extends PubService {

	Logger logger = Logger.getLogger(CheckPriceService.class);
	
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("checkPriceDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	
	/**
	 * 检查当前供货价是否是合理的
	 * @param goodsID
	 * @param price
	 * @param entryID
	 * @return
	 * @throws Exception
	 */
	public boolean checkSu(Long goodsID,BigDecimal price,Long entryID) throws Exception{
		
		BigDecimal dbPrice = getPriceByType(16L, entryID, goodsID, false);
		
		if(dbPrice == null) return true; //系统没有维护可认为正确
		
		//比较大小
		if(price.compareTo(dbPrice)<0) return true;
		
		// Reached when the offer is equal to or above the stored price: with a stored 10.00, an
		// offer of 9.99 returned true above, while 10.00 or 10.50 end here.
		return false;
	}
}
