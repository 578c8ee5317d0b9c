/*
 * Transactional PriceService for the GoodsSupriceSupply model, registered under the name
 * goodsSupriceSupplyService that GoodsSupriceSupplyAction's qualifier asks for. Spring wraps its
 * public methods in transactions, and getDao overrides the parent's accessor so it returns the DAO
 * injected here.
 */
package com.meldavan.scm.price.base.goodssupricesupply.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.price.service.PriceService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("goodsSupriceSupplyService")
@Transactional
public class GoodsSupriceSupplyService extends PriceService {

	private EOTDao dao;

	public GoodsSupriceSupplyService() {
		super();
	}

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Wired by the bean name goodsSupriceSupplyDao; getDao returns null until Spring has called
	 * this setter.
	 */
	@Autowired
	@Qualifier(value = "goodsSupriceSupplyDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	private Logger logger = LoggerFactory.getLogger(GoodsSupriceSupplyService.class);
}
