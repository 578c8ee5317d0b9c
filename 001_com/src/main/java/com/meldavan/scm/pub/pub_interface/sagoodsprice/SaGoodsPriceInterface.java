/*
 * Defines the contract for sales price lookups by customer, unit and goods. It has one combined
 * lookup plus one method for each price source: protocol, default, bidding and last sale. Each
 * method returns a SaGoodsPriceResult and may throw on failure.
 */
package com.meldavan.scm.pub.pub_interface.sagoodsprice;

import com.meldavan.scm.pub.pub_interface.result.SaGoodsPriceResult;

/**
 * In SaGoodsPriceImpl a missing price is reported through the result, not by throwing: its succeed
 * flag is false and its message says why. The combined lookup there stops at the first source that
 * succeeds.
 */
public interface SaGoodsPriceInterface {

	/***
	 * 获取商品价格，获取顺序：协议价->默认价->中标价
	 * 
	 * @param customid
	 *            客户ID
	 * @param entryid
	 *            单位ID
	 * @param goodsid
	 *            货品ID
	 * @return
	 */
	public SaGoodsPriceResult getSaGoodsPrice(Long customid, Long entryid,
			Long goodsid, Long agentid) throws Exception;
	
	/***
	 * 获取客户上次的销售价
	 * 
	 * @param customid
	 *            客户ID
	 * @param entryid
	 *            单位ID
	 * @param goodsid
	 *            货品ID
	 * @param agentid 经手人
	 * @return
	 */
	public SaGoodsPriceResult getLastCustomerSaPrice(Long customid, Long entryid,
			Long goodsid,Long agentid) throws Exception;

	/***
	 * 根据客户ID、单位ID、货品ID取中标价
	 * 
	 * @param customid
	 *            客户ID
	 * @param entryid
	 *            单位ID
	 * @param goodsid
	 *            货品ID
	 * @return
	 * @throws Exception
	 */
	public SaGoodsPriceResult getSaGoodsBiddingPrice(Long customid,
			Long entryid, Long goodsid) throws Exception;

	/***
	 * 根据客户ID、单位ID、货品ID取默认价
	 * 
	 * @param customid
	 *            客户ID
	 * @param entryid
	 *            单位ID
	 * @param goodsid
	 *            货品ID
	 * @return
	 * @throws Exception
	 */
	public SaGoodsPriceResult getSaGoodsDefaultPrice(Long customid, Long entryid,
			Long goodsid) throws Exception;

	/***
	 * 根据客户ID、单位ID、货品ID取协议价
	 * 
	 * @param customid
	 *            客户ID
	 * @param entryid
	 *            单位ID
	 * @param goodsid
	 *            货品ID
	 * @return
	 * @throws Exception
	 */
	public SaGoodsPriceResult getProtocolPrice(Long customid, Long entryid,
			Long goodsid) throws Exception;

}
