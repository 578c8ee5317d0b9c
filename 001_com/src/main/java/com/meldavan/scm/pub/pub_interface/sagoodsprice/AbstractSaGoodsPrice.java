/*
 * Declares the five price lookups of SaGoodsPriceInterface again as abstract methods on top of
 * PubService. A concrete pricing service extends this one class to get both the shared service
 * base and the interface contract. Every lookup takes customer, unit and goods IDs and returns a
 * SaGoodsPriceResult.
 */
package com.meldavan.scm.pub.pub_interface.sagoodsprice;

import com.meldavan.scm.pub.pub_interface.result.SaGoodsPriceResult;
import com.meldavan.scm.pub.service.PubService;

public abstract class AbstractSaGoodsPrice extends PubService implements
		SaGoodsPriceInterface{

	@Override
	public abstract SaGoodsPriceResult getSaGoodsPrice(Long customid,
			Long entryid, Long goodsid,Long agentid) throws Exception;

	@Override
	public abstract SaGoodsPriceResult getSaGoodsBiddingPrice(Long customid,
			Long entryid, Long goodsid) throws Exception;

	@Override
	public abstract SaGoodsPriceResult getSaGoodsDefaultPrice(Long customid,
			Long entryid, Long goodsid) throws Exception;

	@Override
	public abstract SaGoodsPriceResult getLastCustomerSaPrice(Long customid,
			Long entryid, Long goodsid,Long agentid) throws Exception;
	
	@Override
	public abstract SaGoodsPriceResult getProtocolPrice(Long customid,
			Long entryid, Long goodsid) throws Exception;
}
